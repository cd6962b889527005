package com.videogo.exception;

/**
 * Stand-in for the Ezviz SDK checked exception for local failures, written for this project
 * (thrown by the app's capture-saving helper, caught by SurfaceCameraPlayer).
 */
public class InnerException extends Exception {
    private final int errorCode;

    public InnerException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
