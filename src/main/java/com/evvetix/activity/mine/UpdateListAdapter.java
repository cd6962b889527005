/*
 * Binds one update announcement per row: title, release time, a plain-text preview of its content,
 * and an optional picture. The activity supplies the layout id and data list; this class only maps
 * each item onto the row's views.
 */
package com.evvetix.activity.mine;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.UpdateAnnListModel;

import java.util.List;

public class UpdateListAdapter extends BaseQuickAdapter<UpdateAnnListModel.DataDTO.ListDTO, BaseViewHolder> {

    public UpdateListAdapter(int layoutResId, List<UpdateAnnListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpdateAnnListModel.DataDTO.ListDTO item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.time, item.getGmt_release());

        // Removes anything from '<' to the next '>', so "<p>Hi</p>" becomes "Hi". Entities such as
        // &amp; are left as they are.
        String cleanedContent = item.getContent().replaceAll("<[^>]*>", "");
        // Trimming drops the whitespace that often remains around the removed tags.
        helper.setText(R.id.content, cleanedContent.trim());

        ImageView img = helper.getView(R.id.img);
        // A non-empty image URL shows the picture and loads it with Glide. The decoded bitmap is
        // limited to 800×800 in RGB_565 and cached on disk for both source and result, then
        // center-cropped and given corners of radius 30.
        if(!item.getImg_url().equals("")){
            img.setVisibility(View.VISIBLE);

            // 加载选项
            RequestOptions options = new RequestOptions()
                    .override(800,800)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(getContext())
                    .load(item.getImg_url())
                    .apply(options)
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30)))
                    .into(img);
        }else{
            // Hidden rather than left empty, so rows without a picture take no space.
            img.setVisibility(View.GONE);
        }
    }
}
