/*
 * Carries a code and a DataDTO whose list holds named entries with a sort number, an id and two
 * flags, selected and shown.
 */
package com.evvetix.model;

import java.util.List;

public class CommonGroupListModel {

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
         * Kept in the order it was set; the sort field is never applied here, so sorting by it is
         * up to the caller.
         */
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
             * sort and id are Integer and may be null, which matters before unboxing or in a
             * comparator, where a null throws NullPointerException.
             */
            private Integer sort;
            private Integer id;
            /**
             * Both flags are plain booleans starting false and independent of each other, so an
             * entry can be selected while not shown.
             */
            private boolean isSelect;
            private boolean isShow;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getSort() {
                return sort;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                this.isSelect = select;
            }

            public boolean isShow() {
                return isShow;
            }

            public void setShow(boolean show) {
                this.isShow = show;
            }
        }
    }
}
