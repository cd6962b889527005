/*
 * Holds one device message for a member: the corporation, department, device serial and channel it
 * came from, a title, text and JSON body, and the read state as text.
 */
package com.evvetix.sql.model;

public class DeviceMsgModel {


    public long id;//id
    public int memberId;//用户id
    public String receiveTime;//消息接收日期

    /**
     * Kept apart from receiveTime; both are plain strings that the constructor fills
     * independently, so nothing ties their formats together.
     */
    public String dateTime;

    public int corpId;//企业id

    public int deptId;//部门id

    public String deptName;//部门名称

    public String deviceSerial;//设备序列号

    public int channelNo;//通道号

    public String devicesOrChannelName;//设备或通道名称

    public String msgType;//消息类型

    public String title;//标题

    public String content;//消息内容

    public String body;//消息内容的JSON

    public String isRead;//是否已读,:true/false

    public DeviceMsgModel() {
    }

    /**
     * Sets every field except id, which stays 0, so the record has no database id until one is
     * assigned.
     */
    public DeviceMsgModel(int memberId, String receiveTime, String dateTime, int corpId, int deptId, String deptName, String deviceSerial, int channelNo, String devicesOrChannelName, String msgType, String title, String content, String body, String isRead) {
        this.memberId = memberId;
        this.receiveTime = receiveTime;
        this.dateTime = dateTime;
        this.corpId = corpId;
        this.deptId = deptId;
        this.deptName = deptName;
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
        this.devicesOrChannelName = devicesOrChannelName;
        this.msgType = msgType;
        this.title = title;
        this.content = content;
        this.body = body;
        this.isRead = isRead;
    }
}
