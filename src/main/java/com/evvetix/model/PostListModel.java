/*
 * Holds a code, a message and a data object listing items that each have an id, a name and a
 * selection flag, all as plain fields with accessors and no validation.
 */
package com.evvetix.model;

import java.util.List;

public class PostListModel {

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
         * Returned and replaced by reference; null until set.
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
            private String name;
            /**
             * A primitive, so each new item starts false and can never be null. Bean introspection
             * reads the isSelect/setSelect pair as a property named select, not isSelect.
             */
            private boolean isSelect;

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

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                this.isSelect = select;
            }
        }
    }
}
