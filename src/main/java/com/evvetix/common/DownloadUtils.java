/*
 * Downloads an APK through the system DownloadManager into the app's external Downloads folder and
 * then opens the package installer for it. The constructor starts the whole flow at once: it
 * enqueues the request, registers a receiver for download-complete broadcasts and posts an ongoing
 * progress notification with id 0. Each broadcast runs checkStatus, which reads the row for the
 * stored download id and then installs, reports failure or updates progress. The owner calls
 * cleanup to unregister the receiver when it no longer needs it.
 */
package com.evvetix.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.evvetix.R;
import com.evvetix.widget.CustomToast;

import java.io.File;

public class DownloadUtils {
    /**
     * Used for every system service lookup, toast, receiver registration and activity start below,
     * so it must stay valid for the life of the download.
     */
    private Context mContext;
    private DownloadManager downloadManager;
    private BroadcastReceiver receiver;
    /**
     * Id returned by enqueue and the only filter checkStatus queries on; it stays 0 when no
     * DownloadManager service was available.
     */
    private long downloadId;
    /**
     * Absolute path of the destination file, set before enqueueing and read again by installAPK
     * when the download succeeds.
     */
    private String pathstr;
    private NotificationManager notificationManager;
    /**
     * Kept so later steps reuse the same builder and re-post under id 0, replacing this
     * notification instead of adding new ones.
     */
    private NotificationCompat.Builder notificationBuilder;
    private String name;

    /**
     * Construction has side effects: the toast, the download and the notification all start here;
     * name is the file name under the Downloads folder.
     */
    public DownloadUtils(Context context, String url, String name) {
        this.mContext = context;
        this.name = name;
        downloadAPK(url, name);
    }

    @SuppressLint({"Range", "UnspecifiedRegisterReceiverFlag"})
    private void downloadAPK(String url, String name) {
        CustomToast.showCustomToast(mContext, mContext.getString(R.string.download_toast_notice1), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(mContext.getString(R.string.app_name));
        request.setDescription(mContext.getString(R.string.download_toast_notice2));
        request.setVisibleInDownloadsUi(true);

        // getExternalFilesDir is app-specific storage, so no storage permission is needed. A file
        // left from an earlier download with the same name is deleted first so the destination is
        // free for the new one.
        File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        if (file.exists()) {
            file.delete();
        }
        request.setDestinationUri(Uri.fromFile(file));
        pathstr = file.getAbsolutePath();

        // The service is fetched lazily, and the request is enqueued only if the lookup returned a
        // manager.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);
        }

        // Registration is done after enqueueing; registerReceiver checks the field, so it
        // registers at most once per instance.
        registerReceiver();

        // 创建通知
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // A determinate bar of 0 to 100 starting at 0; ongoing keeps the user from swiping it away
        // until installAPK clears that flag.
        notificationBuilder = new NotificationCompat.Builder(mContext, "download_channel")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(mContext.getString(R.string.download_toast_notice2))
                .setContentText(mContext.getString(R.string.download_toast_notice3))
                .setProgress(100, 0, false)
                .setOngoing(true);

        // Id 0 is shared with checkStatus, which updates or cancels it, and with installAPK, which
        // posts the final text.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Registers one receiver for download-complete broadcasts; each broadcast, whichever download
     * it is for, leads to checkStatus, which looks only at downloadId.
     */
    private void registerReceiver() {
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    checkStatus();
                }
            };

            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // The overload taking an export flag exists from API 33; RECEIVER_EXPORTED lets the
            // broadcast sent by the system DownloadManager reach this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                mContext.registerReceiver(receiver, filter);
            }
        }
    }

    /**
     * Queries the single row for downloadId and acts on its status. Success hands over to
     * installAPK, failure shows a toast, cancels notification 0 and unregisters the receiver, and
     * a running download only refreshes the progress bar.
     */
    @SuppressLint("Range")
    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    installAPK();
                    cursor.close();
                    break;
                case DownloadManager.STATUS_FAILED:
                    CustomToast.showCustomToast(mContext, mContext.getString(R.string.download_toast_notice4), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                    notificationManager.cancel(0);
                    cursor.close();
                    mContext.unregisterReceiver(receiver);
                    break;
                case DownloadManager.STATUS_RUNNING:
                    // 获取下载进度
                    int bytesDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int totalBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    // The total size is not yet known early in a download, so the guard skips the
                    // update instead of dividing by it.
                    if (totalBytes > 0) {
                        // Multiplying by 100L does the arithmetic in long so large byte counts
                        // cannot overflow int; for example 5,242,880 of 20,971,520 bytes gives
                        // 524,288,000 / 20,971,520 = 25.
                        int progress = (int) ((bytesDownloaded * 100L) / totalBytes);
                        notificationBuilder.setProgress(100, progress, false);
                        notificationManager.notify(0, notificationBuilder.build());
                    }
                    break;
            }
        }
        cursor.close();
    }

    /**
     * Builds an install intent for the downloaded file through a content URI with read permission
     * granted. Without permission to install unknown apps it opens that settings page and retries
     * once when an activity next resumes; with permission it finishes the notification and starts
     * the installer.
     */
    private void installAPK() {
        setPermission(pathstr);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file= new File(pathstr);
        // Uses the package name as the FileProvider authority to turn the private file into a
        // content URI the installer can read.
        Uri uri = FileProvider.getUriForFile(mContext,mContext.getPackageName(),file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        if (!mContext.getPackageManager().canRequestPackageInstalls()) {
            // 如果没有安装权限，请求用户开启权限
            Uri packageUri = Uri.parse("package:" + mContext.getPackageName());
            Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
            permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(permissionIntent);
            // 从设置页回到应用时，若已开启权限则继续安装
            Application app = (Application) mContext.getApplicationContext();
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityResumed(@NonNull Activity activity) {
                    // The callback removes itself first, so it runs for exactly one resume of any
                    // activity; if permission is still off then, installation is not retried
                    // again.
                    app.unregisterActivityLifecycleCallbacks(this);
                    if (mContext.getPackageManager().canRequestPackageInstalls()) {
                        installAPK();
                    }
                }

                @Override public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}

                @Override public void onActivityStarted(@NonNull Activity activity) {}

                @Override public void onActivityPaused(@NonNull Activity activity) {}

                @Override public void onActivityStopped(@NonNull Activity activity) {}

                @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

                @Override public void onActivityDestroyed(@NonNull Activity activity) {}
            });
        } else {
            // setProgress(0, 0, false) removes the bar, and clearing ongoing lets the user dismiss
            // the final notification.
            notificationBuilder.setProgress(0, 0, false)
                    .setContentText(mContext.getString(R.string.download_toast_notice5))
                    .setOngoing(false);
            notificationManager.notify(0, notificationBuilder.build());
            // 已经有安装权限，直接安装 APK
            mContext.startActivity(intent);
        }
    }

    // 添加权限给apk
    private void setPermission(String absolutePath) {
        // Marks the file readable by all on a background thread; the thread is started and not
        // waited on, so it may finish after the installer intent is sent.
        new Thread(() -> {
            File apkFile = new File(absolutePath);
            apkFile.setReadable(true, false);
        }).start();
    }

    /**
     * Nulls the field after unregistering, so a second call does nothing.
     */
    public void cleanup() {
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
