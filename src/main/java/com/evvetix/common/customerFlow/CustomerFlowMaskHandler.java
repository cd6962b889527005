/*
 * Turns a day mask statistics response into wearing, not-wearing and unknown totals, their
 * percentages and pie-chart inputs. processMaskData rejects a null or empty response and sums each
 * row's non-null values. It then derives each share of the combined total and appends one labelled
 * entry and one matching color per non-zero category. Labels come from string resources through
 * MyApplication.applicationContext, which must be set before the call.
 */
package com.evvetix.common.customerFlow;

import android.graphics.Color;

import com.github.mikephil.charting.data.PieEntry;
import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.model.CustomerFlowStatisticDayMaskModel;

import java.util.ArrayList;
import java.util.List;

public class CustomerFlowMaskHandler {

    /**
     * 口罩数据处理结果类
     */
    public static class MaskData {
        // 统计数据
        public int wearMaskCount;
        public int noMaskCount;
        public int unknownCount;
        
        // 百分比数据
        public float wearMaskPercent;
        public float noMaskPercent;
        public float unknownPercent;
        
        // 饼状图数据
        public List<PieEntry> pieEntries;
        public List<Integer> pieColors;
    }

    /**
     * 处理口罩数据
     * @param model 口罩统计数据模型
     * @return 处理后的口罩数据
     */
    public static MaskData processMaskData(CustomerFlowStatisticDayMaskModel model) {
        // On the early return, every count and percent stays 0 and both lists are empty but
        // non-null.
        MaskData result = new MaskData();

        // 检查数据是否有效
        if (model == null || model.getData() == null || model.getData().getList() == null || model.getData().getList().isEmpty()) {
            // 初始化空数据
            result.pieEntries = new ArrayList<>();
            result.pieColors = new ArrayList<>();
            return result;
        }

        // 获取列表数据
        List<CustomerFlowStatisticDayMaskModel.DataDTO.ListDTO> listData = model.getData().getList();

        // 初始化统计数据
        int wearMaskCount = 0;
        int noMaskCount = 0;
        int unknownCount = 0;

        // 遍历数据进行统计
        for (CustomerFlowStatisticDayMaskModel.DataDTO.ListDTO item : listData) {
            // A null value in a row is treated as 0 for that category, so other fields in the same
            // row still count.
            if (item.getWearMask() != null) wearMaskCount += item.getWearMask();
            if (item.getNoMask() != null) noMaskCount += item.getNoMask();
            if (item.getUnknownMask() != null) unknownCount += item.getUnknownMask();
        }

        // 设置统计数据
        result.wearMaskCount = wearMaskCount;
        result.noMaskCount = noMaskCount;
        result.unknownCount = unknownCount;

        // 计算百分比
        int total = wearMaskCount + noMaskCount + unknownCount;
        // Example: wear 1, no mask 3 and unknown 0 give total 4, so wearMaskPercent is 25.0,
        // noMaskPercent 75.0 and unknownPercent 0. A total of 0 leaves all three at 0.
        result.wearMaskPercent = total > 0 ? (float) wearMaskCount / total * 100 : 0;
        result.noMaskPercent = total > 0 ? (float) noMaskCount / total * 100 : 0;
        result.unknownPercent = total > 0 ? (float) unknownCount / total * 100 : 0;

        // 准备饼状图数据
        result.pieEntries = new ArrayList<>();
        result.pieColors = new ArrayList<>();

        // 只添加有数据的项目（戴口罩使用绿色）
        if (wearMaskCount > 0) {
            // Categories are added in wear, no-mask, unknown order, and zero counts are skipped.
            // Each entry add has exactly one color add, so index i of pieColors colors index i of
            // pieEntries.
            result.pieEntries.add(new PieEntry(wearMaskCount, MyApplication.applicationContext.getString(R.string.customer_mask_wear)));
            result.pieColors.add(Color.parseColor("#04C291")); // 绿色
        }
        if (noMaskCount > 0) {
            result.pieEntries.add(new PieEntry(noMaskCount, MyApplication.applicationContext.getString(R.string.customer_mask_no)));
            result.pieColors.add(Color.parseColor("#FF9C00")); // 橙色
        }
        if (unknownCount > 0) {
            result.pieEntries.add(new PieEntry(unknownCount, MyApplication.applicationContext.getString(R.string.common_unknown_text)));
            result.pieColors.add(Color.parseColor("#2678FF")); // 蓝色
        }

        return result;
    }
}
