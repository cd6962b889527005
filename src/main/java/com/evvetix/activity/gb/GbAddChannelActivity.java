/*
 * Collects the details for binding a new channel to a GB device and submits them through
 * GbService. The parent device code comes from the intent. The user enters a name, chooses between
 * a server-assigned ID and a typed one, and steps a channel number between 0 and 300. submit
 * checks the inputs and calls gb28181ChannelLicenseApply, which closes the screen on a "200"
 * response and otherwise leaves it open with the message shown.
 */
package com.evvetix.activity.gb;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityGbAddChannelBinding;
import com.evvetix.model.HttpSuccess2Model;
import com.evvetix.service.GbService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

public class GbAddChannelActivity extends BaseNewActivity<ActivityGbAddChannelBinding> {
    private Dialog dialog;
    private Context mContext = this;
    /**
     * Parent device code from the intent extra, sent unchanged with each request.
     */
    private String belongToDeviceCode = "";
    private String channelName = "";
    /**
     * true means the server assigns the ID and the ID input is hidden. It starts true, matching
     * the first option.
     */
    private boolean randomDeviceCode = true;
    private String deviceCode = "";
    /**
     * Range 0..300, starting at 0. Read from the num field by the +/- buttons and by submit.
     */
    private int channelNo = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityGbAddChannelBinding initBinding() {
        return ActivityGbAddChannelBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        belongToDeviceCode = getIntent().getStringExtra("deviceCode");

        super.initData();
    }

    @Override
    protected void initViews() {
        // 白色状态栏
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        // 状态栏字体颜色切换为黑色
        Utils.setAndroidNativeLightStatusBar(this, true);

        binding.commonTitle.centerText.setText(getString(R.string.gb_bind));
        // Created here, before any click can reach submit, which shows it.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.gb_adding));

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());

        // First option: server-assigned ID, so the ID field and its note are hidden.
        binding.value3Lv1.setOnClickListener(view -> {
            randomDeviceCode = true;
            binding.gbIdEt.setVisibility(View.GONE);
            binding.gbIdNotice.setVisibility(View.GONE);
            setRadioSelection(binding.value3Iv1, binding.value3Iv2, false);
        });

        binding.value3Lv2.setOnClickListener(view -> {
            // Second option shows the field so the user can type the ID, and submit then requires
            // it.
            randomDeviceCode = false;
            binding.gbIdEt.setVisibility(View.VISIBLE);
            binding.gbIdNotice.setVisibility(View.VISIBLE);
            setRadioSelection(binding.value3Iv1, binding.value3Iv2, true);
        });

        binding.deBtn.setOnClickListener(view -> {
            // Reads the typed value. Empty or non-numeric text counts as 0, which is the lower
            // bound.
            channelNo = getNum();
            // 大于0
            if (channelNo > 0) {
                channelNo--;
            }
            setNum(channelNo);
            // 更新按钮状态
            updateTimeBtnStatus(channelNo);
        });

        binding.addBtn.setOnClickListener(view -> {
            channelNo = getNum();
            // 小于300
            if (channelNo < 300) {
                channelNo++;
            }
            // A typed value above 300 is written back unchanged because only the increment is
            // skipped; for example, 350 stays 350.
            setNum(channelNo);
            // 更新按钮状态
            updateTimeBtnStatus(channelNo);
        });

        binding.cancel.setOnClickListener(view -> finish());

        binding.submit.setOnClickListener(view -> {
            submit();
        });
    }

    // 获取输入框当前数值
    private int getNum() {
        // Empty text, or a NumberFormatException such as for a value past the int range, gives 0.
        String numStr = binding.num.getText().toString().trim();
        if (numStr.isEmpty()) {
            // 空值处理，默认为0
            return 0;
        }
        try {
            return Integer.parseInt(numStr);
        } catch (NumberFormatException e) {
            // 解析失败时默认为0
            return 0;
        }
    }

    // 设置输入框数值
    private void setNum(int num) {
        binding.num.setText(String.valueOf(num));
        // 将光标移到文本末尾
        binding.num.setSelection(binding.num.getText().length());
    }

    private void updateTimeBtnStatus(int currentValue) {
        // Icons switch at the bounds 0 and 300, the same points where the click handlers stop
        // changing the value.
        if (currentValue <= 0) {
            binding.deBtn.setBackgroundResource(R.mipmap.de_icon);
        } else {
            binding.deBtn.setBackgroundResource(R.mipmap.de_icon2);
        }
        if (currentValue >= 300) {
            binding.addBtn.setBackgroundResource(R.mipmap.add_icon2);
        } else {
            binding.addBtn.setBackgroundResource(R.mipmap.add_icon);
        }
    }

    // 设置选中项显示
    private static void setRadioSelection(ImageView op1, ImageView op2, boolean op2Selected){
        // When op2Selected is true, op2 gets the highlighted border and op1 the plain one; when
        // false it is the reverse. So exactly one option looks selected.
        int op1bg = op2Selected ? R.drawable.border_999999_bg_ffffff : R.drawable.border_00a9fe_bg_ffffff_circle_5;
        int op2bg = op2Selected ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff;
        op1.setBackgroundResource(op1bg);
        op2.setBackgroundResource(op2bg);
    }

    /**
     * A name is always required, and a device ID only in manual mode. channelNo is read from the
     * num field, as the +/- buttons read it.
     */
    private void submit() {
        // 名称
        channelName = binding.deviceName.getText().toString().trim();
        if (channelName.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.gb_name_input), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // GB设备ID
        if (!randomDeviceCode) {
            // In random mode deviceCode is not read from the field. It keeps its last value, which
            // is empty unless an earlier manual submit filled it.
            deviceCode = binding.gbIdEt.getText().toString().trim();
            if (deviceCode.equals("")) {
                CustomToast.showCustomToast(mContext, getString(R.string.gb_input_2), Gravity.CENTER, 0, 0, 0);
                return;
            }
        }

        // Read again here so a typed value that the buttons never touched is still sent.
        channelNo = getNum();
        gb28181ChannelLicenseApply();
    }

    private void gb28181ChannelLicenseApply() {
        dialog.show();
        // Sends the parent device, the mode flag, the name, the ID and the channel number.
        GbService.gb28181ChannelLicenseApply(belongToDeviceCode, randomDeviceCode,channelName,deviceCode, channelNo, new GbService.HttpSuccessModel2Callback() {
            @Override
            public void onSuccess(HttpSuccess2Model result) {
                // 关闭加载动画
                dialog.cancel();

                // 显示信息
                CustomToast.showCustomToast(mContext, result.getMsg(), Gravity.CENTER, 0, 0, 0);

                // 成功-跳转
                try {
                    switch (result.getCode()) {
                        case "200":
                            finish();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Unlike the credentials screen, a failed request here also shows the callback's
            // message before the user retries.
            @Override
            public void onFailure(String msg) {
                // 关闭加载动画
                dialog.cancel();
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });

    }
}
