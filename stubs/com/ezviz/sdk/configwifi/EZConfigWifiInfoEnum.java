package com.ezviz.sdk.configwifi;

/**
 * Stand-in for the Ezviz SDK Wi-Fi set-up progress codes, written for this project: the onInfo
 * codes that the stand-in EZOpenSDK.startAPConfigWifiWithSsid reports.
 */
public enum EZConfigWifiInfoEnum {
    CONNECTING_SENT_CONFIGURATION_TO_DEVICE(1001),
    CONNECTED_TO_PLATFORM(1002);

    public final int code;

    EZConfigWifiInfoEnum(int code) {
        this.code = code;
    }
}
