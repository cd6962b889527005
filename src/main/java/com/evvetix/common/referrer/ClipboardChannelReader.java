/*
 * Extracts a channel ID from the text of the first clipboard item, given either as a JSON object
 * with a lion_channel key or as plain text. readChannelFromClipboard tries the JSON parser first,
 * then the text parser, and hasChannelInClipboard only wraps that call. getClipboardChannelInfo
 * instead fills a ClipboardChannelInfo with the raw fields and applies no age or format check,
 * leaving isValid and isFresh to the caller. clearChannelFromClipboard overwrites the clip with an
 * empty one, after which reading finds empty text and returns null.
 */
package com.evvetix.common.referrer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;

import com.evvetix.R;
import com.evvetix.common.MyApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ClipboardChannelReader {
    private static final String TAG = "渠道测试";
    
    /**
     * 从剪贴板读取渠道信息
     * 支持两种格式：
     * 1. JSON格式: {"lion_channel": "channel_id", "timestamp": xxx, "source": "xxx", "action": "xxx"}（timestamp为毫秒）
     * 2. 纯文本格式: channel_id（直接包含渠道ID）
     */
    public static String readChannelFromClipboard(Context context) {
        // Every failure, including an exception while reaching the clipboard service, ends in null
        // instead of propagating.
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard == null || !clipboard.hasPrimaryClip()) {
                Log.e(TAG, "剪贴板为空");
                return null;
            }
            
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData == null || clipData.getItemCount() == 0) {
                Log.e(TAG, "剪贴板无数据");
                return null;
            }
            
            // Only the first item is read; an item with no text, such as one holding only a URI,
            // leaves the empty string and returns null below.
            ClipData.Item item = clipData.getItemAt(0);
            String clipboardText = "";
            if (item.getText() != null) {
                clipboardText = item.getText().toString();
            }
            
            if (clipboardText.isEmpty()) {
                Log.e(TAG, "剪贴板文本为空");
                return null;
            }
            
            Log.e(TAG, "剪贴板内容长度: " + clipboardText.length());
            
            // 尝试解析JSON格式
            String channel = parseChannelFromJson(clipboardText);
            // When the JSON parser rejects the text (not an object, expired, or a bad channel),
            // the same text is retried by the text parser, which can still match a channel=
            // pattern inside one of its values.
            if (channel != null) {
                Log.e(TAG, "从JSON解析到渠道: " + channel);
                return channel;
            }
            
            // 尝试解析纯文本格式
            channel = parseChannelFromText(clipboardText);
            if (channel != null) {
                Log.e(TAG, "从文本解析到渠道: " + channel);
                return channel;
            }
            
            Log.e(TAG, "未找到有效的渠道信息");
            return null;
            
        } catch (Exception e) {
            Log.e(TAG, "读取剪贴板失败", e);
            return null;
        }
    }
    
    /**
     * 从JSON格式解析渠道信息
     */
    private static String parseChannelFromJson(String text) {
        try {
            // Trimming first lets JSON surrounded by spaces or newlines still pass the brace
            // check.
            text = text.trim();
            if (text.startsWith("{") && text.endsWith("}")) {
                JSONObject json = new JSONObject(text);
                
                // 检查是否包含lion_channel字段
                if (json.has("lion_channel")) {
                    String channel = json.optString("lion_channel", "");
                    // A missing timestamp reads as 0, which skips the age check, so undated data
                    // never expires.
                    long timestamp = json.optLong("timestamp", 0);
                    String source = json.optString("source", "");
                    String action = json.optString("action", "");
                    
                    // 验证时间戳是否在合理范围内（24小时内）
                    if (timestamp > 0) {
                        // Whole hours are truncated: data 24h59m old gives an age of 24 and is
                        // still accepted, so rejection starts at 25 full hours. A future timestamp
                        // gives a negative age and passes.
                        long age = (System.currentTimeMillis() - timestamp) / 3600000;
                        if (age > 24) { // 24小时
                            Log.d(TAG, "渠道数据已过期: " + age + "小时前");
                            return null;
                        }
                    }
                    
                    // 验证渠道格式
                    if (!channel.isEmpty() && channel.matches("^[a-zA-Z0-9_]+$")) {
                        Log.d(TAG, "验证通过: channel=" + channel + ", source=" + source + ", action=" + action);
                        return channel;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "解析JSON失败", e);
        }
        return null;
    }
    
    /**
     * 从纯文本格式解析渠道信息
     */
    private static String parseChannelFromText(String text) {
        try {
            text = text.trim();
            
            // 尝试匹配 channel=xxx 或 channel: xxx 格式
            Pattern pattern = Pattern.compile("channel[=:]\\s*([a-zA-Z0-9_]+)");
            Matcher matcher = pattern.matcher(text);
            if (matcher.find()) {
                String channel = matcher.group(1);
                if (channel != null && channel.matches("^[a-zA-Z0-9_]+$")) {
                    Log.d(TAG, "从文本匹配到渠道: " + channel);
                    return channel;
                }
            }
            
            // 如果文本本身就是渠道ID（纯字母数字下划线）
            if (text.matches("^[a-zA-Z0-9_]+$") && text.length() <= 50) {
                Log.d(TAG, "纯文本渠道: " + text);
                return text;
            }
            
        } catch (Exception e) {
            Log.e(TAG, "解析文本失败", e);
        }
        return null;
    }
    
    /**
     * 检查剪贴板是否包含渠道信息
     */
    public static boolean hasChannelInClipboard(Context context) {
        String channel = readChannelFromClipboard(context);
        return channel != null && !channel.isEmpty();
    }
    
    /**
     * 清空剪贴板
     */
    public static void clearChannelFromClipboard(Context context) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                // The clip is replaced with an empty plain-text clip rather than removed.
                ClipData clip = ClipData.newPlainText("", "");
                clipboard.setPrimaryClip(clip);
                Log.d(TAG, "剪贴板已清空");
            }
        } catch (Exception e) {
            Log.e(TAG, "清空剪贴板失败", e);
        }
    }
    
    /**
     * 获取剪贴板中的渠道信息详情
     */
    public static ClipboardChannelInfo getClipboardChannelInfo(Context context) {
        ClipboardChannelInfo info = new ClipboardChannelInfo();
        
        try {
            String clipboardText = getClipboardText(context);
            if (clipboardText != null) {
                info.rawText = clipboardText;
                
                // 尝试解析JSON
                if (clipboardText.trim().startsWith("{")) {
                    try {
                        JSONObject json = new JSONObject(clipboardText.trim());
                        info.isJson = true;
                        // No age or format check is applied here. An absent key leaves channel
                        // null, which lets the text fallback below run.
                        info.channel = json.optString("lion_channel", null);
                        info.timestamp = json.optLong("timestamp", 0);
                        info.source = json.optString("source", null);
                        info.action = json.optString("action", null);
                    } catch (Exception e) {
                        // JSON解析失败，尝试文本格式
                    }
                }
                
                // 如果不是JSON或解析失败，尝试文本格式
                if (info.channel == null) {
                    info.channel = parseChannelFromText(clipboardText);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "获取剪贴板信息失败", e);
        }
        
        return info;
    }
    
    /**
     * 获取剪贴板文本内容
     */
    private static String getClipboardText(Context context) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && clipboard.hasPrimaryClip()) {
                ClipData clipData = clipboard.getPrimaryClip();
                if (clipData != null && clipData.getItemCount() > 0) {
                    ClipData.Item item = clipData.getItemAt(0);
                    if (item.getText() != null) {
                        return item.getText().toString();
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "获取剪贴板文本失败", e);
        }
        return null;
    }
    
    /**
     * 剪贴板渠道信息类
     */
    public static class ClipboardChannelInfo {
        public String rawText;
        public boolean isJson;
        public String channel;
        public long timestamp;
        public String source;
        public String action;
        
        /**
         * The same ID rule the parsers use: non-empty, letters, digits and underscores only.
         */
        public boolean isValid() {
            return channel != null && !channel.isEmpty() && channel.matches("^[a-zA-Z0-9_]+$");
        }
        
        public boolean isFresh() {
            // Treating a zero timestamp as fresh matches the JSON parser, which skips the age
            // check when there is no timestamp.
            if (timestamp == 0) return true; // 无时间戳，认为是新的
            // The same truncated-hour rule applies, so anything up to 24h59m old counts as fresh.
            return (System.currentTimeMillis() - timestamp) / 3600000 <= 24; // 24小时内
        }
        
        public String getTimeAgo() {
            // Strings come from MyApplication.applicationContext, which must already be set when
            // this is called.
            if (timestamp == 0) return MyApplication.applicationContext.getString(R.string.common_unknown_text);
            // The age in seconds picks the largest unit it has reached: 45 gives seconds, 7200
            // gives 2 hours, and 90000 gives 1 day. A future timestamp gives a negative age, which
            // lands in the seconds branch.
            long age = (System.currentTimeMillis() - timestamp) / 1000;
            
            if (age < 60) {
                return MyApplication.applicationContext.getString(R.string.common_seconds_ago, age);
            } else if (age < 3600) {
                return MyApplication.applicationContext.getString(R.string.common_minutes_ago, age / 60);
            } else if (age < 86400) {
                return MyApplication.applicationContext.getString(R.string.common_hours_ago, age / 3600);
            } else {
                return MyApplication.applicationContext.getString(R.string.common_days_ago, age / 86400);
            }
        }
    }
}
