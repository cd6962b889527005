/*
 * Holds a String code, a String msg and a DataDTO with four Integer settings, device_alarm_msg,
 * device_iot_msg, device_onoffline_msg and push_corp_member_manage, whose values pass through the
 * accessors unchanged.
 */
package com.evvetix.model;

public class MsgConfigModel {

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
         * Each setting is a boxed Integer with no range check, so any number is stored as given
         * and an unset setting reads as null; unboxing that null to int throws
         * NullPointerException.
         */
        private Integer device_alarm_msg;
        private Integer device_iot_msg;
        private Integer device_onoffline_msg;
        private Integer push_corp_member_manage;

        /**
         * Returns the stored object itself, so comparing it to a number with equals avoids both
         * unboxing and reference comparison.
         */
        public Integer getDevice_alarm_msg() {
            return device_alarm_msg;
        }

        public void setDevice_alarm_msg(Integer device_alarm_msg) {
            this.device_alarm_msg = device_alarm_msg;
        }

        public Integer getDevice_iot_msg() {
            return device_iot_msg;
        }

        public void setDevice_iot_msg(Integer device_iot_msg) {
            this.device_iot_msg = device_iot_msg;
        }

        public Integer getDevice_onoffline_msg() {
            return device_onoffline_msg;
        }

        public void setDevice_onoffline_msg(Integer device_onoffline_msg) {
            this.device_onoffline_msg = device_onoffline_msg;
        }

        public Integer getPush_corp_member_manage() {
            return push_corp_member_manage;
        }

        public void setPush_corp_member_manage(Integer push_corp_member_manage) {
            this.push_corp_member_manage = push_corp_member_manage;
        }
    }
}
