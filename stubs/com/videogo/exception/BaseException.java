package com.videogo.exception;

/**
 * Stand-in for the Ezviz SDK checked exception, written for this project: thrown by the stand-in
 * SDK calls with an error code (see com.videogo.openapi.EZStandIn for the codes it uses).
 */
public class BaseException extends Exception {
    private final int errorCode;

    public BaseException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
