/*
 * Wraps a code and a DataDTO of three Integer counters named faultNum, onNum and total, set and
 * read directly with no relation enforced between them.
 */
package com.evvetix.model;

public class DevicesStatusDevicesModel {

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
         * Nothing ties the three counters together. A derived figure such as total minus onNum
         * minus faultNum, for example 10 - 6 - 1 = 3, is meaningful only if the caller knows how
         * the counts overlap, and this class does not check that.
         */
        private Integer faultNum;
        private Integer onNum;
        private Integer total;

        public Integer getFaultNum() {
            return faultNum;
        }

        public void setFaultNum(Integer faultNum) {
            this.faultNum = faultNum;
        }

        public Integer getOnNum() {
            return onNum;
        }

        public void setOnNum(Integer onNum) {
            this.onNum = onNum;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }
    }
}
