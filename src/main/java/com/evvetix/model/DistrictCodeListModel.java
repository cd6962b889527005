/*
 * Wraps a code and a DataDTO holding a list of ListDTO entries, each a code and name pair. The
 * entry's code field is separate from the envelope's code, even though both share the name.
 */
package com.evvetix.model;

import java.util.List;

public class DistrictCodeListModel {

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
         * Returned without copying, so edits through getList change this model; it is null until
         * set.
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
             * Read through ListDTO.getCode(). It is a different value from
             * DistrictCodeListModel.getCode(), which sits at the outer level.
             */
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
