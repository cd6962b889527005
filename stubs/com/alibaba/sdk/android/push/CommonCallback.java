package com.alibaba.sdk.android.push;

/**
 * Stand-in for the Aliyun push callback, written for this project: the answer of register,
 * addAlias and removeAlias (called on the main thread).
 */
public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
