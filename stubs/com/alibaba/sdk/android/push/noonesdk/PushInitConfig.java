package com.alibaba.sdk.android.push.noonesdk;

import android.app.Application;

/**
 * Stand-in for the Aliyun push start-up settings, written for this project: what
 * PushServiceFactory.init is given (the app and its push app key and secret; the channel-process
 * settings are kept as given, the stand-in has no channel process).
 */
public class PushInitConfig {
    final Application application;
    final String appKey;
    final String appSecret;

    private PushInitConfig(Builder builder) {
        this.application = builder.application;
        this.appKey = builder.appKey;
        this.appSecret = builder.appSecret;
    }

    public static class Builder {
        private Application application;
        private String appKey;
        private String appSecret;
        private boolean disableChannelProcessHeartbeat;
        private boolean disableChannelProcess;
        private boolean loopStartChannel;
        private long loopInterval;

        public Builder() {
        }

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder appSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder disableChannelProcessHeartbeat(boolean disable) {
            this.disableChannelProcessHeartbeat = disable;
            return this;
        }

        public Builder disableChannelProcess(boolean disable) {
            this.disableChannelProcess = disable;
            return this;
        }

        public Builder loopStartChannel(boolean loop) {
            this.loopStartChannel = loop;
            return this;
        }

        public Builder loopInterval(long interval) {
            this.loopInterval = interval;
            return this;
        }

        public PushInitConfig build() {
            return new PushInitConfig(this);
        }
    }
}
