/*
 * Lifecycle observer that logs when the observed lifecycle stops and, on destroy, stores the
 * current epoch milliseconds under "last_clean_exit" in SharedPreferences, overwriting the
 * previous value. It acts only once registered on a Lifecycle owner.
 */
package com.evvetix.common;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class AppTerminationObserver implements LifecycleObserver {
    private static final String TAG = "AppTermination";

    /**
     * 监听应用进入后台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackground() {
        Log.e(TAG, "应用进入后台");
    }

    /**
     * 监听应用销毁
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onAppDestroy() {
        Log.e(TAG, "应用进程将被销毁");
        saveAppState();
    }

    private void saveAppState() {
        SharedPreferencesUtils.setLongValue("last_clean_exit", System.currentTimeMillis());
    }
}
