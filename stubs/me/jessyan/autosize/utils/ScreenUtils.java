// Stand-in for AndroidAutoSize (me.jessyan.autosize), written for this project from the app's
// callers; only the members the app calls.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {
    /** The full screen size in pixels, {width, height}, in the current orientation. */
    public static int[] getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Point size = new Point();
            wm.getDefaultDisplay().getRealSize(size);
            if (size.x > 0 && size.y > 0) {
                return new int[]{size.x, size.y};
            }
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
