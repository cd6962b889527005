/*
 * Turns a list of recently watched records into a flat list for display, in which each date header
 * is followed by the records of that day. Records are bucketed by the date part of their time
 * string in the order each date is first seen. Each bucket then gets a title: "today",
 * "yesterday", or a month-day label taken from a resource pattern.
 */
package com.evvetix.processor;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.model.GroupedRecentlyWatchItem;
import com.evvetix.sql.model.RecentlyWatchModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 最近回看分组处理
 */
public class RecentlyWatchGroupProcessor {

    /**
     * 处理数据
     *
     * @param data 原始数据列表
     * @return 分组后的数据列表
     */
    public static List<GroupedRecentlyWatchItem> process(List<RecentlyWatchModel> data) {
        List<GroupedRecentlyWatchItem> result = new ArrayList<>();

        if (data == null || data.isEmpty()) {
            return result;
        }

        // 获取今天和昨天的日期（清除时分秒）
        Calendar today = Calendar.getInstance();
        // Clearing the time fields makes today midnight, so that the yesterday value derived from
        // it is also midnight.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        Calendar yesterday = (Calendar) today.clone();
        // Calendar arithmetic handles month and year boundaries, so on the first of a month
        // yesterday becomes the last day of the previous month.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);

        // 按日期分组
        Map<String, List<RecentlyWatchModel>> groupedData = new LinkedHashMap<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Both formats are created on each call, because SimpleDateFormat isn't thread-safe and
        // mustn't be shared.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        for (RecentlyWatchModel item : data) {
            try {
                // A null or unparseable time throws, and the record is dropped from the result
                // without any header.
                Date date = inputFormat.parse(item.time);
                String dateKey = dateFormat.format(date);

                // The LinkedHashMap keeps the first-seen order of dates and adds records from the
                // same day to the same bucket even if they aren't next to each other. For example,
                // today, an older day, then today again gives [today header, first, third, older
                // header, second].
                if (!groupedData.containsKey(dateKey)) {
                    groupedData.put(dateKey, new ArrayList<>());
                }
                groupedData.get(dateKey).add(item);
            } catch (Exception e) {
                // 解析失败，忽略这条数据
                e.printStackTrace();
            }
        }

        // 生成最终结果
        for (Map.Entry<String, List<RecentlyWatchModel>> entry : groupedData.entrySet()) {
            String dateKey = entry.getKey();
            String groupTitle;

            try {
                // 解析日期字符串
                Date date = dateFormat.parse(dateKey);
                Calendar itemCalendar = Calendar.getInstance();
                itemCalendar.setTime(date);

                // 判断是今天、昨天还是其他日期
                if (isSameDay(itemCalendar, today)) {
                    groupTitle = MyApplication.applicationContext.getString(R.string.cleanup_today);
                } else if (isSameDay(itemCalendar, yesterday)) {
                    groupTitle = MyApplication.applicationContext.getString(R.string.cleanup_yesterday);
                } else {
                    // 其他日期，按资源中的月日格式显示
                    SimpleDateFormat displayFormat = new SimpleDateFormat(MyApplication.applicationContext.getString(R.string.cleanup_date_md), Locale.getDefault());
                    // The display pattern comes from a string resource, so the month-day layout
                    // follows the resources of the current locale.
                    groupTitle = displayFormat.format(date);
                }
            } catch (Exception e) {
                // 解析失败，使用原始日期作为标题
                groupTitle = dateKey;
            }

            // 添加分组标题
            result.add(new GroupedRecentlyWatchItem(groupTitle));

            // 添加该组数据
            for (RecentlyWatchModel item : entry.getValue()) {
                result.add(new GroupedRecentlyWatchItem(item));
            }
        }

        return result;
    }

    /**
     * 判断两个日期是否是同一天
     *
     * @param cal1 日期1
     * @param cal2 日期2
     * @return 是否同一天
     */
    private static boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Compares year, month and day in each Calendar's own time zone. Both calendars here use
        // the default zone.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }
}
