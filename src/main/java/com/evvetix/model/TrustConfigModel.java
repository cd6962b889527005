/*
 * Holds a response made of a code and a data section whose only value is a callback string. data
 * and callback are both null until set, and nothing here parses or checks the callback value.
 */
package com.evvetix.model;

public class TrustConfigModel {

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

        private String callback;

        public String getCallback() {
            return callback;
        }

        public void setCallback(String callback) {
            this.callback = callback;
        }
    }
}
