/*
 * Holds a response-style envelope of a string code, a message and a nested DataDTO describing one
 * device. Every value is set and read through plain accessors, with no validation and no defaults.
 * Nothing links code to data, so data stays null until setData is called, whatever code holds.
 */
package com.evvetix.model;

public class DeviceInfoModel {

    /**
     * Kept as a String, so comparisons need equals rather than ==, and a numeric reading requires
     * parsing by the caller.
     */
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

    /**
     * A static nested class, so it can be created without an outer DeviceInfoModel instance; each
     * accessor only stores or returns its field.
     */
    public static class DataDTO {

        /**
         * Snake-case names such as channel_num and dept_id are kept as written. Under JavaBeans
         * naming the property is channel_num, so renaming the field or its accessors changes the
         * name any bean-based binder matches.
         */
        private Integer channel_num;
        private Integer dept_id;
        private String dept_name;
        private String deviceName;
        private String deviceSerial;
        /**
         * Integer wrappers rather than int, so an unset value reads as null; unboxing it, as in
         * int x = getFrom(), throws NullPointerException.
         */
        private Integer from;
        private Integer isEncrypt;
        private String model;
        private String remark;
        private Integer status;
        private String validateCode;

        public Integer getChannel_num() {
            return channel_num;
        }

        public void setChannel_num(Integer channel_num) {
            this.channel_num = channel_num;
        }

        public Integer getDept_id() {
            return dept_id;
        }

        public void setDept_id(Integer dept_id) {
            this.dept_id = dept_id;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceSerial() {
            return deviceSerial;
        }

        public void setDeviceSerial(String deviceSerial) {
            this.deviceSerial = deviceSerial;
        }

        public Integer getFrom() {
            return from;
        }

        public void setFrom(Integer from) {
            this.from = from;
        }

        public Integer getIsEncrypt() {
            return isEncrypt;
        }

        public void setIsEncrypt(Integer isEncrypt) {
            this.isEncrypt = isEncrypt;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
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

        public String getValidateCode() {
            return validateCode;
        }

        public void setValidateCode(String validateCode) {
            this.validateCode = validateCode;
        }
    }
}
