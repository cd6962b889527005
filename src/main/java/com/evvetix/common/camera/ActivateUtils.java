/*
 * Gates a channel's live preview behind an activation step. limitAction hides the activation
 * views, reads the channel's service status and starts playback; for status 0 it also fetches the
 * remaining activation quota and wires the button to a confirmation dialog. When the first
 * overload's player reports play success, handlePlaySuccess runs a three-second countdown on a
 * main-thread Handler, stops playback and shows the activation notices. A confirmed activation
 * with reply code "200" hides those views, restarts playback and notifies the listener. The fields
 * keep the views and model from the most recent limitAction call, and release cancels pending
 * ticks and drops the context.
 */
package com.evvetix.common.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.cameraConfig.ActivateNoticeActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.OnlineSxtActionViewBinding;
import com.evvetix.ezplay.PtzControlUtil;
import com.evvetix.ezplay.SurfaceCameraPlayer;
import com.evvetix.model.CameraActivateInfoModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.ChannelService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.Calendar;

//激活点击项

public class ActivateUtils {

    private Context mContext;
    /**
     * Set only by the first limitAction overload and driven with startPlay/stopPlay; later code
     * prefers it over surfacePlayer when both are set.
     */
    private SurfaceCameraPlayer SurfaceCameraPlayer;
    /**
     * Set only by the second limitAction overload and restarted with startRealPlay after
     * activation.
     */
    private SurfaceCameraPlayer surfacePlayer;
    private LinearLayout activateLv;
    private TextView activatePlayTimeTv;
    private TextView activateNotice1;
    private TextView activateNotice2;
    private TextView activateBtn;
    private PtzControlUtil ptzControlUtil;
    private DeviceChannelInfoModel.DataDTO model;
    private OnlineSxtActionViewBinding binding;
    /**
     * Bound to the main looper, so countdown ticks run on the UI thread and can touch the views
     * directly; release sets it to null.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Total cameras minus enabled cameras, as reported by cameraActivateInfo. It stays at its
     * prior value (0 on a new instance) until that reply arrives, so a dialog opened earlier
     * reports no quota.
     */
    private int availableActivateCount = 0;
    private OnActivateSuccessListener onActivateSuccessListener;
    /**
     * Reset on each limitAction call and set after a "200" activation. This is what stops the
     * play-success after the post-activation restart from locking the preview again, since the
     * model's service status is not updated.
     */
    private boolean activated = false;

    public void setOnActivateSuccessListener(OnActivateSuccessListener listener) {
        this.onActivateSuccessListener = listener;
    }

    public interface OnActivateSuccessListener {
        void onActivateSuccess();
    }

    public void limitAction(Context context, DeviceChannelListModel.DataDTO.ListDTO info,
                            SurfaceCameraPlayer surfaceCameraPlayer, LinearLayout lv,
                            TextView playTv, TextView notice1, TextView notice2, TextView btn,
                            OnlineSxtActionViewBinding binding) {
        this.mContext = context;
        // Copies the five list-item fields into a channel-info model so both overloads leave the
        // same kind of model in the field that later status checks read.
        DeviceChannelInfoModel.DataDTO model = new DeviceChannelInfoModel.DataDTO();
        model.setDeviceSerial(info.getDeviceSerial());
        model.setChannelNo(info.getChannelNo());
        model.setServiceStatus(info.getServiceStatus());
        model.setServiceStatusEs(info.getServiceStatusEs());
        model.setChannelName(info.getChannelName());
        this.model = model;
        this.activated = false;
        this.SurfaceCameraPlayer = surfaceCameraPlayer;
        this.activateLv = lv;
        this.activatePlayTimeTv = playTv;
        this.activateNotice1 = notice1;
        this.activateNotice2 = notice2;
        this.activateBtn = btn;
        this.binding = binding;
        // Only onPlaySuccess does anything; it starts the activation countdown once the stream is
        // actually playing.
        surfaceCameraPlayer.setPlayerEventListener(new com.evvetix.ezplay.SurfaceCameraPlayer.PlayerEventListener() {
            @Override
            public void onSurfaceCreated() {

            }

            @Override
            public void onPlaySuccess() {
                handlePlaySuccess();
            }

            @Override
            public void onPlayFailure(int errorCode, String errorMsg) {

            }

            @Override
            public void onPlaybackFinished() {

            }

            @Override
            public void onErrorBtnRes(int resId, int visibility) {

            }

            @Override
            public void onPlaybackTimeUpdate(Calendar time) {

            }
        });
        if (lv != null) {
            lv.setVisibility(View.GONE);
        }
        if (playTv != null) {
            playTv.setVisibility(View.GONE);
        }
        if (notice1 != null) {
            notice1.setVisibility(View.GONE);
            // Role 0 gets activate_notice_2; any other role gets activate_notice_1.
            notice1.setText(context.getString(
                    SharedPreferencesUtils.getIntValue(StaticDataUtils.role) == 0 ? R.string.activate_notice_2 : R.string.activate_notice_1
            ));
        }
        if (notice2 != null) {
            notice2.setVisibility(View.GONE);
        }
        if (btn != null) {
            btn.setVisibility(View.GONE);
        }
        // The serviceStatusType preference picks the field: 0 reads getServiceStatus, anything
        // else reads getServiceStatusEs. handlePlaySuccess and showActivateUI repeat the same
        // choice, so they agree with this check.
        Integer serviceStatus = SharedPreferencesUtils.getIntValue(StaticDataUtils.serviceStatusType) == 0 ? model.getServiceStatus() : model.getServiceStatusEs();
        // Both branches start playback; only status 0 also wires the activate button and fetches
        // the quota, and only then does the countdown later lock the preview.
        if (serviceStatus == 0) {
            btn.setOnClickListener((view)-> {
                showActivateConfirmDialog(context, info.getDeviceSerial(), info.getChannelNo());
            });
            // Asynchronous; availableActivateCount is filled in when the reply comes back, not
            // before this method returns.
            cameraActivateInfo();
            if (SurfaceCameraPlayer != null) {
                SurfaceCameraPlayer.startPlay();
            }
        } else {
            if (SurfaceCameraPlayer != null) {
                SurfaceCameraPlayer.startPlay();
            }
        }
    }
    /**
     * Takes a ready channel model and uses startRealPlay. It registers no player listener, so the
     * countdown starts only if the caller invokes handlePlaySuccess itself.
     */
    public void limitAction(Context context, DeviceChannelInfoModel.DataDTO model,
                            SurfaceCameraPlayer surfaceCameraPlayer, LinearLayout lv,
                            TextView playTv, TextView notice1, TextView notice2, TextView btn,
                            OnlineSxtActionViewBinding binding) {
        this.mContext = context;
        this.model = model;
        this.activated = false;
        this.surfacePlayer = surfaceCameraPlayer;
        this.activateLv = lv;
        this.activatePlayTimeTv = playTv;
        this.activateNotice1 = notice1;
        this.activateNotice2 = notice2;
        this.activateBtn = btn;
        this.binding = binding;
        if (lv != null) {
            lv.setVisibility(View.GONE);
        }
        if (playTv != null) {
            playTv.setVisibility(View.GONE);
        }
        if (notice1 != null) {
            notice1.setVisibility(View.GONE);
        }
        if (notice2 != null) {
            notice2.setVisibility(View.GONE);
        }
        if (btn != null) {
            btn.setVisibility(View.GONE);
        }
        Integer serviceStatus = SharedPreferencesUtils.getIntValue(StaticDataUtils.serviceStatusType) == 0 ? model.getServiceStatus() : model.getServiceStatusEs();
        if (serviceStatus == 0) {
            btn.setOnClickListener((view)-> {
                showActivateConfirmDialog(context, model.getDeviceSerial(), model.getChannelNo());
            });
            cameraActivateInfo();
            surfaceCameraPlayer.startRealPlay();
            // The PTZ helper is created once per instance; later calls keep the first one even
            // with a different player or model.
            if (ptzControlUtil == null && binding != null) {
                ptzControlUtil = new PtzControlUtil(
                        context,
                        surfaceCameraPlayer,
                        model.getDeviceSerial(),
                        model.getChannelNo(),
                        0,
                        binding
                );
            }
        } else {
            surfaceCameraPlayer.startRealPlay();
            if (ptzControlUtil == null && binding != null) {
                ptzControlUtil = new PtzControlUtil(
                        context,
                        surfaceCameraPlayer,
                        model.getDeviceSerial(),
                        model.getChannelNo(),
                        0,
                        binding
                );
            }
        }
    }
    public void handlePlaySuccess() {
        Integer serviceStatus = SharedPreferencesUtils.getIntValue(StaticDataUtils.serviceStatusType) == 0 ? model.getServiceStatus() : model.getServiceStatusEs();
        // Runs only for status 0 and only before a successful activation.
        if (serviceStatus == 0 && !activated) {
            // 显示激活相关UI
            activateLv.setVisibility(View.VISIBLE);
            // A one-element array lets the anonymous Runnable change the counter. Trace: it starts
            // at 3; after 1 s it becomes 2 and shows 2; after 2 s it becomes 1 and shows 1; after
            // 3 s it becomes 0, and playback stops and the notices show.
            int[] countDown = new int[]{3};

            // 启动倒计时
            if (activatePlayTimeTv != null) {
                // The initial text stays until the first tick replaces it with the numbered
                // string.
                activatePlayTimeTv.setText(mContext.getString(R.string.camera_end_activate_play_device));
                activatePlayTimeTv.setVisibility(View.VISIBLE);
            }

            final TextView finalActivatePlayTimeTv = activatePlayTimeTv;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    countDown[0]--;
                    if (countDown[0] > 0) {
                        if (finalActivatePlayTimeTv != null) {
                            finalActivatePlayTimeTv.setText(
                                    mContext.getString(R.string.camera_end_activate_play_device_count, countDown[0])
                            );
                        }
                        // Reposts the same Runnable, so the chain ends only at zero or when
                        // release clears the Handler.
                        mHandler.postDelayed(this, 1000);
                    } else {
                        // 倒计时结束，停止播放
                        if (SurfaceCameraPlayer != null) {
                            // The same preference order as the restart after activation: the first
                            // overload's player wins, otherwise the second overload's player.
                            SurfaceCameraPlayer.stopPlay();
                        } else if (surfacePlayer != null) {
                            surfacePlayer.stopPlay();
                        }

                        // 显示激活提示
                        showActivateUI(mContext, model, activateLv, activateNotice1, activateNotice2, activateBtn);
                    }
                }
            }, 1000);
        }
    }

    /**
     * Shows the container and both notices for status 0; the activate button appears only when
     * Utils.checkPermission("serviceStatus") is true, so users without it see the notice but
     * cannot activate.
     */
    private void showActivateUI(Context context, DeviceChannelInfoModel.DataDTO model,
                                LinearLayout lv, TextView notice1, TextView notice2, TextView btn) {
        Integer serviceStatus = SharedPreferencesUtils.getIntValue(StaticDataUtils.serviceStatusType) == 0 ? model.getServiceStatus() : model.getServiceStatusEs();
        Integer role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);

        lv.setVisibility(serviceStatus == 0 ? View.VISIBLE : View.GONE);

        if (serviceStatus == 0) {
            if (activatePlayTimeTv != null) {
                activatePlayTimeTv.setVisibility(View.GONE);
            }
            if (notice1 != null) {
                notice1.setVisibility(View.VISIBLE);
            }
            if (notice2 != null) {
                notice2.setVisibility(View.VISIBLE);
                // Tapping the second notice opens ActivateNoticeActivity.
                notice2.setOnClickListener((view)-> {
                    context.startActivity(new Intent(context, ActivateNoticeActivity.class));
                });
            }
            btn.setVisibility(Utils.checkPermission("serviceStatus") ? View.VISIBLE : View.GONE);
        }
    }

    private void showActivateConfirmDialog(Context context, String deviceSerial, int channelNo) {
        // Builds the message from the consume text plus either the current quota count or the
        // no-quota text, using the count as it stands when the dialog opens.
        String message = context.getString(R.string.camera_activate_consume);
        if (availableActivateCount > 0) {
            message += context.getString(R.string.camera_activate_available_count, availableActivateCount);
        } else {
            message += context.getString(R.string.camera_activate_no_available);
        }

        CommonDialog.showCenterNoticeDialog(
                context,
                context.getString(R.string.device_tips),
                message,
                context.getString(R.string.camera_activate),
                context.getString(R.string.cancel),
                new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        // Checks the quota again on submit; at 0 it only shows a toast and sends
                        // no request.
                        if (availableActivateCount > 0) {
                            serviceStatusActivate(deviceSerial, channelNo);
                        } else {
                            CustomToast.showCustomToast(
                                    context,
                                    context.getString(R.string.camera_activate_count_not_enough),
                                    Gravity.CENTER,
                                    0, 0, 0
                            );
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }
        );
    }

    private void serviceStatusActivate(String serial, int channelNo) {
        ChannelService.serviceStatusActivate(serial, channelNo, new ChannelService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                // mContext is null after release, so a reply arriving after release is dropped
                // without a toast.
                if (mContext == null) {
                    return;
                }
                // The server message is shown whatever the code; only "200" changes state.
                CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                String code = model.getCode();
                switch (code) {
                    case "200":
                        // Decrements locally so a second activation in the same session sees the
                        // reduced quota without another fetch.
                        availableActivateCount -= 1;
                        activated = true;

                        // 关闭激活UI
                        hideActivateUI();

                        // 重新播放
                        if (SurfaceCameraPlayer != null) {
                            // Each player restarts with the same call its overload used to start
                            // it.
                            SurfaceCameraPlayer.startPlay();
                        } else if (surfacePlayer != null) {
                            surfacePlayer.startRealPlay();
                        }

                        // 通知激活成功
                        if (onActivateSuccessListener != null) {
                            onActivateSuccessListener.onActivateSuccess();
                        }
                        break;
                }
            }

            @Override
            public void onFailure(String message) {
                if (mContext == null) {
                    return;
                }
                CustomToast.showCustomToast(
                        mContext,
                        mContext.getString(R.string.camera_activate_cancel_fail, message),
                        Gravity.CENTER,
                        0, 0, 0
                );
            }
        });
    }

    private void hideActivateUI() {
        if (activateLv != null) {
            activateLv.setVisibility(View.GONE);
        }
        if (activatePlayTimeTv != null) {
            activatePlayTimeTv.setVisibility(View.GONE);
        }
        if (activateNotice1 != null) {
            activateNotice1.setVisibility(View.GONE);
        }
        if (activateNotice2 != null) {
            activateNotice2.setVisibility(View.GONE);
        }
        if (activateBtn != null) {
            activateBtn.setVisibility(View.GONE);
        }
    }

    /**
     * For a "200" reply with data, for example 10 company cameras and 7 enabled, the quota becomes
     * 10 − 7 = 3. Failures and other codes leave the count unchanged.
     */
    private void cameraActivateInfo() {
        ChannelService.cameraActivateInfo(new ChannelService.cameraActivateInfoCallback() {
            @Override
            public void onSuccess(CameraActivateInfoModel model) {
                String code = model.getCode();
                switch (code) {
                    case "200":
                        if (model.getData() != null) {
                            availableActivateCount = model.getData().getCompanyCameraTotal() - model.getData().getEnableCameraNum();
                        }
                        break;
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    // 释放资源
    public void release() {
        if (mHandler != null) {
            // Passing null removes every pending message, including a countdown tick that would
            // otherwise stop playback or show views after release.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mContext = null;
    }
}
