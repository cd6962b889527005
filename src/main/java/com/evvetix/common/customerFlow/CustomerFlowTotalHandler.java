/*
 * Sums a day-level statistics response into one TotalData holding the enter, exit and pass totals,
 * an overall total of enter plus pass, and enter's share of that total as a percentage. A response
 * whose code is not "200" or whose list is empty leaves every field at zero.
 */
package com.evvetix.common.customerFlow;

import com.evvetix.model.CustomerFlowListStatisticDayModel;
import com.evvetix.model.CustomerFlowStatisticDayBatchModel;

/**
 * 客流数据统计处理类
 */
public class CustomerFlowTotalHandler {

    /**
     * 总计数据类
     */
    public static class TotalData {
        public int total;        // 总人次
        public int enter;        // 进入人次
        public int exit;         // 离开人次
        public int pass;         // 穿越人次
        /**
         * A percentage from 0 to 100, not a fraction: enter 30 and pass 10 give total 40 and
         * enterRate 75.0; it stays 0 when the total is 0, which avoids dividing by zero.
         */
        public double enterRate; // 进入占比
    }

    /**
     * 计算客流总计数据
     */
    public static TotalData calculateTotalData(CustomerFlowListStatisticDayModel model, int deduplicateDataType) {
        TotalData data = new TotalData();

        if (model.getCode().equals("200") && model.getData() != null &&
                model.getData().getList() != null && !model.getData().getList().isEmpty()) {

            int totalCount = 0;
            int totalEnter = 0;
            int totalExit = 0;
            int totalPass = 0;

            for (CustomerFlowListStatisticDayModel.DataDTO.ListDTO item : model.getData().getList()) {
                if (deduplicateDataType == 0) {
                    // deduplicateDataType 0 sums the raw counters and any other value the
                    // deduplicated ones; exit is summed separately and never added to the total.
                    totalCount += item.getEnter() + item.getPass();
                    totalEnter += item.getEnter();
                    totalExit += item.getExit();
                    totalPass += item.getPass();
                }
                else {
                    totalCount += item.getDeDuplicateEnter() + item.getDeDuplicatePass();
                    totalEnter += item.getDeDuplicateEnter();
                    totalExit += item.getDeDuplicateExit();
                    totalPass += item.getDeDuplicatePass();
                }
            }

            data.total = totalCount;
            data.enter = totalEnter;
            data.exit = totalExit;
            data.pass = totalPass;
            data.enterRate = totalCount > 0 ? (double)totalEnter / totalCount * 100 : 0;
        }

        return data;
    }

    /**
     * 批次客流数据统计处理
     * @param model 数据模型
     * @return 统计数据
     */
    public static TotalData calculateBatchTotalData(CustomerFlowStatisticDayBatchModel model) {
        TotalData data = new TotalData();

        if (model.getCode().equals("200") && model.getData() != null &&
                model.getData().getList() != null && !model.getData().getList().isEmpty()) {

            int totalCount = 0;
            int totalEnter = 0;
            int totalExit = 0;
            int totalPass = 0;

            for (CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO item : model.getData().getList()) {
                // Each item contributes by its type: 0 adds to enter and total, 1 to exit only,
                // and 2 to pass and total; any other type is ignored, and items for the same day
                // are all added together.
                if (item.getType() == 0) { // 进入
                    totalCount += item.getBatch_num();
                    totalEnter += item.getBatch_num();
                } else if (item.getType() == 1) { // 离开
                    totalExit += item.getBatch_num();
                } else if (item.getType() == 2) { // 穿越
                    totalPass += item.getBatch_num();
                    totalCount += item.getBatch_num();
                }
            }

            data.total = totalCount;
            data.enter = totalEnter;
            data.exit = totalExit;
            data.pass = totalPass;
            data.enterRate = totalCount > 0 ? (double)totalEnter / totalCount * 100 : 0;
        }

        return data;
    }
}
