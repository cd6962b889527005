/*
 * Sits inside a ViewPager2 and decides, per drag, whether the pager or the scrollable child gets
 * the gesture. ACTION_DOWN records the start point and blocks ancestor interception. Each later
 * move compares travel along the pager's axis with the touch slop and the cross axis, and unblocks
 * ancestors unless the child can still scroll that way. The host's own interception is left to
 * FrameLayout's default.
 */
package com.evvetix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHost extends FrameLayout {

    private int touchSlop;
    private float initialX;
    private float initialY;

    public NestedScrollableHost(Context context) {
        super(context);
        init(context);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Walks up the parent chain to the nearest ViewPager2 ancestor, returning null when a non-View
     * parent is reached first.
     */
    private ViewPager2 getViewPager2Parent() {
        View view = this;
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return (ViewPager2) view;
    }

    /**
     * Finger movement is the opposite of content scrolling: a left drag gives a negative delta,
     * for example -50, which maps to direction 1 and asks whether the child can scroll further
     * right.
     */
    private boolean canScroll(View view, int orientation, float delta) {
        int direction = delta < 0 ? 1 : -1;
        return orientation == ViewPager2.ORIENTATION_HORIZONTAL ? view.canScrollHorizontally(direction) : view.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a ViewPager2 ancestor, the host behaves like a plain FrameLayout.
        ViewPager2 parentViewPager2 = getViewPager2Parent();
        if (parentViewPager2 == null) {
            return super.onInterceptTouchEvent(ev);
        }

        // The first child is the one whose scrollability is checked.
        View child = getChildAt(0);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialX = ev.getX();
                initialY = ev.getY();
                requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = ev.getX() - initialX;
                float deltaY = ev.getY() - initialY;
                boolean isHorizontal = parentViewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;
                float slopCondition = isHorizontal ? Math.abs(deltaX) : Math.abs(deltaY);
                float oppositeCondition = isHorizontal ? Math.abs(deltaY) : Math.abs(deltaX);

                // 沿 ViewPager2 方向滑动超过阈值时，子 View 能滚动则不让父级拦截
                if (slopCondition > touchSlop && slopCondition > oppositeCondition) {
                    float delta = isHorizontal ? deltaX : deltaY;
                    if (canScroll(child, parentViewPager2.getOrientation(), delta)) {
                        requestDisallowInterceptTouchEvent(true);
                    } else {
                        requestDisallowInterceptTouchEvent(false);
                    }
                } else if (slopCondition > touchSlop) {
                    // Reached when travel along the axis passes the slop but the cross axis moved
                    // at least as far, for example deltaX 30 and deltaY 40 on a horizontal pager;
                    // ancestors may then intercept. Below the slop, the previous request stays in
                    // force.
                    requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
