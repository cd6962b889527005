package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.PushControlService;

/**
 * Stand-in for the Aliyun push entry point, written for this project: init keeps the settings and
 * both getters return the one stand-in push service (StandInPushService).
 */
public class PushServiceFactory {
    private static final StandInPushService SERVICE = new StandInPushService();

    public static void init(PushInitConfig config) {
        if (config == null || config.application == null) {
            throw new IllegalArgumentException("PushInitConfig needs the application");
        }
        SERVICE.init(config);
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    public static PushControlService getPushControlService() {
        return SERVICE;
    }
}
