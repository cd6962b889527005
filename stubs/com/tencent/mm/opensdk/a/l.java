package com.tencent.mm.opensdk.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.utils.Log;

import org.json.JSONObject;

/**
 * Stand-in for a WeChat OpenSDK internal class, written for this project from its caller
 * (src/main/java/com/tencent/mm/opensdk/a/i.java, "store remove"): runs on the store thread and
 * removes the pending entry saved by k under the key, when the entry's type "t" equals the value
 * given; expired entries are dropped on the same pass, as k does.
 */
final class l implements Runnable {
    final Context au;
    final String an;
    final String av;

    l(Context context, String key, String value) {
        this.au = context;
        this.an = key;
        this.av = value;
    }

    @Override
    public final void run() {
        try {
            SharedPreferences sharedPreferences = this.au.getSharedPreferences("wx_pay_report_pending", 0);
            JSONObject pendingMap = i.a(sharedPreferences);
            boolean changed = i.a(pendingMap, System.currentTimeMillis());
            JSONObject entry = pendingMap.optJSONObject(this.an);
            if (entry != null && this.av.equals(entry.optString("t", null))) {
                pendingMap.remove(this.an);
                changed = true;
            }
            if (changed) {
                sharedPreferences.edit().putString("pending_map", pendingMap.toString()).commit();
            }
        } catch (Throwable e) {
            Log.w("MicroMsg.SDK.PayReport", "store remove ex: " + e.getMessage());
        }
    }
}
