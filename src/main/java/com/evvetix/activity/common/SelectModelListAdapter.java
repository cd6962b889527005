/*
 * Binds each patrol template row for SelectModelActivity: the name, the total score, and a
 * description made of the score-type label followed by the group, item and question counts.
 */
package com.evvetix.activity.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.ModelListModel;

import java.util.List;

public class SelectModelListAdapter extends BaseQuickAdapter<ModelListModel.DataDTO.ListDTO, BaseViewHolder> {

    public SelectModelListAdapter(int layoutResId, @Nullable List<ModelListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // Registers action_1 as the child view whose clicks reach SelectModelActivity's item-child
        // listener.
        addChildClickViewIds(R.id.action_1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelListModel.DataDTO.ListDTO item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.model_num, getContext().getString(R.string.common_total_score_format, item.getScore()));
        // Types 3, 2 and 1 map to their labels; any other type leaves only the counts summary
        // appended below.
        String model_des = switch (item.getTotalScoreType()) {
            case 3 -> getContext().getString(R.string.common_fixed_score);
            case 2 -> getContext().getString(R.string.common_inspection_score_sum);
            case 1 -> getContext().getString(R.string.common_problem_score_sum);
            default -> "";
        };
        model_des += getContext().getString(R.string.common_model_summary_format, item.getGroupNum(), item.getItemNum(), item.getQuestionNum());
        helper.setText(R.id.des, model_des);
    }
}
