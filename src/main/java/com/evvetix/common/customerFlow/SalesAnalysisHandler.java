/*
 * Sums a period's flow counts and combines them with a given order count into percentage rates for
 * a sales summary. Both methods total entries, exits and pass-bys over every row and take entries
 * plus pass-bys as the total. They then divide, returning 0 for any rate whose divisor is 0. A
 * response whose code is not "200", or whose list is null or empty, yields an object with every
 * field at 0.
 */
package com.evvetix.common.customerFlow;

import com.evvetix.model.CustomerFlowListStatisticDayModel;
import com.evvetix.model.CustomerFlowStatisticDayBatchModel;

/**
 * 销售分析数据处理工具类
 */
public class SalesAnalysisHandler {

    /**
     * 销售分析数据结果
     */
    public static class SalesAnalysisData {
        /**
         * Entries plus pass-bys; exits are not part of this total.
         */
        public int totalCount;
        public int enterCount;
        public int exitCount;
        public int orderTotal;
        /**
         * All four rates are percentages, not fractions, so 12.5 means 12.5 percent.
         */
        public double totalConversionRate;
        public double flowConversionRate;
        public double flowRetentionRate;
        public double orderConversionRate;
    }

    /**
     * 计算销售分析数据
     * @param data 客流统计数据
     * @param selectedPersonType 人员类型：0-总人数，1-去重人数
     * @param orderTotal 订单总数
     * @return 销售分析数据
     */
    public static SalesAnalysisData calculateSalesAnalysisData(CustomerFlowListStatisticDayModel data, int selectedPersonType, int orderTotal) {
        SalesAnalysisData result = new SalesAnalysisData();

        if (data.getCode().equals("200") && data.getData() != null &&
                data.getData().getList() != null && !data.getData().getList().isEmpty()) {

            int enterTotal = 0;
            int passTotal = 0;
            int deDupEnterTotal = 0;
            int deDupPassTotal = 0;
            int exitTotal = 0;
            int deDupExitTotal = 0;

            for (CustomerFlowListStatisticDayModel.DataDTO.ListDTO day : data.getData().getList()) {
                enterTotal += day.getEnter();
                exitTotal += day.getExit();
                passTotal += day.getPass();
                deDupEnterTotal += day.getDeDuplicateEnter();
                deDupExitTotal += day.getDeDuplicateExit();
                deDupPassTotal += day.getDeDuplicatePass();
            }

            int totalCount = enterTotal + passTotal;
            int deDupTotalCount = deDupEnterTotal + deDupPassTotal;

            // 根据人员类型选择使用哪组数据
            int displayTotalCount = (selectedPersonType == 0) ? totalCount : deDupTotalCount;
            int displayEnterCount = (selectedPersonType == 0) ? enterTotal : deDupEnterTotal;
            int displayExitCount = (selectedPersonType == 0) ? exitTotal : deDupExitTotal;

            // 计算销售分析的各项指标
            double totalConversionRate = displayTotalCount > 0 ? (double) orderTotal / displayTotalCount * 100 : 0;
            double flowConversionRate = displayTotalCount > 0 ? (double) displayEnterCount / displayTotalCount * 100 : 0;
            // Retention is the share of entrants not counted as leaving, and it goes below 0 when
            // exits exceed entries.
            double flowRetentionRate = displayEnterCount > 0 ? (1 - (double) displayExitCount / displayEnterCount) * 100 : 0;
            double orderConversionRate = displayEnterCount > 0 ? (double) orderTotal / displayEnterCount * 100 : 0;

            // 更新视图数据
            result.totalCount = displayTotalCount;
            result.enterCount = displayEnterCount;
            result.exitCount = displayExitCount;
            result.orderTotal = orderTotal;
            result.totalConversionRate = totalConversionRate;
            result.flowConversionRate = flowConversionRate;
            result.flowRetentionRate = flowRetentionRate;
            result.orderConversionRate = orderConversionRate;
        }

        return result;
    }

    /**
     * 计算批次销售分析数据
     * @param batchData 批次客流统计数据
     * @param orderTotal 订单总数
     * @return 销售分析数据
     */
    public static SalesAnalysisData calculateBatchSalesAnalysisData(CustomerFlowStatisticDayBatchModel batchData, int orderTotal) {
        SalesAnalysisData result = new SalesAnalysisData();

        if (batchData.getCode().equals("200") && batchData.getData() != null &&
                batchData.getData().getList() != null && !batchData.getData().getList().isEmpty()) {

            int enterTotal = 0;
            int passTotal = 0;
            int exitTotal = 0;

            for (CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO day : batchData.getData().getList()) {
                // Each row counts toward at most one sum, by its type: 0 for enter, 1 for exit, 2
                // for pass. Rows of other types, or with a null batch_num, are ignored. This path
                // offers no person-type choice.
                if (day.getType() == 0 && day.getBatch_num() != null) {
                    enterTotal += day.getBatch_num();
                }
                if (day.getType() == 1 && day.getBatch_num() != null) {
                    exitTotal += day.getBatch_num();
                }
                if (day.getType() == 2 && day.getBatch_num() != null) {
                    passTotal += day.getBatch_num();
                }
            }

            int totalCount = enterTotal + passTotal;

            // 计算销售分析的各项指标
            double totalConversionRate = totalCount > 0 ? (double) orderTotal / totalCount * 100 : 0;
            double flowConversionRate = totalCount > 0 ? (double) enterTotal / totalCount * 100 : 0;
            double flowRetentionRate = enterTotal > 0 ? (1 - (double) exitTotal / enterTotal) * 100 : 0;
            double orderConversionRate = enterTotal > 0 ? (double) orderTotal / enterTotal * 100 : 0;

            // 更新视图数据
            result.totalCount = totalCount;
            result.enterCount = enterTotal;
            result.exitCount = exitTotal;
            result.orderTotal = orderTotal;
            result.totalConversionRate = totalConversionRate;
            result.flowConversionRate = flowConversionRate;
            result.flowRetentionRate = flowRetentionRate;
            result.orderConversionRate = orderConversionRate;
        }

        return result;
    }
}
