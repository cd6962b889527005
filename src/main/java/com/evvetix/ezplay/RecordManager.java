/*
 * Records the stream playing in an EZPlayer to an mp4 file under the app's files directory and
 * reports progress through RecordListener. startRecord hands the SDK start call to a worker
 * thread; stopRecord, release and SDK download errors end recording, and a Timer reports elapsed
 * seconds once a second while recording. Start and stop coordinate through the instance lock and
 * the startPending flag, so a stop issued before the worker runs cancels the start. Listener
 * callbacks can arrive on the worker or timer thread rather than the caller's.
 */
package com.evvetix.ezplay;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.evvetix.R;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.EZPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class RecordManager {

    public interface RecordListener {
        void onRecordStart();

        void onRecordStop();

        void onRecordSuccess(String filePath);

        void onRecordFail(String msg);

        void onRecordTimeUpdate(int second);
    }

    @Nullable
    private RecordListener listener;
    private final Context context;
    private final EZPlayer mEZPlayer;
    /**
     * Volatile because the timer thread reads it while other threads change it.
     */
    private volatile boolean isRecording = false;
    @Nullable
    private String currentRecordPath;
    @Nullable
    private Timer mRecordTimer;
    /**
     * Reset on the worker thread at each start and incremented on the timer thread.
     */
    private int mRecordSecond = 0;
    /** Set by startRecord and cleared by the worker or by stopRecord; guarded by this. */
    private boolean startPending = false;

    public RecordManager(Context context, EZPlayer player) {
        this.context = context;
        this.mEZPlayer = player;
    }

    public void setRecordListener(@Nullable RecordListener listener) {
        this.listener = listener;
    }

    public boolean isRecording() {
        return isRecording;
    }

    @Nullable
    public String getCurrentRecordPath() {
        return currentRecordPath;
    }

    /**
     * A null player fails at once through the listener; otherwise the file is named by the current
     * time in milliseconds plus .mp4 under getFilesDir().
     */
    public void startRecord() {
        if (mEZPlayer == null) {
            notifyFail(context.getString(R.string.camera_record_screen_play_only));
            return;
        }
        String filePath = context.getFilesDir().getPath() + "/"
                + System.currentTimeMillis() + ".mp4";
        // Set before the thread starts, so a stopRecord arriving first clears it and the worker
        // then skips the start.
        synchronized (this) {
            startPending = true;
        }
        new Thread(() -> {
            // Registered on every start attempt, before the record call; an SDK error stops the
            // recording and then reports a failure.
            mEZPlayer.setStreamDownloadCallback(new EZOpenSDKListener.EZStreamDownloadCallback() {
                @Override
                public void onSuccess(String filepath) {
                    if (listener != null) {
                        listener.onRecordSuccess(filepath);
                    }
                }

                @Override
                public void onError(EZOpenSDKListener.EZStreamDownloadError code) {

                    Log.e("RecordManager", "录制失败：" + code.name());
                    stopRecord();
                    notifyFail(context.getString(R.string.camera_record_screen_play_only));
                }
            });
            // Inside the lambda, this is the RecordManager, so this block shares stopRecord's lock
            // and the pending check, start call and state updates happen as one step.
            synchronized (this) {
                if (!startPending) return;
                startPending = false;
                // On success the counter restarts from zero, the timer starts, and onRecordStart
                // fires while the lock is still held.
                if (mEZPlayer.startLocalRecordWithFile(filePath)) {
                    isRecording = true;
                    currentRecordPath = filePath;
                    mRecordSecond = 0;
                    startRecordTimer();
                    if (listener != null) listener.onRecordStart();
                } else {
                    handleRecordFail();
                }
            }
        }).start();
    }

    public synchronized void stopRecord() {
        // A start still pending on the worker is cancelled; otherwise repeated calls, or calls
        // made before a successful start, do nothing.
        startPending = false;
        if (!isRecording || mEZPlayer == null) return;
        isRecording = false;
        // isRecording is cleared before the SDK stop, so the timer task stops counting at once.
        mEZPlayer.stopLocalRecord();
        stopRecordTimer();

        if (listener != null) {
            listener.onRecordStop();
        }
    }

    /**
     * Reached only after a failed start, when isRecording is still false, so stopRecord just
     * clears startPending before the failure is reported.
     */
    private void handleRecordFail() {
        stopRecord();
        notifyFail(context.getString(R.string.camera_record_screen_play_only));
    }

    private void notifyFail(String msg) {
        if (listener != null) {
            listener.onRecordFail(msg);
        }
    }

    private void startRecordTimer() {
        // Guards against a second Timer if a start happens while one is still scheduled.
        if (mRecordTimer != null) return;

        mRecordTimer = new Timer();
        // Runs first with no delay and then every 1000 ms, so the first update reports 1 second;
        // ticks after isRecording turns false are ignored.
        mRecordTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!isRecording) return;
                mRecordSecond++;

                if (listener != null) {
                    listener.onRecordTimeUpdate(mRecordSecond);
                }
            }
        }, 0, 1000);
    }

    private void stopRecordTimer() {
        if (mRecordTimer != null) {
            mRecordTimer.cancel();
            mRecordTimer = null;
        }
    }

    /**
     * Stops any recording and cancels the timer even when stopRecord returned early, then drops
     * the listener so later SDK or timer callbacks report nothing.
     */
    public void release() {
        stopRecord();
        stopRecordTimer();
        listener = null;
    }
}
