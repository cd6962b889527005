/*
 * Holds a response envelope whose data wraps a list of group entries. Each entry has an id, a
 * name, counts, several scores kept as strings, a type and a select flag. All fields are plain
 * mutable state with direct getters and setters. select alone has an initial value; the rest start
 * null.
 */
package com.evvetix.model;

import java.util.List;

public class PatrolGroupListModel {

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
         * Null until setList is called. The getter returns this same list, so changes made through
         * it are visible to every holder.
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
             * The boxed Integer fields read null when unset. Comparing two ids with == compares
             * references outside the small cached range of -128 to 127, so equals is needed.
             */
            private Integer id;
            private String name;
            private Integer question_num;
            /**
             * Every score value here is text, so summing or comparing them needs parsing. Plain
             * string comparison would rank "10" before "9".
             */
            private String score;
            /**
             * Starts false for every new object, so an entry stays unselected until
             * setSelect(true) is called. setSelect(null) is still accepted, and after it, unboxing
             * getSelect() in a condition throws NullPointerException.
             */
            private Boolean select = false;
            private Integer select_num;
            private String select_score;
            private String totalScore;
            private Integer type;
            private String unavailability_score;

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

            public Integer getQuestion_num() {
                return question_num;
            }

            public void setQuestion_num(Integer question_num) {
                this.question_num = question_num;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public Boolean getSelect() {
                return select;
            }

            public void setSelect(Boolean select) {
                this.select = select;
            }

            public Integer getSelect_num() {
                return select_num;
            }

            public void setSelect_num(Integer select_num) {
                this.select_num = select_num;
            }

            public String getSelect_score() {
                return select_score;
            }

            public void setSelect_score(String select_score) {
                this.select_score = select_score;
            }

            public String getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(String totalScore) {
                this.totalScore = totalScore;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public String getUnavailability_score() {
                return unavailability_score;
            }

            public void setUnavailability_score(String unavailability_score) {
                this.unavailability_score = unavailability_score;
            }
        }
    }
}
