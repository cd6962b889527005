/*
 * Holds one patrol-related message for a member in a corporation, linking a questionnaire, a
 * department space, a check and an evaluation, with the read state kept as text.
 */
package com.evvetix.sql.model;

/**
 * 数据库对象类
 */
public class DealtMsgModel {

    public long id;//id

    public int memberId;//用户id

    public String receiveTime;//接收时间

    public int corpId;//企业id

    public String msgType;//消息类型

    public String title;//标题

    public String content;//消息内容

    public String body;//消息内容的JSON

    public int patrolQuestionnaireId;//巡查问卷id

    public int deptSpaceId;

    public String deptSpaceName;//部门空间名称

    public int patrolCheckId;//巡检id

    public int patrolEvalId;//巡查评估id

    public String isRead;//是否已读,:true/false

    public DealtMsgModel() {
    }

    /**
     * Sets every field but id, which stays 0 until assigned elsewhere; all the patrol ids are
     * stored as given, with no check that they point anywhere.
     */
    public DealtMsgModel(int memberId, String receiveTime, int corpId, String msgType, String title, String content, String body, int patrolQuestionnaireId, int deptSpaceId, String deptSpaceName, int patrolCheckId, int patrolEvalId, String isRead) {
        this.memberId = memberId;
        this.receiveTime = receiveTime;
        this.corpId = corpId;
        this.msgType = msgType;
        this.title = title;
        this.content = content;
        this.body = body;
        this.patrolQuestionnaireId = patrolQuestionnaireId;
        this.deptSpaceId = deptSpaceId;
        this.deptSpaceName = deptSpaceName;
        this.patrolCheckId = patrolCheckId;
        this.patrolEvalId = patrolEvalId;
        this.isRead = isRead;
    }
}
