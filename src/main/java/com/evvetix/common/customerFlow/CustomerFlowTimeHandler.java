/*
 * Derives two earlier date windows from a yyyy-MM-dd start and end date so that current figures
 * can be set against them. calculateTimeRange shifts both dates back by a fixed number of days
 * chosen by timeType. Any result that leaves the end date's year is clamped to the first of
 * January of that year, and the range then passes through checkAndFixYear. If parsing or any later
 * step throws, all four fields hold the localized "none" string from the application resources in
 * place of dates.
 */
package com.evvetix.common.customerFlow;

import com.evvetix.R;
import com.evvetix.common.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 客流时间处理类，用于计算历史对照时间范围
 */
public class CustomerFlowTimeHandler {

    /**
     * 时间范围数据类
     */
    public static class TimeRange {
        /**
         * Filled only by calculateTimeRange: either all four hold yyyy-MM-dd dates, or all four
         * hold the localized none text set by its catch block.
         */
        public String lastStartDay;      // 上一时段开始时间
        public String lastEndDay;        // 上一时段结束时间
        /**
         * These two hold the window shifted back 30 days for types 0 and 1, and 60 days for type
         * 2.
         */
        public String yearAgoStartDay;   // 对照时段开始时间
        public String yearAgoEndDay;     // 对照时段结束时间
    }

    /**
     * 计算上一时段和对照时段时间
     * @param startDay 开始日期 (yyyy-MM-dd)
     * @param endDay 结束日期 (yyyy-MM-dd)
     * @param timeType 时间类型
     * @return TimeRange对象
     */
    public static TimeRange calculateTimeRange(String startDay, String endDay, int timeType) {
        // timeType 0 gives single days (end minus 7 and end minus 30); 1 shifts start and end back
        // by 7 and by 30 days; 2 shifts them back by 30 and by 60 days.
        TimeRange range = new TimeRange();

        try {
            // Locale.US keeps the formatted digits ASCII, so the year-prefix check in
            // checkAndFixYear can match String.valueOf of the year.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date startDate = dateFormat.parse(startDay);
            Date endDate = dateFormat.parse(endDay);

            Calendar calendar = Calendar.getInstance();
            int currentYear = 0;

            calendar.setTime(endDate);
            // The reference year comes from the end date only, so when the start lies in an
            // earlier year, every start-based result is clamped into the end date's year.
            currentYear = calendar.get(Calendar.YEAR);

            switch (timeType) {
                case 0:
                    // 上一时段取结束日期前7天，对照时段取前30天（均为单日）
                    calendar.setTime(endDate);
                    calendar.add(Calendar.DAY_OF_YEAR, -7);
                    // 如果计算结果跨年，则设为当前年的1月1日
                    if (calendar.get(Calendar.YEAR) != currentYear) {
                        // Example: an end date five days into the year, moved back 7 days, lands
                        // in the previous year, so the value becomes January 1 of the end date's
                        // year; the same clamp repeats after every shift below.
                        calendar.set(currentYear, Calendar.JANUARY, 1);
                    }
                    range.lastStartDay = dateFormat.format(calendar.getTime());
                    // Start and end are equal, so each comparison window for this type is a single
                    // day.
                    range.lastEndDay = range.lastStartDay;

                    calendar.setTime(endDate);
                    calendar.add(Calendar.DAY_OF_YEAR, -30);
                    // 如果计算结果跨年，则设为当前年的1月1日
                    if (calendar.get(Calendar.YEAR) != currentYear) {
                        calendar.set(currentYear, Calendar.JANUARY, 1);
                    }
                    range.yearAgoStartDay = dateFormat.format(calendar.getTime());
                    range.yearAgoEndDay = range.yearAgoStartDay;
                    break;

                case 1:
                    // 对于周类型，上一时段是前7天，对照时段是前30天
                    calendar.setTime(startDate);
                    calendar.add(Calendar.DAY_OF_YEAR, -7);
                    // 如果计算结果跨年，则设为当前年的1月1日
                    if (calendar.get(Calendar.YEAR) != currentYear) {
                        calendar.set(currentYear, Calendar.JANUARY, 1);
                    }
                    range.lastStartDay = dateFormat.format(calendar.getTime());

                    calendar.setTime(endDate);
                    calendar.add(Calendar.DAY_OF_YEAR, -7);
                    // 如果计算结果跨年，则设为当前年的1月1日
                    if (calendar.get(Calendar.YEAR) != currentYear) {
                        calendar.set(currentYear, Calendar.JANUARY, 1);
                    }
                    range.lastEndDay = dateFormat.format(calendar.getTime());

                    calendar.setTime(startDate);
                    calendar.add(Calendar.DAY_OF_YEAR, -30);
                    // 如果计算结果跨年，则设为当前年的1月1日
                    if (calendar.get(Calendar.YEAR) != currentYear) {
                        calendar.set(currentYear, Calendar.JANUARY, 1);
                    }
                    range.yearAgoStartDay = dateFormat.format(calendar.getTime());

                    calendar.setTime(endDate);
                    calendar.add(Calendar.DAY_OF_YEAR, -30);
                    // 如果计算结果跨年，则设为当前年的1月1日
                    if (calendar.get(Calendar.YEAR) != currentYear) {
                        calendar.set(currentYear, Calendar.JANUARY, 1);
                    }
                    range.yearAgoEndDay = dateFormat.format(calendar.getTime());
                    break;

                case 2:
                    // 对于月类型，上一时段是前30天，对照时段是前60天
                    calendar.setTime(startDate);
                    calendar.add(Calendar.DAY_OF_YEAR, -30);
                    // 如果计算结果跨年，则设为当前年的1月1日
                    if (calendar.get(Calendar.YEAR) != currentYear) {
                        calendar.set(currentYear, Calendar.JANUARY, 1);
                    }
                    range.lastStartDay = dateFormat.format(calendar.getTime());

                    calendar.setTime(endDate);
                    calendar.add(Calendar.DAY_OF_YEAR, -30);
                    // 如果计算结果跨年，则设为当前年的1月1日
                    if (calendar.get(Calendar.YEAR) != currentYear) {
                        calendar.set(currentYear, Calendar.JANUARY, 1);
                    }
                    range.lastEndDay = dateFormat.format(calendar.getTime());

                    calendar.setTime(startDate);
                    calendar.add(Calendar.DAY_OF_YEAR, -60);
                    // 如果计算结果跨年，则设为当前年的1月1日
                    if (calendar.get(Calendar.YEAR) != currentYear) {
                        calendar.set(currentYear, Calendar.JANUARY, 1);
                    }
                    range.yearAgoStartDay = dateFormat.format(calendar.getTime());

                    calendar.setTime(endDate);
                    calendar.add(Calendar.DAY_OF_YEAR, -60);
                    // 如果计算结果跨年，则设为当前年的1月1日
                    if (calendar.get(Calendar.YEAR) != currentYear) {
                        calendar.set(currentYear, Calendar.JANUARY, 1);
                    }
                    range.yearAgoEndDay = dateFormat.format(calendar.getTime());
                    break;
            }

            // Runs after the switch; if timeType is not 0, 1 or 2 the fields are still null,
            // startsWith throws, and the catch below turns all four fields into the none text.
            checkAndFixYear(range, currentYear);

        } catch (Exception e) {
            e.printStackTrace();
            // 异常情况下，所有对比数据均为空
            String none = MyApplication.applicationContext.getString(R.string.evaluate_none);
            range.lastStartDay = none;
            range.lastEndDay = none;
            range.yearAgoStartDay = none;
            range.yearAgoEndDay = none;
        }

        return range;
    }

    /**
     * Replaces any field whose text does not begin with the reference year by that year's January
     * 1 in yyyy-MM-dd form; a null field throws, and calculateTimeRange's catch handles it.
     */
    private static void checkAndFixYear(TimeRange range, int currentYear) {
        // 验证年份是否为当前年，如果不是则修正
        String currentYearStr = String.valueOf(currentYear);
        if (!range.lastStartDay.startsWith(currentYearStr)) {
            range.lastStartDay = currentYearStr + "-01-01";
        }
        if (!range.lastEndDay.startsWith(currentYearStr)) {
            range.lastEndDay = currentYearStr + "-01-01";
        }
        if (!range.yearAgoStartDay.startsWith(currentYearStr)) {
            range.yearAgoStartDay = currentYearStr + "-01-01";
        }
        if (!range.yearAgoEndDay.startsWith(currentYearStr)) {
            range.yearAgoEndDay = currentYearStr + "-01-01";
        }
    }
}
