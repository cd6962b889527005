package com.evvetix.common;

import android.content.Context;

/**
 * dp to pixels at the screen density, rounded to the nearest pixel (negative values too).
 */
public class DpOrPxUtils {

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
