package com.evvetix.common;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's own log files: one file a day under files/logs, uploaded on request (HomeActivity)
 * and then cleared. Writing stops while isCanSaveLog is "false" (during an upload).
 */
public class Common {

    private static final String TAG = "Common";
    private static final String LOG_DIR = "logs";

    private static File logDir(Context context) {
        File dir = new File(context.getFilesDir(), LOG_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Appends "yyyy-MM-dd HH:mm:ss.SSS message" to today's log file.
     */
    public static synchronized void saveLogToFile(String message) {
        Context context = MyApplication.applicationContext;
        if (context == null) {
            return;
        }
        if ("false".equals(SharedPreferencesUtils.getStringValue(StaticDataUtils.isCanSaveLog))) {
            return;
        }
        Date now = new Date();
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(now);
        File file = new File(logDir(context), "log_" + day + ".txt");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(time + " " + message + "\n");
        } catch (IOException e) {
            Log.e(TAG, "saveLogToFile: " + e.getMessage());
        }
    }

    /**
     * The most recently written log file; null when there is none.
     */
    public static File getLatestLogFile(Context context) {
        File[] files = logDir(context).listFiles();
        File latest = null;
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && (latest == null || f.lastModified() > latest.lastModified())) {
                    latest = f;
                }
            }
        }
        return latest;
    }

    /**
     * Deletes every log file.
     */
    public static synchronized void clearLogFiles(Context context) {
        File[] files = logDir(context).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
