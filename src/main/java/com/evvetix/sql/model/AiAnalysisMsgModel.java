/*
 * Holds one AI-analysis message record with its device, channel, department and task links, plus
 * raw source data and a JSON body. Read state is kept as text rather than a boolean.
 */
package com.evvetix.sql.model;

public class AiAnalysisMsgModel {

    public long id;//数据库id

    public String sourceData;//源数据

    public int msgServerId;//消息服务器id

    public String gmtCreate;//创建时间

    public String deviceSerial;//设备序列号

    public int channelNo;//通道号

    public String devicesOrChannelName;//设备或通道名称

    public String deptName;//部门名称

    public String msg;//消息描述

    public String body;//消息内容的JSON

    public String isRead;//是否已读,:true/false

    public int aiResultId;//ai推送结果id

    public int aiAnalysisTaskId;//ai分析任务id

    public int aiAnalysisTaskResultId;//ai分析任务结果id

    public int aiAgentPlanId;//ai代理计划id

    public String doDate;//日期

    public AiAnalysisMsgModel() {
    }

    /**
     * Fills every field except id and sourceData, which keep their defaults of 0 and null, so a
     * record built here has no database id and needs sourceData assigned separately.
     */
    public AiAnalysisMsgModel(int msgServerId, String gmtCreate, String deviceSerial, int channelNo, String devicesOrChannelName, String deptName, String msg, String body, String isRead, int aiResultId, int aiAnalysisTaskId, int aiAnalysisTaskResultId, int aiAgentPlanId, String doDate) {
        this.msgServerId = msgServerId;
        this.gmtCreate = gmtCreate;
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
        this.devicesOrChannelName = devicesOrChannelName;
        this.deptName = deptName;
        this.msg = msg;
        this.body = body;
        this.isRead = isRead;
        this.aiResultId = aiResultId;
        this.aiAnalysisTaskId = aiAnalysisTaskId;
        this.aiAnalysisTaskResultId = aiAnalysisTaskResultId;
        this.aiAgentPlanId = aiAgentPlanId;
        this.doDate = doDate;
    }
}
