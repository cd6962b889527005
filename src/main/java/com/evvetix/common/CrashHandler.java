package com.evvetix.common;

import android.content.Context;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Records an uncaught exception in the app's log file and marks the log for upload at the next
 * start (HomeActivity uploads it when isNeedUploadLog is "true"), then lets the system's handler
 * end the process as usual.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            StringWriter trace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(trace));
            Common.saveLogToFile("崩溃:" + thread.getName() + "\n" + trace);
            SharedPreferencesUtils.setStringValue(StaticDataUtils.isNeedUploadLog, "true");
        } catch (Throwable t) {
            Log.e("CrashHandler", "record failed", t);
        }
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
