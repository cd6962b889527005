/*
 * Binds each department-list row in one of two layouts chosen by getIs_space(): a department row
 * with counts of its spaces and child departments, or a space row with outlined status, type,
 * staff and video chips. convert fills the row from the item, and each chip is drawn by
 * setOutlineChip using a stroke-only GradientDrawable from outlineDrawable. The video chip is
 * filled later by a DeviceService request, which checks a view tag so that a reply for an item the
 * row no longer shows is dropped. curListTotalNum should be set through its setter before rows
 * bind, because it feeds the more-actions list.
 */
package com.evvetix.activity.home;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.AuthsUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.CommonMoreSetActionModel;
import com.evvetix.model.DeptListModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.service.DeviceService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class DeptListAdapter extends BaseQuickAdapter<DeptListModel.DataDTO.ListDTO, BaseViewHolder> {
    /**
     * Passed with the row position to AuthsUtils.initMoreSetData; it stays 0 until
     * setCurListTotalNum is called.
     */
    private int curListTotalNum = 0;
    public DeptListAdapter(int layoutResId, @Nullable List<DeptListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // Registers these three views so the library routes their taps to the adapter's
        // child-click listener rather than the row click listener.
        addChildClickViewIds(R.id.more_btn, R.id.setting_btn, R.id.lower_btn);
    }

    public void setCurListTotalNum(int curListTotalNum) {
        this.curListTotalNum = curListTotalNum;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull DeptListModel.DataDTO.ListDTO item) {
        // The more-actions list depends on the item, its current adapter position and the list
        // total, so it is rebuilt on every bind.
        List<CommonMoreSetActionModel.DataBean> moreSetData = AuthsUtils.initMoreSetData(
                1,
                item,
                helper.getAdapterPosition(),
                curListTotalNum
        );
        // 是否显示更多操作
        helper.setGone(R.id.more_btn, moreSetData.size() == 0);
        helper.setText(R.id.space_name, item.getName());
        // getIs_space() equal to 0 marks a department; any other value is treated as a space.
        Boolean is_dept = item.getIs_space() == 0;
        helper.setBackgroundResource(R.id.type_status, is_dept ? R.drawable.bg_409eff_0_10_0_10 : R.drawable.bg_1dcbea_0_10_0_10);
        // The space label comes from shared preferences, so both the badge text and the dept_info
        // counts use whatever label is stored there.
        String space_type = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);
        helper.setText(R.id.type_status, is_dept ? getContext().getString(R.string.store_org_2) : space_type);
        if (is_dept) {
            helper.setVisible(R.id.dept_info, true);
            helper.setVisible(R.id.store_info_lv, false);
            // 是否展示子集
            Boolean view_lower_btn = item.getChildren_dept_num() > 0 || item.getSpace_num() > 0;
            // The children button appears only if the department has at least one child department
            // or one space.
            helper.setGone(R.id.lower_btn, !view_lower_btn);
            if (view_lower_btn) {
                helper.setText(R.id.lower_btn, getContext().getString(R.string.store_child));
                setActionIcon(helper, R.id.lower_btn, R.mipmap.dept_type_9);
            }
            // For example, a stored label L with 3 spaces and 2 child departments renders as L3 |
            // followed by the department label and 2.
            helper.setText(R.id.dept_info, space_type + item.getSpace_num() + " | " + getContext().getString(R.string.store_org_2) + item.getChildren_dept_num());
        } else {
            helper.setVisible(R.id.dept_info, false);
            helper.setVisible(R.id.store_info_lv, true);
            // 是否展示子集
            helper.setGone(R.id.lower_btn, false);
            // Space rows reuse the same button as a detail entry, so text and icon are rewritten
            // here, replacing any department binding on a recycled row.
            helper.setText(R.id.lower_btn, getContext().getString(R.string.camera_detail));
            setActionIcon(helper, R.id.lower_btn, R.mipmap.detail_1);
            // A null state counts as 0 and shows the first chip; values other than 0 to 3 match no
            // case and leave the chip's text and background as they were.
            int dept_space_state = item.getDept_space_state() == null ? 0 : item.getDept_space_state();
            switch (dept_space_state) {
                case 0:
                    setOutlineChip(helper, R.id.state, getContext().getString(R.string.camera_close), "#FD4948");
                    break;
                case 1:
                    setOutlineChip(helper, R.id.state, getContext().getString(R.string.common_text_176), "#00BAAD");
                    break;
                case 2:
                    setOutlineChip(helper, R.id.state, getContext().getString(R.string.store_to_open), "#F69600");
                    break;
                case 3:
                    setOutlineChip(helper, R.id.state, getContext().getString(R.string.store_closed_down), "#868686");
                    break;
            }
            // A null type counts as 0, which matches no case, so this chip is cleared.
            int dept_space_type = item.getDept_space_type() == null ? 0 : item.getDept_space_type();
            switch (dept_space_type) {
                case 1:
                    setOutlineChip(helper, R.id.type, getContext().getString(R.string.common_text_177), "#43CF7C");
                    break;
                case 2:
                    setOutlineChip(helper, R.id.type, getContext().getString(R.string.store_franchise), "#5659F5");
                    break;
                default:
                    helper.setText(R.id.type, "");
                    helper.getView(R.id.type).setBackground(null);
                    break;
            }
            // The member count is appended directly to the prefix string, for example prefix
            // followed by 12.
            setOutlineChip(helper, R.id.staff_num, getContext().getString(R.string.store_staff_prefix) + item.getSpace_member_num(), "#00A9FE");
            helper.setText(R.id.is_have_video, "");
            helper.getView(R.id.is_have_video).setBackground(null);
            // Asynchronous. The video chip is cleared first and set only when the request succeeds.
            this.devicesChannelList(helper, item.getId());
        }
    }

    /**
     * Sets only the end-side drawable at its intrinsic size; passing 0 for the other sides removes
     * any start, top or bottom drawable.
     */
    private void setActionIcon(@NotNull BaseViewHolder helper, int viewId, int drawableResId) {
        TextView textView = helper.getView(viewId);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableResId, 0);
    }

    /**
     * colorHex drives both text colour and outline, so it must be a string Color.parseColor
     * accepts, such as #RRGGBB, or the call throws.
     */
    private void setOutlineChip(@NotNull BaseViewHolder helper, int viewId, String text, String colorHex) {
        helper.setText(viewId, text);
        helper.setTextColor(viewId, Color.parseColor(colorHex));
        helper.getView(viewId).setBackground(outlineDrawable(colorHex));
    }

    /**
     * The stroke is half a dp rounded to pixels but never under 1 px: density 1.5 gives
     * round(0.75) = 1, density 3 gives round(1.5) = 2. The corner radius is 2.5 dp, for example
     * 7.5 px at density 3.
     */
    private GradientDrawable outlineDrawable(String colorHex) {
        float density = getContext().getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.TRANSPARENT);
        drawable.setStroke(Math.max(1, Math.round(density * 0.5f)), Color.parseColor(colorHex));
        drawable.setCornerRadius(density * 2.5f);
        return drawable;
    }

    private void devicesChannelList(@NotNull BaseViewHolder helper, int id) {
        // Stores the latest requested id on the chip view; when a recycled holder is bound to
        // another item, this tag is overwritten before any older reply arrives.
        helper.getView(R.id.is_have_video).setTag(R.id.is_have_video, id);
        DeviceService.devicesChannelList(
                id, "", 1, 1, 0, -1, 0, "", 0, -1, new DeviceService.devicesChannelListCallback() {
            @Override
            public void onSuccess(DeviceChannelListModel response) {
                // Drops the reply when the tag no longer equals this id, so a slow response cannot
                // paint the chip of a row now showing another item.
                if (!Integer.valueOf(id).equals(helper.getView(R.id.is_have_video).getTag(R.id.is_have_video))) {
                    return;
                }
                try {
                    // Only code 200 updates the chip; other codes, failures and exceptions such as
                    // a null data or list leave it cleared.
                    switch (response.getCode()) {
                        case "200":
                            // A non-empty channel list shows the has-video chip, an empty one the
                            // no-video chip.
                            if (response.getData().getList().size() > 0) {
                                setOutlineChip(helper, R.id.is_have_video, getContext().getString(R.string.common_has_video), "#52C41B");
                            } else {
                                setOutlineChip(helper, R.id.is_have_video, getContext().getString(R.string.store_no_video), "#999999");
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }
}
