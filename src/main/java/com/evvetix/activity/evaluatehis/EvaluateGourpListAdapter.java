/*
 * Binds one group row: the name, a score pair and the selection state. Selected rows show the
 * check icon and switch both texts to the blue highlight colour.
 */
package com.evvetix.activity.evaluatehis;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.PatrolEvalGroupListModel;

import java.util.List;

public class EvaluateGourpListAdapter extends BaseQuickAdapter<PatrolEvalGroupListModel.DataDTO.ListDTO, BaseViewHolder> {
    public EvaluateGourpListAdapter(int layoutResId, List<PatrolEvalGroupListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolEvalGroupListModel.DataDTO.ListDTO item) {
        // Type 0 shows the bare name. Any other type passes the name through a format string
        // resource.
        if(item.getType() == 0){
            helper.setText(R.id.name, item.getName());
        }else{
            helper.setText(R.id.name, getContext().getString(R.string.patrol_group_extra_prefix, item.getName()));
        }
        // Both strings must hold integers, because Integer.parseInt throws on null or non-numeric
        // text. For example, score "10" and new_score "-3" give 7, shown as "(7/10)".
        int score = Integer.parseInt(item.getScore()) + Integer.parseInt(item.getNew_score());
        helper.setText(R.id.item_select, "(" + score + "/" + item.getScore() + ")");
        helper.setVisible(R.id.select_icon, item.getSelect());

        helper.setTextColor(R.id.name, item.getSelect() ? Color.parseColor("#4C89FF") : Color.parseColor("#333333"));
        helper.setTextColor(R.id.item_select, item.getSelect() ? Color.parseColor("#4C89FF") : Color.parseColor("#999999"));
    }

}
