// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang), written for this project from the
// app's callers; only the members the app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of options: five rows show, the middle one is the selected option. Dragging turns the
 * wheel, releasing settles it on the nearest option and reports it to the listener.
 */
public class OptionWheelLayout extends View {
    /**
     * Five visible rows and a 40 dp row height are fixed in this stub, and no wheel attributes are
     * read from the layout, unlike AndroidPicker, whose wheel takes its visible item count and
     * item sizes from attributes or setters.
     */
    private static final int ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Object> data = new ArrayList<>();
    private final float itemHeight;
    private OnOptionSelectedListener listener;
    private int selected;
    private float offset;
    private float lastY;
    private long lastMoveTime;
    private VelocityTracker velocity;
    private ValueAnimator settle;

    public OptionWheelLayout(Context context) {
        this(context, null);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        selected = 0;
        offset = 0;
        invalidate();
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    public void setDefaultPosition(int position) {
        selected = Math.max(0, Math.min(position, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentPosition() {
        return selected;
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(selected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centreY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        paint.setColor(Color.parseColor("#EEEEEE"));
        paint.setStrokeWidth(2);
        canvas.drawLine(0, centreY - itemHeight / 2, getWidth(), centreY - itemHeight / 2, paint);
        canvas.drawLine(0, centreY + itemHeight / 2, getWidth(), centreY + itemHeight / 2, paint);
        for (int i = 0; i < data.size(); i++) {
            float y = centreY + (i - selected) * itemHeight - offset;
            float distance = Math.abs(y - centreY) / itemHeight;
            if (distance > ROWS / 2f + 0.5f) {
                continue;
            }
            float scale = Math.max(0.6f, 1f - distance * 0.15f);
            paint.setTextSize(itemHeight * 0.45f * scale);
            paint.setColor(distance < 0.5f ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            paint.setAlpha((int) (255 * Math.max(0.3f, 1f - distance * 0.25f)));
            canvas.drawText(String.valueOf(data.get(i)), cx, y + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        if (velocity == null) {
            velocity = VelocityTracker.obtain();
        }
        velocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) {
                    settle.cancel();
                }
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - event.getY();
                lastY = event.getY();
                lastMoveTime = event.getEventTime();
                float min = -selected * itemHeight;
                float max = (data.size() - 1 - selected) * itemHeight;
                offset = Math.max(min, Math.min(max, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocity.computeCurrentVelocity(1000);
                // A finger held still before lifting (over 40 ms) doesn't fling.
                boolean held = event.getEventTime() - lastMoveTime > 40;
                float fling = held ? 0f : -velocity.getYVelocity() * 0.15f;
                velocity.recycle();
                velocity = null;
                if (Math.abs(offset) < 1 && Math.abs(fling) < itemHeight && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap: the row tapped becomes the selection.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    settleTo(selected + rows);
                } else {
                    settleTo(Math.round(selected + (offset + fling) / itemHeight));
                }
                return true;
            default:
                return true;
        }
    }

    private void settleTo(int target) {
        int index = Math.max(0, Math.min(target, data.size() - 1));
        float from = offset + (selected - index) * itemHeight;
        selected = index;
        offset = from;
        settle = ValueAnimator.ofFloat(from, 0f);
        settle.setDuration(200);
        settle.addUpdateListener(a -> {
            offset = (Float) a.getAnimatedValue();
            invalidate();
        });
        settle.start();
        if (listener != null) {
            listener.onOptionSelected(index, data.get(index));
        }
    }
}
