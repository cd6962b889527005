package com.alibaba.sdk.android.push.notification;

/**
 * Stand-in for the Aliyun push pass-through message, written for this project: what
 * AliyunMessageIntentService hands to onMessage.
 */
public class CPushMessage {
    private final String content;

    public CPushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
