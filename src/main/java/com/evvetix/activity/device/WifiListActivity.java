/*
 * Lets the user pick a Wi-Fi network. It checks the location permission, turns Wi-Fi on if needed,
 * runs a system scan and lists the results by signal strength. Tapping a row hands its SSID back
 * to the caller and closes the screen. The flag isScanning is the shared state: performWifiScan
 * sets it and starts the spinning icon, the 15-second timeout and the results receiver, and
 * stopScanWithAnimation clears it and undoes all three. That stop path is reached from the
 * receiver, the timeout, a second press of the scan button and onDestroy. The first scan starts
 * after the first layout pass, or after the permission result.
 */
package com.evvetix.activity.device;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityWifiListBinding;
import com.evvetix.model.WifiListModel;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WifiListActivity extends BaseNewActivity<ActivityWifiListBinding> {

    /**
     * Holds the activity itself and is used as the context for toasts, dialogs and the layout
     * manager.
     */
    private Context mContext = this;
    /**
     * The same list instance is given to the adapter, and the scan receiver clears and refills it
     * on every completed scan.
     */
    private List<WifiListModel.DataBean> list = new ArrayList<>();
    private WifiListAdapter mAdapter;

    private ObjectAnimator rotationAnimator;
    /**
     * Checked by startWifiScan, the scan button toggle, the timeout runnable, the receiver and
     * onResume, so it must be true exactly while a scan started by performWifiScan is pending.
     */
    private boolean isScanning = false;

    // 超时处理机制
    private Handler scanTimeoutHandler = new Handler();
    /**
     * Posted 15 seconds after a scan starts; stopScanWithAnimation removes it, so it only acts
     * when no results broadcast arrived in time.
     */
    private Runnable scanTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (isScanning) {
                stopScanWithAnimation();
                CustomToast.showCustomToast(mContext, getString(R.string.wifi_scan_timeout), Gravity.CENTER, 0, 0, 0);
            }
        }
    };

    // 广播接收器
    private BroadcastReceiver wifiScanReceiver = null;

    // 权限请求标志
    private boolean shouldStartScanAfterPermission = false;

    // 扫描超时时间（毫秒）
    private static final int SCAN_TIMEOUT_MS = 15000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity (for example after rotation) does not scan on its own; the user has
        // to press the scan button. Posting to the root view defers the permission check until the
        // view is attached.
        if (savedInstanceState == null) {
            // 延迟初始化，确保界面完全加载
            binding.getRoot().post(() -> {
                checkAndRequestPermission();
            });
        }
    }

    @Override
    protected ActivityWifiListBinding initBinding() {
        return ActivityWifiListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // White status bar with dark icons.
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.common_network_select));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter is built on the shared list field, so changes to it show up after
        // replaceData or a notify call.
        mAdapter = new WifiListAdapter(R.layout.item_wifi_view, list);
        binding.recyclerView.setAdapter(mAdapter);

        // 初始化动画
        rotationAnimator = ObjectAnimator.ofFloat(binding.reIcon, "rotation", 0f, 360f);
        // One full turn per second at a constant speed, repeating until cancel is called in
        // stopScanWithAnimation or onDestroy.
        rotationAnimator.setDuration(1000);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        initClickListeners();

        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());

        // One button both starts a scan and cancels a running one; cancelling keeps the results
        // already shown.
        binding.getWifiList.setOnClickListener(view -> {
            if (!isScanning) {
                startWifiScan();
            } else {
                // 支持中断扫描
                stopScanWithAnimation();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's own data, which is the same list the receiver
                // fills.
                WifiListModel.DataBean model = (WifiListModel.DataBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("ssid", model.getSSID());
                // The custom result code StaticDataUtils.backToConfigWifi is used instead of
                // RESULT_OK, so the caller must check for that code to read the "ssid" extra.
                setResult(StaticDataUtils.backToConfigWifi, intent);
                finish();
            }
        });
    }

    /**
     * 检查并请求必要权限
     */
    private void checkAndRequestPermission() {
        // Without the permission, an explanation dialog appears first and the system request runs
        // only if the user confirms. If the user cancels, neither a request nor a scan happens. A
        // granted request continues in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            shouldStartScanAfterPermission = true;
            CommonDialog.PermissionDialog(mContext,
                    getString(R.string.permission_text_9),
                    getString(R.string.permission_text_10),
                    getString(R.string.cancel),
                    getString(R.string.scan_go_setting),
                    view -> {
                        ActivityCompat.requestPermissions(WifiListActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, StaticDataUtils.REQUEST_PERMISSION);
                    });
        } else {
            startWifiScan();
        }
    }

    /**
     * 开始Wi-Fi扫描
     */
    private void startWifiScan() {
        // Stops a second scan from starting, and a second receiver from being registered, while
        // one is pending.
        if (isScanning) {
            return;
        }

        WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
        if (wifiManager == null) {
            CustomToast.showCustomToast(mContext, getString(R.string.wifi_service_unavailable), Gravity.CENTER, 0, 0, 0);
            return;
        }

        // Tries to switch Wi-Fi on from the app. If setWifiEnabled returns false, as it does for
        // ordinary apps on newer Android releases, the user is sent to the settings dialog
        // instead.
        if (!wifiManager.isWifiEnabled()) {
            CustomToast.showCustomToast(mContext, getString(R.string.wifi_enabling), Gravity.CENTER, 0, 0, 0);
            boolean enabled = wifiManager.setWifiEnabled(true);
            if (!enabled) {
                showEnableWifiDialog();
                return;
            }

            // 等待WiFi启用
            scanTimeoutHandler.postDelayed(() -> {
                // Checked only once, one second later. The delayed check is posted on the timeout
                // handler, so removeCallbacksAndMessages in onDestroy drops it, while
                // stopScanWithAnimation does not.
                if (wifiManager.isWifiEnabled()) {
                    performWifiScan();
                } else {
                    showEnableWifiDialog();
                }
            }, 1000);
        } else {
            performWifiScan();
        }
    }

    /**
     * 执行Wi-Fi扫描
     */
    private void performWifiScan() {
        // The Wi-Fi manager is looked up again here because this method is also reached from the
        // delayed Wi-Fi-enable check.
        WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
        if (wifiManager == null) {
            return;
        }

        // 检查位置权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Checked again because the scan button calls startWifiScan directly, without going
            // through checkAndRequestPermission.
            CustomToast.showCustomToast(mContext, getString(R.string.wifi_location_permission_scan), Gravity.CENTER, 0, 0, 0);
            return;
        }

        // 只有权限都满足了，才开始播放动画
        isScanning = true;
        // Animation and timeout start before startScan, so even when the system delivers no
        // broadcast the timeout still stops the spinner.
        rotationAnimator.start();
        scanTimeoutHandler.postDelayed(scanTimeoutRunnable, SCAN_TIMEOUT_MS);
        Log.e("返回值", "开始扫描Wi-Fi网络");

        // The boolean result of startScan is ignored; success is judged only by whether the
        // results broadcast arrives before the timeout.
        wifiManager.startScan();

        // 创建广播接收器，用来接收扫描结果
        if (wifiScanReceiver == null) {
            // Created lazily. stopScanWithAnimation sets the field back to null after
            // unregistering, so each scan normally gets a new receiver instance.
            wifiScanReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Broadcasts that arrive after a timeout or a user cancel are dropped, which
                    // keeps the shown list unchanged.
                    if (!isScanning) {
                        return; // 防止重复处理
                    }
                    Log.e("返回值", "扫描结果已经准备好，可以获取它们了");
                    // Stopping first clears the flag and unregisters the receiver, so any further
                    // broadcast for this scan is ignored while the list is being rebuilt.
                    stopScanWithAnimation();

                    // 获取Wi-Fi扫描结果
                    List<ScanResult> scanResults = wifiManager.getScanResults();
                    list.clear();

                    // Hidden networks with a null or blank SSID are skipped. The same SSID seen on
                    // several access points or bands is kept as separate rows.
                    for (ScanResult result : scanResults) {
                        // 过滤掉空SSID的网络
                        if (result.SSID != null && !result.SSID.trim().isEmpty()) {
                            WifiListModel.DataBean model = new WifiListModel.DataBean();
                            model.setSSID(result.SSID);
                            model.setLevel(result.level);
                            model.setFrequency(result.frequency);
                            list.add(model);
                        }
                    }
                    // 按信号强度排序
                    Collections.sort(list, (o1, o2) -> Integer.compare(o2.getLevel(), o1.getLevel()));
                    // The list was just sorted by level in descending order, so a network at -45
                    // dBm appears above one at -70 dBm.
                    mAdapter.replaceData(list);
                }
            };
        }

        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // Registered after startScan on every scan; stopScanWithAnimation unregisters it again.
        registerReceiver(wifiScanReceiver, filter);
    }

    /**
     * 显示开启Wi-Fi对话框
     */
    private void showEnableWifiDialog() {
        // The confirm button only opens the system Wi-Fi settings. Nothing waits for a result, so
        // the user must press the scan button again after returning.
        CommonDialog.PermissionDialog(mContext, getString(R.string.wifi_disabled),
                getString(R.string.wifi_enable_guide),
                getString(R.string.cancel),
                getString(R.string.scan_go_setting),
                view -> {
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                });
    }

    /**
     * 停止扫描并清理资源
     */
    private void stopScanWithAnimation() {
        // Nothing happens when no scan is pending, so the receiver, timeout and onDestroy can each
        // call this without harm.
        if (isScanning) {
            isScanning = false;
            // Cancelling leaves the icon at whatever angle it had reached.
            rotationAnimator.cancel();
            scanTimeoutHandler.removeCallbacks(scanTimeoutRunnable);

            // 安全地取消注册广播接收器
            if (wifiScanReceiver != null) {
                // unregisterReceiver throws if the receiver is not registered. The exception is
                // swallowed, and in that case the field keeps its old instance.
                try {
                    unregisterReceiver(wifiScanReceiver);
                    wifiScanReceiver = null;
                } catch (Exception e) {
                    // 接收器可能已经被取消注册，忽略异常
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this screen's own request code is handled, and only the first result is read
        // because the request asks for one permission.
        if (requestCode == StaticDataUtils.REQUEST_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CustomToast.showCustomToast(mContext, getString(R.string.wifi_permission_granted_scan), Gravity.CENTER, 0, 0, 0);
                // 权限获取成功后，开始Wi-Fi扫描
                startWifiScan();
            } else {
                CustomToast.showCustomToast(mContext, getString(R.string.wifi_permission_denied_manual), Gravity.CENTER, 0, 0, 0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清理所有资源
        stopScanWithAnimation();
        // Clears every pending message on the handler, including the one-second Wi-Fi-enable check
        // that stopScanWithAnimation does not remove.
        if (scanTimeoutHandler != null) {
            scanTimeoutHandler.removeCallbacksAndMessages(null);
        }
        // The field is set to null after cancelling, so the null checks in onPause and onResume
        // guard later lifecycle calls.
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
            rotationAnimator = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 暂停动画
        if (rotationAnimator != null && rotationAnimator.isRunning()) {
            // pause keeps the current angle, so resume continues from the same point instead of
            // restarting at zero.
            rotationAnimator.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 恢复动画
        if (rotationAnimator != null && isScanning) {
            // Resumes only while a scan is still pending; if the scan ended in the meantime,
            // cancel has already run.
            rotationAnimator.resume();
        }
    }
}
