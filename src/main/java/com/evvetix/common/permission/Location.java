/*
 * Checks and requests runtime location permission for an Activity, where either fine or coarse
 * location being granted counts as enough. checkLocationPermission calls back at once when
 * permission is already held. Otherwise it saves the callback in a static slot and starts a
 * request with a fixed request code. The host Activity must forward its own
 * onRequestPermissionsResult to this class's method of the same name, which delivers the result
 * once and clears the slot.
 */
package com.evvetix.common.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Location {
    private static final String TAG = "LocationPermission";
    /**
     * onRequestPermissionsResult ignores any result that does not carry this code.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 10001;

    /**
     * Only one pending callback is kept, so a second request made before the first result arrives
     * replaces the earlier callback, and that earlier callback never fires.
     */
    private static PermissionCallback pendingCallback;

    /** 是否已有定位权限（粗/细定位任一授予即可） */
    public static boolean hasLocationPermission(Activity activity) {
        boolean fine = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        return fine || coarse;
    }

    /**
     * 已有权限则直接回调 onGranted()，否则发起动态权限申请，结果在 onRequestPermissionsResult 中回调。
     */
    public static void checkLocationPermission(Activity activity, PermissionCallback callback) {
        if (hasLocationPermission(activity)) {
            Log.d(TAG, "已有定位权限");
            if (callback != null) callback.onGranted();
            return;
        }
        Log.d(TAG, "无定位权限，开始请求");
        // The callback is stored before the request so the result handler can find it; if the
        // callback is null, the later result is ignored.
        pendingCallback = callback;
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                LOCATION_PERMISSION_REQUEST_CODE);
    }

    /**
     * 在 Activity 的 onRequestPermissionsResult 中调用，处理回调
     */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE || pendingCallback == null) return;
        // Any single granted entry counts as success, so granting coarse while denying fine still
        // calls onGranted; an empty results array skips the loop and ends in onDenied.
        for (int r : grantResults) {
            if (r == PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "定位权限已授予");
                pendingCallback.onGranted();
                pendingCallback = null;
                return;
            }
        }
        Log.d(TAG, "定位权限被拒绝");
        pendingCallback.onDenied();
        pendingCallback = null;
    }

    public interface PermissionCallback {
        void onGranted();
        void onDenied();
    }
}
