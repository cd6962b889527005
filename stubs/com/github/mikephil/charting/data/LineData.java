// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from the
// app's callers; only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The lines a LineChart shows. */
public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(ILineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    /** Whether any set has an entry. */
    public boolean hasEntries() {
        for (ILineDataSet set : dataSets) {
            if (set instanceof LineDataSet && !((LineDataSet) set).getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
