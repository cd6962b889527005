/*
 * Binds one evaluation item row: its name, its new_score inside a formatted suffix, and the
 * selection state. A selected row shows the check icon, the light-blue background and blue text.
 * An unselected row gets the grey background, dark name text and a grey suffix.
 */
package com.evvetix.activity.evaluatehis;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.PatrolEvalItemListModel;

import java.util.List;

public class EvaluateItemListAdapter extends BaseQuickAdapter<PatrolEvalItemListModel.DataDTO.ListDTO, BaseViewHolder> {
    /**
     * Starts at 0 and changes only through the setter. Nothing in this adapter's binding reads it.
     */
    private int patrol_template_group_id = 0;
    public EvaluateItemListAdapter(int layoutResId, List<PatrolEvalItemListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    public int getPatrol_template_group_id() {
        return patrol_template_group_id;
    }

    public void setPatrol_template_group_id(int patrol_template_group_id) {
        this.patrol_template_group_id = patrol_template_group_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolEvalItemListModel.DataDTO.ListDTO item) {
        helper.setText(R.id.name, item.getName());
        // new_score is passed unparsed as the format argument, so whatever text the model holds is
        // shown as-is.
        helper.setText(R.id.item_select, getContext().getString(R.string.spotcheck_score_suffix, item.getNew_score()));
        helper.setVisible(R.id.select_icon, item.getSelect());

        // Every bind sets background and colours from getSelect(), so a recycled view never keeps
        // another row's highlight.
        helper.setBackgroundResource(R.id.item_bg, item.getSelect() ? R.drawable.bg_eef3fd_ffffff : R.drawable.bg_f8f8f8_ffffff);
        helper.setTextColor(R.id.name, item.getSelect() ? Color.parseColor("#4C89FF") : Color.parseColor("#333333"));
        helper.setTextColor(R.id.item_select, item.getSelect() ? Color.parseColor("#4C89FF") : Color.parseColor("#999999"));
    }


}
