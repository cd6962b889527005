/*
 * A custom view that draws one dashed vertical line down the horizontal centre of its bounds, from
 * the top edge to the bottom. A single Paint holds the stroke settings. Each setter updates its
 * field and the Paint, then invalidates so the next onDraw uses the new look.
 */
package com.evvetix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VerticalDashLineView extends View {

    private Paint paint;
    private float lineWidth = 2f; // 线宽
    private float dashWidth = 10f; // 短线段宽
    private float dashGap = 5f;    // 间隔宽
    private int color = 0xFF999999; // 颜色

    public VerticalDashLineView(Context context) {
        super(context);
        init();
    }

    public VerticalDashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalDashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);

        // 设置虚线
        float[] intervals = {dashWidth, dashGap};
        // Intervals alternate drawn length and gap, starting at phase 0. With the defaults, a 100
        // px tall view gets dashes at 0–10, 15–25 and so on.
        paint.setPathEffect(new DashPathEffect(intervals, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        float x = getWidth() / 2f;
        // The stroke is centred on x, so the default 2 px line spans about one pixel on either
        // side of the middle.
        canvas.drawLine(x, 0, x, height, paint);
    }

    // 更改线宽、颜色等的 set 方法
    public void setLineWidth(float width) {
        lineWidth = width;
        paint.setStrokeWidth(lineWidth);
        invalidate();
    }

    public void setDashWidth(float width) {
        dashWidth = width;
        updateDashPathEffect();
    }

    public void setDashGap(float gap) {
        dashGap = gap;
        updateDashPathEffect();
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    /**
     * A DashPathEffect fixes its intervals when it is built, so a new dash width or gap needs a
     * new effect.
     */
    private void updateDashPathEffect() {
        float[] intervals = {dashWidth, dashGap};
        paint.setPathEffect(new DashPathEffect(intervals, 0));
        invalidate();
    }
}
