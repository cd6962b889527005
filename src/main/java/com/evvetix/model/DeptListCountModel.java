/*
 * Pairs a string code with a nested DataDTO that carries two counts, deptNums and spaceNums; data
 * stays null until setData is called, so callers check it before reading the counts.
 */
package com.evvetix.model;

public class DeptListCountModel {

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
         * Integer rather than int, so an unset count reads as null and unboxing it throws
         * NullPointerException.
         */
        private Integer deptNums;
        private Integer spaceNums;

        public Integer getDeptNums() {
            return deptNums;
        }

        public void setDeptNums(Integer deptNums) {
            this.deptNums = deptNums;
        }

        public Integer getSpaceNums() {
            return spaceNums;
        }

        public void setSpaceNums(Integer spaceNums) {
            this.spaceNums = spaceNums;
        }
    }
}
