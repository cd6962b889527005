/*
 * Runs the picture settings screen for one camera channel and shapes it by what the device
 * reports. initApi fires four independent requests. The device config request decides whether the
 * scene and anti-flicker rows show. The capability query picks how image flips are sent. The
 * anti-flicker read and the fill-light mode request follow, and the fill-light mode decides
 * whether the fill-light row shows. A flip chosen before capabilities arrive is queued and sent
 * once the query ends, either through the OTAP property API or the PTZ mirror API. An anti-flicker
 * choice updates the label at once and is rolled back if the request fails.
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
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityPictureSetBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.ezplay.EzPlayStatusUtil;
import com.evvetix.model.DeviceCapabilityModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CameraDialog;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import org.json.JSONObject;

/**
 * 画面设置
 */
public class PictureSetActivity extends BaseNewActivity<ActivityPictureSetBinding> {
    private Context mContext = this;
    /**
     * Loading dialog shared by every request on this screen. Callbacks cancel it whether or not
     * their own request showed it.
     */
    private Dialog dialog;
    /**
     * Replaced in initData by the intent extra. It is forwarded unchanged to the cover, scene and
     * fill-light screens.
     */
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();
    private String deviceSerial = "";
    private int channelNo = 0;
    private ApiService apiService = ApiClient.getApiService();
    /**
     * Stays "0" unless the device config returns a value. "0" hides the scene and anti-flicker
     * rows.
     */
    private String support_image_param = "0"; // 画面设置支持参数
    private DeviceConfigModel deviceConfigModel;
    /**
     * The loaded flag becomes true once the capability query ends, whether it succeeds or fails.
     * The requesting flag stops a second query from starting while one is in flight.
     */
    private boolean deviceCapabilityLoaded = false;
    private boolean deviceCapabilityRequesting = false;
    /**
     * True only when the capability list contains ptz_mirror with value "1". When true, flips go
     * through the OTAP property route instead of the PTZ mirror call.
     */
    private boolean otapMirrorSupported = false;
    /**
     * Flip command chosen before capabilities were known. It is null when nothing is waiting.
     */
    private Integer pendingMirrorCommand;

    private String[] flickerData; // 防闪烁类型选择数据
    private String flicker = ""; // 防闪烁类型
    /**
     * Index into flickerData. It also preselects the picker.
     */
    private int flickerType = 0; // 防闪烁类型
    /**
     * These hold the index, value and label from before the last picker choice. setFlicker's
     * failure callback restores them.
     */
    private int previousFlickerType = 0;
    private String previousFlicker = "";
    private CharSequence previousFlickerLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initApi();
    }

    @Override
    protected ActivityPictureSetBinding initBinding() {
        return ActivityPictureSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The extra is required: without it channelModel is null and the next line throws. initApi
        // relies on deviceSerial and channelNo being set here.
        channelModel = (DeviceChannelInfoModel.DataDTO) getIntent().getSerializableExtra("channelModel");
        deviceSerial = channelModel.getDeviceSerial();
        channelNo = channelModel.getChannelNo();

        // The picker offers these strings, and the chosen string itself is sent to the device as
        // the mode.
        flickerData = getResources().getStringArray(R.array.flicker_array);

        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        binding.commonTitle.centerText.setText(getString(R.string.camera_setting_4));
        // This dialog is shown by the mirror requests and cancelled by the mirror and anti-flicker
        // callbacks.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        initClickListeners();

        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        binding.action1.setOnClickListener(v -> toSetPic()); // 封面设置
        binding.action2.setOnClickListener(v -> setHmfz()); // 视频画面翻转
        binding.action4.setOnClickListener(v -> toScene()); // 场景参数
        binding.action7.setOnClickListener(v -> selectFlicker()); // 防闪烁
        binding.action8.setOnClickListener(v -> toFillLight()); // 补光灯
    }

    /**
     * 封面设置
     */
    private void toSetPic() {
        // The cover, scene and fill-light screens each receive the same channel object under the
        // key channelModel.
        Intent intent = new Intent(mContext, CoverSetActivity.class);
        intent.putExtra("channelModel", channelModel);
        startActivity(intent);
    }

    /**
     * 视频画面翻转
     */
    private void setHmfz() {
        // The dialog gets the cached device config, which stays null until deviceConfig's callback
        // has run. A command of -1 is answered with the not-supported toast. Any other value goes
        // to devicePtzMirror (0 up-down, 1 left-right, 2 center).
        CameraDialog.showCameraViewChangeDialog(
                mContext,
                deviceConfigModel,
                new CameraDialog.OnCameraViewChangeListener() {
                    @Override
                    public void onSubmit(int command) {
                        if (command == -1) {
                            CustomToast.showCustomToast(mContext, getString(R.string.mine_device_support), Gravity.CENTER, 0, 0, 0);
                        } else {
                            devicePtzMirror(command);
                        }
                    }
                }
        );
    }

    /**
     * 场景参数
     */
    private void toScene() {
        Intent intent = new Intent(mContext, SceneParamActivity.class);
        intent.putExtra("channelModel", channelModel);
        startActivity(intent);
    }

    /**
     * 补光灯
     */
    private void toFillLight() {
        Intent intent = new Intent(mContext, FillLightActivity.class);
        intent.putExtra("channelModel", channelModel);
        startActivity(intent);
    }

    /**
     * 选择防闪烁
     */
    private void selectFlicker() {
        // Opens a picker preselected at the current index. The lambda parameter shadows the field,
        // which is why the field is written as this.flickerType.
        CommonDialog.showPickerDialog(
                mContext,
                getString(R.string.common_text_51),
                "",
                flickerData,
                flickerType,
                flickerType -> {
                    // Saves the current index, value and displayed label before overwriting them,
                    // so a failed request can restore all three.
                    previousFlickerType = this.flickerType;
                    previousFlicker = flicker;
                    previousFlickerLabel = binding.value7.getText();
                    this.flickerType = flickerType;
                    // The mode sent is the displayed string, so choosing index 1 sends
                    // flickerData[1].
                    flicker = flickerData[flickerType];
                    binding.value7.setText(flicker);
                    setFlicker(flicker);
                }
        );
    }

    /**
     * 接口调用
     */
    private void initApi() {
        // These requests run in parallel, and their callbacks arrive in no fixed order.
        // queryDeviceCapability(null) preloads capabilities without queuing a flip.
        deviceConfig();
        queryDeviceCapability(null);
        getFlicker();
        getFillLightMode(); // 查询灯光模式
    }

    /**
     * 获取设备配置
     */
    private void deviceConfig() {
        EzPlayStatusUtil.deviceConfig(deviceSerial, new EzPlayStatusUtil.DeviceCapacityCallback() {
            @Override
            public void onCapacity(DeviceConfigModel model) {
                // The chained getters expect nested data in the response. A missing
                // support_image_param keeps the previous value.
                if (model.getData().getData().getSupport_image_param() != null) {
                    support_image_param = model.getData().getData().getSupport_image_param();
                }

                deviceConfigModel = model;

                // Both rows follow the same flag: "0" hides them and any other value shows them.
                binding.action4.setVisibility(support_image_param.equals("0") ? View.GONE : View.VISIBLE); // 场景参数
                binding.action7.setVisibility(support_image_param.equals("0") ? View.GONE : View.VISIBLE); // 防闪烁
            }
        });
    }

    /*
     * 设置摄像机镜像翻转
     * command  0 上下  1 左右  2 中心
     */
    private void devicePtzMirror(int command) {
        // Before capabilities are known, the command is queued and the loading dialog is shown.
        // For example, tapping left-right early stores 1, and applyPendingMirrorCommand later
        // sends applyPtzMirror(1).
        if (!deviceCapabilityLoaded) {
            dialog.show();
            queryDeviceCapability(command);
            return;
        }
        applyPtzMirror(command);
    }

    /**
     * 设备能力集
     */
    private void queryDeviceCapability(Integer pendingCommand) {
        // A null argument keeps any command already queued. A new command replaces an older one,
        // so only the latest tap is sent.
        if (pendingCommand != null) {
            pendingMirrorCommand = pendingCommand;
        }
        // If a query is already in flight, its callback will pick up the queued command, so no
        // second request is made.
        if (deviceCapabilityRequesting) {
            return;
        }

        deviceCapabilityRequesting = true;
        DeviceService.getDeviceCapability(deviceSerial, channelNo, new DeviceService.DeviceCapabilityCallback() {
            @Override
            public void onSuccess(DeviceCapabilityModel model) {
                deviceCapabilityRequesting = false;
                deviceCapabilityLoaded = true;
                otapMirrorSupported = hasOtapMirrorCapability(model);
                applyPendingMirrorCommand();
            }

            @Override
            public void onFailure(String msg) {
                // A failure also counts as loaded, so flips fall back to the PTZ mirror API and
                // later taps don't retry the query.
                deviceCapabilityRequesting = false;
                deviceCapabilityLoaded = true;
                otapMirrorSupported = false;
                applyPendingMirrorCommand();
            }
        });
    }

    private boolean hasOtapMirrorCapability(DeviceCapabilityModel model) {
        // A null model, a missing data level or a code other than "200" all count as unsupported.
        if (model == null || !"200".equals(model.getCode()) || model.getData() == null || model.getData().getList() == null) {
            return false;
        }

        for (DeviceCapabilityModel.CapabilityDTO capability : model.getData().getList()) {
            // Null entries are skipped. The first ptz_mirror entry with value "1" makes the result
            // true.
            if (capability != null && "ptz_mirror".equals(capability.getCode()) && "1".equals(capability.getValue())) {
                return true;
            }
        }
        return false;
    }

    private void applyPendingMirrorCommand() {
        Integer command = pendingMirrorCommand;
        if (command == null) {
            return;
        }

        // The queue is cleared before sending, so the command goes out only once. The waiting
        // dialog from devicePtzMirror is closed here, and the chosen route shows its own dialog
        // again.
        pendingMirrorCommand = null;
        if (dialog.isShowing()) {
            dialog.cancel();
        }
        applyPtzMirror(command);
    }

    private void applyPtzMirror(int command) {
        if (otapMirrorSupported) {
            deviceOtapMirror(command);
            return;
        }

        dialog.show();
        // PTZ route. On "200" the toast shows the nested data message, otherwise the top-level
        // message. An exception from a missing field is caught after the dialog closes, so no
        // toast appears in that case.
        DeviceService.devicePtzMirror(channelNo, command, deviceSerial, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();

                try {
                    String code = model.getCode();

                    switch (code) {
                        case "200":
                            CustomToast.showCustomToast(mContext, model.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                dialog.cancel();

                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void deviceOtapMirror(int command) {
        String imageFlipStyle;
        // Maps the command to a flip style. Any value other than 0, 1 or 2 returns without a
        // request or a toast.
        switch (command) {
            case 0:
                imageFlipStyle = "UPDOWN";
                break;
            case 1:
                imageFlipStyle = "LEFTRIGHT";
                break;
            case 2:
                imageFlipStyle = "CENTER";
                break;
            default:
                return;
        }

        try {
            // The name object identifies the property by access token, device, channel index as a
            // string, and the Video, VideoAdjustment and ImageFlip path. The value object turns
            // flipping on with the chosen style.
            JSONObject jsonName = new JSONObject();
            jsonName.put("accessToken", SharedPreferencesUtils.getStringValue(StaticDataUtils.ysAccessToken));
            jsonName.put("deviceSerial", deviceSerial);
            jsonName.put("localIndex", String.valueOf(channelNo));
            jsonName.put("resourceCategory", "Video");
            jsonName.put("domainIdentifier", "VideoAdjustment");
            jsonName.put("propIdentifier", "ImageFlip");

            JSONObject jsonValue = new JSONObject();
            jsonValue.put("enabled", true);
            jsonValue.put("imageFlipStyle", imageFlipStyle);

            dialog.show();
            DeviceService.deviceConfig(
                    apiService,
                    YsApi.DEVICE_OTAP_PROP.api,
                    YsApi.DEVICE_OTAP_PROP.method,
                    jsonName.toString(),
                    jsonValue.toString(),
                    "",
                    "application/json",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            dialog.cancel();
                            // Prefers the meta message from the response and falls back to the
                            // top-level message. A null model gives empty text.
                            String message = model == null ? "" : model.getMsg();
                            if (model != null && model.getData() != null && model.getData().getMeta() != null && model.getData().getMeta().getMessage() != null) {
                                message = model.getData().getMeta().getMessage();
                            }
                            CustomToast.showCustomToast(mContext, message, Gravity.CENTER, 0, 0, 0);
                        }

                        @Override
                        public void onFailure(String msg) {
                            dialog.cancel();
                            CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
                        }
                    }
            );
        } catch (Exception e) {
            // Reached when building the JSON fails. The dialog is cancelled even if it was never
            // shown.
            dialog.cancel();
            e.printStackTrace();
        }
    }

    /**
     * 获取防闪烁参数
     */
    private void getFlicker() {
        try {
            JSONObject json = new JSONObject();
            json.put("deviceSerial", channelModel.getDeviceSerial());

            // Unlike setFlicker, the serial goes in the third payload argument here. Success only
            // cancels the shared loading dialog, and failure is ignored.
            DeviceService.deviceConfig(
                    apiService,
                    YsApi.DEVICE_VIDEO_ANTI_FLICKER_GET.api,
                    YsApi.DEVICE_VIDEO_ANTI_FLICKER_GET.method,
                    "",
                    "",
                    json.toString(),
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            dialog.cancel();

                            try {
                                String code = model.getCode();

                                switch (code) {
                                    case "200":
                                        break;
                                    case "4001":
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String msg) {

                        }
                    }
            );
        } catch (Exception e) {

        }
    }

    /**
     * 设置防闪烁参数
     */
    private void setFlicker(String flicker) {
        try {
            JSONObject json = new JSONObject();
            json.put("deviceSerial", channelModel.getDeviceSerial());
            json.put("mode", flicker);

            // The device serial and the chosen mode go in the second payload argument.
            DeviceService.deviceConfig(
                    apiService,
                    YsApi.DEVICE_VIDEO_ANTI_FLICKER_SET.api,
                    YsApi.DEVICE_VIDEO_ANTI_FLICKER_SET.method,
                    "",
                    json.toString(),
                    "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            dialog.cancel();

                            try {
                                String code = model.getCode();

                                // "200" shows the meta message, "4001" shows nothing, and any
                                // other code shows the top-level message. Only onFailure rolls
                                // back, so a success response with any code keeps the new
                                // selection.
                                switch (code) {
                                    case "200":
                                        CustomToast.showCustomToast(mContext, model.getData().getMeta().getMessage(), Gravity.CENTER, 0, 0, 0);
                                        break;
                                    case "4001":
                                        break;
                                    default:
                                        CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            // Restores the index, value and label saved in selectFlicker, so the
                            // picker and the row match the previous state again.
                            flickerType = previousFlickerType;
                            PictureSetActivity.this.flicker = previousFlicker;
                            binding.value7.setText(previousFlickerLabel);
                            CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
                        }
                    }
            );
        } catch (Exception e) {

        }
    }

    /**
     * 查询灯光模式
     */
    private void getFillLightMode() {
        try {
            JSONObject jsonName = new JSONObject();
            jsonName.put("accessToken", SharedPreferencesUtils.getStringValue(StaticDataUtils.ysAccessToken));
            jsonName.put("key", "NightVision_Model");

            // The request path is built from the device serial and channel. The access token and
            // the NightVision_Model key go in the third payload argument.
            String api = YsApi.formatPath(YsApi.DEVICE_KEY_VALUE_OPERATION_GET, this.deviceSerial, this.channelNo);

            DeviceService.deviceConfig(
                    this.apiService,
                    api,
                    YsApi.DEVICE_KEY_VALUE_OPERATION_GET.method,
                    "",
                    "",
                    jsonName.toString(),
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            try {
                                if ("200".equals(model.getCode())) {
                                    // A graphicType of -1 hides the fill-light row and any other
                                    // value shows it. A non-200 code also hides it. An exception
                                    // from a missing field, or a failure, leaves the visibility
                                    // unchanged.
                                    int graphicType = model.getData().getData().getValueInfo().getGraphicType();
                                    binding.action8.setVisibility(graphicType == -1 ? View.GONE : View.VISIBLE); // 补光灯
                                } else {
                                    binding.action8.setVisibility(View.GONE); // 补光灯
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String msg) {

                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
