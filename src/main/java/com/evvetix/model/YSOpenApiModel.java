/*
 * Holds a response with a code and a two-level data payload: DataDTO carries msg and an inner
 * DataDTOS, which holds the version and state fields. Values are stored and returned unchanged,
 * with no parsing or checks.
 */
package com.evvetix.model;

public class YSOpenApiModel {

    private String code;
    /**
     * The state fields sit two levels down, so reading one takes
     * model.getData().getData().getStatus(), and either getData() can return null.
     */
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

        private String msg;
        private DataDTOS data;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public DataDTOS getData() {
            return data;
        }

        public void setData(DataDTOS data) {
            this.data = data;
        }

        public static class DataDTOS {

            /**
             * currentVersion and latestVersion are plain Strings; nothing here compares them or
             * derives isNeedUpgrade from them.
             */
            private String currentVersion;
            /**
             * enable, isNeedUpgrade, progress and status are Integer values whose meaning this
             * class does not define; each is null until set, so unboxing one to int throws
             * NullPointerException.
             */
            private Integer enable;
            private Integer isNeedUpgrade;
            private String latestVersion;
            private Integer progress;
            private Integer status;

            public String getCurrentVersion() {
                return currentVersion;
            }

            public void setCurrentVersion(String currentVersion) {
                this.currentVersion = currentVersion;
            }

            public Integer getEnable() {
                return enable;
            }

            public void setEnable(Integer enable) {
                this.enable = enable;
            }

            /**
             * The getter keeps the field's full name, giving getIsNeedUpgrade rather than an
             * is-prefixed boolean accessor.
             */
            public Integer getIsNeedUpgrade() {
                return isNeedUpgrade;
            }

            public void setIsNeedUpgrade(Integer isNeedUpgrade) {
                this.isNeedUpgrade = isNeedUpgrade;
            }

            public String getLatestVersion() {
                return latestVersion;
            }

            public void setLatestVersion(String latestVersion) {
                this.latestVersion = latestVersion;
            }

            public Integer getProgress() {
                return progress;
            }

            public void setProgress(Integer progress) {
                this.progress = progress;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }
        }
    }
}
