/*
 * Turns a day glasses statistics response into four category totals, their percentages and
 * pie-chart inputs. processGlassData rejects a null or empty response and sums each row's non-null
 * wear, sunglasses, no-glass and unknown values. It then computes each share of the combined total
 * and appends one labelled entry and one color per non-zero category. The entry and color lists
 * are parallel by index. Labels come from string resources through
 * MyApplication.applicationContext.
 */
package com.evvetix.common.customerFlow;

import android.graphics.Color;

import com.github.mikephil.charting.data.PieEntry;
import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.model.CustomerFlowStatisticDayGlassModel;

import java.util.ArrayList;
import java.util.List;

public class CustomerFlowGlassHandler {

    /**
     * 眼镜数据处理结果类
     */
    public static class GlassData {
        // 统计数据
        public int wearCount;
        public int wearSunglassesCount;
        public int noGlassCount;
        public int unknownCount;
        
        // 百分比数据
        public float wearPercent;
        public float wearSunglassesPercent;
        public float noGlassPercent;
        public float unknownPercent;
        
        // 饼状图数据
        public List<PieEntry> pieEntries;
        public List<Integer> pieColors;
    }

    /**
     * 处理眼镜数据
     * @param model 接口返回的原始数据
     * @return 处理后的眼镜数据
     */
    public static GlassData processGlassData(CustomerFlowStatisticDayGlassModel model) {
        // If the method returns early, the counts and percents keep their default of 0 and the two
        // lists below are created empty, never left null.
        GlassData result = new GlassData();

        // 检查数据是否有效
        if (model == null || model.getData() == null || model.getData().getList() == null || model.getData().getList().isEmpty()) {
            // 初始化空数据
            result.pieEntries = new ArrayList<>();
            result.pieColors = new ArrayList<>();
            return result;
        }

        // 获取列表数据
        List<CustomerFlowStatisticDayGlassModel.DataDTO.ListDTO> listData = model.getData().getList();

        // 初始化统计数据
        int wearCount = 0;
        // Each counter starts at 0, and the loop adds every non-null row value to it; a null field
        // leaves its counter unchanged.
        int wearSunglassesCount = 0;
        int noGlassCount = 0;
        int unknownCount = 0;

        // 遍历数据进行统计
        for (CustomerFlowStatisticDayGlassModel.DataDTO.ListDTO item : listData) {
            // 戴眼镜：累加wear字段
            if (item.getWear() != null) {
                // This adds the row's wear value, so wearCount is a sum of the row values
                // like the other three counts.
                wearCount += item.getWear();
            }
            // 戴墨镜
            if (item.getWearSunglasses() != null) wearSunglassesCount += item.getWearSunglasses();
            // 不戴眼镜
            if (item.getNoGlass() != null) noGlassCount += item.getNoGlass();
            // 未知眼镜状态
            if (item.getUnknownGlass() != null) unknownCount += item.getUnknownGlass();
        }

        // 设置统计数据
        result.wearCount = wearCount;
        result.wearSunglassesCount = wearSunglassesCount;
        result.noGlassCount = noGlassCount;
        result.unknownCount = unknownCount;

        // 计算百分比
        int total = wearCount + wearSunglassesCount + noGlassCount + unknownCount;
        // Example: wear 2, sunglasses 1, no-glass 5 and unknown 0 give total 8, so the percents
        // are 25.0, 12.5, 62.5 and 0. The float cast keeps the fractions, and total 0 keeps every
        // percent at 0.
        result.wearPercent = total > 0 ? (float) wearCount / total * 100 : 0;
        result.wearSunglassesPercent = total > 0 ? (float) wearSunglassesCount / total * 100 : 0;
        result.noGlassPercent = total > 0 ? (float) noGlassCount / total * 100 : 0;
        result.unknownPercent = total > 0 ? (float) unknownCount / total * 100 : 0;

        // 准备饼状图数据
        result.pieEntries = new ArrayList<>();
        result.pieColors = new ArrayList<>();

        // 只添加有数据的项目（戴眼镜使用绿色）
        if (wearCount > 0) {
            // Entries are appended in wear, sunglasses, no-glass, unknown order. A zero count adds
            // neither an entry nor a color, so the two lists stay the same length.
            result.pieEntries.add(new PieEntry(wearCount, MyApplication.applicationContext.getString(R.string.customer_glass_wear)));
            result.pieColors.add(Color.parseColor("#04C291")); // 绿色
        }
        if (wearSunglassesCount > 0) {
            result.pieEntries.add(new PieEntry(wearSunglassesCount, MyApplication.applicationContext.getString(R.string.customer_glass_sunglasses)));
            result.pieColors.add(Color.parseColor("#FF9C00")); // 橙色
        }
        if (noGlassCount > 0) {
            result.pieEntries.add(new PieEntry(noGlassCount, MyApplication.applicationContext.getString(R.string.customer_glass_no)));
            result.pieColors.add(Color.parseColor("#2678FF")); // 蓝色
        }
        if (unknownCount > 0) {
            result.pieEntries.add(new PieEntry(unknownCount, MyApplication.applicationContext.getString(R.string.common_unknown_text)));
            result.pieColors.add(Color.parseColor("#2678FF")); // 蓝色
        }

        return result;
    }
}
