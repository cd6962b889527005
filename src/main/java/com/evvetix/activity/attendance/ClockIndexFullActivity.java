/*
 * Shows one camera channel full screen, with an action bar, a capture button and a clock. initData
 * reads the channel model from the intent and the stored stream quality. initViews builds the
 * action adapter and the SurfaceCameraPlayer, then starts play through a department-access check
 * and an activation gate. Picking another camera in the list dialog fetches fresh channel info.
 * That resets the player's device info, restarts play and checks sleep and lens-cover state again.
 * Player callbacks keep the action bar's selected states in step, the error button callback
 * resumes play or turns lens cover off, and a successful capture closes the screen with a result
 * code.
 */
package com.evvetix.activity.attendance;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.camera.CameraActionAdapter;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.LimitDeptListHelper;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.common.attendance.CaptureUtils;
import com.evvetix.common.attendance.TimeUtils;
import com.evvetix.common.camera.ActivateUtils;
import com.evvetix.common.camera.PlayActionUtils;
import com.evvetix.databinding.ActivityClockIndexFullBinding;
import com.evvetix.databinding.OnlineSxtActionView3Binding;
import com.evvetix.engine.ApiClient;
import com.evvetix.ezplay.CameraTimeUtil;
import com.evvetix.ezplay.EzPlayStatusUtil;
import com.evvetix.ezplay.SurfaceCameraPlayer;
import com.evvetix.model.CameraFpActionModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.sql.database.RecentlyWatch;
import com.evvetix.sql.model.RecentlyWatchModel;
import com.evvetix.widget.CameraDialog;
import com.evvetix.widget.CameraWatermarkView;
import com.evvetix.widget.ChannelWatermarkView;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.attendance.CameraListDialog;
import com.evvetix.widget.camera.CameraVideoModeDialog;
import com.videogo.openapi.EZConstants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONObject;

public class ClockIndexFullActivity extends BaseNewActivity<ActivityClockIndexFullBinding> implements CustomAdapt, SurfaceCameraPlayer.PlayerEventListener {
    private ApiService apiService = ApiClient.getApiService();
    private Context mContext = this;
    private SurfaceCameraPlayer mPlayer;
    /**
     * deviceSerial, channelNo and validateCode identify the stream handed to
     * mPlayer.setDeviceInfo; devicesChannelInfo replaces them when another camera is chosen.
     */
    private String deviceSerial = "";
    private int channelNo = 1;
    /**
     * Stream quality level, shown as the value of the "definition" action item; it comes from
     * preferences, from the channel's own quality, or from the quality dialog.
     */
    private int flowPattern = 1;
    /**
     * Applied again on every onPlaySuccess, so the sound setting survives a restarted stream.
     */
    private int isSound =1;//0:关闭；1：打开
    private int channel_id = 0;//通道ID
    private String validateCode = "";
    private ActivateUtils activateUtils;
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();
    private TimeUtils timeUtils;
    private List<CameraFpActionModel> cameraFpActionModelList = new ArrayList<>();
    private CameraActionAdapter cameraActionAdapter1;
    /**
     * A value of 1 makes the watermark list visible; initData overwrites this default with the
     * intent extra, and RecentlyWatch may overwrite it again.
     */
    private int isHideWater = 1;
    private int isHideIntelAnalysis = 0;
    /**
     * Passed unchanged to CaptureUtils when a picture is captured.
     */
    private int is_match =0;
    /**
     * Loading dialog built in initViews and shown only while setSwitchStatus waits for the server.
     */
    private Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCapacity();
    }

    @Override
    protected void onResume() {
        // The shared camera timer starts on every resume and is stopped only in onDestroy.
        CameraTimeUtil.startTimer(this);
        if (mPlayer != null) {
            // onStop stops the stream, so returning to the screen restarts it here; the null check
            // covers a resume before initViews has built the player.
            toRealPlay();
        }
        if (timeUtils != null) {
            timeUtils.start();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the stream while the screen is not visible; onResume starts it again.
        mPlayer.stopPlay();
        if (timeUtils != null) {
            timeUtils.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayer.stopPlay();
        // Matches the CameraTimeUtil.startTimer call made in onResume.
        CameraTimeUtil.stopTimer();
        if (timeUtils != null) {
            timeUtils.destroy(); // 释放资源
            timeUtils = null; // 清除引用
        }
    }

    @Override
    protected ActivityClockIndexFullBinding initBinding() {
        return ActivityClockIndexFullBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        Intent data = getIntent();
        // The adapter built in initViews wraps this same list, and updatePlayLevelView edits its
        // items in place.
        cameraFpActionModelList = PlayActionUtils.initCameraFullAction2();
        // The intent must carry a channelModel extra with device info, because the following lines
        // read from it.
        channelModel = (DeviceChannelInfoModel.DataDTO)getIntent().getSerializableExtra("channelModel");
        deviceSerial = channelModel.getDeviceSerial();
        channelNo = channelModel.getChannelNo();
        validateCode = channelModel.getDeviceInfo().getValidateCode();
        channel_id = channelModel.getId();
        isHideWater=getIntent().getIntExtra("isHideWater", 0);
        isHideIntelAnalysis=getIntent().getIntExtra("isHideIntelAnalysis", 0);
        // A stored value of -1 is treated as level 0, and any other stored value is used as is;
        // for example, stored 2 gives flowPattern 2.
        flowPattern= SharedPreferencesUtils.getIntValue(StaticDataUtils.flowPattern) == -1 ? 0 : SharedPreferencesUtils.getIntValue(StaticDataUtils.flowPattern);
        is_match=data.getIntExtra("is_match", 0);
    }

    @Override
    protected void initViews() {
        Utils.hideSystemUI(getWindow());
        // Created here but not shown; setSwitchStatus shows and cancels it.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        binding.actionRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) binding.actionRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false); // 关闭变化动画
        cameraActionAdapter1 = new CameraActionAdapter(R.layout.camera_fp_action_item2, cameraFpActionModelList);
        cameraActionAdapter1.setSpanCount(0);
        cameraActionAdapter1.setShowModelName(false);
        binding.actionRecyclerView.setAdapter(cameraActionAdapter1);

        // The player takes the surface, preview image, progress, error views and record-time view;
        // the final argument makes this activity its PlayerEventListener.
        mPlayer = new SurfaceCameraPlayer(this, binding.realplaySv, binding.sxtImg , channelModel.getPicUrl(),
                binding.progressImg, binding.errorLv, binding.errorTv, binding.errorBtn,
                binding.recordTime, null, null, null, this);
        mPlayer.hideView(null, binding.topActionView, binding.actionView);
        // Device info must be set before toRealPlay below, so the first play uses this channel.
        mPlayer.setDeviceInfo(deviceSerial, channelNo, validateCode, channelModel.getDevices_id());

        toRealPlay();//播放
        initClickListeners();
        initPlay();
        updatePlayLevelView();
        // TimeUtils drives the clock text; onResume and onStop start and stop it, and onDestroy
        // releases it.
        timeUtils = new TimeUtils(binding.currentTime);
        timeUtils.init();
        super.initViews();
    }
    /**
     * Sets the title and device watermark from the current channelModel; devicesChannelInfo calls
     * it again after a camera switch.
     */
    private void initPlay() {
        binding.centerText.setText(channelModel.getChannelName());
        //设备水印显示
        ChannelWatermarkView.updateWatermarkView(mContext, binding.waterShowRecyclerView, channelModel.getWatermark(), true);

        // Records the channel as recently watched. The stored flags returned here replace the
        // intent's flags; the intel-analysis flag takes effect at the next onPlaySuccess.
        RecentlyWatch.saveData(mContext, channelModel, new RecentlyWatch.DataCallback<RecentlyWatchModel>() {
            @Override
            public void onResult(RecentlyWatchModel data) {
                isHideWater = data.isHideWater;
                isHideIntelAnalysis = data.isHideIntelAnalysis;
                binding.waterShowRecyclerView.setVisibility(isHideWater == 1 ? View.VISIBLE: View.GONE);
            }
        });
    }

    private void initClickListeners() {
        binding.leftBotton.setOnClickListener(view -> finish());
        binding.back1.setOnClickListener(view -> finish());

        // The list dialog only changes serial and channel number; devicesChannelInfo then reloads
        // the rest of the channel state and restarts play.
        binding.cameraListBtn.setOnClickListener(view -> CameraListDialog.showDialog(mContext,1, false, false)
                .setOnCameraSelectListener((cameraId, cameraChannel, channelId, name) -> {
                    deviceSerial = cameraId;
                    channelNo = cameraChannel;
                    devicesChannelInfo();
                }));

        // Hands the error button to the player's verification-code prompt.
        binding.errorBtn.setOnClickListener(view -> mPlayer.inputValidateCode());

        cameraActionAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CameraFpActionModel model = (CameraFpActionModel) adapter.getData().get(position);
                actionClick(model);
                // actionClick changes the model's selected flag, so the whole bar is redrawn to
                // show it.
                cameraActionAdapter1.notifyDataSetChanged();
            }
        });

        binding.capture.setOnClickListener(view ->  capturePicAction());

    }

    /**
     * Every action first passes the department access check. The "play" action treats player
     * status 0 as stopped: status 0 starts play through the activation gate and selects the item,
     * and any other status stops play and deselects it.
     */
    private void actionClick(CameraFpActionModel model) {
        if (!isCanPlay()) return;
        switch (model.getType()) {
            case "play"://启动摄像头
                //判断是否在播放
                if (mPlayer.getCurrentStatus() == 0) {
                    startRealPlay();
                    model.setSelect(true);
                } else {
                    mPlayer.stopPlay();
                    model.setSelect(false);
                }
                break;
            case "audio"://声音
                // Toggles between 1 and 0: on becomes off, and off becomes on.
                isSound = isSound == 1 ? 0 : 1;
                mPlayer.setSound(isSound);
                if (mPlayer != null) {
                    if (!model.isSelect()) {
                        model.setSelect(true);
                    } else {
                        model.setSelect(false);
                    }
                }
                break;
            case "definition"://画质
                // Opens the quality dialog only under the conditions checked in changeVideoMode;
                // otherwise the tap does nothing.
                changeVideoMode(model);
                break;
            case "PTZ"://云台控制
                // PTZ needs the "camera:yt" permission and opens the shared action dialog in mode
                // 0. The dialog's "dismiss" action clears the item's selection, so the item stays
                // selected only while the dialog is open.
                if (Utils.checkPermission(mContext, "camera:yt")) {
                    if (mPlayer != null) {
                        CameraDialog.showCameraActionDialog(mContext, mPlayer, deviceSerial, channelNo,
                                R.layout.online_sxt_action_view3, 0, 70,1, OnlineSxtActionView3Binding.inflate(getLayoutInflater()),
                                action -> {
                                    switch (action) {
                                        case "dismiss": model.setSelect(false);cameraActionAdapter1.notifyDataSetChanged(); break;
                                    }
                                });
                        model.setSelect(true);
                    }
                }
                break;
            case "Intercom"://对讲
                // Intercom works like PTZ, but needs the "camera:dj" permission and uses mode 1.
                if (Utils.checkPermission(mContext, "camera:dj")) {
                    if (mPlayer != null) {
                        CameraDialog.showCameraActionDialog(mContext, mPlayer, deviceSerial, channelNo,
                                R.layout.online_sxt_action_view3, 1, 70,1,  OnlineSxtActionView3Binding.inflate(getLayoutInflater()),
                                action -> {
                                    switch (action) {
                                        case "dismiss": model.setSelect(false);cameraActionAdapter1.notifyDataSetChanged(); break;
                                    }
                                });
                        model.setSelect(true);
                    }
                }
                break;
        }
    }

    /**
     * Shared restart path used by onResume and initViews, gated by the access check.
     */
    private void toRealPlay() {
        if (!isCanPlay()) return;
        changeIsPlaying();
    }

    private void changeVideoMode(CameraFpActionModel model) {
        // The dialog opens only when the player allows quality switching and its status is 1. A
        // chosen level is pushed to the player and shown on the "definition" item, but is not
        // written back to preferences here.
        if (mPlayer.isQualitySwitchAllowed() && mPlayer.getCurrentStatus() == 1) {
            CameraVideoModeDialog.show(mContext, deviceSerial, flowPattern, 70, 80, 80, new CameraVideoModeDialog.OnVideoModeSelectedListener() {
                @Override
                public void onAction(EZConstants.EZVideoLevel mode) {
                    flowPattern = mode.getVideoLevel();
                    mPlayer.setVideoLevel(flowPattern);
                    updatePlayLevelView();
                }
            });
        }
    }

    private void capturePicAction(){
        // CaptureUtils receives the channel id and is_match. On success the activity sets the
        // backToCameraWithSwitch result and closes; on failure the screen stays open and nothing
        // else happens.
        CaptureUtils.capturePicAction(this,mContext,channel_id,mPlayer,channelModel,is_match, new CaptureUtils.CaptureResultCallback() {
            @Override
            public void onSuccess(String msg) {
                Intent intent = new Intent();
                setResult(StaticDataUtils.backToCameraWithSwitch, intent);
                finish();
            }
            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    /**
     * Stopping first means every restart begins from a stopped player, whatever its current state.
     */
    private void changeIsPlaying() {
        mPlayer.stopPlay();
        startRealPlay();
    }

    /**
     * ActivateUtils is created once and reused. Its success listener reloads channel info, which
     * in turn restarts play through changeIsPlaying.
     */
    private void startRealPlay() {
        if (activateUtils == null) {
            activateUtils = new ActivateUtils();
            activateUtils.setOnActivateSuccessListener(() -> {
                devicesChannelInfo();
            });
        }
        activateUtils.limitAction(mContext, channelModel, mPlayer, binding.activateLv, binding.activatePlayTimeTv, binding.activateNotice1, binding.activateNotice2,binding.activateBtn, null);
    }

    /**
     * Runs two asynchronous checks and loads the company watermark. A sleeping device shows error
     * type 1, and a covered lens shows error type 2; onErrorBtnRes handles these same two types.
     */
    private void getCapacity() {
        //获取休眠开关状态
        EzPlayStatusUtil.getSleep(mContext, deviceSerial, new EzPlayStatusUtil.SleepCallback() {
            @Override
            public void onSleep(DeviceConfigModel model) {
                // Only an enable value of 1 stops the stream; any other value leaves play as it
                // is.
                if (model.getData().getData().getEnable() == 1) {
                    mPlayer.stopPlay();
                    mPlayer.errorView(getString(R.string.clock_sleeping),1);
                }
            }
        });
        //获取镜头遮蔽开关状态
        getSwitchStatus(YsApi.DEVICE_SCENE_SWITCH_STATUS.api,"sbgl:spgl:jtzb");
        CameraWatermarkView.corpSafeWatermarkGetConfig(mContext, binding.watermark);
    }

    /**
     * Sends only the device serial. Server failures are ignored, and any exception from building
     * the JSON is caught and printed.
     */
    private void getSwitchStatus(String api, String type) {
        try {
            JSONObject pm = new JSONObject();
            pm.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(apiService, api, YsApi.DEVICE_SCENE_SWITCH_STATUS.method, "", pm.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel res) {
                    try {
                        // All four conditions must hold. For example, outer code "200", inner code
                        // "200", the lens-cover type and enable 1 stop play and show the
                        // lens-covered error; enable 0 leaves play running.
                        if ("200".equals(res.getCode()) && "200".equals(res.getData().getCode()) && type=="sbgl:spgl:jtzb" && res.getData().getData().getEnable()==1) {
                            mPlayer.stopPlay();
                            mPlayer.errorView(getString(R.string.clock_lens_covered),2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                @Override
                public void onFailure(String errorMsg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends serial, enable and channel number using the SET method. The loading dialog is
     * cancelled on both success and failure.
     */
    private void setSwitchStatus(String api, String type, int enable) {
        dialog.show();
        try {
            JSONObject pm = new JSONObject();
            pm.put("deviceSerial", deviceSerial);
            pm.put("enable", enable);
            pm.put("channelNo", channelNo);
            DeviceService.deviceConfig(apiService, api, YsApi.DEVICE_SCENE_SWITCH_SET.method, "", pm.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel res) {
                    dialog.cancel();
                    try {
                        // A non-200 outer code shows the server's message and skips the state
                        // change below.
                        if (!"200".equals(res.getCode())) {
                            CustomToast.showCustomToast(mContext, res.getMsg(), Gravity.CENTER, 0, 0, 0);
                            return;
                        }
                        CustomToast.showCustomToast(mContext, res.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
                        // For the lens-cover switch, enable 0 (as sent from onErrorBtnRes)
                        // restarts play through the activation gate, and any other value stops
                        // play and shows the covered error.
                        if (type == "sbgl:spgl:jtzb") {
                            if (enable == 0) {
                                startRealPlay();
                            }  else {
                                mPlayer.stopPlay();
                                mPlayer.errorView(getString(R.string.clock_lens_covered),2);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(String error) {
                    dialog.cancel();
                    // The failure text from the service is inserted into the localized "set
                    // failed" message.
                    CustomToast.showCustomToast(mContext, getString(R.string.device_set_fail, error), Gravity.CENTER, 0, 0, 0);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Access depends on the channel's department id. When access is denied, the player shows error
     * type 0 and the caller returns without acting.
     */
    private boolean isCanPlay() {
        if (!LimitDeptListHelper.isCanPlay(channelModel.getDept_id())) {
            mPlayer.errorView(getString(R.string.camera_no_view_permission),0);
            return false;
        }

        return true;
    }
    /**
     * Writes the current flowPattern into every "definition" item, then redraws the bar.
     */
    private void updatePlayLevelView() {
        for (int i = 0; i < cameraFpActionModelList.size(); i++) {
            if (cameraFpActionModelList.get(i).getType().equals("definition")) {
                cameraFpActionModelList.get(i).setValue(flowPattern);
            }
        }
        cameraActionAdapter1.notifyDataSetChanged();
    }

    /**
     * Only response code "200" is handled; any other code is ignored without a message, and a
     * request failure shows the error as a toast.
     */
    private void devicesChannelInfo() {
        DeviceService.devicesChannelInfo(deviceSerial, channelNo, new DeviceService.devicesChannelInfoCallback() {
            @Override
            public void onSuccess(DeviceChannelInfoModel res) {
                try {
                    switch (res.getCode()) {
                        case "200":
                            channelModel = res.getData();
                            // Comparing through Integer.valueOf(0) avoids unboxing a null
                            // is_quality. The channel's quality is adopted only when is_quality is
                            // 0 and a quality is present.
                            if (Integer.valueOf(0).equals(channelModel.getIs_quality())) {
                                if (channelModel.getQuality() != null) {
                                    flowPattern = channelModel.getQuality();
                                }
                            }
                            channel_id = res.getData().getId();
                            Integer isEncrypt = res.getData().getIsEncrypt();
                            // With from 6, the code is always empty. With any other from value,
                            // the device's code is kept only when isEncrypt is 1, with null
                            // becoming ""; an isEncrypt of null or 0 clears it.
                            if (channelModel.getFrom() != 6) {
                                validateCode = res.getData().getDeviceInfo() != null ? res.getData().getDeviceInfo().getValidateCode() : "";
                                if (isEncrypt != null && isEncrypt == 1) {
                                    validateCode = validateCode != null ? validateCode : "";
                                } else {
                                    validateCode = "";
                                }
                            } else {
                                validateCode = "";
                            }
                            // Order matters: the title and watermark come first, then player
                            // device info and quality, then the restart, and only then the sleep
                            // and lens-cover checks for the new device.
                            initPlay();
                            mPlayer.setDeviceInfo(deviceSerial, channelNo, validateCode, channelModel.getDevices_id());
                            mPlayer.setChannelQualityConfig(channelModel.getQuality(), channelModel.getIs_quality());
                            changeIsPlaying();
                            getCapacity();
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

    /**
     * Reapplies sound and selects "play", with "audio" selected to match isSound. It then applies
     * the intel-analysis flag, which may have been changed by RecentlyWatch.
     */
    @Override
    public void onPlaySuccess() {
        mPlayer.setSound(isSound);
        for (int i = 0; i < cameraActionAdapter1.getData().size(); i++) {
            if (cameraActionAdapter1.getData().get(i).getType().equals("play")) {
                cameraActionAdapter1.getData().get(i).setSelect(true);
            }
            if (cameraActionAdapter1.getData().get(i).getType().equals("audio")) {
                cameraActionAdapter1.getData().get(i).setSelect(isSound == 1);
            }
        }
        cameraActionAdapter1.notifyDataSetChanged();
        mPlayer.setIntelAnalysis(isHideIntelAnalysis == 1);
    }

    @Override
    public void onPlayFailure(int errorCode, String errorInfo) {
    }

    @Override
    public void onSurfaceCreated() {
    }

    @Override
    public void onPlaybackFinished() {
    }

    @Override
    public void onPlaybackTimeUpdate(Calendar timeData) {
    }

    /**
     * Type 1, the sleep error from getCapacity, restarts play only when level is 0. Type 2, the
     * lens-covered error, sends enable 0 to turn lens cover off, and a successful reply restarts
     * play. Any other type is ignored.
     */
    @Override
    public void onErrorBtnRes(int type, int level) {
        switch (type){
            case 1: if (level == 0) startRealPlay(); break;
            case 2: setSwitchStatus(YsApi.DEVICE_SCENE_SWITCH_SET.api, "sbgl:spgl:jtzb", 0);
        }
    }

    /**
     * AutoSize lays this screen out as if it were 830 dp wide.
     */
    @Override
    public float getSizeInDp() {
        return 830; // 设置适配宽度
    }

    @Override
    public boolean isBaseOnWidth() {
        return true; // 基于宽度适配
    }
    
}
