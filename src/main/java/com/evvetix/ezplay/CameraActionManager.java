/*
 * Wraps a SurfaceCameraPlayer with screenshot, record toggle and evidence capture actions, each
 * gated by a permission check, and reports results through an optional OnActionCallback. Recording
 * state lives only in the isRecording flag here, and record() flips it. stopRecord, release and
 * the notice dialog all route through record(), so the flag and the player's start and stop calls
 * stay paired as long as every toggle goes through this class. canOperateWhileRecording lets
 * callers block other actions while a recording runs.
 */
package com.evvetix.ezplay;

import android.content.Context;
import android.view.Gravity;

import com.evvetix.R;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.camera.CaptureUtils;
import com.evvetix.widget.CameraDialog;
import com.evvetix.widget.CustomToast;

public class CameraActionManager {

    private Context mContext;
    private SurfaceCameraPlayer player;
    /**
     * Tracks recording as toggled by record(); it is not read back from the player, so starting or
     * stopping recording on the player directly would put the two out of step.
     */
    private boolean isRecording = false;
    private OnActionCallback callback; // 回调接口

    // 构造函数：接收上下文、播放器、回调
    public CameraActionManager(Context context, SurfaceCameraPlayer player, OnActionCallback callback) {
        this.mContext = context;
        this.player = player;
        this.callback = callback;
    }

    /**
     * 是否正在录制
     */
    public boolean isRecording() {
        return isRecording;
    }

    /**
     * 截图
     */
    public void screenshot() {
        // Without the permission the method returns silently, with no capture and no callback.
        if (!Utils.checkPermission(mContext, "camera:screenshot")) return;
        player.capturePicture(0, null);
        if (callback != null) {
            callback.onScreenshotTaken(); // 通知外部：截图完成
        }
    }

    /**
     * 录像（开始/停止）
     */
    public void record() {
        // A missing record permission leaves isRecording unchanged and fires no callback.
        if (!Utils.checkPermission(mContext, "camera:record")) return;

        // The flag is flipped before the player call, so the callback below gets the new state:
        // true after a start, false after a stop.
        if (!isRecording) {
            isRecording = true;
            player.startRecord();
        } else {
            isRecording = false;
            player.stopRecord();
        }
        if (callback != null) {
            callback.onRecordStateChanged(isRecording); // 通知外部：录像状态变化
        }
    }

    /**
     * 停止录像
     */
    public void stopRecord() {
        // Acts only while recording; it goes through record(), so it too needs the record
        // permission and triggers onRecordStateChanged(false).
        if (isRecording) {
            record(); // 复用原有录像切换逻辑
        }
    }

    /**
     * 显示录像提示弹窗
     */
    public void showRecordNoticeDialog() {
        // The notice is shown only when the stored preference value is 0 and no recording is
        // running; a non-zero value, or a call while recording, toggles at once.
        int isShowRecord = SharedPreferencesUtils.getIntValue(StaticDataUtils.isShowRecordNotice);
        if (isShowRecord == 0 && !isRecording) {
            CameraDialog.showRecordNoticeDialog(mContext, new CameraDialog.OnShowRecordNoticeDialogListener() {
                @Override
                public void onAction() {
                    // Recording is toggled only when the dialog calls onAction.
                    record(); // 提交后触发录像
                }
            });
        } else {
            record();
        }
    }


    /**
     * 获取证据封装
     */
    public void capture(int type, int dept_space_id, int channel_id, int dept_id) {
        // Same as the five-argument form, with no secondary player.
        capture(type, dept_space_id, channel_id, dept_id, null);
    }

    public void capture(int type, int dept_space_id, int channel_id, int dept_id, SurfaceCameraPlayer subPlayer) {
        if (!Utils.checkPermission(mContext, "camera:capture")) return;
        // The current isRecording value is handed to CaptureUtils; onCaptureCompleted fires with
        // the same type only when the evidence-submitted callback runs, and its path and prefix
        // arguments are not passed on.
        CaptureUtils.capturePicAction(null, mContext, player, subPlayer, type, dept_space_id, channel_id, dept_id, isRecording, 0, new CaptureUtils.OnEvidenceSubmitListener() {
            @Override
            public void onEvidenceSubmitted(String virtual_path, String resources_prefix) {
                if (callback != null) {
                    callback.onCaptureCompleted(type);
                }
            }
        });
    }

    /**
     * 录像状态下拦截操作（返回是否允许操作）
     */
    public boolean canOperateWhileRecording(String operation) {
        // While recording, a centered toast is shown and false is returned; otherwise true. The
        // operation string does not affect the result.
        if (isRecording) {
            CustomToast.showCustomToast(mContext, mContext.getString(R.string.camera_recording_no_operation),
                    Gravity.CENTER, 0, 0, 0);
            return false;
        }
        return true; // 允许操作
    }

    /**
     * 资源释放
     */
    public void release() {
        // Stops an active recording so the player is not left recording; does nothing when idle.
        stopRecord(); // 停止录像
    }

    /**
     * 操作回调接口（通知外部状态变化）
     */
    public interface OnActionCallback {
        void onScreenshotTaken(); // 截图完成
        void onRecordStateChanged(boolean isRecording); // 录像状态变化
        void onCaptureCompleted(int type); // 证据采集完成
    }
}
