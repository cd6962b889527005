/*
 * Holds one to-do message: the corporation, member and department it targets, its message-server
 * id, push status and JSON message. It also points to a source row by table name, date column, id
 * and source number, and keeps the read state as text.
 */
package com.evvetix.sql.model;

public class ToDoMsgModel {

    public long id;//数据库id

    public int msgServerId;//消息服务器id

    public String gmtCreate;//创建时间

    public int corpId;//企业id

    public int memberId;//人员id

    public String notification;//推送报警名称

    public String message;//JSON内容

    public String msgType;//消息类型

    public int deptId;//部门id

    public int sourceId;//source源表id

    public String sourceTableName;//source源表名称

    public String sourceTableDate;//source源表日期字段

    public int source;//source源表

    public int pushStatus;//推送状态

    public String sourceData;//源表数据

    public String isRead;//是否已读,:true/false


    public ToDoMsgModel() {
    }

    /**
     * Sets every field but id, which stays 0; sourceTableName and sourceTableDate are stored as
     * given, with no check that they name a real table or column.
     */
    public ToDoMsgModel(int msgServerId,String gmtCreate,int corpId,int memberId,String notification,String message,String msgType,int deptId,int sourceId,String sourceTableName,String sourceTableDate,int source,int pushStatus,String sourceData,String isRead) {
        this.msgServerId = msgServerId;
        this.gmtCreate = gmtCreate;
        this.corpId = corpId;
        this.memberId = memberId;
        this.notification = notification;
        this.message = message;
        this.msgType = msgType;
        this.deptId = deptId;
        this.sourceId = sourceId;
        this.sourceTableName = sourceTableName;
        this.sourceTableDate = sourceTableDate;
        this.source = source;
        this.pushStatus = pushStatus;
        this.sourceData = sourceData;
        this.isRead = isRead;
    }
}
