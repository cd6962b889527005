/*
 * Static helpers that tighten TextView spacing and place a tinted 18 dp icon above the text, with
 * dp giving whole pixels.
 */
package com.evvetix.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

public final class RecordDetailActionHelper {

    private RecordDetailActionHelper() {
    }

    public static void applyTextMetrics(TextView textView) {
        if (textView == null) {
            return;
        }
        textView.setIncludeFontPadding(false);
        textView.setLineSpacing(dp(textView.getContext(), 2f), 1f);
    }

    public static void applyTopDrawable(TextView target, int iconResId) {
        if (target == null) {
            return;
        }
        Drawable icon = target.getResources().getDrawable(iconResId);
        if (icon == null) {
            return;
        }
        // mutate keeps the tint from reaching other users of the same resource; bounds must be set
        // because setCompoundDrawables uses them as given.
        icon = icon.mutate();
        int size = dp(target.getContext(), 18f);
        icon.setBounds(0, 0, size, size);
        icon.setTint(Color.parseColor("#333333"));
        target.setCompoundDrawables(null, icon, null, null);
        target.setCompoundDrawablePadding(dp(target.getContext(), 4f));
        target.setGravity(Gravity.CENTER);
        target.setIncludeFontPadding(false);
    }

    public static int dp(Context context, float value) {
        // Adding 0.5 rounds to nearest: 18 dp at density 2.75 is 49.5 + 0.5 = 50 px.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
