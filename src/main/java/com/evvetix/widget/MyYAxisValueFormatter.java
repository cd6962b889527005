/*
 * Formats chart axis values as integers by truncating toward zero, so 2.9 becomes 2.
 */
package com.evvetix.widget;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class MyYAxisValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        // Y 轴标签取整显示
        return String.valueOf((int)value);
    }
}
