package com.geetest.sdk;

import org.json.JSONObject;

/**
 * Stand-in for the Geetest captcha settings, written for this project: the listener and the
 * challenge data the app's server handed out (setApi1Json: success, challenge, gt), which the
 * stand-in captcha answers; the display settings are kept as given (the stand-in shows no
 * dialog).
 */
public class GT3ConfigBean {
    private int pattern;
    private boolean canceledOnTouchOutside;
    private String lang;
    private int timeout;
    private int webviewTimeout;
    private GT3Listener listener;
    private JSONObject api1Json;

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setWebviewTimeout(int webviewTimeout) {
        this.webviewTimeout = webviewTimeout;
    }

    public void setListener(GT3Listener listener) {
        this.listener = listener;
    }

    public void setApi1Json(JSONObject api1Json) {
        this.api1Json = api1Json;
    }

    GT3Listener getListener() {
        return listener;
    }

    JSONObject getApi1Json() {
        return api1Json;
    }
}
