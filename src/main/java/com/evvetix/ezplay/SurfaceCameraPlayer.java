/*
 * Wraps an EZ open SDK EZPlayer around one SurfaceView and a set of caller-owned widgets, covering
 * live preview, device-record and cloud-record replay, voice talk, recording, capture, playback
 * speed and error display. A start call creates a player, binds the current surface holder and
 * starts the stream on a worker thread. The SDK reports back through a main-looper Handler whose
 * callback is handleMessage, which sets mCurrentStatus, hides the cover and loading views and
 * drives retries, quality restarts and error views. Live play waits for the surface: startRealPlay
 * only sets shouldStartPlay until surfaceCreated runs. Each replay start calls stopPlay first,
 * which stops talk, the replay timer and the recorder and releases the player; a chosen playback
 * speed is queued and re-sent by a handler runnable and the one-second replay timer until the
 * session is PLAYING and a settle window has passed.
 */
package com.evvetix.ezplay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.evvetix.R;
import com.evvetix.common.Contacts;
import com.evvetix.common.DownloadPicUtils;
import com.evvetix.common.EzUtils;
import com.evvetix.common.LimitDeptListHelper;
import com.evvetix.common.MyApplication;
import com.evvetix.common.SHA256Util;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.UploadPicUtil;
import com.evvetix.common.camera.CameraImgUtils;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.model.EzTokenModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.camera.PlaybackRateHDialog;
import com.evvetix.widget.camera.PtzControlAngleView;
import com.evvetix.yscommon.EZUtils;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.exception.InnerException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDevicePtzAngleInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 萤石云播放器帮助类
 */
public class SurfaceCameraPlayer implements Handler.Callback {
    private static final String TAG = "SurfaceCameraPlayer";

    // ==================== 常量定义 ====================
    public static final int MSG_HIDE_PTZ_ANGLE = 204;

    // ==================== 播放模式枚举 ====================
    public interface PlayMode {
        int REALTIME = 0;           // 直播
        int LOCAL_PLAYBACK = 1;     // 本地录像回放
        int CLOUD_PLAYBACK = 2;     // 云录像回放
    }

    /**
     * mCurrentStatus becomes PLAYING only from SDK success messages (102, 205, 217) or a resume,
     * PAUSED only in togglePlaybackPause, and STOPPED on stop, error, retry or release; rate
     * sending and capture both require PLAYING.
     */
    public interface PlayStatus {
        int STOPPED = 0;
        int PLAYING = 1;
        int PAUSED = 2;
    }

    // ==================== 回调接口 ====================
    public interface PlayerEventListener {
        /**
         * Called on the UI thread after live (102) or replay (205) success, once the cover,
         * loading and error views are hidden.
         */
        void onPlaySuccess();
        /**
         * Receives the SDK code and its EzErrorCodeUtil text after handlePlayError has already
         * run, for both live and replay failures.
         */
        void onPlayFailure(int errorCode, String errorMsg);
        /**
         * Fired from the error button: code 1 passes the status returned by
         * EzPlayControl.setSleep, code 2 passes 0.
         */
        void onErrorBtnRes(int type, int status);
        /**
         * Posted about once a second from the replay timer with the player's OSD time while the
         * status is PLAYING.
         */
        void onPlaybackTimeUpdate(Calendar osdTime);
        /**
         * Raised by either surface callback whenever a surface is created, before any deferred
         * live start runs.
         */
        void onSurfaceCreated();
        /**
         * Called when replay ends, after the start label is set to the end label and the bar is
         * filled.
         */
        void onPlaybackFinished();
    }

    // ==================== 基础变量 ====================
    private Context mContext;
    /**
     * Serial, channel and verify code are read by every createPlayer call, including the separate
     * talk player; setDeviceInfo and setValidateCode replace them without touching a player that
     * already exists.
     */
    private String mDeviceSerial;
    private int mChannelNo;
    private String mValidateCode;

    // EZPlayer实例
    private EZPlayer mEZPlayer;
    /**
     * Can be swapped by updateSurfaceView; its holder is the one bound to each new player.
     */
    private SurfaceView mSurfaceView;
    /**
     * Separate player used only for talk, so the preview player keeps streaming; null when no talk
     * is active, created in startVoiceTalk and dropped by releaseVoiceTalkPlayer.
     */
    private EZPlayer mVoiceTalkPlayer;

    // 播放状态
    private int mCurrentMode = PlayMode.REALTIME;
    private int mCurrentStatus = PlayStatus.STOPPED;

    // Surface相关
    private SurfaceHolder mSurfaceHolder;
    /**
     * Kept so updateSurfaceView can remove it from the old holder before registering one on the
     * new view.
     */
    private SurfaceHolder.Callback mSurfaceCallback;
    /**
     * When false, startRealPlay only prepares the player and leaves the actual start to
     * surfaceCreated.
     */
    private boolean hasSurfaceCreated = false;  // Surface是否已创建
    /**
     * Set by startRealPlay and reinitAndRetry, cleared by stopPlay and release; only the
     * constructor's surfaceCreated callback reads it to run a deferred live start.
     */
    private boolean shouldStartPlay = false;     // 是否应该开始播放

    // 播放数据
    private int mVideoWidth, mVideoHeight;
    /**
     * Written on the Timer thread each tick and read by the runnable posted to the main handler
     * and by getOSDTime.
     */
    private Calendar mOSDTime;

    // 录像相关
    private EZDeviceRecordFile localRecordFile;
    /**
     * Together with localRecordFile and mCurrentMode, selects the time range used by
     * updateCloudProgress and the seek bar listener.
     */
    private EZCloudRecordFile cloudRecordFile;

    // 定时器
    private Handler mHandler;
    /**
     * One Timer per replay session; startPlaybackTimer cancels any previous one before scheduling,
     * so at most one ticks.
     */
    private Timer mPlaybackTimer;

    // UI组件
    private ImageView sxtImg, progress,playBtn;
    private TextView errorTv, recordTime, errorBtn, cloudPlayTime, cloudEndTime;
    private LinearLayout errorLv;
    private AppCompatSeekBar cloudProgress;
    private PtzControlAngleView mPtzControlAngleViewVer, mPtzControlAngleViewHor;
    /**
     * Bound to one EZPlayer and released in stopPlay; replay starts always build a fresh one,
     * while startRealPlayInternal and ensureRecordManager build one only when none exists.
     */
    private RecordManager recordManager;

    // 事件监听器
    private PlayerEventListener mEventListener;

    // 设备信息
    private int devices_id;
    /**
     * Checked through LimitDeptListHelper.isCanPlay on each startRealPlay call.
     */
    private int dept_id;
    /**
     * String capability flag; "0" makes the speed dialog show a toast instead. It is reset on a
     * device change and overwritten by the deviceConfig callback when the reply carries a value.
     */
    private String support_replay_speed = "0";
    private boolean deviceConfigRequested = false;
    /**
     * Created when the SDK reports the video size (message 134), since it needs width and height;
     * null until then.
     */
    private EzPlayManager ezPlayManager = null;
    /**
     * Stored so a manager created later still receives it.
     */
    private EzPlayManager.OnSwipeSwitchListener swipeSwitchListener = null;
    /**
     * Read only when a manager is created; changing it later does not attach or detach an existing
     * manager.
     */
    private boolean touchGestureEnabled = true;

    // 状态标志
    private boolean isPlaying = false;
    private boolean isDecryptSuccess = false;
    /**
     * Lets the stored quality be pushed only on the first live success per device; the 105 reply
     * to that push stops and restarts play, and this flag keeps the restart from pushing the level
     * again.
     */
    private boolean isFirstSetFlowPattern = false;

    /**
     * Shared HH:mm:ss formatter for the replay time labels, used from main-thread callbacks.
     */
    private SimpleDateFormat sdf= new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    /**
     * These three views are only passed to EzPlayManager when it is built; hideView sets them.
     */
    private RelativeLayout actionView;
    private LinearLayout topActionView;
    private RecyclerView playRecyclerView;
    /**
     * Makes the first angle report update both views even while they are hidden.
     */
    private boolean isDevicePtzAngleInited;

    /**
     * 构造函数
     *
     * @param context           上下文
     * @param surfaceView       播放控件
     * @param picView           封面图片
     * @param picUrl            封面图片url
     * @param progressView      加载中图片
     * @param errorLayout       错误显示线性布局
     * @param errorTextView     错误显示文本
     * @param errorButton       错误处理按钮
     * @param recordTimeView    录像时间点
     * @param cloudStartTime    云录文本起始时间
     * @param cloudEndTime      云录文本结束时间
     * @param cloudSeekBar      云录进度条
     * @param listener          事件监听器
     */
    public SurfaceCameraPlayer(Context context, SurfaceView surfaceView,
                               ImageView picView, String picUrl, ImageView progressView, LinearLayout errorLayout, TextView errorTextView, TextView errorButton, TextView recordTimeView,
                               TextView cloudStartTime, TextView cloudEndTime, AppCompatSeekBar cloudSeekBar,
                               PlayerEventListener listener) {
        // Only stores the widgets and listener; no player is created until a start call.
        this.mContext = context;
        this.mSurfaceView = surfaceView;
        this.progress = progressView;
        this.errorTv = errorTextView;
        this.recordTime = recordTimeView;
        this.mEventListener = listener;
        this.sxtImg = picView;
        this.errorLv = errorLayout;
        this.errorBtn = errorButton;
        this.cloudPlayTime = cloudStartTime;
        this.cloudEndTime = cloudEndTime;
        this.cloudProgress = cloudSeekBar;
        // The handler runs on the main looper with this class as its callback, so every SDK
        // message and every posted retry ends up on the UI thread.
        this.mHandler = new Handler(Looper.getMainLooper(), this);

        // Image loads are posted so they run once the view is laid out; a detached view skips
        // them, and Glide errors are only logged.
        mSurfaceView.post(() -> {
            if (mSurfaceView.isAttachedToWindow()){
                try {
                    Glide.with(context).asGif().load(R.mipmap.video_loading).transition(DrawableTransitionOptions.withCrossFade()).into(progressView);
                    if (!TextUtils.isEmpty(picUrl)){
                        // The cover URL is passed through CameraImgUtils.changeImgUrl before
                        // loading.
                        String imgUrl = CameraImgUtils.changeImgUrl(picUrl);
                        Glide.with(context).asBitmap().load(imgUrl).into(picView);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Glide load error: " + e.getMessage());
                }
            }
        });


        // A seek bar shared by several players is claimed only by the first one; see
        // setupCloudProgressSeek.
        if (cloudProgress != null) {
            setupCloudProgressSeek();
        }

        initSurfaceView();
    }

    /**
     * Optional overlay button; every use is null-checked, so leaving it unset just skips its show
     * and hide steps.
     */
    public void setPlayBtn(ImageView playBtn) {
        this.playBtn = playBtn;
    }

    /** 在外部设置部门id */
    public void setDeptId(int deptId) {
        // Must be set before startRealPlay, whose permission check reads it.
        this.dept_id = deptId;
    }

    // ==================== SurfaceHolder回调 ====================

    /**
     * 初始化SurfaceView和回调
     * Surface创建后如有待启动的播放请求则启动播放
     */
    private void initSurfaceView() {
        if (mSurfaceView == null) return;

        // The view is made non-clickable and its touch listener returns false, so this class
        // consumes no touches until EzPlayManager is attached.
        mSurfaceView.setClickable(false);
        mSurfaceView.setFocusable(false);
        mSurfaceView.setOnTouchListener((v, event) -> {
            return false;
        });

        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.addCallback(mSurfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                Log.d(TAG, "Surface created");
                hasSurfaceCreated = true;
                mSurfaceHolder = holder;  // 保存holder引用

                // 如果播放器已存在，更新SurfaceHolder
                if (mEZPlayer != null) {
                    // A player created before the surface existed gets its holder bound here.
                    mEZPlayer.setSurfaceHold(holder);
                }

                // 通知外部Surface已创建
                if (mEventListener != null) {
                    mEventListener.onSurfaceCreated();
                }

                // 如果有待启动的播放请求，现在启动
                if (shouldStartPlay) {
                    // Covers a pending start that has no player yet, for example after
                    // reinitAndRetry released it and the surface came back before its delayed
                    // rebuild.
                    if (mEZPlayer == null) {
                        initPlayerInternal();
                    }
                    startRealPlayInternal();
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                Log.d(TAG, "Surface changed: " + width + "x" + height);
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                Log.d(TAG, "Surface destroyed");
                // stopPlay also clears shouldStartPlay, so a recreated surface does not restart
                // play by itself; a new start call is needed.
                hasSurfaceCreated = false;
                // 停止播放
                stopPlay();
            }
        });
    }

    // ==================== 设备和配置模块 ====================

    /**
     * 设置设备信息
     */
    public void setDeviceInfo(String deviceSerial, int channelNo, String validateCode, int devices_id) {
        // Another device is asked again for its replay-speed capability.
        if (!TextUtils.equals(deviceSerial, mDeviceSerial)) {
            deviceConfigRequested = false;
            support_replay_speed = "0";
        }
        this.mDeviceSerial = deviceSerial;
        this.mChannelNo = channelNo;
        this.mValidateCode = validateCode;
        this.devices_id = devices_id;
        // Decrypt and first-quality flags are per device, so each call re-arms them.
        this.isDecryptSuccess = false;
        this.isFirstSetFlowPattern = false;
        // Any quality lock from the previous channel is dropped; setChannelQualityConfig has to be
        // called again after this.
        mFixedVideoLevel = -1;
        mQualitySwitchAllowed = true;

        // For role 0 with limitNum below 4, the play button replaces the loading view so play
        // waits for a tap; for example role 0 with limitNum 2 shows the button, while limitNum 4
        // or role 1 leaves both views as they are.
        if (playBtn!=null){
            int role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);
            int limitNum = SharedPreferencesUtils.getIntValue(StaticDataUtils.limitNum);
            if (limitNum < 4 && role==0){
                playBtn.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Forwarded to a manager that already exists; a manager created later reads the field.
     */
    public void setOnSwipeSwitchListener(EzPlayManager.OnSwipeSwitchListener listener) {
        this.swipeSwitchListener = listener;
        if (ezPlayManager != null) {
            ezPlayManager.setOnSwipeSwitchListener(listener);
        }
    }

    // ==================== 播放控制模块 ====================

    /**
     * 开始实时预览
     * Surface未创建时只初始化播放器，等surfaceCreated回调中启动
     */
    public void startRealPlay() {
        // isCanPlay shows the no-permission error itself; a live session already counted by
        // message 102 (isPlaying) makes this a no-op.
        if (!isCanPlay() || isPlaying) {
            return;
        }

        // 设置标志位，表示应该启动播放
        shouldStartPlay = true;

        // UI changes are posted so this method can be called from any thread.
        runOnUiThread(() -> {
            progress.setVisibility(View.VISIBLE);
            errorLv.setVisibility(View.GONE);
            if (playBtn!=null){playBtn.setVisibility(View.GONE);}
        });

        // An existing player is reused, so a second call before success starts the stream again on
        // the same player.
        if (mEZPlayer == null) {
            initPlayerInternal();
        }
        // Without a surface only the player is prepared; surfaceCreated completes the start
        // because shouldStartPlay is now set.
        if (hasSurfaceCreated) {
            startRealPlayInternal();
        }
    }

    /**
     * 初始化EZPlayer（内部方法）
     */
    private void initPlayerInternal() {
        try {
            // The handler is attached before any start so SDK messages reach handleMessage, and
            // rate state is reset because each player is a new session.
            mEZPlayer = MyApplication.getOpenSDK().createPlayer(mDeviceSerial, mChannelNo);
            mEZPlayer.setHandler(mHandler);
            resetRateForNewSession();

            if (!TextUtils.isEmpty(mValidateCode)) {
                mEZPlayer.setPlayVerifyCode(mValidateCode);
            }

            // 设置Surface
            if (mSurfaceHolder != null) {
                mEZPlayer.setSurfaceHold(mSurfaceHolder);
            }

            // The capability query is sent at most once per device; see deviceConfig.
            deviceConfig();

        } catch (Exception e) {
            // Goes through handlePlayError with code 0, which shows the error view; the message
            // built here is only logged there.
            handlePlayError(0, mContext.getString(R.string.camera_player_init_fail, e.getMessage()));
        }
    }

    /**
     * 启动实时预览（内部方法）
     */
    private void startRealPlayInternal() {
        if (mEZPlayer == null) {
            return;
        }

        // The recorder is built only if none exists; a later replay start replaces it.
        if (recordManager == null) {
            recordManager = new RecordManager(mContext, mEZPlayer);
            initRecordListener();
        }

        // The SDK start runs on a worker thread; success or failure comes back later as message
        // 102 or 103 through the handler.
        new Thread(() -> {
            try {
                // The verify code is applied again right before starting, since setValidateCode
                // may have changed it after the player was created.
                if (!TextUtils.isEmpty(mValidateCode)) {
                    mEZPlayer.setPlayVerifyCode(mValidateCode);
                }
                Log.d("播放测试", "开始播放 deviceSerial=" + mDeviceSerial + ", channelNo=" + mChannelNo);
                // 启动播放
                mEZPlayer.startRealPlay();
                mCurrentMode = PlayMode.REALTIME;
                // Reports a live start with status 1 to EzPlayDataUtils; live success reports 2
                // and stopPlay reports 3.
                EzPlayDataUtils.updatePlayData("real", mDeviceSerial, mChannelNo, 1);
            } catch (Exception e) {
                Log.e(TAG, "startRealPlayInternal error: " + e.getMessage());
                handlePlayError(0, mContext.getString(R.string.camera_play_fail, e.getMessage()));
            }
        }).start();
    }

    /**
     * Returns false and shows the no-permission error with code 0 when LimitDeptListHelper rejects
     * dept_id.
     */
    private boolean isCanPlay(){
        boolean isCanPlay = LimitDeptListHelper.isCanPlay(dept_id);
        if (!isCanPlay) {
            errorView(mContext.getString(R.string.camera_no_view_permission), 0);
            return false;
        }
        return true;
    }

    /**
     * 启动本地录像回放
     */
    public void startLocalPlayback(EZDeviceRecordFile recordFile) {
        // A null file is ignored without stopping the current stream.
        if (recordFile == null) return;

        // The previous session is torn down first, which also releases its recorder and, if it was
        // a counted live session, lowers curPlayNum.
        stopPlay();
        localRecordFile = recordFile;

        runOnUiThread(() -> {
            progress.setVisibility(View.VISIBLE);
            errorLv.setVisibility(View.GONE);
            cloudPlayTime.setVisibility(View.VISIBLE);
            cloudEndTime.setVisibility(View.VISIBLE);
            // Labels and the bar are seeded from the file's range before the stream starts.
            cloudPlayTime.setText(sdf.format(recordFile.getStartTime().getTime()));
            cloudEndTime.setText(sdf.format(recordFile.getStopTime().getTime()));
            updateCloudProgress(recordFile.getStartTime());
        });

        try {
            // A fresh player is created for each replay; unlike live play there is no wait for the
            // surface, the current holder is bound if there is one.
            mEZPlayer = MyApplication.getOpenSDK().createPlayer(mDeviceSerial, mChannelNo);
            mEZPlayer.setHandler(mHandler);
            deviceConfig();
            resetRateForNewSession();

            if (!TextUtils.isEmpty(mValidateCode)) {
                mEZPlayer.setPlayVerifyCode(mValidateCode);
            }

            if (mSurfaceHolder != null) {
                mEZPlayer.setSurfaceHold(mSurfaceHolder);
            }

            // The mode is assigned before the worker starts, so a stopPlay during startup uses the
            // replay stop call and cancels the timer.
            mCurrentMode = PlayMode.LOCAL_PLAYBACK;
            // The worker and its posted callback capture this player; the timer starts only if it
            // is still the current player, so a stop or a newer start in between leaves no stray
            // timer.
            final EZPlayer player = mEZPlayer;
            new Thread(() -> {
                try {
                    player.startPlayback(recordFile);
                    EzPlayDataUtils.updatePlayData("replay", mDeviceSerial, mChannelNo, 1);

                    mHandler.post(() -> {
                        if (mEZPlayer == player) {
                            startPlaybackTimer();
                        }
                    });
                } catch (Exception e) {
                    handlePlayError(0, mContext.getString(R.string.camera_local_playback_fail,
                            e.getMessage()));
                }
            }).start();

            // The recorder is rebuilt for the new player while the worker may still be starting
            // the stream.
            recordManager = new RecordManager(mContext, mEZPlayer);
            initRecordListener();

        } catch (Exception e) {
            handlePlayError(0, mContext.getString(R.string.camera_player_init_fail, e.getMessage()));
        }
    }

    public void startLocalPlayback(Calendar startTime, Calendar endTime) {
        // Builds a record file whose begin and end are written as yyyy-MM-dd'T'HH:mm:ss so
        // updateCloudProgress and the seek bar can read the range back with parseLocalRecordTime;
        // the stream itself starts from the two Calendars.
        stopPlay();
        SimpleDateFormat rangeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        localRecordFile = new EZDeviceRecordFile();
        localRecordFile.setBegin(rangeFormat.format(startTime.getTime()));
        localRecordFile.setEnd(rangeFormat.format(endTime.getTime()));

        // Unlike the file overload, the time labels are not seeded here; the first timer tick
        // fills cloudPlayTime.
        runOnUiThread(() -> {
            progress.setVisibility(View.VISIBLE);
            errorLv.setVisibility(View.GONE);
        });

        try {
            mEZPlayer = MyApplication.getOpenSDK().createPlayer(mDeviceSerial, mChannelNo);
            mEZPlayer.setHandler(mHandler);

            deviceConfig();
            resetRateForNewSession();

            if (!TextUtils.isEmpty(mValidateCode)) {
                mEZPlayer.setPlayVerifyCode(mValidateCode);
            }

            if (mSurfaceHolder != null) {
                mEZPlayer.setSurfaceHold(mSurfaceHolder);
            }

            mCurrentMode = PlayMode.LOCAL_PLAYBACK;
            final EZPlayer player = mEZPlayer;
            new Thread(() -> {
                try {
                    player.startPlayback(startTime, endTime);
                    EzPlayDataUtils.updatePlayData("replay", mDeviceSerial, mChannelNo, 1);
                    mHandler.post(() -> {
                        if (mEZPlayer == player) {
                            startPlaybackTimer();
                        }
                    });
                } catch (Exception e) {
                    handlePlayError(0, mContext.getString(R.string.camera_local_playback_fail,
                            e.getMessage()));
                }
            }).start();

            recordManager = new RecordManager(mContext, mEZPlayer);
            initRecordListener();

        } catch (Exception e) {
            handlePlayError(0, mContext.getString(R.string.camera_player_init_fail, e.getMessage()));
        }
    }

    /**
     * 启动云录像回放
     */
    public void startCloudPlayback(EZCloudRecordFile recordFile) {
        // A null file is ignored; otherwise this follows the local file overload with a cloud
        // record.
        if (recordFile == null) return;

        stopPlay();
        cloudRecordFile = recordFile;

        runOnUiThread(() -> {
            progress.setVisibility(View.VISIBLE);
            errorLv.setVisibility(View.GONE);
            cloudPlayTime.setText(sdf.format(recordFile.getStartTime().getTime()));
            cloudEndTime.setText(sdf.format(recordFile.getStopTime().getTime()));
            updateCloudProgress(recordFile.getStartTime());
        });

        try {
            mEZPlayer = MyApplication.getOpenSDK().createPlayer(mDeviceSerial, mChannelNo);
            mEZPlayer.setHandler(mHandler);
            deviceConfig();
            resetRateForNewSession();

            if (!TextUtils.isEmpty(mValidateCode)) {
                mEZPlayer.setPlayVerifyCode(mValidateCode);
            }

            if (mSurfaceHolder != null) {
                mEZPlayer.setSurfaceHold(mSurfaceHolder);
            }

            // The mode is set before the worker starts, as in the local overloads, so a stopPlay
            // during startup uses stopPlayback and cancels the timer.
            mCurrentMode = PlayMode.CLOUD_PLAYBACK;
            final EZPlayer player = mEZPlayer;
            new Thread(() -> {
                try {
                    player.startPlayback(recordFile);
                    EzPlayDataUtils.updatePlayData("replay", mDeviceSerial, mChannelNo, 1);
                    mHandler.post(() -> {
                        if (mEZPlayer == player) {
                            startPlaybackTimer();
                        }
                    });
                } catch (Exception e) {
                    handlePlayError(0, mContext.getString(R.string.camera_cloud_playback_fail,
                            e.getMessage()));
                }
            }).start();

            recordManager = new RecordManager(mContext, mEZPlayer);
            initRecordListener();

        } catch (Exception e) {
            handlePlayError(0, mContext.getString(R.string.camera_player_init_fail, e.getMessage()));
        }
    }

    /**
     * 启动云录像回放
     */
    public void startCloudPlayback(EZCloudRecordFile startFile,EZCloudRecordFile endFile) {
        // Plays from the start of startFile to the end of endFile as one record, while
        // cloudRecordFile and the labels keep only startFile's range.
        if (startFile == null) return;

        stopPlay();
        this.cloudRecordFile = startFile;

        runOnUiThread(() -> {
            progress.setVisibility(View.VISIBLE);
            errorLv.setVisibility(View.GONE);
            cloudPlayTime.setText(sdf.format(startFile.getStartTime().getTime()));
            cloudEndTime.setText(sdf.format(startFile.getStopTime().getTime()));
            updateCloudProgress(startFile.getStartTime());
        });

        try {
            mEZPlayer = MyApplication.getOpenSDK().createPlayer(mDeviceSerial, mChannelNo);
            mEZPlayer.setHandler(mHandler);
            deviceConfig();
            resetRateForNewSession();

            if (!TextUtils.isEmpty(mValidateCode)) {
                mEZPlayer.setPlayVerifyCode(mValidateCode);
            }

            if (mSurfaceHolder != null) {
                mEZPlayer.setSurfaceHold(mSurfaceHolder);
            }

            // Here the worker uses the mEZPlayer field directly, and sets the mode and starts the
            // timer on this worker thread after startPlayback returns.
            new Thread(() -> {
                try {
                    // The combined record takes startFile's start time and endFile's stop time;
                    // endFile must be non-null.
                    EZCloudRecordFile file = new EZCloudRecordFile();
                    file.setStartTime(startFile.getStartTime());
                    file.setStopTime(endFile.getStopTime());
                    mEZPlayer.startPlayback(file);
                    mCurrentMode = PlayMode.CLOUD_PLAYBACK;
                    EzPlayDataUtils.updatePlayData("replay", mDeviceSerial, mChannelNo, 1);
                    startPlaybackTimer();
                } catch (Exception e) {
                    handlePlayError(0, mContext.getString(R.string.camera_cloud_playback_fail,
                            e.getMessage()));
                }
            }).start();

            recordManager = new RecordManager(mContext, mEZPlayer);
            initRecordListener();

        } catch (Exception e) {
            handlePlayError(0, mContext.getString(R.string.camera_player_init_fail, e.getMessage()));
        }
    }

    /**
     * The default stop shows the play button again.
     */
    public void stopPlay() {
        stopPlay(true);
    }

    /**
     * 停止播放
     */
    public void stopPlay(boolean showPlayBtnWhenStopped) {
        // Talk is stopped first; preview sound comes back when the SDK confirms the stop (message
        // 115), or at once when no talk player exists.
        stopVoiceTalk();
        shouldStartPlay = false;
        // Pending sends are dropped but curRateIndex is kept, so the next session re-queues the
        // chosen speed through resetRateForNewSession.
        cancelPendingRateApply();
        appliedRateIndex = -1;
        rateWaitDeadline = 0;

        // Read before anything else changes it, so curPlayNum is lowered once per counted live
        // session.
        boolean wasPlaying = isPlaying;

        releaseRecordManager();

        runOnUiThread(() -> {
            // The cover image is shown again only in live mode.
            if (mCurrentMode == PlayMode.REALTIME){
                sxtImg.setVisibility(View.VISIBLE);
            }
            progress.setVisibility(View.GONE);
            if (showPlayBtnWhenStopped && playBtn != null) {
                playBtn.setVisibility(View.VISIBLE);
            }
        });


        if (wasPlaying) {
            // curPlayNum is an app-wide count of live streams kept in SharedPreferences; it is
            // clamped at 0, so a stored 0 stays 0 instead of becoming -1.
            int curPlayNum = SharedPreferencesUtils.getIntValue(StaticDataUtils.curPlayNum) - 1;
            if (curPlayNum < 0) curPlayNum = 0;
            SharedPreferencesUtils.setIntValue(StaticDataUtils.curPlayNum, curPlayNum);
            isPlaying = false;
        }

        // The stop call must match the mode that started the player; release follows in the same
        // try, and an exception still drops the reference.
        if (mEZPlayer != null) {
            try {
                if (mCurrentMode == PlayMode.REALTIME) {
                    mEZPlayer.stopRealPlay();
                } else if (mCurrentMode == PlayMode.LOCAL_PLAYBACK
                        || mCurrentMode == PlayMode.CLOUD_PLAYBACK) {
                    mEZPlayer.stopPlayback();
                    stopPlaybackTimer();
                }
                mEZPlayer.release();
                mEZPlayer = null;
                mCurrentStatus = PlayStatus.STOPPED;
                // Status 3 reports the stop; mCurrentMode is left as it was, so getCurrentMode
                // still returns the last session's mode.
                EzPlayDataUtils.updatePlayData(mCurrentMode == PlayMode.REALTIME ? "real" : "replay", mDeviceSerial, mChannelNo, 3);
            } catch (Exception e) {
                Log.e(TAG, "stopPlay error: " + e.getMessage());
                mEZPlayer = null;
            }
        }
    }

    /**
     * 暂停/恢复回放
     */
    public void togglePlaybackPause() {
        // A STOPPED status also does nothing, so pausing works only after the SDK has reported
        // success.
        if (mEZPlayer == null || mCurrentMode == PlayMode.REALTIME) return;

        if (mCurrentStatus == PlayStatus.PLAYING) {
            mEZPlayer.pausePlayback();
            mCurrentStatus = PlayStatus.PAUSED;
        } else if (mCurrentStatus == PlayStatus.PAUSED) {
            mEZPlayer.resumePlayback();
            mCurrentStatus = PlayStatus.PLAYING;
            // Resuming counts as a new rate session: the chosen speed is re-queued and the replay
            // timer's ensureRateApplied sends it after the 3 s settle window.
            resetRateForNewSession();
        }
    }

    /**
     * 跳转到指定时间点
     */
    public boolean seekPlayback(Calendar time) {
        // Only a successful SDK seek resets rate timing and shows the loading view, which stays
        // until a later success message hides it.
        if (mEZPlayer == null || mCurrentMode == PlayMode.REALTIME) {
            return false;
        }
        try {
            boolean seekOk = mEZPlayer.seekPlayback(time);
            if (seekOk) {
                resetRateForNewSession();
                runOnUiThread(() -> {
                    sxtImg.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);
                    errorLv.setVisibility(View.GONE);
                });
            }
            return seekOk;
        } catch (Exception e) {
            Log.e(TAG, "seekPlayback error: " + e.getMessage());
            return false;
        }
    }

    // ==================== 播放倍率控制 ====================

    private int curRateIndex = 4;
    /**
     * Index into play_time_array for the skip-duration picker; starts at the first entry.
     */
    private int curPlayTimeIndex = 0;
    /**
     * Label showing the chosen speed as "X" followed by the array entry.
     */
    private TextView mRateLabelTv;
    private OnRateResetListener mRateResetListener;
    private OnSeekPlaybackListener mSeekPlaybackListener;

    private static final String RATE_TEST_TAG = "倍速测试";
    private static final String TALK_TEST_TAG = "对讲测试";
    /**
     * Rate timing: a choice is sent after RATE_APPLY_DELAY_MS, polled again every
     * RATE_RETRY_INTERVAL_MS, given up RATE_APPLY_TIMEOUT_MS after the request or session reset,
     * held back RATE_SESSION_SETTLE_MS after a new session, with at most RATE_MAX_ATTEMPTS SDK
     * calls per request or session.
     */
    private static final long RATE_RETRY_INTERVAL_MS = 1000L;
    private static final long RATE_APPLY_DELAY_MS = 1000L;
    private static final long RATE_APPLY_TIMEOUT_MS = 15000L;
    private static final long RATE_SESSION_SETTLE_MS = 3000L;
    private static final int RATE_MAX_ATTEMPTS = 8;
    /**
     * Index 4 of play_rate_array is the default speed; when it is the chosen index, nothing is
     * sent to the SDK.
     */
    private static final int DEFAULT_RATE_INDEX = 4;

    private static final String RATE_IMPL_TAG = "v6";

    /**
     * Speed queued while no session was ready; applyPendingRate promotes it to curRateIndex. -1
     * means nothing is queued.
     */
    private int pendingRateIndex = -1;
    /**
     * Index the SDK last accepted in this session, -1 after any reset; once it equals
     * curRateIndex, no further sends happen.
     */
    private int appliedRateIndex = -1;
    /**
     * Counts SDK calls for the current request or session; see RATE_MAX_ATTEMPTS.
     */
    private int rateApplyRetryCount = 0;
    /**
     * Time of the last SDK call; ensureRateApplied waits at least one second after it.
     */
    private long lastRateAttemptAt = 0;
    /**
     * End of the settle window that starts with each new session.
     */
    private long rateBlockedUntil = 0;
    /**
     * 0 means no deadline yet; applyRateIfPossible sets one on its first run.
     */
    private long rateWaitDeadline = 0;
    /**
     * Static, so it marks a seek bar as claimed across all instances.
     */
    private static final Object PROGRESS_OWNER_TAG = new Object();

    /**
     * One Runnable instance, so removeCallbacks can cancel an earlier post before reposting.
     */
    private final Runnable applyRateRunnable = this::applyRateIfPossible;

    /**
     * Runs on the main handler: sends when the session is ready and the settle window is over,
     * otherwise polls once a second until the deadline. Example: a choice at t=0 runs at t=1 s
     * with a deadline of t=15 s; if a session reset set the block to t=3 s, the runs at 1 s and 2
     * s repost and the run at 3 s sends.
     */
    private void applyRateIfPossible() {
        if (curRateIndex == DEFAULT_RATE_INDEX || curRateIndex == appliedRateIndex) return;
        long now = SystemClock.uptimeMillis();
        if (rateWaitDeadline == 0) rateWaitDeadline = now + RATE_APPLY_TIMEOUT_MS;
        if (isPlaybackSessionReady() && now >= rateBlockedUntil) {
            doSetPlaybackRate(curRateIndex);
            return;
        }
        // After the deadline polling stops; ensureRateApplied obeys the same deadline, so the
        // speed is only tried again after a new request or session reset.
        if (now >= rateWaitDeadline) {
            Log.d(RATE_TEST_TAG, "[" + RATE_IMPL_TAG + "] 等待超时，本轮不下发 index=" + curRateIndex
                    + " status=" + mCurrentStatus + " mode=" + mCurrentMode);
            return;
        }
        mHandler.removeCallbacks(applyRateRunnable);
        mHandler.postDelayed(applyRateRunnable, RATE_RETRY_INTERVAL_MS);
    }

    /**
     * Last code passed to errorView, set on the UI thread.
     */
    public int getErrorCode(){return this.errorCode;}

    public PtzControlAngleView getmPtzControlAngleViewVer() {
        return mPtzControlAngleViewVer;
    }

    public PtzControlAngleView getmPtzControlAngleViewHor() {
        return mPtzControlAngleViewHor;
    }

    /**
     * Both views must be set for angle reports and hide messages to have any effect.
     */
    public void initPtzControlAngleView(PtzControlAngleView mPtzControlAngleViewVer,PtzControlAngleView mPtzControlAngleViewHor) {
        this.mPtzControlAngleViewVer = mPtzControlAngleViewVer;
        this.mPtzControlAngleViewHor = mPtzControlAngleViewHor;
    }

    /**
     * 设置传给 EzPlayManager 的控件
     */
    public void hideView(RecyclerView playRecyclerView,LinearLayout topActionView,RelativeLayout actionView){
        // Only stores the views for the EzPlayManager built on message 134; nothing is hidden
        // here.
        this.playRecyclerView = playRecyclerView;
        this.topActionView = topActionView;
        this.actionView = actionView;
    }

    /**
     * With an Activity context the task runs at once when already on the UI thread; otherwise, and
     * for any other context, it is posted to the main looper.
     */
    private void runOnUiThread(Runnable r) {
        if (mContext instanceof Activity) {
            ((Activity) mContext).runOnUiThread(r);
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    /**
     * 播放倍率变更
     *
     */
    public interface OnRateChangeListener {
        void onRateChanged(int index);
    }

    /**
     * 拖动进度条后重置播放倍率
     */
    public interface OnRateResetListener {
        void onRateReset(int index);
    }

    /**
     * 拖动进度条 seek 生效后回调
     */
    public interface OnSeekPlaybackListener {
        /**
         * @param time 跳转目标时间
         */
        void onSeekPlayback(Calendar time);
    }

    /**
     * 跳转时长变更回调
     * */
    public interface OnPlayTimeChangeListener {
        /**
         *
         * @param time 跳转时长（秒）
         */
        void onTimeChanged(int time);
    }

    /**
     * 选择跳转时长
     * @param context context
     * @param panelAdd10Tv 显示跳转时长的控件
     * @param panelDe10Tv 显示跳转时长的控件
     */
    public void showPlayTimeDialog(Context context,TextView panelAdd10Tv,TextView panelDe10Tv,OnPlayTimeChangeListener listener) {
        // The listener gets the entry with "S" removed and parsed as a number, so an entry such as
        // "30S" gives 30.
        String[] items = context.getResources().getStringArray(R.array.play_time_array);

        CommonDialog.showPickerDialog(context,
                context.getString(R.string.common_text_150),
                "",
                items,
                curPlayTimeIndex,
                selectedIndex -> {
                    // The chosen index becomes the preselected entry next time.
                    curPlayTimeIndex = selectedIndex;
                    String seconds = items[selectedIndex];
                    // 设置UI显示
                    panelAdd10Tv.setText(seconds);
                    panelDe10Tv.setText(seconds);
                    if (listener != null) {
                        listener.onTimeChanged(Integer.parseInt(seconds.replace("S","")));
                    }
                });
    }

    public void showSeekDialog(Context context, TextView itemView) {
        showSeekDialog(context, itemView, null, false);
    }

    public void showSeekDialog(Context context, TextView itemView, OnRateChangeListener listener) {
        showSeekDialog(context, itemView, listener, false);
    }

    public void showSeekDialog(Context context, TextView itemView, OnRateChangeListener listener, boolean isLandscape) {
        // Until the capability reply sets a value other than "0", only a toast is shown.
        if (support_replay_speed.equals("0")) {
            mHandler.post(() -> {
                CustomToast.showCustomToast(mContext,
                        mContext.getString(R.string.camera_replay_speed_not_support),
                        Gravity.CENTER, 0, 0, 0);
            });
            return;
        }

        // The label passed here becomes the one updateRateLabel and resetRateToDefault refresh.
        mRateLabelTv = itemView;

        String[] items = context.getResources().getStringArray(R.array.play_rate_array);

        // Landscape uses PlaybackRateHDialog; both paths queue the speed, refresh the label and
        // notify the listener, in that order.
        if (isLandscape) {
            PlaybackRateHDialog.show(context, items, curRateIndex, selectedIndex -> {
                requestRateApply(selectedIndex);
                updateRateLabel();
                if (listener != null) {
                    listener.onRateChanged(selectedIndex);
                }
            });
            return;
        }

        CommonDialog.showPickerDialog(context,
                mContext.getString(R.string.camera_modify_rate),
                "",
                items,
                curRateIndex,
                selectedIndex -> {
                    requestRateApply(selectedIndex);
                    updateRateLabel();
                    if (listener != null) {
                        listener.onRateChanged(selectedIndex);
                    }
                });
    }

    public int getRateIndex() { return curRateIndex; }

    /**
     * Out-of-range indexes are ignored; valid ones go through the same delayed send as a dialog
     * choice, without refreshing the label.
     */
    public void setRateIndex(int index) {
        String[] rates = mContext.getResources().getStringArray(R.array.play_rate_array);
        if (index >= 0 && index < rates.length) {
            Log.d(RATE_TEST_TAG, "[" + RATE_IMPL_TAG + "] setRateIndex index=" + index
                    + " status=" + mCurrentStatus + " mode=" + mCurrentMode
                    + " player=" + (mEZPlayer != null));
            requestRateApply(index);
        }
    }

    public void setRateLabelView(TextView tv) { this.mRateLabelTv = tv; }

    public void setOnRateResetListener(OnRateResetListener listener) {
        this.mRateResetListener = listener;
    }

    public void setOnSeekPlaybackListener(OnSeekPlaybackListener listener) {
        this.mSeekPlaybackListener = listener;
    }

    /**
     * Shows "X" followed by the entry at curRateIndex; an index past the array leaves the label
     * unchanged.
     */
    private void updateRateLabel() {
        if (mRateLabelTv != null && curRateIndex >= 0) {
            String[] rates = mContext.getResources().getStringArray(R.array.play_rate_array);
            if (curRateIndex < rates.length) {
                mRateLabelTv.setText("X" + rates[curRateIndex]);
            }
        }
    }

    /**
     * Used after a successful drag seek: returns to index 4, clears all queued and applied state
     * and notifies the reset listener, so nothing is sent until the user picks a speed again.
     */
    private void resetRateToDefault() {
        curRateIndex = DEFAULT_RATE_INDEX;
        pendingRateIndex = -1;
        appliedRateIndex = -1;
        rateApplyRetryCount = 0;
        rateWaitDeadline = 0;
        mHandler.removeCallbacks(applyRateRunnable);
        updateRateLabel();
        if (mRateResetListener != null) {
            mRateResetListener.onRateReset(DEFAULT_RATE_INDEX);
        }
        Log.d(RATE_TEST_TAG, "[" + RATE_IMPL_TAG + "] 倍速复位为 1x（进度条拖动）");
    }

    /**
     * 会话就绪后调用，下发排队或当前已选倍速
     */
    public void applyPendingRate() {
        // For callers that know the session is ready: a queued index wins over curRateIndex, then
        // the usual one-second delayed send starts.
        if (pendingRateIndex >= 0) {
            curRateIndex = pendingRateIndex;
            pendingRateIndex = -1;
        }
        Log.d(RATE_TEST_TAG, "[" + RATE_IMPL_TAG + "] applyPendingRate cur=" + curRateIndex
                + " status=" + mCurrentStatus + " mode=" + mCurrentMode);
        requestRateApply(curRateIndex);
    }

    /**
     * 记录用户倍速时延迟约 1 秒再下发，覆盖连续选择
     */
    private void requestRateApply(int index) {
        // Each call restarts the 15 s deadline and the attempt count and replaces any earlier
        // post, so several quick picks send only the last one.
        curRateIndex = index;
        pendingRateIndex = -1;
        appliedRateIndex = -1;
        rateApplyRetryCount = 0;
        rateWaitDeadline = SystemClock.uptimeMillis() + RATE_APPLY_TIMEOUT_MS;
        mHandler.removeCallbacks(applyRateRunnable);
        // Picking the default cancels any scheduled send and sends nothing.
        if (index == DEFAULT_RATE_INDEX) {
            return;
        }
        mHandler.postDelayed(applyRateRunnable, RATE_APPLY_DELAY_MS);
    }

    /**
     * 会话就绪后补下发（不重置冷却）
     */
    public void ensureRateApplied() {
        // Called from the replay timer each tick; unlike applyRateIfPossible it never posts, it
        // returns on any blocker: default or already applied, settle window, expired deadline,
        // under 1 s since the last attempt, or no ready session.
        if (curRateIndex == DEFAULT_RATE_INDEX || curRateIndex == appliedRateIndex) return;
        long now = SystemClock.uptimeMillis();
        if (now < rateBlockedUntil) return;
        if (rateWaitDeadline != 0 && now >= rateWaitDeadline) return;
        if (now - lastRateAttemptAt < RATE_RETRY_INTERVAL_MS) return;
        if (!isPlaybackSessionReady()) return;
        doSetPlaybackRate(curRateIndex);
    }

    /**
     * Ready means a replay player whose status the SDK moved to PLAYING; paused and live sessions
     * never receive a speed.
     */
    private boolean isPlaybackSessionReady() {
        return mEZPlayer != null
                && mCurrentMode != PlayMode.REALTIME
                && mCurrentStatus == PlayStatus.PLAYING;
    }

    /**
     * Leaves curRateIndex alone, so the chosen speed survives a stop.
     */
    private void cancelPendingRateApply() {
        rateApplyRetryCount = 0;
        mHandler.removeCallbacks(applyRateRunnable);
    }

    /**
     * Called at each player creation, resume and successful seek. Example at uptime 10 000 ms with
     * curRateIndex 6: pending becomes 6, sends are held until 13 000 ms and given up after 25 000
     * ms.
     */
    private void resetRateForNewSession() {
        appliedRateIndex = -1;
        if (pendingRateIndex < 0 && curRateIndex != DEFAULT_RATE_INDEX) {
            pendingRateIndex = curRateIndex;
        }
        rateApplyRetryCount = 0;
        long now = SystemClock.uptimeMillis();
        rateBlockedUntil = now + RATE_SESSION_SETTLE_MS;
        rateWaitDeadline = now + RATE_APPLY_TIMEOUT_MS;
    }

    /**
     * 仅在回放会话就绪且过了静默期后向底层下发倍速
     */
    private void doSetPlaybackRate(int index) {
        if (index == appliedRateIndex) return;
        String[] rates = mContext.getResources().getStringArray(R.array.play_rate_array);
        if (index < 0 || index >= rates.length) return;

        // Not ready: the index is queued for applyPendingRate instead of sent.
        if (!isPlaybackSessionReady()) {
            appliedRateIndex = -1;
            pendingRateIndex = index;
            Log.d(RATE_TEST_TAG, "[" + RATE_IMPL_TAG + "] 会话未就绪，不下发 index=" + index
                    + " status=" + mCurrentStatus);
            return;
        }

        long now = SystemClock.uptimeMillis();
        // Inside the settle window the send is retried when the window ends but at least 1 s
        // later, and the deadline is pushed out only if it has already passed; for example 1 200
        // ms left reposts after 1 200 ms, 300 ms left reposts after 1 000 ms.
        if (now < rateBlockedUntil) {
            if (rateWaitDeadline < now) {
                rateWaitDeadline = now + RATE_APPLY_TIMEOUT_MS;
            }
            Log.d(RATE_TEST_TAG, "[" + RATE_IMPL_TAG + "] 静默期内不下发，稍后重试 index=" + index
                    + " remain=" + (rateBlockedUntil - now));
            mHandler.removeCallbacks(applyRateRunnable);
            mHandler.postDelayed(applyRateRunnable, Math.max(RATE_RETRY_INTERVAL_MS, rateBlockedUntil - now));
            return;
        }
        // With 8 allowed, the ninth attempt in one request or session gives up without posting
        // again.
        if (++rateApplyRetryCount > RATE_MAX_ATTEMPTS) {
            Log.w(RATE_TEST_TAG, "[" + RATE_IMPL_TAG + "] 倍速下发尝试次数超限，放弃 index=" + index);
            return;
        }
        lastRateAttemptAt = now;
        double speed = parseRateValue(rates[index]);
        boolean ok = setPlaybackSpeed(speed);
        Log.d(RATE_TEST_TAG, "[" + RATE_IMPL_TAG + "] 下发倍速 index=" + index + " speed=" + speed + " ok=" + ok
                + " status=" + mCurrentStatus + " mode=" + mCurrentMode);
        // A refused speed leaves appliedRateIndex at -1, so the timer's ensureRateApplied tries
        // again a second later.
        appliedRateIndex = ok ? index : -1;
    }

    /**
     * Accepts a plain number or a fraction: "1/4" gives 0.25 and "2" gives 2.0; a malformed entry
     * throws NumberFormatException to the caller.
     */
    private double parseRateValue(String rateStr) {
        if (rateStr != null && rateStr.contains("/")) {
            String[] parts = rateStr.split("/");
            return Double.parseDouble(parts[0]) / Double.parseDouble(parts[1]);
        }
        return Double.parseDouble(rateStr);
    }

    /**
     * Looks for the SDK rate whose speed equals the value exactly (compared with ==); live mode,
     * no player, no match or an SDK exception all return false.
     */
    public boolean setPlaybackSpeed(double speed) {
        if (mEZPlayer == null || mCurrentMode == PlayMode.REALTIME) {
            return false;
        }
        EZConstants.EZPlaybackRate rate = null;
        for (EZConstants.EZPlaybackRate r : EZConstants.EZPlaybackRate.values()) {
            if (speed == r.speed) {
                rate = r;
                break;
            }
        }
        if (rate == null) {
            Log.w(RATE_TEST_TAG, "不支持的倍速 speed=" + speed);
            return false;
        }
        try {
            return mEZPlayer.setPlaybackRate(rate);
        } catch (Exception e) {
            Log.e(TAG, "setPlaybackSpeed error: " + e.getMessage());
            return false;
        }
    }

    // ==================== 对讲功能 ====================

    public void startVoiceTalk(boolean isDeviceTalkBack) {
        // Needs a running preview player; the talk itself runs on a second player built from the
        // same serial, channel and verify code, whose messages 113-115 also reach handleMessage.
        Log.d(TALK_TEST_TAG, "开始对讲，isDeviceTalkBack=" + isDeviceTalkBack
                + ", previewPlayer=" + (mEZPlayer != null));

        if (mEZPlayer == null) {
            Log.e(TALK_TEST_TAG, "开始对讲失败：预览播放器为空");
            return;
        }

        try {
            // A talk player that has not been released yet is reused.
            if (mVoiceTalkPlayer == null) {
                Log.d(TALK_TEST_TAG, "创建独立对讲播放器");
                mVoiceTalkPlayer = MyApplication.getOpenSDK().createPlayer(mDeviceSerial, mChannelNo);
                mVoiceTalkPlayer.setHandler(mHandler);
                if (!TextUtils.isEmpty(mValidateCode)) {
                    mVoiceTalkPlayer.setPlayVerifyCode(mValidateCode);
                }
            }

            // 对讲前关闭预览声音，对讲结束后恢复
            closePreviewSoundForVoiceTalk();

            boolean result = mVoiceTalkPlayer.startVoiceTalk(isDeviceTalkBack);
            Log.d(TALK_TEST_TAG, "调用 SDK startVoiceTalk，result=" + result + ", isDeviceTalkBack=" + isDeviceTalkBack);
            // A refused start undoes the sound change and drops the talk player, leaving the
            // preview as before.
            if (!result) {
                Log.e(TALK_TEST_TAG, "SDK 启动对讲返回失败");
                restorePreviewSoundAfterVoiceTalk();
                releaseVoiceTalkPlayer();
            }
        } catch (Exception e) {
            Log.e(TALK_TEST_TAG, "启动对讲异常", e);
            restorePreviewSoundAfterVoiceTalk();
            releaseVoiceTalkPlayer();
            Log.e(TAG, "startVoiceTalk error: " + e.getMessage());
        }
    }

    /**
     * With a talk player this only asks the SDK to stop; restoring sound and releasing the player
     * wait for message 115 (or 114). Without one it only restores the preview sound.
     */
    public void stopVoiceTalk() {
        if (mVoiceTalkPlayer == null) {
            Log.d(TALK_TEST_TAG, "停止对讲：当前没有对讲播放器");
            restorePreviewSoundAfterVoiceTalk();
            return;
        }
        try {
            Log.d(TALK_TEST_TAG, "调用 SDK stopVoiceTalk");
            mVoiceTalkPlayer.stopVoiceTalk();
        } catch (Exception e) {
            Log.e(TALK_TEST_TAG, "停止对讲异常", e);
            restorePreviewSoundAfterVoiceTalk();
            releaseVoiceTalkPlayer();
            Log.e(TAG, "stopVoiceTalk error: " + e.getMessage());
        }
    }

    /**
     * Mutes only when preview sound is enabled and records that it did, so the restore never
     * unmutes a preview the user had muted.
     */
    private void closePreviewSoundForVoiceTalk() {
        if (mEZPlayer == null || !mSoundEnabled) {
            Log.d(TALK_TEST_TAG, "对讲开始前无需关闭预览声音，soundEnabled=" + mSoundEnabled);
            return;
        }

        Log.d(TALK_TEST_TAG, "对讲开始前关闭预览声音");
        mEZPlayer.closeSound();
        mPreviewSoundClosedForVoiceTalk = true;
    }

    /**
     * The flag is cleared in every case, so a second restore does nothing.
     */
    private void restorePreviewSoundAfterVoiceTalk() {
        if (mEZPlayer != null && mPreviewSoundClosedForVoiceTalk) {
            Log.d(TALK_TEST_TAG, "对讲结束后恢复预览声音");
            mEZPlayer.openSound();
        }
        mPreviewSoundClosedForVoiceTalk = false;
    }

    /**
     * Release errors are logged and the reference is dropped anyway.
     */
    private void releaseVoiceTalkPlayer() {
        if (mVoiceTalkPlayer != null) {
            try {
                Log.d(TALK_TEST_TAG, "释放独立对讲播放器");
                mVoiceTalkPlayer.release();
            } catch (Exception e) {
                Log.e(TALK_TEST_TAG, "释放对讲播放器异常", e);
            }
            mVoiceTalkPlayer = null;
        }
    }

    /**
     * 设置清晰度
     */
    public void setVideoLevel(int videoLevel) {
        // Ignored without a player. A locked level from setChannelQualityConfig overrides the
        // argument, so asking for 2 while mFixedVideoLevel is 1 sends 1; on success message 105
        // restarts live play, and BaseException is only logged.
        if (mEZPlayer == null) return;

        new Thread(() -> {
            int finalLevel = videoLevel;
            try {
                if (mFixedVideoLevel >= 0) {
                    finalLevel = mFixedVideoLevel;
                }
                mVideoLevel = finalLevel;
                MyApplication.getOpenSDK().setVideoLevel(mDeviceSerial, mChannelNo, finalLevel);
                mHandler.sendEmptyMessage(105);
            } catch (BaseException e) {
                Log.e(TAG, "setVideoLevel error: " + e.getMessage());
            }
        }).start();
    }

    /**
     * isQuality 0 locks the channel and forbids switching; any other value, null included,
     * unlocks. A lock with a null quality forbids switching but sets no fixed level, and a lock
     * with a running player pushes the level at once.
     */
    public void setChannelQualityConfig(Integer quality, Integer isQuality) {
        boolean locked = Integer.valueOf(0).equals(isQuality);
        mQualitySwitchAllowed = !locked;
        if (locked && quality != null) {
            mFixedVideoLevel = quality;
            mVideoLevel = quality;
            if (mEZPlayer != null) {
                setVideoLevel(quality);
            }
        } else {
            mFixedVideoLevel = -1;
        }
    }

    public boolean isQualitySwitchAllowed() {
        return mQualitySwitchAllowed;
    }

    public void setTouchGestureEnabled(boolean enabled) {
        touchGestureEnabled = enabled;
    }

    /**
     * Only 1 counts as enabled; the flag decides whether talk mutes the preview, and the running
     * player is switched through EzPlayControl.toggleSound.
     */
    public void setSound(int isSound) {
        mSoundEnabled = isSound == 1;
        Log.d(TALK_TEST_TAG, "设置预览声音，isSound=" + isSound + ", soundEnabled=" + mSoundEnabled + ", voiceTalk=" + (mVoiceTalkPlayer != null));

        if (mEZPlayer != null) {
            EzPlayControl.toggleSound(mEZPlayer, isSound);
        }
    }

    // ==================== 资源释放模块 ====================

    /**
     * 释放所有资源
     */
    public void release() {
        // stopPlay already stops talk and releases the preview player, so the following steps deal
        // with the talk player and leftover sound state.
        stopPlay();
        stopVoiceTalk();
        releaseVoiceTalkPlayer();
        restorePreviewSoundAfterVoiceTalk();

        if (mEZPlayer != null) {
            mEZPlayer.setSurfaceHold(null);
            mEZPlayer = null;
        }

        // Clearing the surface flag means a later start waits for a new surfaceCreated.
        isPlaying = false;
        shouldStartPlay = false;
        hasSurfaceCreated = false;
        mCurrentStatus = PlayStatus.STOPPED;
    }

    // ==================== 状态查询方法 ====================

    public int getCurrentStatus() { return mCurrentStatus; }
    public int getCurrentMode() { return mCurrentMode; }
    public Calendar getOSDTime() { return mOSDTime; }

    // ==================== 错误处理模块 ====================

    private int errorCode = 0;
    /**
     * Allows one silent rebuild for code 321022; message 102 clears it again after a live success.
     */
    private boolean mRetried321022 = false;
    /**
     * Can run on a worker or the main thread. The view shows EzErrorCodeUtil's text for errorCode;
     * errMsg is only logged, so an init failure with code 0 shows the code-0 text.
     */
    private void handlePlayError(int errorCode, String errMsg) {
        Log.e("CameraPlayerHelper", "" + errorCode);
        Log.e("CameraPlayerHelper", errMsg);

        mCurrentStatus = PlayStatus.STOPPED;

        // During live play, error 321022 is first not shown. The player is rebuilt and live play
        // is retried once after 1 s until live play succeeds again.
        if (errorCode == 321022 && mCurrentMode == PlayMode.REALTIME && !mRetried321022) {
            mRetried321022 = true;
            reinitAndRetry();
            return;
        }

        runOnUiThread(() -> {
            String showMsg = EzErrorCodeUtil.getErrorText(mContext, errorCode);
            errorView(showMsg, errorCode);
        });
    }

    /**
     * Releases the player directly rather than through stopPlay, so the recorder and views are
     * left as they are.
     */
    private void reinitAndRetry() {
        Log.d(TAG, "321022错误，重新初始化播放器并重试");

        if (mEZPlayer != null) {
            try {
                if (mCurrentMode == PlayMode.REALTIME) {
                    mEZPlayer.stopRealPlay();
                } else if (mCurrentMode == PlayMode.LOCAL_PLAYBACK
                        || mCurrentMode == PlayMode.CLOUD_PLAYBACK) {
                    mEZPlayer.stopPlayback();
                    stopPlaybackTimer();
                }
                mEZPlayer.release();
            } catch (Exception e) {
                Log.e(TAG, "释放播放器异常", e);
            }
            mEZPlayer = null;
        }

        isPlaying = false;
        // With shouldStartPlay set, surfaceCreated can also finish the start if the surface is not
        // ready when the 1 s delay ends.
        shouldStartPlay = true;
        mCurrentStatus = PlayStatus.STOPPED;

        mHandler.postDelayed(() -> {
            try {
                initPlayerInternal();
                if (hasSurfaceCreated) {
                    startRealPlayInternal();
                }
            } catch (Exception e) {
                Log.e(TAG, "重试播放失败", e);
                runOnUiThread(() -> {
                    errorView(mContext.getString(R.string.camera_retry_play_fail), 0);
                });
            }
        }, 1000);
    }

    // ==================== 内部工具方法 ====================

    private void startPlaybackTimer() {
        // Ticks every second from time 0 on a Timer thread while the player is PLAYING: it posts
        // ensureRateApplied, reads the OSD time on the timer thread and posts a progress update
        // with the listener callback; without a listener the bar is not updated either.
        stopPlaybackTimer();
        mPlaybackTimer = new Timer();
        mPlaybackTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mEZPlayer != null && mCurrentStatus == PlayStatus.PLAYING) {
                    mHandler.post(SurfaceCameraPlayer.this::ensureRateApplied);
                    mOSDTime = mEZPlayer.getOSDTime();
                    if (mOSDTime != null) {
                        mHandler.post(() -> {
                            if (mEventListener != null) {
                                updateCloudProgress(mOSDTime);
                                mEventListener.onPlaybackTimeUpdate(mOSDTime);
                            }
                        });
                    }
                }
            }
        }, 0, 1000);
    }

    private void stopPlaybackTimer() {
        if (mPlaybackTimer != null) {
            mPlaybackTimer.cancel();
            mPlaybackTimer = null;
        }
    }

    // ==================== 录像功能模块 ====================

    private RecordManager.RecordListener mRecordListener;

    /**
     * Only reaches the current recorder; the next recorder built gets the internal listener from
     * initRecordListener instead.
     */
    public void setRecordListener(RecordManager.RecordListener listener) {
        if (recordManager != null) {
            recordManager.setRecordListener(listener);
        }
    }

    /**
     * Builds a recorder for the current player if none exists; without a player nothing happens.
     */
    public void startRecord() {
        ensureRecordManager();
        if (recordManager != null) {
            recordManager.startRecord();
        }
    }

    public void stopRecord() {
        if (recordManager != null) {
            recordManager.stopRecord();
        }
    }

    public void releaseRecord() {
        releaseRecordManager();
    }

    private void ensureRecordManager() {
        if (recordManager == null && mEZPlayer != null) {
            recordManager = new RecordManager(mContext, mEZPlayer);
            initRecordListener();
        }
    }

    private void releaseRecordManager() {
        if (recordManager != null) {
            recordManager.release();
            recordManager = null;
        }
    }

    /**
     * One listener instance is shared by all recorders, and each callback posts to recordTime so
     * it may arrive on any thread; recordManager must be non-null when this is called.
     */
    private void initRecordListener() {
        if (mRecordListener == null) {
            mRecordListener = new RecordManager.RecordListener() {
                @Override
                public void onRecordStart() {
                    recordTime.post(() -> {
                        recordTime.setVisibility(View.VISIBLE);
                        recordTime.setText("00:00");
                    });
                }

                @Override
                public void onRecordStop() {
                    recordTime.post(() -> {
                        recordTime.setVisibility(View.GONE);
                    });
                }

                @Override
                public void onRecordTimeUpdate(int second) {
                    recordTime.post(new Runnable() {
                        @Override
                        public void run() {

                            recordTime.setVisibility(View.VISIBLE);
                            // For example 125 s shows 02:05.
                            int minute = second / 60;
                            int sec = second % 60;
                            recordTime.setText(String.format("%02d:%02d", minute, sec));
                        }
                    });
                }

                @Override
                public void onRecordSuccess(String url) {
                    Log.e("录像", "保存成功：" + url);
                    // The saved file is copied to the MyDownloads gallery folder on a worker
                    // thread, while the toast is posted to the main handler.
                    new Thread(()->{
                        DownloadPicUtils.download(mContext, url, true, "MyDownloads", new DownloadPicUtils.OnDownloadListener() {
                            @Override
                            public void onSuccess(String filePath) {
                                Log.d("录像", "已同步到手机相册：" + filePath);
                            }
                            @Override
                            public void onFail(String error) {
                                Log.e("录像", "同步到手机相册失败：" + error);
                            }
                        });
                    }).start();

                    mHandler.post(()->{
                        CustomToast.showCustomToast(mContext, mContext.getString(R.string.camera_record_screen_saved), Gravity.CENTER, 0, 0, 0);
                    });
                }

                @Override
                public void onRecordFail(String errorMsg) {
                    Log.e("录像", "失败：" + errorMsg);
                }
            };
        }
        recordManager.setRecordListener(mRecordListener);
    }

    // ==================== 智能分析 ====================

    public void setIntelAnalysis(boolean isOpen) {
        // No effect without a player; the flag is not kept, so it is not applied to players
        // created later.
        if (mEZPlayer != null) {
            mEZPlayer.setIntelAnalysis(isOpen);
        }
    }

    // ==================== 抓图和上传功能 ====================

    public void capturePicture(int type, Consumer<String> callback) {
        capturePicture(type, true, callback);
    }

    /**
     * type picks the messages and what happens to the image: 0 saves it to the gallery, 1-3 upload
     * it under "patrol" and pass the URL to callback, 4 passes the local path to callback. Without
     * a PLAYING player only a type-specific toast appears.
     */
    public void capturePicture(int type, boolean showSavingToast, Consumer<String> callback){
        try{
            if (mEZPlayer == null || mCurrentStatus != PlayStatus.PLAYING) {
                mHandler.post(() -> {
                    String text = "";
                    switch (type) {
                        case 0:
                            text = mContext.getString(R.string.camera_capture_function_play_only);
                            break;
                        case 1:
                            text = mContext.getString(R.string.camera_picture_function_play_only);
                            break;
                        case 2:
                            text = mContext.getString(R.string.camera_spotcheck_function_play_only);
                            break;
                        case 3:
                            text = mContext.getString(R.string.camera_evidence_function_play_only);
                            break;
                        case 4:
                            text = mContext.getString(R.string.camera_punch_function_play_only);
                            break;
                    }
                    CustomToast.showCustomToast(mContext, text, Gravity.CENTER, 0, 0, 0);
                });
                return;
            }

            // Capture and JPEG save run on a worker; the file goes to the app's files dir named by
            // the current time in ms, and the bitmap is recycled after the save whether it
            // succeeded or not.
            new Thread(() -> {
                Bitmap bitmap = mEZPlayer.capturePicture();
                if (bitmap != null) {
                    try {
                        String savePath = mContext.getFilesDir().getPath() + "/" + System.currentTimeMillis() + ".jpg";
                        EZUtils.saveCapturePictrue(savePath, bitmap);
                        File temp = new File(savePath);

                        mHandler.post(() -> {
                            switch (type) {
                                case 0:
                                    CustomToast.showCustomToast(mContext, mContext.getString(R.string.camera_capture_saving), Gravity.CENTER, 0, 0, 0);
                                    DownloadPicUtils.download(mContext, savePath, true, "MyDownloads", new DownloadPicUtils.OnDownloadListener() {
                                        @Override
                                        public void onSuccess(String filePath) {

                                        }

                                        @Override
                                        public void onFail(String error) {

                                        }
                                    });
                                    break;
                                case 1:
                                case 2:
                                case 3:
                                    UploadPicUtil.uploadPicSinger(mContext, temp, "patrol", new UploadPicUtil.UploadCallback() {
                                        @Override
                                        public void onSuccess(String imgUrl) {
                                            try {
                                                callback.accept(imgUrl);
                                            } catch (Throwable throwable) {
                                                throwable.printStackTrace();
                                            }
                                        }
                                    });
                                    // Type 3 never shows the saving toast; types 1 and 2 show it
                                    // when showSavingToast is true.
                                    if (type != 3 && showSavingToast) {
                                        CustomToast.showCustomToast(mContext, mContext.getString(R.string.camera_picture_saving), Gravity.CENTER, 0, 0, 0);
                                    }
                                    break;
                                case 4:
                                    try {
                                        callback.accept(savePath);
                                    } catch (Throwable throwable) {
                                        throwable.printStackTrace();
                                    }
                                    break;
                            }
                        });
                    } catch (InnerException e) {
                        e.printStackTrace();
                    }finally {
                        bitmap.recycle();
                    }
                } else {
                    // A failed capture shows a retry toast only for types 0-2.
                    mHandler.post(() -> {
                        String text = "";
                        switch (type) {
                            case 0:
                                text = mContext.getString(R.string.camera_capture_fail_retry);
                                break;
                            case 1:
                            case 2:
                                text = mContext.getString(R.string.camera_picture_fail_retry);
                                break;
                        }
                        if (!text.equals("")) {
                            CustomToast.showCustomToast(mContext, text, Gravity.CENTER, 0, 0, 0);
                        }
                    });
                }
            }).start();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // ==================== 消息处理 ====================
    private boolean mSoundEnabled = true;
    /**
     * True only between a talk-driven mute and its restore.
     */
    private boolean mPreviewSoundClosedForVoiceTalk = false;
    /**
     * Last level requested or set; returned by getFlowPattern.
     */
    private int mVideoLevel = 1;
    /**
     * -1 means no lock; otherwise it overrides every setVideoLevel call and the saved flowPattern
     * at live success.
     */
    private int mFixedVideoLevel = -1;
    /**
     * Returned by isQualitySwitchAllowed; setDeviceInfo resets it to true.
     */
    private boolean mQualitySwitchAllowed = true;

    /**
     * Talk messages are consumed before the listener check, so they are handled even without a
     * PlayerEventListener; 114 and 115 both restore sound and drop the talk player, and 114 also
     * toasts the error text if there is one.
     */
    private boolean handleVoiceTalkMessage(Message msg) {
        switch (msg.what) {
            case 113: {
                Log.d(TALK_TEST_TAG, "SDK 回调：对讲成功");
                return true;
            }
            case 114: {
                ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                int errorCode = errorInfo != null ? errorInfo.errorCode : 0;
                Log.e(TALK_TEST_TAG, "SDK 回调：对讲失败，errorCode=" + errorCode);
                restorePreviewSoundAfterVoiceTalk();
                releaseVoiceTalkPlayer();
                String errorText = EzErrorCodeUtil.getErrorText(mContext, errorCode);
                if (!TextUtils.isEmpty(errorText)) {
                    runOnUiThread(() -> CustomToast.showCustomToast(mContext, errorText, Gravity.CENTER, 0, 0, 0));
                }
                return true;
            }
            case 115: {
                Log.d(TALK_TEST_TAG, "SDK 回调：对讲停止");
                restorePreviewSoundAfterVoiceTalk();
                releaseVoiceTalkPlayer();
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (handleVoiceTalkMessage(msg)) {
            return true;
        }

        // Without a listener all other messages return false and are left unhandled.
        if (mEventListener == null) return false;
        Log.e("播放结果", msg.what + "");
        switch (msg.what) {
            case 102: // 实时预览播放成功
                try {
                    // The first success of a session raises curPlayNum and sets isPlaying, so
                    // stopPlay later lowers it once.
                    mCurrentStatus = PlayStatus.PLAYING;
                    // A success re-arms the single 321022 retry.
                    mRetried321022 = false;
                    if (!isPlaying) {
                        int curPlayNum = SharedPreferencesUtils.getIntValue(StaticDataUtils.curPlayNum) + 1;
                        SharedPreferencesUtils.setIntValue(StaticDataUtils.curPlayNum, curPlayNum);
                        isPlaying = true;

                        int role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);
                        int limitNum = SharedPreferencesUtils.getIntValue(StaticDataUtils.limitNum);

                        // For role 0 with a limit other than -1, exceeding it stops play at once
                        // (lowering the count again) and shows code 3; with limit 2 and two
                        // streams already counted, the third success gives 3 > 2 and is stopped.
                        if (role == 0 && limitNum != -1 && curPlayNum > limitNum) {
                            stopPlay();
                            errorView(mContext.getString(R.string.camera_play_limit_by_admin), 3);
                            return true;
                        }
                    }

                    runOnUiThread(() -> {
                        sxtImg.setVisibility(View.GONE);
                        progress.setVisibility(View.GONE);
                        errorLv.setVisibility(View.GONE);
                        if (playBtn != null) {
                            playBtn.setVisibility(View.GONE);
                        }
                        mEventListener.onPlaySuccess();
                    });

                    EzPlayDataUtils.updatePlayData("real", mDeviceSerial, mChannelNo, 2);

                    // A locked level wins over the saved flowPattern, where -1 means none saved;
                    // only the first success per device pushes it, because the 105 reply restarts
                    // play.
                    int videoLevel = mFixedVideoLevel >= 0
                            ? mFixedVideoLevel
                            : SharedPreferencesUtils.getIntValue(StaticDataUtils.flowPattern);
                    if (videoLevel != -1 && !isFirstSetFlowPattern) {
                        isFirstSetFlowPattern = true;
                        setVideoLevel(videoLevel);
                    }
                }catch (Exception e){
                    Log.e(TAG, "MSG_REALPLAY_PLAY_SUCCESS 处理异常", e);
                }

                return true;

            // handlePlayError may swallow a first live 321022 and retry, yet the listener is still
            // told of the failure.
            case 103: // 实时预览播放失败
                ErrorInfo errorInfo1 = (ErrorInfo) msg.obj;
                handlePlayError(errorInfo1.errorCode, EzErrorCodeUtil.getErrorText(mContext, errorInfo1.errorCode));
                mEventListener.onPlayFailure(errorInfo1.errorCode, EzErrorCodeUtil.getErrorText(mContext, errorInfo1.errorCode));
                break;

            case 122: // 云台角度信息
                handleDevicePtzAngleInfo(msg.obj);
                break;

            case 134: // 视频宽高，格式 "宽:高"
                try{
                    // The manager is rebuilt on every size report with the current player and
                    // mode; gestures attach only when enabled.
                    String[] arr = ((String) msg.obj).split(":");
                    mVideoWidth = Integer.parseInt(arr[0]);
                    mVideoHeight = Integer.parseInt(arr[1]);

                    ezPlayManager = new EzPlayManager(mEZPlayer, mVideoWidth, mVideoHeight, mCurrentMode, playRecyclerView, topActionView, actionView);
                    ezPlayManager.setOnSwipeSwitchListener(swipeSwitchListener);
                    if (touchGestureEnabled) {
                        ezPlayManager.attachToView(mSurfaceView);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Status becomes PLAYING here, which is what lets speed sends, the timer work and
            // capture go ahead.
            case 205: // 回放播放成功
                mCurrentStatus = PlayStatus.PLAYING;
                runOnUiThread(() -> {
                    sxtImg.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    errorLv.setVisibility(View.GONE);
                    mEventListener.onPlaySuccess();
                });
                break;

            case 206: // 回放播放失败
                ErrorInfo errorInfo4 = (ErrorInfo) msg.obj;
                handlePlayError(errorInfo4.errorCode, EzErrorCodeUtil.getErrorText(mContext, errorInfo4.errorCode));
                mEventListener.onPlayFailure(errorInfo4.errorCode, EzErrorCodeUtil.getErrorText(mContext, errorInfo4.errorCode));
                break;

            // Marks the session PLAYING and hides cover, loading and error views without calling
            // onPlaySuccess.
            case 217:
                mCurrentStatus = PlayStatus.PLAYING;
                runOnUiThread(() -> {
                    sxtImg.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    errorLv.setVisibility(View.GONE);
                });
                break;

            // The start label takes the end label's text and the bar is filled as 1 of 1 before
            // the listener hears the end.
            case 201: // 回放结束
                cloudPlayTime.setText(cloudEndTime.getText().toString());
                updateCloudProgress( 1, 1);
                mEventListener.onPlaybackFinished();
                break;

            case 106:
                Log.d(TAG, "清晰度设置失败");
                break;

            case 105:
                Log.d(TAG, "清晰度设置成功");
                // The new level takes effect by stopping and, 500 ms later, starting live play
                // again; startRealPlay's checks apply to the restart.
                stopPlay();
                mHandler.postDelayed(this::startRealPlay, 500);
                break;

            // Posted by callers to hide the angle views; needs both views set.
            case MSG_HIDE_PTZ_ANGLE:
                if (mPtzControlAngleViewHor != null && mPtzControlAngleViewVer != null) {
                    mPtzControlAngleViewVer.setVisibility(View.GONE);
                    mPtzControlAngleViewHor.setVisibility(View.GONE);
                }
                break;
        }

        // Every other code is reported as handled once a listener exists.
        return true;
    }

    /**
     * Angles update when either view is visible, and always on the first report so hidden views
     * hold current values before they are shown.
     */
    private void handleDevicePtzAngleInfo(Object obj) {
        if (mPtzControlAngleViewHor == null || mPtzControlAngleViewVer == null) {
            return;
        }

        EZDevicePtzAngleInfo ptzAngleInfo = (EZDevicePtzAngleInfo) obj;

        if (mPtzControlAngleViewHor.getVisibility() == View.VISIBLE ||
                mPtzControlAngleViewVer.getVisibility() == View.VISIBLE) {
            mPtzControlAngleViewHor.setAngle(ptzAngleInfo.getHorStartAng(),
                    ptzAngleInfo.getHorEndAng(),
                    ptzAngleInfo.getHorCurAng());
            mPtzControlAngleViewVer.setAngle(ptzAngleInfo.getVerStartAng(),
                    ptzAngleInfo.getVerEndAng(),
                    ptzAngleInfo.getVerCurAng());
        }

        // This block runs once per instance; the flag is never cleared here.
        if (!isDevicePtzAngleInited) {
            isDevicePtzAngleInited = true;
            mPtzControlAngleViewHor.setAngle(ptzAngleInfo.getHorStartAng(),
                    ptzAngleInfo.getHorEndAng(),
                    ptzAngleInfo.getHorCurAng());
            mPtzControlAngleViewVer.setAngle(ptzAngleInfo.getVerStartAng(),
                    ptzAngleInfo.getVerEndAng(),
                    ptzAngleInfo.getVerCurAng());
        }
    }

    // ==================== 错误视图处理 ====================

    public void errorView(String text, int errorCode) {
        // Everything runs on the UI thread, and errorCode is stored first for getErrorCode; the
        // button's click action is rebound on each call to the latest code.
        runOnUiThread(() -> {
            this.errorCode = errorCode;
            Log.e("播放结果", "" + errorCode);
            if (errorCode == 400036) {
                //验证码错误 => 自动解密方式
                if (SharedPreferencesUtils.getIntValue(StaticDataUtils.AutoDecrypt) == 1 && !isDecryptSuccess) {
                    // Auto-decrypt path for 400036. After one successful decrypt, a later 400036
                    // asks the user for the code instead of decrypting again.
                    DeviceDecryptHelper decryptHelper = new DeviceDecryptHelper();
                    // The callback result picks between starting live play again and the same
                    // manual-input view as the branch below.
                    decryptHelper.deviceSet(devices_id, "A", ok -> {
                        if (ok) {
                            isDecryptSuccess = true;
                            startRealPlay();
                        } else {
                            errorLv.setVisibility(View.VISIBLE);
                            errorTv.setText(text);
                            errorBtn.setVisibility(View.VISIBLE);
                            sxtImg.setVisibility(View.VISIBLE);
                            progress.setVisibility(View.GONE);
                            errorBtn.setText(mContext.getString(R.string.camera_verify_code_input));
                            // The input dialog opens straight away as well as from the button.
                            inputValidateCode();
                        }
                    });
                } else {
                    errorLv.setVisibility(View.VISIBLE);
                    errorTv.setText(text);
                    errorBtn.setVisibility(View.VISIBLE);
                    sxtImg.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                    errorBtn.setText(mContext.getString(R.string.camera_verify_code_input));
                    inputValidateCode();
                }
            }else if (errorCode == 400902){
                // No button is shown; a new token is fetched and, when that succeeds, live play
                // starts again.
                errorLv.setVisibility(View.VISIBLE);
                errorTv.setText(text);
                sxtImg.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                devicesEzToken();
            }
            else {
                errorLv.setVisibility(View.VISIBLE);
                errorTv.setText(text);
                errorBtn.setVisibility(View.VISIBLE);
                sxtImg.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                // Codes 1 and 2 keep the button with their action text; every other code,
                // including 321022 and 3, hides it.
                switch (errorCode) {
                    case 1:
                        errorBtn.setText(mContext.getString(R.string.camera_unsleep));
                        break;
                    case 2:
                        errorBtn.setText(mContext.getString(R.string.camera_unshade));
                        break;
                    case 321022:
                        errorBtn.setVisibility(View.GONE);
                        break;
                    default:
                        errorBtn.setVisibility(View.GONE);
                        break;
                }
            }
            // Button actions: 1 calls EzPlayControl.setSleep with 0 for this serial and reports
            // the returned status, 2 only reports to the listener, 400036 reopens the code input;
            // other codes do nothing.
            errorBtn.setOnClickListener(v -> {
                switch (errorCode) {
                    case 1:
                        EzPlayControl.setSleep(mContext, mDeviceSerial, 0, new EzPlayControl.setSleepCallback() {
                            @Override
                            public void onSuccess(int status) {
                                mEventListener.onErrorBtnRes(errorCode, status);
                            }
                        });
                        break;
                    case 2:
                        mEventListener.onErrorBtnRes(errorCode, 0);
                        break;
                    case 400036:
                        inputValidateCode();
                        break;
                }

            });
        });
    }

    /**
     * The entered code goes to EzErrorCodeUtil.updateValidateCode for this serial; mValidateCode
     * is not changed here, then live play is started again.
     */
    public void inputValidateCode() {
        CommonDialog.showInputDialog(mContext, R.layout.dialog_change_item,
                mContext.getString(R.string.camera_encrypt_input_verify_code),
                mContext.getString(R.string.camera_input_device_verify_code),
                "",
                50, new CommonDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(String text) {
                        EzErrorCodeUtil.updateValidateCode(mContext, mDeviceSerial, text);
                        startRealPlay();
                    }
                });
    }

    // ==================== 设备配置方法 ====================

    private void deviceConfig() {
        // Sent once per device; setDeviceInfo clears the flag when the device changes.
        // Until the callback arrives, support_replay_speed stays "0", which
        // showSeekDialog treats as unsupported.
        if (deviceConfigRequested) {
            return;
        }
        deviceConfigRequested = true;

        EzPlayStatusUtil.deviceConfig(this.mDeviceSerial, new EzPlayStatusUtil.DeviceCapacityCallback() {
            @Override
            public void onCapacity(DeviceConfigModel info) {
                // Only the nested support_replay_speed value is taken; null keeps the previous
                // value.
                if (info.getData().getData().getSupport_replay_speed() != null) {
                    support_replay_speed = info.getData().getData().getSupport_replay_speed();
                }
            }
        });
    }

    // ==================== 云录像进度条管理 ====================

    /**
     * 更新云录像进度条
     * 确保进度条范围在 0 到总时长之间
     */
    private void updateCloudProgress(Calendar currentTime) {
        // Maps a time onto the bar as seconds from the range start, clamped to the range. Example:
        // a range of 10:00:00-10:30:00 gives max 1800, 10:05:30 gives progress 330, and 10:40:00
        // is clamped to 1800. Live mode or a missing range returns early.
        if (currentTime == null) return;

        try {
            Calendar startTime = null;
            Calendar stopTime = null;

            if (mCurrentMode == PlayMode.CLOUD_PLAYBACK && cloudRecordFile != null) {
                startTime = cloudRecordFile.getStartTime();
                stopTime = cloudRecordFile.getStopTime();
            } else if (mCurrentMode == PlayMode.LOCAL_PLAYBACK && localRecordFile != null) {
                try {
                    startTime = parseLocalRecordTime(localRecordFile.getBegin());
                    stopTime = parseLocalRecordTime(localRecordFile.getEnd());
                } catch (Exception e) {
                    Log.e(TAG, "解析本地录像时间失败: " + e.getMessage());
                    return;
                }
            }

            if (startTime == null || stopTime == null) return;

            long startMillis = startTime.getTimeInMillis();
            long stopMillis = stopTime.getTimeInMillis();
            long currentMillis = currentTime.getTimeInMillis();

            // Empty or inverted ranges, or ones shorter than a second, leave the bar untouched.
            if (stopMillis <= startMillis) return;

            int totalSeconds = (int) ((stopMillis - startMillis) / 1000);
            if (totalSeconds <= 0) return;

            int currentSeconds = (int) ((currentMillis - startMillis) / 1000);
            currentSeconds = Math.max(0, Math.min(currentSeconds, totalSeconds));

            cloudProgress.setMax(totalSeconds);
            cloudProgress.setProgress(currentSeconds);
            cloudPlayTime.setText(sdf.format(currentTime.getTime()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the yyyy-MM-dd'T'HH:mm:ss form written by the range overload of startLocalPlayback, in
     * the default time zone; empty or unparsable text yields null.
     */
    private Calendar parseLocalRecordTime(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            return null;
        }

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            Date date = sdf.parse(timeStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            Log.e(TAG, "时间解析失败: " + timeStr, e);
            return null;
        }
    }

    /**
     * Sets raw max and progress; used to fill the bar when replay ends.
     */
    public void updateCloudProgress(int max, int current) {
        try {
            cloudProgress.setMax(max);
            cloudProgress.setProgress(current);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first instance to see a seek bar tags it and installs the listener; later instances
     * sharing the bar leave it alone, so drags always drive that first player.
     */
    private void setupCloudProgressSeek() {
        if (cloudProgress.getTag() != null) {
            Log.d(RATE_TEST_TAG, "[" + RATE_IMPL_TAG + "] 进度条拖动已由主播放器接管，副播放器不注册");
            return;
        }
        cloudProgress.setTag(PROGRESS_OWNER_TAG);
        cloudProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While recording, a user drag only shows a toast and records no target.
                if (fromUser && recordManager != null && recordManager.isRecording()) {
                    CustomToast.showCustomToast(mContext, mContext.getString(R.string.camera_recording_no_drag), Gravity.CENTER, 0, 0, 0);
                    return;
                }

                if (fromUser) {
                    Calendar startTime = null;
                    if (mCurrentMode == PlayMode.CLOUD_PLAYBACK && cloudRecordFile != null) {
                        startTime = cloudRecordFile.getStartTime();
                    } else if (mCurrentMode == PlayMode.LOCAL_PLAYBACK && localRecordFile != null) {
                        try {
                            startTime = parseLocalRecordTime(localRecordFile.getBegin());
                        } catch (Exception e) {
                            Log.e(TAG, "解析本地录像开始时间失败: " + e.getMessage());
                            return;
                        }
                    }

                    if (startTime != null) {
                        Calendar seekTime = Calendar.getInstance();
                        // Progress is seconds from the range start, so progress 330 on a range
                        // starting at 10:00:00 targets 10:05:30.
                        seekTime.setTimeInMillis(startTime.getTimeInMillis() + progress * 1000L);
                        dragSeekTime = seekTime;
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (recordManager != null && recordManager.isRecording()) {
                    CustomToast.showCustomToast(mContext, mContext.getString(R.string.camera_recording_no_drag), Gravity.CENTER, 0, 0, 0);
                    return;
                }
                isDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek runs once, on release, to the last target; only a successful seek
                // resets the speed to default and notifies the seek listener.
                isDragging = false;
                if (dragSeekTime != null) {
                    Calendar target = dragSeekTime;
                    dragSeekTime = null;
                    if (seekPlayback(target)) {
                        resetRateToDefault();
                        if (mSeekPlaybackListener != null) {
                            mSeekPlaybackListener.onSeekPlayback(target);
                        }
                    } else {
                        Log.d(RATE_TEST_TAG, "[" + RATE_IMPL_TAG + "] 拖动进度条 seek 未生效，不复位倍速 status="
                                + mCurrentStatus + " mode=" + mCurrentMode);
                    }
                }
            }
        });
    }

    private boolean isDragging = false;
    /**
     * Latest drag target, read and cleared on release.
     */
    private Calendar dragSeekTime = null;

    // ==================== 获取token ====================

    private void devicesEzToken() {
        // Only code "200" is handled: the token is passed through SHA256Util.decrypt with
        // Contacts.appkey, stored with the app key, the SDK is set up again through
        // EzUtils.initEZOpenSDK and live play starts. Other codes are ignored, and a failure shows
        // the error text in a toast.
        DeviceService.devicesEzToken(1, "camera", new DeviceService.devicesEzTokenCallback() {
            @Override
            public void onSuccess(EzTokenModel info) {
                try {

                    switch (info.getCode()) {
                        case "200":
                            String ysAccessToken = info.getData().getAccessToken();

                            try {
                                String token = SHA256Util.decrypt(ysAccessToken, Contacts.appkey);
                                SharedPreferencesUtils.setStringValue(StaticDataUtils.ysAccessToken, token);
                                SharedPreferencesUtils.setStringValue(StaticDataUtils.ysAppKey, info.getData().getYsAppKey());
                                EzUtils.initEZOpenSDK(info.getData().getYsAppKey(), token);
                                startRealPlay();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    // ==================== 其他方法 ====================

    public void startPlay() { startRealPlay(); }
    public int getmCurrentStatus() { return mCurrentStatus; }
    public void releasePlayer() { release(); }
    /**
     * Returns null when nothing is playing; the instance changes with each start.
     */
    public EZPlayer getEZPlayer() { return mEZPlayer; }

    /**
     * Used by the next player creation and by each startRealPlayInternal; a replay player that
     * already exists keeps the old code.
     */
    public void setValidateCode(String validateCode) { this.mValidateCode = validateCode; }
    public void setPlayerEventListener(PlayerEventListener listener) {
        this.mEventListener = listener;
    }

    /**
     * 使用外部的SurfaceView更新当前 SurfaceView
     *
     * @param surfaceView 新的SurfaceView，为空或与当前相同时不处理
     */
    public void updateSurfaceView(SurfaceView surfaceView) {
        // The old callback is removed. The new callback sets hasSurfaceCreated, rebinds the
        // holder, notifies the listener and stops on destroy. It does not start a pending play.
        if (surfaceView != null && surfaceView != mSurfaceView) {
            // Only the callback this class registered is removed from the old holder.
            if (mSurfaceHolder != null && mSurfaceCallback != null) {
                mSurfaceHolder.removeCallback(mSurfaceCallback);
            }
            this.mSurfaceView = surfaceView;
            this.mSurfaceHolder = surfaceView.getHolder();
            // The flag comes from the new holder's current surface, so a view whose surface is
            // already valid counts as created without waiting for a callback.
            hasSurfaceCreated = mSurfaceHolder.getSurface() != null && mSurfaceHolder.getSurface().isValid();

            // 重新添加回调
            this.mSurfaceHolder.addCallback(mSurfaceCallback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(@NonNull SurfaceHolder holder) {
                    hasSurfaceCreated = true;
                    mSurfaceHolder = holder;
                    if (mEZPlayer != null) {
                        mEZPlayer.setSurfaceHold(holder);
                    }
                    if (mEventListener != null) {
                        mEventListener.onSurfaceCreated();
                    }
                }

                @Override
                public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

                }

                @Override
                public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                    hasSurfaceCreated = false;
                    stopPlay();
                }
            });

            // 如果播放器已存在，重新设置SurfaceHolder
            if (mEZPlayer != null && mSurfaceHolder != null) {
                mEZPlayer.setSurfaceHold(mSurfaceHolder);
            }
        }
    }

    /**
     * true maps to type 0 (save to gallery), false to type 1 (upload) with no callback.
     */
    public void capturePicture(boolean isShowCaptureView) {
        capturePicture(isShowCaptureView ? 0 : 1, null);
    }

    /**
     * Goes through setVideoLevel, so a locked channel level still wins.
     */
    public void setQualityMode(EZConstants.EZVideoLevel mode) {
        int videoLevel = mode.getVideoLevel();
        setVideoLevel(videoLevel);
    }

    /**
     * Returns the last requested level, not one the SDK has confirmed.
     */
    public int getFlowPattern() { return mVideoLevel; }
    /**
     * Only overwrites the stored value; nothing is sent to the device.
     */
    public void setFlowPattern(int flowPattern) { this.mVideoLevel = flowPattern; }
}
