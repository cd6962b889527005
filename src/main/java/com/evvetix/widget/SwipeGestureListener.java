package com.evvetix.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a mostly horizontal fling into a left or right swipe: the finger must travel at least
 * SWIPE_DISTANCE pixels sideways, more sideways than up or down, at SWIPE_VELOCITY pixels a
 * second or faster. Right to left is onSwipeLeft, left to right onSwipeRight.
 */
public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    static final int SWIPE_DISTANCE = 100;
    static final int SWIPE_VELOCITY = 100;

    public interface OnSwipeListener {
        void onSwipeLeft();

        void onSwipeRight();
    }

    private final OnSwipeListener listener;

    public SwipeGestureListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null || listener == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) >= SWIPE_DISTANCE
                && Math.abs(velocityX) >= SWIPE_VELOCITY) {
            if (dx < 0) {
                listener.onSwipeLeft();
            } else {
                listener.onSwipeRight();
            }
            return true;
        }
        return false;
    }
}
