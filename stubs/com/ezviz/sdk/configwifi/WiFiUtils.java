package com.ezviz.sdk.configwifi;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Stand-in for the Ezviz SDK Wi-Fi helper, written for this project: the SSID of the Wi-Fi the
 * phone is on, from the system's WifiManager (null when there is none).
 */
public class WiFiUtils {
    public static String getCurrentWifiSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return null;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        return info != null ? info.getSSID() : null;
    }
}
