// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from the
// app's callers; only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;
import java.util.Locale;

/**
 * Draws its PieData as a ring: slices in the set's colours with gaps, the entry labels on them,
 * the centre text in the hole. Dragging turns it (and it runs on, slowing by the friction
 * coefficient); a tap lifts a slice out by the selection shift.
 */
public class PieChart extends Chart {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private String centerText = "";
    private float centerTextSize = 12f;
    private float rotation = 270f;
    private float friction = 0.9f;
    private int highlighted = -1;
    private float lastAngle;
    private float velocity;
    private long lastTime;
    private boolean moved;
    private float downX;
    private float downY;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public PieData getData() { return data; }

    public void setCenterText(String text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    /** Centre text size in dp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
        invalidate();
    }

    /** How much of the turning speed is kept per step after a drag, 0..1 (0 stops at once). */
    public void setDragDecelerationFrictionCoef(float coef) {
        friction = Math.max(0f, Math.min(coef, 0.999f));
    }

    @Override
    protected boolean hasData() {
        return data != null && data.getDataSet() != null && !data.getDataSet().getEntries().isEmpty();
    }

    @Override
    protected void clearData() {
        data = null;
        highlighted = -1;
    }

    private float[] centreAndRadius(float shift) {
        float legendRoom = hasData() ? drawLegend(null, colors(), labels()) : 0f;
        float l = getPaddingLeft() + extraLeft;
        float t = getPaddingTop() + extraTop;
        float r = getWidth() - getPaddingRight() - extraRight;
        float b = getHeight() - getPaddingBottom() - extraBottom - legendRoom;
        return new float[]{(l + r) / 2, (t + b) / 2, Math.max(0f, Math.min(r - l, b - t) / 2 - shift)};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawNoData(canvas)) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float sum = data.getYValueSum();
        float shift = dp(set.getSelectionShift());
        float[] c = centreAndRadius(shift);
        float cx = c[0], cy = c[1], radius = c[2];
        if (sum > 0 && radius > 0) {
            float angle = rotation;
            slicePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < entries.size(); i++) {
                float sweep = Math.abs(entries.get(i).getValue()) / sum * 360f * phaseY;
                float mid = (float) Math.toRadians(angle + sweep / 2);
                // The highlighted slice is moved outward along its middle by the shift here,
                // unlike MPAndroidChart, which draws it in place with its radius grown by the
                // selection shift.
                float ox = i == highlighted ? (float) Math.cos(mid) * shift : 0f;
                float oy = i == highlighted ? (float) Math.sin(mid) * shift : 0f;
                slicePaint.setColor(set.getColor(i));
                canvas.drawArc(new RectF(cx - radius + ox, cy - radius + oy, cx + radius + ox, cy + radius + oy),
                        angle, sweep, true, slicePaint);
                angle += sweep;
            }
            // Gaps are drawn here as white lines from the centre over the slices, unlike
            // MPAndroidChart, which narrows each slice so the gap shows what lies behind the
            // chart.
            if (set.getSliceSpace() > 0 && entries.size() > 1) {
                slicePaint.setStyle(Paint.Style.STROKE);
                slicePaint.setStrokeWidth(dp(set.getSliceSpace()));
                slicePaint.setColor(Color.WHITE);
                angle = rotation;
                for (PieEntry e : entries) {
                    double a = Math.toRadians(angle);
                    canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * (radius + shift), cy + (float) Math.sin(a) * (radius + shift), slicePaint);
                    angle += Math.abs(e.getValue()) / sum * 360f * phaseY;
                }
            }
            // The ring: a half-transparent edge around a white hole.
            slicePaint.setStyle(Paint.Style.FILL);
            slicePaint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, radius * 0.55f, slicePaint);
            slicePaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * 0.5f, slicePaint);
            // Labels (and values) on the slices.
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(dp(10));
            angle = rotation;
            for (PieEntry e : entries) {
                float sweep = Math.abs(e.getValue()) / sum * 360f * phaseY;
                double mid = Math.toRadians(angle + sweep / 2);
                float tx = cx + (float) Math.cos(mid) * radius * 0.75f;
                float ty = cy + (float) Math.sin(mid) * radius * 0.75f;
                textPaint.setColor(Color.WHITE);
                // Labels and values are left out here for slices of 10 degrees or less, unlike
                // MPAndroidChart, which draws entry labels on every slice while they are enabled.
                if (e.getLabel() != null && !e.getLabel().isEmpty() && sweep > 10f) {
                    canvas.drawText(e.getLabel(), tx, ty, textPaint);
                }
                if (set.isDrawValuesEnabled() && sweep > 10f) {
                    // Values are always printed here with one decimal in US format, unlike
                    // MPAndroidChart, which formats them through the set's value formatter.
                    canvas.drawText(String.format(Locale.US, "%.1f", e.getValue()), tx, ty + textPaint.getFontSpacing(), textPaint);
                }
                angle += sweep;
            }
        }
        if (!centerText.isEmpty()) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(dp(centerTextSize));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText, cx, cy + textPaint.getTextSize() / 3, textPaint);
        }
        drawLegend(canvas, colors(), labels());
        drawDescription(canvas);
    }

    private int[] colors() {
        List<PieEntry> entries = data.getDataSet().getEntries();
        int[] c = new int[entries.size()];
        for (int i = 0; i < c.length; i++) {
            c[i] = data.getDataSet().getColor(i);
        }
        return c;
    }

    private String[] labels() {
        List<PieEntry> entries = data.getDataSet().getEntries();
        String[] l = new String[entries.size()];
        for (int i = 0; i < l.length; i++) {
            l[i] = entries.get(i).getLabel();
        }
        return l;
    }

    private float angleAt(float x, float y) {
        float[] c = centreAndRadius(0);
        return (float) Math.toDegrees(Math.atan2(y - c[1], x - c[0]));
    }

    /** The slice under a point, or -1. */
    private int sliceAt(float x, float y) {
        if (!hasData() || data.getYValueSum() <= 0) {
            return -1;
        }
        float[] c = centreAndRadius(dp(data.getDataSet().getSelectionShift()));
        float d = (float) Math.hypot(x - c[0], y - c[1]);
        if (d > c[2] || d < c[2] * 0.5f) {
            return -1;
        }
        float a = ((angleAt(x, y) - rotation) % 360f + 720f) % 360f;
        float acc = 0f;
        List<PieEntry> entries = data.getDataSet().getEntries();
        for (int i = 0; i < entries.size(); i++) {
            acc += Math.abs(entries.get(i).getValue()) / data.getYValueSum() * 360f;
            if (a < acc) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                velocity = 0f;
                lastAngle = angleAt(x, y);
                lastTime = event.getEventTime();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.hypot(x - downX, y - downY) > dp(8)) {
                    moved = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (moved) {
                    float a = angleAt(x, y);
                    float delta = ((a - lastAngle) % 360f + 540f) % 360f - 180f;
                    long dt = Math.max(1, event.getEventTime() - lastTime);
                    velocity = delta / dt * 16f;
                    rotation += delta;
                    lastAngle = a;
                    lastTime = event.getEventTime();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    int slice = sliceAt(x, y);
                    highlighted = slice == highlighted ? -1 : slice;
                    invalidate();
                    performClick();
                } else {
                    postOnAnimation(this::spin);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Runs a drag on, slowing by the friction coefficient each frame. */
    private void spin() {
        velocity *= friction;
        if (Math.abs(velocity) < 0.1f) {
            return;
        }
        rotation += velocity;
        invalidate();
        postOnAnimation(this::spin);
    }
}
