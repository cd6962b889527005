/*
 * Builds a one-line detection schedule text from a JSON plan list and an interval in minutes. A
 * static table maps day numbers 1 to 7 to names. buildDetectionConfigText collects the day
 * numbers, removes duplicates, sorts them, looks up their names and fills a format resource, or
 * returns a dash when no day is usable.
 */
package com.evvetix.processor;

import android.text.TextUtils;

import com.evvetix.R;
import com.evvetix.common.MyApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检测配置文案构建工具类
 */
public final class DetectionConfigUtil {

    /**
     * Filled in a static initializer, so MyApplication.applicationContext must already be set when
     * this class is first used; keys run from 1 (the Monday resource) to 7 (the Sunday resource).
     */
    private static final Map<Integer, String> WEEKS_MAP = new HashMap<Integer, String>() {
        {
            put(1, MyApplication.applicationContext.getString(R.string.common_text_monday));
            put(2, MyApplication.applicationContext.getString(R.string.common_text_tuesday));
            put(3, MyApplication.applicationContext.getString(R.string.common_text_wednesday));
            put(4, MyApplication.applicationContext.getString(R.string.common_text_thursday));
            put(5, MyApplication.applicationContext.getString(R.string.common_text_friday));
            put(6, MyApplication.applicationContext.getString(R.string.common_text_saturday));
            put(7, MyApplication.applicationContext.getString(R.string.common_text_sunday));
        }
    };

    private DetectionConfigUtil() {
    }

    /**
     * 根据检测计划 list JSON 与检测间隔构建展示用检测配置文案
     *
     * @param timeListJson 检测计划 list 的 JSON 字符串
     * @param intervalMin 检测间隔（分钟）
     */
    public static String buildDetectionConfigText(String timeListJson, int intervalMin) {
        Set<Integer> uniqueWeeks = new HashSet<>();
        String daysValue;
        try {
            // Null or empty input is parsed as an empty array and ends in the dash. Malformed JSON
            // or a non-array top level throws JSONException into the catch below.
            JSONArray weekArray = new JSONArray(timeListJson == null || timeListJson.isEmpty() ? "[]" : timeListJson);
            for (int i = 0; i < weekArray.length(); i++) {
                JSONObject weekObj = weekArray.optJSONObject(i);
                if (weekObj == null) continue;
                JSONArray repeatsArray = weekObj.optJSONArray("repeats");
                if (repeatsArray == null || repeatsArray.length() == 0) continue;
                // Only the first entry of each repeats array counts, and -1 (missing or
                // non-numeric) or 0 is skipped. For
                // [{"repeats":[3]},{"repeats":[1,5]},{"repeats":[3]}] the set becomes {1, 3}.
                int weekDay = repeatsArray.optInt(0, -1);
                if (weekDay > 0) uniqueWeeks.add(weekDay);
            }
            List<Integer> sortedWeeks = new ArrayList<>(uniqueWeeks);
            Collections.sort(sortedWeeks);
            List<String> weekNames = new ArrayList<>();
            for (int weekDay : sortedWeeks) {
                String name = WEEKS_MAP.get(weekDay);
                // Numbers above 7 have no entry and are dropped here.
                if (name != null) weekNames.add(name);
            }
            daysValue = TextUtils.join("、", weekNames);
        } catch (JSONException e) {
            daysValue = "";
            e.printStackTrace();
        }
        // An empty value comes either from a parse failure or from no day passing the filters
        // above.
        if (daysValue.isEmpty()) {
            return "—";
        }
        return MyApplication.applicationContext.getString(R.string.cleanup_detection_config_format, daysValue, intervalMin);
    }
}
