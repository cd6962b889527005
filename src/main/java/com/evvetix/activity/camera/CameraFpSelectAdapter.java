/*
 * Binds device channel items into a selectable list. The item's select flag drives the name color
 * and the check icon, the channel picture is loaded into a thumbnail through Glide, and the status
 * overlay uses the same status mapping as the video tile adapter.
 */
package com.evvetix.activity.camera;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.DeviceChannelListModel;

import java.util.List;

public class CameraFpSelectAdapter extends BaseQuickAdapter<DeviceChannelListModel.DataDTO.ListDTO, BaseViewHolder> {

    public CameraFpSelectAdapter(int layoutResId, @Nullable List<DeviceChannelListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceChannelListModel.DataDTO.ListDTO item) {
        helper.setText(R.id.sxt_name, item.getChannelName());
        // getSelect drives both the name color and the icon, so the two always agree for a bound
        // item.
        helper.setTextColor(R.id.sxt_name, Color.parseColor(item.getSelect() ? "#00A9FE" : "#333333"));
        helper.setBackgroundResource(R.id.select_icon, item.getSelect() ? R.mipmap.common_select_icon : R.mipmap.common_unselect_icon);
        ImageView imageView = helper.getView(R.id.sxt_img);
        if(imageView != null){
            // The picture is cropped to fill, then only its two top corners are rounded by 18 px,
            // because GranularRoundedCorners takes top-left, top-right, bottom-right and
            // bottom-left radii in that order.
            Glide.with(getContext())
                    .asBitmap()
                    .load(item.getPicUrl())
                    .apply(new RequestOptions().transform(new CenterCrop(), new GranularRoundedCorners(18, 18, 0, 0)))
                    .into(imageView);
        }
        RelativeLayout state_view = helper.getView(R.id.state_view);
        // Status 0 shows the offline overlay, 1 hides it, and -1 and 2 share the second style.
        // Other values leave the overlay as an earlier bind left it.
        switch (item.getStatus()) {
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
            case -1:
            case 2:
                state_view.setVisibility(View.VISIBLE);
                helper.setBackgroundResource(R.id.state_view_1, R.drawable.border_aab0b9_bg_000000_3);
                helper.setBackgroundResource(R.id.state_view_2, R.drawable.bg_aab0b9_left_3);
                helper.setText(R.id.outline, getContext().getString(R.string.device_text_26));
                helper.setTextColor(R.id.outline, Color.parseColor("#AAB0B9"));
                helper.setBackgroundResource(R.id.state_icon, R.mipmap.camera_list_6);
                break;
            default:
        }
    }
}
