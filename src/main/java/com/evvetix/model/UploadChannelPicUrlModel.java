/*
 * Holds a response made of a code and a data section carrying one picUrl string. There is no msg
 * field, and picUrl is stored as given and reads null until set.
 */
package com.evvetix.model;

public class UploadChannelPicUrlModel {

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

        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
