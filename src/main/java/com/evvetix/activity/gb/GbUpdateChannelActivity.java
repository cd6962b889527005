/*
 * Edits the name of one channel of a GB device and sends it to the server. The channel model comes
 * serialized in the "model" extra and the license in "deviceLicense"; initData copies the model's
 * serial, name and channel number into fields, and initViews shows them in the form. The sync row
 * flips is_sync_hy, and submit checks for a non-empty name before gb28181LicensesEdit sends all
 * fields with the loading dialog up. A "200" code closes the screen without setting a result.
 */
package com.evvetix.activity.gb;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityGbUpdateChannelBinding;
import com.evvetix.model.GbChannelPageModel;
import com.evvetix.model.HttpSuccess2Model;
import com.evvetix.service.GbService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

/**
 * 编辑通道
 */
public class GbUpdateChannelActivity extends BaseNewActivity<ActivityGbUpdateChannelBinding> {

    private Context mContext = this;
    
    /**
     * Overwritten in initData by the object from the intent.
     */
    private GbChannelPageModel.DataDTO.ListDTO model = new GbChannelPageModel.DataDTO.ListDTO();//GB通道模型数据
    private String deviceSerial = "";//设备id
    private String resourceName = "";//设备名称
    private String deviceLicense = "";//密码
    /**
     * Flipped between 0 and 1 by the sync row and sent as it is.
     */
    private int is_sync_hy = 0;//是否同步（0表示否，1表示是）
    /**
     * Only assigned here, so this screen sends 0.
     */
    private int device_type = 0;//上级GB类型
    private String device_serial = "";//设备序列号
    /**
     * Kept as text for display and parsed to an int when the request is built.
     */
    private String channel_no = "";//通道号

    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityGbUpdateChannelBinding initBinding() {
        return ActivityGbUpdateChannelBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The caller must put a ListDTO of this type under "model"; without it model is null and
        // the next line throws.
        model = (GbChannelPageModel.DataDTO.ListDTO) getIntent().getSerializableExtra("model");
        deviceSerial = model.getDeviceSerial();
        // Both serial fields read the same getter, so the request carries the serial twice.
        device_serial = model.getDeviceSerial();
        deviceLicense = getIntent().getStringExtra("deviceLicense");
        resourceName = model.getChlName();
        channel_no = model.getChannelNo();
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        binding.commonTitle.centerText.setText(getString(R.string.gb_edit_channel_config));

        // Created with the updating message and shown only when the edit request starts.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.gb_updating));

        binding.deviceName.setText(resourceName);
        binding.channelNo.setText(channel_no);
        binding.deviceSerial.setText(device_serial);

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        //返回
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        //同步
        binding.isSyncHyLv.setOnClickListener(view -> {
            // Example: 0 becomes 1 and shows the selected icon; 1 becomes 0 and shows the empty
            // bordered box.
            is_sync_hy = is_sync_hy == 0 ? 1 : 0;
            //是否同步（0表示否，1表示是）
            binding.isSyncHy.setBackgroundResource(is_sync_hy == 0 ? R.drawable.border_999999_bg_ffffff_10 : R.mipmap.common_select_icon);
        });
        //取消
        binding.cancel.setOnClickListener(view -> finish());
        //提交
        binding.submit.setOnClickListener(view -> submit());
    }

    private void submit() {
        // Trimmed first, so a name of only spaces counts as empty and is rejected.
        resourceName = binding.deviceName.getText().toString().trim();
        if (resourceName.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.gb_name_device_input), Gravity.CENTER, 0, 0, 0);
            return;
        }
        gb28181LicensesEdit();
    }

    /**
     * 修改GB设备信息
     */
    private void gb28181LicensesEdit() {
        dialog.show();

        GbService.gb28181LicensesEdit(deviceSerial, resourceName, deviceLicense, is_sync_hy,
                device_type, device_serial, Integer.parseInt(channel_no), new GbService.HttpSuccessModel2Callback() {
                    @Override
                    public void onSuccess(HttpSuccess2Model httpSuccess2Model) {
                        dialog.cancel();
                        CustomToast.showCustomToast(mContext, httpSuccess2Model.getMsg(), Gravity.CENTER, 0, 0, 0);
                        try {
                            // Only "200" closes the screen; a null code throws in the switch and
                            // is caught, keeping the screen open.
                            switch (httpSuccess2Model.getCode()) {
                                case "200":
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
                        // The dialog is cancelled and the failure text shown; the form keeps its
                        // input.
                        dialog.cancel();
                        CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
                    }
                });
    }
}
