/*
 * Binds week entries to rows, each showing a weekday label and a day. The selected entry's day
 * gets a blue text color and a bordered background, and the other entries get gray styling.
 */
package com.evvetix.activity.message;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.WeekModel;

import java.util.List;

public class WeekListAdapter extends BaseQuickAdapter<WeekModel,BaseViewHolder> {
    public WeekListAdapter(int layoutResId, List<WeekModel> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekModel item) {
        helper.setText(R.id.week,item.getWeek());
        helper.setText(R.id.day,item.getDay());
        // Both branches set the color and background on every bind, so a recycled row never keeps
        // a previous item's highlight.
        helper.setTextColor(R.id.day, Color.parseColor(item.isSelect()?"#00A9FE":"#333333"));
        helper.setBackgroundResource(R.id.day,item.isSelect()?R.drawable.border_00a9fe_bg_f8f8f8_100:R.drawable.bg_f8f8f8_10);
    }
}
