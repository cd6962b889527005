/*
 * Shows a selectable space list in which each row's name color, check icon and type icon follow
 * the item's isSelect flag; the adapter reads that flag and never changes it.
 */
package com.evvetix.activity.common;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.SpaceListModel;

import java.util.List;

/**
 * 空间列表
 */
public class SpaceListCommonAdapter extends BaseQuickAdapter<SpaceListModel.DataDTO.ListDTO, BaseViewHolder> {
    private boolean darkStyle = false;

    public SpaceListCommonAdapter(int layoutResId, @Nullable List<SpaceListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // select_rl is the registered child-click view used to choose a row.
        addChildClickViewIds(R.id.select_rl);
    }

    /**
     * Only rows bound after this call use the new style.
     */
    public void setDarkStyle(boolean darkStyle) {
        this.darkStyle = darkStyle;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SpaceListModel.DataDTO.ListDTO item) {
        helper.setText(R.id.name, item.getName());
        helper.setBackgroundResource(R.id.iv_select_status, item.isSelect() ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        helper.setTextColor(R.id.name, Color.parseColor(item.isSelect() ? "#00A9FE" : unselectedColor()));
        helper.setBackgroundResource(R.id.type_icon, item.isSelect() ? R.mipmap.dept_type_6 : R.mipmap.dept_type_5);
    }

    private String unselectedColor() {
        // Unselected names are white in dark style and dark grey otherwise; selected names always
        // use #00A9FE.
        return darkStyle ? "#FFFFFF" : "#333333";
    }
}
