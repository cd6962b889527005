/*
 * Holds a response made of a code and a data section giving a deptId, a limit_num and a list of
 * per-department entries. Each entry pairs a dept_id with by_devices and by_member Integer values.
 * The class only stores these values: it never matches deptId against the entries' dept_id and
 * computes nothing from limit_num.
 */
package com.evvetix.model;

import java.util.List;

public class UserLimitInfoModel {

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
         * deptId is camelCase while the entries use dept_id, so the accessors differ: getDeptId
         * here and getDept_id on each entry.
         */
        private Integer deptId;
        private Integer limit_num;
        /**
         * limitDeptList is null until set and is returned by reference, so changes made through
         * getLimitDeptList alter the model.
         */
        private List<LimitDeptListDTO> limitDeptList;

        public Integer getDeptId() {
            return deptId;
        }

        public void setDeptId(Integer deptId) {
            this.deptId = deptId;
        }

        public Integer getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(Integer limit_num) {
            this.limit_num = limit_num;
        }

        public List<LimitDeptListDTO> getLimitDeptList() {
            return limitDeptList;
        }

        public void setLimitDeptList(List<LimitDeptListDTO> limitDeptList) {
            this.limitDeptList = limitDeptList;
        }

        public static class LimitDeptListDTO {

            private Integer by_devices;
            private Integer by_member;
            private Integer dept_id;

            public Integer getBy_devices() {
                return by_devices;
            }

            public void setBy_devices(Integer by_devices) {
                this.by_devices = by_devices;
            }

            public Integer getBy_member() {
                return by_member;
            }

            public void setBy_member(Integer by_member) {
                this.by_member = by_member;
            }

            public Integer getDept_id() {
                return dept_id;
            }

            public void setDept_id(Integer dept_id) {
                this.dept_id = dept_id;
            }
        }
    }
}
