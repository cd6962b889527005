/*
 * Collects a device serial, verification code, owning organization and two options, submits them
 * to create a device, and then guides the user through follow-up steps based on the server reply.
 * The values come from the launching intent or a scan result and are kept in fields; at submit
 * time they are overwritten from the text fields. A 200 reply leads to a storage status check,
 * which may offer formatting or, in the guided flow, a preview prompt. A 7000 reply leads to a
 * permission screen or, for one inner code, a Wi-Fi capability lookup that can open Wi-Fi setup.
 */
package com.evvetix.activity.device;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.gb.GbListActivity;
import com.evvetix.activity.home.HomeActivity;
import com.evvetix.activity.mine.ConfigWifiActivity;
import com.evvetix.activity.scan.ScanActivity;
import com.evvetix.activity.trust.TrustListActivity;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityDeviceAddBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.model.DiskModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.SearchDeviceInfoModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonIconView;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.evvetix.widget.home.MoreActionDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceAddActivity extends BaseNewActivity<ActivityDeviceAddBinding> {

    /**
     * Holds the activity as a context, so anonymous callbacks, where this means the callback, can
     * still build dialogs and intents.
     */
    private Context mContext = this;

    /**
     * Request code for the Wi-Fi setup screen; it must differ from
     * StaticDataUtils.DeviceAddToQrCode because onActivityResult tells the two results apart by
     * it.
     */
    private final static int REQUEST_CONFIG_WIFI = 1001;

    /**
     * 0 means no organization is chosen; submit refuses to go on while it is 0.
     */
    private int dept_id = 0;
    private String dept_name = "";

    /**
     * Current serial, verification code and device type. They are filled from the intent or a scan
     * result, overwritten from the text fields on submit, and reset to empty by clearData.
     */
    private String deviceSerial = "";
    private String very_code = "";
    private String deviceType = "";

    private ApiService apiService = ApiClient.getApiService();

    // 扫码具体场景
    private String toWhere = "";
    // 是否加密 0 否 1 是
    private int isEncrypt = 1;
    // 是否已经添加
    private boolean isAdded = false;

    /**
     * Loading dialog shared by deviceCreate and getDeviceStatus; each of them shows it, and each
     * of their callback paths cancels it.
     */
    private Dialog dialog;
    /**
     * Sent with the create request; lv3 sets it to 0 and lv4 sets it to 1, default 0.
     */
    private int updateByLocalChannelName = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityDeviceAddBinding initBinding() {
        return ActivityDeviceAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // dept_name is read only when an organization id came with the intent; otherwise it stays
        // empty and the label keeps its layout text.
        dept_id = getIntent().getIntExtra("dept_id", 0);
        if (dept_id != 0) {
            // 场所名称
            dept_name = getIntent().getStringExtra("dept_name");
        }

        deviceSerial = getIntent().getStringExtra("deviceSerial");
        very_code = getIntent().getStringExtra("very_code");
        deviceType = getIntent().getStringExtra("deviceType");

        // Set to empty so the toWhere.equals calls never run on null; only the value
        // deviceAddGuide changes behavior.
        toWhere = getIntent().getStringExtra("toWhere");
        if (TextUtils.isEmpty(toWhere)) {
            toWhere = "";
        }
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(DeviceAddActivity.this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(DeviceAddActivity.this, true);

        binding.commonTitle.centerText.setText(getString(R.string.mine_add_device));

        // Created once here and reused by every request; deviceCreate and getDeviceStatus expect
        // it to be non-null.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.wifi_adding));

        binding.deviceSerial.setText(deviceSerial);
        binding.code.setText(very_code);

        if (!dept_name.equals("")) {
            binding.deptId.setText(dept_name);
        }

        // In the guided flow the title's right button starts hidden; getDeviceStatus may show it
        // later as a shortcut to the video list.
        if (toWhere.equals("deviceAddGuide")) {
            binding.commonTitle.rightBotton.setVisibility(View.GONE);
        } else {
            CommonIconView.setupImageView(binding.commonTitle.rightBottonIv, R.mipmap.add_icon3, 17, 17);
        }

        initClickListeners();

        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        // The same button does two things: in the guided flow it jumps to the camera list;
        // otherwise it opens a menu whose action ids lead to scanning, TrustListActivity or
        // GbListActivity, and unknown ids are ignored.
        binding.commonTitle.rightBotton.setOnClickListener(v -> {
            if (toWhere.equals("deviceAddGuide")) {
                toCameraList();
            } else {
                MoreActionDialog.showDialog(mContext, 1,
                        20, new MoreActionDialog.OnActionListener() {
                            @Override
                            public void onAction(String id) {
                                switch (id) {
                                    case "sbgl:sbgl:addDevice":
                                        toScan();
                                        break;
                                    case "sbgl:sbgl:trust":
                                        Intent intent1 = new Intent(mContext, TrustListActivity.class);
                                        startActivity(intent1);
                                        break;
                                    case "sbgl:sbgl:gb":
                                        Intent intent2 = new Intent(mContext, GbListActivity.class);
                                        startActivity(intent2);
                                        break;
                                }
                            }
                        });
            }
        });
        // Organization picker with single selection, empty selection allowed and the current
        // dept_id preselected. Picking either a space or an organization stores that dept_id and
        // name; cancelling keeps the previous choice.
        binding.action1.setOnClickListener(v -> new DeptAndSpaceSelectDialog().setDeptId(dept_id).setIsSingleSelect(true)
                .setAllowEmptySelect(true).setIsShowAdd(true).setCateg(1).setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                    @Override
                    public void onSpaceSelected(int dept_id, String dept_name, int dept_space_id) {
                        DeviceAddActivity.this.dept_id = dept_id;
                        DeviceAddActivity.this.dept_name = dept_name;
                        binding.deptId.setText(DeviceAddActivity.this.dept_name);
                    }

                    @Override
                    public void onDeptSelected(int dept_id, String dept_name, int levels, List<DeptTreeAllModel.DeptTreeItem> selectedItems) {
                        DeviceAddActivity.this.dept_id = dept_id;
                        DeviceAddActivity.this.dept_name = dept_name;
                        binding.deptId.setText(DeviceAddActivity.this.dept_name);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).showDialog(this, ""));
        binding.scan.setOnClickListener(v -> toScan());
        // The text fields take priority over intent or scan values: they are trimmed and written
        // back to the fields before validation, so deviceCreate and the later steps use what the
        // user sees.
        binding.submitBtn.setOnClickListener(v -> {
            deviceSerial = binding.deviceSerial.getText().toString().trim();
            very_code = binding.code.getText().toString().trim();

            String deviceNameStr = binding.deviceName.getText().toString().trim();
            // Checks run in the order serial, verification code, organization; the first failure
            // shows its toast and stops the submit.
            if (deviceSerial.equals("")) {
                CustomToast.showCustomToast(mContext, getString(R.string.device_serial_input), Gravity.CENTER,
                        0, 0, 0);
                return;
            }
            if (very_code.equals("")) {
                CustomToast.showCustomToast(mContext, getString(R.string.corp_verify_code_input), Gravity.CENTER,
                        0, 0, 0);
                return;
            }
            // 所属组织
            if (dept_id == 0) {
                CustomToast.showCustomToast(mContext, getString(R.string.device_org_select), Gravity.CENTER,
                        0, 0, 0);
                return;
            }
            // An empty name is derived from deviceType and the serial. Type A-B-C with serial S1
            // splits into three parts and gives A-B(S1); type X gives X(S1); a missing or empty
            // type splits into one empty part and gives (S1).
            if (TextUtils.isEmpty(deviceNameStr)) {
                String typeStr = deviceType == null ? "" : deviceType;
                String[] deviceTypeParts = typeStr.split("-");
                if (deviceTypeParts.length >= 2) {
                    deviceNameStr = deviceTypeParts[0] + "-" + deviceTypeParts[1] + "(" + deviceSerial + ")";
                } else {
                    deviceNameStr = typeStr + "(" + deviceSerial + ")";
                }
            }
            deviceCreate(deviceNameStr);
        });
        // 是否加密，单选
        binding.lv1.setOnClickListener(v -> {
            // lv1 and lv2 work as a radio pair: each sets isEncrypt and then repaints both
            // indicators, the chosen one with the 00a9fe circle drawable and the other with the
            // plain border.
            isEncrypt = 0;
            binding.iv1.setBackgroundResource(isEncrypt == 0 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
            binding.iv2.setBackgroundResource(isEncrypt == 1 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
        });
        binding.lv2.setOnClickListener(v -> {
            isEncrypt = 1;
            binding.iv1.setBackgroundResource(isEncrypt == 0 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
            binding.iv2.setBackgroundResource(isEncrypt == 1 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
        });
        // 通道名默认值，选项
        binding.lv3.setOnClickListener(v -> {
            // The same radio pattern for the channel-name option, stored in
            // updateByLocalChannelName and sent with the create request.
            updateByLocalChannelName = 0;
            binding.iv3.setBackgroundResource(updateByLocalChannelName == 0 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
            binding.iv4.setBackgroundResource(updateByLocalChannelName == 1 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
        });
        binding.lv4.setOnClickListener(v -> {
            updateByLocalChannelName = 1;
            binding.iv3.setBackgroundResource(updateByLocalChannelName == 0 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
            binding.iv4.setBackgroundResource(updateByLocalChannelName == 1 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
        });
    }

    /**
     * Opens the scanner tagged with StaticDataUtils.addDevice; onActivityResult reads the scanned
     * values only when the scanner returns backToDeviceAdd.
     */
    private void toScan() {
        Intent intent = new Intent(mContext, ScanActivity.class);
        intent.putExtra("toWhere", StaticDataUtils.addDevice);
        startActivityForResult(intent, StaticDataUtils.DeviceAddToQrCode);
    }

    /**
     * Hands off to HomeActivity with the camera page and a success toast message, then closes this
     * screen.
     */
    private void toCameraList() {
        Intent intent = new Intent(mContext, HomeActivity.class);
        intent.putExtra("switchPageName", "camera");
        intent.putExtra("toastMessage", getString(R.string.device_add_success_toast));
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When Wi-Fi setup reports RESULT_OK, the form is cleared for the next device; any other
        // result leaves it unchanged.
        if (requestCode == REQUEST_CONFIG_WIFI) {
            if (resultCode == RESULT_OK) {
                // 成功
                clearData();
            }
        } else if (resultCode == StaticDataUtils.backToDeviceAdd && requestCode == StaticDataUtils.DeviceAddToQrCode) {
            // A scan fills serial, code and type. deviceType is not shown in any field; it is kept
            // only for name derivation and for the Wi-Fi screen.
            deviceSerial = data.getStringExtra("deviceSerial");
            very_code = data.getStringExtra("very_code");
            deviceType = data.getStringExtra("deviceType");

            binding.deviceSerial.setText(deviceSerial);
            binding.code.setText(very_code);
        }
    }

    /**
     * Resets both the visible fields and the stored values, including dept_id back to 0, so the
     * next submit must choose an organization again; isEncrypt, the channel-name option and
     * isAdded are kept.
     */
    private void clearData() {
        binding.deviceSerial.setText("");
        binding.code.setText("");
        binding.deviceName.setText("");
        binding.deptId.setText("");

        dept_id = 0;
        dept_name = "";

        deviceSerial = "";
        very_code = "";
        deviceType = "";
    }

    // 添加
    private void deviceCreate(String deviceNameStr) {
        // Both callbacks cancel the dialog first, before anything that can throw, so an exception
        // while handling the reply never leaves it open.
        dialog.show();
        DeviceService.deviceCreate(deviceSerial, very_code, deviceNameStr, dept_id, isEncrypt, updateByLocalChannelName, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                dialog.cancel(); // 关闭 Dialog
                try {
                    // Outer code 200 means the device was created and moves on to the storage
                    // check; 7000 carries an inner code in getData that picks the next step; any
                    // other code only shows the message.
                    switch (httpSuccessModel.getCode()) {
                        case "200":
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER,
                                    0, 0, 0);
                            getDeviceStatus();
                            break;
                        case "7000":
                            // Three inner codes send the user to DevicePermissionActivity with the
                            // serial; 20023 shows the inner message and checks Wi-Fi support;
                            // other inner codes only show the message.
                            if (httpSuccessModel.getData().getCode().equals("60058") ||
                                    httpSuccessModel.getData().getCode().equals("60085") ||
                                    httpSuccessModel.getData().getCode().equals("60086")) {
                                // 跳转授权码页面
                                Intent intent = new Intent(mContext, DevicePermissionActivity.class);
                                intent.putExtra("deviceSerial", deviceSerial);
                                startActivity(intent);
                            } else {
                                if (httpSuccessModel.getData().getCode().equals("20023")) {
                                    CustomToast.showCustomToast(mContext, httpSuccessModel.getData().getMsg(), Gravity.CENTER,
                                            0, 0, 0);
                                    //添加设备成功后 需检测设备支持设备WiFi功能，如支持则需引导用户配置WiFi
                                    searchDeviceInfo(deviceNameStr);

                                } else {
                                    CustomToast.showCustomToast(mContext, httpSuccessModel.getData().getMsg(), Gravity.CENTER,
                                            0, 0, 0);
                                }
                            }
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER,
                                    0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    // A missing data object or inner code throws inside the switch and is only
                    // printed here; the dialog is already closed by then.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                dialog.cancel(); // 关闭 Dialog
                CustomToast.showCustomToast(mContext, errorMessage, Gravity.CENTER,
                        0, 0, 0);
            }
        });
    }

    //添加设备成功后 需检测设备支持设备WiFi功能，如支持则需引导用户配置WiFi
    private void searchDeviceInfo(String deviceName) {
        // Posts the serial to the search endpoint. Only a 200 reply with a non-zero supportWifi
        // opens ConfigWifiActivity, carrying the values it needs, and its result is handled under
        // REQUEST_CONFIG_WIFI. A failure or any other reply leaves the form unchanged.
        try {
            JSONObject bodyJSON = new JSONObject();
            bodyJSON.put("deviceSerial", deviceSerial);
            DeviceService.searchDeviceInfo("/api/v3/device/searchDeviceInfo", "POST", "", bodyJSON.toString(), "", new DeviceService.searchDeviceInfoCallback() {
                @Override
                public void onSuccess(SearchDeviceInfoModel httpSuccessModel) {
                    try {
                        if ("200".equals(httpSuccessModel.getCode())) {
                            // This getData chain throws if any level is missing; the catch below
                            // then skips the Wi-Fi step.
                            if (httpSuccessModel.getData().getResult().getData().getSupportWifi() != 0) {
                                Intent intent = new Intent(mContext, ConfigWifiActivity.class);
                                intent.putExtra("deviceSerial", deviceSerial);
                                intent.putExtra("very_code", very_code);
                                intent.putExtra("deviceType", deviceType);
                                intent.putExtra("dept_id", dept_id);
                                intent.putExtra("deviceName", deviceName);
                                startActivityForResult(intent, REQUEST_CONFIG_WIFI);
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

    private void getDeviceStatus() {
        try {
            // Shown again because deviceCreate's callback cancelled it just before calling this
            // method.
            dialog.show();
            JSONObject bodyJSON = new JSONObject();
            bodyJSON.put("deviceSerial", deviceSerial);
            JSONObject paramsJSON = new JSONObject();
            paramsJSON.put("deviceSerial", deviceSerial);
            // The serial goes both into the body and into the params string for the format status
            // call.
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_FORMAT_STATUS.api, YsApi.DEVICE_FORMAT_STATUS.method,
                    "", bodyJSON.toString(),
                    paramsJSON.toString(), new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel deviceResponse) {
                            dialog.cancel(); // 关闭 Dialog
                            try {
                                // Only a 200 reply is acted on; other codes just close the dialog
                                // and leave the form filled.
                                switch (deviceResponse.getCode()) {
                                    case "200":
                                        List<DeviceConfigModel.DataDTO.DataDTOS.StorageStatusDTO> list = deviceResponse.getData().getData().getStorageStatus();
                                        List<DiskModel> diskList = new ArrayList<>();
                                        int diskStatusError = 0;
                                        // Counts disks whose status is 1 or 2. Statuses 0, 2, 1
                                        // give a count of 2 and trigger the format prompt; a list
                                        // with only 0 gives 0. A null list throws and ends in the
                                        // catch.
                                        for (DeviceConfigModel.DataDTO.DataDTOS.StorageStatusDTO model : list) {
                                            DiskModel disk = new DiskModel();
                                            disk.setDiskIndex(model.getIndex());
                                            disk.setName(getString(R.string.device_disk_name_format, model.getName(), model.getIndex()));
                                            disk.setStatus(model.getStatusX());
                                            diskList.add(disk);

                                            // 判断每个 DiskModel 的 status
                                            if ("1".equals(model.getStatusX())) {
                                                diskStatusError++;
                                            } else if ("2".equals(model.getStatusX())) {
                                                diskStatusError++;
                                            }
                                        }

                                        // 有 status 为 1 或 2 的磁盘时，提示前往格式化
                                        if (diskStatusError > 0) {
                                            // Confirming opens RecordSetActivity for this serial;
                                            // either choice leaves this screen open with its
                                            // fields filled.
                                            CommonDialog.showCenterNoticeDialog(mContext,
                                                    getString(R.string.device_tips),
                                                    getString(R.string.wifi_sd_unformatted),
                                                    getString(R.string.wifi_goto_format),
                                                    getString(R.string.cancel),
                                                    new CommonDialog.OnDialogActionListener() {
                                                        @Override
                                                        public void onSubmit() {
                                                            // 前往设置 导航
                                                            Intent intent = new Intent(mContext, RecordSetActivity.class);
                                                            intent.putExtra("deviceSerial", deviceSerial);
                                                            startActivity(intent);
                                                        }

                                                        @Override
                                                        public void onCancel() {
                                                        }
                                                    });
                                        } else {
                                            // The first success in the guided flow asks whether to
                                            // preview. Later successes in that flow skip the
                                            // prompt, because declining sets isAdded.
                                            if (!isAdded && toWhere.equals("deviceAddGuide")) {
                                                CommonDialog.showCenterNoticeDialog(mContext,
                                                        getString(R.string.device_tips),
                                                        getString(R.string.device_add_success_preview),
                                                        getString(R.string.device_preview_video),
                                                        getString(R.string.cancel),
                                                        new CommonDialog.OnDialogActionListener() {
                                                            @Override
                                                            public void onSubmit() {
                                                                // 进入视频列表
                                                                toCameraList();
                                                            }

                                                            @Override
                                                            public void onCancel() {
                                                                // Declining marks the device as added, turns the
                                                                // title's right button into a visible text shortcut
                                                                // to the video list, and clears the form for another
                                                                // device.
                                                                isAdded = true;
                                                                binding.commonTitle.rightBtnTv.setText(getString(R.string.device_enter_video));
                                                                binding.commonTitle.rightBtnTv.setTextColor(Color.parseColor("#00A9FE"));
                                                                binding.commonTitle.rightBtnTv.setVisibility(View.VISIBLE);
                                                                binding.commonTitle.rightBotton.setVisibility(View.VISIBLE);
                                                                clearData();
                                                            }
                                                        });
                                            } else {
                                                // Outside the guided flow a successful add just
                                                // closes the screen; inside it, once isAdded is set,
                                                // the form is cleared instead.
                                                if (!toWhere.equals("deviceAddGuide")) {
                                                    finish();
                                                } else {
                                                    clearData();
                                                }
                                            }
                                        }
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            // A failure only closes the dialog; the device was already created, so
                            // the form keeps its values.
                            dialog.cancel(); // 关闭 Dialog
                        }
                    });
        } catch (Exception e) {
            // A JSON error while building the request closes the dialog shown above, so it does
            // not stay open.
            dialog.cancel(); // 关闭 Dialog
        }
    }
}
