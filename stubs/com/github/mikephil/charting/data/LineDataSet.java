// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from the
// app's callers; only the members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** One line: its entries and how it is drawn (sizes in dp). */
public class LineDataSet implements ILineDataSet {
    /**
     * Only two modes here; the library's LineDataSet.Mode also has STEPPED and HORIZONTAL_BEZIER.
     */
    public enum Mode { LINEAR, CUBIC_BEZIER }

    final List<Entry> entries;
    final String label;
    int color = Color.rgb(140, 234, 255);
    int circleColor = Color.rgb(140, 234, 255);
    float circleRadius = 4f;
    float circleHoleRadius = 2f;
    float lineWidth = 1f;
    float cubicIntensity = 0.2f;
    boolean drawValues = true;
    boolean drawFilled;
    int fillColor = Color.rgb(140, 234, 255);
    int fillAlpha = 85;
    Mode mode = Mode.LINEAR;
    ValueFormatter valueFormatter;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public void setColor(int color) { this.color = color; }

    public void setCircleColor(int color) { this.circleColor = color; }

    public void setCircleRadius(float radius) { this.circleRadius = radius; }

    public void setCircleHoleRadius(float radius) { this.circleHoleRadius = radius; }

    /**
     * The width is stored as given, unlike the library, which clamps it to 0..10 dp and converts
     * it to pixels.
     */
    public void setLineWidth(float width) { this.lineWidth = width; }

    /**
     * Stored unclamped here; the library keeps the cubic intensity within 0.05..1.
     */
    public void setCubicIntensity(float intensity) { this.cubicIntensity = intensity; }

    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }

    public void setDrawFilled(boolean filled) { this.drawFilled = filled; }

    public void setFillColor(int color) { this.fillColor = color; }

    public void setFillAlpha(int alpha) { this.fillAlpha = alpha; }

    public void setMode(Mode mode) { this.mode = mode; }

    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }

    public List<Entry> getEntries() { return entries; }

    public String getLabel() { return label; }

    public int getColor() { return color; }

    public int getCircleColor() { return circleColor; }

    public float getCircleRadius() { return circleRadius; }

    public float getCircleHoleRadius() { return circleHoleRadius; }

    public float getLineWidth() { return lineWidth; }

    public float getCubicIntensity() { return cubicIntensity; }

    public boolean isDrawValuesEnabled() { return drawValues; }

    public boolean isDrawFilledEnabled() { return drawFilled; }

    public int getFillColor() { return fillColor; }

    public int getFillAlpha() { return fillAlpha; }

    public Mode getMode() { return mode; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }
}
