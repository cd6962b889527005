package com.videogo.wificonfig;

/**
 * Stand-in for the Ezviz SDK AP Wi-Fi set-up holder, written for this project: the callback of
 * EZOpenSDK.startAPConfigWifiWithSsid (onInfo codes from EZConfigWifiInfoEnum; the OnError codes are
 * listed at that method).
 */
public class APWifiConfig {

    public interface APConfigCallback {
        void onSuccess();

        void onInfo(int infoCode, String message);

        void OnError(int errorCode);
    }
}
