/*
 * Plain record of a channel number, device serial, identifier, status and timestamp, stored and
 * returned as set.
 */
package com.evvetix.model;

public class CameraPlayingDataModel {

    private Integer channelNo;
    private String deviceSerial;
    private String identifier;
    private Integer status;
    /**
     * A boxed Long that stays null until setTimeStamp is called; its unit is not fixed here, and
     * unboxing it while unset throws NullPointerException.
     */
    private Long timeStamp;

    public Integer getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(Integer channelNo) {
        this.channelNo = channelNo;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
