/*
 * Shows the scene-parameter screen for one channel passed in the intent. On creation it queries
 * the device's capabilities and the current exposure time. The capability reply decides whether
 * the three action rows are shown. The first two rows open ImageStyleActivity with a type of 0 or
 * 1. The third row opens a picker over the exposure-time resource array. Choosing an entry updates
 * the label and sends the new exposure target. exposureIndex ties the picker, the label and the
 * set request together.
 */
package com.evvetix.activity.camera;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivitySceneParamBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.ezplay.EzPlayStatusUtil;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import org.json.JSONObject;

/*
 * 场景参数页
 */
public class SceneParamActivity extends BaseNewActivity<ActivitySceneParamBinding> {

    private Context mContext = this;
    private ApiService apiService = ApiClient.getApiService();
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();
    private String deviceSerial="";
    private int channelNo = 0;
    private Dialog dialog;
    /**
     * Loaded in initData from R.array.exposure_time_array. Each entry must contain a "/" followed
     * by an integer, because setExposureTime parses the part after it.
     */
    private String[] exposureTimeData;

    // 1表示设备支持图像场景参数
    private String support_image_param = "0";

    /**
     * Index into exposureTimeData. It starts at 0, preselects the picker item and is the entry
     * that setExposureTime sends.
     */
    private int exposureIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both queries use deviceSerial and channelModel, so initData must have run inside
        // super.onCreate before this call.
        initApi();
    }

    private void initApi() {
        //设备能力
        deviceConfig();

        // 获取快门
        getExposureTime();
    }

    @Override
    protected ActivitySceneParamBinding initBinding() {
        return ActivitySceneParamBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The launching intent must carry a serializable "channelModel" extra, otherwise reading
        // the serial throws.
        channelModel = (DeviceChannelInfoModel.DataDTO) getIntent().getSerializableExtra("channelModel");
        deviceSerial = channelModel.getDeviceSerial();
        channelNo = channelModel.getChannelNo();

        exposureTimeData = getResources().getStringArray(R.array.exposure_time_array);
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this,true);

        binding.commonTitle.centerText.setText(getString(R.string.common_text_47));

        // Shown by setExposureTime and cancelled in the exposure callbacks.
        dialog =  CommonDialog.showLoadingDialog(mContext,getString(R.string.common_loading));

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        // 图像样式
        binding.action1.setOnClickListener(v -> {
            // Type 0 and type 1 open the same ImageStyleActivity; only the "type" extra differs.
            toImageStyle(0);
        });

        binding.action2.setOnClickListener(v -> {
            toImageStyle(1);
        });

        // 快门
        binding.action3.setOnClickListener(v -> {
            selectExposureTime();
        });
    }

    /*
     * 跳转到图像样式设置
     */
    private void toImageStyle(int type){
        Intent intent = new Intent(mContext, ImageStyleActivity.class);
        intent.putExtra("type",type);
        // The channel model is passed on under the same key this activity reads, so
        // ImageStyleActivity receives the same channel.
        intent.putExtra("channelModel",channelModel);
        startActivity(intent);
    }

    // 快门
    private void selectExposureTime(){
        // The picker opens on the current exposureIndex. Its callback stores the chosen index,
        // shows that entry in value3 and immediately sends it to the device.
        CommonDialog.showPickerDialog(mContext,
                getString(R.string.common_time_3),
                "",
                exposureTimeData,
                exposureIndex,index -> {
                    exposureIndex = index;
                    // The label is updated before the request is sent and is not reverted if the
                    // request fails.
                    binding.value3.setText(""+exposureTimeData[exposureIndex]);

                    setExposureTime();
                });
    }

    /*
     * 设备能力
     */
    private void deviceConfig(){
        // The reply arrives asynchronously through EzPlayStatusUtil, so the rows keep their layout
        // visibility until it does.
        EzPlayStatusUtil.deviceConfig(deviceSerial, new EzPlayStatusUtil.DeviceCapacityCallback() {
            @Override
            public void onCapacity(DeviceConfigModel model) {
                // A null value keeps the previous setting, which starts as "0", so the rows are
                // hidden unless the device reports support.
                if(model.getData().getData().getSupport_image_param()!=null){
                    support_image_param = model.getData().getData().getSupport_image_param();
                }

                // Any value other than exactly "0" shows the rows. For example, "1" shows all
                // three, and "0" hides them along with the exposure picker.
                binding.action1.setVisibility(support_image_param.equals("0")? View.GONE : View.VISIBLE);
                binding.action2.setVisibility(support_image_param.equals("0") ? View.GONE : View.VISIBLE);
                binding.action3.setVisibility(support_image_param.equals("0") ? View.GONE : View.VISIBLE);
            }
        });
    }

    /*
     * 获取快门
     */
    private void getExposureTime(){

        try{
            JSONObject param = new JSONObject();
            // This query sends only the serial, in the third string slot, so the channel number is
            // not part of it.
            param.put("deviceSerial", channelModel.getDeviceSerial());

            DeviceService.deviceConfig(apiService,
                    YsApi.DEVICE_VIDEO_EXPOSURE_TIME_GET.api,
                    YsApi.DEVICE_VIDEO_EXPOSURE_TIME_GET.method,
                    "",
                    "",
                    param.toString(),
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel datas) {
                            // The reply only closes the dialog; none of the codes changes the
                            // index or the label.
                            dialog.cancel();

                            try {
                                switch (datas.getCode()){
                                    case "200":

                                        break;
                                    case "4001":

                                        break;
                                    default:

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

    /*
     * 设置快门
     */
    private void setExposureTime(){
        dialog.show();

        try{
            JSONObject param = new JSONObject();
            param.put("deviceSerial", channelModel.getDeviceSerial());

            // The chosen entry is split on "/" and the second part is parsed. For example, an
            // entry "1/30" sends exposureTarget 30. An entry with no "/" or a non-numeric second
            // part throws here, before any request is sent.
            String itemData = exposureTimeData[exposureIndex];
            String[] params = itemData.split("/");

            param.put("exposureTarget", Integer.parseInt(params[1]));

            DeviceService.deviceConfig(apiService,
                    YsApi.DEVICE_VIDEO_EXPOSURE_TIME_SET.api,
                    YsApi.DEVICE_VIDEO_EXPOSURE_TIME_SET.method,
                    "",
                    param.toString(),
                    "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel datas) {
                            dialog.cancel();

                            try {
                                switch (datas.getCode()){
                                    case "200":
                                        // On "200" the toast shows the device's meta message
                                        // rather than a fixed string.
                                        CustomToast.showCustomToast(mContext, datas.getData().getMeta().getMessage(), Gravity.CENTER, 0, 0, 0);

                                        break;
                                    case "4001":

                                        break;
                                    default:
                                        // Codes other than "200" and "4001" show the top-level
                                        // message; "4001" shows nothing.
                                        CustomToast.showCustomToast(mContext, datas.getMsg(), Gravity.CENTER, 0, 0, 0);

                                        break;
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            // A failure only closes the dialog, and the label keeps the chosen
                            // entry.
                            dialog.cancel();
                        }
                    });
        }catch (Exception e){

        }
    }

}
