/*
 * Estimates the height in pixels of the bottom navigation bar and tells whether the bar is shown.
 * Both height methods take the larger of two values. One is the system dimen
 * navigation_bar_height, which exists even when the bar is hidden. The other is the live bottom
 * inset of the activity window, which is 0 when insets are not available. isNavigationBarVisible
 * reads window insets on API 30+ and the legacy system UI flag otherwise.
 */
package com.evvetix.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

public class NavigationBarUtils {
    public static int getNavigationBarHeight(Context context) {
        int resourceHeight = getHeightByResource(context);
        int insetsHeight = 0;

        if (context instanceof Activity) {
            insetsHeight = getHeightByWindowInsets((Activity) context);

        }
        // The larger value wins: a resource height of 126 with an inset of 0 gives 126, and a
        // resource height of 0 with an inset of 48 gives 48.
        return Math.max(resourceHeight, insetsHeight);
    }

    private static int getHeightByResource(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");

        // getIdentifier returns 0 when the platform defines no such dimen, and the resource height
        // is then 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    private static int getHeightByWindowInsets(Activity activity) {
        try {
            // 仅 API 29+ 读取 insets
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return 0;

            Window window = activity.getWindow();

            // Each missing piece, whether the window, the decor view or the root insets (null
            // before the view is attached), ends in 0 rather than an exception.
            if (window == null) return 0;

            View decorView = window.getDecorView();
            if (decorView == null) return 0;

            WindowInsets insets = decorView.getRootWindowInsets();
            if (insets == null) return 0;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Insets navInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                return navInsets.bottom; // Navigation bar 高度
            } else {
                // API 29 使用 system window insets
                return insets.getSystemWindowInsets().bottom;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public static boolean isNavigationBarVisible(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (insets != null) {
                return insets.isVisible(WindowInsets.Type.navigationBars());
            }
        }
        // Used below API 30 or when insets are not yet attached: the bar counts as visible unless
        // SYSTEM_UI_FLAG_HIDE_NAVIGATION is set.
        return (activity.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
    }


    public static int getBottomBarHeight(Context context, Activity activity) {
        int navigationHeight = getNavigationBarHeight(context);
        int gestureHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // Any failure while reading the insets, such as a null activity, leaves the
                // gesture height at 0, so the resource-based height decides.
                gestureHeight = getGestureBarHeight(activity);
            } catch (Exception ignored) {
            }
        }
        // 返回更大的那个
        return Math.max(navigationHeight, gestureHeight);
    }

    private static int getGestureBarHeight(Activity activity) {
        try {
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (insets != null) {
                Insets navInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                return navInsets.bottom;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}
