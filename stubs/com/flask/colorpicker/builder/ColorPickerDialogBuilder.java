// Stand-in for the QuadFlask colorpicker (com.flask.colorpicker), written for this project from
// the app's callers; only the members the app calls.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.flask.colorpicker.ColorPickerView;

/** Builds an AlertDialog with a colour grid; the positive button hands over the picked colour. */
public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final ColorPickerView pickerView;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
        FrameLayout frame = new FrameLayout(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        frame.setPadding(pad, pad, pad, 0);
        frame.addView(pickerView);
        builder.setView(frame);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        pickerView.setSelectedColor(initialColor);
        return this;
    }

    /** CIRCLE, the only type here: the swatches are round. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    /** Number of hues across the grid. */
    public ColorPickerDialogBuilder density(int density) {
        pickerView.setDensity(density);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener onClickListener) {
        builder.setPositiveButton(text, (dialog, which) -> {
            int color = pickerView.getSelectedColor();
            onClickListener.onClick(dialog, color, new Integer[]{color});
        });
        return this;
    }

    public AlertDialog build() {
        return builder.create();
    }
}
