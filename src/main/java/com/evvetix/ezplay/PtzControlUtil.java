/*
 * Drives a camera's pan-tilt panel from a bound layout: it finds the control views, asks the
 * device for its capabilities and cruise state, then shows, hides and wires the buttons from those
 * answers. Pressing a direction or zoom button sends a start request for one channel, and
 * releasing it sends the matching stop. The active channel and direction are kept so only one move
 * runs at a time, and a main-thread watchdog sends the stop after 30 seconds if no release
 * arrives. In dual mode the main buttons drive ptzChannelNo and a separate left/right pair drives
 * wideChannelNo. The talk button checks the business permission, device support and audio
 * permissions before starting or stopping voice talk on the player, and hosts must forward
 * permission results to onRequestPermissionsResult.
 */
package com.evvetix.ezplay;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evvetix.R;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.camera.CruiseDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 云台控制工具类
 * 支持操作：上下左右、变倍/变焦、巡航、校准及对讲
 */
public class PtzControlUtil<T extends ViewBinding> {
    private static final String TAG = "云台测试";
    private static final String TALK_TEST_TAG = "对讲测试";
    /**
     * Milliseconds a started move may run with no release before the watchdog calls stopActivePtz:
     * 30_000 is 30 seconds.
     */
    private static final long PTZ_WATCHDOG_TIMEOUT = 30_000L;

    private SurfaceCameraPlayer mPlayer;
    private String deviceSerial;
    private int channelNo;
    private int iconType;
    public Context context;
    /**
     * Static, so every instance shares the one ApiService from ApiClient for its start, stop and
     * calibrate requests.
     */
    private static ApiService apiService = ApiClient.getApiService();
    
    // UI组件引用
    private T binding;
    private View ptzView;
    private View ptzTopBtn;
    private View ptzBottomBtn;
    private View ptzLeftBtn;
    private View ptzRightBtn;
    private View ptzAction1;        // 校准
    private View ptzAction3;        // 巡航
    private View talklv;            // 对讲按钮
    private View changePtvView;     // 变焦
    private View ptzActionView;     // 校准/巡航容器
    private View bbAdd;
    private View bbDe;
    private View bjAdd;
    private View bjDe;
    private View dualLeftBtn;
    private View dualRightBtn;

    /**
     * Capability flags kept as strings. Each stays "0" until deviceConfig's callback replaces it
     * with a non-null value, so controls stay hidden or rejected until the device answers. The UI
     * checks also treat a talk value of "3" as supported.
     */
    private String support_talk = "0";
    private String support_ptz = "0";
    private String ptz_top_bottom = "0";
    private String ptz_left_right = "0";
    private String ptz_common_cruise = "0";
    private String ptz_zoom = "0";
    private String support_ptz_position_correction = "0";
    private boolean cruiseEnable = false;
    /**
     * Flipped only by updateTalkView, so it tracks how many times the talk view has been toggled
     * rather than the player's own state.
     */
    private boolean isTalking = false;

    private boolean dualMode = false;
    /**
     * ptzChannelNo and wideChannelNo are read only when dualMode is true; in single mode channelNo
     * is used instead.
     */
    private int ptzChannelNo;
    private int wideChannelNo;
    private boolean ptzIsWideChannel = false;
    /**
     * Set by loadPtzCapacity; once true in dual mode, the capability getters return the dual
     * copies below.
     */
    private boolean ptzCapacityReady = false;
    /**
     * Set by the capacity callback, so a later setDualMode knows it can copy capabilities at once.
     */
    private boolean capabilityArrived = false;

    /**
     * Dual-mode copies of the capability flags, filled by loadPtzCapacity from the single-channel
     * values.
     */
    private String ptzSupportPtz = "0";
    private String ptzTopBottomDual = "0";
    private String ptzLeftRightDual = "0";
    private String ptzZoomDual = "0";
    private String ptzCommonCruiseDual = "0";
    private String ptzPositionCorrectionDual = "0";
    private String supportTalkDual = "0";

    /**
     * A value of -1 means no move is running. stopActivePtz sends a stop only when the channel is
     * 0 or more.
     */
    private int activePtzChannel = -1;
    private int activePtzDirection = -1;
    /**
     * The handler is created lazily on the main looper the first time a move starts.
     */
    private Handler ptzWatchdog;
    private Runnable ptzWatchdogTask;
    /**
     * wideShowRequested comes from the caller, wideLeftRight from the capabilities, and
     * wideCapacityChecked marks that wideLeftRight has been computed. Together they decide whether
     * the wide buttons show and accept presses.
     */
    private boolean wideShowRequested = false;
    private boolean wideLeftRight = true;
    private boolean wideCapacityChecked = false;

    /**
     * 回调接口，用于返回操作结果信息
     */
    public interface PtzControlCallback {
        /**
         * 操作成功回调
         * @param msg 成功信息
         */
        void onSuccess(String msg);

        /**
         * 操作失败回调
         * @param msg 失败信息
         */
        void onFailure(String msg);

        /**
         * 达到限制回调
         * @param msg 限制提示信息
         */
        void onLimitReached(String msg);
    }

    /**
     * 构造函数
     */
    public PtzControlUtil(Context context, SurfaceCameraPlayer mPlayer, String deviceSerial, int channelNo, int iconType, T binding) {
        this.context = context;
        this.mPlayer = mPlayer;
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
        this.iconType = iconType;
        this.binding = binding;
        Log.e(TAG, "进入");
        // Views must be looked up before deviceConfig, because its callbacks call
        // updateUIByCapacity, which reads these view fields.
        initViews();
        deviceConfig();
    }

    public PtzControlUtil<T> setDualMode(int ptzChannelNo, int wideChannelNo) {
        // Passes syncPlaying as false, so the wide buttons stay hidden until
        // setWideControlVisible(true) is called.
        return setDualMode(ptzChannelNo, wideChannelNo, false);
    }

    public PtzControlUtil<T> setDualMode(int ptzChannelNo, int wideChannelNo, boolean syncPlaying) {
        // Stops any running move first, because the channel numbers it was sent to are about to
        // change.
        stopActivePtz();
        this.dualMode = true;
        this.ptzChannelNo = ptzChannelNo;
        this.wideChannelNo = wideChannelNo;
        this.wideShowRequested = syncPlaying;
        // When both numbers are equal, the single channel counts as wide: top/bottom then reports
        // "0" and the wide buttons stay hidden.
        this.ptzIsWideChannel = (ptzChannelNo == wideChannelNo);
        Log.e(TAG, "开启双目模式 ptzChannel=" + ptzChannelNo + ", wideChannel=" + wideChannelNo
                + ", syncPlaying=" + syncPlaying
                + ", ptzIsWideChannel=" + ptzIsWideChannel);
        // Capabilities are copied only once the capacity query has answered; otherwise its
        // callback does the copy when it arrives.
        if (capabilityArrived) {
            syncDualCapacity();
        }
        updateUIByCapacity();
        return this;
    }

    public PtzControlUtil<T> setWideControlVisible(boolean visible) {
        this.wideShowRequested = visible;
        // Hiding the wide buttons also ends a move they started, because their release event may
        // never arrive.
        if (!visible && activePtzChannel == wideChannelNo) {
            stopActivePtz();
        }
        updateUIByCapacity();
        return this;
    }

    public boolean isDualMode() {
        return dualMode;
    }

    /**
     * 初始化UI组件
     */
    private void initViews() {
        // An id missing from the layout leaves its field null, which is why the listener and
        // visibility code checks these fields before use.
        View root = binding.getRoot();
        ptzView = root.findViewById(R.id.ptz_view);
        ptzTopBtn = root.findViewById(R.id.ptz_top_btn);
        ptzBottomBtn = root.findViewById(R.id.ptz_bottom_btn);
        ptzLeftBtn = root.findViewById(R.id.ptz_left_btn);
        ptzRightBtn = root.findViewById(R.id.ptz_right_btn);
        bbAdd = root.findViewById(R.id.bb_add);
        bbDe = root.findViewById(R.id.bb_de);
        bjAdd = root.findViewById(R.id.bj_add);
        bjDe = root.findViewById(R.id.bj_de);

        ptzAction1 = root.findViewById(R.id.ptz_action_1);
        ptzAction3 = root.findViewById(R.id.ptz_action_3);
        talklv = root.findViewById(R.id.talk_lv);
        changePtvView = root.findViewById(R.id.change_ptz_view);
        ptzActionView = root.findViewById(R.id.ptz_action_view);
        dualLeftBtn = root.findViewById(R.id.dual_left_btn);
        dualRightBtn = root.findViewById(R.id.dual_right_btn);
    }

    /**
     * 初始化控制按钮
     */
    private void initPtzControls() {
        // One listener serves all eight main buttons and maps the view id to the direction code
        // sent to the device: top 0, bottom 1, left 2, right 3, bbAdd 8, bbDe 9, bjAdd 10, bjDe
        // 11.
        View.OnTouchListener ptzListener = (v, event) -> {
            int action = event.getAction();
            int direction = -1;
            int id = v.getId();
            if (id == R.id.ptz_top_btn)         direction = 0;
            else if (id == R.id.ptz_bottom_btn) direction = 1;
            else if (id == R.id.ptz_left_btn)   direction = 2;
            else if (id == R.id.ptz_right_btn)  direction = 3;
            else if (id == R.id.bb_add)         direction = 8;
            else if (id == R.id.bb_de)          direction = 9;
            else if (id == R.id.bj_add)         direction = 10;
            else if (id == R.id.bj_de)          direction = 11;
            // Returning true consumes the event, so the view keeps receiving the rest of the
            // gesture, including the release that sends the stop.
            if (direction == -1) return true;

            // An unsupported direction is told once per press, on the down event.
            if (!checkDirectionSupport(direction)) {
                if (action == android.view.MotionEvent.ACTION_DOWN) {
                    CustomToast.showCustomToast(context,
                            context.getString(R.string.camera_ptz_direction_not_support),
                            Gravity.CENTER, 0, 0, 0);
                }
                return true;
            }

            if (action == android.view.MotionEvent.ACTION_DOWN) {
                // Keeps a scrolling parent from taking the gesture mid-press, which would leave
                // the press without its release.
                requestDisallowIntercept(v, true);
                // The angle overlays are shown only when the player supplies both; left/right uses
                // the horizontal one and up/down the vertical one.
                if (mPlayer.getmPtzControlAngleViewHor() != null &&
                    mPlayer.getmPtzControlAngleViewVer() != null) {
                    if (direction == 2 || direction == 3) {
                        mPlayer.getmPtzControlAngleViewHor().setVisibility(View.VISIBLE);
                    } else if (direction == 0 || direction == 1) {
                        mPlayer.getmPtzControlAngleViewVer().setVisibility(View.VISIBLE);
                    }
                }
                // Targets ptzChannelNo in dual mode and channelNo otherwise, always at speed 1.
                ptzPressStart(getPtzChannelNo(), direction, 1);
            } else if (action == android.view.MotionEvent.ACTION_UP ||
                       action == android.view.MotionEvent.ACTION_CANCEL ||
                       action == android.view.MotionEvent.ACTION_OUTSIDE) {
                requestDisallowIntercept(v, false);
                if (mPlayer.getmPtzControlAngleViewHor() != null &&
                    mPlayer.getmPtzControlAngleViewVer() != null) {
                    if (direction == 2 || direction == 3) {
                        mPlayer.getmPtzControlAngleViewHor().setVisibility(View.GONE);
                    } else if (direction == 0 || direction == 1) {
                        mPlayer.getmPtzControlAngleViewVer().setVisibility(View.GONE);
                    }
                }
                // Up, cancel and outside all end the move through stopActivePtz, which stops the
                // recorded channel and direction rather than this button's own.
                stopActivePtz();
            }
            return true;
        };

        // Handles only the wide left/right pair and sends its moves to wideChannelNo instead of
        // the main channel.
        View.OnTouchListener dualListener = (v, event) -> {
            int action = event.getAction();
            int direction = -1;
            int id = v.getId();
            if (id == R.id.dual_left_btn)       direction = 2;
            else if (id == R.id.dual_right_btn) direction = 3;
            if (direction == -1) return true;

            // A wide move needs dual mode and a positive wide channel; otherwise every event is
            // consumed and dropped.
            if (!dualMode || wideChannelNo <= 0) {
                Log.e(TAG, "广角指令被忽略：双目未就绪 dualMode=" + dualMode
                        + ", wideChannelNo=" + wideChannelNo);
                return true;
            }
            // When the wide channel equals the main channel, these buttons are ignored so the main
            // buttons remain the only control for that channel.
            if (wideChannelNo == getPtzChannelNo()) {
                Log.e(TAG, "广角指令被忽略：广角通道与云台通道相同 channel=" + wideChannelNo);
                return true;
            }
            if (!checkWideDirectionSupport(direction)) {
                CustomToast.showCustomToast(context,
                        context.getString(R.string.camera_ptz_direction_not_support),
                        Gravity.CENTER, 0, 0, 0);
                return true;
            }
            if (action == android.view.MotionEvent.ACTION_DOWN) {
                requestDisallowIntercept(v, true);
                ptzPressStart(wideChannelNo, direction, 1);
            } else if (action == android.view.MotionEvent.ACTION_UP ||
                       action == android.view.MotionEvent.ACTION_CANCEL ||
                       action == android.view.MotionEvent.ACTION_OUTSIDE) {
                requestDisallowIntercept(v, false);
                stopActivePtz();
            }
            return true;
        };

        // setOnTouchListener replaces any earlier listener, so the repeated calls from
        // updateUIByCapacity leave exactly one listener per view.
        if (ptzTopBtn != null) ptzTopBtn.setOnTouchListener(ptzListener);
        if (ptzBottomBtn != null) ptzBottomBtn.setOnTouchListener(ptzListener);
        if (ptzLeftBtn != null) ptzLeftBtn.setOnTouchListener(ptzListener);
        if (ptzRightBtn != null) ptzRightBtn.setOnTouchListener(ptzListener);
        if (bbAdd != null) bbAdd.setOnTouchListener(ptzListener);
        if (bbDe != null) bbDe.setOnTouchListener(ptzListener);
        if (bjAdd != null) bjAdd.setOnTouchListener(ptzListener);
        if (bjDe != null) bjDe.setOnTouchListener(ptzListener);
        if (dualLeftBtn != null) dualLeftBtn.setOnTouchListener(dualListener);
        if (dualRightBtn != null) dualRightBtn.setOnTouchListener(dualListener);
        if (ptzAction1 != null) {
            // The click gate checks supportPtz, while the button's visibility comes from the
            // position-correction flag in updateUIByCapacity.
            ptzAction1.setOnClickListener(v -> {
                String ptz = getSupportPtz();
                if ("1".equals(ptz)) {
                    ptzManualAdjust(deviceSerial, getPtzChannelNo());
                } else {
                    CustomToast.showCustomToast(context, context.getString(R.string.camera_ptz_calibrate_not_support), Gravity.CENTER, 0, 0, 0);
                }
            });
        }
        if (ptzAction3 != null) {
            ptzAction3.setVisibility(("1".equals(getPtzCommonCruise())) ? View.VISIBLE : View.INVISIBLE);
            ptzAction3.setOnClickListener(v -> {
                String cruise = getPtzCommonCruise();
                if ("1".equals(cruise)) {
                    // The dialog receives the serial and the current pan-tilt channel, so in dual
                    // mode cruise applies to ptzChannelNo.
                    CruiseDialog.showDialog(context, deviceSerial, getPtzChannelNo());
                } else {
                    CustomToast.showCustomToast(context, context.getString(R.string.camera_ptz_cruise_not_support), Gravity.CENTER, 0, 0, 0);
                }
            });
        }
        if (talklv != null) {
            talklv.setOnClickListener(v -> talkAction());
        }
    }

    //region 云台操作

    /**
     * 开始控制-内部
     */
    private void ptzPressStart(int targetChannel, int direction, int speed) {
        // Channel numbers must be positive. A value of 0 or less, such as an unset ptzChannelNo,
        // drops the start and leaves no move recorded.
        if (targetChannel <= 0) {
            Log.e(TAG, "云台指令被丢弃：通道号非法 channel=" + targetChannel
                    + ", direction=" + direction + ", dualMode=" + dualMode
                    + ", ptzChannelNo=" + ptzChannelNo + ", wideChannelNo=" + wideChannelNo);
            return;
        }
        // Stops any earlier move and cancels its watchdog, so only one start is outstanding at a
        // time.
        stopActivePtz();
        // A stop with the new direction is sent before the start, and in dual mode to the other
        // channel too. With ptz 1 and wide 2, a wide press sends stop to 2, stop to 1, then start
        // to 2.
        ptzStop(deviceSerial, targetChannel, direction);
        if (dualMode) {
            int otherChannel = (targetChannel == wideChannelNo) ? ptzChannelNo : wideChannelNo;
            if (otherChannel > 0 && otherChannel != targetChannel) {
                ptzStop(deviceSerial, otherChannel, direction);
            }
        }
        // Recorded before the request is sent, so a release or the watchdog can stop the move
        // while the start is still in flight.
        activePtzChannel = targetChannel;
        activePtzDirection = direction;
        Log.e(TAG, "云台 START channel=" + targetChannel + ", direction=" + direction + ", speed=" + speed + ", dualMode=" + dualMode);
        ptzStart(deviceSerial, targetChannel, direction, speed);
        startPtzWatchdog();
    }

    /**
     * 停止当前正在执行的云台动作（抬起、取消或看门狗超时时调用）
     */
    public void stopActivePtz() {
        // The watchdog is cancelled even when nothing is active, so a leftover task cannot fire
        // later.
        cancelPtzWatchdog();
        int channel = activePtzChannel;
        if (channel < 0) return;
        int direction = activePtzDirection;
        // Clears the record before sending, so a second call, such as a release after the watchdog
        // fired, sends no second stop.
        activePtzChannel = -1;
        activePtzDirection = -1;
        Log.e(TAG, "云台 STOP channel=" + channel + ", direction=" + direction);
        ptzStop(deviceSerial, channel, direction);
    }

    public boolean hasActivePtz() {
        return activePtzChannel >= 0;
    }

    private void startPtzWatchdog() {
        // Replaces any pending task, so the 30 seconds always count from the latest start.
        cancelPtzWatchdog();
        if (ptzWatchdog == null) {
            ptzWatchdog = new Handler(Looper.getMainLooper());
        }
        ptzWatchdogTask = () -> {
            // Checks again when it runs, because stopActivePtz may already have cleared the move.
            if (activePtzChannel >= 0) {
                Log.e(TAG, "云台看门狗触发，强制停止 channel=" + activePtzChannel);
                stopActivePtz();
            }
        };
        ptzWatchdog.postDelayed(ptzWatchdogTask, PTZ_WATCHDOG_TIMEOUT);
    }

    private void cancelPtzWatchdog() {
        if (ptzWatchdog != null && ptzWatchdogTask != null) {
            ptzWatchdog.removeCallbacks(ptzWatchdogTask);
        }
        // Nulled so a later cancel, or a cancel after the task has run, does nothing.
        ptzWatchdogTask = null;
    }

    private void requestDisallowIntercept(View view, boolean disallow) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    /**
     * 统一获取当前操作的云台通道号（双目模式用 ptzChannelNo，单目用 channelNo）
     */
    private int getPtzChannelNo() {
        return dualMode ? ptzChannelNo : channelNo;
    }

    /**
     * 统一获取当前通道的能力字段（双目云台通道用 dual 版本，单目用原始版本）
     */
    private String getSupportPtz() {
        // Falls back to the single-channel value until loadPtzCapacity has filled the dual copies
        // in dual mode.
        return (dualMode && ptzCapacityReady) ? ptzSupportPtz : support_ptz;
    }

    private String getPtzTopBottom() {
        // In dual mode, when the pan-tilt channel is also the wide channel, up/down reports
        // unsupported whatever the device says.
        if (dualMode && ptzIsWideChannel) return "0";
        return (dualMode && ptzCapacityReady) ? ptzTopBottomDual : ptz_top_bottom;
    }

    private boolean isPtzChannelWide() {
        return dualMode && ptzIsWideChannel;
    }

    private String getPtzLeftRight() {
        return (dualMode && ptzCapacityReady) ? ptzLeftRightDual : ptz_left_right;
    }

    private String getPtzZoom() {
        return (dualMode && ptzCapacityReady) ? ptzZoomDual : ptz_zoom;
    }

    private String getPtzCommonCruise() {
        return (dualMode && ptzCapacityReady) ? ptzCommonCruiseDual : ptz_common_cruise;
    }

    private String getSupportPtzPositionCorrection() {
        return (dualMode && ptzCapacityReady) ? ptzPositionCorrectionDual : support_ptz_position_correction;
    }

    private void loadPtzCapacity() {
        // Copies the device-wide flags into the dual fields, so the dual getters return the same
        // values as single mode except where a getter overrides them.
        ptzSupportPtz = support_ptz;
        ptzTopBottomDual = ptz_top_bottom;
        ptzLeftRightDual = ptz_left_right;
        ptzZoomDual = ptz_zoom;
        ptzCommonCruiseDual = ptz_common_cruise;
        ptzPositionCorrectionDual = support_ptz_position_correction;
        // The wide pair may move when either left/right or general pan-tilt is "1"; for example,
        // ptz_left_right "0" and support_ptz "1" gives true.
        wideLeftRight = "1".equals(ptzLeftRightDual) || "1".equals(support_ptz);
        // From here on, checkWideDirectionSupport enforces wideLeftRight instead of allowing
        // everything.
        wideCapacityChecked = true;
        ptzCapacityReady = true;
    }

    private boolean checkWideDirectionSupport(int direction) {
        // Before the capabilities are loaded, every wide direction passes. After that, left/right
        // follow wideLeftRight and any other code passes.
        if (!wideCapacityChecked) return true;
        if (direction == 2 || direction == 3) return wideLeftRight;
        return true;
    }

    /**
     * 校验指定方向指令是否被当前设备支持
     * @param direction 方向（0上/1下/2左/3右/8变倍+/9变倍-/10变焦+/11变焦-）
     * @return 返回是否支持，true-支持
     */
    private boolean checkDirectionSupport(int direction) {
        // Up/down, left/right and the four zoom codes each need their own flag to be "1"; for
        // example, direction 9 with ptz_zoom "0" returns false. Any other code passes.
        if (direction == 0 || direction == 1) {
            return "1".equals(getPtzTopBottom());
        } else if (direction == 2 || direction == 3) {
            return "1".equals(getPtzLeftRight());
        } else if (direction == 8 || direction == 9 || direction == 10 || direction == 11) {
            return "1".equals(getPtzZoom());
        }
        return true;
    }

    /**
     * 开始控制（带回调）
     * @param deviceSerial 设备序列号
     * @param channelNo 通道号
     * @param direction 方向：0-上,1-下,2-左,3-右,8-变倍+,9-变倍-,10-变焦+,11-变焦-
     * @param speed 速度
     * @param callback 回调接口，返回操作结果信息
     */
    public void ptzStart(String deviceSerial, int channelNo, int direction, int speed, PtzControlCallback callback) {
        try {
            JSONObject params = new JSONObject();
            params.put("deviceSerial", deviceSerial);
            params.put("channelNo", channelNo);
            params.put("direction", direction);
            params.put("speed", speed);
            Log.e(TAG, "发送开始云台 channel=" + channelNo + ", direction=" + direction + ", speed=" + speed);
            // Sends through DeviceService with the DEVICE_PTZ_START api and method, passing the
            // JSON in the second string slot.
            DeviceService.deviceConfig(apiService,
                    YsApi.DEVICE_PTZ_START.api,
                    YsApi.DEVICE_PTZ_START.method,
                    "", params.toString(), "",
                    new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel data) {
                    try {
                        // A missing data object throws here and is handled by the catch below as a
                        // parse error.
                        String code = data.getData().getCode();
                        String msg = data.getData().getMsg();

                        // "200" means success. 60002 to 60005 go to onLimitReached, and any other
                        // code goes to onFailure. With no callback, every non-success message is
                        // shown as a toast and success shows nothing.
                        switch (code) {
                            case "200":
                                if (callback != null) {
                                    callback.onSuccess(msg);
                                }
                                break;
                            case "60002":
                            case "60003":
                                if (callback != null) {
                                    callback.onLimitReached(msg);
                                } else {
                                    CustomToast.showCustomToast(context, msg, Gravity.CENTER, 0, 0, 0);
                                }
                                break;
                            case "60004":
                            case "60005":
                                if (callback != null) {
                                    callback.onLimitReached(msg);
                                } else {
                                    CustomToast.showCustomToast(context, msg, Gravity.CENTER, 0, 0, 0);
                                }
                                break;
                            default:
                                // 其他错误
                                if (callback != null) {
                                    callback.onFailure(msg);
                                } else {
                                    CustomToast.showCustomToast(context, msg, Gravity.CENTER, 0, 0, 0);
                                }
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The resource string is formatted with the exception message, as are the
                        // request and parameter errors below.
                        String errorMsg = context.getString(R.string.camera_data_parse_error, e.getMessage());
                        if (callback != null) {
                            callback.onFailure(errorMsg);
                        } else {
                            CustomToast.showCustomToast(context, errorMsg, Gravity.CENTER, 0, 0, 0);
                        }
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    String msg = context.getString(R.string.camera_request_fail, errorMsg);
                    if (callback != null) {
                        callback.onFailure(msg);
                    } else {
                        CustomToast.showCustomToast(context, msg, Gravity.CENTER, 0, 0, 0);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMsg = context.getString(R.string.camera_param_init_fail, e.getMessage());
            if (callback != null) {
                callback.onFailure(errorMsg);
            } else {
                CustomToast.showCustomToast(context, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        }
    }

    /**
     * 开始控制（无回调版本）
     * @param deviceSerial 设备序列号
     * @param channelNo 通道号
     * @param direction 方向：0-上,1-下,2-左,3-右,8-变倍+,9-变倍-,10-变焦+,11-变焦-
     * @param speed 速度
     */
    public void ptzStart(String deviceSerial, int channelNo, int direction, int speed) {
        // ptzPressStart uses this form, so press errors reach the user only as toasts.
        ptzStart(deviceSerial, channelNo, direction, speed, null);
    }

    /**
     * 停止控制
     * @param deviceSerial 设备序列号
     * @param channelNo 通道号
     * @param direction 方向：0-上,1-下,2-左,3-右,8-变倍+,9-变倍-,10-变焦+,11-变焦-
     */
    public void ptzStop(String deviceSerial, int channelNo, int direction) {
        // Stop results are only logged, never shown, so a release or watchdog stop stays silent
        // even when it fails.
        try {
            JSONObject params = new JSONObject();
            params.put("deviceSerial", deviceSerial);
            params.put("channelNo", channelNo);
            params.put("direction", direction);
            Log.e(TAG, "发送停止云台 channel=" + channelNo + ", direction=" + direction);
            DeviceService.deviceConfig(apiService,
                    YsApi.DEVICE_PTZ_STOP.api,
                    YsApi.DEVICE_PTZ_STOP.method,
                    "", params.toString(), "",
                    new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel data) {
                    try {
                        String code = data.getData().getCode();
                        String msg = data.getData().getMsg();

                        if (!"200".equals(code)) {
                            Log.e(TAG, "停止云台失败 channel=" + channelNo + ", code=" + code + ", msg=" + msg);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "停止云台返回解析失败 channel=" + channelNo, e);
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    Log.e(TAG, "停止云台请求失败 channel=" + channelNo + ", " + errorMsg);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "停止云台参数构造失败 channel=" + channelNo, e);
        }
    }
    /**
     * 校准
     */
    public void ptzManualAdjust(String deviceSerial, int channelNo){
        // Sends the channel under the key localIndex and passes the JSON in the first string slot,
        // where start and stop use the second.
        try {
            JSONObject params = new JSONObject();
            params.put("deviceSerial", deviceSerial);
            params.put("localIndex", channelNo);
            DeviceService.deviceConfig(apiService,
                    YsApi.DEVICE_PTZ_MANUAL_ADJUST.api,
                    YsApi.DEVICE_PTZ_MANUAL_ADJUST.method,
                    params.toString(), "", "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel data) {
                            // A toast appears only when the outer code is "200". The meta code
                            // then picks either the success text or the device message. Request
                            // failures and exceptions, which DeviceService turns into onFailure,
                            // show the request error.
                            if ("200".equals(data.getCode())) {
                                if (data.getData().getMeta().getCodeX() == 200) {
                                    CustomToast.showCustomToast(context, context.getString(R.string.camera_calibrate_started), Gravity.CENTER, 0, 0, 0);
                                } else {
                                    CustomToast.showCustomToast(context, data.getData().getMeta().getMessage(), Gravity.CENTER, 0, 0, 0);
                                }
                            }
                        }
                        @Override
                        public void onFailure(String errorMsg) {
                            CustomToast.showCustomToast(context, context.getString(R.string.camera_request_fail, errorMsg), Gravity.CENTER, 0, 0, 0);
                        }
                    });
        }catch (Exception e){
        }
    }
    // endregion
    
    // region 对讲
    private void talkAction(){
        // The checks run in order: business permission, then device support, then start or stop
        // depending on isTalking.
        Log.d(TALK_TEST_TAG, "PtzControlUtil 对讲按钮点击，isTalking=" + isTalking + ", supportTalk=" + support_talk);
        // Without the camera:dj permission, the click returns with only a log entry and no toast.
        if(!Utils.checkPermission(context, "camera:dj")){
            Log.e(TALK_TEST_TAG, "PtzControlUtil 没有对讲业务权限");
            return;
        }
        // Only "0" is rejected here, so a value such as "3" goes on to start talk.
        if("0".equals(support_talk)){
            Log.e(TALK_TEST_TAG, "PtzControlUtil 设备不支持对讲");
            CustomToast.showCustomToast(context, context.getString(R.string.camera_talk_not_support), Gravity.CENTER, 0, 0, 0);
            return;
        }

        if(!isTalking){
            // When both audio permissions are already held, this runs immediately. Otherwise a
            // dialog requests them and onRequestPermissionsResult resumes the start.
            ensureAudioPermissions(()->{
                Log.d(TALK_TEST_TAG, "PtzControlUtil 音频权限已通过，准备查询设备状态");
                // Flips isTalking to true before the device status query answers, so the hang-up
                // view shows while talk is still starting.
                updateTalkView();
                startVoiceTalk();
            });
        }else{
            Log.d(TALK_TEST_TAG, "PtzControlUtil 请求停止对讲");
            // The view is flipped back before the player is told to stop.
            updateTalkView();
            mPlayer.stopVoiceTalk();
        }
    }

    private void startVoiceTalk() {
        Log.d(TALK_TEST_TAG, "PtzControlUtil 查询设备状态并准备启动对讲");
        // The status query is asynchronous; its boolean is passed straight to the player to choose
        // the talk mode.
        EzPlayStatusUtil.getDeviceTalkBackStatus(deviceSerial, channelNo, isDeviceTalkBack -> {
            Log.d(TALK_TEST_TAG, "PtzControlUtil 收到对讲模式，isDeviceTalkBack=" + isDeviceTalkBack);
            mPlayer.startVoiceTalk(isDeviceTalkBack);
        });
    }

    private void ensureAudioPermissions(Runnable onGranted) {
        // Collects only the missing permissions, so the dialog asks for none that are already
        // granted.
        List<String> permissionsToRequest = new ArrayList<>();
        if (context.checkSelfPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
        }
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.RECORD_AUDIO);
        }

        if (permissionsToRequest.isEmpty()) {
            if (onGranted != null) {
                onGranted.run();
            }
            return;
        }

        // The dialog's grant action sends the request with code 1000, which
        // onRequestPermissionsResult checks.
        CommonDialog.PermissionDialog(
                context,
                context.getString(R.string.permission_text_5),
                context.getString(R.string.permission_text_6),
                context.getString(R.string.camera_permission_not_now),
                context.getString(R.string.camera_permission_grant),
                view -> {
                    String[] permissions = permissionsToRequest.toArray(new String[0]);
                    // With a non-Activity context no request is made, and talk does not start from
                    // this click.
                    if (context instanceof Activity) {
                        ((Activity) context).requestPermissions(permissions, 1000);
                    }
                }
        );
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both the code 1000 and every grant result must match. An empty grantResults array
        // passes, because the loop never runs.
        if (requestCode == 1000 && hasAllPermissionsGranted(grantResults)) {
            Log.d(TALK_TEST_TAG, "PtzControlUtil 动态音频权限通过，准备查询设备状态");
            updateTalkView();
            startVoiceTalk();
        }
    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 外部调用停止对讲
     */
    public void stopTalk() {
        // Acts only while talking. An exception from the player is printed, and the view is still
        // flipped back to idle.
        if (isTalking) {
            if (mPlayer != null) {
                try {
                    mPlayer.stopVoiceTalk();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            updateTalkView();
        }
    }

    private void updateTalkView() {
        // Toggles the state and then repaints, so each call must match an actual start or stop, or
        // the view and player fall out of step.
        isTalking = !isTalking;
        View root = binding.getRoot();
        View talklv = root.findViewById(R.id.talk_lv);
        View talkImg = root.findViewById(R.id.talk_img);
        TextView talkTv = root.findViewById(R.id.talk_tv);
        // iconType 0 selects one pair of button backgrounds and any other value selects the other
        // pair; the talking state picks within the pair.
        if(iconType == 0){
            talklv.setBackgroundResource((isTalking ? R.mipmap.ptz_6 : R.mipmap.ptz_5));
        }else{
            talklv.setBackgroundResource((isTalking ? R.mipmap.ptz_9 : R.mipmap.ptz_8));
        }
        talkImg.setBackgroundResource((isTalking ? R.mipmap.ptz_7 : R.mipmap.camera_98));//挂断：结束对讲
        talkTv.setText(isTalking ? context.getString(R.string.camera_hang_up) : context.getString(R.string.camera_talk));
        talkTv.setTextColor(Color.parseColor(isTalking ? "#FF214A" : "#3E9FFF"));//字体颜色：挂断-红色,对讲-蓝色
    }

    /**
     * 获取设备的能力
     */
    private void deviceConfig() {
        // Two independent asynchronous queries. Each answer triggers syncDualCapacity and
        // updateUIByCapacity, so the UI may refresh twice, in either order.
        EzPlayStatusUtil.deviceConfig(deviceSerial, new EzPlayStatusUtil.DeviceCapacityCallback() {
            @Override
            public void onCapacity(DeviceConfigModel data) {
                // A null field keeps its current value, which starts as "0", so partial answers do
                // not clear earlier ones.
                if (data.getData().getData().getSupport_talk() != null) {
                    support_talk = data.getData().getData().getSupport_talk();
                }
                if (data.getData().getData().getSupport_ptz() != null) {
                    support_ptz = data.getData().getData().getSupport_ptz();
                }
                if (data.getData().getData().getPtz_top_bottom() != null) {
                    ptz_top_bottom = data.getData().getData().getPtz_top_bottom();
                }
                if (data.getData().getData().getPtz_left_right() != null) {
                    ptz_left_right = data.getData().getData().getPtz_left_right();
                }
                if (data.getData().getData().getPtz_zoom() != null) {
                    ptz_zoom = data.getData().getData().getPtz_zoom();
                }
                if (data.getData().getData().getSupport_ptz_position_correction() != null) {
                    support_ptz_position_correction = data.getData().getData().getSupport_ptz_position_correction();
                }
                // Lets a later setDualMode copy capabilities at once instead of waiting for
                // another answer.
                capabilityArrived = true;
                syncDualCapacity();
                updateUIByCapacity();
            }
        });
        EzPlayStatusUtil.getCruiseAutoSwitch(context, deviceSerial, channelNo, new EzPlayStatusUtil.CruiseAutoCallback() {
            @Override
            public void onStatus(boolean isSuccess, String ptzCommonCruise, boolean isAutoCruise) {
                // The cruise flag from this query replaces ptz_common_cruise, which drives the
                // cruise button and the cruise click check.
                ptz_common_cruise = ptzCommonCruise;
                cruiseEnable = isAutoCruise;
                syncDualCapacity();
                updateUIByCapacity();
            }
        });
    }

    /**
     * 双目模式：同步云台通道能力
     */
    private void syncDualCapacity() {
        // Does nothing outside dual mode, so single mode always reads the single-channel flags.
        if (!dualMode) return;
        loadPtzCapacity();
    }

    /**
     * 根据当前通道能力动态刷新所有 UI 控件的显隐状态
     */
    private void updateUIByCapacity() {
        // Read through the getters, so dual mode uses the dual copies and the up/down override for
        // a wide pan-tilt channel.
        String supportPtz = getSupportPtz();
        String ptzTopBottom = getPtzTopBottom();
        String ptzLeftRight = getPtzLeftRight();
        String ptzZoom = getPtzZoom();
        String ptzCommonCruise = getPtzCommonCruise();
        String supportPtzPositionCorrection = getSupportPtzPositionCorrection();

        // camera:yt gates the movement, zoom, calibration and wide buttons, and camera:dj gates
        // talk.
        boolean hasCamYt = Utils.checkPermission("camera:yt");
        boolean hasCamDj = Utils.checkPermission("camera:dj");
        // The wide controls need dual mode, a show request from the caller and wideLeftRight, the
        // same test as isWidePtzSupported.
        boolean hasWideChannel = dualMode && wideShowRequested && wideLeftRight;
        // The panel shows when any flag is "1", talk is "1" or "3", or the wide controls apply.
        // For example, with every flag "0" except talk "3", only the panel and its talk controls
        // appear.
        boolean ptzViewVisible = "1".equals(supportPtz) || "1".equals(ptzTopBottom)
                || "1".equals(ptzLeftRight) || "1".equals(ptzCommonCruise)
                || "1".equals(support_talk) || "3".equals(support_talk)
                || "1".equals(ptzZoom) || hasWideChannel;

        // With neither permission, the whole panel hides and no listeners are attached.
        if (!hasCamDj && !hasCamYt) {
            if (ptzView != null) ptzView.setVisibility(View.GONE);
            return;
        }
        if (ptzView != null) {
            ptzView.setVisibility(ptzViewVisible ? View.VISIBLE : View.GONE);
            // When ptzView is missing, the child buttons are still updated.
            if (!ptzViewVisible) return;
        }
        if (ptzTopBtn != null && ptzBottomBtn != null) {
            // Up/down needs either the up/down flag or support_ptz to be "1", the camera:yt
            // permission, and a pan-tilt channel that is not the wide one.
            boolean topBottomEnabled = !isPtzChannelWide()
                    && ("1".equals(ptzTopBottom) || "1".equals(supportPtz)) && hasCamYt;
            ptzTopBtn.setVisibility(topBottomEnabled ? View.VISIBLE : View.INVISIBLE);
            ptzBottomBtn.setVisibility(topBottomEnabled ? View.VISIBLE : View.INVISIBLE);
        }
        if (ptzLeftBtn != null && ptzRightBtn != null) {
            boolean leftRightEnabled = ("1".equals(ptzLeftRight) || "1".equals(supportPtz)) && hasCamYt;
            ptzLeftBtn.setVisibility(leftRightEnabled ? View.VISIBLE : View.INVISIBLE);
            ptzRightBtn.setVisibility(leftRightEnabled ? View.VISIBLE : View.INVISIBLE);
        }
        // 广角方向按钮：仅在请求显示广角且广角支持左右时显示
        if (dualMode) {
            // The wide pair hides when the pan-tilt channel is itself wide, and a move it started
            // is stopped, because hidden buttons deliver no release.
            boolean wideEnabled = hasCamYt && hasWideChannel && !isPtzChannelWide();
            if (dualLeftBtn != null) dualLeftBtn.setVisibility(wideEnabled ? View.VISIBLE : View.INVISIBLE);
            if (dualRightBtn != null) dualRightBtn.setVisibility(wideEnabled ? View.VISIBLE : View.INVISIBLE);
            if (!wideEnabled && activePtzChannel == wideChannelNo) stopActivePtz();
        }
        // Zoom
        boolean zoomEnabled = "1".equals(ptzZoom) && "1".equals(supportPtz) && hasCamYt;
        // Zoom needs both the zoom flag and support_ptz to be "1", plus camera:yt, the same rule
        // isZoomSupported applies without the permission.
        if (changePtvView != null) {
            changePtvView.setVisibility(zoomEnabled ? View.VISIBLE : View.GONE);
        }
        // 校准
        if (ptzAction1 != null) {
            // Calibration shows only when the position-correction flag is "1" and camera:yt is
            // held.
            ptzAction1.setVisibility(("1".equals(supportPtzPositionCorrection) && hasCamYt)
                    ? View.VISIBLE : View.INVISIBLE);
        }
        // 对讲
        if (talklv != null) {
            View root = binding.getRoot();
            View talkImg = root.findViewById(R.id.talk_img);
            TextView talkTv = root.findViewById(R.id.talk_tv);
            // Talk needs "1" or "3" and camera:dj. Only the image and the text are hidden; the
            // talk_lv view itself keeps its visibility.
            boolean talkEnabled = ("1".equals(support_talk) || "3".equals(support_talk)) && hasCamDj;
            if (talkImg != null) talkImg.setVisibility(talkEnabled ? View.VISIBLE : View.INVISIBLE);
            if (talkTv != null) talkTv.setVisibility(talkEnabled ? View.VISIBLE : View.INVISIBLE);
        }
        // 巡航
        if (ptzAction3 != null) {
            // Cruise visibility depends only on the cruise flag, not on any permission.
            ptzAction3.setVisibility("1".equals(ptzCommonCruise) ? View.VISIBLE : View.INVISIBLE);
        }
        // 校准/巡航父容器
        if (ptzActionView != null) {
            // The container shows when either flag differs from "0", a looser test than its
            // children's "1". For example, correction "0" and cruise "2" leave the container
            // visible with both buttons invisible.
            boolean showAction = hasCamYt && (!supportPtzPositionCorrection.equals("0") || !ptzCommonCruise.equals("0"));
            ptzActionView.setVisibility(showAction ? View.VISIBLE : View.GONE);
        }
        // Listeners are attached only here, so the buttons do nothing until the first refresh from
        // a capability answer, setDualMode or setWideControlVisible.
        initPtzControls();
    }

    /** 获取对讲是否被当前设备支持 */
    public boolean isTalkSupported() {
        // Any value other than "0" counts here, while the panel itself needs "1" or "3".
        return !"0".equals(support_talk);
    }

    /** 获取云台控制（上下左右）是否被支持 */
    public boolean isPtzSupported() {
        // Reads through the getter, so in dual mode this reports the copied value once it has been
        // loaded.
        return "1".equals(getSupportPtz());
    }

    /** 获取变焦（zoom）是否被支持 */
    public boolean isZoomSupported() {
        return "1".equals(getPtzZoom()) && "1".equals(getSupportPtz());
    }

    /** 获取巡航（common_cruise）是否被支持 */
    public boolean isCruiseSupported() {
        return "1".equals(getPtzCommonCruise());
    }

    public boolean isWidePtzSupported() {
        // The same test the panel uses to show the wide buttons, without the permission and
        // same-channel checks.
        return dualMode && wideShowRequested && wideLeftRight;
    }
    // endregion
}
