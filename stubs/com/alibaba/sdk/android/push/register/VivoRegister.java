package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the Aliyun push vivo channel, written for this project: the vendor channel is there
 * only on that maker's phones, so registration succeeds only on a vivo device.
 */
public class VivoRegister {
    public static boolean register(Context context) {
        return context != null && "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
