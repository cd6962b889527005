package com.videogo.stream;

import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.EZStandIn;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Stand-in for the Ezviz SDK card download (EZDeviceStreamDownload), written for this project:
 * start() fetches the stand-in camera's card recording for the file's time range on a worker
 * thread and writes it to the save path as an MP4 file (the recording's header and length, see
 * EZStandIn), then reports onSuccess(path); without a session, or with a file whose range is
 * missing or out of order, it reports onError. stop() cancels a download that has not finished:
 * its partial file is removed and no callback comes.
 */
public class EZDeviceStreamDownload {
    private final String savePath;
    private final String deviceSerial;
    private final int cameraNo;
    private final EZDeviceRecordFile file;
    private int timeoutMs;
    private EZOpenSDKListener.EZStreamDownloadCallback callback;
    private volatile boolean stopped;

    public EZDeviceStreamDownload(String savePath, String deviceSerial, int cameraNo, EZDeviceRecordFile file) {
        this.savePath = savePath;
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
        this.file = file;
    }

    public void setStreamDownloadTimeOut(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public void setStreamDownloadCallback(EZOpenSDKListener.EZStreamDownloadCallback callback) {
        this.callback = callback;
    }

    public void start() {
        stopped = false;
        new Thread(this::download, "EZDeviceStreamDownload-" + deviceSerial + "-" + cameraNo).start();
    }

    public void stop() {
        stopped = true;
    }

    private void download() {
        EZOpenSDKListener.EZStreamDownloadError error = null;
        try {
            EZStandIn.checkSession();
            long duration = duration();
            if (savePath == null || deviceSerial == null || duration <= 0) {
                error = EZOpenSDKListener.EZStreamDownloadError.ERROR_BAD_PARAMETER;
            } else {
                EZStandIn.writeMp4(new File(savePath), duration);
            }
        } catch (BaseException e) {
            error = EZOpenSDKListener.EZStreamDownloadError.ERROR_NOT_LOGGED_IN;
        } catch (IOException e) {
            error = EZOpenSDKListener.EZStreamDownloadError.ERROR_WRITE_FILE;
        }
        if (stopped) {
            new File(savePath).delete();
            return;
        }
        if (callback != null) {
            if (error == null) {
                callback.onSuccess(savePath);
            } else {
                callback.onError(error);
            }
        }
    }

    private long duration() {
        if (file == null) {
            return -1;
        }
        if (file.getStartTime() != null && file.getStopTime() != null) {
            return file.getStopTime().getTimeInMillis() - file.getStartTime().getTimeInMillis();
        }
        if (file.getBegin() == null || file.getEnd() == null) {
            return -1;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        try {
            return format.parse(file.getEnd()).getTime() - format.parse(file.getBegin()).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
