// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from the
// app's callers; only the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** A data set a LineChart can draw (LineDataSet). */
public interface ILineDataSet {
}
