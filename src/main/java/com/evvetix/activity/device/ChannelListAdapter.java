/*
 * Binds each channel entry of a device to one list row: the name and formatted channel number as
 * text, the picture URL loaded through Glide into a thumbnail with rounded top corners, and a
 * status overlay chosen by the entry's status code. BaseQuickAdapter calls convert once for each
 * visible row with its holder and item, so everything shown in a row comes from that item alone.
 */
package com.evvetix.activity.device;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.ChannelListByDeviceModel;

import java.util.List;

public class ChannelListAdapter extends BaseQuickAdapter<ChannelListByDeviceModel.DataDTO.DeviceChannelListDTO, BaseViewHolder> {

    /**
     * The layout id goes straight to the base adapter, which inflates it for each row; that layout
     * must contain the view ids used in convert.
     */
    public ChannelListAdapter(int layoutResId, List<ChannelListByDeviceModel.DataDTO.DeviceChannelListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelListByDeviceModel.DataDTO.DeviceChannelListDTO item) {
        helper.setText(R.id.sxt_name, item.getChannelName());
        // The channel number is put into a formatted string resource, so that resource needs a
        // placeholder that matches the type returned by getChannelNo.
        helper.setText(R.id.channel_no, getContext().getString(R.string.gb_channel_desc, item.getChannelNo()));
        ImageView sxt_img = helper.getView(R.id.sxt_img);
        // The null check lets a row layout without the thumbnail view reuse this adapter; the
        // image load is then skipped.
        if (sxt_img != null) {
            // CenterCrop runs before GranularRoundedCorners, so the corners are cut from the
            // cropped bitmap: top-left and top-right get radius 18, and the bottom corners stay
            // square.
            Glide.with(getContext()).asBitmap().load(item.getPicUrl()).apply(new RequestOptions().
                    transform(new CenterCrop(), new GranularRoundedCorners(18, 18, 0, 0))).into(sxt_img);
        }
        RelativeLayout state_view = helper.getView(R.id.state_view);
        // Statuses -1 and 2 share the AAB0B9 style with the device_text_26 label, 0 uses the
        // FB4848 offline style, and 1 hides the overlay.
        switch (item.getStatus()) {
            case -1:
            case 2:
                state_view.setVisibility(View.VISIBLE);
                helper.setBackgroundResource(R.id.state_view_1, R.drawable.border_aab0b9_bg_000000_3);
                helper.setBackgroundResource(R.id.state_view_2, R.drawable.bg_aab0b9_left_3);
                helper.setText(R.id.outline, getContext().getString(R.string.device_text_26));
                helper.setTextColor(R.id.outline, Color.parseColor("#AAB0B9"));
                helper.setBackgroundResource(R.id.state_icon, R.mipmap.camera_list_6);
                break;
            case 0:
                state_view.setVisibility(View.VISIBLE);
                helper.setBackgroundResource(R.id.state_view_1, R.drawable.border_fb4848_bg_000000_3);
                helper.setBackgroundResource(R.id.state_view_2, R.drawable.bg_fb4848_left_3);
                helper.setText(R.id.outline, getContext().getString(R.string.common_offline));
                helper.setTextColor(R.id.outline, Color.parseColor("#FB4848"));
                helper.setBackgroundResource(R.id.state_icon, R.mipmap.store_icon_5);
                break;
            case 1:
                state_view.setVisibility(View.GONE);
                break;
        }
    }
}
