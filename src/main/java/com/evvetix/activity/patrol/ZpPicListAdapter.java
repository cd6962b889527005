/*
 * Loads each string item as a bitmap into the row's image view, center-cropped and with equal
 * rounded corners; no placeholder or error image is set.
 */
package com.evvetix.activity.patrol;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;

import java.util.List;

public class ZpPicListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * A pixel radius used for all four corners: top-left, top-right, bottom-right and bottom-left.
     */
    private static final int CORNER_PX = 15;

    public ZpPicListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.img);
        // 通过 transform 实现居中裁剪和圆角效果
        Glide.with(getContext())
                .asBitmap()
                .load(item)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new GranularRoundedCorners(CORNER_PX, CORNER_PX, CORNER_PX, CORNER_PX)))
                .into(imageView);
    }
}
