/*
 * Static helpers that send device queries and settings requests, then turn the replies into view
 * changes, toasts or callbacks. Most methods build a small JSON body from the device serial and
 * sometimes a channel, then pass it to DeviceService.deviceConfig together with an endpoint and
 * method taken from YsApi. Their success handlers check an outer code of "200" and then the nested
 * data before touching any view. One static apiService, created once from ApiClient, serves every
 * request here. oneClickCall chains a read into a write, and getDeviceStatus can chain into
 * getPowerStatus when a stored preference equals 1. Results go back through the nested callback
 * interfaces at the end of the class, and many failure paths are swallowed or reported as a
 * default value.
 */
package com.evvetix.ezplay;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.YsApi;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.CameraFpActionModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.model.DeviceNvrStatusModel;
import com.evvetix.model.PtzCruiseModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CustomToast;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds no state except the shared apiService; every entry point is static and returns nothing, so
 * results arrive only through views, toasts or the nested callbacks.
 */
public class EzPlayStatusUtil {
    /**
     * Log tag used by the talk-back query; getDeviceStatus logs under the same text, written
     * inline.
     */
    private static final String TALK_TEST_TAG = "对讲测试";
    /**
     * Created once when the class is first loaded, then passed to every DeviceService call here
     * and used directly by getDeviceTalkBackStatus.
     */
    private static ApiService apiService = ApiClient.getApiService();

    /**
     * Requests device capability for one serial. The callback fires only when the outer code is
     * "200" and both nested data levels are non-null. Any other code, a request failure or an
     * exception produces no callback at all, so callers must not wait on it.
     */
    public static void deviceConfig(String serial, final DeviceCapacityCallback deviceCapacityCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceSerial", serial);
            // After the method, three string slots follow; here the JSON body goes in the middle
            // one, while getPowerStatus uses the first slot and getSleep fills the first and
            // third, so each endpoint's slot must be kept as it is.
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_CAPACITY.api,
                    YsApi.DEVICE_CAPACITY.method, "", jsonObject.toString(), "", new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel deviceConfigModel) {
                            try {

                                // Only "200" is acted on; every other code falls into default and
                                // the reply is dropped silently.
                                switch (deviceConfigModel.getCode()) {
                                    case "200":
                                        if (deviceConfigModel != null
                                                && deviceConfigModel.getData() != null && deviceConfigModel.getData().getData() != null) {
                                            deviceCapacityCallback.onCapacity(deviceConfigModel);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String s) {
                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * Toggles touch control for one device channel in two requests: a read of the current
     * parameters, then a write through setOneClickCall. The write updates actionModel and runs
     * refreshCallback on success, and it shows a toast for every outcome.
     */
    public static void oneClickCall(final Context mContext, String deviceSerial, int channelNo,
                                    final CameraFpActionModel actionModel, final Runnable refreshCallback) {
        // The same formatted path, built from serial and channel, serves both the read and the
        // write; only the HTTP method differs (OTAP_VIDEO_CALL_PARAMS versus
        // OTAP_VIDEO_CALL_PARAMS_SET).
        final String api = YsApi.formatPath(YsApi.OTAP_VIDEO_CALL_PARAMS, deviceSerial, channelNo);
        // Read the current touch control state, then write the inverted value
        DeviceService.deviceConfig(apiService, api, YsApi.OTAP_VIDEO_CALL_PARAMS.method, "", "", "",
                new DeviceService.deviceConfigCallback() {
                    @Override
                    public void onSuccess(DeviceConfigModel deviceConfigModel) {
                        // A read reply that fails the layered success check stops here with a
                        // failure toast, and no write is sent.
                        if (!isDeviceConfigSuccess(deviceConfigModel)) {
                            showOneClickCallMessage(mContext, getDeviceConfigMessage(deviceConfigModel), false);
                            return;
                        }
                        // The flag may be null. !Boolean.TRUE.equals(...) maps null to true, true
                        // to false and false to true, so a missing field is treated as currently
                        // off and gets switched on.
                        Boolean touch_ctrl_enabled = getTouchCtrlEnabled(deviceConfigModel);
                        setOneClickCall(mContext, api, !Boolean.TRUE.equals(touch_ctrl_enabled), actionModel, refreshCallback);
                    }

                    @Override
                    public void onFailure(String s) {
                        // A failed read does not abort the toggle: the write goes ahead with
                        // enabled set to true.
                        setOneClickCall(mContext, api, true, actionModel, refreshCallback);
                    }
                });
    }

    /**
     * Prefers the flag in the inner data and falls back to the outer data's flag. Returns null
     * when the model or outer data is missing, or when neither level carries the flag. For
     * example, inner data present with a null flag and an outer flag of false gives false.
     */
    private static Boolean getTouchCtrlEnabled(DeviceConfigModel deviceConfigModel) {
        if (deviceConfigModel == null || deviceConfigModel.getData() == null) {
            return null;
        }
        if (deviceConfigModel.getData().getData() != null && deviceConfigModel.getData().getData().getTouchCtrlEnabled() != null) {
            return deviceConfigModel.getData().getData().getTouchCtrlEnabled();
        }
        return deviceConfigModel.getData().getTouchCtrlEnabled();
    }

    /**
     * Sends {"touchCtrlEnabled": enabled} using the overload that takes an explicit
     * "application/json" content type. The select flag is updated only on success with a non-null
     * actionModel, and refreshCallback runs only inside that same branch, so a null actionModel
     * also means no refresh even when the write succeeds.
     */
    private static void setOneClickCall(final Context mContext, String api, final boolean enabled,
                                        final CameraFpActionModel actionModel, final Runnable refreshCallback) {
        try {
            JSONObject objectBody = new JSONObject();
            objectBody.put("touchCtrlEnabled", enabled);
            DeviceService.deviceConfig(apiService, api, YsApi.OTAP_VIDEO_CALL_PARAMS_SET.method, "", objectBody.toString(), "",
                    "application/json", new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel deviceConfigModel) {
                            boolean success = isDeviceConfigSuccess(deviceConfigModel);
                            if (success && actionModel != null) {
                                actionModel.setSelect(enabled);
                                if (refreshCallback != null) {
                                    refreshCallback.run();
                                }
                            }
                            // The toast appears whether the reply succeeded or not; success only
                            // decides which localized fallback text is used when the server
                            // message is unusable.
                            showOneClickCallMessage(mContext, getDeviceConfigMessage(deviceConfigModel), success);
                        }

                        @Override
                        public void onFailure(String s) {
                            showOneClickCallMessage(mContext, s, false);
                        }
                    });
        } catch (Exception e) {
            // A JSON building error passes a null message, so the localized failure text is shown.
            showOneClickCallMessage(mContext, null, false);
        }
    }

    /**
     * Success needs every level to agree. The outer code must be "200". Missing data counts as
     * success. An inner code, when present, must also be "200", and the meta codeX, when present,
     * must be 200. Example: outer "200", inner code null, codeX 500 gives false; outer "200" with
     * null data gives true.
     */
    private static boolean isDeviceConfigSuccess(DeviceConfigModel deviceConfigModel) {
        if (deviceConfigModel == null || !"200".equals(deviceConfigModel.getCode())) {
            return false;
        }
        if (deviceConfigModel.getData() == null) {
            return true;
        }
        if (deviceConfigModel.getData().getCode() != null && !"200".equals(deviceConfigModel.getData().getCode())) {
            return false;
        }
        return deviceConfigModel.getData().getMeta() == null
                || deviceConfigModel.getData().getMeta().getCodeX() == null
                || deviceConfigModel.getData().getMeta().getCodeX() == 200;
    }

    /**
     * Picks the first usable message in this order: meta moreInfo's "msgDetail" entry, meta
     * message, data msg, then the outer msg. Each of the first three is skipped when null or
     * empty. The outer msg is returned as is and may be null, which showOneClickCallMessage then
     * replaces with localized text.
     */
    private static String getDeviceConfigMessage(DeviceConfigModel deviceConfigModel) {
        if (deviceConfigModel != null && deviceConfigModel.getData() != null) {
            if (deviceConfigModel.getData().getMeta() != null) {
                Object moreInfo = deviceConfigModel.getData().getMeta().getMoreInfo();
                // moreInfo is typed as Object, so it is read as a map only when it actually is
                // one; any other shape is skipped.
                if (moreInfo instanceof Map) {
                    Object msgDetail = ((Map<?, ?>) moreInfo).get("msgDetail");
                    if (msgDetail != null && !msgDetail.toString().isEmpty()) {
                        return msgDetail.toString();
                    }
                }
                if (deviceConfigModel.getData().getMeta().getMessage() != null
                        && !deviceConfigModel.getData().getMeta().getMessage().isEmpty()) {
                    return deviceConfigModel.getData().getMeta().getMessage();
                }
            }
            if (deviceConfigModel.getData().getMsg() != null && !deviceConfigModel.getData().getMsg().isEmpty()) {
                return deviceConfigModel.getData().getMsg();
            }
            return deviceConfigModel.getMsg();
        }
        return deviceConfigModel == null ? null : deviceConfigModel.getMsg();
    }

    private static void showOneClickCallMessage(Context mContext, String message, boolean success) {
        // Fall back to the localized text when the server message is missing or a bare "成功"
        String finalMessage = message == null || message.isEmpty() || success && "成功".equals(message)
                ? mContext.getString(success ? R.string.camera_one_click_call_success : R.string.camera_one_click_call_failed) : message;
        CustomToast.showCustomToast(mContext, finalMessage, Gravity.CENTER, 0, 0, 0);
    }

    /**
     * Queries status for one serial and channel. It shows or hides the disk layout by diskNum > 0,
     * reports that flag to the callback and renders the battery percentage with a matching
     * background icon. It can then chain to getPowerStatus. Every path that is not a full success
     * reports false to a non-null callback: a non-"200" code, missing data, a request failure or
     * an exception.
     */
    public static void getDeviceStatus(final String device, int channelNo, final TextView battry_tv, final LinearLayout disk, final LinearLayout noticeLv,
                                       final DeviceStatusCallback deviceStatusCallback) {
        Log.d("对讲测试", "getDeviceStatus 请求，channelNo=" + channelNo);
        try {
            JSONObject objectBody = new JSONObject();
            objectBody.put("deviceSerial", device);
            objectBody.put("channel", channelNo);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_STATUS_GET.api, YsApi.DEVICE_STATUS_GET.method, "", objectBody.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel deviceConfigModel) {
                    Log.d("对讲测试", "getDeviceStatus 成功，code=" + (deviceConfigModel == null ? "null" : deviceConfigModel.getCode()));
                    try {
                        // A null model maps to "", which falls into default and reports false
                        // instead of throwing.
                        switch (deviceConfigModel == null ? "" : deviceConfigModel.getCode()) {
                            case "200":
                                if (deviceConfigModel != null && deviceConfigModel.getData() != null && deviceConfigModel.getData().getData() != null) {
                                    // Zero or a negative disk count both mean no disk.
                                    boolean diskExist = deviceConfigModel.getData().getData().getDiskNum() > 0;

                                    if (disk != null) {
                                        disk.setVisibility(diskExist ? View.VISIBLE : View.GONE);
                                    }

                                    if (deviceStatusCallback != null) {
                                        // This runs before the battery block, so an exception
                                        // thrown later inside the try still reaches the catch, and
                                        // the callback can then be invoked a second time with
                                        // false.
                                        deviceStatusCallback.onDeviceStatus(diskExist);
                                    }

                                    if (battry_tv != null) {
                                        int battryStatus = deviceConfigModel.getData().getData().getBattryStatus();
                                        // Example bands: -1 hides the view; 0 through 20 use the
                                        // low icon and show noticeLv; 21–40, 41–60 and 61–80 each
                                        // get their own icon; 81–99 another; exactly 100 the full
                                        // icon. So 35 gives battry2_2, and 20 also shows the
                                        // notice.
                                        if (battryStatus == -1) {
                                            battry_tv.setVisibility(View.GONE);

                                        } else {
                                            battry_tv.setVisibility(View.VISIBLE);
                                            battry_tv.setText(battryStatus + "");
                                            battry_tv.setTextColor(Color.parseColor("#ffffff"));
                                            // Zero and 1–20 set the same icon and notice; they are
                                            // only split into two branches.
                                            if (battryStatus == 0) {
                                                noticeLv.setVisibility(View.VISIBLE);
                                                battry_tv.setBackgroundResource(R.mipmap.battry2_1);
                                            } else if (battryStatus > 0 && battryStatus <= 20) {
                                                noticeLv.setVisibility(View.VISIBLE);
                                                battry_tv.setBackgroundResource(R.mipmap.battry2_1);
                                            } else if (battryStatus > 20 && battryStatus <= 40) {
                                                battry_tv.setBackgroundResource(R.mipmap.battry2_2);
                                            } else if (battryStatus > 40 && battryStatus <= 60) {
                                                battry_tv.setBackgroundResource(R.mipmap.battry2_3);
                                            } else if (battryStatus > 60 && battryStatus <= 80) {
                                                battry_tv.setBackgroundResource(R.mipmap.battry2_4);
                                            } else if (battryStatus > 80 && battryStatus < 100) {
                                                battry_tv.setBackgroundResource(R.mipmap.battry2_5);
                                            } else if (battryStatus == 100) {
                                                battry_tv.setBackgroundResource(R.mipmap.battry2_6);
                                            } else {
                                                battry_tv.setVisibility(View.GONE);
                                            }

                                        }
                                        // The power-status lookup runs for any level other than
                                        // -1, including out-of-range levels that were just hidden.
                                        // It happens only when the stored int under
                                        // cameraStatusBattery equals 1, and its later reply may
                                        // replace the background set above.
                                        if (battryStatus != -1) {
                                            if (SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusBattery) == 1) {
                                                getPowerStatus(device, battry_tv);
                                            }
                                        }
                                    }
                                } else {
                                    if (battry_tv != null) {
                                        battry_tv.setVisibility(View.GONE);
                                    }
                                    if (deviceStatusCallback != null) {
                                        deviceStatusCallback.onDeviceStatus(false);
                                    }
                                }
                                break;
                            // "4001" is handled exactly like default; it is listed separately but
                            // adds no distinct behaviour.
                            case "4001":
                                if (deviceStatusCallback != null) {
                                    deviceStatusCallback.onDeviceStatus(false);
                                }
                                break;
                            default:
                                if (deviceStatusCallback != null) {
                                    deviceStatusCallback.onDeviceStatus(false);
                                }
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (deviceStatusCallback != null) {
                            deviceStatusCallback.onDeviceStatus(false);
                        }
                    }
                }

                @Override
                public void onFailure(String s) {
                    Log.e("对讲测试", "getDeviceStatus 失败，error=" + s);
                    if (deviceStatusCallback != null) {
                        deviceStatusCallback.onDeviceStatus(false);
                    }
                }
            });
        } catch (Exception e) {
            Log.e("对讲测试", "getDeviceStatus 请求异常", e);
            if (deviceStatusCallback != null) {
                deviceStatusCallback.onDeviceStatus(false);
            }
        }
    }

    /**
     * Asks whether the channel is linked to an NVR, sending a param map built by
     * ApiClient.createParam and an "authority" header. The work runs on the io scheduler and the
     * result arrives on the Android main thread. Device talk-back is the opposite of the NVR flag,
     * and it defaults to true whenever the answer is incomplete or the request errors.
     */
    public static void getDeviceTalkBackStatus(String deviceSerial, int channelNo, final DeviceTalkBackStatusCallback deviceTalkBackStatusCallback) {
        Log.d(TALK_TEST_TAG, "查询设备 NVR 关联状态，channelNo=" + channelNo);
        Map<String, Object> map = new HashMap<>();
        map.put("deviceSerial", deviceSerial);
        map.put("channelNo", channelNo);
        Map<String, Object> objectMap = ApiClient.createParam(map);
        Map<String, String> headMap = new HashMap<>();
        headMap.put("authority", "camera:dj");
        apiService.devicesChannelIsNvr(objectMap, headMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DeviceNvrStatusModel>() {
                    // The Disposable is not kept, so nothing here can cancel the request once it
                    // has been subscribed.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(DeviceNvrStatusModel deviceNvrStatusModel) {
                        // Starts as true, and only a "200" reply with a non-null isNvr overrides
                        // it. Example: isNvr true gives false; isNvr null leaves true.
                        boolean isDeviceTalkBack = true;
                        if (deviceNvrStatusModel != null
                                && "200".equals(deviceNvrStatusModel.getCode())
                                && deviceNvrStatusModel.getData() != null
                                && deviceNvrStatusModel.getData().getIsNvr() != null) {
                            isDeviceTalkBack = !deviceNvrStatusModel.getData().getIsNvr();
                        }
                        Log.d(TALK_TEST_TAG, "设备 NVR 关联状态返回，code=" + (deviceNvrStatusModel == null ? "null" : deviceNvrStatusModel.getCode())
                                + ", isNvr=" + (deviceNvrStatusModel == null || deviceNvrStatusModel.getData() == null ? "null" : deviceNvrStatusModel.getData().getIsNvr())
                                + ", isDeviceTalkBack=" + isDeviceTalkBack);
                        if (deviceTalkBackStatusCallback != null) {
                            deviceTalkBackStatusCallback.onDeviceTalkBack(isDeviceTalkBack);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TALK_TEST_TAG, "查询设备 NVR 关联状态异常，默认使用设备对讲", e);
                        if (deviceTalkBackStatusCallback != null) {
                            deviceTalkBackStatusCallback.onDeviceTalkBack(true);
                        }
                    }
                });
    }

    /**
     * Refines the battery view with the device's power status, sent as JSON in the first string
     * slot. "1" sets battry_7, while "3" or "4" set battry_8; both clear the text so only the icon
     * shows. Other values leave the view as it is. A null valueInfo or powerStatus throws inside
     * the try and is only printed, and a request failure is ignored.
     */
    public static void getPowerStatus(String device, final TextView battry_tv) {
        try {
            JSONObject objectBody = new JSONObject();
            objectBody.put("deviceSerial", device);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_POWER_STATUS_GET.api, YsApi.DEVICE_POWER_STATUS_GET.method, objectBody.toString(), "", "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel deviceConfigModel) {
                    try {
                        switch (deviceConfigModel.getCode()) {
                            case "200":
                                if (deviceConfigModel != null
                                        && deviceConfigModel.getData() != null && deviceConfigModel.getData().getData() != null) {
                                    String powerStatus = deviceConfigModel.getData().getData().getValueInfo().getPowerStatus();
                                    switch (powerStatus) {
                                        case "1":
                                            battry_tv.setBackgroundResource(R.mipmap.battry_7);
                                            battry_tv.setText("");

                                            break;
                                        case "3":
                                        case "4":
                                            battry_tv.setBackgroundResource(R.mipmap.battry_8);
                                            battry_tv.setText("");
                                            break;
                                    }

                                }
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String s) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Reads the cloud storage state for a serial and channel. A status of 1 shows the cloud
     * layout, and any other value hides it. The callback receives the raw status, or -1 when the
     * code is not "200" or the data is missing. A request failure or an exception inside the
     * handler produces no callback.
     */
    public static void getCloudInfo(String device, int channelNo, final LinearLayout cloud, final getCloudInfoCallback getCloudInfoCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceSerial", device);
            jsonObject.put("channel", channelNo);
            DeviceService.deviceConfig(apiService, YsApi.CLOUD_STORAGE_DEVICE_INFO.api, YsApi.CLOUD_STORAGE_DEVICE_INFO.method, "", jsonObject.toString(), "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel deviceConfigModel) {
                            try {
                                switch (deviceConfigModel.getCode()) {
                                    case "200":
                                        if (deviceConfigModel != null
                                                && deviceConfigModel.getData() != null
                                                && deviceConfigModel.getData().getData() != null) {
                                            if (cloud != null) {
                                                cloud.setVisibility(deviceConfigModel.getData().getData().getStatus() == 1 ? View.VISIBLE : View.GONE);
                                            }
                                            if (getCloudInfoCallback != null) {
                                                getCloudInfoCallback.onStatus(deviceConfigModel.getData().getData().getStatus());
                                            }
                                        } else {
                                            if (getCloudInfoCallback != null) {
                                                getCloudInfoCallback.onStatus(-1);
                                            }
                                        }
                                        break;
                                    default:
                                        if (getCloudInfoCallback != null) {
                                            getCloudInfoCallback.onStatus(-1);
                                        }
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String s) {

                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * Shows a signal icon and the raw signal text for a device. A null or "-1" signal hides both
     * views. Codes other than "200" have no case, so the views stay as they were.
     */
    public static void getDeviceInfo(String device, final ImageView signal, final TextView signalTv) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceSerial", device);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_INFO.api, YsApi.DEVICE_INFO.method, "", jsonObject.toString(), "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel deviceConfigModel) {
                            try {
                                switch (deviceConfigModel.getCode()) {
                                    case "200":
                                        if (deviceConfigModel == null || deviceConfigModel.getData() == null
                                                || deviceConfigModel.getData().getData() == null) {
                                            signal.setVisibility(View.GONE);
                                            signalTv.setVisibility(View.GONE);
                                            return;
                                        }
                                        String signalValue = deviceConfigModel.getData().getData().getSignal();
                                        String netType = deviceConfigModel.getData().getData().getNetType();
                                        if (signalValue == null || signalValue.equals("-1")) {
                                            signal.setVisibility(View.GONE);
                                            signalTv.setVisibility(View.GONE);
                                            return;
                                        }
                                        try {
                                            // Strips "%" and trims before parsing, so "75%"
                                            // becomes 75; text that is not numeric lands in the
                                            // NumberFormatException branch and hides both views.
                                            int signalLevel = Integer.parseInt(signalValue.replace("%", "").trim());
                                            int signalRes;
                                            // "wire" always uses one fixed icon whatever the
                                            // level; "wireless" uses the Wi-Fi table, and any
                                            // other value uses the mobile table.
                                            switch (netType) {
                                                case "wire":
                                                    signalRes = R.mipmap.lien_1;
                                                    break;
                                                case "wireless":
                                                    signalRes = getWifiSignalRes(signalLevel);
                                                    break;
                                                default:
                                                    signalRes = getMobileSignalRes(signalLevel);
                                                    break;
                                            }
                                            // A resource id of 0 means the level fell outside
                                            // 0–100 in the chosen table, so both views are hidden.
                                            if (signalRes != 0) {
                                                signal.setVisibility(View.VISIBLE);
                                                signal.setBackgroundResource(signalRes);
                                                signalTv.setVisibility(View.VISIBLE);
                                                // The text shows the original string, including any
                                                // "%" suffix, not the parsed number.
                                                signalTv.setText(signalValue);
                                            } else {
                                                signal.setVisibility(View.GONE);
                                                signalTv.setVisibility(View.GONE);
                                            }
                                        } catch (NumberFormatException e1) {
                                            signal.setVisibility(View.GONE);
                                            signalTv.setVisibility(View.GONE);
                                        }
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String s) {

                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * Maps a level to a Wi-Fi icon: 0 gives wifi5, 1–33 wifi4, 34–66 wifi3, 67–99 wifi2 and
     * exactly 100 wifi1. Example: 50 gives wifi3. Negative levels or levels above 100 return 0,
     * which the caller treats as hide.
     */
    private static int getWifiSignalRes(int signalLevel) {
        if (signalLevel == 0) {
            return R.mipmap.wifi5;
        } else if (signalLevel > 0 && signalLevel <= 33) {
            return R.mipmap.wifi4;
        } else if (signalLevel > 33 && signalLevel <= 66) {
            return R.mipmap.wifi3;
        } else if (signalLevel > 66 && signalLevel <= 99) {
            return R.mipmap.wifi2;
        } else if (signalLevel == 100) {
            return R.mipmap.wifi1;
        }
        return 0;
    }

    /**
     * Uses the same bands as the Wi-Fi table but with the signal icon set; 0 is returned outside
     * 0–100.
     */
    private static int getMobileSignalRes(int signalLevel) {
        if (signalLevel == 0) {
            return R.mipmap.signal5;
        } else if (signalLevel > 0 && signalLevel <= 33) {
            return R.mipmap.signal4;
        } else if (signalLevel > 33 && signalLevel <= 66) {
            return R.mipmap.signal3;
        } else if (signalLevel > 66 && signalLevel <= 99) {
            return R.mipmap.signal2;
        } else if (signalLevel == 100) {
            return R.mipmap.signal1;
        }
        return 0;
    }

    /**
     * Queries a video switch status, sending the serial in the first string slot and {"type": 21}
     * in the third. onSleep receives the whole model only when the outer code is "200" and the
     * meta codeX is 200. Any other outer code toasts the outer msg. A "200" reply whose codeX is
     * not 200 produces neither a callback nor a toast.
     */
    public static void getSleep(Context mContext, String deviceSerial, final SleepCallback sleepCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceSerial", deviceSerial);
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("type", 21);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_VIDEO_SWITCH_STATUS_GET.api,
                    YsApi.DEVICE_VIDEO_SWITCH_STATUS_GET.method, jsonObject.toString(), "",
                    jsonObject1.toString(), new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel deviceConfigModel) {
                            try {
                                switch (deviceConfigModel.getCode()) {
                                    case "200":
                                        if (deviceConfigModel.getData().getMeta().getCodeX() == 200) {
                                            sleepCallback.onSleep(deviceConfigModel);
                                        }
                                        break;
                                    default:
                                        CustomToast.showCustomToast(mContext, deviceConfigModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String s) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads whether automatic cruise is on for a preset index, using a literal path and "GET"
     * instead of a YsApi entry. Success is reported as (true, "1", enable) only when the outer
     * code is "200" and the meta code is 200. A request failure, a JSON error or any other code
     * reports (false, "0", false). An exception inside the success handler is only printed, and no
     * callback follows.
     */
    public static void getCruiseAutoSwitch(Context mContext, String deviceSerial, int localIndex,
                                           final CruiseAutoCallback callback) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("deviceSerial", deviceSerial);
            obj.put("localIndex", localIndex);

            DeviceService.getPtzCruiseAutoSwitch(apiService,
                    "/api/v3/device/ptz/cruise/auto/switch", "GET",
                    obj.toString(), "", "",
                    new DeviceService.getPtzCruiseAutoSwitchCallback() {
                        @Override
                        public void onSuccess(PtzCruiseModel ptzCruiseModel) {
                            try {
                                switch (ptzCruiseModel.getCode()) {
                                    case "200":
                                        if (ptzCruiseModel.getData().getMeta().getCode() == 200) {
                                            callback.onStatus(true, "1", ptzCruiseModel.getData().getData().getEnable());
                                        } else {
                                            callback.onStatus(false, "0", false);
                                        }
                                        break;
                                    default:
                                        callback.onStatus(false, "0", false);
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String s) {
                            callback.onStatus(false, "0", false);
                        }
                    });

        } catch (Exception e) {
            callback.onStatus(false, "0", false);
            e.printStackTrace();
        }
    }

    /**
     * Receives the full reply, but only when both the outer code and the meta codeX signal
     * success.
     */
    public interface SleepCallback {
        void onSleep(DeviceConfigModel deviceConfigModel);
    }

    /**
     * The status is the server's raw value, or -1 when the code is not "200" or the data is
     * missing.
     */
    public interface getCloudInfoCallback {
        void onStatus(int status);
    }

    /**
     * diskExist is true only for a complete "200" reply with a positive disk count; every failure
     * path passes false.
     */
    public interface DeviceStatusCallback {
        void onDeviceStatus(boolean diskExist);
    }

    /**
     * true means use device talk-back, and it is also the default when the query errors or the
     * reply is incomplete.
     */
    public interface DeviceTalkBackStatusCallback {
        void onDeviceTalkBack(boolean isDeviceTalkBack);
    }

    /**
     * Called only when the reply code is "200" and both nested data levels are present.
     */
    public interface DeviceCapacityCallback {
        void onCapacity(DeviceConfigModel deviceConfigModel);
    }

    public interface CruiseAutoCallback {
        /**
         * msg is "1" on success and "0" on every failure; isAutoCruise is false whenever success
         * is false.
         */
        void onStatus(boolean success, String msg, boolean isAutoCruise);
    }
}
