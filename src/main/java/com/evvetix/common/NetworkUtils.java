package com.evvetix.common;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Network facts reported when a device is given permission (DevicePermissionActivity).
 */
public class NetworkUtils {

    /**
     * Answers a GET with the caller's public address as plain text. A setting of this project:
     * the address of such a service is not known here, so this is a placeholder.
     */
    static final String PUBLIC_IP_URL = "https://ip.example/";

    public interface NetworkInfoCallback {
        void onResult(String ssid, String publicIp);

        void onError(String error);
    }

    /**
     * Reads the SSID of the connected Wi-Fi (without quotes, "" when unknown; needs the location
     * permission) and asks PUBLIC_IP_URL for the public address on a worker thread. The callback
     * runs on the main thread.
     */
    public static void getSsidAndPublicIp(Context context, NetworkInfoCallback callback) {
        String ssid = "";
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            if (info != null && info.getSSID() != null) {
                ssid = info.getSSID().replace("\"", "");
                if ("<unknown ssid>".equals(ssid)) {
                    ssid = "";
                }
            }
        } catch (SecurityException ignored) {
        }
        final String ssidValue = ssid;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(PUBLIC_IP_URL).openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                if (conn.getResponseCode() != 200) {
                    String error = "public ip: HTTP " + conn.getResponseCode();
                    main.post(() -> callback.onError(error));
                    return;
                }
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8))) {
                    String line = reader.readLine();
                    String ip = line == null ? "" : line.trim();
                    main.post(() -> callback.onResult(ssidValue, ip));
                }
            } catch (Exception e) {
                String error = "public ip: " + e.getMessage();
                main.post(() -> callback.onError(error));
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }).start();
    }
}
