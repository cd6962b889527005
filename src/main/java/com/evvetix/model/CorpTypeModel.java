/*
 * Carries a code, a msg and a DataDTO whose list pairs each Integer type with its typeName string.
 */
package com.evvetix.model;

import java.util.List;

public class CorpTypeModel {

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
         * Kept in the order set and returned as the same instance; nothing here removes duplicate
         * type values or looks one up.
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
             * type is Integer and may be null; match it with equals, since == on two Integer
             * objects compares references outside the small cached range.
             */
            private Integer type;
            private String typeName;

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }
}
