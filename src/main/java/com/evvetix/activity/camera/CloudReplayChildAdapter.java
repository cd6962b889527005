/*
 * Binds each cloud replay file entry to a list row, showing its duration text, a start~end time
 * range, a rounded cover image loaded through Glide, and a selection background. Rows are reused,
 * so the image request is cleared when a row is recycled and issued again in convert for the new
 * item.
 */
package com.evvetix.activity.camera;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CloudFileListModel;
import com.evvetix.widget.RoundedPlaceholderDrawable;

import java.util.List;

public class CloudReplayChildAdapter extends BaseQuickAdapter<CloudFileListModel.FileDTO, BaseViewHolder> {
    public CloudReplayChildAdapter(int layoutResId, @Nullable List<CloudFileListModel.FileDTO> data) {
        super(layoutResId, data);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing the pending Glide request stops an earlier load from landing in this ImageView
        // after the row is bound to another item.
        ImageView imageView = holder.getView(R.id.cover_img);
        if (imageView != null) {
            Glide.with(imageView.getContext()).clear(imageView);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudFileListModel.FileDTO item) {
        helper.setText(R.id.time_1, item.getTimes());
        // Joins the two times with a tilde, e.g. start "10:00" and end "10:05" give "10:00~10:05".
        helper.setText(R.id.time_2, item.getStartTime() + "~" + item.getEndTime());
        ImageView imageView = helper.getView(R.id.cover_img);
        // Crops to fill, then rounds all four corners; the same rounded drawable is shown while
        // loading and when loading fails. The signature added below joins the cover URL and the
        // start time, so one URL with two start times gets two cache entries, and thumbnail(0.6f)
        // shows a 60% size copy first.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new GranularRoundedCorners(20, 20, 20, 20))
                .placeholder(new RoundedPlaceholderDrawable(getContext(), R.mipmap.defualt_channel_img, 24f, 24f, 24f, 24f))
                .error(new RoundedPlaceholderDrawable(getContext(), R.mipmap.defualt_channel_img, 24f, 24f, 24f, 24f));

// 使用签名来强制刷新缓存
        Glide.with(imageView.getContext())
                .load(item.getFile().getCoverPic())
                .apply(options.signature(new ObjectKey(item.getFile().getCoverPic() + "_" + item.getStartTime())))
                .thumbnail(0.6f)
                .into(imageView);
        // The highlight background is visible only for the selected item and is removed from
        // layout for all others.
        helper.setGone(R.id.item_bg, !item.isSelect());
    }

}
