package com.videogo.openapi;

import android.app.Application;
import android.util.Log;

import com.ezviz.sdk.configwifi.EZConfigWifiInfoEnum;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.wificonfig.APWifiConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for the Ezviz SDK entry point (EZOpenSDK), written for this project: a singleton that
 * keeps the session (initLib, setAccessToken) and answers device calls from the stand-in's own
 * state (EZStandIn): record searches, picture level, players, and AP Wi-Fi set-up of a new device.
 * No camera or Ezviz cloud is contacted.
 */
public class EZOpenSDK {
    private static final String TAG = "EZOpenSDK";
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();
    private static final long HOUR = 3600_000L;

    private volatile Thread apConfig;

    public static boolean initLib(Application application, String appKey) {
        if (application == null || appKey == null || appKey.isEmpty()) {
            return false;
        }
        EZStandIn.init(application, appKey);
        return true;
    }

    public static void showSDKLog(boolean show) {
        Log.d(TAG, "showSDKLog " + show);
    }

    public static void enableP2P(boolean enable) {
        Log.d(TAG, "enableP2P " + enable);
    }

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    public void setAccessToken(String accessToken) {
        EZStandIn.setAccessToken(accessToken);
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }

    /** The stretches of cloud recording (live sessions shown by a player) within the range. */
    public List<EZCloudRecordFile> searchRecordFileFromCloud(String deviceSerial, int cameraNo,
                                                             Calendar startTime, Calendar endTime) throws BaseException {
        EZStandIn.checkSession();
        long[] range = range(deviceSerial, startTime, endTime);
        List<EZCloudRecordFile> files = new ArrayList<>();
        for (long[] clip : EZStandIn.cloudClips(deviceSerial, cameraNo)) {
            long start = Math.max(clip[0], range[0]);
            long stop = Math.min(clip[1], range[1]);
            if (start < stop) {
                EZCloudRecordFile file = new EZCloudRecordFile();
                file.setStartTime(EZStandIn.calendar(start));
                file.setStopTime(EZStandIn.calendar(stop));
                files.add(file);
            }
        }
        return files;
    }

    /** The card's files within the range: it records around the clock, one file per clock hour. */
    public List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo,
                                                               Calendar startTime, Calendar endTime) throws BaseException {
        EZStandIn.checkSession();
        long[] range = range(deviceSerial, startTime, endTime);
        long stopAll = Math.min(range[1], System.currentTimeMillis());
        List<EZDeviceRecordFile> files = new ArrayList<>();
        long start = range[0];
        while (start < stopAll) {
            Calendar hour = EZStandIn.calendar(start);
            hour.set(Calendar.MINUTE, 0);
            hour.set(Calendar.SECOND, 0);
            hour.set(Calendar.MILLISECOND, 0);
            long stop = Math.min(hour.getTimeInMillis() + HOUR, stopAll);
            EZDeviceRecordFile file = new EZDeviceRecordFile();
            file.setStartTime(EZStandIn.calendar(start));
            file.setStopTime(EZStandIn.calendar(stop));
            file.setBegin(EZStandIn.formatLocal(start));
            file.setEnd(EZStandIn.formatLocal(stop));
            files.add(file);
            start = stop;
        }
        return files;
    }

    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        EZStandIn.checkSession();
        if (deviceSerial == null || deviceSerial.isEmpty() || EZConstants.EZVideoLevel.of(videoLevel) == null) {
            throw new BaseException("video level " + videoLevel + " not supported", EZStandIn.ERROR_PARAMETER);
        }
        EZStandIn.camera(deviceSerial, cameraNo).videoLevel = videoLevel;
        return true;
    }

    /**
     * AP set-up: the phone hands the router's Wi-Fi to the device through the device's hotspot
     * ("<prefix><serial>", password "<prefix><verification code>"). The stand-in device checks the
     * parameters and the hotspot password, takes the configuration and reports that it reached the
     * platform; callbacks come from a worker thread. Error codes: 105 parameters, 2 hotspot
     * password.
     */
    public void startAPConfigWifiWithSsid(String routerSsid, String routerPassword, String deviceSerial,
                                          String verifyCode, String hotspotSsid, String hotspotPassword,
                                          boolean autoConnect, APWifiConfig.APConfigCallback callback) {
        Thread thread = new Thread(() -> {
            if (isEmpty(routerSsid) || isEmpty(deviceSerial) || isEmpty(verifyCode)
                    || isEmpty(hotspotSsid) || !hotspotSsid.endsWith(deviceSerial)) {
                finishAp(callback, 105);
                return;
            }
            String prefix = hotspotSsid.substring(0, hotspotSsid.length() - deviceSerial.length());
            if (!(prefix + verifyCode).equals(hotspotPassword)) {
                finishAp(callback, 2);
                return;
            }
            if (!pause()) return;
            callback.onInfo(EZConfigWifiInfoEnum.CONNECTING_SENT_CONFIGURATION_TO_DEVICE.code,
                    "configuration for " + routerSsid + " sent to " + deviceSerial);
            callback.onSuccess();
            if (!pause()) return;
            if (apConfig == Thread.currentThread()) {
                apConfig = null;
                callback.onInfo(EZConfigWifiInfoEnum.CONNECTED_TO_PLATFORM.code,
                        deviceSerial + " connected to the platform");
            }
        }, "EZOpenSDK-APConfig");
        apConfig = thread;
        thread.start();
    }

    public void stopAPConfigWifiWithSsid() {
        apConfig = null;
    }

    public void stopConfigWiFi() {
        apConfig = null;
    }

    private void finishAp(APWifiConfig.APConfigCallback callback, int errorCode) {
        if (apConfig == Thread.currentThread()) {
            apConfig = null;
            callback.OnError(errorCode);
        }
    }

    /** One step of the device's work; false once the set-up was stopped. */
    private boolean pause() {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            return false;
        }
        return apConfig == Thread.currentThread();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static long[] range(String deviceSerial, Calendar startTime, Calendar endTime) throws BaseException {
        if (deviceSerial == null || deviceSerial.isEmpty() || startTime == null || endTime == null
                || startTime.after(endTime)) {
            throw new BaseException("bad search range", EZStandIn.ERROR_PARAMETER);
        }
        return new long[]{startTime.getTimeInMillis(), endTime.getTimeInMillis()};
    }
}
