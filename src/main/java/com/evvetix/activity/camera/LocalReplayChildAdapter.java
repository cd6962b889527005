/*
 * Binds each local replay file entry to a list row. A row shows two time labels, a rounded cover
 * image loaded through Glide, and a highlight background that appears only when the entry is
 * selected.
 */
package com.evvetix.activity.camera;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.LocalFileListModel;

import java.util.List;

public class LocalReplayChildAdapter extends BaseQuickAdapter<LocalFileListModel.FileDTO, BaseViewHolder> {
    public LocalReplayChildAdapter(int layoutResId, List<LocalFileListModel.FileDTO> data) {
        super(layoutResId, data);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalFileListModel.FileDTO item) {
        helper.setText(R.id.time_1, item.getTimes());
        // The start and end times are joined with a tilde, so a start of "10:00" and an end of
        // "10:05" show as "10:00~10:05".
        helper.setText(R.id.time_2, item.getStartTime() + "~" + item.getEndTime());

        ImageView img = helper.getView(R.id.cover_img);
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(),
                        new GranularRoundedCorners(24.0f, 24.0f, 24.0f, 24.0f));
        // Every row loads the same bundled drawable. thumbnail(0.6f) first shows a copy at 60% of
        // the target size while the full image loads.
        Glide.with(img.getContext()).load(R.mipmap.download_3).apply(options).thumbnail(0.6f).into(img);

        // setGone(true) hides the view, so item_bg shows only for selected items. Recycled rows
        // need this set on every bind.
        helper.setGone(R.id.item_bg, !item.isSelect());
    }
}
