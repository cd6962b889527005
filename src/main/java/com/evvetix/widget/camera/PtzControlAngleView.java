/*
 * Draws a thin line for the whole range and a thicker, shorter line for the current position.
 * setAngle stores the three angles and asks for a redraw. onDraw then places the marker using
 * fraction, which maps the current angle to a point from 0 to 1 along the track. The orientation
 * is fixed from the layout attribute at inflation, and both paints are set up once in init, scaled
 * by screen density.
 */
package com.evvetix.widget.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.evvetix.R;

/**
 * Shows where a pan-tilt camera points within its range: a track along the view with a marker
 * at the current angle. liveplay_angle_style 0 draws a horizontal track (pan), 1 a vertical one
 * (tilt). setAngle takes the start and end of the range and the current angle, in degrees.
 */
public class PtzControlAngleView extends View {

    public static final int STYLE_HORIZONTAL = 0;
    public static final int STYLE_VERTICAL = 1;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays horizontal when the view is built in code; only the XML attribute can change it.
     */
    private int style = STYLE_HORIZONTAL;
    private float startAngle;
    private float endAngle;
    private float currentAngle;

    public PtzControlAngleView(Context context) {
        super(context);
        init(null);
    }

    public PtzControlAngleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PtzControlAngleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LiveplayPtzControlAngleView);
            style = a.getInt(R.styleable.LiveplayPtzControlAngleView_liveplay_angle_style, STYLE_HORIZONTAL);
            a.recycle();
        }
        float density = getResources().getDisplayMetrics().density;
        // The track is half-transparent white, and the marker is opaque and twice as thick so it
        // stands out.
        trackPaint.setColor(Color.parseColor("#80FFFFFF"));
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        markPaint.setColor(Color.parseColor("#00A9FE"));
        markPaint.setStrokeWidth(4 * density);
        markPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setAngle(float start, float end, float current) {
        startAngle = start;
        endAngle = end;
        currentAngle = current;
        invalidate();
    }

    /**
     * Where the current angle lies in the range, 0 at the start and 1 at the end.
     */
    float fraction() {
        // A reversed range still works: start 90, end -90 and current 0 give (0-90)/(-180) = 0.5.
        float range = endAngle - startAngle;
        // An empty range would divide by zero, so the marker is drawn at the start instead.
        if (range == 0) {
            return 0f;
        }
        // Clamping pins the marker at an end when the angle is outside the range. For example,
        // start -170, end 170 and current 0 give 170/340 = 0.5, the middle.
        return Math.max(0f, Math.min(1f, (currentAngle - startAngle) / range));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both ends are inset by the marker's stroke width so its round cap is not cut off at the
        // view's edge.
        float pad = markPaint.getStrokeWidth();
        float f = fraction();
        if (style == STYLE_VERTICAL) {
            float x = getWidth() / 2f;
            float top = pad;
            float bottom = getHeight() - pad;
            canvas.drawLine(x, top, x, bottom, trackPaint);
            float y = top + (bottom - top) * f;
            // The marker's half-length is 5% of the track but at least twice the stroke width. A
            // 300 px track with a 4 px stroke gives max(8, 15) = 15 px on each side.
            float half = Math.max(pad * 2, (bottom - top) * 0.05f);
            // The ends are clamped to the track, so at the ends of the range the marker gets
            // shorter instead of running past the track.
            canvas.drawLine(x, Math.max(top, y - half), x, Math.min(bottom, y + half), markPaint);
        } else {
            float y = getHeight() / 2f;
            float left = pad;
            float right = getWidth() - pad;
            canvas.drawLine(left, y, right, y, trackPaint);
            float x = left + (right - left) * f;
            float half = Math.max(pad * 2, (right - left) * 0.05f);
            canvas.drawLine(Math.max(left, x - half), y, Math.min(right, x + half), y, markPaint);
        }
    }
}
