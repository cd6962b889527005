/*
 * Holds a status code, a message and a payload that is a list of entries. Each entry has
 * identifiers, status codes, dates, names and an optional nested questionnaire summary. The
 * nesting runs DealtCheckListModel, then DataDTO, then a list of ListDTO, with one
 * QuestionnaireDTO per entry. All three nested classes are static, so each can be created without
 * an enclosing instance. Every numeric field is a boxed Integer and may be null. The accessors
 * store and return values with no checks or defaults.
 */
package com.evvetix.model;

import java.util.List;

public class DealtCheckListModel {

    /**
     * code is text, so compare it with equals rather than ==.
     */
    private String code;
    private String msg;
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

    public static class DataDTO {
        /**
         * The list is stored and returned as the same reference and is null until set. Callers
         * that iterate it must check for null first, because a null list and an empty list are
         * different states here.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            /**
             * The ids are boxed Integer, so comparing two of them with == compares references.
             * This is only reliable for values in the cached range -128 to 127, so two separately
             * boxed 1000 values can compare unequal; use equals.
             */
            private Integer id;
            private String serial_no;
            /**
             * table_date and gmt_create are plain text. Ordering them with compareTo follows
             * character order, which matches time order only if every value uses the same
             * zero-padded layout.
             */
            private String table_date;
            private String gmt_create;
            private Integer corp_id;
            private Integer member_id;
            private Integer dept_space_id;
            private Integer patrol_template_id;
            /**
             * status, needRectify, patrolType and from_source are raw integer codes. This class
             * does not limit their values, so any range check is the caller's job.
             */
            private Integer status;
            private String opinion;
            private Integer needRectify;
            private Integer patrolType;
            private Integer questionnaire_id;
            private Integer from_source;
            /**
             * rectify_expire_timestamp, and rectify_expire further down, are separate from the
             * fields of the same names in QuestionnaireDTO. Setting one never changes the other.
             */
            private Integer rectify_expire_timestamp;
            private String member_name;
            private String member_mobile;
            private String template_name;
            private String space_name;
            private String dept_route;
            /**
             * questionnaire is null until set, so reading its fields needs a null check first.
             */
            private QuestionnaireDTO questionnaire;
            /**
             * isImportant and isRedLine are boxed here, so they can be null. The fields of the
             * same names in DealtEvalListModel are primitive int and read as 0 when unset.
             */
            private Integer isImportant;
            private Integer isRedLine;//红线动态
            private Integer rectify_expire;

            /**
             * Because isRedLine is an Integer and not a primitive boolean, its bean accessor uses
             * the get prefix, giving getIsRedLine for a property named isRedLine.
             */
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
            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getSerial_no() {
                return serial_no;
            }

            public void setSerial_no(String serial_no) {
                this.serial_no = serial_no;
            }

            public String getTable_date() {
                return table_date;
            }

            public void setTable_date(String table_date) {
                this.table_date = table_date;
            }

            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
            }

            public Integer getCorp_id() {
                return corp_id;
            }

            public void setCorp_id(Integer corp_id) {
                this.corp_id = corp_id;
            }

            public Integer getMember_id() {
                return member_id;
            }

            public void setMember_id(Integer member_id) {
                this.member_id = member_id;
            }

            public Integer getDept_space_id() {
                return dept_space_id;
            }

            public void setDept_space_id(Integer dept_space_id) {
                this.dept_space_id = dept_space_id;
            }

            public Integer getPatrol_template_id() {
                return patrol_template_id;
            }

            public void setPatrol_template_id(Integer patrol_template_id) {
                this.patrol_template_id = patrol_template_id;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public String getOpinion() {
                return opinion;
            }

            public void setOpinion(String opinion) {
                this.opinion = opinion;
            }

            public Integer getNeedRectify() {
                return needRectify;
            }

            public void setNeedRectify(Integer needRectify) {
                this.needRectify = needRectify;
            }

            public Integer getPatrolType() {
                return patrolType;
            }

            public void setPatrolType(Integer patrolType) {
                this.patrolType = patrolType;
            }

            public Integer getRectify_expire() {
                return rectify_expire;
            }

            public void setRectify_expire(Integer rectify_expire) {
                this.rectify_expire = rectify_expire;
            }

            public Integer getQuestionnaire_id() {
                return questionnaire_id;
            }

            public void setQuestionnaire_id(Integer questionnaire_id) {
                this.questionnaire_id = questionnaire_id;
            }

            public Integer getFrom_source() {
                return from_source;
            }

            public void setFrom_source(Integer from_source) {
                this.from_source = from_source;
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

            public QuestionnaireDTO getQuestionnaire() {
                return questionnaire;
            }

            public void setQuestionnaire(QuestionnaireDTO questionnaire) {
                this.questionnaire = questionnaire;
            }

            /**
             * id, status, from_source, rectify_expire and rectify_expire_timestamp here are
             * independent of the ListDTO fields with the same names. Any copying between the two
             * is up to the caller.
             */
            public static class QuestionnaireDTO {

                private Integer id;
                private Integer status;
                private Integer from_source;
                private Integer rectify_expire;
                private Integer rectify_expire_timestamp;
                /**
                 * score and new_score are text, and comparing them as strings puts "10" before
                 * "9". Parse them before any numeric comparison or arithmetic.
                 */
                private String score;
                private String new_score;
                private Integer questionNum;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public Integer getStatus() {
                    return status;
                }

                public void setStatus(Integer status) {
                    this.status = status;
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

                public Integer getFrom_source() {
                    return from_source;
                }

                public void setFrom_source(Integer from_source) {
                    this.from_source = from_source;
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

                /**
                 * questionNum is null until set, so unboxing it into an int without a check throws
                 * NullPointerException.
                 */
                public Integer getQuestionNum() {
                    return questionNum;
                }

                public void setQuestionNum(Integer questionNum) {
                    this.questionNum = questionNum;
                }
            }
        }
    }
}
