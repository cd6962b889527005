/*
 * Fills one row of the patrol group list from a ListDTO, showing its name, a selected-over-total
 * question count and a one-based index, and highlighting the row when it is selected.
 */
package com.evvetix.activity.evaluate;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.PatrolGroupListModel;

import java.util.List;

public class PatrolGroupListAdapter extends BaseQuickAdapter<PatrolGroupListModel.DataDTO.ListDTO, BaseViewHolder> {
    public PatrolGroupListAdapter(int layoutResId, List<PatrolGroupListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolGroupListModel.DataDTO.ListDTO item) {
        // Type 0 shows the bare name; any other type wraps the name in the
        // patrol_group_extra_prefix format string.
        if (item.getType() == 0) {
            helper.setText(R.id.name, item.getName());
        } else {
            helper.setText(R.id.name, getContext().getString(R.string.patrol_group_extra_prefix, item.getName()));
        }
        helper.setText(R.id.item_select, item.getSelect_num() + "/" + item.getQuestion_num());
        // Layout position counts from zero, so the first row is labelled 1.
        helper.setText(R.id.item_index, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setVisible(R.id.select_icon, item.getSelect());
        // A selected row shows the name and count in the accent colour, and other rows show them
        // in dark grey.
        helper.setTextColor(R.id.name,item.getSelect() ? Color.parseColor("#00A9FE") : Color.parseColor("#202020"));
        helper.setTextColor(R.id.item_select,item.getSelect()? Color.parseColor("#00A9FE") : Color.parseColor("#202020"));
    }
}
