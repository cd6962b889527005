/*
 * Unit tests call DateUtil's static helpers under Robolectric with a plain Application, so string
 * resources such as weekday names resolve. Expected values come from SimpleDateFormat and Calendar
 * in the default locale and time zone, the same ones DateUtil is checked against. Three tests
 * cover day ranges and timestamp conversion, playback-length formatting, and the seven-day week
 * strip.
 */
package com.evvetix.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.evvetix.R;
import com.evvetix.model.WeekModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The formats and ranges the list screens send: whole-day ranges, "yyyy-MM-dd HH:mm:ss" for
 * millisecond and second timestamps, the table month, playback lengths and the week strip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilTest {

    @Test
    public void dayRangesAndTimestamps() throws Exception {
        // Underscores mark a format the caller chooses, showing that the start-of-day and
        // end-of-day strings follow the format passed in.
        SimpleDateFormat underscore = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss", Locale.getDefault());
        String today = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault()).format(new Date());
        assertEquals(today + " 00:00:00", DateUtil.getStartOfDay(underscore));
        assertEquals(today + " 23:59:59", DateUtil.getEndOfDay(underscore));
        long start = DateUtil.parseTimeToMillis(DateUtil.getStartOfDay(underscore), underscore);
        long end = DateUtil.parseTimeToMillis(DateUtil.getEndOfDay(underscore), underscore);
        // End minus start is 86,400,000 − 1,000 = 86,399,000 ms, because the day ends at 23:59:59,
        // not at the next midnight.
        assertEquals(24L * 3600 * 1000 - 1000, end - start);
        // Text that does not parse gives 0 instead of an exception.
        assertEquals(0, DateUtil.parseTimeToMillis("not a time", underscore));

        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, 5, 8, 7, 6);
        // Clearing the milliseconds makes the division by 1000 below exact, so the round trip
        // through seconds compares equal.
        c.set(Calendar.MILLISECOND, 0);
        // timestampToStr2 takes milliseconds, while timestampToStr below takes seconds; both give
        // the same text for the same instant.
        assertEquals("2024-03-05 08:07:06", DateUtil.timestampToStr2(c.getTimeInMillis()));
        long seconds = c.getTimeInMillis() / 1000;
        assertEquals("2024-03-05 08:07:06", DateUtil.timestampToStr(seconds));
        assertEquals("2024-03-05", DateUtil.timestampToStr(seconds, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
        assertEquals(seconds, DateUtil.strToTimestamp("2024-03-05 08:07:06"));
        // A string in another layout, with slashes, yields 0.
        assertEquals(0, DateUtil.strToTimestamp("2024/03/05"));

        assertEquals(new SimpleDateFormat("yyyyMM", Locale.getDefault()).format(new Date()), DateUtil.getCurrentMonth());
        long now = System.currentTimeMillis();
        long ts = DateUtil.getTimestamp();
        // The timestamp is in milliseconds near the current time; the 5-second margin absorbs the
        // gap between the two reads.
        assertTrue(Math.abs(ts - now) < 5000);
    }

    @Test
    public void playbackLength() {
        assertEquals("00:15:30", DateUtil.formatDuration("2024-03-05T08:00:00", "2024-03-05T08:15:30"));
        // Crossing midnight still counts forward: 23:30 to 00:30 the next day is 01:00:00.
        assertEquals("01:00:00", DateUtil.formatDuration("2024-03-05T23:30:00", "2024-03-06T00:30:00"));
        // An end before the start, or a missing start, is shown as "--".
        assertEquals("--", DateUtil.formatDuration("2024-03-05T08:15:30", "2024-03-05T08:00:00"));
        assertEquals("--", DateUtil.formatDuration(null, "2024-03-05T08:00:00"));
    }

    @Test
    public void weekStripEndsTodaySelected() {
        Context context = RuntimeEnvironment.getApplication();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault());
        List<WeekModel> week = DateUtil.getWeekList(context, "2024_03_05", sdf);
        assertEquals(7, week.size());
        // In 2024 February has 29 days, so the six days before March 5 go back through March 1 and
        // February 29 to February 28.
        assertEquals("2024_02_28", week.get(0).getDate());
        assertEquals("2024_03_05", week.get(6).getDate());
        // The day number has no leading zero: 05 becomes "5".
        assertEquals("5", week.get(6).getDay());
        // 2024-03-05 was a Tuesday.
        assertEquals(context.getString(R.string.common_text_tuesday), week.get(6).getWeek());
        assertTrue(week.get(6).isSelect());
        assertFalse(week.get(0).isSelect());
    }
}
