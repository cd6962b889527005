/*
 * Binds selectable name entries in a list whose item layout is given by the caller. Each item's
 * selected flag switches both the background drawable and the text color between a selected and an
 * unselected pair.
 */
package com.evvetix.activity.common;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CommonSelectStatusListModel;

import java.util.List;

public class CommonSelectStatusListAdapter extends BaseQuickAdapter<CommonSelectStatusListModel, BaseViewHolder> {

    public CommonSelectStatusListAdapter(int layoutResId, @Nullable List<CommonSelectStatusListModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonSelectStatusListModel item) {
        helper.setText(R.id.name, item.getName());
        helper.setBackgroundResource(R.id.name, item.isSelect() ? R.drawable.bg_eef3fd : R.drawable.bg_f8f8f8);
        helper.setTextColor(R.id.name, Color.parseColor(item.isSelect() ? "#3E80FF" : "#333333"));
    }
}
