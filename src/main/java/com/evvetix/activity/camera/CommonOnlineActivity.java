/*
 * Shows one camera channel either live or as played-back local (SD card) or cloud records, with
 * its details, tool menu, evidence records and the store's other cameras below the picture. On
 * each resume initApi gets a token, then devicesChannelInfo loads the channel, fills the views,
 * gives serial, channel number and verification code to the SurfaceCameraPlayer and the helpers,
 * and starts playing through changeIsPlaying. Playback runs through changePlayType, changePlayDate
 * and searchFileList, which searches records on a worker thread and then starts local or cloud
 * playback. The activity is the player's event listener, so play success, time updates, error
 * buttons and playback end arrive through the callbacks near the end. Those callbacks share
 * cameraPlayType, lastPlayTime, OSDTime and the cloud file groups with the rest of the code.
 */
package com.evvetix.activity.camera;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.PicManageActivity;
import com.evvetix.activity.download.RecordDownloadActivity;
import com.evvetix.common.MyApplication;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.common.camera.CameraList;
import com.evvetix.common.camera.ChannelExpandUtils;
import com.evvetix.common.camera.EvidenceList;
import com.evvetix.databinding.ActivityCommonOnlineBinding;
import com.evvetix.ezplay.CameraActionManager;
import com.evvetix.ezplay.CameraTimeUtil;
import com.evvetix.ezplay.DeviceSwitchManager;
import com.evvetix.ezplay.EzPlayDataUtils;
import com.evvetix.ezplay.EzPlayStatusUtil;
import com.evvetix.ezplay.InitTokenUtil;
import com.evvetix.ezplay.PlaybackHelper;
import com.evvetix.ezplay.ProcessCloudFile;
import com.evvetix.ezplay.PtzControlUtil;
import com.evvetix.ezplay.SurfaceCameraPlayer;
import com.evvetix.ezplay.Calendar.CalendarHelper;
import com.evvetix.model.CameraFpActionModel;
import com.evvetix.model.CloudFileListModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.model.MonitoringPhaseListModel;
import com.evvetix.model.TagListModel;
import com.evvetix.service.DeviceService;
import com.evvetix.sql.database.RecentlyWatch;
import com.evvetix.sql.model.RecentlyWatchModel;
import com.evvetix.widget.ChannelWatermarkView;
import com.evvetix.widget.CameraWatermarkView;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.camera.CameraVideoModeDialog;
import com.evvetix.widget.camera.MonitorPhaseByChannelDialog;
import com.evvetix.widget.camera.MoreActionView;
import com.evvetix.widget.camera.PlayScanDialog;
import com.evvetix.widget.camera.PtzControlView;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 单路视频预览：one channel, live or played back (cameraPlayType -1 live, 0 local record, 1
 * cloud record). Below the picture: the channel's info, the tool menu, its evidence records and
 * the other cameras of the store.
 */
public class CommonOnlineActivity extends BaseNewActivity<ActivityCommonOnlineBinding> implements SurfaceCameraPlayer.PlayerEventListener {
    /**
     * The activity itself, passed to every helper, dialog and SDK wrapper that needs a context.
     */
    private Context mContext = CommonOnlineActivity.this;
    /**
     * The loading dialog is built once in initViews and reused by searchFileList, which shows it
     * before each record search and cancels it when the search ends or fails.
     */
    private Dialog dialog;

    /**
     * Starts as the stored token and is replaced by the platform token from initApi; the calendar
     * and the full-screen screen receive it.
     */
    private String accessToken = "";
    private String deviceSerial = "";//视频设备序列号
    private int channelNo = 1;//通道号
    private int tpp_id = 0;//第三方平台id，0为默认
    /**
     * Taken from the intent; when it is 0, devicesChannelInfo fills it from the channel, and it is
     * the fallback store id for the camera list.
     */
    private int dept_id = 0;
    /**
     * When nonzero it is preferred over dept_id for the camera list, and it is passed to the menu
     * and to every capture.
     */
    private int dept_space_id = 0;
    private String dept_space_name = "";
    private int channel_id = 0;
    private String channelName = "";
    private int flowPattern = 1;//清晰度
    private int isSound = 1;//0-不开启声音，1-开启声音
    /**
     * Stays empty unless the channel is encrypted; see devicesChannelInfo.
     */
    private String validateCode = "";
    /**
     * As the visibility checks read it, 1 makes the watermark view visible and 0 hides it; the
     * recently-watched record sets it and the watermark menu item toggles it.
     */
    private int isHideWater = 1;
    /**
     * Set from the recently-watched record; 1 turns intelligent analysis on in the player once
     * playback succeeds.
     */
    private int isHideIntelAnalysis = 0;

    /**
     * Starts as an empty model so its getters can be called before the channel info arrives;
     * devicesChannelInfo replaces it, and the full-screen, settings and download screens receive
     * it.
     */
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();

    //回放
    private int cameraPlayType = -1;//-1实时 0本地回放 1云回放
    /**
     * The message time a caller asks to play back from, "yyyy-MM-dd HH:mm:ss"; used once.
     */
    private Calendar lastPlayTime = null;
    /**
     * The day being played back; the calendar or a message time sets it, and changePlayDate shows
     * it as MM-dd.
     */
    private Date queryDate = new Date();
    /**
     * startTime and endTime are filled by EzPlayDataUtils.initDayTime for queryDate and bound both
     * the record search and local playback.
     */
    private Calendar startTime = Calendar.getInstance();
    private Calendar endTime = Calendar.getInstance();
    /**
     * Where playback should start or seek to; null makes local playback start at startTime and
     * cloud playback pick the first file of the day.
     */
    private Calendar playTime = null;
    /**
     * The last time reported through onPlaybackTimeUpdate; adjustPlayTime steps from it and full
     * screen receives it.
     */
    private Calendar OSDTime = null;
    /**
     * Set whenever playback jumps; the next time update then moves the selected mark on the time
     * scale and clears the flag.
     */
    private boolean isChangeSeek = false;
    private int cloudStatus = -1;//-2不支持，-1未开通，0套餐未激活，1正常，2到期
    private boolean isSupportDevice = false;//是否插入sd卡
    /**
     * Results of the latest searches; both go to the time line, and the cloud list is grouped into
     * cloudFileListModels, which the cloud list, cloudFileAt, playCloudFile and the next-file
     * lookup walk.
     */
    private List<EZDeviceRecordFile> mEZDeviceFileList = null;
    private List<EZCloudRecordFile> mCloudFileList = null;
    private List<CloudFileListModel> cloudFileListModels = new ArrayList<>();
    /**
     * The cloud file now playing; it must be non-null whenever playCloudFile runs.
     */
    private CloudFileListModel.FileDTO currentCloudFile = null;
    private CloudReplayAdapter cloudReplayAdapter;

    /**
     * sdr formats times on the time scale, sdf parses the date the calendar returns, and sdf1
     * parses the do_date extra.
     */
    SimpleDateFormat sdr = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Created in initViews; onStop and onDestroy use these without null checks, so they rely on
     * initViews having run.
     */
    private SurfaceCameraPlayer mPlayer;
    private MoreActionView moreActionView;
    private CameraActionManager cameraActionManager;
    private DeviceSwitchManager deviceSwitchManager;
    private PtzControlUtil<?> ptzControlUtil;
    private PtzControlView ptzControlView;
    private final CameraList cameraList = new CameraList();
    private final EvidenceList evidenceList = new EvidenceList();
    /**
     * Keeps the store's camera list to a single request although devicesChannelInfo runs on every
     * resume and every camera switch.
     */
    private boolean isCameraListLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityCommonOnlineBinding initBinding() {
        return ActivityCommonOnlineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // A missing serial becomes empty so the later calls never get null.
        deviceSerial = getIntent().getStringExtra("deviceSerial");
        if (deviceSerial == null) {
            deviceSerial = "";
        }
        channelNo = getIntent().getIntExtra("channelNo", 1);
        tpp_id = getIntent().getIntExtra("tpp_id", 0);
        dept_id = getIntent().getIntExtra("dept_id", 0);
        dept_space_id = getIntent().getIntExtra("dept_space_id", 0);
        dept_space_name = getIntent().getStringExtra("dept_space_name");
        channel_id = getIntent().getIntExtra("channel_id", 0);
        channelName = getIntent().getStringExtra("channelName");
        // A stored -1 means no quality has been saved; the caller's flowPattern is used then.
        flowPattern = SharedPreferencesUtils.getIntValue(StaticDataUtils.flowPattern) != -1
                ? SharedPreferencesUtils.getIntValue(StaticDataUtils.flowPattern) : getIntent().getIntExtra("flowPattern", 0);
        // -1 opens live; 0 or 1 makes devicesChannelInfo set up the playback tabs and calendar
        // before anything plays.
        cameraPlayType = getIntent().getIntExtra("cameraPlayType", -1);
        // Message screens pass the message time so that playback opens at it.
        String doDate = getIntent().getStringExtra("do_date");
        if (!TextUtils.isEmpty(doDate)) {
            try {
                // Underscores are turned into hyphens before parsing with sdf1, so a time written
                // with underscores between its date parts is read too; an unparsable value leaves
                // lastPlayTime null and queryDate at today.
                Date date = sdf1.parse(doDate.replace("_", "-"));
                lastPlayTime = Calendar.getInstance();
                lastPlayTime.setTime(date);
                queryDate = date;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // This stored token is used until initApi's request returns a fresh one.
        accessToken = SharedPreferencesUtils.getStringValue(StaticDataUtils.ysAccessToken);
    }

    @Override
    protected void initViews() {
        // A white status bar with dark icons.
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        // Created here, before any search can need it.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        // The intent's channel name shows until the channel info replaces it.
        binding.commonTitle.centerText.setText(TextUtils.isEmpty(channelName) ? "" : channelName);
        binding.commonTitle.rightBtnTv.setText(getString(R.string.camera_live_preview));
        // The detail card, camera list, evidence list and PTZ pad stay hidden until data or a tap
        // shows them.
        binding.onlinePlayView.picActionView.setVisibility(View.GONE);
        binding.cameraInfoDetailView.setVisibility(View.GONE);
        binding.cameraListLv.setVisibility(View.GONE);
        binding.evidenceDetailViewLv.setVisibility(View.GONE);
        binding.ptzPanelContainer.setVisibility(View.GONE);

        // The guide over the tool menu shows on the first visit only.
        if (SharedPreferencesUtils.getIntValue(StaticDataUtils.isShowGuideByCamera) == 0) {
            // The flag is written at once, so the guide is not shown again even if the screen is
            // closed straight away.
            SharedPreferencesUtils.setIntValue(StaticDataUtils.isShowGuideByCamera, 1);
            binding.noticeView.setVisibility(View.VISIBLE);
        } else {
            binding.noticeView.setVisibility(View.GONE);
        }

        // The player gets the picture surface, cover image, progress and error views, the record
        // and cloud time views, and this activity as its event listener; the empty string argument
        // is passed as is.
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
        mPlayer.initPtzControlAngleView(binding.onlinePlayView.verticalAngle, binding.onlinePlayView.horizontalAngle);

        // The record callback mirrors the recording state onto the menu's record item; after a
        // capture the evidence list is filtered again by the current channel id and name.
        cameraActionManager = new CameraActionManager(mContext, mPlayer, new CameraActionManager.OnActionCallback() {
            @Override
            public void onScreenshotTaken() {
            }

            @Override
            public void onRecordStateChanged(boolean isRecording) {
                updateFunctionState("camera:record", isRecording);
            }

            @Override
            public void onCaptureCompleted(int type) {
                // A new evidence record shows in the list below the picture.
                evidenceList.filterByChannelId(channel_id, channelModel.getChannelName());
            }
        });
        // Each switch report marks the matching menu item; for the lens-cover switch, on stops the
        // stream and shows the covered error with button type 2, which onErrorBtnRes answers by
        // turning the switch off, while off restarts the stream only when live.
        deviceSwitchManager = new DeviceSwitchManager(mContext, new DeviceSwitchManager.OnSwitchCallback() {
            @Override
            public void onSwitchSupportChanged(String type, boolean isSupport) {
            }

            @Override
            public void onSwitchStatusChanged(String type, boolean isOpen) {
                updateFunctionState(type, isOpen);
                // A covered lens shows no picture.
                if ("sbgl:spgl:jtzb".equals(type)) {
                    if (isOpen) {
                        mPlayer.stopPlay();
                        mPlayer.errorView(getString(R.string.clock_lens_covered), 2);
                    } else if (cameraPlayType == -1) {
                        startRealPlay();
                    }
                }
            }

            @Override
            public void onError(String type, String msg) {
            }
        });

        // The menu helper gets the full menu, the quick row and the play row, and every item click
        // from them lands in actionClick.
        moreActionView = new MoreActionView(this, binding.moreActionView, binding.moreActionBtn, binding.moreActionBtnDown,
                binding.actionSortBtn, binding.moreActionNotice, binding.moreActionRecyclerView, binding.actionRecyclerView,
                binding.onlinePlayView.playRecyclerView);
        moreActionView.init(dept_space_id);
        moreActionView.setPlayType(cameraPlayType);
        moreActionView.setOnActionClickListener((model, view) -> actionClick(model, view));
        moreActionView.collapse();
        // Puts the chosen quality on the definition button before anything plays.
        updatePlayLevelView();

        //云录制
        binding.commonReplayView.commonPlayBackView.cloudReplayRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonReplayView.commonPlayBackView.cloudReplayRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are off so redrawing the selected cloud file does not flash; the
        // adapter starts empty and searchFileList fills it.
        cloudReplayAdapter = new CloudReplayAdapter(R.layout.item_cloud_file_view, new ArrayList<>());
        binding.commonReplayView.commonPlayBackView.cloudReplayRecycler.setAdapter(cloudReplayAdapter);

        // Picking another camera from the store list calls switchCamera with its serial and
        // channel number; evidence clicks do nothing on this screen.
        cameraList.initCameraList(this, mContext, binding, (serial, no) -> switchCamera(serial, no));
        evidenceList.initEvidenceList(mContext, binding, evidence -> {
        });

        // The live or playback layout follows the intent's type before any data loads; playing
        // itself waits for the channel info.
        changeCameraPlayView();
        initClickListeners();
        super.initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initApi runs on every resume, so coming back to the screen reloads the channel and
        // restarts playing in the current mode, matching onStop, which stops it.
        initApi();
        CameraTimeUtil.startTimer(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Recording ends before the stream it records stops; every place that stops playing keeps
        // this order.
        cameraActionManager.stopRecord();
        mPlayer.stopPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cameraActionManager.release();
        deviceSwitchManager.release();
        moreActionView.release();
        mPlayer.release();
        CameraTimeUtil.stopTimer();
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded menu and leaves the screen only when the menu is
        // already collapsed.
        if (moreActionView.isExpanded()) {
            moreActionView.collapse();
            return;
        }
        super.onBackPressed();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        // Returns to live; changeCameraPlayView shows this button only during playback.
        binding.commonTitle.rightBtnTv.setOnClickListener(v -> changePlayType(-1));
        binding.noticeView.setOnClickListener(v -> binding.noticeView.setVisibility(View.GONE));
        // The error view's button asks the player for a verification code.
        binding.onlinePlayView.errorBtn.setOnClickListener(v -> mPlayer.inputValidateCode());
        // The sidebar PTZ pad opens and closes over the picture.
        binding.onlinePlayView.showBtn.setOnClickListener(v ->
                binding.ptzPanelContainer.setVisibility(binding.ptzPanelContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        //通道信息
        binding.commonCameraInfoView.detailLv.setOnClickListener(v -> binding.cameraInfoDetailView.setVisibility(View.VISIBLE));
        binding.commonCameraInfoView3.closeBtn.setOnClickListener(v -> binding.cameraInfoDetailView.setVisibility(View.GONE));
        binding.commonCameraInfoView3.monitoringPhase.setOnClickListener(v -> showMonitorPhase());
        binding.commonCameraInfoView.messageBtn.setOnClickListener(v -> toDeviceMessage());
        // Opens local playback, the same as the first replay tab.
        binding.commonCameraInfoView.replayBtn.setOnClickListener(v -> changePlayType(0));
        binding.commonCameraInfoView.updateCameraName.setOnClickListener(v -> toCameraSet());
        binding.commonCameraInfoView.cameraNameLv.setOnClickListener(v -> toCameraSet());

        //本地、云回放
        binding.commonReplayView.replayLv1.setOnClickListener(v -> changePlayType(0));
        binding.commonReplayView.replayLv2.setOnClickListener(v -> changePlayType(1));
        // The download button is found by id rather than through the binding.
        findViewById(R.id.record_download_btn).setOnClickListener(v -> toRecordDownload());

        //快进快退
        binding.onlinePlayView.de10.setOnClickListener(v -> adjustPlayTime(-10 * 1000L));
        // Ten seconds is 10 * 1000 ms; adjustPlayTime adds it to the last reported playback time,
        // and the button above subtracts the same amount.
        binding.onlinePlayView.add10.setOnClickListener(v -> adjustPlayTime(10 * 1000L));
        // Opens the player's seek dialog anchored to the x1 button.
        binding.onlinePlayView.x1.setOnClickListener(v -> mPlayer.showSeekDialog(mContext, binding.onlinePlayView.x1));
        // Toggles the date list below the picture.
        binding.onlinePlayView.changeDate.setOnClickListener(v -> {
            boolean show = binding.commonReplayView.commonPlayBackView.dateSelectLv.getVisibility() != View.VISIBLE;
            binding.commonReplayView.commonPlayBackView.dateSelectLv.setVisibility(show ? View.VISIBLE : View.GONE);
        });

        // A tapped cloud file is refused while recording unless the action manager allows "cloud";
        // otherwise it becomes the current file and plays.
        cloudReplayAdapter.setOnCloudFileClickListener((file, parentPosition, childPosition) -> {
            if (!cameraActionManager.canOperateWhileRecording("cloud")) {
                return;
            }
            currentCloudFile = file;
            playCloudFile();
        });
    }

    private void initApi() {
        // The Ezviz token for the channel's platform comes first; the player needs it.
        new InitTokenUtil().devicesEzToken(mContext, tpp_id, new InitTokenUtil.OnTokenCallback() {
            @Override
            public void onSuccess(String token) {
                accessToken = token;
                devicesChannelInfo();
            }

            @Override
            public void onFailure(String error) {
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 获取设备通道信息
     */
    private void devicesChannelInfo() {
        // On code "200" the server's serial, channel number and id replace the intent's values,
        // then the views, player, switches, PTZ, playback tabs and lists are set up in turn before
        // changeIsPlaying starts the stream and getCapacity asks the device's state. Any other
        // code shows the server's message; an exception inside is printed and skips the remaining
        // steps.
        DeviceService.devicesChannelInfo(deviceSerial, channelNo, new DeviceService.devicesChannelInfoCallback() {
            @Override
            public void onSuccess(DeviceChannelInfoModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            channelModel = model.getData();
                            channel_id = channelModel.getId();
                            deviceSerial = channelModel.getDeviceSerial();
                            channelNo = channelModel.getChannelNo();
                            Integer channelDeptId = channelModel.getDept_id();
                            // The intent's dept_id wins; the channel's value fills it only when
                            // the intent gave 0.
                            if (dept_id == 0 && channelDeptId != null) {
                                dept_id = channelDeptId;
                            }
                            showChannelInfo();
                            Glide.with(mContext).asBitmap().load(channelModel.getPicUrl()).into(binding.onlinePlayView.sxtImg);

                            // 萤石加密：the device's code is used only for an encrypted channel.
                            Integer isEncrypt = channelModel.getIsEncrypt();
                            // The code is kept only when isEncrypt is 1; isEncrypt 0 or null gives
                            // an empty code, and a missing code on an encrypted channel also
                            // becomes empty.
                            validateCode = channelModel.getDeviceInfo() == null ? "" : channelModel.getDeviceInfo().getValidateCode();
                            if (isEncrypt != null && isEncrypt == 1) {
                                validateCode = validateCode != null ? validateCode : "";
                            } else {
                                validateCode = "";
                            }
                            ChannelWatermarkView.updateWatermarkView(mContext, binding.onlinePlayView.waterShowRecyclerView, channelModel.getWatermark(), true);
                            // Saving the channel as recently watched returns the stored watermark
                            // and analysis preferences; the watermark view's visibility is set
                            // when that result comes back.
                            RecentlyWatch.saveData(mContext, channelModel, new RecentlyWatch.DataCallback<RecentlyWatchModel>() {
                                @Override
                                public void onResult(RecentlyWatchModel result) {
                                    isHideWater = result.isHideWater;
                                    isHideIntelAnalysis = result.isHideIntelAnalysis;
                                    binding.onlinePlayView.waterShowRecyclerView.setVisibility(isHideWater == 1 ? View.VISIBLE : View.GONE);
                                }
                            });
                            // The player needs serial, channel, code and device id before
                            // changeIsPlaying; startRealPlay hands them over again because
                            // switchCamera can change them.
                            mPlayer.setDeviceInfo(deviceSerial, channelNo, validateCode, channelModel.getDevices_id());
                            mPlayer.setChannelQualityConfig(channelModel.getQuality(), channelModel.getIs_quality());
                            deviceSwitchManager.setDeviceInfo(deviceSerial, channelNo);
                            // PTZ views are rebuilt for the serial and channel just received.
                            initPtzView();
                            // In playback mode the tabs and calendar are prepared now that serial
                            // and channel are known.
                            if (cameraPlayType != -1) {
                                changePlayBackTypeView();
                                initCalendarView();
                            }
                            changeIsPlaying();
                            getCapacity();

                            // The evidence list is filtered to the loaded channel on every load,
                            // including after a camera switch.
                            evidenceList.filterByChannelId(channel_id, channelModel.getChannelName());
                            // The store's other cameras are listed once.
                            if (!isCameraListLoaded) {
                                // The flag is set before the request, so a second load during the
                                // request does not start another one.
                                isCameraListLoaded = true;
                                cameraList.setOnCameraListListener(new CameraList.OnCameraListListener() {
                                    @Override
                                    public void onSuccess(List<com.evvetix.model.DeviceChannelListModel.DataDTO.ListDTO> data) {
                                        cameraList.notifyDataSetChanged();
                                        binding.cameraListLv.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                                    }

                                    @Override
                                    public void onFailure(String message) {
                                        binding.cameraListLv.setVisibility(View.GONE);
                                    }
                                });
                                // The store's space id is preferred; dept_id is used only when it
                                // is 0.
                                cameraList.devicesChannelList(mContext, dept_space_id != 0 ? dept_space_id : dept_id);
                            }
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
     * The short card (name, store, serial, channel) and the detail card behind its detail button.
     */
    private void showChannelInfo() {
        // The store name is the space info name if non-empty, else dept_name, else the intent's
        // dept_space_name; with no space info and an empty dept_name the intent's name shows.
        String name = text(channelModel.getChannelName());
        String deptName = channelModel.getSpace_info() != null && !TextUtils.isEmpty(channelModel.getSpace_info().getName())
                ? channelModel.getSpace_info().getName() : text(channelModel.getDept_name());
        if (TextUtils.isEmpty(deptName) && !TextUtils.isEmpty(dept_space_name)) {
            deptName = dept_space_name;
        }
        // In playback the title keeps the record type text set by changePlayBackTypeView.
        binding.commonTitle.centerText.setText(cameraPlayType == -1 ? name : binding.commonTitle.centerText.getText());
        binding.commonReplayView.cameraNameReplay.setText(name);
        binding.commonCameraInfoView.cameraName.setText(name);
        binding.commonCameraInfoView.deptName.setText(deptName);
        binding.commonCameraInfoView.deviceSerial.setText(deviceSerial);
        binding.commonCameraInfoView.channelNo.setText(String.valueOf(channelNo));

        binding.commonCameraInfoView3.cameraName3.setText(name);
        binding.commonCameraInfoView3.deptName3.setText(deptName);
        binding.commonCameraInfoView3.deviceSerial3.setText(deviceSerial);
        binding.commonCameraInfoView3.channelNo3.setText(String.valueOf(channelNo));
        binding.commonCameraInfoView3.deviceName.setText(channelModel.getDeviceInfo() == null ? "" : text(channelModel.getDeviceInfo().getDeviceName()));
        binding.commonCameraInfoView3.from.setText(sourceName(channelModel.getFrom()));
        // 标签
        binding.commonCameraInfoView3.flowLayout.removeAllViews();
        // Tags are added after the layout is emptied, so reloading the channel does not repeat
        // them; a null tag list leaves the layout empty.
        List<TagListModel> tags = channelModel.getTag_list();
        if (tags != null) {
            for (TagListModel tag : tags) {
                TextView tagView = new TextView(mContext);
                tagView.setText(tag.getName());
                tagView.setTextColor(Color.parseColor("#00A9FE"));
                tagView.setPadding(12, 4, 12, 4);
                binding.commonCameraInfoView3.flowLayout.addView(tagView);
            }
        }
        // 监管阶段
        ChannelExpandUtils.getChannelExpand(mContext, channel_id, new ChannelExpandUtils.OnChannelExpandCallback() {
            // Only a successful reply updates the phase label; a failure leaves it as it was.
            @Override
            public void onSuccess(List<MonitoringPhaseListModel.DataDTO.ListDTO> monitoringPhaseList) {
                ChannelExpandUtils.updateMonitoringPhaseView(monitoringPhaseList, binding.commonCameraInfoView3.monitoringPhase);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * The sidebar PTZ pad over the picture and the PTZ and talk row below it are set up for the
     * current channel.
     */
    private void initPtzView() {
        // The old pad is removed before the new one is added, so after a camera switch a single
        // pad is bound to the new serial and channel.
        binding.ptzPanelContainer.removeAllViews();
        ptzControlView = new PtzControlView(mContext, mPlayer, deviceSerial, channelNo, 0, PtzControlView.TYPE_SIDEBAR);
        binding.ptzPanelContainer.addView(ptzControlView);
        // The PTZ and talk row below the picture is driven by a separate helper built for the same
        // serial and channel.
        ptzControlUtil = new PtzControlUtil<>(mContext, mPlayer, deviceSerial, channelNo, 0, binding.onlineSxtActionView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both PTZ helpers get the permission result; either may still be null before the channel
        // info loads.
        if (ptzControlView != null) {
            ptzControlView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (ptzControlUtil != null) {
            ptzControlUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 设备状态：SD card, cloud service, sleep and the switches the menu shows as on or off.
     */
    private void getCapacity() {
        // The SD card status sets isSupportDevice; in local playback the tabs are redrawn so the
        // no-SD-card notice appears or clears.
        EzPlayStatusUtil.getDeviceStatus(deviceSerial, channelNo, null, null, binding.onlinePlayView.noticeLv, new EzPlayStatusUtil.DeviceStatusCallback() {
            @Override
            public void onDeviceStatus(boolean isSupport) {
                isSupportDevice = isSupport;
                if (cameraPlayType == 0) {
                    runOnUiThread(() -> changePlayBackTypeView());
                }
            }
        });
        // Only a status other than 1 redraws the tabs in cloud mode; with status 1 the cloud
        // search's own result sets the empty view.
        EzPlayStatusUtil.getCloudInfo(deviceSerial, channelNo, null, new EzPlayStatusUtil.getCloudInfoCallback() {
            @Override
            public void onStatus(int status) {
                cloudStatus = status;
                if (cameraPlayType == 1 && status != 1) {
                    runOnUiThread(() -> changePlayBackTypeView());
                }
            }
        });
        // An enabled sleep setting stops the stream and shows the sleeping error with button type
        // 1.
        EzPlayStatusUtil.getSleep(mContext, deviceSerial, new EzPlayStatusUtil.SleepCallback() {
            @Override
            public void onSleep(DeviceConfigModel model) {
                if (model.getData().getData().getEnable() == 1) {//睡眠中
                    mPlayer.stopPlay();
                    mPlayer.errorView(getString(R.string.clock_sleeping), 1);
                }
            }
        });
        // Current states of the three switches are requested; the lambdas given here ignore the
        // reply passed to them.
        deviceSwitchManager.getSwitchStatus(YsApi.DEVICE_SCENE_SWITCH_STATUS.api, "sbgl:spgl:jtzb", isSupport -> {
        });
        deviceSwitchManager.getSwitchStatus(YsApi.DEVICE_MOBILE_STATUS_GET.api, "sbgl:spgl:ydgz", isSupport -> {
        });
        deviceSwitchManager.getSwitchStatus(YsApi.DEVICE_SWITCH_HUMAN_TRACK_GET.api, "sbgl:spgl:rxzz", isSupport -> {
        });
        // The page watermark over the picture is set from its own configuration request.
        CameraWatermarkView.corpSafeWatermarkGetConfig(mContext, binding.onlinePlayView.watermark);
    }

    // region 工具栏

    /**
     * One handler for the play row, the quick row and the full menu. While recording only the
     * tools that do not disturb the stream stay usable.
     */
    private void actionClick(CameraFpActionModel model, View view) {
        String type = model.getType();
        // Tools listed here pass the recording check directly; any other tool passes only if
        // canOperateWhileRecording allows its type.
        List<String> usableWhileRecording = java.util.Arrays.asList("camera:screenshot", "camera:record", "snap", "sbgl:spgl:ycsy", "sbgl:spgl:defense", "audio");
        if (cameraActionManager.isRecording() && !usableWhileRecording.contains(type)
                && !cameraActionManager.canOperateWhileRecording(type)) {
            return;
        }
        switch (type) {
            case "play":
                // In playback the button toggles pause and stays selected unless the player then
                // reports status 2. Live, status 0 starts the stream and any other status ends
                // recording and stops it.
                if (cameraPlayType != -1) {
                    mPlayer.togglePlaybackPause();
                    model.setSelect(mPlayer.getCurrentStatus() != 2);
                } else if (mPlayer.getCurrentStatus() == 0) {
                    startRealPlay();
                    model.setSelect(true);
                } else {
                    cameraActionManager.stopRecord();
                    mPlayer.stopPlay();
                    model.setSelect(false);
                }
                break;
            case "audio":
                // Flips between 1 and 0, so 1 becomes 0 and mutes; onPlaySuccess applies the same
                // value to each new stream.
                isSound = isSound == 1 ? 0 : 1;
                mPlayer.setSound(isSound);
                model.setSelect(isSound == 1);
                break;
            case "definition":
                // Quality can only change while live; in playback the tap does nothing.
                if (cameraPlayType == -1) {
                    changeVideoMode(view);
                }
                break;
            case "full":
                fullScreen();
                break;
            case "camera:screenshot":
                cameraActionManager.screenshot();
                break;
            case "camera:record":
                // Recording needs a stream: with player status 0 a toast shows and the return also
                // skips the menu refresh at the end.
                if (mPlayer.getCurrentStatus() == 0) {
                    CustomToast.showCustomToast(mContext, getString(R.string.camera_record_screen_play_only), Gravity.CENTER, 0, 0, 0);
                    return;
                }
                cameraActionManager.showRecordNoticeDialog();
                break;
            case "snap":
                // Captures are typed 1, 2 and 3 for snap, zpdj and evidence, each with the same
                // space, channel and dept ids.
                cameraActionManager.capture(1, dept_space_id, channel_id, dept_id);
                break;
            case "zpdj":
                cameraActionManager.capture(2, dept_space_id, channel_id, dept_id);
                break;
            case "evidence":
                cameraActionManager.capture(3, dept_space_id, channel_id, dept_id);
                break;
            case "gallery":
                startActivity(new Intent(mContext, PicManageActivity.class));
                break;
            case "sbgl:spgl:ycsy":
                // 隐藏水印：shows or hides the channel watermark on the picture.
                isHideWater = isHideWater == 1 ? 0 : 1;
                // The menu item shows selected while the watermark is hidden.
                binding.onlinePlayView.waterShowRecyclerView.setVisibility(isHideWater == 1 ? View.VISIBLE : View.GONE);
                model.setSelect(isHideWater == 0);
                break;
            case "sbgl:spgl":
                toCameraSet();
                break;
            case "sbgl:spgl:jtzb":
                // Each switch item sends the opposite of its shown state: selected sends 0,
                // unselected sends 1. The item's mark is not changed here; updateFunctionState
                // changes it when the switch manager reports a status.
                deviceSwitchManager.setSwitchStatus(YsApi.DEVICE_SCENE_SWITCH_SET.api, type, model.isSelect() ? 0 : 1);
                break;
            case "sbgl:spgl:ydgz":
                deviceSwitchManager.setSwitchStatus(YsApi.DEVICE_MOBILE_STATUS_SET.api, type, model.isSelect() ? 0 : 1);
                break;
            case "sbgl:spgl:rxzz":
                deviceSwitchManager.setSwitchStatus(YsApi.DEVICE_SWITCH_HUMAN_TRACK_SET.api, type, model.isSelect() ? 0 : 1);
                break;
            case "sbgl:spgl:defense":
                // 2 arms the device and 0 disarms it.
                deviceSwitchManager.setDeviceDefence(model.isSelect() ? 0 : 2);
                break;
            case "sbgl:spgl:monitor_phase":
                showMonitorPhase();
                break;
            case "device_msg":
                toDeviceMessage();
                break;
            case "camera:hf:bdhf":
                // The menu's playback entries go through changePlayType, so its recording and
                // permission checks apply.
                changePlayType(0);
                break;
            case "camera:hf:yhf":
                changePlayType(1);
                break;
            case "help":
                PlayScanDialog.showCameraPlayDialog(mContext, deviceSerial, channelNo, channelModel.getChannelName());
                break;
            default:
                // The remaining device settings are made on the settings screen.
                toCameraSet();
                break;
        }
        // Every handled click ends with a refresh of all menu lists, apart from the early returns
        // above.
        moreActionView.notifyAllAdapters();
    }

    /**
     * Marks every item of the given type in both the full menu and the play row, so one reported
     * state shows in both places.
     */
    private void updateFunctionState(String type, boolean isSelect) {
        for (CameraFpActionModel model : moreActionView.getActionList()) {
            if (type.equals(model.getType())) {
                model.setSelect(isSelect);
            }
        }
        for (CameraFpActionModel model : moreActionView.getPlayActionList()) {
            if (type.equals(model.getType())) {
                model.setSelect(isSelect);
            }
        }
        moreActionView.notifyAllAdapters();
    }

    private void updatePlayLevelView() {
        // The definition button carries the current flowPattern as its value.
        for (CameraFpActionModel model : moreActionView.getPlayActionList()) {
            if ("definition".equals(model.getType())) {
                model.setValue(flowPattern);
            }
        }
        moreActionView.notifyPlayAdapter();
    }

    private void changeVideoMode(View anchor) {
        // The dialog opens only when the player allows switching and reports status 1; otherwise
        // the tap does nothing.
        if (!mPlayer.isQualitySwitchAllowed() || mPlayer.getCurrentStatus() != 1) {
            return;
        }
        CameraVideoModeDialog.show(mContext, deviceSerial, flowPattern, anchor, new CameraVideoModeDialog.OnVideoModeSelectedListener() {
            @Override
            public void onAction(EZConstants.EZVideoLevel mode) {
                // The chosen level becomes flowPattern, goes to the player and is shown on the
                // definition button.
                flowPattern = mode.getVideoLevel();
                mPlayer.setVideoLevel(flowPattern);
                updatePlayLevelView();
            }
        });
    }

    private void fullScreen() {
        Intent fullScreen = new Intent(mContext, CameraFullScreenActivity.class);
        // The channel, play mode, record availability, watermark and analysis preferences, day,
        // ids, token and last playback time go over as extras; cloud availability is true only
        // when cloudStatus is 1.
        fullScreen.putExtra("channelModel", channelModel);
        fullScreen.putExtra("cameraPlayType", cameraPlayType);
        fullScreen.putExtra("isSupportCloud", cloudStatus == 1);
        fullScreen.putExtra("isSupportDevice", isSupportDevice);
        fullScreen.putExtra("isHideWater", isHideWater);
        fullScreen.putExtra("isHideIntelAnalysis", isHideIntelAnalysis);
        fullScreen.putExtra("queryDate", queryDate);
        fullScreen.putExtra("dept_id", dept_id);
        fullScreen.putExtra("dept_space_id", dept_space_id);
        fullScreen.putExtra("accessToken", accessToken);
        fullScreen.putExtra("OSDTime", OSDTime);
        fullScreen.putExtra("from", "CommonOnlineActivity");
        startActivity(fullScreen);
    }

    private void toCameraSet() {
        // The settings screen needs the "sbgl:spgl" permission; without it nothing opens.
        if (!Utils.checkPermission(mContext, "sbgl:spgl")) {
            return;
        }
        Intent intent = new Intent(mContext, CameraSetActivity.class);
        intent.putExtra("channelModel", channelModel);
        intent.putExtra("deviceSerial", deviceSerial);
        intent.putExtra("channelNo", channelNo);
        startActivity(intent);
    }

    /**
     * 录像下载: a span of the channel's device records, downloaded into the download centre.
     */
    private void toRecordDownload() {
        // Before the channel info arrives channelModel is the empty model, so its device info is
        // null and nothing opens.
        if (channelModel.getDeviceInfo() == null) {
            return;
        }
        Intent intent = new Intent(mContext, RecordDownloadActivity.class);
        intent.putExtra("channelModel", channelModel);
        startActivity(intent);
    }

    private void toDeviceMessage() {
        // The alarm list is opened for the current serial and channel number.
        Intent intent = new Intent(mContext, AlarmListActivity.class);
        intent.putExtra("deviceSerial", deviceSerial);
        intent.putExtra("channelNo", channelNo);
        startActivity(intent);
    }

    private void showMonitorPhase() {
        // Changes made in the dialog are written back to the phase label on the detail card.
        MonitorPhaseByChannelDialog monitorPhaseDialog = new MonitorPhaseByChannelDialog();
        monitorPhaseDialog.setOnDataChangeListener(updatedList ->
                ChannelExpandUtils.updateMonitoringPhaseView(updatedList, binding.commonCameraInfoView3.monitoringPhase));
        monitorPhaseDialog.showDialog(mContext, channel_id);
    }

    /**
     * A camera picked from the store's list replaces the one on screen.
     */
    private void switchCamera(String serial, int no) {
        // Recording and the stream stop, the new serial and channel are stored, and initApi
        // reloads everything else from the server; the store list is not requested again because
        // isCameraListLoaded stays true.
        cameraActionManager.stopRecord();
        mPlayer.stopPlay();
        deviceSerial = serial;
        channelNo = no;
        initApi();
    }

    // endregion

    // region 实时与回放

    private void changePlayType(int type) {
        // Any mode change is blocked while recording unless allowed, and both playback modes also
        // need "camera:hf"; live (-1) needs only the first check.
        if (!cameraActionManager.canOperateWhileRecording("playType")) {
            return;
        }
        if (type != -1 && !Utils.checkPermission(mContext, "camera:hf")) {
            return;
        }
        // The mode is stored, the menu told, the layouts swapped and, for playback, the tabs and
        // calendar set up before changeIsPlaying stops the current stream and starts the new mode.
        cameraPlayType = type;
        moreActionView.setPlayType(cameraPlayType);
        changeCameraPlayView();
        if (cameraPlayType != -1) {
            changePlayBackTypeView();
            initCalendarView();
        }
        changeIsPlaying();
    }

    /**
     * 切换实时和回放视图
     */
    private void changeCameraPlayView() {
        // Live shows the live area, bottom area and PTZ row; playback shows the replay area and
        // the title button back to live.
        boolean live = cameraPlayType == -1;
        binding.replayView.setVisibility(live ? View.GONE : View.VISIBLE);
        binding.onlineView.setVisibility(live ? View.VISIBLE : View.GONE);
        binding.bottomView.setVisibility(live ? View.VISIBLE : View.GONE);
        binding.onlineSxtActionView.getRoot().setVisibility(live ? View.VISIBLE : View.GONE);
        binding.onlinePlayView.replayActionView.setVisibility(live ? View.GONE : View.VISIBLE);
        binding.commonTitle.rightBtnTv.setVisibility(live ? View.GONE : View.VISIBLE);
        // The screen stays on in both modes.
        binding.cameraView.setKeepScreenOn(true);
        binding.titleView.setVisibility(View.VISIBLE);
        if (live) {
            // Live shows the channel name as title; playback hides the sidebar PTZ pad.
            binding.commonTitle.centerText.setText(text(channelModel.getChannelName()));
        } else {
            binding.ptzPanelContainer.setVisibility(View.GONE);
        }
    }

    private void changePlayBackTypeView() {
        // Tab 1 is local (0) and tab 2 cloud (1); highlight, title, date list, time scale and
        // cloud progress all follow cameraPlayType.
        binding.commonReplayView.replayLv1.setBackgroundResource(cameraPlayType == 0 ? R.drawable.bg_00a9fe_left_25 : R.drawable.bg_383838_left_25);
        binding.commonReplayView.replayLv2.setBackgroundResource(cameraPlayType == 1 ? R.drawable.bg_00a9fe_right_25 : R.drawable.bg_383838_right_25);
        binding.commonReplayView.replayTv1.setTextColor(cameraPlayType == 0 ? Color.WHITE : Color.parseColor("#999999"));
        binding.commonReplayView.replayTv2.setTextColor(cameraPlayType == 1 ? Color.WHITE : Color.parseColor("#999999"));
        binding.commonReplayView.replayIv1.setSelected(cameraPlayType == 0);
        binding.commonReplayView.replayIv2.setSelected(cameraPlayType == 1);
        binding.commonReplayView.replayBtnView.setVisibility(View.VISIBLE);
        binding.commonTitle.centerText.setText(cameraPlayType == 0 ? getString(R.string.camera_online_local_record) : getString(R.string.camera_online_cloud_record));
        binding.commonReplayView.commonPlayBackView.dateSelectLv.setVisibility(cameraPlayType == 0 ? View.VISIBLE : View.GONE);
        binding.commonReplayView.commonPlayBackView.cloudReplayRecycler.setVisibility(cameraPlayType == 1 ? View.VISIBLE : View.GONE);
        binding.onlinePlayView.timeScaleView.setVisibility(cameraPlayType == 0 ? View.VISIBLE : View.GONE);
        binding.onlinePlayView.cloudProgressLv.setVisibility(cameraPlayType == 1 ? View.VISIBLE : View.GONE);

        // The record source must exist: an SD card for local records, the service for cloud ones.
        boolean available = cameraPlayType == 0 ? isSupportDevice : cloudStatus == 1;
        // In cloud mode with cloudStatus 2, available is false, so the empty view shows the
        // expired text from cloudStatusText.
        binding.commonReplayView.commonPlayBackView.noDataView.setVisibility(available ? View.GONE : View.VISIBLE);
        if (!available) {
            binding.commonReplayView.commonPlayBackView.noDataTv.setText(cameraPlayType == 0
                    ? getString(R.string.download_no_sd_card) : cloudStatusText());
        }
    }

    /**
     * Called only when records are unavailable, so status 1 never reaches it; -1 and any unknown
     * value give the not-opened text.
     */
    private String cloudStatusText() {
        switch (cloudStatus) {
            case 0:
                return getString(R.string.camera_online_cloud_not_activate);
            case 2:
                return getString(R.string.camera_online_cloud_expired);
            case -2:
                return getString(R.string.camera_online_device_not_support);
            default:
                return getString(R.string.camera_online_cloud_not_open);
        }
    }

    private void initCalendarView() {
        // Picking a day sets queryDate and clears playTime, so the new day starts at startTime
        // locally or at its first cloud file, then searches again; the 0 and colour arguments are
        // passed as is.
        CalendarHelper.setupCalendar(mContext, accessToken, binding.commonReplayView.commonPlayBackView.calendarRecyclerView,
                binding.commonReplayView.commonPlayBackView.yearMonth, binding.commonReplayView.commonPlayBackView.previous,
                binding.commonReplayView.commonPlayBackView.next, 0, queryDate,
                cameraPlayType, deviceSerial, channelNo, "#383231", new CalendarHelper.Callback() {
                    @Override
                    public void selectDate(String date) {
                        try {
                            queryDate = sdf.parse(date);
                            playTime = null;
                            changePlayDate();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void changeIsPlaying() {
        // Every start first ends recording and stops the current stream, then plays back the
        // chosen day or starts live.
        cameraActionManager.stopRecord();
        mPlayer.stopPlay();
        if (cameraPlayType != -1) {
            changePlayDate();
        } else {
            startRealPlay();
        }
    }

    private void startRealPlay() {
        // Device info is handed over again so the latest serial and channel are used, for example
        // after a switch.
        mPlayer.setDeviceInfo(deviceSerial, channelNo, validateCode, channelModel.getDevices_id());
        mPlayer.startRealPlay();
    }

    private void changePlayDate() {
        // A new formatter is built per call for the MM-dd label.
        binding.onlinePlayView.date.setText(new SimpleDateFormat("MM-dd", Locale.getDefault()).format(queryDate));
        // A pending message time becomes playTime. Cloud clears it at once because cloudFileAt
        // reads playTime; local keeps it until onPlaySuccess seeks to it.
        if (lastPlayTime != null) {
            playTime = (Calendar) lastPlayTime.clone();
            if (cameraPlayType == 1) {
                lastPlayTime = null;
            }
        }
        EzPlayDataUtils.initDayTime(binding.onlinePlayView.date, queryDate, startTime, endTime, playTime);
        searchFileList();
    }

    /**
     * 搜索文件列表（设备本地或云文件）. The SDK searches run off the main thread.
     */
    private void searchFileList() {
        // The dialog shows on the calling thread before the worker starts.
        dialog.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    // Local records found start playback from playTime, or startTime, to endTime,
                    // with isChangeSeek set so the first time update moves the scale's mark; none
                    // found resets the scale to 00:00:00 and shows the no-record error. The time
                    // line is rebuilt either way.
                    if (cameraPlayType == 0) {
                        mEZDeviceFileList = MyApplication.getOpenSDK().searchRecordFileFromDevice(deviceSerial, channelNo, startTime, endTime);
                        dialog.cancel();
                        if (mEZDeviceFileList != null && mEZDeviceFileList.size() > 0) {
                            isChangeSeek = true;
                            mPlayer.startLocalPlayback(playTime != null ? playTime : startTime, endTime);
                        } else {
                            runOnUiThread(() -> binding.onlinePlayView.timeScaleView.setSelectedTime("00:00:00"));
                            mPlayer.errorView(getString(R.string.camera_no_local_record_now), 0);
                        }
                        updateRecyclerView();
                    } else {
                        // Cloud files are grouped by ProcessCloudFile and the list and empty view
                        // are updated on the main thread; with no files the progress is set by
                        // updateCloudProgress(1, 0) and the worker returns.
                        mCloudFileList = MyApplication.getOpenSDK().searchRecordFileFromCloud(deviceSerial, channelNo, startTime, endTime);
                        cloudFileListModels = new ProcessCloudFile(mCloudFileList).process();
                        dialog.cancel();
                        // Kept in a local so the main-thread lambda can read it.
                        boolean hasData = cloudFileListModels != null && !cloudFileListModels.isEmpty();
                        runOnUiThread(() -> {
                            cloudReplayAdapter.setList(cloudFileListModels);
                            if (!hasData) {
                                binding.commonReplayView.commonPlayBackView.noDataTv.setText(getString(R.string.camera_cloud_record_empty));
                            }
                            binding.commonReplayView.commonPlayBackView.noDataView.setVisibility(hasData ? View.GONE : View.VISIBLE);
                            binding.onlinePlayView.cloudPlayTime.setVisibility(hasData ? View.VISIBLE : View.GONE);
                            binding.onlinePlayView.cloudEndTime.setVisibility(hasData ? View.VISIBLE : View.GONE);
                        });
                        if (!hasData) {
                            mPlayer.errorView(getString(R.string.camera_no_cloud_record_now), 0);
                            mPlayer.updateCloudProgress(1, 0);
                            return;
                        }
                        // Plays the file covering playTime, or else the day's first file.
                        currentCloudFile = cloudFileAt(playTime);
                        if (currentCloudFile != null) {
                            playCloudFile();
                        }
                    }
                } catch (Exception e) {
                    // Any failure during search or start cancels the dialog and shows the
                    // no-record error for the current mode.
                    dialog.cancel();
                    e.printStackTrace();
                    mPlayer.errorView(getString(cameraPlayType == 0 ? R.string.camera_no_local_record_now : R.string.camera_no_cloud_record_now), 0);
                }
            }
        }.start();
    }

    /**
     * The cloud file that covers the given time, else the first file of the day.
     */
    private CloudFileListModel.FileDTO cloudFileAt(Calendar time) {
        // Groups are walked in order and null file lists skipped; the first file seen is the
        // fallback, and a file matches when time is on or between its start and stop. With files
        // 09:00–09:30 and 10:00–10:30, time 10:30 returns the second, while 09:45 or null returns
        // the 09:00 file; no files gives null.
        CloudFileListModel.FileDTO first = null;
        for (CloudFileListModel group : cloudFileListModels) {
            if (group.getFileList() == null) {
                continue;
            }
            for (CloudFileListModel.FileDTO file : group.getFileList()) {
                if (first == null) {
                    first = file;
                }
                EZCloudRecordFile record = file.getFile();
                if (time != null && record != null && record.getStartTime() != null && record.getStopTime() != null
                        && !time.before(record.getStartTime()) && !time.after(record.getStopTime())) {
                    return file;
                }
            }
        }
        return first;
    }

    private void playCloudFile() {
        // Selection is cleared on every file of every group so only the current one shows
        // selected.
        for (CloudFileListModel daySet : cloudFileListModels) {
            if (daySet.getFileList() == null) {
                continue;
            }
            for (CloudFileListModel.FileDTO fileDTO : daySet.getFileList()) {
                fileDTO.setSelect(false);
            }
        }
        currentCloudFile.setSelect(true);
        // The adapter refresh is posted to the main thread because this method also runs from the
        // search thread.
        runOnUiThread(() -> cloudReplayAdapter.notifyDataSetChanged());
        mPlayer.startCloudPlayback(currentCloudFile.getFile());
    }

    private void updateRecyclerView() {
        // The time line is built from both lists for the current mode; dragging it to a time
        // stores playTime and seeks there, with isChangeSeek set so the scale's mark follows.
        runOnUiThread(() -> PlaybackHelper.setupTimeLineRecyclerView(mContext, binding.onlinePlayView.timeScaleView, queryDate,
                mEZDeviceFileList, mCloudFileList, cameraPlayType, startTime, time -> {
                    playTime = time;
                    if (mPlayer != null && playTime != null) {
                        isChangeSeek = true;
                        mPlayer.seekPlayback(playTime);
                    }
                }));
    }

    private void adjustPlayTime(long delta) {
        // Refused while recording, with a toast.
        if (cameraActionManager.isRecording()) {
            CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_drag), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // Steps from the last reported time, so nothing happens before the first update; OSDTime
        // 10:00:05 with -10 000 ms seeks to 09:59:55.
        if (OSDTime != null) {
            playTime = Calendar.getInstance();
            playTime.setTimeInMillis(OSDTime.getTimeInMillis() + delta);
            isChangeSeek = true;
            mPlayer.seekPlayback(playTime);
        }
    }

    // endregion

    // region 播放回调

    @Override
    public void onPlaySuccess() {
        // The saved sound state is applied to each new stream, and the play and audio buttons are
        // set to match.
        mPlayer.setSound(isSound);
        for (CameraFpActionModel model : moreActionView.getPlayActionList()) {
            if ("play".equals(model.getType())) {
                model.setSelect(true);
            }
            if ("audio".equals(model.getType())) {
                model.setSelect(isSound == 1);
            }
        }
        moreActionView.notifyPlayAdapter();
        // Intelligent analysis is on when isHideIntelAnalysis is 1.
        mPlayer.setIntelAnalysis(isHideIntelAnalysis == 1);
        // The message time is sought once, on the first local playback that starts.
        if (cameraPlayType == 0 && lastPlayTime != null) {
            // lastPlayTime is cleared after this seek, so later starts do not jump back to the
            // message time.
            mPlayer.seekPlayback(lastPlayTime);
            lastPlayTime = null;
        }
    }

    @Override
    public void onPlayFailure(int errorCode, String errorMsg) {
        // A failed start ends any recording.
        cameraActionManager.stopRecord();
    }

    @Override
    public void onErrorBtnRes(int type, int status) {
        // Type 1 with status 0 retries live; type 2 turns the lens-cover switch off by sending 0;
        // other types do nothing.
        switch (type) {
            case 1:
                // 萤石错误重试
                if (status == 0) {
                    startRealPlay();
                }
                break;
            case 2:
                // 镜头遮挡，取消遮挡
                deviceSwitchManager.setSwitchStatus(YsApi.DEVICE_SCENE_SWITCH_SET.api, "sbgl:spgl:jtzb", 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlaybackTimeUpdate(Calendar time) {
        runOnUiThread(() -> {
            if (time == null) {
                return;
            }
            // A jump of 2000 ms or more counts as a seek: after 10:00:00, a report of 10:00:01 is
            // normal progress, while 10:00:30 differs by 30 000 ms, sets isChangeSeek and moves
            // the selected mark.
            if (OSDTime != null && Math.abs(time.getTimeInMillis() - OSDTime.getTimeInMillis()) >= 2000) {
                isChangeSeek = true;
            }
            // A copy is kept so OSDTime does not share the reported Calendar object.
            OSDTime = (Calendar) time.clone();
            // Only local playback drives the time scale.
            if (cameraPlayType == 0) {
                binding.onlinePlayView.timeScaleView.setCurTime(sdr.format(time.getTime()));
                if (isChangeSeek) {
                    isChangeSeek = false;
                    binding.onlinePlayView.timeScaleView.setSelectedTime(sdr.format(time.getTime()));
                }
            }
        });
    }

    @Override
    public void onSurfaceCreated() {
    }

    @Override
    public void onPlaybackFinished() {
        // Recording ends; in cloud mode the next file after the current one plays, and after the
        // last the all-finished message shows and the stream stops.
        cameraActionManager.stopRecord();
        if (cameraPlayType == 1) {
            currentCloudFile = ProcessCloudFile.getNextFile(cloudFileListModels, currentCloudFile);
            if (currentCloudFile != null) {
                playCloudFile();
            } else {
                mPlayer.errorView(getString(R.string.camera_playback_finished_all), 0);
                mPlayer.stopPlay();
            }
        }
    }

    // endregion

    /**
     * 设备来源
     */
    private String sourceName(Integer from) {
        // Null gives an empty label; 1 to 6 map to their source labels and any other value to the
        // platform label.
        if (from == null) {
            return "";
        }
        switch (from) {
            case 1:
                return getString(R.string.camera_online_device_source_ezviz_sync);
            case 2:
                return getString(R.string.camera_online_device_source_b2b);
            case 3:
                return getString(R.string.camera_online_device_source_c2b);
            case 4:
                return getString(R.string.camera_online_device_source_yunmou_sync);
            case 5:
                return getString(R.string.camera_online_device_source_zhiju_sync);
            case 6:
                return getString(R.string.camera_online_device_source_zhiju_trust);
            default:
                return getString(R.string.camera_online_device_source_platform);
        }
    }

    /**
     * Turns null into an empty string for text views and comparisons.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }
}
