package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.PushControlService;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Part of the stand-in for Aliyun push, written for this project (not in the real SDK): the push
 * service behind PushServiceFactory. It keeps the device's push id (made once and kept in the
 * app's preferences), the registration, the channel connection and the bound aliases; callbacks
 * and connection changes come on the main thread. No push server is contacted, so the channel
 * stays up once registered. Error codes: PUSH_20101 not initialised (no app key or secret),
 * PUSH_20110 registered already, PUSH_20102 not registered (alias calls).
 */
final class StandInPushService implements CloudPushService, PushControlService {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<String> aliases = new HashSet<>();
    private PushInitConfig config;
    private String deviceId;
    private int logLevel;
    private Class<? extends AliyunMessageIntentService> intentService;
    private boolean registered;
    private boolean connected;
    private ConnectionChangeListener listener;

    synchronized void init(PushInitConfig config) {
        this.config = config;
        SharedPreferences prefs = config.application.getSharedPreferences("aliyun_push_stand_in", Context.MODE_PRIVATE);
        deviceId = prefs.getString("deviceId", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("deviceId", deviceId).apply();
        }
    }

    @Override
    public synchronized void setLogLevel(int level) {
        this.logLevel = level;
    }

    @Override
    public synchronized void setPushIntentService(Class<? extends AliyunMessageIntentService> serviceClass) {
        this.intentService = serviceClass;
    }

    @Override
    public synchronized void register(Context context, CommonCallback callback) {
        if (config == null || empty(config.appKey) || empty(config.appSecret)) {
            main.post(() -> callback.onFailed("PUSH_20101", "push service not initialised"));
            return;
        }
        if (registered) {
            main.post(() -> callback.onFailed("PUSH_20110", "device registered already"));
            return;
        }
        registered = true;
        String id = deviceId;
        main.post(() -> callback.onSuccess(id));
        connect();
    }

    @Override
    public synchronized String getDeviceId() {
        return deviceId;
    }

    @Override
    public synchronized void addAlias(String alias, CommonCallback callback) {
        if (!registered) {
            main.post(() -> callback.onFailed("PUSH_20102", "device not registered"));
            return;
        }
        aliases.add(alias);
        main.post(() -> callback.onSuccess(alias));
    }

    @Override
    public synchronized void removeAlias(String alias, CommonCallback callback) {
        if (!registered) {
            main.post(() -> callback.onFailed("PUSH_20102", "device not registered"));
            return;
        }
        aliases.remove(alias);
        main.post(() -> callback.onSuccess(alias));
    }

    @Override
    public synchronized boolean isConnected() {
        return connected;
    }

    @Override
    public synchronized void reconnect() {
        if (registered && !connected) {
            connect();
        }
    }

    @Override
    public synchronized void reset() {
        registered = false;
        connected = false;
        aliases.clear();
    }

    @Override
    public synchronized void setConnectionChangeListener(ConnectionChangeListener listener) {
        this.listener = listener;
    }

    private void connect() {
        connected = true;
        ConnectionChangeListener l = listener;
        if (l != null) {
            main.post(l::onConnect);
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
