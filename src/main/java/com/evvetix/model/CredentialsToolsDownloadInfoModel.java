/*
 * Holds a reply of a code and a data part carrying one string, androidUrl, which is stored and
 * returned as given, without any parsing or check.
 */
package com.evvetix.model;

public class CredentialsToolsDownloadInfoModel {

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

        private String androidUrl;

        public String getAndroidUrl() {
            return androidUrl;
        }

        public void setAndroidUrl(String androidUrl) {
            this.androidUrl = androidUrl;
        }
    }
}
