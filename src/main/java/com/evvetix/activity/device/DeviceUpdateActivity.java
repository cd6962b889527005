/*
 * Shows the device's firmware version and the version of the first module the server lists, and
 * lets the user start an upgrade of either after a confirmation dialog. initData reads the intent
 * extras and fires two independent lookups whose replies fill the two version rows and decide
 * whether each update button shows. On a "200" start reply the matching flag is set and a
 * self-reposting Runnable on the main-thread handler asks for progress every three seconds until a
 * final status clears the flag. The `module` field written by the module lookup is what the module
 * upgrade and its status requests send, so those requests target whatever entry that lookup last
 * returned. onDestroy drops every pending poll and stops both spinner animations.
 */
package com.evvetix.activity.device;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityDeviceUpdateBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.model.ModulesVersionModel;
import com.evvetix.model.YSOpenApiModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.service.YSOpenApiService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import org.json.JSONObject;

public class DeviceUpdateActivity extends BaseNewActivity<ActivityDeviceUpdateBinding> {

    /**
     * Held as a plain Context so the anonymous dialog and network callbacks can hand the activity
     * to toasts and dialogs without qualifying `this`.
     */
    private Context mContext = this;
    /**
     * Replaced in initData by the intent extra, which is null when the extra is absent.
     */
    private String deviceSerial = "";
    private int device_id = 0;
    /**
     * When this is 2 or 3, both update buttons stay hidden even if the server reports an upgrade
     * is needed.
     */
    private int from = 0;
    /**
     * Stays empty until getModulesVersion receives a non-empty list; the module upgrade and status
     * requests send it under the key "modules".
     */
    private String module = "";

    private ApiService apiService = ApiClient.getApiService();

    /**
     * Bound to the main looper, so poll runs and the view changes they trigger happen on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Spinner for the firmware row; anim2 spins the module row's spinner.
     */
    private ObjectAnimator anim;
    private ObjectAnimator anim2;
    /**
     * The poll loops stop when these flags go false or the screen is destroyed, and only a final
     * status at 100 percent clears them. They stay true while the activity is paused or finishing.
     */
    private boolean isDeviceUpdating = false;  // 标记是否正在更新设备版本
    /**
     * Set only by updateModulesVersion on a "200" reply and read by the module poll loop before
     * each request.
     */
    private boolean isModuleUpdating = false;  // 标记是否正在更新模块版本

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending Runnable on this handler, so both poll loops end here
        // even if their flags are still true; requests already sent are not cancelled by this.
        handler.removeCallbacksAndMessages(null);
        // Null if initViews never ran; cancelling stops the infinite repeat.
        if (anim != null) {
            anim.cancel();
        }
        if (anim2 != null) {
            anim2.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected ActivityDeviceUpdateBinding initBinding() {
        return ActivityDeviceUpdateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        deviceSerial = getIntent().getStringExtra("deviceSerial");
        // Defaults to 0, which leaves the update buttons eligible to show.
        from = getIntent().getIntExtra("from", 0);
        device_id = getIntent().getIntExtra("device_id", 0);
        // The two lookups run independently and each fills only its own row, so their replies may
        // arrive in either order.
        getDeviceInfo();
        getModulesVersion();
        super.initData();
    }

    @Override
    protected void initViews() {
        // White status bar with dark icons so the bar matches the white title area.
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        binding.commonTitle.centerText.setText(getString(R.string.device_version));

        // One full turn every 2000 ms, repeated forever; the spinner view's visibility, not the
        // animator, decides whether it is seen.
        anim = ObjectAnimator.ofFloat(binding.updateIng1, "rotation", 0f, 360f);
        anim.setDuration(2000);
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.start();

        anim2 = ObjectAnimator.ofFloat(binding.updateIng2, "rotation", 0f, 360f);
        anim2.setDuration(2000);
        anim2.setRepeatCount(ObjectAnimator.INFINITE);
        anim2.start();

        initClickListeners();

        super.initViews();
    }

    private void initClickListeners() {
        // Leaving does not clear the update flags; the poll loops end because onDestroy removes
        // their callbacks.
        binding.commonTitle.leftBotton.setOnClickListener(v -> {
            finish();
        });
        // Type 0 targets the device firmware, type 1 the module.
        binding.updateBtn1.setOnClickListener(v -> {
            updateVersion(0);
        });
        binding.updateBtn2.setOnClickListener(v -> {
            updateVersion(1);
        });
    }

    /**
     * Nothing starts until the user confirms; a type other than 0 or 1 does nothing, and cancel is
     * a no-op.
     */
    private void updateVersion(int type) {
        CommonDialog.showCenterNoticeDialog(mContext,
                getString(R.string.remind),
                getString(R.string.device_upgrade_confirm),
                getString(R.string.submit),
                getString(R.string.cancel),
                new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        if (type == 0) {
                            updateDeviceVersion();
                        } else if (type == 1) {
                            updateModulesVersion();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }
        );
    }

    private void getDeviceInfo() {
        // Request kind "I" for this device_id. On "200" the button shows only when
        // getIsNeedUpgrade() is 1 and from is neither 2 nor 3; for example from = 2 with an
        // upgrade needed still yields GONE.
        YSOpenApiService.YSOpenApi(apiService, device_id, "I", new YSOpenApiService.YSOpenApiCallback() {
            @Override
            public void onSuccess(YSOpenApiModel ysOpenApiModel) {
                // A missing nested data object throws, and the catch shows the same failure toast
                // as a non-200 code.
                try {
                    switch (ysOpenApiModel.getCode()) {
                        case "200":
                            binding.updateBtn1.setVisibility(ysOpenApiModel.getData().getData().getIsNeedUpgrade() == 1 && from != 2 && from != 3 ? View.VISIBLE : View.GONE);
                            binding.currentVersion1.setText(getString(R.string.device_current_version_format, ysOpenApiModel.getData().getData().getCurrentVersion()));
                            binding.lastVersion1.setText(getString(R.string.device_latest_version_format, ysOpenApiModel.getData().getData().getLatestVersion()));
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, getString(R.string.device_get_version_fail), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomToast.showCustomToast(mContext, getString(R.string.device_get_version_fail), Gravity.CENTER, 0, 0, 0);
                }
            }

            @Override
            public void onFailure(String error) {
                CustomToast.showCustomToast(mContext, getString(R.string.device_get_version_fail), Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void updateDeviceVersion() {
        // Request kind "J" starts the firmware upgrade; polling begins only after a "200" reply.
        YSOpenApiService.YSOpenApi(apiService, device_id, "J", new YSOpenApiService.YSOpenApiCallback() {
            @Override
            public void onSuccess(YSOpenApiModel ysOpenApiModel) {
                try {
                    switch (ysOpenApiModel.getCode()) {
                        case "200":
                            // Hiding the button prevents a second start while the spinner shows
                            // progress.
                            binding.updateBtn1.setVisibility(View.GONE);
                            binding.updateIng1.setVisibility(View.VISIBLE);
                            // Must be set before polling starts, because the first run checks this
                            // flag before doing anything.
                            isDeviceUpdating = true;
                            startDeviceUpdateStatusPolling();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, getString(R.string.device_start_upgrade_fail), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomToast.showCustomToast(mContext, getString(R.string.device_start_upgrade_fail), Gravity.CENTER, 0, 0, 0);
                }
            }

            @Override
            public void onFailure(String error) {
                CustomToast.showCustomToast(mContext, getString(R.string.device_start_upgrade_fail), Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * The first run is posted with zero delay, so it executes on the next main-loop pass; each run
     * re-posts itself 3000 ms later while the flag holds, giving requests at about 0 s, 3 s, 6 s
     * and so on. Each call starts its own independent loop.
     */
    private void startDeviceUpdateStatusPolling() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Requests are not awaited, so a slow reply can overlap the next tick; once a
                // reply clears the flag, the following tick neither requests nor re-posts.
                if (isDeviceUpdating) {
                    getDeviceUpdateStatus();
                    handler.postDelayed(this, 3000);  // 每3秒轮询一次
                }
            }
        }, 0);
    }

    private void getDeviceUpdateStatus() {
        // Request kind "K" returns progress and status for the firmware upgrade.
        YSOpenApiService.YSOpenApi(apiService, device_id, "K", new YSOpenApiService.YSOpenApiCallback() {
            @Override
            public void onSuccess(YSOpenApiModel ysOpenApiModel) {
                try {
                    switch (ysOpenApiModel.getCode()) {
                        case "200":
                            int process = ysOpenApiModel.getData().getData().getProgress();
                            int status = ysOpenApiModel.getData().getData().getStatus();
                            // Status is read only at progress 100. Below that the spinner stays
                            // and polling goes on. At 100, status 0 keeps polling; 1 and 2 stop
                            // and refresh the row; any other value, such as 3, stops and shows the
                            // button again for a retry.
                            if (process == 100) {
                                switch (status) {
                                    case 0:  // 正在进行中
                                        binding.updateIng1.setVisibility(View.VISIBLE);
                                        break;
                                    case 1:  // 重启
                                        isDeviceUpdating = false;
                                        binding.updateIng1.setVisibility(View.GONE);
                                        binding.updateBtn1.setVisibility(View.GONE);
                                        CustomToast.showCustomToast(mContext, getString(R.string.device_restarting), Gravity.CENTER, 0, 0, 0);
                                        // Re-reads the versions so the row shows the new current
                                        // version and re-decides button visibility.
                                        getDeviceInfo();
                                        break;
                                    case 2:  // 升级完毕
                                        isDeviceUpdating = false;
                                        binding.updateIng1.setVisibility(View.GONE);
                                        binding.updateBtn1.setVisibility(View.GONE);
                                        CustomToast.showCustomToast(mContext, getString(R.string.device_upgrade_success), Gravity.CENTER, 0, 0, 0);
                                        getDeviceInfo();
                                        break;
                                    default:  // 升级失败
                                        isDeviceUpdating = false;
                                        binding.updateIng1.setVisibility(View.GONE);
                                        binding.updateBtn1.setVisibility(View.VISIBLE);
                                        CustomToast.showCustomToast(mContext, getString(R.string.device_upgrade_fail), Gravity.CENTER, 0, 0, 0);
                                        break;
                                }
                            } else {
                                binding.updateIng1.setVisibility(View.VISIBLE); // 正在升级中
                            }
                            // Codes other than "200" match no case, leaving the flag set, so
                            // polling continues.
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request leaves the flag unchanged, so the next tick tries again.
            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Sends {"deviceSerial": ...} as a GET to the service path; the JSON goes in the last string
     * argument, while the POST in updateModulesVersion passes it in the slot before.
     */
    private void getModulesVersion() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceSerial", deviceSerial);
            DeviceService.modulesVersion(apiService, "/api/service/device/upgrade/modules", "GET", "", "", jsonObject.toString(), new DeviceService.modulesVersionCallback() {
                @Override
                public void onSuccess(ModulesVersionModel modulesVersionModel) {
                    try {
                        switch (modulesVersionModel.getCode()) {
                            case "200":
                                // Only the first listed module is shown and used; an empty list
                                // hides the row and leaves `module` at its previous value.
                                if (modulesVersionModel.getData().getData().size() > 0) {
                                    binding.updateBtn2.setVisibility(modulesVersionModel.getData().getData().get(0).getIsNeedUpgrade() == 1 && from != 2 && from != 3 ? View.VISIBLE : View.GONE);
                                    binding.currentVersion2.setText(getString(R.string.device_current_version_format, modulesVersionModel.getData().getData().get(0).getVersion()));
                                    binding.lastVersion2.setText(getString(R.string.device_latest_version_format, modulesVersionModel.getData().getData().get(0).getLatestVersion()));
                                    binding.versionLv2.setVisibility(View.VISIBLE);
                                    // Saved for updateModulesVersion and getModulesVersionStatus,
                                    // which send it as "modules".
                                    module = modulesVersionModel.getData().getData().get(0).getModule();
                                } else {
                                    binding.versionLv2.setVisibility(View.GONE);
                                }
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // On failure the row keeps whatever the layout or an earlier reply set.
                @Override
                public void onFailure(String error) {

                }

            });
        } catch (Exception e) {
            // Catches the JSONException that JSONObject.put declares.
            e.printStackTrace();
        }
    }

    /**
     * Sends the serial and the saved module; if no module was ever listed, the empty string is
     * sent.
     */
    private void updateModulesVersion() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceSerial", deviceSerial);
            jsonObject.put("modules", module);
            DeviceService.modulesVersion(apiService, "/api/v3/device/upgrade/modules", "POST", "", jsonObject.toString(), "", new DeviceService.modulesVersionCallback() {
                @Override
                public void onSuccess(ModulesVersionModel modulesVersionModel) {
                    try {
                        switch (modulesVersionModel.getCode()) {
                            case "200":
                                // Mirrors the firmware start: hide the button, show the spinner,
                                // set the flag, then poll.
                                binding.updateBtn2.setVisibility(View.GONE);
                                binding.updateIng2.setVisibility(View.VISIBLE);
                                isModuleUpdating = true;
                                startModuleUpdateStatusPolling();
                                break;
                            default:
                                CustomToast.showCustomToast(mContext, getString(R.string.device_start_module_upgrade_fail), Gravity.CENTER, 0, 0, 0);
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same loop as the firmware poll, driven by isModuleUpdating and ticking every 3000 ms after
     * an immediate first run.
     */
    private void startModuleUpdateStatusPolling() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isModuleUpdating) {
                    getModulesVersionStatus();
                    handler.postDelayed(this, 3000);  // 每3秒轮询一次
                }
            }
        }, 0);
    }

    /**
     * Path and method come from YsApi.DEVICE_UPGRADE_MODULES_STATUS; the reply is parsed as
     * DeviceConfigModel, whose progress getter is getProcess rather than getProgress.
     */
    private void getModulesVersionStatus() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceSerial", deviceSerial);
            jsonObject.put("modules", module);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_UPGRADE_MODULES_STATUS.api, YsApi.DEVICE_UPGRADE_MODULES_STATUS.method, "", "", jsonObject.toString(), new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel deviceConfigModel) {
                    try {
                        switch (deviceConfigModel.getCode()) {
                            case "200":
                                int process = deviceConfigModel.getData().getData().getProcess();
                                int status = deviceConfigModel.getData().getData().getStatus();
                                // Same branching as the firmware status: below 100 keep polling;
                                // at 100, status 0 continues, 1 or 2 stop and refresh, anything
                                // else stops and re-shows the button.
                                if (process == 100) {
                                    switch (status) {
                                        case 0:  // 正在进行中
                                            binding.updateIng2.setVisibility(View.VISIBLE);
                                            break;
                                        case 1:  // 重启
                                            isModuleUpdating = false;
                                            binding.updateIng2.setVisibility(View.GONE);
                                            binding.updateBtn2.setVisibility(View.GONE);
                                            CustomToast.showCustomToast(mContext, getString(R.string.device_restarting), Gravity.CENTER, 0, 0, 0);
                                            // Re-reading the module list refreshes the versions
                                            // and the button.
                                            getModulesVersion();
                                            break;
                                        case 2:  // 升级完毕
                                            isModuleUpdating = false;
                                            binding.updateIng2.setVisibility(View.GONE);
                                            binding.updateBtn2.setVisibility(View.GONE);
                                            CustomToast.showCustomToast(mContext, getString(R.string.device_upgrade_success), Gravity.CENTER, 0, 0, 0);
                                            getModulesVersion();
                                            break;
                                        default:  // 升级失败
                                            isModuleUpdating = false;
                                            binding.updateIng2.setVisibility(View.GONE);
                                            binding.updateBtn2.setVisibility(View.VISIBLE);
                                            CustomToast.showCustomToast(mContext, getString(R.string.device_upgrade_fail), Gravity.CENTER, 0, 0, 0);
                                            break;
                                    }
                                } else {
                                    binding.updateIng2.setVisibility(View.VISIBLE); // 正在升级中
                                }
                                // Non-200 codes change nothing, so polling continues.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
