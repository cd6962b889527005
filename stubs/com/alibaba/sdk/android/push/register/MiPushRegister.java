package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the Aliyun push Xiaomi channel, written for this project: the vendor channel is
 * there only on that maker's phones, so registration succeeds only on a Xiaomi device and with an
 * app id and key.
 */
public class MiPushRegister {
    public static boolean register(Context context, String appId, String appKey) {
        return context != null && appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty()
                && "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
