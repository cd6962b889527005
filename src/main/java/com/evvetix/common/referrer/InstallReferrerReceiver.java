/*
 * Receives a broadcast, reads its "referrer" extra, extracts a channel ID and stores it under the
 * StaticDataUtils.source preference key. parseChannel returns DEFAULT_CHANNEL whenever nothing
 * usable is found, and an exception in onReceive also stores the default. A value is therefore
 * written on each broadcast, replacing any source stored earlier.
 */
package com.evvetix.common.referrer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

import java.net.URLDecoder;

public class InstallReferrerReceiver extends BroadcastReceiver {
    private static final String TAG = "渠道广播";
    public static final String DEFAULT_CHANNEL = "hyzx";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // 打印广播触发日志（确认是否收到广播）
            Log.e(TAG, "广播触发：" + intent.getAction());

            // 获取Referrer参数并打印
            String rawReferrer = intent.getStringExtra("referrer");
            Log.e(TAG, "原始Referrer参数：" + (rawReferrer == null ? "null" : rawReferrer));

            // 解析渠道号
            String targetChannel = parseChannel(rawReferrer);
            Log.e(TAG, "解析后的渠道：" + targetChannel);

            // 存储渠道号到SP
            Log.e(TAG, "渠道已存储到SP：" + targetChannel);
            SharedPreferencesUtils.setStringValue(StaticDataUtils.source, targetChannel);

        } catch (Exception e) {
            // 捕获所有异常（包括解码、存储异常）并打印
            Log.e(TAG, "广播解析失败：" + e.getMessage());
            // 即使失败也存默认渠道，避免空值
            SharedPreferencesUtils.setStringValue(StaticDataUtils.source, DEFAULT_CHANNEL);
        }
    }

    // 解析渠道号的逻辑
    private String parseChannel(String referrer) {
        // 如果Referrer为空或空字符串，直接返回默认渠道
        if (referrer == null || referrer.trim().isEmpty()) {
            return DEFAULT_CHANNEL;
        }

        try {
            // 1. 先对编码过的Referrer解码（处理%3D这类编码）
            String decodedRef = URLDecoder.decode(referrer, "UTF-8");
            Log.e(TAG, "解码后的Referrer：" + decodedRef);

            // 2. 尝试匹配两种格式：
            // 格式1：channel=xxx
            // 格式2：referrer=xxx（嵌套的参数）
            String[] params = decodedRef.split("&");
            for (String param : params) {
                // Only exact key=value pairs are used: "channel=a=b" splits into three parts and
                // "channel=" into one, so both are skipped.
                String[] kv = param.split("=");
                if (kv.length != 2) continue;

                String key = kv[0].trim();
                String value = kv[1].trim();

                // 如果是channel参数，直接返回
                if ("channel".equals(key) && value.matches("^[a-zA-Z0-9_]+$")) {
                    return value;
                }
                // 如果是嵌套的referrer，递归解析
                else if ("referrer".equals(key)) {
                    // A nested referrer returns its own result at once, even the default, so later
                    // parameters are never examined; the nested value is URL-decoded a second
                    // time.
                    return parseChannel(value);
                }
            }

            // 3. 兜底：如果上面都匹配不到，原始参数本身是合法渠道号则直接返回
            if (referrer.matches("^[a-zA-Z0-9_]+$")) {
                return referrer;
            }

        } catch (Exception e) {
            Log.e(TAG, "解析渠道失败：" + e.getMessage());
        }

        // 解析失败返回默认渠道
        return DEFAULT_CHANNEL;
    }
}
