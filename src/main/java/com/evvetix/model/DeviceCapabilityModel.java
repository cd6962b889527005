/*
 * Holds a list of capability entries under a code: the outer model points to a DataDTO, whose list
 * contains CapabilityDTO items each made of four strings, code, name, remark and value. Nothing
 * here parses value, so a caller needing a number or flag must convert the string itself.
 */
package com.evvetix.model;

import java.util.List;

public class DeviceCapabilityModel {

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

    public static class CapabilityDTO {

        private String code;
        private String name;
        private String remark;
        private String value;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class DataDTO {

        /**
         * Null until setList runs; getList returns the stored reference, so changes to it show up
         * in this DataDTO.
         */
        private List<DeviceCapabilityModel.CapabilityDTO> list;

        public List<DeviceCapabilityModel.CapabilityDTO> getList() {
            return list;
        }

        public void setList(List<DeviceCapabilityModel.CapabilityDTO> list) {
            this.list = list;
        }
    }
}
