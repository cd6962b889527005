/*
 * Binds each GB device entry to a list row, filling its type, name, serial, channel count and bind
 * time, plus an online-status badge and a badge for whether the device exists in the system. The
 * isDelete flag is shared by every row: setDelete changes it and redraws the whole list so each
 * row shows or hides its selection box. Taps on the more button, the selection area and the row
 * background are registered as child clicks, so the hosting screen handles them through the
 * adapter's child-click listener with the tapped view's id.
 */
package com.evvetix.activity.gb;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.GbListModel;

import java.util.List;

/**
 * GB设备列表适配器
 */
public class GbListAdapter extends BaseQuickAdapter<GbListModel.DataDTO.ListDTO, BaseViewHolder> {

    /**
     * Batch-selection mode read by convert for every row; false keeps the selection area gone.
     */
    private boolean isDelete = false;

    public GbListAdapter(int layoutResId, List<GbListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // Registering these ids routes their taps to the child-click listener instead of the plain
        // item-click listener, so the screen can tell the three targets apart.
        addChildClickViewIds(R.id.more_btn, R.id.select_rl, R.id.item_bg);
    }

    /**
     * 设置是否可以批量选择
     */
    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
        // A full refresh is needed because the flag changes the selection area of every bound row,
        // not of one position.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GbListModel.DataDTO.ListDTO item) {
        // Kept boxed so a missing type can be seen; null hides the whole type line.
        Integer ipc_type = item.getIpcType();
        if (ipc_type == null) {
            helper.setGone(R.id.lv_1, true);
        } else {
            helper.setGone(R.id.lv_1, false);
            // Type 1 shows the literal "IPC" and 2 a localized label; any other value sets no
            // text, so value_1 keeps whatever the reused row held before.
            switch (ipc_type) {
                case 1:
                    helper.setText(R.id.value_1, "IPC");
                    break;
                case 2:
                    helper.setText(R.id.value_1, getContext().getString(R.string.gb_text_4));
                    break;
            }
        }

        //deviceName
        helper.setText(R.id.value_2, TextUtils.isEmpty(item.getDeviceName()) ? "" : item.getDeviceName());
        //deviceSerial
        helper.setText(R.id.value_3, item.getDeviceSerial());
        //通道数量
        helper.setText(R.id.value_4, "" + item.getChlSum());
        //添加时间
        helper.setText(R.id.value_5, item.getBindTime());
        //根据上线状态设置UI
        int status = item.getStatus();
        // Status 1 gives the green online badge, 0 the orange not-connected badge and 2 the red
        // offline badge; other values leave the badge as it was.
        switch (status) {
            case 1:
                helper.setText(R.id.sync_status, getContext().getString(R.string.device_online));
                helper.setTextColor(R.id.sync_status, Color.parseColor("#52C41B"));
                helper.setBackgroundResource(R.id.sync_status, R.drawable.bg_edfbe6_3);
                break;
            case 0:
                helper.setText(R.id.sync_status, getContext().getString(R.string.gb_not_connected));
                helper.setTextColor(R.id.sync_status, Color.parseColor("#F69600"));
                helper.setBackgroundResource(R.id.sync_status, R.drawable.bg_fef4e5_3);
                break;
            case 2:
                helper.setText(R.id.sync_status, getContext().getString(R.string.common_offline));
                helper.setTextColor(R.id.sync_status, Color.parseColor("#FF2525"));
                helper.setBackgroundResource(R.id.sync_status, R.drawable.bg_ffff1f1_3);
                break;
        }
        //根据是否同步设置UI
        helper.setText(R.id.is_hy_exist, item.getIsInHy() == 1 ? getContext().getString(R.string.gb_text_27) : getContext().getString(R.string.gb_not_exist));
        // Only isInHy == 1 gives the blue "exists" style; any other value, such as 0, gives the
        // red not-exist style, and all three setters use the same test so text, color and
        // background stay matched.
        helper.setTextColor(R.id.is_hy_exist, item.getIsInHy() == 1 ? Color.parseColor("#00A9FE") : Color.parseColor("#FF2525"));
        helper.setBackgroundResource(R.id.is_hy_exist, item.getIsInHy() == 1 ? R.drawable.bg_d8f2ff_3 : R.drawable.bg_ffff1f1_3);

        //是否可以批量选择
        helper.setGone(R.id.select_rl, !isDelete);
        // The icon is set even while the area is hidden, so it already shows the right state when
        // batch mode is switched on.
        helper.setBackgroundResource(R.id.select_icon, item.isSelect() ? R.mipmap.common_select_icon : R.drawable.border_999999);
    }
}
