// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from the
// app's callers; only the members the app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

/** What LineChart and PieChart share: description, legend, no-data text, offsets, animation. */
public abstract class Chart extends View {
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected String noDataText = "No chart data available.";
    protected int noDataTextColor = Color.rgb(247, 189, 51);
    protected float extraLeft;
    protected float extraTop;
    protected float extraRight;
    protected float extraBottom;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    private ValueAnimator animatorX;
    private ValueAnimator animatorY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    protected abstract boolean hasData();

    protected abstract void clearData();

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    /** Removes the data; the chart shows the no-data text. */
    public void clear() {
        clearData();
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
        invalidate();
    }

    public void setExtraLeftOffset(float dp) { extraLeft = dp(dp); }

    public void setExtraTopOffset(float dp) { extraTop = dp(dp); }

    public void setExtraRightOffset(float dp) { extraRight = dp(dp); }

    public void setExtraBottomOffset(float dp) { extraBottom = dp(dp); }

    /** Grows the drawing along x and y from nothing over the given milliseconds. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animatorX = run(animatorX, durationMillisX, true);
        animatorY = run(animatorY, durationMillisY, false);
    }

    public void animateY(int durationMillis) {
        animatorY = run(animatorY, durationMillis, false);
    }

    private ValueAnimator run(ValueAnimator old, int duration, boolean x) {
        if (old != null) {
            old.cancel();
        }
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(Math.max(0, duration));
        a.addUpdateListener(v -> {
            if (x) {
                phaseX = (Float) v.getAnimatedValue();
            } else {
                phaseY = (Float) v.getAnimatedValue();
            }
            invalidate();
        });
        a.start();
        return a;
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Draws the no-data text in the middle; true when there was no data. */
    protected boolean drawNoData(Canvas canvas) {
        if (hasData()) {
            return false;
        }
        if (noDataText != null && !noDataText.isEmpty()) {
            textPaint.setColor(noDataTextColor);
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
        }
        return true;
    }

    protected void drawDescription(Canvas canvas) {
        if (!description.isEnabled() || description.getText().isEmpty()) {
            return;
        }
        textPaint.setColor(description.getTextColor());
        textPaint.setTextSize(dp(description.getTextSize()));
        textPaint.setTextAlign(Paint.Align.RIGHT);
        float x = description.hasPosition() ? description.getX() : getWidth() - getPaddingRight() - extraRight - dp(5);
        float y = description.hasPosition() ? description.getY() : getHeight() - getPaddingBottom() - extraBottom - dp(5);
        // Once a position is set, this stub left-aligns the text at that point, unlike
        // MPAndroidChart, which keeps the description's own text alignment (right by default)
        // whether or not a position is set.
        if (description.hasPosition()) {
            textPaint.setTextAlign(Paint.Align.LEFT);
        }
        canvas.drawText(description.getText(), x, y, textPaint);
    }

    /** Draws colour keys with their labels from the lower left; returns the height used. */
    protected float drawLegend(Canvas canvas, int[] colors, String[] labels) {
        if (!legend.isEnabled()) {
            return 0f;
        }
        float size = dp(legend.getTextSize());
        float x = getPaddingLeft() + extraLeft + dp(5);
        float y = getHeight() - getPaddingBottom() - extraBottom - dp(5);
        boolean any = false;
        textPaint.setTextSize(size);
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < colors.length; i++) {
            if (labels[i] == null || labels[i].isEmpty()) {
                continue;
            }
            any = true;
            if (canvas != null) {
                box.setColor(colors[i]);
                canvas.drawRect(x, y - size, x + size, y, box);
                textPaint.setColor(legend.getTextColor());
                canvas.drawText(labels[i], x + size * 1.4f, y - size * 0.1f, textPaint);
            }
            x += size * 2.4f + textPaint.measureText(labels[i]);
        }
        return any ? size + dp(10) : 0f;
    }
}
