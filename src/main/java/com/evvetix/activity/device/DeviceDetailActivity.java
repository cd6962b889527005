/*
 * Shows one device's settings screen. It loads the device record by the id passed in the intent
 * and fills the header. It then starts separate requests for notification, sound, work mode,
 * storage, cloud, capability and upgrade state, and each one fills or hides its own row. All
 * loading starts from onResume, so coming back from any screen opened here reloads the whole page.
 * The record request sets deviceSerial, dept_id, from and other fields that the follow-up requests
 * and click handlers read, so those requests start only from its success path. Two switch rows
 * share the isChangeSwitch flag to tell user taps from values set by responses, and two upgrade
 * fields act as a join for the version label.
 */
package com.evvetix.activity.device;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.camera.CameraSetActivity;
import com.evvetix.activity.camera.WorkModeActivity;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.SelectDeptActivity;
import com.evvetix.activity.mine.ConfigWifiActivity;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityDeviceDetailBinding;
import com.evvetix.dialog.camera.ChannelEditDialog;
import com.evvetix.engine.ApiClient;
import com.evvetix.ezplay.EzPlayStatusUtil;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.model.DeviceInfoModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.ModulesVersionModel;
import com.evvetix.model.YSOpenApiModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.service.YSOpenApiService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import org.json.JSONObject;

/**
 * Keeps the loaded device state in plain fields. Each network callback writes the fields it owns,
 * and click handlers read them at tap time. A tap made before the record arrives therefore uses
 * the initial defaults, such as an empty serial or a from of 0.
 */
public class DeviceDetailActivity extends BaseNewActivity<ActivityDeviceDetailBinding> {

    /**
     * Used as the context for dialogs, toasts and intents inside anonymous callbacks, where this
     * would refer to the callback object rather than the activity.
     */
    private Context mContext = this;
    /**
     * Loading dialog shared by the requests that show progress. It is created in initViews and
     * must exist before deviceInfo first runs from onResume, because deviceInfo calls show on it.
     */
    private Dialog dialog;
    /**
     * Server id from the device_id extra, 0 when the extra is absent. deviceInfo, getDeviceInfo,
     * getSoundStatus, deviceSet, deviceUpdate, syncYsSaasInfo, refreshStatus, devicesDel and both
     * edit dialogs key on it.
     */
    private int device_id = 0;
    /**
     * Department from the record, replaced by the picker's choice in onActivityResult before
     * deviceUpdate sends it.
     */
    private int dept_id = 0;
    private String device_name = "";
    /**
     * Empty until deviceInfo succeeds. The serial-keyed requests in the load path all start after
     * it is set, but taps made earlier still pass the empty value on to other screens.
     */
    private String deviceSerial = "";
    /**
     * From the intent extra. A value of 0 hides the camera-settings row action14 whatever the
     * permissions are.
     */
    private int channelNo = 0;
    /**
     * Taken from the record and handed to the Wi-Fi setup screen as very_code.
     */
    private String validateCode = "";
    /**
     * Channel count from the record. A value above 1 picks the multi-channel icon, and the count
     * is handed to the cloud screen.
     */
    private int channelNum = 0;
    /**
     * Online state from the record. Values 0, 1 and 2 each set a label, text color, background and
     * icon; any other value leaves the previous look in place.
     */
    private int status = 0;
    /**
     * Comes only from the department picker's result and is forwarded unchanged to deviceUpdate.
     */
    private int sync_channel = 0;
    /**
     * Source code from the record. Values 0 to 4 each set a label; values 2 and 3 also block
     * deletion and hide the talk row.
     */
    private int from = 0;
    /**
     * Defaults to 1 when the extra is missing. Only 0 makes the serviceStatus view visible.
     */
    private int serviceStatus = 1;
    private String remark = "";
    /**
     * Labels indexed by the parsed battery work mode in getWorkMode.
     */
    private String[] deviceWorkData;
    /**
     * Server value kept as a string. It is parsed to an index only when non-empty.
     */
    private String batteryCameraWorkMode = "0";
    /**
     * Server value: -1 hides the row, and 0 to 3 each pick a label. It is also the picker's
     * preselected index and the type that setSoundMode sends.
     */
    private int alarmSoundMode = 0;
    /**
     * Picker options; a chosen position is stored directly into alarmSoundMode.
     */
    private String[] alarmSoundData;
    /**
     * Disk count from the status response. Any value above 0 shows the recognized text, and 0 or
     * below shows the not-configured text.
     */
    private int diskNum = 0;
    /**
     * Only 1 lets cloudSet open the cloud screen. The default 0 blocks that tap until a cloud
     * response reports 1.
     */
    private int cloudStatus = 0;
    private ApiService apiService = ApiClient.getApiService();
    /**
     * Set by a touch on either switch and consumed by the next checked change. Response handlers
     * clear it before calling setChecked, so values they set send no request.
     */
    private boolean isChangeSwitch = false;
    private boolean isSupportWifi = false;
    
    /**
     * -1 means getDeviceInfo has not answered yet. Once answered it holds the upgrade flag, and
     * any failure in that method stores 0.
     */
    private int deviceInfoUpgrade = -1;
    /**
     * Same sentinel scheme for the modules answer from getModulesVersion.
     */
    private int modulesVersionUpgrade = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in onCreate makes changes made on sub-screens, such as a
        // rename or a new work mode, show up on return.
        initApi();
    }

    @Override
    protected ActivityDeviceDetailBinding initBinding() {
        return ActivityDeviceDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Read before any view setup so that every later request has the id; a missing extra
        // leaves 0.
        device_id = getIntent().getIntExtra("device_id", 0);
        // Both arrays are loaded once here and used only as label lookups later.
        deviceWorkData = getResources().getStringArray(R.array.device_work_mode);
        alarmSoundData = getResources().getStringArray(R.array.alarm_sound_mode);
        serviceStatus = getIntent().getIntExtra("serviceStatus", 1);
        // Must be set before permissionView runs, because the action14 row depends on it.
        channelNo = getIntent().getIntExtra("channelNo", 0);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        binding.commonTitle.centerText.setText(getString(R.string.device_setting_title));
        // Only a serviceStatus of exactly 0 shows this view; the default of 1 keeps it hidden.
        binding.serviceStatus.setVisibility(serviceStatus != 0 ? View.GONE : View.VISIBLE);
        // Created before initClickListeners and before the first onResume load, because deviceInfo
        // and several action handlers call show or cancel on it.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        initClickListeners();
        super.initViews();
    }

    /**
     * Sets each row from the user's permissions. Later capability callbacks may hide rows again,
     * but only getWorkMode can show one again after a capability hide.
     */
    private void permissionView() {
        binding.action1.setVisibility(Utils.checkPermission("sbgl:sbgl:update") ? View.VISIBLE : View.GONE);
        binding.action2.setVisibility(Utils.checkPermission("sbgl:sbgl:sbztxx") ? View.VISIBLE : View.GONE);
        binding.action3.setVisibility(Utils.checkPermission("sbgl:sbgl:syncYsSaasInfo") ? View.VISIBLE : View.GONE);
        binding.action4.setVisibility(Utils.checkPermission("sbgl:sbgl:refreshStatus") ? View.VISIBLE : View.GONE);
        binding.action5.setVisibility(Utils.checkPermission("sbgl:sbgl:changeDept") ? View.VISIBLE : View.GONE);
        binding.action6.setVisibility(Utils.checkPermission("sbgl:sbgl:off_notify") ? View.VISIBLE : View.GONE);
        binding.action7.setVisibility(Utils.checkPermission("sbgl:sbgl:mcf") ? View.VISIBLE : View.GONE);
        binding.action8.setVisibility(Utils.checkPermission("sbgl:sbgl:workMode") ? View.VISIBLE : View.GONE);
        binding.action9.setVisibility(Utils.checkPermission("sbgl:sbgl:sjsyms") ? View.VISIBLE : View.GONE);
        // Either of two permissions is enough to show the security row.
        binding.action10.setVisibility(Utils.checkPermission("sbgl:sbgl:spjm") || Utils.checkPermission("sbgl:sbgl:changeCode") ? View.VISIBLE : View.GONE);
        binding.videoView.setVisibility(Utils.checkPermission("sbgl:sbgl:lxsz") ? View.VISIBLE : View.GONE);
        // action13 is hidden here unconditionally, and nothing later in this class shows it again.
        binding.action13.setVisibility(View.GONE);
        binding.restart.setVisibility(Utils.checkPermission("sbgl:sbgl:restart") ? View.VISIBLE : View.GONE);
        binding.changeWifi.setVisibility(Utils.checkPermission("sbgl:sbgl:change_wifi") ? View.VISIBLE : View.GONE);
        binding.delete.setVisibility(Utils.checkPermission("sbgl:sbgl:delete") ? View.VISIBLE : View.GONE);
        // Needs both the permission and a nonzero channelNo from the intent.
        binding.action14.setVisibility(Utils.checkPermission("sbgl:spgl") && channelNo != 0 ? View.VISIBLE : View.GONE);
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener((View v) -> finish());
        binding.action1.setOnClickListener((View v) -> selectChangeType());
        binding.action2.setOnClickListener((View v) -> toDeviceInfo());
        binding.action3.setOnClickListener((View v) -> syncYsSaasInfoAction());
        binding.action4.setOnClickListener((View v) -> refreshStatusAction());
        binding.action5.setOnClickListener((View v) -> changeDept());
        // A touch marks the next checked change as user-made. Returning false lets the switch
        // still handle the touch and toggle.
        binding.value6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isChangeSwitch = true;
                return false;
            }
        });
        binding.value6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clears the flag before sending, so one touch sends at most one request. For
                // example, tapping the switch on sends offNotify(1).
                if (isChangeSwitch) {
                    isChangeSwitch = false;
                    offNotify(isChecked ? 1 : 0);
                }
            }
        });
        binding.value7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isChangeSwitch = true;
                return false;
            }
        });
        binding.value7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChangeSwitch) {
                    isChangeSwitch = false;
                    // Checked sends command G and unchecked sends H through deviceSet. If that
                    // request fails, the switch is reset from a fresh read.
                    deviceSet(isChecked ? "G" : "H");
                }
            }
        });
        binding.action8.setOnClickListener((View v) -> workMode());
        binding.action9.setOnClickListener((View v) -> alarmSoundSet());
        binding.action10.setOnClickListener((View v) -> safeSet());
        binding.action11.setOnClickListener((View v) -> recordSet());
        binding.action12.setOnClickListener((View v) -> cloudSet());
        binding.versionLv.setOnClickListener((View v) -> updateVersion());
        binding.restart.setOnClickListener((View v) -> restart());
        // Asks for confirmation first. On submit it passes the serial, validate code, department,
        // name and is_change_wifi set to 1 to the Wi-Fi setup screen.
        binding.changeWifi.setOnClickListener((View v) -> {
            CommonDialog.showCenterNoticeDialog(
                    mContext,
                    getString(R.string.remind),
                    getString(R.string.device_change_wifi_reset_hint),
                    getString(R.string.submit),
                    getString(R.string.cancel),
                    new CommonDialog.OnDialogActionListener() {
                        @Override
                        public void onSubmit() {
                            Intent intent = new Intent(mContext, ConfigWifiActivity.class);
                            intent.putExtra("deviceSerial", deviceSerial);
                            intent.putExtra("very_code", validateCode);
                            intent.putExtra("dept_id", dept_id);
                            intent.putExtra("deviceName", device_name);
                            intent.putExtra("is_change_wifi", 1);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }
            );
        });
        binding.delete.setOnClickListener((View v) -> deleteDevice());
        binding.action14.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CameraSetActivity.class);
            intent.putExtra("deviceSerial", deviceSerial);
            intent.putExtra("channelNo", channelNo);
            // onActivityResult here reacts only to the department request code. The page refresh
            // after returning from this screen comes from onResume.
            startActivityForResult(intent, StaticDataUtils.toCameraManage);
        });
    }

    private void selectChangeType(){
        // Position 0 edits the name and 1 edits the remark; any other position does nothing.
        ChannelEditDialog.showSelectEditDialog(this, which -> {
            switch (which) {
                case 0:
                    changeName();
                    break;
                case 1:
                    changeRemark();
                    break;
            }
        });
    }

    private void changeRemark() {
        // A remark edit passes 0 as the department. On success the record is reloaded so the
        // header shows the new text.
        ChannelEditDialog.showEditDialog(mContext, ChannelEditDialog.EditType.REMARK,
                ChannelEditDialog.SourceType.DEVICE, device_id, 0, remark,
                new ChannelEditDialog.OnResultListener() {
                    @Override
                    public void onSuccess() {
                        deviceInfo();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                    }
                });
    }

    private void changeName() {
        // A name edit passes the current department with the current name. Success reloads the
        // record just as a remark edit does.
        ChannelEditDialog.showEditDialog(mContext, ChannelEditDialog.EditType.NAME,
                ChannelEditDialog.SourceType.DEVICE, device_id, dept_id, device_name,
                new ChannelEditDialog.OnResultListener() {
                    @Override
                    public void onSuccess() {
                        deviceInfo();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                    }
                });
    }

    private void toDeviceInfo() {
        Intent intent = new Intent(mContext, DeviceStatusActivity.class);
        intent.putExtra("deviceSerial", deviceSerial);
        startActivity(intent);
    }

    private void syncYsSaasInfoAction() {
        CommonDialog.showCenterNoticeDialog(
                mContext,
                getString(R.string.remind),
                getString(R.string.device_sync_info_confirm),
                getString(R.string.submit),
                getString(R.string.cancel),
                new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        syncYsSaasInfo();
                    }

                    @Override
                    public void onCancel() {

                    }
                }
        );
    }

    private void refreshStatusAction() {
        CommonDialog.showCenterNoticeDialog(
                mContext,
                getString(R.string.remind),
                getString(R.string.device_sync_status_confirm),
                getString(R.string.submit),
                getString(R.string.cancel),
                new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        refreshStatus();
                    }

                    @Override
                    public void onCancel() {

                    }
                }
        );
    }

    private void changeDept() {
        Intent intent = new Intent(mContext, SelectDeptActivity.class);
        // The request code used here is the one onActivityResult checks, together with the result
        // code, before applying the picked department.
        intent.putExtra("toWhere", StaticDataUtils.xgsbwz);
        intent.putExtra("title", getString(R.string.device_device_6));
        intent.putExtra("dept_id", dept_id);
        startActivityForResult(intent, StaticDataUtils.changeDevicePlaceToSelectSpace);
    }

    private void workMode() {
        Intent intent = new Intent(mContext, WorkModeActivity.class);
        intent.putExtra("deviceSerial", deviceSerial);
        startActivity(intent);
    }

    private void alarmSoundSet() {
        // The picked index overwrites the field before setSoundMode sends it. The row label is not
        // changed here; it changes only when a later getDeviceStatus response arrives.
        CommonDialog.showPickerDialog(mContext, getString(R.string.device_text_10), "", alarmSoundData, alarmSoundMode, alarmSoundMode -> {
            this.alarmSoundMode = alarmSoundMode;
            setSoundMode();
        });
    }

    private void safeSet() {
        Intent intent = new Intent(mContext, DeviceSafeSetActivity.class);
        intent.putExtra("device_id", device_id);
        startActivity(intent);
    }

    private void recordSet() {
        // Returns without action when the local-recording sub-permission is missing.
        if (!Utils.checkPermission(mContext, "sbgl:sbgl:lxsz:bdlx")) {
            return;
        }
        Intent intent = new Intent(mContext, RecordSetActivity.class);
        intent.putExtra("deviceSerial", deviceSerial);
        intent.putExtra("from", from);
        startActivity(intent);
    }

    private void cloudSet() {
        if (!Utils.checkPermission(mContext, "sbgl:sbgl:lxsz:ycc")) {
            return;
        }
        // Also requires cloud status 1 from getCloudInfo. Before that response arrives, or for any
        // other status, the tap does nothing.
        if (cloudStatus != 1) {
            return;
        }
        Intent intent = new Intent(mContext, DeviceCloudInfoActivity.class);
        intent.putExtra("deviceSerial", deviceSerial);
        intent.putExtra("deviceName", device_name);
        intent.putExtra("channelNum", channelNum);
        startActivity(intent);
    }

    private void updateVersion() {
        // Returns without action when the firmware-update permission is missing.
        if (!Utils.checkPermission(mContext, "sbgl:sbgl:updateVersion")) {
            return;
        }
        Intent intent = new Intent(mContext, DeviceUpdateActivity.class);
        intent.putExtra("deviceSerial", deviceSerial);
        intent.putExtra("from", from);
        intent.putExtra("device_id", device_id);
        startActivity(intent);
    }

    private void restart() {
        CommonDialog.showCenterNoticeDialog(
                mContext,
                getString(R.string.remind),
                getString(R.string.device_restart_confirm),
                getString(R.string.submit),
                getString(R.string.cancel),
                new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        reboot();
                    }

                    @Override
                    public void onCancel() {

                    }
                }
        );
    }

    private void deleteDevice() {
        // Devices whose from is 2 or 3 get a one-button notice, and both of its callbacks do
        // nothing. Every other source gets a confirm dialog that leads to devicesDel.
        if (from == 2 || from == 3) {
            CommonDialog.showCenterNoticeDialogOne(
                    mContext,
                    getString(R.string.remind),
                    getString(R.string.device_trust_delete_forbidden),
                    getString(R.string.submit),
                    new CommonDialog.OnDialogActionListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onSubmit() {

                        }
                    }
            );
        } else {
            CommonDialog.showCenterNoticeDialog(
                    mContext,
                    getString(R.string.remind),
                    getString(R.string.device_delete_confirm),
                    getString(R.string.submit),
                    getString(R.string.cancel),
                    new CommonDialog.OnDialogActionListener() {
                        @Override
                        public void onSubmit() {
                            devicesDel();
                        }

                        @Override
                        public void onCancel() {

                        }
                    }
            );
        }
    }

    private void initApi() {
        // Two independent starts. deviceInfo needs only device_id and chains every serial-keyed
        // request after it. getDeviceInfo also needs only device_id, so it runs in parallel.
        deviceInfo();
        getDeviceInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Other results, including a cancelled picker, change nothing.
        if (resultCode == StaticDataUtils.backToChangeDeviceSpace && requestCode == StaticDataUtils.changeDevicePlaceToSelectSpace) {
            // The department and sync flag come from the picker, while the name is resent
            // unchanged from the field.
            dept_id = data.getIntExtra("dept_id", 0);
            sync_channel = data.getIntExtra("sync_channel", 0);
            deviceUpdate(device_name, dept_id, sync_channel);
        }
    }

    private void deviceInfo() {
        // Shown on each load, including reloads after edits and on every resume.
        dialog.show();
        DeviceService.deviceInfo(device_id, new DeviceService.deviceInfoCallback() {
            @Override
            public void onSuccess(DeviceInfoModel model) {
                // Cancelled before parsing, so the dialog closes even when parsing throws.
                dialog.cancel();
                try {
                    // The code is compared as a string; only "200" fills the page.
                    switch (model.getCode()) {
                        case "200":
                            // These fields are written before the follow-up requests below start,
                            // because those requests and later taps read them.
                            dept_id = model.getData().getDept_id();
                            device_name = model.getData().getDeviceName();
                            deviceSerial = model.getData().getDeviceSerial();
                            validateCode = model.getData().getValidateCode();
                            status = model.getData().getStatus();
                            binding.name.setText(device_name);
                            binding.deviceSerial.setText(getString(R.string.device_text_41) + deviceSerial);
                            binding.model.setText(getString(R.string.device_model_format, model.getData().getModel()));
                            binding.deptName.setText(getString(R.string.device_path_format, model.getData().getDept_name()));
                            binding.channelNum.setText(getString(R.string.device_video) + model.getData().getChannel_num());
                            // For example, a channel count of 4 picks the multi-channel icon, and
                            // 1 or 0 picks the single one.
                            binding.deviceIcon.setBackgroundResource(model.getData().getChannel_num() > 1 ? R.mipmap.icon_device3 : R.mipmap.icon_device4);
                            from = model.getData().getFrom();
                            channelNum = model.getData().getChannel_num();
                            
                            remark = model.getData().getRemark();
                            // An empty or null remark hides the row. Otherwise the row shows the
                            // text through the format string.
                            if (!TextUtils.isEmpty(remark)) {
                                binding.remark.setVisibility(View.VISIBLE);
                                binding.remark.setText(getString(R.string.store_remark_format, remark));
                            } else {
                                binding.remark.setVisibility(View.GONE);
                            }
                            

                            // Example: status 1 shows the online label with the #52C41B text
                            // color. Any status outside 0 to 2 keeps whatever was shown before.
                            switch (status) {
                                case 0:
                                    binding.state.setText(getString(R.string.common_offline));
                                    binding.state.setTextColor(Color.parseColor("#fb4848"));
                                    binding.state.setBackgroundResource(R.drawable.bg_ffecec_right_3);
                                    binding.stateIcon.setBackgroundResource(R.mipmap.store_icon_5);
                                    binding.stateIconBg.setBackgroundResource(R.drawable.bg_fb4848_left_3);
                                    break;
                                case 1:
                                    binding.state.setText(getString(R.string.device_online));
                                    binding.state.setTextColor(Color.parseColor("#52C41B"));
                                    binding.state.setBackgroundResource(R.drawable.bg_edfbe6_right_3);
                                    binding.stateIcon.setBackgroundResource(R.mipmap.store_icon_13);
                                    binding.stateIconBg.setBackgroundResource(R.drawable.bg_52c41b_left_3);
                                    break;
                                case 2:
                                    binding.state.setText(getString(R.string.device_text_26));
                                    binding.state.setTextColor(Color.parseColor("#8D8D8D"));
                                    binding.state.setBackgroundResource(R.drawable.bg_e7e7e7_right_3);
                                    binding.stateIcon.setBackgroundResource(R.mipmap.camera_list_6);
                                    binding.stateIconBg.setBackgroundResource(R.drawable.bg_aab0b9_left_3);
                                    break;
                            }

                            switch (from) {
                                case 0:
                                    binding.from.setText(getString(R.string.device_source_platform_add));
                                    break;
                                case 1:
                                    binding.from.setText(getString(R.string.device_source_zhiju_sync));
                                    break;
                                case 2:
                                    binding.from.setText(getString(R.string.device_source_yingshi_c2b));
                                    break;
                                case 3:
                                    binding.from.setText(getString(R.string.device_source_yingshi_b2b));
                                    break;
                                case 4:
                                    binding.from.setText(getString(R.string.device_source_open_platform));
                                    break;
                            }

                            // permissionView runs first so that capability responses can then
                            // narrow or widen its result. Each follow-up reads the deviceSerial
                            // just set, and their responses may arrive in any order.
                            permissionView();
                            deviceInfoEz();
                            getSoundStatus();
                            getWorkMode();
                            getDeviceStatus();
                            getCloudInfo();
                            deviceConfig();
                            getModulesVersion();
                            break;
                        default:
                            // A non-200 code shows the server message, and none of the follow-up
                            // requests start.
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void deviceConfig() {
        // The capability answer decides the notify, talk and work-mode rows. It arrives
        // independently of the other follow-ups, so it can overwrite their visibility or be
        // overwritten by them.
        EzPlayStatusUtil.deviceConfig(deviceSerial, new EzPlayStatusUtil.DeviceCapacityCallback() {
            @Override
            public void onCapacity(DeviceConfigModel model) {
                // A null or any value other than "1" hides the notify row. "1" reads the notify
                // setting again, in addition to the read already started from deviceInfo.
                if (model.getData().getData().getSupport_device_offline_notify() != null) {
                    if ("1".equals(model.getData().getData().getSupport_device_offline_notify())) {
                        deviceInfoEz();
                    } else {
                        binding.action6.setVisibility(View.GONE);
                    }
                } else {
                    binding.action6.setVisibility(View.GONE);
                }

                if (model.getData().getData().getSupport_talk() != null) {
                    // Shown when the value is anything but "0", from is neither 2 nor 3, and the
                    // talk permission is held. For example, "1" with from 0 and the permission
                    // shows the row, while the same value with from 3 hides it.
                    boolean isSupportTalk = !"0".equals(model.getData().getData().getSupport_talk())
                            && from != 2 && from != 3
                            && Utils.checkPermission("sbgl:sbgl:mcf");
                    binding.action7.setVisibility(isSupportTalk ? View.VISIBLE : View.GONE);
                } else {
                    binding.action7.setVisibility(View.GONE);
                }

                if (model.getData().getData().getSupport_battery_manage() != null) {
                    // Any non-"0" value plus the work-mode permission shows the row. getWorkMode
                    // can later hide it again when no value info comes back.
                    boolean isSupportBattery = !"0".equals(model.getData().getData().getSupport_battery_manage());
                    boolean hasBatteryPermission = Utils.checkPermission("sbgl:sbgl:workMode");
                    binding.action8.setVisibility((isSupportBattery && hasBatteryPermission) ? View.VISIBLE : View.GONE);
                } else {
                    binding.action8.setVisibility(View.GONE);
                }
            }
        });
    }

    private void deviceInfoEz() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceSerial", deviceSerial);
            // The serial JSON goes in the second string argument here, whereas getWorkMode and
            // reboot put their serial JSON in the first.
            DeviceService.deviceConfig(
                    apiService,
                    YsApi.DEVICE_INFO.api,
                    YsApi.DEVICE_INFO.method,
                    "",
                    jsonObject.toString(),
                    "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            try {
                                switch (model.getCode()) {
                                    case "200":
                                        // Only an offlineNotify of exactly 1 counts as on. Setting
                                        // the switch here does not trigger offNotify because the
                                        // touch flag is cleared first.
                                        isChangeSwitch = false;
                                        binding.value6.setChecked(model.getData().getData().getOfflineNotify() == 1);
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {

                        }
                    }
            );
        } catch (Exception ignored) {
        }
    }

    /**
     * The parameters shadow the fields of the same names. The values sent are the ones passed in,
     * not re-read from the fields.
     */
    private void deviceUpdate(String device_name, int dept_id, int sync_channel) {
        dialog.show();
        DeviceService.deviceUpdate(device_id, device_name, dept_id, sync_channel, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                try {
                    // Reloads the record so the header shows the new department path, then shows
                    // the server message.
                    deviceInfo();
                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void getSoundStatus() {
        // Reads the switch state with command F. The touch flag is cleared before setChecked, so
        // this update sends nothing back.
        YSOpenApiService.YSOpenApi(apiService, device_id, "F", new YSOpenApiService.YSOpenApiCallback() {
            @Override
            public void onSuccess(YSOpenApiModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            isChangeSwitch = false;
                            binding.value7.setChecked(model.getData().getData().getEnable().equals(1));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    private void getDeviceInfo() {
        // Fills deviceInfoUpgrade. Every path, including non-200 codes, exceptions and transport
        // failure, stores a value and calls checkUpgradeStatus so the join can complete.
        YSOpenApiService.YSOpenApi(apiService, device_id, "I", new YSOpenApiService.YSOpenApiCallback() {
            @Override
            public void onSuccess(YSOpenApiModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            deviceInfoUpgrade = model.getData().getData().getIsNeedUpgrade();
                            checkUpgradeStatus();
                            break;
                        default:
                            deviceInfoUpgrade = 0;
                            checkUpgradeStatus();
                            // The upgrade flag is set to 0 before the message is shown, so a
                            // failure to read the message still leaves the join complete.
                            CustomToast.showCustomToast(mContext, model.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    deviceInfoUpgrade = 0;
                    checkUpgradeStatus();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                deviceInfoUpgrade = 0;
                checkUpgradeStatus();
            }
        });
    }

    private void getModulesVersion(){
        try {
            JSONObject params = new JSONObject();
            params.put("deviceSerial", deviceSerial);
            
            // The path and method are given literally here, unlike the other requests, which use
            // YsApi entries. The serial JSON goes in the third string argument.
            DeviceService.modulesVersion(
                    apiService,
                    "/api/service/device/upgrade/modules",
                    "GET",
                    "",
                    "",
                    params.toString(),
                    new DeviceService.modulesVersionCallback() {
                        @Override
                        public void onSuccess(ModulesVersionModel model) {
                            // Only the first module's flag is used. For example, a list of flags 1
                            // and 0 gives 1, and an empty list gives 0.
                            if (model.getData().getData().size() > 0){
                                modulesVersionUpgrade = model.getData().getData().get(0).getIsNeedUpgrade();
                            } else {
                                modulesVersionUpgrade = 0;
                            }
                            checkUpgradeStatus();
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            modulesVersionUpgrade = 0;
                            checkUpgradeStatus();
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
            modulesVersionUpgrade = 0;
            checkUpgradeStatus();
        }
    }
    
    /**
     * Join of the two upgrade answers. It waits while either is -1, then shows the upgradeable
     * text if either is 1. For example, device info 0 with modules 1 shows the text, and 0 with 0
     * clears it. Neither field is reset to -1 on later loads, so after the first load each new
     * answer redraws using the other's last value.
     */
    private void checkUpgradeStatus(){
        if (deviceInfoUpgrade == -1 || modulesVersionUpgrade == -1) {
            return;
        }
        
        if (deviceInfoUpgrade == 1 || modulesVersionUpgrade == 1) {
            binding.versionTv.setText(getString(R.string.device_upgradeable));
        } else {
            binding.versionTv.setText("");
        }
    }

    private void getWorkMode() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(
                    apiService,
                    YsApi.DEVICE_BATTERY_WORK_MODE_GET.api,
                    YsApi.DEVICE_BATTERY_WORK_MODE_GET.method,
                    jsonObject.toString(),
                    "",
                    "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            try {
                                switch (model.getCode()) {
                                    case "200":

                                        // Guards each level, so a missing data object or inner
                                        // data gives null instead of throwing.
                                        DeviceConfigModel.DataDTO.DataDTOS.ValueInfoDTO valueInfo = model.getData() != null && 
                                            model.getData().getData() != null ? model.getData().getData().getValueInfo() : null;
                                        
                                        // No value info hides the row and stops before any label
                                        // is set.
                                        if (valueInfo == null) {
                                            binding.action8.setVisibility(View.GONE);
                                            return;
                                        }
                                        // This shows the row only with the work-mode permission.
                                        // It can override the earlier hide from deviceConfig if
                                        // this response comes last.
                                        binding.action8.setVisibility(Utils.checkPermission("sbgl:sbgl:workMode") ? View.VISIBLE : View.GONE);
                                        
                                        batteryCameraWorkMode = valueInfo.getBatteryCameraWorkMode();
                                        
                                        if (batteryCameraWorkMode != null && !batteryCameraWorkMode.isEmpty()) {
                                            // For example, "2" with a three-entry array shows the
                                            // third label. "-1" or "5" leaves the text unchanged,
                                            // and a non-numeric value throws
                                            // NumberFormatException, caught below after the row
                                            // was already shown.
                                            int workModeIndex = Integer.parseInt(batteryCameraWorkMode);
                                            if (workModeIndex >= 0 && workModeIndex < deviceWorkData.length) {
                                                binding.value8.setText(deviceWorkData[workModeIndex]);
                                            }
                                        }
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {

                        }
                    }
            );
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends the current alarmSoundMode as type. Success toasts the nested message, failure is
     * silent, and the row label is not refreshed here.
     */
    private void setSoundMode() {
        try {
            JSONObject content = new JSONObject();
            content.put("type", alarmSoundMode);
            content.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(
                    apiService,
                    YsApi.DEVICE_ALARM_SOUND_SET.api,
                    YsApi.DEVICE_ALARM_SOUND_SET.method,
                    "",
                    content.toString(),
                    "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            try {
                                CustomToast.showCustomToast(mContext, model.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {

                        }
                    }
            );
        } catch (Exception e) {
        }
    }

    /**
     * Shows the loading dialog and sends enable as 1 or 0. Success and failure both close the
     * dialog, and the switch keeps the user's position in either case.
     */
    private void offNotify(int isOpen) {
        dialog.show();
        try {
            JSONObject content = new JSONObject();
            content.put("enable", isOpen);
            content.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(
                    apiService,
                    YsApi.DEVICE_NOTIFY_SWITCH.api,
                    YsApi.DEVICE_NOTIFY_SWITCH.method,
                    "",
                    content.toString(),
                    "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            dialog.cancel();
                            try {
                                CustomToast.showCustomToast(mContext, model.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            dialog.cancel();
                        }
                    }
            );
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs only after the user confirms. Success and failure both close the shared dialog and
     * toast the resulting message.
     */
    private void syncYsSaasInfo() {
        DeviceService.syncYsSaasInfo(device_id, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                try {
                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * Runs only after the user confirms. It is handled the same way as syncYsSaasInfo, with a
     * different server call.
     */
    private void refreshStatus() {
        DeviceService.refreshStatus(device_id, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                try {
                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void getDeviceStatus() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(
                    apiService,
                    YsApi.DEVICE_STATUS_GET.api,
                    YsApi.DEVICE_STATUS_GET.method,
                    "",
                    jsonObject.toString(),
                    "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            try {
                                switch (model.getCode()) {
                                    case "200":
                                        alarmSoundMode = model.getData().getData().getAlarmSoundMode();
                                        // The row is shown only when the mode is not -1 and the
                                        // permission is held. The switch below hides it again for
                                        // -1.
                                        binding.action9.setVisibility((alarmSoundMode != -1 && Utils.checkPermission("sbgl:sbgl:sjsyms")) ? View.VISIBLE : View.GONE);

                                        String statusText;
                                        String statusColor;
                                        
                                        // For example, a disk count of 2 shows the recognized text
                                        // in #00A9FE, and 0 shows the not-configured text in
                                        // #999999.
                                        diskNum = model.getData().getData().getDiskNum();
                                        if (diskNum > 0) {
                                            statusText = getString(R.string.device_sd_recognized);
                                            statusColor = "#00A9FE";
                                        } else {
                                            statusText = getString(R.string.device_storage_not_configured);
                                            statusColor = "#999999";
                                        }
                                        binding.value11.setText(statusText);
                                        binding.value11.setTextColor(Color.parseColor(statusColor));
                                        
                                        alarmSoundMode = model.getData().getData().getAlarmSoundMode();
                                        // Values outside -1 to 3 leave the previous label and the
                                        // visibility set just above.
                                        switch (model.getData().getData().getAlarmSoundMode()) {
                                            case -1:
                                                binding.action9.setVisibility(View.GONE);
                                                break;
                                            case 0:
                                                binding.value9.setText(getString(R.string.device_sound_short));
                                                break;
                                            case 1:
                                                binding.value9.setText(getString(R.string.device_sound_long));
                                                break;
                                            case 2:
                                                binding.value9.setText(getString(R.string.device_sound_mute));
                                                break;
                                            case 3:
                                                binding.value9.setText(getString(R.string.device_sound_custom));
                                                break;
                                        }
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {

                        }
                    }
            );
        } catch (Exception ignored) {
        }
    }

    private void getCloudInfo() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(
                    apiService,
                    YsApi.CLOUD_STORAGE_DEVICE_INFO.api,
                    YsApi.CLOUD_STORAGE_DEVICE_INFO.method,
                    "",
                    jsonObject.toString(),
                    "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            try {
                                switch (model.getCode()) {
                                    case "200":

                                        // Stops without changing the row or cloudStatus when the
                                        // nested data is missing.
                                        if (model == null || model.getData() == null || model.getData().getData() == null) {
                                            break;
                                        }
                                        // Stored for cloudSet. For example, 1 shows the activated
                                        // text in #00A9FE and enables the tap, while -2, -1, 0 and
                                        // 2 show their own texts in #999999. Any other value keeps
                                        // the old text but still updates the field.
                                        cloudStatus = model.getData().getData().getStatus();

                                        switch (cloudStatus) {
                                            case -2:
                                                binding.value12.setText(getString(R.string.camera_online_device_not_support));
                                                binding.value12.setTextColor(Color.parseColor("#999999"));
                                                break;
                                            case -1:
                                                binding.value12.setText(getString(R.string.camera_scan_cloud_not_open));
                                                binding.value12.setTextColor(Color.parseColor("#999999"));
                                                break;
                                            case 0:
                                                binding.value12.setText(getString(R.string.camera_scan_cloud_not_activate));
                                                binding.value12.setTextColor(Color.parseColor("#999999"));
                                                break;
                                            case 1:
                                                binding.value12.setText(getString(R.string.camera_activate));
                                                binding.value12.setTextColor(Color.parseColor("#00A9FE"));
                                                break;
                                            case 2:
                                                binding.value12.setText(getString(R.string.camera_scan_cloud_expired));
                                                binding.value12.setTextColor(Color.parseColor("#999999"));
                                                break;
                                        }
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {

                        }
                    }
            );
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the loading dialog while the command runs. Success only toasts and leaves the switch
     * where the user put it. Failure toasts, closes the dialog and re-reads the state so the
     * switch shows what the device reports.
     */
    private void deviceSet(String command) {
        dialog.show();
        YSOpenApiService.YSOpenApi(apiService, device_id, command, new YSOpenApiService.YSOpenApiCallback() {
            @Override
            public void onSuccess(YSOpenApiModel model) {
                dialog.cancel();
                try {
                    CustomToast.showCustomToast(mContext, model.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                dialog.cancel();
                // Re-reading rather than flipping the switch back locally means the switch ends up
                // showing the device's actual reported state.
                getSoundStatus();
            }
        });
    }

    private void reboot() {
        try {
            JSONObject pars = new JSONObject();
            pars.put("deviceSerial", deviceSerial);

            JSONObject content = new JSONObject();
            // The serial JSON goes in the first string argument and the operation in the second.
            content.put("systemOperation", "REBOOT");
            DeviceService.deviceConfig(
                    apiService,
                    YsApi.DEVICE_SYSTEM_OPERATE.api,
                    YsApi.DEVICE_SYSTEM_OPERATE.method,
                    pars.toString(),
                    content.toString(),
                    "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            try {
                                switch (model.getCode()) {
                                    case "200":
                                        // Code 200 shows the message from the meta block, and
                                        // other codes show the top-level message. A transport
                                        // failure shows nothing.
                                        CustomToast.showCustomToast(mContext, model.getData().getMeta().getMessage(), Gravity.CENTER, 0, 0, 0);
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

                        }
                    }
            );
        } catch (Exception ignored) {
        }
    }

    private void devicesDel() {
        DeviceService.devicesDel(device_id, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                try {
                    // Only code 200 ends the screen; other codes just show the server message and
                    // stay.
                    switch (model.getCode()) {
                        case "200":
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            Intent intent = new Intent();
                            // Returns isDel "1" with the backToCamera result code so the opening
                            // screen can see the device is gone, then closes this screen.
                            intent.putExtra("isDel", "1");
                            setResult(StaticDataUtils.backToCamera, intent);
                            finish();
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
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

}
