/*
 * Wraps a string code and a DataDTO holding a single Boolean flag named isNvr, with no message
 * field.
 */
package com.evvetix.model;

public class DeviceNvrStatusModel {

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
         * A boxed Boolean, so there are three states: true, false and null when unset. if
         * (getIsNvr()) throws NullPointerException on null, while Boolean.TRUE.equals(getIsNvr())
         * treats null as false.
         */
        private Boolean isNvr;

        public Boolean getIsNvr() {
            return isNvr;
        }

        public void setIsNvr(Boolean isNvr) {
            this.isNvr = isNvr;
        }
    }
}
