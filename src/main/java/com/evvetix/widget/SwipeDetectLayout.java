/*
 * RelativeLayout that feeds touch events from dispatch, intercept and its own touch handling to a
 * GestureDetector built on SwipeGestureListener. It relays left and right swipes to the listener
 * given to setOnSwipeListener. When interception reports a handled gesture, children lose the rest
 * of it.
 */
package com.evvetix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class SwipeDetectLayout extends RelativeLayout {

    private final GestureDetector gestureDetector;
    
    public interface OnSwipeListener {
        void onSwipeLeft();
        void onSwipeRight();
    }
    
    private OnSwipeListener swipeListener;

    public SwipeDetectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inner callback reads swipeListener at swipe time, so a listener can be set or
        // replaced after construction, and a null one is skipped.
        gestureDetector = new GestureDetector(context, new SwipeGestureListener(new SwipeGestureListener.OnSwipeListener() {
            @Override
            public void onSwipeLeft() {
                if (swipeListener != null) {
                    swipeListener.onSwipeLeft();
                }
            }

            @Override
            public void onSwipeRight() {
                if (swipeListener != null) {
                    swipeListener.onSwipeRight();
                }
            }
        }));
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.swipeListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 将触摸事件传递给手势检测器
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 检测水平滑动（优先处理）
        if (gestureDetector.onTouchEvent(ev)) {
            // 已处理水平滑动，不传递给子View
            return true;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 允许子View先处理DOWN事件
            super.onInterceptTouchEvent(ev);
            return false;
        }
        // 默认传递事件给子View
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 检测手势
        gestureDetector.onTouchEvent(event);
        // Always returns true, so the layout keeps receiving every later event of a gesture that
        // reached it, swipe or not.
        return true;
    }
}
