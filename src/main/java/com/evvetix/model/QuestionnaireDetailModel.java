/*
 * Holds one questionnaire detail in nested plain objects: an outer envelope with code, msg and a
 * DataDTO payload; the payload's scalar fields, a QuestionnaireTemplateDTO, and lists of
 * QuestionDTO, RecordDTO and PersonDTO; and below those, RecordDTO and PicDTO lists inside each
 * question. RecordDTO appears both in the payload's processRecordList and in each question's
 * records, and PicDTO appears both in questions and in records. No method computes, checks or
 * copies anything: each getter returns the stored reference and each setter overwrites it, so
 * calls may come in any order and anything never set reads as null.
 */
package com.evvetix.model;

import java.util.List;

/**
 * The envelope; code is kept as a String, so any test of it must use equals, since == compares
 * String references and can fail for equal text.
 */
public class QuestionnaireDetailModel {

    private String code;
    private String msg;
    /**
     * Null until setData runs, so a chain such as getData().getQuestionList() must check each
     * step.
     */
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Payload of the detail. Every field is a wrapper or reference type, so each starts null, and
     * no field is derived from another: questionNum is not computed from questionList.size(), and
     * the questionnaireQuestion...Nums counts are not computed from per-question states, so a
     * caller that changes the list must update the counts itself if they are meant to match.
     */
    public static class DataDTO {

        private Integer id;
        /**
         * gmt_create and gmt_modified are stored as text and never parsed here; comparing them as
         * strings orders them by time only when every value shares one fixed-width format.
         */
        private String gmt_create;
        private String gmt_modified;
        /**
         * status, patrolType, from_source and the other Integer codes are stored as given, with no
         * allowed range checked here; unboxing a null one into an int throws NullPointerException.
         */
        private Integer status;
        private Integer patrol_template_id;
        private Integer dept_space_id;
        private Integer patrolType;
        private Integer patrol_eval_id;
        private Integer patrol_check_id;
        private Integer member_id;
        private Integer from_source;
        /**
         * The expiry is kept in three independent forms: this Integer, a Long timestamp and a
         * String; setting one leaves the other two unchanged.
         */
        private Integer rectify_expire;
        /**
         * Long rather than Integer because a timestamp can exceed Integer.MAX_VALUE (2147483647);
         * for example 1700000000000 fits only in a long.
         */
        private Long rectify_expire_timestamp;
        private String rectify_expire_full;
        /**
         * A flag kept as an Integer, unlike can_rectify and can_audit, so checks must compare it
         * to a number and handle null.
         */
        private Integer is_overdue;
        /**
         * Boolean wrappers can be null; writing if (getCan_rectify()) unboxes and throws
         * NullPointerException when unset, while Boolean.TRUE.equals(getCan_rectify()) treats null
         * as false.
         */
        private Boolean can_rectify;
        private Boolean can_audit;
        private String table_date;
        private String serial_no;
        private String template_name;
        private String member_name;
        private String dept_space_name;
        private String space_name;
        private String dept_route;
        private Integer check_patrolType;
        private Integer eval_patrolType;
        private Integer related_record_id;
        /**
         * questionNum and evaQuestionNumsPassNot are plain stored counts; nothing here counts
         * questionList entries by their passNot value to produce them.
         */
        private Integer questionNum;
        private Integer evaQuestionNumsPassNot;
        private Integer questionnaireQuestionRectifyNums;
        private Integer questionnaireQuestionAuditNums;
        private Integer questionnaireQuestionCompleteNums;
        /**
         * isRedLine and isImportant are Integers, not Booleans, and need the same null handling as
         * the other wrapper fields.
         */
        private Integer isRedLine;
        private Integer isImportant;
        /**
         * Reuses PatrolActionPermissionModel's DataDTO type, so this field holds whatever that
         * class defines, and the object is shared by reference with anyone else holding it.
         */
        private PatrolActionPermissionModel.DataDTO action_permissions;
        private QuestionnaireTemplateDTO questionnaireTemplate;
        /**
         * Null until set; the getter hands back this exact list, so adding or removing through it
         * changes this model, and a caller that keeps the reference sees later changes too.
         */
        private List<QuestionDTO> questionList;
        /**
         * Same RecordDTO type as each question's records list; the two are separate lists and
         * nothing here merges them.
         */
        private List<RecordDTO> processRecordList;
        /**
         * rectifyPersonList, auditPersonList and copyPersonList share PersonDTO, and nothing stops
         * one member_id from appearing in more than one list or twice in the same list.
         */
        private List<PersonDTO> rectifyPersonList;
        private List<PersonDTO> auditPersonList;
        private List<PersonDTO> copyPersonList;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getGmt_create() {
            return gmt_create;
        }

        public void setGmt_create(String gmt_create) {
            this.gmt_create = gmt_create;
        }

        public String getGmt_modified() {
            return gmt_modified;
        }

        public void setGmt_modified(String gmt_modified) {
            this.gmt_modified = gmt_modified;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getPatrol_template_id() {
            return patrol_template_id;
        }

        public void setPatrol_template_id(Integer patrol_template_id) {
            this.patrol_template_id = patrol_template_id;
        }

        public Integer getDept_space_id() {
            return dept_space_id;
        }

        public void setDept_space_id(Integer dept_space_id) {
            this.dept_space_id = dept_space_id;
        }

        public Integer getPatrolType() {
            return patrolType;
        }

        public void setPatrolType(Integer patrolType) {
            this.patrolType = patrolType;
        }

        public Integer getPatrol_eval_id() {
            return patrol_eval_id;
        }

        public void setPatrol_eval_id(Integer patrol_eval_id) {
            this.patrol_eval_id = patrol_eval_id;
        }

        public Integer getPatrol_check_id() {
            return patrol_check_id;
        }

        public void setPatrol_check_id(Integer patrol_check_id) {
            this.patrol_check_id = patrol_check_id;
        }

        public Integer getMember_id() {
            return member_id;
        }

        public void setMember_id(Integer member_id) {
            this.member_id = member_id;
        }

        public Integer getFrom_source() {
            return from_source;
        }

        public void setFrom_source(Integer from_source) {
            this.from_source = from_source;
        }

        public Integer getRectify_expire() {
            return rectify_expire;
        }

        public void setRectify_expire(Integer rectify_expire) {
            this.rectify_expire = rectify_expire;
        }

        public Long getRectify_expire_timestamp() {
            return rectify_expire_timestamp;
        }

        public void setRectify_expire_timestamp(Long rectify_expire_timestamp) {
            this.rectify_expire_timestamp = rectify_expire_timestamp;
        }

        public String getRectify_expire_full() {
            return rectify_expire_full;
        }

        public void setRectify_expire_full(String rectify_expire_full) {
            this.rectify_expire_full = rectify_expire_full;
        }

        public Integer getIs_overdue() {
            return is_overdue;
        }

        public void setIs_overdue(Integer is_overdue) {
            this.is_overdue = is_overdue;
        }

        /**
         * Returns the wrapper as stored, possibly null, not a primitive boolean.
         */
        public Boolean getCan_rectify() {
            return can_rectify;
        }

        public void setCan_rectify(Boolean can_rectify) {
            this.can_rectify = can_rectify;
        }

        public Boolean getCan_audit() {
            return can_audit;
        }

        public void setCan_audit(Boolean can_audit) {
            this.can_audit = can_audit;
        }

        public String getTable_date() {
            return table_date;
        }

        public void setTable_date(String table_date) {
            this.table_date = table_date;
        }

        public String getSerial_no() {
            return serial_no;
        }

        public void setSerial_no(String serial_no) {
            this.serial_no = serial_no;
        }

        public String getTemplate_name() {
            return template_name;
        }

        public void setTemplate_name(String template_name) {
            this.template_name = template_name;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getDept_space_name() {
            return dept_space_name;
        }

        public void setDept_space_name(String dept_space_name) {
            this.dept_space_name = dept_space_name;
        }

        public String getSpace_name() {
            return space_name;
        }

        public void setSpace_name(String space_name) {
            this.space_name = space_name;
        }

        public String getDept_route() {
            return dept_route;
        }

        public void setDept_route(String dept_route) {
            this.dept_route = dept_route;
        }

        public Integer getCheck_patrolType() {
            return check_patrolType;
        }

        public void setCheck_patrolType(Integer check_patrolType) {
            this.check_patrolType = check_patrolType;
        }

        public Integer getEval_patrolType() {
            return eval_patrolType;
        }

        public void setEval_patrolType(Integer eval_patrolType) {
            this.eval_patrolType = eval_patrolType;
        }

        public Integer getRelated_record_id() {
            return related_record_id;
        }

        public void setRelated_record_id(Integer related_record_id) {
            this.related_record_id = related_record_id;
        }

        public Integer getQuestionNum() {
            return questionNum;
        }

        public void setQuestionNum(Integer questionNum) {
            this.questionNum = questionNum;
        }

        public Integer getEvaQuestionNumsPassNot() {
            return evaQuestionNumsPassNot;
        }

        public void setEvaQuestionNumsPassNot(Integer evaQuestionNumsPassNot) {
            this.evaQuestionNumsPassNot = evaQuestionNumsPassNot;
        }

        public Integer getQuestionnaireQuestionRectifyNums() {
            return questionnaireQuestionRectifyNums;
        }

        public void setQuestionnaireQuestionRectifyNums(Integer questionnaireQuestionRectifyNums) {
            this.questionnaireQuestionRectifyNums = questionnaireQuestionRectifyNums;
        }

        public Integer getQuestionnaireQuestionAuditNums() {
            return questionnaireQuestionAuditNums;
        }

        public void setQuestionnaireQuestionAuditNums(Integer questionnaireQuestionAuditNums) {
            this.questionnaireQuestionAuditNums = questionnaireQuestionAuditNums;
        }

        public Integer getQuestionnaireQuestionCompleteNums() {
            return questionnaireQuestionCompleteNums;
        }

        public void setQuestionnaireQuestionCompleteNums(Integer questionnaireQuestionCompleteNums) {
            this.questionnaireQuestionCompleteNums = questionnaireQuestionCompleteNums;
        }

        public Integer getIsRedLine() {
            return isRedLine;
        }

        public void setIsRedLine(Integer isRedLine) {
            this.isRedLine = isRedLine;
        }

        public Integer getIsImportant() {
            return isImportant;
        }

        public void setIsImportant(Integer isImportant) {
            this.isImportant = isImportant;
        }

        /**
         * Returns the stored object itself, so edits to it affect this payload.
         */
        public PatrolActionPermissionModel.DataDTO getAction_permissions() {
            return action_permissions;
        }

        public void setAction_permissions(PatrolActionPermissionModel.DataDTO action_permissions) {
            this.action_permissions = action_permissions;
        }


        public QuestionnaireTemplateDTO getQuestionnaireTemplate() {
            return questionnaireTemplate;
        }

        public void setQuestionnaireTemplate(QuestionnaireTemplateDTO questionnaireTemplate) {
            this.questionnaireTemplate = questionnaireTemplate;
        }

        /**
         * Returns the live list, not a copy, and may return null, so loops over it need a null
         * check first.
         */
        public List<QuestionDTO> getQuestionList() {
            return questionList;
        }

        /**
         * Stores the caller's list without copying, so the caller and this model then share one
         * list.
         */
        public void setQuestionList(List<QuestionDTO> questionList) {
            this.questionList = questionList;
        }

        public List<RecordDTO> getProcessRecordList() {
            return processRecordList;
        }

        public void setProcessRecordList(List<RecordDTO> processRecordList) {
            this.processRecordList = processRecordList;
        }

        public List<PersonDTO> getRectifyPersonList() {
            return rectifyPersonList;
        }

        public void setRectifyPersonList(List<PersonDTO> rectifyPersonList) {
            this.rectifyPersonList = rectifyPersonList;
        }

        public List<PersonDTO> getAuditPersonList() {
            return auditPersonList;
        }

        public void setAuditPersonList(List<PersonDTO> auditPersonList) {
            this.auditPersonList = auditPersonList;
        }

        public List<PersonDTO> getCopyPersonList() {
            return copyPersonList;
        }

        public void setCopyPersonList(List<PersonDTO> copyPersonList) {
            this.copyPersonList = copyPersonList;
        }


    }

    /**
     * Template summary; unlike QuestionDTO, its score and new_score are Strings, so arithmetic
     * needs parsing: Integer.parseInt("85") gives 85, while "85.5" or null throws
     * NumberFormatException.
     */
    public static class QuestionnaireTemplateDTO {

        private Integer id;
        private String name;
        private String new_score;
        private String score;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getNew_score() {
            return new_score;
        }

        public void setNew_score(String new_score) {
            this.new_score = new_score;
        }
    }

    /**
     * One question row. patrol_questionnaire_id and template_question_id are plain Integers, not
     * object links, and nothing checks that patrol_questionnaire_id equals the enclosing DataDTO's
     * id.
     */
    public static class QuestionDTO {

        private Integer id;
        private Integer patrol_questionnaire_id;
        private Integer template_question_id;
        private String name;
        /**
         * score, scoreType and new_score are Integers, so summing scores across questions needs
         * null checks: with scores 5 and null, adding them throws NullPointerException on unboxing
         * rather than giving 5.
         */
        private Integer score;
        private Integer scoreType;
        private Integer new_score;
        private Integer group_type;
        private Integer status;
        private String remark;
        /**
         * passNot and auditStatus are stored as given; changing them does not update any count
         * held in DataDTO.
         */
        private Integer passNot;
        private Integer auditStatus;
        /**
         * Per-question expiry timestamp, independent of DataDTO's rectify_expire_timestamp;
         * neither is derived from the other.
         */
        private Long rectify_expire_timestamp;
        private Integer rectify_expire_status;
        /**
         * Names are held as one String each, not as PersonDTO lists like the payload's
         * rectifyPersonList and auditPersonList, so splitting them needs a separator this class
         * does not define.
         */
        private String rectify_member_names;
        private String audit_member_names;
        /**
         * Pictures and records of this question; both null until set and returned without copying.
         */
        private List<PicDTO> picList;
        private List<RecordDTO> records;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getPatrol_questionnaire_id() {
            return patrol_questionnaire_id;
        }

        public void setPatrol_questionnaire_id(Integer patrol_questionnaire_id) {
            this.patrol_questionnaire_id = patrol_questionnaire_id;
        }

        public Integer getTemplate_question_id() {
            return template_question_id;
        }

        public void setTemplate_question_id(Integer template_question_id) {
            this.template_question_id = template_question_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getScore() {
            return score;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public Integer getScoreType() {
            return scoreType;
        }

        public void setScoreType(Integer scoreType) {
            this.scoreType = scoreType;
        }

        public Integer getNew_score() {
            return new_score;
        }

        public void setNew_score(Integer new_score) {
            this.new_score = new_score;
        }

        public Integer getGroup_type() {
            return group_type;
        }

        public void setGroup_type(Integer group_type) {
            this.group_type = group_type;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Integer getPassNot() {
            return passNot;
        }

        public void setPassNot(Integer passNot) {
            this.passNot = passNot;
        }

        public Integer getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Integer auditStatus) {
            this.auditStatus = auditStatus;
        }

        public Long getRectify_expire_timestamp() {
            return rectify_expire_timestamp;
        }

        public void setRectify_expire_timestamp(Long rectify_expire_timestamp) {
            this.rectify_expire_timestamp = rectify_expire_timestamp;
        }

        public Integer getRectify_expire_status() {
            return rectify_expire_status;
        }

        public void setRectify_expire_status(Integer rectify_expire_status) {
            this.rectify_expire_status = rectify_expire_status;
        }

        public String getRectify_member_names() {
            return rectify_member_names;
        }

        public void setRectify_member_names(String rectify_member_names) {
            this.rectify_member_names = rectify_member_names;
        }

        public String getAudit_member_names() {
            return audit_member_names;
        }

        public void setAudit_member_names(String audit_member_names) {
            this.audit_member_names = audit_member_names;
        }

        public List<PicDTO> getPicList() {
            return picList;
        }

        public void setPicList(List<PicDTO> picList) {
            this.picList = picList;
        }

        public List<RecordDTO> getRecords() {
            return records;
        }

        public void setRecords(List<RecordDTO> records) {
            this.records = records;
        }


    }

    /**
     * One process record, used both in DataDTO.processRecordList and in QuestionDTO.records.
     * status_str is text while type and resultType are Integer codes; none is derived from the
     * others.
     */
    public static class RecordDTO {

        private Integer id;
        /**
         * Stored as text like DataDTO's gmt_create; nothing here parses or sorts by it, so a
         * records list keeps whatever order it was set with.
         */
        private String gmt_create;
        private String status_str;
        private String message;
        private Integer member_id;
        private String member_name;
        private Integer type;
        private Integer resultType;
        /**
         * Pictures attached to this record, a separate list from any question's picList even when
         * they hold the same URLs.
         */
        private List<PicDTO> picList;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getGmt_create() {
            return gmt_create;
        }

        public void setGmt_create(String gmt_create) {
            this.gmt_create = gmt_create;
        }

        public String getStatus_str() {
            return status_str;
        }

        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Integer getMember_id() {
            return member_id;
        }

        public void setMember_id(Integer member_id) {
            this.member_id = member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getResultType() {
            return resultType;
        }

        public void setResultType(Integer resultType) {
            this.resultType = resultType;
        }

        public List<PicDTO> getPicList() {
            return picList;
        }

        public void setPicList(List<PicDTO> picList) {
            this.picList = picList;
        }


    }

    /**
     * One picture entry; type and raw_type are independent Integers, so setType leaves raw_type
     * unchanged, and url is stored as given without any format check.
     */
    public static class PicDTO {

        private Integer type;
        private String url;
        private Integer raw_type;

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Integer getRaw_type() {
            return raw_type;
        }

        public void setRaw_type(Integer raw_type) {
            this.raw_type = raw_type;
        }
    }

    /**
     * One person entry. level is an Integer and the lists holding PersonDTO are not sorted here;
     * sorting by level needs a null-aware comparator such as Comparator.nullsLast, or a null level
     * throws during comparison. member_mobile is a String, so leading zeros and a leading plus
     * sign are kept, which a numeric type would drop or reject.
     */
    public static class PersonDTO {

        private Integer member_id;
        private Integer level;
        private String member_name;
        private String member_mobile;

        public Integer getMember_id() {
            return member_id;
        }

        public void setMember_id(Integer member_id) {
            this.member_id = member_id;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_mobile() {
            return member_mobile;
        }

        public void setMember_mobile(String member_mobile) {
            this.member_mobile = member_mobile;
        }


    }
}
