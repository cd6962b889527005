/*
 * Plays the camera footage linked to a POS order record, offering live view, local (SD card)
 * playback and cloud playback through one SurfaceCameraPlayer. The launching Intent supplies the
 * order, device serial, channel and starting mode; each resume (except one returning from full
 * screen) fetches channel info, hands the player its device details and calls changeIsPlaying,
 * which stops any stream and either starts live view or runs changePlayDate and searchFileList to
 * find and play the day's recordings. cameraPlayType (-1 live, 0 local, 1 cloud) is shared state
 * that decides which views show, which SDK search runs and how the toolbar's play tool behaves,
 * while isRecording blocks most controls until recording ends. The player reports back through the
 * PlayerEventListener methods, which sync the toolbar, move the time scale, seek once to the order
 * time and advance through cloud files.
 */
package com.evvetix.activity.pos;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.camera.CameraActionAdapter;
import com.evvetix.activity.camera.CameraFullScreenActivity;
import com.evvetix.activity.camera.CloudReplayAdapter;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.AuthsUtils;
import com.evvetix.common.LimitDeptListHelper;
import com.evvetix.common.MyApplication;
import com.evvetix.common.RectanglesUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.UploadPicUtil;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityPosCameraBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.ezplay.Calendar.CalendarHelper;
import com.evvetix.ezplay.CameraTimeUtil;
import com.evvetix.ezplay.EzPlayDataUtils;
import com.evvetix.ezplay.EzPlayStatusUtil;
import com.evvetix.ezplay.PlaybackHelper;
import com.evvetix.ezplay.ProcessCloudFile;
import com.evvetix.ezplay.SurfaceCameraPlayer;
import com.evvetix.model.CameraFpActionModel;
import com.evvetix.model.CloudFileListModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.model.PosOrderRecordListModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.sql.database.RecentlyWatch;
import com.evvetix.sql.model.RecentlyWatchModel;
import com.evvetix.widget.CameraDialog;
import com.evvetix.widget.CameraWatermarkView;
import com.evvetix.widget.ChannelWatermarkView;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.camera.CameraVideoModeDialog;
import com.evvetix.widget.camera.PlaybackTimePointDialog;
import com.videogo.openapi.EZConstants;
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

public class PosCameraActivity extends BaseNewActivity<ActivityPosCameraBinding> implements SurfaceCameraPlayer.PlayerEventListener {

    /**
     * Built in initViews; later calls such as those in onStop and onDestroy use it without a null
     * check, so it must exist before they run.
     */
    private SurfaceCameraPlayer mPlayer;
    /**
     * Loading dialog created once in initViews and reused: shown before file searches and
     * switch-setting requests, cancelled on each result or error path.
     */
    private Dialog dialog;

    private ApiService apiService = ApiClient.getApiService();
    /**
     * The activity itself, used as the Context for dialogs, toasts, Glide and Intents.
     */
    private Context mContext = PosCameraActivity.this;

    /**
     * Read from shared preferences in initData and passed on to the calendar helper and the
     * full-screen screen.
     */
    private String accessToken = "";
    private String deviceSerial = "";//视频设备序列号
    /**
     * Overwritten in initData by the "channelNo" extra, which defaults to 0 when absent.
     */
    private int channelNo = 1;//通道号
    /**
     * Quality level passed to CameraVideoModeDialog and SurfaceCameraPlayer.setVideoLevel, and
     * mirrored onto the "definition" tool by updatePlayLevelView.
     */
    private int flowPattern = 1;//清晰度
    /**
     * Toggled by the "audio" tool and reapplied to the player in onPlaySuccess so each new stream
     * keeps the chosen sound state.
     */
    private int isSound = 1;//0-不开启声音，1-开启声音
    private int dept_space_id = 0;//部门id
    /**
     * Set from the channel info response and sent along with captured pictures in
     * capturePicAction.
     */
    private int channel_id = 0;//通道id
    /**
     * Kept only when the channel reports isEncrypt == 1; otherwise forced to blank before being
     * handed to the player.
     */
    private String validateCode = "";//验证码

    //设备信息
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();

    //回放
    private int cameraPlayType = -1;//-1实时 0本地回放 1云回放
    /**
     * Changed only by recordAction; while true, mode switches, seeks, cloud file taps and tools
     * outside the allowed list are refused with a toast.
     */
    private boolean isRecording = false;//是否录制

    //请求时间
    private Date queryDate = null;
    /**
     * df labels the date ("MM-dd"), sdr writes times to the time scale ("HH:mm:ss"), sdf parses
     * the calendar's selected day ("yyyy-MM-dd") and sdf1 parses the order datetime.
     */
    SimpleDateFormat df = new SimpleDateFormat("MM-dd", Locale.getDefault());//设置日期格式
    SimpleDateFormat sdr = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());


    //获取云服务状态 -2不支持，-1未开通，0套餐未激活，1正常，2到期
    private int cloudStatus = -1;
    /**
     * Raw SDK cloud search result; ProcessCloudFile turns it into cloudFileListModels, grouped
     * lists whose first group's first file is played first.
     */
    private List<EZCloudRecordFile> mCloudFileList = null;
    private List<CloudFileListModel> cloudFileListModels = new ArrayList<>();
    /**
     * Cloud file now playing; onPlaybackFinished replaces it with ProcessCloudFile.getNextFile and
     * playCloudFile marks it selected in the list.
     */
    private CloudFileListModel.FileDTO currentCloudFile = null;
    private CloudReplayAdapter cloudReplayAdapter;

    //获取设备状态
    private boolean isSupportDevice = false;//是否插入sd卡
    /**
     * Device search result for the current day; hasLocalFileByTime checks picked times against it
     * and the time scale is drawn from it.
     */
    private List<EZDeviceRecordFile> mEZDeviceFileList = null;
    /**
     * When true, the next onPlaybackTimeUpdate in local mode moves the time scale's selected
     * marker to the reported time and clears the flag.
     */
    private boolean isChangeSeek = false;//是否手动拖动进度条
    private boolean isShowSelectDate = false;//展开收起时间选择

    //播放时间轴
    private Calendar OSDTime = null;
    /**
     * Target seek time, set by the time scale callback, adjustPlayTime and the time-point dialog
     * before seekPlayback is called.
     */
    private Calendar playTime = Calendar.getInstance();//选中的播放时间
    /**
     * Order time, used once: onPlaySuccess seeks local playback to it and then nulls it so later
     * starts are not pulled back.
     */
    private Calendar lastPlayTime = null;//订单时间，首次本地回放时定位
    /**
     * Together with endTime, handed to EzPlayDataUtils.initDayTime in changePlayDate and then used
     * as the SDK search range and local playback range.
     */
    private Calendar startTime = Calendar.getInstance();
    private Calendar endTime = Calendar.getInstance();

    private CameraActionAdapter cameraActionPlayAdapter;//工具
    /**
     * Seconds per skip button press; the default 10 becomes a 10000 ms shift in adjustPlayTime,
     * and the replay settings dialog can change it.
     */
    private int changeTimeModel = 10;//10秒快进-退

    /**
     * Set from the RecentlyWatch result; a value of 1 makes the watermark list visible, any other
     * value hides it.
     */
    private int isHideWater = 1;//默认显示水印
    /**
     * Set from the RecentlyWatch result; onPlaySuccess turns the player's intelligent analysis on
     * only when this is 1.
     */
    private int isHideIntelAnalysis = 0;//默认关闭盯防数据

    //支持的设备
    private String support_scene_switch = "0";//摄像机管控-镜头遮蔽开关
    private String support_mobile_switch = "0";//摄像机管控-移动跟踪开关
    private String support_active_defense = "0";//摄像机管控-布撤防开关
    private String support_low_power = "0";//摄像机管控-低功耗开关
    private String support_human = "0";//摄像机管控-入侵追踪开关

    /**
     * Toolbar entries built by AuthsUtils.initCameraPlayAction; updateRecordView and
     * updatePlayLevelView change their select flag or value and then redraw the adapter.
     */
    private List<CameraFpActionModel> cameraActionPlayModelList = new ArrayList<>();
    /**
     * Set in onActivityResult so the following onResume skips refetching channel info; onResume
     * clears it again.
     */
    private boolean isFromFull = false;//是否是从全屏页面过来
    /**
     * Order record from the "model" extra; supplies the order time, the info labels and the AI box
     * data.
     */
    private PosOrderRecordListModel.DataDTO.ListDTO model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityPosCameraBinding initBinding() {
        return ActivityPosCameraBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData() {
        // The "model" extra is required: the next lines call getDo_datetime on it without a null
        // check.
        model = (PosOrderRecordListModel.DataDTO.ListDTO) getIntent().getSerializableExtra("model");

        accessToken = SharedPreferencesUtils.getStringValue(StaticDataUtils.ysAccessToken);

        //处理时间
        String do_datetime = model.getDo_datetime();
        // On a parse failure both the order time and the browsed day fall back to the current
        // moment, so playback opens on today.
        try {
            queryDate = sdf1.parse(do_datetime);
            lastPlayTime = Calendar.getInstance();
            lastPlayTime.setTime(queryDate);
        } catch (ParseException e) {
            e.printStackTrace();
            lastPlayTime = Calendar.getInstance();
            queryDate = new Date();
        }

        deviceSerial = getIntent().getStringExtra("deviceSerial");
        channelNo = getIntent().getIntExtra("channelNo", 0);
        dept_space_id = getIntent().getIntExtra("dept_space_id", 0);
        // Treats -1 from preferences as no stored quality and uses 0; any other stored value, such
        // as 2, is used as is.
        flowPattern = SharedPreferencesUtils.getIntValue(StaticDataUtils.flowPattern) != -1 ? SharedPreferencesUtils.getIntValue(StaticDataUtils.flowPattern) : 0;
        // Starting mode chosen by the caller; -1 (live) when the extra is missing.
        cameraPlayType = getIntent().getIntExtra("cameraPlayType", -1);
    }

    @Override
    protected void onResume() {
        // onActivityResult runs before onResume when returning from full screen and has already
        // restored the mode, so the channel info fetch is skipped once.
        if (!isFromFull) {//从全屏页面回来，不重复请求
            initApi();
        }
        isFromFull = false;
        // Started on each resume and stopped in onDestroy.
        CameraTimeUtil.startTimer(this);
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Recording is ended before the stream stops, so the recorder is closed while the stream
        // is still open; stopRecord is a no-op when not recording.
        super.onStop();
        stopRecord();
        mPlayer.stopPlay();

    }

    @Override
    protected void onDestroy() {
        // Repeats the stop steps of onStop and also stops the timer started in onResume.
        super.onDestroy();
        stopRecord();
        mPlayer.stopPlay();
        CameraTimeUtil.stopTimer();
    }


    @Override
    protected void initViews() {

        // White status bar with dark icons.
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"),0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        // Hides the picture action and replay button areas and turns the title's right button into
        // the live preview link.
        binding.onlinePlayView.picActionView.setVisibility(View.GONE);
        binding.commonReplayView.replayBtnView.setVisibility(View.GONE);
        binding.commonTitle.rightBtnTv.setText(getString(R.string.camera_live_preview));
        binding.commonTitle.rightBtnTv.setVisibility(View.VISIBLE);

        // The player draws into the surface view, uses the image, error, record-time and cloud
        // progress views passed here, and reports events back to this activity through the
        // listener methods below.
        mPlayer = new SurfaceCameraPlayer(mContext,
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
                binding.onlinePlayView.cloudProgress,
                this
        );
        mPlayer.hideView(
                binding.onlinePlayView.playRecyclerView,
                null,
                null);

        //云录制初始化
        binding.commonReplayView.commonPlayBackView.cloudReplayRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonReplayView.commonPlayBackView.cloudReplayRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        cloudReplayAdapter = new CloudReplayAdapter(R.layout.item_cloud_file_view, new ArrayList<>());
        binding.commonReplayView.commonPlayBackView.cloudReplayRecycler.setAdapter(cloudReplayAdapter);

        //门店信息
        binding.onlinePlayView.posInfoView.setVisibility(View.VISIBLE);
        // Info panel labels come straight from the order record: trade number, store name and
        // operator.
        binding.onlinePlayView.posInfoTv1.setText(getString(R.string.pos_camera_sale_no, model.getTradeNo()));
        binding.onlinePlayView.posInfoTv2.setText(getString(R.string.camera_online_store_org, model.getSpaceName()));
        binding.onlinePlayView.posInfoTv3.setText(getString(R.string.pos_text_7) + model.getOperator());


        //AI框框
        binding.onlinePlayView.playRl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                binding.onlinePlayView.rectOverlay1.setVisibility(View.VISIBLE);
                binding.onlinePlayView.rectOverlay2.setVisibility(View.VISIBLE);

                // 移除监听器
                binding.onlinePlayView.playRl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.onlinePlayView.playRl.post(() -> {
                    // 获取播放区域的宽度和高度
                    int width = binding.onlinePlayView.playRl.getWidth();
                    int height = binding.onlinePlayView.playRl.getHeight();

                    // The same box string is drawn twice, blue on the first overlay and red on the
                    // second; the value1 and value2 switches later show or hide each overlay.
                    String rectData = model.getFrameCaptureFile().getAi_roi_bboxes();
                    if (rectData != null && !rectData.isEmpty()) {
                        RectanglesUtils.parseAndDrawRectangles(rectData, binding.onlinePlayView.rectOverlay1, width, height, "#00A9FE", false);
                        RectanglesUtils.parseAndDrawRectangles(rectData, binding.onlinePlayView.rectOverlay2, width, height, "#FF2525", true);
                    }
                });
            }
        });

        // The view mode must match cameraPlayType before the toolbar is built, since
        // initActionView passes cameraPlayType to the adapter.
        changeCameraPlayView();
        initClickListeners();//监听
        initActionView();//工具栏


        super.initViews();
    }


    private void initActionView() {
        // Horizontal toolbar of tool entries, six per row span, icons without names.
        cameraActionPlayModelList = AuthsUtils.initCameraPlayAction();
        binding.onlinePlayView.playRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) binding.onlinePlayView.playRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        cameraActionPlayAdapter = new CameraActionAdapter(R.layout.camera_play_action_item, cameraActionPlayModelList);
        cameraActionPlayAdapter.setSpanCount(6);
        cameraActionPlayAdapter.setShowModelName(false);
        cameraActionPlayAdapter.setCameraPlayType(cameraPlayType);
        binding.onlinePlayView.playRecyclerView.setAdapter(cameraActionPlayAdapter);
        // Every tap redraws the whole toolbar because actionClick may flip the select flag of the
        // tapped entry.
        cameraActionPlayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CameraFpActionModel model = (CameraFpActionModel) adapter.getData().get(position);
                actionClick(model, view);
                cameraActionPlayAdapter.notifyDataSetChanged();
            }
        });
        // Shows the initial flowPattern on the "definition" entry.
        updatePlayLevelView();
    }

    /**
     * 回放工具栏
     */
    private void actionClick(CameraFpActionModel model, View view) {
        // Every tool first passes the department permission check; isCanPlay shows the
        // no-permission error itself when it fails.
        if (isCanPlay()) {
            String type = model.getType();
            List<String> notRecordPermissionCode = Arrays.asList(
                    "camera:screenshot",
                    "camera:record",
                    "snap",
                    "sbgl:spgl:ycsy",
                    "sbgl:spgl:defense");//录制中仍可使用的工具集合

            // While recording, only the tool types in the list above are accepted; any other tap
            // shows a toast and does nothing.
            if (isRecording && !notRecordPermissionCode.contains(type)) {
                CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_operation), Gravity.CENTER, 0, 0, 0);
                return;
            }
            switch (type) {
                case "definition"://选择画质
                    // Quality can only be changed in live mode; in playback modes the tap is
                    // ignored.
                    if (cameraPlayType == -1) {
                        changeVideoMode(view);
                    }
                    break;
                case "play"://播放暂停
                    // In playback, status 2 is the case that resumes and marks the tool selected;
                    // any other status pauses. In live mode, status 0 starts a stream and any
                    // other status stops it.
                    if (cameraPlayType != -1) {
                        if (mPlayer.getCurrentStatus() == 2) {
                            mPlayer.togglePlaybackPause();  // 恢复回放
                            model.setSelect(true);
                        } else {
                            mPlayer.togglePlaybackPause();// 暂停回放
                            model.setSelect(false);
                        }
                    } else {
                        if (mPlayer.getCurrentStatus() == 0) {
                            startRealPlay();
                            model.setSelect(true);
                        } else {
                            mPlayer.stopPlay();
                            model.setSelect(false);
                        }
                    }
                    break;
                case "audio"://声音
                    // Flips between 1 and 0, e.g. 1 becomes 0 and mutes; the tool's select flag is
                    // flipped alongside, and onPlaySuccess resyncs it to isSound.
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
                case "camera:screenshot"://截图
                    screenshotAction();
                    break;
                case "camera:record"://录像
                    // Recording is refused while the player status is 0 and a toast explains why.
                    if (mPlayer.getCurrentStatus() == 0) {
                        CustomToast.showCustomToast(mContext, getString(R.string.spotcheck_record_play_only), Gravity.CENTER, 0, 0, 0);
                        return;
                    }
                    // The notice dialog appears only when starting a recording with the preference
                    // still at 0; stopping a recording goes straight to recordAction.
                    if ((SharedPreferencesUtils.getIntValue(StaticDataUtils.isShowRecordNotice) == 0 && !isRecording)) {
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
                case "full"://全屏
                    fullScreen();
                    break;
                case "snap"://抠取图片
                    capturePicAction();
                    break;
            }
        }
    }


    /**
     * Prefers the last player-reported time, then the requested seek time, then now; clones so the
     * dialog cannot change the stored calendars.
     */
    private Calendar getCurrentPlaybackTime() {
        if (OSDTime != null) {
            return (Calendar) OSDTime.clone();
        }
        if (playTime != null) {
            return (Calendar) playTime.clone();
        }
        return Calendar.getInstance();
    }

    private void showPlaybackTimePointDialog() {
        // Only meaningful in local (0) or cloud (1) playback; in live mode nothing opens.
        if (cameraPlayType != 0 && cameraPlayType != 1) {
            return;
        }
        // In cloud mode the picked time must fall inside a known cloud file, which is started and
        // then seeked 500 ms later; in local mode it must fall inside a device file, and local
        // playback restarts from that time to the day's end.
        PlaybackTimePointDialog.show(mContext, getCurrentPlaybackTime(), selectedTime -> {
            playTime = (Calendar) selectedTime.clone();
            if (cameraPlayType == 1) {
                CloudFileListModel.FileDTO cloudFile = findCloudFileByTime(selectedTime);
                if (cloudFile == null) {
                    CustomToast.showCustomToast(mContext, getString(R.string.camera_no_record_found), Gravity.CENTER, 0, 0, 0);
                    return;
                }
                currentCloudFile = cloudFile;
                cloudReplayAdapter.notifyDataSetChanged();
                mPlayer.startCloudPlayback(cloudFile.getFile());
                new Handler(Looper.getMainLooper()).postDelayed(() -> mPlayer.seekPlayback(selectedTime), 500L);
                return;
            }

            if (!hasLocalFileByTime(selectedTime)) {
                CustomToast.showCustomToast(mContext, getString(R.string.camera_no_record_found), Gravity.CENTER, 0, 0, 0);
                return;
            }
            mPlayer.startLocalPlayback(selectedTime, endTime);
        });
    }

    /**
     * Linear scan across every group and file; both bounds are inclusive, so a file from 10:00:00
     * to 10:05:00 matches a pick of exactly 10:05:00. Files missing times are skipped and the
     * first match wins; null means no recording covers the time.
     */
    private CloudFileListModel.FileDTO findCloudFileByTime(Calendar selectedTime) {
        if (cloudFileListModels == null) {
            return null;
        }
        for (CloudFileListModel daySet : cloudFileListModels) {
            if (daySet.getFileList() == null) {
                continue;
            }
            for (CloudFileListModel.FileDTO fileDTO : daySet.getFileList()) {
                if (fileDTO.getFile() == null || fileDTO.getFile().getStartTime() == null || fileDTO.getFile().getStopTime() == null) {
                    continue;
                }
                if (!selectedTime.before(fileDTO.getFile().getStartTime()) && !selectedTime.after(fileDTO.getFile().getStopTime())) {
                    return fileDTO;
                }
            }
        }
        return null;
    }

    /**
     * Same inclusive range test as findCloudFileByTime but over the device file list, and it only
     * answers whether any file covers the time.
     */
    private boolean hasLocalFileByTime(Calendar selectedTime) {
        if (mEZDeviceFileList == null) {
            return false;
        }
        for (EZDeviceRecordFile fileDTO : mEZDeviceFileList) {
            if (fileDTO == null || fileDTO.getStartTime() == null || fileDTO.getStopTime() == null) {
                continue;
            }
            if (!selectedTime.before(fileDTO.getStartTime()) && !selectedTime.after(fileDTO.getStopTime())) {
                return true;
            }
        }
        return false;
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        // Opens the live preview screen for the same serial and channel.
        binding.commonTitle.rightBtnTv.setOnClickListener(v -> {
            Intent toCamera = new Intent(mContext, CommonOnlineActivity.class);
            toCamera.putExtra("deviceSerial", deviceSerial);
            toCamera.putExtra("channelNo", channelNo);
            startActivity(toCamera);
        });
        // Toggles the info panel and swaps the arrow icon to match its new state.
        binding.onlinePlayView.posInfoView.setOnClickListener(v->{
            if(binding.onlinePlayView.posInfoViewLv.getVisibility()==View.VISIBLE){
                binding.onlinePlayView.posInfoViewLv.setVisibility(View.GONE);
                binding.onlinePlayView.showBtn.setBackgroundResource(R.mipmap.common_right_icon_5);
            }else{
                binding.onlinePlayView.posInfoViewLv.setVisibility(View.VISIBLE);
                binding.onlinePlayView.showBtn.setBackgroundResource(R.mipmap.common_left_icon_2);
            }
        });


        //回放类型切换
        binding.playBackRl1.setOnClickListener(v -> toLocalReplay());
        binding.playBackRl2.setOnClickListener(v -> toCloudReplay());

        //快进快退
        binding.onlinePlayView.de10.setOnClickListener(v -> {
            if (isRecording) {
                CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_drag), Gravity.CENTER, 0, 0, 0);
                return;
            }
            adjustPlayTime(-changeTimeModel * 1000L);
        });

        binding.onlinePlayView.add10.setOnClickListener(v -> {
            if (isRecording) {
                CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_drag), Gravity.CENTER, 0, 0, 0);
                return;
            }
            adjustPlayTime(changeTimeModel * 1000L);
        });


        binding.onlinePlayView.x1.setOnClickListener(v -> {
            if (isRecording) {
                CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_drag), Gravity.CENTER, 0, 0, 0);
                return;
            }
            mPlayer.showSeekDialog(mContext, binding.onlinePlayView.x1);
        });

        // The dialog updates the skip button labels and reports the new step back into
        // changeTimeModel.
        binding.onlinePlayView.replaySetBtn.setOnClickListener(v -> mPlayer.showPlayTimeDialog(mContext,
                binding.onlinePlayView.add10Tv,
                binding.onlinePlayView.de10Tv,
                new SurfaceCameraPlayer.OnPlayTimeChangeListener() {
                    @Override
                    public void onTimeChanged(int seconds) {
                        changeTimeModel = seconds;
                    }
                }));

        //展开收起
        binding.commonReplayView.commonPlayBackView.showDateLv.setOnClickListener(v -> {
            isShowSelectDate = !isShowSelectDate;
            binding.commonReplayView.commonPlayBackView.showDateTv.setText(isShowSelectDate ? getString(R.string.common_text_collapse) : getString(R.string.common_text_75));
            binding.commonReplayView.commonPlayBackView.showDateSwitch.setChecked(isShowSelectDate);
            binding.commonReplayView.commonPlayBackView.dateSelectLv.setVisibility(isShowSelectDate ? View.VISIBLE : View.GONE);
        });

        //输入验证码
        binding.onlinePlayView.errorBtn.setOnClickListener(v -> mPlayer.inputValidateCode());
        binding.commonReplayView.commonPlayBackView.timePoint.setOnClickListener(v -> showPlaybackTimePointDialog());

        /*云回放点击*/
        cloudReplayAdapter.setOnCloudFileClickListener((file, parentPosition, childPosition) -> {
            if (isRecording) {
                CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_operation), Gravity.CENTER, 0, 0, 0);
                return;
            }
            currentCloudFile = file;
            mPlayer.startCloudPlayback(file.getFile());
        });

        // Each switch shows or hides the boxes on one of the two overlays.
        binding.value1.setOnCheckedChangeListener((buttonView, isChecked) -> binding.onlinePlayView.rectOverlay1.showRects(isChecked));
        binding.value2.setOnCheckedChangeListener((buttonView, isChecked) -> binding.onlinePlayView.rectOverlay2.showRects(isChecked));
    }


    /**
     * Seeks relative to the player-reported time rather than the previous target, so taps follow
     * what is on screen; e.g. OSD 12:00:30 with -10000 ms seeks to 12:00:20. Nothing happens
     * before the first time report.
     */
    private void adjustPlayTime(long delta) {
        if (playTime != null && OSDTime != null) {
            playTime.setTimeInMillis(OSDTime.getTimeInMillis() + delta);
            selectFileByCurTime();
        }
    }

    //初始化日历
    private void initCalendarView() {
        // A picked day string is parsed with "yyyy-MM-dd" and reloads that day's files; an
        // unparsable string is ignored and queryDate stays as it was.
        CalendarHelper.setupCalendar(mContext, accessToken, binding.commonReplayView.commonPlayBackView.calendarRecyclerView,
                binding.commonReplayView.commonPlayBackView.yearMonth, binding.commonReplayView.commonPlayBackView.previous, binding.commonReplayView.commonPlayBackView.next, 0, queryDate,
                cameraPlayType, deviceSerial, channelNo, "#383231", new CalendarHelper.Callback() {
                    @Override
                    public void selectDate(String date) {
                        try {
                            queryDate = sdf.parse(date);
                            changePlayDate();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 云录像回放
     */
    private void toCloudReplay() {
        // Refused while recording or without the "camera:hf" permission; a cloud status other than
        // 1 still switches mode but first shows the matching reason in the no-data view.
        if (isRecording) {
            CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_operation), Gravity.CENTER, 0, 0, 0);
            return;
        }
        if (!Utils.checkPermission(mContext, "camera:hf")) {
            return;
        }

        if (cloudStatus != 1) {
            binding.commonReplayView.commonPlayBackView.noDataView.setVisibility(View.VISIBLE);
            switch (cloudStatus) {
                case -1:
                    binding.commonReplayView.commonPlayBackView.noDataTv.setText(getString(R.string.camera_online_cloud_not_open));
                    break;
                case 0:
                    binding.commonReplayView.commonPlayBackView.noDataTv.setText(getString(R.string.camera_online_cloud_not_activate));
                    break;
                case 2:
                    binding.commonReplayView.commonPlayBackView.noDataTv.setText(getString(R.string.camera_online_cloud_expired));
                    break;
                case -2:
                    binding.commonReplayView.commonPlayBackView.noDataTv.setText(getString(R.string.camera_online_device_not_support));
                    break;
            }
        } else {
            binding.commonReplayView.commonPlayBackView.noDataView.setVisibility(View.GONE);
        }
        // Mode first, then the views, calendar and finally changeIsPlaying, which stops the
        // current stream and runs the cloud search for queryDate.
        cameraPlayType = 1;
        changeCameraPlayView();
        changePlayBackTypeView();
        initCalendarView();
        changeIsPlaying();
    }

    /**
     * 本地录像回放
     */
    private void toLocalReplay() {
        if (isRecording) {
            CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_operation), Gravity.CENTER, 0, 0, 0);
            return;
        }
        if (!Utils.checkPermission(mContext, "camera:hf")) {
            return;
        }

        // Same order as toCloudReplay, with the no-data view shown only when the SD card status is
        // false.
        if (!isSupportDevice) {
            binding.commonReplayView.commonPlayBackView.noDataView.setVisibility(View.VISIBLE);
            binding.commonReplayView.commonPlayBackView.noDataTv.setText(getString(R.string.download_no_sd_card));
        } else {
            binding.commonReplayView.commonPlayBackView.noDataView.setVisibility(View.GONE);
        }
        cameraPlayType = 0;
        changeCameraPlayView();
        changePlayBackTypeView();
        initCalendarView();
        changeIsPlaying();
    }

    /**
     * 截图
     */
    private void screenshotAction() {
        if (!Utils.checkPermission(mContext, "camera:screenshot")) {
            return;
        }

        // Capture mode 0 with no callback, unlike capturePicAction which uses mode 1 and handles
        // the resulting file.
        mPlayer.capturePicture(0, null);
    }

    /**
     * 录像
     */
    private void recordAction() {
        if (!Utils.checkPermission(mContext, "camera:record")) {
            return;
        }
        // Toggles recording; the time scale is locked while recording so it cannot be dragged, and
        // updateRecordView mirrors the state onto the record tool.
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
     * Routes through recordAction so the flag, the time scale lock and the toolbar are all reset
     * together.
     */
    private void stopRecord() {
        if (isRecording) {
            recordAction();
        }
    }

    /**
     * 切换清晰度
     */
    private void changeVideoMode(View view) {
        // Only allowed when the player permits quality switching and reports status 1.
        if (!mPlayer.isQualitySwitchAllowed()) {
            return;
        }
        if (mPlayer.getCurrentStatus() != 1) {
            return;
        }

        // The dialog is anchored at the tool's centre in screen coordinates, e.g. a view at (100,
        // 200) sized 60 by 40 gives (130, 220).
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0] + view.getWidth() / 2;
        int y = location[1] + view.getHeight() / 2;
        CameraVideoModeDialog.show(mContext, deviceSerial, flowPattern, x, y,
                new CameraVideoModeDialog.OnVideoModeSelectedListener() {
                    @Override
                    public void onAction(EZConstants.EZVideoLevel mode) {
                        // The chosen level is stored, applied to the player and shown on the
                        // toolbar.
                        flowPattern = mode.getVideoLevel();
                        mPlayer.setVideoLevel(flowPattern);
                        updatePlayLevelView();
                    }
                });
    }

    /**
     * 抠取图片
     */
    private void capturePicAction() {
        // The captured file path is uploaded with the department and channel ids from the channel
        // info.
        mPlayer.capturePicture(1, new Consumer<String>() {
            @Override
            public void accept(String picPath) throws Throwable {
                UploadPicUtil.patrolPicSave(mContext, dept_space_id, channel_id, picPath, 1, "camera:capture");
            }
        });
    }


    private void fullScreen() {
        // Passes the full playback state to the full-screen screen; cloudStatus travels under the
        // "isSupportCloud" key. The result comes back to onActivityResult under the toFull request
        // code.
        Intent fullScreen = new Intent(mContext, CameraFullScreenActivity.class);
        fullScreen.putExtra("channelModel", channelModel);
        fullScreen.putExtra("cameraPlayType", cameraPlayType);
        fullScreen.putExtra("isSupportCloud", cloudStatus);
        fullScreen.putExtra("isSupportDevice", isSupportDevice);
        fullScreen.putExtra("isHideWater", isHideWater);
        fullScreen.putExtra("isHideIntelAnalysis", isHideIntelAnalysis);
        fullScreen.putExtra("queryDate", queryDate);
        fullScreen.putExtra("dept_space_id", dept_space_id);
        fullScreen.putExtra("accessToken", accessToken);
        fullScreen.putExtra("OSDTime", OSDTime);
        fullScreen.putExtra("from", "PosCameraActivity");
        startActivityForResult(fullScreen, StaticDataUtils.toFull);
    }


    private void initApi() {
        //获取请求数据
        devicesChannelInfo();
    }

    /**
     * 切换实时和回放视图
     */
    private void changeCameraPlayView() {
        // Playback views are shown for modes 0 and 1 and hidden in live mode.
        binding.replayView.setVisibility(cameraPlayType != -1 ? View.VISIBLE : View.GONE);
        binding.onlinePlayView.replayActionView.setVisibility(cameraPlayType == -1 ? View.GONE : View.VISIBLE);
    }


    /**
     * 切换实时和回放视频状态
     */
    private void changeIsPlaying() {

        // Every mode switch goes through here: permission check, end any recording, stop the
        // stream, then either search the day's files or start live view.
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


    /*切换回放类型试图*/
    private void changePlayBackTypeView() {
        // Highlights the active playback tab and sets the title; local mode shows the date picker
        // directly, cloud mode shows the collapse row reset to collapsed and the file list.
        binding.playBackRl1.setBackgroundResource(cameraPlayType == 0 ? R.drawable.bg_00a9fe_left_25 : R.drawable.bg_383838_left_25);//本地
        binding.playBackRl2.setBackgroundResource(cameraPlayType == 1 ? R.drawable.bg_00a9fe_right_25 : R.drawable.bg_383838_right_25);//云回放

        binding.commonTitle.centerText.setText(cameraPlayType == 0 ? getString(R.string.camera_online_local_record) : getString(R.string.camera_online_cloud_record));//回放名称

        binding.commonReplayView.commonPlayBackView.dateSelectLv.setVisibility(cameraPlayType == 0 ? View.VISIBLE : View.GONE);//本地回放日期
        isShowSelectDate = false;
        binding.commonReplayView.commonPlayBackView.showDateLv.setVisibility(cameraPlayType == 1 ? View.VISIBLE : View.GONE);//展开收起
        binding.commonReplayView.commonPlayBackView.showDateTv.setText(getString(R.string.common_text_75));
        binding.commonReplayView.commonPlayBackView.showDateSwitch.setChecked(isShowSelectDate);
        binding.commonReplayView.commonPlayBackView.cloudReplayRecycler.setVisibility(cameraPlayType == 1 ? View.VISIBLE : View.GONE);//云录像时间轴

        // Local mode uses the time scale, cloud mode the progress bar.
        binding.onlinePlayView.timeScaleView.setVisibility(cameraPlayType == 0 ? View.VISIBLE : View.GONE);//本地时间
        binding.onlinePlayView.cloudProgressLv.setVisibility(cameraPlayType == 1 ? View.VISIBLE : View.GONE);//云进度条
    }

    private void startRealPlay() {
        // Live view also requires the department permission check.
        if (!isCanPlay()) {
            return;
        }

        mPlayer.startRealPlay();
    }

    /**
     * 加载录像时间轴
     */
    private void updateRecyclerView() {
        // Called from the search thread, so the time scale is rebuilt on the UI thread; a time
        // picked on the scale becomes playTime and is seeked to.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlaybackHelper.setupTimeLineRecyclerView(mContext, binding.onlinePlayView.timeScaleView, queryDate,
                        mEZDeviceFileList, mCloudFileList, cameraPlayType, startTime, playTime -> {
                            PosCameraActivity.this.playTime = playTime;
                            selectFileByCurTime();
                        });
            }
        });
    }

    /**
     * 改变播放日期
     */
    private void changePlayDate() {
        // 显示选择的日期
        binding.onlinePlayView.date.setText(df.format(queryDate));
        // The date label is set first, then the day bounds are derived from queryDate before the
        // search uses startTime and endTime.
        EzPlayDataUtils.initDayTime(binding.onlinePlayView.date, queryDate, startTime, endTime, playTime);
        searchFileList();
    }

    /**
     * 搜索文件列表（设备本地或云文件）
     */
    private void searchFileList() {
        // The dialog is shown on the calling thread. The SDK searches run on a new thread, and any
        // exception there closes the dialog and shows the no-recording error.
        dialog.show();
        // The local branch marks isChangeSeek before playing the whole day so the first time
        // report moves the scale's marker; with no files the marker is reset to 00:00:00 and an
        // error is shown. The time scale is rebuilt either way.
        new Thread() {
            @Override
            public void run() {
                try {
                    stopRecord();
                    mPlayer.stopPlay();
                    if (cameraPlayType == 0) {
                        // 搜索当天起止时间
                        mEZDeviceFileList = MyApplication.getOpenSDK().searchRecordFileFromDevice(deviceSerial, channelNo, startTime, endTime);
                        dialog.cancel();
                        if (mEZDeviceFileList.size() > 0) {
                            isChangeSeek = true;
                            mPlayer.startLocalPlayback(startTime, endTime);//播放本地视频
                        } else {
                            binding.onlinePlayView.timeScaleView.setSelectedTime("00:00:00");
                            mPlayer.errorView(getString(R.string.camera_no_local_record_now), 0);
                        }
                        updateRecyclerView();//时间轴刻度
                    } else {
                        // Cloud results are grouped by ProcessCloudFile; the list views are
                        // updated on the UI thread while the player error or the first file's
                        // playback is started from this thread.
                        mCloudFileList = MyApplication.getOpenSDK().searchRecordFileFromCloud(deviceSerial, channelNo, startTime, endTime);
                        ProcessCloudFile processor = new ProcessCloudFile(mCloudFileList);//处理方法
                        cloudFileListModels = processor.process();//云录像列表
                        dialog.cancel();
                        runOnUiThread(() -> {
                            boolean isHavaData = cloudFileListModels != null && !cloudFileListModels.isEmpty();
                            cloudReplayAdapter.setList(cloudFileListModels);
                            if(!isHavaData){
                                binding.commonReplayView.commonPlayBackView.noDataTv.setText(getString(R.string.camera_cloud_record_empty));
                            }
                            binding.commonReplayView.commonPlayBackView.noDataView.setVisibility(isHavaData ? View.GONE : View.VISIBLE);//无数据提示
                            binding.onlinePlayView.cloudPlayTime.setVisibility(isHavaData ? View.VISIBLE : View.GONE);//云录像播放时间
                            binding.onlinePlayView.cloudEndTime.setVisibility(isHavaData ? View.VISIBLE : View.GONE);//云录像结束时间
                        });
                        if (cloudFileListModels == null || cloudFileListModels.isEmpty()) {
                            mPlayer.errorView(getString(R.string.camera_no_cloud_record_now), 0);
                            mPlayer.updateCloudProgress(1, 0);
                            return;
                        }

                        // The first file of the first group is played; if that group's list is
                        // empty nothing starts.
                        CloudFileListModel lastDayCloudFile = cloudFileListModels.get(0);
                        if (lastDayCloudFile.getFileList() != null && !lastDayCloudFile.getFileList().isEmpty()) {
                            currentCloudFile = lastDayCloudFile.getFileList().get(0);
                            playCloudFile();
                        }
                    }
                } catch (Exception e) {
                    dialog.cancel();
                    e.printStackTrace();
                    mPlayer.errorView(getString(cameraPlayType == 0 ? R.string.camera_no_local_record_now : R.string.camera_no_cloud_record_now), 0);
                }
            }
        }.start();
    }


    /**
     * 根据当前时间选择对应的文件
     */
    private void selectFileByCurTime() {
        // Sets isChangeSeek so the marker follows, then seeks to playTime; used by both the time
        // scale and the skip buttons.
        if (mPlayer != null && playTime != null) {
            isChangeSeek = true;
            mPlayer.seekPlayback(playTime);
        }
    }


    private void devicesChannelInfo() {
        // Only code "200" stores the channel and starts playback; any other code shows its
        // message. Exceptions while handling the reply are printed and dropped, leaving the screen
        // without a stream.
        DeviceService.devicesChannelInfo(deviceSerial, channelNo, new DeviceService.devicesChannelInfoCallback() {
            @Override
            public void onSuccess(DeviceChannelInfoModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            channelModel = model.getData();
                            channel_id = model.getData().getId();
                            //回放通道名
                            binding.commonReplayView.cameraNameReplay.setText(channelModel.getChannelName());
                            Glide.with(mContext).asBitmap().load(channelModel.getPicUrl()).into(binding.onlinePlayView.sxtImg);

                            //设置视频验证码
                            Integer isEncrypt = model.getData().getIsEncrypt();
                            validateCode = model.getData().getDeviceInfo().getValidateCode();

                            // A validate code is passed to the player only for encrypted channels;
                            // a null code there becomes blank.
                            if (isEncrypt != null && isEncrypt == 1) {
                                validateCode = validateCode != null ? validateCode : "";
                            } else {
                                validateCode = "";
                            }
                            ChannelWatermarkView.updateWatermarkView(mContext,
                                    binding.onlinePlayView.waterShowRecyclerView,
                                    model.getData().getWatermark(),
                                    true);
                            // The saved watch settings decide watermark visibility and intelligent
                            // analysis for this channel.
                            RecentlyWatch.saveData(mContext, channelModel, new RecentlyWatch.DataCallback<RecentlyWatchModel>() {
                                @Override
                                public void onResult(RecentlyWatchModel result) {
                                    isHideWater = result.isHideWater;
                                    isHideIntelAnalysis = result.isHideIntelAnalysis;
                                    binding.onlinePlayView.waterShowRecyclerView.setVisibility(isHideWater==1?View.VISIBLE:View.GONE);//水印
                                }
                            });
                            // The player needs the device details and quality config before
                            // changeIsPlaying starts any stream.
                            mPlayer.setDeviceInfo(deviceSerial, channelNo, validateCode, channelModel.getDevices_id());
                            mPlayer.setChannelQualityConfig(channelModel.getQuality(), channelModel.getIs_quality());
                            // When the screen opens in local mode, the playback views and calendar
                            // are built here before playback starts.
                            if (cameraPlayType == 0) {
                                changePlayBackTypeView();
                                initCalendarView();
                            }
                            changeIsPlaying();
                            // Status queries run after playback has been started and update state
                            // as their replies arrive.
                            getCapacity();//获取运行状态
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 获取设备状态
     */
    private void getCapacity() {
        //设备能力集
        EzPlayStatusUtil.deviceConfig(deviceSerial, new EzPlayStatusUtil.DeviceCapacityCallback() {
            @Override
            public void onCapacity(DeviceConfigModel model) {
                // Each support flag is replaced only when the reply carries a value.
                if (model.getData().getData().getSupport_active_defense() != null) {
                    support_active_defense = model.getData().getData().getSupport_active_defense();
                }
                if (model.getData().getData().getSupport_low_power() != null) {
                    support_low_power = model.getData().getData().getSupport_low_power();
                }
            }
        });

        //获取是否有SD卡
        EzPlayStatusUtil.getDeviceStatus(deviceSerial, channelNo, null, null, binding.onlinePlayView.noticeLv, new EzPlayStatusUtil.DeviceStatusCallback() {
            @Override
            public void onDeviceStatus(boolean isSupport) {
                isSupportDevice = isSupport;
            }
        });

        //获取云录像状态
        EzPlayStatusUtil.getCloudInfo(deviceSerial, channelNo, null, new EzPlayStatusUtil.getCloudInfoCallback() {
            @Override
            public void onStatus(int status) {
                cloudStatus = status;
            }
        });

        //获取设备休眠状态
        EzPlayStatusUtil.getSleep(mContext, deviceSerial, new EzPlayStatusUtil.SleepCallback() {
            @Override
            public void onSleep(DeviceConfigModel model) {
                if (model.getData().getData().getEnable() == 1) {//睡眠中
                    mPlayer.stopPlay();
                    mPlayer.errorView(getString(R.string.clock_sleeping), 1);
                }
            }
        });

        //获取开关状态：镜头遮蔽、移动追踪、入侵追踪
        getSwitchStatus(YsApi.DEVICE_SCENE_SWITCH_STATUS.api, "sbgl:spgl:jtzb", isSupport -> support_scene_switch = isSupport ? "1" : "0");//镜头遮蔽 jtzb
        getSwitchStatus(YsApi.DEVICE_MOBILE_STATUS_GET.api, "sbgl:spgl:ydgz", isSupport -> support_mobile_switch = isSupport ? "1" : "0");//移动追踪 ydgz
        getSwitchStatus(YsApi.DEVICE_SWITCH_HUMAN_TRACK_GET.api, "sbgl:spgl:rxzz", isSupport -> support_human = isSupport ? "1" : "0");//入侵追踪 rxzz

        //水印配置
        CameraWatermarkView.corpSafeWatermarkGetConfig(mContext, binding.onlinePlayView.watermark);
    }


    /**
     * 获取设备配置
     */
    private void requestSwitchConfig(
            String apiUrl,
            String systemType,
            String method,
            JSONObject header,
            JSONObject body,
            androidx.core.util.Consumer<DeviceConfigModel> onSuccess,
            androidx.core.util.Consumer<String> onFailure
    ) {
        // Adapts DeviceService's callback to two Consumers; a null header or body is sent as a
        // blank string.
        DeviceService.deviceConfig(apiService, apiUrl, method,
                header != null ? header.toString() : "",
                body != null ? body.toString() : "",
                "",
                new DeviceService.deviceConfigCallback() {
                    @Override
                    public void onSuccess(DeviceConfigModel model) {
                        onSuccess.accept(model);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        onFailure.accept(errorMsg);
                    }
                });
    }


    private void getSwitchStatus(String apiUrl, String systemType, androidx.core.util.Consumer<Boolean> onSupported) {
        try {
            // The human tracking query puts the serial in a header and uses its own method; every
            // other type sends the serial in the body with the scene switch method.
            JSONObject header = null, body = null;
            String method = YsApi.DEVICE_SCENE_SWITCH_STATUS.method;

            if (systemType.equals("sbgl:spgl:rxzz")) {
                method = YsApi.DEVICE_SWITCH_HUMAN_TRACK_GET.method;
                header = new JSONObject();
                header.put("deviceSerial", deviceSerial);
            } else {
                body = new JSONObject();
                body.put("deviceSerial", deviceSerial);
            }

            requestSwitchConfig(apiUrl, systemType, method, header, body,
                    model -> {
                        try {
                            // Support needs outer code "200" and then, for human tracking, a meta
                            // code of 200, or for other types an inner code of "200"; any other
                            // reply, failure or exception reports false.
                            if ("200".equals(model.getCode())) {
                                if (systemType.equals("sbgl:spgl:rxzz") && model.getData().getMeta().getCodeX() == 200) {
                                    onSupported.accept(true);//入侵跟踪
                                } else if (!systemType.equals("sbgl:spgl:rxzz") && "200".equals(model.getData().getCode())) {
                                    onSupported.accept(true);//镜头遮蔽，移动跟踪
                                    // If the lens cover is already on, playback stops and the
                                    // error view offers code 2, which onErrorBtnRes answers by
                                    // turning the cover off.
                                    if ("sbgl:spgl:jtzb".equals(systemType) && model.getData().getData().getEnable() == 1){
                                        mPlayer.stopPlay();
                                        mPlayer.errorView(getString(R.string.clock_lens_covered), 2);
                                    }
                                } else {
                                    onSupported.accept(false);
                                }
                            } else {
                                onSupported.accept(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onSupported.accept(false);
                        }
                    },
                    error -> onSupported.accept(false));
        } catch (Exception e) {
            e.printStackTrace();
            onSupported.accept(false);
        }
    }


    /**
     * 设置设备配置
     */
    private void setSwitchStatus(String apiUrl, String systemType, int enable) {
        // The loading dialog is cancelled in the success, failure and exception paths.
        dialog.show();
        try {
            JSONObject body = new JSONObject(), header = null;
            String method = YsApi.DEVICE_SCENE_SWITCH_SET.method;


            // Human tracking sends the serial in a header and only enable in the body; other types
            // send serial, enable and channel in the body.
            if (systemType.equals("sbgl:spgl:rxzz")) {
                method = YsApi.DEVICE_SWITCH_HUMAN_TRACK_SET.method;
                header = new JSONObject();
                header.put("deviceSerial", deviceSerial);
                body.put("enable", enable);
            } else {
                body.put("deviceSerial", deviceSerial);
                body.put("enable", enable);                  // 0关，1开
                body.put("channelNo", channelNo);
            }


            requestSwitchConfig(apiUrl, systemType, method, header, body,
                    model -> {
                        dialog.cancel();
                        try {
                            // On success the toast text comes from the meta message for human
                            // tracking or the data message otherwise; for the lens cover, 0
                            // restarts live view and any other value stops it and shows the
                            // covered error.
                            if ("200".equals(model.getCode())) {
                                CustomToast.showCustomToast(mContext,
                                        systemType.equals("sbgl:spgl:rxzz") ? model.getData().getMeta().getMessage() : model.getData().getMsg(),
                                        Gravity.CENTER, 0, 0, 0);
                                if ("sbgl:spgl:jtzb".equals(systemType)) {//镜头遮蔽
                                    if (enable == 0) {
                                        startRealPlay();//启动播放
                                    } else {
                                        mPlayer.stopPlay();
                                        mPlayer.errorView(getString(R.string.clock_lens_covered), 2);
                                    }
                                }
                            } else {
                                CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    },
                    error -> {
                        dialog.cancel();
                        CustomToast.showCustomToast(mContext, getString(R.string.device_set_fail, error), Gravity.CENTER, 0, 0, 0);
                    });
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
        // Each successful start reapplies sound, marks the play tool selected, syncs the audio
        // tool to isSound and applies the analysis setting.
        mPlayer.setSound(isSound);
        for (int i = 0; i < cameraActionPlayAdapter.getData().size(); i++) {
            if (cameraActionPlayAdapter.getData().get(i).getType().equals("play")) {
                cameraActionPlayAdapter.getData().get(i).setSelect(true);
            }
            if (cameraActionPlayAdapter.getData().get(i).getType().equals("audio")) {
                cameraActionPlayAdapter.getData().get(i).setSelect(isSound == 1 ? true : false);
            }
        }
        cameraActionPlayAdapter.notifyDataSetChanged();

        //设置智能分析
        mPlayer.setIntelAnalysis(isHideIntelAnalysis == 1);//盯防宝默认关闭

        // The order time is seeked to only on the first successful local start; nulling it keeps
        // later starts from seeking back.
        if (cameraPlayType == 0 && lastPlayTime != null) {
            Log.e("回放测试", lastPlayTime.getTime() + "");
            mPlayer.seekPlayback(lastPlayTime);
            lastPlayTime = null;
        }
    }

    @Override
    public void onPlayFailure(int errorCode, String errorMsg) {
        // A failed stream ends any recording in progress.
        stopRecord();
    }

    @Override
    public void onPlaybackTimeUpdate(Calendar time) {
        // Runs on the UI thread. A jump of 2000 ms or more from the previous time counts as a seek
        // and sets isChangeSeek, e.g. 12:00:00 to 12:00:01 does not, 12:00:00 to 12:05:00 does.
        // Cloud mode only stores the time.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (time != null) {
                    //判断时间是否相同
                    if (OSDTime != null && Math.abs(time.getTimeInMillis() - OSDTime.getTimeInMillis()) >= 2000) {//超过两秒，设置拖拽框
                        isChangeSeek = true;
                    }

                    OSDTime = (Calendar) time.clone();
                    if (cameraPlayType == 0) {
                        // The formatter is given epoch milliseconds as a Long, which
                        // DateFormat.format accepts as a Number.
                        binding.onlinePlayView.timeScaleView.setCurTime(sdr.format(time.getTime().getTime()));
                        if (isChangeSeek) {
                            isChangeSeek = false;
                            binding.onlinePlayView.timeScaleView.setSelectedTime(sdr.format(time.getTime().getTime()));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onPlaybackFinished() {
        // Ends any recording; in cloud mode moves on to the next file, or shows the all-finished
        // error and stops when none is left. Local mode does nothing further.
        stopRecord();
        if (cameraPlayType == 1) {
            currentCloudFile = ProcessCloudFile.getNextFile(cloudFileListModels, currentCloudFile);
            if (currentCloudFile != null) {
                playCloudFile();
            } else {
                mPlayer.errorView(getString(R.string.camera_playback_finished_all), 0);
                mPlayer.stopPlay();//停止播放
            }
        }
    }

    /**
     * Clears every file's select flag, marks the current one, redraws on the UI thread since this
     * can run on the search thread, then starts its playback.
     */
    private void playCloudFile() {
        for (CloudFileListModel daySet : cloudFileListModels) {
            for (CloudFileListModel.FileDTO fileDTO : daySet.getFileList()) {
                fileDTO.setSelect(false);
            }
        }
        currentCloudFile.setSelect(true);
        runOnUiThread(() -> cloudReplayAdapter.notifyDataSetChanged());
        mPlayer.startCloudPlayback(currentCloudFile.getFile());
    }

    /**
     * 按钮处理
     */
    @Override
    public void onErrorBtnRes(int errorCode, int res) {
        // Code 1 comes from the sleep error and restarts live view when res is 0; code 2 comes
        // from the lens-covered error and turns the cover off, whose success path restarts live
        // view.
        switch (errorCode) {
            case 1:
                if (res == 0) {
                    startRealPlay();
                }
                break;
            case 2:
                setSwitchStatus(YsApi.DEVICE_SCENE_SWITCH_SET.api, "sbgl:spgl:jtzb", 0);//关闭镜头遮蔽
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the full-screen request with the backToCamera result is handled; the mode defaults
        // to 0 when missing. Playback modes go through toLocalReplay or toCloudReplay, which
        // recheck recording and permission and then reload the day.
        if (resultCode == StaticDataUtils.backToCamera && requestCode == StaticDataUtils.toFull) {
            isFromFull = true;
            queryDate = (Date) data.getSerializableExtra("queryDate");
            cameraPlayType = data.getIntExtra("cameraPlayType", 0);
            //根据播放类型，更改播放视图
            changeCameraPlayView();
            if (cameraPlayType == -1) {//实时
                changeIsPlaying();
            } else if (cameraPlayType == 0) {//本地回放
                toLocalReplay();
            } else if (cameraPlayType == 1) {//云回放
                toCloudReplay();
            }
        }
    }

    /**
     * Every start path checks the channel's department through LimitDeptListHelper; a denial shows
     * the no-permission error and returns false.
     */
    private boolean isCanPlay() {
        if (!LimitDeptListHelper.isCanPlay(channelModel.getDept_id())) {//不可以播放
            mPlayer.errorView(getString(R.string.camera_no_view_permission), 0);
            return false;
        }
        return true;
    }


    /**
     * 录制状态更新
     */
    private void updateRecordView() {
        // Sets the record tool's select flag to match isRecording and redraws the toolbar.
        for (int i = 0; i < cameraActionPlayModelList.size(); i++) {
            if (cameraActionPlayModelList.get(i).getType().equals("camera:record")) {
                cameraActionPlayModelList.get(i).setSelect(isRecording);
            }
        }
        cameraActionPlayAdapter.notifyDataSetChanged();
    }

    /**
     * 清晰度更新
     */
    private void updatePlayLevelView() {
        // Writes flowPattern onto the "definition" tool's value and redraws the toolbar.
        for (int i = 0; i < cameraActionPlayModelList.size(); i++) {
            if (cameraActionPlayModelList.get(i).getType().equals("definition")) {
                cameraActionPlayModelList.get(i).setValue(flowPattern);
            }
        }
        cameraActionPlayAdapter.notifyDataSetChanged();
    }


}
