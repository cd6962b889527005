/*
 * Binds status-handling history rows: each row shows a status line formatted with the record's
 * creation time and, when a remark is present, a remark line.
 */
package com.evvetix.activity.pos;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.PosOrderStatusDealRecordListModel;

import java.util.List;

public class PosDetailHisListAdapter extends BaseQuickAdapter<PosOrderStatusDealRecordListModel.DataDTO.ListDTO, BaseViewHolder> {

    public PosDetailHisListAdapter(int layoutResId, @Nullable List<PosOrderStatusDealRecordListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, PosOrderStatusDealRecordListModel.DataDTO.ListDTO item) {
        // Only statuses 1–4 set value_1; any other status clears that view.
        switch (item.getStatus()) {
            // Each of these resource strings takes gmt_create as its single format argument.
            case 1:
                helper.setText(R.id.value_1,getContext().getString(R.string.pos_risk_status_to_pending_confirm,item.getGmt_create()));
                break;
            case 2:
                helper.setText(R.id.value_1,getContext().getString(R.string.pos_risk_status_to_confirm, item.getGmt_create()));
                break;
            case 3:
                helper.setText(R.id.value_1,getContext().getString(R.string.pos_risk_status_to_misidentify, item.getGmt_create()));
                break;
            case 4:
                helper.setText(R.id.value_1,getContext().getString(R.string.pos_risk_status_to_confirm_no_risk, item.getGmt_create()));
                break;
            default:
                helper.setText(R.id.value_1, "");
                break;
        }
        // TextUtils.isEmpty treats null as empty, so a null remark hides value_2. The next line
        // would turn that null remark into the text "null", but it stays hidden.
        helper.setGone(R.id.value_2,TextUtils.isEmpty(item.getRemark()));
        helper.setText(R.id.value_2,getContext().getString(R.string.store_text_18)+item.getRemark());
    }
}
