package com.videogo.errorlayer;

/**
 * Stand-in for the Ezviz SDK error holder, written for this project: the msg.obj of a player's
 * failure messages (103, 114, 206), carrying the error code.
 */
public class ErrorInfo {
    public int errorCode;
    public String description;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    @Override
    public String toString() {
        return "ErrorInfo{errorCode=" + errorCode + ", description=" + description + "}";
    }
}
