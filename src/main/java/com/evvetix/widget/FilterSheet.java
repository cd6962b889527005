/*
 * Builds a bottom dialog entirely in code. The constructor creates a root holding a title and a
 * height-capped scroll area. The add methods append sections to that scroll area in the order they
 * are called, and setButtons appends its bar to the root below the scroll area. Each choice and
 * picker section registers a closure that repaints it from its getters, and refresh() runs them
 * all. Callers keep the selected values in their own objects and expose them only through the
 * suppliers and consumers passed in; the usual sequence is sections, then buttons, then show().
 */
package com.evvetix.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvetix.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.Supplier;

/**
 * The bottom sheet the list filters are built from (PatrolTimeFilterDialog,
 * PatrolRecordFilterDialog, QuestionFilterDialog): a title, then sections of single-choice tags
 * or a plain list, rows that open a picker, and reset / confirm buttons. Tags and picker rows
 * show the current values through getters, so refresh() (also run whenever the sheet regains
 * focus, e.g. after a picker closes) brings them up to date.
 */
public class FilterSheet {

    /**
     * ACCENT marks the highlighted list row, the selected tag's text and stroke, and the confirm
     * button's fill.
     */
    private static final int ACCENT = Color.parseColor("#00A9FE");
    private static final int TEXT = Color.parseColor("#333333");
    /**
     * HINT is used only for an empty picker value.
     */
    private static final int HINT = Color.parseColor("#999999");

    private final Context context;
    private final Dialog dialog;
    /**
     * content holds the sections inside the scroll view; root holds the title, the scroll view and
     * the button bar.
     */
    private final LinearLayout content;
    private final LinearLayout root;
    /**
     * Gets one closure per choice or picker section, in the order the sections are added; nothing
     * is ever removed.
     */
    private final List<Runnable> refreshers = new ArrayList<>();

    public FilterSheet(Context context, String title) {
        this.context = context;
        dialog = new Dialog(context, R.style.BottomDialog);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        float r = dp(12);
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the two top corners are rounded.
        bg.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        root.setBackground(bg);
        TextView titleView = text(title, 16, TEXT);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(dp(16), dp(14), dp(16), dp(14));
        root.addView(titleView);
        // The cap is read once, when the sheet is built. For example, a screen 2000 px high gives
        // a cap of 1200 px.
        int maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f);
        // The sections scroll once they are taller than 60% of the screen.
        ScrollView scroll = new ScrollView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // The parent's height spec is replaced outright by AT_MOST the cap. Sections 800
                // px tall measure 800 px; sections 1500 px tall measure 1200 px and scroll.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
            }
        };
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(dp(16), 0, dp(16), dp(8));
        scroll.addView(content);
        scroll.setVerticalScrollBarEnabled(false);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        // Only gaining focus triggers a redraw. This is how picker rows pick up values that
        // another screen wrote while the sheet was covered.
        root.getViewTreeObserver().addOnWindowFocusChangeListener(hasFocus -> {
            if (hasFocus) {
                refresh();
            }
        });
    }

    /**
     * A plain list of labels, one per row; the row at selected is highlighted. A tap reports its
     * index.
     */
    public void addList(String[] labels, int selected, IntConsumer onPick) {
        for (int i = 0; i < labels.length; i++) {
            final int index = i;
            TextView row = text(labels[i], 15, i == selected ? ACCENT : TEXT);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, dp(14), 0, dp(14));
            row.setOnClickListener(v -> onPick.accept(index));
            content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * A section of single-choice tags. The tag whose value equals current.get() is highlighted;
     * a tap passes its value to onPick and redraws.
     */
    public <T> void addChoice(String title, String[] labels, List<T> values, Supplier<T> current, Consumer<T> onPick) {
        content.addView(sectionTitle(title));
        KingoitFlowLayout flow = new KingoitFlowLayout(context);
        List<TextView> tags = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            final T value = values.get(i);
            TextView tag = text(labels[i], 13, TEXT);
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(dp(14), dp(6), dp(14), dp(6));
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tag.setOnClickListener(v -> {
                // onPick writes the new value first, so the refresh that follows reads it back
                // through every getter. The refresh covers the whole sheet, not just this section.
                onPick.accept(value);
                refresh();
            });
            // The flow layout ignores margins, so each tag carries its gap as a transparent frame.
            LinearLayout frame = new LinearLayout(context);
            // 8 dp of right padding spaces tags within a line, and 4 dp top and bottom stacks to 8
            // dp between lines.
            frame.setPadding(0, dp(4), dp(8), dp(4));
            frame.addView(tag, lp);
            flow.addView(frame);
            tags.add(tag);
        }
        content.addView(flow);
        Runnable refresher = () -> {
            T now = current.get();
            for (int i = 0; i < tags.size(); i++) {
                // Objects.equals compares boxed values and tolerates null, so an Integer 2 in
                // values matches a getter that autoboxes an int field holding 2.
                boolean on = Objects.equals(values.get(i), now);
                TextView tag = tags.get(i);
                tag.setTextColor(on ? ACCENT : TEXT);
                // A new drawable is built on each pass because the selected and unselected looks
                // differ in both fill and stroke.
                GradientDrawable bg = new GradientDrawable();
                bg.setCornerRadius(dp(14));
                bg.setColor(on ? Color.parseColor("#E6F6FF") : Color.parseColor("#F5F5F5"));
                if (on) {
                    bg.setStroke(dp(1), ACCENT);
                }
                tag.setBackground(bg);
            }
        };
        refreshers.add(refresher);
        // Runs once now so the tags show the current value before the first show().
        refresher.run();
    }

    /**
     * A row with a title and the current value (valueText.get(), or a hint when empty); a tap
     * runs onClick.
     */
    public void addPicker(String title, Supplier<String> valueText, Runnable onClick) {
        content.addView(sectionTitle(title));
        TextView value = text("", 14, TEXT);
        value.setPadding(dp(12), dp(10), dp(12), dp(10));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(6));
        bg.setColor(Color.parseColor("#F5F5F5"));
        value.setBackground(bg);
        // The tap does not refresh this row. The new value appears on the next refresh, for
        // example when the sheet regains focus after the picker closes.
        value.setOnClickListener(v -> onClick.run());
        content.addView(value, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Runnable refresher = () -> {
            String s = valueText.get();
            // Null and "" both count as empty and show the hint in HINT colour.
            boolean empty = s == null || s.isEmpty();
            value.setText(empty ? "请选择 >" : s);
            value.setTextColor(empty ? HINT : TEXT);
        };
        refreshers.add(refresher);
        refresher.run();
    }

    /**
     * Reset (left) and confirm (right) buttons under the sections.
     */
    public void setButtons(Runnable onReset, Runnable onConfirm) {
        // The bar is added to root, not to content, so the buttons stay below the scroll area and
        // never scroll away.
        LinearLayout bar = new LinearLayout(context);
        bar.setPadding(dp(16), dp(8), dp(16), dp(16));
        TextView reset = text("重置", 15, TEXT);
        reset.setGravity(Gravity.CENTER);
        GradientDrawable resetBg = new GradientDrawable();
        resetBg.setCornerRadius(dp(20));
        resetBg.setColor(Color.parseColor("#F5F5F5"));
        reset.setBackground(resetBg);
        reset.setOnClickListener(v -> {
            // The refresh after onReset lets every tag and picker show the reset values without
            // reopening the sheet.
            onReset.run();
            refresh();
        });
        TextView confirm = text(context.getString(R.string.common_confirm), 15, Color.WHITE);
        confirm.setGravity(Gravity.CENTER);
        GradientDrawable confirmBg = new GradientDrawable();
        confirmBg.setCornerRadius(dp(20));
        confirmBg.setColor(ACCENT);
        confirm.setBackground(confirmBg);
        // Confirm neither dismisses nor refreshes; onConfirm must do whatever it needs.
        confirm.setOnClickListener(v -> onConfirm.run());
        // Zero width with weight 1 on both buttons splits the bar's width equally after the 12 dp
        // gap on the left button.
        LinearLayout.LayoutParams left = new LinearLayout.LayoutParams(0, dp(40), 1f);
        left.rightMargin = dp(12);
        bar.addView(reset, left);
        bar.addView(confirm, new LinearLayout.LayoutParams(0, dp(40), 1f));
        root.addView(bar);
    }

    /**
     * Repaints every registered section in registration order from the current getter values.
     */
    public void refresh() {
        for (Runnable r : refreshers) {
            r.run();
        }
    }

    public void show() {
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private View sectionTitle(String title) {
        TextView view = text(title, 14, TEXT);
        view.setPadding(0, dp(12), 0, dp(6));
        return view;
    }

    private TextView text(String s, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(s);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    private int dp(float v) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 2.75 is 13.75,
        // plus 0.5 is 14.25, giving 14.
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
