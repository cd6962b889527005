/*
 * Holds a status code, a message and a payload that is a list of entries, nested as
 * DealtEvalListModel, then DataDTO, then a list of ListDTO. All of these are static nested
 * classes. The entries resemble those of DealtCheckListModel but have no nested questionnaire
 * object; each carries its own score and scoreRate text instead. Boxed Integer and primitive int
 * fields are mixed. The Integer fields may be null, while the int fields always hold a number, 0
 * if never set.
 */
package com.evvetix.model;

import java.util.List;

public class DealtEvalListModel {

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
         * The list is stored and returned as the same reference and is null until set, so check it
         * before iterating.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            private Integer id;
            private Integer corp_id;
            /**
             * gmt_create and table_date are plain text. compareTo on them gives character order,
             * which matches time order only if every value shares one zero-padded layout.
             */
            private String gmt_create;
            private Integer status;
            private String opinion;
            private Integer needRectify;
            private Integer patrolType;
            private String serial_no;
            private String table_date;
            /**
             * rectify_expire and the other boxed Integer fields are null when unset, and unboxing
             * one into an int then throws NullPointerException.
             */
            private Integer rectify_expire;
            private Integer patrol_template_id;
            private Integer dept_space_id;
            private Integer member_id;
            /**
             * questionnaire_id is declared as Object, so it holds a value of any runtime type.
             * Callers must test it with instanceof before casting, since a cast such as (Integer)
             * applied to a Long or a String throws ClassCastException.
             */
            private Object questionnaire_id;
            private String member_name;
            private String member_mobile;
            private String template_name;
            private String space_name;
            private String dept_route;
            /**
             * These four fields are primitive int. An unset one reads as 0, so a stored 0 and a
             * missing value look the same. Passing a null Integer to their setters throws
             * NullPointerException on unboxing.
             */
            private int eval_patrolType;
            private int isRedLine;
            private int isImportant;
            private int eva_question_nums_passNot;
            /**
             * score and scoreRate are text, so "10" sorts before "9" as a string. Parse them
             * before comparing or doing arithmetic.
             */
            private String score;
            private String scoreRate;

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

            public String getScoreRate() {
                return scoreRate;
            }

            public void setScoreRate(String scoreRate) {
                this.scoreRate = scoreRate;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public int getEval_patrolType() {
                return eval_patrolType;
            }

            public void setEval_patrolType(int eval_patrolType) {
                this.eval_patrolType = eval_patrolType;
            }

            public int getIsRedLine() {
                return isRedLine;
            }

            public void setIsRedLine(int isRedLine) {
                this.isRedLine = isRedLine;
            }

            public int getIsImportant() {
                return isImportant;
            }

            public void setIsImportant(int isImportant) {
                this.isImportant = isImportant;
            }

            public int getEva_question_nums_passNot() {
                return eva_question_nums_passNot;
            }

            public void setEva_question_nums_passNot(int eva_question_nums_passNot) {
                this.eva_question_nums_passNot = eva_question_nums_passNot;
            }

            /**
             * id and the other Integer ids are boxed, so use equals to compare them; == is
             * reliable only inside the cache range -128 to 127.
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

            public Integer getMember_id() {
                return member_id;
            }

            public void setMember_id(Integer member_id) {
                this.member_id = member_id;
            }

            /**
             * Returns the stored object unchanged. Its runtime type is whatever the setter was
             * given, or null if it was never set.
             */
            public Object getQuestionnaire_id() {
                return questionnaire_id;
            }

            public void setQuestionnaire_id(Object questionnaire_id) {
                this.questionnaire_id = questionnaire_id;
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
        }
    }
}
