/*
 * Fills one statistics row per space: the space name, the total amount rounded to two decimals,
 * and eight order counts printed as plain numbers in value_2 to value_9.
 */
package com.evvetix.activity.pos;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.StatisticsListModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class PosStatisticsListAdapter extends BaseQuickAdapter<StatisticsListModel.DataDTO.ListDTO, BaseViewHolder> {

    public PosStatisticsListAdapter(int layoutResId, List<StatisticsListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsListModel.DataDTO.ListDTO item) {
        // A null or empty space name shows as blank text instead of being passed to the view.
        helper.setText(R.id.dept_name,TextUtils.isEmpty(item.getSpace_name())?"":item.getSpace_name());
        // Rounds the total amount to 2 decimals, half up. For example, 3.335
        // becomes 3.34. Scale 2 also pads the value, so 5 prints as 5.00.
        BigDecimal b = BigDecimal.valueOf(item.getOrderTotalAmount()).setScale(2, RoundingMode.HALF_UP);
        // Concatenation uses BigDecimal.toString, which keeps the scale, so trailing zeros such as
        // 12.50 stay visible.
        helper.setText(R.id.value_1,b+"");
        // Each count is concatenated with an empty string so it reaches setText as text; value_2
        // to value_9 follow the getter order below.
        helper.setText(R.id.value_2,item.getPosOrderNums()+"");
        helper.setText(R.id.value_3,item.getPosRiskPlatformOrderNums()+"");
        helper.setText(R.id.value_4,item.getPosRiskExternalOrderNums()+"");
        helper.setText(R.id.value_5,item.getPosReturnOrderNums()+"");
        helper.setText(R.id.value_6,item.getPosExchangeOrderNums()+"");
        helper.setText(R.id.value_7,item.getPosSalesOrderNums()+"");
        helper.setText(R.id.value_8,item.getPosAbnormalOrderNums()+"");
        helper.setText(R.id.value_9,item.getPosDeleteOrderNums()+"");

    }
}
