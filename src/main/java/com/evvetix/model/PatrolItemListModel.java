/*
 * Holds a response envelope whose data wraps a list of item entries. Each entry carries an id, a
 * template_group_id, a child count, score strings, selection counts and a show flag. The classes
 * are mutable holders with direct getters and setters and no validation. Only show has a starting
 * value.
 */
package com.evvetix.model;

import java.util.List;

public class PatrolItemListModel {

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
         * Null until setList is called; getList returns the stored list itself rather than a copy.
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
             * The boxed counts read null when unset. Code such as child_num > 0 must check for
             * null first, or unboxing throws NullPointerException.
             */
            private Integer child_num;
            private Integer id;
            private String name;
            /**
             * score, select_score, totalScore and unavailability_score are all strings. A total
             * built from them needs parsing: "2.5" and "3" give 5.5 only after both are converted
             * to numbers, while concatenating them gives "2.53".
             */
            private String score;
            private Integer select_num;
            private String select_score;
            /**
             * Starts true, so each new entry is shown until setShow(false) is called. Passing null
             * to setShow replaces that default, and a later unboxing of getShow() then throws.
             */
            private Boolean show = true;
            /**
             * template_group_id is a plain Integer field; nothing in this class links it to
             * another object.
             */
            private Integer template_group_id;
            private String totalScore;
            private String unavailability_score;

            public Integer getChild_num() {
                return child_num;
            }

            public void setChild_num(Integer child_num) {
                this.child_num = child_num;
            }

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

            public Boolean getShow() {
                return show;
            }

            public void setShow(Boolean show) {
                this.show = show;
            }

            public Integer getTemplate_group_id() {
                return template_group_id;
            }

            public void setTemplate_group_id(Integer template_group_id) {
                this.template_group_id = template_group_id;
            }

            public String getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(String totalScore) {
                this.totalScore = totalScore;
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
