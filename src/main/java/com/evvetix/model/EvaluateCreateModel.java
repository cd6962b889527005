/*
 * Holds a code and msg pair and a DataDTO of evaluation record fields. DataDTO gathers identifiers
 * (id, corp_id, dept_space_id, patrol_template_id, member_id), several score values, status fields
 * and source markers. No field has an initializer, so each reads null until its setter runs, and
 * no method computes or checks any value.
 */
package com.evvetix.model;

/**
 * 表单提交Model
 */
public class EvaluateCreateModel {

    private String code;
    private String msg;
    /**
     * Null until setData runs, so callers must check it before reading any record field.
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

    public static class DataDTO {

        private Integer id;
        private Integer corp_id;
        private Integer dept_space_id;
        /**
         * table_date is a raw String; no date parsing or format check happens here.
         */
        private String table_date;
        private Integer patrol_template_id;
        private String opinion;
        /**
         * score, rawScore, commonScore and subscribeScore are separate Integers. Nothing here
         * derives score from the others, so each holds whatever was set.
         */
        private Integer score;
        private Integer rawScore;
        /**
         * scoreRate is text, not computed from score and rawScore, so a caller needing arithmetic
         * must parse it and handle values that do not parse.
         */
        private String scoreRate;
        private Integer commonScore;
        private Integer subscribeScore;
        /**
         * usedTime is stored with no conversion, and this class fixes no unit for it.
         */
        private Integer usedTime;
        private Integer member_id;
        /**
         * needRectify is an Integer, not a boolean, so callers must handle null, 0 and other
         * values themselves.
         */
        private Integer needRectify;
        /**
         * score_level is text while score_star is an Integer, and the class keeps no link between
         * them or to score.
         */
        private String score_level;
        private Integer score_star;
        private Integer status;
        /**
         * patrolType, status and from_source are bare Integers with no mapping or range check
         * here.
         */
        private Integer patrolType;
        /**
         * serial_no is a String and is stored without any format or uniqueness check.
         */
        private String serial_no;
        private Integer from_source;

        public Integer getCorp_id() {
            return corp_id;
        }

        public void setCorp_id(Integer corp_id) {
            this.corp_id = corp_id;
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

        public String getOpinion() {
            return opinion;
        }

        public void setOpinion(String opinion) {
            this.opinion = opinion;
        }

        public Integer getScore() {
            return score;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public Integer getRawScore() {
            return rawScore;
        }

        public void setRawScore(Integer rawScore) {
            this.rawScore = rawScore;
        }

        public String getScoreRate() {
            return scoreRate;
        }

        public void setScoreRate(String scoreRate) {
            this.scoreRate = scoreRate;
        }

        public Integer getCommonScore() {
            return commonScore;
        }

        public void setCommonScore(Integer commonScore) {
            this.commonScore = commonScore;
        }

        public Integer getSubscribeScore() {
            return subscribeScore;
        }

        public void setSubscribeScore(Integer subscribeScore) {
            this.subscribeScore = subscribeScore;
        }

        public Integer getUsedTime() {
            return usedTime;
        }

        public void setUsedTime(Integer usedTime) {
            this.usedTime = usedTime;
        }

        public Integer getMember_id() {
            return member_id;
        }

        public void setMember_id(Integer member_id) {
            this.member_id = member_id;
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

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getPatrolType() {
            return patrolType;
        }

        public void setPatrolType(Integer patrolType) {
            this.patrolType = patrolType;
        }

        public String getSerial_no() {
            return serial_no;
        }

        public void setSerial_no(String serial_no) {
            this.serial_no = serial_no;
        }

        public Integer getFrom_source() {
            return from_source;
        }

        public void setFrom_source(Integer from_source) {
            this.from_source = from_source;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getTable_date() {
            return table_date;
        }

        public void setTable_date(String table_date) {
            this.table_date = table_date;
        }
    }
}
