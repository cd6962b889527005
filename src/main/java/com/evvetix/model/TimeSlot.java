/*
 * Holds a start/end minute pair and a video flag that starts false; nothing checks end follows
 * start.
 */
package com.evvetix.model;

public class TimeSlot {
    public int startMin;   // 距 00:00 的分钟数，例如 8:00 -> 480
    public int endMin;     // 结束分钟数，例如 10:00 -> 600
    public boolean hasVideo;

    public TimeSlot(int start, int end) {
        this.startMin = start;
        this.endMin = end;
        this.hasVideo = false;
    }

}
