/*
 * Carries device and channel status counts as a code and msg pair plus a DataDTO of Integer
 * totals. DataDTO keeps the overall total, onNum, offNum and faultNum, along with channel counts
 * split by state (on, off, fault) and by the IsHideNo/IsHideYes pair. Each accessor only reads or
 * writes its own field.
 */
package com.evvetix.model;

/**
 * 设备、通道状态Model
 */
public class DevicesStatusChannelModel {

    private String code;
    /**
     * Null until setData runs, so callers must check it before reading any count.
     */
    private DataDTO data;
    private String msg;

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
         * All counts are Integer, so any that were never set read null, and unboxing them for
         * arithmetic throws NullPointerException.
         */
        private Integer total;
        private Integer onNum;
        private Integer offNum;
        private Integer faultNum;
        /**
         * Nothing here checks that the on, off and fault counts in each IsHide group add up to
         * channelIsHideNo or channelIsHideYes, or that onNum, offNum and faultNum add up to total;
         * each value is kept as given.
         */
        private Integer channelIsHideNo;
        private Integer channelIsHideYes;
        private Integer channelOnIsHideNo;
        private Integer channelOnIsHideYes;
        private Integer channelOffIsHideNo;
        private Integer channelOffIsHideYes;
        private Integer channelFaultIsHideNo;
        private Integer channelFaultIsHideYes;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public Integer getOnNum() {
            return onNum;
        }

        public void setOnNum(Integer onNum) {
            this.onNum = onNum;
        }

        public Integer getOffNum() {
            return offNum;
        }

        public void setOffNum(Integer offNum) {
            this.offNum = offNum;
        }

        public Integer getFaultNum() {
            return faultNum;
        }

        public void setFaultNum(Integer faultNum) {
            this.faultNum = faultNum;
        }

        public Integer getChannelIsHideNo() {
            return channelIsHideNo;
        }

        public void setChannelIsHideNo(Integer channelIsHideNo) {
            this.channelIsHideNo = channelIsHideNo;
        }

        public Integer getChannelIsHideYes() {
            return channelIsHideYes;
        }

        public void setChannelIsHideYes(Integer channelIsHideYes) {
            this.channelIsHideYes = channelIsHideYes;
        }

        public Integer getChannelOnIsHideNo() {
            return channelOnIsHideNo;
        }

        public void setChannelOnIsHideNo(Integer channelOnIsHideNo) {
            this.channelOnIsHideNo = channelOnIsHideNo;
        }

        public Integer getChannelOnIsHideYes() {
            return channelOnIsHideYes;
        }

        public void setChannelOnIsHideYes(Integer channelOnIsHideYes) {
            this.channelOnIsHideYes = channelOnIsHideYes;
        }

        public Integer getChannelOffIsHideNo() {
            return channelOffIsHideNo;
        }

        public void setChannelOffIsHideNo(Integer channelOffIsHideNo) {
            this.channelOffIsHideNo = channelOffIsHideNo;
        }

        public Integer getChannelOffIsHideYes() {
            return channelOffIsHideYes;
        }

        public void setChannelOffIsHideYes(Integer channelOffIsHideYes) {
            this.channelOffIsHideYes = channelOffIsHideYes;
        }

        public Integer getChannelFaultIsHideNo() {
            return channelFaultIsHideNo;
        }

        public void setChannelFaultIsHideNo(Integer channelFaultIsHideNo) {
            this.channelFaultIsHideNo = channelFaultIsHideNo;
        }

        public Integer getChannelFaultIsHideYes() {
            return channelFaultIsHideYes;
        }

        public void setChannelFaultIsHideYes(Integer channelFaultIsHideYes) {
            this.channelFaultIsHideYes = channelFaultIsHideYes;
        }
    }
}
