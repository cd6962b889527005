package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the Aliyun push OPPO channel, written for this project: the vendor channel is there
 * only on that maker's phones, so registration succeeds only on an OPPO device and with an app key
 * and secret.
 */
public class OppoRegister {
    public static boolean register(Context context, String appKey, String appSecret) {
        return context != null && appKey != null && !appKey.isEmpty() && appSecret != null && !appSecret.isEmpty()
                && "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
