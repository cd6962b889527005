/*
 * Shows each question picture as a rounded, center-cropped thumbnail. convert first cancels any
 * Glide load still aimed at the recycled image view and sets the placeholder. It then starts a new
 * bitmap load that uses the same placeholder while loading and on error.
 */
package com.evvetix.activity.patrol;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.PatrolQuestionListModel;

import java.util.List;

public class StandardPicListAdapter extends BaseQuickAdapter<PatrolQuestionListModel.DataDTO.ListDTO.questionPicList, BaseViewHolder> {

    public StandardPicListAdapter(int layoutResId, List<PatrolQuestionListModel.DataDTO.ListDTO.questionPicList> data) {
        super(layoutResId, data);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper,  PatrolQuestionListModel.DataDTO.ListDTO.questionPicList item) {
        ImageView imageView = helper.getView(R.id.img_view);
        // Without the clear, a slower request from the row's previous item could finish later and
        // show the wrong picture in this row.
        Glide.with(getContext()).clear(imageView);
        imageView.setImageResource(R.drawable.bg_question_item_image_placeholder);
        // Cropping runs before the 60-pixel corner rounding, so the corners are cut on the framed
        // thumbnail, and the override limits decoded bitmaps to an 800×800 target.
        Glide.with(getContext())
                .asBitmap()
                .load(item.getUrl())
                .apply(new RequestOptions().override(800, 800).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_question_item_image_placeholder)
                        .error(R.drawable.bg_question_item_image_placeholder))
                .transform(new MultiTransformation<Bitmap>(new CenterCrop(),new RoundedCorners(60)))
                .into(imageView);
    }
}
