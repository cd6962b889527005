/*
 * Holds a reply of a code, a message and a data part listing per-item results. Each result has its
 * own message, a success flag, and a small data object holding p_id and name. The outer msg and
 * each result's msg are separate fields.
 */
package com.evvetix.model;

import java.util.List;

public class DeptAddResListModel {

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
         * Kept as the caller's list, not copied, and null until set.
         */
        private List<ResultListDTO> resultList;

        public List<ResultListDTO> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListDTO> resultList) {
            this.resultList = resultList;
        }

        public static class ResultListDTO {

            private String msg;
            /**
             * Typed DataDTOS because inside this class the simple name DataDTO resolves to the
             * enclosing DataDTO; the distinct name keeps the two apart.
             */
            private DataDTOS data;
            /**
             * Boxed Boolean, so it may be null. Writing if (getSuccess()) then throws
             * NullPointerException, while Boolean.TRUE.equals(getSuccess()) treats null as false.
             */
            private Boolean success;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public DataDTOS getData() {
                return data;
            }

            public void setData(DataDTOS data) {
                this.data = data;
            }

            public Boolean getSuccess() {
                return success;
            }

            public void setSuccess(Boolean success) {
                this.success = success;
            }

            public static class DataDTOS {

                private Integer p_id;
                private String name;

                public Integer getP_id() {
                    return p_id;
                }

                public void setP_id(Integer p_id) {
                    this.p_id = p_id;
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
}
