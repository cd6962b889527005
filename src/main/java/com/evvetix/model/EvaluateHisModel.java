/*
 * Holds one page of evaluation history as a three-level object tree: the outer envelope carries a
 * code, a message and a DataDTO, DataDTO carries a list of ListDTO records plus a total, and each
 * ListDTO is a flat set of per-record values. No method computes anything: each getter returns one
 * field and each setter overwrites one field. Calls may therefore come in any order, and nothing
 * checks one field against another. Every field starts as null except the three int fields in
 * ListDTO, which start at 0.
 */
package com.evvetix.model;

import java.util.List;

public class EvaluateHisModel {

    /**
     * Kept as a String rather than a number, so comparisons must be done on text; for example
     * "0".equals(0) is false because an Integer is never equal to a String.
     */
    private String code;
    /**
     * Null until set, so a caller reaching into getData().getList() must check this first or get a
     * NullPointerException.
     */
    private DataDTO data;
    private String msg;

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
     * Static nested class, so it can be created without an outer instance and shares no state with
     * the envelope that holds it.
     */
    public static class DataDTO {

        /**
         * setList stores the caller's reference as is, so later changes to that list, or to the
         * one returned by getList, show up in this object too.
         */
        private List<ListDTO> list;
        /**
         * Not derived from list: nothing here keeps total equal to list.size(), so list may hold
         * 10 records while total reads 57, or total may be null while list has entries.
         */
        private Integer total;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * One record in the list. Its underscore names are kept unchanged in the accessors
         * (getCorp_id, getDept_id), so the bean property names match the field names exactly, and
         * renaming a field without its accessors breaks that match.
         */
        public static class ListDTO {
            /**
             * commonScore, rawScore, score, scoreRate, subscribeScore and score_level are all
             * text. No parsing happens here, so a caller doing arithmetic must convert them and
             * handle null or non-numeric text itself.
             */
            private String commonScore;
            private Integer corp_id;
            private Integer dept_id;
            private String dept_route;
            private Integer dept_space_id;
            private String dept_space_name;
            private Integer dept_space_state;
            private Integer dept_space_type;
            /**
             * One of only three primitive int fields, with isImportant and isRedLine. When never
             * set it reads as 0, while every Integer field reads as null, so through this getter a
             * missing value and an explicit 0 look the same.
             */
            private int  eva_question_nums_passNot;
            private Integer eval_patrolType;
            /**
             * Integer fields are boxed, so assigning getEval_status() to an int when it was never
             * set throws NullPointerException during unboxing.
             */
            private Integer eval_status;
            private Integer from_source;
            /**
             * gmt_create and table_date are text, not date objects, so ordering records by them
             * compares strings unless the caller parses them first.
             */
            private String gmt_create;
            private Integer id;
            private int  isImportant;
            private int  isRedLine;
            private Integer member_id;
            private String member_mobile;
            private String member_name;
            private Integer needRectify;
            private String opinion;
            private Integer p_id;
            /**
             * p_ids is text stored alongside the single Integer p_id; this class neither splits it
             * nor checks it against p_id.
             */
            private String p_ids;
            private Integer patrol_template_id;
            private String patrol_template_name;
            /**
             * A single String, not a List, so any list structure inside it is left for the caller
             * to parse.
             */
            private String post_list;
            private String rawScore;
            private Integer rectify_expire;
            private String score;
            private String scoreRate;
            private String score_level;
            private Integer score_star;
            private String serial_no;
            private Integer space_dept_id;
            private String subscribeScore;
            private String table_date;
            private Integer usedTime;


            /**
             * The parameter of the setter below is int, so passing it an Integer that is null
             * throws NullPointerException at the call site during unboxing.
             */
            public int getEva_question_nums_passNot() {
                return eva_question_nums_passNot;
            }

            public void setEva_question_nums_passNot(int eva_question_nums_passNot) {
                this.eva_question_nums_passNot = eva_question_nums_passNot;
            }

            /**
             * Returns the primitive directly, so 0 cannot tell "never set" apart from "set to 0".
             */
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

            public String getOpinion() {
                return opinion;
            }

            public void setOpinion(String opinion) {
                this.opinion = opinion;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getRawScore() {
                return rawScore;
            }

            public void setRawScore(String rawScore) {
                this.rawScore = rawScore;
            }

            public String getScoreRate() {
                return scoreRate;
            }

            public void setScoreRate(String scoreRate) {
                this.scoreRate = scoreRate;
            }

            public String getSubscribeScore() {
                return subscribeScore;
            }

            public void setSubscribeScore(String subscribeScore) {
                this.subscribeScore = subscribeScore;
            }

            public String getCommonScore() {
                return commonScore;
            }

            public void setCommonScore(String commonScore) {
                this.commonScore = commonScore;
            }

            public Integer getUsedTime() {
                return usedTime;
            }

            public void setUsedTime(Integer usedTime) {
                this.usedTime = usedTime;
            }

            public Integer getNeedRectify() {
                return needRectify;
            }

            public void setNeedRectify(Integer needRectify) {
                this.needRectify = needRectify;
            }

            public String getScore_level() {
                return score_level;
            }

            public void setScore_level(String score_level) {
                this.score_level = score_level;
            }

            public Integer getScore_star() {
                return score_star;
            }

            public void setScore_star(Integer score_star) {
                this.score_star = score_star;
            }

            public Integer getEval_status() {
                return eval_status;
            }

            public void setEval_status(Integer eval_status) {
                this.eval_status = eval_status;
            }

            public Integer getEval_patrolType() {
                return eval_patrolType;
            }

            public void setEval_patrolType(Integer eval_patrolType) {
                this.eval_patrolType = eval_patrolType;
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

            public String getDept_route() {
                return dept_route;
            }

            public void setDept_route(String dept_route) {
                this.dept_route = dept_route;
            }

            public String getPost_list() {
                return post_list;
            }

            public void setPost_list(String post_list) {
                this.post_list = post_list;
            }
        }
    }
}
