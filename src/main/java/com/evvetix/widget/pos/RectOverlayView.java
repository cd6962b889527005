/*
 * Custom view that outlines a list of rectangles with one shared stroke Paint. Nothing is drawn
 * until showRects(true) is called. Each setter stores its value and invalidates, so onDraw
 * repaints with the current list, colour and width. Rectangles are drawn as given, in this view's
 * own pixel coordinates, with no scaling.
 */
package com.evvetix.widget.pos;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evvetix.R;

import java.util.ArrayList;
import java.util.List;

public class RectOverlayView extends View {
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show on the next
     * redraw. setRectangles(null) is allowed, and onDraw then draws nothing.
     */
    private List<RectF> rectangles;
    private Paint paint;
    private boolean showRects = false;
    private int rectColor = Color.RED; // 默认颜色为红色

    public RectOverlayView(Context context) {
        super(context);
        init();
    }

    public RectOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RectOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(rectColor);
        paint.setStyle(Paint.Style.STROKE);
        // Default outline of 5px, anti-aliased; setStrokeWidth replaces it.
        paint.setStrokeWidth(5);
        paint.setAntiAlias(true);
        rectangles = new ArrayList<>();
    }

    public void setRectangles(List<RectF> rectList) {
        this.rectangles = rectList;
        invalidate(); // 重新绘制
    }

    public void showRects(boolean show) {
        this.showRects = show;
        invalidate(); // 重新绘制
    }

    /**
     * Paint.setColor also takes its alpha from color, so any alpha set through the two-argument
     * overload is replaced.
     */
    public void setRectColor(int color) {
        this.rectColor = color;
        if (paint != null) {
            paint.setColor(color);
        }
        invalidate(); // 重新绘制
    }

    /**
     * 设置矩形框颜色和透明度
     * @param color 颜色值
     * @param alpha 透明度 (0-255)，0为完全透明，255为完全不透明
     */
    public void setRectColor(int color, int alpha) {
        this.rectColor = color;
        if (paint != null) {
            paint.setColor(color);
            // Alpha is set after the colour because setColor would overwrite it.
            paint.setAlpha(alpha);
        }
        invalidate(); // 重新绘制
    }

    /**
     * 设置描边宽度
     * @param width 描边宽度（像素）
     */
    public void setStrokeWidth(float width) {
        if (paint != null) {
            paint.setStrokeWidth(width);
        }
        invalidate(); // 重新绘制
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (showRects && rectangles != null && !rectangles.isEmpty()) {
            for (RectF rect : rectangles) {
                canvas.drawRect(rect, paint);
            }
        }
    }

    /**
     * 在矩形框左上角上方绘制标识
     */
    private void drawRectLabel(Canvas canvas, RectF rect) {
        Paint textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(30);
        textPaint.setFakeBoldText(true);

        // 获取标识文字
        String label = getContext().getString(R.string.pos_ai_detect);

        // 计算文字尺寸
        float textWidth = textPaint.measureText(label);
        float textHeight = textPaint.descent() - textPaint.ascent();

        // 绘制背景矩形
        Paint bgPaint = new Paint();
        bgPaint.setColor(rectColor);
        bgPaint.setStyle(Paint.Style.FILL);

        float bgHeight = textHeight + 10;
        float bgWidth = textWidth + 20;

        canvas.drawRect(
                rect.left,
                rect.top - bgHeight,
                rect.left + bgWidth,
                rect.top,
                bgPaint
        );

        // 绘制文字
        canvas.drawText(label, rect.left + 10, rect.top - 10, textPaint);
    }
}
