/*
 * Holds a code string and a data object that nests a second data level with a Boolean enable flag,
 * beside a meta object with an integer code.
 */
package com.evvetix.model;

public class PtzCruiseModel {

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

        private DataDTOS data;
        private MetaDTO meta;

        public DataDTOS getData() {
            return data;
        }

        public void setData(DataDTOS data) {
            this.data = data;
        }

        public MetaDTO getMeta() {
            return meta;
        }

        public void setMeta(MetaDTO meta) {
            this.meta = meta;
        }

        public static class DataDTOS {

            /**
             * Boxed Boolean, so it has three states: true, false, and null when never set.
             * Unboxing null into a boolean throws NullPointerException.
             */
            private Boolean enable;

            public Boolean getEnable() {
                return enable;
            }

            public void setEnable(Boolean enable) {
                this.enable = enable;
            }
        }

        public static class MetaDTO {

            /**
             * Separate from the outer String code: this one is an Integer on the meta object.
             */
            private Integer code;

            public Integer getCode() {
                return code;
            }

            public void setCode(Integer code) {
                this.code = code;
            }
        }
    }
}
