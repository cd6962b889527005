/*
 * show() builds a dialog of three option rows. Picking the camera or the library dismisses it and
 * passes 0 or 1 to choose(), which maps the choice to a permission and either reports it at once
 * or starts a request under one of two request codes. handlePermissionsResult maps the code back
 * to 0 or 1. After a request, only the listener passed to handlePermissionsResult is told, not the
 * one given to show().
 */
package com.evvetix.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evvetix.R;

/**
 * Bottom sheet to pick the source of a photo: 0 the camera, 1 the photo library. Each choice
 * shows the reason the app needs that permission. When the permission is already held the
 * listener is told at once; otherwise it is asked for, and the activity forwards the answer to
 * handlePermissionsResult, which tells the listener when it was granted.
 */
public class PhotoSelectDialog {

    /**
     * The two codes let handlePermissionsResult tell the camera request from the library request;
     * it ignores every other code.
     */
    public static final int REQUEST_CAMERA = 0x7101;
    public static final int REQUEST_GALLERY = 0x7102;

    public interface OnSelectListener {
        void onSelect(int which);
    }

    public static void show(Activity activity, String cameraReason, String galleryReason, OnSelectListener listener) {
        Dialog dialog = new Dialog(activity, R.style.BottomDialog);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(option(activity, "拍照", cameraReason, v -> {
            dialog.dismiss();
            choose(activity, 0, listener);
        }));
        root.addView(option(activity, "从相册选择", galleryReason, v -> {
            dialog.dismiss();
            choose(activity, 1, listener);
        }));
        // Cancel only dismisses the dialog; the listener hears nothing.
        root.addView(option(activity, "取消", null, v -> dialog.dismiss()));
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    public static void handlePermissionsResult(int requestCode, int[] grantResults, OnSelectListener listener) {
        // An unrelated request code yields -1 and returns without calling the listener.
        int which = requestCode == REQUEST_CAMERA ? 0 : requestCode == REQUEST_GALLERY ? 1 : -1;
        // An empty result array, as for an interrupted request, also leaves the listener uncalled.
        if (which < 0 || grantResults == null || grantResults.length == 0) {
            return;
        }
        // Every entry must be granted; one denial returns without calling the listener.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        listener.onSelect(which);
    }

    private static void choose(Activity activity, int which, OnSelectListener listener) {
        // The library needs READ_MEDIA_IMAGES from API 33 (TIRAMISU) on and READ_EXTERNAL_STORAGE
        // below that.
        String permission = which == 0 ? Manifest.permission.CAMERA
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onSelect(which);
        } else {
            // The answer arrives later in the activity's permission result callback, which has to
            // forward it to handlePermissionsResult.
            ActivityCompat.requestPermissions(activity, new String[]{permission},
                    which == 0 ? REQUEST_CAMERA : REQUEST_GALLERY);
        }
    }

    private static View option(Activity activity, String title, String reason, View.OnClickListener onClick) {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout item = new LinearLayout(activity);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        // The cast truncates: 14 at density 2.75 is 38.5, giving 38 px.
        int pad = (int) (14 * density);
        item.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setGravity(Gravity.CENTER);
        item.addView(titleView);
        // A null or empty reason, as Cancel passes, leaves the row with its title only.
        if (reason != null && !reason.isEmpty()) {
            TextView reasonView = new TextView(activity);
            reasonView.setText(reason);
            reasonView.setTextColor(Color.parseColor("#999999"));
            reasonView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            reasonView.setGravity(Gravity.CENTER);
            item.addView(reasonView);
        }
        item.setOnClickListener(onClick);
        return item;
    }
}
