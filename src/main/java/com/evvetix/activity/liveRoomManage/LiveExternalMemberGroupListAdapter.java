/*
 * Fills one group row with its name, member count, live-room count and an optional remark.
 */
package com.evvetix.activity.liveRoomManage;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.LiveExternalMemberGroupModel;

import java.util.List;

public class LiveExternalMemberGroupListAdapter extends BaseQuickAdapter<LiveExternalMemberGroupModel.DataDTO.ListDTO, BaseViewHolder> {

    public LiveExternalMemberGroupListAdapter(int layoutResId, List<LiveExternalMemberGroupModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    // 重写该方法,用于给每一个Item项的数据绑定到控件上进行展示
    @Override
    protected void convert(BaseViewHolder helper, LiveExternalMemberGroupModel.DataDTO.ListDTO item) {
        helper.setText(R.id.name, item.getName());
        // The ints are joined with "" so the text overload of setText gets a string.
        helper.setText(R.id.member_num,  item.getMember_count() + "");
        helper.setText(R.id.live_room_num, item.getLive_room_count() + "");

        // The remark row is hidden when the remark is null or empty, for example a group with
        // remark "" shows no remark line.
        helper.setGone(R.id.remark_lv, TextUtils.isEmpty(item.getRemark()));
        helper.setText(R.id.remark_tv, item.getRemark());
    }
}
