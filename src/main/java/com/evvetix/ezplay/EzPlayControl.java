/*
 * Static helpers for a playing EZPlayer and for the device sleep setting. setSleep shows a loading
 * dialog and sends the serial in the header and the type and enable values in the body through
 * DeviceService.deviceConfig. It then toasts the reply and calls back only when the reply confirms
 * the change.
 */
package com.evvetix.ezplay;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import com.evvetix.R;
import com.evvetix.common.YsApi;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.videogo.openapi.EZPlayer;

import org.json.JSONObject;

public class EzPlayControl {

    /**
     * Set once when the class loads and shared by every call.
     */
    private static ApiService apiService;

    static {
        apiService = ApiClient.getApiService();
    }

    //开关声音
    public static void toggleSound(EZPlayer ezControl, int isSound) {
        // Only 1 opens sound; any other value closes it.
        if (isSound == 1) {
            ezControl.openSound();
        } else {
            ezControl.closeSound();
        }
    }

    /**
     * 设置设备休眠
     */
    public static void setSleep(Context mContext, String snCode, int enable, setSleepCallback callback) {
        // A new dialog is made on each call and may be null, hence the checks before show and
        // cancel.
        Dialog dialog = CommonDialog.showLoadingDialog(mContext, mContext.getString(R.string.device_setting_in_progress));
        if (dialog != null) {
            dialog.show();
        }
        try {
            JSONObject headerObject = new JSONObject();
            headerObject.put("deviceSerial", snCode);

            JSONObject paramsObject = new JSONObject();
            paramsObject.put("type", 21);
            paramsObject.put("enable", enable);

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_VIDEO_SWITCH_STATUS_SET.api, YsApi.DEVICE_VIDEO_SWITCH_STATUS_SET.method, headerObject.toString(), paramsObject.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel model) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    try {
                        // An outer "200" shows the meta message, but the callback runs only if
                        // meta codeX is also 200. "4001" shows nothing and skips the callback, and
                        // any other code shows the reply message.
                        switch (model.getCode()) {
                            case "200":
                                CustomToast.showCustomToast(mContext, model.getData().getMeta().getMessage(), Gravity.CENTER, 0, 0, 0);
                                if (model.getData().getMeta().getCodeX() == 200) {
                                    // callback is called without a null check, so callers must
                                    // pass one; it receives the enable value that was sent.
                                    callback.onSuccess(enable);
                                }
                                break;
                            case "4001":
                                break;
                            default:
                                CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    // Failures toast the raw error text and never call back.
                    CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the enable value sent with a confirmed sleep change.
     */
    public interface setSleepCallback {
        void onSuccess(int enable);
    }
}
