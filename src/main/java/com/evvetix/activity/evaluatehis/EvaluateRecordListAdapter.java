/*
 * Fills each row of the evaluation record list from one record, showing its status text, creation
 * time, member name and message in four text views.
 */
package com.evvetix.activity.evaluatehis;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.PatrolEvalRecordModel;

import java.util.List;

public class EvaluateRecordListAdapter extends BaseQuickAdapter<PatrolEvalRecordModel.DataDTO.ListDTO, BaseViewHolder> {

    public EvaluateRecordListAdapter(int layoutResId,List<PatrolEvalRecordModel.DataDTO.ListDTO> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolEvalRecordModel.DataDTO.ListDTO item) {
        helper.setText(R.id.status_name,item.getStatus_str());
        helper.setText(R.id.time,item.getGmt_create());
        // A full-width colon is appended so the member name reads as a label in front of the
        // message text.
        helper.setText(R.id.name,item.getMember_name()+"：");
        helper.setText(R.id.message,item.getMessage());
    }
}
