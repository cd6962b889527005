/*
 * Configures EZOpenSDK: logging off, P2P streaming on only when the stored flag equals 1, then
 * initialisation with the app key and the access token.
 */
package com.evvetix.common;

import com.videogo.openapi.EZOpenSDK;

public class EzUtils {

    public static void initEZOpenSDK(String ezAppkey, String accessToken) {
        /** 是否启用日志打印 */
        EZOpenSDK.showSDKLog(false);
        /** 设置是否支持P2P取流 */
        EZOpenSDK.enableP2P(SharedPreferencesUtils.getIntValue(StaticDataUtils.isP2P) == 1);
        EZOpenSDK.initLib(MyApplication.getInstance(), ezAppkey);
        EZOpenSDK.getInstance().setAccessToken(accessToken);

    }
}
