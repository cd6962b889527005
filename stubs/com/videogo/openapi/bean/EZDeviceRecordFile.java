package com.videogo.openapi.bean;

import java.util.Calendar;

/**
 * Stand-in for the Ezviz SDK bean, written for this project: one file on a device's storage card,
 * as EZOpenSDK.searchRecordFileFromDevice answers it. begin/end are the same times as text,
 * "yyyy-MM-dd'T'HH:mm:ss" in local time (the app parses them so, and stores the bean as JSON).
 */
public class EZDeviceRecordFile {
    private String begin;
    private String end;
    private Calendar startTime;
    private Calendar stopTime;

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    public Calendar getStopTime() {
        return stopTime;
    }

    public void setStopTime(Calendar stopTime) {
        this.stopTime = stopTime;
    }
}
