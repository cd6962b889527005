/*
 * Runs on i's executor to save one pending entry: it loads the stored map, drops expired entries,
 * adds or replaces the entry under its key, trims to eight entries and commits.
 */
package com.tencent.mm.opensdk.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.utils.Log;

import org.json.JSONObject;

final class k implements Runnable {
    final Context au;
    final String av;
    final long aw;
    final String ax;
    final String an;

    /**
     * Argument order differs from i's save method: the key comes last here.
     */
    k(Context context, String type, long amount, String partner, String key) {
        this.au = context;
        this.av = type;
        this.aw = amount;
        this.ax = partner;
        this.an = key;
    }

    @Override
    public final void run() {
        try {
            SharedPreferences sharedPreferences = this.au.getSharedPreferences("wx_pay_report_pending", 0);
            JSONObject pendingMap = i.a(sharedPreferences);
            // One timestamp serves both the expiry check and the new entry's w, so the new entry
            // is never pruned as expired.
            long currentTimeMillis = System.currentTimeMillis();
            i.a(pendingMap, currentTimeMillis);
            JSONObject entry = new JSONObject();
            entry.put("t", this.av);
            entry.put("s", this.aw);
            // putOpt leaves out "p" when partner is null.
            entry.putOpt("p", this.ax);
            entry.put("w", currentTimeMillis);
            pendingMap.put(this.an, entry);
            i.access$12800(pendingMap);
            // commit() writes synchronously, blocking only this worker thread.
            sharedPreferences.edit().putString("pending_map", pendingMap.toString()).commit();
        } catch (Throwable e) {
            Log.w("MicroMsg.SDK.PayReport", "store save ex: " + e.getMessage());
        }
    }
}
