package com.hikvision.wifi.configuration;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Stand-in for the Hikvision Wi-Fi set-up helper, written for this project: the SSID of the Wi-Fi
 * the phone is on, without the quotes the system puts around it (null when there is none).
 */
public class BaseUtil {
    public static String getWifiSSID(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager != null ? wifiManager.getConnectionInfo() : null;
        String ssid = info != null ? info.getSSID() : null;
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
