/*
 * Holds a code, a message and a data object carrying two strings, challenge and gt, plus two
 * integer fields, success and type.
 */
package com.evvetix.model;

public class SmsCodeModel {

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
         * Both strings are held as given and stay null until set; no value is generated or checked
         * here.
         */
        private String challenge;
        private String gt;
        /**
         * success is a boxed Integer, not a boolean, so callers compare its value and must handle
         * null when it is unset.
         */
        private Integer success;
        private Integer type;

        public String getChallenge() {
            return challenge;
        }

        public void setChallenge(String challenge) {
            this.challenge = challenge;
        }

        public String getGt() {
            return gt;
        }

        public void setGt(String gt) {
            this.gt = gt;
        }

        public Integer getSuccess() {
            return success;
        }

        public void setSuccess(Integer success) {
            this.success = success;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
