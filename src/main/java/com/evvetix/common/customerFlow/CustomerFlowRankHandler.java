/*
 * Merges per-space customer-flow records so each space id appears once, ranks the merged records
 * by a metric chosen with dataType, and cuts the ranked list down for display. One path sums
 * enter, exit and pass counts; the other sums six batch counters. Each public method runs the same
 * steps in order: merge, sort in place, then pick rows with the shared generic picker. Merging
 * must come first because the sort and the cut read the summed counts, and ranking raw rows would
 * list one space several times.
 */
package com.evvetix.common.customerFlow;

import com.evvetix.model.CustomerFlowListStatisticDayModel;
import com.evvetix.model.CustomerFlowStatisticDayBatchModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods and no fields, so calls share no state beyond the lists passed in.
 */
public class CustomerFlowRankHandler {
    /**
     * 客流量统计 -- 实时统计，数据处理
     * @param originalList 原始list
     * @param dataType 数据类型
     * @param showTop5 是否只显示前5条
     * @return 处理后的数据
     */
    public static List<CustomerFlowListStatisticDayModel.DataDTO.ListDTO> processDayRankData(List<CustomerFlowListStatisticDayModel.DataDTO.ListDTO> originalList, int dataType, boolean showTop5) {
        List<CustomerFlowListStatisticDayModel.DataDTO.ListDTO> processedList = processListStatistic4DayData(originalList);
        // Sorts in place; a dataType other than 0, 1 or 2 leaves the merge map's iteration order,
        // which is unspecified.
        sortListStatistic4DayData(processedList, dataType);
        return getDisplayList(processedList, showTop5);
    }

    /**
     * 批次统计 -- 处理客流 -- 实时统计，数据处理
     * @param originalList 原始list
     * @param dataType 数据类型
     * @param showTop5 是否只显示前5条
     * @return 处理后的数据
     */
    public static List<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> processBatchDayRankData(List<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> originalList, int dataType, boolean showTop5) {
        // Same merge, sort and cut sequence as the day path, but over the six batch counters.
        List<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> processedList = processListStatistic4DayBatchData(originalList);
        sortListStatistic4DayBatchData(processedList, dataType);
        return getDisplayList(processedList, showTop5);
    }

    /**
     * 客流量统计 -- 实时统计（当日汇总、当日TOP5） -- 将list基于space_id合并到一起
     * @param originalList 数据原始list
     * @return  重新合并的list
     */
    private static List<CustomerFlowListStatisticDayModel.DataDTO.ListDTO> processListStatistic4DayData(List<CustomerFlowListStatisticDayModel.DataDTO.ListDTO> originalList) {
        // Keyed by the string form of the space id; if getSpace_id returns null, all such rows
        // share the key "null" and merge into one.
        Map<String, CustomerFlowListStatisticDayModel.DataDTO.ListDTO> spaceMap = new HashMap<>();

        for (CustomerFlowListStatisticDayModel.DataDTO.ListDTO item : originalList) {
            String spaceId = "" + item.getSpace_id();

            if (spaceMap.containsKey(spaceId)) {
                CustomerFlowListStatisticDayModel.DataDTO.ListDTO existingItem = spaceMap.get(spaceId);
                // Null counts are read as 0, so rows for one space with enter 5, null and 3 end
                // with enter 8. The sums are written into the stored item, so the caller's first
                // object for that space is changed.
                existingItem.setEnter((existingItem.getEnter()!=null?existingItem.getEnter():0) + (item.getEnter()!=null?item.getEnter():0));
                existingItem.setExit((existingItem.getExit()!=null?existingItem.getExit():0) + (item.getExit()!=null?item.getExit():0));
                existingItem.setPass((existingItem.getPass()!=null?existingItem.getPass():0) + (item.getPass()!=null?item.getPass():0));
            } else {
                // The first item seen for a space is stored without copying; later rows add into
                // it, and it is the object returned.
                spaceMap.put(spaceId, item);
            }
        }

        // The order of this list follows HashMap iteration and means nothing until the sort runs.
        return new ArrayList<>(spaceMap.values());
    }

    /**
     * 客流量统计 -- 实时统计（当日汇总、当日TOP5） -- 排序实现
     * @param processedList 数据list
     * @param dataType 数据类型
     */
    private static void sortListStatistic4DayData(List<CustomerFlowListStatisticDayModel.DataDTO.ListDTO> processedList, int dataType) {
        processedList.sort(new Comparator<CustomerFlowListStatisticDayModel.DataDTO.ListDTO>() {
            @Override
            public int compare(CustomerFlowListStatisticDayModel.DataDTO.ListDTO o1, CustomerFlowListStatisticDayModel.DataDTO.ListDTO o2) {
                // dataType is captured from the enclosing method. Other values reach return 0, so
                // every pair compares equal, and the stable List.sort leaves the order as it was.
                switch (dataType) {
                    // Total is enter plus pass with nulls read as 0; exit is left out, so enter
                    // 10, pass 4 and exit 7 give 14.
                    case 0:
                        // 按照总数从高到低排序
                        int totalPeople1 = (o1.getEnter() != null ? o1.getEnter() : 0) + (o1.getPass() != null ? o1.getPass() : 0);
                        int totalPeople2 = (o2.getEnter() != null ? o2.getEnter() : 0) + (o2.getPass() != null ? o2.getPass() : 0);
                        return totalPeople2 - totalPeople1;

                    // Only enter is compared, so a row with a null enter ranks like one with 0.
                    case 1:
                        // 按照入口数量从高到低排序
                        int enterPeople1 = (o1.getEnter() != null ? o1.getEnter() : 0);
                        int enterPeople2 = (o2.getEnter() != null ? o2.getEnter() : 0);
                        return enterPeople2 - enterPeople1;

                    // The ratio is enter divided by enter plus pass, so enter 3 and pass 1 give
                    // 0.75. A total of 0 gives ratio 0 instead of dividing by zero, which puts
                    // such spaces among the lowest.
                    case 2:
                        // 按照入口数量占比从高到低排序
                        int total1 = (o1.getEnter() != null ? o1.getEnter() : 0) + (o1.getPass() != null ? o1.getPass() : 0);
                        int total2 = (o2.getEnter() != null ? o2.getEnter() : 0) + (o2.getPass() != null ? o2.getPass() : 0);

                        float ratio1 = total1 > 0 ? (float) (o1.getEnter() != null ? o1.getEnter() : 0) / total1 : 0;
                        float ratio2 = total2 > 0 ? (float) (o2.getEnter() != null ? o2.getEnter() : 0) / total2 : 0;

                        return Float.compare(ratio2, ratio1);
                }
                return 0;
            }
        });
    }



    /**
     * 批次统计 -- 处理客流 -- 实时统计（当日汇总、当日TOP5） -- 将list基于space_id合并到一起
     * @param originalList 数据原始list
     * @return  重新合并的list
     */
    private static List<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> processListStatistic4DayBatchData(List<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> originalList) {
        // Same merge as the day data: string key from the space id, first item kept and summed
        // into in place.
        Map<String, CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> spaceMap = new HashMap<>();

        for (CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO item : originalList) {
            String spaceId = "" + item.getSpace_id();

            if (spaceMap.containsKey(spaceId)) {
                CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO existingItem = spaceMap.get(spaceId);
                // Each batch counter is summed on its own with nulls read as 0; rows with
                // batch_num_1 of 2 and null leave 2.
                existingItem.setBatch_num_1((existingItem.getBatch_num_1()!=null?existingItem.getBatch_num_1():0) + (item.getBatch_num_1()!=null?item.getBatch_num_1():0));
                existingItem.setBatch_num_2((existingItem.getBatch_num_2()!=null?existingItem.getBatch_num_2():0) + (item.getBatch_num_2()!=null?item.getBatch_num_2():0));
                existingItem.setBatch_num_3((existingItem.getBatch_num_3()!=null?existingItem.getBatch_num_3():0) + (item.getBatch_num_3()!=null?item.getBatch_num_3():0));
                existingItem.setBatch_num_4((existingItem.getBatch_num_4()!=null?existingItem.getBatch_num_4():0) + (item.getBatch_num_4()!=null?item.getBatch_num_4():0));
                existingItem.setBatch_num_5((existingItem.getBatch_num_5()!=null?existingItem.getBatch_num_5():0) + (item.getBatch_num_5()!=null?item.getBatch_num_5():0));
                existingItem.setBatch_num_n((existingItem.getBatch_num_n()!=null?existingItem.getBatch_num_n():0) + (item.getBatch_num_n()!=null?item.getBatch_num_n():0));
            } else {
                spaceMap.put(spaceId, item);
            }
        }

        return new ArrayList<>(spaceMap.values());
    }

    /**
     * 批次统计 -- 处理客流 -- 实时统计（当日汇总、当日TOP5） -- 排序实现
     * @param processedList 数据list
     * @param dataType 数据类型
     */
    private static void sortListStatistic4DayBatchData(List<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> processedList, int dataType) {
        processedList.sort(new Comparator<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO>() {
            @Override
            public int compare(CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO o1, CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO o2) {
                switch (dataType) {
                    // Total is the sum of all six counters with nulls as 0; counters 1, 0, 2, 0, 0
                    // and 5 give 8.
                    case 0:
                        // 按照总数从高到低排序
                        int totalPeople1 = (o1.getBatch_num_1() != null ? o1.getBatch_num_1() : 0) + (o1.getBatch_num_2() != null ? o1.getBatch_num_2() : 0)+ (o1.getBatch_num_3() != null ? o1.getBatch_num_3() : 0)+ (o1.getBatch_num_4() != null ? o1.getBatch_num_4() : 0)+ (o1.getBatch_num_5() != null ? o1.getBatch_num_5() : 0)+ (o1.getBatch_num_n() != null ? o1.getBatch_num_n() : 0);
                        int totalPeople2 = (o2.getBatch_num_1() != null ? o2.getBatch_num_1() : 0) + (o2.getBatch_num_2() != null ? o2.getBatch_num_2() : 0)+ (o2.getBatch_num_3() != null ? o2.getBatch_num_3() : 0)+ (o2.getBatch_num_4() != null ? o2.getBatch_num_4() : 0)+ (o2.getBatch_num_5() != null ? o2.getBatch_num_5() : 0)+ (o2.getBatch_num_n() != null ? o2.getBatch_num_n() : 0);
                        return totalPeople2 - totalPeople1;

                    case 1:
                        // 按照一批次数量从高到低排序
                        int enterPeople1 = (o1.getBatch_num_1() != null ? o1.getBatch_num_1() : 0);
                        int enterPeople2 = (o2.getBatch_num_1() != null ? o2.getBatch_num_1() : 0);
                        return enterPeople2 - enterPeople1;

                    // total1 is o1's batch_num_1 and total2 is o1's full six-counter sum; total3
                    // and total4 are the same for o2. The ratio is batch_num_1 over the full sum,
                    // so 3 of 12 gives 0.25, and a zero sum gives 0.
                    case 2:
                        // 按照一批次比例从高到低排序
                        int total1 = (o1.getBatch_num_1() != null ? o1.getBatch_num_1() : 0);
                        int total2 = (o1.getBatch_num_2() != null ? o1.getBatch_num_2() : 0) + (o1.getBatch_num_3() != null ? o1.getBatch_num_3() : 0)+ (o1.getBatch_num_4() != null ? o1.getBatch_num_4() : 0)+ (o1.getBatch_num_5() != null ? o1.getBatch_num_5() : 0)+ (o1.getBatch_num_n() != null ? o1.getBatch_num_n() : 0)+total1;
                        int total3 = (o2.getBatch_num_1() != null ? o2.getBatch_num_1() : 0);
                        int total4 = (o2.getBatch_num_2() != null ? o2.getBatch_num_2() : 0) + (o2.getBatch_num_3() != null ? o2.getBatch_num_3() : 0)+ (o2.getBatch_num_4() != null ? o2.getBatch_num_4() : 0)+ (o2.getBatch_num_5() != null ? o2.getBatch_num_5() : 0)+ (o2.getBatch_num_n() != null ? o2.getBatch_num_n() : 0)+total3;

                        float ratio1 = total2 > 0 ? (float) (o1.getBatch_num_1() != null ? o1.getBatch_num_1() : 0) / total2 : 0;
                        float ratio2 = total4 > 0 ? (float) (o2.getBatch_num_1() != null ? o2.getBatch_num_1() : 0) / total4 : 0;

                        return Float.compare(ratio2, ratio1);
                }
                return 0;
            }
        });
    }


    /**
     * 逻辑统一，获取返回list
     * @param dataList 返回的完整数据
     * @param showTop5 是否只显示前5条；否则在数据超过5条时返回最后一条
     * @return 即将返回的数据
     * @param <T> 模型
     */
    private static <T> List<T> getDisplayList(List<T> dataList, boolean showTop5) {
        // A new list is always built, so the cut never alters dataList.
        List<T> displayList = new ArrayList<>();
        int dataSize = dataList.size();
        if (showTop5) {
            // Takes up to the first five sorted rows: with 3 rows all 3 come back, with 8 only
            // indexes 0 to 4.
            for (int i = 0; i < Math.min(5, dataSize); i++) {
                T item = dataList.get(i);
                displayList.add(item);
            }
        } else {
            // For example, 8 rows return just index 7, and five or fewer rows return an empty
            // list.
            if (dataSize > 5) {
                T item = dataList.get(dataSize - 1);
                displayList.add(item);
            }
        }
        return displayList;
    }

}
