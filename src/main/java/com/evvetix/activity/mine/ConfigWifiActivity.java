/*
 * Runs a step-by-step AP provisioning flow that hands a home Wi-Fi name and password to a device
 * through the device's own hotspot, then can register the device with the backend. A single
 * currentStep field acts as the state machine: click handlers, SDK callbacks and the progress
 * timer change it, and updateViewByStep redraws the title, button and panels and starts the work
 * tied to the new step. Entering the hotspot step calls configWifi, whose callbacks move the flow
 * to configuring, success or an error step, while a 120-second TimerManager countdown forces the
 * timeout step if success never arrives. Scanned networks at or below 4900 MHz and a per-SSID
 * password cache in SharedPreferences feed the form, and WifiConfigManager's flag keeps a second
 * provisioning run from starting while one is active.
 */
package com.evvetix.activity.mine;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.ezviz.sdk.configwifi.EZConfigWifiErrorEnum;
import com.ezviz.sdk.configwifi.EZConfigWifiInfoEnum;
import com.ezviz.sdk.configwifi.WiFiUtils;
import com.hikvision.wifi.configuration.BaseUtil;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.device.DevicePermissionActivity;
import com.evvetix.activity.device.RecordSetActivity;
import com.evvetix.activity.device.WifiListActivity;
import com.evvetix.common.MyApplication;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityConfigWifiBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.model.DiskModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.WifiListModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.videogo.wificonfig.APWifiConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * ConfigWifiActivity AP 配网页面
 *
 *   1. 确认设备状态后，用户选择家庭 Wi-Fi 并输入密码；
 *   2. APP 调用 startAPConfigWifiWithSsid() 通过设备热点将 Wi-Fi 配置传给设备；
 *   3. 配网完成后（非更换 Wi-Fi 时）调用 deviceCreate() 添加设备。
 */
public class ConfigWifiActivity extends BaseNewActivity<ActivityConfigWifiBinding> {

    // ==================== 配网步骤枚举 ====================
    private enum ConfigStep {
        /**
         * Each constant pairs a step number with its title string. Forward and back navigation do
         * arithmetic on the number, so the numbers must stay consecutive from 1 to 11; a gap would
         * make fromValue fall back to STEP1.
         */
        STEP1_DEVICE_CONFIRM(1, R.string.wifi_step_device_confirm),   // 设备通电确认
        STEP2_CONFIG_GUIDE(2, R.string.wifi_step_config_guide),        // 配网指引
        STEP3_DEVICE_INIT(3, R.string.wifi_step_device_init),          // 设备初始化状态确认
        STEP4_RESET_WIFI(4, R.string.wifi_step_reset_wifi),            // 重置设备WiFi配置
        STEP5_SELECT_WIFI(5, R.string.wifi_step_select_wifi),          // 选择WiFi网络
        STEP6_CONNECT_HOTSPOT(6, R.string.wifi_step_connect_hotspot),  // 正在连接设备热点
        STEP7_CONFIGURING(7, R.string.wifi_configuring),               // 配网中
        STEP8_TIMEOUT(8, R.string.wifi_step_timeout),                  // 超时
        STEP9_SUCCESS(9, R.string.wifi_step_success),                  // 配网成功
        STEP10_LINK_TIME_OUT(10, R.string.wifi_step_link_timeout),     // 连接热点超时，需要用户手动重试
        STEP11_LINK_WIFI_FAIL(11, R.string.wifi_step_link_fail);       // APP 无法自动连接热点，需要手动连接

        /**
         * Used by moveToNextStep and handleBackAction for +1 and -1 moves, and matched by
         * fromValue.
         */
        private final int stepValue;
        private final int titleRes;

        ConfigStep(int stepValue, int titleRes) {
            this.stepValue = stepValue;
            this.titleRes = titleRes;
        }

        public int getStepValue() {
            return stepValue;
        }

        /**
         * The string resource is resolved on every call, so the title follows the context's
         * current resources rather than being cached.
         */
        public String getTitle(Context context) {
            return context.getString(titleRes);
        }

        /**
         * Linear search over all constants. An unmatched value returns STEP1: for example,
         * moveToNextStep from STEP11 asks for 12 and lands on STEP1.
         */
        public static ConfigStep fromValue(int value) {
            for (ConfigStep step : values()) {
                if (step.stepValue == value) {
                    return step;
                }
            }
            return STEP1_DEVICE_CONFIRM;
        }
    }

    // ==================== 常量定义 ====================
    private static final String TAG = "ConfigWifiActivity";
    /**
     * Name of the private SharedPreferences file that maps a normalized SSID to the last password
     * that reached the platform-connected state.
     */
    private static final String WIFI_PASSWORD_CACHE = "wifi_password_cache";

    // ==================== 成员变量 ====================
    private Context mContext = this;
    /**
     * "Adding device" loading dialog, used by deviceCreate and getDeviceStatus. It is separate
     * from loadingDialog, which covers only the hotspot connection phase.
     */
    private Dialog dialog;
    /**
     * Shown by configWifi and cancelled when the SDK reports that the config was sent, on success,
     * on error or on timeout.
     */
    private Dialog loadingDialog;
    private Boolean isShowPwd = false;
    /**
     * deviceSerial, very_code and deviceName are never null after initData, because null extras
     * become "" and other values are trimmed.
     */
    private String deviceSerial = "";
    private String very_code = "";
    private int dept_id = 0;
    private String deviceName = "";
    /**
     * 0 means the device is registered after provisioning succeeds; any other value makes the
     * success button just close the screen.
     */
    private int isChangeWifi = 0;

    private ApiService apiService = ApiClient.getApiService();

    /**
     * Set by configWifi from the hotspot prefix plus very_code. It is shown in the manual-connect
     * text on STEP11 and copied to the clipboard.
     */
    private String deviceHotspotPwd = "";
    /**
     * Hotspot name built by configWifi from the prefix plus the serial; read only for the STEP11
     * manual-connect text.
     */
    private String deviceHotspotSsid = "";

    /**
     * Set when the system Wi-Fi settings are opened from STEP11. onResume consumes it once to
     * restart the hotspot connection.
     */
    private boolean isUserJumpToSystemWifiSetting = false;

    /**
     * The only record of flow position; every redraw and every step-specific action is derived
     * from it.
     */
    private ConfigStep currentStep = ConfigStep.STEP1_DEVICE_CONFIRM;
    /**
     * Checkbox states. STEP1 needs isPoweredOn and STEP3 needs isBlueBlink before the main button
     * advances; both are cleared by a retry from STEP8.
     */
    private boolean isPoweredOn = false;
    private boolean isBlueBlink = false;
    /**
     * Message shown on STEP8. handleConfigError and the timeout timer set it; error codes 505 to
     * 507 leave it as it was.
     */
    private String mError = "";

    /**
     * Filled by handleWifiScanResults and searched by configWifi for a hotspot name that ends with
     * the serial.
     */
    private List<WifiListModel.DataBean> wifiList = new ArrayList<>();

    /**
     * The flags record what the last handleWifiPermission call asked for; the pending action reads
     * them when it runs after a grant.
     */
    private boolean shouldScanWifi = false;
    private boolean shouldUpdateCurrentWifi = false;
    private Runnable pendingPermissionAction = null;

    /**
     * Null whenever no receiver is registered; unregisterWifiScanReceiver and a failed
     * registration both restore null.
     */
    private BroadcastReceiver wifiScanReceiver = null;

    /**
     * Both helpers are created in initData and used by SDK callbacks, the timer and
     * cleanupResources.
     */
    private WifiConfigManager wifiConfigManager;
    private TimerManager timerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup happens in the initData, initViews and initBinding overrides that the base class
        // drives.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityConfigWifiBinding initBinding() {
        // Supplies the view binding that the base class holds as binding.
        return ActivityConfigWifiBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Reads the device identity and mode from the launching intent; only dept_id and
        // is_change_wifi have defaults.
        deviceSerial = getIntent().getStringExtra("deviceSerial");
        very_code = getIntent().getStringExtra("very_code");
        dept_id = getIntent().getIntExtra("dept_id", 0);
        deviceName = getIntent().getStringExtra("deviceName");
        // Null extras become "", so later isEmpty checks and string concatenation never see null.
        deviceSerial = deviceSerial == null ? "" : deviceSerial.trim();
        very_code = very_code == null ? "" : very_code.trim();
        deviceName = deviceName == null ? "" : deviceName.trim();
        isChangeWifi = getIntent().getIntExtra("is_change_wifi", 0);
        // Created here so that callbacks, the timer and cleanupResources in onDestroy always find
        // non-null managers.
        wifiConfigManager = new WifiConfigManager();
        timerManager = new TimerManager();
        super.initData();
    }

    @Override
    protected void initViews() {
        // White status bar with dark icons to match the white title bar.
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        // Sets the first step's title before updateViewByStep posts the full redraw.
        binding.commonTitle.centerText.setText(ConfigStep.STEP1_DEVICE_CONFIRM.getTitle(mContext));
        binding.deviceSerial.setText(deviceSerial);
        binding.deviceSerial2.setText(deviceSerial);
        // Both loading dialogs are created once here; later code shows and cancels these same
        // instances.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.wifi_adding));
        loadingDialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.wifi_configuring));
        initProgressAnimation();
        initClickListeners();
        // Draws the initial STEP1 state.
        updateViewByStep();
        super.initViews();
    }

    private void initProgressAnimation() {
        // One full turn every 2000 ms, repeating until cancelled. The animator is kept in the
        // view's tag so the start and stop helpers can find it without a field.
        ObjectAnimator selfRotator = ObjectAnimator.ofFloat(binding.progressImg, "rotation", 0f, 360f);
        selfRotator.setDuration(2000);
        selfRotator.setRepeatCount(ObjectAnimator.INFINITE);
        binding.progressImg.setTag(selfRotator);
    }

    private void initClickListeners() {
        // All main actions go through handleMainAction, which branches on currentStep instead of
        // having one button per step.
        binding.commonTitle.leftBotton.setOnClickListener(v -> handleBackAction());
        binding.selectWifi.setOnClickListener(v -> handleWifiSelection());
        binding.select1Lv.setOnClickListener(v -> togglePowerState());
        binding.select2Lv.setOnClickListener(v -> toggleLightState());
        // "No light" shortcut from STEP3 to the reset instructions at STEP4.
        binding.noLight.setOnClickListener(v -> {
            currentStep = ConfigStep.STEP4_RESET_WIFI;
            updateViewByStep();
        });
        binding.pwdOn.setOnClickListener(v -> togglePasswordVisibility());
        binding.submit.setOnClickListener(v -> handleMainAction());
    }

    private void handleBackAction() {
        // Terminal steps close the screen directly.
        if (currentStep == ConfigStep.STEP8_TIMEOUT || currentStep == ConfigStep.STEP9_SUCCESS) {
            finish();
            return;
        }
        // Back does nothing while the hotspot connection or configuration is in progress.
        if (currentStep == ConfigStep.STEP6_CONNECT_HOTSPOT || currentStep == ConfigStep.STEP7_CONFIGURING) {
            return;
        }

        // STEP5 returns to STEP3 instead of STEP4, because STEP3 jumps straight to STEP5 and STEP4
        // is only a side branch.
        if (currentStep == ConfigStep.STEP5_SELECT_WIFI) {
            currentStep = ConfigStep.STEP3_DEVICE_INIT;
        } else if (currentStep == ConfigStep.STEP4_RESET_WIFI) {
            // STEP4 also returns to STEP3, the step that led to it.
            currentStep = ConfigStep.STEP3_DEVICE_INIT;
        } else if (currentStep == ConfigStep.STEP10_LINK_TIME_OUT
                || currentStep == ConfigStep.STEP11_LINK_WIFI_FAIL) {
            // Hotspot-link steps return to Wi-Fi selection, never to the success step.
            currentStep = ConfigStep.STEP5_SELECT_WIFI;
        } else {
            // Other steps go back by one: STEP3 goes to STEP2 and STEP2 to STEP1, while STEP1
            // gives 0, which is below the first value, so the screen closes.
            int preStep = currentStep.getStepValue() - 1;
            if (preStep < ConfigStep.STEP1_DEVICE_CONFIRM.getStepValue()) {
                finish();
                return;
            }
            currentStep = ConfigStep.fromValue(preStep);
        }
        updateViewByStep();
    }

    private void handleWifiSelection() {
        // The chosen SSID comes back through onActivityResult under the same request code.
        Intent intent = new Intent(mContext, WifiListActivity.class);
        startActivityForResult(intent, StaticDataUtils.configWifi);
    }

    private void togglePowerState() {
        // The button colour tracks the checkbox so STEP1 looks enabled only when power is
        // confirmed.
        isPoweredOn = !isPoweredOn;
        binding.select1Icon.setBackgroundResource(isPoweredOn ? R.mipmap.common_select_icon : R.mipmap.common_unselect_icon);
        binding.submit.setBackgroundResource(isPoweredOn ? R.drawable.bg_3e80ff_25 : R.drawable.bg_c9dbff_25);
    }

    private void toggleLightState() {
        // Works the same way for the STEP3 blue-light confirmation.
        isBlueBlink = !isBlueBlink;
        binding.select2Icon.setBackgroundResource(isBlueBlink ? R.mipmap.common_select_icon : R.mipmap.common_unselect_icon);
        binding.submit.setBackgroundResource(isBlueBlink ? R.drawable.bg_3e80ff_25 : R.drawable.bg_c9dbff_25);
    }

    private void togglePasswordVisibility() {
        try {
            // The boxed Boolean flips together with the eye icon and the transformation that shows
            // or masks the password.
            isShowPwd = !isShowPwd;
            if (isShowPwd) {
                binding.pwdOn.setBackgroundResource(R.mipmap.login_icon_8);
                binding.wifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.pwdOn.setBackgroundResource(R.mipmap.login_icon_7);
                binding.wifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleMainAction() {
        // The main button's meaning depends on the step; checkbox steps and the Wi-Fi form refuse
        // to advance until their condition holds.
        switch (currentStep) {
            case STEP1_DEVICE_CONFIRM:
                // Shows a toast and stays on STEP1 until the power checkbox is ticked.
                if (!isPoweredOn) {
                    showToast(getString(R.string.wifi_confirm_power));
                    return;
                }
                moveToNextStep();
                break;
            case STEP2_CONFIG_GUIDE:
                moveToNextStep();
                break;
            case STEP3_DEVICE_INIT:
                // With the light confirmed, STEP3 jumps straight to Wi-Fi selection and skips the
                // STEP4 reset instructions.
                if (!isBlueBlink) {
                    showToast(getString(R.string.wifi_confirm_blue_blink));
                    return;
                }
                currentStep = ConfigStep.STEP5_SELECT_WIFI;
                updateViewByStep();
                break;
            case STEP4_RESET_WIFI:
                moveToNextStep();
                break;
            case STEP5_SELECT_WIFI:
                // Moving from STEP5 to STEP6 starts provisioning through
                // handleStepSpecificActions, so the form must pass validation first.
                if (!validateWifiInput()) return;
                moveToNextStep();
                break;
            case STEP8_TIMEOUT:
                // A retry starts over at STEP1 and clears both confirmations, so the user has to
                // tick them again.
                currentStep = ConfigStep.STEP1_DEVICE_CONFIRM;
                isPoweredOn = false;
                isBlueBlink = false;
                binding.select1Icon.setBackgroundResource(R.mipmap.common_unselect_icon);
                binding.select2Icon.setBackgroundResource(R.mipmap.common_unselect_icon);
                updateViewByStep();
                break;
            case STEP9_SUCCESS:
                // In add mode, success registers the device; in change-Wi-Fi mode, the screen just
                // closes.
                if (isChangeWifi == 0) {
                    deviceCreate();
                } else {
                    finish();
                }
                break;
            case STEP10_LINK_TIME_OUT:
                // The step is set before configWifi so the redraw shows the hotspot panel. The
                // updateViewByStep call also reaches configWifi through handleStepSpecificActions,
                // but that call returns early once the first one has set the configuring flag.
                currentStep = ConfigStep.STEP6_CONNECT_HOTSPOT;
                configWifi();
                updateViewByStep();
                break;
            case STEP11_LINK_WIFI_FAIL:
                // Copies the hotspot password and opens system settings; onResume restarts the
                // connection on return.
                openManualWifiSettings();
                break;
            default:
                // Reached only for STEP6 and STEP7, where the button is hidden.
                moveToNextStep();
                break;
        }
    }

    private boolean validateWifiInput() {
        // The normalized name is written back, so a quoted SSID such as "\"Home\"" is shown and
        // later read as Home.
        String wifiName = normalizeSsid(binding.wifiName.getText().toString());
        String wifiPwd = binding.wifiPwd.getText().toString();
        binding.wifiName.setText(wifiName);
        // This comparison is case-sensitive, unlike isValidWifiSSID.
        if (TextUtils.isEmpty(wifiName) || "<unknown ssid>".equals(wifiName)) {
            showToast(getString(R.string.common_select));
            return false;
        }
        // An empty password is accepted, for example for an open network; a non-empty one needs at
        // least 8 characters, so "abc123" with 6 is rejected.
        if (!TextUtils.isEmpty(wifiPwd) && wifiPwd.length() < 8) {
            showToast(getString(R.string.wifi_pwd_min_length));
            return false;
        }
        return true;
    }

    private void moveToNextStep() {
        // Relies on consecutive step numbers; from STEP5 the next value is 6, which is STEP6 and
        // starts provisioning.
        currentStep = ConfigStep.fromValue(currentStep.getStepValue() + 1);
        updateViewByStep();
    }

    private void updateViewByStep() {
        // Posted with runOnUiThread so SDK and timer threads can call it; on the UI thread it runs
        // at once. Button text is set before panels so updateVisibleViews can override it for
        // STEP11.
        runOnUiThread(() -> {
            binding.commonTitle.centerText.setText(currentStep.getTitle(mContext));
            updateButtonText();
            updateVisibleViews();
            handleStepSpecificActions();
        });
    }

    private void updateButtonText() {
        switch (currentStep) {
            case STEP1_DEVICE_CONFIRM:
                binding.submit.setText(getString(R.string.common_text_19));
                // STEP1 and STEP3 colour the button by their checkbox so it looks disabled until
                // confirmed.
                binding.submit.setBackgroundResource(isPoweredOn ? R.drawable.bg_3e80ff_25 : R.drawable.bg_c9dbff_25);
                break;
            case STEP2_CONFIG_GUIDE:
                binding.submit.setText(getString(R.string.wifi_start));
                binding.submit.setBackgroundResource(R.drawable.bg_3e80ff_25);
                break;
            case STEP3_DEVICE_INIT:
                binding.submit.setText(getString(R.string.common_text_19));
                binding.submit.setBackgroundResource(isBlueBlink ? R.drawable.bg_3e80ff_25 : R.drawable.bg_c9dbff_25);
                break;
            case STEP4_RESET_WIFI:
                binding.submit.setText(getString(R.string.common_text_19));
                binding.submit.setBackgroundResource(R.drawable.bg_3e80ff_25);
                break;
            case STEP5_SELECT_WIFI:
                binding.submit.setText(getString(R.string.common_text_19));
                binding.submit.setBackgroundResource(R.drawable.bg_3e80ff_25);
                break;
            case STEP8_TIMEOUT:
                binding.submit.setText(getString(R.string.wifi_retry));
                // Restores visibility explicitly because STEP6 and STEP7 hid the button.
                binding.submit.setVisibility(View.VISIBLE);
                binding.submit.setBackgroundResource(R.drawable.bg_3e80ff_25);
                break;
            case STEP9_SUCCESS:
                binding.submit.setText(getString(R.string.wifi_start_use));
                binding.submit.setVisibility(View.VISIBLE);
                binding.submit.setBackgroundResource(R.drawable.bg_3e80ff_25);
                break;
            case STEP10_LINK_TIME_OUT:
                binding.submit.setText(getString(R.string.wifi_retry));
                binding.submit.setVisibility(View.VISIBLE);
                binding.submit.setBackgroundResource(R.drawable.bg_3e80ff_25);
                break;
            default:
                binding.submit.setText(getString(R.string.common_text_19));
                binding.submit.setBackgroundResource(R.drawable.bg_3e80ff_25);
                break;
        }
    }

    private void updateVisibleViews() {
        // Every panel is hidden first so exactly one step's panel shows; there is no tenth panel,
        // and STEP10 reuses the hotspot panel.
        binding.notice1View.setVisibility(View.GONE);
        binding.notice2View.setVisibility(View.GONE);
        binding.notice3View.setVisibility(View.GONE);
        binding.notice4View.setVisibility(View.GONE);
        binding.notice5View.setVisibility(View.GONE);
        binding.notice6View.setVisibility(View.GONE);
        binding.notice7View.setVisibility(View.GONE);
        binding.notice8View.setVisibility(View.GONE);
        binding.notice9View.setVisibility(View.GONE);
        binding.notice11View.setVisibility(View.GONE);
        // Visible by default; STEP6 and STEP7 hide it again below.
        binding.submit.setVisibility(View.VISIBLE);

        switch (currentStep) {
            case STEP1_DEVICE_CONFIRM:
                binding.notice1View.setVisibility(View.VISIBLE);
                break;
            case STEP2_CONFIG_GUIDE:
                binding.notice2View.setVisibility(View.VISIBLE);
                break;
            case STEP3_DEVICE_INIT:
                binding.notice3View.setVisibility(View.VISIBLE);
                break;
            case STEP4_RESET_WIFI:
                binding.notice4View.setVisibility(View.VISIBLE);
                break;
            case STEP5_SELECT_WIFI:
                binding.notice5View.setVisibility(View.VISIBLE);
                break;
            case STEP8_TIMEOUT:
                binding.notice8View.setVisibility(View.VISIBLE);
                // Fills the error text from mError, which the error or timeout path set before
                // switching to STEP8.
                binding.errorTv.setText(mError);
                break;
            case STEP9_SUCCESS:
                binding.notice9View.setVisibility(View.VISIBLE);
                break;
            case STEP10_LINK_TIME_OUT:
                // The link-timeout step shows the hotspot panel with a retry tip instead of the
                // connecting text.
                binding.notice6View.setVisibility(View.VISIBLE);
                binding.linkNotice.setText(getString(R.string.wifi_link_retry_tip));
                binding.submit.setVisibility(View.VISIBLE);
                break;
            case STEP11_LINK_WIFI_FAIL:
                binding.notice11View.setVisibility(View.VISIBLE);
                // Overrides the default text that updateButtonText wrote, which works because this
                // method runs after it.
                binding.submit.setText(getString(R.string.wifi_goto_settings));
                binding.submit.setVisibility(View.VISIBLE);
                binding.submit.setBackgroundResource(R.drawable.bg_3e80ff_25);
                // The format string receives the hotspot name and password computed by configWifi.
                String linkDesc = getString(R.string.wifi_manual_connect_format, deviceHotspotSsid, deviceHotspotPwd);
                binding.linkWifiFailDesc.setText(linkDesc);
                break;
            case STEP6_CONNECT_HOTSPOT:
                // The connecting text is reset here because STEP10 writes a different tip into the
                // same view.
                binding.linkNotice.setText(getString(R.string.common_device_5));
                binding.notice6View.setVisibility(View.VISIBLE);
                // The button is hidden so no step action can be triggered while connecting or
                // configuring.
                binding.submit.setVisibility(View.GONE);
                break;
            case STEP7_CONFIGURING:
                binding.notice7View.setVisibility(View.VISIBLE);
                binding.submit.setVisibility(View.GONE);
                break;
        }
    }

    private void handleStepSpecificActions() {
        // Runs on every redraw of the step, so navigating back into STEP2 or STEP5 scans again.
        switch (currentStep) {
            case STEP2_CONFIG_GUIDE:
                // STEP2 only scans; the resulting wifiList is later searched by configWifi for the
                // device hotspot name.
                handleWifiPermission(true, false);
                break;
            case STEP5_SELECT_WIFI:
                // STEP5 scans and also fills the name field with the phone's current SSID.
                handleWifiPermission(false, true);
                break;
            case STEP6_CONNECT_HOTSPOT:
                configWifi();
                break;
            case STEP7_CONFIGURING:
                // STEP7 starts the spinner; its countdown timer is started by the SDK callback
                // that switches to this step.
                startConfigurationProgress();
                break;
        }
    }

    private boolean hasRequiredWifiPermissions() {
        // Fine location is required on every version; from API 33, NEARBY_WIFI_DEVICES is required
        // as well.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ActivityCompat.checkSelfPermission(this, Manifest.permission.NEARBY_WIFI_DEVICES)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    private String[] getRequiredWifiPermissions() {
        // Must list the same permissions that hasRequiredWifiPermissions checks, or a grant would
        // not satisfy the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.NEARBY_WIFI_DEVICES
            };
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    private void handleWifiPermission(boolean scanWifi, boolean updateCurrentWifi) {
        // The flags are stored before the permission check so the deferred action and the denial
        // handler can read them.
        shouldScanWifi = scanWifi;
        shouldUpdateCurrentWifi = updateCurrentWifi;

        if (!hasRequiredWifiPermissions()) {
            // The explanation dialog's authorize button triggers the system request; its result
            // arrives in onRequestPermissionsResult.
            CommonDialog.PermissionDialog(mContext, getString(R.string.common_permission_3),
                    getString(R.string.permission_text_10),
                    getString(R.string.common_deny),
                    getString(R.string.common_authorize),
                    view -> ActivityCompat.requestPermissions(ConfigWifiActivity.this,
                            getRequiredWifiPermissions(), StaticDataUtils.REQUEST_PERMISSION));
            // The action reads the flag fields when it runs, not when it is created, so a later
            // call that changes the flags before the grant changes what runs.
            pendingPermissionAction = () -> {
                if (shouldScanWifi) startWifiScan();
                if (shouldUpdateCurrentWifi) updateWifiInfo();
            };
            return;
        }

        // With permissions already held, the scan runs for both callers and only the current-Wi-Fi
        // lookup follows the flag.
        startWifiScan();
        if (updateCurrentWifi) {
            updateWifiInfo();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == StaticDataUtils.REQUEST_PERMISSION) {
            // An empty result array, as from a cancelled request, counts as not granted.
            boolean allGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                allGranted = allGranted && grantResult == PackageManager.PERMISSION_GRANTED;
            }
            if (allGranted) {
                CustomToast.showCustomToast(mContext, getString(R.string.wifi_permission_granted),
                        Gravity.CENTER, 0, 0, 0);
                // The deferred work runs once and is then cleared.
                if (pendingPermissionAction != null) {
                    pendingPermissionAction.run();
                    pendingPermissionAction = null;
                }
            } else {
                CustomToast.showCustomToast(mContext, getString(R.string.wifi_permission_denied_toast),
                        Gravity.CENTER, 0, 0, 0);
                // The extra scan-specific toast appears only when the denied request came from a
                // scan call.
                if (shouldScanWifi) {
                    showToast(getString(R.string.wifi_permission_scan_denied));
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void startWifiScan() {
        @SuppressLint("WifiManagerLeak")
        WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        // Stops with a toast if Wi-Fi is off, because no scan results can come back.
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            Log.e(TAG, "Wi-Fi未启用");
            showToast(getString(R.string.wifi_disabled_scan));
            return;
        }

        // From API 28 the location-services switch is checked as well as the permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null && !locationManager.isLocationEnabled()) {
                showToast(getString(R.string.wifi_location_permission_check));
                return;
            }
        }

        // Returns silently, because the callers handle the missing-permission case.
        if (!hasRequiredWifiPermissions()) {
            return;
        }

        // The receiver is created lazily and reused by later scans.
        if (wifiScanReceiver == null) {
            wifiScanReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
                        handleWifiScanResults();
                        // One-shot: it unregisters itself after the first results broadcast.
                        unregisterWifiScanReceiver();
                    }
                }
            };
        }

        IntentFilter intentFilter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        try {
            // From API 33 the receiver is registered as not exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(wifiScanReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(wifiScanReceiver, intentFilter);
            }
        } catch (Exception e) {
            Log.e(TAG, "注册 Wi-Fi 扫描广播失败", e);
            // A failed registration clears the field, so unregister is never attempted on it.
            wifiScanReceiver = null;
            return;
        }

        try {
            // startScan can return false, for example when the system throttles scans; the
            // receiver is then removed so it does not linger.
            boolean scanStarted = wifiManager.startScan();
            if (!scanStarted) {
                unregisterWifiScanReceiver();
                showToast(getString(R.string.wifi_scan_error));
            }
        } catch (SecurityException e) {
            unregisterWifiScanReceiver();
            Log.e(TAG, "启动 Wi-Fi 扫描失败", e);
            showToast(getString(R.string.wifi_scan_error));
        }
    }

    private void unregisterWifiScanReceiver() {
        // Safe to call repeatedly: the null field marks the receiver as already removed.
        if (wifiScanReceiver != null) {
            try {
                unregisterReceiver(wifiScanReceiver);
            } catch (IllegalArgumentException ignored) {
                // 避免页面销毁时因为对应 receiver 已经被反注册而抛出异常
            } finally {
                // Cleared even when unregistering threw, so the receiver is never unregistered
                // twice.
                wifiScanReceiver = null;
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void handleWifiScanResults() {
        @SuppressLint("WifiManagerLeak")
        WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) return;
        // The list is cleared before the permission check, so without permission the previous
        // results are discarded and it stays empty.
        wifiList.clear();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) return;

        List<ScanResult> scanResults = wifiManager.getScanResults();
        Set<String> uniqueSSIDs = new HashSet<>();
        for (ScanResult result : scanResults) {
            String ssid = normalizeSsid(result.SSID);
            // Keeps non-empty SSIDs at or below 4900 MHz, with the first entry per name winning.
            // add runs last, so a 5180 MHz "Home" does not block a later 2437 MHz "Home".
            if (!TextUtils.isEmpty(ssid) && result.frequency <= 4900 && uniqueSSIDs.add(ssid)) {
                WifiListModel.DataBean dataBean = new WifiListModel.DataBean();
                dataBean.setSSID(ssid);
                dataBean.setLevel(result.level);
                dataBean.setFrequency(result.frequency);
                wifiList.add(dataBean);
            }
        }
        Log.d(TAG, "扫描到 " + wifiList.size() + " 个 2.4GHz 网络");
    }

    @SuppressLint("MissingPermission")
    private void updateWifiInfo() {
        // 先取 WiFiUtils 的当前 SSID，无效时再用 BaseUtil 兜底。
        String currentSSID = normalizeSsid(WiFiUtils.getCurrentWifiSsid(this));
        // Tries the second utility only when the first gives an empty or "<unknown ssid>" result.
        if (!isValidWifiSSID(currentSSID)) {
            currentSSID = normalizeSsid(BaseUtil.getWifiSSID(this));
        }
        if (isValidWifiSSID(currentSSID)) {
            binding.wifiName.setText(currentSSID);
            // The cached password is applied only if the password box is still empty.
            fillCachedWifiPassword(currentSSID);
        } else {
            showToast(getString(R.string.wifi_get_current_fail));
        }
    }

    /**
     * Returns "" for null or empty input. For example, " \"Home \" " is trimmed to "\"Home \"",
     * has its quotes removed to "Home ", and is trimmed again to "Home".
     */
    private String normalizeSsid(String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            return "";
        }
        String result = ssid.trim();
        // Quotes are removed only when they are at both ends of a string of length 2 or more, so a
        // lone '"' is kept.
        if (result.length() >= 2 && result.charAt(0) == '"' && result.charAt(result.length() - 1) == '"') {
            result = result.substring(1, result.length() - 1);
        }
        return result.trim();
    }

    private boolean isValidWifiSSID(String wifiName) {
        String ssid = normalizeSsid(wifiName);
        // Rejects empty names and "<unknown ssid>" in any letter case.
        return !TextUtils.isEmpty(ssid) && !"<unknown ssid>".equalsIgnoreCase(ssid);
    }

    /**
     * 密码输入框为空时，从 APP 本地缓存中取同一个 Wi-Fi 名称之前保存过的密码。
     */
    private void fillCachedWifiPassword(String wifiName) {
        if (TextUtils.isEmpty(wifiName)) {
            return;
        }
        // Never overwrites a password the user typed or one restored earlier.
        if (!TextUtils.isEmpty(binding.wifiPwd.getText().toString())) {
            return;
        }
        SharedPreferences preferences = getSharedPreferences(WIFI_PASSWORD_CACHE, MODE_PRIVATE);
        // The key is the normalized SSID, the same form that saveWifiPassword writes.
        String cachedPwd = preferences.getString(normalizeSsid(wifiName), null);
        if (cachedPwd != null) {
            binding.wifiPwd.setText(cachedPwd);
        }
    }

    /**
     * 配网成功后保存用户本次在页面中输入的家庭 Wi-Fi 密码。
     */
    private void saveWifiPassword(String wifiName, String wifiPwd) {
        String ssid = normalizeSsid(wifiName);
        // An empty SSID is never stored as a key.
        if (TextUtils.isEmpty(ssid)) {
            return;
        }
        SharedPreferences preferences = getSharedPreferences(WIFI_PASSWORD_CACHE, MODE_PRIVATE);
        // A null password is stored as "", and any earlier entry for the same SSID is replaced.
        preferences.edit().putString(ssid, wifiPwd == null ? "" : wifiPwd).apply();
    }

    // ==================== AP 配网实现 ====================
    private void configWifi() {
        // The guard makes repeated entries into STEP6 harmless while a run is active.
        if (wifiConfigManager.isConfiguring()) {
            Log.d(TAG, "Wi-Fi 配网已经在执行，忽略重复启动");
            return;
        }

        String routerWifiSsid = normalizeSsid(binding.wifiName.getText().toString());
        String routerWifiPwd = binding.wifiPwd.getText().toString();
        String deviceValidateCode = very_code;
        // Needs both the serial and an SSID. A non-empty serial also keeps the endsWith search
        // below meaningful, since every string ends with "".
        if (TextUtils.isEmpty(deviceSerial) || TextUtils.isEmpty(routerWifiSsid)) {
            showToast(getString(R.string.common_select));
            return;
        }

        // Default prefix for the hotspot name and password, used when no scanned SSID ends with
        // the serial.
        String ssidPrefix = "EZVIZ_";
        deviceHotspotSsid = "EZVIZ_" + deviceSerial;
        deviceHotspotPwd = "EZVIZ_" + very_code;

        // 扫描结果中有以序列号结尾的热点时，沿用其前缀
        for (int i = 0; i < wifiList.size(); i++) {
            // For example, with serial ABC123, a scanned "CAM_ABC123" gives the prefix "CAM_" and
            // the loop stops at the first match.
            if (wifiList.get(i).getSSID().endsWith(deviceSerial)) {
                ssidPrefix = wifiList.get(i).getSSID().substring(0,
                        wifiList.get(i).getSSID().length() - deviceSerial.length());
                break;
            }
        }
        // 这里拼接的是萤石设备热点名称，不是手机当前连接的家庭 Wi-Fi 名称。
        deviceHotspotSsid = ssidPrefix + deviceSerial;
        // The hotspot password uses the same prefix followed by the verification code.
        deviceHotspotPwd = ssidPrefix + very_code;

        // The flag is set before the SDK call so any re-entry during the call returns early.
        wifiConfigManager.startConfiguration();

        runOnUiThread(() -> {
            // Shown only if not already visible, so repeated retries do not stack dialogs.
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        });

        // The SDK reports progress through the callback below, which drives the step changes; the
        // callbacks switch to the UI thread before touching views.
        MyApplication.getOpenSDK().startAPConfigWifiWithSsid(
                routerWifiSsid,
                routerWifiPwd,
                deviceSerial,
                deviceValidateCode,
                deviceHotspotSsid,
                deviceHotspotPwd,
                true,
                new APWifiConfig.APConfigCallback() {
                    @Override
                    public void onSuccess() {
                        // 仅表示 Wi-Fi 配置已发送给设备，最终成功以 onInfo(CONNECTED_TO_PLATFORM) 为准。
                        Log.d(TAG, "AP 配网已向设备发送 Wi-Fi 配置");
                    }

                    @Override
                    public void onInfo(int infoCode, String message) {
                        // CONNECTING_SENT_CONFIGURATION_TO_DEVICE 只是“参数已经发送到设备”，
                        // 设备配网成功只看 CONNECTED_TO_PLATFORM。
                        Log.d(TAG, "AP 配网 onInfo：" + infoCode + ", message：" + message);
                        if (infoCode == EZConfigWifiInfoEnum.CONNECTED_TO_PLATFORM.code) {
                            runOnUiThread(() -> {
                                // The password is cached only once the device reaches the
                                // platform, so a failed attempt never replaces a working entry.
                                saveWifiPassword(routerWifiSsid, routerWifiPwd);
                                currentStep = ConfigStep.STEP9_SUCCESS;
                                cancelLoadingDialog();
                                stopConfigurationProgress();
                                updateViewByStep();
                                // Stopping the configuring flag and the countdown here keeps the
                                // timer from later overwriting success with the timeout step.
                                wifiConfigManager.stopConfiguration();
                                timerManager.stopTimer();
                            });
                        } else if (infoCode == EZConfigWifiInfoEnum.CONNECTING_SENT_CONFIGURATION_TO_DEVICE.code) {
                            Log.e("配网回调", "将wifi配置推送至设备");
                            // 切到“配网中”页面；若未等到 CONNECTED_TO_PLATFORM，由 120 秒进度定时器进入超时页面。
                            runOnUiThread(() -> {
                                // Switching to STEP7 also starts the spinner through
                                // handleStepSpecificActions.
                                currentStep = ConfigStep.STEP7_CONFIGURING;
                                cancelLoadingDialog();
                                updateViewByStep();
                                // 120 one-second ticks; if success has not come by the end, the
                                // timer moves to STEP8.
                                timerManager.startProgressTimer(120, binding.progress);
                            });
                        }
                    }

                    @Override
                    public void OnError(int errorCode) {
                        Log.e("配网回调", "OnError：" + errorCode);
                        // Every SDK error goes through one mapping, which either ignores it or
                        // ends the run.
                        handleConfigError(errorCode);
                    }
                }
        );
    }

    private void handleConfigError(int errorCode) {
        // Code 111 and the phone-not-on-target-Wi-Fi code return without changing the step, flag,
        // timer or dialogs, so the session keeps waiting for a result.
        if (errorCode == 111
                || errorCode == EZConfigWifiErrorEnum.PHONE_NOT_CONNECTED_TO_TARGET_WIFI.code) {
            Log.d(TAG, "手机暂未连接目标 Wi-Fi，继续等待配网结果：" + errorCode);
            return;
        }

        // Any other error ends the run at STEP8 with a code-specific message unless the switch
        // below changes the step.
        currentStep = ConfigStep.STEP8_TIMEOUT;
        switch (errorCode) {
            case 1:
                mError = getString(R.string.error_code_110001);
                break;
            case 2:
                mError = getString(R.string.wifi_ap_pwd_error);
                break;
            case 3:
                mError = getString(R.string.wifi_ap_connect_error);
                break;
            case 4:
                mError = getString(R.string.wifi_scan_error);
                break;
            case 15:
                mError = getString(R.string.common_network_device_2);
                break;
            case 105:
                mError = getString(R.string.wifi_config_param_error);
                break;
            case 501:
                mError = getString(R.string.wifi_location_permission_check);
                break;
            case 505:
            case 506:
            case 507:
                // Codes 505 to 507 go to manual hotspot connection instead, and mError keeps its
                // earlier value.
                currentStep = ConfigStep.STEP11_LINK_WIFI_FAIL;
                break;
            default:
                mError = getString(R.string.error_code_320001);
                break;
        }
        // Cleanup and redraw mirror the success path, so the spinner, countdown and SDK session
        // all stop.
        runOnUiThread(() -> {
            cancelLoadingDialog();
            stopConfigurationProgress();
            updateViewByStep();
            wifiConfigManager.stopConfiguration();
            timerManager.stopTimer();
            if (currentStep == ConfigStep.STEP11_LINK_WIFI_FAIL) {
                // Puts the hotspot password on the clipboard so the user can paste it in system
                // settings.
                copyToClipboard(deviceHotspotPwd);
            }
        });
    }

    private void startConfigurationProgress() {
        ObjectAnimator selfRotator = (ObjectAnimator) binding.progressImg.getTag();
        // Starts only if not already spinning, since STEP7 can be redrawn more than once.
        if (selfRotator != null && !selfRotator.isRunning()) {
            selfRotator.start();
        }
    }

    private void stopConfigurationProgress() {
        ObjectAnimator selfRotator = (ObjectAnimator) binding.progressImg.getTag();
        if (selfRotator != null) {
            // Safe to call whether or not the animator is running; the error, timeout, success and
            // destroy paths all call it.
            selfRotator.cancel();
        }
    }

    private void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Cancels only a visible dialog; a hidden one is left alone.
            loadingDialog.cancel();
        }
    }

    private void deviceCreate() {
        // 配网成功后添加设备。
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        DeviceService.deviceCreate(deviceSerial, very_code, deviceName, dept_id, 0, 0,
                new DeviceService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        // The dialog is dismissed on both callbacks before the response is
                        // handled.
                        if (dialog != null) dialog.cancel();
                        handleDeviceCreateResponse(httpSuccessModel);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        if (dialog != null) dialog.cancel();
                        // On failure the error text is shown and the user stays on STEP9 and can
                        // press again.
                        showToast(errorMsg);
                    }
                });
    }

    private void handleDeviceCreateResponse(HttpSuccessModel model) {
        try {
            // Branches on the backend code string; only "7000" looks at the nested data code.
            switch (model.getCode()) {
                case "200":
                    showToast(model.getMsg());
                    getDeviceStatus();
                    break;
                case "7000":
                    // If data is null, the exception is swallowed by the catch below and no toast
                    // appears.
                    String delCode = model.getData().getCode();
                    // These three nested codes send the user to the device permission screen and
                    // close this one with RESULT_OK.
                    if ("60058".equals(delCode) || "60085".equals(delCode) || "60086".equals(delCode)) {
                        Intent intent = new Intent(mContext, DevicePermissionActivity.class);
                        intent.putExtra("deviceSerial", deviceSerial);
                        startActivity(intent);
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else if ("20023".equals(delCode)) {
                        // This nested code shows its message and also closes with RESULT_OK.
                        showToast(model.getData().getMsg());
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        // Any other nested code only shows the message, leaving the screen open
                        // for another try.
                        showToast(model.getData().getMsg());
                    }
                    break;
                default:
                    showToast(model.getMsg());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showToast(String message) {
        // All toasts share centred placement with zero offsets.
        CustomToast.showCustomToast(mContext, message, Gravity.CENTER, 0, 0, 0);
    }

    private void openManualWifiSettings() {
        // The password is copied before leaving the app so it can be pasted in system settings.
        copyToClipboard(deviceHotspotPwd);
        // Read in onResume to restart the hotspot connection on return.
        isUserJumpToSystemWifiSetting = true;
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivity(intent);
    }

    private void copyToClipboard(String content) {
        // Nothing is copied or announced when no hotspot password has been computed yet.
        if (TextUtils.isEmpty(content)) return;
        ClipboardManager clipManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipManager != null) {
            // Plain-text clip labelled with a localized name, followed by a confirmation toast.
            ClipData clipData = ClipData.newPlainText(getString(R.string.wifi_hotspot_pwd_label), content);
            clipManager.setPrimaryClip(clipData);
            showToast(getString(R.string.wifi_pwd_copied));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Wi-Fi list picker's result code is handled; other results are ignored.
        if (resultCode == StaticDataUtils.backToConfigWifi && requestCode == StaticDataUtils.configWifi) {
            if (data != null) {
                // The SSID is normalized the same way as scanned and typed names, so the cache
                // lookup key matches.
                String wifiName = normalizeSsid(data.getStringExtra("ssid"));
                binding.wifiName.setText(wifiName);
                // WifiListActivity 返回的是用户在列表中选择的 SSID，密码优先从本地缓存恢复。
                fillCachedWifiPassword(wifiName);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a return from the settings opened on STEP11 restarts the flow; STEP6 calls
        // configWifi again through handleStepSpecificActions.
        if (currentStep == ConfigStep.STEP11_LINK_WIFI_FAIL && isUserJumpToSystemWifiSetting) {
            currentStep = ConfigStep.STEP6_CONNECT_HOTSPOT;
            updateViewByStep();
            // Cleared after one use so later resumes do not restart the connection.
            isUserJumpToSystemWifiSetting = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while the views and dialogs are still attached.
        cleanupResources();
        super.onDestroy();
    }

    private void cleanupResources() {
        // The timer is stopped first so no tick can post a timeout redraw during teardown.
        timerManager.stopTimer();
        // 只停止本地 Wi-Fi 配网动作。
        wifiConfigManager.stopConfiguration();
        // Removes a scan receiver still waiting for results.
        unregisterWifiScanReceiver();
        stopConfigurationProgress();
        cancelLoadingDialog();
        if (dialog != null && dialog.isShowing()) dialog.cancel();
        // Drops any deferred permission action so it cannot run after destruction.
        pendingPermissionAction = null;
    }

    /**
     * 在后台线程停止萤石 SDK 的配网。
     */
    private void stopWifiConfigAsync() {
        // Both SDK stop calls run on a named background thread, and any exception is only logged.
        new Thread(() -> {
            try {
                // Stops both the general config session and the AP session, whichever one is
                // active.
                MyApplication.getOpenSDK().stopConfigWiFi();
                MyApplication.getOpenSDK().stopAPConfigWifiWithSsid();
            } catch (Exception e) {
                Log.e(TAG, "停止 Wi-Fi 配网失败", e);
            }
        }, "stop-wifi-config").start();
    }

    /**
     * After registration, asks the device for its storage status to decide whether to offer
     * formatting before closing.
     */
    private void getDeviceStatus() {
        try {
            // Any exception while building or sending the request cancels the dialog in the outer
            // catch.
            dialog.show();
            // The two JSON bodies have the same content and are passed as separate request
            // arguments.
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("deviceSerial", deviceSerial);
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("deviceSerial", deviceSerial);

            DeviceService.deviceConfig(this.apiService,
                    YsApi.DEVICE_FORMAT_STATUS.api,
                    YsApi.DEVICE_FORMAT_STATUS.method,
                    "",
                    jsonObject1.toString(),
                    jsonObject2.toString(),
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel deviceStatusModel) {
                            // The dialog is cancelled first on both callbacks.
                            dialog.cancel();

                            try {
                                switch (deviceStatusModel.getCode()) {

                                    // Only "200" is handled; any other code leaves the screen open
                                    // with the dialog gone.
                                    case "200":
                                        List<DeviceConfigModel.DataDTO.DataDTOS.StorageStatusDTO> StorageStatusList =
                                                deviceStatusModel.getData().getData().getStorageStatus();

                                        List<DiskModel> diskList = new ArrayList<>();
                                        int hasDisk = 0;
                                        // A null storage list throws here, and the catch swallows
                                        // it without closing the screen.
                                        for (DeviceConfigModel.DataDTO.DataDTOS.StorageStatusDTO storage : StorageStatusList) {
                                            DiskModel diskModel = new DiskModel();
                                            diskModel.setDiskIndex(storage.getIndex());
                                            diskModel.setName(storage.getName()+getString(R.string.wifi_storage_media,storage.getIndex()));
                                            diskModel.setStatus(storage.getStatusX());
                                            diskList.add(diskModel);

                                            // Entries whose status is "1" or "2" count toward the
                                            // prompt; for example, statuses "0" and "2" give
                                            // hasDisk 1, so the dialog is shown.
                                            if ("1".equals(storage.getStatusX()) || "2".equals(storage.getStatusX())) {
                                                hasDisk += 1;
                                            }
                                        }

                                        if (hasDisk > 0) {
                                            CommonDialog.showCenterNoticeDialog(mContext,
                                                    getString(R.string.device_tips),
                                                    getString(R.string.wifi_sd_unformatted),
                                                    getString(R.string.wifi_goto_format),
                                                    getString(R.string.cancel),
                                                    new CommonDialog.OnDialogActionListener() {
                                                        @Override
                                                        public void onSubmit() {
                                                            // Choosing to format opens the record settings
                                                            // screen for this serial and closes this one without
                                                            // setting a result.
                                                            Intent intent = new Intent(mContext, RecordSetActivity.class);
                                                            intent.putExtra("deviceSerial", deviceSerial);
                                                            startActivity(intent);
                                                            finish();
                                                        }

                                                        @Override
                                                        public void onCancel() {
                                                            // Cancelling still reports RESULT_OK, because the
                                                            // device was added.
                                                            setResult(Activity.RESULT_OK);
                                                            finish();
                                                        }
                                                    }
                                            );
                                        } else {
                                            // With no matching storage, the screen closes straight
                                            // away with RESULT_OK.
                                            setResult(Activity.RESULT_OK);
                                            finish();
                                        }

                                        break;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            // On request failure only the dialog is dismissed; the user stays on
                            // STEP9.
                            dialog.cancel();
                        }
                    });
        } catch (Exception ignored) {
            dialog.cancel();
        }
    }

    // ==================== 辅助类 ====================
    private class WifiConfigManager {
        /**
         * Volatile so a change made on one thread is seen by checks on another.
         */
        private volatile boolean isConfiguring = false;

        public boolean isConfiguring() {
            return isConfiguring;
        }

        public void startConfiguration() {
            // Only raises the flag; the SDK call itself is made by configWifi.
            isConfiguring = true;
        }

        public void stopConfiguration() {
            // Idempotent: only the first stop after a start triggers the background SDK stop, so
            // success, error, timeout and destroy can all call it.
            if (!isConfiguring) return;
            isConfiguring = false;
            stopWifiConfigAsync();
        }
    }

    private class TimerManager {
        /**
         * Only one countdown exists at a time, because startProgressTimer cancels the previous one
         * first.
         */
        private Timer timer;
        private TimerTask task;
        private int currentTime;
        private TextView progressTextView;

        public void startProgressTimer(int seconds, TextView progressTextView) {
            // Restarting cancels any earlier countdown so two timers never race to the timeout
            // step.
            stopTimer();
            currentTime = seconds;
            this.progressTextView = progressTextView;
            // A new Timer is created each time because a cancelled java.util.Timer cannot schedule
            // again.
            timer = new Timer();
            task = new TimerTask() {
                @Override
                public void run() {
                    // The tick that finds zero switches to STEP8 with the network message and
                    // stops the SDK session.
                    if (currentTime <= 0) {
                        runOnUiThread(() -> {
                            mError = getString(R.string.common_network_device_2);
                            currentStep = ConfigStep.STEP8_TIMEOUT;
                            cancelLoadingDialog();
                            stopConfigurationProgress();
                            updateViewByStep();
                            wifiConfigManager.stopConfiguration();
                        });
                        // Called from the timer thread; cancelling the running task is allowed and
                        // stops later ticks.
                        stopTimer();
                        return;
                    }
                    // The count drops before progress is computed, so the first tick already
                    // counts one second.
                    currentTime--;
                    // 进度百分比 = 已耗时 / 配网总时长
                    int progress = (seconds - currentTime) * 100 / seconds;
                    runOnUiThread(() -> {
                        // Checked on the UI thread because stopTimer may have cleared the view
                        // reference in the meantime.
                        if (TimerManager.this.progressTextView != null) {
                            TimerManager.this.progressTextView.setText(progress + "%");
                        }
                    });
                }
            };
            // The first tick runs immediately, then one runs every 1000 ms.
            timer.schedule(task, 0, 1000);
        }

        public void stopTimer() {
            // Safe to call when nothing is running; cancels the task and the timer and clears the
            // references.
            if (task != null) {
                task.cancel();
                task = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            // Clearing the view reference makes late UI posts from old ticks skip the update.
            progressTextView = null;
        }
    }

}
