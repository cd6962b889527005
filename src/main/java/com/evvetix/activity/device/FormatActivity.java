/*
 * Asks the server to format one disk of a device, then polls that device's format status every two
 * seconds until the chosen disk reports a rate of 100 or more. The device serial and disk index
 * arrive as intent extras. formatDisk sends its request right after super.onCreate returns, and
 * only a reply with code "200" starts polling. Each poll run calls formatStatus and re-posts
 * itself on a main-thread Handler. The isPolling flag and removeCallbacks end the loop, either on
 * completion or in onDestroy.
 */
package com.evvetix.activity.device;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityFormatBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CustomToast;

import org.json.JSONObject;

public class FormatActivity extends BaseNewActivity<ActivityFormatBinding> {

    private Context mContext = this;
    private ApiService apiService = ApiClient.getApiService();

    private String deviceSerial = "";
    /**
     * Replaced in initData by the "diskIndex" extra. It is compared with equals against each
     * status entry's index, so it must match the server's string form exactly.
     */
    private String diskIndex = "0";

    @Override
    protected ActivityFormatBinding initBinding() {
        return ActivityFormatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // formatDisk reads deviceSerial and diskIndex, so both must hold the intent extras by the
        // time super.onCreate returns.
        initApi();
    }

    @Override
    protected void initData() {
        deviceSerial = getIntent().getStringExtra("deviceSerial");
        diskIndex = getIntent().getStringExtra("diskIndex");
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        // 初始化标题栏
        binding.commonTitle.centerText.setText(getString(R.string.common_text_180));

        // 使用统一的初始化方法
        initClickListeners();

        super.initViews();
    }

    /**
     * 初始化点击事件
     */
    private void initClickListeners() {
        // 标题栏返回按钮
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
    }

    private void initApi(){
        formatDisk();
    }

    private void formatDisk(){
        try {
            JSONObject data = new JSONObject();
            data.put("deviceSerial", deviceSerial);
            data.put("diskIndex", diskIndex);

            // The JSON goes in the fifth argument here, while formatStatus passes its JSON in the
            // sixth.
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_FORMAT_DISK.api, YsApi.DEVICE_FORMAT_DISK.method, "", data.toString(), "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel data) {
                            // Only code "200" starts polling. Any other code shows the server's
                            // meta message, and the bar is never updated.
                            if ("200".equals(data.getCode())){
                                startPolling();
                            }else{
                                CustomToast.showCustomToast(mContext, data.getData().getMeta().getMessage(), Gravity.CENTER, 0, 0, 0);
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Delay between poll runs in milliseconds: 2 * 1000 = 2000 ms.
     */
    private final int POLL_INTERVAL = 2 * 1000;
    private boolean isPolling = false;

    // 轮询任务
    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // removeCallbacks only drops runs that are already queued. This flag also stops a run
            // that gets posted after stopPolling has cleared it.
            if (!isPolling) return;

            formatStatus();

            // 继续轮询下一次
            handler.postDelayed(this, POLL_INTERVAL);
        }
    };

    /**
     * 开始轮询
     */
    private void startPolling() {
        isPolling = true;
        // post runs the first status request on the next main-loop pass instead of after 2 s.
        handler.post(pollRunnable);
    }

    /**
     * 停止轮询（一定要在 Activity 销毁时调用）
     */
    private void stopPolling() {
        isPolling = false;
        handler.removeCallbacks(pollRunnable);
    }

    @Override
    protected void onDestroy() {
        stopPolling();
        super.onDestroy();
    }

    private void formatStatus(){
        try {
            JSONObject data = new JSONObject();
            data.put("deviceSerial", deviceSerial);

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_FORMAT_STATUS.api, YsApi.DEVICE_FORMAT_STATUS.method, "", "", data.toString(),
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel data) {
                        try {
                            switch (data.getCode()){
                                case "200":
                                    // Scans the storage entries for the one whose index equals
                                    // diskIndex. When none matches, nothing changes and polling
                                    // goes on.
                                    for (int i=0;i < data.getData().getData().getStorageStatus().size();i++){
                                        if (data.getData().getData().getStorageStatus().get(i).getIndex().equals(diskIndex)){
                                            // The rate arrives as a string. A non-numeric value
                                            // throws NumberFormatException, which the catch below
                                            // prints, and polling continues. For example, "45"
                                            // sets the bar to 45 and keeps polling, while "100"
                                            // sets it to 100 and ends the loop.
                                            int formattingRate = Integer.parseInt(data.getData().getData().getStorageStatus().get(i).getFormattingRate());
                                            binding.horizontalProgressBar.setProgress(formattingRate);
                                            // stopPolling runs before finish so that no further
                                            // poll is started once the screen closes.
                                            if (formattingRate >= 100){
                                                stopPolling();
                                                finish();
                                                CustomToast.showCustomToast(mContext, getString(R.string.device_format_done), Gravity.CENTER, 0, 0, 0);
                                            }
                                            // Leaves the for loop once the matching disk is
                                            // handled. The break after the loop leaves the switch.
                                            break;
                                        }
                                    }
                                    break;
                                default:
                                    // A status reply with any code other than "200" shows the
                                    // server message. The loop already runs and asks again.
                                    CustomToast.showCustomToast(mContext, data.getData().getMeta().getMessage(), Gravity.CENTER, 0, 0, 0);
                                    break;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        }

                        @Override
                        public void onFailure(String error) {
                            // The loop already runs and asks again; once it has stopped, a late
                            // failure must not start it.
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
