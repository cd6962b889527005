/*
 * Binds each row of the live-room preview list: a card image with rounded corners, a viewer count
 * that is hidden when it is zero, and the row's name. The card image URL is one adapter-wide value
 * set through setCover_url, so every row loads the same picture. When that load fails, a bundled
 * default image is shown instead, with the same crop and corners.
 */
package com.evvetix.activity.liveRoomManage;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.LiveRoomListModel;

import java.util.List;

/**
 * 预览直播间列表的适配器
 */
public class LiveRoomPreviewListAdapter extends BaseQuickAdapter<LiveRoomListModel.DataDTO.ListDTO, BaseViewHolder> {

    /**
     * Shared by all rows; it stays null until setCover_url is called.
     */
    private String cover_url;
    /**
     * 设置直播间卡片图
     *
     * @param cover_url
     */
    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public LiveRoomPreviewListAdapter(int layoutResId, @Nullable List<LiveRoomListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveRoomListModel.DataDTO.ListDTO item) {
        // 直播图
        ImageView coverImg = helper.getView(R.id.cover_img);
        // 自定义圆角
        RequestOptions cropTransformation = new RequestOptions()
                .transform(new CenterCrop(), new GranularRoundedCorners(18, 18, 18, 18));
        // 加载封面图
        Glide.with(getContext())
                .asBitmap()
                .load(cover_url)
                .apply(cropTransformation)
                .error(
                        Glide.with(getContext()).asBitmap().load(R.mipmap.defualt_channel_img).apply(cropTransformation)
                ).into(coverImg);
        // 显示人数
        helper.setGone(R.id.watch_num, item.getWatch_num() == 0);
        // The count is formatted into the live_room_watch_num string resource even when the view
        // was just hidden because the count is zero.
        helper.setText(R.id.watch_num, getContext().getString(R.string.live_room_watch_num, item.getWatch_num()));
        // 初始化直播间名称
        helper.setText(R.id.name, item.getName());

    }
}
