package com.evvetix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout (it holds the second video surface of the dual view) that keeps its children
 * inside its bounds: a negative margin on a child is treated as 0, and children are clipped to
 * the frame.
 */
public class SafeMarginFrameLayout extends FrameLayout {

    public SafeMarginFrameLayout(Context context) {
        super(context);
        init();
    }

    public SafeMarginFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SafeMarginFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClipChildren(true);
        setClipToPadding(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                lp.leftMargin = Math.max(0, lp.leftMargin);
                lp.topMargin = Math.max(0, lp.topMargin);
                lp.rightMargin = Math.max(0, lp.rightMargin);
                lp.bottomMargin = Math.max(0, lp.bottomMargin);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
