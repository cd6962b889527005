/*
 * Wraps a code and a DataDTO of three strings: playDomain, portCode and projectCode. Here DataDTO
 * itself is Serializable while the envelope is not, so the three values can be serialized without
 * the code.
 */
package com.evvetix.model;

import java.io.Serializable;

public class GbQueryModel {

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

    public static class DataDTO implements Serializable {

        /**
         * All three are stored as given. portCode is a String, so any numeric use needs parsing,
         * and a value like "08" keeps its leading zero.
         */
        private String playDomain;
        private String portCode;
        private String projectCode;

        public String getPlayDomain() {
            return playDomain;
        }

        public void setPlayDomain(String playDomain) {
            this.playDomain = playDomain;
        }

        public String getPortCode() {
            return portCode;
        }

        public void setPortCode(String portCode) {
            this.portCode = portCode;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }
    }
}
