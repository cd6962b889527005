// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from the
// app's callers; only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its LineData: left/right y axes with labels and grid, x labels through the x axis
 * formatter, each set as a straight or cubic line with optional fill, circles and values.
 * Pinch and drag zoom and move along x when enabled.
 */
public class LineChart extends Chart {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private float zoom = 1f;
    private float pan;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                if (!scaleEnabled) {
                    return false;
                }
                // With pinch zoom off, MPAndroidChart scales x and y separately by each finger
                // spread, and with it on it scales both; this stub uses only the x part and never
                // zooms along y.
                float factor = pinchZoom || d.getPreviousSpanX() <= 0 ? d.getScaleFactor() : d.getCurrentSpanX() / d.getPreviousSpanX();
                setZoom(zoom * factor);
                return true;
            }
        });
        // Only scrolling is handled here: double-tap zoom, fling deceleration and highlighting a
        // value on tap, which MPAndroidChart enables by default, do nothing in this stub.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!dragEnabled || zoom <= 1f || getWidth() == 0) {
                    return false;
                }
                pan = clampPan(pan + dx / (getWidth() * zoom));
                invalidate();
                return true;
            }
        });
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() { return data; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    @Override
    protected boolean hasData() {
        return data != null && data.hasEntries();
    }

    @Override
    protected void clearData() {
        data = null;
        zoom = 1f;
        pan = 0f;
    }

    private void setZoom(float z) {
        // The zoom is capped at 20 times in this stub, unlike MPAndroidChart, whose maximum x
        // scale has no such limit by default.
        zoom = Math.max(1f, Math.min(z, 20f));
        pan = clampPan(pan);
        invalidate();
    }

    private float clampPan(float p) {
        return Math.max(0f, Math.min(p, 1f - 1f / zoom));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled && !scaleEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (zoom > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
        }
        return true;
    }

    private List<LineDataSet> sets() {
        List<LineDataSet> sets = new ArrayList<>();
        if (data != null) {
            for (ILineDataSet s : data.getDataSets()) {
                if (s instanceof LineDataSet) {
                    sets.add((LineDataSet) s);
                }
            }
        }
        return sets;
    }

    /** {min, max} of an axis: the set bounds, else the data range plus 10% each side. */
    private static float[] range(YAxis axis, float dataMin, float dataMax) {
        float space = (dataMax - dataMin) * 0.1f;
        float min = axis.getAxisMinimum() != null ? axis.getAxisMinimum() : dataMin - space;
        float max = axis.getAxisMaximum() != null ? axis.getAxisMaximum() : dataMax + space;
        // When all values are equal and no bound is set, this stub keeps the minimum and puts the
        // flat line at the bottom of a range of one, unlike MPAndroidChart, which widens such a
        // range by one on each side so the line sits in the middle.
        if (max <= min) {
            if (axis.getAxisMaximum() == null) {
                max = min + 1f;
            } else {
                min = max - 1f;
            }
        }
        return new float[]{min, max};
    }

    /** Label positions over [min, max]: forced = exactly count evenly; else round steps. */
    private static float[] ticks(com.github.mikephil.charting.components.AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float[] t = new float[count];
            for (int i = 0; i < count; i++) {
                t[i] = min + i * (max - min) / (count - 1);
            }
            return t;
        }
        // Steps here are only 1, 2, 5 or 10 times a power of ten over count - 1 gaps, unlike
        // MPAndroidChart, which divides the range by the label count and rounds only steps whose
        // first digit is above 5 up to the next power of ten.
        float step = niceStep((max - min) / Math.max(1, count - 1));
        if (axis.getGranularity() > 0) {
            step = Math.max(step, axis.getGranularity());
        }
        float first = (float) Math.ceil(min / step) * step;
        int n = Math.max(0, Math.min(100, (int) Math.floor((max - first) / step + 1e-3) + 1));
        float[] t = new float[n];
        for (int i = 0; i < n; i++) {
            t[i] = first + i * step;
        }
        return t;
    }

    private static float niceStep(float raw) {
        if (raw <= 0 || Float.isNaN(raw) || Float.isInfinite(raw)) {
            return 1f;
        }
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double r = raw / mag;
        double nice = r <= 1 ? 1 : r <= 2 ? 2 : r <= 5 ? 5 : 10;
        return (float) (nice * mag);
    }

    private static float step(float[] ticks) {
        return ticks.length > 1 ? ticks[1] - ticks[0] : 1f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawNoData(canvas)) {
            return;
        }
        List<LineDataSet> sets = sets();
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet s : sets) {
            for (Entry e : s.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        // Both axes here take their range from the values of every set together, unlike
        // MPAndroidChart, which ranges each axis over the sets that depend on it.
        float[] yl = range(axisLeft, yMin, yMax);
        float[] yr = range(axisRight, yMin, yMax);
        float[] yTicks = ticks(axisLeft, yl[0], yl[1]);
        float[] yrTicks = ticks(axisRight, yr[0], yr[1]);
        float span = (xMax - xMin) / zoom;
        float vx0 = xMin + pan * (xMax - xMin);
        float vx1 = vx0 + span;
        float[] xTicks = ticks(xAxis, vx0, vx1);

        // Room for the labels around the content area.
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        float leftRoom = axisLeft.isEnabled() ? maxWidth(axisLeft, yTicks) + dp(8) : dp(5);
        textPaint.setTextSize(dp(axisRight.getTextSize()));
        float rightRoom = axisRight.isEnabled() ? maxWidth(axisRight, yrTicks) + dp(8) : dp(5);
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        double angle = Math.toRadians(Math.abs(xAxis.getLabelRotationAngle()));
        float textH = textPaint.getFontSpacing();
        float xRoom = xAxis.isEnabled() ? (float) (textH * Math.cos(angle) + maxWidth(xAxis, xTicks) * Math.sin(angle)) + dp(6) : dp(5);
        if (xAxis.isEnabled() && xAxis.getLabelRotationAngle() > 0) {
            // A slanted last label runs on to the right of its position.
            rightRoom = Math.max(rightRoom, (float) (maxWidth(xAxis, xTicks) * Math.cos(angle)));
        }
        float legendRoom = drawLegend(null, colors(sets), labels(sets));
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float left = getPaddingLeft() + extraLeft + leftRoom;
        float right = getWidth() - getPaddingRight() - extraRight - rightRoom;
        float top = getPaddingTop() + extraTop + (xTop ? xRoom : dp(5)) + textH / 2;
        float bottom = getHeight() - getPaddingBottom() - extraBottom - legendRoom - (xTop ? dp(5) : xRoom);
        if (right <= left || bottom <= top) {
            return;
        }

        // Y axes: grid, labels, lines.
        drawYAxis(canvas, axisLeft, yTicks, yl, left, right, top, bottom, left, Paint.Align.RIGHT, left - dp(4));
        drawYAxis(canvas, axisRight, yrTicks, yr, left, right, top, bottom, right, Paint.Align.LEFT, right + dp(4));

        // X axis: grid, labels, line.
        if (xAxis.isEnabled()) {
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(dp(1));
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            float rot = xAxis.getLabelRotationAngle();
            textPaint.setTextAlign(rot == 0 ? Paint.Align.CENTER : rot > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float lineY = xTop ? top : bottom;
            for (float v : xTicks) {
                float px = left + (v - vx0) / span * (right - left);
                if (xAxis.isDrawGridLinesEnabled()) {
                    linePaint.setColor(xAxis.getGridColor());
                    canvas.drawLine(px, top, px, bottom, linePaint);
                }
                float ly = xTop ? lineY - dp(4) : lineY + dp(4) + textH * 0.8f;
                canvas.save();
                canvas.rotate(rot, px, ly - textH * 0.3f);
                canvas.drawText(xAxis.label(v, step(xTicks)), px, ly, textPaint);
                canvas.restore();
            }
            linePaint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(left, lineY, right, lineY, linePaint);
        }

        // The lines.
        canvas.save();
        canvas.clipRect(left - dp(6), top - dp(6), right + dp(6), bottom + dp(1));
        for (LineDataSet s : sets) {
            List<Entry> entries = s.getEntries();
            int n = (int) Math.ceil(entries.size() * phaseX);
            if (n == 0) {
                continue;
            }
            // Every set is drawn against the left axis range, or against the right one only when
            // the left axis is off and the right is on, unlike MPAndroidChart, which uses each
            // set's own axis dependency.
            float[] yRange = axisLeft.isEnabled() || !axisRight.isEnabled() ? yl : yr;
            float[] px = new float[n];
            float[] py = new float[n];
            for (int i = 0; i < n; i++) {
                Entry e = entries.get(i);
                px[i] = left + (e.getX() - vx0) / span * (right - left);
                float y = yRange[0] + (e.getY() - yRange[0]) * phaseY;
                py[i] = bottom - (y - yRange[0]) / (yRange[1] - yRange[0]) * (bottom - top);
            }
            Path path = new Path();
            path.moveTo(px[0], py[0]);
            for (int i = 1; i < n; i++) {
                if (s.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    int pp = Math.max(i - 2, 0);
                    int nx = Math.min(i + 1, n - 1);
                    float k = s.getCubicIntensity();
                    path.cubicTo(px[i - 1] + (px[i] - px[pp]) * k, py[i - 1] + (py[i] - py[pp]) * k,
                            px[i] - (px[nx] - px[i - 1]) * k, py[i] - (py[nx] - py[i - 1]) * k, px[i], py[i]);
                } else {
                    path.lineTo(px[i], py[i]);
                }
            }
            if (s.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                // The fill always runs down to the bottom of the content area here, unlike
                // MPAndroidChart's default fill formatter, which fills to zero when the data
                // crosses it and otherwise to the axis minimum or maximum.
                fill.lineTo(px[n - 1], bottom);
                fill.lineTo(px[0], bottom);
                fill.close();
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(s.getFillColor());
                linePaint.setAlpha(s.getFillAlpha());
                canvas.drawPath(fill, linePaint);
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(s.getColor());
            linePaint.setStrokeWidth(dp(s.getLineWidth()));
            canvas.drawPath(path, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < n; i++) {
                if (s.getCircleRadius() > 0) {
                    linePaint.setColor(s.getCircleColor());
                    canvas.drawCircle(px[i], py[i], dp(s.getCircleRadius()), linePaint);
                    if (s.getCircleHoleRadius() > 0 && s.getCircleHoleRadius() < s.getCircleRadius()) {
                        // The hole is always white in this stub, unlike MPAndroidChart, which uses
                        // the set's circle hole colour (white by default).
                        linePaint.setColor(Color.WHITE);
                        canvas.drawCircle(px[i], py[i], dp(s.getCircleHoleRadius()), linePaint);
                    }
                }
                if (s.isDrawValuesEnabled()) {
                    ValueFormatter f = s.getValueFormatter();
                    float v = entries.get(i).getY();
                    textPaint.setColor(s.getColor());
                    // Value text is fixed at 9 dp in the line colour here, unlike MPAndroidChart,
                    // which takes size and colour from the set's value text settings.
                    textPaint.setTextSize(dp(9));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(f != null ? f.getFormattedValue(v) : axisLeft.label(v, 0.1f), px[i], py[i] - dp(6), textPaint);
                }
            }
        }
        canvas.restore();
        drawLegend(canvas, colors(sets), labels(sets));
        drawDescription(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] ticks, float[] range, float left, float right,
                           float top, float bottom, float lineX, Paint.Align align, float textX) {
        if (!axis.isEnabled()) {
            return;
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1));
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setTextAlign(align);
        for (float v : ticks) {
            float py = bottom - (v - range[0]) / (range[1] - range[0]) * (bottom - top);
            if (axis.isDrawGridLinesEnabled()) {
                linePaint.setColor(axis.getGridColor());
                canvas.drawLine(left, py, right, py, linePaint);
            }
            canvas.drawText(axis.label(v, step(ticks)), textX, py + textPaint.getTextSize() / 3, textPaint);
        }
        linePaint.setColor(axis.getAxisLineColor());
        canvas.drawLine(lineX, top, lineX, bottom, linePaint);
    }

    private float maxWidth(com.github.mikephil.charting.components.AxisBase axis, float[] ticks) {
        float w = 0f;
        for (float v : ticks) {
            w = Math.max(w, textPaint.measureText(axis.label(v, step(ticks))));
        }
        return w;
    }

    private static int[] colors(List<LineDataSet> sets) {
        int[] c = new int[sets.size()];
        for (int i = 0; i < c.length; i++) {
            c[i] = sets.get(i).getColor();
        }
        return c;
    }

    private static String[] labels(List<LineDataSet> sets) {
        String[] l = new String[sets.size()];
        for (int i = 0; i < l.length; i++) {
            l[i] = sets.get(i).getLabel();
        }
        return l;
    }
}
