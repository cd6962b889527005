/*
 * Runs the attendance clock-in screen: a live camera feed with play, sound, quality and
 * full-screen controls, the user's name, company and a running clock, a capture button, and a
 * second tab that hosts an embedded Flutter page. On start it reads the most recently used camera
 * from local storage, or, if there is none, asks the server for the first channel in ascending
 * order. Both paths end in devicesChannelInfo, which refreshes channelModel, the validate code and
 * the quality, pushes them into the SurfaceCameraPlayer, then runs the permission and activation
 * check (changeIsPlaying) and the sleep check (getCapacity). Fields such as deviceSerial,
 * channelNo, channelModel and flowPattern are shared state overwritten by asynchronous callbacks,
 * so the latest response wins. The player reports back through the PlayerEventListener methods,
 * which keep the action icons in step with playback.
 */
package com.evvetix.activity.attendance;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.camera.CameraActionAdapter;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.DataUtil;
import com.evvetix.common.FlutterUtils;
import com.evvetix.common.LimitDeptListHelper;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.common.attendance.CaptureUtils;
import com.evvetix.common.attendance.TimeUtils;
import com.evvetix.common.camera.ActivateUtils;
import com.evvetix.common.camera.CameraList;
import com.evvetix.common.camera.LimitModelUtils;
import com.evvetix.common.camera.PlayActionUtils;
import com.evvetix.common.camera.ServiceNotice;
import com.evvetix.databinding.ActivityClockIndexBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.ezplay.CameraTimeUtil;
import com.evvetix.ezplay.EzPlayStatusUtil;
import com.evvetix.ezplay.InitTokenUtil;
import com.evvetix.ezplay.SurfaceCameraPlayer;
import com.evvetix.model.CameraFpActionModel;
import com.evvetix.model.CollectionCreateModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.service.FaceService;
import com.evvetix.sql.database.RecentlyClockIn;
import com.evvetix.sql.database.RecentlyWatch;
import com.evvetix.sql.model.RecentlyClockInModel;
import com.evvetix.sql.model.RecentlyWatchModel;
import com.evvetix.widget.CameraWatermarkView;
import com.evvetix.widget.ChannelWatermarkView;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.attendance.CameraListDialog;
import com.evvetix.widget.camera.CameraVideoModeDialog;
import com.videogo.openapi.EZConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class ClockIndexActivity extends BaseNewActivity<ActivityClockIndexBinding> implements SurfaceCameraPlayer.PlayerEventListener {
    /**
     * Used only by requestSwitchConfig for device switch requests.
     */
    private ApiService apiService = ApiClient.getApiService();
    private Context mContext = this;
    private String accessToken = "";
    private String deviceSerial = "";
    /**
     * Defaults to 1 until the history record, the channel list or the camera picker sets the real
     * channel.
     */
    private int channelNo = 1;
    /**
     * Video level sent to the player and shown on the "definition" icon; initData loads it from
     * preferences (-1 meaning unset becomes 0) and devicesChannelInfo overrides it with the server
     * quality when is_quality is 0.
     */
    private int flowPattern = 1;
    private int isSound = 1;     //声音开关
    private int channel_id = 0;
    private String validateCode = ""; //设备密钥
    /**
     * Passed to the token request in initApi; nothing in this class assigns it, so that request
     * always receives 0.
     */
    private int tpp_id = 0;
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();
    /**
     * A value of 1 makes the watermark list VISIBLE and any other value hides it; it comes from
     * the history record or from RecentlyWatch.saveData.
     */
    private int isHideWater = 1;
    /**
     * onPlaySuccess turns intelligent analysis on in the player only when this equals 1.
     */
    private int isHideIntelAnalysis = 0;
    private List<CameraFpActionModel> cameraActionPlayModelList = new ArrayList<>();   //图标列表
    private CameraActionAdapter cameraActionPlayAdapter;
    private SurfaceCameraPlayer mPlayer;
    /**
     * Stays 0 until a channel info response arrives; it is then used as the department filter for
     * channel list requests.
     */
    private int dept_id = 0;
    private CameraList cameraList = new CameraList();
    private TimeUtils timeUtils;
    private Dialog dialog;
    /**
     * Screen Y of the bottom edge of onlineView, measured once after the first layout; the camera
     * list dialog uses it as its anchor and gets 0 if opened before layout.
     */
    private int onlineViewBottomY = 0;
    /**
     * Set in onActivityResult, which Android calls before onResume, so the next onResume skips
     * initApi; onResume always clears it again.
     */
    private boolean isFromFull = false;
    private ActivateUtils activateUtils;
    /**
     * 0 shows the live view; any other value stops the player and shows a Flutter route.
     */
    private int actionType = 0;
    /**
     * Result of the face collection request, 0 until it returns 200; handed to capture and to the
     * full-screen screen.
     */
    private int is_match = 0;
    /**
     * A role of 0 hides the title bar's right button in initViews.
     */
    private int role = 0;
    private FlutterUtils.FlutterFragmentManager flutterManager;// 专用于管理和复用Flutter页面的辅助类


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityClockIndexBinding initBinding() {
        return ActivityClockIndexBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);
        accessToken = SharedPreferencesUtils.getStringValue(StaticDataUtils.ysAccessToken);
        // Reads the stored level twice and maps the unset value -1 to 0, so a first launch starts
        // at level 0.
        flowPattern = SharedPreferencesUtils.getIntValue(StaticDataUtils.flowPattern) == -1 ? 0 : SharedPreferencesUtils.getIntValue(StaticDataUtils.flowPattern);

        //查询最新一条数据
        RecentlyClockIn.getLatestData(mContext, new RecentlyClockIn.DataCallback<RecentlyClockInModel>() {
            @Override
            public void onResult(RecentlyClockInModel data) {
                if (data != null) {
                    deviceSerial = data.deviceSerial;
                    channelNo = data.channelNo;
                    initFromHistoryData(data);
                } else {
                    devicesChannelList();
                }
            }
        });

    }

    /**
     * Rebuilds channelModel from the cached row so the name, snapshot and player can be set up
     * before the server answers, then calls devicesChannelInfo to replace this data with fresh
     * server data.
     */
    private void initFromHistoryData(RecentlyClockInModel data) {
        channelModel = new DeviceChannelInfoModel.DataDTO();
        channelModel.setDevices_id(data.devices_id);
        channelModel.setDeviceSerial(data.deviceSerial);
        channelModel.setChannelName(data.channelName);
        channelModel.setChannelNo(data.channelNo);
        channelModel.setPicUrl(data.picUrl);
        channelModel.setFrom(data.from);
        channelModel.setIsEncrypt(data.isEncrypt);
        binding.cameraName.setText(getString(R.string.clock_current_video, data.channelName));
        initActionView();
        Glide.with(mContext).asBitmap().load(data.picUrl).into(binding.onlinePlayView.sxtImg);
        // The cache carries no validate code, so the player first gets an empty one;
        // devicesChannelInfo later supplies the real code for encrypted channels.
        validateCode = "";
        isHideWater = data.isHideWater;
        isHideIntelAnalysis = data.isHideIntelAnalysis;
        binding.onlinePlayView.waterShowRecyclerView.setVisibility(isHideWater == 1 ? View.VISIBLE : View.GONE);
        // The player must know the device before changeIsPlaying, which may let ActivateUtils
        // start playback.
        mPlayer.setDeviceInfo(deviceSerial, channelNo, validateCode, data.devices_id);
        changeIsPlaying();
        getCapacity();
        devicesChannelInfo();

    }

    @Override
    protected void onResume() {
        // Re-runs the face collection, token and channel list requests on every resume except a
        // return from full screen, where onActivityResult has already restored playback.
        if (!isFromFull) {
            initApi();
        }
        isFromFull = false;
        // The camera timer and the clock restart here because onStop halts the clock and onDestroy
        // stops the timer.
        CameraTimeUtil.startTimer(this);
        if (timeUtils != null) {
            timeUtils.start();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping in onStop keeps the stream from running while the screen is hidden; playback
        // comes back through initApi, devicesChannelInfo and changeIsPlaying.
        if (mPlayer != null) {
            mPlayer.stopPlay();
        }
        if (timeUtils != null) {
            timeUtils.stop();
        }
    }

    /**
     * Releases the player, timers, activation helper and Flutter manager; each is set to null
     * after release so a repeat call does nothing.
     */
    @Override
    protected void onDestroy() {
        if (mPlayer != null) {
            mPlayer.stopPlay();
        }
        CameraTimeUtil.stopTimer();
        if (timeUtils != null) {
            timeUtils.destroy();
            timeUtils = null;
        }
        if (activateUtils != null) {
            activateUtils.release();
            activateUtils = null;
        }

        if (flutterManager != null) {
            flutterManager.destroy();
            flutterManager = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        // Records that the camera guide has been seen the first time this screen opens.
        if (SharedPreferencesUtils.getIntValue(StaticDataUtils.isShowGuideByCamera) == 0) {
            SharedPreferencesUtils.setIntValue(StaticDataUtils.isShowGuideByCamera, 1);
        }
        binding.commonTitle.rightBtnTv.setText(getString(R.string.common_text_7));
        binding.commonTitle.rightBtnTv.setVisibility(role == 0 ? View.GONE : View.VISIBLE);
        binding.commonTitle.centerText.setText(getString(R.string.common_text_4));
        // Created once and reused: setSwitchStatus shows it and cancels it on every outcome.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        binding.onlinePlayView.picActionView.setVisibility(View.GONE);
        binding.userName.setText(SharedPreferencesUtils.getStringValue(StaticDataUtils.user_name));
        String avatarUrl = SharedPreferencesUtils.getStringValue(StaticDataUtils.avatarUrl);
        binding.deptName.setText(SharedPreferencesUtils.getStringValue(StaticDataUtils.corp_name));
        if (!avatarUrl.equals("")) {
            Glide.with(this).asBitmap().load(avatarUrl).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.userImg);
        }
        // The player drives all these views directly and reports events back to this activity as
        // its listener.
        mPlayer = new SurfaceCameraPlayer(mContext, binding.onlinePlayView.realplaySv, binding.onlinePlayView.sxtImg, "", binding.onlinePlayView.progressImg, binding.onlinePlayView.errorLv, binding.onlinePlayView.errorTv, binding.onlinePlayView.errorBtn, binding.onlinePlayView.recordTime, binding.onlinePlayView.cloudPlayTime, binding.onlinePlayView.cloudEndTime, binding.onlinePlayView.cloudProgress, this);
        mPlayer.hideView(binding.onlinePlayView.playRecyclerView, null, null);
        timeUtils = new TimeUtils(binding.currentDate, binding.currentTime);
        timeUtils.init();// 初始化定时器
        // 获取视图在屏幕上的最终位置
        binding.onlineView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.onlineView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] topLoc = new int[2];
                binding.onlineView.getLocationOnScreen(topLoc);
                onlineViewBottomY = topLoc[1] + binding.onlineView.getHeight();
            }
        });

        initClickListeners();
        super.initViews();
    }

    /**
     * Rebuilds the action list and adapter each time channel data arrives, so icon selection
     * resets for each camera; updatePlayLevelView then puts the current flowPattern on the
     * definition icon.
     */
    private void initActionView() {
        cameraActionPlayModelList = PlayActionUtils.initCameraPlayAction2();
        binding.onlinePlayView.playRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.onlinePlayView.playRecyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        cameraActionPlayAdapter = new CameraActionAdapter(R.layout.camera_play_action_item, cameraActionPlayModelList);
        cameraActionPlayAdapter.setSpanCount(6);
        cameraActionPlayAdapter.setShowModelName(false);
        binding.onlinePlayView.playRecyclerView.setAdapter(cameraActionPlayAdapter);
        // After each tap the whole list is redrawn because actionClick may change the selection of
        // the tapped item.
        cameraActionPlayAdapter.setOnItemClickListener((adapter, view, position) -> {
            CameraFpActionModel actionModel = (CameraFpActionModel) adapter.getData().get(position);
            actionClick(actionModel, view);
            cameraActionPlayAdapter.notifyDataSetChanged();
        });
        updatePlayLevelView();
    }

    /**
     * Every action is gated by the department permission check first; action types listed in
     * LimitModelUtils.unActivateLimitModel are further blocked with a toast while the channel's
     * service status is not open.
     */
    private void actionClick(CameraFpActionModel actionModel, View view) {
        if (!isCanPlay()) return;
        String type = actionModel.getType();
        boolean activate = Arrays.asList(LimitModelUtils.unActivateLimitModel).contains(type);
        if (!ServiceNotice.isServiceStatusOpen(mContext, channelModel)) {
            if (activate) {
                CustomToast.showCustomToast(mContext, mContext.getString(R.string.activate_notice_2), Gravity.CENTER, 0, 0, 0);
                return;
            }
        }
        switch (type) {
            case "definition":
                changeVideoMode(view);
                break;
            case "full":
                fullScreen();
                break;
            case "play": {
                // Status 0 is treated as stopped, so the button starts live play; any other status
                // stops it, and the icon selection follows.
                if (mPlayer.getCurrentStatus() == 0) {
                    startRealPlay();
                    actionModel.setSelect(true);
                } else {
                    mPlayer.stopPlay();
                    actionModel.setSelect(false);
                }
                break;
            }
            case "audio": {
                // Flips the sound flag between 1 and 0 and sends it to the player; the icon's
                // selection is toggled to match.
                isSound = isSound == 1 ? 0 : 1;
                mPlayer.setSound(isSound);
                if (mPlayer != null) {
                    if (!actionModel.isSelect()) {
                        actionModel.setSelect(true);
                    } else {
                        actionModel.setSelect(false);
                    }
                }
                break;
            }
        }

    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        binding.changeCamera.setOnClickListener(v -> initCameraList());
        // The error view's button prompts for the device validate code through the player.
        binding.onlinePlayView.errorBtn.setOnClickListener(v -> mPlayer.inputValidateCode());
        binding.capture.setOnClickListener(v -> capturePicAction());
        binding.action1Lv.setOnClickListener(v -> switchBtn(0));
        binding.action2Lv.setOnClickListener(v -> switchBtn(1));
        binding.commonTitle.rightBotton.setOnClickListener(v -> FlutterUtils.navigateToFlutterActivity(mContext, "/AttendanceFacePage"));


    }

    /**
     * Type 0 restarts live play if stopped and shows the main view over the Flutter container;
     * other types stop the player and open a Flutter route, where 1 and 2 map to
     * "/AttendanceJLPage", 3 to "/AttendanceFacePage" and anything else to an empty route.
     */
    private void switchBtn(int type) {
        this.actionType = type;
        //根据type切换不同视图
        binding.action1Icon.setBackgroundResource(this.actionType == 0 ? R.mipmap.clock_icon_1 : R.mipmap.clock_icon_2);
        binding.action1Tv.setTextColor(Color.parseColor(this.actionType == 0 ? "#00A9FE" : "#202020"));
        binding.action2Icon.setBackgroundResource(this.actionType == 1 ? R.mipmap.clock_icon_3 : R.mipmap.clock_icon_4);
        binding.action2Tv.setTextColor(Color.parseColor(this.actionType == 1 ? "#00A9FE" : "#202020"));
        // 判断是哪个按钮并处理
        if (this.actionType == 0) {
            if (mPlayer.getCurrentStatus() == 0) {
                startRealPlay();
            }
            binding.flutterFragmentContainer.setVisibility(View.GONE);
            binding.mianView.setVisibility(View.VISIBLE);
        } else {
            mPlayer.stopPlay();
            String url = "";
            switch (this.actionType) {
                case 1:
                case 2:
                    url = "/AttendanceJLPage";
                    break;
                case 3:
                    url = "/AttendanceFacePage";
                    break;
                default:
                    break;
            }
            navigateToFlutterPage(url);
        }
    }

    /**
     * The picker opens below onlineView; a selection updates deviceSerial and channelNo and
     * reloads channel info, while the channel_id field is only refreshed later from that response,
     * not from the listener argument.
     */
    private void initCameraList() {
        CameraListDialog dialog = CameraListDialog.showDialog(mContext, 0, true, false, onlineViewBottomY);
        dialog.setOnCameraSelectListener(new CameraListDialog.OnCameraSelectListener() {
            @Override
            public void onCameraSelected(String deviceSerial_new, int channelNo_new, int channel_id, String cameraName) {
                deviceSerial = deviceSerial_new;
                channelNo = channelNo_new;
                devicesChannelInfo();
            }
        });
    }

    /**
     * Quality can only change while the player reports status 1 and allows switching; the dialog
     * is centred on the tapped icon, so an icon at x 100 with width 40 gives xpos 120.
     */
    private void changeVideoMode(View view) {
        if (!mPlayer.isQualitySwitchAllowed() || mPlayer.getCurrentStatus() != 1) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
// 获取控件中心坐标
        int xpos = location[0] + view.getWidth() / 2;
        int ypos = location[1] + view.getHeight() / 2;
        CameraVideoModeDialog.show(mContext, deviceSerial, flowPattern, xpos, ypos, new CameraVideoModeDialog.OnVideoModeSelectedListener() {
            @Override
            public void onAction(EZConstants.EZVideoLevel videoLevel) {
                // The chosen level is stored, sent to the player and written onto the definition
                // icon.
                flowPattern = videoLevel.getVideoLevel();
                mPlayer.setVideoLevel(flowPattern);
                updatePlayLevelView();
            }
        });
    }

    /**
     * A successful capture switches to tab 1, which stops the live view and opens
     * "/AttendanceJLPage"; failures are not reported here.
     */
    private void capturePicAction() {
        CaptureUtils.capturePicAction(this, mContext, channel_id, mPlayer, channelModel, is_match, new CaptureUtils.CaptureResultCallback() {
            @Override
            public void onSuccess(String result) {
                switchBtn(1);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Hands the current channel, watermark and analysis flags, token and is_match to the
     * full-screen screen; its result codes are handled in onActivityResult.
     */
    private void fullScreen() {
        Intent intent = new Intent(mContext, ClockIndexFullActivity.class);
        intent.putExtra("channelModel", channelModel);
        intent.putExtra("isHideWater", isHideWater);
        intent.putExtra("isHideIntelAnalysis", isHideIntelAnalysis);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("is_match", is_match);
        startActivityForResult(intent, StaticDataUtils.toFull);
    }

    /**
     * Starts three independent asynchronous requests; only a successful token reloads channel
     * info, and the channel list uses whatever dept_id is known at that moment, which is 0 on the
     * first resume.
     */
    private void initApi() {
        collectionCreate();
        InitTokenUtil initTokenUtil = new InitTokenUtil();
        initTokenUtil.devicesEzToken(mContext, tpp_id, new InitTokenUtil.OnTokenCallback() {
            @Override
            public void onSuccess(String token) {
                accessToken = token;
                devicesChannelInfo();
            }

            @Override
            public void onFailure(String error) {

            }
        });
        cameraList.devicesChannelList(mContext, dept_id);

    }

    /**
     * Stops playback and lets ActivateUtils decide whether the channel may play and what limit
     * notice to show; the success listener is attached once, and on activation it reloads channel
     * info, which runs this method again.
     */
    private void changeIsPlaying() {
        if (!isCanPlay()) return;
        mPlayer.stopPlay();
        if (activateUtils == null) {
            activateUtils = new ActivateUtils();
            activateUtils.setOnActivateSuccessListener(() -> {
                devicesChannelInfo();
            });
        }
        activateUtils.limitAction(mContext, channelModel, mPlayer,
                binding.onlinePlayView.activateLv,
                binding.onlinePlayView.activatePlayTimeTv,
                binding.onlinePlayView.activateNotice1,
                binding.onlinePlayView.activateNotice2,
                binding.onlinePlayView.activateBtn,
                null);
    }


    private void startRealPlay() {
        if (!isCanPlay()) return;
        mPlayer.startRealPlay();
    }

    /**
     * Only response code "200" is acted on; other codes and request failures leave the current
     * state unchanged, and exceptions in processing are logged.
     */
    private void devicesChannelInfo() {
        DeviceService.devicesChannelInfo(deviceSerial, channelNo, new DeviceService.devicesChannelInfoCallback() {
            @Override
            public void onSuccess(DeviceChannelInfoModel data) {
                try {
                    String code = data.getCode();
                    switch (code) {
                        case "200":
                            //摄像头基本信息
                            channelModel = data.getData();
                            // Integer.valueOf(0).equals accepts a null is_quality without a
                            // null-pointer error; server quality replaces flowPattern only when
                            // is_quality is 0 and quality is present.
                            if (Integer.valueOf(0).equals(channelModel.getIs_quality()) && channelModel.getQuality() != null) {
                                flowPattern = channelModel.getQuality();
                            }
                            dept_id = data.getData().getDept_id();
                            channel_id = data.getData().getId();
                            binding.cameraName.setText(getString(R.string.clock_current_video, data.getData().getChannelName()));
                            initActionView();
                            //截图
                            Glide.with(mContext).asBitmap().load(channelModel.getPicUrl()).into(binding.onlinePlayView.sxtImg);
                            Integer isEncrypt = data.getData().getIsEncrypt();
                            // Channels with from equal to 6 never use a code; others use the
                            // device's validate code only when isEncrypt is 1, and a missing
                            // device info or null code becomes an empty string.
                            if (channelModel.getFrom() == 6) {
                                validateCode = ""; //设备密钥
                            } else {
                                validateCode = data.getData().getDeviceInfo() != null ? data.getData().getDeviceInfo().getValidateCode() : ""; //设备密钥
                                if (isEncrypt != null && isEncrypt == 1) {
                                    validateCode = validateCode != null ? validateCode : "";
                                } else {
                                    validateCode = "";
                                }
                            }
                            ChannelWatermarkView.updateWatermarkView(mContext, binding.onlinePlayView.waterShowRecyclerView, data.getData().getWatermark(), true); //水印

                            // Saves this camera as recently watched; the stored row returns the
                            // per-camera watermark and analysis flags, which are then applied.
                            RecentlyWatch.saveData(mContext, channelModel, new RecentlyWatch.DataCallback<RecentlyWatchModel>() {
                                @Override
                                public void onResult(RecentlyWatchModel data) {
                                    isHideWater = data.isHideWater;
                                    isHideIntelAnalysis = data.isHideIntelAnalysis;
                                    binding.onlinePlayView.waterShowRecyclerView.setVisibility(isHideWater == 1 ? View.VISIBLE : View.GONE);
                                }
                            });
                            // Device info and quality go to the player before changeIsPlaying so
                            // any playback it allows uses the new channel.
                            mPlayer.setDeviceInfo(deviceSerial, channelNo, validateCode, channelModel.getDevices_id());
                            mPlayer.setChannelQualityConfig(channelModel.getQuality(), channelModel.getIs_quality());
                            changeIsPlaying();
                            getCapacity();
                            break;
                    }
                } catch (Exception e) {
                    Log.e("设备信息", e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * When the device's sleep setting is enabled (1) playback stops and the error view shows the
     * sleeping message with kind 1; the watermark config is fetched in every case.
     */
    private void getCapacity() {
        //获取休眠配置
        EzPlayStatusUtil.getSleep(mContext, deviceSerial, new EzPlayStatusUtil.SleepCallback() {
            @Override
            public void onSleep(DeviceConfigModel data) {
                if (data.getData().getData().getEnable() == 1) {
                    mPlayer.stopPlay();
                    mPlayer.errorView(getString(R.string.clock_sleeping), 1);
                }
            }
        });
        CameraWatermarkView.corpSafeWatermarkGetConfig(mContext, binding.onlinePlayView.watermark);
    }

    /**
     * Serializes the optional header and params to strings (null becomes empty) and adapts the
     * service callback to the two consumers.
     */
    private void requestSwitchConfig(String api, String switchType, String method, JSONObject header, JSONObject params,
                                     Consumer<DeviceConfigModel> onSuccess,
                                     Consumer<String> onFailure) {

        DeviceService.deviceConfig(apiService, api, method,
                header != null ? header.toString() : "", params != null ? params.toString() : "",
                "",
                new DeviceService.deviceConfigCallback() {
                    @Override
                    public void onSuccess(DeviceConfigModel model) {
                        onSuccess.accept(model);
                    }

                    @Override
                    public void onFailure(String error) {
                        onFailure.accept(error);
                    }
                });
    }

    /**
     * The "sbgl:spgl:rxzz" switch uses its own method, carries the device serial in the header and
     * only enable in params; every other switch sends serial, enable and channelNo in params.
     */
    private void setSwitchStatus(String api, String switchType, int onOff) {
        dialog.show();
        try {
            String method = YsApi.DEVICE_SCENE_SWITCH_SET.method;
            JSONObject header = null;
            JSONObject params = new JSONObject();

            if (switchType.equals("sbgl:spgl:rxzz")) {
                method = YsApi.DEVICE_SWITCH_HUMAN_TRACK_SET.method;
                header = new JSONObject();
                header.put("deviceSerial", deviceSerial);
                params.put("enable", onOff);
            } else {
                params.put("deviceSerial", deviceSerial);
                params.put("enable", onOff);
                params.put("channelNo", channelNo);
            }

            requestSwitchConfig(api, switchType, method, header, params,
                    model -> {
                        dialog.cancel();
                        try {
                            // A code other than "200" shows the server's message and stops
                            // processing.
                            if (!("200").equals(model.getCode())) {
                                CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                return;
                            }
                            // The success message is read from a different place in the response
                            // for the "sbgl:spgl:rxzz" switch.
                            String msg = switchType.equals("sbgl:spgl:rxzz") ? model.getData().getMeta().getMessage() : model.getData().getMsg();
                            CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
                            // For "sbgl:spgl:jtzb", turning it off (0) restarts live play; turning
                            // it on stops play and shows an error view of kind 2, whose button
                            // later sends 0 through onErrorBtnRes.
                            if ("sbgl:spgl:jtzb".equals(switchType)) {
                                if (onOff == 0) {
                                    startRealPlay();
                                } else {
                                    mPlayer.stopPlay();
                                    mPlayer.errorView(getString(R.string.clock_lens_covered), 2);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    },
                    error -> {
                        dialog.cancel();
                        CustomToast.showCustomToast(mContext, getString(R.string.device_set_fail, error), Gravity.CENTER, 0, 0, 0);
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
            dialog.cancel();
        }
    }


    /**
     * Reapplies the sound flag, marks the play icon selected and the audio icon according to
     * isSound, applies the analysis flag, then tells ActivateUtils that playback succeeded.
     */
    @Override
    public void onPlaySuccess() {
        mPlayer.setSound(isSound);
        for (int i = 0; i < cameraActionPlayAdapter.getData().size(); i++) {
            if (cameraActionPlayAdapter.getData().get(i).getType().equals("play")) {
                cameraActionPlayAdapter.getData().get(i).setSelect(true);
            }
            if (cameraActionPlayAdapter.getData().get(i).getType().equals("audio")) {
                cameraActionPlayAdapter.getData().get(i).setSelect(isSound == 1);
            }
        }
        cameraActionPlayAdapter.notifyDataSetChanged();
        mPlayer.setIntelAnalysis(isHideIntelAnalysis == 1);
        // 播放成功后通知 ActivateUtils
        if (activateUtils != null) {
            activateUtils.handlePlaySuccess();
        }
    }

    @Override
    public void onSurfaceCreated() {

    }

    @Override
    public void onPlayFailure(int errorCode, String error) {

    }

    @Override
    public void onPlaybackFinished() {

    }

    /**
     * Error kind 1 restarts live play only when value is 0; kind 2 sends a request to set the
     * "sbgl:spgl:jtzb" switch to 0.
     */
    @Override
    public void onErrorBtnRes(int errorCode, int value) {
        switch (errorCode) {
            case 1:
                if (value == 0) {
                    startRealPlay();
                }
                break;

            case 2:
                setSwitchStatus(YsApi.DEVICE_SCENE_SWITCH_SET.api, "sbgl:spgl:jtzb", 0);
                break;
        }
    }

    @Override
    public void onPlaybackTimeUpdate(Calendar osdTime) {

    }

    /**
     * Returning from full screen marks isFromFull so onResume skips initApi; a plain return
     * re-runs the play check, and the switch result opens tab 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == StaticDataUtils.backToCamera && requestCode == StaticDataUtils.toFull) {
            isFromFull = true;
            changeIsPlaying();
        } else if (resultCode == StaticDataUtils.backToCameraWithSwitch && requestCode == StaticDataUtils.toFull) {
            isFromFull = true;
            switchBtn(1);
        }
    }

    /**
     * Creates the Flutter manager once and binds it to the container; a back action from the
     * Flutter main page closes this activity.
     */
    private void initFlutterManager() {
        if (flutterManager == null) {
            // 创建一个FlutterMessageCallback实例，用于接收Flutter消息
            FlutterUtils.FlutterMessageCallback callback = new FlutterUtils.FlutterMessageCallback() {
                @Override
                public void onMainBack() {
                    finish();
                }
            };

            flutterManager = new FlutterUtils.FlutterFragmentManager(mContext, callback);
            flutterManager.init(this, R.id.flutter_fragment_container);
        }
    }

    // 集中处理跳转
    private void navigateToFlutterPage(String initialRoute) {
        // 确保管理器已初始化
        initFlutterManager();

        // 调用管理器的核心方法来处理所有跳转逻辑
        flutterManager.navigateToPage(initialRoute, binding.flutterFragmentContainer, binding.mianView);
    }

    /**
     * Returns false and shows the no-permission error when the channel's department is not
     * allowed; any exception in the check also returns false, without showing that error.
     */
    private boolean isCanPlay() {
        try {
            if (!LimitDeptListHelper.isCanPlay(channelModel.getDept_id())) {
                mPlayer.errorView(getString(R.string.camera_no_view_permission), 0);
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Writes flowPattern onto the definition item and redraws; it expects initActionView to have
     * created the adapter first.
     */
    private void updatePlayLevelView() {
        for (int i = 0; i < cameraActionPlayModelList.size(); i++) {
            if (cameraActionPlayModelList.get(i).getType().equals("definition")) {
                cameraActionPlayModelList.get(i).setValue(flowPattern);
            }

        }
        cameraActionPlayAdapter.notifyDataSetChanged();
    }

    /**
     * is_match keeps its previous value unless the response code is "200".
     */
    private void collectionCreate() {
        FaceService.collectionCreate(new FaceService.CollectionCreateModelCallback() {
            @Override
            public void onSuccess(CollectionCreateModel data) {
                String code = data.getCode();
                switch (code) {
                    case "200":
                        is_match = data.getData().getIs_match();
                        break;
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Picks the first channel of the returned list; an empty list or a non-200 code leaves no
     * camera selected and the player without device info.
     */
    private void devicesChannelList() {
        // Channels are requested in ascending sort order, so the first entry is the one used.
        String sortFilter = DataUtil.getSort(DataUtil.createChannelSortData("ascending"));
        DeviceService.devicesChannelList(
                dept_id,
                "",
                1,
                1,
                0,
                1,
                0,
                sortFilter,
                0,
                1,
                new DeviceService.devicesChannelListCallback() {
                    @Override
                    public void onSuccess(DeviceChannelListModel data) {
                        String code = data.getCode();
                        switch (code) {
                            case "200":
                                List<DeviceChannelListModel.DataDTO.ListDTO> list = data.getData().getList();
                                if (list.size() > 0) {
                                    deviceSerial = list.get(0).getDeviceSerial();
                                    channelNo = list.get(0).getChannelNo();
                                    devicesChannelInfo();
                                }

                                break;
                        }
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                });
    }
}
