/*
 * Holds one time-scale row: hour, minute, and per-tenth video flags that the adapter draws as
 * bars.
 */
package com.evvetix.widget.timescale;

import java.util.List;

public class TimeScaleModel {
    public int hour;
    public int minute;
    public List<Boolean> minuteVideoList;

    public TimeScaleModel(int hour, int minute, List<Boolean> minuteVideoList) {
        this.hour = hour;
        this.minute = minute;
        this.minuteVideoList = minuteVideoList;
    }
}
