/*
 * Holder with a code, a message and a DataDTO whose list carries item entries. Each entry is a
 * name, a new score string and a selection flag, with no id field.
 */
package com.evvetix.model;

import java.util.List;

public class PatrolEvalItemListModel {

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
             * Held as text, so any numeric use needs a parse that copes with null.
             */
            private String new_score;
            /**
             * Starts false rather than null. setSelect(null) can still make the getter return
             * null, and auto-unboxing that result throws.
             */
            private Boolean select = false;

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

            public Boolean getSelect() {
                return select;
            }

            public void setSelect(Boolean select) {
                this.select = select;
            }
        }
    }
}
