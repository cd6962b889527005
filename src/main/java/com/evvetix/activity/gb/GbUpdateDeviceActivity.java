/*
 * Edits a GB device's name and password and returns the updated model to the calling screen. The
 * device arrives serialized in the "model" extra; initData copies its serial, name and license
 * into fields, and initViews fills the name and password inputs. The eye button switches the
 * password between masked and plain, and the clear button empties it. Submit needs both trimmed
 * values to be non-empty, then gb28181LicensesEdit sends them with fixed sync, type and channel
 * values. On "200" the new name and license are written into the model, which goes back through
 * setResult with StaticDataUtils.backToDetail.
 */
package com.evvetix.activity.gb;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityGbUpdateBinding;
import com.evvetix.model.GbListModel;
import com.evvetix.model.HttpSuccess2Model;
import com.evvetix.service.GbService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

/**
 * 编辑设备
 */
public class GbUpdateDeviceActivity extends BaseNewActivity<ActivityGbUpdateBinding> {

    private Context mContext = this;

    /**
     * Replaced in initData, and the same object is edited and returned on success.
     */
    private GbListModel.DataDTO.ListDTO model = new GbListModel.DataDTO.ListDTO();//GB列表模型数据
    private String deviceSerial = "";//设备id
    private String resourceName = "";//设备名称
    private String deviceLicense = "";//密码
    /**
     * Together with device_type and channel_no, only assigned here, so every request from this
     * screen sends 1, 1 and 0.
     */
    private int is_sync_hy = 1;//是否同步（0表示否，1表示是）
    private int device_type = 1;//上级GB类型
    private String device_serial = "";//设备序列号
    private int channel_no = 0;//通道号

    /**
     * False means the password is masked; the eye button flips it.
     */
    private Boolean isShowPwd = false;

    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityGbUpdateBinding initBinding() {
        return ActivityGbUpdateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The caller must supply a ListDTO under "model"; if it is missing, model is null and the
        // next line throws.
        model = (GbListModel.DataDTO.ListDTO) getIntent().getSerializableExtra("model");
        deviceSerial = model.getDeviceSerial();
        resourceName = model.getDeviceName();
        // Both serial fields come from the same getter, so the request carries the serial twice.
        device_serial = model.getDeviceSerial();
        deviceLicense = model.getLicense();
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.gb_edit_device_config));

        // Created here with the updating message; shown only when the edit request starts.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.gb_updating));

        binding.deviceName.setText(resourceName);
        binding.passwordEt.setText(deviceLicense);

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        //返回
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        //清除密码控件
        binding.clearPwd.setOnClickListener(view -> binding.passwordEt.setText(""));
        //是否显示密码
        binding.pwdOn.setOnClickListener(view -> {
            try {
                // Example: from false it becomes true, shows icon 11 and plain text; from true it
                // goes back to masked with icon 10.
                if (!isShowPwd) {
                    isShowPwd = true;
                    binding.pwdOn.setBackgroundResource(R.mipmap.login_icon_11);
                    binding.passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isShowPwd = false;
                    binding.pwdOn.setBackgroundResource(R.mipmap.login_icon_10);
                    binding.passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //取消
        binding.cancel.setOnClickListener(view -> finish());
        //提交
        binding.submit.setOnClickListener(view -> submit());
    }

    private void submit() {
        // The name is checked first, so when both fields are empty only the name toast appears.
        resourceName = binding.deviceName.getText().toString().trim();
        if (resourceName.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.gb_name_device_input), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // The password is trimmed too, so spaces alone count as empty.
        deviceLicense = binding.passwordEt.getText().toString().trim();
        if (deviceLicense.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.gb_device_password_input), Gravity.CENTER, 0, 0, 0);
            return;
        }
        gb28181LicensesEdit();
    }

    /**
     * 修改设备数据
     */
    private void gb28181LicensesEdit() {
        // Shown before the call; both callbacks cancel it.
        dialog.show();
        GbService.gb28181LicensesEdit(deviceSerial, resourceName, deviceLicense, is_sync_hy,
                device_type, device_serial, channel_no, new GbService.HttpSuccessModel2Callback() {
                    @Override
                    public void onSuccess(HttpSuccess2Model httpSuccess2Model) {
                        dialog.cancel();
                        CustomToast.showCustomToast(mContext, httpSuccess2Model.getMsg(), Gravity.CENTER, 0, 0, 0);
                        try {
                            // A null code throws in the switch and is caught, so no result is set
                            // and the screen stays open.
                            switch (httpSuccess2Model.getCode()) {
                                case "200":
                                    Intent i = new Intent();
                                    // The model is changed only after a "200", so the caller sees
                                    // the new name and password only when the server accepted
                                    // them.
                                    model.setDeviceName(resourceName);
                                    model.setLicense(deviceLicense);
                                    i.putExtra("model", model);
                                    // backToDetail is the result code the calling screen can check
                                    // to know that the model in "model" was updated.
                                    setResult(StaticDataUtils.backToDetail, i);
                                    finish();
                                    break;
                                default:
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failure dismisses the loading dialog and shows the message. The model and
                        // the result are left unchanged.
                        dialog.cancel();
                        CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
                    }
                });
    }
}
