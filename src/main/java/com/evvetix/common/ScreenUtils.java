package com.evvetix.common;

import android.content.Context;

/**
 * Screen measures.
 */
public class ScreenUtils {

    /**
     * dp to pixels at the screen density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
