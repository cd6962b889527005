// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project
// from the app's callers; only the members the app calls.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Base of ClassicsHeader and ClassicsFooter: a progress mark and a title line, centred. */
@SuppressWarnings("unchecked")
public abstract class InternalClassics<T extends InternalClassics<T>> extends RelativeLayout {
    protected final TextView titleText;
    protected final ProgressBar progress;
    protected final LinearLayout centre;

    protected InternalClassics(Context context, AttributeSet attrs, int minHeightDp) {
        super(context, attrs);
        setMinimumHeight(dp(minHeightDp));
        centre = new LinearLayout(context);
        centre.setGravity(Gravity.CENTER_VERTICAL);
        // A plain ProgressBar stands in for the mark and no arrow is shown while pulling; the
        // library's classics views draw their own arrow and progress images in ImageViews.
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        titleText = new TextView(context);
        titleText.setTextColor(Color.parseColor("#666666"));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams(dp(20), dp(20));
        plp.rightMargin = dp(10);
        centre.addView(progress, plp);
        centre.addView(titleText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(centre, lp);
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Title text size in sp. */
    public T setTextSizeTitle(float size) {
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return (T) this;
    }

    /** Colour of the texts. */
    public T setAccentColor(int accentColor) {
        titleText.setTextColor(accentColor);
        return (T) this;
    }

    /** Size of the progress mark in dp; 0 hides it. */
    public T setDrawableSize(float size) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) progress.getLayoutParams();
        lp.width = lp.height = dp(size);
        progress.setLayoutParams(lp);
        return (T) this;
    }

    protected void show(String title, boolean busy) {
        titleText.setText(title);
        progress.setVisibility(busy && progress.getLayoutParams().width > 0 ? View.VISIBLE : View.GONE);
    }
}
