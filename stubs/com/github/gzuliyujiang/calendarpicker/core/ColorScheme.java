// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang), written for this project from the
// app's callers; only the members the app calls.
package com.github.gzuliyujiang.calendarpicker.core;

import android.graphics.Color;

/** Colours of the calendar: the picked start and end days, and the days between them. */
public class ColorScheme {
    private int daySelectBackgroundColor = Color.parseColor("#FF0099CC");
    private int dayStressTextColor = Color.parseColor("#FFCCE5FF");

    /** Background of the picked start and end days. */
    public ColorScheme daySelectBackgroundColor(int color) {
        daySelectBackgroundColor = color;
        return this;
    }

    /** Colour that marks the days between the picked start and end. */
    public ColorScheme dayStressTextColor(int color) {
        dayStressTextColor = color;
        return this;
    }

    public int daySelectBackgroundColor() {
        return daySelectBackgroundColor;
    }

    public int dayStressTextColor() {
        return dayStressTextColor;
    }
}
