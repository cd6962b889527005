/*
 * Lets the user change a device's password and then records the new one through a second call. A
 * click on the submit button reads the two trimmed fields and stops with a toast if either is
 * empty. Otherwise it posts the old password, the new password and `deviceSerial` to
 * DEVICE_PASSWORD_UPDATE. Only a "200" reply goes on to `DeviceService.updateValidateCode`, and
 * only that call's own "200" closes the screen. `deviceSerial` must be set in `initData` and
 * `dialog` built in `initViews` before any click, because `passwordUpdate` uses both.
 */
package com.evvetix.activity.device;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityDeviceChangeCodeBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import org.json.JSONObject;

public class DeviceChangeCodeActivity extends BaseNewActivity<ActivityDeviceChangeCodeBinding> {
    private Context mContext = this;
    /**
     * Replaced in `initData` by the "deviceSerial" intent extra; `getStringExtra` returns null
     * when the extra is absent, so this initial value does not survive in that case.
     */
    private String deviceSerial = "";
    private ApiService apiService = ApiClient.getApiService();
    /**
     * Built once and reused: shown when the password request starts and cancelled in both of its
     * callbacks, but not shown during the follow-up `updateValidateCode` call.
     */
    private Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityDeviceChangeCodeBinding initBinding() {
        return ActivityDeviceChangeCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Read before `super.initData()` so the serial is already available to anything the base
        // class runs from there.
        deviceSerial = getIntent().getStringExtra("deviceSerial");
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.device_verify_code_modify));
        // Only creates the loading dialog; it stays hidden until `passwordUpdate` calls `show`.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        binding.submitBtn.setOnClickListener(v -> {
            String oldPwd = binding.oldEt.getText().toString().trim();
            String newPwd = binding.newEt.getText().toString().trim();
            // The values are trimmed, so a field holding only spaces counts as empty. The old
            // password is checked first, so at most one toast appears per click.
            if (oldPwd.equals("")) {
                CustomToast.showCustomToast(mContext, getString(R.string.device_encrypt_device_password_input), Gravity.CENTER, 0, 0, 0);
                return;
            }
            if (newPwd.equals("")) {
                CustomToast.showCustomToast(mContext, getString(R.string.device_encrypt_device_password_input_2), Gravity.CENTER, 0, 0, 0);
                return;
            }
            passwordUpdate(oldPwd, newPwd);
        });
    }

    /**
     * Sends the password change, and on a "200" reply hands the new password to
     * `updateValidateCode`; any other reply leaves the screen open so the user can try again.
     */
    private void passwordUpdate(String oldPwd, String newPwd) {
        dialog.show();
        try {
            JSONObject data = new JSONObject();
            data.put("oldPassword", oldPwd);
            data.put("newPassword", newPwd);
            data.put("deviceSerial", deviceSerial);
            // The JSON body goes in the fifth argument with empty strings around it.
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_PASSWORD_UPDATE.api, YsApi.DEVICE_PASSWORD_UPDATE.method, "", data.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel result) {
                    // Cancelled before the reply is read, so the dialog closes even if reading the
                    // reply throws below.
                    dialog.cancel();
                    try {
                        // Both branches toast the server's message. Only "200" also starts the
                        // second step.
                        switch (result.getCode()) {
                            case "200":
                                CustomToast.showCustomToast(mContext, result.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
                                updateValidateCode(newPwd);
                                break;
                            default:
                                CustomToast.showCustomToast(mContext, result.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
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
        } catch (Exception e) {
        }
    }

    /**
     * Second step after a successful change: passes the serial and new password to
     * `DeviceService.updateValidateCode`. The activity finishes only on a "200" code; any other
     * code or a failure shows a toast and keeps the screen.
     */
    private void updateValidateCode(String newPwd) {
        DeviceService.updateValidateCode(deviceSerial, newPwd, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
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
            public void onFailure(String error) {
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        });
    }
}
