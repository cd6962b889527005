/*
 * Binds its layout and defines two chained requests for `deviceSerial`. `getModelDevice` asks
 * INTELLIGENT_MODEL_DEVICE for a page of models. On success, `deviceOnOff` sends
 * INTELLIGENT_MODEL_DEVICE_ONOFFLINE for app "app_human_detect" with status 0. Neither reply is
 * read, and failures and JSON errors end without any message.
 */
package com.evvetix.activity.device;

import android.content.Context;
import android.os.Bundle;

import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityDeviceIntelligentListBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;

import org.json.JSONObject;

public class DeviceIntelligentListActivity extends BaseNewActivity<ActivityDeviceIntelligentListBinding> {
    private Context mContext = this;
    private ApiService apiService = ApiClient.getApiService();
    private String deviceSerial = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityDeviceIntelligentListBinding initBinding() {
        return ActivityDeviceIntelligentListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {

        super.initViews();
    }

    private void getModelDevice() {
        try {
            JSONObject data = new JSONObject();
            data.put("deviceSerial", deviceSerial);
            // `pageStart` 0 with `pageSize` 10 asks for the first ten entries only.
            data.put("pageStart", 0);
            data.put("pageSize", 10);
            // Here the JSON goes in the sixth argument with the fifth empty, unlike the other
            // device screens, which pass their JSON fifth.
            DeviceService.deviceConfig(apiService, YsApi.INTELLIGENT_MODEL_DEVICE.api, YsApi.INTELLIGENT_MODEL_DEVICE.method, "", "", data.toString(), new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel result) {
                    // The second request starts only after this one succeeds; the result's
                    // contents are not checked.
                    deviceOnOff();
                }

                @Override
                public void onFailure(String error) {
                }
            });
        } catch (Exception e) {
        }
    }

    private void deviceOnOff() {
        try {
            JSONObject data = new JSONObject();
            data.put("deviceSerial", deviceSerial);
            data.put("appId", "app_human_detect");
            // A fixed status value of 0 is sent; no other value can be chosen from this screen.
            data.put("status", 0);
            DeviceService.deviceConfig(apiService, YsApi.INTELLIGENT_MODEL_DEVICE_ONOFFLINE.api, YsApi.INTELLIGENT_MODEL_DEVICE_ONOFFLINE.method, "", "", data.toString(), new DeviceService.deviceConfigCallback() {
                @Override
                public void onFailure(String error) {
                }

                @Override
                public void onSuccess(DeviceConfigModel result) {
                }
            });
        } catch (Exception e) {
        }
    }
}
