/*
 * Screen for choosing how many IPC and NVR licenses to request and submitting the request. Each
 * count has a text field and minus and plus buttons. A button press reads the field, steps the
 * value within its range (IPC 1 to 4, NVR 0 to 300), writes the value back and updates the button
 * icons. Submit reads both fields again, rejects a total of zero, shows the loading dialog and
 * calls GbService.gb28181LicensesApply; a "200" response closes the screen. The dialog is created
 * in initViews, so a submit can happen only after initViews has run.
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
import com.evvetix.databinding.ActivityGbBatchBindBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.GbService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

public class GbBatchBindActivity extends BaseNewActivity<ActivityGbBatchBindBinding>{

    /**
     * The activity itself serves as the context for toasts and dialogs.
     */
    private Context mContext = this;
    private Dialog dialog;

    /**
     * These fields take their values from the text fields whenever a button is pressed or the form
     * is submitted; the fields hold the source values.
     */
    private int ipcLicenseCount = 1;//IPC license个数
    private int nvrLicenseCount = 0;//NVR license个数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityGbBatchBindBinding initBinding(){
        return ActivityGbBatchBindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        //修改状态栏的颜色
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.gb_bind_device));
        // Created once and reused: each request shows it, and both callbacks cancel it.
        dialog = CommonDialog.showLoadingDialog(mContext,getString(R.string.gb_adding));
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners(){
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        binding.deBtn1.setOnClickListener(view -> {
            // The field is read first so that a typed value is the base; for example, a typed 7
            // becomes 6 on minus and stays 7 on plus, because the limits only stop the step.
            ipcLicenseCount = getNum1();
            // An empty field reads as 0, so minus leaves 0 and writes "0" back, while plus turns
            // it into 1.
            if (ipcLicenseCount > 1) {
                ipcLicenseCount--;
            }
            setNum1(ipcLicenseCount);
            updateTimeBtnStatus1(ipcLicenseCount);
        });

        binding.addBtn1.setOnClickListener(view -> {
            ipcLicenseCount = getNum1();
            if (ipcLicenseCount < 4) {
                ipcLicenseCount++;
            }
            setNum1(ipcLicenseCount);
            updateTimeBtnStatus1(ipcLicenseCount);
        });

        binding.deBtn2.setOnClickListener(view -> {
            nvrLicenseCount = getNum2();
            if (nvrLicenseCount > 0) {
                nvrLicenseCount--;
            }
            setNum2(nvrLicenseCount);
            updateTimeBtnStatus2(nvrLicenseCount);
        });

        binding.addBtn2.setOnClickListener(view -> {
            nvrLicenseCount = getNum2();
            // The NVR count stops at 300, and 0 is allowed, unlike the IPC count.
            if (nvrLicenseCount < 300) {
                nvrLicenseCount++;
            }
            setNum2(nvrLicenseCount);
            updateTimeBtnStatus2(nvrLicenseCount);
        });

        binding.submit.setOnClickListener(v -> submit());
    }

    /**
     * Empty or unparsable text counts as 0, which submit then adds into the total.
     */
    private int getNum1(){
        String currentValueText = binding.num1.getText().toString().trim();
        if (currentValueText.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(currentValueText);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void setNum1(int value){
        binding.num1.setText(String.valueOf(value));
        // Keeps the caret after the last digit once the text is replaced.
        binding.num1.setSelection(binding.num1.getText().length());
    }

    private void updateTimeBtnStatus1(int currentValue){
        // The IPC icons switch at 1 and 4, matching the step limits of its buttons.
        if (currentValue <= 1) {
            binding.deBtn1.setBackgroundResource(R.mipmap.de_icon);
        } else {
            binding.deBtn1.setBackgroundResource(R.mipmap.de_icon2);
        }
        if (currentValue >= 4) {
            binding.addBtn1.setBackgroundResource(R.mipmap.add_icon2);
        } else {
            binding.addBtn1.setBackgroundResource(R.mipmap.add_icon);
        }
    }

    private int getNum2(){
        String currentValueText = binding.num2.getText().toString().trim();
        if (currentValueText.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(currentValueText);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void setNum2(int value){
        binding.num2.setText(String.valueOf(value));
        binding.num2.setSelection(binding.num2.getText().length());
    }

    private void updateTimeBtnStatus2(int currentValue){
        // The NVR icons switch at 0 and 300.
        if (currentValue <= 0) {
            binding.deBtn2.setBackgroundResource(R.mipmap.de_icon);
        } else {
            binding.deBtn2.setBackgroundResource(R.mipmap.de_icon2);
        }
        if (currentValue >= 300) {
            binding.addBtn2.setBackgroundResource(R.mipmap.add_icon2);
        } else {
            binding.addBtn2.setBackgroundResource(R.mipmap.add_icon);
        }
    }


    /**
     * 提交
     */
    private void submit(){
        // The counts are read from the fields, as the buttons do. A total of 0 is rejected before
        // any request.
        ipcLicenseCount = getNum1();
        nvrLicenseCount = getNum2();
        // For example, IPC 0 and NVR 0 stops here, while IPC 0 and NVR 5 is sent.
        if((ipcLicenseCount + nvrLicenseCount) == 0){
            CustomToast.showCustomToast(mContext,getString(R.string.gb_device_count_sum_not_zero), Gravity.CENTER,0,0,0);
            return;
        }
        gb28181LicensesApply();
    }

    /**
     * 申请 IPC/NVR 国标 license
     */
    private void gb28181LicensesApply(){
        // Shown before the request; both callbacks cancel it before showing their toast.
        dialog.show();
        GbService.gb28181LicensesApply(ipcLicenseCount, nvrLicenseCount, new GbService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel result) {
                dialog.cancel();
                // The server message appears for every response, including codes other than "200".
                CustomToast.showCustomToast(mContext,result.getMsg(),Gravity.CENTER,0,0,0);
                try {
                    // Only "200" closes the screen; any other code keeps the form open so the user
                    // can change the counts and submit again. A null code makes the string switch
                    // throw, which the catch logs.
                    switch (result.getCode()) {
                        case "200":
                            finish();
                            return;
                        default:
                            return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure the dialog is closed and the error message is shown.
                dialog.cancel();
                CustomToast.showCustomToast(mContext,errorMsg,Gravity.CENTER,0,0,0);
            }
        });
    }


}
