/*
 * Shows evidence detail images through Glide with rounded corners and a cross-fade. Each image
 * view first gets a placeholder size, and is resized to the image's own proportions once the image
 * has loaded. All sizes derive from a fixed maximum height and from maxWidthPx. maxWidthPx
 * reserves page padding and a peek margin so the next image stays partly visible.
 */
package com.evvetix.activity.evidence;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;

import java.util.List;

/**
 * 事项详情-图片
 */
public class EvidenceDetailPicAdapter extends BaseQuickAdapter<EvidenceHisListAdapter.ResourceDTO, BaseViewHolder> {
    /**
     * These are dp values, converted to pixels at the current screen density through dpToPx.
     */
    private static final int PAGE_PADDING_DP = 30;
    private static final int PEEK_WIDTH_DP = 46;
    private static final int MAX_HEIGHT_DP = 180;
    private static final int MIN_WIDTH_DP = 120;

    public EvidenceDetailPicAdapter(int layoutResId,
                                    List<EvidenceHisListAdapter.ResourceDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvidenceHisListAdapter.ResourceDTO item) {
        ImageView imageView = helper.getView(R.id.img);
        // Example: a 1080px screen at density 3 gives maxHeight 540 and maxWidthPx 852. The
        // placeholder becomes min(960, 852) by min(540, 479), which is 852x479. This is a 16:9 box
        // clamped to both limits.
        int maxHeight = dpToPx(MAX_HEIGHT_DP);
        int defaultWidth = Math.min(maxHeight * 16 / 9, maxWidthPx());
        int defaultHeight = Math.min(maxHeight, maxWidthPx() * 9 / 16);
        setImageSize(imageView, defaultWidth, defaultHeight);
        Glide.with(getContext())
                .load(item.getUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual, and the
                        // placeholder size is kept.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        int intrinsicWidth = resource.getIntrinsicWidth();
                        int intrinsicHeight = resource.getIntrinsicHeight();
                        // Drawables without intrinsic size, such as colour drawables, report -1.
                        // The placeholder size is kept for them, which also avoids dividing by
                        // zero.
                        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
                            return false;
                        }

                        int targetHeight = maxHeight;
                        // The image is fitted to the full height first. A 4000x3000 image at
                        // maxHeight 540 becomes 720x540. A 3000x1000 image would need 1620px, so
                        // it is capped at 852 wide and its height becomes 284, keeping the ratio.
                        int targetWidth = Math.round(targetHeight * 1.0f * intrinsicWidth / intrinsicHeight);
                        int maxWidth = maxWidthPx();
                        if (targetWidth > maxWidth) {
                            targetWidth = maxWidth;
                            targetHeight = Math.max(1, Math.round(targetWidth * 1.0f * intrinsicHeight / intrinsicWidth));
                        }
                        // Very narrow images are widened to at least MIN_WIDTH_DP, and the height
                        // is left as computed.
                        setImageSize(imageView, Math.max(targetWidth, dpToPx(MIN_WIDTH_DP)), targetHeight);
                        // Returning false means Glide still puts the drawable into the view after
                        // the resize.
                        return false;
                    }
                })
                .into(imageView);
    }

    private void setImageSize(ImageView imageView, int width, int height) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // No layout pass is requested when there are no layout params or when the size is
        // unchanged. This matters because the size is set twice per bind.
        if (layoutParams == null || (layoutParams.width == width && layoutParams.height == height)) {
            return;
        }
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
    }

    private int maxWidthPx() {
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int pageWidth = screenWidth - dpToPx(PAGE_PADDING_DP);
        // The result is the screen width minus padding and peek margin, but never below
        // MIN_WIDTH_DP. On a 1080px screen at density 3, that is 1080 - 90 - 138 = 852px.
        return Math.max(dpToPx(MIN_WIDTH_DP), pageWidth - dpToPx(PEEK_WIDTH_DP));
    }

    private int dpToPx(int dp) {
        return Math.round(dp * getContext().getResources().getDisplayMetrics().density);
    }
}
