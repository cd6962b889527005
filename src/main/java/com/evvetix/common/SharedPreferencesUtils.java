/*
 * Reads and writes single values in the private "my_prefs" preferences file of the application
 * context. Each setter opens its own editor and commits with apply, which updates memory at once
 * and writes to disk in the background. Each getter returns a fixed default for a missing key.
 * When the key holds another type, it catches the ClassCastException and converts the raw value
 * from getAll.
 */
package com.evvetix.common;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    // 存储数据
    public static void setStringValue(String key, String value) {
        SharedPreferences.Editor editor = MyApplication.getInstance().getApplicationContext()
                .getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                .edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void setIntValue(String key, int value) {
        SharedPreferences.Editor editor = MyApplication.getInstance().getApplicationContext()
                .getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                .edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void setLongValue(String key, long value) {
        SharedPreferences.Editor editor = MyApplication.getInstance().getApplicationContext()
                .getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                .edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void setBooleanValue(String key, boolean value) {
        SharedPreferences.Editor editor = MyApplication.getInstance().getApplicationContext()
                .getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                .edit();
        editor.putBoolean(key, value);
        editor.apply();
    }


// 获取数据

    private static SharedPreferences getSharedPreferences() {
        return MyApplication.getInstance().getApplicationContext()
                .getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
    }

    public static String getStringValue(String key) {
        try {
            // A missing key yields an empty string; a value of another type becomes text, so a
            // stored int 5 gives "5".
            return getSharedPreferences().getString(key, "");
        } catch (ClassCastException e) {
            Object raw = getSharedPreferences().getAll().get(key);
            return raw != null ? String.valueOf(raw) : "";
        }
    }

    public static int getIntValue(String key) {
        try {
            return getSharedPreferences().getInt(key, 0);
        } catch (ClassCastException e) {
            Object raw = getSharedPreferences().getAll().get(key);
            if (raw instanceof Boolean) return ((Boolean) raw) ? 1 : 0;
            // Number covers float and long values and truncates them: a stored long 4294967297
            // gives 1 and 3.7f gives 3; a string such as " 42 " is trimmed and parsed to 42, and
            // anything else ends at 0.
            if (raw instanceof Number) return ((Number) raw).intValue();
            if (raw instanceof String) {
                try {
                    return Integer.parseInt(((String) raw).trim());
                } catch (NumberFormatException ignored) {
                }
            }
            return 0;
        }
    }

    public static long getLongValue(String key) {
        try {
            return getSharedPreferences().getLong(key, 0L);
        } catch (ClassCastException e) {
            Object raw = getSharedPreferences().getAll().get(key);
            // The same conversions as getIntValue but to long, so large numbers are kept whole;
            // true gives 1.
            if (raw instanceof Boolean) return ((Boolean) raw) ? 1L : 0L;
            if (raw instanceof Number) return ((Number) raw).longValue();
            if (raw instanceof String) {
                try {
                    return Long.parseLong(((String) raw).trim());
                } catch (NumberFormatException ignored) {
                }
            }
            return 0L;
        }
    }

    public static boolean getBooleanValue(String key) {
        return getBooleanValue(key, false);
    }

    public static boolean getBooleanValue(String key, boolean defaultValue) {
        try {
            return getSharedPreferences().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            Object raw = getSharedPreferences().getAll().get(key);
            if (raw instanceof Boolean) return (Boolean) raw;
            // Any non-zero number counts as true; strings accept "1", "0", or true and false in
            // any case, and others such as "yes" fall back to defaultValue.
            if (raw instanceof Number) return ((Number) raw).doubleValue() != 0d;
            if (raw instanceof String) {
                String normalized = ((String) raw).trim();
                if ("1".equals(normalized) || "true".equalsIgnoreCase(normalized)) return true;
                if ("0".equals(normalized) || "false".equalsIgnoreCase(normalized)) return false;
            }
            return defaultValue;
        }
    }

}
