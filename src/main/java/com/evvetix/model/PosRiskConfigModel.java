/*
 * Wraps a single config string in a data object; both levels are plain holders whose fields stay
 * null until their setters run.
 */
package com.evvetix.model;

public class PosRiskConfigModel {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String config;

        public String getConfig() {
            return config;
        }

        public void setConfig(String config) {
            this.config = config;
        }
    }
}
