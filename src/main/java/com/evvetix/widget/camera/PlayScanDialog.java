/*
 * Runs a set of status checks on one camera channel and shows a dialog listing only the results
 * that match the user's saved alert settings. showCameraPlayDialog resets the shared static state,
 * reads the switches and notice values from shared preferences, builds the dialog and counts the
 * requests before startAllChecks fires them. Each request's callback compares the reply with its
 * notice setting and may append a row to the shared list, then calls checkAndShowDialog. That
 * method counts completions, shows the dialog once the list first holds a row, and refreshes the
 * adapter. A session number captured per request lets replies from an earlier call be dropped.
 */
package com.evvetix.widget.camera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.DialogPlayScanResViewBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.model.EzCommonModel;
import com.evvetix.model.PlayScanResListModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * All state is static, so only one scan is live at a time. A new showCameraPlayDialog call
 * replaces the dialog, binding, adapter, context and counters that every later callback reads and
 * writes.
 */
public class PlayScanDialog {
    /**
     * One shared client, passed to each DeviceService.deviceConfig call below.
     */
    private static ApiService apiService = ApiClient.getApiService();
    /**
     * Rebuilt by createDialog in each enabled session. checkAndShowDialog shows it, and the submit
     * button dismisses it.
     */
    private static Dialog dialog;
    private static DialogPlayScanResViewBinding binding;
    /**
     * Rows to display. createDialog gives this same list object to the adapter, and each session
     * clears it rather than replacing it, so callbacks append to the list the adapter was built
     * on.
     */
    private static List<PlayScanResListModel> list = new ArrayList<>();
    private static PlayScanResListAdapter mAdapter;
    /**
     * Kept so isWindowGone can check the Activity before the dialog is shown. Row text is read
     * from the application context instead.
     */
    private static Context mContext;
    private static String mDeviceSerial;
    private static int mChannelNo;
    private static String mChannelName;
    /**
     * totalCheckCount is the number of started requests. completedCheckCount rises by one each time
     * a request path reaches checkAndShowDialog.
     */
    private static int totalCheckCount = 0;
    private static int completedCheckCount = 0;
    /**
     * Becomes true the first time the dialog is shown in this session, so later replies only
     * refresh the adapter and do not call show again.
     */
    private static boolean dialogShown = false;
    /**
     * Identifies the current scan session, so replies that belong to an earlier one are ignored.
     */
    private static int mSessionId = 0;
    /**
     * Feature switches, copied from preferences by loadConfigFromSharedPreferences at the start of
     * each session. mIsOpenPlayScan gates the whole scan; each of the others gates one check.
     */
    private static boolean mIsOpenPlayScan;
    private static boolean mIsOpenSDScan;
    private static boolean mIsOpenSDStateScan;
    private static boolean mIsOpenCloudScan;
    private static boolean mIsOpenWorkModeScan;
    private static boolean mIsOpenRecordModeScan;
    private static boolean mIsOpenBatteryScan;
    private static boolean mIsOpenBatteryStateScan;
    private static boolean mIsOpenOSDScan;
    /**
     * Notice settings that decide which results become rows. Each is used as a single code
     * compared with equals, a comma-separated list split on commas, a string searched with
     * contains, or, for the battery level, a number parsed as a threshold.
     */
    private static String mSDNotice;
    private static String mSDStateNotice;
    private static String mCloudStateNotice;
    private static String mRecordModeNotice;
    private static String mBatteryNotice;
    private static String mBatteryStateNotice;
    private static String mWorkModeNotice;
    private static String mOSDNotice;

    /**
     * Entry point for one scan. The counters and the flag are reset first because callbacks from
     * the previous session may still be pending, and the mSessionId bump makes those callbacks
     * return early without touching the new counts. When the master switch is off, the method
     * returns before any dialog is built. The session has still advanced, so late replies from an
     * earlier scan are dropped.
     */
    public static void showCameraPlayDialog(Context context, String deviceSerial, int channelNo, String channelName) {
        mContext = context;
        mDeviceSerial = deviceSerial;
        mChannelNo = channelNo;
        mChannelName = channelName;
        mSessionId++;
        list.clear();
        completedCheckCount = 0;
        totalCheckCount = 0;
        dialogShown = false;

        // This must run before the counting and startAllChecks below, because both read the
        // switches it loads.
        loadConfigFromSharedPreferences();

        if (!mIsOpenPlayScan) {
            return;
        }

        // The dialog is built here but shown only by checkAndShowDialog when the first row
        // arrives. A scan with no matching result therefore never appears on screen.
        createDialog(context);

        // Counts one per started request. The device-status request always runs and serves both
        // the SD and battery checks, so it counts once. For example, SD, cloud and OSD on gives 3.
        // Battery-state scan is counted when it is started from inside the device-status reply.
        totalCheckCount++;
        if (mIsOpenSDStateScan) totalCheckCount++;
        if (mIsOpenCloudScan) totalCheckCount++;
        if (mIsOpenRecordModeScan) totalCheckCount++;
        if (mIsOpenWorkModeScan) totalCheckCount++;
        if (mIsOpenOSDScan) totalCheckCount++;

        // totalCheckCount is set before any request starts, so an early reply cannot make
        // completedCheckCount reach the total while other requests are still outstanding.
        startAllChecks();
    }

    /**
     * Inflates the result layout and binds a new adapter to the shared list. Each call replaces
     * the dialog, binding and adapter references that the callbacks use.
     */
    private static void createDialog(Context context) {
        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogPlayScanResViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new PlayScanResListAdapter(R.layout.item_play_scan_data_view, list);
        binding.recyclerView.setAdapter(mAdapter);

        // In this class, only this button dismisses the dialog.
        binding.submit.setOnClickListener(v -> dialog.dismiss());
        CommonDialog.setWindow(dialog, Gravity.CENTER);
    }

    /**
     * Starts every enabled request. The device-status request always runs because it carries both
     * the SD-presence and battery-level checks, and its reply may start the battery-state request.
     * Rows are appended in the order their replies are handled, not in the order the requests are
     * started here.
     */
    private static void startAllChecks() {
        getDeviceStatus(mDeviceSerial, mChannelNo);
        if (mIsOpenCloudScan) getCloudInfo(mDeviceSerial, mChannelNo);
        if (mIsOpenRecordModeScan) getRecord(mDeviceSerial);
        if (mIsOpenWorkModeScan) getWorkMode(mDeviceSerial);
        if (mIsOpenOSDScan) getOSDName(mDeviceSerial, mChannelNo, mChannelName);
        if (mIsOpenSDStateScan) getSdStatus(mDeviceSerial, mChannelNo);
    }

    /**
     * Every reply path of the current session ends here, on success, failure or a caught
     * exception, which keeps completedCheckCount in step with totalCheckCount. The first call that
     * finds a row in the list and a live window shows the dialog. Later calls only push the list
     * to the adapter.
     */
    private static void checkAndShowDialog() {
        completedCheckCount++;
        // A row can arrive before all requests finish, so the dialog is shown as soon as there is
        // something to list and is not held back until the last reply.
        if (!list.isEmpty() && !dialogShown && !isWindowGone()) {
            dialogShown = true;
            dialog.show();
        }
        // Reached once every counted request has reported. With no row shown, the dialog stays
        // hidden and only a log entry is written; nothing is cleared or closed here.
        if (completedCheckCount >= totalCheckCount) {
            if (!dialogShown) {
                Log.e("PlayScanDialog", "没有检测到符合条件的项目，弹窗不显示");
            }
        }
        // Refreshing after every reply makes rows added after the first show appear in the open
        // dialog.
        if (mAdapter != null && !list.isEmpty()) {
            mAdapter.replaceData(list);
        }
    }

    /**
     * A context that is not an Activity is treated as usable. For an Activity that is finishing or
     * destroyed, the show step is skipped, because showing a dialog on a dead window can throw.
     */
    private static boolean isWindowGone() {
        if (!(mContext instanceof Activity)) return false;
        Activity activity = (Activity) mContext;
        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Reads fresh values each session, so a changed setting takes effect on the next scan.
     */
    private static void loadConfigFromSharedPreferences() {
        mIsOpenPlayScan = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isOpenPlayScan);
        mIsOpenSDScan = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isOpenSDScan);
        mIsOpenSDStateScan = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isOpenSDStateScan);
        mIsOpenCloudScan = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isOpenCloudScan);
        mIsOpenRecordModeScan = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isOpenRecordModeScan);
        mIsOpenWorkModeScan = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isOpenWorkModeScan);
        mIsOpenBatteryScan = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isOpenBatteryScan);
        mIsOpenBatteryStateScan = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isOpenBatteryStateScan);
        mIsOpenOSDScan = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isOpenOSDScan);

        mSDNotice = SharedPreferencesUtils.getStringValue(StaticDataUtils.SDNotice);
        mSDStateNotice = SharedPreferencesUtils.getStringValue(StaticDataUtils.SDStateNotice);
        mCloudStateNotice = SharedPreferencesUtils.getStringValue(StaticDataUtils.CloudStateNotice);
        mRecordModeNotice = SharedPreferencesUtils.getStringValue(StaticDataUtils.RecordModeNotice);
        mWorkModeNotice = SharedPreferencesUtils.getStringValue(StaticDataUtils.WorkModeNotice);
        mBatteryNotice = SharedPreferencesUtils.getStringValue(StaticDataUtils.BatteryNotice);
        mBatteryStateNotice = SharedPreferencesUtils.getStringValue(StaticDataUtils.BatteryStateNotice);
        mOSDNotice = SharedPreferencesUtils.getStringValue(StaticDataUtils.OSDNotice);
    }

    /**
     * Queries device status for the serial and channel and serves two checks from one reply: SD
     * presence from diskNum and battery level from battryStatus. It may also start getPowerStatus,
     * which adds one more request to the session.
     */
    public static void getDeviceStatus(String deviceSerial, int channel) {
        // Captured when the request starts. Each callback compares it with the current mSessionId
        // and returns without counting when a newer session has begun. The other request methods
        // below follow the same pattern.
        final int session = mSessionId;
        try {
            JSONObject jsonObjectDevice = new JSONObject();
            jsonObjectDevice.put("deviceSerial", deviceSerial);
            jsonObjectDevice.put("channel", channel);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_STATUS_GET.api,
                    YsApi.DEVICE_STATUS_GET.method, "", jsonObjectDevice.toString(),
                    "", new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            if (session != mSessionId) return;
                            try {
                                // A code other than 200 adds no row, but the finally block still
                                // counts the reply.
                                if ("200".equals(model.getCode())) {
                                    if (model != null && model.getData() != null && model.getData().getData() != null) {
                                        int diskNum = model.getData().getData().getDiskNum();
                                        //SD卡监测
                                        if (mIsOpenSDScan) {
                                            PlayScanResListModel playScanResListModel = new PlayScanResListModel();
                                            playScanResListModel.setName(MyApplication.applicationContext.getString(R.string.camera_scan_sd_name));
                                            // mSDNotice picks which outcome is reported. With 0,
                                            // the sd_yes row is added when diskNum is above zero.
                                            // With 1, the sd_no row is added when diskNum is zero.
                                            // For example, notice 1 with diskNum 0 adds sd_no,
                                            // while notice 1 with diskNum 2 adds nothing, and any
                                            // other notice value adds nothing.
                                            if ("0".equals(mSDNotice) && diskNum > 0) {
                                                playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.camera_scan_sd_yes));
                                                list.add(playScanResListModel);
                                            }
                                            if ("1".equals(mSDNotice) && diskNum == 0) {
                                                playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.camera_scan_sd_no));
                                                list.add(playScanResListModel);
                                            }
                                        }

                                        //电量检测
                                        int battryStatus = model.getData().getData().getBattryStatus();
                                        if (mIsOpenBatteryScan) {
                                            PlayScanResListModel playScanResListModel = new PlayScanResListModel();
                                            playScanResListModel.setName(MyApplication.applicationContext.getString(R.string.camera_scan_battery_name));
                                            // A status of -1 skips both battery checks, so neither
                                            // the level row nor the battery-state request appears.
                                            // Otherwise the level row is added only below the
                                            // threshold parsed from mBatteryNotice. For notice 20
                                            // and status 15, the row reads the below text followed
                                            // by 20%; status 20 adds nothing.
                                            if (battryStatus != -1) {
                                                try {
                                                    int batteryThreshold = Integer.parseInt(mBatteryNotice);
                                                    if (battryStatus < batteryThreshold) {
                                                        playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.camera_scan_battery_below) + batteryThreshold + "%");
                                                        list.add(playScanResListModel);
                                                    }
                                                } catch (NumberFormatException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                        //电量状态监测
                                        if (battryStatus != -1 && mIsOpenBatteryStateScan){
                                            totalCheckCount++;
                                            getPowerStatus(deviceSerial);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // 判断是否还有其他的请求
                                checkAndShowDialog();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            if (session != mSessionId) return;
                            checkAndShowDialog();
                        }
                    });
        } catch (Exception e) {
            // A failure while building the request still counts as finished, so the session can
            // reach its total.
            checkAndShowDialog();
        }
    }

    /**
     * Started only from the device-status reply, which has already added this request to
     * totalCheckCount. The reported power status is matched against the comma-separated
     * mBatteryStateNotice. For notice 1,3, a status of 3 adds one row with the power_3 text, and a
     * status of 2 adds nothing.
     */
    public static void getPowerStatus(String deviceSerial) {
        final int session = mSessionId;
        try {
            JSONObject jsonObjectDevice = new JSONObject();
            jsonObjectDevice.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_POWER_STATUS_GET.api,
                    YsApi.DEVICE_POWER_STATUS_GET.method, jsonObjectDevice.toString(), "",
                    "", new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            if (session != mSessionId) return;
                            try {
                                // Only code 200 can add a row. The 4001 case does nothing, and
                                // every code still reaches the finally block and is counted.
                                switch (model.getCode()) {
                                    case "200":
                                        if (model != null && model.getData() != null && model.getData().getData() != null) {
                                            String batteryStatus = model.getData().getData().getValueInfo().getPowerStatus();
                                            String[] split = mBatteryStateNotice.split(",");
                                            for (String value : split) {
                                                if (value.equals(String.valueOf(batteryStatus))) {
                                                    PlayScanResListModel playScanResListModel = new PlayScanResListModel();
                                                    playScanResListModel.setName(MyApplication.applicationContext.getString(R.string.camera_scan_power_name));
                                                    switch (batteryStatus) {
                                                        case "0":
                                                            playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.camera_scan_power_0));
                                                            break;
                                                        case "1":
                                                            playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.camera_scan_power_1));
                                                            break;
                                                        case "2":
                                                            playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.camera_scan_power_2));
                                                            break;
                                                        case "3":
                                                            playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.camera_scan_power_3));
                                                            break;
                                                        case "4":
                                                            playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.camera_scan_power_4));
                                                            break;
                                                    }
                                                    list.add(playScanResListModel);
                                                    // Stops at the first matching entry, so a value
                                                    // listed twice in the notice still yields one row.
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    case "4001":
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // 判断是否还有其他的请求
                                checkAndShowDialog();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            if (session != mSessionId) return;
                            checkAndShowDialog();
                        }
                    });
        } catch (Exception e) {
            // Counted here so the total raised in the device-status reply can still be reached.
            checkAndShowDialog();
        }
    }

    /**
     * Reads the channel's cloud storage status as an int. The status is reported when its decimal
     * string equals one of the comma-separated values in mCloudStateNotice. For notice -1,2, a
     * status of 2 adds the expired row and a status of 1 adds nothing.
     */
    public static void getCloudInfo(String deviceSerial, int channel) {
//        云存储类通道信息查询
        final int session = mSessionId;
        try {
            JSONObject jsonObjectDevice = new JSONObject();
            jsonObjectDevice.put("deviceSerial", deviceSerial);
            jsonObjectDevice.put("channel", channel);
            DeviceService.deviceConfig(apiService, YsApi.CLOUD_STORAGE_DEVICE_INFO.api,
                    YsApi.CLOUD_STORAGE_DEVICE_INFO.method, "", jsonObjectDevice.toString(),
                    "", new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            if (session != mSessionId) return;
                            try {
                                if ("200".equals(model.getCode())) {
                                    if (model != null && model.getData() != null && model.getData().getData() != null) {
                                        int status = model.getData().getData().getStatus();
                                        //云存储
                                        String[] split = mCloudStateNotice.split(",");
                                        for (String value : split) {
                                            // String.valueOf turns a negative status into text
                                            // such as -2, so notice entries must carry the minus
                                            // sign to match.
                                            if (value.equals(String.valueOf(status))) {
                                                PlayScanResListModel playScanResListModel = new PlayScanResListModel();
                                                playScanResListModel.setName(MyApplication.applicationContext.getString(R.string.camera_scan_cloud_name));
                                                switch (status) {
                                                    case 0:
                                                        playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.camera_scan_cloud_not_activate));
                                                        break;
                                                    case 1:
                                                        playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.camera_activate));
                                                        break;
                                                    case -2:
                                                        playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.camera_scan_cloud_unsupported));
                                                        break;
                                                    case -1:
                                                        playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.camera_scan_cloud_not_open));
                                                        break;
                                                    case 2:
                                                        playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.camera_scan_cloud_expired));
                                                        break;
                                                    default:
                                                        break;
                                                }
                                                list.add(playScanResListModel);
                                                // Adds at most one row per reply, even if the notice
                                                // lists the status more than once.
                                                break;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // 判断是否还有其他的请求
                                checkAndShowDialog();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            if (session != mSessionId) return;
                            checkAndShowDialog();
                        }
                    });
        } catch (Exception e) {
            checkAndShowDialog();
        }
    }

    /**
     * Walks the reply level by level with null checks, so a missing data or valueInfo level adds
     * nothing and the finally block still counts the reply. The work mode string is matched
     * against the comma-separated mWorkModeNotice and mapped to one of four text resources for 0
     * to 3.
     */
    private static void getWorkMode(String deviceSerial) {
//        获取电池相机工作模式
        final int session = mSessionId;
        try {
            JSONObject jsonObjectDevice = new JSONObject();
            jsonObjectDevice.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_BATTERY_WORK_MODE_GET.api,
                    YsApi.DEVICE_BATTERY_WORK_MODE_GET.method, jsonObjectDevice.toString(), "",
                    "", new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            if (session != mSessionId) return;
                            try {
                                if ("200".equals(model.getCode())) {
                                    DeviceConfigModel.DataDTO data = model.getData();
                                    DeviceConfigModel.DataDTO.DataDTOS dataDTOS = null;
                                    if (data != null) {
                                        dataDTOS = data.getData();
                                    }
                                    DeviceConfigModel.DataDTO.DataDTOS.ValueInfoDTO valueInfoDTO = null;
                                    if (dataDTOS != null) {
                                        valueInfoDTO = dataDTOS.getValueInfo();
                                    }
                                    if (valueInfoDTO != null) {
                                        String batteryCameraWorkMode = valueInfoDTO.getBatteryCameraWorkMode();
                                        String[] split = mWorkModeNotice.split(",");
                                        for (String value : split) {
                                            if (value.equals(batteryCameraWorkMode)) {
                                                PlayScanResListModel playScanResListModel = new PlayScanResListModel();
                                                playScanResListModel.setName(MyApplication.applicationContext.getString(R.string.camera_scan_work_mode_name));
                                                // batteryCameraWorkMode reaches this switch only
                                                // after equaling a notice entry, so it is not null
                                                // here.
                                                switch (batteryCameraWorkMode) {
                                                    case "0":
                                                        playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.common_text_73));
                                                        break;
                                                    case "1":
                                                        playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.common_text_72));
                                                        break;
                                                    case "2":
                                                        playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.common_text_71));
                                                        break;
                                                    case "3":
                                                        playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.common_text_74));
                                                        break;
                                                    default:
                                                        break;
                                                }
                                                list.add(playScanResListModel);
                                                break;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // 判断是否还有其他的请求
                                checkAndShowDialog();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            if (session != mSessionId) return;
                            checkAndShowDialog();
                        }
                    });
        } catch (Exception e) {
            checkAndShowDialog();
        }
    }

    /**
     * Reads the full-day recording switch and reports it only when its value, as a string, equals
     * mRecordModeNotice. For notice 0 and enable 0, the row with camera_text_48 is added; for
     * enable 1, nothing is added.
     */
    private static void getRecord(String deviceSerial) {
//        获取全天录像开关状态
        final int session = mSessionId;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_FULLDAY_RECORD_SWITCH_STATUS.api,
                    YsApi.DEVICE_FULLDAY_RECORD_SWITCH_STATUS.method, "", jsonObject.toString(),
                    "", new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            if (session != mSessionId) return;
                            try {
                                if ("200".equals(model.getCode())) {
                                    // This check needs both the outer code and the nested data
                                    // code to be 200. Any exception while reading the inner data
                                    // object is caught below, and the reply is still counted.
                                    if (model.getData() != null && "200".equals(model.getData().getCode())) {
                                        int enable = model.getData().getData().getEnable();
                                        // mRecordModeNotice is a single value, not a list, so only
                                        // one of the two switch states can ever be reported in a
                                        // session.
                                        if (String.valueOf(enable).equals(mRecordModeNotice)) {
                                            PlayScanResListModel playScanResListModel = new PlayScanResListModel();
                                            playScanResListModel.setName(MyApplication.applicationContext.getString(R.string.camera_scan_record_name));
                                            if (enable == 1) {
                                                playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.camera_text_49));
                                            } else if (enable == 0) {
                                                playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.camera_text_48));
                                            }
                                            list.add(playScanResListModel);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // 判断是否还有其他的请求
                                checkAndShowDialog();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            if (session != mSessionId) return;
                            checkAndShowDialog();
                        }
                    });
        } catch (Exception e) {
            checkAndShowDialog();
        }
    }

    /**
     * Compares the OSD name the device reports for this channel with the channel name the app
     * holds. mOSDNotice 0 reports a match and 1 reports a mismatch. A channel that is absent from
     * the OSD list is reported as a mismatch when the notice is 1. For notice 1, an OSD name Door
     * against a channel name Gate adds the device_text_1 row.
     */
    private static void getOSDName(String deviceSerial, int channel, String channelName) {
//        查询通道的osdname
        final int session = mSessionId;
        DeviceService.getOSDName(deviceSerial, new DeviceService.EzCommonCallback() {
            @Override
            public void onSuccess(EzCommonModel model) {
                if (session != mSessionId) return;
                try {
                    if ("200".equals(model.getCode())) {
                        if (model.getData() != null && "200".equals(model.getData().getCode())) {
                            List<EzCommonModel.DataDTO.DataDTOS.OSDDTO> osd = model.getData().getData().getOSD();
                            // The row is built before the loop so both the matched-channel branch
                            // and the absent-channel fallback can use it. It is added to the list
                            // only when one of them decides to report.
                            PlayScanResListModel playScanResListModel = new PlayScanResListModel();
                            playScanResListModel.setName(MyApplication.applicationContext.getString(R.string.camera_scan_osd_name));
                            for (EzCommonModel.DataDTO.DataDTOS.OSDDTO osdDTO : osd) {
                                //查询相应通道的osdName
                                if (Integer.parseInt(osdDTO.getChannel()) == channel) {
                                    boolean equals = osdDTO.getName().equals(channelName);
                                    // && binds tighter than ||, so this reads as either a matching
                                    // name with notice 0 or a differing name with notice 1.
                                    if (equals && "0".equals(mOSDNotice) || !equals && "1".equals(mOSDNotice)) {
                                        playScanResListModel.setRes(equals ? MyApplication.applicationContext.getString(R.string.device_text_2) : MyApplication.applicationContext.getString(R.string.device_text_1));
                                        list.add(playScanResListModel);
                                    }
                                    // Returning inside the try still runs the finally block, so
                                    // the reply is counted. The return also skips the
                                    // absent-channel fallback once this channel has been found.
                                    return;
                                }
                            }
                            // Reached only when no OSD entry carries this channel number.
                            if ("1".equals(mOSDNotice)) {
                                playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.device_text_1));
                                list.add(playScanResListModel);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // 判断是否还有其他的请求
                    checkAndShowDialog();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (session != mSessionId) return;
                checkAndShowDialog();
            }
        });
    }

    /**
     * Reads the device's storage status list, passing the serial in both the body and header
     * arguments. Only the entry whose parsed index equals the channel is checked. Its status
     * string is tested against mSDStateNotice with contains, so for notice 1,3 a status of 1 or 3
     * adds the matching text row and a status of 2 adds nothing.
     */
    private static void getSdStatus(String deviceSerial, int channel) {
//        SD卡状态
        final int session = mSessionId;
        try {
            JSONObject jsonObjectData = new JSONObject();
            jsonObjectData.put("deviceSerial", deviceSerial);
            JSONObject jsonObjectHeader = new JSONObject();
            jsonObjectHeader.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_FORMAT_STATUS.api,
                    YsApi.DEVICE_FORMAT_STATUS.method, "", jsonObjectData.toString(),
                    jsonObjectHeader.toString(), new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            if (session != mSessionId) return;
                            try {
                                // Only code 200 is handled. Other codes add no row but still reach
                                // the finally block.
                                switch (model.getCode()) {
                                    case "200":
                                        List<DeviceConfigModel.DataDTO.DataDTOS.StorageStatusDTO> storageStatusDTOList = model.getData().getData().getStorageStatus();
                                        for (DeviceConfigModel.DataDTO.DataDTOS.StorageStatusDTO storageStatusDTO : storageStatusDTOList) {
                                            // Index strings are parsed to int. A non-numeric index
                                            // throws, which ends the loop in the catch with no
                                            // row.
                                            if (Integer.parseInt(storageStatusDTO.getIndex()) == channel) {
                                                String statusX = storageStatusDTO.getStatusX();
                                                if (mSDStateNotice.contains(statusX)) {
                                                    PlayScanResListModel playScanResListModel = new PlayScanResListModel();
                                                    playScanResListModel.setName(MyApplication.applicationContext.getString(R.string.camera_scan_sd_status_name));
                                                    switch (statusX) {
                                                        case "0":
                                                            playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.camera_scan_sd_0));
                                                            break;
                                                        case "1":
                                                            playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.camera_scan_sd_1));
                                                            break;
                                                        case "2":
                                                            playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.camera_scan_sd_2));
                                                            break;
                                                        case "3":
                                                            playScanResListModel.setRes(MyApplication.applicationContext.getString(R.string.camera_scan_sd_3));
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                    list.add(playScanResListModel);
                                                    // Stops after the first entry for this channel that
                                                    // produces a row.
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                }
                            } catch (Exception e) {
                                Log.e("格式化测试", e.getMessage());
                                e.printStackTrace();
                            } finally {
                                // 判断是否还有其他的请求
                                checkAndShowDialog();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            if (session != mSessionId) return;
                            checkAndShowDialog();
                        }
                    });
        } catch (Exception e) {
            checkAndShowDialog();
        }
    }
}
