/*
 * Binds week items with a week label and, when enabled, a day label. Selected items get #00A9FE
 * text and a bordered background; others get #333333 text on the plain background.
 */
package com.evvetix.activity.common;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.WeekModel;

import java.util.List;

public class WeekListAdapter extends BaseQuickAdapter<WeekModel, BaseViewHolder> {
    private boolean isShowDay = true;

    public WeekListAdapter(int layoutResId, @Nullable List<WeekModel> data) {
        super(layoutResId, data);
    }

    public void setShowDay(boolean showDay) {
        isShowDay = showDay;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WeekModel item) {
        helper.setText(R.id.week, item.getWeek());
        helper.setTextColor(R.id.week,item.isSelect() ? Color.parseColor("#00A9FE") : Color.parseColor("#333333"));
        helper.setBackgroundResource(R.id.item_bg, item.isSelect() ? R.drawable.border_00a9fe_bg_f8f8f8_10 : R.drawable.bg_f8f8f8_10);
        // With isShowDay false the day view is neither set nor recolored, so it keeps the layout's
        // own content; the flag has to be set before rows are bound.
        if(isShowDay) {
            helper.setText(R.id.day, item.getDay());
            helper.setTextColor(R.id.day,item.isSelect() ? Color.parseColor("#00A9FE") : Color.parseColor("#333333"));
        }
    }
}
