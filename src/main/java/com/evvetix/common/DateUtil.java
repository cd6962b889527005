package com.evvetix.common;

import android.content.Context;

import com.evvetix.R;
import com.evvetix.model.WeekModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date helpers used by the screens and the request signing. Server timestamps (deadlines, task
 * times) are in seconds; the *InMillis values of the list screens are in milliseconds.
 */
public class DateUtil {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * Current time in milliseconds; signed into every request body as "timestamp".
     */
    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Current month as "yyyyMM", the table_date of patrol and spot-check records.
     */
    public static String getCurrentMonth() {
        return new SimpleDateFormat("yyyyMM", Locale.getDefault()).format(new Date());
    }

    /**
     * Today 00:00:00.000 formatted with sdf.
     */
    public static String getStartOfDay(SimpleDateFormat sdf) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return sdf.format(calendar.getTime());
    }

    /**
     * Today 23:59:59.999 formatted with sdf.
     */
    public static String getEndOfDay(SimpleDateFormat sdf) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return sdf.format(calendar.getTime());
    }

    /**
     * Parses time with sdf; 0 when it does not parse.
     */
    public static long parseTimeToMillis(String time, SimpleDateFormat sdf) {
        try {
            Date date = sdf.parse(time);
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to epoch seconds; 0 when it does not parse.
     */
    public static long strToTimestamp(String time) {
        try {
            Date date = new SimpleDateFormat(DATE_TIME, Locale.getDefault()).parse(time);
            return date == null ? 0 : date.getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Epoch seconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String timestampToStr(long seconds) {
        return timestampToStr(seconds, new SimpleDateFormat(DATE_TIME, Locale.getDefault()));
    }

    /**
     * Epoch seconds formatted with sdf.
     */
    public static String timestampToStr(long seconds, SimpleDateFormat sdf) {
        return sdf.format(new Date(seconds * 1000));
    }

    /**
     * Epoch milliseconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String timestampToStr2(long millis) {
        return new SimpleDateFormat(DATE_TIME, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Length between two "yyyy-MM-dd'T'HH:mm:ss" times as "HH:mm:ss"; "--" when either does not
     * parse or end is before begin.
     */
    public static String formatDuration(String begin, String end) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        try {
            Date b = iso.parse(begin);
            Date e = iso.parse(end);
            if (b == null || e == null || e.before(b)) {
                return "--";
            }
            long total = (e.getTime() - b.getTime()) / 1000;
            return String.format(Locale.US, "%02d:%02d:%02d", total / 3600, (total % 3600) / 60, total % 60);
        } catch (ParseException | NullPointerException ex) {
            return "--";
        }
    }

    /**
     * The seven days ending with the day today parses to (with sdf), oldest first. Each has its
     * date formatted with sdf, the day of the month and the weekday name; the last one (today) is
     * selected.
     */
    public static List<WeekModel> getWeekList(Context context, String today, SimpleDateFormat sdf) {
        List<WeekModel> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = sdf.parse(today);
            if (date != null) {
                calendar.setTime(date);
            }
        } catch (ParseException ignored) {
        }
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        int[] names = {R.string.common_text_sunday, R.string.common_text_monday, R.string.common_text_tuesday,
                R.string.common_text_wednesday, R.string.common_text_thursday, R.string.common_text_friday,
                R.string.common_text_saturday};
        for (int i = 0; i < 7; i++) {
            WeekModel model = new WeekModel();
            model.setDate(sdf.format(calendar.getTime()));
            model.setDay(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            model.setWeek(context.getString(names[calendar.get(Calendar.DAY_OF_WEEK) - 1]));
            model.setSelect(i == 6);
            list.add(model);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
