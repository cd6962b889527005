/*
 * Binds each device row: the row's text is the device name, and one of three status dot drawables
 * is picked from the status value.
 */
package com.evvetix.activity.device;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.DeviceListModel;

import java.util.List;

/**
 * 设备状态列表adapter
 */
public class DeviceStatusListType1Adapter extends BaseQuickAdapter<DeviceListModel.DataDTO.ListDTO, BaseViewHolder> {

    public DeviceStatusListType1Adapter(int layoutResId, @Nullable List<DeviceListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DeviceListModel.DataDTO.ListDTO item) {
        // The name goes into the view with id space_name, which this layout shares with the
        // channel adapter.
        helper.setText(R.id.space_name, item.getDeviceName());
//        0设备离线、1设备在线、 2 设备在库
        switch (item.getStatus()) {
            case 0:
                helper.setImageResource(R.id.iv_status, R.drawable.bg_fb4848_10_dot);
                break;
            case 1:
                helper.setImageResource(R.id.iv_status, R.drawable.bg_52c41b_10_dot);
                break;
            case 2:
                helper.setImageResource(R.id.iv_status, R.drawable.bg_999999_10_dot);
                break;
        }
    }
}
