/*
 * Holds an envelope of code, message and a DataDTO holding two strings, accessToken and ysAppKey,
 * each returned exactly as set.
 */
package com.evvetix.model;

public class EzTokenModel {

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
     * Both values are plain Strings with no checks. An unset one reads as null, so callers must
     * test it before use; replacing a value means calling the setter again on this object.
     */
    public static class DataDTO {

        private String accessToken;
        private String ysAppKey;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getYsAppKey() {
            return ysAppKey;
        }

        public void setYsAppKey(String ysAppKey) {
            this.ysAppKey = ysAppKey;
        }
    }
}
