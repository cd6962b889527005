/*
 * Draws a vertical number wheel on a canvas and picks an integer between minValue and maxValue by
 * dragging. Each value k is drawn at distance k - cur from the centre, using a piecewise spacing
 * curve (offsetPx), a vertical squash (scaleAt) and a colour fade to give a curved look. A drag
 * maps the finger's total travel back to wheel positions through invOffsetPx. On release the
 * position is rounded, moved one step further on a fling, and animated there, and value is
 * committed only when that animation finishes. Thus value is the settled integer and cur the
 * possibly fractional position shown.
 */
package com.evvetix.widget.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import java.util.Locale;

public class TimeWheelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Inclusive bounds; clamp and clampFloat keep both value and cur inside them.
     */
    private final int minValue;
    private final int maxValue;
    /**
     * Settled selection; only applyValue changes it.
     */
    private int value;
    /**
     * Fractional wheel position; 4.5 puts the centre halfway between values 4 and 5.
     */
    private float cur;
    private final float density;
    private float downY;
    /**
     * cur at touch-down. A move applies the total distance from downY to this start rather than
     * adding increments, so rounding errors do not build up.
     */
    private float downCur;
    private boolean dragging;
    private VelocityTracker velocityTracker;
    private final float touchSlop;
    private final int minimumFlingVelocity;
    private ValueAnimator settleAnimator;

    // 分段偏移 OFFSET 按 dp 定义
    private static final float[] OFFSET_DP = {0f, 34.5f, 62f, 79f};

    private static final float TEXT_SIZE_DP = 15f;
    /**
     * Values more than 4.2 positions from the centre are skipped before any layout maths.
     */
    private static final float MAX_DRAW_D = 4.2f;
    /**
     * Beyond three positions the spacing grows by 17dp for each further position.
     */
    private static final float FAR_STEP_DP = 17f;

    private static final int CENTER_COLOR = Color.parseColor("#E6E6E6");
    private static final int SIDE_COLOR = Color.parseColor("#666666");
    /**
     * Indexed by the value itself, not by value - minValue.
     */
    private final String[] displayValues;

    // 距中心 0~3 格处文字的纵向缩放比例
    private static final float[] SCALE_AT = {1.0f, 0.955f, 0.68f, 0.36f};

    public TimeWheelView(Context context, int minValue, int maxValue, int value) {
        this(context, minValue, maxValue, value, null);
    }

    public TimeWheelView(Context context, int minValue, int maxValue, int value, String[] displayValues) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.displayValues = displayValues;
        this.value = clamp(value);
        this.cur = this.value;
        this.density = context.getResources().getDisplayMetrics().density;
        ViewConfiguration config = ViewConfiguration.get(context);
        this.touchSlop = config.getScaledTouchSlop();
        this.minimumFlingVelocity = config.getScaledMinimumFlingVelocity();

        paint.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        paint.setTextAlign(Paint.Align.CENTER);
        setFocusable(true);
        setClickable(true);
    }

    public int getValue() {
        return value;
    }

    /**
     * Example: d = 1.5 falls in the second segment, giving lerp(34.5, 62, 0.5) = 48.25dp; d = -4
     * gives -(79 + 17) = -96dp. The sign is applied last and the result is scaled to pixels.
     */
    private float offsetPx(float d) {
        float ad = Math.abs(d);
        float dp;
        if (ad <= 1f) {
            dp = lerp(OFFSET_DP[0], OFFSET_DP[1], ad);
        } else if (ad <= 2f) {
            dp = lerp(OFFSET_DP[1], OFFSET_DP[2], ad - 1f);
        } else if (ad <= 3f) {
            dp = lerp(OFFSET_DP[2], OFFSET_DP[3], ad - 2f);
        } else {
            dp = OFFSET_DP[3] + (ad - 3f) * FAR_STEP_DP;
        }
        return (d < 0 ? -dp : dp) * density;
    }

    /**
     * Inverse of offsetPx: 48.25dp lies between 34.5 and 62, so f = 1 + 13.75 / 27.5 = 1.5, the
     * same d as in the example above.
     */
    private float invOffsetPx(float py) {
        float adp = Math.abs(py) / density;
        float f;
        if (adp <= OFFSET_DP[1]) {
            f = lerp(0f, 1f, adp / OFFSET_DP[1]);
        } else if (adp <= OFFSET_DP[2]) {
            f = 1f + lerp(0f, 1f, (adp - OFFSET_DP[1]) / (OFFSET_DP[2] - OFFSET_DP[1]));
        } else if (adp <= OFFSET_DP[3]) {
            f = 2f + lerp(0f, 1f, (adp - OFFSET_DP[2]) / (OFFSET_DP[3] - OFFSET_DP[2]));
        } else {
            f = 3f + (adp - OFFSET_DP[3]) / FAR_STEP_DP;
        }
        return py < 0 ? -f : f;
    }

    /**
     * Example: d = 2.5 gives i = 2 and lerp(0.68, 0.36, 0.5) = 0.52. The ad >= 3 guard keeps i + 1
     * inside the four-entry table.
     */
    private float scaleAt(float d) {
        float ad = Math.abs(d);
        if (ad >= 3f) {
            return SCALE_AT[3];
        }
        int i = (int) ad;
        return lerp(SCALE_AT[i], SCALE_AT[i + 1], ad - i);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setTextSize(TEXT_SIZE_DP * density);
        for (int k = minValue; k <= maxValue; k++) {
            float d = k - cur;
            if (Math.abs(d) > MAX_DRAW_D) continue;
            float dy = offsetPx(d);
            // Drops values whose offset places them more than one text height beyond the top or
            // bottom edge.
            if (Math.abs(dy) > cy + TEXT_SIZE_DP * density) continue;

            // The colour fades over the first half position: d = 0.25 gives t = 0.5, halfway
            // between the two colours, and any |d| of 0.5 or more uses the side colour.
            float t = Math.min(1f, Math.abs(d) / 0.5f);
            paint.setColor(blend(CENTER_COLOR, SIDE_COLOR, t));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Offsets the baseline so the glyphs sit vertically centred on the translated origin.
            float baseline = -(fm.ascent + fm.descent) / 2f;
            canvas.save();
            canvas.translate(cx, cy + dy);
            // Scales only y and after the translate, so each label squashes about its own centre
            // line.
            canvas.scale(1f, scaleAt(d));
            canvas.drawText(formatValue(k), 0, baseline, paint);
            canvas.restore();
        }
    }

    /**
     * Linear mix per RGB channel; Color.rgb makes the result fully opaque.
     */
    private static int blend(int c1, int c2, float t) {
        int r = (int) (Color.red(c1) + (Color.red(c2) - Color.red(c1)) * t);
        int g = (int) (Color.green(c1) + (Color.green(c2) - Color.green(c1)) * t);
        int b = (int) (Color.blue(c1) + (Color.blue(c2) - Color.blue(c1)) * t);
        return Color.rgb(r, g, b);
    }

    private String formatValue(int value) {
        // Otherwise the value is padded to two digits: 5 gives "05", while 123 and -3 keep their
        // own width.
        if (displayValues != null && value >= 0 && value < displayValues.length && displayValues[value] != null) {
            return displayValues[value];
        }
        return String.format(Locale.getDefault(), "%02d", value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a settle still running so its updates cannot overwrite cur during the new
                // drag; its cancelled flag also keeps it from committing.
                cancelSettleAnimation();
                downY = y;
                downCur = cur;
                dragging = false;
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(e);
                // Keeps a scrolling parent from taking over the vertical drag.
                disallowParentIntercept(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) velocityTracker.addMovement(e);
                float dragDistance = y - downY;
                // Once the slop is exceeded, dragging stays true until the next touch-down, but
                // cur follows every move, even inside the slop.
                if (Math.abs(dragDistance) > touchSlop) dragging = true;
                // Example: a 48.25dp upward drag gives a distance of -48.25dp, and invOffsetPx
                // yields -1.5, so cur = downCur + 1.5; moving the finger up selects larger values.
                cur = clampFloat(downCur - invOffsetPx(dragDistance));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(e);
                    // Velocity in pixels per second, the same unit scale as the minimum fling
                    // velocity.
                    velocityTracker.computeCurrentVelocity(1000);
                }
                float velocityY = velocityTracker == null ? 0f : velocityTracker.getYVelocity();
                int targetValue = Math.round(cur);
                // A fling adds exactly one step in the finger's direction: cur 4.3 released moving
                // up fast rounds to 4 and targets 5, still clamped to the range.
                if (dragging && Math.abs(velocityY) >= minimumFlingVelocity) {
                    targetValue += velocityY < 0 ? 1 : -1;
                }
                animateTo(clamp(targetValue));
                // A touch that never passed the slop counts as a click, yet still settles to the
                // nearest value.
                if (!dragging) performClick();
                recycleVelocityTracker();
                disallowParentIntercept(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                // On cancel the wheel snaps to the nearest value with no fling step.
                animateTo(clamp(Math.round(cur)));
                disallowParentIntercept(false);
                return true;
        }
        return true;
    }

    private void animateTo(int targetValue) {
        // Positions within 0.01 of the target commit directly without an animator.
        if (Math.abs(cur - targetValue) < 0.01f) {
            applyValue(targetValue);
            return;
        }
        settleAnimator = ValueAnimator.ofFloat(cur, targetValue);
        settleAnimator.setDuration(180);
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(animation -> {
            cur = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also fires after cancel; the flag and the identity check stop a
                // replaced or cancelled animator from committing its target.
                if (!cancelled && settleAnimator == animation) {
                    settleAnimator = null;
                    applyValue(targetValue);
                }
            }
        });
        settleAnimator.start();
    }

    private void applyValue(int newValue) {
        value = clamp(newValue);
        cur = value;
        invalidate();
    }

    private void cancelSettleAnimation() {
        if (settleAnimator != null) {
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void disallowParentIntercept(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }

    @Override
    public boolean performClick() {
        // Always reports the click as handled.
        super.performClick();
        return true;
    }

    private int clamp(int v) {
        return Math.max(minValue, Math.min(maxValue, v));
    }

    /**
     * Float version used while dragging, so cur can sit between values but never outside the
     * range.
     */
    private float clampFloat(float v) {
        return Math.max((float) minValue, Math.min((float) maxValue, v));
    }

    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }
}
