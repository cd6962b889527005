/*
 * Sums per-row age-group counts from a day statistics response into totals, percentages and
 * pie-chart inputs. processAgegroupData null-checks the response and walks every list row, adding
 * each non-null bucket value. It then derives each percent from the grand total and builds pie
 * entries with a parallel color list for the non-zero buckets, in a fixed order. Slice labels are
 * read from string resources through MyApplication.applicationContext, so that context must be set
 * before the call. Each call returns a fresh AgegroupData holder, and no state is kept between
 * calls.
 */
package com.evvetix.common.customerFlow;

import android.graphics.Color;

import com.github.mikephil.charting.data.PieEntry;
import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.model.CustomerFlowStatisticDayAgegroupModel;

import java.util.ArrayList;
import java.util.List;

public class CustomerFlowAgegroupHandler {

    /**
     * 数据处理结果类
     */
    public static class AgegroupData {
        // 原始数据
        public int childCount;
        public int kidCount;
        public int teenagerCount;
        public int youngCount;
        public int primeCount;
        public int middleCount;
        public int middleAgedCount;
        public int oldCount;
        public int unknownCount;
        
        // 计算后的百分比数据
        public float childPercent;
        /**
         * There is no percent field for kidCount, but kid values still count toward total, so
         * these percents are shares of all nine buckets.
         */
        public float teenagerPercent;
        public float youngPercent;
        public float primePercent;
        public float middlePercent;
        public float middleAgedPercent;
        public float oldPercent;
        public float unknownPercent;
        
        // 饼状图数据
        public List<PieEntry> pieEntries;
        /**
         * Parallel to pieEntries: the color at index i belongs to the entry at index i, so both
         * lists must always grow together.
         */
        public List<Integer> pieColors;
    }

    /**
     * 处理年龄组数据
     * @param model 接口返回的原始数据
     * @return 处理后的数据
     */
    public static AgegroupData processAgegroupData(CustomerFlowStatisticDayAgegroupModel model) {
        // Fields that are never assigned keep Java defaults, so on the early return every count
        // and percent is 0 and both lists are empty rather than null.
        AgegroupData result = new AgegroupData();

        // 检查数据是否有效
        if (model == null || model.getData() == null || model.getData().getList() == null || model.getData().getList().isEmpty()) {
            // 初始化空数据
            result.pieEntries = new ArrayList<>();
            result.pieColors = new ArrayList<>();
            return result;
        }

        // 获取列表数据
        List<CustomerFlowStatisticDayAgegroupModel.DataDTO.ListDTO> listData = model.getData().getList();

        // 初始化统计数据
        int childCount = 0;
        int kidCount = 0;
        int teenagerCount = 0;
        int youngCount = 0;
        int primeCount = 0;
        int middleCount = 0;
        int middleAgedCount = 0;
        int oldCount = 0;
        int unknownCount = 0;

        // 遍历数据进行统计
        for (CustomerFlowStatisticDayAgegroupModel.DataDTO.ListDTO item : listData) {
            // A null bucket in a row counts as 0 instead of failing on unboxing; for example, rows
            // {child 2} and {child null, young 3} give childCount 2 and youngCount 3.
            if (item.getChild() != null) childCount += item.getChild();
            if (item.getKid() != null) kidCount += item.getKid();
            if (item.getTeenager() != null) teenagerCount += item.getTeenager();
            if (item.getYoung() != null) youngCount += item.getYoung();
            if (item.getPrime() != null) primeCount += item.getPrime();
            if (item.getMiddle() != null) middleCount += item.getMiddle();
            if (item.getMiddleAged() != null) middleAgedCount += item.getMiddleAged();
            if (item.getOld() != null) oldCount += item.getOld();
            if (item.getUnknownAge() != null) unknownCount += item.getUnknownAge();
        }

        // 设置统计数据
        result.childCount = childCount;
        result.kidCount = kidCount;
        result.teenagerCount = teenagerCount;
        result.youngCount = youngCount;
        result.primeCount = primeCount;
        result.middleCount = middleCount;
        result.middleAgedCount = middleAgedCount;
        result.oldCount = oldCount;
        result.unknownCount = unknownCount;

        // 计算百分比
        int total = childCount + kidCount + teenagerCount + youngCount + primeCount + middleCount + middleAgedCount + oldCount + unknownCount;
        result.childPercent = total > 0 ? (float) childCount / total * 100 : 0;
        result.teenagerPercent = total > 0 ? (float) teenagerCount / total * 100 : 0;
        result.youngPercent = total > 0 ? (float) youngCount / total * 100 : 0;
        result.primePercent = total > 0 ? (float) primeCount / total * 100 : 0;
        result.middlePercent = total > 0 ? (float) middleCount / total * 100 : 0;
        result.middleAgedPercent = total > 0 ? (float) middleAgedCount / total * 100 : 0;
        result.oldPercent = total > 0 ? (float) oldCount / total * 100 : 0;
        result.unknownPercent = total > 0 ? (float) unknownCount / total * 100 : 0;

        // 准备饼状图数据
        result.pieEntries = new ArrayList<>();
        result.pieColors = new ArrayList<>();

        // 只添加有数据的项目
        if (childCount > 0) {
            result.pieEntries.add(new PieEntry(childCount, MyApplication.applicationContext.getString(R.string.customer_age_child)));
            result.pieColors.add(Color.parseColor("#6DD400"));
        }
        if (teenagerCount > 0) {
            result.pieEntries.add(new PieEntry(teenagerCount, MyApplication.applicationContext.getString(R.string.customer_age_teenager)));
            result.pieColors.add(Color.parseColor("#04C291"));
        }
        if (youngCount > 0) {
            result.pieEntries.add(new PieEntry(youngCount, MyApplication.applicationContext.getString(R.string.customer_age_young)));
            result.pieColors.add(Color.parseColor("#FF9C00"));
        }
        if (primeCount > 0) {
            result.pieEntries.add(new PieEntry(primeCount, MyApplication.applicationContext.getString(R.string.customer_age_prime)));
            result.pieColors.add(Color.parseColor("#2CA4FF"));
        }
        if (middleCount > 0) {
            result.pieEntries.add(new PieEntry(middleCount, MyApplication.applicationContext.getString(R.string.customer_age_middle)));
            result.pieColors.add(Color.parseColor("#2678FF"));
        }
        if (middleAgedCount > 0) {
            result.pieEntries.add(new PieEntry(middleAgedCount, MyApplication.applicationContext.getString(R.string.customer_age_middle_aged)));
            result.pieColors.add(Color.parseColor("#F75895"));
        }
        if (oldCount > 0) {
            result.pieEntries.add(new PieEntry(oldCount, MyApplication.applicationContext.getString(R.string.customer_age_old)));
            result.pieColors.add(Color.parseColor("#C061FC"));
        }
        if (unknownCount > 0) {
            result.pieEntries.add(new PieEntry(unknownCount, MyApplication.applicationContext.getString(R.string.customer_age_unknown)));
            result.pieColors.add(Color.parseColor("#C061FC")); // 未知年龄用紫色表示
        }

        return result;
    }
}
