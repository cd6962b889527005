/*
 * Shows the cloud-storage plan of one device. The serial, name and channel count come from intent
 * extras. `initViews` sets the title, name and icon. `onCreate` then requests
 * CLOUD_STORAGE_DEVICE_INFO and fills in plan days, start time and expiry time from the reply.
 * Because that request is made after `super.onCreate`, `deviceSerial` must already be set by then.
 */
package com.evvetix.activity.device;

import android.os.Bundle;
import android.view.Gravity;

import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityDeviceCloudInfoBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CustomToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class DeviceCloudInfoActivity extends BaseNewActivity<ActivityDeviceCloudInfoBinding> {
    private String deviceSerial = "";
    private ApiService apiService = ApiClient.getApiService();
    private String deviceName = "";
    /**
     * Defaults to 0 when the "channelNum" extra is missing, which picks the single-channel icon.
     */
    private int channelNum = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after `super.onCreate` so the binding and the intent values read in `initData` are
        // in place when the reply fills views.
        initApi();
    }

    @Override
    protected ActivityDeviceCloudInfoBinding initBinding() {
        return ActivityDeviceCloudInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        deviceSerial = getIntent().getStringExtra("deviceSerial");
        deviceName = getIntent().getStringExtra("deviceName");
        channelNum = getIntent().getIntExtra("channelNum", 0);
        super.initData();
    }

    @Override
    protected void initViews() {
        binding.commonTitle.centerText.setText(getString(R.string.device_text_12));
        binding.deviceName.setText(deviceName);
        // More than one channel picks icon_device10; for example 4 gives icon_device10, while 1 or
        // a missing extra (0) gives icon_device9.
        binding.img.setBackgroundResource(channelNum > 1 ? R.mipmap.icon_device10 : R.mipmap.icon_device9);
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
    }

    private void initApi() {
        getCloudInfo();
    }

    private void getCloudInfo() {
        try {
            JSONObject data = new JSONObject();
            data.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(apiService, YsApi.CLOUD_STORAGE_DEVICE_INFO.api, YsApi.CLOUD_STORAGE_DEVICE_INFO.method, "", data.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel result) {
                    try {
                        // Only "200" fills the views. "4001" and any other code leave the plan
                        // fields as the layout set them, with no toast.
                        switch (result.getCode()) {
                            case "200":
                                // The three text views are written only when the nested data
                                // object is present; otherwise they keep their layout text.
                                if (result != null && result.getData() != null && result.getData().getData() != null) {
                                    binding.tcName.setText(getString(R.string.device_cloud_plan_days_format, result.getData().getData().getTotalDays()));
                                    binding.startTime.setText(getString(R.string.device_cloud_open_time_format, formatTimestamp(result.getData().getData().getStartTime())));
                                    binding.endTime.setText(getString(R.string.device_cloud_expire_time_format, formatTimestamp(result.getData().getData().getExpireTime())));
                                }
                                break;
                            case "4001":
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error) {
                    // Only transport failures reach the user as a toast; server error codes are
                    // silent.
                    CustomToast.showCustomToast(DeviceCloudInfoActivity.this, error, Gravity.CENTER, 0, 0, 0);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Treats the value as epoch milliseconds. For example, "1000" becomes one second past the
     * epoch in the device's time zone. `Long.parseLong` throws `NumberFormatException` for null or
     * non-numeric text, which returns the error string instead.
     */
    private String formatTimestamp(String timestamp) {
        try {
            long millis = Long.parseLong(timestamp);
            // A new formatter per call, using the device's default time zone and locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());
            return sdf.format(new Date(millis));
        } catch (NumberFormatException e) {
            return getString(R.string.member_task_time_format_error);
        }
    }
}
