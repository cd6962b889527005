/*
 * Shows one channel's PTZ settings screen. initData reads the channel passed in the launching
 * intent and keeps its serial and channel number. Once the activity is created, it asks the device
 * for its "returnToPoint" key-value setting. The action2 button sends a manual-adjust request for
 * the same channel. Both requests share one loading dialog, which is shown before each call and
 * cancelled in its callbacks. initData and initViews must have filled the serial and the dialog
 * before initApi runs.
 */
package com.evvetix.activity.camera;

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
import com.evvetix.databinding.ActivityPtzSetBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import org.json.JSONObject;

/*
  PTZ设置页
 */
public class PtzSetActivity extends BaseNewActivity<ActivityPtzSetBinding> {


    private Context mContext = this;
    /**
     * Static, so this class holds one ApiService from ApiClient and every instance of the activity
     * shares it.
     */
    private static ApiService apiService = ApiClient.getApiService();
    /**
     * Placeholder only: initData replaces it with the model carried by the intent.
     */
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();
    private String deviceSerial = "";
    private int channelNo = 0;
    /**
     * Built in initViews and reused by both requests; each request shows it and each callback
     * cancels it.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, and getPtzHomingPoint calls dialog.show() and reads
        // deviceSerial, so the dialog and the channel fields must already be set by then.
        initApi();
    }

    @Override
    protected ActivityPtzSetBinding initBinding() {
        return ActivityPtzSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The launching intent must carry a serializable "channelModel" extra. Without it, the
        // cast yields null and the next line throws.
        channelModel = (DeviceChannelInfoModel.DataDTO) getIntent().getSerializableExtra("channelModel");
        deviceSerial = channelModel.getDeviceSerial();
        channelNo = channelModel.getChannelNo();

        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this,true);

        binding.commonTitle.centerText.setText(getString(R.string.camera_ptz_setting));

        // Kept rather than shown here; ptzManualAdjust and getPtzHomingPoint toggle it around
        // their calls.
        dialog =  CommonDialog.showLoadingDialog(mContext,getString(R.string.common_loading));

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        // 云台手动校准
        binding.action2.setOnClickListener(v -> {
            ptzManualAdjust();
        });
    }

    private void initApi(){
        // 云台参数获取
        getPtzHomingPoint();
    }

    /*
     * 云台手动校准
     */
    private void ptzManualAdjust(){
        dialog.show();

        try{
            JSONObject param = new JSONObject();
            // The channel number is sent under the key "localIndex", not "channelNo".
            param.put("deviceSerial",deviceSerial);
            param.put("localIndex",channelNo);

            // This call puts the JSON in the first of the three string arguments, while the
            // homing-point query uses the second; DeviceService treats each slot differently, so
            // keep the positions as they are.
            DeviceService.deviceConfig(apiService,
                    YsApi.DEVICE_PTZ_MANUAL_ADJUST.api,
                    YsApi.DEVICE_PTZ_MANUAL_ADJUST.method,
                    param.toString(),
                    "",
                    "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            dialog.cancel();

                            // Success takes two checks: the string code, then the integer meta
                            // code. For example, code "200" with meta 200 shows the started toast;
                            // code "200" with meta 500 shows the device's meta message; any other
                            // code only closes the dialog.
                            if("200".equals(model.getCode())){
                                // 具体操作结果
                                if(model.getData().getMeta().getCodeX()==200){
                                    CustomToast.showCustomToast(mContext, getString(R.string.camera_calibrate_started), Gravity.CENTER, 0,0,0);
                                    return;
                                }

                                // Reached when the request succeeded but the device's meta code is
                                // not 200, so the user sees the device's own message.
                                CustomToast.showCustomToast(mContext, model.getData().getMeta().getMessage(), Gravity.CENTER, 0,0,0);

                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            // A failure closes the dialog and shows the request error.
                            dialog.cancel();
                            // The request error is inserted into the formatted failure string.
                            CustomToast.showCustomToast(mContext, getString(R.string.camera_request_fail, error), Gravity.CENTER, 0,0,0);
                        }
                    });
        } catch (Exception e){

        }
    }

    /*
     * 云台参数获取
     */
    private void getPtzHomingPoint(){
        // Runs as soon as the activity is created, so the loading dialog covers the initial query.
        dialog.show();

        try{
            JSONObject param = new JSONObject();
            // The key travels as a JSON string argument, while the serial and channel number go
            // into the request path built by YsApi.formatPath.
            param.put("key","returnToPoint");

            DeviceService.deviceConfig(apiService,
                    YsApi.formatPath(YsApi.DEVICE_KEY_VALUE_OPERATION_GET, deviceSerial, channelNo),
                    YsApi.DEVICE_KEY_VALUE_OPERATION_GET.method,
                    "",
                    param.toString(),
                    "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            dialog.cancel();

                            try {
                                // The code is switched on as a string. Only "200" reads the
                                // payload; "4001" and any other code leave the screen unchanged.
                                switch (model.getCode()){
                                    case "200":
                                        DeviceConfigModel.DataDTO dataDTO = model.getData();
                                        // Each level of the response is checked for null before
                                        // the next is read, so a missing data block skips the read
                                        // instead of throwing.
                                        if(dataDTO!=null){
                                            DeviceConfigModel.DataDTO.DataDTOS dataDTOS = dataDTO.getData();
                                            if(dataDTOS!=null){
                                                dataDTOS.getValueInfo();
                                            }
                                        }

                                        break;
                                    case "4001":

                                        break;
                                    default:

                                        break;
                                }
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            // A failure only closes the dialog; no message is shown.
                            dialog.cancel();
                        }
                    });
        } catch (Exception e){

        }
    }

}
