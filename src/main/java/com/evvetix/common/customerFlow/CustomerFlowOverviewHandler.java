/*
 * Builds headline figures for the customer flow overview from two response kinds.
 * calculateOverviewData sums enter, exit and pass counts and their de-duplicated versions across
 * every row of a time-series response. calculateBatchOverviewData routes each batch row's
 * batch_num into enter, exit or pass by its type code, and sums the six batch-size counters from
 * type-0 rows only. Both methods return a fresh result with all fields 0 when the response code is
 * not "200" or the list is missing or empty.
 */
package com.evvetix.common.customerFlow;

import com.evvetix.model.CustomerFlowListStatisticDayModel;
import com.evvetix.model.CustomerFlowStatisticDayBatchModel;

public class CustomerFlowOverviewHandler {
    
    /**
     * 概览数据处理的返回结果类
     */
    public static class OverviewData {
        public int totalCount;
        public int totalPeople;
        public int enterCount;
        public int exitCount;
        public int passCount;
        public int deDuplicateEnterCount;
        public int deDuplicateExitCount;
        public int deDuplicatePassCount;
    }

    /**
     * 批次概览数据处理的返回结果类
     */
    public static class BatchOverviewData {
        /**
         * Like totalCount in OverviewData, totalBatch covers only type 0 and type 2 rows;
         * leaveCount is reported separately.
         */
        public int totalBatch;
        public int enterCount;
        public int leaveCount;
        public int passCount;
        public int batchNum1;
        public int batchNum2;
        public int batchNum3;
        public int batchNum4;
        public int batchNum5;
        public int batchNumN;
    }

    /**
     * 处理按时间统计的概览数据
     * @param hourOverviewData 小时/日统计概览数据
     * @param type 统计类型（当前未使用）
     * @return 处理后的概览数据
     */
    public static OverviewData calculateOverviewData(CustomerFlowListStatisticDayModel hourOverviewData, int type) {
        // The response and its code must be non-null, because getCode() is read before the other
        // checks.
        OverviewData result = new OverviewData();
        
        // 检查数据是否有效
        if (!hourOverviewData.getCode().equals("200") || hourOverviewData.getData() == null || hourOverviewData.getData().getList() == null || hourOverviewData.getData().getList().isEmpty()) {
            return result;
        }

        // 累加各个时间段的数据
        int totalEnter = 0;
        int totalExit = 0;
        int totalPass = 0;
        int totalDeDuplicateEnter = 0;
        int totalDeDuplicatePass = 0;
        int totalDeDuplicateExit = 0;

        // 遍历所有时间段的数据
        for (CustomerFlowListStatisticDayModel.DataDTO.ListDTO item : hourOverviewData.getData().getList()) {
            // Every row adds its values with no type filter. For example, rows (enter 5, pass 2)
            // and (enter 3, pass 1) give enterCount 8, passCount 3 and totalCount 11.
            totalEnter += item.getEnter();
            totalExit += item.getExit();
            totalPass += item.getPass();
            totalDeDuplicateEnter += item.getDeDuplicateEnter();
            totalDeDuplicateExit += item.getDeDuplicateExit();
            totalDeDuplicatePass += item.getDeDuplicatePass();
        }

        // 设置累加后的值
        result.totalCount = totalEnter + totalPass; // 总流量 = 进入 + 经过
        result.enterCount = totalEnter;             // 累加的进入客流
        result.exitCount = totalExit;               // 累加的离开客流
        result.passCount = totalPass;               // 累加的经过客流
        result.totalPeople = totalDeDuplicateEnter + totalDeDuplicatePass; // 总去重人数 = 去重进入 + 去重经过
        result.deDuplicateEnterCount = totalDeDuplicateEnter; // 累加的去重进入
        result.deDuplicateExitCount = totalDeDuplicateExit; // 累加的去重离开
        result.deDuplicatePassCount = totalDeDuplicatePass; // 累加的去重经过

        return result;
    }
    
    /**
     * 处理批次统计的概览数据
     * @param batchOverviewData 批次统计概览数据
     * @return 处理后的批次概览数据
     */
    public static BatchOverviewData calculateBatchOverviewData(CustomerFlowStatisticDayBatchModel batchOverviewData) {
        // Returned unchanged on the early exit, so every count and batch field is 0.
        BatchOverviewData result = new BatchOverviewData();
        
        // 检查数据是否有效
        if (!batchOverviewData.getCode().equals("200") || batchOverviewData.getData() == null || batchOverviewData.getData().getList() == null || batchOverviewData.getData().getList().isEmpty()) {
            return result;
        }

        // 累加各个时间段的数据
        int totalEnter = 0;
        int totalExit = 0;
        int totalPass = 0;
        int totalBatch = 0;
        int totalBatch1 = 0;
        int totalBatch2 = 0;
        int totalBatch3 = 0;
        int totalBatch4 = 0;
        int totalBatch5 = 0;
        int totalBatchN = 0;

        // 遍历所有时间段的数据
        for (CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO item : batchOverviewData.getData().getList()) {
            // 根据类型累加不同类型的数据
            if (item.getType() == 0 && item.getBatch_num() != null) {
                // type = 0 是进入的客流
                totalEnter += item.getBatch_num();
            }
            // Types 0, 1 and 2 each feed one bucket, and a row can match only one of them. Any
            // other type value, or a null batch_num, adds nothing to these three totals.
            if (item.getType() == 1 && item.getBatch_num() != null) {
                // type = 1 是离开的客流
                totalExit += item.getBatch_num();
            }
            if (item.getType() == 2 && item.getBatch_num() != null) {
                // type = 2 是经过的客流
                totalPass += item.getBatch_num();
            }
            
            // 总批次数 = 进入客流 + 经过客流
            totalBatch = totalEnter + totalPass;

            // 累加各个批次数量（只统计进入的客流）
            if (item.getType() == 0) {
                // The batch-size counters come only from type-0 rows, the same rows that feed
                // enterCount, matching CustomerFlowBatchDataHandler.
                if (item.getBatch_num_1() != null) totalBatch1 += item.getBatch_num_1();
                if (item.getBatch_num_2() != null) totalBatch2 += item.getBatch_num_2();
                if (item.getBatch_num_3() != null) totalBatch3 += item.getBatch_num_3();
                if (item.getBatch_num_4() != null) totalBatch4 += item.getBatch_num_4();
                if (item.getBatch_num_5() != null) totalBatch5 += item.getBatch_num_5();
                if (item.getBatch_num_n() != null) totalBatchN += item.getBatch_num_n();
            }
        }

        // 设置累加后的值
        result.totalBatch = totalBatch;
        result.enterCount = totalEnter;
        result.leaveCount = totalExit;
        result.passCount = totalPass;
        result.batchNum1 = totalBatch1;
        result.batchNum2 = totalBatch2;
        result.batchNum3 = totalBatch3;
        result.batchNum4 = totalBatch4;
        result.batchNum5 = totalBatch5;
        result.batchNumN = totalBatchN;

        return result;
    }
}
