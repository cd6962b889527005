package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDevicePtzAngleInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Stand-in for the Ezviz SDK player (EZPlayer), written for this project: a renderer for one
 * camera channel of the stand-in (EZStandIn). It draws the generated picture on the surface and
 * reports its state to the app's Handler with the message codes the app's handler
 * (ezplay/SurfaceCameraPlayer) switches on:
 * - live: 102 play success, then 134 picture size "width:height" (from the picture level) and
 *   122 PTZ angles (EZDevicePtzAngleInfo); 103 failure (ErrorInfo);
 * - playback: 205 success, 206 failure (ErrorInfo), 217 playing again after seek or resume,
 *   201 end of the range reached (the playback clock runs at the chosen rate, paused by pause);
 * - talk: 113 started, 114 failure (ErrorInfo), 115 stopped.
 * Reports are delivered on the handler's thread; those still pending when the player is released
 * are dropped, as a stream closed before it opened reports nothing.
 * Failures are ErrorInfo 400902 when the session has no app key or token. Capture returns the
 * current picture; local recording writes an MP4 file and reports it through the
 * EZStreamDownloadCallback when stopped. A live session is kept as cloud recording.
 */
public class EZPlayer {
    private static final int IDLE = 0, LIVE = 1, PLAYBACK = 2, PAUSED = 3, ENDED = 4;

    private final String serial;
    private final int cameraNo;
    private final Handler clock = new Handler(Looper.getMainLooper());
    private final Runnable endCheck = this::checkEnd;

    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private String verifyCode;
    private int state = IDLE;
    private boolean sound;
    private boolean talking;
    private boolean intelAnalysis;
    private Rect region;
    private long liveStartMs;
    private long pbBegin, pbEnd, pbPos, pbAt;
    private double speed = 1;
    private String recordPath;
    private long recordStartMs;
    private EZOpenSDKListener.EZStreamDownloadCallback downloadCallback;

    EZPlayer(String serial, int cameraNo) {
        this.serial = serial;
        this.cameraNo = cameraNo;
    }

    public synchronized void setHandler(Handler handler) {
        this.handler = handler;
    }

    public synchronized void setSurfaceHold(SurfaceHolder holder) {
        this.surfaceHolder = holder;
        draw();
    }

    public synchronized void setPlayVerifyCode(String code) {
        this.verifyCode = code;
    }

    public synchronized boolean startRealPlay() {
        if (!signedIn(103)) {
            return true;
        }
        state = LIVE;
        liveStartMs = System.currentTimeMillis();
        send(102, null);
        EZConstants.EZVideoLevel level = EZConstants.EZVideoLevel.of(EZStandIn.camera(serial, cameraNo).videoLevel);
        send(134, level.width + ":" + level.height);
        EZStandIn.Camera camera = EZStandIn.camera(serial, cameraNo);
        send(122, new EZDevicePtzAngleInfo(0, 355, camera.horAngle, 0, 90, camera.verAngle));
        draw();
        return true;
    }

    public synchronized boolean stopRealPlay() {
        if (state != LIVE) {
            return false;
        }
        stopLocalRecord();
        EZStandIn.addCloudClip(serial, cameraNo, liveStartMs, System.currentTimeMillis());
        state = IDLE;
        return true;
    }

    public boolean startPlayback(Calendar startTime, Calendar stopTime) {
        return startRange(startTime == null ? -1 : startTime.getTimeInMillis(),
                stopTime == null ? -1 : stopTime.getTimeInMillis());
    }

    public boolean startPlayback(EZCloudRecordFile file) {
        if (file == null || file.getStartTime() == null || file.getStopTime() == null) {
            return startRange(-1, -1);
        }
        return startRange(file.getStartTime().getTimeInMillis(), file.getStopTime().getTimeInMillis());
    }

    public boolean startPlayback(EZDeviceRecordFile file) {
        long begin = -1, end = -1;
        if (file != null && file.getStartTime() != null && file.getStopTime() != null) {
            begin = file.getStartTime().getTimeInMillis();
            end = file.getStopTime().getTimeInMillis();
        } else if (file != null && file.getBegin() != null && file.getEnd() != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            try {
                begin = format.parse(file.getBegin()).getTime();
                end = format.parse(file.getEnd()).getTime();
            } catch (ParseException e) {
                begin = -1;
            }
        }
        return startRange(begin, end);
    }

    private synchronized boolean startRange(long begin, long end) {
        if (!signedIn(206)) {
            return true;
        }
        if (begin < 0 || end <= begin) {
            send(206, new ErrorInfo(EZStandIn.ERROR_PARAMETER, "bad playback range"));
            return true;
        }
        pbBegin = begin;
        pbEnd = Math.min(end, System.currentTimeMillis());
        pbPos = begin;
        pbAt = SystemClock.uptimeMillis();
        state = PLAYBACK;
        send(205, null);
        EZConstants.EZVideoLevel level = EZConstants.EZVideoLevel.of(EZStandIn.camera(serial, cameraNo).videoLevel);
        send(134, level.width + ":" + level.height);
        draw();
        scheduleEnd();
        return true;
    }

    public synchronized boolean stopPlayback() {
        clock.removeCallbacks(endCheck);
        if (state != PLAYBACK && state != PAUSED && state != ENDED) {
            return false;
        }
        stopLocalRecord();
        state = IDLE;
        return true;
    }

    public synchronized boolean pausePlayback() {
        if (state != PLAYBACK) {
            return false;
        }
        pbPos = position();
        pbAt = SystemClock.uptimeMillis();
        state = PAUSED;
        clock.removeCallbacks(endCheck);
        return true;
    }

    public synchronized boolean resumePlayback() {
        if (state != PAUSED) {
            return false;
        }
        pbAt = SystemClock.uptimeMillis();
        state = PLAYBACK;
        send(217, null);
        scheduleEnd();
        return true;
    }

    public synchronized boolean seekPlayback(Calendar time) {
        if ((state != PLAYBACK && state != PAUSED && state != ENDED) || time == null
                || time.getTimeInMillis() < pbBegin || time.getTimeInMillis() >= pbEnd) {
            return false;
        }
        pbPos = time.getTimeInMillis();
        pbAt = SystemClock.uptimeMillis();
        state = PLAYBACK;
        send(217, null);
        draw();
        scheduleEnd();
        return true;
    }

    public synchronized boolean setPlaybackRate(EZConstants.EZPlaybackRate rate) {
        if (rate == null || (state != PLAYBACK && state != PAUSED)) {
            return false;
        }
        pbPos = position();
        pbAt = SystemClock.uptimeMillis();
        speed = rate.speed;
        scheduleEnd();
        return true;
    }

    /** The time of the picture shown: now when live, the playback clock in playback. */
    public synchronized Calendar getOSDTime() {
        if (state == LIVE) {
            return EZStandIn.calendar(System.currentTimeMillis());
        }
        if (state == PLAYBACK || state == PAUSED || state == ENDED) {
            return EZStandIn.calendar(position());
        }
        return null;
    }

    public synchronized boolean openSound() {
        sound = true;
        return true;
    }

    public synchronized boolean closeSound() {
        sound = false;
        return true;
    }

    public synchronized boolean startVoiceTalk(boolean deviceTalkBack) {
        if (!signedIn(114)) {
            return true;
        }
        talking = true;
        send(113, null);
        return true;
    }

    public synchronized boolean stopVoiceTalk() {
        if (!talking) {
            return false;
        }
        talking = false;
        send(115, null);
        return true;
    }

    /** The picture shown now, or null when nothing is playing. */
    public synchronized Bitmap capturePicture() {
        if (state == IDLE) {
            return null;
        }
        return frame();
    }

    public synchronized void setStreamDownloadCallback(EZOpenSDKListener.EZStreamDownloadCallback callback) {
        this.downloadCallback = callback;
    }

    /** Starts writing what is shown to the file; false when nothing plays or the file can't be made. */
    public synchronized boolean startLocalRecordWithFile(String path) {
        if (state == IDLE || path == null || recordPath != null) {
            return false;
        }
        try {
            EZStandIn.writeMp4(new File(path), 0);
        } catch (IOException e) {
            return false;
        }
        recordPath = path;
        recordStartMs = SystemClock.uptimeMillis();
        return true;
    }

    public synchronized boolean stopLocalRecord() {
        if (recordPath == null) {
            return false;
        }
        String path = recordPath;
        recordPath = null;
        EZOpenSDKListener.EZStreamDownloadCallback callback = downloadCallback;
        try {
            EZStandIn.writeMp4(new File(path), SystemClock.uptimeMillis() - recordStartMs);
            if (callback != null) callback.onSuccess(path);
        } catch (IOException e) {
            if (callback != null) callback.onError(EZOpenSDKListener.EZStreamDownloadError.ERROR_WRITE_FILE);
        }
        return true;
    }

    /** Shows only this part of the picture (picture pixels) on the surface: digital zoom. */
    public synchronized boolean setDisplayRegion(int left, int top, int right, int bottom) {
        region = right > left && bottom > top ? new Rect(left, top, right, bottom) : null;
        draw();
        return true;
    }

    /** Turns the drawing of the analysis frame on the picture on or off. */
    public synchronized boolean setIntelAnalysis(boolean open) {
        intelAnalysis = open;
        draw();
        return true;
    }

    public synchronized boolean release() {
        clock.removeCallbacks(endCheck);
        stopLocalRecord();
        if (state == LIVE) {
            EZStandIn.addCloudClip(serial, cameraNo, liveStartMs, System.currentTimeMillis());
        }
        state = IDLE;
        talking = false;
        handler = null;
        surfaceHolder = null;
        return true;
    }

    private boolean signedIn(int failureWhat) {
        try {
            EZStandIn.checkSession();
            return true;
        } catch (BaseException e) {
            send(failureWhat, new ErrorInfo(e.getErrorCode(), e.getMessage()));
            return false;
        }
    }

    private void send(int what, Object obj) {
        Handler target = handler;
        if (target != null) {
            Message message = target.obtainMessage(what, obj);
            target.post(() -> {
                if (reportsTo(target)) {
                    target.dispatchMessage(message);
                }
            });
        }
    }

    /** A player released after posting a report (a stream the app stopped at once) does not deliver it. */
    private synchronized boolean reportsTo(Handler target) {
        return handler == target;
    }

    private long position() {
        if (state != PLAYBACK) {
            return pbPos;
        }
        long pos = pbPos + (long) ((SystemClock.uptimeMillis() - pbAt) * speed);
        return Math.min(pos, pbEnd);
    }

    private void scheduleEnd() {
        clock.removeCallbacks(endCheck);
        if (state == PLAYBACK) {
            clock.postDelayed(endCheck, Math.max(1, (long) ((pbEnd - position()) / speed)));
        }
    }

    private synchronized void checkEnd() {
        if (state != PLAYBACK) {
            return;
        }
        if (position() >= pbEnd) {
            pbPos = pbEnd;
            state = ENDED;
            send(201, null);
        } else {
            scheduleEnd();
        }
    }

    private Bitmap frame() {
        long time = state == LIVE ? System.currentTimeMillis() : position();
        return EZStandIn.renderFrame(serial, cameraNo, time, state == LIVE ? "LIVE" : "PLAYBACK", intelAnalysis);
    }

    private void draw() {
        SurfaceHolder holder = surfaceHolder;
        if (holder == null || state == IDLE) {
            return;
        }
        try {
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            try {
                Bitmap picture = frame();
                Rect source = null;
                if (region != null) {
                    EZConstants.EZVideoLevel level = EZConstants.EZVideoLevel.of(EZStandIn.camera(serial, cameraNo).videoLevel);
                    float scale = picture.getWidth() / (float) level.width;
                    source = new Rect((int) (region.left * scale), (int) (region.top * scale),
                            (int) (region.right * scale), (int) (region.bottom * scale));
                }
                canvas.drawBitmap(picture, source, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        } catch (RuntimeException e) {
            // No surface to draw on yet (or any more): the picture is drawn on the next change.
        }
    }
}
