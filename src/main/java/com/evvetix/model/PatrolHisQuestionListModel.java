/*
 * Holds the parsed shape of a list response as nested mutable data holders: an envelope with a
 * code, a message and one data block, the data block holding a list of records, and each record
 * holding its own list of question entries. No member computes, validates or converts anything;
 * every accessor reads or writes one field directly, so callers walk getData(), then getList(),
 * then getQuestion() and must check each step for null. Most fields are boxed Integer or String,
 * so an absent value stays null rather than zero.
 */
package com.evvetix.model;

import java.util.List;

/**
 * Outer envelope of the response; none of its three fields has a default, so a fresh instance
 * returns null from every getter until they are set.
 */
public class PatrolHisQuestionListModel {

    /**
     * The result code is kept as text, so any check against it has to be a string comparison;
     * nothing in this class interprets it.
     */
    private String code;
    private String msg;
    /**
     * Null until set, so a chained getData().getList() throws a NullPointerException unless the
     * caller checks first.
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
     * Middle layer between the envelope and the records; it only wraps the list and adds no paging
     * or count fields of its own.
     */
    public static class DataDTO {
        /**
         * Unlike the picture lists in PatrolQuestionListModel, this list starts as null, not
         * empty, and setList stores the given list reference itself, so later changes to that list
         * show through getList.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * One record in the list. Its accessors are plain field reads and writes, so values such
         * as is_overdue and questionNum are only what was stored, never recomputed from the other
         * fields.
         */
        public static class ListDTO {

            /**
             * The record id and corp_id are boxed, so a record built without them returns null
             * rather than 0.
             */
            private Integer id; //	巡检表的主键id
            private Integer corp_id; //	企业id
            /**
             * Both dates are kept as raw strings; nothing here parses them, so sorting or
             * comparing needs parsing first, and a plain string comparison only orders correctly
             * when every value has the same fixed-width layout.
             */
            private String gmt_create; //	巡检创建时间，yyyy-MM-dd HH:mm:ss
            private String table_date;
            /**
             * Status is a boxed Integer: compare it with equals or after unboxing, since ==
             * between two Integer objects compares references, and unboxing a null status throws a
             * NullPointerException.
             */
            private Integer status; //	巡检表的状态状态：0-已删除，1-已提交（无论是否有问题，都是已提交），2-新建，3-已经完成评审，4-待处理（已提交，且有打回项，等待检查项重新提交，之后本表变为已完成），5-已驳回（检查时的人工评分出现0分，直接驳回，人工评分项的结果也都驳回）
            private Integer patrol_template_id; //	巡检表-模版id
            private Integer dept_space_id; //	巡检表-巡检空间id
            private String dept_space_name; //	巡检表-巡检空间名称
            /**
             * The evaluation and check ids are stored side by side; the class does not enforce
             * that only one of them is set, so either, both or neither may be null.
             */
            private Integer patrol_eval_id; //	关联的评审表的id
            private Integer patrol_check_id; //	关联的检查表的id
            private Integer from_source; //	列表数据来源;1为检查，2为评审，0为查询全部
            /**
             * Kept apart from from_source, which describes the list as a whole, while patrolType
             * describes this record; the two are never checked against each other.
             */
            private Integer patrolType; //	是哪种类型的 patrol巡检单 ：1-检查巡检单，2-评审巡检单
            private Integer member_id; //	受当前巡检影响，而影响工作表现的用户
            /**
             * The deadline is held three ways, rectify_expire, rectify_expire_timestamp and the
             * string rectify_expire_full, with no code tying them together, so a change to one
             * must be copied by hand to the others if they are to agree.
             */
            private Integer rectify_expire; //	整改截止时间的时间戳
            private Integer rectify_expire_timestamp;
            private String rectify_expire_full;
            /**
             * is_overdue is a stored flag, not derived from the deadline fields at read time, so
             * it reflects whatever value was set even if the deadline has since passed.
             */
            private Integer is_overdue; //	是否超时：0-未超时；1-已超时
            private String member_name; //	member表的name
            private String member_mobile; //	member表的mobile
            private String template_name; //	巡检表-模版名称
            private String space_name; //	巡检表的简易评定-空间title
            private String dept_route; //	空间的route：巡检空间的空间层级
            private String serial_no;
            /**
             * Nested question entries for this record; the list may be null or empty and its
             * length is not tied to questionNum or the other count fields below.
             */
            private List<QuestionDTO> question; //	question系列list属性
            private Integer questionNum; //	巡检表的检查结果/问卷评审评演-问题数量
            /**
             * The questionnaire counters are independent numbers; for example a record may carry
             * questionNum 10 with rectify 2, audit 1 and complete 7, but nothing here checks that
             * the parts add up to the total.
             */
            private Integer evaQuestionNumsPassNot; //	问卷评审评演-二元量表（用来判断是否合格）
            private Integer questionnaireQuestionRectifyNums; //	问卷评审评演-打回的问题数量
            private Integer questionnaireQuestionAuditNums; //	问卷评审评演-复核的问题数量
            private Integer questionnaireQuestionCompleteNums; //	问卷评审评演-无需整改/合格/完成的问题数量
            /**
             * Flags such as isRedLine and isImportant are Integer rather than boolean, so a test
             * like getIsRedLine() == 1 unboxes the value and throws a NullPointerException when it
             * was never set.
             */
            private Integer isRedLine; //	红线-是否是红线，1：是，0：不是
            private Integer isImportant;
            /**
             * evalPatrolType and checkPatrolType duplicate eval_patrolType and check_patrolType
             * under camel-case names; each of the four has its own storage and accessors, so
             * setting one leaves its twin unchanged and code reading the type must know which
             * spelling its source fills.
             */
            private Integer evalPatrolType;
            private Integer check_patrolType; //	检查
            private Integer eval_patrolType; //	评审
            private Integer checkPatrolType;

            public Integer getEvalPatrolType() {
                return evalPatrolType;
            }

            public void setEvalPatrolType(Integer evalPatrolType) {
                this.evalPatrolType = evalPatrolType;
            }

            /**
             * Accessor names repeat the field names exactly, underscores included, so
             * getCheck_patrolType and getCheckPatrolType reach different fields.
             */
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

            public String getDept_space_name() {
                return dept_space_name;
            }

            public void setDept_space_name(String dept_space_name) {
                this.dept_space_name = dept_space_name;
            }

            public String getTable_date() {
                return table_date;
            }

            public void setTable_date(String table_date) {
                this.table_date = table_date;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getCorp_id() {
                return corp_id;
            }

            public void setCorp_id(Integer corp_id) {
                this.corp_id = corp_id;
            }

            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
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

            public Integer getFrom_source() {
                return from_source;
            }

            public void setFrom_source(Integer from_source) {
                this.from_source = from_source;
            }

            public Integer getPatrolType() {
                return patrolType;
            }

            public void setPatrolType(Integer patrolType) {
                this.patrolType = patrolType;
            }

            public Integer getMember_id() {
                return member_id;
            }

            public void setMember_id(Integer member_id) {
                this.member_id = member_id;
            }

            public Integer getRectify_expire() {
                return rectify_expire;
            }

            public void setRectify_expire(Integer rectify_expire) {
                this.rectify_expire = rectify_expire;
            }

            public Integer getRectify_expire_timestamp() {
                return rectify_expire_timestamp;
            }

            public void setRectify_expire_timestamp(Integer rectify_expire_timestamp) {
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

            public String getTemplate_name() {
                return template_name;
            }

            public void setTemplate_name(String template_name) {
                this.template_name = template_name;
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

            public List<QuestionDTO> getQuestion() {
                return question;
            }

            public void setQuestion(List<QuestionDTO> question) {
                this.question = question;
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

            public String getSerial_no() {
                return serial_no;
            }

            public void setSerial_no(String serial_no) {
                this.serial_no = serial_no;
            }

            /**
             * Reads the camel-case twin; it returns null even when check_patrolType holds a value.
             */
            public Integer getCheckPatrolType() {
                return checkPatrolType;
            }

            public void setCheckPatrolType(Integer checkPatrolType) {
                this.checkPatrolType = checkPatrolType;
            }

            /**
             * One question entry inside a record. It mirrors many fields of
             * PatrolQuestionListModel.DataDTO.ListDTO but with different types: score and
             * new_score are Integer here instead of String, passNot is a nullable Integer instead
             * of an int defaulting to -1, and commentTemplateList is one String instead of a list.
             */
            public static class QuestionDTO {

                private Integer id;
                private Integer corp_id; //	企业id
                private Integer patrol_template_id; //	关联的 巡检表的id - patrol_template_id
                private Integer template_group_id; //	关联的 表模版分组表的id
                private Integer template_item_id; //	关联的 巡检项的id
                private Integer template_question_id; //	关联的 模板标准表的id
                private Integer patrol_questionnaire_id; //	关联的 巡检项检查结果表的id
                private String name;
                /**
                 * score and new_score are separate values; nothing here picks one over the other,
                 * so code that shows or totals a score decides which to use and has to handle
                 * either being null.
                 */
                private Integer score; //	对应的分数
                /**
                 * scoreType only marks the direction; the stored score is not negated by this
                 * class, so a deduction item with score 5 still reads back as 5.
                 */
                private Integer scoreType; //	1: 加分项    0: 减分项
                private Integer picUploadType; //	附件类型
                /**
                 * rectifyDeadline is a duration rather than a point in time like the record's
                 * rectify_expire, so 24 here means one day.
                 */
                private Integer rectifyDeadline; //	整改期限，单位为小时
                private Integer patrolOnlineImageUploadType;
                private Integer patrolOfflineImageUploadType;
                private Integer comment_demand; //	备注要求
                private Integer commentType; //	标准备注类型
                /**
                 * The comment templates are held as a single String here, not split into a list,
                 * so any per-template use means parsing it first.
                 */
                private String commentTemplateList; //	可能的文字模板
                private Integer commentAllowEdit;
                private Integer group_type;
                private Integer pointType; //	分类
                private Integer pic_submit_demand; //	提报要求：0=选填，1=必填
                private Integer pic_submit_num; //	提报上限，0表示不限制
                /**
                 * Null here means no result was set; compare with equals or check for null before
                 * unboxing.
                 */
                private Integer passNot;
                private Integer new_score; //	新的顶格
                /**
                 * auditStatus has no defined values in this class; it is only stored and returned.
                 */
                private Integer auditStatus;

                private String remark; //	检查项的评分标准：用来作为检查项的 #检查备注#
                /**
                 * status is stored per entry and is not synced with the enclosing record's status
                 * field.
                 */
                private Integer status; //	巡检表的状态

                /**
                 * Accessors below only copy values in and out with no checks, so out-of-range or
                 * null values pass through unchanged.
                 */
                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public Integer getCorp_id() {
                    return corp_id;
                }

                public void setCorp_id(Integer corp_id) {
                    this.corp_id = corp_id;
                }

                public Integer getPatrol_template_id() {
                    return patrol_template_id;
                }

                public void setPatrol_template_id(Integer patrol_template_id) {
                    this.patrol_template_id = patrol_template_id;
                }

                public Integer getTemplate_group_id() {
                    return template_group_id;
                }

                public void setTemplate_group_id(Integer template_group_id) {
                    this.template_group_id = template_group_id;
                }

                public Integer getTemplate_item_id() {
                    return template_item_id;
                }

                public void setTemplate_item_id(Integer template_item_id) {
                    this.template_item_id = template_item_id;
                }

                public Integer getTemplate_question_id() {
                    return template_question_id;
                }

                public void setTemplate_question_id(Integer template_question_id) {
                    this.template_question_id = template_question_id;
                }

                public Integer getPatrol_questionnaire_id() {
                    return patrol_questionnaire_id;
                }

                public void setPatrol_questionnaire_id(Integer patrol_questionnaire_id) {
                    this.patrol_questionnaire_id = patrol_questionnaire_id;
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

                public Integer getPicUploadType() {
                    return picUploadType;
                }

                public void setPicUploadType(Integer picUploadType) {
                    this.picUploadType = picUploadType;
                }

                public Integer getRectifyDeadline() {
                    return rectifyDeadline;
                }

                public void setRectifyDeadline(Integer rectifyDeadline) {
                    this.rectifyDeadline = rectifyDeadline;
                }

                public Integer getPatrolOnlineImageUploadType() {
                    return patrolOnlineImageUploadType;
                }

                public void setPatrolOnlineImageUploadType(Integer patrolOnlineImageUploadType) {
                    this.patrolOnlineImageUploadType = patrolOnlineImageUploadType;
                }

                public Integer getPatrolOfflineImageUploadType() {
                    return patrolOfflineImageUploadType;
                }

                public void setPatrolOfflineImageUploadType(Integer patrolOfflineImageUploadType) {
                    this.patrolOfflineImageUploadType = patrolOfflineImageUploadType;
                }

                public Integer getComment_demand() {
                    return comment_demand;
                }

                public void setComment_demand(Integer comment_demand) {
                    this.comment_demand = comment_demand;
                }

                public Integer getCommentType() {
                    return commentType;
                }

                public void setCommentType(Integer commentType) {
                    this.commentType = commentType;
                }

                public String getCommentTemplateList() {
                    return commentTemplateList;
                }

                public void setCommentTemplateList(String commentTemplateList) {
                    this.commentTemplateList = commentTemplateList;
                }

                public Integer getCommentAllowEdit() {
                    return commentAllowEdit;
                }

                public void setCommentAllowEdit(Integer commentAllowEdit) {
                    this.commentAllowEdit = commentAllowEdit;
                }

                public Integer getGroup_type() {
                    return group_type;
                }

                public void setGroup_type(Integer group_type) {
                    this.group_type = group_type;
                }

                public Integer getPointType() {
                    return pointType;
                }

                public void setPointType(Integer pointType) {
                    this.pointType = pointType;
                }

                public Integer getPic_submit_demand() {
                    return pic_submit_demand;
                }

                public void setPic_submit_demand(Integer pic_submit_demand) {
                    this.pic_submit_demand = pic_submit_demand;
                }

                public Integer getPic_submit_num() {
                    return pic_submit_num;
                }

                public void setPic_submit_num(Integer pic_submit_num) {
                    this.pic_submit_num = pic_submit_num;
                }

                public Integer getPassNot() {
                    return passNot;
                }

                public void setPassNot(Integer passNot) {
                    this.passNot = passNot;
                }

                public Integer getNew_score() {
                    return new_score;
                }

                public void setNew_score(Integer new_score) {
                    this.new_score = new_score;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public Integer getStatus() {
                    return status;
                }

                public void setStatus(Integer status) {
                    this.status = status;
                }

                /**
                 * Declared last but set like the rest; nothing ties auditStatus to status.
                 */
                public Integer getAuditStatus() {
                    return auditStatus;
                }

                public void setAuditStatus(Integer auditStatus) {
                    this.auditStatus = auditStatus;
                }
            }
        }
    }
}
