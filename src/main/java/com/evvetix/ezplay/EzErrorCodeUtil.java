/*
 * Turns a playback error code, or any key, into text from a string resource named error_code_ plus
 * the key, falling back to a generic message that contains the key. Also sends a device validate
 * code update and shows only non-success replies.
 */
package com.evvetix.ezplay;

import android.content.Context;
import android.view.Gravity;

import com.evvetix.R;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CustomToast;

public class EzErrorCodeUtil {

    /**
     * 获取视频错误码
     */
    public static String getErrorText(Context mContext, int errorCode) {
        // E.g. error code 400 looks up the resource error_code_400.
        return getTextByKey(mContext, ""+errorCode);
    }

    public static String getTextByKey(Context mContext, String key, Object... args) {
        try {
            // getIdentifier returns 0 when no such resource exists, which selects the fallback
            // text with the key filled in.
            int resId = mContext.getResources().getIdentifier("error_code_"+key, "string", mContext.getPackageName());
            if (resId == 0) {
                return mContext.getString(R.string.camera_play_fail_code, key);
            } else {
                // The args fill the resource's format placeholders; if the text needs more
                // arguments than given, String.format throws and the catch returns an empty
                // string.
                return String.format(mContext.getString(resId), args);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 修改设备验证码
     */
    public static void updateValidateCode(Context mContext, String deviceSerial, String validateCode) {
        DeviceService.updateValidateCode(deviceSerial, validateCode, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    // Only a code other than "200" is shown, as the server message; a request
                    // failure shows nothing.
                    switch (model.getCode()){
                        case "200":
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

            }
        });
    }



}
