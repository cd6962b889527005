/*
 * Lists the recordings stored on a camera device's card for one day, plays them back, and lets the
 * user cut a time range from a file to queue as a download record or to turn into a share link.
 * initData reads the token and the channel model passed in the intent and computes the day's
 * bounds. initViews builds the player and lists, and toLocalReplay then runs searchFileList, which
 * queries the SDK on a worker thread, groups the results with ProcessLocalFile and plays the first
 * file. Clicking a file opens the cut view, where begin and end are ISO-style strings shared by
 * the time dialogs, updateTimeUI, createVideoShare and createDownloadHis. Player callbacks keep
 * OSDTime current, which drives the seek and set-start/end buttons, and onPlaybackFinished chains
 * to the next file. Whenever RecordDownload reports pending tasks, playback is stopped.
 */
package com.evvetix.activity.download;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.camera.CameraActionAdapter;
import com.evvetix.activity.camera.LocalReplayAdapter;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.AuthsUtils;
import com.evvetix.common.DateUtil;
import com.evvetix.common.MyApplication;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.common.VideoShareUrlUtils;
import com.evvetix.databinding.ActivityRecordDownloadBinding;
import com.evvetix.ezplay.Calendar.CalendarHelper;
import com.evvetix.ezplay.EzPlayDataUtils;
import com.evvetix.ezplay.EzPlayStatusUtil;
import com.evvetix.ezplay.ProcessLocalFile;
import com.evvetix.ezplay.RecordDownloadService;
import com.evvetix.ezplay.SurfaceCameraPlayer;
import com.evvetix.model.CameraFpActionModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.LivePlayerConfigCreateModel;
import com.evvetix.model.LocalFileListModel;
import com.evvetix.service.LivePlayerConfigService;
import com.evvetix.service.LogService;
import com.evvetix.sql.database.RecordDownload;
import com.evvetix.sql.model.RecordDownloadModel;
import com.evvetix.widget.CameraDialog;
import com.evvetix.widget.CameraWatermarkView;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonIconView;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.camera.DownloadTimeDialog;
import com.evvetix.widget.camera.PlaybackTimePointDialog;
import com.evvetix.widget.video.VideoShareDialog;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements PlayerEventListener so that mPlayer reports play success, position updates and the
 * end of a file back to this screen.
 */
public class RecordDownloadActivity extends BaseNewActivity<ActivityRecordDownloadBinding> implements SurfaceCameraPlayer.PlayerEventListener {
    private Context mContext = RecordDownloadActivity.this;

    /**
     * Loading dialog built in initViews; searchFileList shows it and cancels it on both its
     * success and its failure paths.
     */
    private Dialog dialog;

    private com.evvetix.ezplay.SurfaceCameraPlayer mPlayer;

    private boolean isShowSelectDate = false;

    private String accessToken = "";

    private String deviceSerial = ""; //设备

    private int channelNo = 1; // 设备通道号

    /**
     * 1 means sound on and 0 means off; it is passed to mPlayer.setSound and is only toggled while
     * the player reports status 1.
     */
    private int isSound = 1; //是否开启声音

    /**
     * Only ever set to 0 in this class; searchFileList and onPlaybackFinished act only when it is
     * 0, and it is also handed to the calendar.
     */
    private int cameraPlayType = 0;

    /**
     * Replaced in initData by the "channelModel" intent extra, which supplies the serial, channel
     * number, name and device info used throughout.
     */
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();

    //操作
    private List<CameraFpActionModel> cameraActionPlayModelList = new ArrayList<>();

    private CameraActionAdapter cameraActionPlayAdapter;

    private LocalReplayAdapter localReplayAdapter;

    // 当前 日期
    private Date queryDate;


    /**
     * Parses the "yyyy-MM-dd" strings that the calendar passes to selectDate.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * EzPlayDataUtils.initDayTime fills these three from queryDate; startTime and endTime bound
     * the SDK search and the time-point playback, and playTime is the seek target.
     */
    Calendar startTime = Calendar.getInstance();//开始时间
    Calendar endTime = Calendar.getInstance();//结束时间
    Calendar playTime = Calendar.getInstance();//播放时间
    /**
     * Last position reported by onPlaybackTimeUpdate; it stays null until the first update, and
     * while null the ±10 s and set-start/set-end buttons do nothing.
     */
    Calendar OSDTime = null;

    /**
     * Set by the getCapacity callback; searchFileList uses it to choose between the no-records and
     * the no-SD-card message.
     */
    private boolean isSupportDevice = false;

    //本地文件列表
    List<EZDeviceRecordFile> mEZDeviceFileList = null;
    /**
     * Grouped file list from ProcessLocalFile; each search replaces it wholesale, and a failed
     * search leaves it as an empty list.
     */
    private List<LocalFileListModel> localFileListModels = new ArrayList<>();
    /**
     * The file being played and cut; set by a list click, by the first-file auto-play, by the
     * time-point dialog and by next-file chaining.
     */
    private LocalFileListModel.FileDTO currentLocalFile = null;


    /**
     * Copy of the cut file that is serialized into the download record; the list entry itself is
     * never modified.
     */
    private EZDeviceRecordFile deviceRecordFile = null;

    /**
     * Remembers the finished file so that currentLocalFile can be restored when there is no next
     * file.
     */
    private LocalFileListModel.FileDTO lastLocalFile = null;

    // 开始和结束时间
    private String begin = "";
    /**
     * begin and end use isoFormat, for example a value ending in T10:00:00; every cut-view
     * control, the share call and the download record read them.
     */
    private String end = "";

    /**
     * Last count returned by RecordDownload.getCount with argument 0; it drives the downloadIv3
     * indicator and whether a new record starts the service.
     */
    private int downloadWorkNum = 0; //任务数量


    /**
     * False when the clicked file is shorter than 5 minutes; only the duration picker on
     * selectTimeLongLv checks it.
     */
    private boolean isCanSelectTime = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected ActivityRecordDownloadBinding initBinding() {
        return ActivityRecordDownloadBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        // Refreshes the task counts on every return to the foreground, for example after
        // DownloadCenterActivity, so playback is stopped while tasks are pending.
        getDownLoadWorkNum();
        super.onResume();
    }

    @Override
    protected void initData() {
        // The screen always opens on today's date; the calendar can change it later.
        queryDate = new Date();
        accessToken = SharedPreferencesUtils.getStringValue(StaticDataUtils.ysAccessToken);

        Intent intent = getIntent();
        // Cast of the required extra; deviceSerial and channelNo are taken from it right after.
        channelModel = (DeviceChannelInfoModel.DataDTO) intent.getSerializableExtra("channelModel");
        deviceSerial = channelModel.getDeviceSerial();
        channelNo = channelModel.getChannelNo();

        // A null label view is passed here because only the time bounds are needed; changePlayDate
        // later passes the real date label.
        EzPlayDataUtils.initDayTime(null, queryDate, startTime, endTime, playTime);

        // 获取容量信息，是否支持回放
        getCapacity();

        super.initData();
    }

    @Override
    protected void initViews() {
        // White status bar with dark icons to match the white title bar.
        StatusBarUtil.setColor(RecordDownloadActivity.this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(RecordDownloadActivity.this, true);


        binding.commonTitle.centerText.setText(getString(R.string.common_download_3));
        binding.onlinePlayView.picActionView.setVisibility(View.GONE);
        binding.channelName.setText(channelModel.getChannelName());


        // Only created here; nothing is shown until searchFileList calls dialog.show.
        dialog = CommonDialog.showLoadingDialog(RecordDownloadActivity.this, getString(R.string.common_loading));

        // The player draws into realplaySv, drives the overlay, error and progress views passed
        // in, and calls back into this activity as listener.
        mPlayer = new SurfaceCameraPlayer(
                this,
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
                this);

        // Binds the player to this channel's serial, channel number, validate code and device id
        // before toLocalReplay starts any playback.
        mPlayer.setDeviceInfo(
                deviceSerial,
                channelNo,
                channelModel.getDeviceInfo().getValidateCode(),
                channelModel.getDevices_id()
        );


        CommonIconView.setupImageView(
                binding.commonTitle.rightBottonIv,
                R.mipmap.camera_action_btn_13,
                17,
                17
        );

        mPlayer.hideView(
                binding.onlinePlayView.playRecyclerView,
                null,
                null
        );


        // Colours the highlight phrase orange inside the download notice text.
        TextUtil.setColorText(
                binding.commonPlayBackView.downloadNoticeTv,
                getString(R.string.common_download_finish_save),
                getString(R.string.download_finish_save_highlight),
                Color.parseColor("#FF7200")
        );


        // Change animations are turned off so that the notifyDataSetChanged calls made on
        // selection redraw rows without a cross-fade.
        binding.commonPlayBackView.cloudReplayRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonPlayBackView.cloudReplayRecycler.getItemAnimator()).setSupportsChangeAnimations(false);


        //下载
        binding.commonPlayBackView.downloadLv.setVisibility(View.VISIBLE);

        // 关闭以下功能
        binding.onlinePlayView.replaySetBtn.setVisibility(View.GONE);
        binding.onlinePlayView.changeDate.setVisibility(View.GONE);
        binding.onlinePlayView.replayActionView.setVisibility(View.VISIBLE);
        binding.commonPlayBackView.dateSelectLv.setVisibility(View.GONE);
        
        // 默认关闭
        isShowSelectDate = false;
        binding.commonPlayBackView.showDateLv.setVisibility(View.GONE);
        binding.commonPlayBackView.showDateTv.setText(getString(R.string.common_text_75));
        binding.commonPlayBackView.showDateSwitch.setChecked(isShowSelectDate);
        binding.commonPlayBackView.cloudReplayRecycler.setVisibility(View.VISIBLE);
        binding.onlinePlayView.timeScaleView.setVisibility(View.GONE);

        // Shows the progress bar that the player updates for local playback.
        binding.onlinePlayView.cloudProgressLv.setVisibility(View.VISIBLE); //本地回放进度条

        //回放列表
        localReplayAdapter = new LocalReplayAdapter(R.layout.item_cloud_file_view, new ArrayList<>());
        // The adapter starts empty; searchFileList fills it.
        binding.commonPlayBackView.cloudReplayRecycler.setAdapter(localReplayAdapter);


        // Order matters: initClickListeners registers on localReplayAdapter, created above, and
        // initActionView must create cameraActionPlayAdapter before toLocalReplay starts playback,
        // because onPlaySuccess iterates it.
        initClickListeners();
        initActionView();
        toLocalReplay();

        super.initViews();
    }

    @Override
    public void onBackPressed() {
        // Routed through backAction so that Back first closes the cut view and only then leaves
        // the screen.
        backAction();
    }

    private void backAction() {
        // The cut view and the playback view swap visibility, so closing one shows the other.
        if (binding.cutView.getVisibility() == View.VISIBLE) {
            binding.cutView.setVisibility(View.GONE);
            binding.playBackView.setVisibility(View.VISIBLE);
            return;
        }
        finish();
    }

    /**
     * Prefers the live OSD position, then the seek target, then the current time; it returns
     * clones so the dialog cannot alter either field.
     */
    private Calendar getCurrentPlaybackTime(){
        if (OSDTime != null) {
            return (Calendar) OSDTime.clone();
        } else if (playTime != null) {
            return (Calendar) playTime.clone();
        } else {
            return Calendar.getInstance();
        }
    }

    private void showPlaybackTimePointDialog(){
        PlaybackTimePointDialog.show(
                mContext,
                getCurrentPlaybackTime(),
                time -> {
                    // A chosen time is only played when it falls inside a listed file; otherwise a
                    // toast is shown and nothing changes.
                    LocalFileListModel.FileDTO matchFile = findLocalFileByTime(time);
                    if (matchFile == null) {
                        CustomToast.showCustomToast(
                                mContext,
                                getString(R.string.camera_no_record_found),
                                Gravity.CENTER,
                                0,
                                0,
                                0
                        );
                        return;
                    }
                    currentLocalFile = matchFile;
                    // Playback runs from the chosen time to the end of the queried day (endTime),
                    // not to the end of the matched file.
                    playTime = (Calendar) time.clone();
                    localReplayAdapter.notifyDataSetChanged();
                    mPlayer.startLocalPlayback(time, endTime);
                }
        );
    }

    /**
     * Linear scan over all groups with inclusive bounds that returns the first match; for a file
     * from 10:00:00 to 10:05:00, 10:05:00 matches and 10:05:01 does not.
     */
    private LocalFileListModel.FileDTO findLocalFileByTime(Calendar time){
        if (localFileListModels == null) {
            return null;
        }
        for (LocalFileListModel localFileListModel : localFileListModels) {
            if (localFileListModel.getFileList() == null) {
                continue;
            }
            for (LocalFileListModel.FileDTO localFile : localFileListModel.getFileList()) {
                // Entries without a file or without start and stop Calendars can never match, so
                // they are skipped.
                if (localFile.getFile() == null || localFile.getFile().getStartTime() == null || localFile.getFile().getStopTime() == null) {
                    continue;
                }
                boolean startRequired = !time.before(localFile.getFile().getStartTime());
                boolean stopRequired = !time.after(localFile.getFile().getStopTime());
                if (startRequired && stopRequired) {
                    return localFile;
                }
            }
        }
        return null;
    }

    private void initClickListeners() {
        // The "camera:share" permission decides both the visibility of the share views and whether
        // their listeners are registered at all.
        boolean shareAuthed = Utils.checkPermission("camera:share");
        binding.shareBtn.setVisibility(shareAuthed ? View.VISIBLE : View.GONE);
        binding.shareRecordView.setVisibility(shareAuthed ? View.VISIBLE : View.GONE);

        binding.commonTitle.leftBotton.setOnClickListener(v -> backAction());


        binding.commonTitle.rightBotton.setOnClickListener(v -> {
            // Toggles the download panel between shown and hidden.
            binding.commonPlayBackView.downloadLv.setVisibility(binding.commonPlayBackView.downloadLv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        // 关闭下载任务
        binding.commonPlayBackView.downloadClose.setOnClickListener(v -> {
            binding.commonPlayBackView.downloadLv.setVisibility(View.GONE);
        });

        // 后退、前进10秒
        binding.onlinePlayView.de10.setOnClickListener(v -> {
            // Offsets are in milliseconds and are applied to the reported OSD position, not to
            // playTime.
            adjustPlayTime(-10 * 1000);
        });

        binding.onlinePlayView.add10.setOnClickListener(v -> {
            adjustPlayTime(10 * 1000);
        });

        binding.onlinePlayView.x1.setOnClickListener(v -> {
            mPlayer.showSeekDialog(mContext, binding.onlinePlayView.x1);
        });

        // 是否显示选择日期，改变收展文字
        binding.commonPlayBackView.showDateLv.setOnClickListener(v->{
            isShowSelectDate = !isShowSelectDate;
            binding.commonPlayBackView.showDateTv.setText(isShowSelectDate ? getString(R.string.download_text_fold) : getString(R.string.common_text_75));
            binding.commonPlayBackView.showDateSwitch.setChecked(isShowSelectDate);
            binding.commonPlayBackView.dateSelectLv.setVisibility(isShowSelectDate ? View.VISIBLE : View.GONE);
        });
        binding.commonPlayBackView.timePoint.setOnClickListener(v->{
            showPlaybackTimePointDialog();
        });

        // 点击文件列表
        localReplayAdapter.setOnLocalFileClickListener((localFile, pos, detailPos) -> {
            if (localFile != currentLocalFile) {
                currentLocalFile = localFile;
                playLocalFile();
            }
            binding.playBackView.setVisibility(View.GONE);
            binding.cutView.setVisibility(View.VISIBLE);
            initBeginEndLimit(currentLocalFile.getFile());
        });

        binding.selectTimeLongLv.setOnClickListener(v -> {
            // Files under 5 minutes keep their whole range, so the duration picker is ignored.
            if (!isCanSelectTime) return;
            // The dialog mode is 0 here, 1 for the start pickers and 2 for the end pickers; modes
            // 0 and 2 write the result to end, and mode 1 writes it to begin.
            DownloadTimeDialog.showSelectDownloadLocalTimeDialog(mContext, currentLocalFile.getFile(), begin, end, 0, new DownloadTimeDialog.OnShowSelectDownloadLocalTimeDialogListener() {
                @Override
                public void onSubmit(String newTime) {
                    end = newTime;
                    updateTimeUI();
                }
            });
        });

        binding.startTv1.setOnClickListener(v -> {
            DownloadTimeDialog.showSelectDownloadLocalTimeDialog(mContext, currentLocalFile.getFile(), begin, end, 1, new DownloadTimeDialog.OnShowSelectDownloadLocalTimeDialogListener() {
                @Override
                public void onSubmit(String newTime) {
                    begin = newTime;
                    updateTimeUI();
                }
            });
        });

        binding.selectStartTimeBtn.setOnClickListener(v -> {
            DownloadTimeDialog.showSelectDownloadLocalTimeDialog(mContext, currentLocalFile.getFile(), begin, end, 1, new DownloadTimeDialog.OnShowSelectDownloadLocalTimeDialogListener() {
                @Override
                public void onSubmit(String newTime) {
                    begin = newTime;
                    updateTimeUI();
                }
            });
        });


        binding.endTv1.setOnClickListener(v -> {
            DownloadTimeDialog.showSelectDownloadLocalTimeDialog(mContext, currentLocalFile.getFile(), begin, end, 2, new DownloadTimeDialog.OnShowSelectDownloadLocalTimeDialogListener() {
                @Override
                public void onSubmit(String newTime) {
                    end = newTime;
                    updateTimeUI();
                }
            });
        });

        binding.selectEndTimeBtn.setOnClickListener(v -> {
            DownloadTimeDialog.showSelectDownloadLocalTimeDialog(mContext, currentLocalFile.getFile(), begin, end, 2, new DownloadTimeDialog.OnShowSelectDownloadLocalTimeDialogListener() {
                @Override
                public void onSubmit(String newTime) {
                    end = newTime;
                    updateTimeUI();
                }
            });
        });
        

        binding.setStartTimeBtn.setOnClickListener(v -> {
            if (OSDTime == null) return;
            // Marks the current OSD position as the cut start, in the same isoFormat as the
            // dialogs produce.
            begin = isoFormat.format(OSDTime.getTime());
            updateTimeUI();
        });

        binding.setEndTimeBtn.setOnClickListener(v -> {
            if (OSDTime == null) return;
            // Marks the current OSD position as the cut end.
            end = isoFormat.format(OSDTime.getTime());
            updateTimeUI();
        });

        // 点击下载录像
        binding.downloadBtn.setOnClickListener(v-> {
            // A stored value of 0 means the notice dialog is shown first, and the download then
            // proceeds from its onAction callback instead of directly.
            int showDownloadNotice = SharedPreferencesUtils.getIntValue(StaticDataUtils.isShowDownloadNotice);
            if (showDownloadNotice == 0) {
                CameraDialog.showDownloadNoticeDialog(mContext, new CameraDialog.OnShowRecordNoticeDialogListener() {
                    @Override
                    public void onAction() {
                        createDownloadHis(currentLocalFile.getFile());
                    }
                });
                return;
            }
            createDownloadHis(currentLocalFile.getFile());
        });

        if (shareAuthed) {
            binding.shareBtn.setOnClickListener(v -> createVideoShare());
        }

        // 点击下载中
        binding.downloadRecordView.setOnClickListener(v -> {
            // Opens the download list screen.
            Intent intent = new Intent(mContext, DownloadCenterActivity.class);
            startActivity(intent);
        });

        if (shareAuthed) {
            binding.shareRecordView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, VideoShareRecordActivity.class);
                startActivity(intent);
            });
        }
    }

    private void createVideoShare(){
        // Sharing needs a selected file and non-empty begin and end strings; otherwise the
        // no-record toast is shown.
        if (currentLocalFile == null || currentLocalFile.getFile() == null || begin.isEmpty() || end.isEmpty()) {
            CustomToast.showCustomToast(
                    mContext,
                    getString(R.string.camera_no_record_found),
                    Gravity.CENTER,
                    0,
                    0,
                    0
            );
            return;
        }
        // The dialog collects a share name and validity, and the service creates a replay share
        // for this channel over the current begin–end range.
        VideoShareDialog.show(RecordDownloadActivity.this, mContext, channelModel.getChannelName(), "", "", "", (shareName, validTime, callback) -> LivePlayerConfigService.createReplayShare(
                channelModel.getChannelName(),
                deviceSerial,
                channelNo,
                begin,
                end,
                shareName,
                validTime,
                new LivePlayerConfigService.CreateCallback() {
                    @Override
                    public void onSuccess(LivePlayerConfigCreateModel model) {
                        // Only code "200" with data counts as success; the URL query is built from
                        // id, secret_key and query_date and then passed to VideoShareUrlUtils.
                        if ("200".equals(model.getCode()) && model.getData() != null) {
                            LivePlayerConfigCreateModel.DataDTO data = model.getData();
                            String shareData = "?id=" + data.getId() + "&secret_key=" + data.getSecret_key() + "&query_date=" + data.getQuery_date();
                            callback.onSuccess(VideoShareUrlUtils.buildShareUrl(shareData));
                        } else {
                            callback.onFailure(model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        callback.onFailure(errorMessage);
                    }
                }
        ));
    }

    // 以当前播放位置为基准调整播放时间
    private void adjustPlayTime(long offset) {
        // Both values are needed: OSDTime is the base position and playTime receives the result.
        if (playTime == null || OSDTime == null) {
            return;
        }
        // For example, an OSD position of 10:02:30 with offset 10000 sets playTime to 10:02:40,
        // and the player then seeks there.
        playTime.setTimeInMillis(OSDTime.getTimeInMillis() + offset);
        selectFileByCurTime();
    }


    // 默认取前10分钟
    private void initBeginEndLimit(EZDeviceRecordFile deviceRecordFile){
        try {
            // Parses the file's own begin and end strings with isoFormat; a parse failure leaves
            // begin and end as they were.
            String fileBeginStr = deviceRecordFile.getBegin();
            String fileEndStr = deviceRecordFile.getEnd();
            Date fileBegin = isoFormat.parse(fileBeginStr);
            Date fileEnd = isoFormat.parse(fileEndStr);
            // 检查文件时长是否超过10分钟
            long fileDurationMillis = fileEnd.getTime() - fileBegin.getTime();
            long maxDurationMillis = 10 * 60 * 1000; // 10分钟，单位毫秒

            // For example, a file from 10:00:00 to 10:25:00 gets begin 10:00:00 and end 10:10:00,
            // while a file from 08:00:00 to 08:07:00 keeps its whole range.
            if (fileDurationMillis > maxDurationMillis) {
                // 文件时长大于10分钟，取前10分钟
                begin = fileBeginStr;
                Date newEnd = new Date(fileBegin.getTime() + maxDurationMillis);
                end = isoFormat.format(newEnd);
            } else {
                // 文件时长不超过10分钟，直接使用原始时间
                begin = fileBeginStr;
                end = fileEndStr;
            }

            // 如果少于5分钟，则禁止修改
            long totalMinutes = (fileEnd.getTime() - fileBegin.getTime()) / (1000 * 60);
            if (totalMinutes < 5) {
                binding.updateIcon.setVisibility(View.GONE);
                isCanSelectTime = false;
            } else {
                binding.updateIcon.setVisibility(View.VISIBLE);
                isCanSelectTime = true;

            }

            updateTimeUI();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the start and end labels and the duration text from the begin and end strings.
     */
    private void updateTimeUI() {
        binding.startTime.setText(extractTime(begin));
        binding.endTime.setText(extractTime(end));
        // DateUtil.formatDuration receives the raw begin and end strings and formats the span
        // between them.
        binding.selectTimeLong.setText(DateUtil.formatDuration(begin, end));
    }

    /**
     * Returns the part after "T", so a value ending in T10:05:00 gives "10:05:00"; a null value or
     * one without "T" gives an empty string.
     */
    private String extractTime(String isoTime) {
        if (isoTime != null && isoTime.contains("T")) {
            return isoTime.split("T")[1];
        }
        return "";
    }


    /**
     * Local time with no zone suffix; it formats begin and end and parses the file bounds, so all
     * of them share one format.
     */
    private final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

    /**
     * 初始化操作
     */
    private void initActionView() {
        // The action buttons come from AuthsUtils and are laid out horizontally, six per row,
        // without names.
        cameraActionPlayModelList = AuthsUtils.initCameraPlayDownloadAction();
        binding.onlinePlayView.playRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ((SimpleItemAnimator) binding.onlinePlayView.playRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        cameraActionPlayAdapter = new CameraActionAdapter(R.layout.camera_play_action_item, cameraActionPlayModelList);
        cameraActionPlayAdapter.setSpanCount(6);
        cameraActionPlayAdapter.setShowModelName(false);
        binding.onlinePlayView.playRecyclerView.setAdapter(cameraActionPlayAdapter);
        cameraActionPlayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Runs the action for the clicked button, then redraws so its selected state
                // shows.
                CameraFpActionModel model = (CameraFpActionModel) adapter.getData().get(position);
                actionClick(model, view);
                cameraActionPlayAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 操作点击
     * @param model
     */
    private void actionClick(CameraFpActionModel model,View view) {
        switch (model.getType()) {
            case "play":
                // Play first refreshes the task count, then on the UI thread acts on the player
                // status: 0 (stopped) restarts currentLocalFile, 1 (playing) pauses, and 2
                // (paused) resumes, with the button's selected flag set to match.
                RecordDownload.getCount(mContext, 0, workNum -> {
                    downloadWorkNum = workNum;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.downloadIv3.setVisibility(downloadWorkNum > 0 ? View.VISIBLE : View.GONE);
                            int status = mPlayer.getCurrentStatus(); // 获取当前播放状态
                            switch (status) {
                                case 0: // 停止状态
                                    playLocalFile();
                                    model.setSelect(true);
                                    break;
                                case 1: // 播放状态
                                    mPlayer.togglePlaybackPause();
                                    model.setSelect(false);
                                    break;
                                case 2: // 暂停状态
                                    mPlayer.togglePlaybackPause();
                                    model.setSelect(true);
                                    break;
                            }
                            cameraActionPlayAdapter.notifyDataSetChanged();
                        }
                    });
                });
                break;
            case "audio":
                // Sound can only be toggled while the player reports status 1; in any other state
                // the click only redraws.
                if (mPlayer != null && mPlayer.getCurrentStatus() == 1) {
                    isSound = isSound == 1 ? 0 : 1;
                    mPlayer.setSound(isSound);
                    model.setSelect(isSound == 1);
                }
                cameraActionPlayAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化日历组件
     */
    private void initCalendarView() {
        // The calendar reports a "yyyy-MM-dd" date; selectDate parses it into queryDate and
        // reloads that day's files, and a parse failure leaves the current day loaded.
        CalendarHelper.setupCalendar(
                mContext,
                accessToken,
                binding.commonPlayBackView.calendarRecyclerView,
                binding.commonPlayBackView.yearMonth,
                binding.commonPlayBackView.previous,
                binding.commonPlayBackView.next,
                0,
                queryDate,
                cameraPlayType,
                deviceSerial,
                channelNo,
                "#383231",
                new CalendarHelper.Callback() {
                    @Override
                    public void selectDate(String date) {
                        try {
                            queryDate = dateFormat.parse(date);
                            changePlayDate();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * 选择本地文件
     */
    private void toLocalReplay() {
        // Without the "camera:hf" permission nothing is searched and the list stays empty.
        if (!Utils.checkPermission(mContext, "camera:hf")) {
            return;
        }

        cameraPlayType = 0;
        initCalendarView();
        // Stops any current playback before the new day's search replaces the list.
        mPlayer.stopPlay();
        changePlayDate();
    }

    /**
     * 切换日期
     */
    private void changePlayDate() {
        // Recomputes the day bounds and the date label for queryDate, then searches that range.
        EzPlayDataUtils.initDayTime(binding.onlinePlayView.date, queryDate, startTime, endTime, playTime);
        searchFileList();
    }


    /**
     * 查询列表
     */
    private void searchFileList() {
        // The dialog is shown on the calling thread, while the blocking SDK search runs on a new
        // worker thread.
        dialog.show();
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    if (cameraPlayType == 0){
                        // Searches the card for startTime–endTime; ProcessLocalFile then groups
                        // the raw results into the list models the adapter shows.
                        mEZDeviceFileList = MyApplication.getOpenSDK().searchRecordFileFromDevice(deviceSerial, channelNo, startTime, endTime);
                        ProcessLocalFile processLocalFile = new ProcessLocalFile(mEZDeviceFileList);
                        localFileListModels = processLocalFile.process();
                        dialog.cancel();

                        // View changes are posted to the UI thread because this code runs on the
                        // worker thread.
                        runOnUiThread(()->{
                            localReplayAdapter.setList(localFileListModels);
                            binding.commonPlayBackView.noDataView.setVisibility(localFileListModels == null || localFileListModels.isEmpty() ? View.VISIBLE : View.GONE);
                            binding.onlinePlayView.cloudPlayTime.setVisibility(localFileListModels == null || localFileListModels.isEmpty() ? View.GONE : View.VISIBLE);
                            binding.onlinePlayView.cloudEndTime.setVisibility(localFileListModels == null || localFileListModels.isEmpty() ? View.GONE : View.VISIBLE);
                            // This later assignment wins over the first noDataView line, so the
                            // empty view stays visible unless the device reports SD support and
                            // the list is non-empty.
                            binding.commonPlayBackView.noDataView.setVisibility(isSupportDevice && localFileListModels != null && !localFileListModels.isEmpty() ? View.GONE : View.VISIBLE);
                            binding.commonPlayBackView.noDataTv.setText(isSupportDevice ? getString(R.string.evaluate_none) : getString(R.string.download_no_sd_card));
                        });

                        // With no files, the player shows the no-record message, resets the
                        // progress with (1, 0) and stops.
                        if (localFileListModels == null || localFileListModels.isEmpty()){
                            mPlayer.errorView(getString(R.string.camera_no_local_record_now), 0);
                            mPlayer.updateCloudProgress(1,0);
                            mPlayer.stopPlay();
                            return;
                        }
                        // Auto-plays the first file of the first group; if that group has no
                        // files, nothing starts.
                        LocalFileListModel firstLocalFile = localFileListModels.get(0);
                        if (firstLocalFile.getFileList() == null || firstLocalFile.getFileList().isEmpty()) {
                            return;
                        }
                        currentLocalFile = firstLocalFile.getFileList().get(0);
                        playLocalFile();
                    }
                } catch (Exception e){
                    // Any exception during the search or grouping ends in the same empty state as
                    // a search with no results.
                    dialog.cancel();
                    e.printStackTrace();
                    localFileListModels = new ArrayList<>();
                    runOnUiThread(() -> {
                        localReplayAdapter.setList(localFileListModels);
                        binding.commonPlayBackView.noDataView.setVisibility(View.VISIBLE);
                        binding.onlinePlayView.cloudPlayTime.setVisibility(View.GONE);
                        binding.onlinePlayView.cloudEndTime.setVisibility(View.GONE);
                    });
                    mPlayer.errorView(getString(R.string.camera_no_local_record_now), 0);
                    mPlayer.updateCloudProgress(1,0);
                    mPlayer.stopPlay();
                }
            }
        };
        thread.start();

    }
    
    /**
     * Seeks the player to playTime; it does nothing before the player exists or without a target
     * time.
     */
    private void selectFileByCurTime(){
        if(mPlayer == null || playTime == null){
            return;
        }
        mPlayer.seekPlayback(playTime);
    }

    /**
     * 选择播放文件
     */
    private void playLocalFile() {
        // Clears the selected flag on every listed file so that only currentLocalFile is
        // highlighted; this can run on the worker thread, so the redraw is posted.
        for (LocalFileListModel localFileListModel: localFileListModels){
            for (LocalFileListModel.FileDTO fileDTO : localFileListModel.getFileList()) {
                fileDTO.setSelect(false);
            }
        }
        currentLocalFile.setSelect(true);

        runOnUiThread(() -> localReplayAdapter.notifyDataSetChanged());
        // Plays the whole selected file from its start.
        mPlayer.startLocalPlayback(currentLocalFile.getFile());
    }

    private void createDownloadHis(EZDeviceRecordFile deviceRecordFile){
        // 做一下时间判断
        // 校验事件判断
        try {
            // Validation order: longer than 30 whole minutes, then end before begin, then equal
            // times; for example 10:00:00–10:30:59 truncates to 30 and passes, while
            // 10:00:00–10:31:00 gives 31 and is rejected.
            Date start = isoFormat.parse(begin);
            Date end = isoFormat.parse(RecordDownloadActivity.this.end);
            long diffMillis = end.getTime() - start.getTime();  // 毫秒差
            long diffMinutes = diffMillis / (1000 * 60);         // 分钟差

            // 条件1：时间差不能超过30分钟
            if (diffMinutes > 30) {
                CustomToast.showCustomToast(mContext, getString(R.string.download_time_range_exceed), Gravity.CENTER, 0, 0, 0);
                return;
            }

            // 条件2：结束时间不能早于开始时间
            if (diffMillis < 0) {
                CustomToast.showCustomToast(mContext, getString(R.string.download_start_not_later_end), Gravity.CENTER, 0, 0, 0);
                return;
            }

            // 条件3：开始和结束时间不能相同
            if (diffMillis == 0) {
                CustomToast.showCustomToast(mContext, getString(R.string.download_time_not_same), Gravity.CENTER, 0, 0, 0);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Works on a Gson copy so that setting the cut range does not change the entry shown in
        // the list; the Calendars are cleared so the stored JSON carries only the begin and end
        // strings.
        this.deviceRecordFile = deepCopyDeviceFile(deviceRecordFile);
        this.deviceRecordFile.setBegin(begin);
        this.deviceRecordFile.setEnd(end);
        this.deviceRecordFile.setStartTime(null);
        this.deviceRecordFile.setStopTime(null);

        // New record: the member and corp ids come from preferences, the file is the JSON copy,
        // type is 0, status is 1 and progress is 0.
        RecordDownloadModel model = new RecordDownloadModel();
        int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
        int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
        model.memberId = memberId;
        model.corpId = corpId;
        model.channelName = channelModel.getChannelName();
        model.deviceFile = new Gson().toJson(this.deviceRecordFile);
        model.deviceSerial = deviceSerial;
        model.channelNo = channelNo;
        model.type = 0;
        model.status = 1;
        model.progress = 0;

        // Leaves the cut view at once and shows the pending-task icon before the insert completes.
        binding.cutView.setVisibility(View.GONE);
        binding.playBackView.setVisibility(View.VISIBLE);
        binding.downloadIv3.setVisibility(View.VISIBLE);

        // The insert is asynchronous; its result is cast to Integer and used as the download id
        // for the service.
        RecordDownload.insert(RecordDownloadActivity.this, model, (result)->{
            Map<String, Object> params = new HashMap<>();
            params.put("deviceSerial", deviceSerial);
            params.put("channelNo", channelNo);
            params.put("begin", begin);
            params.put("end", end);
            LogService.deviceOperationLogReport("/custom/device/download_playback", "下载回放", "CUSTOM", deviceSerial, channelNo, params);

            // After the insert, the count is queried again: the UI thread stops playback and shows
            // the added toast, and the service is started only when that count is 0.
            RecordDownload.getCount(mContext, 0, workNum -> {
                downloadWorkNum = workNum;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasDownloadWork();
                        CustomToast.showCustomToast(mContext, getString(R.string.download_text_added_notice), Gravity.CENTER, 0, 0,0);
                    }
                });
                if (downloadWorkNum == 0) {
                    startDownloadDeviceVideo((Integer) result);
                }
            });

        });

    }

    /**
     * Serializing to JSON and back yields an independent object; a null input returns null.
     */
    private EZDeviceRecordFile deepCopyDeviceFile(EZDeviceRecordFile original) {
        if (original == null) return null;
        Gson gson = new Gson();
        String json = gson.toJson(original);
        return gson.fromJson(json, EZDeviceRecordFile.class);
    }

    /**
     * The service receives only the record id under "download_id".
     */
    private void startDownloadDeviceVideo(int id){
        Intent intent = new Intent(RecordDownloadActivity.this, RecordDownloadService.class);
        intent.putExtra("download_id", id);
        startService(intent);
    }

    /**
     * Playback is stopped whenever download work exists: an error message is shown, progress is
     * set with (1, 1), the time labels are hidden and every play button is deselected.
     */
    private void hasDownloadWork(){
        mPlayer.errorView(getString(R.string.download_pause_play_notice), 0);
        mPlayer.stopPlay();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.onlinePlayView.cloudPlayTime.setVisibility(View.GONE);
                binding.onlinePlayView.cloudEndTime.setVisibility(View.GONE);
                mPlayer.updateCloudProgress(1,1);

                for (int i = 0; i < cameraActionPlayAdapter.getData().size(); i++) {
                    if (cameraActionPlayAdapter.getData().get(i).getType().equals("play")){
                        cameraActionPlayAdapter.getData().get(i).setSelect(false);
                    }
                }

                cameraActionPlayAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取下载任务数量
     */
    private void getDownLoadWorkNum() {
        // 获取等待
        RecordDownload.getCount(mContext, 0, workNum -> {
            // First query, with argument 0: a non-zero count shows downloadIv3 and stops playback
            // through hasDownloadWork.
            downloadWorkNum = workNum;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.downloadIv3.setVisibility(downloadWorkNum > 0 ? View.VISIBLE : View.GONE);
                    if (downloadWorkNum > 0) {
                        hasDownloadWork();
                    }
                }
            });

        });

        // Second query, with argument 3: it shows downloadIv2 when its count is positive and also
        // re-decides downloadIv3 from the downloadWorkNum stored at the moment it runs.
        RecordDownload.getCount(mContext,3, count -> {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.downloadIv3.setVisibility(count > 0 || downloadWorkNum == 0 ? View.GONE : View.VISIBLE);
                    binding.downloadIv2.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
                }
            });
        });
    }

    // 获取设备容量状态
    private void getCapacity(){
        // The status callback reports whether the device has SD storage, which searchFileList
        // reads when choosing the empty message.
        EzPlayStatusUtil.getDeviceStatus(deviceSerial, channelNo, null,null, binding.onlinePlayView.noticeLv, new EzPlayStatusUtil.DeviceStatusCallback() {
            @Override
            public void onDeviceStatus(boolean isSD) {
                isSupportDevice = isSD;
            }
        });

        // Loads the watermark configuration into the player overlay.
        CameraWatermarkView.corpSafeWatermarkGetConfig(mContext, binding.onlinePlayView.watermark);
    }


    @Override
    public void onSurfaceCreated() {

    }

    @Override
    public void onPlaySuccess() {
        // Each successful start reapplies the current sound setting and marks play as selected and
        // audio by isSound.
        mPlayer.setSound(isSound);

        for (int i = 0; i < cameraActionPlayAdapter.getData().size(); i++) {
            if (cameraActionPlayAdapter.getData().get(i).getType().equals("play")){
                cameraActionPlayAdapter.getData().get(i).setSelect(true);
            }
            if (cameraActionPlayAdapter.getData().get(i).getType().equals("audio")){
                cameraActionPlayAdapter.getData().get(i).setSelect(isSound == 1);
            }
        }
        cameraActionPlayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPlayFailure(int errCode, String errMsg) {

    }

    @Override
    public void onErrorBtnRes(int requestCode, int value) {

    }

    @Override
    public void onPlaybackTimeUpdate(Calendar time) {
        if (time != null) {
            // A clone is stored so that later reuse of the player's Calendar cannot change the
            // saved position.
            OSDTime = (Calendar) time.clone();
        }
    }

    @Override
    public void onPlaybackFinished() {
        // Chains to the next file from ProcessLocalFile.getNextFile; when there is none,
        // currentLocalFile returns to the finished file and the player stops with the all-finished
        // message.
        if (cameraPlayType == 0) {
            lastLocalFile = currentLocalFile;
            currentLocalFile = ProcessLocalFile.getNextFile(localFileListModels, currentLocalFile);
            if (currentLocalFile != null) {
                playLocalFile();
                return;
            }

            // 如果没有更多文件：恢复到最后一个文件
            currentLocalFile = lastLocalFile;
            mPlayer.errorView(getString(R.string.camera_playback_finished_all), 0);
            mPlayer.stopPlay();
        }
    }
}
