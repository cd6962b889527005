package com.tencent.mm.opensdk.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.utils.Log;

import org.json.JSONObject;

/**
 * Stand-in for a WeChat OpenSDK internal class, written for this project from its caller
 * (src/main/java/com/tencent/mm/opensdk/a/i.java, "store resolve"): runs on the store thread,
 * reads the live (not expired) pending entry saved by k under the key and hands it to the callback
 * as i.b_2 (J = type "t", aq = amount "s", partnerId = partner "p"). The callback is always called
 * once; with no context, no key or no such entry it gets an empty result.
 */
final class m implements Runnable {
    final Context au;
    final String an;
    final i.a_2 ay;

    m(Context context, String key, i.a_2 callback) {
        this.au = context;
        this.an = key;
        this.ay = callback;
    }

    @Override
    public final void run() {
        i.b_2 result = new i.b_2();
        try {
            if (this.au != null && this.an != null && this.an.length() != 0) {
                SharedPreferences sharedPreferences = this.au.getSharedPreferences("wx_pay_report_pending", 0);
                JSONObject pendingMap = i.a(sharedPreferences);
                if (i.a(pendingMap, System.currentTimeMillis())) {
                    sharedPreferences.edit().putString("pending_map", pendingMap.toString()).commit();
                }
                JSONObject entry = pendingMap.optJSONObject(this.an);
                if (entry != null) {
                    result.J = entry.optString("t", null);
                    result.aq = entry.optLong("s", 0);
                    result.partnerId = entry.optString("p", null);
                }
            }
        } catch (Throwable e) {
            Log.w("MicroMsg.SDK.PayReport", "store resolve ex: " + e.getMessage());
        }
        try {
            if (this.ay != null) {
                this.ay.a(result);
            }
        } catch (Throwable e) {
            Log.w("MicroMsg.SDK.PayReport", "store resolve callback ex: " + e.getMessage());
        }
    }
}
