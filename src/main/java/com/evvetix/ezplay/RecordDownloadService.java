/*
 * Runs one device-recording download at a time as a foreground service, then chains to the next
 * pending record until none remain. A start command carries a record id: the record is loaded from
 * the RecordDownload store, fetched with EZDeviceStreamDownload into app storage, copied to the
 * gallery, and given a final state. The progress shown is simulated by a one-second timer against
 * an estimated duration, written to the store and sent as local ACTION_REFRESH_DOWNLOAD
 * broadcasts. A local ACTION_STOP_DOWNLOAD broadcast stops the current download and moves on.
 */
package com.evvetix.ezplay;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.evvetix.R;
import com.evvetix.common.DownloadPicUtils;
import com.evvetix.sql.database.RecordDownload;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.stream.EZDeviceStreamDownload;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RecordDownloadService extends Service {

    /**
     * Intent extra that carries the record id in start intents, stop broadcasts and refresh
     * broadcasts.
     */
    public static final String KEY_RECORD_DOWNLOAD_ID = "download_id";
    public static final String ACTION_REFRESH_DOWNLOAD = "ACTION_REFRESH_DOWNLOAD";
    public static final String ACTION_STOP_DOWNLOAD = "ACTION_STOP_DOWNLOAD";

    private EZDeviceStreamDownload currentDownloader;
    /**
     * Id of the record being handled; it is 0 until a start command supplies one, because 0 is the
     * default passed to getIntExtra.
     */
    private int downloadId = 0;
    private String deviceSerial;
    private int channelNo;
    private EZDeviceRecordFile deviceFile;
    /**
     * Recording length in milliseconds, taken from the record's begin and end strings; it stays 0
     * when they cannot be parsed.
     */
    private long fileLong = 0;
    /**
     * Expected download time in seconds and the divisor for simulated progress; after the start
     * callback it is always at least 1.
     */
    private long estimateDownloadTime = 0;
    private long currentDownloadTime = 0;
    /**
     * Set by both download callbacks, so a timer tick that runs after completion writes no more
     * progress.
     */
    private boolean downloadFinish = false;
    private ScheduledExecutorService progressExecutor;

    private BroadcastReceiver commandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_STOP_DOWNLOAD.equals(intent.getAction())) {
                int targetId = intent.getIntExtra(KEY_RECORD_DOWNLOAD_ID, -1);
                Log.e("录像下载", "收到停止命令, target:" + targetId + ", current:" + downloadId);
                // A stop broadcast without an id arrives as -1 and stops whatever is running; one
                // with an id stops only the matching task.
                if (targetId == -1 || targetId == downloadId) {
                    stopDownload();
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // 用LocalBroadcastManager注册
        IntentFilter filter = new IntentFilter(ACTION_STOP_DOWNLOAD);
        // Registered for the service's whole life and removed in onDestroy; only local broadcasts
        // from this app reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(commandReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // One instance can receive another start command, so per-task counters and any running
        // timer are cleared first.
        resetProgressVariables();
        // startForeground runs before the null check because a service started with
        // startForegroundService must call it promptly, even when it stops at once.
        startForegroundNotify();
        // With START_STICKY the system may restart the service with a null intent; there is no
        // task then, so the service stops.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        downloadId = intent.getIntExtra(KEY_RECORD_DOWNLOAD_ID, 0);
        // The record loads through a callback, and everything after it, including starting the
        // download thread, runs inside that callback.
        RecordDownload.findById(this, downloadId, recordDownloadModel -> {
            deviceSerial = recordDownloadModel.deviceSerial;
            channelNo = recordDownloadModel.channelNo;
            String deviceFileStr = recordDownloadModel.deviceFile;
            if (deviceFileStr != null) {
                deviceFile = new Gson().fromJson(deviceFileStr, EZDeviceRecordFile.class);
            }
            Log.e("录像下载", "执行下载任务：" + new Gson().toJson(deviceFile));
            // 时长计算：开始时间与结束时间差（毫秒）
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                Date start = sdf.parse(deviceFile.getBegin());
                Date end = sdf.parse(deviceFile.getEnd());
                fileLong = end.getTime() - start.getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.e("录像下载", "fileLong:" + fileLong);
            // 预估下载时间（秒）：录像时长的五分之一，无法计算时取 60 秒
            estimateDownloadTime = fileLong / 5000;
            // A 600000 ms recording gives an estimate of 120 s, while a length under 5000 ms or a
            // failed parse gives 0 here.
            if (estimateDownloadTime <= 0) {
                estimateDownloadTime = 60;
            }
            Log.e("录像下载", "estimateDownloadTime:" + estimateDownloadTime + ", downloadId:" + downloadId);
            new Thread(this::startDownload).start();
        });
        return START_STICKY;
    }

    private void resetProgressVariables() {
        downloadFinish = false;
        currentDownloadTime = 0;
        estimateDownloadTime = 0;
        fileLong = 0;
        stopProgressTimer();
    }

    private void startDownload() {
        try {
            // Each download gets its own file, named by timestamp, under recordDownload in
            // app-private storage, and that path is saved to the record before the download
            // starts.
            String filePath = getFilesDir().getPath() + "/recordDownload/" + System.currentTimeMillis() + ".mp4";
            EZDeviceStreamDownload ezDeviceStreamDownload = new EZDeviceStreamDownload(
                    filePath, deviceSerial, channelNo, deviceFile);
            currentDownloader = ezDeviceStreamDownload;
            setupDownloadCallbacks(ezDeviceStreamDownload);
            // 更新业务数据
            RecordDownload.updateFileStr(RecordDownloadService.this, downloadId, filePath);
            Log.e("录像下载", "开始下载，downloadId:" + downloadId + ", estimateDownloadTime:" + estimateDownloadTime);
            ezDeviceStreamDownload.setStreamDownloadTimeOut(30000);
            ezDeviceStreamDownload.start();
            // Progress is driven by the timer against estimateDownloadTime, not reported by the
            // downloader.
            startSimulateProgress();
        } catch (Exception e) {
            e.printStackTrace();
            // A setup failure notifies the user and stops the service without changing the
            // record's state or starting the next task.
            sendFinishNotify(getString(R.string.download_record_fail, e.getMessage()));
            stopSelf();
        }
    }

    private void setupDownloadCallbacks(final EZDeviceStreamDownload ezDownloader) {
        ezDownloader.setStreamDownloadCallback(new EZOpenSDKListener.EZStreamDownloadCallback() {
            @Override
            public void onSuccess(String videoPath) {
                Log.e("录像下载", "下载完成:" + videoPath + ", downloadId:" + downloadId);
                currentDownloader = null;
                downloadFinish = true;
                // After the timer stops, the file is copied to the gallery under MyDownloads on a
                // new thread, and the record is finalised only when that copy reports back.
                stopProgressTimer();
                // 开启线程处理相册同步
                new Thread(() -> DownloadPicUtils.download(RecordDownloadService.this, videoPath, true, "MyDownloads",
                        new DownloadPicUtils.OnDownloadListener() {
                            @Override
                            public void onSuccess(String uri) {
                                Log.e("录像下载", "录像已同步到相册:" + uri + ", downloadId:" + downloadId);
                                finishDownloadSuccessfully();
                            }

                            @Override
                            public void onFail(String error) {
                                Log.e("录像下载", "同步录像到相册失败:" + error + ", downloadId:" + downloadId);
                                // A failed gallery copy still takes the success path, so the
                                // record still gets state code 2.
                                finishDownloadSuccessfully();
                            }
                        })).start();
            }

            @Override
            public void onError(EZOpenSDKListener.EZStreamDownloadError error) {
                Log.e("录像下载", "下载错误:" + error + ", downloadId:" + downloadId);
                downloadFinish = true;
                currentDownloader = null;
                stopProgressTimer();
                sendFinishNotify(getString(R.string.download_record_download_fail));
                // The error path stores state code 3, broadcasts it with progress 100, and chains
                // to the next task only after the store update completes.
                RecordDownload.update(RecordDownloadService.this, downloadId, 3, () -> {
                    sendRefreshBroadcast(100, 3);
                    startNextDownloadTask();
                });
            }
        });
    }

    /**
     * Writes progress 100, with estimateDownloadTime as the elapsed time, and broadcasts it with
     * state 0. It then stores state code 2 and, in that update's callback, broadcasts it and
     * starts the next task. The two store calls are issued back to back and each broadcasts in its
     * own callback.
     */
    private void finishDownloadSuccessfully() {
        RecordDownload.updateProgress(RecordDownloadService.this, downloadId, 100, (int) estimateDownloadTime, () ->
                sendRefreshBroadcast(100, 0));
        sendFinishNotify(getString(R.string.download_toast_notice5));
        RecordDownload.update(RecordDownloadService.this, downloadId, 2, () -> {
            sendRefreshBroadcast(100, 2);
            startNextDownloadTask();
        });
    }

    private void startNextDownloadTask() {
        Log.e("录像下载", "查询下一个任务，当前downloadId:" + downloadId);
        RecordDownload.getNearestPendingRecord(this, downloadId, recordDownloadModel -> {
            if (recordDownloadModel != null) {
                int nextId = recordDownloadModel.id;
                Log.e("录像下载", "准备执行下一个下载任务：" + nextId);
                // This instance stops first, and the service is started again 500 ms later on the
                // main thread, so the next task arrives through a new onStartCommand.
                stopSelf();
                new Handler(Looper.getMainLooper()).postDelayed(() ->
                        startDownloadService(this, nextId), 500);
            } else {
                Log.e("录像下载", "没有更多待下载任务");
                stopSelf();
            }
        });
    }

    /**
     * Starts the service for one record id; startNextDownloadTask also uses it to chain tasks.
     */
    public static void startDownloadService(Context context, int downloadId) {
        Intent intent = new Intent(context, RecordDownloadService.class);
        intent.putExtra(KEY_RECORD_DOWNLOAD_ID, downloadId);
        try {
            context.startForegroundService(intent);
            Log.e("录像下载", "成功启动下载服务，downloadId:" + downloadId);
        } catch (IllegalStateException e) {
            Log.e("RecordDownload", "无法启动前台服务: " + e.getMessage());
            showUserNotification(context, context.getString(R.string.download_switch_foreground));
        } catch (Exception e) {
            Log.e("RecordDownload", "启动服务异常: " + e.getMessage());
            e.printStackTrace();
        }
    }

    private static void showUserNotification(Context context, String message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists does not add a second one, so repeated calls
        // reuse the same channel.
        NotificationChannel channel = new NotificationChannel("download_error_channel", context.getString(R.string.download_error), NotificationManager.IMPORTANCE_HIGH);
        manager.createNotificationChannel(channel);
        Notification notification = new Notification.Builder(context, "download_error_channel")
                .setContentTitle(context.getString(R.string.common_download))
                .setContentText(message)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .build();
        // The current time serves as the notification id, so each message is shown separately
        // instead of replacing an earlier one.
        manager.notify((int) System.currentTimeMillis(), notification);
    }

    private void startForegroundNotify() {
        NotificationChannel channel = new NotificationChannel("record_download_channel", getString(R.string.common_download), NotificationManager.IMPORTANCE_LOW);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        Notification notification = new Notification.Builder(this, "record_download_channel")
                .setContentTitle(getString(R.string.download_downloading))
                .setContentText(getString(R.string.download_background_downloading))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(true)
                .build();
        // The fixed id 1001 means repeated start commands update one ongoing notification.
        startForeground(1001, notification);
    }

    private void startSimulateProgress() {
        // Any earlier timer is shut down first, so only one timer ticks at a time.
        stopProgressTimer();
        progressExecutor = Executors.newSingleThreadScheduledExecutor();
        Log.e("录像下载", "启动进度定时器，downloadId:" + downloadId + ", estimateDownloadTime:" + estimateDownloadTime);
        progressExecutor.scheduleAtFixedRate(() -> {
            if (downloadFinish) {
                Log.e("录像下载", "下载已完成，停止进度更新");
                return;
            }
            currentDownloadTime += 1;
            // Elapsed seconds as a percentage of the estimate, held at 99 until a callback writes
            // 100: with an estimate of 120, 30 s gives 25 and 119 s gives 99.
            int progress = (int) (currentDownloadTime * 100f / estimateDownloadTime);
            if (progress >= 99) {
                progress = 99; // 最多到99，完成后置100
            }
            Log.e("录像下载", "进度更新，downloadId:" + downloadId + ", progress:" + progress + ", currentDownloadTime:" + currentDownloadTime);
            // A separate variable is needed because the lambda can only capture an effectively
            // final value.
            int progressCopy = progress;
            RecordDownload.updateProgress(RecordDownloadService.this, downloadId, progress, (int) currentDownloadTime, () ->
                    sendRefreshBroadcast(progressCopy, 0));
        }, 1, 1, TimeUnit.SECONDS);
    }

    private void stopProgressTimer() {
        if (progressExecutor != null) {
            // shutdownNow cancels pending ticks; setting the field to null lets later calls see
            // that no timer is running.
            progressExecutor.shutdownNow();
            progressExecutor = null;
            Log.e("录像下载", "进度定时器已停止，downloadId:" + downloadId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(commandReceiver);
        // A download still running when the service is destroyed, whether by stopSelf or by the
        // system, is stopped here.
        if (currentDownloader != null) {
            currentDownloader.stop();
        }
        stopProgressTimer();
        Log.e("录像下载", "Service销毁，downloadId:" + downloadId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Stops the current download and goes on to the next pending record; both branches of that
     * lookup also stop this service.
     */
    public void stopDownload() {
        Log.e("录像下载", "手动停止下载，downloadId:" + downloadId);
        if (currentDownloader != null) {
            currentDownloader.stop();
            currentDownloader = null;
            Log.e("录像下载", "手动停止下载，downloadId:" + downloadId);
        }
        startNextDownloadTask();
    }

    private void sendFinishNotify(String msg) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel("record_download_finish", getString(R.string.download_status), NotificationManager.IMPORTANCE_HIGH);
        manager.createNotificationChannel(channel);
        Notification notification = new Notification.Builder(this, "record_download_finish")
                .setContentTitle(getString(R.string.common_download))
                .setContentText(msg)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .build();
        manager.notify((int) System.currentTimeMillis(), notification);
    }

    /**
     * Receivers can tell tasks apart by the id extra. Progress runs from 0 to 100, and state is
     * the stored state code, which is 0 in timer progress updates.
     */
    private void sendRefreshBroadcast(int progress, int state) {
        Intent intent = new Intent(ACTION_REFRESH_DOWNLOAD);
        intent.putExtra(KEY_RECORD_DOWNLOAD_ID, downloadId);
        intent.putExtra("progress", progress);
        intent.putExtra("state", state);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

}
