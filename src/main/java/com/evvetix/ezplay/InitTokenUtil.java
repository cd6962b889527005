/*
 * Obtains an access token for the camera SDK and initialises the SDK before reporting the token. A
 * non-zero tpp_id goes through DeviceService.getYs7AccessToken, whose response already carries the
 * plain token and its app key. Zero goes through DeviceService.devicesEzToken, where the token is
 * decoded first. Both paths report through one OnTokenCallback, and a null callback is allowed:
 * the SDK is still initialised but nothing is reported.
 */
package com.evvetix.ezplay;

import android.content.Context;

import com.evvetix.common.Contacts;
import com.evvetix.common.EzUtils;
import com.evvetix.common.SHA256Util;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.EzTokenModel;
import com.evvetix.model.YsAccessTokenModel;
import com.evvetix.service.DeviceService;

/**
 * 类描述： 萤石token获取工具类
 */
public class InitTokenUtil {
    /**
     * 萤石token获取回调接口
     */
    public interface OnTokenCallback {
        /**
         * 获取token成功
         * @param token 萤石token
         */
        void onSuccess(String token);
        /**
         * 获取token失败
         * @param errorMsg 错误信息
         */
        void onFailure(String errorMsg);
    }


    /**
     * 获取token方式
     * @param context 上下文
     * @param tpp_id  为 0 时使用默认token接口
     * @param callback 回调接口
     */
    public void devicesEzToken(Context context,int tpp_id,OnTokenCallback callback) {
        // Any non-zero tpp_id, negative ones included, selects the third-party token interface.
        if(tpp_id != 0) {
            DeviceService.getYs7AccessToken(tpp_id, "camera", new DeviceService.getYs7AccessTokenCallback() {
                @Override
                public void onSuccess(YsAccessTokenModel ysAccessTokenModel) {
                    try {
                        String code = ysAccessTokenModel.getCode();
                        // A response code other than the string "200" is reported as failure with
                        // the server's message. A null code makes the string switch throw
                        // NullPointerException, which the catch below turns into onFailure.
                        switch (code) {
                            case "200":
                                String token = ysAccessTokenModel.getData().getToken();
                                // The SDK is initialised before onSuccess, so a callback that
                                // starts playback finds the SDK already set up with this token.
                                EzUtils.initEZOpenSDK(ysAccessTokenModel.getData().getAppKey(),token);
                                if (callback != null) {
                                    callback.onSuccess(token);
                                }
                                break;

                                default:
                                    if (callback != null) {
                                        callback.onFailure(ysAccessTokenModel.getMsg());
                                    }
                        }
                    }catch (Exception e){
                        // This catches null data or a failing SDK call; the exception message,
                        // which may be null, becomes the failure text.
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onFailure(e.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    // Request failures from DeviceService are passed through unchanged.
                    if (callback != null) {
                        callback.onFailure(errorMsg);
                    }
                }
            });
        }else {
            DeviceService.devicesEzToken(0, "camera", new DeviceService.devicesEzTokenCallback() {
                @Override
                public void onSuccess(EzTokenModel ezTokenModel) {
                    try {
                        String code = ezTokenModel.getCode();
                        switch (code) {
                            case "200":
                                // This response names its fields differently: the token comes from
                                // getAccessToken and the app key from getYsAppKey.
                                String token = ezTokenModel.getData().getAccessToken();
                                try {
                                    String key = Contacts.appkey;
                                    // The access token arrives encoded and is decoded with
                                    // Contacts.appkey. When decoding succeeds, the decoded value
                                    // goes to both the SDK and the callback. When it fails, the
                                    // SDK keeps its token and the callback gets the stored one.
                                    token = SHA256Util.decrypt(token, key);
                                    EzUtils.initEZOpenSDK(ezTokenModel.getData().getYsAppKey(),token);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    token = SharedPreferencesUtils.getStringValue(StaticDataUtils.ysAccessToken);
                                }
                                // Success is reported even when decoding failed, so a caller
                                // cannot tell a freshly decoded token from the stored fallback.
                                if (callback != null) {
                                    callback.onSuccess(token);
                                }
                                break;
                            default:
                                if (callback != null) {
                                    callback.onFailure(ezTokenModel.getMsg());
                                }
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onFailure(e.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    if (callback != null) {
                        callback.onFailure(errorMsg);
                    }
                }
            });
        }
    }

}
