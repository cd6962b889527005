/*
 * Holds an envelope of code, message and a DataDTO whose district list holds Region objects from
 * the same package, all stored and returned unchanged.
 */
package com.evvetix.model;

import java.util.List;

public class DistrictModel {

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

        /**
         * Named district rather than list, so the bean property is district; getDistrict returns
         * the stored list itself, and it is null until set.
         */
        private List<Region> district;

        public List<Region> getDistrict() {
            return district;
        }

        public void setDistrict(List<Region> district) {
            this.district = district;
        }
    }
}
