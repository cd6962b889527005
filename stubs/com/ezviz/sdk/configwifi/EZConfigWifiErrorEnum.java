package com.ezviz.sdk.configwifi;

/**
 * Stand-in for the Ezviz SDK Wi-Fi set-up error codes, written for this project: the code the app
 * treats as "keep waiting" (the phone is not yet back on the target Wi-Fi).
 */
public enum EZConfigWifiErrorEnum {
    PHONE_NOT_CONNECTED_TO_TARGET_WIFI(112);

    public final int code;

    EZConfigWifiErrorEnum(int code) {
        this.code = code;
    }
}
