package com.evvetix.widget;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * X axis labels from a list: the value is the index of the label (rounded to the nearest
 * whole number). Values outside the list show no label.
 */
public class MyXAxisValueFormatter extends ValueFormatter {

    private final List<String> labels;

    public MyXAxisValueFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (labels == null || index < 0 || index >= labels.size()) {
            return "";
        }
        return labels.get(index);
    }
}
