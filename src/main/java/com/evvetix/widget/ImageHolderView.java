/*
 * Shows one banner page from an image URL string. createView makes a bare ImageView with CENTER
 * scaling, and UpdateUI loads the URL into it with Glide using 10-pixel rounded corners and a
 * cross-fade.
 */
package com.evvetix.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class ImageHolderView implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {

        // The options are built on every bind; they match the image path in
        // HomeBannerImageHolderView.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));

        Glide.with(context)
                .load(data)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }
}
