/*
 * Fetches the watermark configuration through CorpSafeWatermarkService and applies it to a
 * WatermarkView once the callback answers. onSuccess decides whether the view is shown and, only
 * when it is, sets its layout, text size, color with alpha, and angle. buildDynamicWatermarkLayout
 * produces the layout by walking a JSON array of rows and replacing keyword cells with the stored
 * user name, the masked account number, today's date and the custom text. A failed request leaves
 * the view as it was, because onFailure does nothing.
 */
package com.evvetix.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.evvetix.common.DataUtil;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.CorpSafeWatermarkModel;
import com.evvetix.service.CorpSafeWatermarkService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class CameraWatermarkView {
    //设置水印信息
    public static void corpSafeWatermarkGetConfig(Context mContext, WatermarkView watermarkView) {
        // Both must be non-null, since the callback below writes to watermarkView after the
        // request returns.
        if (mContext == null || watermarkView == null) {
            Log.e("Watermark", "Context 或 WatermarkView 为空");
            return;
        }

        CorpSafeWatermarkService.corpSafeWatermarkGetConfig(new CorpSafeWatermarkService.corpSafeWatermarkGetConfigCallback() {
            @Override
            public void onSuccess(CorpSafeWatermarkModel model) {
                try {
                    // 检查模型是否为空或data字段为null
                    if (model == null || model.getData() == null) {
                        // With no data the watermark is hidden rather than left showing an earlier
                        // configuration.
                        watermarkView.setVisibility(View.GONE);
                        return;
                    }

                    int watermarkType = model.getData().getWatermark_type();
                    String client_type = model.getData().getClient_type();
                    // Visible only when watermark_type is 1 and client_type contains "2": for
                    // example "1,2" shows it and "1" hides it. The same test gates the styling
                    // below, so a hidden view keeps whatever styles it had before.
                    watermarkView.setVisibility(watermarkType == 1 && client_type != null && client_type.contains("2") ? View.VISIBLE : View.GONE);
                    if (watermarkType == 1 && client_type != null && client_type.contains("2")) {
                        String custom_content = model.getData().getCustom_content();
                        // The layout JSON gets its keyword cells filled before the view receives
                        // it; a malformed layout comes back as the fixed fallback from
                        // buildDynamicWatermarkLayout.
                        String layout = buildDynamicWatermarkLayout(model.getData().getWatermark_layout(), custom_content);
                        watermarkView.setWatermarkLayout(layout);
                        
                        // 设置字体大小
                        String fontSize = model.getData().getFont_size();
                        if (!TextUtils.isEmpty(fontSize)) {
                            try {
                                // A value such as "18" gives 18; a non-numeric value is logged and
                                // the view keeps its current text size.
                                int fontSizeInt = Integer.parseInt(fontSize);
                                watermarkView.setTextSize(fontSizeInt);
                            } catch (NumberFormatException e) {
                                Log.w("Watermark", "字体大小解析错误：" + fontSize);
                            }
                        }
                        
                        // 设置字体颜色和透明度
                        String fontColor = model.getData().getFont_color();
                        String transparency = model.getData().getTransparency();
                        if (!TextUtils.isEmpty(fontColor)) {
                            try {
                                // 处理透明度
                                int alpha = 255; // 默认不透明
                                if (!TextUtils.isEmpty(transparency)) {
                                    try {
                                        int transparencyInt = Integer.parseInt(transparency);
                                        // Transparency is a percentage scaled to 0..255 and
                                        // truncated, e.g. "50" gives 50 / 100 × 255 = 127.5, so
                                        // 127, and "100" gives 255.
                                        alpha = (int) (transparencyInt / 100.0f * 255.0f);
                                    } catch (NumberFormatException e) {
                                        // 解析失败，使用默认值255（不透明）
                                        alpha = 255;
                                    }
                                }
                                
                                // 解析RGB颜色并设置透明度
                                int color = android.graphics.Color.parseColor(fontColor);
                                // Any alpha carried in the parsed color string is discarded; only
                                // its RGB parts are combined with the alpha from transparency.
                                int argbColor = android.graphics.Color.argb(alpha, 
                                    android.graphics.Color.red(color),
                                    android.graphics.Color.green(color),
                                    android.graphics.Color.blue(color));
                                watermarkView.setTextColor(argbColor);
                            } catch (Exception e) {
                                // Color.parseColor throws IllegalArgumentException for an
                                // unrecognised string, which lands here and sets a fixed fallback
                                // color.
                                Log.w("Watermark", "字体颜色解析失败：" + fontColor);
                                // 如果解析失败，使用默认颜色
                                watermarkView.setTextColor(android.graphics.Color.parseColor("#33000000"));
                            }
                        }
                        
                        // The angle is applied whether or not the size and color steps succeeded.
                        watermarkView.setAngle(model.getData().getAngle());
                    }
                } catch (Exception e) {
                    // Failures are only printed, so the visibility set above may already have
                    // taken effect.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    /**
     * Returns the layout JSON with each cell that is exactly "name", "mobile", "date" or "custom"
     * replaced; other cells pass through unchanged, and any JSONException yields a fixed fallback
     * layout.
     */
    public static String buildDynamicWatermarkLayout(String json, String custom_content) {
        try {
            // 获取用户信息和当前日期
            String currentName = SharedPreferencesUtils.getStringValue(StaticDataUtils.user_name);
            // The account is passed through DataUtil.maskPhone before it can appear in the
            // watermark.
            String currentMobile = DataUtil.maskPhone(SharedPreferencesUtils.getStringValue(StaticDataUtils.account));
            SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Today's date in yyyy-MM-dd form, using the device locale.
            String currentDay = formatDate.format(new Date());

            // The input must be an array of arrays, e.g. [["name","date"],["custom"]]; a top-level
            // element that is not an array throws and triggers the fallback.
            JSONArray lineArray = new JSONArray(json);

            for (int i = 0; i < lineArray.length(); i++) {
                JSONArray row = lineArray.getJSONArray(i);
                for (int j = 0; j < row.length(); j++) {
                    // Matching below is exact and case-sensitive, so "Name" is left as it is.
                    String content = row.getString(j);
                    // 将关键字替换为实际内容
                    switch (content) {
                        case "name":
                            // put overwrites the cell in place, so lineArray itself carries the
                            // substitutions when it is serialized below.
                            row.put(j, currentName != null ? currentName : "");
                            break;
                        case "mobile":
                            row.put(j, currentMobile != null ? currentMobile : "");
                            break;
                        case "date":
                            row.put(j, currentDay != null ? currentDay : "");
                            break;
                        case "custom":
                            row.put(j, custom_content != null ? custom_content : "");
                            break;
                        default:
                            break;
                    }
                }
            }

            return lineArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // Fallback layout of four rows, the first holding four empty cells and the rest empty.
            return "[[\"\",\"\",\"\",\"\"],[],[],[]]";
        }
    }
}
