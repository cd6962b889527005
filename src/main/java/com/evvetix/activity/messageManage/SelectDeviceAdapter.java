/*
 * Binds one selectable device row: a multi-channel icon when channel_num is above 1 and a single
 * icon otherwise, the name, a tick or grey border from isSelect, and the serial after a label
 * string. Selection lives on the model, so changing isSelect and notifying the adapter redraws the
 * marker.
 */
package com.evvetix.activity.messageManage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.DeviceListModel;

import java.util.List;

//多选在线设备
public class SelectDeviceAdapter extends BaseQuickAdapter<DeviceListModel.DataDTO.ListDTO, BaseViewHolder> {

    public SelectDeviceAdapter(int layoutResId, List<DeviceListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceListModel.DataDTO.ListDTO item) {
        helper.setBackgroundResource(R.id.img, item.getChannel_num() > 1 ? R.mipmap.icon_device10 : R.mipmap.icon_device9);
        helper.setText(R.id.name, item.getDeviceName());
        helper.setBackgroundResource(R.id.select_icon, item.isSelect() ? R.mipmap.common_select_icon : R.drawable.border_999999);
        helper.setText(R.id.device_serial, getContext().getString(R.string.device_text_41) + item.getDeviceSerial());
    }
}
