/*
 * Carries a code, a msg and a DataDTO with an Integer coverType and a fixedUrl string.
 */
package com.evvetix.model;

public class CoverInfoModel {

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
         * coverType and fixedUrl are set separately, so nothing ties a given coverType to fixedUrl
         * being present; coverType may also be null, which throws NullPointerException if unboxed.
         */
        private Integer coverType;
        private String fixedUrl;

        public Integer getCoverType() {
            return coverType;
        }

        public void setCoverType(Integer coverType) {
            this.coverType = coverType;
        }

        public String getFixedUrl() {
            return fixedUrl;
        }

        public void setFixedUrl(String fixedUrl) {
            this.fixedUrl = fixedUrl;
        }
    }
}
