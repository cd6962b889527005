/*
 * Turns customer-flow statistics responses into display tables, where each row is a list of
 * strings: a label (an hour range such as "09:00-10:00" or a "MM-dd" day), then the total, enter,
 * exit and pass counts, with the total being enter plus pass. The hour methods emit one row for
 * each hour of the business-hours window. The week and month methods emit one row for each
 * calendar day, built by the private date helpers, and fill zeros where the response has nothing.
 * The daily branches list only the days the response carries. Response data is read only when the
 * code is "200" and the list is non-empty, and all methods are static with no shared state.
 */
package com.evvetix.common.customerFlow;

import com.evvetix.model.CustomerFlowListStatisticDayModel;
import com.evvetix.model.CustomerFlowStatisticDayBatchModel;
import com.evvetix.model.CustomerFlowStatisticHourBatchModel;
import com.evvetix.model.CustomerFlowStatisticHourModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 表格数据处理类
 */
public class CustomerFlowTableHandler {


    /**
     * 生成完整的周日期列表（周一到周日）
     */
    private static List<String> getCompleteWeekDates(String selectedDay) {
        // Returns the seven yyyy-MM-dd dates of the Monday-to-Sunday week that contains
        // selectedDay; if parsing fails the list is empty, so callers then build no rows at all.
        List<String> completeDates = new ArrayList<>();
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date selectedDate = dateFormat.parse(selectedDay);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectedDate);

            // 获取选择日期是星期几（周日=1, 周一=2, ..., 周六=7）
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            // 计算需要调整到周一的天数
            // 如果是周日，向前推6天到周一；如果是其他天，向前推(dayOfWeek-2)天到周一
            int daysToMoveBack;
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so a Wednesday (4) moves back 4 - 2 =
            // 2 days; Sunday needs its own case because 1 - 2 would move one day forward instead
            // of back.
            if (dayOfWeek == Calendar.SUNDAY) {
                daysToMoveBack = 6; // 周日向前推6天是周一
            } else {
                daysToMoveBack = dayOfWeek - Calendar.MONDAY; // 其他天
            }

            // 移动到周一
            calendar.add(Calendar.DAY_OF_MONTH, -daysToMoveBack);

            // 从周一开始，生成周一到周日的7天数据
            for (int i = 0; i < 7; i++) {
                // Formatting before adding makes the Monday itself the first entry; Calendar rolls
                // over month and year boundaries, so a week spanning two months lists dates from
                // both.
                completeDates.add(dateFormat.format(calendar.getTime()));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            return completeDates;
        } catch (Exception e) {
            // Any failure, including a malformed selectedDay, is printed and swallowed here.
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * 生成完整的月日期列表
     */
    private static List<String> getCompleteMonthDates(String selectedDay) {
        // Lists every day of the month containing selectedDay, from the 1st to its last day, for
        // example 29 entries for a leap-year February; a parse failure returns an empty list.
        List<String> completeDates = new ArrayList<>();
        try {

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date selectedDate = dateFormat.parse(selectedDay);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectedDate);
            // Resetting to the 1st before reading the maximum and looping makes the result the
            // same whichever day of the month was passed in.
            calendar.set(Calendar.DAY_OF_MONTH, 1); // 设置为月初

            // 获取这个月的天数
            int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            // 生成这个月所有的日期
            for (int i = 0; i < daysInMonth; i++) {
                completeDates.add(dateFormat.format(calendar.getTime()));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            return completeDates;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * 去掉日期部分，将时间格式化为"HH:00"；无法识别时返回原字符串
     */
    private static String formatTime(String datetime) {
        // Takes the text after the first space, parses everything up to the first colon there as
        // the hour and zero-pads it, so a time part of "9:05:00" yields "09:00"; a non-numeric
        // hour is caught and the input comes back as is.
        if (datetime == null || datetime.isEmpty()) {
            return "";
        }

        try {
            int spaceIndex = datetime.indexOf(' ');
            if (spaceIndex != -1) {
                // 提取时间部分（去掉日期）
                String timePart = datetime.substring(spaceIndex + 1);
                int colonIndex = timePart.indexOf(':');
                if (colonIndex != -1) {
                    int hour = Integer.parseInt(timePart.substring(0, colonIndex));
                    return String.format("%02d:00", hour);
                }
            }
            return datetime;
        } catch (Exception e) {
            e.printStackTrace();
            return datetime;
        }
    }

    /**
     * 处理小时级别的数据
     */
    public static List<List<String>> processHourTableData(CustomerFlowStatisticHourModel model, int deduplicateDataType, String bhStartTime, String bhEndTime) {
        List<List<String>> tableData = new ArrayList<>();

        // Only the text before the first colon is used, so minutes are dropped: a window of
        // "09:30" to "18:00" covers hours 9 through 17. A value with no number before its colon
        // throws NumberFormatException, which this method does not catch.
        int startHour = Integer.parseInt(bhStartTime.split(":")[0]);
        int endHour = Integer.parseInt(bhEndTime.split(":")[0]);

        // 生成完整的小时列表（从startHour到endHour）
        List<String> allHours = new ArrayList<>();
        for (int hour = startHour; hour < endHour; hour++) {
            String startTime = String.format("%02d:00", hour);
            String endTime = String.format("%02d:00", hour + 1);
            if (hour == 23) {
                endTime = "24:00";
            }
            allHours.add(startTime + "-" + endTime);
        }

        // 创建从hour到数据的映射
        Map<Integer, CustomerFlowStatisticHourModel.DataDTO.ListDTO> hourDataMap = new HashMap<>();
        // When the code is not "200" or the list is missing or empty, the map stays empty, so
        // every row below is filled with zeros rather than the table being empty.
        if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null && !model.getData().getList().isEmpty()) {
            for (CustomerFlowStatisticHourModel.DataDTO.ListDTO item : model.getData().getList()) {
                if (item.getHour() != null) {
                    // Items without an hour are dropped, and when two items share an hour the
                    // later one replaces the earlier.
                    hourDataMap.put(item.getHour(), item);
                }
            }
        }

        // 遍历所有小时，确保数据完整
        for (int hour = startHour; hour < endHour; hour++) {
            // The end hour is exclusive: startHour 9 and endHour 18 give nine rows, the last
            // labelled "17:00-18:00"; if endHour is not above startHour the table is empty.
            String startTime = String.format("%02d:00", hour);
            String endTime = String.format("%02d:00", hour + 1);
            if (hour == 23) {
                endTime = "24:00";
            }

            String timeRange = startTime + "-" + endTime;

            List<String> row = new ArrayList<>();
            row.add(timeRange);

            // Response hours outside the business window are never looked up, so they do not
            // appear.
            CustomerFlowStatisticHourModel.DataDTO.ListDTO data = hourDataMap.get(hour);
            if (data != null) {
                int enter;
                int pass;
                // deduplicateDataType 0 selects the raw counters and any other value the
                // deduplicated ones, with null counters read as 0. For enter 12, exit 10 and pass
                // 3 the row becomes [range, "15", "12", "10", "3"].
                if (deduplicateDataType == 0) {
                    enter = data.getEnter() != null ? data.getEnter() : 0;
                    pass = data.getPass() != null ? data.getPass() : 0;
                } else {
                    enter = data.getDeDuplicateEnter() != null ? data.getDeDuplicateEnter() : 0;
                    pass = data.getDeDuplicatePass() != null ? data.getDeDuplicatePass() : 0;
                }
                // The total adds enter and pass only; exit is shown in its own column but never
                // added in.
                int passCount = enter + pass;
                row.add("" + passCount);
                row.add("" + (deduplicateDataType == 0 ? (data.getEnter() != null ? data.getEnter() : 0) : (data.getDeDuplicateEnter() != null ? data.getDeDuplicateEnter() : 0)));
                row.add("" + (deduplicateDataType == 0 ? (data.getExit() != null ? data.getExit() : 0) : (data.getDeDuplicateExit() != null ? data.getDeDuplicateExit() : 0)));
                row.add("" + (deduplicateDataType == 0 ? (data.getPass() != null ? data.getPass() : 0) : (data.getDeDuplicatePass() != null ? data.getDeDuplicatePass() : 0)));
            } else {
                // 没有数据时填充0
                row.add("0");
                row.add("0");
                row.add("0");
                row.add("0");
            }
            tableData.add(row);
        }

        return tableData;
    }


    /**
     * 处理日/周/月级别的数据
     */
    public static List<List<String>> processDayTableData(CustomerFlowListStatisticDayModel model, int timeType, int deduplicateDataType) {
        // timeType 1 (week) and 2 (month) produce a fixed calendar of rows; any other value falls
        // through to the branch that lists only the days present in the response.
        List<List<String>> tableData = new ArrayList<>();

        // 周报告(1)和月度报告(2)需要按照实际的周日历或月日历来排列数据
        if (timeType == 1 || timeType == 2) {
            // 生成完整的周/月日期列表
            List<String> completeDates = new ArrayList<>();
            String selectedDay = null;
            if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null && !model.getData().getList().isEmpty()) {
                // The calendar is anchored on the first item's day, so the week or month shown is
                // the one containing that day; with no usable data it falls back to today in the
                // default time zone.
                selectedDay = model.getData().getList().get(0).getDay();
            }
            else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                selectedDay = dateFormat.format(new Date());
            }

            if (timeType == 1) {
                completeDates = getCompleteWeekDates(selectedDay);
            } else if (timeType == 2) {
                completeDates = getCompleteMonthDates(selectedDay);
            }

            // 创建从day到数据的映射
            Map<String, CustomerFlowListStatisticDayModel.DataDTO.ListDTO> dayDataMap = new HashMap<>();
            if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null && !model.getData().getList().isEmpty()) {
                for (CustomerFlowListStatisticDayModel.DataDTO.ListDTO item : model.getData().getList()) {
                    // Keys are the raw day strings, so an item fills a calendar row only if its
                    // day is written exactly as yyyy-MM-dd. Items outside the generated week or
                    // month never appear, and a repeated day keeps the last item.
                    dayDataMap.put(item.getDay(), item);
                }
            }

            // 遍历所有日期，确保数据完整
            for (String day : completeDates) {
                // substring(5) strips the leading "yyyy-", leaving "MM-dd" as the row label.
                List<String> row = new ArrayList<>();
                // 取月-日部分
                row.add(day.substring(5));

                CustomerFlowListStatisticDayModel.DataDTO.ListDTO data = dayDataMap.get(day);
                if (data != null) {
                    int enter;
                    int pass;
                    // Same column rule as the hour table: type 0 picks the raw counters and
                    // anything else the deduplicated ones, and the total is enter plus pass.
                    if (deduplicateDataType == 0) {
                        enter = data.getEnter();
                        pass = data.getPass();
                    } else {
                        enter = data.getDeDuplicateEnter();
                        pass = data.getDeDuplicatePass();
                    }
                    int passCount = enter + pass;
                    row.add("" + passCount);
                    row.add("" + (deduplicateDataType == 0 ? data.getEnter() : data.getDeDuplicateEnter()));
                    row.add("" + (deduplicateDataType == 0 ? data.getExit() : data.getDeDuplicateExit()));
                    row.add("" + (deduplicateDataType == 0 ? data.getPass() : data.getDeDuplicatePass()));
                } else {
                    // 没有数据时填充0
                    row.add("0");
                    row.add("0");
                    row.add("0");
                    row.add("0");
                }
                tableData.add(row);
            }
        } else {
            // 日度报告按API返回的实际日期处理
            if (model.getCode().equals("200") && model.getData() != null && model.getData().getList() != null && !model.getData().getList().isEmpty()) {
                // Daily rows follow the response's order, one row per item, with no zero filling;
                // a response that is not "200" or is empty yields an empty table.
                for (CustomerFlowListStatisticDayModel.DataDTO.ListDTO item : model.getData().getList()) {
                    List<String> row = new ArrayList<>();
                    row.add(item.getDay().substring(5));
                    int passCount;
                    int enter;
                    int pass;
                    if (deduplicateDataType == 0) {
                        enter = item.getEnter();
                        pass = item.getPass();
                        passCount = enter + pass;
                    } else {
                        enter = item.getDeDuplicateEnter();
                        pass = item.getDeDuplicatePass();
                        passCount = enter + pass;
                    }
                    row.add("" + passCount);
                    row.add("" + (deduplicateDataType == 0 ? item.getEnter() : item.getDeDuplicateEnter()));
                    row.add("" + (deduplicateDataType == 0 ? item.getExit() : item.getDeDuplicateExit()));
                    row.add("" + (deduplicateDataType == 0 ? item.getPass() : item.getDeDuplicatePass()));
                    tableData.add(row);
                }
            }
        }

        return tableData;
    }



    /**
     * 处理批次小时级别的数据
     * @param model 批量统计模型
     * @param bhStartTime 营业开始时间
     * @param bhEndTime 营业结束时间
     * @return 表格行数据
     */
    public static List<List<String>> processBatchHourTableData(CustomerFlowStatisticHourBatchModel model, String bhStartTime, String bhEndTime) {
        // Each batch item carries an hour, a type and a batch_num; they are regrouped by hour and
        // type so that each row can read type 0 as enter, 1 as exit and 2 as pass.
        List<List<String>> tableData = new ArrayList<>();

        // Hours are parsed as in processHourTableData: only the part before the first colon
        // counts, and the end hour is exclusive.
        int startHour = Integer.parseInt(bhStartTime.split(":")[0]);
        int endHour = Integer.parseInt(bhEndTime.split(":")[0]);

        // 生成完整的小时列表
        List<String> allHours = new ArrayList<>();
        for (int hour = startHour; hour < endHour; hour++) {
            String startTime = String.format("%02d:00", hour);
            String endTime = String.format("%02d:00", hour + 1);
            if (hour == 23) {
                endTime = "24:00";
            }
            allHours.add(startTime + "-" + endTime);
        }

        // 按小时和类型组织数据
        Map<String, Map<Integer, Integer>> hourDataMap = new TreeMap<>();
        if (model.getCode().equals("200") && model.getData() != null &&
                model.getData().getList() != null && !model.getData().getList().isEmpty()) {

            for (CustomerFlowStatisticHourBatchModel.DataDTO.ListDTO item : model.getData().getList()) {
                // 格式化小时为两位数字符串，作为Map的key
                String hour = String.format("%02d", item.getHour());
                int type = item.getType();

                if (!hourDataMap.containsKey(hour)) {
                    hourDataMap.put(hour, new TreeMap<>());
                }

                // A repeated hour-and-type pair keeps the last batch_num rather than summing;
                // types other than 0, 1 and 2 are stored but never shown.
                hourDataMap.get(hour).put(type, item.getBatch_num());
            }
        }

        // 填充表格数据
        for (int hour = startHour; hour < endHour; hour++) {
            String startTime = String.format("%02d:00", hour);
            String endTime = String.format("%02d:00", hour + 1);
            if (hour == 23) {
                endTime = "24:00";
            }
            String timeRange = startTime + "-" + endTime;

            List<String> row = new ArrayList<>();
            row.add(timeRange);

            Map<Integer, Integer> typeDataMap = hourDataMap.get(String.format("%02d", hour));
            // For type 0 = 8, type 1 = 5 and type 2 = 2 in hour 10, the row is ["10:00-11:00",
            // "10", "8", "5", "2"]; a missing type reads as 0, and an hour absent from the
            // response gets four zeros.
            if (typeDataMap != null) {
                // 计算总人次 = 进入(0) + 穿越(2)
                int total = typeDataMap.getOrDefault(0, 0) + typeDataMap.getOrDefault(2, 0);

                row.add("" + total);
                row.add("" + typeDataMap.getOrDefault(0, 0)); // 进入
                row.add("" + typeDataMap.getOrDefault(1, 0)); // 离开
                row.add("" + typeDataMap.getOrDefault(2, 0)); // 穿越
            } else {
                // 没有数据时填充0
                row.add("0");
                row.add("0");
                row.add("0");
                row.add("0");
            }

            tableData.add(row);
        }

        return tableData;
    }



    /**
     * 处理批次日/周/月级别的数据
     * @param model 批量统计模型
     * @param timeType 时间类型
     * @return 表格行数据
     */
    public static List<List<String>> processBatchDayTableData(CustomerFlowStatisticDayBatchModel model, int timeType) {
        // Follows processDayTableData for batch items: weeks and months get one row for each
        // calendar day, and other timeType values get one row for each day present in the
        // response.
        List<List<String>> tableData = new ArrayList<>();

        if (timeType == 1 || timeType == 2) {
            // 周报告(1)和月度报告(2)需要按照实际的周日历或月日历来排列数据
            List<String> completeDates = new ArrayList<>();
            String selectedDay = null;
            if (model.getCode().equals("200") && model.getData() != null &&
                    model.getData().getList() != null && !model.getData().getList().isEmpty()) {
                // As in processDayTableData, the first item's day decides which week or month is
                // laid out, falling back to today when there is no data.
                selectedDay = model.getData().getList().get(0).getDay();
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                selectedDay = dateFormat.format(new Date());
            }

            if (timeType == 1) {
                completeDates = getCompleteWeekDates(selectedDay);
            } else if (timeType == 2) {
                completeDates = getCompleteMonthDates(selectedDay);
            }

            // 创建从day到数据的映射
            Map<String, Map<Integer, Integer>> dayDataMap = new TreeMap<>();
            if (model.getCode().equals("200") && model.getData() != null &&
                    model.getData().getList() != null && !model.getData().getList().isEmpty()) {
                for (CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO item : model.getData().getList()) {
                    String day = item.getDay();
                    int type = item.getType();

                    if (!dayDataMap.containsKey(day)) {
                        dayDataMap.put(day, new TreeMap<>());
                    }

                    // Values are grouped by exact day string and then by type; a later duplicate
                    // replaces the earlier batch_num.
                    dayDataMap.get(day).put(type, item.getBatch_num());
                }
            }

            // 遍历所有日期，确保数据完整
            for (String day : completeDates) {
                List<String> row = new ArrayList<>();
                // Drops the "yyyy-" prefix so the label reads "MM-dd".
                row.add(day.substring(5));

                Map<Integer, Integer> typeDataMap = dayDataMap.get(day);
                if (typeDataMap != null) {
                    // 计算总人次 = 进入(0) + 穿越(2)
                    int total = typeDataMap.getOrDefault(0, 0) + typeDataMap.getOrDefault(2, 0);

                    row.add("" + total);
                    row.add("" + typeDataMap.getOrDefault(0, 0)); // 进入
                    row.add("" + typeDataMap.getOrDefault(1, 0)); // 离开
                    row.add("" + typeDataMap.getOrDefault(2, 0)); // 穿越
                } else {
                    // 没有数据时填充0
                    row.add("0");
                    row.add("0");
                    row.add("0");
                    row.add("0");
                }

                tableData.add(row);
            }
        } else {
            // 日度报告按API返回的实际日期处理
            if (model.getCode().equals("200") && model.getData() != null &&
                    model.getData().getList() != null && !model.getData().getList().isEmpty()) {

                // A TreeMap orders days by string, which for yyyy-MM-dd keys is chronological, so
                // daily rows come out sorted with one row per distinct day, whatever the order or
                // repetition of items in the response.
                Map<String, Map<Integer, Integer>> dayDataMap = new TreeMap<>();

                for (CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO item : model.getData().getList()) {
                    String day = item.getDay();
                    int type = item.getType();

                    if (!dayDataMap.containsKey(day)) {
                        dayDataMap.put(day, new TreeMap<>());
                    }

                    dayDataMap.get(day).put(type, item.getBatch_num());
                }

                for (String day : dayDataMap.keySet()) {
                    List<String> row = new ArrayList<>();
                    row.add(day.substring(5));

                    // Every day in this map has at least one entry, so no zero-filled rows occur
                    // here; the total is again type 0 plus type 2.
                    Map<Integer, Integer> typeDataMap = dayDataMap.get(day);
                    // 计算总人次
                    int total = typeDataMap.getOrDefault(0, 0) + typeDataMap.getOrDefault(2, 0);

                    row.add("" + total);
                    row.add("" + typeDataMap.getOrDefault(0, 0)); // 进入
                    row.add("" + typeDataMap.getOrDefault(1, 0)); // 离开
                    row.add("" + typeDataMap.getOrDefault(2, 0)); // 穿越

                    tableData.add(row);
                }
            }
        }

        return tableData;
    }



}
