/*
 * Runs one inspection session on a single screen in one of two families of modes chosen by the
 * toWhere extra: evaluation (zxkp, xxkp), backed by EvaluateProblemManager, and check (xxdj, spdj,
 * zpdj), backed by CheckProblemManager. initData reads the launch extras, initViews builds the
 * layout, list adapters, click wiring and the SurfaceCameraPlayer for that mode, and initApi
 * starts the manager load whose OnLoadListener callbacks fill the adapters and score views. Online
 * modes also fetch channel details and the channel list from DeviceService and then start live
 * view; PlaybackManager and the player callbacks drive local and cloud replay through the shared
 * cameraPlayType, playTime and OSDTime fields. Answers, uploaded pictures, sign-in data and the
 * timer text are gathered in fields and passed as Intent extras to EvaluateSubmitActivity or
 * CheckSubmitActivity, while onPause and onResume save and restore the playback state.
 */
package com.evvetix.activity.patrol;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.camera.AlarmListActivity;
import com.evvetix.activity.camera.CameraActionAdapter;
import com.evvetix.activity.camera.CameraFullScreenActivity;
import com.evvetix.activity.camera.CameraMoreLiveActivity;
import com.evvetix.activity.camera.CloudReplayAdapter;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.SelectModelActivity;
import com.evvetix.activity.evaluate.EvaluateSubmitActivity;
import com.evvetix.activity.evaluate.PatrolGroupListAdapter;
import com.evvetix.activity.evaluate.PatrolQuestionListAdapter;
import com.evvetix.activity.spotcheck.CheckGroupListAdapter;
import com.evvetix.activity.spotcheck.CheckProblemListAdapter;
import com.evvetix.activity.spotcheck.CheckSubmitActivity;
import com.evvetix.activity.store.StoreDetailActivity;
import com.evvetix.common.AuthsUtils;
import com.evvetix.common.DateUtil;
import com.evvetix.common.DpOrPxUtils;
import com.evvetix.common.GlideEngine;
import com.evvetix.common.LimitDeptListHelper;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.UploadPicUtil;
import com.evvetix.common.Utils;
import com.evvetix.common.patrol.check.CheckProblemManager;
import com.evvetix.common.patrol.evaluate.EvaluateProblemManager;
import com.evvetix.databinding.ActivityPatrolAddBinding;
import com.evvetix.evalute.ValueUtils;
import com.evvetix.ezplay.Calendar.CalendarHelper;
import com.evvetix.ezplay.EzPlayDataUtils;
import com.evvetix.ezplay.EzPlayStatusUtil;
import com.evvetix.ezplay.PlaybackHelper;
import com.evvetix.ezplay.PlaybackManager;
import com.evvetix.ezplay.SurfaceCameraPlayer;
import com.evvetix.model.CameraFpActionModel;
import com.evvetix.model.CloudFileListModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.PatrolEvalRecordModel;
import com.evvetix.model.PatrolQuestionListModel;
import com.evvetix.service.DeviceService;
import com.evvetix.sql.database.RecentlyWatch;
import com.evvetix.sql.model.RecentlyWatchModel;
import com.evvetix.widget.CameraDialog;
import com.evvetix.widget.CameraWatermarkView;
import com.evvetix.widget.ChannelWatermarkView;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.PatrolDialog;
import com.evvetix.widget.PicListDialog;
import com.evvetix.widget.ScoreAdjustDialogHelper;
import com.evvetix.widget.SignDialog;
import com.evvetix.widget.SignedDialog;
import com.evvetix.widget.SwipeDetectLayout;
import com.evvetix.widget.TimerUtil;
import com.evvetix.widget.camera.CameraVideoModeDialog;
import com.evvetix.widget.camera.PlaybackTimePointDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 巡查执行页面
 * 评估模式（zxkp/xxkp）与检查模式（xxdj/spdj/zpdj）共用
 */
public class PatrolAddActivity extends BaseNewActivity<ActivityPatrolAddBinding> implements SurfaceCameraPlayer.PlayerEventListener{
    /**
     * Channel details from the last successful devicesChannelInfo response. It starts as an empty
     * DataDTO rather than null, so isCanPlay, startRealPlay, fullScreen and toMoreLive can call
     * its getters before any response arrives.
     */
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();
    /**
     * The activity itself, used as the Context for every dialog, toast, Glide load and Intent on
     * this page.
     */
    private Context mContext = PatrolAddActivity.this;
    /**
     * Starts from the launch extra and is overwritten by devicesChannelInfo. devicesChannelList is
     * called from initApi before that response can arrive, so the first channel list query uses
     * the extra's value.
     */
    private int dept_id = 0;
    private int dept_space_id = 0;
    private String dept_space_name = "";
    /**
     * Used only when cur_eval_type is 2, to load and cancel the earlier evaluation record, and
     * forwarded to the submit page together with table_date.
     */
    private int patrol_eval_id = 0;
    /**
     * Month key of the evaluation table; initData replaces a missing or empty extra with
     * DateUtil.getCurrentMonth().
     */
    private String table_date = "";
    /**
     * 是否隐藏水印
     */
    private int isHideWater = 1;
    /**
     * 是否隐藏智能分析
     */
    private int isHideIntelAnalysis = 0;
    /**
     * Read from SharedPreferences in initData and passed on to the calendar setup and to the
     * full-screen page; this page does not use it otherwise.
     */
    private String accessToken = "";
    /**
     * Empty when the page was opened without a device. devicesChannelList then fills it from the
     * first listed channel, and onResume skips resuming playback while it is still empty.
     */
    private String deviceSerial = "";
    private int devices_id = 0;
    /**
     * Default 1 applies only to modes whose initData branch does not read the extra; in zxkp and
     * spdj a missing extra yields 0 instead.
     */
    private int channelNo = 1;
    private int channel_id = 0;
    /**
     * Stream quality level handed to the video mode dialog; it is refreshed from the channel's
     * quality on each devicesChannelInfo success and from the level the user picks.
     */
    private int flowPattern = 1;
    /**
     * 1 means sound on and 0 means muted. The "audio" action flips it, and onPlaySuccess
     * re-applies it, so a restarted stream keeps the user's choice.
     */
    private int isSound = 1;
    private String channelName = "";
    /**
     * Playback source: -1 is live view, 0 is device-stored replay (set by toLocalReplay) and 1 is
     * cloud replay (set by toCloudReplay). Most UI switches and the PlaybackManager play type
     * follow this value.
     */
    private int cameraPlayType = -1;
    private boolean isRecording = false;
    /**
     * Day being replayed. initData sets it to now; the calendar callback replaces it with the
     * picked day, and onPlaybackTimeUpdate uses it to reject reported times that fall on another
     * day.
     */
    private Date queryDate = null;
    /**
     * Formats queryDate for the date label when the calendar is collapsed; sdr formats timeline
     * times and sdf parses the calendar's yyyy-MM-dd strings.
     */
    SimpleDateFormat df = new SimpleDateFormat("MM-dd", Locale.getDefault());
    SimpleDateFormat sdr = new SimpleDateFormat("HH:mm:ss",Locale.getDefault());//时间转化
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());//转换时间
    /**
     * Both support flags are filled asynchronously by getCapacity after channel details load, so
     * toReplay reports that no recording exists until those answers have arrived.
     */
    private boolean isSupportCloud = false;
    private boolean isSupportDevice = false;
    /**
     * When true, the next reported playback time also moves the timeline's selected marker, not
     * only the current-time marker; onPlaybackTimeUpdate clears it after one use.
     */
    private boolean isChangeSeek = false;
    private boolean isShowSelectDate = false;
    /**
     * Last playback time reported by the player, stored as a clone. It stays null until the first
     * update, which disables the rewind and fast-forward buttons.
     */
    private Calendar OSDTime = null;
    /**
     * startTime and endTime bound the replayed day and are filled through
     * EzPlayDataUtils.initDayTime and PlaybackManager.changePlayDate; playTime is the position the
     * next seek targets.
     */
    private Calendar startTime = Calendar.getInstance();
    private Calendar endTime = Calendar.getInstance();
    private Calendar playTime = Calendar.getInstance();
    /**
     * Step in seconds for the rewind and fast-forward buttons, replaced by the value chosen in the
     * play-time dialog; with 10 each press moves 10000 ms.
     */
    private int changeTimeModel = 10;
    
    /**
     * Replay position to restore once the restarted stream reports success; onPlaySuccess seeks to
     * it and clears it, so it applies only once.
     */
    private Calendar lastPlayTime = null;
    /**
     * savedCameraPlayType and savedPlaybackTime are captured in onPause and consumed in onResume;
     * -1 and null mean live view with nothing to restore.
     */
    private int savedCameraPlayType = -1;
    private Calendar savedPlaybackTime = null;
    /**
     * Set while a wrong-day correction seek is in flight, so repeated wrong-day time updates do
     * not trigger more seeks; cleared when a matching day is reported or a new search starts.
     */
    private boolean isDateCorrectionPending = false;
    
    private boolean isPaused = false;
    
    /**
     * Channels of the department, replaced wholesale by devicesChannelList. It stays empty until
     * that response, and the camera picker and the online check shortcut read it.
     */
    private List<DeviceChannelListModel.DataDTO.ListDTO> deviceList = new ArrayList<>();
    
    /**
     * Both managers exist in every mode, but initApi only loads the one matching isCheckMode, so
     * the other keeps its empty lists.
     */
    private final EvaluateProblemManager evalManager = new EvaluateProblemManager();
    private final CheckProblemManager checkManager = new CheckProblemManager();
    
    // 是否从图片检查详情进入，透传给提交页
    private boolean fromPicCheckDetail = false;
    
    /**
     * Receives CheckProblemManager load stages and mirrors each one into the check layout. The
     * adapters are null-checked because they are created in initViews and only in check mode.
     */
    private final CheckProblemManager.OnLoadListener checkLoadListener = new CheckProblemManager.OnLoadListener() {
        @Override
        public void onTemplateLoaded() {
            binding.commonCheckView.modelName.setText(checkManager.getPatrolTemplateName());
            // The sign-in button and the automatic sign-in dialog appear only for xxdj; spdj and
            // zpdj hide the button even when the template requires sign-in.
            if (checkManager.isSignInRequired() && toWhere.equals("xxdj")) {
                // 需要签到时显示右上角签到按钮
                binding.xxkpTitleView.rightBotton.setVisibility(View.VISIBLE);
                binding.xxkpTitleView.rightBtnTv.setText(getString(R.string.spotcheck_not_signed));
                binding.xxkpTitleView.rightBtnTv.setVisibility(View.VISIBLE);
                signDialog();  // 显示签到弹窗
            } else {
                // 无需签到时隐藏
                binding.xxkpTitleView.rightBotton.setVisibility(View.GONE);
            }
        }
        
        @Override
        public void onGroupsLoaded() {
            // Updates both the standard list and the item adapter's group list, so section
            // grouping in the item list keeps matching the left-hand list.
            if (checkGroupListAdapter != null) {
                checkGroupListAdapter.setNewInstance(checkManager.getGroupList());
            }
            if (checkProblemAdapter != null) {
                checkProblemAdapter.setGroupList(checkManager.getGroupList());
            }
        }
        
        @Override
        public void onQuestionsLoaded() {
            // Scores are recomputed before the empty check, so the header is refreshed even when
            // the template has no items.
            refreshCheckScoreView();
            binding.commonCheckView.noDataView.setVisibility(checkManager.isDataEmpty() ? View.VISIBLE : View.GONE);
            binding.commonCheckView.problemRecyclerview.setVisibility(checkManager.isDataEmpty() ? View.GONE : View.VISIBLE);
        }
        
        @Override
        public void onAllLoaded() {
            // The adapter's display type is set before its data is replaced, so rows bind with the
            // current flat or grouped layout.
            if (checkProblemAdapter != null) {
                checkProblemAdapter.setType(checkManager.getType());
                checkProblemAdapter.replaceData(checkManager.getQuestionList());
            }
        }
        
        @Override
        public void onCorpConfigLoaded() {
            if (checkProblemAdapter != null) {
                checkProblemAdapter.setQuestionScoreDecimalEnable(checkManager.isQuestionScoreDecimalEnabled());
            }
        }
        
        @Override
        public void onError(String errorMsg) {
            // Load errors from any stage are only shown as a toast; the page stays open with
            // whatever data it already has.
            CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
        }
    };

    /**
     * Mode key read in initData, with a missing or empty extra treated as "zxkp". Almost every
     * layout, loading and submit decision branches on it.
     */
    private String toWhere = "";
    /**
     * 1 marks a plan task: the template cannot be switched and the device is taken from the first
     * listed channel. 2 makes initApi load and show the earlier evaluation record.
     */
    private int cur_eval_type = 0;
    /**
     * 评估列表展示方式：0 按分组，1 按评估结果类型
     */
    private int leftType = 0;
    /**
     * 评估结果筛选：-1未评估 0符合 1不符合 2不适用
     */
    private int problemType = 0;
    /**
     * Template to load; replaced by the template picked on SelectModelActivity before initApi is
     * run again.
     */
    private int patrol_template_id = 0;
    /**
     * 记录上次点击的item,用于判断是否要收起题目详情
     */
    private int lastItemPosition = -1;
    /**
     * 题目详情显示与隐藏
     */
    private boolean isShowAll = true;
    /**
     * 题目列表-左边-分组列表-显示与隐藏
     */
    private boolean isLeftGroupListShown = true;

    /**
     * Capture pictures for zpdj. Missing extras become empty strings, setupZpPics shows only the
     * non-empty ones, and selecting an item binds both URLs when the second is present.
     */
    private String zpUrl = "";
    private String zpUrl2 = "";
    /**
     * 检查结果中的capture_result_file_id，传递给提交页
     */
    private String capture_result_file_id = "";
    /**
     * 上传图片队列计数：跟踪同时进行的上传任务数量
     * 用于在所有并发上传完成后自动关闭 dialog
     */
    private int pendingUploads = 0;
    /**
     * 评估类型，cur_eval_type 为 1 时为 1
     */
    private int eval_type = 0;
    /**
     * 巡查计划 任务 id
     */
    private int plan_task_id = 0;
    /**
     * 草稿id
     */
    private int draft_id = 0;
    /**
     * 草稿保存中标志，防止重复调用
     */
    private boolean isSavingDraft = false;

    /**
     * Receives EvaluateProblemManager load stages and refreshes the evaluation layout. These
     * callbacks call the evaluation adapters without null checks, so initModelList must have
     * created them before the first callback runs.
     */
    private final EvaluateProblemManager.OnLoadListener evalLoadListener = new EvaluateProblemManager.OnLoadListener() {
        @Override
        public void onTemplateLoaded() {
            binding.commonEvaluateView.modelName.setText(evalManager.getPatrolTemplateName());
            binding.commonEvaluateView.modelDes.setText(evalManager.getPatrolTemplateDes());
            // The fourth filter tab (problemType 2) is hidden when the template's problem result
            // type is 0.
            binding.commonEvaluateView.itemBg4.setVisibility(evalManager.getProblemResultType() == 0 ? View.GONE : View.VISIBLE);
            // 同步模板配置到问题列表适配器
            patrolQuestionListAdapter.setImage_require_type(evalManager.getImageRequireType());
            patrolQuestionListAdapter.setPatrol_remark_type(evalManager.getPatrolRemarkType());
            patrolQuestionListAdapter.setQuestionScoreEditable(evalManager.getQuestionScoreEditable());
            patrolQuestionListAdapter.setPatrolOnlineImageUploadType(evalManager.getPatrolOnlineImageUploadType());
            patrolQuestionListAdapter.setProblemResultType(evalManager.getProblemResultType());
            // initApi passes patrolType 2 only for xxkp, so automatic sign-in applies to the
            // offline evaluation mode alone.
            if (evalManager.isSignInRequired() && evalManager.getPatrolType() == 2) {
                // 需要签到时显示右上角签到按钮
                binding.xxkpTitleView.rightBotton.setVisibility(View.VISIBLE);
                binding.xxkpTitleView.rightBtnTv.setText(getString(R.string.spotcheck_not_signed));
                binding.xxkpTitleView.rightBtnTv.setVisibility(View.VISIBLE);
                signDialog();  // 显示签到弹窗
            } else {
                // 无需签到时隐藏
                binding.xxkpTitleView.rightBotton.setVisibility(View.GONE);
            }
        }
        
        @Override
        public void onGroupsLoaded() {
            patrolGroupListAdapter.setNewInstance(evalManager.getGroupList());
            patrolQuestionListAdapter.setGroupList(evalManager.getGroupList());
        }
        
        @Override
        public void onQuestionsLoaded() {
            // The general empty view and the filtered-empty view are exclusive; the filtered one
            // is re-evaluated later by updateEvaluateProblemEmptyState.
            boolean dataEmpty = evalManager.isDataEmpty();
            binding.commonEvaluateView.noDataView.setVisibility(dataEmpty ? View.VISIBLE : View.GONE);
            binding.commonEvaluateView.rightListEmptyView.setVisibility(View.GONE);
            updateEvaluateListTypeViews(dataEmpty);
            binding.commonEvaluateView.rightList.setVisibility(dataEmpty ? View.GONE : View.VISIBLE);
        }
        
        @Override
        public void onDraftLoaded() {
            // After a draft fills in earlier answers, the red-line list, per-tab counts, progress
            // and score are all recomputed so the header matches the restored answers.
            patrolQuestionListAdapter.setRedLineQuestionList(evalManager.getRedLineQuestionList());
            patrolQuestionListAdapter.notifyDataSetChanged();
            patrolGroupListAdapter.notifyDataSetChanged();
            evalManager.calculateLeftItemNum();
            evalManager.calculateByQuestion();
            updateNumViews();
            updateScoreViews();
            updateEvaluateProblemEmptyState();
        }
        
        @Override
        public void onAllLoaded() {
            // 重置为按分组展示、筛选未评估
            leftType = 0;
            // Every full load starts in grouped view with the unevaluated filter, whatever view
            // the user had chosen before a template switch.
            problemType = -1;
            patrolQuestionListAdapter.setPatrol_template_group_id(evalManager.getPatrolTemplateGroupId());
            patrolQuestionListAdapter.setLeftType(0);
            patrolQuestionListAdapter.setShowAllGroups(true);
            patrolQuestionListAdapter.setGroupList(evalManager.getGroupList());
            patrolQuestionListAdapter.setCurProblemType(problemType);
            patrolQuestionListAdapter.setRedLineQuestionList(evalManager.getRedLineQuestionList());
            patrolQuestionListAdapter.replaceData(evalManager.getQuestionList());
            patrolGroupListAdapter.replaceData(evalManager.getGroupList());
            // Left-list visibility and counters are recomputed after the new data is bound, since
            // both depend on whether the list is empty.
            updateEvaluateListTypeViews(evalManager.isDataEmpty());
            evalManager.calculateLeftItemNum();
            evalManager.calculateByQuestion();
            updateNumViews();
            updateScoreViews();
        }
        
        @Override
        public void onCorpConfigLoaded() {
            // 同步小数点配置
            patrolQuestionListAdapter.setItemScoreDecimalEnable(evalManager.isItemScoreDecimalEnabled());
            patrolQuestionListAdapter.setQuestionScoreDecimalEnable(evalManager.isQuestionScoreDecimalEnabled());
        }
        
        @Override
        public void onError(String errorMsg) {
            CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
        }
    };
    
    /**
     * Shared by the evaluation and check fold buttons; only one of the two layouts is visible at a
     * time.
     */
    private boolean isFold = false;
    /**
     * 播放布局，日历是否显示
     */
    private boolean isShowCalendarView = false;

    /**
     * Device verification code passed to the player. It is kept only when the channel reports
     * isEncrypt == 1 and is reset to "" otherwise.
     */
    private String validateCode = "";
    /**
     * 页面功能键
     */
    private List<CameraFpActionModel> cameraActionPlayModelList = new ArrayList<>();
    /**
     * Action bar entries under the player. The same CameraFpActionModel objects are mutated to
     * show selection, and the adapter is then notified.
     */
    private CameraActionAdapter cameraActionPlayAdapter;
    private CloudReplayAdapter cloudReplayAdapter;

    /**
     * 检查标准适配器
     */
    private CheckGroupListAdapter checkGroupListAdapter;
    /**
     * 检查项列表适配器
     */
    private CheckProblemListAdapter checkProblemAdapter;
    /**
     * 评估分组列表适配器
     */
    private PatrolGroupListAdapter patrolGroupListAdapter;
    /**
     * 评估题目列表适配器
     */
    private PatrolQuestionListAdapter patrolQuestionListAdapter;
    /**
     * 抓拍图片轮播
     */
    private PagerSnapHelper zpPicSnapHelper;
    /**
     * Pager of capture pictures for zpdj, created on the first setupZpPics call and reused
     * afterwards.
     */
    private ZpPicListAdapter zpPicListAdapter;
    /**
     * 签到签退信息
     */
    private int signType = 0;
    private double signInLat = 0;
    private double signInLng = 0;
    private String signInPhotoPath = "";
    private String signInTime = "";
    private double signOutLat = 0;
    private double signOutLng = 0;
    private String signOutPhotoPath = "";
    private String signOutTime = "";

    /**
     * The three check mode keys; every other toWhere value, including the "zxkp" default, runs the
     * evaluation layout.
     */
    private boolean isCheckMode() {
        return "xxdj".equals(toWhere) || "spdj".equals(toWhere) || "zpdj".equals(toWhere);
    }

    /**
     * One loading dialog created in initViews and shared by picture uploads and draft saving; each
     * of those paths shows it and cancels it when done.
     */
    private Dialog dialog;
    /**
     * Created in initManagers; its callbacks report record searches for the current play type and
     * start playback of the chosen file.
     */
    private PlaybackManager playbackManager;

    /**
     * Created in initViews for every mode, including offline ones whose player view is hidden;
     * lifecycle callbacks call stopPlay on it unconditionally.
     */
    private SurfaceCameraPlayer mPlayer;
    
    /**
     * Builds the zpdj picture pager from the one or two capture URLs. With only zpUrl set the list
     * holds one URL and the indicator is hidden; with both set there are two pages and two dots.
     */
    private void setupZpPics() {
        // 构建 URL 列表（过滤空 URL）
        List<String> picUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(zpUrl)) {
            picUrls.add(zpUrl);
        }
        if (!TextUtils.isEmpty(zpUrl2)) {
            picUrls.add(zpUrl2);
        }
        
        // The first call sets up the horizontal manager, the snap helper and the scroll listener
        // once; later calls only swap the data, so no extra listener is added.
        if (zpPicListAdapter == null) {
            // 第一次创建：RecyclerView + PagerSnapHelper
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            binding.zpPicRv.setLayoutManager(manager);
            zpPicSnapHelper = new PagerSnapHelper();
            zpPicSnapHelper.attachToRecyclerView(binding.zpPicRv);
            zpPicListAdapter = new ZpPicListAdapter(R.layout.item_zp_pic_view, picUrls);
            binding.zpPicRv.setAdapter(zpPicListAdapter);
            
            // 监听滚动更新指示器
            binding.zpPicRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    updateZpPicIndicator();
                }
            });
        } else {
            // 再次进入：更新集合
            zpPicListAdapter.setNewInstance(picUrls);
            // Returns to page 0 because the indicator is rebuilt right after with the first dot
            // selected.
            binding.zpPicRv.scrollToPosition(0);
        }
        
        // 更新指示器
        buildZpPicIndicator(picUrls.size());
    }
    
    /**
     * 构建图片指示器
     */
    private void buildZpPicIndicator(int count) {
        // Builds one dot per picture. For count 2 it adds two dots of 12 dp by 4 dp and selects
        // the first; for 0 or 1 it clears the container and hides it.
        LinearLayout indicatorContainer = binding.zpPicIndicator;
        indicatorContainer.removeAllViews();
        
        if (count <= 1) {
            // 只有1张图片或没有图片，隐藏指示器
            indicatorContainer.setVisibility(View.GONE);
            return;
        }
        
        indicatorContainer.setVisibility(View.VISIBLE);
        // 每个指示点 12dp x 4dp
        int selectedW = DpOrPxUtils.dpToPx(mContext, 12);
        int dotH = DpOrPxUtils.dpToPx(mContext, 4);
        
        for (int i = 0; i < count; i++) {
            View dot = new View(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(selectedW, dotH);
            dot.setLayoutParams(params);
            // Selection look comes from the selector drawable, so updateZpPicIndicator only
            // toggles setSelected on each dot.
            dot.setBackgroundResource(R.drawable.tab_dot_selector_home);
            dot.setSelected(i == 0);
            indicatorContainer.addView(dot);
        }
    }
    
    /**
     * 根据 PagerSnapHelper 的 snap view 位置更新指示器
     */
    private void updateZpPicIndicator() {
        // Finds the page that PagerSnapHelper currently snaps to and selects the matching dot.
        // With one picture or none there are no dots, so it returns at once.
        if (zpPicListAdapter == null || zpPicSnapHelper == null || zpPicListAdapter.getData().size() <= 1) {
            return;
        }
        
        RecyclerView.LayoutManager lm = binding.zpPicRv.getLayoutManager();
        View snapView = null;
        int currentPosition = 0;
        
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            snapView = zpPicSnapHelper.findSnapView(llm);
            // When no snap view is found, for example during layout, position 0 is used and the
            // first dot is selected.
            if (snapView != null) {
                currentPosition = llm.getPosition(snapView);
            }
        }
        
        // 更新指示器
        for (int i = 0; i < binding.zpPicIndicator.getChildCount(); i++) {
            binding.zpPicIndicator.getChildAt(i).setSelected(i == currentPosition);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initApi reads toWhere, the template id and the device fields, so those must already be
        // filled in from the extras when it runs here, right after super.onCreate.
        super.onCreate(savedInstanceState);
        initApi();
    }

    @Override
    protected ActivityPatrolAddBinding initBinding() {
        return ActivityPatrolAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Reads every launch extra into fields. Only the extras of the current mode are read, so
        // values meant for other modes keep their defaults.
        accessToken = SharedPreferencesUtils.getStringValue(StaticDataUtils.ysAccessToken);
        queryDate = new Date();
        toWhere = getIntent().getStringExtra("toWhere");
        if (toWhere == null || toWhere.isEmpty()) {
            toWhere = "zxkp";
        }
        fromPicCheckDetail = getIntent().getBooleanExtra("fromPicCheckDetail", false);
        //基础通用属性定义
        patrol_template_id = getIntent().getIntExtra("patrol_template_id", 0);
        dept_id = getIntent().getIntExtra("dept_id", 0);
        dept_space_id = getIntent().getIntExtra("dept_space_id", 0);
        dept_space_name = getIntent().getStringExtra("dept_space_name");
        draft_id = getIntent().getIntExtra("draft_id", 0);

        //评估类
        patrol_eval_id = getIntent().getIntExtra("patrol_eval_id", 0);
        table_date = getIntent().getStringExtra("table_date");
        if (table_date == null || table_date.isEmpty()) {
            table_date = DateUtil.getCurrentMonth();
        }
        cur_eval_type = getIntent().getIntExtra("cur_eval_type", 0);
        // cur_eval_type 为 1 时读取计划任务
        if (cur_eval_type==1){
            eval_type = 1;
            plan_task_id = getIntent().getIntExtra("plan_task_id", 0);
        }
        // Device extras are read only for the two modes with a live player, so the other modes
        // keep deviceSerial "" and never fetch channel details at start.
        if (toWhere.equals("zxkp") || toWhere.equals("spdj")) {
            //监控类属性
            channel_id = getIntent().getIntExtra("channel_id", 0);
            deviceSerial = getIntent().getStringExtra("deviceSerial");
            // Null becomes "" because initApi and onResume call deviceSerial.equals(...) and would
            // fail on null.
            if (deviceSerial == null) {
                deviceSerial = "";
            }
            channelNo = getIntent().getIntExtra("channelNo", 0);
            flowPattern = getIntent().getIntExtra("flowPattern", 0);
            channelName = getIntent().getStringExtra("channelName");
            if (channelName == null) {
                channelName = "";
            }
        } else if (toWhere.equals("zpdj")) {
            // zpdj gets its pictures and capture result id instead of device details; each null
            // becomes "" so later isEmpty and equals calls work.
            zpUrl = getIntent().getStringExtra("zpUrl");
            zpUrl2 = getIntent().getStringExtra("zpUrl2");
            capture_result_file_id = getIntent().getStringExtra("capture_result_file_id");
            if (zpUrl == null) {
                zpUrl = "";
            }
            if (zpUrl2 == null) {
                zpUrl2 = "";
            }
            if (capture_result_file_id == null) {
                capture_result_file_id = "";
            }
        }
    }

    @Override
    protected void initViews() {
        // Builds the whole layout for the current mode. Evaluation adapters are not created here
        // but in initModelList, which initApi runs.
        Utils.setAndroidNativeLightStatusBar(this, true);
        // Created once and kept hidden; uploads and draft saving show and cancel the same
        // instance.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        RelativeLayout.LayoutParams contentParam = (RelativeLayout.LayoutParams) binding.contentView.getLayoutParams();
        // 根据检查模式和评估模式显示对应的布局
        boolean isCheckMode = isCheckMode();

        binding.commonEvaluateView.getRoot().setVisibility(isCheckMode ? View.GONE : View.VISIBLE);
        binding.commonCheckView.getRoot().setVisibility(isCheckMode ? View.VISIBLE : View.GONE);

        // 线下模式显示线下标题，在线模式显示监控标题
        binding.xxkpTitleViewRl.setVisibility((isCheckMode ? !toWhere.equals("spdj") : toWhere.equals("xxkp")) ? View.VISIBLE : View.GONE);
        binding.xskpTitleViewRl.setVisibility((isCheckMode ? !toWhere.equals("spdj") : toWhere.equals("xxkp")) ? View.GONE : View.VISIBLE);
        binding.onlineView.setVisibility((isCheckMode ? !toWhere.equals("spdj") : toWhere.equals("xxkp")) ? View.GONE : View.VISIBLE);
        // The decorative background image also differs between spdj and the other modes.
        binding.onlineViewBg.setImageResource("spdj".equals(toWhere) ? R.mipmap.dj_4 : R.mipmap.kp_14);

        // 在线模式显示部门名称
        if ("spdj".equals(toWhere) || "zxkp".equals(toWhere)) {
            binding.commonSelectCameraTitle.deptSpaceName.setText(dept_space_name);
        }

        // The three extra panels are mutually exclusive: evaluation outline for xxkp, check
        // outline for xxdj and capture pager for zpdj.
        binding.evaluateOutlineView.setVisibility(!isCheckMode && toWhere.equals("xxkp") ? View.VISIBLE : View.GONE);
        binding.checkOutlineView.setVisibility(isCheckMode && toWhere.equals("xxdj") ? View.VISIBLE : View.GONE);
        binding.zpdjView.setVisibility(isCheckMode && toWhere.equals("zpdj") ? View.VISIBLE : View.GONE);
        // 根据来源设置不同的布局参数
        if (isCheckMode) {
            // 检查模式个性化设置
            switch (toWhere) {
                case "xxdj":
                    contentParam.setMargins(
                            contentParam.leftMargin,
                            DpOrPxUtils.dpToPx(binding.contentView.getContext(), -280),  // 详情页需要更高
                            contentParam.rightMargin,
                            contentParam.bottomMargin
                    );
                    binding.xxkpTitleView.centerText.setText(dept_space_name);
                    binding.commonCheckView.modelDes.setTextColor(Color.parseColor("#DC9100"));
                    binding.commonCheckView.modelDes.setText(getString(R.string.spotcheck_model_des_1));
                    StatusBarUtil.setColor(this, Color.parseColor("#FBE168"), 0);
                    binding.xxkpTitleView.titleBg.setBackgroundColor(Color.parseColor("#FBE168"));
                    break;
                case "spdj":
                    contentParam.setMargins(
                            contentParam.leftMargin,
                            DpOrPxUtils.dpToPx(binding.contentView.getContext(), -140),
                            contentParam.rightMargin,
                            contentParam.bottomMargin
                    );
                    binding.commonSelectCameraTitle.cameraCenterText.setText(channelName);
                    binding.commonReplayView.cameraNameReplay.setText(channelName);
                    binding.commonCheckView.modelDes.setTextColor(Color.parseColor("#8FD174"));
                    binding.commonCheckView.modelDes.setText(getString(R.string.spotcheck_model_des_2));
                    StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
                    break;
                case "zpdj":
                    binding.xxkpTitleView.centerText.setText(getString(R.string.camera_text_17));
                    binding.commonCheckView.modelDes.setText(getString(R.string.spotcheck_model_des_3));
                    StatusBarUtil.setColor(this, Color.parseColor("#62CAFD"), 0);
                    binding.xxkpTitleView.titleBg.setBackgroundColor(Color.parseColor("#62CAFD"));
                    contentParam.setMargins(
                            contentParam.leftMargin,
                            DpOrPxUtils.dpToPx(binding.contentView.getContext(), -280),  // 详情页需要更高
                            contentParam.rightMargin,
                            contentParam.bottomMargin
                    );
                    // 设置左右滑动图片组件
                    setupZpPics();
                    break;
            }
        } else {
            if (toWhere.equals("xxkp")) {
                binding.xxkpTitleView.titleBg.setBackgroundColor(Color.parseColor("#42EFD0"));
                binding.xxkpTitleView.centerText.setText(dept_space_name);
                binding.commonEvaluateView.modelDes.setTextColor(Color.parseColor("#1CAC7F"));
            } else if (toWhere.equals("zxkp")) {
                // 在线评估：显示通道名称
                binding.commonEvaluateView.modelDes.setTextColor(Color.parseColor("#FB7847"));
                binding.commonSelectCameraTitle.cameraCenterText.setText(channelName);
                binding.commonReplayView.cameraNameReplay.setText(channelName);
            }
            // 评估模式默认布局
            contentParam.setMargins(
                    contentParam.leftMargin,
                    DpOrPxUtils.dpToPx(binding.contentView.getContext(), -140),
                    contentParam.rightMargin,
                    contentParam.bottomMargin
            );
            // Plan tasks hide the template switch button, so their template cannot change on this
            // page.
            binding.commonEvaluateView.changeModel.setVisibility(cur_eval_type == 1 ? View.GONE : View.VISIBLE);//cur_eval_type 为 1 时不可切换模板
        }

        // 应用布局配置
        binding.contentView.setLayoutParams(contentParam);
        // The player gets the surface, placeholder image, progress and error views and the replay
        // time labels, and reports events back through this activity's PlayerEventListener
        // methods.
        mPlayer = new SurfaceCameraPlayer(PatrolAddActivity.this, binding.onlinePlayView.realplaySv, binding.onlinePlayView.sxtImg, "",
                binding.onlinePlayView.progressImg, binding.onlinePlayView.errorLv, binding.onlinePlayView.errorTv,
                binding.onlinePlayView.errorBtn, binding.onlinePlayView.recordTime, binding.onlinePlayView.cloudPlayTime,
                binding.onlinePlayView.cloudEndTime, binding.onlinePlayView.cloudProgress, this);
        mPlayer.hideView(
                binding.onlinePlayView.playRecyclerView,
                null, null);

        // 初始化播放管理器
        initManagers();

        if (isCheckMode) {
            //检查模式
            binding.commonCheckView.searchView.setVisibility(View.VISIBLE);
            binding.commonCheckView.searchView.setCancelVisible(false);
            // The search bar sits 5 dp from the left when the grouped standard list is visible and
            // 15 dp when it is not; updateCheckProblemListLeftMargin applies the same rule to the
            // list.
            binding.commonCheckView.searchView.setSearchBarMarginLeftDp((checkManager.getType() == 1 && isLeftGroupListShown) ? 5 : 15);
            updateCheckProblemListLeftMargin();
            // Filters the manager's question list by item name and pushes the result into the
            // adapter; an empty list is not searched.
            binding.commonCheckView.searchView.setOnSearchListener(keyword -> {
                if (!checkManager.getQuestionList().isEmpty()) {
                    SearchUtils.filterAndUpdateList(keyword, checkManager.getQuestionList(), checkProblemAdapter, PatrolQuestionListModel.DataDTO.ListDTO::getName);
                }
            });
            // Cancelling filters with an empty keyword, which restores the adapter to the
            // manager's full list.
            binding.commonCheckView.searchView.setOnCancelListener(() -> SearchUtils.filterAndUpdateList("", checkManager.getQuestionList(), checkProblemAdapter, PatrolQuestionListModel.DataDTO.ListDTO::getName));
            // 巡检标准
            binding.commonCheckView.groupRecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            ((SimpleItemAnimator) binding.commonCheckView.groupRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
            // Both check adapters are built on the manager's own lists, so later manager updates
            // can be shown by notifying the adapters.
            checkGroupListAdapter = new CheckGroupListAdapter(R.layout.item_spot_group_view, checkManager.getGroupList());
            binding.commonCheckView.groupRecyclerview.setAdapter(checkGroupListAdapter);
            // 巡检项
            binding.commonCheckView.problemRecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            ((SimpleItemAnimator) binding.commonCheckView.problemRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
            checkProblemAdapter = new CheckProblemListAdapter(R.layout.item_xc_problem_item_view, checkManager.getQuestionList());
            binding.commonCheckView.problemRecyclerview.setAdapter(checkProblemAdapter);
            
            checkProblemAdapter.setShowAllGroups(true);
            checkProblemAdapter.setGroupList(checkManager.getGroupList());
            checkProblemAdapter.setToWhere(toWhere);
            
            updateCheckActionButtons();
            updateCheckProblemListLeftMargin();
            
            // 监听滚动，同步左侧分组选中状态
            binding.commonCheckView.problemRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    syncCheckGroupSelectionFromScroll();
                }
            });

            checkListItemClick();
        } else {
            // Evaluation search also refreshes the filtered-empty view, since a keyword may leave
            // the current tab with no questions.
            binding.commonEvaluateView.searchView.setCancelVisible(false);
            binding.commonEvaluateView.searchView.setSearchBarMarginLeftDp((leftType == 1 || isLeftGroupListShown) ? 5 : 15);
            updateEvaluateProblemListLeftMargin();
            binding.commonEvaluateView.searchView.setOnSearchListener(keyword -> {
                if (!evalManager.isDataEmpty()) {
                    SearchUtils.filterAndUpdateList(keyword, evalManager.getQuestionList(), patrolQuestionListAdapter, PatrolQuestionListModel.DataDTO.ListDTO::getName);
                }
                updateEvaluateProblemEmptyState();
            });
            binding.commonEvaluateView.searchView.setOnCancelListener(() -> {
                SearchUtils.filterAndUpdateList("", evalManager.getQuestionList(), patrolQuestionListAdapter, PatrolQuestionListModel.DataDTO.ListDTO::getName);
                updateEvaluateProblemEmptyState();
            });
            // 监听滚动，同步左侧分组选中状态
            binding.commonEvaluateView.rightList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    syncEvaluateGroupSelectionFromScroll();
                }
            });
        }
        // 回放列表
        binding.commonReplayView.commonPlayBackView.cloudReplayRecycler.setLayoutManager(new LinearLayoutManager(PatrolAddActivity.this, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonReplayView.commonPlayBackView.cloudReplayRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        cloudReplayAdapter = new CloudReplayAdapter(R.layout.item_cloud_file_view, new ArrayList<>());
        binding.commonReplayView.commonPlayBackView.cloudReplayRecycler.setAdapter(cloudReplayAdapter);

        // 播放区域滑动
        binding.onlinePlayView.playRl.setOnSwipeListener(new SwipeDetectLayout.OnSwipeListener() {
            @Override
            public void onSwipeLeft() {
                // 向左滑动：预览状态下打开多画面预览
                if (cameraPlayType == -1) {
                    toMoreLive();
                }
            }
            @Override
            public void onSwipeRight() {
            }
        });

        initClickListeners();
        initActionView();
        // The base class initViews runs last, after this page's views and listeners are set up.
        super.initViews();
    }

    /**
     * 初始化播放管理器
     * 在设置完所有UI组件后调用
     */
    private void initManagers() {
        // Connects PlaybackManager search results to the player, the timeline and the cloud file
        // list.
        playbackManager = new PlaybackManager(mContext, new PlaybackManager.OnPlaybackCallback() {
            @Override
            public void onSearchStart() {
                // 搜索开始时重置日期校正状态（新搜索周期）
                isDateCorrectionPending = false;
            }

            @Override
            public void onSearchComplete(int playType, boolean hasData, String noRecordMsg) {
                // With no records, the player shows the message; local replay also moves the
                // selected marker to 00:00:00, and cloud replay resets its progress bar.
                if (!hasData && noRecordMsg != null) {
                    if (playType == 0) {
                        // 本地录像
                        binding.onlinePlayView.timeScaleView.setSelectedTime("00:00:00");
                        mPlayer.errorView(noRecordMsg, 0);
                    } else {
                        // 云录像
                        mPlayer.errorView(noRecordMsg, 0);
                        mPlayer.updateCloudProgress(1, 0);
                    }
                }
                // The cloud file list and its start and end labels are refreshed only for cloud
                // searches; hasData decides whether the labels or the no-data view show.
                if (playType == 1) {
                    cloudReplayAdapter.setList(playbackManager.getCloudFileListModels());
                    binding.commonReplayView.commonPlayBackView.noDataView.setVisibility(hasData ? View.GONE : View.VISIBLE);
                    binding.onlinePlayView.cloudPlayTime.setVisibility(hasData ? View.VISIBLE : View.GONE);
                    binding.onlinePlayView.cloudEndTime.setVisibility(hasData ? View.VISIBLE : View.GONE);
                }
                // The timeline is redrawn after every search, whether or not records were found.
                updateRecyclerView();
            }

            @Override
            public void onCloudFilePlay(CloudFileListModel.FileDTO clickedItem) {
                playbackManager.playCloudFile(clickedItem, mPlayer, cloudReplayAdapter);
            }

            @Override
            public void onLocalFilePlay(List<EZDeviceRecordFile> playFileList) {
                // Marks a seek so the first reported time also moves the selected marker, then
                // plays local records across the whole startTime to endTime range.
                isChangeSeek = true;
                mPlayer.startLocalPlayback(startTime, endTime);
            }

            @Override
            public void onError(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }

            @Override
            public void onPlaybackFinished(int playType) {
            }
        });
    }

    /**
     * 初始化操作按钮
     */
    private void initActionView() {
        // The action buttons come from AuthsUtils.initCameraPlayAction and are laid out in one
        // horizontal row with a span count of 6.
        cameraActionPlayModelList = AuthsUtils.initCameraPlayAction();
        binding.onlinePlayView.playRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) binding.onlinePlayView.playRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        cameraActionPlayAdapter = new CameraActionAdapter(R.layout.camera_play_action_item, cameraActionPlayModelList);
        cameraActionPlayAdapter.setSpanCount(6);
        cameraActionPlayAdapter.setShowModelName(false);
        binding.onlinePlayView.playRecyclerView.setAdapter(cameraActionPlayAdapter);
        cameraActionPlayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // actionClick changes the model's selected flag, and the full notify afterwards
                // redraws every button.
                CameraFpActionModel clickModel = (CameraFpActionModel) adapter.getData().get(position);
                actionClick(clickModel);
                cameraActionPlayAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 页面底部功能按钮功能
     * @param clickModel
     */
    private void actionClick(CameraFpActionModel clickModel) {
        // Every player action first passes the department permission check; when it fails,
        // isCanPlay shows the no-permission message and nothing else runs.
        if (!isCanPlay()) {
            return;
        }
        switch (clickModel.getType()) {
            case "play":
                // 停止/播放
                if (cameraPlayType != -1) {
                    // 回放时，根据当前状态切换暂停/播放
                    if (mPlayer.getCurrentStatus() == 2) {
                        mPlayer.togglePlaybackPause();  // 继续播放
                        clickModel.setSelect(true);  // 播放时高亮
                    } else {
                        mPlayer.togglePlaybackPause();  // 暂停播放
                        clickModel.setSelect(false);  // 暂停时不高亮
                        stopRecord();  // 如果录像中，停止录像
                    }
                } else {
                    // 预览状态时，切换停止/播放
                    if (mPlayer.getCurrentStatus() == 0) {
                        startRealPlay();  // 开始播放
                        clickModel.setSelect(true);  // 播放时高亮
                    } else {
                        mPlayer.stopPlay();  // 停止播放
                        clickModel.setSelect(false);  // 停止时不高亮
                        stopRecord();  // 如果录像中，停止录像
                    }
                }
                break;
            case "full":
                // 全屏
                fullScreen();
                break;
            case "definition":
                // 切换清晰度
                if (cameraPlayType == -1) {
                    changeVideoMode();
                }
                break;
            case "audio":
                // 静音
                isSound = (isSound == 1) ? 0 : 1;
                mPlayer.setSound(isSound);
                if (mPlayer != null) {
                    if (!clickModel.isSelect()) {
                        clickModel.setSelect(true);
                    } else {
                        clickModel.setSelect(false);
                    }
                }
                break;
            case "camera:screenshot":
                // 截屏
                screenshotAction();
                return;
            case "camera:record":
                // 录像：仅播放时可用
                if (mPlayer.getCurrentStatus() == 0) {
                    CustomToast.showCustomToast(mContext, getString(R.string.spotcheck_record_play_only), Gravity.CENTER, 0, 0, 0);
                    return;
                }
                // The notice dialog appears only when starting a recording and only until the user
                // has chosen not to be reminded; stopping always goes straight to recordAction.
                if (SharedPreferencesUtils.getIntValue(StaticDataUtils.isShowRecordNotice) == 0 && !isRecording) {
                    //未选择"开启后不再提示"
                    CameraDialog.showRecordNoticeDialog(mContext, new CameraDialog.OnShowRecordNoticeDialogListener() {
                        @Override
                        public void onAction() {
                            //确认
                            recordAction();
                        }
                    });
                } else {
                    recordAction();
                }
                break;
        }
    }

    /**
     * 截屏
     */
    private void screenshotAction() {
        // 检查是否有截屏权限
        if (!Utils.checkPermission(mContext, "camera:screenshot")) {
            return;
        }

        // Mode 0 capture with no callback, unlike the mode 1 captures elsewhere whose callback
        // receives the uploaded picture URL.
        mPlayer.capturePicture(0, null);
    }

    /**
     * 获取当前时间轴参考时间。
     */
    private Calendar getCurrentPlaybackTime() {
        // Prefers the last reported playback time, then the seek target, then now. A clone is
        // returned, so the dialog cannot change either field.
        if (OSDTime != null) {
            return (Calendar) OSDTime.clone();
        }
        if (playTime != null) {
            return (Calendar) playTime.clone();
        }
        return Calendar.getInstance();
    }

    /**
     * 显示回放时间点选择弹窗。
     */
    private void showPlaybackTimePointDialog() {
        // The time point dialog is offered only during replay; live view returns at once.
        if (cameraPlayType != 0 && cameraPlayType != 1) {
            return;
        }
        PlaybackTimePointDialog.show(mContext, getCurrentPlaybackTime(), selectedTime -> {
            // playTime follows the picked time, so selectFileByCurTime and a later pause or resume
            // start from the picked point.
            playTime = (Calendar) selectedTime.clone();
            // 判断是云录像还是本地录像
            if (cameraPlayType == 1) { // 云录像
                // 从云录像列表查找
                CloudFileListModel.FileDTO cloudFile = findCloudFileByTime(selectedTime);
                if (cloudFile != null) {
                    playbackManager.playCloudFile(cloudFile, mPlayer, cloudReplayAdapter);
                    // 延迟seek，等待回放启动
                    new Handler(Looper.getMainLooper()).postDelayed(() -> mPlayer.seekPlayback(selectedTime), 500);
                } else {
                    CustomToast.showCustomToast(mContext, getString(R.string.camera_no_record_found), Gravity.CENTER, 0, 0, 0);
                }
            } else { // 本地录像
                // Local replay plays from the picked time to the end of the day, but only when
                // some local record spans that time.
                boolean found = hasLocalFileByTime(selectedTime);
                if (found) {
                    // 本地录像：从选定时间播放到当天结束时间
                    mPlayer.startLocalPlayback(selectedTime, endTime);
                } else {
                    CustomToast.showCustomToast(mContext, getString(R.string.camera_no_record_found), Gravity.CENTER, 0, 0, 0);
                }
            }
        });
    }

    /**
     * 根据选择时间查找云录像。
     */
    private CloudFileListModel.FileDTO findCloudFileByTime(Calendar selectedTime) {
        // Returns the first cloud file whose start to stop range contains the time, with both ends
        // included. For a file from 10:00:00 to 10:30:00, both 10:00:00 and 10:30:00 match; files
        // with missing times are skipped.
        if (playbackManager != null && playbackManager.getCloudFileListModels() != null) {
            for (CloudFileListModel model : playbackManager.getCloudFileListModels()) {
                if (model.getFileList() == null) {
                    continue;
                }
                for (CloudFileListModel.FileDTO item : model.getFileList()) {
                    if (item.getFile() != null && item.getFile().getStartTime() != null && item.getFile().getStopTime() != null) {
                        if (!selectedTime.before(item.getFile().getStartTime()) && !selectedTime.after(item.getFile().getStopTime())) {
                            return item;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 根据选择时间判断本地录像是否存在。
     */
    private boolean hasLocalFileByTime(Calendar selectedTime) {
        // Same inclusive range test as the cloud lookup, applied to the device record list; an
        // empty or missing list gives false.
        if (playbackManager != null && playbackManager.getEZDeviceFileList() != null) {
            for (EZDeviceRecordFile fileItem : playbackManager.getEZDeviceFileList()) {
                if (fileItem != null && fileItem.getStartTime() != null && fileItem.getStopTime() != null) {
                    if (!selectedTime.before(fileItem.getStartTime()) && !selectedTime.after(fileItem.getStopTime())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 点击事件监听
     */
    private void initClickListeners() {
        //标题栏返回按钮
        binding.commonSelectCameraTitle.cameraLeftBotton.setOnClickListener(view -> {
            isShowNotice(0);
        });
        binding.xxkpTitleView.leftBotton.setOnClickListener(view -> {
            isShowNotice(0);
        });
        // 签到按钮
        binding.xxkpTitleView.rightBotton.setOnClickListener(view -> {
            signDialog();
        });
        // 选择设备
        binding.commonSelectCameraTitle.cameraCenterText.setOnClickListener(view -> {
            selectCameraDialog();
        });

        // 实时视频/回放切换
        binding.commonSelectCameraTitle.playStatus.setOnClickListener(view -> {
            changePlayStatus();
        });

        // 警报
        binding.commonSelectCameraTitle.cameraEventAction.setOnClickListener(view -> {
            // The alarm list opens with the current device serial and channel number, so it always
            // reflects the channel on screen.
            Intent intent = new Intent(mContext, AlarmListActivity.class);
            intent.putExtra("deviceSerial", deviceSerial);
            intent.putExtra("channelNo", channelNo);
            intent.putExtra("messageType", 2);
            startActivity(intent);
        });

        // 更多
        binding.commonSelectCameraTitle.moreAction.setOnClickListener(view -> {
            showCameraMorePopup(view);
        });

        // ================================日历====================================
        // 切换日历
        binding.onlinePlayView.changeDate.setOnClickListener(view -> {
            isShowCalendarView = !isShowCalendarView;
            changeCameraPlayView();
        });

        // 快退
        binding.onlinePlayView.de10.setOnClickListener(view -> {
            // Moves both playTime and the seek target by the step from the last reported time.
            // With changeTimeModel 10 and OSDTime 08:00:30, rewind seeks to 08:00:20; nothing
            // happens before the first reported time.
            if (playTime != null && OSDTime != null) {
                playTime.setTimeInMillis(OSDTime.getTime().getTime() - changeTimeModel * 1000L);
                selectFileByCurTime(OSDTime.getTime().getTime() - changeTimeModel * 1000L);
            }
        });
        // 快进
        binding.onlinePlayView.add10.setOnClickListener(view -> {
            if (playTime != null && OSDTime != null) {
                playTime.setTimeInMillis(OSDTime.getTime().getTime() + changeTimeModel * 1000L);
                selectFileByCurTime(OSDTime.getTime().getTime() + changeTimeModel * 1000L);
            }
        });

        // 快进倍速
        binding.onlinePlayView.x1.setOnClickListener(view -> {
            // Speed choice is handled inside the player's dialog; this page keeps no speed state.
            mPlayer.showSeekDialog(mContext, binding.onlinePlayView.x1);
        });

        // 改变快进快退时间
        binding.onlinePlayView.replaySetBtn.setOnClickListener(view -> {
            mPlayer.showPlayTimeDialog(mContext, binding.onlinePlayView.add10Tv, binding.onlinePlayView.de10Tv,
                    new SurfaceCameraPlayer.OnPlayTimeChangeListener() {
                        @Override
                        public void onTimeChanged(int value) {
                            // The dialog updates the button labels itself; this page keeps only
                            // the new step for the rewind and fast-forward buttons.
                            changeTimeModel = value;
                        }
                    });
        });

        //查看有效录像
        binding.commonReplayView.commonPlayBackView.showDateLv.setOnClickListener(view -> {
            // Toggles the cloud date filter panel and keeps its label and switch in step with the
            // flag.
            isShowSelectDate = !isShowSelectDate;
            binding.commonReplayView.commonPlayBackView.showDateTv.setText(getString(isShowSelectDate ? R.string.common_text_collapse : R.string.common_text_75));
            binding.commonReplayView.commonPlayBackView.showDateSwitch.setChecked(isShowSelectDate);
            binding.commonReplayView.commonPlayBackView.dateSelectLv.setVisibility(isShowSelectDate ? View.VISIBLE : View.GONE);
        });

        //拍照截屏
        binding.onlinePlayView.captureBtn.setOnClickListener(view -> {
            // Capture from the player is saved to the picture library, not to any question.
            capturePicAction();
        });

        // 回放 - 本地录像入口
        binding.commonReplayView.replayLv1.setOnClickListener(view -> {
            toLocalReplay();
        });
        // 回放云录像入口
        binding.commonReplayView.replayLv2.setOnClickListener(view -> {
            toCloudReplay();
        });

        // 密码错误
        binding.onlinePlayView.errorBtn.setOnClickListener(view -> {
            // Lets the user enter the device code after a wrong code error; the player handles the
            // dialog.
            mPlayer.inputValidateCode();
        });

        // 时间点回放按钮
        binding.commonReplayView.commonPlayBackView.timePoint.setOnClickListener(view -> {
            showPlaybackTimePointDialog();
        });

        // 回放 - 云录像结果 item 点击
        cloudReplayAdapter.setOnCloudFileClickListener((clickedItem, fileType, position) -> {
            if (playbackManager != null) {
                playbackManager.setCurrentCloudFile(clickedItem);
            }
            // 点击时停止录像
            stopRecord();
            // 开始播放
            mPlayer.startCloudPlayback(clickedItem.getFile());
        });

        // 切换模版
        binding.commonEvaluateView.changeModel.setOnClickListener(view -> {
            isShowNotice(1);
        });

        // 折叠标题，下拉动画
        binding.commonEvaluateView.actionBtn1.setOnClickListener(view -> {
            isFold = !isFold;

            RelativeLayout.LayoutParams contentParam = (RelativeLayout.LayoutParams) binding.contentView.getLayoutParams();
            // 切换内容显示状态
            binding.commonEvaluateView.modelContentView.setVisibility(isFold ? View.GONE : View.VISIBLE);
            // 更新按钮图标
            binding.commonEvaluateView.actionBtn1.setBackgroundResource(isFold ? R.mipmap.action_btn_5 : R.mipmap.action_btn_1);

            switch (toWhere) {
                case "xxkp":
                    binding.outlineAction1.setVisibility(isFold ? View.GONE : View.VISIBLE);
                    binding.outlineAction2.setVisibility(isFold ? View.GONE : View.VISIBLE);
                    binding.outlineAction3.setVisibility(isFold ? View.GONE : View.VISIBLE);
                    contentParam.setMargins(
                            contentParam.leftMargin,
                            DpOrPxUtils.dpToPx(binding.contentView.getContext(), isFold ? -220 : -140),
                            contentParam.rightMargin,
                            contentParam.bottomMargin
                    );
                    break;
                case "zxkp":
                    // 应用布局配置
                    contentParam.setMargins(
                            contentParam.leftMargin,
                            DpOrPxUtils.dpToPx(binding.contentView.getContext(), isFold ? -220 : -140),
                            contentParam.rightMargin,
                            contentParam.bottomMargin
                    );
                    break;
            }
            // 折叠后按标题栏实际位置调整内容区域
            if (isFold) {
                applyCollapsedContentPosition();
            }
        });
        // 切换评估方式
        binding.commonEvaluateView.actionBtn2.setOnClickListener(view -> {
            switchEvaluateType();
        });
        // 折叠/展开巡检标准
        binding.commonEvaluateView.actionBtn3.setOnClickListener(view -> {
            // The left group list shows only in grouped view (leftType 0) with the toggle on; the
            // search bar and list margins follow the same rule.
            isLeftGroupListShown = !isLeftGroupListShown;
            binding.commonEvaluateView.leftList.setVisibility(leftType == 0 && isLeftGroupListShown ? View.VISIBLE : View.GONE);
            binding.commonEvaluateView.actionBtn3.setBackgroundResource(isLeftGroupListShown ? R.mipmap.action_btn_group_list_collapse : R.mipmap.action_btn_group_list_expand);
            binding.commonEvaluateView.searchView.setSearchBarMarginLeftDp((leftType == 1 || isLeftGroupListShown) ? 5 : 15);
            updateEvaluateProblemListLeftMargin();
        });
        // 得分说明按钮
        binding.commonEvaluateView.scoreDesBtn.setOnClickListener(view -> {
            // Fills the score explanation from the manager's template, unavailable, reality and
            // final score values; the difference for extra deductions is shown as an absolute
            // value.
            CommonDialog.ScoreDesDialog(mContext,
                    getString(R.string.evaluate_score_des_1, evalManager.getTemplateScore(), evalManager.getUnavailabilityScore()),
                    getString(R.string.evaluate_score_des_2, "", evalManager.getEvalRealityScore(), evalManager.getEvalRealityFinalScoreChange(), evalManager.getEvalRealityFinalScoreExAdd(), Math.abs(evalManager.getEvalRealityFinalScoreExDe())),
                    getString(R.string.evaluate_score_des_3, evalManager.getEvalRealityFinalScore(), evalManager.getEvalRealityScore()),
                    "" + evalManager.getEvalRealityScore(),
                    "" + evalManager.getEvalRealityFinalScore(),
                    ValueUtils.evalRealityFinalRate(evalManager.getEvalRealityFinalScore(), evalManager.getEvalRealityScore()),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
        });
        // 展开图片组件
        binding.onlinePlayView.picListBtn.setOnClickListener(view -> {
            showPicList(0);
        });
        //隐藏操作图标-图库
        binding.outlineAction1.setOnClickListener(view -> {
            showPicList(0);
        });
        //隐藏操作图标-在线抽查
        binding.outlineAction2.setOnClickListener(view -> {
            // Online spot check always opens the first channel of the department, and is refused
            // with a toast when the channel list is empty or not loaded yet.
            if (deviceList.size() == 0) {
                CustomToast.showCustomToast(mContext, getString(R.string.store_video_none), Gravity.CENTER, 0, 0, 0);
                return;
            }
            Intent intent = new Intent(mContext, CommonOnlineActivity.class);
            intent.putExtra("deviceSerial", deviceList.get(0).getDeviceSerial());
            intent.putExtra("channelNo", deviceList.get(0).getChannelNo());
            intent.putExtra("dept_space_id", dept_space_id);
            startActivity(intent);
        });
        //隐藏操作图标-添加图片
        binding.outlineAction3.setOnClickListener(view -> {
            // 根据模板配置决定图片来源：0=相册，其他=拍照
            if (evalManager.getPatrolOfflineImageUploadType() == 0) {
                // 相册
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(20)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                uploadPic(result, true);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            } else {
                // 拍照
                PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                uploadPic(result, true);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
        // 展开/隐藏全部题目详情按钮
        binding.commonEvaluateView.actionBtn4.setOnClickListener(view -> {
            // Sets every question's detail flag to the same new value, then rebinds the whole list
            // so all rows expand or collapse together.
            isShowAll = !isShowAll;
            List<PatrolQuestionListModel.DataDTO.ListDTO> allList = evalManager.getQuestionList();
            for (int j = 0; j < allList.size(); j++) {
                if (allList.get(j).getItemData() != null) {
                    allList.get(j).getItemData().setShow(isShowAll);
                }
            }
            patrolQuestionListAdapter.replaceData(allList);
            binding.commonEvaluateView.actionBtn4.setBackgroundResource(isShowAll ? R.mipmap.action_btn_question_detail_collapse : R.mipmap.action_btn_question_detail_expand);
        });
        // 顶部选项框：未评估
        binding.commonEvaluateView.itemBg1.setOnClickListener(view -> {
            problemType = -1;
            changeProblemListType();
        });
        // 顶部选项框：符合
        binding.commonEvaluateView.itemBg2.setOnClickListener(view -> {
            problemType = 0;
            changeProblemListType();
        });
        // 顶部选项框：不符合
        binding.commonEvaluateView.itemBg3.setOnClickListener(view -> {
            problemType = 1;
            changeProblemListType();
        });
        // 顶部选项框：不适用
        binding.commonEvaluateView.itemBg4.setOnClickListener(view -> {
            problemType = 2;
            changeProblemListType();
        });
        // Save stores a draft through submitEva, while submit checks unevaluated items first
        // through submitNotice.
        binding.commonEvaluateView.saveBtn.setOnClickListener(view -> {
            submitEva();
        });
        binding.commonEvaluateView.submitBtn.setOnClickListener(view -> {
            submitNotice();
        });

        // ================================检查模式上方按钮点击========================================
        // 切换模版
        binding.commonCheckView.changeModel.setOnClickListener(view -> {
            isShowNotice(1);
        });
        // 得分说明按钮
        binding.commonCheckView.scoreDesBtn.setOnClickListener(view -> {
            CommonDialog.ScoreDesDialog(mContext,
                    getString(R.string.patrol_score_desc, checkManager.getScore1Text(), checkManager.getScore2Text(), checkManager.getScore3Text()),
                    checkManager.getTotalScoreText(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
        });
        // 类型
        binding.commonCheckView.type1Tv2.setOnClickListener(view -> {
            checkManager.setType(0);
            switchCheckType();
        });
        binding.commonCheckView.type2Tv2.setOnClickListener(view -> {
            checkManager.setType(1);
            switchCheckType();
        });
        // 折叠标题，下拉动画
        binding.commonCheckView.actionBtn1.setOnClickListener(view -> {
            isFold = !isFold;
            RelativeLayout.LayoutParams contentParam = (RelativeLayout.LayoutParams) binding.contentView.getLayoutParams();
            // 切换内容显示状态
            binding.commonCheckView.modelContentView.setVisibility(isFold ? View.GONE : View.VISIBLE);
            // 更新按钮图标
            binding.commonCheckView.actionBtn1.setBackgroundResource(isFold ? R.mipmap.action_btn_5 : R.mipmap.action_btn_1);

            // 根据来源设置不同的布局参数
            switch (toWhere) {
                case "xxdj":
                    // 详情页需要更高
                    contentParam.setMargins(
                            contentParam.leftMargin,
                            DpOrPxUtils.dpToPx(binding.contentView.getContext(), isFold ? -220 : -280),
                            contentParam.rightMargin,
                            contentParam.bottomMargin
                    );
                    break;
                case "spdj":
                    // 应用布局配置
                    contentParam.setMargins(
                            contentParam.leftMargin,
                            DpOrPxUtils.dpToPx(binding.contentView.getContext(), isFold ? -220 : -140),
                            contentParam.rightMargin,
                            contentParam.bottomMargin
                    );
                    break;
                case "zpdj":
                    // 详情页需要更高
                    contentParam.setMargins(
                            contentParam.leftMargin,
                            DpOrPxUtils.dpToPx(binding.contentView.getContext(), isFold ? -220 : -280),
                            contentParam.rightMargin,
                            contentParam.bottomMargin
                    );
                    break;
            }
            // 折叠后按标题栏实际位置调整内容区域
            if (isFold) {
                applyCollapsedContentPosition();
            }
        });
        // 折叠/展开检查标准列表
        binding.commonCheckView.actionBtn2.setOnClickListener(view -> {
            // The standard list shows only in type 1 with the toggle on; in type 0 toggling just
            // changes the stored flag.
            isLeftGroupListShown = !isLeftGroupListShown;
            // 控制分组列表的显示
            binding.commonCheckView.groupRecyclerview.setVisibility((checkManager.getType() == 1 && isLeftGroupListShown) ? View.VISIBLE : View.GONE);
            binding.commonCheckView.actionBtn2.setBackgroundResource(isLeftGroupListShown ? R.mipmap.action_btn_group_list_collapse : R.mipmap.action_btn_group_list_expand);
            binding.commonCheckView.searchView.setSearchBarMarginLeftDp((checkManager.getType() == 1 && isLeftGroupListShown) ? 5 : 15);
            updateCheckProblemListLeftMargin();
        });

        // 展开/收起检查项详情按钮
        binding.commonCheckView.actionBtn3.setOnClickListener(view -> {
            // Shares isShowAll with the evaluation detail toggle; the check adapter reads each
            // item's flag, so a full notify is enough.
            isShowAll = !isShowAll;
            List<PatrolQuestionListModel.DataDTO.ListDTO> allList = checkManager.getQuestionList();
            for (PatrolQuestionListModel.DataDTO.ListDTO item : allList) {
                if (item.getItemData() != null) {
                    item.getItemData().setShow(isShowAll);
                }
            }
            checkProblemAdapter.notifyDataSetChanged();
            binding.commonCheckView.actionBtn3.setBackgroundResource(isShowAll ? R.mipmap.action_btn_question_detail_collapse : R.mipmap.action_btn_question_detail_expand);
        });

        // 保存：弹出已选检查项列表
        binding.commonCheckView.saveBtn.setOnClickListener(view -> {
            // 校验检查项：检查是否有选中的题目
            if (!checkManager.hasSelectedQuestions()) {
                CustomToast.showCustomToast(mContext, getString(R.string.spotcheck_problem_not_empty), Gravity.CENTER, 0, 0, 0);
                return;
            }
            PatrolDialog.showSelectCheckProblemListDialog(mContext, checkManager.getQuestionList(), checkProblemAdapter, new PatrolDialog.OnSelectCheckProblemListListener() {
                @Override
                public void onAddMore(List<PatrolQuestionListModel.DataDTO.ListDTO> newDataList) {
                    // 继续添加检查项
                    checkProblemAdapter.setType(checkManager.getType());
                    refreshCheckScoreView();
                }

                @Override
                public void onSubmit(List<PatrolQuestionListModel.DataDTO.ListDTO> allList) {
                    // 提交检查结果
                    checkProblemAdapter.setType(checkManager.getType());
                    // 需要签到但尚未签到时，弹出签到弹窗
                    if (checkManager.isSignInRequired() && signInLat == 0 && toWhere.equals("xxdj")) {
                        signDialog();
                        return;
                    }
                    submitCheck();
                }
            }, checkManager.isQuestionScoreDecimalEnabled());
        });
        // 提交检查项结果
        binding.commonCheckView.submit.setOnClickListener(view -> {
            // 校验检查项：检查是否有选中的题目
            if (!checkManager.hasSelectedQuestions()) {
                CustomToast.showCustomToast(mContext, getString(R.string.spotcheck_problem_not_empty), Gravity.CENTER, 0, 0, 0);
                return;
            }
            // 需要签到但尚未签到时，弹出签到弹窗
            if (checkManager.isSignInRequired() && signInLat == 0 && toWhere.equals("xxdj")) {
                signDialog();
                return;
            }
            submitCheck();
        });
    }

    /**
     * 显示签到弹窗
     */
    private void signDialog() {
        // An empty photo path means no sign-in yet, so the sign-in dialog opens; after sign-in the
        // button shows the signed text and later taps show the stored sign-in details.
        if (signInPhotoPath.equals("")) {
            SignDialog.showSignDialog(mContext, signType, (lat, lng, photoPath, time) -> {
                // 签到成功回调
                signInLat = lat;
                signInLng = lng;
                signInPhotoPath = photoPath;
                signInTime = time;
                binding.xxkpTitleView.rightBtnTv.setText(getString(R.string.spotcheck_signed));
                binding.xxkpTitleView.rightBtnTv.setVisibility(View.VISIBLE);  // 显示在右上角
            });
        } else {
            SignedDialog.showSignDialog(mContext, signType, signInLat, signInLng, signInPhotoPath, signInTime);
        }
    }

    /**
     * 显示图库弹窗（无特定问题）
     */
    private void showPicList(int action) {
        // Action 0 only browses the library; the dialog's result is ignored because nothing is
        // attached.
        showPicList(action, null);
    }

    /**
     * 显示图库弹窗
     * @param action 为 1 时把选中的图片加入指定问题
     * @param question 要添加图片的问题（action=1时需要）
     */
    private void showPicList(int action, PatrolQuestionListModel.DataDTO.ListDTO question) {
        // Action 1 attaches the picked library pictures to the given question through the active
        // manager. A failed result shows how many more pictures fit, and the list is left as it
        // was.
        PicListDialog.showSelectPicDialog(mContext, action, dept_space_id, list -> {
            if (action == 1) {
                if (isCheckMode()) {
                    // 检查模式
                    CheckProblemManager.AddPicResult result = checkManager.addLibraryPics(question, list);
                    if (result.success) {
                        checkProblemAdapter.notifyDataSetChanged();
                    } else {
                        CustomToast.showCustomToast(mContext, getString(R.string.spotcheck_max_add, result.remainCount), Gravity.CENTER, 0, 0, 0);
                    }
                } else {
                    // 评估模式
                    EvaluateProblemManager.AddPicResult result = evalManager.addLibraryPics(question, list);
                    if (result.success) {
                        patrolQuestionListAdapter.notifyDataSetChanged();
                    } else {
                        CustomToast.showCustomToast(mContext, getString(R.string.spotcheck_max_add, result.remainCount), Gravity.CENTER, 0, 0, 0);
                    }
                }
            }
        });
    }

    /**
     * 选择设备切换播放
     */
    private void selectCameraDialog() {
        // Picking a channel updates the device fields and re-fetches channel details, which
        // restarts live view on the new channel.
        CommonDialog.showPatrolCameraDialog(PatrolAddActivity.this, deviceList, channel_id, new CommonDialog.OnDeviceSelectedListener() {
            @Override
            public void onDeviceSelected(DeviceChannelListModel.DataDTO.ListDTO selectedDevice) {
                channelName = selectedDevice.getChannelName();
                deviceSerial = selectedDevice.getDeviceSerial();
                channelNo = selectedDevice.getChannelNo();
                flowPattern = selectedDevice.getQuality();
                // 获取通道信息
                devicesChannelInfo();
            }
        });
    }

    /**
     * 打开多画面预览
     */
    private void toMoreLive() {
         // Multi-view starts from the current channel details and department, so it reflects
         // whichever channel is loaded.
         Intent intent = new Intent(mContext, CameraMoreLiveActivity.class);
         intent.putExtra("channelModel", channelModel);
         intent.putExtra("dept_id", dept_id);
         intent.putExtra("dept_space_id", dept_space_id);
         startActivity(intent);
    }

    /**
     * 切换模版
     */
    private void selectModel(String switch_template_notice) {
        Intent intent = new Intent(mContext, SelectModelActivity.class);
        intent.putExtra("toWhere", toWhere);
        // 有提示内容时才传递提示参数
        if (!TextUtils.isEmpty(switch_template_notice)) {
            intent.putExtra("switch_template_notice", switch_template_notice);
            intent.putExtra("switch_template_notice_title", getString(isCheckMode() ? R.string.device_tips : R.string.remind));
            intent.putExtra("switch_template_notice_cancel", getString(isCheckMode() ? R.string.error_code_320019 : R.string.cancel));
        }
        // The chosen template comes back in onActivityResult with resultCode backToCheckAction.
        startActivityForResult(intent, StaticDataUtils.ActionToSelectModel);
    }

    /**
     * 展示右上角更多按钮下拉内容
     * @param anchor
     */
    private void showCameraMorePopup(View anchor) {
        // The popup is 160 dp wide and focusable, so an outside touch dismisses it; its one row
        // opens the store overview.
        View popupView = getLayoutInflater().inflate(R.layout.popup_patrol_add_more, null, false);

        PopupWindow popupWindow = new PopupWindow(popupView, DpOrPxUtils.dpToPx(mContext, 160), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getDrawable(R.drawable.bg_ffffff_15));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(DpOrPxUtils.dpToPx(mContext, 8));

        // 门店概览
        View rowStoreOverview = popupView.findViewById(R.id.store_overview_row);
        rowStoreOverview.setOnClickListener(v -> {
            popupWindow.dismiss();
            Intent intent = new Intent(mContext, StoreDetailActivity.class);
            intent.putExtra("dept_id", dept_id);
            intent.putExtra("dept_space_id", dept_space_id);
            startActivity(intent);
        });

        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    /**
     * 录像操作
     */
    private void recordAction() {
        // 检查是否有录像权限
        if (!Utils.checkPermission(mContext, "camera:record")) {
            return;
        }

        // Toggles recording and the flag together, then refreshes the record button from the flag.
        if (!isRecording) {
            isRecording = true;
            mPlayer.startRecord();
        } else {
            isRecording = false;
            mPlayer.stopRecord();
        }
        updateRecordView();
    }

    /**
     * 停止录像
     */
    private void stopRecord() {
        // Stops recording only when one is running, so callers can call it whenever playback stops
        // or jumps.
        if (isRecording) {
            recordAction();
        }
    }

    /**
     * 切换清晰度
     */
    private void changeVideoMode() {
        // 检查是否允许切换清晰度
        if (!mPlayer.isQualitySwitchAllowed()) {
            return;
        }

        if (mPlayer.getCurrentStatus() == 1) {
            CameraVideoModeDialog.show(
                    mContext,
                    deviceSerial,
                    flowPattern,
                    90,
                    90,
                    48,
                    new CameraVideoModeDialog.OnVideoModeSelectedListener() {
                        @Override
                        public void onAction(EZConstants.EZVideoLevel ezVideoLevel) {
                            // The chosen level is kept in flowPattern and sent to the player, so
                            // reopening the dialog shows it as current.
                            flowPattern = ezVideoLevel.getVideoLevel();
                            mPlayer.setVideoLevel(flowPattern);
                        }
                    }
            );
        }
    }

    /**
     *  实时预览和回放切换
     */
    private void changePlayStatus() {
        // 回放中时，切回预览
        if (cameraPlayType != -1) {
            cameraPlayType = -1;
            isShowCalendarView = false;
            if (playbackManager != null) {
                playbackManager.setPlayType(-1);
            }
            changeIsPlaying();
            changeCameraPlayView();
            return;
        }

        // toReplay switches to local when it is available, otherwise to cloud. If neither is
        // available, the page stays in live view while only a toast is shown.
        isShowCalendarView = true;
        // Example: with no local records and cloud supported, toReplay opens cloud replay; with
        // neither supported, cameraPlayType stays -1 and the calendar flag is reset so the content
        // stays visible.
        toReplay();
        if (cameraPlayType == -1) {
            isShowCalendarView = false;
        }
    }

    /**
     *  初始化日历
     */
    private void initCalendarView() {
        // Sets up the calendar for the current play type, device and queryDate; a picked day is
        // parsed with yyyy-MM-dd and a new search starts through changePlayDate.
        CalendarHelper.setupCalendar(
                mContext,
                accessToken,
                binding.commonReplayView.commonPlayBackView.calendarRecyclerView,
                binding.commonReplayView.commonPlayBackView.yearMonth,
                binding.commonReplayView.commonPlayBackView.previous,
                binding.commonReplayView.commonPlayBackView.next,
                0,
                queryDate,
                cameraPlayType,
                deviceSerial,
                channelNo,
                "#383231",
                new CalendarHelper.Callback() {
                    @Override
                    public void selectDate(String selectDate) {
                        try {
                            queryDate = sdf.parse(selectDate);
                            changePlayDate();
                        } catch (ParseException e) {
                            // A parse failure throws before the assignment, so queryDate keeps the
                            // previous day.
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * 跳转回放
     */
    private void toReplay() {
        // 检查是否有回放权限
        if (!Utils.checkPermission(mContext, "camera:hf")) {
            return;
        }

        // 优先显示本地录像，如果本地录像不可用则显示云录像
        if (isSupportDevice) {
            toLocalReplay();
        } else if (isSupportCloud) {
            toCloudReplay();
        } else {
            CustomToast.showCustomToast(mContext, getString(R.string.camera_no_record), Gravity.CENTER, 0, 0, 0);
        }
    }

    /**
     * 跳转到本地录像
     */
    private void toLocalReplay() {
        // 检查是否有回放权限
        if (!Utils.checkPermission(mContext, "camera:hf")) {
            return;
        }

        if (isSupportDevice) {
            //有本地录像
            cameraPlayType = 0;
            if (playbackManager != null) {
                playbackManager.setPlayType(0);
            }
            changeCameraPlayView();
            changeIsPlaying();
            changePlayBackTypeView();
            initCalendarView();
        } else {
            // Tapping the local tab without local records only shows a toast and leaves the
            // current play type unchanged.
            CustomToast.showCustomToast(mContext, getString(R.string.camera_no_local_record), Gravity.CENTER, 0, 0, 0);
        }
    }

    /**
     * 跳转到云录像
     */
    private void toCloudReplay() {
        // 检查是否有回放权限
        if (!Utils.checkPermission(mContext, "camera:hf")) {
            return;
        }

        if (isSupportCloud) {
            //有云录像
            cameraPlayType = 1;
            if (playbackManager != null) {
                playbackManager.setPlayType(1);
            }
            changeCameraPlayView();
            changeIsPlaying();
            changePlayBackTypeView();
            initCalendarView();
        } else {
            CustomToast.showCustomToast(mContext, getString(R.string.camera_no_cloud_record), Gravity.CENTER, 0, 0, 0);
        }
    }

    /**
     * 拍照截屏
     */
    private void capturePicAction() {
        mPlayer.capturePicture(1, new Consumer<String>() {
            @Override
            public void accept(String s) throws Throwable {
                // The captured picture URL is saved to the department's library with type 1 and
                // the "camera:capture" tag, along with the current channel id.
                UploadPicUtil.patrolPicSave(mContext, dept_space_id, channel_id, s, 1, "camera:capture");
            }
        });
    }

    /**
     * 评估列表滚动时，根据首个可见题目同步左侧分组选中状态
     */
    private void syncEvaluateGroupSelectionFromScroll() {
        // Runs only in grouped view. It skips unknown positions (group id below 0) and the already
        // selected group, so scrolling within one group does not redraw the left list.
        if (isCheckMode() || leftType != 0 || patrolQuestionListAdapter == null || patrolGroupListAdapter == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = binding.commonEvaluateView.rightList.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        int currentGroupId = patrolQuestionListAdapter.getGroupIdAtPosition(firstVisiblePosition);
        if (currentGroupId < 0 || currentGroupId == evalManager.getPatrolTemplateGroupId()) {
            return;
        }
        // Finds the group by id rather than position because the left list and the question list
        // are ordered separately.
        for (int i = 0; i < evalManager.getGroupList().size(); i++) {
            if (evalManager.getGroupList().get(i).getId() == currentGroupId) {
                evalManager.selectGroup(i);
                patrolGroupListAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * 检查列表滚动时同步左侧巡检标准选中状态
     */
    private void syncCheckGroupSelectionFromScroll() {
        // 仅 type 为 1（显示分组列表）时同步
        if (!isCheckMode() || checkManager.getType() != 1 || checkProblemAdapter == null || checkGroupListAdapter == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = binding.commonCheckView.problemRecyclerview.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        int currentGroupId = checkProblemAdapter.getGroupIdAtPosition(firstVisiblePosition);
        int positionInList = checkManager.findGroupPositionById(currentGroupId);
        // A group id missing from the list gives position -1 and is ignored, as is the group that
        // is already selected.
        if (positionInList >= 0 && currentGroupId != checkManager.getPatrolTemplateGroupId()) {
            checkManager.selectGroup(positionInList);
            checkGroupListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Routes taps on check item rows by the tapped view's id and wires the standard list taps.
     */
    private void checkListItemClick() {
        checkProblemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, @SuppressLint("RecyclerView") int position) {
                PatrolQuestionListModel.DataDTO.ListDTO model = (PatrolQuestionListModel.DataDTO.ListDTO) adapter.getData().get(position);
                // 记录当前点击的是第几个item，用于返回时定位
                checkManager.setCurLoadPicPosition(position);
                int id = view.getId();
                if (id == R.id.select_icon) {  // 选中/取消
                    // 点击前是否不处于选中(1)状态
                    boolean isPass = model.getPassNot() != 1;
                    model.setPassNot(model.getPassNot() == -1 ? 1 : -1);

                    int curListPicNum = model.getPicList() != null ? model.getPicList().size() : 0;//获取图片数量
                    // spdj 模式下，新选中且未达图片上限时，自动截图 1 张
                    if (isPass && model.getPassNot() == 1 && "spdj".equals(toWhere) && mPlayer != null) {
                        if (checkManager.getMaxPicNum() > curListPicNum) {
                            mPlayer.capturePicture(1, new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Throwable {
                                    // 截图上传成功后加入该检查项的图片列表
                                    if (checkManager.addUploadedPic(model, s)) {
                                        checkProblemAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }
                    // 抓拍检查：绑定抓拍图片
                    if (toWhere.equals("zpdj")) {
                        // 如果zpUrl2为空，只传递zpUrl；如果都不为空，传递List
                        if (zpUrl2.isEmpty())
                            checkManager.bindCapturePic(model, zpUrl);
                        else {
                            List<String> picUrls = new ArrayList<>();
                            picUrls.add(zpUrl);
                            picUrls.add(zpUrl2);
                            checkManager.bindCapturePic(model, picUrls);
                        }
                    }
                    // The score is applied after the selection change, and the list and header are
                    // refreshed from it.
                    checkManager.applySelectionScore(model);
                    checkProblemAdapter.replaceData(adapter.getData());
                    refreshCheckScoreView();

                } else if (id == R.id.score_2 || id == R.id.change_score_lv) {  // 扣分
                    // The deduction dialog opens only for selected items (passNot 1); taps on
                    // unselected items are ignored.
                    if (model.getPassNot() == 1) {
                        CommonDialog.showXjDialog(mContext, adapter.getData(), position, checkProblemAdapter, list -> {
                            refreshCheckScoreView();
                        });
                    }
                } else if (id == R.id.action_1) {  // 图库
                    showPicList(1, model);
                } else if (id == R.id.action_2) {  // 相册
                    // 动态计算剩余可添加图片的张数
                    List<PatrolQuestionListModel.DataDTO.ListDTO.picList> picList = model.getPicList();
                    // Gallery limit is what remains under the maximum. Example: maximum 5 with 3
                    // uploaded leaves 2; with 5 uploaded the toast shows and the gallery does not
                    // open.
                    int uploadedCount = picList != null ? picList.size() : 0;
                    int remainingCount = checkManager.getMaxPicNum() - uploadedCount;
                    if (remainingCount <= 0) {
                        CustomToast.showCustomToast(mContext, getString(R.string.spotcheck_max_upload, checkManager.getMaxPicNum()), Gravity.CENTER, 0, 0, 0);
                        return;
                    }
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(remainingCount)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    uploadCheckPic(result, model);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else if (id == R.id.action_3) {  // 备注
                    // The remark area closes only when its text is empty; a written remark keeps
                    // it open.
                    if (model.isShowRemark()) {
                        if (model.getRemark().isEmpty()) {
                            model.setShowRemark(false);
                        }
                    } else {
                        model.setShowRemark(true);
                    }
                    checkProblemAdapter.notifyItemChanged(position);
                } else if (id == R.id.remark_et) {
                    PatrolDialog.showInputRemarkDialog(mContext, model.getRemark(), new PatrolDialog.OnInputRemarkListener() {
                        @Override
                        public void onSubmit(String remark) {
                            model.setRemark(remark);
                            checkProblemAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else if (id == R.id.item_title_view) {  // 展开隐藏扣分规则
                    // 设置详情展开与隐藏
                    model.getItemData().setShow(!model.getItemData().getShow());
                    checkProblemAdapter.replaceData(adapter.getData());
                } else if (id == R.id.action_4) {  // 重置选择
                    // Reset returns the item to unselected (-1) and re-applies the score, so its
                    // deduction leaves the total.
                    model.setPassNot(-1);
                    checkManager.applySelectionScore(model);
                    checkProblemAdapter.notifyItemChanged(position);
                    refreshCheckScoreView();
                } else if (id == R.id.standard_title_lv) {  // 评分标准
                    model.setShowStandard(!model.isShowStandard());
                    checkProblemAdapter.notifyDataSetChanged();
                }
            }
        });

        // 巡检标准点击事件
        checkGroupListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selects the standard, redraws the list and, in type 1, scrolls its first item to
                // the top; a group with no items (-1) is not scrolled.
                checkManager.selectGroup(position);
                // 更新分组列表选中状态
                checkGroupListAdapter.replaceData(checkManager.getGroupList());
                checkProblemAdapter.setPatrol_template_group_id(checkManager.getPatrolTemplateGroupId());
                // type 为 1 时滚动到对应分组的首个检查项
                if (checkManager.getType() == 1) {
                    int groupPosition = checkManager.getFirstQuestionPositionForGroup(checkManager.getPatrolTemplateGroupId());
                    if (groupPosition >= 0) {
                        RecyclerView.LayoutManager layoutManager = binding.commonCheckView.problemRecyclerview.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(groupPosition, 0);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取后台API数据
     */
    private void initApi() {
        // Starts loading for the current mode. Check mode loads the template and, for spdj only,
        // the channel details and list; evaluation mode also creates the evaluation adapters.
        if (isCheckMode()) {
            checkManager.loadData(patrol_template_id, checkLoadListener);
            if (toWhere.equals("spdj")) {
                devicesChannelInfo();
                devicesChannelList();
            }
        } else {
            // xxkp loads as patrol type 2 and every other evaluation key as type 1; the template
            // listener checks type 2 for sign-in.
            int patrolType = toWhere.equals("xxkp") ? 2 : 1;
            evalManager.loadData(patrol_template_id, patrolType, draft_id, evalLoadListener);
            // 评估模式：获取设备和通道信息
            if (cur_eval_type != 1 && !deviceSerial.equals("")) {
                devicesChannelInfo();
            }
            devicesChannelList();
            // initModelList builds new adapters and listeners each time, so running initApi again
            // after a template switch replaces them.
            initModelList();
            // cur_eval_type 为 2 时：加载评估记录
            if (cur_eval_type == 2) {
                evalManager.loadEvalRecord(patrol_eval_id, table_date, new EvaluateProblemManager.RecordCallback() {
                    @Override
                    public void onSuccess(List<PatrolEvalRecordModel.DataDTO.ListDTO> recordList) {
                        CommonDialog.showRecordList(mContext, recordList, new CommonDialog.OnDialogActionListener() {
                            @Override
                            public void onSubmit() {
                                evalManager.cancelEval(patrol_eval_id, table_date, new EvaluateProblemManager.SimpleCallback() {
                                    @Override
                                    public void onSuccess() {
                                        CustomToast.showCustomToast(mContext, getString(R.string.evaluate_cancel_success),
                                                Gravity.CENTER, 0, 0, 0);
                                        finish();

                                    }

                                    @Override
                                    public void onFailure(String errorMsg) {
                                        CustomToast.showCustomToast(mContext, errorMsg,
                                                Gravity.CENTER, 0, 0, 0);
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        CustomToast.showCustomToast(mContext, errorMsg,
                                Gravity.CENTER, 0, 0, 0);

                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key never reaches the default handling: check mode may confirm before
        // closing, and evaluation mode tries to save a draft first.
        isShowNotice(0);
    }

    /**
     * 全屏
     */
    private void fullScreen() {
        // Full screen receives the channel, play type, support flags, display options, replay day
        // and token, so it can resume the same view.
        Intent intent = new Intent(mContext, CameraFullScreenActivity.class);
        intent.putExtra("channelModel", channelModel);
        intent.putExtra("cameraPlayType", cameraPlayType);
        intent.putExtra("isSupportCloud", isSupportCloud);
        intent.putExtra("isSupportDevice", isSupportDevice);
        intent.putExtra("isHideWater", isHideWater);
        intent.putExtra("isHideIntelAnalysis", isHideIntelAnalysis);
        intent.putExtra("queryDate", queryDate);
        intent.putExtra("dept_space_id", dept_space_id);
        intent.putExtra("accessToken", accessToken);
        startActivity(intent);
    }

    /**
     * 切换回放或者预览时视图的显示隐藏
     */
    private void changeCameraPlayView() {
        // 更新播放状态图标和文字
        binding.commonSelectCameraTitle.playStatusIcon.setBackgroundResource(
                cameraPlayType != -1 ? R.mipmap.patrol_add_icon_preview : R.mipmap.patrol_add_icon_playback);
        binding.commonSelectCameraTitle.playStatusTv.setText(
                getString(cameraPlayType != -1 ? R.string.corp_preview : R.string.camera_playback));
        binding.replayView.setVisibility(cameraPlayType != -1 && isShowCalendarView ? View.VISIBLE : View.GONE);
        binding.onlinePlayView.replayActionView.setVisibility(cameraPlayType != -1 ? View.VISIBLE : View.GONE);// 快进快退布局
        binding.onlineViewBg.setVisibility(isShowCalendarView ? View.GONE : View.VISIBLE);
        binding.contentView.setVisibility(isShowCalendarView ? View.GONE : View.VISIBLE);
        binding.onlinePlayView.changeDateIcon.setBackgroundResource(
                isShowCalendarView ? R.mipmap.common_top_3 : R.mipmap.camera_26);
        // 日期显示文字
        binding.onlinePlayView.date.setText(isShowCalendarView ? getString(R.string.common_text_collapse) :
                df.format(queryDate));
        cameraActionPlayAdapter.setCameraPlayType(cameraPlayType);
    }

    /**
     * 改变播放状态
     */
    private void changeIsPlaying() {
        // Switching playback stops recording and the current stream first; replay then sets up the
        // day's bounds and searches records, and live view restarts the stream.
        if (!isCanPlay()) {
            return;
        }

        // 停止录像
        stopRecord();
        mPlayer.stopPlay();

        if (cameraPlayType != -1) {
            // 初始化播放时间，传递 startTime 和 endTime 对象
            EzPlayDataUtils.initDayTime(binding.onlinePlayView.date, queryDate, startTime, endTime, playTime);
            changePlayDate();
        } else {
            startRealPlay();
        }
    }

    /**
     * 切换回放方式
     */
    private void changePlayBackTypeView() {
        binding.commonReplayView.replayIv1.setBackgroundResource(cameraPlayType == 0 ? R.mipmap.play_back_3 : R.mipmap.play_back_4);
        binding.commonReplayView.replayTv1.setTextColor(Color.parseColor(cameraPlayType == 0 ? "#00A9FE" : "#333333"));
        binding.commonReplayView.replayIv2.setBackgroundResource(cameraPlayType == 1 ? R.mipmap.play_back_6 : R.mipmap.play_back_5);
        binding.commonReplayView.replayTv2.setTextColor(Color.parseColor(cameraPlayType == 1 ? "#00A9FE" : "#333333"));
        binding.commonReplayView.commonPlayBackView.dateSelectLv.setVisibility(cameraPlayType == 0 ? View.VISIBLE : View.GONE);
        isShowSelectDate = false;
        binding.commonReplayView.commonPlayBackView.showDateLv.setVisibility(cameraPlayType == 1 ? View.VISIBLE : View.GONE);
        binding.commonReplayView.commonPlayBackView.showDateTv.setText(getString(R.string.common_text_75));
        binding.commonReplayView.commonPlayBackView.showDateSwitch.setChecked(isShowSelectDate);
        binding.commonReplayView.commonPlayBackView.cloudReplayRecycler.setVisibility(cameraPlayType == 1 ? View.VISIBLE : View.GONE);
        binding.onlinePlayView.timeScaleView.setVisibility(cameraPlayType == 0 ? View.VISIBLE : View.GONE);
        binding.onlinePlayView.cloudProgressLv.setVisibility(cameraPlayType == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 开始播放
     */
    private void startRealPlay() {
        // Offline evaluation hides the player, so no live stream is started there.
        if ("xxkp".equals(toWhere) || !isCanPlay()) {
            return;
        }
        // 设置设备信息
        mPlayer.setDeviceInfo(deviceSerial, channelNo, validateCode, channelModel.getDevices_id());
        // 设置质量配置
        mPlayer.setChannelQualityConfig(channelModel.getQuality(), channelModel.getIs_quality());
        // 开始播放
        mPlayer.startRealPlay();
    }

    /**
     * 绑定时间轴显示
     */
    private void updateRecyclerView() {
        // Runs on the UI thread, which matters because it touches views and is called from the
        // PlaybackManager search callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlaybackHelper.setupTimeLineRecyclerView(mContext, binding.onlinePlayView.timeScaleView, queryDate,
                        playbackManager.getEZDeviceFileList(), playbackManager.getCloudFileList(),
                        cameraPlayType, startTime, calendar -> {
                            playTime = calendar;
                            selectFileByCurTime(calendar.getTime().getTime());
                        });
            }
        });
    }

    /**
     * 切换播放日期
     */
    private void changePlayDate() {
        // Starts a new record search for queryDate; PlaybackManager also updates the day bounds,
        // playTime and the date label.
        if (playbackManager != null) {
            playbackManager.changePlayDate(queryDate, startTime, endTime, playTime, binding.onlinePlayView.date);
        }
    }

    /**
     * 按指定时间定位回放
     * @param curTime 当前时间戳（毫秒）
     */
    private void selectFileByCurTime(long curTime) {
        // curTime is only logged; the seek always targets playTime, so callers must set playTime
        // first, as the rewind, fast-forward and timeline handlers do.
        Log.e("回放选择", "curTime=" + curTime / 1000);
        if (mPlayer == null) {
            return;
        }

        // 使用playTime进行seek操作
        if (playTime != null) {
            isChangeSeek = true;
            mPlayer.seekPlayback(playTime);
        }

        // 停止录像
        stopRecord();
    }

    /**
     * 初始化评估分组列表与题目列表
     */
    private void initModelList() {
        // Both evaluation adapters wrap the manager's own group and question lists, so manager
        // changes appear after a notify.
        binding.commonEvaluateView.leftList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonEvaluateView.leftList.getItemAnimator()).setSupportsChangeAnimations(false);
        patrolGroupListAdapter = new PatrolGroupListAdapter(R.layout.item_patrol_group_view, evalManager.getGroupList());
        binding.commonEvaluateView.leftList.setAdapter(patrolGroupListAdapter);

        binding.commonEvaluateView.rightList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonEvaluateView.rightList.getItemAnimator()).setSupportsChangeAnimations(false);
        patrolQuestionListAdapter = new PatrolQuestionListAdapter(R.layout.item_patrol_problem_view, evalManager.getQuestionList());
        // Patrol type is read here, when the adapter is created, so a type set later by loadData
        // reaches the adapter only when initModelList runs again.
        patrolQuestionListAdapter.setPatrolType(evalManager.getPatrolType());
        patrolQuestionListAdapter.setShowAllGroups(true); // 默认显示全部分组
        patrolQuestionListAdapter.setGroupList(evalManager.getGroupList());
        binding.commonEvaluateView.rightList.setAdapter(patrolQuestionListAdapter);
        updateEvaluateProblemListLeftMargin();
        evaluateListItemClick();
    }

    /**
     * 巡查标准列表-项目列表单项对应点击事件
     */
    private void evaluateListItemClick() {
        //巡查标准点击入口
        patrolGroupListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 单选
                evalManager.selectGroup(position);
                patrolQuestionListAdapter.setPatrol_template_group_id(evalManager.getPatrolTemplateGroupId());
                lastItemPosition = -1;
                patrolGroupListAdapter.notifyDataSetChanged();
                patrolQuestionListAdapter.notifyDataSetChanged();
                // 按分组展示时滚动到该分组
                if (leftType == 0) {
                    int questionPos = patrolQuestionListAdapter.getFirstPositionForGroup(evalManager.getPatrolTemplateGroupId());
                    if (questionPos >= 0) {
                        RecyclerView.LayoutManager layoutManager = binding.commonEvaluateView.rightList.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(questionPos, 0);
                        }
                    }
                }
                updateScoreViews();
            }
        });
        //巡查标准对应列表点击入口
        patrolQuestionListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, @SuppressLint("RecyclerView") int position) {
                PatrolQuestionListModel.DataDTO.ListDTO model = (PatrolQuestionListModel.DataDTO.ListDTO) adapter.getData().get(position);
                // 记录当前点击的是第几个item，用于返回时定位
                evalManager.setCurLoadPicPosition(position);
                int id = view.getId();
                if (id == R.id.item_title_view) {  // 题目状态展开与收起判断
                    // Title taps alternate per row: the first tap on a new row hides its details,
                    // and a second tap on the same row shows them again and clears the marker.
                    if (lastItemPosition != position) {
                        lastItemPosition = position;
                        model.getItemData().setShow(false);
                    } else {
                        model.getItemData().setShow(true);
                        lastItemPosition = -1;
                    }
                    patrolQuestionListAdapter.notifyItemChanged(position);
                } else if (id == R.id.no_btn) {  // 不符合
                    // isPass records that the question was not already marked "not compliant"
                    // before the toggle.
                    boolean isPass = model.getPassNot() != 1;
                    evalManager.toggleNoPass(model);
                    evalManager.updateDataList(model);
                    refreshAfterStateChange();
                    // zxkp 模式下选择不符合时：若未达上限，自动截图 1 张
                    if (isPass && "zxkp".equals(toWhere) && mPlayer != null && evalManager.getRemainPicCount(model) > 0) {
                        mPlayer.capturePicture(1, new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Throwable {
                                if (evalManager.addUploadedPic(model, s)) {
                                    patrolQuestionListAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                } else if (id == R.id.yes_btn) {  // 符合
                    // Each answer button toggles its state, updates the manager's data and
                    // refreshes red-line and empty-state views; stats are recalculated at the end.
                    evalManager.togglePass(model);
                    evalManager.updateDataList(model);
                    refreshAfterStateChange();
                } else if (id == R.id.no_use) {  // 不适用
                    evalManager.toggleNotApplicable(model);
                    evalManager.updateDataList(model);
                    refreshAfterStateChange();
                } else if (id == R.id.action_1) {  // 图库-加入图片
                    showPicList(1, model);
                } else if (id == R.id.action_2) {  // 相册
                    // Remaining slots limit the gallery pick. With none left, only the toast is
                    // shown.
                    int remainingCount = evalManager.getRemainPicCount(model);
                    if (remainingCount <= 0) {
                        CustomToast.showCustomToast(mContext, getString(R.string.spotcheck_max_upload, evalManager.getMaxPicNum()), Gravity.CENTER, 0, 0, 0);
                        return;
                    }
                    // patrolType 为 2 且该题图片上传方式为 1 时拍照，否则从相册选择
                    if (evalManager.getPatrolType() == 2 && evalManager.getEffectiveOfflineImageUploadType(model) == 1) {
                        PictureSelector.create(mContext)
                                .openCamera(SelectMimeType.ofImage())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        uploadPic(result, false, model);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    } else {
                        PictureSelector.create(mContext)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setMaxSelectNum(remainingCount)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        uploadPic(result, false, model);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }
                } else if (id == R.id.action_3) {  // 备注
                    // 展开收起
                    if (model.isShowRemark()) {
                        if (model.getRemark().isEmpty()) {
                            model.setShowRemark(false);
                        }
                    } else {
                        model.setShowRemark(true);
                    }
                    patrolQuestionListAdapter.notifyItemChanged(position);
                } else if (id == R.id.action_4) {  // 截图
                    // Player capture for this question is refused once its picture limit is
                    // reached.
                    if (evalManager.getRemainPicCount(model) <= 0) {
                        CustomToast.showCustomToast(mContext, getString(R.string.spotcheck_max_upload, evalManager.getMaxPicNum()), Gravity.CENTER, 0, 0, 0);
                        return;
                    }
                    mPlayer.capturePicture(1, new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Throwable {
                            // 截图上传成功后添加到该题图片列表
                            if (evalManager.addUploadedPic(model, s)) {
                                patrolQuestionListAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } else if (id == R.id.remark_et) {  // 输入备注文本
                    PatrolDialog.showInputRemarkDialog(mContext, model.getRemark(), new PatrolDialog.OnInputRemarkListener() {
                        @Override
                        public void onSubmit(String remark) {
                            model.setRemark(remark);
                            patrolQuestionListAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else if (id == R.id.standard_title_lv) {  // 评分标准
                    model.setShowStandard(!model.isShowStandard());
                    patrolQuestionListAdapter.notifyDataSetChanged();
                } else if (id == R.id.score_click_area || id == R.id.score_type || id == R.id.score_unit || id == R.id.score) {  // 修改评分（全部点击区域）
                    // 配置为 1 时允许修改问题评分
                    if (evalManager.getQuestionScoreEditable() == 1) {
                        PatrolQuestionListModel.DataDTO.ListDTO questionModel = model;
                        int currentType = questionModel.getPassNot();
                        // 只有符合/不符合状态可修改
                        if (currentType == 0 || currentType == 1) {
                            // Adjustment inside the dialog is allowed only when the question's
                            // group type is not 0 and its point type is 1.
                            boolean isEmployee = questionModel.getGroup_type().intValue() != 0;
                            boolean isCanAdjust = isEmployee && questionModel.getPointType().intValue() == 1;
                            ScoreAdjustDialogHelper.showScoreDialog(mContext, questionModel.getScore(), questionModel.getNew_score(), isCanAdjust, currentType, evalManager.isQuestionScoreDecimalEnabled(), newScore -> {
                                // The new score triggers a full recalculation and rebind of both
                                // lists; the return skips the general refresh, which the dialog
                                // callback does after the edit.
                                questionModel.setNew_score(newScore);
                                // 更新所有相关数据
                                evalManager.refreshAllStats();
                                evalManager.calculateLeftItemNum();
                                evalManager.calculateByQuestion();
                                patrolQuestionListAdapter.setRedLineQuestionList(evalManager.getRedLineQuestionList());
                                patrolQuestionListAdapter.replaceData(evalManager.getQuestionList());
                                patrolGroupListAdapter.notifyDataSetChanged();
                                updateNumViews();
                                updateScoreViews();
                            });
                            return;
                        }
                    }
                }
                // 刷新列表并重新计算统计数据
                patrolQuestionListAdapter.notifyDataSetChanged();
                evalManager.calculateLeftItemNum();
                evalManager.calculateByQuestion();
                updateNumViews();
                updateScoreViews();
            }
        });
    }

    /**
     * 刷新状态变更后的UI
     */
    private void refreshAfterStateChange() {
        // Refreshes only what answer changes affect; the counters and score are refreshed
        // afterwards by the caller.
        patrolQuestionListAdapter.setRedLineQuestionList(evalManager.getRedLineQuestionList());
        patrolGroupListAdapter.notifyDataSetChanged();
        updateEvaluateProblemEmptyState();
    }

    /**
     * 切换问题上端栏类型事件
     */
    private void changeProblemListType() {
        // 恢复选中样式
        binding.commonEvaluateView.selectIcon1.setVisibility(problemType == -1 ? View.VISIBLE : View.GONE);
        binding.commonEvaluateView.selectIcon2.setVisibility(problemType == 0 ? View.VISIBLE : View.GONE);
        binding.commonEvaluateView.selectIcon3.setVisibility(problemType == 1 ? View.VISIBLE : View.GONE);
        binding.commonEvaluateView.selectIcon4.setVisibility(problemType == 2 ? View.VISIBLE : View.GONE);
        binding.commonEvaluateView.num1.setTextColor(problemType == -1 ? Color.parseColor("#00A9FE") : Color.parseColor("#202020"));
        binding.commonEvaluateView.num2.setTextColor(problemType == 0 ? Color.parseColor("#00A9FE") : Color.parseColor("#202020"));
        binding.commonEvaluateView.num3.setTextColor(problemType == 1 ? Color.parseColor("#00A9FE") : Color.parseColor("#202020"));
        binding.commonEvaluateView.num4.setTextColor(problemType == 2 ? Color.parseColor("#00A9FE") : Color.parseColor("#202020"));

        binding.commonEvaluateView.numTitle1.setTextColor(problemType == -1 ? Color.parseColor("#00A9FE") : Color.parseColor("#202020"));
        binding.commonEvaluateView.numTitle2.setTextColor(problemType == 0 ? Color.parseColor("#00A9FE") : Color.parseColor("#202020"));
        binding.commonEvaluateView.numTitle3.setTextColor(problemType == 1 ? Color.parseColor("#00A9FE") : Color.parseColor("#202020"));
        binding.commonEvaluateView.numTitle4.setTextColor(problemType == 2 ? Color.parseColor("#00A9FE") : Color.parseColor("#202020"));
        // 适配器按筛选类型过滤问题列表
        patrolQuestionListAdapter.setCurProblemType(problemType);
        updateEvaluateProblemEmptyState();
    }
    /**
     * 更新评估项目右侧空态：仅按结果类型展示且当前筛选无题目时显示
     */
    private void updateEvaluateProblemEmptyState() {
        // The filtered-empty view shows only when data exists, the list is in result-type view
        // (leftType 1), and the current tab has no questions. Example: all answered and the
        // unevaluated tab chosen shows the "none unassessed" text.
        boolean isDataEmpty = evalManager.isDataEmpty();
        boolean shouldShowEmpty = !isDataEmpty
                && leftType == 1
                && (patrolQuestionListAdapter != null
                && !patrolQuestionListAdapter.hasQuestionsForCurrentProblemType());
        binding.commonEvaluateView.rightListEmptyView.setVisibility(shouldShowEmpty ? View.VISIBLE : View.GONE);
        // The list hides both when the template has no data and when the filtered-empty view is
        // shown.
        binding.commonEvaluateView.rightList.setVisibility(shouldShowEmpty || isDataEmpty ? View.GONE : View.VISIBLE);
        if (shouldShowEmpty) {
            binding.commonEvaluateView.rightListEmptyText.setText(problemType == -1
                    ? R.string.evaluate_none_unassessed
                    : R.string.evaluate_none);
        }
    }

    /**
     * 动态调节收缩窗口的内容布局位置
     */
    private void applyCollapsedContentPosition() {
        // Online modes measure the online title bar and offline modes the offline one.
        View titleView;
        if (toWhere.equals("zxkp") || toWhere.equals("spdj"))
            titleView = binding.xskpTitleViewRl;
        else
            titleView = binding.xxkpTitleViewRl;

        // 确保两个视图都已经布局完成
        if (titleView.getHeight() > 0 && binding.topContentView.getHeight() > 0) {
            //固定间隙
            int adjustDp = 20;
            int targetMarginDp = 12;
            int adjustPx = DpOrPxUtils.dpToPx(binding.contentView.getContext(), adjustDp);
            int targetMarginPx = DpOrPxUtils.dpToPx(binding.contentView.getContext(), targetMarginDp);
            int currentTopMarginPx = titleView.getBottom() + adjustPx - targetMarginPx;
            int currentBottomMarginPx = binding.topContentView.getBottom();

            int newMarginPx = currentTopMarginPx - currentBottomMarginPx;

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.contentView.getLayoutParams();
            params.setMargins(params.leftMargin, newMarginPx, params.rightMargin, params.bottomMargin);
            binding.contentView.setLayoutParams(params);
        } else {
            // 如果还没准备好，在下一帧重试
            binding.contentView.post(() -> applyCollapsedContentPosition());
        }
    }

    /**
     * 切换评估方式
     */
    private void switchEvaluateType() {
        // Flips between grouped view (0) and result-type view (1); the adapter shows all groups
        // only in grouped view.
        leftType = (leftType == 0) ? 1 : 0;
        patrolQuestionListAdapter.setDisplayMode(leftType, leftType == 0, evalManager.getGroupList());
        // 重置问题类型为未评估
        problemType = -1;
        changeProblemListType();
        updateEvaluateListTypeViews(evalManager.isDataEmpty());
        evalManager.calculateLeftItemNum();
        updateNumViews();
    }

    /**
     * 切换评估展示状态后刷新左侧列表和分组关联控件。
     */
    private void updateEvaluateListTypeViews(boolean isDataEmpty) {
        // Result-type view shows the tab row and hides the group list and its toggle; grouped view
        // shows the group list only when toggled on and data exists.
        binding.commonEvaluateView.leftListProblem.setVisibility(leftType == 1 ? View.VISIBLE : View.GONE);
        binding.commonEvaluateView.leftList.setVisibility(leftType == 0 && isLeftGroupListShown && !isDataEmpty ? View.VISIBLE : View.GONE);
        binding.commonEvaluateView.actionBtn3.setVisibility(leftType == 0 ? View.VISIBLE : View.GONE);
        binding.commonEvaluateView.actionBtn3.setBackgroundResource(isLeftGroupListShown ? R.mipmap.action_btn_group_list_collapse : R.mipmap.action_btn_group_list_expand);
        binding.commonEvaluateView.searchView.setSearchBarMarginLeftDp((leftType == 1 || isLeftGroupListShown) ? 5 : 15);
        binding.commonEvaluateView.groupScoreTv.setVisibility(View.GONE);
        updateEvaluateProblemListLeftMargin();
    }

    /**
     * 切换检查方式
     */
    private void switchCheckType() {
        // Restyles the type buttons, updates the standard list and action buttons, then rebinds
        // the items for the new type.
        int curType = checkManager.getType();
        // 检查类型按钮样式
        binding.commonCheckView.type1Tv2.setTextColor(curType == 0 ? Color.parseColor("#FFFFFF") : Color.parseColor("#333333"));
        binding.commonCheckView.type2Tv2.setTextColor(curType == 1 ? Color.parseColor("#FFFFFF") : Color.parseColor("#333333"));
        binding.commonCheckView.type1Tv2.setBackgroundResource(curType == 0 ? R.drawable.bg_00a9fe_15 : R.drawable.bg_translater);
        binding.commonCheckView.type2Tv2.setBackgroundResource(curType == 1 ? R.drawable.bg_00a9fe_15 : R.drawable.bg_translater);

        // 类型切换后，控制分组列表和按钮显示状态
        binding.commonCheckView.searchView.setVisibility(View.VISIBLE);
        binding.commonCheckView.groupRecyclerview.setVisibility((curType == 1 && isLeftGroupListShown) ? View.VISIBLE : View.GONE);
        updateCheckActionButtons();
        binding.commonCheckView.actionBtn2.setBackgroundResource(isLeftGroupListShown ? R.mipmap.action_btn_group_list_collapse : R.mipmap.action_btn_group_list_expand);
        binding.commonCheckView.searchView.setSearchBarMarginLeftDp((checkManager.getType() == 1 && isLeftGroupListShown) ? 5 : 15);
        updateCheckProblemListLeftMargin();

        checkProblemAdapter.setType(curType);

        // 根据类型切换数据源
        switch (curType) {
            // Flat type rebinds the full list; grouped type keeps the selected standard and syncs
            // the highlight after the list has been laid out.
            case 0:
                // 显示所有检查项
                checkProblemAdapter.replaceData(checkManager.getQuestionList());
                break;
            default:
                // 按分组显示：同步当前分组
                checkProblemAdapter.setPatrol_template_group_id(checkManager.getPatrolTemplateGroupId());
                checkGroupListAdapter.replaceData(checkManager.getGroupList());
                // 延迟同步，确保列表已经刷新完成
                binding.commonCheckView.problemRecyclerview.post(new Runnable() {
                    @Override
                    public void run() {
                        syncCheckGroupSelectionFromScroll();
                    }
                });
                break;
        }
    }

    /**
     * 检查模式右上角按钮显示规则：type 为 0 时隐藏分组和详情按钮
     */
    private void updateCheckActionButtons() {
        // Flat type hides the group and detail buttons and moves the fold button to 12 dp from the
        // right edge; grouped type leaves 134 dp for the two hidden buttons.
        int curType = checkManager.getType();
        boolean isFlatMode = curType == 0;
        binding.commonCheckView.actionBtn1.setVisibility(View.VISIBLE);
        binding.commonCheckView.actionBtn2.setVisibility(isFlatMode ? View.GONE : View.VISIBLE);
        binding.commonCheckView.actionBtn3.setVisibility(isFlatMode ? View.GONE : View.VISIBLE);

        RelativeLayout.LayoutParams actionParams = (RelativeLayout.LayoutParams) binding.commonCheckView.actionBtn1.getLayoutParams();
        int rightMarginDp = isFlatMode ? 12 : 134;
        int rightMarginPx = DpOrPxUtils.dpToPx(binding.commonCheckView.actionBtn1.getContext(), rightMarginDp);
        actionParams.setMargins(actionParams.leftMargin, actionParams.topMargin, rightMarginPx, actionParams.bottomMargin);
        binding.commonCheckView.actionBtn1.setLayoutParams(actionParams);
    }

    /**
     * 同步右侧评估项目区域左边距
     */
    private void updateEvaluateProblemListLeftMargin() {
        // Evaluation list margin: 5 dp when the group list or the tab row is beside it, otherwise
        // 15 dp.
        int marginDp = (leftType == 1 || isLeftGroupListShown) ? 5 : 15;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.commonEvaluateView.rightList.getLayoutParams();
        params.leftMargin = DpOrPxUtils.dpToPx(binding.commonEvaluateView.rightList.getContext(), marginDp);
        binding.commonEvaluateView.rightList.setLayoutParams(params);
    }

    /**
     * 同步右侧检查项目区域左边距
     */
    private void updateCheckProblemListLeftMargin() {
        // Check list margin: 5 dp only in grouped type with the standard list shown, otherwise 15
        // dp.
        int marginDp = (checkManager.getType() == 1 && isLeftGroupListShown) ? 5 : 15;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.commonCheckView.problemRecyclerview.getLayoutParams();
        params.leftMargin = DpOrPxUtils.dpToPx(binding.commonCheckView.problemRecyclerview.getContext(), marginDp);
        binding.commonCheckView.problemRecyclerview.setLayoutParams(params);
    }

    /**
     * 刷新顶部选项数量文字
     */
    private void updateNumViews() {
        // The four numbers match the tabs in order: unevaluated, compliant, not compliant and not
        // applicable.
        binding.commonEvaluateView.num1.setText("(" + evalManager.getNum1() + ")");
        binding.commonEvaluateView.num2.setText("(" + evalManager.getNum2() + ")");
        binding.commonEvaluateView.num3.setText("(" + evalManager.getNum3() + ")");
        binding.commonEvaluateView.num4.setText("(" + evalManager.getNum4() + ")");
    }

    /**
     * 刷新评分与问题进度
     */
    private void updateScoreViews() {
        // Progress shows answered over total questions; the score line shows the final score over
        // the reality score.
        binding.commonEvaluateView.questionNum.setText(evalManager.getCurSelectQuestion() + "/" + evalManager.getTotalQuestion());
        binding.commonEvaluateView.score.setText("" + evalManager.getEvalRealityFinalScore());
        binding.commonEvaluateView.totalScore.setText(getString(R.string.evaluate_total_score_format, evalManager.getEvalRealityScore()));
        binding.commonEvaluateView.groupScoreTv.setText(evalManager.getCurGroupScoreText());
    }

    // ==================== 文件上传方法 ====================

    /**
     * 检查模式：上传图片并加入指定检查项
     */
    private void uploadCheckPic(ArrayList<LocalMedia> result, PatrolQuestionListModel.DataDTO.ListDTO question) {
        // Uploads the picked files one by one and adds each returned URL to the check item. Files
        // that cannot be resolved are skipped and do not count toward pending uploads.
        if (result == null || result.isEmpty()) return;
        //重置上传队列中的任务数量
        pendingUploads = 0;
        for (int i = 0; i < result.size(); i++) {
            Uri mediaUri = Uri.parse(result.get(i).getPath());
            File originFile = Utils.getFileFromUri(mContext, mediaUri);
            if (originFile == null) continue;
            pendingUploads++;

            UploadPicUtil.uploadPicSinger(mContext, originFile, "patrol", new UploadPicUtil.UploadCallback() {
                @Override
                public void onSuccess(String url) {
                    // 加入当前检查项的图片列表
                    if (checkManager.addUploadedPic(question, url)) {
                        checkProblemAdapter.notifyDataSetChanged();
                    }
                    onUploadFinished();
                }

                @Override
                public void onFailure(String error) {
                    onUploadFinished();
                }
            });
        }

        // 只有在有上传任务时才显示Dialog
        if (pendingUploads > 0) {
            dialog.show();
        }
    }

    /**
     * 上传单张/多张图片
     *
     * @param result   图片列表
     * @param isSave   true=保存到图库，false=添加到题目图片
     */
    private void uploadPic(ArrayList<LocalMedia> result, boolean isSave) {
        uploadPic(result, isSave, null);
    }

    /**
     * 上传单张/多张图片
     *
     * @param result   图片列表
     * @param isSave   true=保存到图库，false=添加到题目图片
     * @param question 要添加图片的问题（isSave=false时需要）
     */
    private void uploadPic(ArrayList<LocalMedia> result, boolean isSave, PatrolQuestionListModel.DataDTO.ListDTO question) {
        // 注意：不重置 pendingUploads，允许并发上传
        for (int i = 0; i < result.size(); i++) {
            Uri mediaUri = Uri.parse(result.get(i).getPath());
            File originFile = Utils.getFileFromUri(mContext, mediaUri);
            if (originFile == null) continue;
            pendingUploads++;

            UploadPicUtil.uploadPicSinger(mContext, originFile, "patrol", new UploadPicUtil.UploadCallback() {
                @Override
                public void onSuccess(String url) {
                    // With isSave the URL goes to the department library with type 2 and the
                    // "Inspection" tag; otherwise it is added to the question if a slot remains.
                    if (isSave) {
                        // 保存到图库
                        UploadPicUtil.patrolPicSave(mContext, dept_space_id, channel_id, url, 2, "Inspection");
                    } else {
                        // 添加到问题的图片列表
                        if (evalManager.addUploadedPic(question, url)) {
                            patrolQuestionListAdapter.notifyDataSetChanged();
                        }
                    }
                    onUploadFinished();
                }

                @Override
                public void onFailure(String error) {
                    onUploadFinished();
                }
            });
        }

        // 只有在有上传任务时才显示Dialog
        if (pendingUploads > 0) {
            dialog.show();
        }
    }

    /**
     * 上传完成回调，所有并发上传完成后才关闭 dialog
     */
    private void onUploadFinished() {
        // Each finished or failed upload decrements the counter. Example: 3 uploads close the
        // dialog after the third callback; a negative count is clamped back to 0.
        pendingUploads--;
        if (pendingUploads <= 0) {
            pendingUploads = 0;
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        }
    }


    /**
     * 获取当前设备属性
     */
    private void devicesChannelInfo() {
        // Loads the current channel's details and, on code "200", refreshes the channel state and
        // then starts live view and the capacity queries. Other codes do nothing, and exceptions
        // in the handler are only printed.
        DeviceService.devicesChannelInfo(deviceSerial, channelNo, new DeviceService.devicesChannelInfoCallback() {
            @Override
            public void onSuccess(DeviceChannelInfoModel model) {
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200":
                            // 成功获取数据
                            channelModel = model.getData();
                            channel_id = model.getData().getId();
                            devices_id = model.getData().getDevices_id();
                            dept_id = model.getData().getDept_id();
                            flowPattern = model.getData().getQuality();
                            // 更新设备名称
                            binding.commonSelectCameraTitle.cameraCenterText.setText(model.getData().getChannelName());
                            // 更新回放布局中的设备名称
                            binding.commonReplayView.cameraNameReplay.setText(model.getData().getChannelName());
                            Glide.with(mContext).asBitmap().load(channelModel.getPicUrl()).into(binding.onlinePlayView.sxtImg);
                            // The verification code is kept only for encrypted channels; a missing
                            // device info or code becomes "".
                            Integer isEncrypt = model.getData().getIsEncrypt();
                            validateCode = model.getData().getDeviceInfo() != null ? model.getData().getDeviceInfo().getValidateCode() : "";
                            if (isEncrypt != null && isEncrypt == 1) {
                                validateCode = validateCode != null ? validateCode : "";
                            } else {
                                validateCode = "";
                            }

                            // 更新水印
                            ChannelWatermarkView.updateWatermarkView(
                                    mContext,
                                    binding.onlinePlayView.waterShowRecyclerView,
                                    model.getData().getWatermark(),
                                    true
                            );

                            // 保存到最近观看
                            RecentlyWatch.saveData(mContext, channelModel, new RecentlyWatch.DataCallback<RecentlyWatchModel>() {
                                @Override
                                public void onResult(RecentlyWatchModel data) {
                                    isHideWater = data.isHideWater;
                                    isHideIntelAnalysis = data.isHideIntelAnalysis;
                                }
                            });

                            // 设置 PlaybackManager 的设备信息
                            if (playbackManager != null) {
                                // PlaybackManager learns the device before live view starts, so a
                                // later replay search uses the same channel.
                                playbackManager.setDeviceInfo(deviceSerial, channelNo);
                            }
                            // 开始播放
                            startRealPlay();
                            // 获取设备录像能力
                            getCapacity();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                CustomToast.showCustomToast(mContext, message, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 获取通道列表
     */
    private void devicesChannelList() {
        // Loads the department's channel list. For plan tasks, or when no device was given, the
        // first channel becomes current and its details are fetched.
        DeviceService.devicesChannelList(dept_id, "", 1, 100, 0, -1, 0, "", 0, -1, new DeviceService.devicesChannelListCallback() {
            @Override
            public void onSuccess(DeviceChannelListModel model) {
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200":
                            deviceList = model.getData().getList();
                            if ((cur_eval_type==1||deviceSerial.equals("")) && deviceList.size() > 0) {
                                deviceSerial = deviceList.get(0).getDeviceSerial();
                                channelNo = deviceList.get(0).getChannelNo();
                                devicesChannelInfo();
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * 获取设备本地录像、云录像支持状态及水印配置
     */
    private void getCapacity() {
        // Both support flags are set from asynchronous answers; until each arrives, replay reports
        // that no recording exists.
        EzPlayStatusUtil.getDeviceStatus(deviceSerial, channelNo, null, null, binding.onlinePlayView.noticeLv, new EzPlayStatusUtil.DeviceStatusCallback() {
            @Override
            public void onDeviceStatus(boolean isSupport) {
                isSupportDevice = isSupport;

            }
        });
        // Cloud records can be played only while the channel's cloud service is in use (status 1).
        EzPlayStatusUtil.getCloudInfo(deviceSerial, channelNo, null, new EzPlayStatusUtil.getCloudInfoCallback() {
            @Override
            public void onStatus(int status) {
                isSupportCloud = status == 1;
            }
        });

        // 获取企业安全水印配置
        CameraWatermarkView.corpSafeWatermarkGetConfig(mContext, binding.onlinePlayView.watermark);
    }

    @Override
    public void onSurfaceCreated() {

    }

    @Override
    public void onPlaySuccess() {
        // 如果是回放，恢复播放位置
        if (cameraPlayType != -1 && lastPlayTime != null) {
            mPlayer.seekPlayback(lastPlayTime);
            lastPlayTime = null;
        }

        // 设置声音相关
        mPlayer.setSound(isSound);

        // 更新播放按钮状态
        for (int i = 0; i < cameraActionPlayAdapter.getData().size(); i++) {
            if (cameraActionPlayAdapter.getData().get(i).getType().equals("play")) {
                cameraActionPlayAdapter.getData().get(i).setSelect(true);
            }

            // 更新声音按钮状态
            if (cameraActionPlayAdapter.getData().get(i).getType().equals("audio")) {
                cameraActionPlayAdapter.getData().get(i).setSelect(isSound == 1);
            }
        }
        cameraActionPlayAdapter.notifyDataSetChanged();

        // 设置智能分析
        mPlayer.setIntelAnalysis(isHideIntelAnalysis == 1);
    }

    @Override
    public void onPlayFailure(int code, String msg) {
        stopRecord();
    }

    @Override
    public void onPlaybackFinished() {
        // 回放结束后以当前显示时间作为播放时间
        playTime = OSDTime;
        stopRecord();
        if (playbackManager != null) {
            playbackManager.handlePlaybackFinished(mPlayer);
        }
    }

    @Override
    public void onPlaybackTimeUpdate(Calendar time) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (time != null) {
                    // 检查回放时间是否与选择的日期一致
                    if (queryDate != null) {
                        Calendar queryCal = Calendar.getInstance();
                        queryCal.setTime(queryDate);
                        
                        // 检查时间的日期是否匹配选择的日期（使用年份和一年中的天数来比较）
                        boolean isSameDay = (time.get(Calendar.YEAR) == queryCal.get(Calendar.YEAR) &&
                                          time.get(Calendar.DAY_OF_YEAR) == queryCal.get(Calendar.DAY_OF_YEAR));
                        
                        // 如果日期不匹配，需要修正显示
                        if (!isSameDay) {
                            // 避免重复触发修正：如果已经在修正中，跳过本次回调
                            if (isDateCorrectionPending) {
                                return;
                            }
                            isDateCorrectionPending = true;
                            
                            // 强制修正到选择日期的00:00:00
                            Calendar corrected = (Calendar) queryCal.clone();
                            corrected.set(Calendar.HOUR_OF_DAY, 0);
                            corrected.set(Calendar.MINUTE, 0);
                            corrected.set(Calendar.SECOND, 0);
                            corrected.set(Calendar.MILLISECOND, 0);
                            
                            OSDTime = corrected;
                            playTime = corrected;
                            
                            // 立即更新UI显示
                            if (cameraPlayType == 0) {
                                binding.onlinePlayView.timeScaleView.setCurTime("00:00:00");
                                binding.onlinePlayView.timeScaleView.setSelectedTime("00:00:00");
                            }
                            
                            // 再次尝试seek，定位到正确时间
                            mPlayer.seekPlayback(corrected);
                            return;
                        } else {
                            // 日期匹配，重置修正标志
                            isDateCorrectionPending = false;
                        }
                    }
                    
                    // A jump of 5000 ms or more from the last report counts as a seek. Example:
                    // 08:00:00 followed by 08:00:06 moves the selected marker as well.
                    if (OSDTime != null && Math.abs(time.getTimeInMillis() - OSDTime.getTimeInMillis()) >= 5000) {
                        isChangeSeek = true;
                    }
                    OSDTime = (Calendar) time.clone();
                    // Timeline markers exist only for local replay; cloud replay shows time
                    // through the player's own progress views.
                    if (cameraPlayType == 0) {
                        binding.onlinePlayView.timeScaleView.setCurTime(sdr.format(new Date(time.getTime().getTime())));
                        if (isChangeSeek) {
                            isChangeSeek = false;
                            binding.onlinePlayView.timeScaleView.setSelectedTime(sdr.format(new Date(time.getTime().getTime())));
                        }
                    }
                }
            }
        });
    }

    // ==================== 权限检查方法 ====================

    /**
     * 检查是否可以播放（权限控制）
     * @return true表示可以播放，false表示无权限
     */
    private boolean isCanPlay() {
        // 权限控制：检查部门是否有播放权限
        boolean canPlay = LimitDeptListHelper.isCanPlay(channelModel.getDept_id());
        if (!canPlay) {
            mPlayer.errorView(getString(R.string.camera_no_view_permission), 0);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将权限结果转发给 SignDialog 处理
        SignDialog.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 更新录像按钮状态
     */
    private void updateRecordView() {
        // Updates the model list behind the action adapter, so notifying the adapter redraws the
        // record button.
        for (int i = 0; i < cameraActionPlayModelList.size(); i++) {
            if (cameraActionPlayModelList.get(i).getType().equals("camera:record")) {
                cameraActionPlayModelList.get(i).setSelect(isRecording);
            }
        }
        cameraActionPlayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorBtnRes(int errorCode, int value) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 提交页要求返回首页
        if (resultCode == StaticDataUtils.kpBackToStart && requestCode == StaticDataUtils.kpBack) {
            setResult(StaticDataUtils.kpBackToStart, new Intent());
            finish();
            return;
        }
        // A template picked on SelectModelActivity is saved as the last used template and loaded
        // in place, without leaving the page.
        if (data != null && resultCode == StaticDataUtils.backToCheckAction && requestCode == StaticDataUtils.ActionToSelectModel) {
            //  选择模版返回，数据重新获取
            patrol_template_id = data.getIntExtra("patrol_template_id", 0);
            // 保存最后使用的模板ID，用于自动选择
            SharedPreferencesUtils.setIntValue(StaticDataUtils.lastUsePatrolModel, patrol_template_id);
            if (isCheckMode()) {
                // 检查模式：更新检查布局的模板名称和描述，并重新加载数据
                binding.commonCheckView.modelName.setText(data.getStringExtra("patrol_template_name"));
                binding.commonCheckView.modelDes.setText(data.getStringExtra("patrol_template_des"));
                initApi();
            } else {
                // 评估模式：重置列表状态与签到信息、重新加载并重启计时器
                leftType = 0;
                problemType = -1;
                if (patrolQuestionListAdapter != null) {
                    patrolQuestionListAdapter.setDisplayMode(0, true, evalManager.getGroupList());
                    patrolQuestionListAdapter.setLeftType(0);
                    patrolQuestionListAdapter.setShowAllGroups(true);
                }
                updateEvaluateListTypeViews(evalManager.isDataEmpty());
                binding.commonEvaluateView.modelName.setText(data.getStringExtra("patrol_template_name"));
                binding.commonEvaluateView.modelDes.setText(data.getStringExtra("patrol_template_des"));
                signInLat = 0;
                signInLng = 0;
                signInPhotoPath = "";
                signInTime = "";
                signOutLat = 0;
                signOutLng = 0;
                signOutPhotoPath = "";
                signOutTime = "";
                initApi();
                TimerUtil.resetTimer(binding.commonEvaluateView.timeStr);
            }
        }
    }

    private void refreshCheckScoreView() {
        // Check header and standard list are both refreshed from one manager calculation.
        CheckProblemManager.ScoreResult scoreResult = checkManager.calculate();
        binding.commonCheckView.totalScore.setText(scoreResult.totalScoreText);
        binding.commonCheckView.questionNum.setText(getString(R.string.spotcheck_question_count, scoreResult.selectNum));
        // 刷新分组列表
        if (checkGroupListAdapter != null) {
            checkGroupListAdapter.notifyDataSetChanged();
        }
    }




    @Override
    protected void onResume() {
        super.onResume();

        // 刷新评估项目列表与计算最新信息
        if (!isCheckMode()) {
            evalManager.refreshAllStats();
            evalManager.calculateLeftItemNum();
            evalManager.calculateByQuestion();
            // 同步最新的红线项目数据到Adapter并刷新界面
            patrolQuestionListAdapter.setRedLineQuestionList(evalManager.getRedLineQuestionList());
            patrolQuestionListAdapter.notifyDataSetChanged();
            patrolGroupListAdapter.notifyDataSetChanged();
            updateNumViews();
            updateScoreViews();
        }

        // 暂停后返回时，恢复播放
        if (isPaused) {
            isPaused = false;
            if (deviceSerial != null && !deviceSerial.equals("")) {
                if (savedCameraPlayType != -1) {
                    // 恢复回放
                    cameraPlayType = savedCameraPlayType;
                    savedCameraPlayType = -1;
                    if (playbackManager != null) {
                        playbackManager.setPlayType(cameraPlayType);
                    }
                    if (savedPlaybackTime != null) {
                        lastPlayTime = savedPlaybackTime;
                        savedPlaybackTime = null;
                    }
                    changeIsPlaying();
                } else {
                    // 恢复直播
                    savedCameraPlayType = -1;
                    if (mPlayer.getCurrentStatus() == 0) {
                        startRealPlay();
                    }
                }
            }
        }

        // 评估页面才启动计时器
        if (!isCheckMode()) {
            TimerUtil.startTimer(binding.commonEvaluateView.timeStr);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        TimerUtil.stopTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer text is reset and the stream stopped; PlaybackManager is released when it
        // exists.
        TimerUtil.resetTimer(binding.commonEvaluateView.timeStr);
        mPlayer.stopPlay();
        if (playbackManager != null) {
            playbackManager.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the play type and a copy of the last reported time before stopping the stream, so
        // onResume can return to the same point.
        isPaused = true;
        savedCameraPlayType = cameraPlayType;
        savedPlaybackTime = OSDTime != null ? (Calendar) OSDTime.clone() : null;
        mPlayer.stopPlay();
    }

    private void isShowNotice(int type) {
        // Type 0 is leaving the page and type 1 is switching template; each mode applies its own
        // rules.
        if (isCheckMode()) {
            checkIsShowNotice(type);
            return;
        }
        evaluateIsShowNotice(type);
    }

    /**
     * 评估页面：返回时保存草稿，切换模版时按需提示
     * @param type
     */
    private void evaluateIsShowNotice(int type) {
        // Leaving evaluation mode always tries to save a draft, and the draft save closes the page
        // only on success; switching template warns only when answers exist.
        if (type == 0) {
            submitEva();
            return;
        }
        selectModel(evalManager.hasDraftContent() ? getString(R.string.evaluate_switch_template_confirm) : "");
    }

    /**
     * 检查页面：返回或切换模版时，有已选检查项则提示
     * @param type
     */
    private void checkIsShowNotice(int type) {
        // Check mode warns before switching template only when items are selected, and leaves
        // without asking when none are.
        if (type == 1) { // 切换模版，保留提示
            selectModel(checkManager.getSelectNum() > 0 ? getString(R.string.spotcheck_switch_model_confirm) : "");
            return;
        }
        // 返回操作
        if (checkManager.getSelectNum() <= 0) {
            finish();
            return;
        }

        final String notice = getString(R.string.spotcheck_exit_confirm);
        CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips), notice, getString(R.string.submit), getString(R.string.error_code_320019), new CommonDialog.OnDialogActionListener() {
            @Override
            public void onSubmit() {
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 保存草稿
     */
    private void submitEva() {
        // 防止重复点击
        if (isSavingDraft) {
            return;
        }

        // 校验题目并生成草稿数据
        EvaluateProblemManager.CreateQuestionResult validation = evalManager.createQuestionStr(0);
        // On validation failure the bad question is opened and scrolled to, and nothing is sent.
        if (!validation.valid) {
            showQuestionValidationError(validation);
            return;
        }
        isSavingDraft = true;
        dialog.show();
        evalManager.saveDraft(dept_space_id, evalManager.getQuestionStr(), new EvaluateProblemManager.SimpleCallback() {
            @Override
            public void onSuccess() {
                isSavingDraft = false;
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                CustomToast.showCustomToast(mContext, getString(R.string.evaluate_save_draft_success), Gravity.CENTER, 0, 0, 0);
                // RESULT_OK tells the caller that a draft was saved.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String errorMsg) {
                isSavingDraft = false;
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 提交前检查未评估项：
     * allowPart 为 0 时只提示必须完成；其他情况确认后走签到检查并提交
     */
    private void submitNotice() {
        // Counters are recomputed first, so the unevaluated count reflects the latest answers.
        evalManager.calculateLeftItemNum();
        // 存在未评估项时按 allowPart 提示
        int num1 = evalManager.getNum1();
        if (num1 > 0) {
            boolean isForceComplete = true;
            String title = getString(R.string.remind);
            String notice;
            String agreeTxt = getString(R.string.submit);
            String disAgreeTxt = getString(R.string.cancel);
            // allowPart 0 forbids partial submission; 1, 2 and other values allow it after
            // confirming, each with its own message about the unevaluated count.
            switch (evalManager.getAllowPart()) {
                case 0:
                    notice = getString(R.string.evaluate_force_complete_format, num1);
                    break;
                case 1:
                    notice = getString(R.string.evaluate_not_eval_pass_format, num1);
                    isForceComplete = false;
                    break;
                case 2:
                    notice = getString(R.string.evaluate_not_eval_not_apply_format, num1);
                    isForceComplete = false;
                    break;
                default:
                    notice = getString(R.string.evaluate_unfinished_problem);
                    isForceComplete = false;
                    break;
            }
            boolean finalIsForceComplete = isForceComplete;
            CommonDialog.OnDialogActionListener onDialogActionListener = new CommonDialog.OnDialogActionListener() {
                @Override
                public void onSubmit() {
                    // 必须完成时不提交
                    if (!finalIsForceComplete) {
                        if (evalManager.isSignInRequired() && signInLat == 0 && evalManager.getPatrolType() == 2) {
                            signDialog();
                            return;
                        }
                        submitEvaluate();
                    }
                }

                @Override
                public void onCancel() {

                }
            };
            // The forced case shows a one-button dialog, and its listener does nothing on confirm.
            if (isForceComplete) {
                CommonDialog.showCenterNoticeDialogOne(mContext, title, notice, getString(R.string.common_text_136), onDialogActionListener);
                return;
            }
            CommonDialog.showCenterNoticeDialog(mContext, title, notice, agreeTxt, disAgreeTxt, onDialogActionListener);
            return;
        }

        // 提交前判断签到状态
        if (evalManager.isSignInRequired() && signInLat == 0 && evalManager.getPatrolType() == 2) {
            signDialog();
            return;
        }
        submitEvaluate();
    }

    /**
     * 跳转检查提交页
     */
    private void submitCheck() {
        // Hands the full item list, template, sign data and zpdj capture id to the check submit
        // page; it is started without waiting for a result.
        Intent intent = new Intent(mContext, CheckSubmitActivity.class);
        intent.putExtra("questionList", (Serializable) checkManager.getQuestionList());
        intent.putExtra("patrol_template_id", checkManager.getPatrolTemplateId());
        intent.putExtra("patrol_template_name", checkManager.getPatrolTemplateName());
        intent.putExtra("toWhere", toWhere);
        intent.putExtra("dept_id", dept_id);
        intent.putExtra("dept_space_name", dept_space_name);
        intent.putExtra("dept_space_id", dept_space_id);
        intent.putExtra("signInLat", signInLat);
        intent.putExtra("signInLng", signInLng);
        intent.putExtra("signInPhotoPath", signInPhotoPath);
        intent.putExtra("signInTime", signInTime);
        intent.putExtra("signOutLat", signOutLat);
        intent.putExtra("signOutLng", signOutLng);
        intent.putExtra("signOutPhotoPath", signOutPhotoPath);
        intent.putExtra("signOutTime", signOutTime);
        intent.putExtra("capture_result_file_id", capture_result_file_id);
        intent.putExtra("fromPicCheckDetail", fromPicCheckDetail);
        startActivity(intent);
    }

    /**
     * 校验失败时提示，展开并滚动到需要修改的题目
     * @param validation
     */
    private void showQuestionValidationError(EvaluateProblemManager.CreateQuestionResult validation) {
        // Shows the validation message, then makes the faulty question visible by expanding it,
        // switching the tab to its answer state in result-type view, and clearing any search.
        if (validation == null) {
            return;
        }

        if (!TextUtils.isEmpty(validation.errorMsg)) {
            CustomToast.showCustomToast(mContext, validation.errorMsg, Gravity.CENTER, 0, 0, 0);
        }

        int targetIndex = validation.questionIndex;
        List<PatrolQuestionListModel.DataDTO.ListDTO> questionList = evalManager.getQuestionList();
        // An index outside the question list skips the scroll, leaving only the toast.
        if (targetIndex < 0 || questionList == null || targetIndex >= questionList.size() || patrolQuestionListAdapter == null) {
            return;
        }

        PatrolQuestionListModel.DataDTO.ListDTO targetQuestion = questionList.get(targetIndex);
        if (targetQuestion.getItemData() != null) {
            targetQuestion.getItemData().setShow(true);
        }

        if (leftType == 1) {
            problemType = targetQuestion.getPassNot();
            changeProblemListType();
        }
        if (binding.commonEvaluateView.searchView != null && !TextUtils.isEmpty(binding.commonEvaluateView.searchView.getKeyword())) {
            binding.commonEvaluateView.searchView.clearSearch();
        }
        updateEvaluateProblemEmptyState();

        // 列表刷新后再定位
        binding.commonEvaluateView.rightList.post(() -> {
            RecyclerView rightList = binding.commonEvaluateView.rightList;
            if (rightList.getAdapter() != patrolQuestionListAdapter) {
                return;
            }

            int adapterPosition = patrolQuestionListAdapter.getData().indexOf(targetQuestion);
            if (adapterPosition < 0 || adapterPosition >= patrolQuestionListAdapter.getItemCount()) {
                return;
            }

            RecyclerView.LayoutManager layoutManager = rightList.getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return;
            }

            patrolQuestionListAdapter.notifyItemChanged(adapterPosition);
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(adapterPosition, 0);
        });
    }

    /**
     * 跳转评估提交页
     */
    private void submitEvaluate() {
        // 校验题目并生成提交数据
        EvaluateProblemManager.CreateQuestionResult validation = evalManager.createQuestionStr(1);
        if (!validation.valid) {
            showQuestionValidationError(validation);
            return;
        }
        evalManager.calculateLeftItemNum();
        evalManager.calculateByQuestion();
        updateNumViews();
        updateScoreViews();
        TimerUtil.stopTimer();
        // 获取计时器时间字符串并计算秒数
        String timeStr = binding.commonEvaluateView.timeStr.getText().toString();
        // The timer text is read as hours, minutes and seconds. Example: "01:02:03" gives 3600 +
        // 120 + 3 = 3723 seconds; any other shape gives 0.
        String[] timeParts = timeStr.split(":");
        int usedTime = 0;
        if (timeParts.length == 3) {
            usedTime = EvaluateProblemManager.safeParseInt(timeParts[0]) * 3600 + EvaluateProblemManager.safeParseInt(timeParts[1]) * 60 + EvaluateProblemManager.safeParseInt(timeParts[2]);
        }

        Intent intent = new Intent(mContext, EvaluateSubmitActivity.class);
        intent.putExtra("toWhere", toWhere);
        intent.putExtra("patrol_eval_id", patrol_eval_id);
        intent.putExtra("table_date", table_date);
        intent.putExtra("patrol_template_id", patrol_template_id);
        intent.putExtra("patrol_template_name", evalManager.getPatrolTemplateName());
        intent.putExtra("dept_id", dept_id);
        intent.putExtra("dept_space_id", dept_space_id);
        intent.putExtra("dept_space_name", dept_space_name);
        intent.putExtra("num2", evalManager.getNum2());
        intent.putExtra("num3", evalManager.getNum3());
        intent.putExtra("num4", evalManager.getNum4());
        intent.putExtra("usedTime",usedTime);
        intent.putExtra("usedTimeStr", timeStr);
        intent.putExtra("questionStr", evalManager.getQuestionStr());
        intent.putExtra("evalScore", evalManager.getEvalScore());
        intent.putExtra("eval_reality_final_score", evalManager.getEvalRealityFinalScore());
        intent.putExtra("template_score", evalManager.getTemplateScore());
        intent.putExtra("eval_reality_score", evalManager.getEvalRealityScore());
        intent.putExtra("extra_augment_score", evalManager.getExtraAugmentScore());
        intent.putExtra("subtraction_score", evalManager.getSubtractionScore());
        intent.putExtra("unavailability_score", evalManager.getUnavailabilityScore());
        intent.putExtra("eval_reality_final_score_change", evalManager.getEvalRealityFinalScoreChange());
        intent.putExtra("eval_reality_final_score_ex_add", evalManager.getEvalRealityFinalScoreExAdd());
        intent.putExtra("eval_reality_final_score_ex_de", evalManager.getEvalRealityFinalScoreExDe());
        intent.putExtra("draft_id", draft_id);
        intent.putExtra("eval_type", eval_type);
        intent.putExtra("plan_task_id", plan_task_id);
        intent.putExtra("hasRedLineQuestion", evalManager.hasRedLineQuestion() ? 1 : 0);
        intent.putExtra("hasImportantQuestion", evalManager.hasImportantQuestion() ? 1 : 0);
        // 传递签到签退数据
        intent.putExtra("signInLat", signInLat);
        intent.putExtra("signInLng", signInLng);
        intent.putExtra("signInPhotoPath", signInPhotoPath);
        intent.putExtra("signInTime", signInTime);
        intent.putExtra("signOutLat", signOutLat);
        intent.putExtra("signOutLng", signOutLng);
        intent.putExtra("signOutPhotoPath", signOutPhotoPath);
        intent.putExtra("signOutTime", signOutTime);
        // Started for result with kpBack, so the submit page can send kpBackToStart and make
        // onActivityResult close this page too.
        startActivityForResult(intent, StaticDataUtils.kpBack);
    }
}
