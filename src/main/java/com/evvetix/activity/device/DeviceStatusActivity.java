/*
 * Shows a read-only status page for one device, identified by the "deviceSerial" intent extra, by
 * firing seven independent requests through DeviceService.deviceConfig and writing each answer
 * into labels. initViews collects sixteen labels into textViews by the resource names text1 to
 * text16, and each callback writes to fixed indexes of that array, plus binding.text17 for the
 * work mode. The requests have no fixed order relative to each other. Index 6 is written by two of
 * them, so the last callback to arrive decides that label. Every callback catches its own
 * exceptions, so a malformed or missing field leaves the affected labels as they were instead of
 * closing the page.
 */
package com.evvetix.activity.device;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityDeviceStatusBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;

import org.json.JSONObject;

public class DeviceStatusActivity extends BaseNewActivity<ActivityDeviceStatusBinding> {
    private Context mContext = this;
    private Dialog dialog;
    private String deviceSerial = "";
    /**
     * Label slots filled in initViews, where index j holds the view with id text(j+1). Callbacks
     * write to fixed slots: 0 online state, 1 battery, 2 wake-up, 3 privacy, 4 motion detection, 5
     * full-day recording, 6 alarm sound, 7 human tracking, 8 cloud storage, 9 card slot count, 10
     * card states, 11 card capacities, 12 network type, 13 LAN address, 14 network address, 15
     * signal.
     */
    private TextView[] textViews = new TextView[16];
    private ApiService apiService = ApiClient.getApiService();
    /**
     * Holds the raw work-mode string from the latest getWorkMode answer; it starts as "0" and
     * becomes null if the response carries no mode.
     */
    private String batteryCameraWorkMode = "0";
    /**
     * Localized work-mode names; getWorkMode uses the numeric mode as an index into this array, so
     * the array order has to follow the mode numbers the server returns.
     */
    private String[] deviceWorkData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests are sent once per creation, after the base class setup returns. They read
        // deviceSerial, and their callbacks write into textViews, so initData and initViews must
        // have filled both by then. Otherwise the serial goes out empty, or the label writes throw
        // inside the callbacks' catch blocks.
        initApi();
    }

    @Override
    protected ActivityDeviceStatusBinding initBinding() {
        return ActivityDeviceStatusBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, which replaces the empty default;
        // JSONObject.put with a null value then leaves the key out of every request body.
        deviceSerial = intent.getStringExtra("deviceSerial");
        deviceWorkData = getResources().getStringArray(R.array.device_work_mode);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.device_status_device));
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        
        // Labels are found by name rather than through the binding, so the layout must keep the
        // text1 to text16 ids. getIdentifier returns 0 for a missing name, which leaves a null
        // slot, and writing to that slot later throws inside the callback's catch.
        for (int j = 0; j < 16; j++) {
            int resId = getResources().getIdentifier("text" + (j + 1), "id", getPackageName());
            textViews[j] = findViewById(resId);
        }
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
    }

    /**
     * The seven requests start back to back without waiting for one another. Each one updates only
     * its own labels, so adding or removing one leaves the others working, except that deviceInfo
     * and getDeviceStatus both write the alarm-sound label.
     */
    private void initApi() {
        deviceInfo();
        getRecord();
        getDeviceStatus();
        diskCapacity();
        getHumanStatus();
        getWorkMode();
        getCloudInfo();

    }

    //获取设备配置信息
    private void deviceInfo() {
        try {
            JSONObject json = new JSONObject();
            json.put("deviceSerial", deviceSerial);
            // The JSON body goes in the second of the three string arguments here and in
            // getDeviceStatus, getRecord and getCloudInfo, in the first for getHumanStatus and
            // getWorkMode, and in the third for diskCapacity. DeviceService decides what each slot
            // means, so keep each endpoint's position when editing.
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_INFO.api,
                    YsApi.DEVICE_INFO.method, "", json.toString(), "", new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel response) {
                            try {
                                // Only an outer code of "200" updates labels; any other code
                                // leaves them untouched.
                                switch (response.getCode()) {
                                    case "200":
                                        // Status 0, 1 and 2 each map to their own string, and any
                                        // other value leaves label 0 unchanged. A null at either
                                        // level of getData().getData() throws, is caught below,
                                        // and skips every label in this callback.
                                        switch (response.getData().getData().getStatus()) {
                                            case 0:
                                                textViews[0].setText(getString(R.string.common_offline));
                                                break;
                                            case 1:
                                                textViews[0].setText(getString(R.string.device_online));
                                                break;
                                            case 2:
                                                textViews[0].setText(getString(R.string.device_text_26));
                                                break;
                                        }
                                        // Only modes 0 to 2 are handled here, while
                                        // getDeviceStatus also maps -1 and 3 for the same label;
                                        // whichever response arrives last sets the final text.
                                        switch (response.getData().getData().getAlarmSoundMode()) {
                                            case 0:
                                                textViews[6].setText(getString(R.string.device_sound_short));
                                                break;
                                            case 1:
                                                textViews[6].setText(getString(R.string.device_sound_long));
                                                break;
                                            case 2:
                                                textViews[6].setText(getString(R.string.device_sound_mute));
                                                break;
                                        }
                                        // These three values are shown as returned, and a null
                                        // string shows as empty text.
                                        textViews[12].setText(response.getData().getData().getNetType());
                                        textViews[14].setText(response.getData().getData().getNetAddress());
                                        textViews[15].setText(response.getData().getData().getSignal());
                                        break;
                                    case "4001":
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String safeUrl) {
                            // Only this request logs a failure. The others ignore it, so a failed
                            // request just leaves its labels at their previous text.
                            Log.e("Response3",safeUrl);

                        }
                    });
        } catch (Exception e) {
            Log.e("Response2",e.getMessage());
        }
    }


    /**
     * 设备状态获取
     */
    private void getDeviceStatus() {
        try {
            JSONObject json = new JSONObject();
            json.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_STATUS_GET.api,
                    YsApi.DEVICE_STATUS_GET.method, "", json.toString(), "", new DeviceService.deviceConfigCallback() {

                        @Override
                        public void onSuccess(DeviceConfigModel response) {
                            try {
                                switch (response.getCode()) {
                                    // A battery value of -1 is shown as "--", and any other number
                                    // gets a percent sign, so 85 becomes "85%".
                                    case "200":
                                        //电池
                                        textViews[1].setText("" + (response.getData().getData().getBattryStatus() == -1 ? "--" : response.getData().getData().getBattryStatus() + "%"));

                                        //唤醒
                                        switch (response.getData().getData().getWakeUpStatus()) {
                                            // Wake-up states -1, 0 and 1 are mapped; other values
                                            // leave label 2 as it was.
                                            case -1:
                                                textViews[2].setText(getString(R.string.device_other));
                                                break;
                                            case 0:
                                                textViews[2].setText(getString(R.string.camera_scan_sd_0));
                                                break;
                                            case 1:
                                                textViews[2].setText(getString(R.string.device_text_16));
                                                break;
                                        }
                                        //隐私
                                        switch (response.getData().getData().getPrivacyStatus()) {
                                            // For privacy, both -2 and 2 show as unsupported, and
                                            // -1 shows the initial-value text. Any value outside
                                            // -2 to 2 leaves label 3 unchanged.
                                            case -2:
                                                textViews[3].setText(getString(R.string.device_not_support));
                                                break;
                                            case -1:
                                                textViews[3].setText(getString(R.string.device_initial_value));
                                                break;
                                            case 0:
                                                textViews[3].setText(getString(R.string.device_privacy_off));
                                                break;
                                            case 1:
                                                textViews[3].setText(getString(R.string.device_privacy_on));
                                                break;
                                            case 2:
                                                textViews[3].setText(getString(R.string.device_not_support));
                                                break;
                                        }
                                        //侦测
                                        switch (response.getData().getData().getPirStatus()) {
                                            // Motion detection follows the same scheme as privacy:
                                            // -2 and 2 unsupported, -1 initial value, 0 disabled,
                                            // 1 enabled.
                                            case -2:
                                                textViews[4].setText(getString(R.string.device_not_support));
                                                break;
                                            case -1:
                                                textViews[4].setText(getString(R.string.device_initial_value));
                                                break;
                                            case 0:
                                                textViews[4].setText(getString(R.string.device_pir_disabled));
                                                break;
                                            case 1:
                                                textViews[4].setText(getString(R.string.device_pir_enabled));
                                                break;
                                            case 2:
                                                textViews[4].setText(getString(R.string.device_not_support));
                                                break;
                                        }
                                        //提示音类型
                                        switch (response.getData().getData().getAlarmSoundMode()) {
                                            // This mapping is broader than the one in deviceInfo:
                                            // -1 shows as unsupported and 3 as a custom sound.
                                            case -1:
                                                textViews[6].setText(getString(R.string.device_not_support));
                                                break;
                                            case 0:
                                                textViews[6].setText(getString(R.string.device_sound_short));
                                                break;
                                            case 1:
                                                textViews[6].setText(getString(R.string.device_sound_long));
                                                break;
                                            case 2:
                                                textViews[6].setText(getString(R.string.device_sound_mute));
                                                break;
                                            case 3:
                                                textViews[6].setText(getString(R.string.device_sound_custom));
                                                break;
                                        }
                                        //存储卡可插入数量及状态
                                        textViews[9].setText("" + response.getData().getData().getDiskNum());
                                        // The disk state carries one character per card slot,
                                        // position m being slot m+1, while "-1" as a whole means
                                        // there is nothing to list.
                                        String storageCardStatusCode = response.getData().getData().getDiskState();
                                        StringBuilder statusText = new StringBuilder();
                                        // A whole value of "-1" gives empty text. A null value
                                        // throws on length() and is caught below, so the LAN
                                        // address label is then skipped as well.
                                        if (!"-1".equals(storageCardStatusCode)) {
                                            for (int m = 0; m < storageCardStatusCode.length(); m++) {
                                                char statusChar = storageCardStatusCode.charAt(m);
                                                // A '-' marks a slot to leave out. For example
                                                // "01-3" yields entries for slots 1, 2 and 4, each
                                                // formatted through getStateText, and slot 3 is
                                                // omitted while the numbering stays positional.
                                                if (statusChar != '-') {
                                                    statusText.append(getString(R.string.device_disk_state_item_format, m + 1, getStateText(statusChar))).append(" ");
                                                }
                                            }
                                        }
                                        // trim drops the space appended after the last entry, and
                                        // the result is empty when every slot was skipped.
                                        String result = statusText.toString().trim();
                                        textViews[10].setText(result);

                                        //局域网ip
                                        textViews[13].setText(response.getData().getData().getLocalAddress());
                                        break;
                                    case "4001":
                                }
                            } catch (Exception e) {
                                // An exception anywhere above, such as a null nested field, stops
                                // the remaining label writes of this callback; labels already
                                // written keep their new text.
                                Log.e("Response",e.getMessage());
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onFailure(String safeUrl) {
                        }
                    });
        } catch (Exception ignored) {
        }
    }


    //获取人形追踪开关状态
    private void getHumanStatus() {
        try {
            JSONObject json = new JSONObject();
            json.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_SWITCH_HUMAN_TRACK_GET.api,
                    YsApi.DEVICE_SWITCH_HUMAN_TRACK_GET.method, json.toString(), "", "", new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel response) {

                            try {
                                switch (response.getCode()) {
                                    case "200":
                                        // Both the outer code and the nested integer meta code are
                                        // checked. An outer 200 with any other inner code shows
                                        // unsupported. Otherwise enable 1 shows the on text and
                                        // any other value the off text.
                                        if (response.getData().getMeta().getCodeX() == 200) {
                                            textViews[7].setText(getString(response.getData().getData().getEnable() == 1 ? R.string.camera_text_21 : R.string.camera_close));
                                        } else {
                                            textViews[7].setText(getString(R.string.device_not_support));
                                        }
                                        break;
                                    case "4001":
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onFailure(String safeUrl) {
                        }
                    });
        } catch (Exception ignored) {
        }
    }


    //获取全天录像
    private void getRecord() {
        try {
            JSONObject json = new JSONObject();
            json.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_FULLDAY_RECORD_SWITCH_STATUS.api,
                    YsApi.DEVICE_FULLDAY_RECORD_SWITCH_STATUS.method, "", json.toString(), "", new DeviceService.deviceConfigCallback() {

                        @Override
                        public void onSuccess(DeviceConfigModel response) {
                            try {
                                switch (response.getCode()) {
                                    case "200":
                                        // Here the nested code is compared as the string "200".
                                        // Unlike getHumanStatus, only enable 0 shows off and every
                                        // other value shows on, and a null nested code throws and
                                        // is caught below.
                                        if (response.getData().getCode().equals("200")) {
                                            textViews[5].setText(getString(response.getData().getData().getEnable() == 0 ? R.string.camera_close : R.string.camera_text_21));
                                        } else {
                                            textViews[5].setText(getString(R.string.device_not_support));
                                        }
                                        break;
                                }
                            } catch (Exception ignored) {
                                ignored.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String safeUrl) {
                        }
                    });
        } catch (Exception ignored) {
        }
    }


    //存储卡容量查询
    private void diskCapacity() {
        try {
            JSONObject json = new JSONObject();
            json.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_DISK_CAPACITY.api,
                    YsApi.DEVICE_DISK_CAPACITY.method, "", "", json.toString(), new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel response) {

                            try {
                                switch (response.getCode()) {
                                    case "200":

                                        // Capacity is a comma-separated list with one entry per
                                        // card slot, for example "30436,-1".
                                        String dc = response.getData().getData().getDiskCapacity();
                                        StringBuilder sbCapacity = new StringBuilder();
                                        // A null or whole "-1" value leaves the label empty.
                                        if (dc != null && !"-1".equals(dc)) {
                                            String[] dc2 = dc.split(",");
                                            for (int i = 0; i < dc2.length; i++) {
                                                String dc3 = dc2[i].trim();
                                                // Entries of "-1" are skipped but still count toward
                                                // the numbering, so a slot's displayed number always
                                                // matches its position in the list.
                                                if (!"-1".equals(dc3)) {
                                                    try {
                                                        // Integer division by 1024 truncates: "30436"
                                                        // becomes 29 and is shown for slot 1 as 29GB, while
                                                        // a value below 1024 shows as 0GB. A non-numeric
                                                        // entry is skipped by the empty catch without
                                                        // affecting the other slots.
                                                        int capacity = Integer.parseInt(dc3);
                                                        sbCapacity.append(getString(R.string.device_storage_capacity_item_format, i + 1, (capacity / 1024) + "GB")).append(" ");
                                                    } catch (NumberFormatException e) {
                                                    }
                                                }
                                            }
                                        }
                                        String capacityText = sbCapacity.toString().trim();
                                        textViews[11].setText(capacityText);
                                        break;
                                }
                            } catch (Exception ignored) {
                                ignored.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(String safeUrl) {
                        }
                    });
        } catch (Exception ignored) {
        }
    }



    //查询工作模式
    private void getWorkMode() {
        try {
            JSONObject json = new JSONObject();
            json.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_BATTERY_WORK_MODE_GET.api,
                    YsApi.DEVICE_BATTERY_WORK_MODE_GET.method, json.toString(), "", "", new DeviceService.deviceConfigCallback() {

                        @Override
                        public void onSuccess(DeviceConfigModel response) {
                            try {
                                switch (response.getCode()) {
                                    case "200":
                                        DeviceConfigModel.DataDTO data = response.getData();
                                        // Each nested level is null-checked, so a missing object
                                        // shows the "no" text instead of throwing, unlike the
                                        // other callbacks.
                                        DeviceConfigModel.DataDTO.DataDTOS dataInfo = data != null ? data.getData() : null;
                                        DeviceConfigModel.DataDTO.DataDTOS.ValueInfoDTO valueInfo = dataInfo != null ? dataInfo.getValueInfo() : null;
                                        if (valueInfo == null) {
                                            binding.text17.setText(getString(R.string.camera_scan_sd_no));
                                        } else {
                                            batteryCameraWorkMode = valueInfo.getBatteryCameraWorkMode();
                                            // A null or empty mode leaves text17 untouched.
                                            // parseInt throws on a non-numeric mode, and the catch
                                            // below absorbs it, again leaving the label as it was.
                                            if (batteryCameraWorkMode != null && !batteryCameraWorkMode.isEmpty()) {
                                                int workModeIndex = Integer.parseInt(batteryCameraWorkMode);
                                                // The range check keeps the index inside the array:
                                                // with mode "2" and a three-entry array, text17
                                                // shows deviceWorkData[2], while "5" or "-1" changes
                                                // nothing.
                                                if (workModeIndex >= 0 && workModeIndex < deviceWorkData.length) {
                                                    binding.text17.setText(deviceWorkData[workModeIndex]);
                                                }
                                            }
                                        }
                                        break;
                                    case "4001":
                                }
                            } catch (Exception ignored) {
                                ignored.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(String safeUrl) {
                        }
                    });
        } catch (Exception ignored) {
        }
    }


    // 获取云存储信息
    private void getCloudInfo() {
        try {
            JSONObject json = new JSONObject();
            json.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(apiService, YsApi.CLOUD_STORAGE_DEVICE_INFO.api,
                    YsApi.CLOUD_STORAGE_DEVICE_INFO.method, "", json.toString(), "", new DeviceService.deviceConfigCallback() {

                        @Override
                        public void onSuccess(DeviceConfigModel response) {
                            try {
                                switch (response.getCode()) {
                                    // Unlike the other callbacks, every outer code other than
                                    // "200" falls to the default branch and shows the not-open
                                    // text, and a missing data object at either nested level does
                                    // the same.
                                    case "200":
                                        // 检查响应数据结构
                                        if (response.getData() == null) {
                                            textViews[8].setText(getString(R.string.camera_scan_cloud_not_open));

                                        } else if (response.getData().getData() == null) {
                                            textViews[8].setText(getString(R.string.camera_scan_cloud_not_open));

                                        } else {
                                            // Status -2 to 2 map to unsupported, not open, not
                                            // activated, active and expired; any other value
                                            // leaves label 8 unchanged.
                                            int status = response.getData().getData().getStatus();
                                            switch (status) {
                                                case -2:
                                                    textViews[8].setText(getString(R.string.camera_online_device_not_support));

                                                    break;
                                                case -1:
                                                    textViews[8].setText(getString(R.string.camera_scan_cloud_not_open));
                                                    break;
                                                case 0:
                                                    textViews[8].setText(getString(R.string.camera_scan_cloud_not_activate));
                                                    break;
                                                case 1:
                                                    textViews[8].setText(getString(R.string.camera_activate));
                                                    break;
                                                case 2:
                                                    textViews[8].setText(getString(R.string.camera_scan_cloud_expired));
                                                    break;
                                            }
                                        }
                                        break;
                                    default:
                                        textViews[8].setText(getString(R.string.camera_scan_cloud_not_open));
                                        break;
                                }
                            } catch (Exception ignored) {
                                ignored.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(String safeUrl) {
                        }
                    });
        } catch (Exception ignored) {
        }
    }

    /**
     * Maps one disk-state character to text. '0' to '3' each have their own string, and any other
     * character, for example 'x', yields the unknown-state text. '-' never reaches here because
     * the caller skips it first.
     */
    private String getStateText(char statusChar) {
        switch (statusChar) {
            case '0':
                return getString(R.string.camera_scan_sd_0);
            case '1':
                return getString(R.string.camera_scan_sd_1);
            case '2':
                return getString(R.string.camera_scan_sd_2);
            case '3':
                return getString(R.string.camera_scan_sd_3);
            default:
                return getString(R.string.device_unknown_state);
        }
    }
}
