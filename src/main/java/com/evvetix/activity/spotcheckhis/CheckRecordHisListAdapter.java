/*
 * Fills each history row with the record's status text, creation time, member name and message,
 * taking all values straight from the model without formatting.
 */
package com.evvetix.activity.spotcheckhis;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.PatrolCheckRecordModel;

import java.util.List;

public class CheckRecordHisListAdapter extends BaseQuickAdapter<PatrolCheckRecordModel.DataDTO.ListDTO, BaseViewHolder> {
    public CheckRecordHisListAdapter(int layoutResId, List<PatrolCheckRecordModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolCheckRecordModel.DataDTO.ListDTO item) {
        helper.setText(R.id.status_name, item.getStatus_str());
        helper.setText(R.id.time, item.getGmt_create());
        // A colon is appended so the name reads as a label for the message, turning a name X into
        // "X:".
        helper.setText(R.id.name, item.getMember_name() + ":");
        helper.setText(R.id.message, item.getMessage());
    }
}
