// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from the
// app's callers; only the members the app calls.
package com.github.mikephil.charting.data;

/** The data of a PieChart: one set of slices. */
public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** Sum of the slice values. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : dataSet.getEntries()) {
            sum += Math.abs(e.getValue());
        }
        return sum;
    }
}
