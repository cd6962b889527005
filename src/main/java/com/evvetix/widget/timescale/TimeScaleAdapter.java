/*
 * Draws one time-scale row per model: a clock label, two tick markers, and a strip of blue bars
 * marking which tenths of the row have video. Hours 0 through 24 are drawn. Any other hour hides
 * every part and leaves an empty slot with the same layout.
 */
package com.evvetix.widget.timescale;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;

public class TimeScaleAdapter extends BaseQuickAdapter<TimeScaleModel, BaseViewHolder> {
    public TimeScaleAdapter() {
        super(R.layout.item_time_scale);
    }

    @Override
    protected void convert(BaseViewHolder holder, TimeScaleModel item) {
        TextView tvTime = holder.getView(R.id.tvTime);
        FrameLayout videoIndicator = holder.getView(R.id.videoIndicator);
        LinearLayout markerView1 = holder.getView(R.id.marker_view_1);
        LinearLayout markerView2 = holder.getView(R.id.marker_view_2);
        // At hour 24 the label always reads 24:00, whatever minute holds. Other times print
        // zero-padded, so hour 9 and minute 5 give 09:05.
        if (item.hour >= 0 && item.hour <= 24) {
            tvTime.setVisibility(View.VISIBLE);
            videoIndicator.setVisibility(View.VISIBLE);

            // 设置时间标签
            tvTime.setText(item.hour == 24 ? "24:00" :
                    String.format("%02d:%02d", item.hour, item.minute));

            // 根据是否是0点使用不同的标记组合
            if (item.hour == 0 && item.minute == 0) {
                // At 00:00 only the second marker shows, at 24:00 only the first, and every other
                // time shows both.
                markerView1.setVisibility(View.INVISIBLE);
                markerView2.setVisibility(View.VISIBLE);
            } else if (item.hour == 24 && item.minute == 0) {
                markerView1.setVisibility(View.VISIBLE);
                markerView2.setVisibility(View.INVISIBLE);
            } else {
                markerView1.setVisibility(View.VISIBLE);
                markerView2.setVisibility(View.VISIBLE);
            }

            // 处理视频进度条
            videoIndicator.removeAllViews();

            // 计算每个间隔的宽度
            int totalWidth = holder.itemView.getWidth();
            // Rows are recycled, so the old bars were cleared just above. Before layout the width
            // reads 0, so a 65.2 dp fallback is used. At density 2 that gives 130 px, segments of
            // 13 px, and flag index 3 starting at 39 px.
            if (totalWidth == 0) totalWidth = dpToPx(65.2f);
            int segmentWidth = totalWidth / 10; // 10个间隔

            // 水平偏移量
            int horizontalOffset = dpToPx(0);

            // 为每个有视频的间隔添加一个色块
            for (int i = 0; i < item.minuteVideoList.size(); i++) {
                // Only true flags draw a bar, each 5 dp tall and one segment wide; minuteVideoList
                // must be non-null here.
                if (item.minuteVideoList.get(i)) {
                    View segment = new View(getContext());
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            segmentWidth, dpToPx(5));

                    // 加上偏移量
                    params.leftMargin = (i * segmentWidth) + horizontalOffset;

                    // 设置颜色
                    segment.setBackgroundColor(Color.parseColor("#00A9FE"));

                    videoIndicator.addView(segment, params);
                }
            }
        } else {
            tvTime.setVisibility(View.INVISIBLE);
            videoIndicator.setVisibility(View.INVISIBLE);
            markerView1.setVisibility(View.INVISIBLE);
            markerView2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel; dpToPx(0) gives
     * 0.
     */
    private int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
