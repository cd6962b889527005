/*
 * Binds each channel row the same way as the device adapter: the channel name goes in the text,
 * and the status code picks the dot.
 */
package com.evvetix.activity.device;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.DeviceChannelListModel;

import java.util.List;

/**
 * 通道状态列表adapter
 */
public class DeviceStatusListType2Adapter extends BaseQuickAdapter<DeviceChannelListModel.DataDTO.ListDTO, BaseViewHolder> {

    public DeviceStatusListType2Adapter(int layoutResId, @Nullable List<DeviceChannelListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DeviceChannelListModel.DataDTO.ListDTO item) {
        helper.setText(R.id.space_name, item.getChannelName());
        // Uses the same three status values and drawables as the device adapter; any other value
        // leaves the recycled row's previous dot in place.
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
