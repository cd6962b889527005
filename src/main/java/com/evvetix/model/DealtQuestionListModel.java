/*
 * Holds another code, msg and data envelope whose data list carries ListDTO items, each of which
 * has a nested list of QuestionDTO records. Every method is a plain getter or setter that stores
 * or returns its field untouched, with no defaults, validation or copying, so every field starts
 * null. None of these classes implements Serializable. Two pairs of fields, checkPatrolType with
 * check_patrolType and evalPatrolType with eval_patrolType, each use separate storage and separate
 * accessors.
 */
package com.evvetix.model;

import java.util.List;

/**
 * No field here has an initializer, so a new instance has code, msg and data all null, and there
 * are no equals or hashCode overrides, so instances compare by identity.
 */
public class DealtQuestionListModel {

    private String code;
    private String msg;
    /**
     * getData returns null until setData runs, so walking data, list and question needs a separate
     * null check at each level.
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
     * DataDTO is a static nested class, so it can be created and passed around without any
     * enclosing DealtQuestionListModel instance.
     */
    public static class DataDTO {
        private List<ListDTO> list;

        /**
         * Returns the stored reference, so appending or removing through the returned list changes
         * this DataDTO directly.
         */
        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * Describes one item by its corp, space, template, check and evaluation ids, its member,
         * its names and its questions. Unlike ListDTO in DealtListModel, no field here has a
         * default, and the class is not Serializable.
         */
        public static class ListDTO {

            private Integer corp_id;
            private Integer dept_space_id;
            private String serial_no;
            private Integer patrol_check_id;
            private Integer from_source;
            private Integer patrolType;
            /**
             * checkPatrolType and check_patrolType are two fields with their own getters and
             * setters, so setting one leaves the other null and a reader must know which one was
             * filled. The same holds for evalPatrolType and eval_patrolType.
             */
            private Integer checkPatrolType;
            private Integer evalPatrolType;
            private Integer check_patrolType;
            private Integer eval_patrolType;
            private Integer member_id;
            private Integer id;
            private Integer status;
            private String dept_space_name;
            private Integer patrol_template_id;
            /**
             * rectify_expire and rectify_expire_timestamp are Integer here, which tops out at
             * 2147483647, so a millisecond count such as 1700000000000 does not fit;
             * DealtListModel stores the same names as Long.
             */
            private Integer rectify_expire;
            private Integer rectify_expire_timestamp;
            private Integer patrol_eval_id;
            private String member_name;
            private String template_name;
            private String space_name;
            /**
             * dept_route is held as one String, and nothing in this class splits it into parts or
             * checks its shape.
             */
            private String dept_route;

            /**
             * gmt_create is text, so comparing two values compares strings, not times.
             */
            private String gmt_create;

            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
            }

            /**
             * The getter and setter come before the member_mobile field they use; Java resolves
             * fields anywhere in the class body, so this order has no effect.
             */
            public String getMember_mobile() {
                return member_mobile;
            }

            public void setMember_mobile(String member_mobile) {
                this.member_mobile = member_mobile;
            }

            private String member_mobile;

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

            /**
             * question is null until set; a null list and an empty list are different states here,
             * and iterating without a check fails on null.
             */
            private List<QuestionDTO> question;

            public String getDept_space_name() {
                return dept_space_name;
            }

            public void setDept_space_name(String dept_space_name) {
                this.dept_space_name = dept_space_name;
            }

            public String getSerial_no() {
                return serial_no;
            }

            public void setSerial_no(String serial_no) {
                this.serial_no = serial_no;
            }

            /**
             * id is the item's own id; each QuestionDTO carries its own id and patrol_template_id,
             * stored separately from this item's fields.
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

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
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

            /**
             * Returns the stored list reference, so callers see, and can make, in-place changes,
             * while setQuestion keeps the caller's reference as given.
             */
            public List<QuestionDTO> getQuestion() {
                return question;
            }

            public void setQuestion(List<QuestionDTO> question) {
                this.question = question;
            }

            public Integer getCheckPatrolType() {
                return checkPatrolType;
            }

            public void setCheckPatrolType(Integer checkPatrolType) {
                this.checkPatrolType = checkPatrolType;
            }

            public Integer getEvalPatrolType() {
                return evalPatrolType;
            }

            public void setEvalPatrolType(Integer evalPatrolType) {
                this.evalPatrolType = evalPatrolType;
            }

            /**
             * Holds one question's template ids, scoring fields, picture and comment settings and
             * status values. All of them are boxed, so an absent value stays null instead of
             * reading 0.
             */
            public static class QuestionDTO {

                private Integer id;
                private Integer corp_id;
                private Integer patrol_template_id;
                private Integer template_group_id;
                private Integer template_item_id;
                private Integer template_question_id;
                private Integer patrol_questionnaire_id;
                private Integer status;
                private String name;
                private Integer pic_submit_demand;
                private Integer pic_submit_num;
                /**
                 * passNot, score and new_score are separate Integers with no method relating them,
                 * so new_score is not computed from score here.
                 */
                private Integer passNot;
                private Integer new_score;
                private Integer score;
                private Integer scoreType;
                /**
                 * picUploadType and the online and offline image upload types are stored as
                 * received; nothing maps them to named values or checks their range.
                 */
                private Integer picUploadType;
                private Integer rectifyDeadline;
                private Integer patrolOnlineImageUploadType;
                private Integer patrolOfflineImageUploadType;
                private Integer comment_demand;
                private Integer commentType;
                /**
                 * commentTemplateList is a single String, not a List, and this class does not
                 * parse it.
                 */
                private String commentTemplateList;
                private Integer commentAllowEdit;
                private Integer group_type;
                private Integer pointType;
                private String remark;
                /**
                 * auditStatus and status are independent fields, and setting one leaves the other
                 * unchanged.
                 */
                private Integer auditStatus;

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

                /**
                 * Returns null when never set, so a comparison such as getPassNot() == 1 unboxes
                 * null and throws NullPointerException.
                 */
                public Integer getPassNot() {
                    return passNot;
                }

                public void setPassNot(Integer passNot) {
                    this.passNot = passNot;
                }

                /**
                 * Null when never set, so summing new_score across a question list needs a
                 * per-element null check.
                 */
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
                 * Like every getter here, this returns the raw boxed value, so callers decide how
                 * to treat null.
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
