/*
 * Holder with a code and a DataDTO whose list carries group entries. Each entry has a name, two
 * score strings, a selection flag, a template group id and a type. There is no msg field, and each
 * accessor only reads or writes one field.
 */
package com.evvetix.model;

import java.util.List;

public class PatrolEvalGroupListModel {

    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            private String name;
            /**
             * Both scores are Strings. Nothing here parses them or keeps new_score and score in
             * step.
             */
            private String new_score;
            private String score;
            /**
             * Initialized to false, so a new entry reads as unselected. setSelect(null) still
             * stores null, and unboxing that result throws.
             */
            private Boolean select = false;
            /**
             * The only id per entry. Duplicate ids across entries are not detected.
             */
            private Integer template_group_id;
            private Integer type;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNew_score() {
                return new_score;
            }

            public void setNew_score(String new_score) {
                this.new_score = new_score;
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

            public Integer getTemplate_group_id() {
                return template_group_id;
            }

            public void setTemplate_group_id(Integer template_group_id) {
                this.template_group_id = template_group_id;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }
        }
    }
}
