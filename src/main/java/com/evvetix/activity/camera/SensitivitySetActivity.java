/*
 * Adjusts one channel's motion-detection sensitivity. On creation it reads the device's algorithm
 * config and finds the entry whose channel matches this one. That value moves the seek bar and the
 * level display. Moving the seek bar updates value and redraws the low, mid or high indicators
 * through updateView. The title's save button sends value with type, serial and channel. The
 * screen finishes only on a "200" reply. value is the single state shared by the slider, the
 * display and the save request.
 */
package com.evvetix.activity.camera;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivitySensitivitySetBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.AlgorithmModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import org.json.JSONObject;

/**
 * 灵敏度调节
 */
public class SensitivitySetActivity extends BaseNewActivity<ActivitySensitivitySetBinding> {

    private Context mContext = this;
    private Dialog dialog;
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();
    private String deviceSerial = "";
    private int channelNo = 0;
    private ApiService apiService = ApiClient.getApiService();
    /**
     * Sent unchanged as the "type" field of every save request.
     */
    private String type = "0";
    // 灵敏度值
    private int value = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initApi();
    }

    @Override
    protected ActivitySensitivitySetBinding initBinding() {
        return ActivitySensitivitySetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The launching intent must carry a serializable "channelModel" extra; a null model makes
        // the next line throw.
        channelModel = (DeviceChannelInfoModel.DataDTO) getIntent().getSerializableExtra("channelModel");
        deviceSerial = channelModel.getDeviceSerial();
        channelNo = channelModel.getChannelNo();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this,true);

        // Kept in a field, but neither request in this class shows or cancels it.
        dialog = CommonDialog.showLoadingDialog(mContext,getString(R.string.common_loading));

        binding.commonTitle.centerText.setText(getString(R.string.camera_text_8));
        // The right title button acts as the save action and triggers deviceMotionDetectSet.
        binding.commonTitle.rightBtnTv.setVisibility(View.VISIBLE);
        binding.commonTitle.rightBtnTv.setText(getString(R.string.common_save));

        binding.value1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for user drags and for the setProgress call after loading, so value and
                // the view always follow the bar.
                value =progress;

                updateView();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners(){
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        binding.commonTitle.rightBtnTv.setOnClickListener(v -> {
            deviceMotionDetectSet();
        });
    }

    private void initApi(){

        // 获取motion灵敏度
        deviceMotionDetectGet();
    }

    /**
     * 更新视图
     */
    private void updateView(){
        // Three bands: under 2 is low, 2 to 3 is mid, 4 and above is high. For example, 1 shows
        // imgView1, 3 shows imgView2 and 6 shows imgView3; exactly one image is visible each time.
        if(value < 2){
            binding.notice.setText(getString(R.string.sensitivity_low_notice));
            binding.imgView1.setVisibility(View.VISIBLE);
            binding.imgView2.setVisibility(View.GONE);
            binding.imgView3.setVisibility(View.GONE);
            binding.curLevelTv.setText(getString(R.string.common_text_68));
        }else if(value >= 2 && value < 4){
            binding.notice.setText(getString(R.string.common_text_70));
            binding.imgView1.setVisibility(View.GONE);
            binding.imgView2.setVisibility(View.VISIBLE);
            binding.imgView3.setVisibility(View.GONE);
            binding.curLevelTv.setText(getString(R.string.sensitivity_mid));
        }else {
            binding.notice.setText(getString(R.string.sensitivity_high_notice));
            binding.imgView1.setVisibility(View.GONE);
            binding.imgView2.setVisibility(View.GONE);
            binding.imgView3.setVisibility(View.VISIBLE);
            binding.curLevelTv.setText(getString(R.string.common_text_69));
        }
    }

    /*
     * 获取motion灵敏度
     */
    private void deviceMotionDetectGet(){
        try {
            JSONObject param = new JSONObject();
            param.put("deviceSerial",deviceSerial);

            // Uses a literal path and "POST" instead of a YsApi entry, and parses the reply as an
            // AlgorithmModel through DeviceService.algorithm.
            DeviceService.algorithm(apiService,
                    "/api/lapp/device/algorithm/config/get",
                    "POST",
                    "",
                    param.toString(),
                    "",
                    new DeviceService.AlgorithmCallback() {
                        @Override
                        public void onSuccess(AlgorithmModel model) {

                            try {
                                switch (model.getCode()) {
                                    case "200":
                                        Log.e("灵敏度调整",new Gson().toJson(model.getData().getData()));

                                        // Scans every config entry. If several match this channel,
                                        // the last match wins; if none match, value keeps its
                                        // current number.
                                        for (int i = 0; i < model.getData().getData().size(); i++) {
                                            if (channelNo ==  model.getData().getData().get(i).getChannel()) {
                                                // The value arrives as a string. A non-numeric
                                                // string throws here, and the catch below skips the
                                                // slider update.
                                                value = Integer.parseInt(model.getData().getData().get(i).getValue());
                                            }
                                        }

                                        // setProgress notifies the listener only when the progress
                                        // actually changes, so updateView is also called directly
                                        // to cover a value equal to the current position.
                                        binding.progress.setProgress(value);
                                        updateView();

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
        } catch (Exception e){
        }
    }

    /*
     * 更新motion灵敏度
     */
    private void deviceMotionDetectSet(){
        try{
                JSONObject param = new JSONObject();
                // Sends the current slider value, which the loading step may have replaced.
                param.put("value",value);
                param.put("type",type);
                param.put("deviceSerial", deviceSerial);
                param.put("channelNo", channelNo);

                DeviceService.deviceConfig(apiService,
                        YsApi.DEVICE_ALGORITHM_CONFIG_SET.api,
                        YsApi.DEVICE_ALGORITHM_CONFIG_SET.method,
                        "",
                        param.toString(),
                        "",
                        new DeviceService.deviceConfigCallback() {
                            @Override
                            public void onSuccess(DeviceConfigModel model) {
                                try {
                                    switch (model.getCode()){
                                        // Only a "200" reply closes the screen, after showing the
                                        // server message.
                                        case "200":
                                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0,0,0);
                                            finish();
                                            break;
                                        default:
                                            // Any other code shows the message and keeps the
                                            // screen open so the user can try again.
                                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0,0,0);
                                            break;
                                    }
                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(String error) {

                            }
                        });
        } catch (Exception e){

        }
    }
}
