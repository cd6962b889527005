// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from the
// app's callers; only the members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The slices of a pie and how they are drawn (sizes in dp). */
public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = Collections.singletonList(Color.rgb(140, 234, 255));
    private boolean drawValues = true;
    private float selectionShift = 18f;
    private float sliceSpace;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public void setColors(List<Integer> colors) {
        if (colors != null && !colors.isEmpty()) {
            this.colors = colors;
        }
    }

    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }

    public void setSelectionShift(float shift) { this.selectionShift = shift; }

    public void setSliceSpace(float space) { this.sliceSpace = Math.max(0f, Math.min(space, 20f)); }

    public List<PieEntry> getEntries() { return entries; }

    public String getLabel() { return label; }

    /** The colour of slice i; the colours repeat when there are fewer than slices. */
    public int getColor(int i) { return colors.get(i % colors.size()); }

    public boolean isDrawValuesEnabled() { return drawValues; }

    public float getSelectionShift() { return selectionShift; }

    public float getSliceSpace() { return sliceSpace; }
}
