/*
 * Shows and edits the settings of one camera channel, found by the device serial and channel
 * number passed in the launching intent. Each onResume calls initApi. initApi loads the channel
 * through devicesChannelInfo, which fills the labels, the hide switch and the hosting switch, and
 * then chains to deviceInfo for the model text. It also fetches the indicator-light state and,
 * with the serviceStatus permission, the hosting quota. The switches value7, value11 and value15
 * act only after a touch has raised isChangeSwitch, so states set in code after a load send
 * nothing back. Name, remark and dept edits end by reloading the channel, and the other rows open
 * child screens that receive channelModel.
 */
package com.evvetix.activity.camera;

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
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.tag.TagListActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityCameraSetBinding;
import com.evvetix.dialog.camera.ChannelEditDialog;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.CameraActivateInfoModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.model.DeviceInfoModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.ChannelService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;

import java.util.List;

import org.json.JSONObject;

/**
 * The fields below hold the channel state shared between the load callbacks and the edit actions.
 * Each successful devicesChannelInfo overwrites channelModel, dept_id, remark, from and
 * serviceStatus, so edits made after a load use the latest server values.
 */
public class CameraSetActivity extends BaseNewActivity<ActivityCameraSetBinding> {

    private Context mContext = this;
    /**
     * Replaced in initData by the intent extra. If the intent has no deviceSerial, getStringExtra
     * returns null and that null is sent in every request below.
     */
    private String deviceSerial = "";
    /**
     * Read from the "channelNo" extra and kept at 0 when the extra is absent. Only the channel
     * info request, the light-set request and the hosting requests use it.
     */
    private int channelNo = 0;
    /**
     * Starts as the model passed in the intent and is replaced on each successful load. It must be
     * non-null before any edit, because the name, remark, dept and hide requests all read getId()
     * from it.
     */
    private DeviceChannelInfoModel.DataDTO channelModel;
    /**
     * Written from each load, from the dept dialog or from an activity result, and always sent
     * straight on to devicesChannelUpdate together with the current channel name.
     */
    private int dept_id = 0;
    /**
     * Filled from the last load and used to prefill the remark dialog. An empty value hides the
     * remark label.
     */
    private String remark = "";
    /**
     * One loading dialog shared by every request. Write requests show it before sending, and their
     * callbacks cancel it. On a reload, the deviceInfo callbacks and the light-status success
     * cancel it.
     */
    private Dialog dialog;
    /**
     * Set by a touch on any of the three switches and cleared by the next checked change or a reload.
     */
    private boolean isChangeSwitch = false;
    /**
     * Passed to each DeviceService.deviceConfig call: light status, light set and fill light.
     */
    private ApiService apiService = ApiClient.getApiService();
    /**
     * Copied from the channel data on each load. The values 2 and 3 make setFillLightSwitch refuse
     * with a toast.
     */
    private int from = 0; //设备来源
    /**
     * Drives the value15 dialog text and which request is sent. It is set from the server on load
     * and set locally to 1 or 0 after a hosting change succeeds.
     */
    private int serviceStatus = 0; //(1-已托管,0:未托管）
    /**
     * Set to companyCameraTotal minus enableCameraNum, so a total of 10 with 7 enabled gives 3. It
     * stays 0 until cameraActivateInfo succeeds, so an unhosted channel cannot be activated while
     * the quota is unknown.
     */
    private int availableActivateCount = 0; //可激活数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * initApi runs before super.onResume, so every return from a child settings screen reloads the
     * channel, the light state and the quota.
     */
    @Override
    protected void onResume() {
        initApi();
        super.onResume();
    }

    @Override
    protected ActivityCameraSetBinding initBinding() {
        return ActivityCameraSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The three extras are read before super.initData. The loads that use deviceSerial and
        // channelNo start only later, from onResume.
        channelModel = (DeviceChannelInfoModel.DataDTO) getIntent().getSerializableExtra("channelModel");
        deviceSerial = getIntent().getStringExtra("deviceSerial");
        channelNo = getIntent().getIntExtra("channelNo", 0);
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.device_video_setting));
        // The loading dialog is created here, before any request exists that could cancel it.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        initClickListeners();
        permissionView();
        super.initViews();
    }

    /**
     * 权限view展示
     */
    private void permissionView() {
        // Each row is visible only when Utils.checkPermission returns true for its key. action6
        // and action8 are always hidden. action15 uses the same "serviceStatus" key that initApi
        // checks before loading the quota.
        binding.action1.setVisibility(Utils.checkPermission("sbgl:spgl:update") ? View.VISIBLE : View.GONE);
        binding.action2.setVisibility(Utils.checkPermission("sbgl:spgl:zyzz") ? View.VISIBLE : View.GONE);
        binding.action3.setVisibility(Utils.checkPermission("sbgl:spgl:znsz") ? View.VISIBLE : View.GONE);
        binding.action4.setVisibility(Utils.checkPermission("sbgl:spgl:watermark") ? View.VISIBLE : View.GONE);
        binding.action5.setVisibility(Utils.checkPermission("sbgl:spgl:tag") ? View.VISIBLE : View.GONE);
        binding.action6.setVisibility(View.GONE);
        binding.action7.setVisibility(Utils.checkPermission("sbgl:spgl:hide") ? View.VISIBLE : View.GONE);
        binding.action8.setVisibility(View.GONE);
        binding.action9.setVisibility(Utils.checkPermission("sbgl:spgl:frame_set") ? View.VISIBLE : View.GONE);
        binding.action10.setVisibility(Utils.checkPermission("sbgl:spgl:yt_set") ? View.VISIBLE : View.GONE);
        binding.action11.setVisibility(Utils.checkPermission("sbgl:spgl:zsd") ? View.VISIBLE : View.GONE);
        binding.action13.setVisibility(Utils.checkPermission("sbgl:spgl:qhbmgs") ? View.VISIBLE : View.GONE);
        binding.action14.setVisibility(Utils.checkPermission("sbgl:spgl:fill_light") ? View.VISIBLE : View.GONE);
        binding.action15.setVisibility(Utils.checkPermission("serviceStatus") ? View.VISIBLE : View.GONE);
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        binding.action1.setOnClickListener(view -> selectChangeType());
        binding.action2.setOnClickListener(view -> {
            changeDept();
        });
        binding.action3.setOnClickListener(view -> {
            toIntellectSet();
        });
        binding.action4.setOnClickListener(view -> {
            toWaterSet();
        });
        binding.action5.setOnClickListener(view -> {
            toTagSet();
        });
        binding.action9.setOnClickListener(view -> {
            toPicSet();
        });
        binding.action10.setOnClickListener(view -> {
            toPtzSet();
        });

        // Returning false lets the switch still consume the touch and toggle, so the
        // checked-change listener runs with the flag already raised.
        binding.value7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isChangeSwitch = true;
                return false;
            }
        });
        // value7, value11 and value15 all share one isChangeSwitch flag. A touch on one switch
        // that does not toggle it leaves the flag set until the next checked change, or until a
        // reload clears it before setting the switches in code.
        binding.value7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                if (isChangeSwitch) {
                    isChangeSwitch = false;
                    // Checked sends is_hide 1 and unchecked sends 0. updateIsHide flips the switch
                    // back if the request fails.
                    updateIsHide(checked ? 1 : 0);
                }
            }
        });
        binding.value11.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isChangeSwitch = true;
                return false;
            }
        });

        binding.value11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                if (isChangeSwitch) {
                    isChangeSwitch = false;
                    // Checked sends enable 1. Only a transport failure in setLightStatus flips
                    // value11 back.
                    setLightStatus(checked ? 1 : 0);
                }
            }
        });
        binding.value15.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isChangeSwitch = true;
                return false;
            }
        });
        binding.value15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                if (isChangeSwitch) {
                    isChangeSwitch = false;
                    // Unhosted with no quota, for example availableActivateCount 0: a toast is
                    // shown and the switch is turned off again. That second change finds the flag
                    // already cleared, so it sends nothing.
                    if (serviceStatus == 0 && availableActivateCount <= 0) {
                        CustomToast.showCustomToast(mContext, getString(R.string.camera_activate_no_available), Gravity.CENTER, 0, 0, 0);
                        binding.value15.setChecked(false);
                    } else {
                        String noticeText = "";
                        String dialogBtnText = "";
                        // Unhosted gets the consume notice with the count appended, for example 3
                        // remaining. Hosted gets the cancel-hosting confirmation, and the button
                        // text matches.
                        if (serviceStatus == 0) {
                            noticeText = getString(R.string.camera_activate_consume);
                            if (availableActivateCount > 0) {
                                noticeText += getString(R.string.camera_activate_available_count, availableActivateCount);
                            } else {
                                noticeText += getString(R.string.camera_activate_no_available);
                            }
                            dialogBtnText = getString(R.string.camera_activate);
                        } else {
                            noticeText = getString(R.string.camera_set_activate_cancel_confirm);
                            dialogBtnText = getString(R.string.camera_set_activate_cancel);
                        }
                        CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips), noticeText, dialogBtnText, getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
                            @Override
                            public void onSubmit() {
                                // serviceStatus is read again at submit time to pick activate or
                                // deactivate. The loading dialog is shown here because both
                                // hosting calls cancel it but do not show it.
                                dialog.show();
                                if (serviceStatus == 0) {
                                    serviceStatusActivate();
                                } else {
                                    serviceStatusDeActivate();
                                }
                            }

                            @Override
                            public void onCancel() {
                                // Cancelling puts the switch back to the current hosting state.
                                // The flag is already cleared, so no new dialog opens.
                                binding.value15.setChecked(serviceStatus == 1 ? true : false);
                            }
                        });
                    }
                }
            }
        });
        binding.action13.setOnClickListener(view -> {
            toChangeEncodeType();
        });
        // The two fill-light buttons always send 1 or 0 as given and never read a current state,
        // so pressing one twice repeats the same request.
        binding.openFillLight.setOnClickListener(view -> {
            setFillLightSwitch(1);
        });
        binding.closeFillLight.setOnClickListener(view -> {
            setFillLightSwitch(0);
        });
    }

    /**
     * 选择编辑类型
     */
    private void selectChangeType() {
        // Type 0 edits the name and type 1 edits the remark. Any other type does nothing.
        ChannelEditDialog.showSelectEditDialog(this, type -> {
            switch (type) {
                case 0:
                    changeName();
                    break;
                case 1:
                    changeRemark();
                    break;
            }
        });
    }

    /**
     * 修改名称
     */
    private void changeName() {
        // The dialog receives the channel id, the current dept_id and the current name. On success
        // the channel is reloaded so the title and fields show the saved name. A failure does
        // nothing here.
        ChannelEditDialog.showEditDialog(mContext, ChannelEditDialog.EditType.NAME, channelModel.getId(), dept_id, channelModel.getChannelName(), new ChannelEditDialog.OnResultListener() {
            @Override
            public void onSuccess() {
                devicesChannelInfo();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 修改备注
     */
    private void changeRemark() {
        // Unlike the name edit, 0 is passed in place of the dept id, and the field is prefilled
        // with the remark from the last load.
        ChannelEditDialog.showEditDialog(mContext, ChannelEditDialog.EditType.REMARK, channelModel.getId(), 0, remark, new ChannelEditDialog.OnResultListener() {
            @Override
            public void onSuccess() {
                devicesChannelInfo();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 修改部门
     */
    private void changeDept() {
        // Single-select, with an empty pick allowed, category 1, and the current dept_id
        // preselected. Both a dept pick and a space pick store only the dept id and send it with
        // the unchanged channel name. The space id is dropped. dept_id changes before the request,
        // so it keeps the picked value even if the update fails, until the next load.
        new DeptAndSpaceSelectDialog()
                .setDeptId(dept_id)
                .setIsSingleSelect(true)
                .setAllowEmptySelect(true)
                .setCateg(1)
                .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                    @Override
                    public void onDeptSelected(int deptId, String deptName, int breadcrumbIndex, List<DeptTreeAllModel.DeptTreeItem> breadcrumbList) {
                        dept_id = deptId;
                        devicesChannelUpdate(channelModel.getChannelName(), dept_id);
                    }

                    @Override
                    public void onSpaceSelected(int deptId, String deptName, int dept_space_id) {
                        dept_id = deptId;
                        devicesChannelUpdate(channelModel.getChannelName(), dept_id);
                    }

                    @Override
                    public void onCancel() {
                    }
                }).showDialog(this,"");
    }

    /**
     * 视频智能配置
     */
    private void toIntellectSet() {
        // Child screens get the latest loaded channelModel as a serializable extra. Changes made
        // there show up here through the reload in onResume.
        Intent intent = new Intent(mContext, CameraIntellectSetActivity.class);
        intent.putExtra("channelModel", channelModel);
        startActivity(intent);
    }

    /**
     * 水印配置
     */
    private void toWaterSet() {
        Intent intent = new Intent(mContext, WaterManageActivity.class);
        intent.putExtra("channelModel", channelModel);
        startActivity(intent);
    }

    /**
     * 标签配置
     */
    private void toTagSet() {
        // The permission is checked again here through the context overload, even though the row
        // is already hidden without it. When the check fails, the method returns without opening
        // the tag list.
        if (!Utils.checkPermission(mContext, "sbgl:spgl:tag")) {
            return;
        }
        Intent intent = new Intent(mContext, TagListActivity.class);
        intent.putExtra("channelModel", channelModel);
        // Tells TagListActivity that it was opened from the camera screen.
        intent.putExtra("toWhere", StaticDataUtils.camera);
        startActivity(intent);
    }

    /**
     * 云台设置
     */
    private void toPtzSet() {
        Intent intent = new Intent(mContext, PtzSetActivity.class);
        intent.putExtra("channelModel", channelModel);
        startActivity(intent);
    }

    /**
     * 画面设置
     */
    private void toPicSet() {
        Intent intent = new Intent(mContext, PictureSetActivity.class);
        intent.putExtra("channelModel", channelModel);
        startActivity(intent);
    }

    /**
     * 切换编码模式
     */
    private void toChangeEncodeType() {
        Intent intent = new Intent(mContext, ChangeEncodeTypeActivity.class);
        intent.putExtra("channelModel", channelModel);
        startActivity(intent);
    }

    /**
     * 初始化api
     */
    private void initApi() {
        // The three requests start without waiting on each other, so their callbacks can arrive in
        // any order. Only the channel request chains into another request, deviceInfo.
        devicesChannelInfo();
        getLightStatus();
        if (Utils.checkPermission("serviceStatus")) {
            cameraActivateInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The method reacts only when both the result code and the request code match. data is
        // read without a null check, so a result with these codes must carry an intent. A missing
        // dept_id becomes 0 and is sent in the update.
        if (resultCode == StaticDataUtils.backToCamera && requestCode == StaticDataUtils.deviceChannelToSelectDept) {
            dept_id = data.getIntExtra("dept_id", 0);
            devicesChannelUpdate(channelModel.getChannelName(), dept_id);
        }
    }

    /** --------------------------------以下为api------------------------------------------- **/

    /**
     * 设备通道详情
     */
    private void devicesChannelInfo() {
        // A response with code "200" refreshes every field and label and then requests the device
        // model. Any other code only shows the server message, and deviceInfo is not called.
        DeviceService.devicesChannelInfo(deviceSerial, channelNo, new DeviceService.devicesChannelInfoCallback() {
            @Override
            public void onSuccess(DeviceChannelInfoModel deviceChannelInfoModel) {
                try {

                    switch (deviceChannelInfoModel.getCode()) {
                        case "200":

                            channelModel = deviceChannelInfoModel.getData();
                            // dept_id and remark come from the fresh data, so later edits send the
                            // values now stored on the server.
                            dept_id = channelModel.getDept_id();
                            remark = deviceChannelInfoModel.getData().getRemark();

                            binding.name.setText(channelModel.getChannelName());
                            binding.deviceSerial.setText(getString(R.string.camera_set_serial_link, channelModel.getDeviceSerial()));
                            binding.channelNo.setText(getString(R.string.camera_set_channel_no_link, channelModel.getChannelNo()));
                            // The storage label and the device label both show the same device
                            // name from getDeviceInfo().
                            binding.deviceNameSave.setText(getString(R.string.camera_set_storage_link, channelModel.getDeviceInfo().getDeviceName()));
                            binding.deviceName.setText(getString(R.string.camera_set_device_link, channelModel.getDeviceInfo().getDeviceName()));
                            binding.deptName.setText(getString(R.string.camera_set_video_path, channelModel.getDept_name()));
                            // The flag is cleared before value7 and value15 are set in code.
                            // Otherwise a touch that is still pending would turn these
                            // programmatic changes into hide or hosting requests.
                            isChangeSwitch = false;
                            binding.value7.setChecked(channelModel.getIs_hide() == 1);

                            if (!TextUtils.isEmpty(remark)) {
                                binding.remark.setVisibility(View.VISIBLE);
                                binding.remark.setText(getString(R.string.camera_set_remark, remark));
                            } else {
                                binding.remark.setVisibility(View.GONE);
                            }

                            from = deviceChannelInfoModel.getData().getFrom();

                            // A stored serviceStatusType of 0 selects getServiceStatus. Any other
                            // value selects getServiceStatusEs. The local serviceStatus is reset
                            // to 0 first and then overwritten.
                            int serviceStatusType = SharedPreferencesUtils.getIntValue(StaticDataUtils.serviceStatusType);

                            serviceStatus = 0;
                            if (serviceStatusType == 0) {
                                serviceStatus = deviceChannelInfoModel.getData().getServiceStatus();
                            } else {
                                serviceStatus = deviceChannelInfoModel.getData().getServiceStatusEs();
                            }

                            binding.value15.setChecked(serviceStatus == 1 ? true : false);

                            // Runs only after a successful channel load, because it needs the
                            // devices id from the channelModel that was just replaced.
                            deviceInfo();

                            break;
                        default:
                            CustomToast.showCustomToast(mContext, deviceChannelInfoModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 根据deviceId获取设备信息（包括model等）
     */
    private void deviceInfo() {
        // Both callbacks cancel the shared loading dialog first, which ends the loading state of a
        // reload that reached this step.
        DeviceService.deviceInfo(channelModel.getDevices_id(), new DeviceService.deviceInfoCallback() {
            @Override
            public void onSuccess(DeviceInfoModel deviceInfoModel) {

                dialog.cancel();
                try {

                    switch (deviceInfoModel.getCode()) {
                        case "200":

                            // Only a "200" code writes the model text. Other codes show the server
                            // message, and the label keeps its previous text.
                            binding.deviceModel.setText(getString(R.string.camera_set_model, deviceInfoModel.getData().getModel()));

                            break;
                        default:
                            CustomToast.showCustomToast(mContext, deviceInfoModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 设备通道编辑
     */
    private void devicesChannelUpdate(String channelName, int dept_id) {
        // The parameter shadows the dept_id field, although every caller passes that field. On
        // code "200" the message is shown and the channel is reloaded. Other codes only show the
        // message.
        dialog.show();
        DeviceService.devicesChannelUpdate(channelModel.getId(), channelName, dept_id, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                dialog.cancel();
                try {

                    switch (httpSuccessModel.getCode()) {
                        case "200":

                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            devicesChannelInfo();

                            break;
                        default:
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 隐藏/展示该摄像头
     */
    private void updateIsHide(int is_hide) {
        // On a non-"200" code or a failure, value7 is flipped back. For example, is_hide 1 turns
        // it off. isChangeSwitch was cleared before this call, so the revert sends no new request.
        dialog.show();
        DeviceService.updateIsHide(channelModel.getId(), is_hide, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                dialog.cancel();
                try {

                    switch (httpSuccessModel.getCode()) {
                        case "200":

                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);

                            break;
                        default:
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            binding.value7.setChecked(is_hide != 1);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
                binding.value7.setChecked(is_hide != 1);
            }
        });
    }

    /**
     * 萤石设备指示灯状态获取
     */
    private void getLightStatus() {
        // Only deviceSerial is sent; channelNo is not. When both the outer and the inner code are
        // "200", value11 is set from enable == 1. Any other inner code hides the action11 row
        // whatever the permission allows. Outer code "4001", other outer codes and transport
        // failures leave everything as it is.
        try {
            JSONObject param = new JSONObject();
            param.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_LIGHT_SWITCH_STATUS.api, YsApi.DEVICE_LIGHT_SWITCH_STATUS.method, "", param.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel deviceConfigModel) {
                    dialog.cancel();
                    try {
                        switch (deviceConfigModel.getCode()) {
                            case "200":
                                if (deviceConfigModel.getData().getCode().equals("200")) {
                                    // The flag is cleared so that setting value11 in code does not
                                    // send the state back through setLightStatus.
                                    isChangeSwitch = false;
                                    binding.value11.setChecked(deviceConfigModel.getData().getData().getEnable() == 1);
                                } else {
                                    binding.action11.setVisibility(View.GONE);
                                }

                                break;
                            case "4001":

                                break;
                            default:

                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(String error) {

                }
            });
        } catch (Exception e) {}
    }

    /**
     * 萤石设备指示灯状态设置
     */
    private void setLightStatus(int enable) {
        // The request carries enable, deviceSerial and channelNo. Success shows the inner message
        // whatever its code. Only onFailure reports the error and flips value11 back, for example
        // enable 0 turns it on again.
        dialog.show();
        try {
            JSONObject param = new JSONObject();
            param.put("enable", enable);
            param.put("deviceSerial", deviceSerial);
            param.put("channelNo", channelNo);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_LIGHT_SWITCH_SET.api, YsApi.DEVICE_LIGHT_SWITCH_SET.method, "", param.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel deviceConfigModel) {
                    dialog.cancel();
                    try {
                        CustomToast.showCustomToast(mContext, deviceConfigModel.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(String error) {
                    dialog.cancel();
                    CustomToast.showCustomToast(mContext, getString(R.string.device_set_fail, error), Gravity.CENTER, 0, 0, 0);
                    binding.value11.setChecked(enable != 1);
                }
            });
        } catch (Exception e) {}
    }

    /**
     * 设置补光灯
     *
     * @param enable (0-关闭 1-开启)
     */
    private void setFillLightSwitch(int enable) {
        // Channels whose source is 2 or 3 get the not-supported toast and no request. This method
        // never shows or cancels the loading dialog.
        if (from == 2 || from == 3) {
            CustomToast.showCustomToast(mContext, getString(R.string.camera_hosting_device_not_support), Gravity.CENTER, 0, 0, 0);
            return;
        }
        try {
            JSONObject param = new JSONObject();
            param.put("deviceSerial", deviceSerial);
            param.put("enable", enable);
            // Success shows the inner message. Failure shows the set-failed text with the error,
            // and no switch state is kept for the fill light.
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_FILL_LIGHT_SWITCH_SET.api, YsApi.DEVICE_FILL_LIGHT_SWITCH_SET.method, "", param.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel deviceConfigModel) {
                    try {
                        CustomToast.showCustomToast(mContext, deviceConfigModel.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error) {
                    CustomToast.showCustomToast(mContext, getString(R.string.device_set_fail, error), Gravity.CENTER, 0, 0, 0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设备托管开启
     */
    private void serviceStatusActivate() {
        // The server message is shown for every code. "200" sets serviceStatus to 1, turns the
        // switch on and fetches the quota again so the count drops. Other codes and failures turn
        // the switch off. The flag is already clear, so no dialog reopens.
        ChannelService.serviceStatusActivate(deviceSerial, channelNo, new ChannelService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                switch (httpSuccessModel.getCode()) {
                    case "200":
                        serviceStatus = 1;
                        binding.value15.setChecked(true);
                        cameraActivateInfo();
                        break;
                    default:
                        binding.value15.setChecked(false);
                        break;
                }
            }

            @Override
            public void onFailure(String error) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, getString(R.string.camera_activate_fail, error), Gravity.CENTER, 0, 0, 0);
                binding.value15.setChecked(false);
            }
        });
    }

    /**
     * 设备托管关闭
     */
    private void serviceStatusDeActivate() {
        // Mirror of activation: "200" sets serviceStatus to 0, turns the switch off and fetches
        // the quota again so the freed slot is counted. Other codes and failures turn it back on.
        ChannelService.serviceStatusDeActivate(deviceSerial, channelNo, new ChannelService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                switch (httpSuccessModel.getCode()) {
                    case "200":
                        serviceStatus = 0;
                        binding.value15.setChecked(false);
                        cameraActivateInfo();
                        break;
                    default:
                        binding.value15.setChecked(true);
                        break;
                }
            }

            @Override
            public void onFailure(String error) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, getString(R.string.camera_activate_cancel_fail, error), Gravity.CENTER, 0, 0, 0);
                binding.value15.setChecked(true);
            }
        });
    }

    /**
     * 托管可用量信息
     */
    private void cameraActivateInfo() {
        // On "200" with data, for example a total of 20 and 18 enabled, the count becomes 2. A
        // result at or below 0 blocks activation. Null data, other codes and failures keep the
        // previous count.
        ChannelService.cameraActivateInfo(new ChannelService.cameraActivateInfoCallback() {
            @Override
            public void onSuccess(CameraActivateInfoModel cameraActivateInfoModel) {
                switch (cameraActivateInfoModel.getCode()) {
                    case "200":
                        if (cameraActivateInfoModel.getData() != null) {
                            availableActivateCount = cameraActivateInfoModel.getData().getCompanyCameraTotal() - cameraActivateInfoModel.getData().getEnableCameraNum();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

}
