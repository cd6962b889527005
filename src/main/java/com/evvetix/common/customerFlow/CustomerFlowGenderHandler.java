/*
 * Reduces a day gender statistics response to male, female and unknown totals, their percentages
 * of the combined total, and pie-chart entries with matching colors. processGenderData null-checks
 * the response, sums the non-null row values and computes the percents. It then adds one entry and
 * one color for each non-zero category, in male, female, unknown order. Labels are read through
 * MyApplication.applicationContext, which must be set before the call.
 */
package com.evvetix.common.customerFlow;

import android.graphics.Color;

import com.github.mikephil.charting.data.PieEntry;
import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.model.CustomerFlowStatisticDayGenderModel;

import java.util.ArrayList;
import java.util.List;

public class CustomerFlowGenderHandler {

    /**
     * 性别数据处理结果类
     */
    public static class GenderData {
        // 统计数据
        public int maleCount;
        public int femaleCount;
        public int unknownCount;
        
        // 百分比数据
        public float malePercent;
        public float femalePercent;
        public float unknownPercent;
        
        // 饼状图数据
        public List<PieEntry> pieEntries;
        public List<Integer> pieColors;
    }

    /**
     * 处理性别数据
     * @param model 接口返回的原始数据
     * @return 处理后的性别数据
     */
    public static GenderData processGenderData(CustomerFlowStatisticDayGenderModel model) {
        // On the early return, counts and percents keep their default of 0 and both lists are
        // empty rather than null, so callers can iterate them without a null check.
        GenderData result = new GenderData();

        // 检查数据是否有效
        if (model == null || model.getData() == null || model.getData().getList() == null || model.getData().getList().isEmpty()) {
            // 初始化空数据
            result.pieEntries = new ArrayList<>();
            result.pieColors = new ArrayList<>();
            return result;
        }

        // 获取列表数据
        List<CustomerFlowStatisticDayGenderModel.DataDTO.ListDTO> listData = model.getData().getList();

        // 初始化统计数据
        int maleCount = 0;
        int femaleCount = 0;
        int unknownCount = 0;

        // 遍历数据进行统计
        for (CustomerFlowStatisticDayGenderModel.DataDTO.ListDTO item : listData) {
            // A null field in a row counts as 0, so partly filled rows still contribute their
            // other values.
            if (item.getMale() != null) maleCount += item.getMale();
            if (item.getFemale() != null) femaleCount += item.getFemale();
            if (item.getUnknownGender() != null) unknownCount += item.getUnknownGender();
        }

        // 设置统计数据
        result.maleCount = maleCount;
        result.femaleCount = femaleCount;
        result.unknownCount = unknownCount;

        // 计算百分比
        int total = maleCount + femaleCount + unknownCount;
        result.malePercent = total > 0 ? (float) maleCount / total * 100 : 0;
        result.femalePercent = total > 0 ? (float) femaleCount / total * 100 : 0;
        result.unknownPercent = total > 0 ? (float) unknownCount / total * 100 : 0;

        // 准备饼状图数据
        result.pieEntries = new ArrayList<>();
        result.pieColors = new ArrayList<>();

        // 只添加有数据的项目
        if (maleCount > 0) {
            result.pieEntries.add(new PieEntry(maleCount, MyApplication.applicationContext.getString(R.string.customer_male)));
            result.pieColors.add(Color.parseColor("#04C291")); // 绿色
        }
        if (femaleCount > 0) {
            result.pieEntries.add(new PieEntry(femaleCount, MyApplication.applicationContext.getString(R.string.customer_female)));
            result.pieColors.add(Color.parseColor("#FF9C00")); // 橙色
        }
        if (unknownCount > 0) {
            result.pieEntries.add(new PieEntry(unknownCount, MyApplication.applicationContext.getString(R.string.common_unknown_text)));
            result.pieColors.add(Color.parseColor("#2678FF")); // 蓝色
        }

        return result;
    }
}
