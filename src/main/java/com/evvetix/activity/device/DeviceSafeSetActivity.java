/*
 * Shows a device's privacy settings: an encryption switch, a link to change the verification code,
 * and a sleep switch. Device details are fetched by id; the answer fills the serial and switch
 * states, and the sleep state is then read with that serial. A change made by touch on the
 * encryption switch goes through one or two confirmation dialogs before a remote operation is
 * sent. The details are then fetched again so the switch shows the server's state. A shared flag
 * tells user toggles apart from the code's own setChecked calls.
 */
package com.evvetix.activity.device;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityDeviceSafeSetBinding;
import com.evvetix.databinding.CommonTitleBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.ezplay.EzPlayControl;
import com.evvetix.ezplay.EzPlayStatusUtil;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.model.DeviceInfoModel;
import com.evvetix.model.YSOpenApiModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.service.YSOpenApiService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

public class DeviceSafeSetActivity extends BaseNewActivity<ActivityDeviceSafeSetBinding> {

    private CommonTitleBinding commonTitleBinding;
    private Context mContext = this;
    /**
     * Read from the intent, 0 when the extra is missing; it keys both the details request and the
     * encryption operation.
     */
    private int device_id = 0;

    /**
     * Empty until the details request succeeds; the sleep calls and the change-code screen depend
     * on it.
     */
    private String deviceSerial = "";

    /**
     * Source value from the device details; 2 and 3 add an extra notice before any encryption
     * change.
     */
    private int from = 0;

    private ApiService apiService = ApiClient.getApiService();

    private Dialog dialog;// 公共弹窗

    /**
     * Set true only by a touch on a switch, and cleared as soon as a change listener consumes it
     * or before the code sets a switch itself, so programmatic changes send no request.
     */
    private boolean isChangeSwitch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and uses device_id and the loading dialog, so both must
        // already be set by then.
        initApi();
    }

    @Override
    protected ActivityDeviceSafeSetBinding initBinding() {
        return ActivityDeviceSafeSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        device_id = getIntent().getIntExtra("device_id", 0);

        super.initData();
    }

    /**
     * 初始化调用api
     */
    private void initApi() {
        deviceInfo();//获取设备基础信息
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true); // 亮色模式(白底黑字)
        commonTitleBinding = binding.commonTitle;
        commonTitleBinding.centerText.setText(getString(R.string.device_privacy_setting));

        // One loading dialog is reused: cancelled when details arrive and shown again while an
        // encryption change is sent.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        permissionView();
        initClickListeners();

        super.initViews();
    }

    /**
     * 权限控制显示隐藏
     */
    private void permissionView() {
        //隐私加密
        binding.action1.setVisibility(Utils.checkPermission("sbgl:sbgl:spjm") ? View.VISIBLE : View.GONE);

    }

    /**
     * 事件处理
     */
    private void initClickListeners() {
        commonTitleBinding.leftBotton.setOnClickListener(view -> finish());

        // Returning false lets the switch still handle the touch and toggle, which fires the
        // change listener with the flag set.
        binding.value1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isChangeSwitch = true;
                return false; // 切记返回 false → 不拦截点击事件，点击逻辑正常触发
            }
        });

        binding.value3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isChangeSwitch = true;
                return false; // 切记返回 false → 不拦截点击事件，点击逻辑正常触发
            }
        });

        binding.value1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Clearing the flag at once means a later setChecked from a Cancel button reverts the
            // switch without re-entering this handler.
            if(!isChangeSwitch){
                return;
            }

            isChangeSwitch = false;

                if (isChecked) {// 开启加密
                    // For sources 2 and 3, turning encryption on needs two confirmations (this
                    // notice, then showConfirmDialog), while turning it off needs only this one.
                    if (from == 2 || from == 3) {
                        CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips), getString(R.string.device_trust_encrypt_hint), getString(R.string.submit), getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
                            @Override
                            public void onSubmit() {
                                // 定义提示内容：加密
                                showConfirmDialog(true);
                            }

                            @Override
                            public void onCancel() {
                                binding.value1.setChecked(false);
                            }
                        });
                    } else {
                        // 定义提示内容：加密
                        showConfirmDialog(true);
                    }
                } else {// 关闭加密
                    if (from == 2 || from == 3) {
                        CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips), getString(R.string.device_trust_decrypt_hint), getString(R.string.submit), getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
                            @Override
                            public void onSubmit() {
                                deviceSet("A");//关闭加密
                            }

                            @Override
                            public void onCancel() {
                                binding.value1.setChecked(true);
                            }
                        });
                    } else {
                        deviceSet("A");//关闭加密
                    }
                }
        });

        binding.action2.setOnClickListener(view -> changeCode());

        // Sends 1 when switched on and 0 when off; the result is not shown and the switch is not
        // re-synced.
        binding.value3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(isChangeSwitch){
                    isChangeSwitch = false;
                    setSleep(b? 1:0);
                }
            }
        });

    }

    /**
     * 修改验证码
     */
    private void changeCode() {
        // deviceSerial is still empty if this screen is opened before the details have loaded.
        Intent intent = new Intent(mContext, DeviceChangeCodeActivity.class);
        intent.putExtra("deviceSerial", deviceSerial);
        startActivity(intent);
    }

    /**
     * 使用 Dialog 弹窗展示：加密 / 解密确认
     *
     * @param isEncrypt true=加密，false=解密
     */
    private void showConfirmDialog(final boolean isEncrypt) {
        // 提示文案（多语言适配）
        int actionRes =  isEncrypt ? R.string.camera_encrypt:R.string.device_decrypt;
        String action = getString(actionRes);
        // The same localized action word fills all three placeholders of the format string.
        String message = getString(R.string.device_encrypt_confirm_format, action, action, action);

        CommonDialog.showCenterNoticeDialog(
                mContext,
                getString(R.string.device_tips),
                message,
                getString(R.string.submit),
                getString(R.string.cancel),
                new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        // 用户点击「确认」后，执行设备操作
                        deviceSet(isEncrypt ? "B" : "A");
                    }

                    @Override
                    public void onCancel() {
                        // 用户取消 → 开关恢复之前的状态
                        binding.value1.setChecked(!isEncrypt);
                    }
                }
        );
    }

    /**
     * 设备基础信息
     */
    private void deviceInfo() {

        DeviceService.deviceInfo(device_id, new DeviceService.deviceInfoCallback() {
            @Override
            public void onSuccess(DeviceInfoModel result) {
                // 请求成功
                dialog.cancel();
                try {
                    // On "200" the serial and source are stored and the switch is set with the
                    // flag cleared first. The change-code row appears only with its permission and
                    // when encryption is 1. The sleep state is read only after this, once the
                    // serial is known.
                    switch (result.getCode()) {
                        case "200":
                            deviceSerial = result.getData().getDeviceSerial();//操作设备需要传入的参数
                            from = result.getData().getFrom();
                            isChangeSwitch = false;
                            binding.value1.setChecked(result.getData().getIsEncrypt().equals(1));
                            binding.action2.setVisibility(Utils.checkPermission("sbgl:sbgl:changeCode") && result.getData().getIsEncrypt().equals(1) ? View.VISIBLE : View.GONE);
                            // 获取休眠状态
                            getCapacity();
                            break;
                        default:
                            //请求失败提示
                            CustomToast.showCustomToast(mContext, result.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // 请求失败
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }


    /**
     * 设备操作
     *
     * @param operation 操作指令
     */
    private void deviceSet(String operation) {
        // Success and failure both fetch the details again, so the switch ends up showing what the
        // server reports, whatever happened locally.
        dialog.show();
        YSOpenApiService.YSOpenApi(apiService, device_id, operation, new YSOpenApiService.YSOpenApiCallback() {
            @Override
            public void onSuccess(YSOpenApiModel result) {
                dialog.cancel();
                try {
                    CustomToast.showCustomToast(mContext, result.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
                    deviceInfo();//重置获取设备基础信息
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // 请求失败
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                dialog.cancel();
                deviceInfo();//重置获取设备基础信息
            }
        });
    }

    /**
     * 获取休眠状态
     */
    private void getCapacity() {
        EzPlayStatusUtil.getSleep(mContext, deviceSerial, new EzPlayStatusUtil.SleepCallback() {
            @Override
            public void onSleep(DeviceConfigModel result) {
                // Meta code 60020 hides the sleep row; any other code shows it and sets the switch
                // on when enable equals 1.
                if (result.getData().getMeta().getCodeX() == 60020) {
                    binding.action3.setVisibility(View.GONE);
                } else {
                    // 请求成功
                    binding.action3.setVisibility(View.VISIBLE);
                    isChangeSwitch = false;
                    binding.value3.setChecked(result.getData().getData().getEnable() == 1);
                }
            }
        });
    }

    /**
     * 开启关闭休眠
     */
    private void setSleep(int action) {
        EzPlayControl.setSleep(mContext, deviceSerial, action, new EzPlayControl.setSleepCallback() {
            @Override
            public void onSuccess(int data) {
            }
        });
    }
}
