/*
 * Turns customer-flow statistics responses into chart series: lists of Entry points, where x is
 * the slot index and y is the flow count, paired with text axis labels. The two day methods follow
 * one path. They sum the chosen count per day in a sorted map, let calculateTotalDays size the
 * axis, and pick a start day. They then fill a zero array of that length, label it through
 * addDays, and drop each day's total into its slot through daysBetween. The hour methods keep no
 * calendar and emit one point per hour row or per distinct hour. Each method returns a TrendData
 * whose lists stay null unless the response code is "200" and its list is non-empty.
 */
package com.evvetix.common.customerFlow;

import com.github.mikephil.charting.data.Entry;
import com.evvetix.model.CustomerFlowListStatisticDayModel;
import com.evvetix.model.CustomerFlowStatisticDayBatchModel;
import com.evvetix.model.CustomerFlowStatisticHourBatchModel;
import com.evvetix.model.CustomerFlowStatisticHourModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 客流趋势数据处理工具类
 */
public class CustomerFlowTrendHandler {

    /**
     * 趋势数据结果
     */
    public static class TrendData {
        /**
         * Chart points, where index i pairs with labels.get(i); both lists stay null when the
         * response is rejected, so callers have to check for null before plotting.
         */
        public List<Entry> entries;
        public List<String> labels;
    }

    /**
     * 处理天统计趋势数据
     * @param model 客流统计天数据
     * @param flowDataType 数据类型 0: 不去重, 1: 去重
     * @param selectedFlowStatus 选择的流量状态类型 0: 进店, 1: 离店, 2: 途径
     * @return 处理后的趋势数据
     */
    public static TrendData processDayTrendData(CustomerFlowListStatisticDayModel model, int flowDataType, int selectedFlowStatus) {
        TrendData result = new TrendData();
        
        // Any other code, a null data block or an empty list skips all work, and the caller gets a
        // TrendData with null lists.
        if (model.getCode().equals("200") && model.getData() != null &&
                model.getData().getList() != null && !model.getData().getList().isEmpty()) {

            // The TreeMap keeps days sorted as text, which is calendar order for yyyy-MM-dd
            // strings; calculateTotalDays relies on that order when it takes the first and last
            // key.
            Map<String, Integer> flowMap = new TreeMap<>();

            for (CustomerFlowListStatisticDayModel.DataDTO.ListDTO dayData : model.getData().getList()) {
                int flow = 0;
                // A selectedFlowStatus outside 0..2 leaves flow at 0, and any flowDataType other
                // than 0 picks the deduplicated count.
                switch (selectedFlowStatus) {
                    case 0: flow = flowDataType == 0 ? dayData.getEnter() : dayData.getDeDuplicateEnter(); break;
                    case 1: flow = flowDataType == 0 ? dayData.getExit() : dayData.getDeDuplicateExit(); break;
                    case 2: flow = flowDataType == 0 ? dayData.getPass() : dayData.getDeDuplicatePass(); break;
                }
                // A day that appears more than once (one row per store) adds up its rows, as the
                // batch trend does.
                flowMap.merge(dayData.getDay(), flow, Integer::sum);
            }

            // 根据日期范围长度决定是否填充所有天数
            int totalDays = calculateTotalDays(flowMap.keySet());
            int[] flows;

            List<String> sortedDays = new ArrayList<>(flowMap.keySet());
            Collections.sort(sortedDays);

            // 确定起始月份
            String firstDay = sortedDays.get(0);
            // Day strings are read as yyyy-MM-dd, with the year at characters 0..4 and the month
            // at 5..7.
            int firstYear = Integer.parseInt(firstDay.substring(0, 4));
            int firstMonth = Integer.parseInt(firstDay.substring(5, 7));

            // 当有8-31天的数据且在同一个月内时，从1号开始连续一个月
            String startDay = firstDay;
            String lastDay = sortedDays.get(sortedDays.size() - 1);
            // Example: data from the 5th to the 20th of a 30-day month spans 16 days. That gives
            // totalDays 30, and the axis starts on the 1st so the whole month is shown. A range
            // that runs into the next month is shown from its first to its last day.
            if (totalDays > 7 && totalDays <= 31 && lastDay.startsWith(firstDay.substring(0, 8))) {
                startDay = getFirstDayOfMonth(firstYear, firstMonth);
            }

            // 生成从startDay开始的totalDays天
            flows = new int[totalDays];
            String[] dayArray = new String[totalDays];

            for (int i = 0; i < totalDays; i++) {
                flows[i] = 0;
                dayArray[i] = addDays(startDay, i);
            }

            // 将数据填充到相应的位置
            for (String day : sortedDays) {
                // With startDay on the 1st, data for the 12th lands at index 11; the bounds check
                // drops any index outside 0..totalDays-1.
                int index = daysBetween(startDay, day);
                if (index >= 0 && index < totalDays) {
                    flows[index] = flowMap.get(day);
                }
            }

            List<Entry> entries = new ArrayList<>();
            List<String> displayDays = new ArrayList<>();

            for (int i = 0; i < flows.length; i++) {
                entries.add(new Entry(i, flows[i]));
                String dayLabel = dayArray[i];
                displayDays.add(dayLabel.substring(5)); // MM-dd
            }

            result.entries = entries;
            result.labels = displayDays;
        }

        return result;
    }

    // 计算日期范围的总天数
    private static int calculateTotalDays(Set<String> dateSet) {
        if (dateSet == null || dateSet.isEmpty()) return 0;
        try {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd");
            String first = (String)dateSet.toArray()[0];
            String last = (String)dateSet.toArray()[dateSet.size()-1];
            java.util.Date firstDate = sdf.parse(first);
            java.util.Date lastDate = sdf.parse(last);
            // Adding 1 makes the span inclusive, so first and last on the same day give 1.
            long diffInDays = Math.round((lastDate.getTime() - firstDate.getTime()) / (24.0 * 60 * 60 * 1000)) + 1;

            if (diffInDays <= 7) {
                return 7; // 最少显示7天
            } else if (diffInDays <= 31 && last.startsWith(first.substring(0, 8))) {
                // 同一个月内：获取该月份的所有天数；跨月时按实际天数
                int firstYear = Integer.parseInt(((String)dateSet.toArray()[0]).substring(0, 4));
                int firstMonth = Integer.parseInt(((String)dateSet.toArray()[0]).substring(5, 7));
                return getDaysInMonth(firstYear, firstMonth);
            } else {
                return (int)diffInDays;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return dateSet.size();
        }
    }

    // 获取月份的第一天
    private static String getFirstDayOfMonth(int year, int month) {
        return String.format("%04d-%02d-%02d", year, month, 1);
    }

    // 获取月份的总天数
    private static int getDaysInMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, hence month - 1. Setting day 1 keeps a current day such
        // as the 31st from rolling the date into the next month before the maximum is read.
        cal.set(year, month - 1, 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    // 计算两个日期之间的天数
    private static int daysBetween(String date1, String date2) {
        try {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd");
            java.util.Date d1 = sdf.parse(date1);
            java.util.Date d2 = sdf.parse(date2);
            // Whole days come from rounding the millisecond difference, so a clock change of an
            // hour does not shift the result. A parse failure returns 0, which puts that day in
            // the first slot.
            return (int)Math.round((d2.getTime() - d1.getTime()) / (24.0 * 60 * 60 * 1000));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // 给日期添加天数
    private static String addDays(String date, int days) {
        // Adding to DAY_OF_YEAR rolls across month and year ends, so the last day of a month plus
        // one gives the next month's 1st. On a parse failure the input date comes back unchanged.
        try {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(date));
            cal.add(Calendar.DAY_OF_YEAR, days);
            return sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * 处理每小时客流趋势数据
     * @param model 每小时客流统计数据模型
     * @param selectedFlowStatus 选择的流量类型 0: 进店, 1: 离店, 2: 途径
     * @return 处理后的趋势数据
     */
    public static TrendData processHourTrendData(CustomerFlowStatisticHourModel model, int selectedFlowStatus) {
        TrendData result = new TrendData();
        
        if (model.getCode().equals("200") && model.getData() != null &&
                model.getData().getList() != null && !model.getData().getList().isEmpty()) {

            List<Entry> entries = new ArrayList<>();
            List<String> labels = new ArrayList<>();

            // Each list row becomes one point in list order, with no merging or sorting, so
            // repeated or missing hours show up exactly as given; an hour of 9 is labeled "9:00".
            for (int i = 0; i < model.getData().getList().size(); i++) {
                CustomerFlowStatisticHourModel.DataDTO.ListDTO item = model.getData().getList().get(i);
                int flow = 0;

                switch (selectedFlowStatus) {
                    case 0: flow = item.getEnter(); break;
                    case 1: flow = item.getExit(); break;
                    case 2: flow = item.getPass(); break;
                }

                entries.add(new Entry(i, flow));
                labels.add(item.getHour() + ":00");
            }

            result.entries = entries;
            result.labels = labels;
        }

        return result;
    }

    /**
     * 处理批次天统计趋势数据
     * @param model 批次客流统计天数据
     * @param selectedFlowStatus 选择的流量状态
     * @return 处理后的趋势数据
     */
    public static TrendData processBatchDayTrendData(CustomerFlowStatisticDayBatchModel model, int selectedFlowStatus) {
        TrendData result = new TrendData();
        
        if (model.getCode().equals("200") && model.getData() != null &&
                model.getData().getList() != null && !model.getData().getList().isEmpty()) {

            Map<String, Integer> flowMap = new TreeMap<>();

            for (CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO dayData : model.getData().getList()) {
                String day = dayData.getDay();
                int flow = 0;
                // Each row carries a type that is matched against selectedFlowStatus. Only rows
                // whose type matches and whose batch_num is non-null add their count. Other rows
                // still put their day into the map with 0, so that day gets a slot.
                switch (selectedFlowStatus) {
                    case 0:
                        if (dayData.getType() == 0 && dayData.getBatch_num() != null) {
                            flow = dayData.getBatch_num();
                        }
                        break;
                    case 1:
                        if (dayData.getType() == 1 && dayData.getBatch_num() != null) {
                            flow = dayData.getBatch_num();
                        }
                        break;
                    case 2:
                        if (dayData.getType() == 2 && dayData.getBatch_num() != null) {
                            flow = dayData.getBatch_num();
                        }
                        break;
                }
                // Rows for the same day are summed, as in processDayTrendData.
                if (flowMap.containsKey(day)) {
                    flowMap.put(day, flowMap.get(day) + flow);
                } else {
                    flowMap.put(day, flow);
                }
            }

            // 根据日期范围长度决定是否填充所有天数
            int totalDays = calculateTotalDays(flowMap.keySet());
            int[] flows;

            List<String> sortedDays = new ArrayList<>(flowMap.keySet());
            Collections.sort(sortedDays);

            // 确定起始月份
            String firstDay = sortedDays.get(0);
            int firstYear = Integer.parseInt(firstDay.substring(0, 4));
            int firstMonth = Integer.parseInt(firstDay.substring(5, 7));

            // 当有8-31天的数据且在同一个月内时，从1号开始连续一个月
            String startDay = firstDay;
            String lastDay = sortedDays.get(sortedDays.size() - 1);
            if (totalDays > 7 && totalDays <= 31 && lastDay.startsWith(firstDay.substring(0, 8))) {
                startDay = getFirstDayOfMonth(firstYear, firstMonth);
            }

            // 生成从startDay开始的totalDays天
            flows = new int[totalDays];
            String[] dayArray = new String[totalDays];

            for (int i = 0; i < totalDays; i++) {
                flows[i] = 0;
                dayArray[i] = addDays(startDay, i);
            }

            // 将数据填充到相应的位置
            for (String day : sortedDays) {
                int index = daysBetween(startDay, day);
                if (index >= 0 && index < totalDays) {
                    flows[index] = flowMap.get(day);
                }
            }

            List<Entry> entries = new ArrayList<>();
            List<String> displayDays = new ArrayList<>();

            for (int i = 0; i < flows.length; i++) {
                entries.add(new Entry(i, flows[i]));
                String dayLabel = dayArray[i];
                displayDays.add(dayLabel.substring(5)); // MM-dd
            }

            result.entries = entries;
            result.labels = displayDays;
        }

        return result;
    }

    /**
     * 处理批次小时统计趋势数据
     * @param model 批次客流统计小时数据
     * @param selectedFlowStatus 选择的流量状态
     * @return 处理后的趋势数据
     */
    public static TrendData processBatchHourTrendData(CustomerFlowStatisticHourBatchModel model, int selectedFlowStatus) {
        TrendData result = new TrendData();
        
        if (model.getCode().equals("200") && model.getData() != null &&
                model.getData().getList() != null && !model.getData().getList().isEmpty()) {

            Map<String, Integer> flowMap = new TreeMap<>();

            for (CustomerFlowStatisticHourBatchModel.DataDTO.ListDTO item : model.getData().getList()) {
                // Hour keys are strings, so the map sorts them as text; the list below is put in
                // numeric order.
                String hour = item.getHour() + "";
                int flow = 0;
                switch (selectedFlowStatus) {
                    // Rows that don't match add 0 but still register their hour, so every hour
                    // present in the list gets a point.
                    case 0: flow = item.getType() == 0 ? item.getBatch_num() : 0; break;
                    case 1: flow = item.getType() == 1 ? item.getBatch_num() : 0; break;
                    case 2: flow = item.getType() == 2 ? item.getBatch_num() : 0; break;
                }

                if (flowMap.containsKey(hour)) {
                    flowMap.put(hour, flowMap.get(hour) + flow);
                } else {
                    flowMap.put(hour, flow);
                }
            }

            List<Entry> entries = new ArrayList<>();
            List<String> labels = new ArrayList<>();

            List<String> sortedHours = new ArrayList<>(flowMap.keySet());
            // Shorter strings sort first and equal lengths sort as text, so "9" comes before "10"
            // and "23". That matches numeric order for hour values written without leading zeros
            // or signs.
            Collections.sort(sortedHours, (a, b) -> a.length() != b.length() ? a.length() - b.length() : a.compareTo(b));

            for (int i = 0; i < sortedHours.size(); i++) {
                String hour = sortedHours.get(i);
                // The x value runs 0, 1, 2 by position, not by hour value, so gaps between hours
                // close up on the chart.
                entries.add(new Entry(i, flowMap.get(hour)));
                labels.add(hour + ":00");
            }

            result.entries = entries;
            result.labels = labels;
        }

        return result;
    }
}
