/*
 * Mutable holder with three levels. The outer object keeps a code, a message and a DataDTO.
 * DataDTO keeps a list of ListDTO entries, and each entry describes one picture by id, creation
 * text, type and a selection flag. No value is checked or computed, and each accessor reads or
 * writes a single field.
 */
package com.evvetix.model;

import java.util.List;

public class PartolPicListModel {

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

        /**
         * Returns the stored list itself rather than a copy, so changes made through it change
         * this DataDTO. It is null until setList runs.
         */
        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            /**
             * The creation time is kept as raw text and is not parsed into a date anywhere in this
             * class.
             */
            private String gmt_create;
            private Integer id;
            private String pic;
            /**
             * Starts as false rather than null, so a freshly built entry reads as unselected.
             * setSelect(null) can still store null, and auto-unboxing that result would throw.
             */
            private Boolean select = false;
            private Integer type;

            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public Boolean getSelect() {
                return select;
            }

            public void setSelect(Boolean select) {
                this.select = select;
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
