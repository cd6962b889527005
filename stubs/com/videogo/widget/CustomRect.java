package com.videogo.widget;

/**
 * Stand-in for the Ezviz SDK rectangle, written for this project: the view area before and after
 * a pinch, passed to CustomTouchListener.onZoomChange.
 */
public class CustomRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public CustomRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
