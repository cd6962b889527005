/*
 * Downloads an APK from a URL passed in the start intent, shows the download progress in a
 * notification, and then offers to install the file. onStartCommand builds the progress
 * notification first and then starts a background thread, because the progress writer updates the
 * shared contentView and notificationManager fields. The thread posts DOWN_OK or DOWN_ERROR to the
 * handler. The handler replaces the progress notification, opens the installer or the
 * unknown-sources settings page, and stops the service.
 */
package com.evvetix.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.evvetix.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends Service {
    //应用名称
    private String app_name;
    //进度更新步长
    private final static int DOWN_STEP_CUSTOM=1;
    /**
     * Values for Message.what, sent from DownLoadThread to the handler.
     */
    private final static int DOWN_OK = 1;
    private final static int DOWN_ERROR = 0;
    /**
     * Static, so every start command overwrites the URL for the whole class, not just for one
     * instance.
     */
    private static String down_url;
    /**
     * In milliseconds, and applied to both the connect timeout and the read timeout.
     */
    private static final int TIMEOUT = 10 * 1000;
    public static final String KEY_DOWN_URL="Key_Down_Url";
    private File apkFile;

    private NotificationManager notificationManager; //通知
    private Notification progressNotification; //进度条通知
    private RemoteViews contentView;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the service, so
     * handleMessage runs there rather than on the download thread.
     */
    private final Handler handler= new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_OK:
                    Notification.Builder builder = new Notification.Builder(UpdateService.this);
                    builder.setContentTitle(app_name);
                    builder.setContentText(getString(R.string.common_download_success));
                    builder.setAutoCancel(true);
                    builder.setSmallIcon(R.mipmap.ic_launcher);
                    // The request code is the same id that the progress notification uses, and
                    // tapping the notification launches the FileProvider-based install intent.
                    builder.setContentIntent(PendingIntent.getActivity(getBaseContext(), R.layout.notification_item,
                            getInstallIntent(apkFile), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
                    Notification notification = builder.getNotification();
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    // Reusing the progress notification's id replaces the ongoing progress bar
                    // with this finished notice.
                    notificationManager.notify(R.layout.notification_item, notification);
                    // This returns true only after the user has allowed this app to install
                    // packages. Otherwise the user is sent to the per-package settings page, and
                    // the install is not retried here.
                    boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
                    if(hasInstallPermission){
                        installApk(apkFile);
                    }else{
                        Toast.makeText(getApplicationContext(), getString(R.string.common_install_unknown_source), Toast.LENGTH_SHORT).show();
                        Uri packageURI = Uri.parse("package:"+getApplication().getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,packageURI);
                        getApplication().startActivity(intent);
                    }
                    UpdateService.this.stopSelf();
                    break;
                case DOWN_ERROR:
                    Notification.Builder builder2 = new Notification.Builder(UpdateService.this);
                    builder2.setContentTitle(app_name);
                    builder2.setContentText(getString(R.string.download_toast_notice4));
                    builder2.setSmallIcon(R.mipmap.ic_launcher);
                    Notification notification2 = builder2.getNotification();
                    notification2.flags = Notification.FLAG_AUTO_CANCEL;
                    // Registering a channel whose id already exists does not create a second
                    // channel.
                    NotificationChannel notificationChannel = new NotificationChannel(
                            Contacts.Channel_ID,
                            Contacts.Channel_NAME,
                            NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(notificationChannel);
                    builder2.setChannelId(Contacts.Channel_ID);
                    notificationManager.notify(R.layout.notification_item, notification2);
                    UpdateService.this.stopSelf();
                    break;
                default:
                    stopSelf();
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        app_name=getResources().getString(R.string.app_name);
        down_url=intent.getStringExtra(KEY_DOWN_URL);
        // The APK always goes to the public Downloads directory under a fixed name, so each run
        // overwrites the last download.
        File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "");
        apkFile = new File(path, Contacts.appName + ".apk");
        // This must run before startDownLoadThread, because the download loop writes to
        // contentView and notificationManager.
        createNotification();
        //开始下载文件
        startDownLoadThread();
        return super.onStartCommand(intent, flags, startId);
    }

    //安装
    private void installApk(File file) {
        startActivity(getInstallIntent(file));
    }

    private Intent getInstallIntent(File file) {
        Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Context context = MyApplication.getInstance().getApplicationContext();

        // The provider authority is the package name itself, and getUriForFile throws if the file
        // is outside the paths configured for that provider.
        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName(), file);//内容提供者
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        return intent;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service only works through
        // startService.
        return null;
    }

    /**
     * 下载线程
     */
    private class DownLoadThread extends Thread {
        @Override
        public void run() {
            Message message = new Message();
            try {
                // downloadUpdateFile either returns true or throws, so any exception, including a
                // 404, becomes DOWN_ERROR.
                if (downloadUpdateFile(down_url, apkFile.toString())) {
                    message.what = DOWN_OK;
                    handler.sendMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                message.what = DOWN_ERROR;
                handler.sendMessage(message);
            }
        }
    }

    public void startDownLoadThread() {
        new DownLoadThread().start();
    }

    //创建通知
    public void createNotification() {
        Notification.Builder builder = new Notification.Builder(getBaseContext());
        builder.setSmallIcon(R.mipmap.ic_launcher);
        progressNotification = builder.getNotification();
        // FLAG_ONGOING_EVENT stops the user from swiping the notification away while the download
        // runs.
        progressNotification.flags = Notification.FLAG_ONGOING_EVENT;
        contentView = new RemoteViews(getPackageName(), R.layout.notification_item);

        contentView.setTextViewText(R.id.notificationTitle, app_name +""+ getString(R.string.common_downloading));
        contentView.setTextViewText(R.id.notificationPercent, 0 + "%");
        // The maximum is 100, so the progress value is read as a percentage.
        contentView.setProgressBar(R.id.notificationProgress, 100, 0, false);
        progressNotification.contentView = contentView;
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = new NotificationChannel(
                Contacts.Channel_ID,
                Contacts.Channel_NAME,
                NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(notificationChannel);
        builder.setChannelId(Contacts.Channel_ID);
        notificationManager.notify(R.layout.notification_item, progressNotification);
    }

    /**
     * 下载文件
     *
     * @return 下载完成返回 true
     * @throws Exception 响应码为 404 或下载出错时
     */
    public boolean downloadUpdateFile( String down_url, String file) throws Exception {
        InputStream is;
        FileOutputStream fos;
        HttpURLConnection httpURLConnection = createConnection(down_url);
        // This is -1 when the server sends no length. In that case zj * 100 / total is negative,
        // and only the first chunk updates the progress.
        int total = httpURLConnection.getContentLength();
        // Only 404 is checked here. Other error statuses make getInputStream throw an IOException
        // instead.
        if (httpURLConnection.getResponseCode() == 404) {
            throw new Exception("fail!");
        }
        is = httpURLConnection.getInputStream();
        // Passing false truncates any existing file instead of appending to it.
        fos = new FileOutputStream(file, false);
        try {
            outputDownLoadFile(is, fos, total);

        } finally {
            // The finally block disconnects even if writing fails, and the exception still
            // propagates to the thread.
            httpURLConnection.disconnect();
        }
        return true;
    }

    private HttpURLConnection createConnection(String down_url) throws IOException {
        URL url = new URL(down_url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        httpURLConnection.setConnectTimeout(TIMEOUT);
        httpURLConnection.setReadTimeout(TIMEOUT);
        return httpURLConnection;
    }

    /**
     * 写入下载文件并刷新进度
     *
     * @param read
     * @param output
     * @param total
     * @throws IOException
     */
    private void outputDownLoadFile(InputStream read, OutputStream output, int total) throws IOException {
        int zj = 0;
        byte[] buffer = new byte[1024];
        int count;
        int old_s = 0;
        int progress=0;
        // The buffer is 1 KB, and each chunk read is written before the throttle check, so
        // skipping an update never drops any data.
        while ((count = read.read(buffer)) != -1) {
            output.write(buffer, 0, count);
            zj += count;
            //进度更新频率
            if (old_s != 0 && ((zj * 100 / total) - DOWN_STEP_CUSTOM) < old_s) {
                continue;
            }
            progress++;
            contentView.setTextViewText(R.id.notificationPercent, progress + "%");
            contentView.setProgressBar(R.id.notificationProgress, 100, progress, false);
            progressNotification.contentView = contentView;
            notificationManager.notify(R.layout.notification_item, progressNotification);
            old_s=progress;
        }
    }

}
