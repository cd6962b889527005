package com.videogo.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Stand-in for the Ezviz SDK touch helper of the play view, written for this project, with the
 * callbacks the app overrides (ezplay/EzPlayManager). onTouch turns the view's touches into:
 * - a tap: onSingleClick (after the double-tap time passes), or a second tap: onDoubleClick;
 * - two fingers: onZoom(view, scale since the last move) and onZoomChange(view, total scale, the
 *   view's rectangle, the zoomed rectangle), when canZoom allows that scale;
 * - one finger moving: onDrag(direction, distance in pixels, distance / view size) when canDrag
 *   allows it; direction 0 finger moves left, 1 right, 2 up, 3 down;
 * - the end of a gesture: onEnd(view, mode) with mode 0 tap, 1 drag, 2 zoom.
 */
public abstract class CustomTouchListener implements View.OnTouchListener {
    private static final int TAP = 0, DRAG = 1, ZOOM = 2;

    private int mode = TAP;
    private float lastX, lastY, downX, downY;
    private float startSpan, lastSpan;
    private long lastTapTime;
    private Runnable pendingSingle;

    public abstract boolean canZoom(float scale);

    public abstract boolean canDrag(int direction);

    public abstract void onSingleClick();

    public abstract void onDoubleClick(View view, MotionEvent event);

    public abstract void onZoom(View view, float scale);

    public abstract void onZoomChange(View view, float scale, CustomRect oldRect, CustomRect newRect);

    public abstract void onDrag(int direction, float distance, float rate);

    public abstract void onEnd(View view, int mode);

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = TAP;
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    mode = ZOOM;
                    startSpan = lastSpan = span(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == ZOOM && event.getPointerCount() >= 2) {
                    float span = span(event);
                    if (lastSpan > 0 && startSpan > 0 && canZoom(span / startSpan)) {
                        onZoom(view, span / lastSpan);
                        float total = span / startSpan;
                        float w = view.getWidth(), h = view.getHeight();
                        onZoomChange(view, total, new CustomRect(0, 0, w, h),
                                new CustomRect(w / 2 - w * total / 2, h / 2 - h * total / 2,
                                        w / 2 + w * total / 2, h / 2 + h * total / 2));
                    }
                    lastSpan = span;
                } else if (mode != ZOOM) {
                    float dx = event.getX() - lastX, dy = event.getY() - lastY;
                    if (mode == TAP && Math.hypot(event.getX() - downX, event.getY() - downY) < slop) {
                        break;
                    }
                    mode = DRAG;
                    boolean horizontal = Math.abs(dx) >= Math.abs(dy);
                    int direction = horizontal ? (dx < 0 ? 0 : 1) : (dy < 0 ? 2 : 3);
                    float distance = Math.abs(horizontal ? dx : dy);
                    float size = horizontal ? view.getWidth() : view.getHeight();
                    if (distance > 0 && canDrag(direction)) {
                        onDrag(direction, distance, size > 0 ? distance / size : 0);
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mode == TAP) {
                    tap(view, event);
                }
                onEnd(view, mode);
                break;
            case MotionEvent.ACTION_CANCEL:
                onEnd(view, mode);
                break;
        }
        return true;
    }

    private void tap(View view, MotionEvent event) {
        long now = event.getEventTime();
        int doubleTap = ViewConfiguration.getDoubleTapTimeout();
        if (pendingSingle != null && now - lastTapTime <= doubleTap) {
            view.removeCallbacks(pendingSingle);
            pendingSingle = null;
            onDoubleClick(view, event);
            return;
        }
        lastTapTime = now;
        pendingSingle = () -> {
            pendingSingle = null;
            onSingleClick();
        };
        view.postDelayed(pendingSingle, doubleTap);
    }

    private static float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1), dy = event.getY(0) - event.getY(1);
        return (float) Math.hypot(dx, dy);
    }
}
