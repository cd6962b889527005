package com.geetest.sdk;

/**
 * Stand-in for the Geetest captcha error, written for this project: what the stand-in captcha
 * reports to onFailed.
 */
public class GT3ErrorBean {
    public final String errorCode;
    public final String errorDesc;

    public GT3ErrorBean(String errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    @Override
    public String toString() {
        return "GT3ErrorBean{errorCode='" + errorCode + "', errorDesc='" + errorDesc + "'}";
    }
}
