/*
 * Wraps a code and a DataDTO carrying one Integer named interval, read and written through plain
 * accessors.
 */
package com.evvetix.model;

public class EventReportModel {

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

        /**
         * Boxed, so a missing value is null; a caller using it as an int must check for null first
         * or unboxing throws.
         */
        private Integer interval;

        public Integer getInterval() {
            return interval;
        }

        public void setInterval(Integer interval) {
            this.interval = interval;
        }
    }
}
