/*
 * Paints the text view's background as a rounded rectangle built from two fields. init reads the
 * corner radius and fill colour from the layout attributes, and updateBackground turns them into a
 * new GradientDrawable set as the background. setRoundedBackgroundColor changes the colour later
 * and rebuilds the drawable, while the radius stays as it was read at construction.
 */
package com.evvetix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evvetix.R;

/**
 * A text view on a rounded rectangle of one colour, like RoundedView; it takes the same
 * cornerRadius and backgroundColor attributes (R.styleable.RoundedView).
 */
public class RoundedTextView extends AppCompatTextView {

    private float cornerRadius;
    private int backgroundColor;

    public RoundedTextView(Context context) {
        super(context);
        init(null);
    }

    public RoundedTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RoundedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // Default radius of 4 dp in pixels (8 px at density 2), kept when the attribute is absent
        // or the view is built in code.
        cornerRadius = 4 * getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RoundedView);
            cornerRadius = a.getDimension(R.styleable.RoundedView_cornerRadius, cornerRadius);
            // Without the attribute the colour is 0, a fully transparent fill, so the rectangle
            // does not show.
            backgroundColor = a.getColor(R.styleable.RoundedView_backgroundColor, 0);
            a.recycle();
        }
        updateBackground();
    }

    private void updateBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(backgroundColor);
        // Runs after the superclass constructor, so it replaces any background that constructor
        // applied from XML.
        setBackground(drawable);
    }

    public void setRoundedBackgroundColor(int color) {
        backgroundColor = color;
        updateBackground();
    }
}
