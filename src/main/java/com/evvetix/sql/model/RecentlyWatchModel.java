/*
 * Holds one recently watched channel entry for a member: device ids, channel, picture URL, a time
 * string and integer flags for encryption and two hide options. It has the same fields as
 * RecentlyClockInModel.
 */
package com.evvetix.sql.model;

public class RecentlyWatchModel {

    public int id;

    public int memberId;

    public int corpId;

    public int devices_id;

    public String deviceSerial;

    public String channelName;

    public int channelNo;

    public String picUrl;

    public int from;
    //设备类型(0-普通,1-加密)
    public int isEncrypt;

    public String time;

    public int isHideWater;

    public int isHideIntelAnalysis;

    public RecentlyWatchModel() {
    }


    /**
     * Copies all arguments; id stays 0, and isEncrypt, isHideWater and isHideIntelAnalysis are
     * stored as given with no range check.
     */
    public RecentlyWatchModel(int memberId, int corpId, int devices_id, String deviceSerial, String channelName, int channelNo, String picUrl, int from, int isEncrypt, String time, int isHideWater, int isHideIntelAnalysis) {
        this.memberId = memberId;
        this.corpId = corpId;
        this.devices_id = devices_id;
        this.deviceSerial = deviceSerial;
        this.channelName = channelName;
        this.channelNo = channelNo;
        this.picUrl = picUrl;
        this.from = from;
        this.isEncrypt = isEncrypt;
        this.time = time;
        this.isHideWater = isHideWater;
        this.isHideIntelAnalysis = isHideIntelAnalysis;

    }
}
