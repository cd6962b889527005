/*
 * Models a response for a list of check records: a code, a message and a data block whose list
 * holds one ListDTO per record. Each record carries identifiers, status codes, dates kept as
 * strings, department and template details, and an optional QuestionnaireDTO with score and
 * rectification values. Every class is a plain bean whose setters store values as given and whose
 * getters return them unchanged, so any conversion or validation is left to the code that reads
 * them.
 */
package com.evvetix.model;

import java.util.List;

public class CheckHisModel {

    private String code;
    private String msg;
    private DataDTO data;

    /**
     * code and msg are strings, so status codes are compared as text.
     */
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
     * DataDTO holds only the list, with no total or paging fields.
     */
    public static class DataDTO {

        private List<ListDTO> list;

        /**
         * Null when no list was set; check it before iterating.
         */
        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * Every numeric field is a boxed Integer that stays null until assigned, so unboxing one
         * to int before a null check throws NullPointerException.
         */
        public static class ListDTO {
            private Integer id;
            private String serial_no;
            private Integer corp_id;
            /**
             * Dates and times such as table_date and gmt_create are kept as raw strings; nothing
             * here parses them.
             */
            private String table_date;
            private String gmt_create;
            private Integer check_status;
            private String opinion;
            private Integer needRectify;//是否需要整改：0无需整改,1整改,2无法整改关闭,3超期自动整改关闭
            private Integer check_patrolType;//未处理按钮,继续巡店按钮 是否开启抽题
            /**
             * This record-level rectify_expire sits beside the questionnaire's own field of the
             * same name; the two are set independently.
             */
            private Integer rectify_expire;
            private Integer from_source;
            private Integer dept_space_id;
            private Integer member_id;
            private Integer patrol_template_id;
            private String member_name;
            private String member_mobile;
            private String dept_space_name;
            private Integer dept_space_type;
            private Integer dept_space_state;
            private Integer space_dept_id;
            private Integer dept_id;
            /**
             * p_id is a single Integer and p_ids a String; nothing in this class links the two.
             */
            private Integer p_id;
            private String p_ids;
            private String patrol_template_name;
            /**
             * post_list and dept_route are single strings, not lists; any splitting is left to the
             * reader.
             */
            private String post_list;
            private String dept_route;
            /**
             * Null when the record carries no questionnaire.
             */
            private QuestionnaireDTO questionnaire;
            /**
             * isRedLine and isImportant use camelCase like needRectify, while most other fields
             * use snake_case, so accessor names follow each field's own style.
             */
            private Integer isRedLine;
            private Integer isImportant;

            /**
             * Flags come back as Integer, and no valid values are defined in this class.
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

            public Integer getCheck_status() {
                return check_status;
            }

            public void setCheck_status(Integer check_status) {
                this.check_status = check_status;
            }

            public String getOpinion() {
                return opinion;
            }

            public void setOpinion(String opinion) {
                this.opinion = opinion;
            }

            /**
             * Returns the raw code: getNeedRectify() == 1 unboxes and throws when the value is
             * null, whereas Integer.valueOf(1).equals(getNeedRectify()) just gives false.
             */
            public Integer getNeedRectify() {
                return needRectify;
            }

            /**
             * No range check, so values outside the documented 0 to 3 are stored as they are.
             */
            public void setNeedRectify(Integer needRectify) {
                this.needRectify = needRectify;
            }

            public Integer getCheck_patrolType() {
                return check_patrolType;
            }

            public void setCheck_patrolType(Integer check_patrolType) {
                this.check_patrolType = check_patrolType;
            }

            public Integer getRectify_expire() {
                return rectify_expire;
            }

            public void setRectify_expire(Integer rectify_expire) {
                this.rectify_expire = rectify_expire;
            }

            public Integer getFrom_source() {
                return from_source;
            }

            public void setFrom_source(Integer from_source) {
                this.from_source = from_source;
            }

            public Integer getDept_space_id() {
                return dept_space_id;
            }

            public void setDept_space_id(Integer dept_space_id) {
                this.dept_space_id = dept_space_id;
            }

            public Integer getMember_id() {
                return member_id;
            }

            public void setMember_id(Integer member_id) {
                this.member_id = member_id;
            }

            public Integer getPatrol_template_id() {
                return patrol_template_id;
            }

            public void setPatrol_template_id(Integer patrol_template_id) {
                this.patrol_template_id = patrol_template_id;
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

            public String getDept_space_name() {
                return dept_space_name;
            }

            public void setDept_space_name(String dept_space_name) {
                this.dept_space_name = dept_space_name;
            }

            public Integer getDept_space_type() {
                return dept_space_type;
            }

            public void setDept_space_type(Integer dept_space_type) {
                this.dept_space_type = dept_space_type;
            }

            public Integer getDept_space_state() {
                return dept_space_state;
            }

            public void setDept_space_state(Integer dept_space_state) {
                this.dept_space_state = dept_space_state;
            }

            public Integer getSpace_dept_id() {
                return space_dept_id;
            }

            public void setSpace_dept_id(Integer space_dept_id) {
                this.space_dept_id = space_dept_id;
            }

            public Integer getDept_id() {
                return dept_id;
            }

            public void setDept_id(Integer dept_id) {
                this.dept_id = dept_id;
            }

            public Integer getP_id() {
                return p_id;
            }

            public void setP_id(Integer p_id) {
                this.p_id = p_id;
            }

            public String getP_ids() {
                return p_ids;
            }

            public void setP_ids(String p_ids) {
                this.p_ids = p_ids;
            }

            public String getPatrol_template_name() {
                return patrol_template_name;
            }

            public void setPatrol_template_name(String patrol_template_name) {
                this.patrol_template_name = patrol_template_name;
            }

            public String getPost_list() {
                return post_list;
            }

            public void setPost_list(String post_list) {
                this.post_list = post_list;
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

            /**
             * Replaces the nested object by reference; passing null removes it.
             */
            public void setQuestionnaire(QuestionnaireDTO questionnaire) {
                this.questionnaire = questionnaire;
            }


            /**
             * Questionnaire summary for one record; score starts null while new_score starts as
             * the string "0".
             */
            public static class QuestionnaireDTO {

                private Integer id;
                private Integer status;
                private String score;
                /**
                 * This default applies only to a freshly built object; a later setNew_score(null)
                 * leaves the field null.
                 */
                private String new_score = "0";
                private Integer rectify_expire;


                /**
                 * The expiry is held twice, as rectify_expire and rectify_expire_timestamp, both
                 * Integer, and the two are set separately.
                 */
                private Integer rectify_expire_timestamp;
                private Integer from_source;
                private Integer questionNum;//新增整改数量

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

                /**
                 * Scores are strings, so any arithmetic on them needs parsing first.
                 */
                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public String getNew_score() {
                    return new_score;
                }

                /**
                 * Overwrites the "0" default, null included.
                 */
                public void setNew_score(String new_score) {
                    this.new_score = new_score;
                }

                public Integer getQuestionNum() {
                    return questionNum;
                }

                /**
                 * questionNum stays null until this is called.
                 */
                public void setQuestionNum(Integer questionNum) {
                    this.questionNum = questionNum;
                }
            }
        }
    }
}
