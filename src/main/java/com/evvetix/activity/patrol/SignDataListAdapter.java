/*
 * Binds sign-in and sign-out records into list rows showing a title, time, coordinates and a
 * rounded photo. The position button opens SignDataActivity with the record's type and
 * coordinates, under the extra keys that activity reads. Tapping the photo opens a one-image
 * full-screen preview through PictureSelector.
 */
package com.evvetix.activity.patrol;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.evvetix.common.GlideEngine;
import com.evvetix.model.SignDataListModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;
import java.util.List;

public class SignDataListAdapter extends BaseQuickAdapter<SignDataListModel, BaseViewHolder> {

    public SignDataListAdapter(int layoutResId, List<SignDataListModel> data) {
        super(layoutResId, data);

        // Registers the position button for the adapter's child-click callbacks.
        addChildClickViewIds(R.id.open_pos);
    }
    @Override
    protected void convert(BaseViewHolder helper, SignDataListModel item) {
        // Type 0 uses patrol_text_10; any other type uses the sign-out prefix string.
        helper.setText(R.id.title,(item.getType()==0?getContext().getString(R.string.patrol_text_10):getContext().getString(R.string.patrol_sign_out_prefix)));
        helper.setText(R.id.time,item.getGmt_sign());
        // The format string receives the longitude first, then the latitude.
        helper.setText(R.id.lat_lng, getContext().getString(R.string.sign_lat_lng_format,
                item.getLongitude(), item.getLatitude()));
        ImageView imageView = helper.getView(R.id.sign_pic);
        // The photo is resized to an 800×800 target and decoded as RGB_565, which halves per-pixel
        // memory. Disk caching keeps both the source and the transformed result, and the image is
        // center-cropped before its corners are rounded with a 30-pixel radius.
        Glide.with(getContext())
                .load(item.getUrl())
                .apply(new RequestOptions().override(800, 800).format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.ALL))
                .transform(new MultiTransformation<Bitmap>(new CenterCrop(),new RoundedCorners(30)))
                .into(imageView);
        TextView openPos = helper.getView(R.id.open_pos);
        // The listener captures this row's item, so it is attached again on every bind to match
        // the record now shown.
        openPos.setOnClickListener(v->{
           Intent intent = new Intent(getContext(),SignDataActivity.class);
           intent.putExtra("signType",item.getType());
           intent.putExtra("latitude",item.getLatitude());
           intent.putExtra("longitude",item.getLongitude());
           getContext().startActivity(intent);
        });
        imageView.setOnClickListener(v->{
            // The preview gets a list that holds only this record's URL and opens at position 0.
            ArrayList<LocalMedia> imgList = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(item.getUrl());
            imgList.add(localMedia);
            PictureSelector.create(getContext())
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                        // Neither preview callback does anything of its own.
                        @Override
                        public void onPreviewDelete(int position) {
                        }

                        @Override
                        public boolean onLongPressDownload(Context context, LocalMedia media) {
                            return false;
                        }
                    })
                    .startActivityPreview(0, false, imgList);
        });
    }
}
