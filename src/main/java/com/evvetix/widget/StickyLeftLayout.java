/*
 * FrameLayout subclass that only forwards the three standard view constructors, so it inflates
 * from XML and arranges children as FrameLayout does.
 */
package com.evvetix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickyLeftLayout extends FrameLayout {

    public StickyLeftLayout(Context context) {
        super(context);
    }

    public StickyLeftLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyLeftLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
