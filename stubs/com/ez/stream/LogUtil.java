package com.ez.stream;

import android.util.Log;

/**
 * Stand-in for the Ezviz SDK stream log helper, written for this project: the d/e/i calls of the
 * first commit's EZTLSVerifier go to android.util.Log.
 */
public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
