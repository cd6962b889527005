/*
 * Holds a code string and a data object whose list carries records, each with a creation-time
 * string, a remark and an integer status. Every class is plain fields with getters and setters and
 * no logic.
 */
package com.evvetix.model;

import java.util.List;

public class PosOrderStatusDealRecordListModel {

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
         * The stored list reference is returned and replaced as is, so callers share it. It stays
         * null until set.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            private String gmt_create;
            private String remark;
            /**
             * Boxed, so a missing status reads as null rather than 0.
             */
            private Integer status;

            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }
        }
    }
}
