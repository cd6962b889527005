/*
 * Fills one row of the group picker with the group name, its member count and a tick or empty
 * border, based on the item's isSelect() flag.
 */
package com.evvetix.activity.liveRoomManage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.LiveExternalMemberGroupModel;

import java.util.List;

public class LiveExternalMemberGroupListDialogAdapter extends BaseQuickAdapter<LiveExternalMemberGroupModel.DataDTO.ListDTO, BaseViewHolder> {

    public LiveExternalMemberGroupListDialogAdapter(int layoutResId, List<LiveExternalMemberGroupModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    // 重写该方法,用于给每一个Item项的数据绑定到控件上进行展示
    @Override
    protected void convert(BaseViewHolder helper, LiveExternalMemberGroupModel.DataDTO.ListDTO item) {
        // For example a group named "Sales" with 12 members shows "Sales(12)".
        helper.setText(R.id.name, item.getName() + "(" + item.getMember_count() + ")");
        // The selection flag is read on every bind, so toggling isSelect() needs a refresh of that
        // row to update the icon.
        helper.setBackgroundResource(R.id.select_icon, item.isSelect() ? R.mipmap.common_select_icon : R.drawable.border_999999);
    }
}
