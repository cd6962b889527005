/*
 * Shows one off-duty alarm in detail: the task's settings, the recorded clips grouped by time
 * point, and a player that replays device or cloud recordings of the alarm's camera, with live
 * preview and action buttons. initData takes the alarm from the intent and selects its first clip.
 * initViews builds the player, the lists and the listeners. Each resume calls devicesChannelInfo,
 * whose success configures the player and calls changeIsPlaying, which goes through changePlayDate
 * and searchFileList to start playback. onPlaySuccess then seeks to the clip's time.
 * cameraPlayType, isRecording and the player-reported OSDTime are shared by most methods and
 * decide what each action may do.
 */
package com.evvetix.activity.offDuty;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.camera.CameraActionAdapter;
import com.evvetix.activity.camera.CameraFullScreenActivity;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.AuthsUtils;
import com.evvetix.common.DateUtil;
import com.evvetix.common.LimitDeptListHelper;
import com.evvetix.common.MyApplication;
import com.evvetix.common.RectanglesUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.UploadPicUtil;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityOffDutyCameraBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.ezplay.CameraTimeUtil;
import com.evvetix.ezplay.EzPlayDataUtils;
import com.evvetix.ezplay.EzPlayStatusUtil;
import com.evvetix.ezplay.PlaybackHelper;
import com.evvetix.ezplay.SurfaceCameraPlayer;
import com.evvetix.model.CameraFpActionModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.model.OffDutyRecordFileListModel;
import com.evvetix.model.leavePositionAlarmListModel;
import com.evvetix.processor.DetectionConfigUtil;
import com.evvetix.processor.OffDutyRecordFileProcessor;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.sql.database.RecentlyWatch;
import com.evvetix.sql.model.RecentlyWatchModel;
import com.evvetix.widget.CameraDialog;
import com.evvetix.widget.CameraWatermarkView;
import com.evvetix.widget.ChannelWatermarkView;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import io.reactivex.rxjava3.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Registers itself as the player's event listener, so mPlayer reports surface, success, failure,
 * time and error-button events back to this activity.
 */
public class OffDutyCameraActivity extends BaseNewActivity<ActivityOffDutyCameraBinding> implements SurfaceCameraPlayer.PlayerEventListener {
    private ApiService apiService = ApiClient.getApiService();
    private Context mContext = this;
    /**
     * The alarm passed in the "model" extra; it supplies the clips, the task settings and the
     * space, and initData casts it without a null check.
     */
    private leavePositionAlarmListModel.DataDTO.ListDTO model;
    private String accessToken = "";
    private String deviceSerial = "";
    /**
     * Defaults to 1 until initRecordData copies the selected clip's channel.
     */
    private int channelNo = 1;
    /**
     * 1 means sound on and 0 means off; the "audio" action toggles it and onPlaySuccess reapplies
     * it to every new stream.
     */
    private int isSound = 1;
    private int dept_space_id = 0;
    /**
     * Stays 0 until channel info succeeds; snapshot uploads send it.
     */
    private int channel_id = 0;
    /**
     * Left empty unless the channel reports isEncrypt == 1; handed to the player with the device
     * info.
     */
    private String validateCode = "";
    private Dialog dialog;
    /**
     * Starts as an empty object so isCanPlay can read it before the channel info response replaces
     * it.
     */
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();
    /**
     * -1 is live view, 0 is device playback and 1 is cloud playback; it chooses the visible
     * controls, the record search and the adapter's mode.
     */
    private int cameraPlayType = -1;
    private boolean isRecording = false;
    /**
     * The moment parsed from the selected clip; it sets the day whose recordings are searched and
     * is passed to full screen.
     */
    private Date queryDate = null;
    private SurfaceCameraPlayer mPlayer;
    private List<OffDutyRecordFileListModel> list;
    private OffDutyRecordFileAdapter offDutyRecordFileAdapter;
    /**
     * df labels the date, sdr feeds the timeline, sdf formats task timestamps and sdf1 parses clip
     * time points.
     */
    SimpleDateFormat df = new SimpleDateFormat("MM-dd", Locale.getDefault());// 设置日期格式
    SimpleDateFormat sdr = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());// 设置日期格式
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());// 设置日期格式
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());// 设置日期格式
    /**
     * Holds the status from getCloudInfo and is forwarded to full screen as isSupportCloud.
     */
    private int cloudStatus = -1; // -1.初始值
    private List<EZCloudRecordFile> mCloudFileList = null;
    private EZCloudRecordFile currentCloudFile = null;
    private boolean isSupportDevice = false;
    private List<EZDeviceRecordFile> mEZDeviceFileList = null;
    /**
     * Set when a seek is requested or a jump is seen; the next time update moves the timeline's
     * selected time to the played time and clears it.
     */
    private boolean isChangeSeek = false;
    /**
     * Copy of the last time the player reported; the step buttons count from it, so they do
     * nothing before the first report.
     */
    private Calendar OSDTime = null;
    private Calendar playTime = Calendar.getInstance();
    /**
     * The selected clip's time; onPlaySuccess seeks to it once in device playback and then clears
     * it, so later successes don't jump back.
     */
    private Calendar lastPlayTime = null;
    private Calendar startTime = Calendar.getInstance();
    private Calendar endTime = Calendar.getInstance();
    /**
     * Step size in seconds for the back and forward buttons, changed by the replaySetBtn dialog.
     */
    private int changeTimeModel = 10; //秒
    /**
     * Read from the recently-watched record; a value of 1 makes the watermark list visible.
     */
    private int isHideWater = 1;
    /**
     * Passed to the player as true when it is 1, each time playback succeeds.
     */
    private int isHideIntelAnalysis = 0;
    private List<CameraFpActionModel> cameraActionPlayModelList = new ArrayList<>();
    private CameraActionAdapter cameraActionPlayAdapter;
    /**
     * Set when full screen returns, so the next onResume skips reloading channel info;
     * onActivityResult has already restarted playback.
     */
    private boolean isFromFull = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityOffDutyCameraBinding initBinding() {
        return ActivityOffDutyCameraBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        model = (leavePositionAlarmListModel.DataDTO.ListDTO) getIntent().getSerializableExtra("model");
        accessToken = SharedPreferencesUtils.getStringValue(StaticDataUtils.ysAccessToken);
        // Groups the alarm's clips by time point; the first clip of the first group is chosen by
        // default, and nothing is chosen when there are no clips.
        list = OffDutyRecordFileProcessor.groupRecordFileListByTimePoint(model.getRecordFileList());
        if (list.size() > 0 && list.get(0).getList().size() > 0) {
            initRecordData(list.get(0).getList().get(0));
        }
        // Device playback is the starting mode, so the first channel-info success starts a device
        // record search.
        cameraPlayType = 0; // 默认为本地回放
    }

    /**
     * Selects a clip: marks it, sets queryDate and lastPlayTime from its time point, and points
     * the activity at its device, channel and space. For a time point ending in 08:30:15, the
     * day's device records are searched and playback seeks to 08:30:15 once it starts.
     */
    private void initRecordData(OffDutyRecordFileListModel.RecordFile item) {
        String timePoint = item.getTimePoint(); // yyyy-MM-dd HH:mm:ss
        item.setSelect(true);
        try {
            queryDate = sdf1.parse(timePoint);
            lastPlayTime = Calendar.getInstance();
            lastPlayTime.setTime(queryDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure both fall back to the current moment, so playback still starts,
            // searching today.
            lastPlayTime = Calendar.getInstance();
            queryDate = new Date();
        }
        deviceSerial = item.getDeviceSerial();
        channelNo = item.getChannelNo();
        // The space id comes from the alarm's task, not from the clip.
        dept_space_id = model.getLeave_position_detection_task().getSpace_id();
    }

    @Override
    protected void onResume() {
        // Every other resume reloads channel info, which restarts playback; the flag is cleared
        // afterwards so only the resume right after full screen is skipped.
        if (!isFromFull) {
            initApi();
        }
        isFromFull = false;
        // The timer starts on each resume and stops only in onDestroy.
        CameraTimeUtil.startTimer(this);
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Recording is ended through the normal toggle before the stream stops, which also resets
        // the record button.
        stopRecord();
        mPlayer.stopPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRecord();
        mPlayer.stopPlay();
        CameraTimeUtil.stopTimer();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        binding.commonTitle.centerText.setText(getString(R.string.off_duty_alarm_detail));
        binding.commonTitle.rightBtnTv.setText(getString(R.string.off_duty_realtime_preview));
        binding.commonTitle.rightBtnTv.setVisibility(View.VISIBLE);

        // One loading dialog is kept and reused by the record search and the switch requests.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        binding.onlinePlayView.picActionView.setVisibility(View.GONE);

        // The player gets the play surface, thumbnail, progress, error views and cloud-progress
        // views, plus this activity as listener.
        mPlayer = new SurfaceCameraPlayer(
                mContext,
                binding.onlinePlayView.realplaySv,
                binding.onlinePlayView.sxtImg,
                "",
                binding.onlinePlayView.progressImg,
                binding.onlinePlayView.errorLv,
                binding.onlinePlayView.errorTv,
                binding.onlinePlayView.errorBtn,
                binding.onlinePlayView.recordTime,
                binding.onlinePlayView.cloudPlayTime,
                binding.onlinePlayView.cloudEndTime,
                binding.onlinePlayView.cloudProgress, this
        );
        mPlayer.hideView(binding.onlinePlayView.playRecyclerView, null, null);

        // Header text comes straight from the alarm and its task.
        binding.leaveTime.setText(model.getTimePointStart() + "~" + model.getTimePointEnd());
        binding.spaceName.setText(model.getCorp_dept_space().getName());
        binding.valueTv1.setText(model.getLeave_position_detection_task().getTaskName());
        binding.valueTv2.setText(
                model.getLeave_position_detection_task().getBhStartTime() +
                        "~" + model.getLeave_position_detection_task().getBhEndTime()
        );
        String timeList = model.getLeave_position_detection_task().getTimeList();
        int timeInterval = model.getLeave_position_detection_task().getDetection_time_interval();
        // Builds the readable detection-rule text from the task's time list and check interval.
        String detectionRules = DetectionConfigUtil.buildDetectionConfigText(timeList, timeInterval);
        binding.valueTv3.setText(detectionRules);
        // Task start and end are numeric timestamp strings; a non-numeric value throws
        // NumberFormatException here.
        binding.valueTv4.setText(
                DateUtil.timestampToStr(Long.valueOf(model.getLeave_position_detection_task().getStartTime()), sdf) +
                        "~" + DateUtil.timestampToStr(Long.valueOf(model.getLeave_position_detection_task().getEndTime()), sdf)
        );

        // 添加全局布局监听，获取播放区域尺寸后绘制检测框
        if (model.getRecordFileList().size()>0){
            // Added only when clips exist, because the drawing code reads the first clip's boxes.
            binding.onlinePlayView.playRl.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // 确保布局已完成，可以获取到实际尺寸
                            binding.onlinePlayView.rectOverlay1.setVisibility(View.VISIBLE);
                            binding.onlinePlayView.rectOverlay2.setVisibility(View.VISIBLE);
                            // 移除监听，避免重复回调
                            binding.onlinePlayView.playRl.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            // Posted so the size is read after the current layout pass has set the
                            // play area's width and height.
                            binding.onlinePlayView.playRl.post(() -> {
                                int layoutWidth = binding.onlinePlayView.playRl.getWidth();
                                int layoutHeight = binding.onlinePlayView.playRl.getHeight();

                                // Boxes always come from the first clip, whichever clip is
                                // selected later.
                                String bboxesString1 = model.getRecordFileList().get(0).getAi_roi_bboxes();

                                if (bboxesString1!=null && !bboxesString1.isEmpty()){
                                    // The same box string is drawn twice, blue on the first
                                    // overlay and red with the flag set on the second; switches
                                    // value1 and value2 show or hide each overlay.
                                    RectanglesUtils.parseAndDrawRectangles(bboxesString1,binding.onlinePlayView.rectOverlay1,layoutWidth,layoutHeight,"#00A9FE",false);
                                    RectanglesUtils.parseAndDrawRectangles(bboxesString1,binding.onlinePlayView.rectOverlay2,layoutWidth,layoutHeight,"#FF2525",true);
                                }
                            });
                        }
                    });
        }


        offDutyRecordFileAdapter = new OffDutyRecordFileAdapter(R.layout.item_off_duty_record_file_view, list);
        ((SimpleItemAnimator) binding.recordFileList.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recordFileList.setLayoutManager(new LinearLayoutManager(OffDutyCameraActivity.this, RecyclerView.VERTICAL, false));
        binding.recordFileList.setAdapter(offDutyRecordFileAdapter);

        // Picking another clip points the activity at its device and time, then reloads channel
        // info, which restarts playback at that clip.
        offDutyRecordFileAdapter.setOnRecordItemClickListener((file, position) -> {
            initRecordData(file);
            devicesChannelInfo();
        });

        // Applies the starting mode to the views; the action adapter doesn't exist yet, which
        // changeCameraPlayView allows for, and initActionView sets the mode on it itself.
        changeCameraPlayView();

        initClickListeners();

        initActionView();

        super.initViews();
    }


    /**
     * Fills the horizontal action bar from the permitted play actions and sends each tap to
     * actionClick.
     */
    private void initActionView() {  // 初始化设备操作
        cameraActionPlayModelList = AuthsUtils.initCameraPlayAction();
        // 初始化adapter
        binding.onlinePlayView.playRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ((SimpleItemAnimator) binding.onlinePlayView.playRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        cameraActionPlayAdapter = new CameraActionAdapter(R.layout.camera_play_action_item, cameraActionPlayModelList);
        cameraActionPlayAdapter.setSpanCount(6);
        cameraActionPlayAdapter.setShowModelName(false);
        cameraActionPlayAdapter.setCameraPlayType(cameraPlayType);
        binding.onlinePlayView.playRecyclerView.setAdapter(cameraActionPlayAdapter);

        cameraActionPlayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // This local model is the tapped action, not the alarm field of the same name.
                CameraFpActionModel model = (CameraFpActionModel) adapter.getData().get(position);
                actionClick(model, view);
                // A full refresh is needed because actionClick may change the tapped item's select
                // flag.
                cameraActionPlayAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Runs a tapped action after the department check. While recording, only types in
     * needStopRecord get through; "full", "play" and "audio" show the unsupported toast instead.
     */
    private void actionClick(CameraFpActionModel model, View clickView) {
        if (!isCanPlay()) {
            return;
        }
        String type = model.getType();
        //录制中仍可执行的操作
        String[] needStopRecord = {"camera:screenshot", "camera:record", "snap", "sbgl:spgl:ycsy", "sbgl:spgl:defense"};
        List<String> needStopRecordList = Arrays.asList(needStopRecord);
        boolean isNeedAction = needStopRecordList.contains(type);
        if (isRecording && !isNeedAction) {
            CustomToast.showCustomToast(
                    mContext,
                    getString(R.string.off_duty_recording_unsupported),
                    Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT
            );
            return;
        }
        switch (type) {
            case "full":
                fullScreen();
                break;
            case "play": // 播放和暂停
                // In playback the pause state is toggled either way; the button is marked selected
                // only when the status before the toggle was 2.
                if (cameraPlayType != -1) {
                    if (mPlayer.getCurrentStatus() == 2) {
                        mPlayer.togglePlaybackPause();
                        model.setSelect(true);
                    } else {
                        mPlayer.togglePlaybackPause();
                        model.setSelect(false);
                    }
                } else { // 直播
                    // In live view a status of 0 starts the stream; any other status stops it.
                    if (mPlayer.getCurrentStatus() == 0) {
                        startRealPlay();
                        model.setSelect(true);
                    } else {
                        mPlayer.stopPlay();
                        model.setSelect(false);
                    }
                }
                break;
            case "camera:screenshot":  // 截屏
                screenshotAction();
                break;
            case "camera:record": // 录制
                // Recording needs an active stream; status 0 is refused with a toast.
                if (mPlayer.getCurrentStatus() == 0) { // 未播放，不支持录制
                    CustomToast.showCustomToast(
                            mContext, getString(R.string.off_duty_recording_play_only),
                            Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT
                    );
                    return;
                }
                int show = SharedPreferencesUtils.getIntValue(StaticDataUtils.isShowRecordNotice);
                // The notice dialog appears only when the saved preference is 0 and a recording is
                // about to start; stopping goes straight to recordAction.
                if (show==0 && !isRecording){
                    CameraDialog.showRecordNoticeDialog(mContext, new CameraDialog.OnShowRecordNoticeDialogListener() {
                        @Override
                        public void onAction() {
                            recordAction();
                        }
                    });
                }else {
                    recordAction();
                }
                break;
            case "snap": // 抓拍
                capturePicAction();
                break;
            case "audio":
                // Flips between 1 and 0 and applies it to the player at once.
                isSound = (isSound == 1) ? 0 : 1;
                mPlayer.setSound(isSound);
                if (mPlayer != null) {
                    if (!model.isSelect()) {
                        model.setSelect(true);
                    } else {
                        model.setSelect(false);
                    }
                }
                break;
        }
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> {
            finish();
        });

        // Opens the live-preview page for the current device and channel.
        binding.commonTitle.rightBtnTv.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, CommonOnlineActivity.class);
            intent.putExtra("deviceSerial", deviceSerial);
            intent.putExtra("channelNo", channelNo);
            startActivity(intent);
        });

        binding.playBackRl1.setOnClickListener(view -> {
            toLocalReplay();
        });

        binding.playBackRl2.setOnClickListener(view -> {
            toCloudReplay();
        });

        // Steps back by changeTimeModel seconds from the last reported time; with the default 10
        // that is -10000 ms.
        binding.onlinePlayView.de10.setOnClickListener(view -> {
            if (isRecording) {
                CustomToast.showCustomToast(
                        mContext,
                        getString(R.string.off_duty_recording_no_drag),
                        Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT
                );
                return;
            }
            adjustPlayTime(-changeTimeModel * 1000L);
        });

        binding.onlinePlayView.add10.setOnClickListener(view -> {
            if (isRecording) {
                CustomToast.showCustomToast(
                        mContext,
                        getString(R.string.off_duty_recording_no_drag),
                        Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT
                );
                return;
            }
            adjustPlayTime(changeTimeModel * 1000L);
        });

        // Like the step buttons, this control is refused while recording.
        binding.onlinePlayView.x1.setOnClickListener(view -> {
            if (isRecording) {
                CustomToast.showCustomToast(
                        mContext,
                        getString(R.string.off_duty_recording_no_drag),
                        Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT
                );
                return;
            }
            mPlayer.showSeekDialog(mContext, binding.onlinePlayView.x1);
        });

        binding.onlinePlayView.replaySetBtn.setOnClickListener(view -> {
            // The dialog updates both step labels and reports the new step size, which the step
            // buttons use from then on.
            mPlayer.showPlayTimeDialog(mContext, binding.onlinePlayView.add10Tv, binding.onlinePlayView.de10Tv, new SurfaceCameraPlayer.OnPlayTimeChangeListener() {
                @Override
                public void onTimeChanged(int newTime) {
                    changeTimeModel = newTime;
                }
            });
        });

        binding.onlinePlayView.errorBtn.setOnClickListener(view -> {
            mPlayer.inputValidateCode();
        });

        // Each switch shows or hides one of the two box overlays drawn in initViews.
        binding.value1.setOnCheckedChangeListener((buttonView, isChecked) -> binding.onlinePlayView.rectOverlay1.showRects(isChecked));

        binding.value2.setOnCheckedChangeListener((buttonView, isChecked) -> binding.onlinePlayView.rectOverlay2.showRects(isChecked));
    }

    /**
     * Seeks relative to the last reported time, not the last requested one. With OSDTime at
     * 08:30:15 and time -10000, playTime becomes 08:30:05 and playback seeks there. It does
     * nothing until the player has reported a time.
     */
    private void adjustPlayTime(long time) {
        if (playTime != null && OSDTime != null) {
            playTime.setTimeInMillis(OSDTime.getTimeInMillis() + time);
            selectFileByCurTime();
        }
    }

    /**
     * Refused while recording or without "camera:hf" permission; otherwise switches to cloud mode,
     * updates the controls and restarts playback.
     */
    private void toCloudReplay() {
        if (isRecording) {
            CustomToast.showCustomToast(
                    mContext, getString(R.string.off_duty_recording_unsupported),
                    Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT
            );
            return;
        }
        if (!Utils.checkPermission(mContext, "camera:hf")) {
            return;
        }
        cameraPlayType = 1;
        changeCameraPlayView();
        changePlayBackTypeView();
        changeIsPlaying();
    }

    /**
     * Same checks as cloud replay, but switches to device playback.
     */
    private void toLocalReplay() {
        if (isRecording) {
            CustomToast.showCustomToast(
                    mContext, getString(R.string.off_duty_recording_unsupported),
                    Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT
            );
            return;
        }
        if (!Utils.checkPermission(mContext, "camera:hf")) {
            return;
        }
        cameraPlayType = 0;
        changeCameraPlayView();
        changePlayBackTypeView();
        changeIsPlaying();
    }

    private void screenshotAction() { // 截屏
        if (!Utils.checkPermission(mContext, "camera:screenshot")) {
            return;
        }
        // Mode 0 with no callback; the snap action uses mode 1 and gets the saved file path back.
        mPlayer.capturePicture(0, null);
    }

    /**
     * Toggles recording after the "camera:record" permission check. The timeline is scroll-locked
     * while recording so it can't seek, and the record button's state is refreshed at the end.
     */
    private void recordAction() {
        if (!Utils.checkPermission(mContext, "camera:record")) {
            return;
        }
        if (!isRecording) {
            isRecording = true;
            binding.onlinePlayView.timeScaleView.setScrollLocked(true);
            mPlayer.startRecord();
        } else {
            isRecording = false;
            binding.onlinePlayView.timeScaleView.setScrollLocked(false);
            mPlayer.stopRecord();
        }
        updateRecordView();
    }

    /**
     * Acts only while recording, so callers can use it freely before stopping or switching
     * streams.
     */
    private void stopRecord() {
        if (isRecording) {
            recordAction();
        }
    }

    private void capturePicAction() { // 抓拍
        mPlayer.capturePicture(1, new Consumer<String>() {
            @Override
            public void accept(String path) throws Throwable {
                // The captured file is uploaded with the current space and channel ids.
                UploadPicUtil.patrolPicSave(mContext, dept_space_id, channel_id, path, 1, "camera:capture");
            }
        });
    }

    /**
     * Hands the current mode, day, played time and support flags to the full-screen page; the
     * return is handled in onActivityResult under the toFull request code.
     */
    private void fullScreen() {
        Intent intent = new Intent(mContext, CameraFullScreenActivity.class); // 进入全屏页面
        intent.putExtra("channelModel", channelModel);
        intent.putExtra("cameraPlayType", cameraPlayType);
        intent.putExtra("isSupportCloud", cloudStatus);
        intent.putExtra("isSupportDevice", isSupportDevice);
        intent.putExtra("isHideWater", isHideWater);
        intent.putExtra("isHideIntelAnalysis", isHideIntelAnalysis);
        intent.putExtra("queryDate", queryDate);
        intent.putExtra("dept_space_id", dept_space_id);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("OSDTime", OSDTime);
        intent.putExtra("from", "OffDutyCameraActivity");
        startActivityForResult(intent, StaticDataUtils.toFull);
    }

    private void initApi() {
        devicesChannelInfo();
    }

    /**
     * The replay controls are hidden only in live view; the adapter is told the mode whenever it
     * exists.
     */
    private void changeCameraPlayView() {
        binding.onlinePlayView.replayActionView.setVisibility(
                cameraPlayType == -1 ? View.GONE : View.VISIBLE
        );
        if (cameraActionPlayAdapter != null) {
            cameraActionPlayAdapter.setCameraPlayType(cameraPlayType);
        }
    }

    /**
     * After the department check, ends any recording and stops the current stream first, so at
     * most one stream runs. Playback modes then search records for queryDate, and live view starts
     * directly.
     */
    private void changeIsPlaying() {
        if (!isCanPlay()) {
            return;
        }
        stopRecord();
        mPlayer.stopPlay();
        if (cameraPlayType != -1) {
            changePlayDate();
        } else {
            startRealPlay();
        }
    }

    /**
     * The active tab is highlighted; the time scale appears only for device playback and the cloud
     * progress bar only for cloud playback, so live view hides both and greys both tabs.
     */
    private void changePlayBackTypeView() {
        binding.playBackRl1.setBackgroundResource(
                cameraPlayType == 0 ? R.drawable.bg_00a9fe_left_25 : R.drawable.bg_383838_left_25
        );
        binding.playBackRl2.setBackgroundResource(
                cameraPlayType == 1 ? R.drawable.bg_00a9fe_right_25 : R.drawable.bg_383838_right_25
        );
        binding.onlinePlayView.timeScaleView.setVisibility(
                cameraPlayType == 0 ? View.VISIBLE : View.GONE
        );
        binding.onlinePlayView.cloudProgressLv.setVisibility(
                cameraPlayType == 1 ? View.VISIBLE : View.GONE
        );
    }

    private void startRealPlay() {
        if (!isCanPlay()) {
            return;
        }
        mPlayer.startRealPlay();
    }

    /**
     * Runs on the UI thread because searchFileList calls it from its worker thread. Dragging the
     * timeline sets playTime and seeks there.
     */
    private void updateRecyclerView() { // 回放时间轴
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlaybackHelper.setupTimeLineRecyclerView(
                        mContext,
                        binding.onlinePlayView.timeScaleView,
                        queryDate,
                        mEZDeviceFileList,
                        mCloudFileList,
                        cameraPlayType,
                        startTime,
                        playTime1 -> {
                            playTime = playTime1;
                            selectFileByCurTime();
                        }
                );
            }
        });
    }

    /**
     * Shows the day as MM-dd, lets EzPlayDataUtils.initDayTime fill the calendars for queryDate,
     * then searches the records between startTime and endTime.
     */
    private void changePlayDate() {
        binding.onlinePlayView.date.setText(df.format(queryDate));
        EzPlayDataUtils.initDayTime(binding.onlinePlayView.date, queryDate, startTime, endTime, playTime);
        searchFileList();
    }

    /**
     * Record file searches call the SDK on a new thread, so they do not block the UI thread. Any
     * exception closes the dialog and shows the no-recording error.
     */
    private void searchFileList() {
        // Shown here and cancelled in every branch below, including the exception path.
        dialog.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    // The running stream is ended inside the worker thread before the blocking SDK
                    // search.
                    stopRecord();
                    mPlayer.stopPlay();
                    if (cameraPlayType == 0) { // 本地回放
                        // 查询设备录像
                        mEZDeviceFileList = MyApplication.getOpenSDK().searchRecordFileFromDevice(
                                deviceSerial,
                                channelNo,
                                startTime,
                                endTime
                        );
                        dialog.cancel();
                        // Clips found: the flag makes the first time report move the timeline
                        // selection, and onPlaySuccess then seeks to the clip's own time.
                        if (mEZDeviceFileList.size() > 0) {
                            isChangeSeek = true;
                            mPlayer.startLocalPlayback(startTime, endTime);
                        } else {
                            // With no clips the timeline is reset to midnight and the no-recording
                            // error is shown.
                            binding.onlinePlayView.timeScaleView.setSelectedTime("00:00:00");
                            mPlayer.errorView(
                                    getString(R.string.off_duty_no_local_record),
                                    0
                            );
                        }
                        // The timeline is rebuilt whether or not device clips were found.
                        updateRecyclerView();
                    } else { // 云回放
                        mCloudFileList = MyApplication.getOpenSDK()
                                .searchRecordFileFromCloud(
                                        deviceSerial,
                                        channelNo, startTime, endTime
                                );
                        dialog.cancel();
                        // Both cloud time labels show only when the search returned at least one
                        // file.
                        runOnUiThread(() -> {
                            binding.onlinePlayView.cloudPlayTime.setVisibility(
                                    (mCloudFileList != null && !mCloudFileList.isEmpty()) ? View.VISIBLE : View.GONE
                            );
                            binding.onlinePlayView.cloudEndTime.setVisibility(
                                    (mCloudFileList == null || mCloudFileList.isEmpty()) ? View.GONE : View.VISIBLE
                            );
                        });
                        if (mCloudFileList != null && !mCloudFileList.isEmpty()) {
                            // Only the first cloud file is played.
                            currentCloudFile = mCloudFileList.get(0);
                            playCloudFile();
                        } else {
                            mPlayer.errorView(getString(R.string.off_duty_no_cloud_record), 0);
                            mPlayer.updateCloudProgress(1, 0);
                        }
                    }
                } catch (Exception e) {
                    dialog.cancel();
                    e.printStackTrace();
                    mPlayer.errorView(getString(cameraPlayType == 0 ? R.string.off_duty_no_local_record : R.string.off_duty_no_cloud_record), 0);
                }
            }
        }.start();
    }

    private void selectFileByCurTime() {
        if (mPlayer != null && playTime != null) {
            isChangeSeek = true;
            mPlayer.seekPlayback(playTime);
        }
    }

    /**
     * Loads the current channel. On code "200" it stores the channel, shows its thumbnail, works
     * out the validate code, shows the watermark, saves a recently-watched entry, configures the
     * player, restarts playback and queries device status. Other codes show the server message;
     * exceptions are only logged.
     */
    private void devicesChannelInfo() {
        DeviceService.devicesChannelInfo(deviceSerial, channelNo, new DeviceService.devicesChannelInfoCallback() {
            @Override
            public void onSuccess(DeviceChannelInfoModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            channelModel = model.getData();
                            channel_id = model.getData().getId();
                            binding.channelName.setText(channelModel.getChannelName());

                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(channelModel.getPicUrl())
                                    .into(binding.onlinePlayView.sxtImg);

                            Integer isEncrypt = model.getData().getIsEncrypt();
                            // A missing device info gives an empty code, and a null code on an
                            // encrypted channel also becomes empty.
                            validateCode = model.getData().getDeviceInfo() != null ? model.getData().getDeviceInfo().getValidateCode() : "";
                            if (isEncrypt != null && isEncrypt == 1) {
                                validateCode = (validateCode != null) ? validateCode : "";
                            } else {
                                validateCode = "";
                            }

                            ChannelWatermarkView.updateWatermarkView(mContext, binding.onlinePlayView.waterShowRecyclerView, model.getData().getWatermark(), true);

                            RecentlyWatch.saveData(mContext, channelModel, new RecentlyWatch.DataCallback<RecentlyWatchModel>() {
                                @Override
                                public void onResult(RecentlyWatchModel data) {
                                    // The callback can arrive after playback starts; intelligent
                                    // analysis is applied on the next onPlaySuccess.
                                    isHideWater = data.isHideWater;
                                    isHideIntelAnalysis = data.isHideIntelAnalysis;
                                    binding.onlinePlayView.waterShowRecyclerView.setVisibility(
                                            isHideWater == 1 ? View.VISIBLE : View.GONE
                                    );
                                }
                            });

                            mPlayer.setDeviceInfo(deviceSerial, channelNo, validateCode, channelModel.getDevices_id());
                            mPlayer.setChannelQualityConfig(channelModel.getQuality(), channelModel.getIs_quality()); // 设置标清高清
                            // In device playback the tabs are refreshed before playback restarts.
                            if (cameraPlayType == 0) {
                                changePlayBackTypeView();
                            }
                            changeIsPlaying();
                            getCapacity();
                            break;

                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Starts four separate queries: sleep mode, device-record support, cloud status and the
     * company watermark. A sleeping device stops the stream and shows an error with button code 1.
     * The support flags are only passed on to full screen.
     */
    private void getCapacity() {
        EzPlayStatusUtil.getSleep(
                mContext, deviceSerial,
                new EzPlayStatusUtil.SleepCallback() {
                    @Override
                    public void onSleep(DeviceConfigModel model) {
                        if (model.getData().getData().getEnable() == 1) {
                            mPlayer.stopPlay();
                            mPlayer.errorView(getString(R.string.off_duty_sleeping), 1);
                        }
                    }
                }
        );
        EzPlayStatusUtil.getDeviceStatus(
                deviceSerial, channelNo, null, null,
                binding.onlinePlayView.noticeLv,
                new EzPlayStatusUtil.DeviceStatusCallback() {
                    @Override
                    public void onDeviceStatus(boolean isSupport) {
                        isSupportDevice = isSupport;
                    }
                }
        );
        EzPlayStatusUtil.getCloudInfo(
                deviceSerial, channelNo, null,
                new EzPlayStatusUtil.getCloudInfoCallback() {
                    @Override
                    public void onStatus(int status) {
                        cloudStatus = status;
                    }
                }
        );
        CameraWatermarkView.corpSafeWatermarkGetConfig(mContext, binding.onlinePlayView.watermark);
    }


    /**
     * Converts the optional JSON objects to strings, using empty strings for null, and sends the
     * device config request with the given success and failure handlers.
     */
    private void requestSwitchConfig(String url, String param, String method, JSONObject dataJsonObject, JSONObject body, androidx.core.util.Consumer<DeviceConfigModel> successCallback, androidx.core.util.Consumer<String> errorCallback) {
        DeviceService.deviceConfig(
                apiService, url, method, (dataJsonObject != null) ? dataJsonObject.toString() : "",
                (body != null) ? body.toString() : "",
                "", new DeviceService.deviceConfigCallback() {
                    @Override
                    public void onSuccess(DeviceConfigModel model) {
                        successCallback.accept(model);
                    }

                    @Override
                    public void onFailure(String error) {
                        errorCallback.accept(error);
                    }
                });
    }

    /**
     * Sends a switch change for this device. The "sbgl:spgl:rxzz" key puts the serial in the data
     * object and only enable in the body; other keys send serial, enable and channel in the body.
     * Errors building the JSON close the dialog.
     */
    private void setSwitchStatus(String url, String param, int isOpen) {
        dialog.show();
        try {
            JSONObject body = new JSONObject();
            JSONObject dataJsonObject = null;
            String method = YsApi.DEVICE_SCENE_SWITCH_SET.method;
            if (param.equals("sbgl:spgl:rxzz")) {
                method = YsApi.DEVICE_SWITCH_HUMAN_TRACK_SET.method;
                dataJsonObject = new JSONObject();
                dataJsonObject.put("deviceSerial", deviceSerial);
                body.put("enable", isOpen);
            } else {
                body.put("deviceSerial", deviceSerial);
                body.put("enable", isOpen);
                body.put("channelNo", channelNo);
            }

            requestSwitchConfig(
                    url,
                    param,
                    method,
                    dataJsonObject,
                    body,
                    deviceConfigModel -> {
                        dialog.cancel();
                        try {
                            if ("200".equals(deviceConfigModel.getCode())) {
                                CustomToast.showCustomToast(
                                        mContext,
                                        param.equals("sbgl:spgl:rxzz") ? deviceConfigModel.getData().getMeta().getMessage() : deviceConfigModel.getData().getMsg(),
                                        Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT
                                );
                                // For the lens-cover switch, 0 resumes live view; any other value
                                // stops the stream and shows an error with button code 2, whose
                                // button sends 0 again.
                                if ("sbgl:spgl:jtzb".equals(param)) { // 镜头遮挡
                                    if (isOpen == 0) { // 不遮挡
                                        startRealPlay();
                                    } else {
                                        mPlayer.stopPlay(); // 遮挡
                                        mPlayer.errorView(getString(R.string.off_duty_lens_covered), 2);
                                    }
                                }
                            } else {
                                CustomToast.showCustomToast(mContext, deviceConfigModel.getMsg(), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    },
                    error -> {
                        dialog.cancel();
                        CustomToast.showCustomToast(
                                mContext,
                                getString(R.string.off_duty_setting_failed, error),
                                Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT
                        );
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
            dialog.cancel();
        }
    }

    @Override
    public void onSurfaceCreated() {

    }

    @Override
    public void onPlaySuccess() {
        mPlayer.setSound(isSound);
        for (int i = 0; i < cameraActionPlayAdapter.getData().size(); i++) {
            if (cameraActionPlayAdapter.getData().get(i).getType().equals("play")) {
                cameraActionPlayAdapter.getData().get(i).setSelect(true);
            }
            if (cameraActionPlayAdapter.getData().get(i).getType().equals("audio")) {
                cameraActionPlayAdapter.getData().get(i).setSelect((isSound == 1));
            }
        }
        cameraActionPlayAdapter.notifyDataSetChanged();
        mPlayer.setIntelAnalysis(isHideIntelAnalysis == 1);
        // In device playback this applies the clip's time once; lastPlayTime is null after that,
        // so later successes keep the current position.
        if (cameraPlayType == 0) { // 本地回放
            if (lastPlayTime != null) {
                Log.e("回放测试", lastPlayTime.getTime() + "");
                mPlayer.seekPlayback(lastPlayTime);
                lastPlayTime = null;
            }
        }
    }

    @Override
    public void onPlayFailure(int errorCode, String errorDescription) {
        stopRecord();
    }

    @Override
    public void onPlaybackTimeUpdate(Calendar calendar) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (calendar != null) {
                    if (OSDTime != null) {
                        if (Math.abs(calendar.getTimeInMillis() - OSDTime.getTimeInMillis()) >= 2000) {
                            isChangeSeek = true;
                        }
                    }
                    OSDTime = (Calendar) calendar.clone();
                    // The time scale is updated only in device playback; cloud playback uses the
                    // player's own progress views.
                    if (cameraPlayType == 0) {
                        binding.onlinePlayView.timeScaleView.setCurTime(sdr.format(calendar.getTime().getTime()));
                        if (isChangeSeek) {
                            isChangeSeek = false;
                            binding.onlinePlayView.timeScaleView.setSelectedTime(sdr.format(calendar.getTime().getTime()));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onPlaybackFinished() {
        // Recording is ended when playback reaches its end.
        stopRecord();
    }

    private void playCloudFile() {
        mPlayer.startCloudPlayback(currentCloudFile);
    }

    @Override
    public void onErrorBtnRes(int code, int position) {
        switch (code) {
            case 1:
                if (position == 0) { // 播放直播
                    startRealPlay();
                }
                break;
            case 2:
                setSwitchStatus(YsApi.DEVICE_SCENE_SWITCH_SET.api, "sbgl:spgl:jtzb", 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from full screen takes its day and mode (mode defaults to 0) and sets
        // isFromFull so onResume won't reload. It then restarts through the path for that mode, so
        // the recording and permission checks run again.
        if (resultCode == StaticDataUtils.backToCamera && requestCode == StaticDataUtils.toFull) {
            isFromFull = true;
            queryDate = (Date) data.getSerializableExtra("queryDate");
            cameraPlayType = data.getIntExtra("cameraPlayType", 0);
            changeCameraPlayView();
            if (cameraPlayType == -1) {
                changeIsPlaying();
            } else if (cameraPlayType == 0) {
                toLocalReplay();
            } else if (cameraPlayType == 1) {
                toCloudReplay();
            }
        }
    }

    /**
     * Refuses playback for a department outside the user's visible list, showing the no-permission
     * error on the player.
     */
    private boolean isCanPlay() {
        if (!LimitDeptListHelper.isCanPlay(channelModel.getDept_id())) { // 不是可见的部门
            mPlayer.errorView(getString(R.string.off_duty_no_video_permission), 0);
            return false;
        }
        return true;
    }

    /**
     * Makes the record button's selected state match isRecording and refreshes the whole bar.
     */
    private void updateRecordView() {
        for (int i = 0; i < cameraActionPlayModelList.size(); i++) {
            if (cameraActionPlayModelList.get(i).getType().equals("camera:record")) {
                cameraActionPlayModelList.get(i).setSelect(isRecording);
            }
        }
        cameraActionPlayAdapter.notifyDataSetChanged();
    }
}
