// Stand-in for AndroidAutoSize (me.jessyan.autosize), written for this project from the app's
// callers; only the members the app calls.
package me.jessyan.autosize;

import android.app.Activity;

/** Told before and after an activity's density is adapted. */
public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
