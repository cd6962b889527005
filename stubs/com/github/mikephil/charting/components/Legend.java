// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from the
// app's callers; only the members the app calls.
package com.github.mikephil.charting.components;

/** The colour keys below the chart. */
public class Legend extends ComponentBase {
}
