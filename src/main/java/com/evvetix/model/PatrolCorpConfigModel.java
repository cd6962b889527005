/*
 * Holder with a code, a message and a DataDTO of three Integer settings: two decimal-enable
 * values, one for item scores and one for question scores, and a radius. No accessor converts or
 * checks a value.
 */
package com.evvetix.model;

public class PatrolCorpConfigModel {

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
         * Both enable values are Integer, not boolean, so an unset one reads as null and
         * auto-unboxing it throws.
         */
        private Integer item_score_decimal_enable;
        private Integer question_score_decimal_enable;
        /**
         * No unit or range is attached to the radius in this class.
         */
        private Integer radius;

        public Integer getItem_score_decimal_enable() {
            return item_score_decimal_enable;
        }

        public void setItem_score_decimal_enable(Integer item_score_decimal_enable) {
            this.item_score_decimal_enable = item_score_decimal_enable;
        }

        public Integer getQuestion_score_decimal_enable() {
            return question_score_decimal_enable;
        }

        public void setQuestion_score_decimal_enable(Integer question_score_decimal_enable) {
            this.question_score_decimal_enable = question_score_decimal_enable;
        }

        public Integer getRadius() {
            return radius;
        }

        public void setRadius(Integer radius) {
            this.radius = radius;
        }
    }
}
