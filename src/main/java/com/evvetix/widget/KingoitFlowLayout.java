/*
 * Two passes walk the children with the same wrapping rule. onMeasure adds up line widths to find
 * the widest line and sums the line heights; onLayout then places each child at a running x and y.
 * Both passes skip GONE children, and each line is as tall as its tallest child.
 */
package com.evvetix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps to a new line when a child no longer fits the
 * width; lines sit one under the other. Child margins are not used: spacing comes from the
 * children's own padding and from the layout's padding. The flowLayout* attributes of
 * R.styleable.KingoitFlowLayout style the tags the children draw; the layout itself reads none.
 */
public class KingoitFlowLayout extends ViewGroup {

    public KingoitFlowLayout(Context context) {
        super(context);
    }

    public KingoitFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KingoitFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified width no line ever wraps, so all children form one line.
        int maxLine = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The lineWidth > 0 guard lets a child wider than the line start a line of its own
            // instead of leaving an empty line before it. With maxLine 300, widths 120, 120, 120
            // give lines of 240 and 120, so usedWidth is 240.
            if (lineWidth > 0 && lineWidth + w > maxLine) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        // EXACTLY takes the given width; AT_MOST takes the widest line plus padding, capped at the
        // given size.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed in the layout's own coordinates, so the right edge is the width r -
        // l minus right padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Uses the same rule as the measuring pass, so a child starts a new line only when the
            // current line already has one.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
