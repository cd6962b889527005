/*
 * Holds a String code and a DataDTO with a list of entries, each carrying a code, a category, an
 * Integer id, a name and a selection flag.
 */
package com.evvetix.model;

import java.util.List;

public class MonitoringPhaseListModel {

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

        /**
         * The list is stored by reference, so toggling the flag on an entry obtained through
         * getList() changes the entry held here.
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
             * This code belongs to each entry and is independent of the outer code field.
             */
            private String code;
            private String category;
            private Integer id;
            private String name;
            /**
             * A primitive boolean, so it is false on a new entry and can never be null, unlike the
             * boxed fields; because the accessors are isSelect() and setSelect(), JavaBeans
             * introspection names the property select rather than isSelect.
             */
            private boolean isSelect;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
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

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                this.isSelect = select;
            }
        }
    }
}
