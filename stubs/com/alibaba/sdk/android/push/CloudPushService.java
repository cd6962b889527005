package com.alibaba.sdk.android.push;

import android.content.Context;

/**
 * Stand-in for the Aliyun push service interface, written for this project (implemented by the
 * stand-in service behind noonesdk.PushServiceFactory).
 */
public interface CloudPushService {
    void setLogLevel(int level);

    void setPushIntentService(Class<? extends AliyunMessageIntentService> serviceClass);

    void register(Context context, CommonCallback callback);

    String getDeviceId();

    void addAlias(String alias, CommonCallback callback);

    void removeAlias(String alias, CommonCallback callback);
}
