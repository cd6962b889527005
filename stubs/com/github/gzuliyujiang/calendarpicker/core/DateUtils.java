// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang), written for this project from the
// app's callers; only the members the app calls.
package com.github.gzuliyujiang.calendarpicker.core;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /** A calendar set to the date. */
    public static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** Number of days in the date's month. */
    public static int maxDaysOfMonth(Date date) {
        return calendar(date).getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
