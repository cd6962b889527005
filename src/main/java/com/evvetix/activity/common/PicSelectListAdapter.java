/*
 * RecyclerView adapter for a picture picker whose items are paths, where an empty string stands
 * for the "add" tile. imgType selects how a path is rendered, and child clicks on the close
 * button, add tile and image go to the adapter's child-click listener.
 */
package com.evvetix.activity.common;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

import java.io.File;
import java.util.List;

public class PicSelectListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * 0 parses the item as a URI, 1 loads it with Glide, and 2 treats it as a local file path; any
     * other value leaves the image view as it was.
     */
    private int imgType = 0;

    public PicSelectListAdapter(int layoutResId, List<String> list) {
        super(layoutResId, list);
        //设置点击view
        addChildClickViewIds(R.id.close_btn_lv, R.id.add_pic, R.id.img_view);

    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        RelativeLayout picView = baseViewHolder.getView(R.id.pic_view);
        RelativeLayout addPicView = baseViewHolder.getView(R.id.add_pic);
        ImageView imgView = baseViewHolder.getView(R.id.img_view);
        RelativeLayout closeBtnView = baseViewHolder.getView(R.id.close_btn_lv);

        // The counter assumes exactly one add tile among the items: four items including the tile
        // show "3/9".
        if (item.equals("")) {
            picView.setVisibility(View.GONE);
            addPicView.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.pic_num_tv, (getItemCount() - 1) + "/9");
        } else {
            picView.setVisibility(View.VISIBLE);
            addPicView.setVisibility(View.GONE);
            closeBtnView.setVisibility(View.VISIBLE);
            switch (imgType) {
                case 0:
                    imgView.setImageURI(Uri.parse(item));
                    break;
                case 1:
                    // Decodes at most 800×800 in RGB_565 and caches both source and result, then
                    // center-crops and rounds the corners with a 30-pixel radius.
                    RequestOptions options1 = new RequestOptions().override(800, 800).format(DecodeFormat.PREFER_RGB_565);
                    Glide.with(getContext()).asBitmap().load(item).apply(options1.diskCacheStrategy(DiskCacheStrategy.ALL))
                            .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(30))).into(imgView);
                    break;
                case 2:
                    File imageFile = new File(item);
                    // A missing file clears the drawable so a recycled row does not keep showing a
                    // previous picture.
                    if (imageFile.exists()) {
                        imgView.setImageURI(Uri.fromFile(imageFile));
                    } else {
                        imgView.setImageDrawable(null);
                    }
                    break;
            }
        }
    }
}
