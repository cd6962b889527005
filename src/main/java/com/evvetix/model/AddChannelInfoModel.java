/*
 * Mutable holder for a channel's device code, name and number; each setter stores its argument as
 * given and each getter returns it, with no checks.
 */
package com.evvetix.model;

public class AddChannelInfoModel {

    private String channelDeviceCode;
    private String channelName;
    /**
     * A boxed Integer starts null, so unboxing it before setChannelNo runs throws
     * NullPointerException.
     */
    private Integer channelNo;

    public String getChannelDeviceCode() {
        return channelDeviceCode;
    }

    public void setChannelDeviceCode(String channelDeviceCode) {
        this.channelDeviceCode = channelDeviceCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public Integer getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(Integer channelNo) {
        this.channelNo = channelNo;
    }
}
