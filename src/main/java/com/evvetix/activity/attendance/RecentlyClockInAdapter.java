/*
 * Binds each recent clock-in record to a list row. The channel name and its text colour are set
 * for every row. Only when viewType is 0 does the row also get a channel-number label, a
 * background, a hidden state view and a thumbnail loaded with Glide. viewType and bgViewColor are
 * read each time a row is bound, so new values from the setters show only on rows bound after the
 * call.
 */
package com.evvetix.activity.attendance;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.camera.CameraImgUtils;
import com.evvetix.sql.model.RecentlyClockInModel;

import java.util.List;

public class RecentlyClockInAdapter extends BaseQuickAdapter<RecentlyClockInModel, BaseViewHolder> {

    /**
     * Any value other than 0 makes bindBaseInfo skip everything except the name and its colour.
     */
    private int viewType = 0;
    /**
     * Holds a drawable resource id, passed to setBackgroundResource for bg_view on each type-0
     * bind.
     */
    private int bgViewColor = R.drawable.bg_ffffff;

    // 构造函数，接受布局ID和数据列表
    public RecentlyClockInAdapter(int layoutResId, List<RecentlyClockInModel> data) {
        super(layoutResId, data);
        // Taps on the thumbnail and the name reach the adapter's child-click listener, not its
        // row-click listener.
        addChildClickViewIds(R.id.sxt_img,R.id.sxt_name);
    }
    public void setViewType(int viewType0){
        viewType = viewType0;
    }
    public void setBgViewColor(int bgViewColor0){
        bgViewColor = bgViewColor0;
    }
    @Override
    protected void convert(BaseViewHolder holder, RecentlyClockInModel item) {
        bindBaseInfo(holder,item);
    }
    private void bindBaseInfo(BaseViewHolder holder, RecentlyClockInModel item){
        holder.setText(R.id.sxt_name,item.channelName);//设备名称
        // The colour is set on every bind, so a recycled holder always shows the same text colour.
        holder.setTextColor(R.id.sxt_name, Color.parseColor("#333333"));
        if(viewType == 0){
            holder.setText(R.id.channel_no,this.getContext().getString(R.string.gb_text_6)+item.channelNo);//设备通道号
            holder.setBackgroundResource(R.id.bg_view,bgViewColor);
            ImageView imageView = holder.getView(R.id.sxt_img);
            // Stores the holder's adapter position at bind time on the image, under the
            // glide_image_tag key.
            imageView.setTag(R.id.glide_image_tag,holder.getAdapterPosition());
            loadChannelImage(item.picUrl,imageView);
            RelativeLayout stateView = holder.getView(R.id.state_view);
            // The state view is hidden for every type-0 row.
            stateView.setVisibility(View.GONE);
        }
    }
    /**
     * The URL goes through CameraImgUtils.changeImgUrl before loading, and a local placeholder
     * image is used if that load fails.
     */
    private void loadChannelImage(String imgUrl, ImageView imageView){
        // 创建圆角图片选项
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new GranularRoundedCorners(18, 18, 0, 0)); // 设置圆角半径

        // 构建图像
        String changeImgUrl = CameraImgUtils.changeImgUrl(imgUrl);
        // CenterCrop runs before GranularRoundedCorners(18, 18, 0, 0), so only the two top corners
        // are rounded by 18 px and the bottom stays square.
        RequestBuilder<Bitmap> bitmapRequest = Glide.with(this.getContext()).asBitmap().load(changeImgUrl).apply(requestOptions);
        // The fallback gets the same options, so it has the same crop and top-corner shape as a
        // loaded thumbnail.
        RequestBuilder<Bitmap> defualtRequest = Glide.with(this.getContext()).asBitmap().load(R.mipmap.defualt_channel_img).apply(requestOptions);
        // error() starts the fallback request only when the main one fails. Both listener methods
        // return false, so Glide keeps its normal handling of each result.
        bitmapRequest.error(defualtRequest).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }
}
