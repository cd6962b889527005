/*
 * Holds a code, a message and a DataDTO with one string, each set and returned unchanged.
 */
package com.evvetix.model;

public class CaptchaModel {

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
         * The underscored name carries into getCode_img and setCode_img; the content is kept as an
         * opaque string and is not interpreted here.
         */
        private String code_img;

        public String getCode_img() {
            return code_img;
        }

        public void setCode_img(String code_img) {
            this.code_img = code_img;
        }
    }
}
