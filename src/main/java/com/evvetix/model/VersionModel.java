/*
 * Holds a response made of a code, a message and a data section describing an app release: a
 * version string, a min_version string, an Integer type, a content text and an app_url. The values
 * are stored as given, and nothing here compares or parses versions.
 */
package com.evvetix.model;

public class VersionModel {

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

        private String app_url;
        private String content;
        /**
         * version and min_version are plain strings, so String.compareTo orders them as text, not
         * numbers: "1.10" sorts before "1.9" because '1' is less than '9'.
         */
        private String min_version;
        private Integer type;
        private String version;

        public String getApp_url() {
            return app_url;
        }

        public void setApp_url(String app_url) {
            this.app_url = app_url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMin_version() {
            return min_version;
        }

        public void setMin_version(String min_version) {
            this.min_version = min_version;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
