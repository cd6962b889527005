/*
 * Binds external member rows in two layouts chosen by viewType: the full member list, showing
 * groups, live-room count, an active state tag and an optional select box, and a group member list
 * that hides those extras and shows a delete button. The three child views named in the
 * constructor forward taps to whatever child click listener the owning screen sets. setUpdate()
 * switches the select box on for every row at once.
 */
package com.evvetix.activity.liveRoomManage;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.LiveExternalMemberModel;

import java.util.List;

public class LiveExternalMemberListAdapter extends BaseQuickAdapter<LiveExternalMemberModel.DataDTO.ListDTO, BaseViewHolder> {

    /**
     * Values other than 0 and 1 fall through the switch and only the shared fields are bound.
     */
    private int viewType = 0;  // 0:外部成员列表 1:分组成员列表
    /**
     * When true, rows in viewType 0 show the select box so members can be ticked.
     */
    private boolean isUpdate = false;

    /**
     * 设置列表类型
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
        // Rebinds every row so the select box appears or disappears at once.
        notifyDataSetChanged();
    }

    public LiveExternalMemberListAdapter(int layoutResId, List<LiveExternalMemberModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.delete_btn, R.id.item_bg, R.id.select_rl);
    }

    // 重写该方法,用于给每一个Item项的数据绑定到控件上进行展示
    @Override
    protected void convert(BaseViewHolder helper, LiveExternalMemberModel.DataDTO.ListDTO item) {
        // The first character of the name fills the text avatar.
        helper.setText(R.id.user_img, item.getName().substring(0, 1));
        helper.setText(R.id.user_name, item.getName());
        helper.setText(R.id.account_no, getContext().getString(R.string.live_room_account_colon, item.getAccount_no()));

        helper.setGone(R.id.remark_lv, TextUtils.isEmpty(item.getRemark()));
        helper.setText(R.id.remark_tv, item.getRemark());
        helper.setText(R.id.mobile, TextUtils.isEmpty(item.getMobile()) ? getContext().getString(R.string.corp_none) : item.getMobile());

        switch (viewType) {
            case 0:  // 外部成员列表
                helper.setText(R.id.live_room_num, item.getLive_room_count() + "");

                // Group names are joined with "、", and the trailing separator is cut off: groups
                // "A" and "B" give "A、B、", shown as "A、B".
                String groupName = "";
                for (int i = 0; i < item.getGroups().size(); i++) {
                    groupName += item.getGroups().get(i).getName() + "、";
                }
                if (groupName.length() > 0) {
                    helper.setText(R.id.group_tv, groupName.substring(0, groupName.length() - 1));
                } else {
                    // A member with no groups shows the "none" text instead of an empty field.
                    helper.setText(R.id.group_tv, getContext().getString(R.string.corp_none));
                }

                helper.setGone(R.id.state, false);
                // State 1 gets the blue style with one label; any other state gets the red style
                // with the other label.
                helper.setText(R.id.state, item.getState() == 1 ? getContext().getString(R.string.common_activate) : getContext().getString(R.string.device_activate));
                helper.setTextColor(R.id.state, Color.parseColor(item.getState() == 1 ? "#00A9FE" : "#FF2525"));
                helper.setBackgroundResource(R.id.state, item.getState() == 1 ? R.drawable.bg_e0f5ff_0_10_0_10 : R.drawable.bg_ffff1f1_0_10_0_10);

                helper.setGone(R.id.delete_btn, true);

                // The select box is gone unless edit mode was switched on with setUpdate(true).
                helper.setGone(R.id.select_rl, !isUpdate);
                helper.setBackgroundResource(R.id.select_icon, item.isSelect() ? R.mipmap.common_select_icon : R.drawable.border_999999);
                break;
            case 1:  // 分组成员列表
                // Group member rows hide the extra info and state tag and show the delete button
                // instead.
                helper.setGone(R.id.ex_info, true);
                helper.setGone(R.id.state, true);
                helper.setGone(R.id.delete_btn, false);
                break;
        }
    }
}
