/*
 * A plain View whose background is a rounded-rectangle GradientDrawable with a corner radius and
 * fill color, read from XML attributes and changeable from code. Every change builds a fresh
 * drawable and sets it as the background.
 */
package com.evvetix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.evvetix.R;

/**
 * @Description: 矩形圆角view
 */
public class RoundedView extends View {
    private float cornerRadius;
    private int backgroundColor;
    public RoundedView(Context context) {
        super(context);
        init(null);
    }

    public RoundedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RoundedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Only the XML constructors pass attrs. The code-only constructor leaves both fields at 0, so
     * the drawable gets square corners and a color value of 0 until a setter is called.
     */
    private void init(@Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RoundedView);
            // Example: with no cornerRadius attribute on a screen of density 2, dpToPx(3) gives 6
            // pixels.
            cornerRadius = a.getDimension(R.styleable.RoundedView_cornerRadius, dpToPx(3));
            backgroundColor = a.getColor(R.styleable.RoundedView_backgroundColor, 0x33FFFFFF);
            // The TypedArray must be recycled once its values are read.
            a.recycle();
        }
        updateBackground();
    }

    private void updateBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(backgroundColor);
        setBackground(drawable);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        updateBackground();
    }

    public void setRoundedBackgroundColor(int color) {
        backgroundColor = color;
        updateBackground();
    }

    private float dpToPx(float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density;
    }
}
