package com.videogo.openapi.bean;

import java.util.Calendar;

/**
 * Stand-in for the Ezviz SDK bean, written for this project: one stretch of cloud recording of a
 * camera, as EZOpenSDK.searchRecordFileFromCloud answers it.
 */
public class EZCloudRecordFile {
    private Calendar startTime;
    private Calendar stopTime;
    /** URL of the stretch's cover picture; the stand-in's cloud keeps none, so it stays null. */
    private String coverPic;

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

    public String getCoverPic() {
        return coverPic;
    }
}
