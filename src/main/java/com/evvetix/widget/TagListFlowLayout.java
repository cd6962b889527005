/*
 * Lays out children left to right, wrapping to a new line when the next child plus its margins
 * would pass the width inside the padding, and builds those children as coloured tag labels.
 * onMeasure computes every child's box into mChildPos, and onLayout replays those boxes by index,
 * so layout depends on a measure pass over the same children. showTag replaces all children with
 * one inflated item per tag, drawn either filled or as an outline.
 */
package com.evvetix.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.model.TagListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义ViewGroup 模拟FlexBox布局效果
 */
public class TagListFlowLayout extends ViewGroup {

    /**
     * One box per child in child order, rebuilt on every measure and read by onLayout.
     */
    private List<ChildPos> mChildPos = new ArrayList<>();

    public TagListFlowLayout(Context context) {
        this(context, null);
    }

    public TagListFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagListFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        mChildPos.clear();
        int myHeight = 0;
        int childCount = getChildCount();
        int linePosX = 0;
        int linePosY = 0;
        int myWidth = 0;
        int contentWidth = widthSize - getPaddingLeft() - getPaddingRight();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // With a content width of 300 and children 120, 120 and 100 wide including margins,
            // the first two sit at x 0 and 120, and the third wraps to x 0 below the first line's
            // tallest child. A child wider than the line gets a line to itself.
            if (linePosX + childWidth > contentWidth) {
                // 换行
                myWidth = Math.max(myWidth, linePosX);
                myHeight += linePosY;
                linePosX = childWidth;
                linePosY = childHeight;
                mChildPos.add(new ChildPos(getPaddingLeft() + lp.leftMargin,
                        getPaddingTop() + myHeight + lp.topMargin,
                        getPaddingLeft() + lp.leftMargin + child.getMeasuredWidth(),
                        getPaddingTop() + myHeight + lp.topMargin + child.getMeasuredHeight()));
            } else {
                // 延用当前行
                mChildPos.add(new ChildPos(getPaddingLeft() + linePosX + lp.leftMargin,
                        getPaddingTop() + myHeight + lp.topMargin,
                        getPaddingLeft() + linePosX + lp.leftMargin + child.getMeasuredWidth(),
                        getPaddingTop() + myHeight + lp.topMargin + child.getMeasuredHeight()));
                linePosX += childWidth;
                linePosY = Math.max(linePosY, childHeight);
            }

            // The last child closes the open line and adds its height; with no children both sizes
            // stay 0 and only padding is reported.
            if (i == childCount - 1) {
                myWidth = Math.max(myWidth, linePosX);
                myHeight += linePosY;
            }
        }

        // Only an EXACTLY spec is taken as given; AT_MOST and UNSPECIFIED report the packed
        // content size plus padding.
        setMeasuredDimension(
                (widthMode == MeasureSpec.EXACTLY) ? widthSize : (myWidth + getPaddingLeft() + getPaddingRight()),
                (heightMode == MeasureSpec.EXACTLY) ? heightSize : (myHeight + getPaddingTop() + getPaddingBottom()));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int j = 0; j < getChildCount(); j++) {
            View child = getChildAt(j);
            ChildPos pos = mChildPos.get(j);
            child.layout(pos.left, pos.top, pos.right, pos.bottom);
        }
    }

    /**
     * onMeasure casts each child's params to MarginLayoutParams; items inflated with this layout
     * as parent get their params from here.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    private class ChildPos {
        int left, top, right, bottom;

        public ChildPos(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    /**
     * The item layout must contain a TextView with id value; setItemLayout ignores 0 and keeps the
     * current layout.
     */
    private int itemLayoutRes = R.layout.tag_list_flow_layout;
    private boolean outlineStyle = false;

    public void setItemLayout(int resId) {
        if (resId != 0) {
            this.itemLayoutRes = resId;
        }
    }

    public void setOutlineStyle(boolean outlineStyle) {
        this.outlineStyle = outlineStyle;
    }

    /**
     * The list must not be null; existing children are removed first, so repeated calls never
     * stack tags.
     */
    public void showTag(final List<TagListModel> tagBeans) {
        removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (TagListModel mTagBean : tagBeans) {
            addItemView(layoutInflater, mTagBean, mTagBean.getName());
        }
    }

    /**
     * A text colour that cannot be parsed falls back to #333333, and the same colour draws the
     * outline stroke.
     */
    public void addItemView(LayoutInflater layoutInflater, TagListModel tagBean, String tvName) {
        View child = layoutInflater.inflate(itemLayoutRes, this, false);
        TextView tv = child.findViewById(R.id.value);
        tv.setText(tvName);
        int textColor;
        try {
            textColor = Color.parseColor(tagBean.getTextColor());
        } catch (Exception e) {
            textColor = Color.parseColor("#333333");
        }
        tv.setTextColor(textColor);
        GradientDrawable drawable = new GradientDrawable();
        if (outlineStyle) {
            // 空心标签: 透明底 + 彩色细描边 + 微圆角
            drawable.setColor(Color.TRANSPARENT);
            // Half a dp, rounded to whole pixels but never below 1: density 1.5 gives 0.75, which
            // becomes 1, and density 3 gives 1.5, which becomes 2.
            int strokeWidth = Math.max(1, Math.round(dp2px(0.5f)));
            drawable.setStroke(strokeWidth, textColor);
            drawable.setCornerRadius(dp2px(2.5f));
        } else {
            // Filled style uses the tag's colour string, or a transparent background when it
            // cannot be parsed; its radius of 5 is in pixels, not dp.
            int bgColor;
            try {
                bgColor = Color.parseColor(tagBean.getColour());
            } catch (Exception e) {
                bgColor = Color.TRANSPARENT;
            }
            drawable.setColor(bgColor);
            drawable.setCornerRadius(5f);
        }
        tv.setBackground(drawable);
        addView(child);
    }

    private float dp2px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }
}
