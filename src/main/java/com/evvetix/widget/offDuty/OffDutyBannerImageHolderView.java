/*
 * Shows one alarm record image as a banner page: createView inflates the page and finds the image
 * and two overlay views, then UpdateUI loads the image through Glide and, once the image view has
 * a laid-out size, draws region-of-interest boxes on the first overlay and detection boxes on the
 * second. A static callback reports each bound holder and its position, so outside code can later
 * toggle either overlay through the two visibility setters.
 */
package com.evvetix.widget.offDuty;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.evvetix.R;
import com.evvetix.common.DataUtil;
import com.evvetix.common.RectanglesUtils;
import com.evvetix.model.leavePositionAlarmListModel;
import com.evvetix.widget.pos.RectOverlayView;

public class OffDutyBannerImageHolderView implements Holder<leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO> {
    private ImageView imageView;
    private RectOverlayView rectOverlayView1;
    private RectOverlayView rectOverlayView2;

    private View rootView; // root view, invalidated when overlay visibility changes

    public interface HolderCallback {
        void onHolderCreated(OffDutyBannerImageHolderView holder, int position);
    }

    // Shared callback notified whenever a holder is bound
    private static HolderCallback callback;

    /**
     * The callback is static, so one listener serves every holder instance, each call replaces the
     * previous one, and passing null stops the notifications.
     */
    public static void setHolderCallback(HolderCallback cb) {
        callback = cb;
    }

    @Override
    public View createView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.off_duty_banner_view, null);
        imageView = rootView.findViewById(R.id.img_view);
        rectOverlayView1 = rootView.findViewById(R.id.rect_overlay_1);
        rectOverlayView2 = rootView.findViewById(R.id.rect_overlay_2);

        return rootView;
    }

    @Override
    public void UpdateUI(Context context, int position, leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO data) {
        // Null data returns before the callback fires, so that position is never reported and its
        // image and overlays are left as they were.
        if (data == null) {
            return;
        }

        if (callback != null) {
            callback.onHolderCreated(OffDutyBannerImageHolderView.this, position);
        }

        // Load the image with rounded corners and a cross-fade
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // RoundedCorners(10) rounds the decoded bitmap with a 10-pixel radius, and the cross-fade
        // blends the new image over whatever the view showed before.
        Glide.with(context)
                .load(data.getAi_imgUrl())
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);

        String ai_roi_bboxes=data.getAi_roi_bboxes();
        // Draw the overlays once the ImageView has been laid out and its size is known
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so each bind draws the overlays
                // once rather than on every later layout pass.
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Post to ensure the view is fully laid out
                imageView.post(() -> {
                    // Size is read inside the posted runnable so boxes scale to the view's
                    // laid-out pixels; before layout both values would be 0.
                    int width = imageView.getWidth();
                    int height = imageView.getHeight();

                    // Region of interest boxes
                    if (ai_roi_bboxes != null && !ai_roi_bboxes.isEmpty()) {
                        // With a null or empty box string, the first overlay is not touched in
                        // this bind.
                        RectanglesUtils.parseAndDrawRectangles(ai_roi_bboxes, rectOverlayView1, width, height, "#00A9FE",true);
                    }

                    // Detection result boxes
                    rectOverlayView2.setRectangles(DataUtil.parseRectanglesFromJson(data.getAi_response(), width, height));
                    rectOverlayView2.showRects(true);
                    rectOverlayView2.setRectColor(Color.parseColor("#FF2525"));
                });

            }


        });
    }


    public void setRectOverlay1Visible(boolean visible) {
        // The null check covers calls made before createView; GONE also drops the overlay from
        // layout, and invalidating the root redraws the page.
        if (rectOverlayView1 != null) {
            rectOverlayView1.setVisibility(visible ? View.VISIBLE : View.GONE);
            rectOverlayView1.invalidate();
            if (rootView != null) {
                rootView.invalidate();
            }
        }
    }

    public void setRectOverlay2Visible(boolean visible) {
        if (rectOverlayView2 != null) {
            rectOverlayView2.setVisibility(visible ? View.VISIBLE : View.GONE);
            rectOverlayView2.invalidate();
            if (rootView != null) {
                rootView.invalidate();
            }
        }
    }

}
