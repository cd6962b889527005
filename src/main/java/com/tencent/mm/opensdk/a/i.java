/*
 * Stores payment report entries as a JSON object in SharedPreferences, keyed by the caller's key.
 * Every public entry point hands its work to one single-thread executor, so stored-map updates run
 * one at a time in submission order rather than on the caller's thread. Save tasks (k) load the
 * map, prune it with the two static helpers here, add the entry and write it back. Failures are
 * caught and logged or ignored, never thrown to callers.
 */
package com.tencent.mm.opensdk.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

final class i {
    /**
     * One worker thread runs tasks strictly in order, so one task's load-modify-commit of the
     * stored map cannot overlap another's on this executor.
     */
    private static final ExecutorService at = Executors.newSingleThreadExecutor(new j());

    /**
     * Result handed to a_2 callbacks; on a failed submission the callback gets a fresh instance
     * whose fields are null and 0.
     */
    static final class b_2 {
        String J;
        long aq;
        String partnerId;
    }

    interface a_2 {
        void a(b_2 result);
    }

    /**
     * Queued tasks keep the application context when one exists, falling back to the given context
     * if it is null or the lookup throws.
     */
    private static Context c(Context context) {
        try {
            Context applicationContext = context.getApplicationContext();
            return applicationContext != null ? applicationContext : context;
        } catch (Throwable e) {
            return context;
        }
    }

    /**
     * Never returns null: a missing, empty or unparsable stored value yields an empty object.
     */
    static JSONObject a(SharedPreferences sharedPreferences) {
        try {
            String string = sharedPreferences.getString("pending_map", null);
            if (string != null && string.length() > 0) {
                return new JSONObject(string);
            }
        } catch (Throwable e) {
        }
        return new JSONObject();
    }

    // Removes entries without a timestamp or older than ten minutes; returns whether any were removed.
    static boolean a(JSONObject pendingMap, long now) {
        boolean removed = false;
        try {
            // Keys are gathered first and removed afterwards, so the map is not changed while
            // keys() is still iterating over it.
            List expiredKeys = new ArrayList();
            Iterator keys = pendingMap.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                JSONObject entry = pendingMap.optJSONObject(key);
                long optLong = entry != null ? entry.optLong("w", 0) : 0;
                // Example: with now = 601001, an entry with w = 1000 is 600001 ms old and is
                // removed, while w = 1001 (exactly 600000 ms) stays; a non-object value or a
                // missing w reads as 0 and is always removed.
                if (optLong <= 0 || now - optLong > 600000) {
                    expiredKeys.add(key);
                }
            }
            for (int index = 0; index < expiredKeys.size(); index++) {
                pendingMap.remove((String) expiredKeys.get(index));
                removed = true;
            }
            return removed;
        } catch (Throwable e) {
            // If parsing or removal throws partway, reports whether any key was already removed.
            return removed;
        }
    }

    // Drops the oldest entries until at most 8 remain.
    static void access$12800(JSONObject pendingMap) {
        try {
            // Each pass rescans every key for the smallest w and removes that one entry; w of 0
            // sorts first, and ties keep the first key seen. Example: 10 entries take two passes.
            while (pendingMap.length() > 8) {
                Iterator keys = pendingMap.keys();
                String oldestKey = null;
                long oldestTime = Long.MAX_VALUE;
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    JSONObject entry = pendingMap.optJSONObject(key);
                    long optLong = entry != null ? entry.optLong("w", 0) : 0;
                    if (optLong < oldestTime) {
                        oldestTime = optLong;
                        oldestKey = key;
                    }
                }
                // Stays null only if every w equals Long.MAX_VALUE; returning here keeps the loop
                // from spinning forever.
                if (oldestKey == null) {
                    return;
                }
                pendingMap.remove(oldestKey);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Requires a context, a non-empty key and a type; partner may be null. A rejected submission
     * is only logged, so the entry is silently lost.
     */
    static void a(Context context, String key, String type, long amount, String partner) {
        if (context != null && key != null && key.length() != 0 && type != null) {
            try {
                at.execute(new k(c(context), type, amount, partner, key));
            } catch (Throwable e) {
                Log.w("MicroMsg.SDK.PayReport", "store save submit ex: " + e.getMessage());
            }
        }
    }

    /**
     * Unlike the other entry points, nothing is validated here; a null context reaches m as null.
     * If submission fails, the callback runs immediately on the caller's thread with an empty
     * result, and any exception it throws is swallowed.
     */
    static void a(Context context, String key, a_2 callback) {
        Context appContext = context != null ? c(context) : null;
        m task = new m(appContext, key, callback);
        try {
            at.execute(task);
        } catch (Throwable e) {
            Log.w("MicroMsg.SDK.PayReport", "store resolve submit ex: " + e.getMessage());
            try {
                callback.a(new b_2());
            } catch (Throwable callbackError) {
            }
        }
    }

    /**
     * Same guards as the save overload; value must be non-null, and a failed submission is only
     * logged.
     */
    static void a(Context context, String key, String value) {
        if (context != null && key != null && key.length() != 0 && value != null) {
            try {
                at.execute(new l(c(context), key, value));
            } catch (Throwable e) {
                Log.w("MicroMsg.SDK.PayReport", "store remove submit ex: " + e.getMessage());
            }
        }
    }
}
