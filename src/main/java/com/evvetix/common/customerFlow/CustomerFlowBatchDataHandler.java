/*
 * Totals the per-visit-size batch counters of hourly or daily batch responses, keeping only rows
 * whose type is 0. Each static method checks the response code and list, sums six nullable
 * counters across the qualifying rows and returns them in a fresh BatchData. The two methods
 * differ only in the response type they read and in the hourly one logging every row. A rejected
 * response gives a BatchData whose fields are all 0.
 */
package com.evvetix.common.customerFlow;

import android.util.Log;

import com.google.gson.Gson;
import com.evvetix.model.CustomerFlowStatisticDayBatchModel;
import com.evvetix.model.CustomerFlowStatisticHourBatchModel;

public class CustomerFlowBatchDataHandler {
    
    /**
     * 数据处理的返回结果类
     */
    public static class BatchData {
        /**
         * Each field holds one batch_num counter with the same suffix, summed over type-0 rows
         * only.
         */
        public int batchNum1;
        public int batchNum2;
        public int batchNum3;
        public int batchNum4;
        public int batchNum5;
        public int batchNumN;
    }
    public static BatchData calculateHourBatchData(CustomerFlowStatisticHourBatchModel hourBatchData) {
        // Returned untouched on the early exit, so every field stays 0.
        BatchData result = new BatchData();

        // 检查数据是否有效
        if (!hourBatchData.getCode().equals("200") || hourBatchData.getData() == null || 
            hourBatchData.getData().getList() == null || hourBatchData.getData().getList().isEmpty()) {
            return result;
        }

        // 累加各个批次的数据
        int totalBatch1 = 0;
        int totalBatch2 = 0;
        int totalBatch3 = 0;
        int totalBatch4 = 0;
        int totalBatch5 = 0;
        int totalBatchN = 0;

        for (CustomerFlowStatisticHourBatchModel.DataDTO.ListDTO item : hourBatchData.getData().getList()) {
            // Every row is serialized with a new Gson and logged at error level before the type
            // filter, including rows of other types.
            Log.e("累加批次数据（只统计进入客流）",new Gson().toJson(item));
            // 只统计进入的客流
            if (item.getType() == 0) {
                if (item.getBatch_num_1() != null) totalBatch1 += item.getBatch_num_1();
                if (item.getBatch_num_2() != null) totalBatch2 += item.getBatch_num_2();
                if (item.getBatch_num_3() != null) totalBatch3 += item.getBatch_num_3();
                if (item.getBatch_num_4() != null) totalBatch4 += item.getBatch_num_4();
                if (item.getBatch_num_5() != null) totalBatch5 += item.getBatch_num_5();
                if (item.getBatch_num_n() != null) totalBatchN += item.getBatch_num_n();
            }
        }

        // 设置累加后的值
        result.batchNum1 = totalBatch1;
        result.batchNum2 = totalBatch2;
        result.batchNum3 = totalBatch3;
        result.batchNum4 = totalBatch4;
        result.batchNum5 = totalBatch5;
        result.batchNumN = totalBatchN;

        return result;
    }

    /**
     * Follows the same rules as calculateHourBatchData but reads the daily model and logs no rows.
     */
    public static BatchData calculateDayBatchData(CustomerFlowStatisticDayBatchModel dayBatchData) {
        BatchData result = new BatchData();

        // 检查数据是否有效
        if (!dayBatchData.getCode().equals("200") || dayBatchData.getData() == null || 
            dayBatchData.getData().getList() == null || dayBatchData.getData().getList().isEmpty()) {
            return result;
        }

        // 累加各个批次的数据
        int totalBatch1 = 0;
        int totalBatch2 = 0;
        int totalBatch3 = 0;
        int totalBatch4 = 0;
        int totalBatch5 = 0;
        int totalBatchN = 0;

        for (CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO item : dayBatchData.getData().getList()) {
            // 只统计进入的客流
            if (item.getType() == 0) {
                if (item.getBatch_num_1() != null) totalBatch1 += item.getBatch_num_1();
                if (item.getBatch_num_2() != null) totalBatch2 += item.getBatch_num_2();
                if (item.getBatch_num_3() != null) totalBatch3 += item.getBatch_num_3();
                if (item.getBatch_num_4() != null) totalBatch4 += item.getBatch_num_4();
                if (item.getBatch_num_5() != null) totalBatch5 += item.getBatch_num_5();
                if (item.getBatch_num_n() != null) totalBatchN += item.getBatch_num_n();
            }
        }

        // 设置累加后的值
        result.batchNum1 = totalBatch1;
        result.batchNum2 = totalBatch2;
        result.batchNum3 = totalBatch3;
        result.batchNum4 = totalBatch4;
        result.batchNum5 = totalBatch5;
        result.batchNumN = totalBatchN;

        return result;
    }

}
