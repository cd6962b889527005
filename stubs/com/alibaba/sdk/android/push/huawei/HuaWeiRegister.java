package com.alibaba.sdk.android.push.huawei;

import android.app.Application;
import android.os.Build;

/**
 * Stand-in for the Aliyun push Huawei channel, written for this project: the vendor channel is
 * there only on that maker's phones, so registration succeeds only on a Huawei (or Honor) device.
 */
public class HuaWeiRegister {
    public static boolean register(Application application) {
        return application != null && ("huawei".equalsIgnoreCase(Build.MANUFACTURER)
                || "honor".equalsIgnoreCase(Build.MANUFACTURER));
    }
}
