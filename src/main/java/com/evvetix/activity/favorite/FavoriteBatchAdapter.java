/*
 * Binds one channel row into a grid cell: its name, a thumbnail loaded by Glide, and a select
 * indicator chosen from the row's select flag. The selection itself lives in
 * FavoriteBatchActivity, and the adapter only shows it when a cell is rebound.
 */
package com.evvetix.activity.favorite;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.DeviceChannelListModel;

import java.util.List;

public class FavoriteBatchAdapter extends BaseQuickAdapter<DeviceChannelListModel.DataDTO.ListDTO, BaseViewHolder> {

    public FavoriteBatchAdapter(int layoutResId, List<DeviceChannelListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceChannelListModel.DataDTO.ListDTO item) {
        helper.setText(R.id.sxt_name, item.getChannelName());

        ImageView imageView = helper.getView(R.id.sxt_img);
        if (imageView != null) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(item.getPicUrl())
                    .apply(new RequestOptions().transform(new CenterCrop(), new GranularRoundedCorners(18f, 18f, 0, 0)))
                    .placeholder(R.mipmap.defualt_channel_img).error(R.mipmap.defualt_channel_img)
                    .into(imageView);
        }

        // Set on every bind, because recycled cells would otherwise keep the previous row's
        // indicator.
        helper.setBackgroundResource(R.id.select_icon,
                item.getSelect() ? R.mipmap.common_select_icon : R.drawable.circle_999999_bg_ffffff);
    }
}
