/*
 * Walks a device through a three-stage permission flow driven by one submit button whose action
 * depends on the current step. On start it asks for fine location so it can read the Wi-Fi SSID
 * and public IP, which the automatic attempt sends along with the device serial. If the server
 * answers that automatic handling is not possible, the step moves to offline and then to online.
 * Each of those stages polls a server endpoint every three seconds on a main-thread handler, under
 * a countdown dialog, until a success code or a timeout. Step, countdown, polling flag and dialog
 * are fields shared by the click handler, the runnable and the network callbacks.
 */
package com.evvetix.activity.device;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.NetworkUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityDevicePermissionBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import org.json.JSONObject;

public class DevicePermissionActivity extends BaseNewActivity<ActivityDevicePermissionBinding> {

    private Context mContext = this;
    /**
     * Read from the launching intent in initData, sent in every request and shown on screen; null
     * if the extra is absent.
     */
    private String device_serial = "";

    private ApiService apiService = ApiClient.getApiService();

    /**
     * The submit handler branches on the current step, and server responses move it from auto to
     * offline to online.
     */
    private static final int STEP_AUTO = 1;
    private static final int STEP_OFFLINE = 2;
    private static final int STEP_ONLINE = 3;

    private int step = STEP_AUTO;

    // 轮询配置
    private int times = 60;            // 倒计时秒数
    /**
     * Seconds counted in the current polling round; each tick adds 3, and it is reset when a round
     * starts.
     */
    private int elapsedSeconds = 0;    // 已过秒数
    /**
     * Counts 2009 answers from offline checks. It is not reset when a new polling round starts, so
     * answers from earlier rounds count toward the limit of two.
     */
    private int offlineFailCount = 0;  // 离线检测失败次数

    /**
     * Bound to the main looper so the polling runnable runs on the UI thread and may update views
     * directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Checked at the top of each tick so that a tick already dequeued does nothing once
     * stopPolling has cleared it.
     */
    private boolean isPolling = false;

    /**
     * Holds whichever permission dialog is current; startPollingPermission replaces it with a new
     * one, and stopPolling and the success paths cancel it.
     */
    private Dialog dialog;// 公共弹窗

    /**
     * Filled asynchronously by getNetworkData; until then the automatic request sends empty
     * strings.
     */
    private String ssid = "";
    private String clientIP = "";
    /**
     * Created anew for each polling round, so removeCallbacks only affects the latest round.
     */
    private Runnable pollingRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityDevicePermissionBinding initBinding() {
        return ActivityDevicePermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        device_serial = getIntent().getStringExtra("deviceSerial");
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true); // 亮色模式(白底黑字)
        binding.commonTitle.centerText.setText(getString(R.string.device_permission_process));
        binding.deviceSerial.setText(device_serial);

        // Built with a zero countdown before any polling starts; startPollingPermission later
        // dismisses it and builds one with the real time limit.
        dialog = CommonDialog.showDevicePermissionDialog(mContext, device_serial, getString(R.string.device_text_38), 0);

        // Requested here so the SSID can be read before the user first taps submit.
        checkLocationPermission();
        initClickListeners();
        super.initViews();
    }

    /**
     * 事件处理
     */
    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        // One button serves all three steps. Step 1 sends a single automatic request, step 2 polls
        // the offline check for up to 120 seconds, and step 3 polls the final confirmation for up
        // to 180 seconds.
        binding.submit.setOnClickListener(v -> {
           switch(step){
               case STEP_AUTO:
                   autoPermission();
                   break;
               case STEP_OFFLINE:
                   startPollingPermission(120);
                   break;
               case STEP_ONLINE:
                   startPollingPermission(180);
                   break;
           }
        });
    }

    // 获取 SSID + 公网 IP
    private void getNetworkData() {
        // Results arrive through the callback; on error the fields keep their previous values,
        // which are empty on first use.
        NetworkUtils.getSsidAndPublicIp(this, new NetworkUtils.NetworkInfoCallback() {
            @Override
            public void onResult(String ssidStr, String publicIp) {
                // 成功：拿到 SSID + 公网IP
                Log.e("网络信息", "SSID: " + ssidStr + ", 公网 IP: " + publicIp);
                ssid = ssidStr;
                clientIP = publicIp;
            }

            @Override
            public void onError(String error) {
                Log.e("网络信息", error);
            }
        });
    }


    // 申请定位权限（SSID 必须）
    private void checkLocationPermission() {
        // Reading the SSID on Android needs fine location, so network data is fetched only once
        // this permission is held, either here or after the grant in onRequestPermissionsResult.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    101
            );
        } else {
            getNetworkData();
        }
    }

    // 权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 101 matches the request code used in checkLocationPermission; other codes are ignored
        // here.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                getNetworkData();
            } else {
                // On denial the user is offered a shortcut to this app's system settings page to
                // grant the permission by hand; SSID and IP stay empty meanwhile.
                CommonDialog.PermissionDialog(mContext, getString(R.string.common_permission_3), getString(R.string.common_permission_network_device), getString(R.string.permission_go_settings), getString(R.string.common_authorize), view -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                });
            }
        }
    }

    /**
     * 自动赋权
     */
    private void autoPermission() {
        try {
            // The serial goes in the request body, while SSID and client IP travel as a separate
            // JSON string argument.
            JSONObject object = new JSONObject();
            object.put("deviceSerial", device_serial);

            JSONObject wifiObject = new JSONObject();
            wifiObject.put("ssid", ssid);
            wifiObject.put("clientIP", clientIP);

            DeviceService.deviceConfig(apiService, YsApi.USER_DEVICE_PERMISSION_OPERATION.api, YsApi.USER_DEVICE_PERMISSION_OPERATION.method, wifiObject.toString(), "", object.toString(), new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel result) {
                    try {
                        String code = result.getCode();
                        // Only an outer code of "200" is inspected further, and the inner meta
                        // code then selects the outcome; any other outer code leaves the screen
                        // unchanged.
                        if ("200".equals(code)) {
                            int metaCode = result.getData().getMeta().getCodeX();
                            switch (metaCode) {
                                // ==================== 200：成功 ====================
                                case 200:
                                    handler.removeCallbacks(pollingRunnable); // 停止轮询
                                    dialog.cancel();
                                    CustomToast.showCustomToast(mContext,
                                            getString(R.string.device_permission_success),
                                            Gravity.CENTER, 0, 0, 0);
                                    finish();
                                    break;

                                // ==================== 2021 / 70000：切换到【离线操作】 ====================
                                case 2021:
                                case 70000:
                                    // No polling starts here. The user must do the manual offline
                                    // action and tap the relabelled button, which then takes the
                                    // 120-second branch.
                                    step = STEP_OFFLINE;
                                    TextUtil.setColoredText(binding.noticeTv, getString(R.string.device_auto_permission_fail), getString(R.string.device_manual_offline_hint), Color.parseColor("#999999"));
                                    binding.submit.setText(getString(R.string.device_confirm_offline_done));
                                    break;

                                // ==================== default：停止 + 提示错误 ====================
                                default:
                                    // Any other meta code ends the attempt with the server's
                                    // message, but the step stays at auto so the user can try
                                    // again.
                                    handler.removeCallbacks(pollingRunnable);
                                    dialog.cancel();
                                    CustomToast.showCustomToast(mContext,
                                            result.getData().getMeta().getMessage(),
                                            Gravity.CENTER, 0, 0, 0);
                                    break;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    // A transport failure only shows the message; step and dialog are untouched.
                    CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 启动赋权操作
     */
    private void startPollingPermission(int maxTimeSec) {
        // Example for 120 seconds: the first tick runs at once with elapsed 3 and remain 117, and
        // later ticks add 3 every 3000 ms. On tick 40 remain reaches 0, so requests go out on
        // ticks 1 to 39 and the timeout fires about 117 seconds after start.
        this.times = maxTimeSec;  // 赋值给成员变量
        elapsedSeconds = 0;
        isPolling = true;
        // Dismissing first keeps a single dialog on screen before the field is pointed at the new
        // one.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = CommonDialog.showDevicePermissionDialog(mContext, device_serial, step == STEP_OFFLINE ? getString(R.string.device_permission_offline_doing) : getString(R.string.device_permission_online_doing), this.times);
        dialog.show();

        pollingRunnable = new Runnable() {
            @Override
            public void run() {
                if (!isPolling) return;

                elapsedSeconds += 3;
                int remain = times - elapsedSeconds;

                // Timeout stops polling and cancels the dialog but keeps the step, so tapping
                // submit again starts a fresh round of the same stage.
                if (remain <= 0) {
                    stopPolling();
                    CustomToast.showCustomToast(mContext, getString(R.string.device_permission_timeout), Gravity.CENTER, 0, 0, 0);
                    return;
                }

                // 直接从 Dialog 内部拿控件（不用再 setContentView）
                if (dialog != null && dialog.isShowing()) {
                    // Views are looked up inside the dialog's own layout; if an id is missing,
                    // that update is skipped rather than failing.
                    View dialogRoot = dialog.findViewById(R.id.dialog_root);
                    if (dialogRoot != null) {
                        TextView tvStatusStr = dialogRoot.findViewById(R.id.status_tv);
                        TextView tvTimeStr = dialogRoot.findViewById(R.id.time_str);

                        if (tvStatusStr != null) {
                            tvStatusStr.setText(step == STEP_OFFLINE ? getString(R.string.device_permission_offline_doing) : getString(R.string.device_permission_online_doing));
                        }

                        if (tvTimeStr != null) {
                            tvTimeStr.setVisibility(View.VISIBLE);
                            tvTimeStr.setText(remain + "S");
                        }
                    }
                }

                // Each tick sends one request without waiting for the previous reply, so several
                // may be outstanding. Whichever reply meets the success rule first calls
                // stopPolling.
                if (step == STEP_OFFLINE) {
                    devicesPermissionTwo();
                } else if (step == STEP_ONLINE) {
                    devicesPermissionThree();
                }

                // Reposting the same runnable keeps removeCallbacks(pollingRunnable) able to
                // cancel the pending tick.
                handler.postDelayed(this, 3000);
            }
        };

        handler.post(pollingRunnable);
    }

    /**
     * Shared by the timeout, the success paths and onDestroy. Clearing the flag covers a tick
     * already dequeued, and removing callbacks drops the next one.
     */
    private void stopPolling() {
        isPolling = false;
        handler.removeCallbacks(pollingRunnable);
        dialog.cancel();
    }

    /**
     * 赋权第一步：获取实时状态（离线检测）
     */
    private void devicesPermissionTwo() {
        try {
            JSONObject object = new JSONObject();
            object.put("deviceSerial", device_serial);
            DeviceService.deviceConfig(
                    apiService,
                    YsApi.USER_DEVICE_REALTIME_STATUS.api,
                    YsApi.USER_DEVICE_REALTIME_STATUS.method,
                    "", "",
                    object.toString(),
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel result) {
                                    try {
                                        String code = result.getCode();
                                        if ("200".equals(code)) {
                                            int metaCode = result.getData().getMeta().getCodeX();
                                            switch (metaCode) {
                                                // Meta 200 means the offline check passed: the step
                                                // moves to online and the button is relabelled. The
                                                // 180-second round starts only when the user taps
                                                // it.
                                                case 200:
                                                    step = STEP_ONLINE;
                                                    binding.noticeTv.setTextColor(Color.parseColor("#3E80FF"));
                                                    // 设置文字：成功 + 灰色提示语
                                                    TextUtil.setColoredText(binding.noticeTv, getString(R.string.device_offline_confirm_success), getString(R.string.device_manual_online_hint), Color.parseColor("#999999"));
                                                    binding.submit.setText(getString(R.string.device_confirm_online_done));
                                                    stopPolling();
                                                    break;

                                                case 2009:
                                                    // Example: the first 2009 raises the count to 1 and
                                                    // polling goes on; the second raises it to 2, and
                                                    // the flow advances to online just as on a 200.
                                                    // Other meta codes are ignored and polling
                                                    // continues.
                                                    offlineFailCount++;
                                                    // 连续 2 次离线失败 → 强制进入上线
                                                    if (offlineFailCount >= 2) {
                                                        step = STEP_ONLINE;
                                                        binding.noticeTv.setTextColor(Color.parseColor("#3E80FF"));
                                                        // 设置文字：成功 + 灰色提示语
                                                        TextUtil.setColoredText(binding.noticeTv, getString(R.string.device_offline_confirm_success), getString(R.string.device_manual_online_hint), Color.parseColor("#999999"));
                                                        binding.submit.setText(getString(R.string.device_confirm_online_done));
                                                        stopPolling();
                                                        return;
                                                    }
                                                    break;
                                            }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                }
                                // Failures are ignored, so the next tick simply tries again.
                                @Override
                                public void onFailure(String errorMsg) {
                                    // 请求失败
                                }
                            });
                } catch(Exception e){
                        e.printStackTrace();
                }
    }

    /**
     * 赋权第二步：最终确认上线成功
     */
    private void devicesPermissionThree() {
        try {
            JSONObject object = new JSONObject();
            object.put("deviceSerial", device_serial);
            DeviceService.deviceConfig(
                    apiService,
                    YsApi.USER_DEVICE_PERMISSION.api,
                    YsApi.USER_DEVICE_PERMISSION.method,
                    "", "",
                    object.toString(),
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel result) {
                            try {
                                String code = result.getCode();
                                if ("200".equals(code)) {
                                    int metaCode = result.getData().getMeta().getCodeX();
                                    // Only meta 200 ends the flow; any other answer leaves polling
                                    // running until success or timeout.
                                    if (metaCode == 200) {
                                        stopPolling();
                                        CustomToast.showCustomToast(mContext, getString(R.string.device_confirm_success),
                                                Gravity.CENTER, 0, 0, 0);
                                        finish();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            // 请求失败
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any queued tick from running against the destroyed activity and closes the dialog
        // along with it.
        stopPolling();
    }
}
