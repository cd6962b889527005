/*
 * Plays live video from one camera channel and drives a SurfaceCameraPlayer through a horizontal
 * row of action buttons: play, snapshot, screenshot, record, quality, sound, intercom and PTZ. The
 * launching intent supplies the starting channel. onCreate then fetches that channel's details and
 * a list of channels for swiping. Each successful detail fetch restarts playback, runs the sleep
 * and lens-cover checks, and saves the channel as recently watched. Swipes and the camera picker
 * change deviceSerial and channelNo, stop recording and playback, then fetch details again, and
 * that fetch starts playback. The isRecording flag is shared by recording, back handling and
 * capture registration.
 */
package com.evvetix.activity.camera;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.patrol.PatrolAddActivity;
import com.evvetix.common.AuthsUtils;
import com.evvetix.common.DataUtil;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.UploadPicUtil;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.common.patrol.PatrolApi;
import com.evvetix.databinding.ActivityCameraMoreLiveBinding;
import com.evvetix.databinding.OnlineSxtActionView2Binding;
import com.evvetix.engine.ApiClient;
import com.evvetix.ezplay.CameraTimeUtil;
import com.evvetix.ezplay.EzPlayStatusUtil;
import com.evvetix.ezplay.SurfaceCameraPlayer;
import com.evvetix.model.CameraFpActionModel;
import com.evvetix.model.ChannelSortModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceChannelListModel;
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
import com.evvetix.widget.SwipeDetectLayout;
import com.evvetix.widget.camera.CameraListDialog;
import com.evvetix.widget.camera.CameraVideoModeDialog;
import com.videogo.openapi.EZConstants;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * Receives player results through the PlayerEventListener methods below, and feeds them back into
 * the button states and retry actions.
 */
public class CameraMoreLiveActivity extends BaseNewActivity<ActivityCameraMoreLiveBinding> implements SurfaceCameraPlayer.PlayerEventListener {
    private ApiService apiService = ApiClient.getApiService();
    private CameraActionAdapter cameraActionAdapter;
    private Context mContext = this;
    private Dialog dialog;
    /**
     * devicesChannelList sends these paging and filter values unchanged. page stays 1 and limit
     * stays 100, so only that first page of channels can be swiped through.
     */
    private int dept_id = 0, page = 1, limit = 100, changeStatusType = 1, is_current_dept_level = 1, dept_space_id = 0, channel_id = 0, status_refresh = 0;
    private String key = "";
    private List<ChannelSortModel> channelSortModelList = new ArrayList<>();
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();
    private String deviceSerial = "";
    /**
     * flowPattern is the video level shown on the definition button. isSound is 1 for sound on and
     * 0 for muted, and the audio button flips it.
     */
    private int channelNo = 1, flowPattern = 1, isSound = 1;
    private String validateCode = "";
    /**
     * A value of 1 makes waterShowRecyclerView visible. Both flags are refreshed from the
     * RecentlyWatch result after every successful channel load.
     */
    private int isHideWater = 1;
    /**
     * onPlaySuccess passes this flag to the player as a boolean, true only when it is 1.
     */
    private int isHideIntelAnalysis = 0;
    /**
     * Holds the channels used for swipe navigation. It stays empty until devicesChannelList gets a
     * "200" response, and swipes do nothing while it is empty.
     */
    private List<DeviceChannelListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Recomputed on every swipe from the current deviceSerial and channelNo. It keeps its old
     * value only when the current channel is not in the list.
     */
    private int curPlayPos = 0;
    private List<CameraFpActionModel> cameraActionModelList = new ArrayList<>();
    private SurfaceCameraPlayer mPlayer;
    /**
     * True between starting and stopping a recording. updateRecordView copies it into the record
     * button's selected state.
     */
    private boolean isRecording = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fetches use deviceSerial, channelNo and dept_id. Only initData sets these from the
        // intent, so the fetches depend on it having run.
        initApi();
        // Started here and stopped in onDestroy, so the timer lasts exactly as long as the
        // activity.
        CameraTimeUtil.startTimer(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CameraTimeUtil.stopTimer();
    }

    @Override
    protected ActivityCameraMoreLiveBinding initBinding() {
        return ActivityCameraMoreLiveBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        // backAction sets the result before super handles the back press. While recording, only
        // the confirmation dialog is shown.
        backAction();
        if (!isRecording) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initData() {
        channelSortModelList = DataUtil.createChannelSortData("ascending");
        // The intent must carry a "channelModel" extra. Without it the cast yields null and the
        // next line fails.
        channelModel = (DeviceChannelInfoModel.DataDTO) getIntent().getSerializableExtra("channelModel");
        channel_id = channelModel.getId();
        deviceSerial = channelModel.getDeviceSerial();
        channelNo = channelModel.getChannelNo();
        // This list is both the adapter's data and the list that updateRecordView and
        // updatePlayLevelView edit.
        cameraActionModelList = AuthsUtils.initCameraMoreLiveAction();
        dept_id = getIntent().getIntExtra("dept_id", 0);
        dept_space_id = getIntent().getIntExtra("dept_space_id", 0);
        // A stored value of -1 means no preference was saved, so 0 is used instead. For example, a
        // stored 2 gives 2 and a missing value gives 0. Each successful devicesChannelInfo later
        // replaces it with the channel's own quality.
        flowPattern = SharedPreferencesUtils.getIntValue(StaticDataUtils.flowPattern) != -1 ? SharedPreferencesUtils.getIntValue(StaticDataUtils.flowPattern) : 0;
        super.initData();
    }

    private void initApi() {
        devicesChannelInfo();
        devicesChannelList();
    }

    @Override
    protected void initViews() {

        // Built once here and shown only by setSwitchStatus, whose callbacks cancel it.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        // Shows the guide overlay only the first time: the flag moves from 0 to 1 at once, and
        // tapping noticeView hides the overlay.
        if (SharedPreferencesUtils.getIntValue(StaticDataUtils.isShowGuideByCameraMoreLive) == 0) {
            SharedPreferencesUtils.setIntValue(StaticDataUtils.isShowGuideByCameraMoreLive, 1);
            binding.noticeView.setVisibility(View.VISIBLE);
        }

        // 初始化播放器（统一使用 SurfaceCameraPlayer）
        mPlayer = new SurfaceCameraPlayer(this,
                binding.realplaySv,
                binding.sxtImg,
                "",
                binding.progressImg,
                binding.errorLv,
                binding.errorTv,
                binding.errorBtn,
                binding.recordTime,
                null, null, null,
                this // 传递事件回调
        );

        binding.actionRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) binding.actionRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        cameraActionAdapter = new CameraActionAdapter(R.layout.camera_action_item, cameraActionModelList);
        cameraActionAdapter.setSpanCount(6);
        cameraActionAdapter.setDefaultTextColor("#ffffff");
        binding.actionRecyclerView.setAdapter(cameraActionAdapter);

        // Shows the starting flowPattern on the definition button before any channel details
        // arrive.
        updatePlayLevelView();

        initClickListeners();

        super.initViews();
    }
    @Override
    public void onPlaySuccess() {
        // 播放成功时，根据已有静音状态恢复
        mPlayer.setSound(isSound);

        // Brings the buttons back in line with the player after every start, including after
        // swipes: play is marked selected and audio follows isSound.
        for (int i = 0; i < cameraActionAdapter.getData().size(); i++) {
            if (cameraActionAdapter.getData().get(i).getType().equals("play")) {
                cameraActionAdapter.getData().get(i).setSelect(true);
            }
            if (cameraActionAdapter.getData().get(i).getType().equals("audio")) {
                cameraActionAdapter.getData().get(i).setSelect(isSound == 1);
            }
        }
        cameraActionAdapter.notifyDataSetChanged();

        // Uses the isHideIntelAnalysis value from the latest RecentlyWatch callback that has
        // already come in.
        mPlayer.setIntelAnalysis(isHideIntelAnalysis == 1);
    }
    @Override
    public void onPlayFailure(int errorCode, String msg) {
        // 播放失败，确保录制已中断
        stopRecord();
    }

    @Override
    public void onSurfaceCreated() {
    }

    @Override
    public void onErrorBtnRes(int type, int cameraStatus) {
        // Type 1 retries playback only when cameraStatus is 0. Type 2 sends enable 0 to the
        // lens-cover switch, and setSwitchStatus restarts playback when that succeeds.
        switch (type) {
            case 1:
                // 萤石错误重试
                if (cameraStatus == 0) {
                    startRealPlay();
                }
                break;
            case 2:
                // 镜头遮挡，取消遮挡
                setSwitchStatus(YsApi.DEVICE_SCENE_SWITCH_SET.api, "sbgl:spgl:jtzb", 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlaybackFinished() {
    }

    @Override
    public void onPlaybackTimeUpdate(Calendar calendarSeeking) {
    }

    private void initClickListeners() {

        // Both back controls go through backAction, so a recording in progress shows the
        // confirmation dialog instead of closing the screen.
        binding.leftBotton.setOnClickListener(view -> backAction());

        binding.back2.setOnClickListener(view -> backAction());

        binding.rightBotton.setOnClickListener(view -> {
            // The lambda parameters shadow the fields, hence the this. assignments. Recording
            // stops before the player stops, and devicesChannelInfo then reloads the chosen
            // channel and starts playing it.
            CameraListDialog.showDialog(mContext, 2, false, true).setOnCameraSelectListener((deviceSerial, channelNo, channel_id, channelName) -> {
                stopRecord();
                mPlayer.stopPlay();
                this.deviceSerial = deviceSerial;
                this.channelNo = channelNo;
                this.channel_id = channel_id;
                devicesChannelInfo();
            });

        });

        // Type 2 captures a frame for patrol registration instead of saving it.
        binding.zpdj.setOnClickListener(view -> capturePicAction(2));

        binding.noticeView.setOnClickListener(view -> {
            binding.noticeView.setVisibility(View.GONE);
        });

        // Swiping left moves to the next channel in list (+1) and swiping right to the previous
        // one (-1). initCurCameraData clamps both at the ends of the list.
        binding.playRl.setOnSwipeListener(new SwipeDetectLayout.OnSwipeListener() {
            @Override
            public void onSwipeLeft() {
                initCurCameraData(1);
            }

            @Override
            public void onSwipeRight() {
                initCurCameraData(-1);
            }
        });

        // Asks the player to prompt for a device validation code.
        binding.errorBtn.setOnClickListener(view -> mPlayer.inputValidateCode());

        cameraActionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CameraFpActionModel model = (CameraFpActionModel) adapter.getData().get(position);
                switch (model.getType()) {
                    case "play":
                        // Status 0 counts as not playing and starts playback. Any other status
                        // stops it, along with any recording.
                        if (mPlayer.getCurrentStatus() == 0) {
                            startRealPlay();
                            model.setSelect(true);
                        } else {
                            mPlayer.stopPlay();
                            model.setSelect(false);
                            stopRecord(); // 停止播放时停止录制
                        }
                        break;
                    case "snap":
                        capturePicAction(1);
                        break;
                    case "camera:screenshot":
                        screenshotAction();
                        break;
                    case "camera:record":
                        // 未播放时提示
                        if (mPlayer.getCurrentStatus() == 0) {
                            CustomToast.showCustomToast(mContext, getString(R.string.camera_record_screen_play_only),
                                    Gravity.CENTER, 0, 0, 0);
                            return;
                        }
                        // 首次录制显示须知
                        if (SharedPreferencesUtils.getIntValue(StaticDataUtils.isShowRecordNotice) == 0 && !isRecording) {
                            CameraDialog.showRecordNoticeDialog(mContext, new CameraDialog.OnShowRecordNoticeDialogListener() {
                                @Override
                                public void onAction() {
                                    recordAction();
                                }
                            });
                        } else {
                            recordAction();
                        }
                        break;
                    case "definition":
                        changeVideoMode(model);
                        break;
                    case "audio":
                        // Flips between 1 and 0. The button's selection is flipped separately, and
                        // onPlaySuccess syncs the two again after the next start.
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
                    case "Intercom":
                        // Without the permission the method returns early, so the adapter is not
                        // refreshed, and nothing has changed anyway.
                        if (!Utils.checkPermission(mContext, "camera:dj")) {
                            return;
                        }
                        if (mPlayer != null) {
                            // The intercom and PTZ dialogs differ only in the argument after the
                            // layout: 1 here and 0 for PTZ. A "dismiss" event clears the button's
                            // selection again.
                            CameraDialog.showCameraActionDialog(mContext, mPlayer, deviceSerial, channelNo,
                                    R.layout.online_sxt_action_view2, 1, 0, 1, OnlineSxtActionView2Binding.inflate(getLayoutInflater()), s -> {
                                switch (s) {
                                    case "dismiss":
                                        model.setSelect(false);
                                        cameraActionAdapter.notifyDataSetChanged();
                                        break;
                                }
                            });
                            model.setSelect(true);
                        }
                        break;
                    case "PTZ":
                        // Same permission gate as intercom, using the PTZ permission key.
                        if (!Utils.checkPermission(mContext, "camera:yt")) {
                            return;
                        }
                        if (mPlayer != null) {
                            CameraDialog.showCameraActionDialog(mContext, mPlayer, deviceSerial, channelNo,
                                    R.layout.online_sxt_action_view2, 0, 0, 1, OnlineSxtActionView2Binding.inflate(getLayoutInflater()), s -> {
                                switch (s) {
                                    case "dismiss":
                                        model.setSelect(false);
                                        cameraActionAdapter.notifyDataSetChanged();
                                        break;
                                }
                            });
                            model.setSelect(true);
                        }
                        break;
                }
                // One refresh covers every branch that did not return early.
                cameraActionAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 返回操作
     */
    private void backAction() {
        // While recording, the dialog is shown instead. Otherwise the last shown deviceSerial and
        // channelNo are returned with result code backToCamera, and the activity finishes.
        if (isRecording) {
            showStopRecordNotice();
        } else {
            Intent intent = new Intent();
            intent.putExtra("deviceSerial", deviceSerial);
            intent.putExtra("channelNo", channelNo);
            setResult(StaticDataUtils.backToCamera, intent);
            finish();
        }
    }

    private void showStopRecordNotice() {
        // Submitting saves the recording and leaves. Cancelling does nothing, so recording
        // continues.
        CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips),
                getString(R.string.camera_record_screen_confirm),
                getString(R.string.camera_record_screen_save_return),
                getString(R.string.camera_record_screen_continue),
                new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSubmit() {
                        stopRecord();
                        // stopRecord has just cleared isRecording, so this second backAction call
                        // takes the finish branch.
                        backAction();
                    }
                });
    }

    private void screenshotAction() {
        if (!Utils.checkPermission(mContext, "camera:screenshot")) {
            return;
        }
        // Type 0 with no callback, so nothing more happens here after the capture.
        mPlayer.capturePicture(0, null);
    }


    private void recordAction() {
        // A missing permission leaves isRecording and the button unchanged.
        if (!Utils.checkPermission(mContext, "camera:record")) {
            return;
        }
        if (!isRecording) {
            // The flag is flipped before the player call, and updateRecordView then mirrors it
            // into the record button.
            isRecording = true;
            mPlayer.startRecord();
        } else {
            isRecording = false;
            mPlayer.stopRecord();
        }
        updateRecordView();
    }

    /**
     * 如果正在录制则停止
     */
    private void stopRecord() {
        // Does nothing when not recording, so callers can call it before every player stop without
        // checking first.
        if (isRecording) {
            recordAction();
        }
    }

    private void changeVideoMode(CameraFpActionModel model) {
        // Quality can only change when the player allows it and its status is 1. Otherwise the tap
        // is ignored without any message.
        if (!mPlayer.isQualitySwitchAllowed() || mPlayer.getCurrentStatus() != 1) {
            return;
        }
        CameraVideoModeDialog.show(mContext, deviceSerial, flowPattern, 110, 100, 80,
                new CameraVideoModeDialog.OnVideoModeSelectedListener() {
                    @Override
                    public void onAction(EZConstants.EZVideoLevel mode) {
                        // The chosen level is stored in flowPattern, applied to the player and
                        // shown on the definition button, so all three stay the same.
                        flowPattern = mode.getVideoLevel();
                        mPlayer.setVideoLevel(flowPattern);
                        model.setValue(flowPattern);
                        cameraActionAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 抓图/拍照（统一使用 mPlayer.capturePicture）
     *
     * @param type 抓拍类型：1 保存抓拍图片, 其他 抓拍登记
     */
    private void capturePicAction(int type) {
        // The recording check and the space check run inside the callback, after the frame has
        // already been captured.
        mPlayer.capturePicture(type, new Consumer<String>() {
            @Override
            public void accept(String s) throws Throwable {
                if (type == 1) {
                    // Saves the captured picture against the current space and channel, under the
                    // "camera:capture" permission key.
                    UploadPicUtil.patrolPicSave(mContext, dept_space_id, channel_id, s, 1, "camera:capture");
                } else {
                    if (isRecording) {
                        CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_operation), Gravity.CENTER, 0, 0, 0);
                        return;
                    }
                    // dept_space_id is 0 when the intent had no "dept_space_id" extra.
                    // Registration needs a space, so it is refused.
                    if (dept_space_id == 0) {
                        CustomToast.showCustomToast(mContext, getString(R.string.camera_capture_spotcheck_unsupported), Gravity.CENTER, 0, 0, 0);
                        return;
                    }
                    // Fetches a patrol template id first, then opens PatrolAddActivity in "zpdj"
                    // mode with the captured picture path s.
                    new PatrolApi().patrolTemplateList(new PatrolApi.PatrolTemplateListCallback() {
                        @Override
                        public void onSuccess(int patrol_template_id) {
                            Intent intent = new Intent(mContext, PatrolAddActivity.class);
                            intent.putExtra("dept_id", dept_id);
                            intent.putExtra("dept_space_id", dept_space_id);
                            intent.putExtra("toWhere", "zpdj");
                            intent.putExtra("zpUrl", s);
                            intent.putExtra("patrol_template_id", patrol_template_id);
                            startActivity(intent);
                        }
                        @Override
                        public void onFailure(String errorMsg) {
                            // A null or empty error message falls back to the template-not-found
                            // text.
                            CustomToast.showCustomToast(mContext, errorMsg == null || errorMsg.isEmpty()
                                    ? getString(R.string.patrol_template_not_exist) : errorMsg, Gravity.CENTER, 0, 0, 0);
                        }
                    });
                }
            }
        });
    }

    /**
     * 页面切换
     */
    private void initCurCameraData(int num) {
        // Swipes are ignored until devicesChannelList has loaded at least one channel.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Finds the current channel by both serial and channel number, because one device serial
        // can have several channels.
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(deviceSerial, list.get(i).getDeviceSerial()) && channelNo == list.get(i).getChannelNo()) {
                curPlayPos = i;
                break;
            }
        }
        // Clamps to the list bounds. With 5 channels at index 4, a left swipe gives 5, which
        // becomes 4, so the same channel reloads. At index 0, a right swipe gives -1, which
        // becomes 0.
        int pos = curPlayPos + num;
        if (pos < 0) {
            pos = 0;
        } else if (pos >= list.size()) {
            pos = list.size() - 1;
        }
        curPlayPos = pos;
        deviceSerial = list.get(curPlayPos).getDeviceSerial();
        channelNo = list.get(curPlayPos).getChannelNo();
        // channel_id is not changed here. devicesChannelInfo sets it, together with channelModel,
        // when the new details arrive.
        stopRecord();
        mPlayer.stopPlay();
        devicesChannelInfo();
    }

    /**
     * 开始播放（统一使用 mPlayer.startRealPlay）
     */
    private void startRealPlay() {
        // Uses the current deviceSerial, channelNo and validateCode, plus the device id and
        // quality settings from the last channelModel fetched.
        mPlayer.setDeviceInfo(deviceSerial, channelNo, validateCode, channelModel.getDevices_id());
        mPlayer.setChannelQualityConfig(channelModel.getQuality(), channelModel.getIs_quality());
        mPlayer.startRealPlay();
    }

    /**
     * 获取设备通道列表
     */
    private void devicesChannelList() {
        // Builds the sort string from the ascending sort data created in initData.
        String sort = DataUtil.getSort(channelSortModelList);
        DeviceService.devicesChannelList(dept_id, key, page, limit, 0, changeStatusType, status_refresh, sort, is_current_dept_level, -1, new DeviceService.devicesChannelListCallback() {
            @Override
            public void onSuccess(DeviceChannelListModel deviceChannelListModel) {
                try {
                    // Only "200" replaces list. "4001", any other code and onFailure all leave the
                    // previous list in place.
                    switch (deviceChannelListModel.getCode()) {
                        case "200":
                            list = deviceChannelListModel.getData().getList();
                            break;
                        case "4001":
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(String s) {
            }
        });
    }

    /**
     * 获取设备通道信息
     */
    private void devicesChannelInfo() {
        // The central loader: the first load, channel picks and swipes all arrive here, and only a
        // "200" response restarts playback.
        DeviceService.devicesChannelInfo(deviceSerial, channelNo, new DeviceService.devicesChannelInfoCallback() {
            @Override
            public void onSuccess(DeviceChannelInfoModel deviceChannelInfoModel) {
                try {
                    switch (deviceChannelInfoModel.getCode()) {
                        case "200":
                            // Takes the channel identity back from the server response.
                            // flowPattern now follows the channel's quality, replacing the stored
                            // preference.
                            channelModel = deviceChannelInfoModel.getData();
                            deviceSerial = channelModel.getDeviceSerial();
                            channelNo = channelModel.getChannelNo();
                            channel_id = channelModel.getId();
                            flowPattern = channelModel.getQuality();
                            updatePlayLevelView();
                            binding.title.setText(channelModel.getChannelName());
                            // Loads the channel's preview picture into sxtImg, the same image view
                            // passed to the player.
                            Glide.with(mContext).asBitmap().load(channelModel.getPicUrl()).into(binding.sxtImg);
                            // 萤石加密处理
                            Integer is_encrypt = deviceChannelInfoModel.getData().getIsEncrypt();
                            // The validation code is kept only when isEncrypt is 1, and a null
                            // code becomes an empty string. For example, isEncrypt null or 0 gives
                            // an empty code even when the device info holds one.
                            validateCode = deviceChannelInfoModel.getData().getDeviceInfo() != null ? deviceChannelInfoModel.getData().getDeviceInfo().getValidateCode() : "";
                            if (is_encrypt != null && is_encrypt == 1) {
                                validateCode = validateCode != null ? validateCode : "";
                            } else {
                                validateCode = "";
                            }
                            // Playback starts before the capacity checks, which may stop it again
                            // if the device is asleep or its lens is covered.
                            startRealPlay();

                            getCapacity();

                            // Shows the channel's watermark entries in waterShowRecyclerView.
                            ChannelWatermarkView.updateWatermarkView(mContext, binding.waterShowRecyclerView, deviceChannelInfoModel.getData().getWatermark(), true);

                            // Saves the channel as recently watched. The stored per-channel flags
                            // come back here and control the watermark list and intelligent
                            // analysis.
                            RecentlyWatch.saveData(mContext, channelModel, new RecentlyWatch.DataCallback<RecentlyWatchModel>() {
                                @Override
                                public void onResult(RecentlyWatchModel data) {
                                    isHideWater = data.isHideWater;
                                    isHideIntelAnalysis = data.isHideIntelAnalysis;
                                    binding.waterShowRecyclerView.setVisibility(isHideWater == 1 ? View.VISIBLE : View.GONE);
                                }
                            });
                            break;
                        // A code other than "200" shows the server message without restarting
                        // playback. After a swipe or a pick, the player therefore stays stopped.
                        default:
                            CustomToast.showCustomToast(mContext, deviceChannelInfoModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    // Any exception while applying the response, such as missing data, is logged
                    // and skipped.
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });

    }

    /**
     * Runs after each successful channel load and may stop playback, which has already started.
     */
    private void getCapacity() {
        // 获取定时休眠
        EzPlayStatusUtil.getSleep(mContext, deviceSerial, new EzPlayStatusUtil.SleepCallback() {
            @Override
            public void onSleep(DeviceConfigModel deviceConfigModel) {
                // A sleep setting of 1 stops playback and shows the sleeping message with error
                // type 1.
                if (deviceConfigModel.getData().getData().getEnable() == 1) {
                    mPlayer.stopPlay();
                    mPlayer.errorView(getString(R.string.clock_sleeping), 1);
                }
            }
        });
        // 获取镜头遮盖
        getSwitchStatus(YsApi.DEVICE_SCENE_SWITCH_STATUS.api, "sbgl:spgl:jtzb");
        // 根据水印配置是否开启对应的水印显示
        CameraWatermarkView.corpSafeWatermarkGetConfig(mContext, binding.watermark);

    }

    //获取镜头遮盖
    private void getSwitchStatus(String api, String permission) {
        // Sends only deviceSerial as the query body.
        try {
            JSONObject networkParams = new JSONObject();
            networkParams.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(apiService, api, YsApi.DEVICE_SCENE_SWITCH_STATUS.method,
                    "", networkParams.toString(), "", new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel deviceConfigModel) {
                            try {
                                // All three must hold: the outer code is "200", the inner code is
                                // "200", and the switch reports enable 1. Only then does playback
                                // stop with the lens-covered error, type 2.
                                if ("200".equals(deviceConfigModel.getCode()) && "200".equals(deviceConfigModel.getData().getCode()) &&
                                        permission == "sbgl:spgl:jtzb" && deviceConfigModel.getData().getData().getEnable() == 1) {
                                    mPlayer.stopPlay();
                                    mPlayer.errorView(getString(R.string.clock_lens_covered), 2);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onFailure(String s) {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置安防监控镜头状态
    private void setSwitchStatus(String api, String permission, int enable) {
        // The loading dialog stays up until one of the two callbacks cancels it.
        dialog.show();

        try {
            JSONObject networkParams = new JSONObject();
            networkParams.put("deviceSerial", deviceSerial);
            // The request body carries deviceSerial, enable and channelNo.
            networkParams.put("enable", enable);
            networkParams.put("channelNo", channelNo);
            DeviceService.deviceConfig(apiService, api, YsApi.DEVICE_SCENE_SWITCH_SET.method,
                    "", networkParams.toString(), "", new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel deviceConfigModel) {
                            dialog.cancel();
                            try {
                                // On an outer "200", the inner message is shown. Then enable 0
                                // restarts playback and any other value stops it and shows the
                                // covered state. Any other code shows the outer message.
                                if ("200".equals(deviceConfigModel.getCode())) {
                                    CustomToast.showCustomToast(mContext, deviceConfigModel.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
                                    if (permission == "sbgl:spgl:jtzb") {
                                        if (enable == 0) {
                                            // 开始播放
                                            startRealPlay();
                                        } else {
                                            // 停止播放
                                            mPlayer.stopPlay();
                                            mPlayer.errorView(getString(R.string.clock_lens_covered), 2);
                                        }
                                    }
                                } else {
                                    CustomToast.showCustomToast(mContext, deviceConfigModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onFailure(String s) {
                            dialog.cancel();
                            // Formats the failure text with the message returned by the service.
                            CustomToast.showCustomToast(mContext, getString(R.string.device_set_fail, s), Gravity.CENTER, 0, 0, 0);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新录制按钮视图
     */
    private void updateRecordView() {
        // Edits the adapter's list in place and refreshes the view, so the record button follows
        // isRecording.
        for (int i = 0; i < cameraActionModelList.size(); i++) {
            if (cameraActionModelList.get(i).getType().equals("camera:record")) {
                cameraActionModelList.get(i).setSelect(isRecording);
            }
        }
        cameraActionAdapter.notifyDataSetChanged();
    }

    /**
     * 更新清晰度显示
     */
    private void updatePlayLevelView() {
        // Called from initViews and after each successful channel load, so the definition button
        // always shows the current flowPattern.
        for (int i = 0; i < cameraActionModelList.size(); i++) {
            if (cameraActionModelList.get(i).getType().equals("definition")) {
                cameraActionModelList.get(i).setValue(flowPattern);
            }
        }
        cameraActionAdapter.notifyDataSetChanged();
    }
}
