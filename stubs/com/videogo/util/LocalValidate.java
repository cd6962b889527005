package com.videogo.util;

import com.videogo.exception.BaseException;

/**
 * Stand-in for the Ezviz SDK local check, written for this project: a device serial must be 9 or more
 * letters or digits (as on the device label), checked before any network
 * call; otherwise BaseException ERROR_SERIAL.
 */
public class LocalValidate {
    /** The stand-in's code for a serial of the wrong form. */
    public static final int ERROR_SERIAL = 410026;

    public LocalValidate() {
    }

    public void localValidatSerialNo(String serialNo) throws BaseException {
        if (serialNo == null || !serialNo.matches("[A-Za-z0-9]{9,}")) {
            throw new BaseException("bad device serial: " + serialNo, ERROR_SERIAL);
        }
    }
}
