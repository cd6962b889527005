// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from the
// app's callers; only the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its line, grid, range, label count and label formatter. */
public abstract class AxisBase extends ComponentBase {
    protected int axisLineColor = Color.GRAY;
    protected boolean drawGridLines = true;
    protected int gridColor = Color.GRAY;
    protected float granularity = 0f;
    protected int labelCount = 6;
    protected boolean forceLabels;
    protected ValueFormatter valueFormatter;
    protected Float axisMinimum;
    protected Float axisMaximum;

    public void setAxisLineColor(int color) { this.axisLineColor = color; }

    public int getAxisLineColor() { return axisLineColor; }

    public void setDrawGridLines(boolean enabled) { this.drawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setGridColor(int color) { this.gridColor = color; }

    public int getGridColor() { return gridColor; }

    public void setGranularity(float granularity) { this.granularity = granularity; }

    public float getGranularity() { return granularity; }

    /** count labels (2..25); force puts exactly that many, evenly over the range. */
    public void setLabelCount(int count, boolean force) {
        this.labelCount = Math.max(2, Math.min(count, 25));
        this.forceLabels = force;
    }

    public int getLabelCount() { return labelCount; }

    public boolean isForceLabelsEnabled() { return forceLabels; }

    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setAxisMinimum(float min) { this.axisMinimum = min; }

    public void setAxisMaximum(float max) { this.axisMaximum = max; }

    /** The set minimum, or null to follow the data. */
    public Float getAxisMinimum() { return axisMinimum; }

    /** The set maximum, or null to follow the data. */
    public Float getAxisMaximum() { return axisMaximum; }

    /** The label of an axis value: through the formatter, or with as many decimals as step needs. */
    public String label(float value, float step) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value);
        }
        int decimals = step <= 0 || step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step));
        return String.format(java.util.Locale.US, "%." + decimals + "f", value);
    }
}
