/*
 * Fills one row of the member picker with the member's name, the account number and a tick or
 * empty border, based on the item's isSelect() flag.
 */
package com.evvetix.activity.liveRoomManage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.LiveExternalMemberModel;

import java.util.List;

public class LiveExternalMemberListDialogAdapter extends BaseQuickAdapter<LiveExternalMemberModel.DataDTO.ListDTO, BaseViewHolder> {

    public LiveExternalMemberListDialogAdapter(int layoutResId, List<LiveExternalMemberModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    // 重写该方法,用于给每一个Item项的数据绑定到控件上进行展示
    @Override
    protected void convert(BaseViewHolder helper, LiveExternalMemberModel.DataDTO.ListDTO item) {
        helper.setText(R.id.name, item.getName());
        // The view named mobile shows the formatted account number, not a phone number.
        helper.setText(R.id.mobile, getContext().getString(R.string.live_room_account_colon, item.getAccount_no()));
        // The icon follows isSelect() on each bind, so the owner must refresh the row after
        // changing the flag.
        helper.setBackgroundResource(R.id.select_icon, item.isSelect() ? R.mipmap.common_select_icon : R.drawable.border_999999);
    }
}
