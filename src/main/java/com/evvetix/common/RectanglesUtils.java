/*
 * Turns a JSON list of relative bounding boxes into pixel rectangles and hands them, with a
 * visibility flag and a colour, to a RectOverlayView.
 */
package com.evvetix.common;

import android.graphics.Color;
import android.graphics.RectF;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvetix.widget.pos.RectOverlayView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RectanglesUtils {
    // 解析AI标注坐标并绘制矩形
    public static void parseAndDrawRectangles(String ai_roi_bboxes,RectOverlayView rectOverlay,int original_width,int original_height,String color,boolean isShow) {
        try {
            // 使用Gson解析JSON数组
            Gson gson = new Gson();
            Type listType = new TypeToken<List<List<Double>>>(){}.getType();
            // Input looks like [[0.1, 0.2, 0.5, 0.6]]: each inner list is left, top, right, bottom
            // as fractions of the image size; malformed JSON throws and is logged by the catch
            // below.
            List<List<Double>> coordinatesList = gson.fromJson(ai_roi_bboxes, listType);

            List<RectF> rects = new ArrayList<>();

            // A null or empty list leaves the overlay untouched, so earlier rectangles stay shown.
            if (coordinatesList != null && !coordinatesList.isEmpty()) {
                rects.clear();

                // 计算图片在View中的实际显示区域
                float scaleFactor = calculateScaleFactor(original_width, original_height);
                // calculateScaleFactor returns 1 for every size, so both offsets are 0 and
                // coordinates map straight onto the given width and height.
                float offsetX = (original_width - original_width * scaleFactor) / 2;
                float offsetY = (original_height - original_height * scaleFactor) / 2;

                for (List<Double> coordinates : coordinatesList) {
                    // Entries with fewer than four numbers are skipped; extra numbers are ignored.
                    if (coordinates.size() >= 4) {
                        float left = coordinates.get(0).floatValue();
                        float top = coordinates.get(1).floatValue();
                        float right = coordinates.get(2).floatValue();
                        float bottom = coordinates.get(3).floatValue();

                        // 转换坐标：将相对坐标转换为绝对坐标并应用缩放
                        float absLeft = left * original_width * scaleFactor + offsetX;
                        // With original_width 1000 and left 0.1, absLeft is 0.1 * 1000 * 1 + 0 =
                        // 100.
                        float absTop = top * original_height * scaleFactor + offsetY;
                        float absRight = right * original_width * scaleFactor + offsetX;
                        float absBottom = bottom * original_height * scaleFactor + offsetY;

                        rects.add(new RectF(absLeft, absTop, absRight, absBottom));
                    }
                }

                // 设置矩形并显示
                rectOverlay.setRectangles(rects);
                rectOverlay.showRects(isShow);
                rectOverlay.setRectColor(Color.parseColor(color));
            }

        } catch (Exception e) {
            Log.e("PosImgViewActivity", "解析AI坐标失败: " + e.getMessage());
            e.printStackTrace();
        }
    }
    public static float calculateScaleFactor(int originalWidth, int originalHeight) {
        return 1.0f;
    }
}
