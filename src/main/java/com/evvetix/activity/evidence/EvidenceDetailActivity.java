/*
 * Shows the details of one video evidence record and replays the matching camera footage, from
 * local device storage or the cloud, beside the record's tags, photos and action buttons. initData
 * reads the record from the intent and sets local replay. initViews builds the main player, a
 * second player and its PlaybackManager for a twin-channel device, and the lists. onResume fetches
 * channel info, which configures the main player and starts a file search on a worker thread. When
 * the capability query marks the device as twin-channel, the second player follows the main one's
 * start, seeks, pauses and speed on the other channel.
 */
package com.evvetix.activity.evidence;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.camera.CameraActionAdapter;
import com.evvetix.activity.camera.CameraFullScreenActivity;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.DWebViewActivity;
import com.evvetix.common.AuthsUtils;
import com.evvetix.common.GlideEngine;
import com.evvetix.common.LimitDeptListHelper;
import com.evvetix.common.MyApplication;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.UploadPicUtil;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityEvidenceDetailBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.ezplay.CameraTimeUtil;
import com.evvetix.ezplay.EzPlayDataUtils;
import com.evvetix.ezplay.EzPlayStatusUtil;
import com.evvetix.ezplay.PlaybackHelper;
import com.evvetix.ezplay.PlaybackManager;
import com.evvetix.ezplay.SurfaceCameraPlayer;
import com.evvetix.model.CameraFpActionModel;
import com.evvetix.model.CloudFileListModel;
import com.evvetix.model.CommonMoreSetActionModel;
import com.evvetix.model.DeviceCapabilityModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.TagListModel;
import com.evvetix.model.VideoEvidenceRecordListModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.service.VideoEvidenceRecordService;
import com.evvetix.sql.database.RecentlyWatch;
import com.evvetix.sql.model.RecentlyWatchModel;
import com.evvetix.widget.CameraDialog;
import com.evvetix.widget.CameraWatermarkView;
import com.evvetix.widget.ChannelWatermarkView;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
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
 * Listens to the main player's events itself; the second player reports to dualPlayerEventListener
 * instead. Most state is plain fields shared by callbacks from the UI, the worker thread in
 * searchFileList and the network callbacks, so the order in which they set and read fields such as
 * OSDTime, playTime and dualPendingSeekTime matters.
 */
public class EvidenceDetailActivity extends BaseNewActivity<ActivityEvidenceDetailBinding> implements SurfaceCameraPlayer.PlayerEventListener {
    // 双目相机的两个通道：1=广角、2=云台
    private static final int DUAL_CHANNEL_WIDE = 1;
    private static final int DUAL_CHANNEL_PTZ = 2;

    /**
     * Passed to DeviceService.deviceConfig in requestSwitchConfig.
     */
    private ApiService apiService = ApiClient.getApiService();
    /**
     * The evidence record from the intent extra "model"; the code treats it as non-null from
     * initData onward.
     */
    private VideoEvidenceRecordListModel.DataDTO.ListDTO model;
    private Context mContext = this;
    private String accessToken = "";
    private String deviceSerial = "";
    /**
     * Defaults to 1 when the record has no channel number. The second player uses the other
     * channel, picked by dualChannelNo.
     */
    private int channelNo = 1;
    private int isSound = 1;//1开启声音 0关闭声音
    private int dept_space_id = 0;
    private int channel_id = 0;
    /**
     * Stays empty unless the channel reports isEncrypt == 1.
     */
    private String validateCode = "";
    private Dialog dialog;
    /**
     * Starts as an empty DTO, so isCanPlay and isDualSyncPlayback can read it before the
     * channel-info request returns; devicesChannelInfo replaces it.
     */
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();
    private SurfaceCameraPlayer mPlayer;
    /**
     * Plays the other channel of a twin-channel device. It shares the cloud time labels and
     * progress bar with mPlayer but has its own surface, thumbnail and error views.
     */
    private SurfaceCameraPlayer dualPlayer;
    /**
     * Searches recordings for the second channel on its own, so its cloud file list is separate
     * from mCloudFileList.
     */
    private PlaybackManager dualPlaybackManager;
    /**
     * Time the second player should seek to once it can start. startDualCloudPlaybackSync and
     * syncDualPlaybackWithMain set it before a search; playDualCloudAt and startDualLocalPlayback
     * clear it when they start playback.
     */
    private Calendar dualPendingSeekTime;
    /**
     * Runs the delayed seeks of the second player on the main thread. stopDualPlayback clears its
     * queue so a seek posted for an earlier session cannot fire after a stop.
     */
    private final Handler dualSyncHandler = new Handler(Looper.getMainLooper());
    /**
     * True only after queryDualCapability finds channel 1 or 2 and a twin-camera capability. A
     * failed query resets it to false.
     */
    private boolean isDualCamera = false;
    /**
     * The second player only needs to re-apply the speed stored by setRateIndex once its playback
     * succeeds. Its errors, time updates and end of playback are ignored, since the main player
     * drives the timeline.
     */
    private final SurfaceCameraPlayer.PlayerEventListener dualPlayerEventListener = new SurfaceCameraPlayer.PlayerEventListener() {
        @Override
        public void onPlaySuccess() {
            dualPlayer.applyPendingRate();
        }

        @Override
        public void onPlayFailure(int errorCode, String msg) {
        }

        @Override
        public void onErrorBtnRes(int clickType, int phase) {
        }

        @Override
        public void onSurfaceCreated() {
        }

        @Override
        public void onPlaybackFinished() {
        }

        @Override
        public void onPlaybackTimeUpdate(Calendar time) {
        }
    };
    //播放相关参数
    private int cameraPlayType = -1;//-1：实时预览，0：本地录播，1：云录播
    private boolean isRecording = false;//是否正在录制
    /**
     * Day being replayed. It comes from the record's do_datetime and is replaced by the
     * full-screen result.
     */
    private Date queryDate = null;
    SimpleDateFormat df = new SimpleDateFormat("MM-dd", Locale.getDefault());
    SimpleDateFormat sdr = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Cloud recording status from EzPlayStatusUtil.getCloudInfo; only forwarded to the full-screen
     * screen.
     */
    private int cloudStatus = -1;

    private List<EZCloudRecordFile> mCloudFileList = null;
    private EZCloudRecordFile currentCloudFile = null;
    //设备是否在线
    private boolean isSupportDevice = false;
    private List<EZDeviceRecordFile> mEZDeviceFileList = null;
    /**
     * When set, the next time update also moves the timeline's selected mark. It is set by seeks,
     * new local playback and jumps of 2 s or more, then cleared by onPlaybackTimeUpdate.
     */
    private boolean isChangeSeek = false;
    /**
     * Clone of the latest playback time the main player reported. Skip buttons and dual syncing
     * measure from it, so it stays null until playback reports a time.
     */
    private Calendar OSDTime = null;//播放过程中的时间
    /**
     * The timeline callback in updateRecyclerView replaces this object, and adjustPlayTime
     * overwrites its value in place.
     */
    private Calendar playTime = Calendar.getInstance();//拖动时转换的时间
    /**
     * Set from the record time and used once. onPlaySuccess seeks to it, then sets it to null so
     * later successes do not jump back.
     */
    private Calendar lastPlayTime = null;//打开时定位播放的时间
    private Calendar startTime = Calendar.getInstance();
    private Calendar endTime = Calendar.getInstance();
    private int changeTimeModel = 10;//快进/快退的秒数
    private int isHideWater = 1;//水印是否显示，1显示
    private int isHideIntelAnalysis = 0;//智能分析是否隐藏，默认0不隐藏
    //功能查看
    private CameraActionAdapter cameraActionPlayAdapter;
    private List<CameraFpActionModel> cameraActionPlayModelList = new ArrayList<>();
    private EvidenceDetailActionAdapter evidenceActionAdapter;
    private List<CommonMoreSetActionModel.DataBean> evidenceActionList = new ArrayList<>();
    private EvidenceDetailPicAdapter picAdapter;
    /**
     * Set when returning from full screen so the next onResume skips re-fetching channel info,
     * because onActivityResult has already restarted playback.
     */
    private boolean isFromFull = false;
    /**
     * Kept in the same order as the adapter's items, so an adapter position is also the preview
     * index.
     */
    private ArrayList<LocalMedia> picList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The base class is expected to call initBinding, initData and initViews; this class adds
        // nothing to onCreate.
        super.onCreate(savedInstanceState);


    }

    @Override
    protected ActivityEvidenceDetailBinding initBinding() {
        return ActivityEvidenceDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Token read from preferences and forwarded only to the full-screen screen.
        accessToken = SharedPreferencesUtils.getStringValue(StaticDataUtils.ysAccessToken);
        model = (VideoEvidenceRecordListModel.DataDTO.ListDTO) getIntent().getSerializableExtra("model");
        deviceSerial = model.getDeviceSerial();
        // Copies an Integer into an int field, so a null channel number is skipped to keep the
        // default of 1 instead of failing on unboxing.
        if (model.getChannelNo() != null) channelNo = model.getChannelNo();
        // Taken from the record first; devicesChannelInfo later overwrites it with the channel's
        // id.
        channel_id = model.getChannel_id();
        cameraPlayType = 0;

        // Runs before initViews, which shows model's fields and builds players around
        // cameraPlayType.
        initRecordData();
    }

    private void initRecordData() {
        // Parsed with the "yyyy-MM-dd HH:mm:ss" pattern. For example, "2024-05-01 08:30:00" sets
        // queryDate to that day and lastPlayTime to 08:30:00, where local replay later seeks.
        String timeRecord = model.getDo_datetime();
        try {
            queryDate = sdf1.parse(timeRecord);
            lastPlayTime = Calendar.getInstance();
            lastPlayTime.setTime(queryDate);
        } catch (ParseException e) {
            e.printStackTrace();
            lastPlayTime = Calendar.getInstance();
            queryDate = new Date();
        }
    }

    @Override
    protected void onResume() {
        // onActivityResult runs before onResume on the return from full screen, so skipping
        // initApi avoids a second channel-info fetch restarting playback it has just set up.
        if (!isFromFull) {
            initApi();
        }
        isFromFull = false;
        // Started on every resume and stopped only in onDestroy.
        CameraTimeUtil.startTimer(this);
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Recording is stopped first because stopRecord goes through recordAction, which ends the
        // recording on mPlayer before the player stops.
        stopRecord();
        mPlayer.stopPlay();
        stopDualPlayback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRecord();
        mPlayer.stopPlay();
        stopDualPlayback();
        CameraTimeUtil.stopTimer();
    }

    @Override
    protected void initViews() {
        // Status bar and title setup first; dialog is the shared loading dialog that
        // searchFileList and setSwitchStatus show and cancel.
        StatusBarUtil.setColor(EvidenceDetailActivity.this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(EvidenceDetailActivity.this, true);
        binding.commonTitle.centerText.setText(getString(R.string.evidence_detail_title));
        binding.commonTitle.rightBtnTv.setVisibility(View.GONE);
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        binding.onlinePlayView.picActionView.setVisibility(View.GONE);
        // Main player for the record's channel. This activity receives its events through the
        // interface it implements.
        mPlayer = new SurfaceCameraPlayer(mContext, binding.onlinePlayView.realplaySv, binding.onlinePlayView.sxtImg,
                "", binding.onlinePlayView.progressImg, binding.onlinePlayView.errorLv, binding.onlinePlayView.errorTv, binding.onlinePlayView.errorBtn,
                binding.onlinePlayView.recordTime, binding.onlinePlayView.cloudPlayTime, binding.onlinePlayView.cloudEndTime,
                binding.onlinePlayView.cloudProgress, this);
        // Hands the main player the action bar view; the second player hides nothing.
        mPlayer.hideView(binding.onlinePlayView.playRecyclerView, null, null);
        dualPlayer = new SurfaceCameraPlayer(mContext, binding.onlinePlayView.dualRealplaySv, binding.onlinePlayView.dualSxtImg,
                "", binding.onlinePlayView.dualProgressImg, binding.onlinePlayView.dualErrorLv, binding.onlinePlayView.dualErrorTv, binding.onlinePlayView.dualErrorBtn,
                binding.onlinePlayView.dualRecordTime, binding.onlinePlayView.cloudPlayTime, binding.onlinePlayView.cloudEndTime,
                binding.onlinePlayView.cloudProgress, dualPlayerEventListener);
        // Sends the second player's error button to its own validate-code input, separate from the
        // main player's errorBtn.
        binding.onlinePlayView.dualErrorBtn.setOnClickListener(v -> dualPlayer.inputValidateCode());
        dualPlayer.hideView(null, null, null);
        // Every seek on the main player is mirrored. A second player in status 0 is started at
        // that time through syncDualPlaybackWithMain; one in any other status is only seeked.
        mPlayer.setOnSeekPlaybackListener(time -> {
            if (!isDualSyncPlayback() || time == null) return;
            if (dualPlayer.getCurrentStatus() == 0) {
                syncDualPlaybackWithMain(time);
            } else {
                seekDualPlayback(time);
            }
        });
        dualPlaybackManager = new PlaybackManager(mContext, new PlaybackManager.OnPlaybackCallback() {
            @Override
            public void onSearchStart() {
            }

            // Acts only on a cloud search with results; a local search result arrives through
            // onLocalFilePlay instead. It plays at the pending seek time, or at the main player's
            // current time if none was stored.
            @Override
            public void onSearchComplete(int playType, boolean hasData, String errorMsg) {
                if (!hasData || playType != 1) return;
                playDualCloudAt(dualPendingSeekTime != null ? dualPendingSeekTime : OSDTime);
            }

            @Override
            public void onCloudFilePlay(CloudFileListModel.FileDTO cloudFileModel) {
            }

            @Override
            public void onPlaybackFinished(int playType) {
            }

            @Override
            public void onLocalFilePlay(List<EZDeviceRecordFile> ezDeviceFileList) {
                // Local playback for the second player uses this activity's current startTime and
                // endTime fields, not the manager's.
                startDualLocalPlayback(startTime, endTime);
            }

            @Override
            public void onError(String msg) {
            }
        }, false);

        binding.time.setText(model.getDo_datetime());
        binding.deptName.setText(getString(R.string.camera_online_store_org, model.getDeptName()));
        binding.channelName.setText(getString(R.string.evidence_video_name, model.getChannelName()));
        binding.memberName.setText(getString(R.string.evidence_witness, model.getMemberName()));
        binding.remark.setText(getString(R.string.camera_set_remark, model.getRemark()));
        initPicListView();
        // Labels become tag models one by one; a null or empty label list leads to an empty list
        // being passed to showTag.
        List<TagListModel> tempList = new ArrayList<>();
        if (model.getLabels()!=null&&!model.getLabels().isEmpty()){
            for (VideoEvidenceRecordListModel.DataDTO.ListDTO.LabelsDTO labelsDTO : model.getLabels()) {
                TagListModel tagListModel = new TagListModel();
                tagListModel.setId(labelsDTO.getId());
                tagListModel.setName(labelsDTO.getName());
                tagListModel.setColour(labelsDTO.getColour());
                tempList.add(tagListModel);
            }
        }
        if (!tempList.isEmpty()) {
            binding.tagList.showTag(tempList);
        } else {
            binding.tagList.showTag(new ArrayList<>());
        }

        // The tag list and photos do not depend on playback. The layout must match cameraPlayType
        // before the listeners and action bars are built.
        changeCameraPlayView();
        initClickListeners();
        initActionView();
        initBottomActionView();
        super.initViews();
    }

    /**
     * Parses res_json as a JSON list of resources. It keeps entries with a non-empty url whose
     * type is null or 1, and fills the adapter list and picList in step. For example,
     * [{"url":"a","type":1},{"url":"b","type":2}] keeps only "a". Bad JSON is caught and leaves
     * both lists empty, which hides the strip.
     */
    private void initPicListView() {
        List<EvidenceHisListAdapter.ResourceDTO> resourceDTOList = new ArrayList<>();
        if (model.getRes_json() != null && !model.getRes_json().isEmpty()) {
            try {
                Type listType = new TypeToken<List<EvidenceHisListAdapter.ResourceDTO>>() {
                }.getType();
                List<EvidenceHisListAdapter.ResourceDTO> tempList = new Gson().fromJson(model.getRes_json(), listType);
                if (tempList != null) {
                    for (EvidenceHisListAdapter.ResourceDTO item : tempList) {
                        if (item != null && item.getUrl() != null && !item.getUrl().isEmpty() && (item.getType() == null || item.getType() == 1)) {
                            resourceDTOList.add(item);
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(item.getUrl());
                            picList.add(localMedia);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (resourceDTOList.isEmpty()) {
            binding.picRecyclerView.setVisibility(View.GONE);
            return;
        }
        binding.picRecyclerView.setVisibility(View.VISIBLE);
        binding.picRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The cast is guarded by instanceof because getItemAnimator may return null or another
        // animator.
        if (binding.picRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) binding.picRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        picAdapter = new EvidenceDetailPicAdapter(R.layout.item_evidence_detail_pic_view, resourceDTOList);
        binding.picRecyclerView.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener((adapter, view, position) -> previewPic(position));
    }

    /**
     * Opens the picture preview at the tapped position over picList. Deleting from the preview
     * does nothing, and long-press returns false so the listener does not consume it.
     */
    private void previewPic(int position) {
        if (picList.isEmpty()) {
            return;
        }
        PictureSelector.create(mContext)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(position, false, picList);
    }

    /**
     * Builds the bottom bar from the entries that AuthsUtils.initCommonMoreSetData returns, in the
     * fixed order of showTag and at most one per type. An empty result hides the bar. The grid
     * gets one column per action, so all actions share a single row; with "camera" and
     * "work_record" only, it has 2 columns.
     */
    private void initBottomActionView() {
        List<CommonMoreSetActionModel.DataBean> tempList = AuthsUtils.initCommonMoreSetData(15);
        evidenceActionList = new ArrayList<>();
        String[] showTag = {"camera", "attest:delete", "work_record", "ai_inspection"};
        for (String item : showTag) {
            for (CommonMoreSetActionModel.DataBean bean : tempList) {
                if (item.equals(bean.getType())) {
                    evidenceActionList.add(bean);
                    break;
                }
            }
        }
        if (evidenceActionList.isEmpty()) {
            binding.bottomActionView.setVisibility(View.GONE);
            return;
        }
        binding.bottomActionView.setVisibility(View.VISIBLE);
        binding.bottomActionView.setLayoutManager(new GridLayoutManager(mContext, evidenceActionList.size()));
        evidenceActionAdapter = new EvidenceDetailActionAdapter(R.layout.item_evidence_detail_action, evidenceActionList);
        binding.bottomActionView.setAdapter(evidenceActionAdapter);
        evidenceActionAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommonMoreSetActionModel.DataBean data = (CommonMoreSetActionModel.DataBean) adapter.getData().get(position);
            handleBottomAction(data.getType());
        });
    }

    /**
     * Each case maps to one action type kept by initBottomActionView; any other type does nothing.
     */
    private void handleBottomAction(String type) {
        switch (type) {
            case "camera":
                if (!hasValidChannel()) {
                    return;
                }
                // Opens the live view of the record's device and channel, passing the Integer
                // channel number from the record, not the field defaulted to 1.
                Intent intentCamera = new Intent(mContext, CommonOnlineActivity.class);
                intentCamera.putExtra("deviceSerial", model.getDeviceSerial());
                intentCamera.putExtra("channelNo", model.getChannelNo());
                startActivity(intentCamera);
                break;
            case "ai_inspection":
                Intent aiInspectionIntent = new Intent(mContext, DWebViewActivity.class);
                // Builds the web page address from the record's dept_id, id and do_date, plus
                // res_json encoded with Uri.encode. Nulls become empty parameters through valueOf.
                String aiInspectionUrl = "https://web.app-host.example/evvetix/pages/work-record/create-work?dept_id="
                        + valueOf(model.getDept_id()) + "&source=1&source_id=" + valueOf(model.getId())
                        + "&source_table_date=" + valueOf(model.getDo_date()) + "&workImages="
                        + Uri.encode(valueOf(model.getRes_json())) + "&from_todo=1";
                aiInspectionIntent.putExtra("url", aiInspectionUrl);
                aiInspectionIntent.putExtra("isShowTop", true);
                startActivity(aiInspectionIntent);
                break;
            case "work_record":
                Intent workRecordIntent = new Intent(mContext, DWebViewActivity.class);
                String workRecordUrl = "https://web.app-host.example/evvetix/pages/arith-fx/detail/arith-picture-work?source=1&source_id="
                        + valueOf(model.getId()) + "&source_table_date=" + valueOf(model.getDo_date()) + "&from_todo=1";
                workRecordIntent.putExtra("url", workRecordUrl);
                workRecordIntent.putExtra("isShowTop", true);
                startActivity(workRecordIntent);
                break;
            case "attest:delete":
                deleteRecord();
                break;
            default:
                break;
        }
    }

    /**
     * A null or zero channel number shows a toast and returns false, so the caller stops.
     */
    private boolean hasValidChannel() {
        if (model.getChannelNo() == null || model.getChannelNo() == 0) {
            CustomToast.showCustomToast(mContext, getString(R.string.cleanup_channel_not_exist), Gravity.CENTER, 0, 0, 0);
            return false;
        }
        return true;
    }

    /**
     * Maps null to "" so building a query string never yields the text "null".
     */
    private String valueOf(Object value) {
        if (value == null) {
            return "";
        }
        return String.valueOf(value);
    }

    /**
     * Asks for confirmation, then deletes by id and do_date. A reply with code "200" closes the
     * screen. Other replies and failures only show their message, and a null id does nothing. The
     * callback's model parameter hides the record field of the same name.
     */
    private void deleteRecord() {
        if (model.getId() == null) {
            return;
        }
        CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.remind), getString(R.string.evidence_delete_confirm),
                getString(R.string.submit), getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        VideoEvidenceRecordService.videoEvidenceRecordDelete(model.getId(), model.getDo_date(),
                                new VideoEvidenceRecordService.HttpSuccessModelCallback() {
                                    @Override
                                    public void onSuccess(HttpSuccessModel model) {
                                        if (model != null && "200".equals(model.getCode())) {
                                            finish();
                                            return;
                                        }
                                        if (model != null) {
                                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                        }
                                    }

                                    @Override
                                    public void onFailure(String msg) {
                                        CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * The adapter gets cameraPlayType now; changeCameraPlayView keeps it current after later mode
     * switches.
     */
    private void initActionView() {
        cameraActionPlayModelList = AuthsUtils.initCameraPlayAction();
        binding.onlinePlayView.playRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) binding.onlinePlayView.playRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        cameraActionPlayAdapter = new CameraActionAdapter(R.layout.camera_play_action_item, cameraActionPlayModelList);
        cameraActionPlayAdapter.setSpanCount(6);
        cameraActionPlayAdapter.setShowModelName(false);
        cameraActionPlayAdapter.setCameraPlayType(cameraPlayType);
        binding.onlinePlayView.playRecyclerView.setAdapter(cameraActionPlayAdapter);
        cameraActionPlayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // actionClick may change selection flags on the model, so the whole adapter is
                // redrawn after it.
                CameraFpActionModel model = (CameraFpActionModel) baseQuickAdapter.getData().get(position);
                actionClick(model, view);
                cameraActionPlayAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Nothing runs unless isCanPlay allows the channel. During a recording only the five types in
     * validTypes pass. For example, "full" while recording shows the no-op toast, while
     * "camera:record" passes so the recording can be stopped.
     */
    private void actionClick(CameraFpActionModel model, View view) {
        if (!isCanPlay()) {
            return;
        }
        String type = model.getType();
        String[] validTypes = {"camera:screenshot", "camera:record", "snap", "sbgl:spgl:ycsy", "sbgl:spgl:defense"};
        List<String> stringList = Arrays.asList(validTypes);
        if (isRecording && !stringList.contains(type)) {
            CustomToast.showCustomToast(mContext, getString(R.string.evidence_recording_no_op), Gravity.CENTER, 0, 0, 0);
            return;
        }
        switch (type) {
            case "camera:screenshot":
                screenshotAction();
                break;
            case "camera:record":
                // Recording is refused while the main player is in status 0, the status in which
                // the "play" case starts live view.
                if (mPlayer.getCurrentStatus() == 0) {
                    CustomToast.showCustomToast(mContext, getString(R.string.evidence_record_play_only), Gravity.CENTER, 0, 0, 0);
                    return;
                }
                // While the notice preference is still 0, the first start goes through the notice
                // dialog, which calls recordAction itself. Stopping a running recording skips the
                // dialog.
                if (SharedPreferencesUtils.getIntValue(StaticDataUtils.isShowRecordNotice) == 0 && !isRecording) {
                    CameraDialog.showRecordNoticeDialog(mContext, new CameraDialog.OnShowRecordNoticeDialogListener() {
                        @Override
                        public void onAction() {
                            recordAction();
                        }
                    });
                    return;
                }
                recordAction();
                break;
            case "full":
                fullScreen();
                break;
            case "play":
                // In replay modes, status 2 counts as paused. The tap toggles pause on the main
                // player and moves the second player the same way through syncDualPlaybackPause.
                // In live mode it starts or stops live view.
                if (cameraPlayType != -1) {
                    if (mPlayer.getCurrentStatus() == 2) {
                        mPlayer.togglePlaybackPause();
                        model.setSelect(true);
                        syncDualPlaybackPause(false);
                    } else {
                        mPlayer.togglePlaybackPause();
                        model.setSelect(false);
                        syncDualPlaybackPause(true);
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
            case "snap":
                capturePicAction();
                break;
            case "audio":
                // Flips the sound flag between 1 and 0. onPlaySuccess re-applies it after each new
                // playback.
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
            default:
                break;
        }
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        binding.playBackRl1.setOnClickListener(view -> toLocalReplay());
        binding.playBackRl2.setOnClickListener(view -> toCloudReplay());
        // Both skip buttons are blocked while recording and move by changeTimeModel seconds. With
        // the default 10, the back button asks for OSDTime minus 10000 ms.
        binding.onlinePlayView.de10.setOnClickListener(view -> {
            if (isRecording) {
                CustomToast.showCustomToast(mContext, getString(R.string.evidence_recording_no_drag), Gravity.CENTER, 0, 0, 0);
                return;
            }
            adjustPlayTime(-changeTimeModel * 1000L);
        });
        binding.onlinePlayView.add10.setOnClickListener(view -> {
            if (isRecording) {
                CustomToast.showCustomToast(mContext, getString(R.string.evidence_recording_no_drag), Gravity.CENTER, 0, 0, 0);
                return;
            }
            adjustPlayTime(changeTimeModel * 1000L);
        });
        binding.onlinePlayView.x1.setOnClickListener(view -> {
            if (isRecording) {
                CustomToast.showCustomToast(mContext, getString(R.string.evidence_recording_no_drag), Gravity.CENTER, 0, 0, 0);
                return;
            }
            // The callback receives the speed index chosen for the main player and copies it to
            // the second player while syncing is active.
            mPlayer.showSeekDialog(mContext, binding.onlinePlayView.x1, idx -> {
                if (isDualSyncPlayback()) dualPlayer.setRateIndex(idx);
            });
        });
        binding.onlinePlayView.replaySetBtn.setOnClickListener(v -> {
            // The chosen step becomes the new skip distance; the dialog also updates the two skip
            // labels it is given.
            mPlayer.showPlayTimeDialog(mContext, binding.onlinePlayView.add10Tv, binding.onlinePlayView.de10Tv, new SurfaceCameraPlayer.OnPlayTimeChangeListener() {
                @Override
                public void onTimeChanged(int newValue) {
                    changeTimeModel = newValue;
                }
            });
        });
        binding.onlinePlayView.errorBtn.setOnClickListener(v -> {
            mPlayer.inputValidateCode();
        });
    }

    /**
     * Sets playTime to OSDTime plus the delta, then seeks both players through
     * selectFileByCurTime. For example, OSDTime 10:00:00 and a delta of -10000 ms give 09:59:50.
     * Before the first time update OSDTime is null and nothing happens.
     */
    private void adjustPlayTime(long millisDelta) {
        if (playTime == null || OSDTime == null) return;
        playTime.setTimeInMillis(OSDTime.getTimeInMillis() + millisDelta);
        selectFileByCurTime();
    }

    /**
     * The mode is set before changeCameraPlayView because the twin layout and the adapter read it.
     * Button styles follow, and changeIsPlaying restarts playback in the new mode.
     */
    private void toCloudReplay() {
        if (isRecording) {
            CustomToast.showCustomToast(mContext, getString(R.string.evidence_recording_no_op), Gravity.CENTER, 0, 0, 0);
            return;
        }
        if (!Utils.checkPermission(mContext, "camera:hf")) return;
        cameraPlayType = 1;
        changeCameraPlayView();
        changePlayBackTypeView();
        changeIsPlaying();
    }

    private void toLocalReplay() {
        if (isRecording) {
            CustomToast.showCustomToast(mContext, getString(R.string.evidence_recording_no_op), Gravity.CENTER, 0, 0, 0);
            return;
        }
        if (!Utils.checkPermission(mContext, "camera:hf")) return;
        cameraPlayType = 0;
        changeCameraPlayView();
        changePlayBackTypeView();
        changeIsPlaying();
    }

    /**
     * Capture type 0 with no callback, unlike capturePicAction, which uses type 1 and uploads the
     * file.
     */
    private void screenshotAction() {
        if (!Utils.checkPermission(mContext, "camera:screenshot")) return;
        mPlayer.capturePicture(0, null);
    }

    /**
     * Starting a recording locks the timeline scroll and stopping unlocks it, so the recorded time
     * range cannot be dragged away mid-recording.
     */
    private void recordAction() {
        if (!Utils.checkPermission(mContext, "camera:record")) return;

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
     * Does nothing unless a recording is running, so teardown and mode changes can call it freely.
     */
    private void stopRecord() {
        if (isRecording) recordAction();
    }

    private void capturePicAction() {
        mPlayer.capturePicture(1, new Consumer<String>() {
            @Override
            public void accept(String picFilePath) throws Throwable {
                // 保存抓拍图片
                UploadPicUtil.patrolPicSave(mContext, dept_space_id, channel_id, picFilePath, 1, "camera:capture");
            }
        });

    }

    /**
     * Passes the current mode, day, playback time and display flags to full screen. The request
     * code toFull is what onActivityResult checks on return.
     */
    private void fullScreen() {
        Intent intentToCamera = new Intent(mContext, CameraFullScreenActivity.class);
        intentToCamera.putExtra("channelModel", channelModel);
        intentToCamera.putExtra("cameraPlayType", cameraPlayType);
        intentToCamera.putExtra("isSupportCloud", cloudStatus);
        intentToCamera.putExtra("isSupportDevice", isSupportDevice);
        intentToCamera.putExtra("isHideWater", isHideWater);
        intentToCamera.putExtra("isHideIntelAnalysis", isHideIntelAnalysis);
        intentToCamera.putExtra("queryDate", queryDate);
        intentToCamera.putExtra("dept_space_id", dept_space_id);
        intentToCamera.putExtra("accessToken", accessToken);
        intentToCamera.putExtra("OSDTime", OSDTime);
        intentToCamera.putExtra("from", "OffDutyCameraActivity");

        startActivityForResult(intentToCamera, StaticDataUtils.toFull);
    }

    private void initApi() {
        devicesChannelInfo();
    }

    /**
     * The replay action bar shows only for the two replay modes. The twin layout is recomputed
     * because isDualSyncPlayback depends on cameraPlayType.
     */
    private void changeCameraPlayView() {
        binding.onlinePlayView.replayActionView.setVisibility(cameraPlayType != -1 ? View.VISIBLE : View.GONE);
        if (cameraActionPlayAdapter != null) cameraActionPlayAdapter.setCameraPlayType(cameraPlayType);
        updateDualPlaybackLayout();
    }

    /**
     * Stops recording and both players before starting anything, so a mode switch never leaves the
     * old stream running. Replay modes go through a new file search; live mode starts live view
     * directly.
     */
    private void changeIsPlaying() {
        if (!isCanPlay()) {
            return;
        }
        stopRecord();
        mPlayer.stopPlay();
        stopDualPlayback();
        if (cameraPlayType != -1) {
            changePlayDate();
        } else {
            startRealPlay();
        }
    }

    private void changePlayBackTypeView() {
        binding.playBackRl1.setBackgroundResource(cameraPlayType == 0 ? R.drawable.bg_00a9fe_left_25 : R.drawable.bg_383838_left_25);
        binding.playBackRl2.setBackgroundResource(cameraPlayType == 1 ? R.drawable.bg_00a9fe_right_25 : R.drawable.bg_383838_right_25);
        binding.onlinePlayView.timeScaleView.setVisibility(cameraPlayType == 0 ? View.VISIBLE : View.GONE);
        binding.onlinePlayView.cloudProgressLv.setVisibility(cameraPlayType == 1 ? View.VISIBLE : View.GONE);
    }

    private void startRealPlay() {
        if (!isCanPlay()) return;
        mPlayer.startRealPlay();
    }

    /**
     * Called from the search thread, so the timeline is built on the UI thread. Picking a time on
     * it replaces playTime and seeks both players.
     */
    private void updateRecyclerView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlaybackHelper.setupTimeLineRecyclerView(mContext, binding.onlinePlayView.timeScaleView, queryDate, mEZDeviceFileList, mCloudFileList, cameraPlayType, startTime,
                        selectedTime -> {
                            playTime = selectedTime;
                            selectFileByCurTime();
                        });
            }
        });
    }

    /**
     * The date label uses MM-dd; startTime and endTime are read by searchFileList after
     * initDayTime.
     */
    private void changePlayDate() {
        binding.onlinePlayView.date.setText(df.format(queryDate));
        EzPlayDataUtils.initDayTime(binding.onlinePlayView.date, queryDate, startTime, endTime, playTime);
        searchFileList();
    }

    /**
     * The SDK searches block, so they run on a worker thread; UI changes go through runOnUiThread.
     * Any exception, including a null device list, hides the loader and shows the no-video error.
     */
    private void searchFileList() {
        // The dialog is shown on the calling thread, before the worker starts.
        dialog.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    stopRecord();
                    mPlayer.stopPlay();
                    stopDualPlayback();
                    if (cameraPlayType == 0) {
                        // Local mode searches the device for the startTime–endTime range. On
                        // results, the main player plays that whole range and the second player is
                        // primed to seek to the record time through dualPendingSeekTime. The
                        // timeline is rebuilt even when nothing is found.
                        mEZDeviceFileList = MyApplication.getOpenSDK().searchRecordFileFromDevice(deviceSerial, channelNo, startTime, endTime);
                        dialog.cancel();
                        if (mEZDeviceFileList.size() > 0) {
                            isChangeSeek = true;
                            mPlayer.startLocalPlayback(startTime, endTime);
                            if (dualPendingSeekTime == null && lastPlayTime != null) {
                                dualPendingSeekTime = (Calendar) lastPlayTime.clone();
                            }
                            startDualLocalPlayback(startTime, endTime);
                        } else {
                            binding.onlinePlayView.timeScaleView.setSelectedTime("00:00:00");
                            mPlayer.errorView(getString(R.string.evidence_no_local_video), 0);
                        }
                        updateRecyclerView();
                    } else {
                        // Cloud mode always starts the first file of the result. The second player
                        // then looks up its own files for the same day.
                        mCloudFileList = MyApplication.getOpenSDK().searchRecordFileFromCloud(deviceSerial, channelNo, startTime, endTime);
                        dialog.cancel();
                        runOnUiThread(() -> {
                            binding.onlinePlayView.cloudPlayTime.setVisibility(mCloudFileList != null && !mCloudFileList.isEmpty() ? View.VISIBLE : View.GONE);
                            binding.onlinePlayView.cloudEndTime.setVisibility(mCloudFileList == null || mCloudFileList.isEmpty() ? View.GONE : View.VISIBLE);
                        });
                        if (mCloudFileList != null && !mCloudFileList.isEmpty()) {
                            currentCloudFile = mCloudFileList.get(0);
                            playCloudFile();
                            startDualCloudPlaybackSync();
                        } else {
                            mPlayer.errorView(getString(R.string.evidence_no_cloud_video), 0);
                            mPlayer.updateCloudProgress(1, 0);
                        }
                    }
                } catch (Exception e) {
                    dialog.cancel();
                    e.printStackTrace();
                    mPlayer.errorView(getString(cameraPlayType == 0 ? R.string.evidence_no_local_video : R.string.evidence_no_cloud_video), 0);
                }
            }
        }.start();
    }

    /**
     * Seeks the main player to playTime and mirrors the seek on the second player. isChangeSeek
     * makes the next time update move the timeline mark to the new position.
     */
    private void selectFileByCurTime() {
        if (mPlayer != null && playTime != null) {
            isChangeSeek = true;
            mPlayer.seekPlayback(playTime);
            seekDualPlayback(playTime);
        }
    }

    /**
     * On code "200", stores the channel, shows its name and thumbnail, and keeps validateCode only
     * for encrypted channels. It then gives the player its device info before changeIsPlaying
     * starts playback. The status and capability queries follow. Other codes only toast, and any
     * exception in handling is swallowed.
     */
    private void devicesChannelInfo() {
        DeviceService.devicesChannelInfo(deviceSerial, channelNo, new DeviceService.devicesChannelInfoCallback() {
            @Override
            public void onSuccess(DeviceChannelInfoModel model) {
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200":
                            channelModel = model.getData();
                            channel_id = model.getData().getId();
                            binding.channelName.setText(channelModel.getChannelName());
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(channelModel.getPicUrl())
                                    .into(binding.onlinePlayView.sxtImg);
                            Integer isEncrypt = model.getData().getIsEncrypt();
                            validateCode = model.getData().getDeviceInfo().getValidateCode();

                            if (isEncrypt != null && isEncrypt == 1) {
                                validateCode = validateCode != null ? validateCode : "";
                            } else {
                                validateCode = "";
                            }
                            ChannelWatermarkView.updateWatermarkView(mContext, binding.onlinePlayView.waterShowRecyclerView, model.getData().getWatermark(), true);

                            RecentlyWatch.saveData(mContext, channelModel, new RecentlyWatch.DataCallback<RecentlyWatchModel>() {
                                @Override
                                public void onResult(RecentlyWatchModel recentlyWatchModel) {
                                    // Display flags come back from the recently-watched store and
                                    // are also forwarded to full screen.
                                    isHideWater = recentlyWatchModel.isHideWater;
                                    isHideIntelAnalysis = recentlyWatchModel.isHideIntelAnalysis;
                                    binding.onlinePlayView.waterShowRecyclerView.setVisibility(isHideWater == 1 ? View.VISIBLE : View.GONE);
                                }
                            });
                            mPlayer.setDeviceInfo(deviceSerial, channelNo, validateCode, channelModel.getDevices_id());
                            mPlayer.setChannelQualityConfig(channelModel.getQuality(), channelModel.getIs_quality());
                            if (cameraPlayType == 0) {
                                changePlayBackTypeView();
                            }
                            changeIsPlaying();
                            getCapacity();
                            queryDualCapability();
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
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * Runs three independent status queries plus the watermark config; their callbacks may arrive
     * in any order.
     */
    private void getCapacity() {
        //休眠状态
        EzPlayStatusUtil.getSleep(mContext, deviceSerial, new EzPlayStatusUtil.SleepCallback() {
            @Override
            public void onSleep(DeviceConfigModel configModel) {
                int isSleep = configModel.getData().getData().getEnable();
                // An enable value of 1 stops both players and shows the sleeping error with type
                // 1, whose error button onErrorBtnRes handles as case 1.
                if (isSleep == 1) {
                    mPlayer.stopPlay();//停止播放
                    stopDualPlayback();
                    mPlayer.errorView(getString(R.string.evidence_sleeping), 1);
                }
            }
        });
        //设备是否在线 摄像头是否在线
        EzPlayStatusUtil.getDeviceStatus(deviceSerial, channelNo, null, null, binding.onlinePlayView.noticeLv, new EzPlayStatusUtil.DeviceStatusCallback() {
            @Override
            public void onDeviceStatus(boolean isOnline) {
                isSupportDevice = isOnline;
            }
        });
        //云录播是否开启
        EzPlayStatusUtil.getCloudInfo(deviceSerial, channelNo, null, new EzPlayStatusUtil.getCloudInfoCallback() {
            @Override
            public void onStatus(int status) {
                cloudStatus = status;
            }
        });
        CameraWatermarkView.corpSafeWatermarkGetConfig(mContext, binding.onlinePlayView.watermark);
    }

    private void requestSwitchConfig(String serviceName, String capabilityId, String apiServiceKey, JSONObject headerJson, JSONObject bodyJson,
                                     androidx.core.util.Consumer<DeviceConfigModel> successAction, androidx.core.util.Consumer<String> failAction) {
        // Null JSON objects are sent as empty strings, so the human-track request goes without a
        // body header set and other requests go without a header.
        String headerValue = headerJson != null ? headerJson.toString() : "";
        String bodyValue = bodyJson != null ? bodyJson.toString() : "";
        DeviceService.deviceConfig(apiService, serviceName, apiServiceKey, headerValue, bodyValue, "", new DeviceService.deviceConfigCallback() {
            @Override
            public void onSuccess(DeviceConfigModel model) {
                successAction.accept(model);
            }

            @Override
            public void onFailure(String msg) {
                failAction.accept(msg);
            }
        });
    }

    /**
     * The "sbgl:spgl:rxzz" capability sends the serial in the header and only enable in the body;
     * all others send serial, enable and channel in the body. The loader is shown here and
     * cancelled on every path, including a JSON error.
     */
    private void setSwitchStatus(String serviceName, String capabilityId, int enable) {
        dialog.show();
        try {
            JSONObject headerJson = null;
            JSONObject bodyJson = new JSONObject();
            String serviceKey = YsApi.DEVICE_SCENE_SWITCH_SET.method;
            if (capabilityId.equals("sbgl:spgl:rxzz")) {//人形追踪
                serviceKey = YsApi.DEVICE_SWITCH_HUMAN_TRACK_SET.method;
                headerJson = new JSONObject();
                headerJson.put("deviceSerial", deviceSerial);
                bodyJson.put("enable", enable);
            } else {
                bodyJson.put("deviceSerial", deviceSerial);
                bodyJson.put("enable", enable);
                bodyJson.put("channelNo", channelNo);
            }
            requestSwitchConfig(serviceName, capabilityId, serviceKey, headerJson, bodyJson, model -> {
                dialog.cancel();
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200":
                            CustomToast.showCustomToast(mContext,
                                    capabilityId.equals("sbgl:spgl:rxzz") ? model.getData().getMeta().getMessage() : model.getData().getMsg(),
                                    Gravity.CENTER, 0, 0, 0);
                            // Only "sbgl:spgl:jtzb" touches playback: enable 0 restarts live view,
                            // while other values stop the main player and show the error view with
                            // type 2.
                            if ("sbgl:spgl:jtzb".equals(capabilityId)) {
                                if (enable == 0) {
                                    //镜头开启
                                    startRealPlay();
                                } else {
                                    //镜头关闭
                                    mPlayer.stopPlay();
                                    mPlayer.errorView(getString(R.string.evidence_lens_shielded), 2);
                                }
                            }
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, err -> {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, getString(R.string.device_set_fail, err), Gravity.CENTER, 0, 0, 0);
            });
        } catch (Exception e) {
            e.printStackTrace();
            dialog.cancel();

        }
    }

    /**
     * On each successful start, the play and audio buttons are resynced with the player's real
     * state and the sound setting is re-applied.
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

        Calendar syncTime = null;
        // For local replay, the first success seeks to the record time. lastPlayTime is then
        // cleared and its clone is handed to the second player.
        if (cameraPlayType == 0 && lastPlayTime != null) {
            Log.e("回放测试", "" + lastPlayTime.getTime());
            mPlayer.seekPlayback(lastPlayTime);
            syncTime = (Calendar) lastPlayTime.clone();
            lastPlayTime = null;
        }
        // With a null time, syncDualPlaybackWithMain falls back to OSDTime.
        syncDualPlaybackWithMain(syncTime);
    }

    @Override
    public void onPlayFailure(int errorCode, String errorMsg) {
        stopRecord();
    }

    /**
     * Time updates may come off the UI thread, so they are handled inside runOnUiThread. A jump of
     * 2000 ms or more from the last time, for example 10:00:00 to 10:00:05, also moves the
     * timeline's selected mark. Normal ticks only move the current-time mark, and only in local
     * mode.
     */
    @Override
    public void onPlaybackTimeUpdate(Calendar time) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (time != null) {
                    if (OSDTime != null && Math.abs(time.getTimeInMillis() - OSDTime.getTimeInMillis()) >= 2000) {
                        isChangeSeek = true;
                    }
                    OSDTime = (Calendar) time.clone();
                    if (cameraPlayType == 0) {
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
        stopRecord();
        stopDualPlayback();
    }

    private void playCloudFile() {
        mPlayer.startCloudPlayback(currentCloudFile);
    }

    /**
     * Type 1 with res 0 restarts live view, matching the type 1 error shown for a sleeping device.
     * Type 2 sends enable 0 for "sbgl:spgl:jtzb", the value that setSwitchStatus answers by
     * restarting live view.
     */
    @Override
    public void onErrorBtnRes(int btnType, int res) {
        switch (btnType) {
            case 1:
                if (res == 0) startRealPlay();
                break;
            case 2:
                setSwitchStatus(YsApi.DEVICE_SCENE_SWITCH_SET.api, "sbgl:spgl:jtzb", 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from full screen with the backToCamera result restores the day and mode.
        // isFromFull makes the following onResume skip its own reload.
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
     * Without a serial or a positive channel the device cannot be twin-channel, so no query is
     * sent.
     */
    private void queryDualCapability() {
        if (deviceSerial == null || deviceSerial.isEmpty() || channelNo <= 0) {
            return;
        }
        DeviceService.getDeviceCapability(deviceSerial, channelNo, new DeviceService.DeviceCapabilityCallback() {
            @Override
            public void onSuccess(DeviceCapabilityModel model) {
                isDualCamera = isDualChannel(channelNo) && hasDualCameraCapability(model);
                updateDualPlaybackLayout();
                // A device found to be twin-channel while replay is already running starts the
                // second player at the current time.
                if (isDualCamera && cameraPlayType != -1) {
                    syncDualPlaybackWithMain(OSDTime);
                }
            }

            @Override
            public void onFailure(String msg) {
                isDualCamera = false;
                updateDualPlaybackLayout();
            }
        });
    }

    /**
     * Returns true on the first capability whose code is "binocular_camera", in any case.
     * Otherwise a capability must match a twin-camera keyword in its code, name or remark, or in
     * its value, and also have a value that is "1", "true", "yes" or a keyword. For example, name
     * "Dual lens" with value "1" matches, but with value "0" it does not. A null model, a non-200
     * code or no list gives false.
     */
    private boolean hasDualCameraCapability(DeviceCapabilityModel model) {
        if (model == null || !"200".equals(model.getCode()) || model.getData() == null || model.getData().getList() == null) {
            return false;
        }
        for (DeviceCapabilityModel.CapabilityDTO capability : model.getData().getList()) {
            if (capability == null) {
                continue;
            }
            if ("binocular_camera".equalsIgnoreCase(capability.getCode())) {
                return true;
            }
            String text = ((capability.getCode() == null ? "" : capability.getCode()) + " "
                    + (capability.getName() == null ? "" : capability.getName()) + " "
                    + (capability.getRemark() == null ? "" : capability.getRemark())).toLowerCase(Locale.ROOT);
            String value = capability.getValue() == null ? "" : capability.getValue();
            boolean keyMatch = text.contains("双目") || text.contains("双摄") || text.contains("双镜头")
                    || text.contains("binocular") || text.contains("stereo") || text.contains("dual")
                    || text.contains("double_camera") || text.contains("two_camera");
            if (!keyMatch) {
                keyMatch = value.contains("双目") || value.contains("双摄") || value.contains("双镜头")
                        || value.toLowerCase(Locale.ROOT).contains("binocular")
                        || value.toLowerCase(Locale.ROOT).contains("dual");
            }
            boolean valueMatch = "1".equals(value) || "true".equalsIgnoreCase(value) || "yes".equalsIgnoreCase(value)
                    || value.contains("双目") || value.contains("双摄") || value.contains("双镜头")
                    || value.toLowerCase(Locale.ROOT).contains("binocular")
                    || value.toLowerCase(Locale.ROOT).contains("dual");
            if (keyMatch && valueMatch) {
                return true;
            }
        }
        return false;
    }

    private boolean isDualChannel(int currentChannel) {
        return currentChannel == DUAL_CHANNEL_WIDE || currentChannel == DUAL_CHANNEL_PTZ;
    }

    /**
     * Returns the partner channel: 2 maps to 1, and any other channel, in practice 1, maps to 2.
     */
    private int dualChannelNo() {
        return channelNo == DUAL_CHANNEL_PTZ ? DUAL_CHANNEL_WIDE : DUAL_CHANNEL_PTZ;
    }

    /**
     * The second player is synced only on a twin-channel device in a replay mode; live view always
     * uses the main player alone.
     */
    private boolean isDualSyncPlayback() {
        return isDualCamera && cameraPlayType != -1 && dualPlayer != null && channelModel != null;
    }

    /**
     * Changes nothing unless the device is twin-channel, so single-channel screens keep the
     * inflated layout. Each slot is 200 dp; at a density of 3.0 that is 600 px, so the twin layout
     * becomes 1200 px high with two 600 px surfaces.
     */
    private void updateDualPlaybackLayout() {
        if (binding == null || binding.onlinePlayView == null) {
            return;
        }
        if (!isDualCamera) {
            return;
        }
        boolean isDual = isDualSyncPlayback();
        int singleHeight = (int) (200 * getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams playParams = binding.onlinePlayView.playRl.getLayoutParams();
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) binding.onlinePlayView.videoSurfaceContainer.getLayoutParams();
        LinearLayout.LayoutParams mainParams = (LinearLayout.LayoutParams) binding.onlinePlayView.realplaySv.getLayoutParams();
        LinearLayout.LayoutParams frameParams = (LinearLayout.LayoutParams) binding.onlinePlayView.dualVideoFrame.getLayoutParams();
        if (isDual) {
            int totalHeight = singleHeight * 2;
            playParams.height = totalHeight;
            containerParams.height = totalHeight;
            mainParams.height = singleHeight;
            frameParams.height = singleHeight;
            binding.onlinePlayView.dualVideoFrame.setVisibility(View.VISIBLE);
        } else {
            playParams.height = singleHeight;
            containerParams.height = singleHeight;
            mainParams.height = singleHeight;
            binding.onlinePlayView.dualVideoFrame.setVisibility(View.GONE);
        }
        binding.onlinePlayView.playRl.setLayoutParams(playParams);
        binding.onlinePlayView.videoSurfaceContainer.setLayoutParams(containerParams);
        binding.onlinePlayView.realplaySv.setLayoutParams(mainParams);
        binding.onlinePlayView.dualVideoFrame.setLayoutParams(frameParams);
    }

    /**
     * Gives the second player the same serial, validate code and device id as the main one, on the
     * partner channel, muted so only the main stream is heard.
     */
    private void applyDualPlayerDeviceInfo() {
        if (dualPlayer != null && channelModel != null) {
            dualPlayer.setDeviceInfo(deviceSerial, dualChannelNo(), validateCode, channelModel.getDevices_id());
            dualPlayer.setSound(0);
        }
    }

    private void stopDualPlayback() {
        dualSyncHandler.removeCallbacksAndMessages(null);
        if (dualPlayer != null) {
            dualPlayer.stopPlay();
        }
    }

    /**
     * Targets the pending seek time, or the start of the main player's current cloud file. If the
     * second manager has no cloud files yet, it stores the target and searches; onSearchComplete
     * then plays it. Otherwise it plays at once.
     */
    private void startDualCloudPlaybackSync() {
        if (!isDualSyncPlayback() || dualPlaybackManager == null) {
            return;
        }
        Calendar target = dualPendingSeekTime != null ? dualPendingSeekTime :
                (currentCloudFile != null && currentCloudFile.getStartTime() != null ? currentCloudFile.getStartTime() : null);
        if (target == null) {
            return;
        }
        if (dualPlaybackManager.getCloudFileListModels() == null
                || dualPlaybackManager.getCloudFileListModels().isEmpty()) {
            dualPendingSeekTime = (Calendar) target.clone();
            dualPlaybackManager.setDeviceInfo(deviceSerial, dualChannelNo());
            dualPlaybackManager.setPlayType(cameraPlayType);
            dualPlaybackManager.searchFileList(queryDate, startTime, endTime);
            return;
        }
        playDualCloudAt(target);
    }

    /**
     * Finds the second channel's cloud file covering the target and starts it. The seek to the
     * exact time is posted 600 ms later and skipped if syncing has ended. No covering file means
     * nothing plays.
     */
    private void playDualCloudAt(Calendar target) {
        if (!isDualSyncPlayback() || dualPlaybackManager == null || target == null) {
            return;
        }
        CloudFileListModel.FileDTO cloudFile = dualPlaybackManager.findCloudFileByTime(target);
        if (cloudFile == null || cloudFile.getFile() == null) {
            return;
        }
        Calendar targetTime = (Calendar) target.clone();
        dualPendingSeekTime = null;
        applyDualPlayerDeviceInfo();
        dualPlaybackManager.setCurrentCloudFile(cloudFile);
        dualPlayer.startCloudPlayback(cloudFile.getFile());
        dualSyncHandler.postDelayed(() -> {
            if (isDualSyncPlayback()) {
                dualPlayer.seekPlayback(targetTime);
            }
        }, 600);
        dualPlayer.setRateIndex(mPlayer.getRateIndex());
    }

    /**
     * Picks the seek target in order: pending time, then the record time, then playTime, then the
     * range start. For example, with no pending time and lastPlayTime 08:30:00, the second player
     * seeks to 08:30:00 600 ms after starting.
     */
    private void startDualLocalPlayback(Calendar startTime, Calendar endTime) {
        if (!isDualSyncPlayback()) {
            return;
        }
        Calendar targetTime = dualPendingSeekTime != null ? (Calendar) dualPendingSeekTime.clone() :
                (lastPlayTime != null ? (Calendar) lastPlayTime.clone() :
                        (playTime != null ? (Calendar) playTime.clone() :
                                (startTime != null ? (Calendar) startTime.clone() : null)));
        dualPendingSeekTime = null;
        applyDualPlayerDeviceInfo();
        dualPlayer.startLocalPlayback(startTime, endTime);
        if (targetTime != null) {
            dualSyncHandler.postDelayed(() -> {
                if (isDualSyncPlayback()) {
                    dualPlayer.seekPlayback(targetTime);
                }
            }, 600);
        }
        dualPlayer.setRateIndex(mPlayer.getRateIndex());
    }

    /**
     * In cloud mode, a time outside the second player's current file reopens the right file
     * through playDualCloudAt instead of seeking inside the wrong one.
     */
    private void seekDualPlayback(Calendar time) {
        if (!isDualSyncPlayback() || time == null) {
            return;
        }
        if (cameraPlayType == 1 && dualPlaybackManager != null) {
            CloudFileListModel.FileDTO current = dualPlaybackManager.getCurrentCloudFile();
            if (current == null || current.getFile() == null || current.getFile().getStartTime() == null
                    || current.getFile().getStopTime() == null
                    || time.before(current.getFile().getStartTime())
                    || time.after(current.getFile().getStopTime())) {
                playDualCloudAt(time);
                return;
            }
        }
        dualPlayer.seekPlayback(time);
    }

    /**
     * Toggles the second player only when its status differs from what is wanted: status 1 is
     * paused when pausing, status 2 is resumed when resuming. Other statuses are left alone.
     */
    private void syncDualPlaybackPause(boolean shouldPause) {
        if (!isDualSyncPlayback()) {
            return;
        }
        int dualStatus = dualPlayer.getCurrentStatus();
        if (shouldPause && dualStatus == 1) {
            dualPlayer.togglePlaybackPause();
        } else if (!shouldPause && dualStatus == 2) {
            dualPlayer.togglePlaybackPause();
        }
    }

    /**
     * Starts the second player only while it is in status 0, at the given time or else OSDTime. In
     * cloud mode it plays right away if the manager already has files, and otherwise stores the
     * time and searches first. In local mode an existing pending time is kept.
     */
    private void syncDualPlaybackWithMain(Calendar targetTime) {
        if (cameraPlayType == -1 || !isDualSyncPlayback()) {
            return;
        }
        if (dualPlayer.getCurrentStatus() != 0) {
            return;
        }
        if (targetTime == null) {
            targetTime = OSDTime;
        }
        if (targetTime == null) {
            return;
        }
        if (cameraPlayType == 1 && dualPlaybackManager != null) {
            if (dualPlaybackManager.findCloudFileByTime(targetTime) != null || (dualPlaybackManager.getCloudFileListModels() != null
                    && !dualPlaybackManager.getCloudFileListModels().isEmpty())) {
                playDualCloudAt(targetTime);
                return;
            }
            dualPendingSeekTime = (Calendar) targetTime.clone();
            dualPlaybackManager.setDeviceInfo(deviceSerial, dualChannelNo());
            dualPlaybackManager.setPlayType(cameraPlayType);
            dualPlaybackManager.searchFileList(queryDate, startTime, endTime);
            return;
        }
        if (dualPendingSeekTime == null) {
            dualPendingSeekTime = (Calendar) targetTime.clone();
        }
        startDualLocalPlayback(startTime, endTime);
    }

    @Override
    public void onSurfaceCreated() {
    }

    /**
     * Checks the channel's department against LimitDeptListHelper and shows the no-permission
     * error on refusal. Before channel info arrives it checks the empty DTO's department.
     */
    private boolean isCanPlay() {
        boolean isCan = LimitDeptListHelper.isCanPlay(channelModel.getDept_id());
        if (!isCan) {
            mPlayer.errorView(getString(R.string.evidence_no_view_permission), 0);
        }
        return isCan;
    }

    /**
     * Marks the record button selected while recording, so its icon shows the current state after
     * each start or stop.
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
