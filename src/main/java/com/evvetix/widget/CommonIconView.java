/*
 * A static helper that shows an ImageView, sets the given drawable as its background and sizes it
 * in dp, converting to pixels with the display density.
 */
package com.evvetix.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class CommonIconView {

    /**
     * 设置 ImageView 的背景和大小（dp 转 px）
     * @param imageView 要操作的 ImageView
     * @param drawableResId 要显示的背景图片(如 R.drawable.ic_crawl_icon)
     * @param widthDp   宽度（dp）
     * @param heightDp  高度（dp）
     */
    public static void setupImageView(ImageView imageView, int drawableResId, int widthDp, int heightDp) {
        if (imageView == null) return;

        imageView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(drawableResId);

        float density = imageView.getResources().getDisplayMetrics().density;
        // Rounded to the nearest pixel: 24dp at density 2.75 gives 66 + 0.5, so 66.
        int widthPx = (int) (widthDp * density + 0.5f);
        int heightPx = (int) (heightDp * density + 0.5f);

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // A view not yet attached to a parent has no layout params, so new ones are created;
        // existing params are edited so their other fields, such as margins, are kept.
        if (params == null) {
            params = new ViewGroup.LayoutParams(widthPx, heightPx);
        } else {
            params.width = widthPx;
            params.height = heightPx;
        }
        imageView.setLayoutParams(params);
    }
}
