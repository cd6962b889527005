/*
 * A save enters through saveViewToGalleryWithPermission or saveMipmapToGalleryWithPermission and
 * goes to saveWithPermission. That step either saves at once or parks the bitmap and callback in
 * the two pending fields and requests permission. The activity's forwarded
 * onRequestPermissionsResult then resumes from those fields. save writes a PNG into the cache
 * directory and hands it to DownloadPicUtils as a local file, which copies it on the same thread
 * before save reads the outcome. Only one pending save is held, so a second request before the
 * result replaces the first one's bitmap and callback.
 */
package com.evvetix.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;

/**
 * Saves a view's picture or a bundled image to the gallery (album "MyDownloads"). Before Android
 * 10 this needs the storage permission: it is asked for, and the save finishes in
 * onRequestPermissionsResult, which the activity forwards here. The callback's
 * onPermissionGranted means the picture was saved; onPermissionDenied that it was not (refused
 * or failed).
 */
public class ImageSaveManager {

    /**
     * Permission results with any other request code are ignored by onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_SAVE_IMAGE = 0x5a1e;

    private static final String ALBUM = "MyDownloads";

    private static volatile ImageSaveManager instance;

    /**
     * The application context is kept, so the shared instance never holds on to an activity.
     */
    private final Context context;

    /**
     * Set only while a permission request is outstanding, and cleared before the parked save runs.
     */
    private Bitmap pendingBitmap;

    private PermissionCallback pendingCallback;

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    private ImageSaveManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageSaveManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageSaveManager.class) {
                if (instance == null) {
                    instance = new ImageSaveManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The view drawn on a white background at its laid-out size.
     */
    public Bitmap viewToBitmap(View view) {
        // A view that has not been laid out reports a size of 0, and createBitmap rejects 0, so it
        // yields a 1 x 1 white bitmap.
        int w = Math.max(view.getWidth(), 1);
        int h = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public void saveViewToGalleryWithPermission(View view, Activity activity, PermissionCallback callback) {
        saveWithPermission(viewToBitmap(view), activity, callback);
    }

    public void saveMipmapToGalleryWithPermission(int resId, Activity activity, PermissionCallback callback) {
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), resId);
        // When the resource does not decode to a bitmap, the failure is reported as denied without
        // asking for any permission.
        if (bitmap == null) {
            callback.onPermissionDenied();
            return;
        }
        saveWithPermission(bitmap, activity, callback);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        // A result with no parked bitmap, for example a second delivery of the same result, does
        // nothing.
        if (requestCode != REQUEST_CODE_SAVE_IMAGE || pendingBitmap == null) {
            return;
        }
        Bitmap bitmap = pendingBitmap;
        PermissionCallback callback = pendingCallback;
        pendingBitmap = null;
        pendingCallback = null;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            save(bitmap, callback);
        } else if (callback != null) {
            callback.onPermissionDenied();
        }
    }

    private void saveWithPermission(Bitmap bitmap, Activity activity, PermissionCallback callback) {
        // On Android 10 and later the MediaStore path needs no storage permission, so the check is
        // skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            pendingBitmap = bitmap;
            pendingCallback = callback;
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_SAVE_IMAGE);
            return;
        }
        save(bitmap, callback);
    }

    private void save(Bitmap bitmap, PermissionCallback callback) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The quality argument does not change PNG output, which is lossless. The ".png" name
        // makes DownloadPicUtils file it as image/png under Pictures/MyDownloads.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        String name = "IMG_" + System.currentTimeMillis() + ".png";
        // A one-element array lets the anonymous listener record the outcome, which plain local
        // variables can't do. It works because the local-file branch calls the listener before
        // download returns.
        final boolean[] ok = {false};
        try {
            java.io.File tmp = new java.io.File(context.getCacheDir(), name);
            try (java.io.FileOutputStream fos = new java.io.FileOutputStream(tmp)) {
                fos.write(out.toByteArray());
            }
            DownloadPicUtils.download(context, tmp.getPath(), true, ALBUM, new DownloadPicUtils.OnDownloadListener() {
                @Override
                public void onSuccess(String uri) {
                    ok[0] = true;
                }

                @Override
                public void onFail(String error) {
                    ok[0] = false;
                }
            });
            // The cache copy is removed once the gallery holds its own copy, and also after a
            // failed copy.
            tmp.delete();
        } catch (Exception e) {
            ok[0] = false;
        }
        // The callback runs on the thread that called save, which is the activity's thread when it
        // comes through onRequestPermissionsResult.
        if (callback != null) {
            if (ok[0]) {
                callback.onPermissionGranted();
            } else {
                callback.onPermissionDenied();
            }
        }
    }
}
