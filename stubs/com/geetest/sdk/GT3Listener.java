package com.geetest.sdk;

/**
 * Stand-in for the Geetest captcha listener, written for this project: the callbacks the stand-in
 * captcha (GT3GeetestUtils) reports through, on the main thread.
 */
public abstract class GT3Listener {
    public abstract void onDialogReady(String duration);

    public abstract void onReceiveCaptchaCode(int code);

    public abstract void onDialogResult(String result);

    public abstract void onStatistics(String result);

    public abstract void onClosed(int num);

    public abstract void onSuccess(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);

    public abstract void onButtonClick();
}
