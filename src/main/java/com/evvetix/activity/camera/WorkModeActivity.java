/*
 * Lets the user view and change the work mode of the device whose serial arrives in the
 * "deviceSerial" intent extra. The current mode is fetched from the device config API into
 * batteryCameraWorkMode, and updateModeView turns it into one selected icon among four. Tapping an
 * option sends the new mode while a loading dialog is shown. After a success the mode is read back
 * from the server one second later, so the icons only ever show a mode the server reported.
 */
package com.evvetix.activity.camera;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityWorkModeBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import org.json.JSONObject;

public class WorkModeActivity extends BaseNewActivity<ActivityWorkModeBinding> {

    private Context mContext = this;
    private ApiService apiService = ApiClient.getApiService();
    private String deviceSerial = "";
    /**
     * Holds the mode code as a string, "0" to "3". updateModeView is only called after a fetch, so
     * this default never marks an icon by itself.
     */
    private String batteryCameraWorkMode = "0";
    private Dialog dialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityWorkModeBinding initBinding() {
        return ActivityWorkModeBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData() {
        deviceSerial = getIntent().getStringExtra("deviceSerial");
        getWorkMode();
        super.initData();
    }

    @Override
    protected void initViews() {
        // 沉浸式状态栏
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.device_text_9));


        // setWorkMode shows this dialog, so it has to exist before any tap. Creating it before the
        // click listeners are registered guarantees that.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        initClickListeners();

        super.initViews();
    }

    private void initClickListeners(){
        // 返回
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        // 模式点击事件
        binding.mode1.setOnClickListener(v -> setWorkMode("2"));

        binding.mode2.setOnClickListener(v -> setWorkMode("1"));

        binding.mode3.setOnClickListener(v -> setWorkMode("0"));

        binding.mode4.setOnClickListener(v -> setWorkMode("3"));
    }




    /**
     * 更新模式视图
     */
    private void updateModeView(){
        // Each icon is selected exactly when the stored code equals its button's code, so an
        // unknown code leaves all four unselected.
        binding.selectIcon1.setBackgroundResource(batteryCameraWorkMode.equals("2") ? R.mipmap.common_select_icon : R.drawable.border_999999);
        binding.selectIcon2.setBackgroundResource(batteryCameraWorkMode.equals("1") ? R.mipmap.common_select_icon : R.drawable.border_999999);
        binding.selectIcon3.setBackgroundResource(batteryCameraWorkMode.equals("0") ? R.mipmap.common_select_icon : R.drawable.border_999999);
        binding.selectIcon4.setBackgroundResource(batteryCameraWorkMode.equals("3") ? R.mipmap.common_select_icon : R.drawable.border_999999);
    }


    /**
     * 获取工作模式
     */
    private void getWorkMode(){
        try{

            JSONObject header = new JSONObject();
            header.put("deviceSerial", deviceSerial);

            // The request carries only a header holding the device serial, with an empty body and
            // an empty third argument.
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_BATTERY_WORK_MODE_GET.api, YsApi.DEVICE_BATTERY_WORK_MODE_GET.method, header.toString(), "", "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel response) {

                    try{
                        // Only code "200" updates the mode. Other codes, a null at any level of
                        // the nested data, and a failure callback all leave the current selection
                        // unchanged.
                        switch (response.getCode()) {
                            case "200":
                                DeviceConfigModel.DataDTO.DataDTOS.ValueInfoDTO valueInfo = null;
                                DeviceConfigModel.DataDTO data = response.getData();
                                if(data != null){
                                    DeviceConfigModel.DataDTO.DataDTOS data1 = data.getData();
                                    if(data1 != null){
                                        valueInfo = data1.getValueInfo();
                                    }
                                }
                                if(valueInfo != null){
                                    // 默认状态
                                    batteryCameraWorkMode = valueInfo.getBatteryCameraWorkMode();
                                    updateModeView();
                                }
                                break;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            });
        }catch (Exception e){

        }
    }


    /**
     * 设置模式
     */
    private void setWorkMode(String workMode) {
        // The dialog is closed on every exit path: success, failure, or an exception while
        // building the request.
        dialog.show();
        try{
            JSONObject body = new JSONObject();
            body.put("mode", workMode);

            JSONObject header = new JSONObject();
            header.put("deviceSerial", deviceSerial);

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_BATTERY_WORK_MODE_SET.api, YsApi.DEVICE_BATTERY_WORK_MODE_SET.method, header.toString(), body.toString(), "", new DeviceService.deviceConfigCallback(){
                @Override
                public void onSuccess(DeviceConfigModel response) {
                    dialog.cancel();

                    // The server's message is shown for any response code, before the code is
                    // checked.
                    CustomToast.showCustomToast(mContext, response.getData().getMsg(), Gravity.CENTER, 0, 0, 0);

                    try{
                        switch (response.getCode()) {
                            case "200":
                                // 延时1秒获取模式
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        getWorkMode();
                                    }
                                }, 1000);
                                break;

                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error) {
                    dialog.cancel();
                }
            });
        }catch (Exception e){
            dialog.cancel();
        }
    }
}
