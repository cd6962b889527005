/*
 * Styles and arranges a bottom action bar whose entries are TextViews with an icon on top.
 * bindAction and applyActionIcon set the text, icon, size and color of one entry.
 * countVisibleActions and updateOverflowAction decide whether a "more" entry is needed, and
 * updateActionRow sets the row padding and which Space separators show. Every method is static,
 * and each one returns early when it is given a null view.
 */
package com.evvetix.widget.patrol;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.evvetix.common.RecordDetailActionHelper;

public final class PatrolBottomActionHelper {
    public static final int ACTION_COLOR_NORMAL = 0xFF333333;
    public static final int ACTION_COLOR_ACTIVE = 0xFF00A9FE;

    private static final int ACTION_ITEM_WIDTH_DP = 52;
    private static final int ACTION_HEIGHT_DP = 65;
    private static final int ACTION_TOP_PADDING_DP = 12;
    private static final int ACTION_SIDE_PADDING_DP = 39;
    private static final int ACTION_SIDE_PADDING_TWO_DP = 77;

    private PatrolBottomActionHelper() {
    }

    public static void bindAction(TextView view, int textRes, int iconRes) {
        bindAction(view, textRes, iconRes, ACTION_COLOR_NORMAL);
    }

    public static void bindAction(TextView view, int textRes, int iconRes, int color) {
        if (view == null) {
            return;
        }
        view.setText(textRes);
        // applyActionIcon resets the color to ACTION_COLOR_NORMAL, so the requested color is
        // applied after it.
        applyActionIcon(view, iconRes);
        setActionColor(view, color);
    }

    public static void applyActionIcon(TextView view, int iconRes) {
        if (view == null) {
            return;
        }
        RecordDetailActionHelper.applyTopDrawable(view, iconRes);
        view.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        view.setPadding(0, dp(view.getContext(), ACTION_TOP_PADDING_DP), 0, 0);
        view.setIncludeFontPadding(false);
        view.setSingleLine(true);
        view.setHorizontallyScrolling(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        setActionColor(view, ACTION_COLOR_NORMAL);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Layout params can be null for a view not yet added to a parent; the fixed 52dp by 65dp
        // size is then skipped.
        if (params != null) {
            params.width = dp(view.getContext(), ACTION_ITEM_WIDTH_DP);
            params.height = dp(view.getContext(), ACTION_HEIGHT_DP);
            view.setLayoutParams(params);
        }
    }

    public static void setActionColor(TextView view, int color) {
        if (view == null) {
            return;
        }
        view.setTextColor(color);
        Drawable[] drawables = view.getCompoundDrawables();
        // getCompoundDrawables returns left, top, right and bottom, so index 1 is the icon placed
        // above the text.
        Drawable top = drawables[1];
        if (top != null) {
            top.setTint(color);
        }
    }

    /**
     * Counts visible action TextViews, descending into nested groups. Spaces, hidden views and
     * excludedView are skipped. For example, a row with three visible TextViews, one of them
     * excluded, plus a Space gives 2.
     */
    public static int countVisibleActions(ViewGroup row, View excludedView) {
        if (row == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (child == excludedView || child.getVisibility() != View.VISIBLE
                    || child instanceof Space) {
                continue;
            }
            // TextView is checked before ViewGroup, so a visible TextView counts once; any other
            // non-group view does not count.
            if (child instanceof TextView) {
                count++;
            } else if (child instanceof ViewGroup) {
                count += countVisibleActions((ViewGroup) child, excludedView);
            }
        }
        return count;
    }

    public static boolean updateOverflowAction(TextView moreView, int visibleActionCount,
                                               boolean expanded, int normalVisibleCount,
                                               int moreTextRes, int collapseTextRes,
                                               int moreIconRes, int collapseIconRes) {
        if (moreView == null) {
            return false;
        }
        // The overflow entry shows when the row is expanded, or when there are more actions than
        // fit. For example, with normalVisibleCount 4 and 5 actions it shows "more" in the normal
        // color; when expanded it shows the collapse text and icon in ACTION_COLOR_ACTIVE.
        boolean overflowVisible = expanded || visibleActionCount > normalVisibleCount;
        moreView.setVisibility(overflowVisible ? View.VISIBLE : View.GONE);
        if (overflowVisible) {
            bindAction(moreView,
                    expanded ? collapseTextRes : moreTextRes,
                    expanded ? collapseIconRes : moreIconRes,
                    expanded ? ACTION_COLOR_ACTIVE : ACTION_COLOR_NORMAL);
        }
        return overflowVisible;
    }

    public static void updateActionRow(LinearLayout row) {
        if (row == null) {
            return;
        }
        // Unlike countVisibleActions, this counts every visible non-Space direct child and does
        // not recurse.
        int visibleActions = 0;
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (!(child instanceof Space) && child.getVisibility() == View.VISIBLE) {
                visibleActions++;
            }
        }
        // Exactly two visible actions use 77dp side padding; any other count uses 39dp.
        int horizontalPadding = visibleActions == 2 ? ACTION_SIDE_PADDING_TWO_DP : ACTION_SIDE_PADDING_DP;
        int sidePadding = dp(row.getContext(), horizontalPadding);
        row.setPadding(sidePadding, 0, sidePadding, 0);
        row.setGravity(Gravity.CENTER_VERTICAL);
        boolean visibleActionBeforeSpace = false;
        boolean spaceShown = false;
        // A Space is shown only between two visible actions, and at most once per gap. For
        // example, in A, Space, Space, B with A and B visible, the first Space shows and the
        // second hides. With A hidden, both Spaces hide because nothing visible comes before them.
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (child instanceof Space) {
                boolean visibleActionAfterSpace = hasVisibleActionAfter(row, i);
                boolean showSpace = visibleActionBeforeSpace && visibleActionAfterSpace
                        && !spaceShown;
                child.setVisibility(showSpace ? View.VISIBLE : View.GONE);
                spaceShown = spaceShown || showSpace;
            } else if (child.getVisibility() == View.VISIBLE) {
                visibleActionBeforeSpace = true;
                spaceShown = false;
            }
        }
    }

    private static boolean hasVisibleActionAfter(LinearLayout row, int spaceIndex) {
        for (int i = spaceIndex + 1; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (!(child instanceof Space) && child.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    public static int dp(Context context, int value) {
        return RecordDetailActionHelper.dp(context, value);
    }
}
