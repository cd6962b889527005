/*
 * Full-screen player for one camera channel, with three modes held in cameraPlayType: live view
 * (-1), recordings stored on the device (0) and cloud recordings (1). mPlayer drives the main
 * surface and reports back through this activity's PlayerEventListener methods. dualPlayer drives
 * a draggable, muted floating window that shows the second lens of a dual-lens device (channels 1
 * and 2); it is kept in step by copying the main player's rate index and seeking to the main
 * stream's time. initData reads the Intent extras, and initViews builds both players and both
 * PlaybackManagers and then starts the requested mode. Picking a camera from the list dialog or
 * swiping goes through devicesChannelInfo, which reloads the channel, restarts playback and
 * queries the dual-lens capability again; backAction returns the date, mode, time, rate and device
 * to the caller.
 */
package com.evvetix.activity.camera;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.device.DeviceDetailActivity;
import com.evvetix.activity.evidence.EvidenceHisActivity;
import com.evvetix.common.AuthsUtils;
import com.evvetix.common.DataUtil;
import com.evvetix.common.LimitDeptListHelper;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.common.camera.ActivateUtils;
import com.evvetix.common.camera.CaptureUtils;
import com.evvetix.databinding.ActivityCameraFullScreenBinding;
import com.evvetix.databinding.OnlineSxtActionDualView2Binding;
import com.evvetix.databinding.OnlineSxtActionView3Binding;
import com.evvetix.engine.ApiClient;
import com.evvetix.ezplay.CameraTimeUtil;
import com.evvetix.ezplay.EzPlayManager;
import com.evvetix.ezplay.EzPlayStatusUtil;
import com.evvetix.ezplay.PlaybackHelper;
import com.evvetix.ezplay.PlaybackManager;
import com.evvetix.ezplay.SurfaceCameraPlayer;
import com.evvetix.model.CameraFpActionModel;
import com.evvetix.model.CloudFileListModel;
import com.evvetix.model.DeviceCapabilityModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.sql.database.RecentlyWatch;
import com.evvetix.sql.model.RecentlyWatchModel;
import com.evvetix.widget.CalendarDialog;
import com.evvetix.widget.CameraDialog;
import com.evvetix.widget.CameraWatermarkView;
import com.evvetix.widget.ChannelWatermarkView;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.camera.CameraListDialog;
import com.evvetix.widget.camera.CameraVideoModeDialog;
import com.evvetix.widget.camera.PlaybackTimePointHDialog;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONObject;

/**
 * Implements CustomAdapt so AutoSize scales the layout against getSizeInDp by width. The activity
 * is also the main player's own event listener, so onPlaySuccess, onPlaybackTimeUpdate,
 * onPlaybackFinished and onErrorBtnRes below react only to the main stream;
 * dualPlayerEventListener handles the floating one.
 */
public class CameraFullScreenActivity extends BaseNewActivity<ActivityCameraFullScreenBinding> implements CustomAdapt, SurfaceCameraPlayer.PlayerEventListener {

    /**
     * Type tag of the "画面切换" action item. ensureDualActionItem looks items up by this tag to add,
     * update or remove the view-switch button in both action lists.
     */
    private static final String DUAL_VIEW_TYPE = "dual_view";
    /**
     * Channels 1 and 2 are the only ones isDualChannel accepts. Auto-enable and the view-mode
     * dialog always put the wide lens on 1 as the main picture and the PTZ lens on 2 in the
     * floating window.
     */
    private static final int DUAL_CHANNEL_WIDE = 1;
    private static final int DUAL_CHANNEL_PTZ = 2;

    private ApiService apiService = ApiClient.getApiService();
    private Context mContext = this;
    private String accessToken = "";
    /**
     * 设备序列号，双目相机的两个通道共用
     */
    private String deviceSerial = "";
    /**
     * 当前播放通道（双目相机：1=宽幅镜头，2=云台球机）
     */
    private int channelNo = 1;
    /**
     * Video level shown on the "definition" action item. It starts from the stored preference,
     * where -1 maps to 0. devicesChannelInfo replaces it with the channel's quality when
     * is_quality is 0, and the definition dialog overwrites it.
     */
    private int flowPattern = 1;
    /**
     * 1 means sound on and 0 means muted. The audio action flips it, and onPlaySuccess reapplies
     * it to mPlayer every time a stream starts. The floating player is always forced to 0 instead.
     */
    private int isSound = 1;
    private int dept_id = 0;
    private int dept_space_id = 0;
    private int channel_id = 0;
    private String validateCode = "";
    /**
     * Replaced wholesale from the Intent in initData and from the server in devicesChannelInfo.
     * Its channel number is rewritten with setChannelNo whenever the dual-lens mode moves
     * channelNo, so the two stay equal.
     */
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();
    /**
     * Live-mode action buttons bound to cameraActionAdapter1; cameraReplayActionModelList below
     * feeds cameraActionAdapter2 for playback mode. Both lists get the same dual-view item and the
     * same record and play selection updates.
     */
    private List<CameraFpActionModel> cameraFpActionModelList = new ArrayList<>();
    private List<CameraFpActionModel> cameraReplayActionModelList = new ArrayList<>();
    private CameraActionAdapter cameraActionAdapter1;
    private CameraActionAdapter cameraActionAdapter2;
    private SurfaceCameraPlayer mPlayer;
    private SurfaceCameraPlayer dualPlayer;
    /**
     * Only onPlaySuccess does anything here: it applies the rate that setRateIndex queued on the
     * floating player, once that stream has actually started. Errors and time updates from the
     * floating stream are ignored, so it never moves the timeline or OSDTime.
     */
    private final SurfaceCameraPlayer.PlayerEventListener dualPlayerEventListener = new SurfaceCameraPlayer.PlayerEventListener() {
        @Override
        public void onPlaySuccess() {
            dualPlayer.applyPendingRate();
        }

        @Override
        public void onSurfaceCreated() {
        }

        @Override
        public void onErrorBtnRes(int type, int code) {
        }

        @Override
        public void onPlayFailure(int errorCode, String msg) {
        }

        @Override
        public void onPlaybackTimeUpdate(Calendar time) {
        }

        @Override
        public void onPlaybackFinished() {
        }
    };
    /**
     * Main-thread handler for the delayed seeks of the floating player. stopDualPlayback clears
     * every callback on it, so a seek queued for an old channel or mode cannot fire after the
     * stream was stopped or reconfigured.
     */
    private final Handler dualSyncHandler = new Handler(Looper.getMainLooper());
    /**
     * 是否双目相机
     */
    private boolean isDualCamera = false;
    /**
     * True while both lenses are shown at once, with the second one in the floating window. False
     * with isDualCamera true means a single lens is shown, picked by channelNo.
     */
    private boolean isDualSyncPlaying = false;
    /**
     * 双目同播时的副通道号
     */
    private int dualChannelNo = DUAL_CHANNEL_PTZ;
    private int cameraPlayType = -1;  // -1: 实时，0: 本地回放，1: 云端回放
    /**
     * While true, most actions, camera switching, seeking and going back are refused with a toast,
     * and the time scale is scroll-locked. Only screenshot, record and snap still run, through the
     * noCheckList in actionClick.
     */
    private boolean isRecording = false;
    private Dialog dialog;
    private ActivateUtils activateUtils;
    private PlaybackManager playbackManager;
    private PlaybackManager dualPlaybackManager;
    private CalendarDialog calendarDialog;
    /**
     * Day whose recordings are searched and shown on the time scale. It is null unless the Intent
     * supplied one or the calendar dialog parsed a date with sdf.
     */
    private Date queryDate = null;
    SimpleDateFormat sdr = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private boolean isSupportCloud = false;
    private boolean isSupportDevice = false;
    /**
     * Set when a seek or a time jump happens. onPlaybackTimeUpdate consumes it once to move the
     * selected marker of the local-record time scale to the new position.
     */
    private boolean isChangeSeek = false;
    /**
     * Last time reported by the main player, stored as a clone. It stays null until the first
     * onPlaybackTimeUpdate, and the ±seconds buttons do nothing until it is set.
     */
    private Calendar OSDTime = null;
    /**
     * startTime and endTime are filled by playbackManager.changePlayDate and are passed on to both
     * players' startLocalPlayback. playTime is the time the user last asked to seek to.
     */
    private Calendar startTime = Calendar.getInstance();
    private Calendar endTime = Calendar.getInstance();
    private Calendar playTime = Calendar.getInstance();
    /**
     * Time the main stream seeks to on its next onPlaySuccess, after which it is cleared. It comes
     * from the "OSDTime" Intent extra, or is saved from OSDTime when a swipe changes camera during
     * playback.
     */
    private Calendar lastPlayTime = null;
    /**
     * Time the floating stream should jump to once its own record files are known. playDualCloudAt
     * and startDualLocalPlayback clear it as soon as they use it.
     */
    private Calendar dualPendingSeekTime;
    /**
     * 上一个场景携带的播放倍速（-1 表示未携带，使用默认值）
     */
    private int lastRateIndex = -1;

    /**
     * The first onResume is skipped because initViews has already started the requested mode.
     * Later resumes restart playback, since onStop stopped every stream.
     */
    private boolean isFirstResume = true;
    /**
     * 当前组织+通道列表（用于左右切换摄像头）
     */
    private List<DeviceChannelListModel.DataDTO.ListDTO> channelList = new ArrayList<>();
    /**
     * 当前播放在 channelList 中的位置
     */
    private int curPlayPos = -1;
    /**
     * 摄像头列表加载中标志
     */
    private boolean cameraListLoading = false;
    /**
     * 等待中的滑动方向（列表未加载完成时暂存，待加载回调后再执行）
     */
    private int pendingSwipeDirection = 0;
    /**
     * 是否沿用上一页面通过 Intent 传入的双目状态。
     * 滑动切换摄像头后置为 false，允许能力查询结果自动开启双目同播。
     */
    private boolean dualStateFromIntent = true;
    /**
     * 标记切换摄像头后需要重新查询设备能力，
     * 以刷新动作栏双目按钮在切换后设备上的可见性。
     */
    private boolean needDualRequery = false;
    /**
     * 快退、快进的时间模式（单位：秒）
     */
    private int changeTimeModel = 10;
    /**
     * 水印显示：1 显示，其他隐藏
     */
    private int isHideWater = 1;

    /**
     * 1 turns intelligent-analysis overlays on in onPlaySuccess. The value comes from the Intent
     * and is then replaced by the recently-watched record.
     */
    private int isHideIntelAnalysis = 0;
    /**
     * 来源标识，非空时隐藏设备管理和返回实时播放按钮
     */
    private String from = "";

    /**
     * 调用设备能力查询接口，判断设备是否为双目相机。
     * 首次识别为双目且双目状态并非由 Intent 传入时，实时播放下自动切到通道 1 并开启双目同播。
     * 查询失败时仅刷新浮窗。
     */
    private void queryDualCapability() {
        // The capability query needs a serial and a positive channel. With either missing,
        // isDualCamera and the action items keep their current values.
        if (deviceSerial == null || deviceSerial.isEmpty() || channelNo <= 0) {
            return;
        }
        DeviceService.getDeviceCapability(deviceSerial, channelNo, new DeviceService.DeviceCapabilityCallback() {
            @Override
            public void onSuccess(DeviceCapabilityModel model) {
                boolean wasDualCamera = isDualCamera;
                // Only channels 1 and 2 can count as dual-lens, whatever the capability list says,
                // so a device reported as binocular on channel 3 stays single.
                isDualCamera = isDualChannel(channelNo) && hasDualCameraCapability(model);
                boolean needResetCurrentChannel = false;
                // Auto-enable needs four things: the device has just become dual, the Intent has
                // not already fixed the dual state (or a later camera switch cleared
                // dualStateFromIntent), and live mode is active. Example: opened on channel 2 with
                // isDualCamera=false; the query reports dual, so channel 1 becomes the main
                // picture and channel 2 the floating one.
                boolean shouldAutoWide = isDualCamera
                        && !wasDualCamera
                        && !(dualStateFromIntent && getIntent().getBooleanExtra("isDualCamera", false))
                        && cameraPlayType == -1;
                if (shouldAutoWide) {
                    isDualSyncPlaying = true;
                    channelNo = DUAL_CHANNEL_WIDE;
                    dualChannelNo = DUAL_CHANNEL_PTZ;
                    needResetCurrentChannel = true;
                    channelModel.setChannelNo(channelNo);
                    // dualPlayer is used under mPlayer's null check because initViews creates the
                    // two together.
                    if (mPlayer != null) {
                        mPlayer.setDeviceInfo(deviceSerial, channelNo, validateCode, channelModel.getDevices_id());
                        dualPlayer.setDeviceInfo(deviceSerial, dualChannelNo, validateCode, channelModel.getDevices_id());
                    }
                }
                // The dual-view button is added or removed before restarting, so the toolbar
                // reflects the new state even when the method returns early below.
                ensureDualActionItem();
                // startRealPlay already ends by calling updateDualPreviewWindow, so returning here
                // avoids starting the floating live stream twice.
                if (needResetCurrentChannel && mPlayer != null && cameraPlayType == -1) {
                    mPlayer.stopPlay();
                    startRealPlay();
                    return;
                }
                updateDualPreviewWindow();
            }

            @Override
            public void onFailure(String errorMsg) {
                updateDualPreviewWindow();
            }
        });
    }

    /**
     * A capability item counts as dual-lens when its code is exactly binocular_camera, or when its
     * code, name or remark mentions dual or binocular wording and its value is enabled or also
     * carries that wording. Example: code "support_dual" with value "1" matches; the same code
     * with value "0" does not. An error code, a missing list or no matching item gives false.
     */
    private boolean hasDualCameraCapability(DeviceCapabilityModel model) {
        if (model == null || !"200".equals(model.getCode()) || model.getData() == null || model.getData().getList() == null) {
            return false;
        }

        for (DeviceCapabilityModel.CapabilityDTO item : model.getData().getList()) {
            if (item == null) {
                continue;
            }

            // 优先兼容明确的双目能力编码。
            if ("binocular_camera".equalsIgnoreCase(item.getCode())) {
                return true;
            }

            // 兼容中文接口：编码/名称/备注携带“双目/双摄”等语义，并且值为启用态或同样携带双目语义。
            String textValue = (item.getCode() == null ? "" : item.getCode()) + " "
                    + (item.getName() == null ? "" : item.getName()) + " "
                    + (item.getRemark() == null ? "" : item.getRemark());
            // Locale.ROOT keeps lower-casing independent of the device language, so the English
            // keywords always match.
            String lowerText = textValue.toLowerCase(Locale.ROOT);
            String value = item.getValue() == null ? "" : item.getValue();
            String lowerValue = value.toLowerCase(Locale.ROOT);

            boolean nameMatched = lowerText.contains("双目")
                    || lowerText.contains("双摄")
                    || lowerText.contains("双镜头")
                    || lowerText.contains("binocular")
                    || lowerText.contains("stereo")
                    || lowerText.contains("dual")
                    || lowerText.contains("double_camera")
                    || lowerText.contains("two_camera")
                    || value.contains("双目")
                    || value.contains("双摄")
                    || value.contains("双镜头")
                    || lowerValue.contains("binocular")
                    || lowerValue.contains("stereo")
                    || lowerValue.contains("dual");
            // Both tests must pass, so a name match alone is not enough; "1", "true" and "yes"
            // count as enabled, and so does a value that itself names dual lenses.
            boolean valueMatched = "1".equals(value)
                    || "true".equalsIgnoreCase(value)
                    || "yes".equalsIgnoreCase(value)
                    || value.contains("双目")
                    || value.contains("双摄")
                    || value.contains("双镜头")
                    || lowerValue.contains("binocular")
                    || lowerValue.contains("stereo")
                    || lowerValue.contains("dual");
            if (nameMatched && valueMatched) {
                return true;
            }
        }
        return false;
    }

    /**
     * Brings both action lists in line with isDualCamera, then redraws both adapters and resizes
     * the bar, because adding or removing the item changes the button count.
     */
    private void ensureDualActionItem() {
        ensureDualActionItem(cameraFpActionModelList);
        ensureDualActionItem(cameraReplayActionModelList);
        if (cameraActionAdapter1 != null) {
            cameraActionAdapter1.notifyDataSetChanged();
        }
        if (cameraActionAdapter2 != null) {
            cameraActionAdapter2.notifyDataSetChanged();
        }
        updateActionBarWidth();
    }

    /**
     * Adds the view-switch item just before the "full" item, or at the end if there is none, and
     * removes it when the camera is not dual. At most one such item exists, since an existing one
     * is only updated. initData strips "full" from the live list, so there the item is appended.
     */
    private void ensureDualActionItem(List<CameraFpActionModel> actionList) {
        if (actionList == null) {
            return;
        }
        int index = -1;
        for (int i = 0; i < actionList.size(); i++) {
            if (DUAL_VIEW_TYPE.equals(actionList.get(i).getType())) {
                index = i;
                break;
            }
        }
        if (!isDualCamera) {
            if (index >= 0) {
                actionList.remove(index);
            }
            return;
        }
        if (index >= 0) {
            actionList.get(index).setValue(currentDualViewValue());
            return;
        }
        CameraFpActionModel model = new CameraFpActionModel();
        model.setName("画面切换");
        model.setType(DUAL_VIEW_TYPE);
        model.setValue(currentDualViewValue());
        int insertAt = actionList.size();
        for (int i = 0; i < actionList.size(); i++) {
            if ("full".equals(actionList.get(i).getType())) {
                insertAt = i;
                break;
            }
        }
        actionList.add(insertAt, model);
    }

    /**
     * Encodes the view mode the same way CameraVideoModeDialog returns it: 0 both lenses, 1 wide
     * lens only, 2 PTZ lens only. Any main channel other than 2 is reported as 1.
     */
    private int currentDualViewValue() {
        if (isDualSyncPlaying) {
            return 0;
        }
        return channelNo == DUAL_CHANNEL_PTZ ? 2 : 1;
    }

    /**
     * Only the item's value changes here; the bar width is not touched because the item count
     * stays the same.
     */
    private void setDualViewValue(int value) {
        applyDualViewValue(cameraFpActionModelList, value);
        applyDualViewValue(cameraReplayActionModelList, value);
        if (cameraActionAdapter1 != null) {
            cameraActionAdapter1.notifyDataSetChanged();
        }
        if (cameraActionAdapter2 != null) {
            cameraActionAdapter2.notifyDataSetChanged();
        }
    }

    private void applyDualViewValue(List<CameraFpActionModel> actionList, int value) {
        if (actionList == null) {
            return;
        }
        for (CameraFpActionModel item : actionList) {
            if (DUAL_VIEW_TYPE.equals(item.getType())) {
                item.setValue(value);
            }
        }
    }

    /**
     * 按实际显示的按钮数量动态设置动作栏宽度
     * 每个按钮 48dp，另加 10dp
     */
    private void updateActionBarWidth() {
        if (binding == null || binding.bottomView == null) return;
        int itemCount;
        if (cameraActionAdapter1 != null) {
            itemCount = cameraActionAdapter1.getData().size();
        } else {
            itemCount = cameraFpActionModelList == null ? 0 : cameraFpActionModelList.size();
        }
        float density = getResources().getDisplayMetrics().density;
        int widthPx = Math.round((itemCount * 48f + 10f) * density);
        ViewGroup.LayoutParams lp = binding.bottomView.getLayoutParams();
        // Assigning the layout params again only when the width changes avoids a needless layout
        // pass on every redraw.
        if (lp != null && lp.width != widthPx) {
            lp.width = widthPx;
            binding.bottomView.setLayoutParams(lp);
        }
    }

    /**
     * Shows the floating window only for a dual camera in synchronized mode; otherwise it stops
     * the floating stream. In live mode each call that shows the window starts the floating live
     * stream again. In playback the floating stream is left to the playback managers and the sync
     * helpers.
     */
    private void updateDualPreviewWindow() {
        if (binding == null || binding.dualPreviewWindow == null) {
            return;
        }
        boolean show = isDualCamera && isDualSyncPlaying;
        binding.dualPreviewWindow.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.dualChannelLabel.setText("通道 " + dualChannelNo + " · 点击切换");
        if (show && dualPlayer != null) {
            // 将浮窗播放器提到主播放器 Surface 之上
            binding.dualRealplaySv.setZOrderMediaOverlay(true);
            dualPlayer.setDeviceInfo(deviceSerial, dualChannelNo, validateCode, channelModel.getDevices_id());
            dualPlayer.setSound(0); // 双目同播：浮窗默认静音，避免双路声音叠加
            if (cameraPlayType == -1) {
                dualPlayer.startRealPlay();
            }
        } else {
            stopDualPlayback();
        }
    }

    /**
     * Common gate for every sync helper below: a dual camera, synchronized mode and an existing
     * floating player. When it is false those helpers return without doing anything.
     */
    private boolean isDualSyncPlayback() {
        return isDualCamera && isDualSyncPlaying && dualPlayer != null && channelModel != null;
    }

    /**
     * Re-targets the floating player at dualChannelNo and keeps it muted before each playback
     * start, because channelNo and dualChannelNo may have been swapped since it was last set up.
     */
    private void applyDualPlayerDeviceInfo() {
        if (dualPlayer != null && channelModel != null) {
            dualPlayer.setDeviceInfo(deviceSerial, dualChannelNo, validateCode, channelModel.getDevices_id());
            dualPlayer.setSound(0);
        }
    }

    /**
     * Removes the queued delayed seeks first, so none of them reaches the stopped stream.
     */
    private void stopDualPlayback() {
        dualSyncHandler.removeCallbacksAndMessages(null);
        if (dualPlayer != null) {
            dualPlayer.stopPlay();
        }
    }

    /**
     * Starts the floating cloud stream at the pending sync time when one exists, or else at the
     * start of the main file. Nothing happens when neither time is known.
     */
    private void startDualCloudPlaybackAt(CloudFileListModel.FileDTO mainFile) {
        if (!isDualSyncPlayback() || dualPlaybackManager == null) {
            return;
        }
        // 优先沿用已记录的同步时刻，否则从主画面云录像的起点开始
        Calendar target = dualPendingSeekTime;
        if (target == null && mainFile != null && mainFile.getFile() != null) {
            target = mainFile.getFile().getStartTime();
        }
        playDualCloudAt(target);
    }

    /**
     * Looks up the floating channel's own cloud file that covers the target time and plays it; if
     * none covers it, the floating window stays stopped. The seek is posted 600 ms later to give
     * the new stream time to start, and it uses a clone so later changes to the caller's Calendar
     * cannot move it. The main player's rate is copied at once.
     */
    private void playDualCloudAt(Calendar target) {
        if (!isDualSyncPlayback() || dualPlaybackManager == null || target == null) {
            return;
        }
        CloudFileListModel.FileDTO dualFile = dualPlaybackManager.findCloudFileByTime(target);
        if (dualFile == null || dualFile.getFile() == null) {
            return;
        }
        dualPendingSeekTime = null;
        applyDualPlayerDeviceInfo();
        dualPlaybackManager.setCurrentCloudFile(dualFile);
        dualPlayer.startCloudPlayback(dualFile.getFile());
        Calendar seekTarget = (Calendar) target.clone();
        dualSyncHandler.postDelayed(() -> {
            if (isDualSyncPlayback()) {
                dualPlayer.seekPlayback(seekTarget);
            }
        }, 600);
        dualPlayer.setRateIndex(mPlayer.getRateIndex());
    }

    /**
     * The seek target is chosen in this order: the pending sync time, then playTime, then the
     * segment start. Example: with no pending time and playTime at 14:05:00, the floating stream
     * opens the segment and jumps to 14:05:00 after 600 ms.
     */
    private void startDualLocalPlayback(Calendar startTime, Calendar endTime) {
        if (!isDualSyncPlayback()) {
            return;
        }
        Calendar target = dualPendingSeekTime != null ? (Calendar) dualPendingSeekTime.clone()
                : playTime != null ? (Calendar) playTime.clone()
                : startTime != null ? (Calendar) startTime.clone() : null;
        dualPendingSeekTime = null;
        applyDualPlayerDeviceInfo();
        dualPlayer.startLocalPlayback(startTime, endTime);
        if (target != null) {
            Calendar seekTarget = target;
            dualSyncHandler.postDelayed(() -> {
                if (isDualSyncPlayback()) {
                    dualPlayer.seekPlayback(seekTarget);
                }
            }, 600);
        }
        dualPlayer.setRateIndex(mPlayer.getRateIndex());
    }

    /**
     * In cloud mode a seek outside the floating stream's current file (or with no file loaded) has
     * to open another file, so playDualCloudAt handles it. Local recordings and in-file cloud
     * seeks go straight to seekPlayback.
     */
    private void seekDualPlayback(Calendar target) {
        if (!isDualSyncPlayback() || target == null) {
            return;
        }
        if (cameraPlayType == 1 && dualPlaybackManager != null) {
            CloudFileListModel.FileDTO currentFile = dualPlaybackManager.getCurrentCloudFile();
            if (currentFile == null
                    || currentFile.getFile() == null
                    || currentFile.getFile().getStartTime() == null
                    || currentFile.getFile().getStopTime() == null
                    || target.before(currentFile.getFile().getStartTime())
                    || target.after(currentFile.getFile().getStopTime())) {
                playDualCloudAt(target);
                return;
            }
        }
        dualPlayer.seekPlayback(target);
    }

    /**
     * The code treats status 1 as playing and 2 as paused, so toggling only in the matching state
     * brings the floating stream to the requested state without flipping it the wrong way.
     */
    private void syncDualPlaybackPause(boolean pause) {
        if (!isDualSyncPlayback()) {
            return;
        }
        int dualState = dualPlayer.getCurrentStatus();
        if (pause && dualState == 1) {
            dualPlayer.togglePlaybackPause();
        } else if (!pause && dualState == 2) {
            dualPlayer.togglePlaybackPause();
        }
    }

    /**
     * Restarts the search for the new channel pair at the time now on screen. playTime and
     * lastPlayTime make the main stream resume there, and dualPendingSeekTime does the same for
     * the floating one.
     */
    private void restartDualPlayback() {
        Calendar target = getCurrentPlaybackTime();
        playTime = (Calendar) target.clone();
        lastPlayTime = (Calendar) target.clone();
        dualPendingSeekTime = isDualSyncPlayback() ? (Calendar) target.clone() : null;
        if (playbackManager != null) {
            playbackManager.setDeviceInfo(deviceSerial, channelNo);
        }
        changePlayDate();
    }

    /**
     * Dragging moves the floating window inside mainView, and a tap without movement swaps the two
     * lenses. The touch is always consumed, so the main surface underneath never sees it.
     */
    private void setupDualWindowGesture() {
        binding.dualPreviewWindow.setOnTouchListener(new View.OnTouchListener() {
            private float downRawX, downRawY, startX, startY;
            private boolean moved;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        startX = v.getX();
                        startY = v.getY();
                        moved = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downRawX;
                        float dy = event.getRawY() - downRawY;
                        // Movement counts only once |dx| + |dy| exceeds 5 px, so a slightly shaky
                        // tap still swaps instead of dragging.
                        if (Math.abs(dx) + Math.abs(dy) > 5) {
                            moved = true;
                        }
                        if (moved) {
                            // Clamping keeps the window fully inside mainView. Example: mainView
                            // is 1000 px wide and the window 300 px, so x stays between 0 and 700.
                            // The max with 0 covers a window larger than its parent.
                            float maxX = Math.max(0, binding.mainView.getWidth() - v.getWidth());
                            float maxY = Math.max(0, binding.mainView.getHeight() - v.getHeight());
                            v.setX(Math.max(0, Math.min(maxX, startX + dx)));
                            v.setY(Math.max(0, Math.min(maxY, startY + dy)));
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (!moved) {
                            swapDualChannels();
                        }
                        return true;
                }
                return true;
            }
        });
    }

    /**
     * Swaps which lens is the main picture. Example: main 1 with floating 2 becomes main 2 with
     * floating 1. Nothing happens while recording, so a recording never switches channel midway.
     * Live mode restarts the live streams; playback restarts the search at the current time.
     */
    private void swapDualChannels() {
        if (!isDualCamera || !isDualSyncPlaying || isRecording) {
            return;
        }
        int nextChannelNo = this.dualChannelNo;
        this.dualChannelNo = this.channelNo;
        this.channelNo = nextChannelNo;
        this.channelModel.setChannelNo(this.channelNo);
        stopDualPlayback();
        mPlayer.stopPlay();
        mPlayer.setDeviceInfo(deviceSerial, channelNo, validateCode, channelModel.getDevices_id());
        dualPlayer.setDeviceInfo(deviceSerial, dualChannelNo, validateCode, channelModel.getDevices_id());
        binding.dualChannelLabel.setText("通道 " + dualChannelNo + " · 点击切换");
        if (cameraPlayType == -1) {
            startRealPlay();
        } else {
            restartDualPlayback();
        }
        updateDualPreviewWindow();
    }

    /**
     * Fetches the sleep, lens-cover and watermark state and then asks whether the device is
     * dual-lens. Both requests are asynchronous and act on the players from their callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCapacity();
        queryDualCapability();
    }

    @Override
    protected void onResume() {
        CameraTimeUtil.startTimer(this);
        if (isFirstResume) {
            isFirstResume = false;
        } else {
            if (mPlayer != null) {
                switch (cameraPlayType) {
                    case -1:
                        toRealPlay();  // 实时播放
                        break;
                    case 0:
                        toLocalReplay();
                        break;
                    case 1:
                        toCloudReplay();
                        break;
                }
            }
        }
        super.onResume();
    }

    /**
     * Recording is stopped before the stream, so isRecording and the record buttons are reset. The
     * floating stream and its queued seeks are stopped too; onResume restarts them.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopRecord();
        mPlayer.stopPlay();
        stopDualPlayback();
    }

    /**
     * Releases both playback managers after every stream has stopped and the timer has been
     * cancelled.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRecord();
        mPlayer.stopPlay();
        stopDualPlayback();
        CameraTimeUtil.stopTimer();
        if (playbackManager != null) {
            playbackManager.release();
        }
        if (dualPlaybackManager != null) {
            dualPlaybackManager.release();
        }
    }

    @Override
    protected ActivityCameraFullScreenBinding initBinding() {
        return ActivityCameraFullScreenBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the Intent in a fixed order: the dual state has to be known before the dual-view item
     * is added and before dualChannelNo is derived from channelNo. A channelModel extra is
     * required, because its serial, channel and validate code are read without a null check.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("queryDate")) {
                try {
                    queryDate = (Date) intent.getSerializableExtra("queryDate");
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }
        }
        from = getIntent().getStringExtra("from");
        if (TextUtils.isEmpty(from)) {
            from = "";
        }
        accessToken = getIntent().getStringExtra("accessToken");
        cameraFpActionModelList = AuthsUtils.initCameraFp2Action();
        int size = cameraFpActionModelList.size();
        // Walks backwards so removing "full" or "detail" does not shift the indices still to be
        // visited.
        for (int i = size - 1; i >= 0; i--) {
            String type = cameraFpActionModelList.get(i).getType();
            if ("full".equals(type) || "detail".equals(type)) {
                cameraFpActionModelList.remove(i);
            }
        }
        cameraReplayActionModelList = AuthsUtils.initCameraHReplayAction();
        channelModel = (DeviceChannelInfoModel.DataDTO) getIntent().getSerializableExtra("channelModel");
        deviceSerial = channelModel.getDeviceSerial();
        channelNo = channelModel.getChannelNo();
        // The Intent can mark the camera dual only on channel 1 or 2. Synchronized mode defaults
        // to true when the extra is missing, and dualPrimaryChannel can make channel 2 the main
        // picture.
        isDualCamera = isDualChannel(channelNo) && getIntent().getBooleanExtra("isDualCamera", false);
        isDualSyncPlaying = isDualCamera && getIntent().getBooleanExtra("isDualSyncPlaying", isDualCamera);
        int primaryChannel = getIntent().getIntExtra("dualPrimaryChannel", channelNo);
        if (isDualCamera && isDualChannel(primaryChannel)) {
            channelNo = primaryChannel;
        }
        ensureDualActionItem();
        // The floating window always gets the other lens: main 1 gives floating 2, and main 2
        // gives floating 1.
        dualChannelNo = channelNo == DUAL_CHANNEL_WIDE ? DUAL_CHANNEL_PTZ : DUAL_CHANNEL_WIDE;
        validateCode = channelModel.getDeviceInfo().getValidateCode();
        channel_id = channelModel.getId();
        dept_id = getIntent().getIntExtra("dept_id", 0);
        dept_space_id = getIntent().getIntExtra("dept_space_id", 0);
        // With no extra, the screen opens on device-stored recordings (0), not on live view.
        cameraPlayType = getIntent().getIntExtra("cameraPlayType", 0);
        isSupportCloud = getIntent().getBooleanExtra("isSupportCloud", false);
        isSupportDevice = getIntent().getBooleanExtra("isSupportDevice", false);
        isHideWater = getIntent().getIntExtra("isHideWater", 0);
        isHideIntelAnalysis = getIntent().getIntExtra("isHideIntelAnalysis", 0);
        // The preference is read twice; a stored -1 falls back to level 0.
        flowPattern = (SharedPreferencesUtils.getIntValue(StaticDataUtils.flowPattern) != -1) ? SharedPreferencesUtils.getIntValue(StaticDataUtils.flowPattern) : 0;
        lastPlayTime = (Calendar) getIntent().getSerializableExtra("OSDTime");
        // -1 means no rate was passed on; initViews applies any other value after the first mode
        // start.
        lastRateIndex = getIntent().getIntExtra("rateIndex", -1);
    }

    /**
     * Builds both action bars, both players and both playback managers, then starts the requested
     * mode. initManagers runs before the mode switch because the playback modes search through
     * playbackManager.
     */
    @Override
    protected void initViews() {
        Utils.hideSystemUI(getWindow());
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        CameraActionAdapter adapter;
        //设备操作按钮
        binding.actionRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) binding.actionRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new CameraActionAdapter(R.layout.camera_fp_action_item2, cameraFpActionModelList);
        adapter.setSpanCount(0);
        adapter.setShowModelName(false);
        cameraActionAdapter1 = adapter;
        binding.actionRecyclerView.setAdapter(cameraActionAdapter1);
        updateActionBarWidth();

        //回放操作按钮
        binding.actionReplayRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) binding.actionReplayRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new CameraActionAdapter(R.layout.camera_fp_action_item2, cameraReplayActionModelList);
        adapter.setSpanCount(0);
        adapter.setShowModelName(false);
        cameraActionAdapter2 = adapter;
        binding.actionReplayRecyclerView.setAdapter(cameraActionAdapter2);
        if (!from.equals("")) {
            //隐藏设备管理按钮和返回实时播放按钮
            binding.rightBotton.setVisibility(View.GONE);
            binding.toRealPlay.setVisibility(View.GONE);
        }
        // The floating surface is drawn above the main SurfaceView; without this the main surface
        // could hide it.
        binding.dualRealplaySv.setZOrderMediaOverlay(true);
        mPlayer = new SurfaceCameraPlayer(this,
                binding.realplaySv,
                binding.sxtImg,
                channelModel.getPicUrl(),
                binding.progressImg,
                binding.errorLv,
                binding.errorTv,
                binding.errorBtn,
                binding.recordTime,
                binding.cloudPlayTime,
                binding.cloudEndTime,
                binding.cloudProgress,
                this);
        // The floating player shares the cloud time labels and progress bar with the main player,
        // but it has its own surface, cover image, error views and record timer.
        dualPlayer = new SurfaceCameraPlayer(this,
                binding.dualRealplaySv,
                binding.dualSxtImg,
                channelModel.getPicUrl(),
                binding.dualProgressImg,
                binding.dualErrorLv,
                binding.dualErrorTv,
                binding.dualErrorBtn,
                binding.dualRecordTime,
                binding.cloudPlayTime,
                binding.cloudEndTime,
                binding.cloudProgress,
                dualPlayerEventListener);
        dualPlayer.setTouchGestureEnabled(false); // 双目同播副画面禁用触摸手势
        binding.dualErrorBtn.setOnClickListener(v -> dualPlayer.inputValidateCode());
        mPlayer.setRateLabelView(binding.x1);
        // When the main player resets its rate, the label is updated and the same rate index is
        // passed to the floating stream.
        mPlayer.setOnRateResetListener(rateIndex -> {
            updateRateView(rateIndex);
            if (isDualSyncPlayback()) {
                dualPlayer.setRateIndex(rateIndex);
            }
        });
        // A seek on the main stream is mirrored. If the floating stream is stopped (status 0) it
        // is started at the target instead, because seeking a stopped stream would do nothing.
        mPlayer.setOnSeekPlaybackListener(target -> {
            if (!isDualSyncPlayback() || target == null) {
                return;
            }
            if (dualPlayer.getCurrentStatus() == 0) {
                syncDualPlaybackWithMain(target);
                return;
            }
            dualPlayer.seekPlayback(target);
        });
        mPlayer.hideView(null, binding.topActionView, binding.actionView);
        mPlayer.setDeviceInfo(deviceSerial, channelNo, validateCode, channelModel.getDevices_id());
        dualPlayer.setDeviceInfo(deviceSerial, dualChannelNo, validateCode, channelModel.getDevices_id());
        dualPlayer.setSound(0); // 双目同播：副通道静音，避免双路声音叠加
        // The first call sets the window's visibility before any mode starts. The drag and tap
        // handler is installed once here.
        updateDualPreviewWindow();
        setupDualWindowGesture();
        // 注册左右滑动切换摄像头监听
        mPlayer.setOnSwipeSwitchListener(new EzPlayManager.OnSwipeSwitchListener() {
            @Override
            public void onSwipePrev() {
                onSwipeSwitchCamera(-1);
            }

            @Override
            public void onSwipeNext() {
                onSwipeSwitchCamera(1);
            }
        });
        // 初始化PlaybackManager
        initManagers();
        // 根据 cameraPlayType 执行对应操作
        switch (cameraPlayType) {
            case 0:
                toLocalReplay();
                break;
            case -1:
                toRealPlay();  // 实时播放
                break;
            case 1:
                toCloudReplay();
                break;
        }
        // 应用上一场景携带的播放倍速
        if (lastRateIndex >= 0) {
            mPlayer.setRateIndex(lastRateIndex);
            updateRateView(lastRateIndex);
            lastRateIndex = -1;
        }
        initClickListeners();
        initPlay();
        updatePlayLevelView();
        // Picking a date searches that day for both channels. Picking a cloud file plays it on the
        // main stream and starts the floating stream at the matching time. The time-point entry
        // opens the exact-time picker.
        calendarDialog = new CalendarDialog(mContext, new CalendarDialog.Callback() {
            @Override
            public void selectDate(String date) {
                try {
                    queryDate = sdf.parse(date);
                    changePlayDate();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void OnCloudFile(CloudFileListModel.FileDTO item, int groupPosition, int childPosition) {
                if (playbackManager != null) {
                    playbackManager.setCurrentCloudFile(item);
                }
                stopRecord();
                mPlayer.startCloudPlayback(item.getFile());
                startDualCloudPlaybackAt(item);
            }

            @Override
            public void onTimePoint() {
                showPlaybackTimePointHDialog();
            }
        });
        super.initViews();
    }

    /**
     * Two managers work in parallel: the main one searches and plays channelNo and drives the
     * timeline and the calendar's cloud list. The floating one searches dualChannelNo, and its
     * callbacks only start the floating stream.
     */
    private void initManagers() {
        playbackManager = new PlaybackManager(mContext, new PlaybackManager.OnPlaybackCallback() {
            @Override
            public void onSearchStart() {
            }

            @Override
            public void onSearchComplete(int playType, boolean hasData, String message) {
                // 处理UI更新
                if (!hasData && message != null && playType == 0) {
                    binding.timeScaleView.setSelectedTime("00:00:00");
                }

                if (playType == 1) {
                    binding.cloudPlayTime.setVisibility(hasData ? View.VISIBLE : View.GONE);
                    binding.cloudEndTime.setVisibility(hasData ? View.VISIBLE : View.GONE);
                    if (calendarDialog != null) {
                        calendarDialog.updateCloudFileList(playbackManager.getCloudFileListModels());
                    }
                }
                updateRecyclerView();
            }

            @Override
            public void onLocalFilePlay(List<EZDeviceRecordFile> fileList) {
                // isChangeSeek makes the first time update of the new segment move the scale's
                // selected marker.
                isChangeSeek = true;
                mPlayer.startLocalPlayback(startTime, endTime);
            }

            @Override
            public void onCloudFilePlay(CloudFileListModel.FileDTO currentFile) {
                playbackManager.playCloudFile(currentFile, mPlayer, null);
                startDualCloudPlaybackAt(currentFile);
            }

            @Override
            public void onPlaybackFinished(int playType) {
            }

            @Override
            public void onError(String error) {
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        });
        playbackManager.setDeviceInfo(deviceSerial, channelNo);
        playbackManager.setPlayType(cameraPlayType);
        dualPlaybackManager = new PlaybackManager(mContext, new PlaybackManager.OnPlaybackCallback() {
            @Override
            public void onSearchStart() {
            }

            @Override
            public void onSearchComplete(int playType, boolean hasData, String message) {
                // Once the floating channel's cloud files are known, it plays at the pending sync
                // time or at the time now shown on the main stream.
                if (hasData && playType == 1) {
                    Calendar target = dualPendingSeekTime != null ? dualPendingSeekTime : getCurrentPlaybackTime();
                    playDualCloudAt(target);
                }
            }

            @Override
            public void onLocalFilePlay(List<EZDeviceRecordFile> fileList) {
                startDualLocalPlayback(startTime, endTime);
            }

            @Override
            public void onCloudFilePlay(CloudFileListModel.FileDTO currentFile) {
            }

            @Override
            public void onPlaybackFinished(int playType) {
            }

            @Override
            public void onError(String error) {
            }
        }, false);
        dualPlaybackManager.setDeviceInfo(deviceSerial, dualChannelNo);
        dualPlaybackManager.setPlayType(cameraPlayType);
    }

    /**
     * Runs at start-up and after every successful channel reload. It sets the title, the capture
     * button, the watermarks and the recently-watched record from the current channelModel.
     */
    private void initPlay() {
        binding.centerText.setText(channelModel.getChannelName());
        // The capture-and-register button is shown only when the channel belongs to a space
        // (dept_space_id is not 0) and the user holds camera:zpdj.
        binding.zpdj.setVisibility(dept_space_id != 0 && Utils.checkPermission("camera:zpdj") ? View.VISIBLE : View.GONE);
        // 水印显示
        ChannelWatermarkView.updateWatermarkView(mContext, binding.waterShowRecyclerView, channelModel.getWatermark(), true);
        // 保存到最近观看
        RecentlyWatch.saveData(mContext, channelModel, new RecentlyWatch.DataCallback<RecentlyWatchModel>() {
            @Override
            public void onResult(RecentlyWatchModel data) {
                // The stored recently-watched settings overwrite the Intent's watermark and
                // analysis flags; the watermark list is shown only when the value is 1.
                isHideWater = data.isHideWater;
                isHideIntelAnalysis = data.isHideIntelAnalysis;
                binding.waterShowRecyclerView.setVisibility(isHideWater == 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void initClickListeners() {
        binding.leftBotton.setOnClickListener(v -> backAction());
        binding.back1.setOnClickListener(v -> backAction());
        binding.back2.setOnClickListener(v -> backAction());
        binding.rightBotton.setOnClickListener(v -> toDeviceManage());
        binding.toReplay.setOnClickListener(v -> toLocalReplay());  // 默认按钮跳转到本地回放
        binding.attest.setOnClickListener(v -> capturePicAction(3));
        binding.attestHis.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, EvidenceHisActivity.class);
            intent.putExtra("channel_id", channel_id);
            intent.putExtra("channel_name", channelModel.getChannelName());
            startActivity(intent);
        });
        binding.zpdj.setOnClickListener(v -> capturePicAction(2));
        // A camera picked from the list starts with no dual state: the preview is closed and
        // dualStateFromIntent is cleared, so the capability re-query after devicesChannelInfo may
        // switch synchronized mode on.
        binding.cameraListBtn.setOnClickListener(v -> {
            if (isRecording) {
                CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_operation), Gravity.CENTER, 0, 0, 0);
                return;
            }
            CameraListDialog.showDialog(mContext, 1, false, false, true, dept_id, dept_space_id, currentOrgName())
                    .setOnCameraSelectListener((selectedSerial, selectedChannelNo, channelId, name) -> {
                        isDualCamera = false;
                        isDualSyncPlaying = false;
                        dualStateFromIntent = false;
                        ensureDualActionItem();
                        updateDualPreviewWindow();
                        deviceSerial = selectedSerial;
                        channelNo = selectedChannelNo;
                        needDualRequery = true;
                        devicesChannelInfo();
                    });
        });
        binding.de10.setOnClickListener(v -> {
            if (isRecording) {
                CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_drag), Gravity.CENTER, 0, 0, 0);
                return;
            }
            // Steps back changeTimeModel seconds from the time on screen. Example: OSDTime
            // 12:00:30 with a 10 s step seeks to 12:00:20. playTime is updated first because
            // selectFileByCurTime seeks to playTime; the millisecond argument is only logged.
            if (playTime != null && OSDTime != null) {
                playTime.setTimeInMillis(OSDTime.getTime().getTime() - changeTimeModel * 1000L);
                selectFileByCurTime(OSDTime.getTime().getTime() - changeTimeModel * 1000L);
            }
        });
        binding.add10.setOnClickListener(v -> {
            if (isRecording) {
                CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_drag), Gravity.CENTER, 0, 0, 0);
                return;
            }
            if (playTime != null && OSDTime != null) {
                playTime.setTimeInMillis(OSDTime.getTime().getTime() + changeTimeModel * 1000L);
                selectFileByCurTime(OSDTime.getTime().getTime() + changeTimeModel * 1000L);
            }
        });
        // The rate dialog changes the main stream itself; the callback copies the chosen rate
        // index to the floating stream in synchronized mode.
        binding.x1.setOnClickListener(v -> mPlayer.showSeekDialog(mContext, binding.x1, rateIndex -> {
            if (isDualSyncPlayback()) {
                dualPlayer.setRateIndex(rateIndex);
            }
        }, true));
        binding.replaySetBtn.setOnClickListener(v -> mPlayer.showPlayTimeDialog(mContext, binding.add10Tv, binding.de10Tv, new SurfaceCameraPlayer.OnPlayTimeChangeListener() {
            @Override
            public void onTimeChanged(int time) {
                changeTimeModel = time;
            }
        }));
        binding.toRealPlay.setOnClickListener(v -> toRealPlay());
        binding.replayTypeRl.setOnClickListener(v -> changeReplayMode());
        binding.changeDateIcon.setOnClickListener(v -> {
            calendarDialog.showDialog(accessToken, 0, queryDate, cameraPlayType, deviceSerial, channelNo, playbackManager.getCloudFileListModels(), playbackManager.getCurrentCloudFile());
        });
        binding.errorBtn.setOnClickListener(v -> mPlayer.inputValidateCode());
        // The adapter is redrawn after each click because actionClick changes the selection flags
        // of the clicked item.
        cameraActionAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CameraFpActionModel clickModel = (CameraFpActionModel) adapter.getData().get(position);
                actionClick(clickModel, view);
                cameraActionAdapter1.notifyDataSetChanged();
            }
        });
        cameraActionAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CameraFpActionModel clickModel = (CameraFpActionModel) adapter.getData().get(position);
                actionClick(clickModel, view);
                cameraActionAdapter2.notifyDataSetChanged();
            }
        });
    }

    /**
     * Hands the current date, mode, device and channel back to the caller. The playback time and
     * rate are only passed in playback mode; in live mode rateIndex is -1, the same "none" value
     * that lastRateIndex uses when this screen is opened.
     */
    private void backAction() {
        if (isRecording) {
            CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_operation), Gravity.CENTER, 0, 0, 0);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("queryDate", queryDate);
        intent.putExtra("cameraPlayType", cameraPlayType);
        intent.putExtra("OSDTime", (cameraPlayType != -1 && OSDTime != null) ? (Calendar) OSDTime.clone() : null);
        int rateIndex = -1;
        if (cameraPlayType != -1 && mPlayer != null) {
            rateIndex = mPlayer.getRateIndex();
        }
        intent.putExtra("rateIndex", rateIndex);
        intent.putExtra("deviceSerial", deviceSerial);
        intent.putExtra("channelNo", channelNo);
        this.setResult(StaticDataUtils.backToCamera, intent);
        finish();
    }

    /**
     * Indexes outside the play_rate_array resource leave the label unchanged.
     */
    private void updateRateView(int rateIndex) {
        String[] rates = getResources().getStringArray(R.array.play_rate_array);
        if (rateIndex >= 0 && rateIndex < rates.length) {
            binding.x1.setText("X" + rates[rateIndex]);
        }
    }

    // ====== 左右滑动切换摄像头 ======

    /**
     * 左右滑动切换摄像头入口
     * 列表已缓存 → 直接切换；未缓存 → 后台异步加载，加载完成后自动切换
     */
    private void onSwipeSwitchCamera(int direction) {
        if (cameraListLoading) return; // 正在加载，忽略重复触发
        if (isRecording) {
            CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_operation), Gravity.CENTER, 0, 0, 0);
            return;
        }
        if (channelList != null && !channelList.isEmpty()) {
            switchCamera(direction);
        } else {
            // 列表未加载，异步加载后自动切换
            pendingSwipeDirection = direction;
            loadCameraList();
        }
    }

    /**
     * 后台加载摄像头列表
     */
    private void loadCameraList() {
        if (cameraListLoading) return;
        cameraListLoading = true;
        String sort = DataUtil.getSort(DataUtil.createChannelSortData("ascending"));
        DeviceService.devicesChannelList(
                dept_id, "", 1, 100, 0, 1, 0, sort, 1, -1,
                new DeviceService.devicesChannelListCallback() {
                    @Override
                    public void onSuccess(DeviceChannelListModel channelListModel) {
                        cameraListLoading = false;
                        try {
                            if ("200".equals(channelListModel.getCode())) {
                                if (channelListModel.getData() != null && channelListModel.getData().getList() != null) {
                                    channelList = channelListModel.getData().getList();
                                    curPlayPos = findCurrentPosition();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // 列表加载完成，执行等待中的切换
                        if (pendingSwipeDirection != 0) {
                            int dir = pendingSwipeDirection;
                            pendingSwipeDirection = 0;
                            switchCamera(dir);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        cameraListLoading = false;
                        pendingSwipeDirection = 0;
                    }
                });
    }

    /**
     * 在摄像头列表中找到当前播放设备的位置
     */
    private int findCurrentPosition() {
        if (channelList == null) return -1;
        for (int i = 0; i < channelList.size(); i++) {
            DeviceChannelListModel.DataDTO.ListDTO ch = channelList.get(i);
            if (ch == null) continue;
            if (deviceSerial != null && deviceSerial.equals(ch.getDeviceSerial())
                    && channelNo == ch.getChannelNo()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 切换到列表中相邻的摄像头，超出列表边界时不切换
     */
    private void switchCamera(int direction) {
        if (channelList == null || channelList.isEmpty()) return;
        int pos = curPlayPos >= 0 ? curPlayPos : findCurrentPosition();
        if (pos < 0) pos = 0;
        int newPos = pos + direction;
        if (newPos < 0 || newPos >= channelList.size()) {
            curPlayPos = pos;
            return;
        }
        DeviceChannelListModel.DataDTO.ListDTO item = channelList.get(newPos);
        if (item == null) return;

        curPlayPos = newPos;

        // 记录当前回放时间
        if (cameraPlayType != -1) {
            lastPlayTime = OSDTime != null ? (Calendar) OSDTime.clone() : null;
        }
        // 滑动切换后不继承双目状态，先关闭预览，等查询结果再决定
        isDualCamera = false;
        isDualSyncPlaying = false;
        // 让下一次 queryDualCapability() 的结果可自动开启双目同播
        dualStateFromIntent = false;
        ensureDualActionItem();
        updateDualPreviewWindow();
        deviceSerial = item.getDeviceSerial();
        channelNo = item.getChannelNo();
        // 获取设备详情后重新查询能力，刷新工具栏双目按钮
        needDualRequery = true;
        // 重新获取设备详情（含 validateCode），然后重新播放
        devicesChannelInfo();
    }

    /**
     * Every action is refused when the channel's department may not be viewed. The dual-view item
     * is handled first and never reaches the recording check below, because it has its own guard.
     */
    private void actionClick(CameraFpActionModel data, View view) {
        if (!isCanPlay()) {
            return;
        }
        String type = data.getType();
        if (DUAL_VIEW_TYPE.equals(type)) {
            if (!isDualCamera || isRecording) {
                return;
            }
            int currentMode = currentDualViewValue();
            CameraVideoModeDialog.showViewMode(mContext, currentMode, view, selectedMode -> {
                // selectedMode 0 shows both lenses with channel 1 as the main picture; 1 and 2
                // show the wide or the PTZ lens alone, and dualChannelNo is set to the other lens
                // for a later switch back.
                isDualSyncPlaying = selectedMode == 0;
                if (selectedMode == 0) {
                    channelNo = DUAL_CHANNEL_WIDE;
                    dualChannelNo = DUAL_CHANNEL_PTZ;
                } else {
                    channelNo = selectedMode == 1 ? DUAL_CHANNEL_WIDE : DUAL_CHANNEL_PTZ;
                    dualChannelNo = channelNo == DUAL_CHANNEL_WIDE ? DUAL_CHANNEL_PTZ : DUAL_CHANNEL_WIDE;
                }
                channelModel.setChannelNo(channelNo);
                setDualViewValue(selectedMode);
                stopDualPlayback();
                mPlayer.stopPlay();
                mPlayer.setDeviceInfo(deviceSerial, channelNo, validateCode, channelModel.getDevices_id());
                dualPlayer.setDeviceInfo(deviceSerial, dualChannelNo, validateCode, channelModel.getDevices_id());
                updateDualPreviewWindow();
                if (cameraPlayType == -1) {
                    startRealPlay();
                } else {
                    restartDualPlayback();
                }
            });
            return;
        }
        // Screenshot, record and snap stay usable while recording; every other action is refused
        // at that point.
        List<String> noCheckList = Arrays.asList("camera:screenshot", "camera:record", "snap");
        boolean isNoCheck = noCheckList.contains(type);
        if (isRecording && !isNoCheck) {
            CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_operation), Gravity.CENTER, 0, 0, 0);
            return;
        }
        switch (type) {
            case "camera:record":
                // The code treats status 0 as stopped, so recording needs a running stream. While
                // the notice preference is 0, starting a recording first shows the notice dialog,
                // which then calls recordAction.
                if (mPlayer.getCurrentStatus() == 0) {
                    CustomToast.showCustomToast(mContext, getString(R.string.camera_record_screen_play_only), Gravity.CENTER, 0, 0, 0);
                    return;
                }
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
            case "snap":
                if (!Utils.checkPermission(mContext, "camera:capture")) {
                    return;
                }
                capturePicAction(1);  // 抓拍
                break;
            case "camera:screenshot":
                screenshotAction();
                break;
            case "PTZ":
                if (!Utils.checkPermission(mContext, "camera:yt")) {
                    return;
                }
                if (mPlayer != null) {
                    if (isDualCamera) {
                        // In synchronized mode the PTZ controls always address channel 2, the PTZ
                        // lens, even when the main picture shows channel 1.
                        int ptzChannelNo = isDualSyncPlaying ? DUAL_CHANNEL_PTZ : channelNo;
                        CameraDialog.showCameraActionDialog(mContext, mPlayer, deviceSerial, ptzChannelNo, R.layout.online_sxt_action_dual_view2, 0, 70, 1, OnlineSxtActionDualView2Binding.inflate(getLayoutInflater()), 1, isDualSyncPlaying, dialogAction -> {
                            switch (dialogAction) {
                                case "dismiss":
                                    data.setSelect(false);
                                    cameraActionAdapter1.notifyDataSetChanged();
                                    break;
                            }
                        });
                    } else {
                        CameraDialog.showCameraActionDialog(mContext,
                                mPlayer,
                                deviceSerial,
                                channelNo,
                                R.layout.online_sxt_action_view3,
                                0,
                                70,
                                1,
                                OnlineSxtActionView3Binding.inflate(getLayoutInflater()),
                                dialogAction -> {
                                    switch (dialogAction) {
                                        case "dismiss":
                                            data.setSelect(false);
                                            cameraActionAdapter1.notifyDataSetChanged();
                                            break;
                                    }
                                });
                    }
                    data.setSelect(true);
                }
                break;
            case "definition":
                changeVideoMode(data, view);
                break;
            case "audio":
                isSound = isSound == 1 ? 0 : 1;
                mPlayer.setSound(isSound);
                if (mPlayer != null) {
                    if (!data.isSelect()) {
                        data.setSelect(true);
                    } else {
                        data.setSelect(false);
                    }
                }
                break;
            // In playback with a stopped stream, the last cloud file is replayed first. Otherwise
            // status 2 (paused) resumes and any other status pauses, and pausing also ends a
            // recording. The floating stream is brought to the same state.
            case "play":
                if (cameraPlayType != -1) {
                    if (mPlayer.getCurrentStatus() == 0 && replayLastCloudFile()) {
                        data.setSelect(true);
                        break;
                    }
                    boolean isPlay = mPlayer.getCurrentStatus() != 2;
                    if (!isPlay) {
                        mPlayer.togglePlaybackPause();
                        data.setSelect(true);
                    } else {
                        mPlayer.togglePlaybackPause();
                        data.setSelect(false);
                        stopRecord();
                    }
                    syncDualPlaybackPause(isPlay);
                    break;
                }
                // In live view the button starts a stopped stream, or else stops it together with
                // any recording.
                if (mPlayer.getCurrentStatus() == 0) {
                    startRealPlay();
                    data.setSelect(true);
                    break;
                }
                mPlayer.stopPlay();
                data.setSelect(false);
                stopRecord();
                break;
            case "Intercom":
                if (!Utils.checkPermission(mContext, "camera:dj")) {
                    return;
                }
                if (mPlayer != null) {
                    CameraDialog.showCameraActionDialog(mContext, mPlayer, deviceSerial, channelNo, R.layout.online_sxt_action_view3, 1, 70, 1, OnlineSxtActionView3Binding.inflate(getLayoutInflater()), dialogAction -> {
                        switch (dialogAction) {
                            case "dismiss": // 监听弹框关闭事件
                                data.setSelect(false);
                                cameraActionAdapter1.notifyDataSetChanged();
                                break;
                        }
                    });
                    data.setSelect(true);
                }
                break;
        }
    }

    /**
     * Opens device management with the current device; nothing happens while recording or without
     * the sbgl:sbgl permission.
     */
    private void toDeviceManage() {
        if (isRecording) {
            CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_operation), Gravity.CENTER, 0, 0, 0);
            return;
        }
        if (!Utils.checkPermission(mContext, "sbgl:sbgl")) {
            return;
        }
        Intent intent = new Intent(mContext, DeviceDetailActivity.class);
        intent.putExtra("device_id", channelModel.getDevices_id());
        intent.putExtra("channelNo", channelModel.getChannelNo());
        startActivityForResult(intent, StaticDataUtils.toDeviceManage);
    }

    /**
     * Switches to live view: the mode is stored on the manager and streams restart through
     * changeIsPlaying. Unlike the replay modes, no permission check is needed.
     */
    private void toRealPlay() {
        if (!isCanPlay()) {
            return;
        }
        if (isRecording) {
            CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_operation), Gravity.CENTER, 0, 0, 0);
            return;
        }
        cameraPlayType = -1;
        if (playbackManager != null) {
            playbackManager.setPlayType(-1);
        }
        changeIsPlaying();
        updateBottomView();
    }

    /**
     * Shows the live or the playback toolbar. The time scale is shown only for device recordings
     * and the cloud progress bar only for cloud recordings. The floating window is re-evaluated
     * because in live mode it must start its own stream.
     */
    private void updateBottomView() {
        binding.actionView1.setVisibility(cameraPlayType == -1 ? View.VISIBLE : View.GONE);
        binding.actionView2.setVisibility(cameraPlayType == -1 ? View.GONE : View.VISIBLE);
        binding.toRealPlay.setVisibility(cameraPlayType != -1 && from.equals("") ? View.VISIBLE : View.GONE);
        binding.timeScaleView.setVisibility(cameraPlayType == 0 ? View.VISIBLE : View.GONE);
        updateDualPreviewWindow();
        binding.cloudProgressLv.setVisibility(cameraPlayType != 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Needs camera:hf. The mode is stored on the manager before changeIsPlaying, because
     * changePlayDate searches by the manager's play type.
     */
    private void toCloudReplay() {
        if (!isCanPlay()) {
            return;
        }
        if (!Utils.checkPermission(mContext, "camera:hf")) {
            return;
        }
        if (isRecording) {
            CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_operation), Gravity.CENTER, 0, 0, 0);
            return;
        }
        cameraPlayType = 1;
        binding.replayType.setText(getString(R.string.camera_online_cloud_record));
        if (playbackManager != null) {
            playbackManager.setPlayType(1);
        }
        changeIsPlaying();
        updateBottomView();
    }

    private void toLocalReplay() {
        if (!isCanPlay()) {
            return;
        }
        if (!Utils.checkPermission(mContext, "camera:hf")) {
            return;
        }
        if (isRecording) {
            CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_operation), Gravity.CENTER, 0, 0, 0);
            return;
        }
        cameraPlayType = 0;
        binding.replayType.setText(getString(R.string.camera_online_local_record));
        if (playbackManager != null) {
            playbackManager.setPlayType(0);
        }
        changeIsPlaying();
        updateBottomView();
    }

    private void screenshotAction() {
        if (!Utils.checkPermission(mContext, "camera:screenshot")) {
            return;
        }
        mPlayer.capturePicture(0, null);
    }

    /**
     * Toggles recording on the main stream only. While recording the time scale is locked, so the
     * recorded segment cannot be moved by dragging.
     */
    private void recordAction() {
        if (!Utils.checkPermission(mContext, "camera:record")) {
            return;
        }
        if (!isRecording) {
            isRecording = true;
            binding.timeScaleView.setScrollLocked(true);
            mPlayer.startRecord();
        } else {
            isRecording = false;
            binding.timeScaleView.setScrollLocked(false);
            mPlayer.stopRecord();
        }
        updateRecordView();
    }

    /**
     * Ends a recording only when one is running, so callers can use it without checking first.
     */
    private void stopRecord() {
        if (isRecording) {
            recordAction();
        }
    }

    /**
     * Returns silently when the player refuses a quality switch. The chosen level is applied to
     * the main stream and shown on the definition item.
     */
    private void changeVideoMode(CameraFpActionModel data, View view) {
        if (!mPlayer.isQualitySwitchAllowed()) {
            return;
        }
        if (isRecording) {
            CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_operation), Gravity.CENTER, 0, 0, 0);
            return;
        }
        CameraVideoModeDialog.show(mContext, deviceSerial, flowPattern, view, model -> {
            flowPattern = model.getVideoLevel();
            mPlayer.setVideoLevel(flowPattern);
            updatePlayLevelView();
        });
    }

    private void changeReplayMode() {
        if (isRecording) {
            CustomToast.showCustomToast(mContext, getString(R.string.camera_recording_no_operation), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // The dialog opens on the current mode; its callback maps 0 to device recordings and any
        // other value to cloud recordings.
        CameraDialog.showReplayModeDialog(mContext, cameraPlayType, 280, 90, 80, new CameraDialog.OnShowReplayModeDialogListener() {
            @Override
            public void onAction(int replayType) {
                // The matching method stores the mode once its checks pass.
                if (replayType == 0) {
                    toLocalReplay();
                } else {
                    toCloudReplay();
                }
            }
        });
    }

    /**
     * 抓拍
     * 双目同播实时播放时同时传入副画面播放器
     */
    private void capturePicAction(int type) {
        CaptureUtils.capturePicAction(
                this,
                mContext,
                mPlayer,
                getDualSubPlayer(),
                type,
                dept_space_id,
                channel_id,
                dept_id,
                isRecording,
                1,
                null);
    }

    /**
     * The floating player joins a capture only in live view with both lenses shown; otherwise the
     * capture covers only the main stream.
     */
    private SurfaceCameraPlayer getDualSubPlayer() {
        return (isDualCamera && isDualSyncPlaying && cameraPlayType == -1 && dualPlayer != null) ? dualPlayer : null;
    }

    /**
     * Shared restart path for every mode change and camera switch: stop recording, stop both
     * streams, then search the recordings of the day or start live view.
     */
    private void changeIsPlaying() {
        stopRecord();
        mPlayer.stopPlay();
        stopDualPlayback();
        if (cameraPlayType != -1) {
            changePlayDate();
        } else {
            startRealPlay();
        }
    }

    /**
     * The activation helper is created once. A successful activation reloads the channel through
     * devicesChannelInfo. limitAction decides whether the main stream may start live, and the
     * floating window is then refreshed.
     */
    private void startRealPlay() {
        if (activateUtils == null) {
            activateUtils = new ActivateUtils();
            activateUtils.setOnActivateSuccessListener(() -> devicesChannelInfo());
        }
        // 初始化激活视图
        activateUtils.limitAction(mContext, channelModel, mPlayer, binding.activateLv, binding.activatePlayTimeTv, binding.activateNotice1, binding.activateNotice2, binding.activateBtn, null);
        updateDualPreviewWindow();
    }

    /**
     * Rebuilds the timeline on the UI thread from the main manager's local and cloud file lists.
     * Picking a time on it sets playTime and seeks both streams there.
     */
    private void updateRecyclerView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //这是刻度区域
                PlaybackHelper.setupTimeLineRecyclerView(mContext, binding.timeScaleView, queryDate, playbackManager.getEZDeviceFileList(), playbackManager.getCloudFileList(), cameraPlayType, startTime, curTime -> {
                    playTime = curTime;
                    selectFileByCurTime(curTime.getTime().getTime());
                });
            }
        });
    }

    /**
     * The main manager searches and plays channelNo. The floating manager only searches
     * dualChannelNo, and its callbacks start the floating stream once results arrive.
     */
    private void changePlayDate() {
        if (playbackManager != null) {
            playbackManager.setDeviceInfo(deviceSerial, channelNo);
            playbackManager.changePlayDate(queryDate, startTime, endTime, playTime, null);
        }
        if (isDualSyncPlayback() && dualPlaybackManager != null) {
            dualPlaybackManager.setDeviceInfo(deviceSerial, dualChannelNo);
            dualPlaybackManager.setPlayType(cameraPlayType);
            dualPlaybackManager.searchFileList(queryDate, startTime, endTime);
        }
    }

    /**
     * Seeks both streams to playTime; the millisecond argument is only logged, so callers must
     * update playTime first.
     */
    private void selectFileByCurTime(long currentTime) {
        Log.e("回放选择", "curTime=" + (currentTime / 1000));
        if (mPlayer != null && playTime != null) {
            isChangeSeek = true;
            mPlayer.seekPlayback(playTime);
            seekDualPlayback(playTime);
        }
    }

    /**
     * Never returns null: the time on screen comes first, then the last requested time, then now.
     * A clone is returned so callers can change it freely.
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

    /**
     * Only available in playback. A cloud time opens the file that covers it and seeks after 500
     * ms; a local time restarts both streams at that time. If no recording covers the time, a
     * toast is shown and the calendar stays open.
     */
    private void showPlaybackTimePointHDialog() {
        if (cameraPlayType != 0 && cameraPlayType != 1) {
            return;
        }
        PlaybackTimePointHDialog.show(mContext, getCurrentPlaybackTime(), selectedTime -> {
            playTime = (Calendar) selectedTime.clone();
            if (cameraPlayType == 1) {
                CloudFileListModel.FileDTO targetFile = findCloudFileByTime(selectedTime);
                if (targetFile == null) {
                    CustomToast.showCustomToast(mContext, getString(R.string.camera_no_record_found), Gravity.CENTER, 0, 0, 0);
                    return;
                }
                stopRecord();
                playbackManager.playCloudFile(targetFile, mPlayer, null);
                new Handler(Looper.getMainLooper()).postDelayed(() -> mPlayer.seekPlayback(selectedTime), 500);
                seekDualPlayback(selectedTime);
            } else if (hasLocalFileByTime(selectedTime)) {
                mPlayer.startLocalPlayback(selectedTime, endTime);
                startDualLocalPlayback(selectedTime, endTime);
            } else {
                CustomToast.showCustomToast(mContext, getString(R.string.camera_no_record_found), Gravity.CENTER, 0, 0, 0);
                return;
            }
            if (calendarDialog != null) {
                calendarDialog.dismiss();
            }
        });
    }

    /**
     * Bounds are inclusive: a time equal to a file's start or stop time matches. Files without
     * times are skipped, and the first match in list order wins.
     */
    private CloudFileListModel.FileDTO findCloudFileByTime(Calendar time) {
        if (playbackManager == null || playbackManager.getCloudFileListModels() == null) {
            return null;
        }
        for (CloudFileListModel model : playbackManager.getCloudFileListModels()) {
            if (model.getFileList() == null) {
                continue;
            }
            for (CloudFileListModel.FileDTO fileDTO : model.getFileList()) {
                if (fileDTO.getFile() == null || fileDTO.getFile().getStartTime() == null || fileDTO.getFile().getStopTime() == null) {
                    continue;
                }
                if (!time.before(fileDTO.getFile().getStartTime()) && !time.after(fileDTO.getFile().getStopTime())) {
                    return fileDTO;
                }
            }
        }
        return null;
    }

    /**
     * Uses the same inclusive bounds as findCloudFileByTime, over the device record files.
     */
    private boolean hasLocalFileByTime(Calendar time) {
        if (playbackManager == null || playbackManager.getEZDeviceFileList() == null) {
            return false;
        }
        for (EZDeviceRecordFile file : playbackManager.getEZDeviceFileList()) {
            if (file == null || file.getStartTime() == null || file.getStopTime() == null) {
                continue;
            }
            if (!time.before(file.getStartTime()) && !time.after(file.getStopTime())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取休眠、镜头遮挡状态及水印配置
     */
    private void getCapacity() {
        //休眠
        EzPlayStatusUtil.getSleep(mContext, deviceSerial, new EzPlayStatusUtil.SleepCallback() {
            @Override
            public void onSleep(DeviceConfigModel currentModel) {
                if (currentModel.getData().getData().getEnable() == 1) {
                    mPlayer.stopPlay();
                    mPlayer.errorView(getString(R.string.clock_sleeping), 1);
                }
            }
        });
        // 镜头遮挡
        getSwitchStatus(YsApi.DEVICE_SCENE_SWITCH_STATUS.api, "sbgl:spgl:jtzb");
        CameraWatermarkView.corpSafeWatermarkGetConfig(mContext, binding.watermark);
    }

    /**
     * 获取各种开关状态
     */
    private void getSwitchStatus(String api_url, String type) {
        try {
            JSONObject data = new JSONObject();
            data.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(apiService, api_url, YsApi.DEVICE_SCENE_SWITCH_STATUS.method, "", data.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel currentModel) {
                    try {
                        if ("200".equals(currentModel.getCode())
                                && "200".equals(currentModel.getData().getCode())) {
                            if (type == "sbgl:spgl:jtzb" && currentModel.getData().getData().getEnable() == 1) {
                                mPlayer.stopPlay();
                                mPlayer.errorView(getString(R.string.clock_lens_covered), 2);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 网络设备设置
     */
    private void setSwitchStatus(String api_url, String type, int enable_num) {
        dialog.show();
        try {
            JSONObject data = new JSONObject();
            data.put("deviceSerial", deviceSerial);
            data.put("enable", enable_num);
            data.put("channelNo", channelNo);
            DeviceService.deviceConfig(apiService, api_url, YsApi.DEVICE_SCENE_SWITCH_SET.method, "", data.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel currentModel) {
                    CameraFullScreenActivity.this.dialog.cancel();
                    try {
                        if ("200".equals(currentModel.getCode())) {
                            CustomToast.showCustomToast(mContext, currentModel.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
                            if (type == "sbgl:spgl:jtzb") { //镜头遮挡
                                if (enable_num == 0) {
                                    startRealPlay();
                                } else {
                                    mPlayer.stopPlay();
                                    mPlayer.errorView(getString(R.string.clock_lens_covered), 2);
                                }
                                return;
                            }
                        } else {
                            CustomToast.showCustomToast(mContext, currentModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                    CameraFullScreenActivity.this.dialog.cancel();
                    CustomToast.showCustomToast(mContext, getString(R.string.device_set_fail, errorMessage), Gravity.CENTER, 0, 0, 0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceCreated() {

    }

    /**
     * Marks play as active and audio by isSound in both toolbars on every start. A pending resume
     * time is sought once and then cleared, the stored rate is applied after that seek, and the
     * floating stream is started or aligned at the same time.
     */
    @Override
    public void onPlaySuccess() {
        mPlayer.setSound(isSound);
        for (int i = 0; i < cameraActionAdapter1.getData().size(); i++) {
            if (cameraActionAdapter1.getData().get(i).getType().equals("play")) {
                cameraActionAdapter1.getData().get(i).setSelect(true);
            }
            if (cameraActionAdapter1.getData().get(i).getType().equals("audio")) {
                cameraActionAdapter1.getData().get(i).setSelect(isSound == 1 ? true : false);
            }
        }
        cameraActionAdapter1.notifyDataSetChanged();
        for (int i = 0; i < cameraActionAdapter2.getData().size(); i++) {
            if (cameraActionAdapter2.getData().get(i).getType().equals("play")) {
                cameraActionAdapter2.getData().get(i).setSelect(true);
            }
            if (cameraActionAdapter2.getData().get(i).getType().equals("audio")) {
                cameraActionAdapter2.getData().get(i).setSelect(isSound == 1 ? true : false);
            }
        }
        cameraActionAdapter2.notifyDataSetChanged();
        mPlayer.setIntelAnalysis(isHideIntelAnalysis == 1);
        Calendar syncTime = null;
        if (cameraPlayType != -1 && lastPlayTime != null) {
            Log.e("回放测试", "" + lastPlayTime.getTime());
            mPlayer.seekPlayback(lastPlayTime);
            syncTime = (Calendar) lastPlayTime.clone();
            lastPlayTime = null;
        }
        // 在 seek 之后应用暂存的倍速
        mPlayer.applyPendingRate();
        // 双目同播：副流应用相同倍速
        if (isDualSyncPlayback()) {
            dualPlayer.setRateIndex(mPlayer.getRateIndex());
        }
        syncDualPlaybackWithMain(syncTime);
    }

    /**
     * Replays the cloud file that was last current, on both streams. It returns false outside
     * cloud mode or when no file has been played yet, so the caller can fall back to toggling
     * pause.
     */
    private boolean replayLastCloudFile() {
        if (cameraPlayType != 1 || playbackManager == null) {
            return false;
        }
        CloudFileListModel.FileDTO lastCloudFile = playbackManager.getCurrentCloudFile();
        if (lastCloudFile == null || lastCloudFile.getFile() == null) {
            return false;
        }
        playbackManager.playCloudFile(lastCloudFile, mPlayer, null);
        startDualCloudPlaybackAt(lastCloudFile);
        return true;
    }

    /**
     * Starts the floating stream only when it is stopped (status 0) during playback. In cloud mode
     * with no floating file list loaded yet, it stores the time and starts a search;
     * onSearchComplete of the floating manager then plays at that time. A local target is kept
     * only if no other pending time exists.
     */
    private void syncDualPlaybackWithMain(Calendar preferredTime) {
        if (cameraPlayType == -1 || !isDualSyncPlayback() || dualPlayer.getCurrentStatus() != 0) {
            return;
        }
        Calendar target = preferredTime != null ? preferredTime : getCurrentPlaybackTime();
        if (target == null) {
            return;
        }
        if (cameraPlayType == 1 && dualPlaybackManager != null) {
            CloudFileListModel.FileDTO dualFile = dualPlaybackManager.findCloudFileByTime(target);
            if (dualFile == null && (dualPlaybackManager.getCloudFileListModels() == null || dualPlaybackManager.getCloudFileListModels().isEmpty())) {
                dualPendingSeekTime = (Calendar) target.clone();
                dualPlaybackManager.setDeviceInfo(deviceSerial, dualChannelNo);
                dualPlaybackManager.setPlayType(cameraPlayType);
                dualPlaybackManager.searchFileList(queryDate, startTime, endTime);
                return;
            }
            playDualCloudAt(target);
            return;
        }
        if (dualPendingSeekTime == null) {
            dualPendingSeekTime = (Calendar) target.clone();
        }
        startDualLocalPlayback(startTime, endTime);
    }

    /**
     * Any failure of the main stream ends a recording, so the record state never outlives its
     * stream.
     */
    @Override
    public void onPlayFailure(int errorCode, String errorMsg) {
        stopRecord();
    }

    /**
     * Runs on the UI thread. A jump of 2 s or more between reports counts as a seek: for example
     * 10:00:00 followed by 10:00:05 sets isChangeSeek, so the local time scale's selected marker
     * follows the new position once.
     */
    @Override
    public void onPlaybackTimeUpdate(Calendar time) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (time != null) {
                    // 判断时间是否跳跃（差异超过2秒）
                    if (OSDTime != null && Math.abs(time.getTimeInMillis() - OSDTime.getTimeInMillis()) >= 2000) {
                        isChangeSeek = true;
                    }
                    OSDTime = (Calendar) time.clone();
                    // 更新时间选择UI
                    if (cameraPlayType == 0) {
                        binding.timeScaleView.setCurTime(sdr.format(OSDTime.getTime().getTime()));
                        if (isChangeSeek) {
                            isChangeSeek = false;
                            binding.timeScaleView.setSelectedTime(sdr.format(OSDTime.getTime().getTime()));
                        }
                    }
                }
            }
        });
    }

    /**
     * playTime takes the last reported time before the manager moves on to the next file, and any
     * recording is ended first.
     */
    @Override
    public void onPlaybackFinished() {
        playTime = OSDTime;
        stopRecord();
        if (playbackManager != null) {
            playbackManager.handlePlaybackFinished(mPlayer);
        }
    }

    /**
     * Error type 1 (sleeping) restarts live view when resultType is 0; type 2 (lens covered) asks
     * the device to turn lens cover off, and setSwitchStatus restarts live view on success.
     */
    @Override
    public void onErrorBtnRes(int errorType, int resultType) {
        switch (errorType) {
            case 1: // 休眠退出
                if (resultType == 0) {
                    startRealPlay();
                }
                break;
            case 2: // 镜头遮挡
                setSwitchStatus(YsApi.DEVICE_SCENE_SWITCH_SET.api, "sbgl:spgl:jtzb", 0);
                break;
        }
    }

    /**
     * Sets the record item's flag in both lists; the adapters are redrawn on the UI thread because
     * the player's callbacks may arrive on another thread.
     */
    private void updateRecordView() {
        for (int i = 0; i < cameraFpActionModelList.size(); i++) {
            if (cameraFpActionModelList.get(i).getType().equals("camera:record")) {
                cameraFpActionModelList.get(i).setSelect(isRecording);
            }
        }
        for (int i = 0; i < cameraReplayActionModelList.size(); i++) {
            if (cameraReplayActionModelList.get(i).getType().equals("camera:record")) {
                cameraReplayActionModelList.get(i).setSelect(isRecording);
            }
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cameraActionAdapter1.notifyDataSetChanged();
                cameraActionAdapter2.notifyDataSetChanged();
            }
        });
    }

    /**
     * 更新播放视频清晰度视图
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
     * Shows the no-permission error on the main player as a side effect, so callers only need to
     * return.
     */
    private boolean isCanPlay() {
        if (!LimitDeptListHelper.isCanPlay(channelModel.getDept_id())) {
            mPlayer.errorView(getString(R.string.camera_no_view_permission), 0);
            return false;
        }
        return true;
    }

    /**
     * 获取当前组织名称
     * 从已加载的通道详情取值，供摄像机列表弹窗使用
     */
    private String currentOrgName() {
        try {
            if (channelModel != null) {
                if (channelModel.getSpace_info() != null
                        && !TextUtils.isEmpty(channelModel.getSpace_info().getName())) {
                    return channelModel.getSpace_info().getName();
                }
                if (!TextUtils.isEmpty(channelModel.getDept_name())) {
                    return channelModel.getDept_name();
                }
            }
        } catch (Exception e) {
            Log.e("相机列表", "取当前组织名称失败：" + e.getMessage());
        }
        return "";
    }

    /**
     * 获取通道详情并重新播放
     */
    private void devicesChannelInfo() {
        DeviceService.devicesChannelInfo(deviceSerial, channelNo, new DeviceService.devicesChannelInfoCallback() {
            @Override
            public void onSuccess(DeviceChannelInfoModel responseModel) {
                try {
                    switch (responseModel.getCode()) {
                        case "200":
                            channelModel = responseModel.getData();
                            // The channel's own quality replaces flowPattern only when is_quality
                            // is 0 and a quality is present.
                            if (Integer.valueOf(0).equals(channelModel.getIs_quality()) && channelModel.getQuality() != null) {
                                flowPattern = channelModel.getQuality();
                            }
                            dept_id = responseModel.getData().getDept_id();
                            channel_id = responseModel.getData().getId();
                            try {
                                if (responseModel.getData().getSpace_info() != null) {
                                    dept_space_id = responseModel.getData().getSpace_info().getId();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Integer isEncrypt = responseModel.getData().getIsEncrypt();
                            // When getFrom() is 6, no validate code is used; otherwise the
                            // device's code is kept only when isEncrypt is 1, and a missing code
                            // becomes "".
                            if(channelModel.getFrom() == 6) {
                                validateCode = "";
                            } else {
                                validateCode = responseModel.getData().getDeviceInfo() != null ? responseModel.getData().getDeviceInfo().getValidateCode() : "";
                                // 开启了加密时才使用验证码
                                if (isEncrypt != null && isEncrypt == 1) {
                                    validateCode = validateCode != null ? validateCode : "";
                                } else {
                                    validateCode = "";
                                }
                            }
                            initPlay();
                            if (playbackManager != null) {
                                playbackManager.setDeviceInfo(deviceSerial, channelNo);
                            }
                            if (dualPlaybackManager != null) {
                                dualPlaybackManager.setDeviceInfo(deviceSerial, dualChannelNo);
                            }
                            mPlayer.setDeviceInfo(deviceSerial, channelNo, validateCode, channelModel.getDevices_id());
                            mPlayer.setChannelQualityConfig(channelModel.getQuality(), channelModel.getIs_quality());
                            changeIsPlaying(); // 播放对应的摄像头
                            getCapacity(); // 重新获取休眠/遮挡/水印等状态
                            // 滑动切换触发的请求：重新查询能力以刷新工具栏双目按钮
                            if (needDualRequery) {
                                needDualRequery = false;
                                queryDualCapability();
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                CustomToast.showCustomToast(mContext, errorMessage, Gravity.CENTER, 0, 0, 0);
            }
        });
    }
    /**
     * Channels 1 and 2 are the only ones that can belong to a dual-lens pair in this screen.
     */
    private boolean isDualChannel(int channel) {
        return channel == DUAL_CHANNEL_WIDE || channel == DUAL_CHANNEL_PTZ;
    }

    /**
     * With isBaseOnWidth true, AutoSize scales the layout so the screen width equals 830 dp.
     */
    @Override
    public float getSizeInDp() {
        return 830;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
