/*
 * Holds a response made of a code and a data section carrying a single url string. Neither level
 * has a msg field, and the url is stored as given without parsing or validation.
 */
package com.evvetix.model;

public class TrustUrlModel {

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

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
