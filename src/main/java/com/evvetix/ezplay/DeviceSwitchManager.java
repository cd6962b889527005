/*
 * Reads and changes on/off settings of one device through DeviceService.deviceConfig and reports
 * results to an OnSwitchCallback instead of touching views, although the set calls do show toasts
 * and a loading dialog. Callers first pass the serial and channel to setDeviceInfo. They then call
 * getSwitchStatus to learn whether a switch is supported and its current state, and
 * setSwitchStatus or setDeviceDefence to change it. Get and set requests go through
 * requestSwitchConfig. The type "sbgl:spgl:rxzz" uses its own methods, carries the serial in the
 * header and is judged by a different reply field.
 */
package com.evvetix.ezplay;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import androidx.core.util.Consumer;

import com.evvetix.R;
import com.evvetix.common.YsApi;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import org.json.JSONObject;

/**
 * 设备开关管理工具类，负责：1.校验开关是否支持；2.获取开启/关闭状态；3.切换开关状态
 * 不直接操作UI，通过回调返回结果，由外部更新UI
 */
public class DeviceSwitchManager {
    /**
     * Static, so one ApiService is shared by all instances and fetched when the class loads.
     */
    private static ApiService apiService = ApiClient.getApiService();
    private Context mContext;
    /**
     * Created once in the constructor and reused: the set calls show it, and each of their
     * outcomes cancels it.
     */
    private Dialog dialog;
    private OnSwitchCallback callback; // 外部回调

    /**
     * Both stay null and 0 until setDeviceInfo is called; requests read whatever values they hold
     * at call time.
     */
    private String deviceSerial; // 设备序列号（外部传入）
    private int channelNo; // 通道号（外部传入）

    /**
     * 开关结果回调接口
     */
    public interface OnSwitchCallback {
        /**
         * GET操作结果：开关是否支持
         * @param type 开关类型
         * @param isSupport 是否支持（true=支持，false=不支持）
         */
        void onSwitchSupportChanged(String type, boolean isSupport);

        /**
         * 开关状态变化
         * @param type 开关类型
         * @param isOpen true=开启，false=关闭
         */
        void onSwitchStatusChanged(String type, boolean isOpen);

        /**
         * 操作失败（GET/SET通用）
         * @param type 开关类型
         * @param msg 错误信息
         */
        void onError(String type, String msg);
    }

    /**
     * 构造函数：接收上下文、回调
     */
    public DeviceSwitchManager(Context context, OnSwitchCallback callback) {
        this.mContext = context;
        this.callback = callback;
        // 初始化加载弹窗
        dialog = CommonDialog.showLoadingDialog(context, context.getString(R.string.device_setting_in_progress));
    }

    /**
     * 初始化设备信息（传入设备序列号、通道号）
     */
    public void setDeviceInfo(String deviceSerial, int channelNo) {
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
    }

    /**
     * 获取开关状态 + 校验是否支持
     * @param api API路径
     * @param type 开关类型
     * @param supportFlagUpdater "是否支持"标记更新回调
     */
    public void getSwitchStatus(String api, String type, Consumer<Boolean> supportFlagUpdater) {
        // The caller's api path is used with a method chosen here. supportFlagUpdater is called
        // without a null check and must be non-null, while callback may be null.
        try {
            String method = YsApi.DEVICE_SCENE_SWITCH_STATUS.method;
            JSONObject headerObj = null;
            JSONObject bodyObj;

            // 人体跟踪参数放头部，其他开关放表单
            if (type.equals("sbgl:spgl:rxzz")) {
                // For this type the serial goes in the header with no body; every other type sends
                // only the serial in the body, with no channel number.
                method = YsApi.DEVICE_SWITCH_HUMAN_TRACK_GET.method;
                headerObj = new JSONObject();
                headerObj.put("deviceSerial", deviceSerial);
                bodyObj = null;
            } else {
                bodyObj = new JSONObject();
                bodyObj.put("deviceSerial", deviceSerial);
            }

            requestSwitchConfig(api, type, method, headerObj, bodyObj, model -> {
                try {
                    // An outer "200" means the request went through; support then depends on an
                    // inner code, meta codeX 200 for "sbgl:spgl:rxzz" and the data code string
                    // "200" for the rest.
                    if ("200".equals(model.getCode())) {
                        boolean isSupport = false;
                        // E.g. an outer "200" with meta codeX 500 for the special type gives
                        // isSupport false, so only onSwitchSupportChanged(type, false) is sent.
                        if (type.equals("sbgl:spgl:rxzz") && model.getData().getMeta().getCodeX() == 200) {
                            isSupport = true;
                        } else if (!type.equals("sbgl:spgl:rxzz") && "200".equals(model.getData().getCode())) {
                            isSupport = true;
                        }

                        // 1. 更新"是否支持"标记
                        supportFlagUpdater.accept(isSupport);
                        // 2. 回调支持状态给外部
                        if (callback != null) {
                            callback.onSwitchSupportChanged(type, isSupport);
                            // 支持时顺便回调初始状态
                            if (isSupport) {
                                // The current state is read only for supported switches: enable 1
                                // is open, any other value closed. If this read throws after the
                                // flag was set to true, the catch below sets it back to false and
                                // reports onError.
                                boolean isOpen = model.getData().getData().getEnable() == 1;
                                callback.onSwitchStatusChanged(type, isOpen);
                            }
                        }
                    } else {
                        // 接口返回非200，默认不支持
                        supportFlagUpdater.accept(false);
                        // A non-200 outer code counts as unsupported, not as an error.
                        if (callback != null) {
                            callback.onSwitchSupportChanged(type, false);
                        }
                    }
                } catch (Exception e) {
                    // 解析异常，默认不支持
                    e.printStackTrace();
                    // Parse failures clear the flag and go to onError with a fixed message instead
                    // of onSwitchSupportChanged.
                    supportFlagUpdater.accept(false);
                    if (callback != null) {
                        callback.onError(type, mContext.getString(R.string.device_parse_switch_status_fail));
                    }
                }
            }, errorMsg -> {
                // 请求失败，默认不支持
                supportFlagUpdater.accept(false);
                // Request failures pass the raw error message to onError.
                if (callback != null) {
                    callback.onError(type, errorMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown before or while the request is sent end here with a fixed message.
            supportFlagUpdater.accept(false);
            if (callback != null) {
                callback.onError(type, mContext.getString(R.string.device_get_switch_status_fail));
            }
        }
    }



    /**
     * 切换开关状态（set操作，核心逻辑）
     * @param api API路径
     * @param type 开关类型
     * @param enable set值：0=关闭，1=开启
     */
    public void setSwitchStatus(String api, String type, int enable) {
        // Shown before the try so that every outcome below, whether success, failure or exception,
        // cancels it.
        dialog.show(); // 显示加载中
        try {
            // 区分人体跟踪和其他开关（参数拆分位置不同）
            JSONObject bodyObj = new JSONObject();
            String method = YsApi.DEVICE_SCENE_SWITCH_SET.method;
            JSONObject headerObj = null;

            // For the special type the serial goes in the header and only enable in the body, with
            // no channel number; other types carry serial, enable and channelNo in the body.
            if (type.equals("sbgl:spgl:rxzz")) {
                method = YsApi.DEVICE_SWITCH_HUMAN_TRACK_SET.method;
                headerObj = new JSONObject();
                headerObj.put("deviceSerial", deviceSerial);
                bodyObj.put("enable", enable);
            } else {
                bodyObj.put("deviceSerial", deviceSerial);
                bodyObj.put("enable", enable);
                bodyObj.put("channelNo", channelNo);
            }

            // 执行set请求
            requestSwitchConfig(api, type, method, headerObj, bodyObj, model -> {
                // Cancelled before parsing, so the dialog closes even if reading the reply throws.
                dialog.cancel(); // 取消加载
                try {
                    if ("200".equals(model.getCode())) {
                        // 回调开关状态变化
                        if (callback != null) {
                            // Reports the requested value, not one read back from the device.
                            callback.onSwitchStatusChanged(type, enable == 1); // enable=1开启
                        }
                        // 提示设置结果（人体跟踪取meta消息）
                        String toastMsg = type.equals("sbgl:spgl:rxzz") ? model.getData().getMeta().getMessage() : model.getData().getMsg();
                        // The toast text comes from meta.message for the special type and from
                        // data.msg for the others.
                        CustomToast.showCustomToast(mContext, toastMsg, Gravity.CENTER, 0, 0, 0);
                    } else {
                        // 返回失败，提示错误并回调
                        CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                        // A non-200 outer code both toasts and reports the reply message.
                        if (callback != null) {
                            callback.onError(type, model.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // Parse errors report a fixed message through onError without a toast.
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(type, mContext.getString(R.string.device_set_switch_status_fail));
                    }
                }
            }, errorMsg -> {
                // 请求失败，取消加载并回调
                dialog.cancel();
                // The failure toast puts the error text into the device_set_fail format string.
                CustomToast.showCustomToast(mContext, mContext.getString(R.string.device_set_fail, errorMsg), Gravity.CENTER, 0, 0, 0);
                if (callback != null) {
                    callback.onError(type, errorMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions before or while sending also cancel the dialog.
            dialog.cancel();
            if (callback != null) {
                callback.onError(type, mContext.getString(R.string.device_set_switch_status_fail));
            }
        }
    }

    /**
     * 设置设备布防/撤防状态
     * @param status 布防状态（2=布防）
     */
    public void setDeviceDefence(int status) {
        // As in setSwitchStatus, the dialog is shown before the try and cancelled on every
        // outcome.
        dialog.show(); // 显示加载中
        try {
            JSONObject paramObj = new JSONObject();
            paramObj.put("deviceSerial", deviceSerial);
            paramObj.put("status", status);

            // Uses the fixed DEVICE_DEFENCE path and method with an empty header; serial and
            // status go in the body.
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_DEFENCE.api, YsApi.DEVICE_DEFENCE.method, "", paramObj.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel model) {
                    dialog.cancel();
                    try {
                        if ("200".equals(model.getCode())) {
                            if(callback != null){
                                // Only status 2 maps to open, and any other value is reported as
                                // closed; the type key "sbgl:spgl:defense" is fixed here.
                                callback.onSwitchStatusChanged("sbgl:spgl:defense", status == 2); // 2=布防，对应isOpen=true
                            }
                            CustomToast.showCustomToast(mContext, model.getData().getMsg(), Gravity.CENTER, 0, 0, 0);
                        } else {
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            if(callback != null){
                                callback.onError("sbgl:spgl:defense", model.getMsg());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if(callback != null){
                            callback.onError("sbgl:spgl:defense", mContext.getString(R.string.device_set_defense_fail));
                        }
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    dialog.cancel();
                    CustomToast.showCustomToast(mContext, mContext.getString(R.string.device_set_fail, errorMsg), Gravity.CENTER, 0, 0, 0);
                    if(callback != null){
                        callback.onError("sbgl:spgl:defense", errorMsg);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dialog.cancel();
            if(callback != null){
                callback.onError("sbgl:spgl:defense", mContext.getString(R.string.device_set_defense_fail));
            }
        }
    }

    /**
     * 公共请求方法（get/set通用，封装DeviceService.deviceConfig）
     * @param api API路径
     * @param type 开关类型
     * @param method 请求方法
     * @param headerParams 头部参数（人体跟踪用）
     * @param formParams 表单参数
     * @param successCallback 成功回调
     * @param failCallback 失败回调
     */
    private void requestSwitchConfig(String api, String type, String method, JSONObject headerParams, JSONObject formParams, Consumer<DeviceConfigModel> successCallback, Consumer<String> failCallback) {
        // 参数转字符串，空参数传空串
        String headerStr = headerParams != null ? headerParams.toString() : "";
        String formStr = formParams != null ? formParams.toString() : "";

        // Null header or form parameters become empty strings, and the last argument is always an
        // empty string. Replies and errors go unchanged to the two consumers, which are called
        // without null checks.
        DeviceService.deviceConfig(apiService, api, method, headerStr, formStr, "", new DeviceService.deviceConfigCallback() {
            @Override
            public void onSuccess(DeviceConfigModel configModel) {
                successCallback.accept(configModel);
            }

            @Override
            public void onFailure(String errorMsg) {
                failCallback.accept(errorMsg);
            }
        });
    }

    /**
     * 释放资源
     */
    public void release() {
        // Only the dialog is dismissed; nothing here cancels a request already sent.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
