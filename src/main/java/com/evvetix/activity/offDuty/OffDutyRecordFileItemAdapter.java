/*
 * Binds one record thumbnail: the channel name, a selection marker shown only when the record is
 * selected, and the AI image loaded through Glide with center crop and 30-pixel rounded corners.
 * Two box overlays are drawn once the image view has a size. Blue boxes come from the record's ROI
 * string and red boxes from its AI response, each parsed against the view's laid-out width and
 * height.
 */
package com.evvetix.activity.offDuty;

import android.graphics.Color;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.DataUtil;
import com.evvetix.common.RectanglesUtils;
import com.evvetix.model.OffDutyRecordFileListModel;
import com.evvetix.widget.pos.RectOverlayView;

import java.util.List;

public class OffDutyRecordFileItemAdapter extends BaseQuickAdapter<OffDutyRecordFileListModel.RecordFile, BaseViewHolder> {

    public OffDutyRecordFileItemAdapter(int layout, List<OffDutyRecordFileListModel.RecordFile> list) {
        super(layout, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OffDutyRecordFileListModel.RecordFile item) {
        final ImageView imgView = helper.getView(R.id.img_view);
        final RectOverlayView rectOverlayView1 = helper.getView(R.id.rect_overlay_1);
        final RectOverlayView rectOverlayView2 = helper.getView(R.id.rect_overlay_2);
        helper.setText(R.id.sxt_name,item.getChannel().getChannelName());
        // setGone hides the marker when isSelect is false; the outer adapter flips these flags and
        // then rebinds.
        helper.setGone(R.id.select_view, !item.isSelect());
        // 使用Glide加载图片
        Glide.with(getContext())
                .asBitmap()
                .load(item.getAi_imgUrl())
                .apply(new RequestOptions()
                        .transform(new CenterCrop(),
                                new GranularRoundedCorners(30, 30, 30, 30)
                        )
                )
                .into(imgView);

        final String ai_roi_bboxes = item.getAi_roi_bboxes();
        // Box parsing needs the view's size, which is zero before layout, so the work waits for
        // the first global layout; the listener removes itself so it runs once per bind.
        imgView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听器，避免重复调用
                imgView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Posting defers reading the size to the view's message queue, after the current
                // layout pass.
                imgView.post(() -> {
                    int imageWidth = imgView.getWidth();
                    int imageHeight = imgView.getHeight();

                    // 使用RectanglesUtils解析JSON并绘制矩形框
                    if (ai_roi_bboxes != null && !ai_roi_bboxes.isEmpty()) {
                        RectanglesUtils.parseAndDrawRectangles(ai_roi_bboxes, rectOverlayView1, imageWidth, imageHeight,"#00A9FE",false);
                    }

                    rectOverlayView2.setRectangles(
                            DataUtil.parseRectanglesFromJson(item.getAi_response(),
                                    imageWidth,
                                    imageHeight
                            )
                    );
                    rectOverlayView2.showRects(true);
                    rectOverlayView2.setRectColor(Color.parseColor("#FF2525"));

                });
            }
        });
    }
}
