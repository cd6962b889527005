package com.alibaba.sdk.android.push;

/**
 * Stand-in for the Aliyun push channel control, written for this project (implemented by the
 * stand-in service behind noonesdk.PushServiceFactory).
 */
public interface PushControlService {
    boolean isConnected();

    void reconnect();

    void reset();

    void setConnectionChangeListener(ConnectionChangeListener listener);

    interface ConnectionChangeListener {
        void onConnect();

        void onDisconnect(String errorCode, String errorMessage);
    }
}
