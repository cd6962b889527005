/*
 * Holds a code and a data object wrapping a result. The result repeats a code and a message and
 * holds inner data carrying a parent category string and an integer supportWifi value.
 */
package com.evvetix.model;

public class SearchDeviceInfoModel {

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

        private ResultDTO result;

        public ResultDTO getResult() {
            return result;
        }

        public void setResult(ResultDTO result) {
            this.result = result;
        }

        public static class ResultDTO {

            /**
             * The outer and inner code are separate fields set independently, so reading one says
             * nothing about the other.
             */
            private String code;
            private String msg;
            /**
             * Reaching the inner data takes getData().getResult().getData(), and any of the three
             * levels may be null.
             */
            private DataDTOS data;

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

            public DataDTOS getData() {
                return data;
            }

            public void setData(DataDTOS data) {
                this.data = data;
            }

            public static class DataDTOS {

                private String parentCategory;
                /**
                 * A boxed Integer, not a boolean. It is null when unset, and the meaning of each
                 * value is not defined here.
                 */
                private Integer supportWifi;

                public String getParentCategory() {
                    return parentCategory;
                }

                public void setParentCategory(String parentCategory) {
                    this.parentCategory = parentCategory;
                }

                public Integer getSupportWifi() {
                    return supportWifi;
                }

                public void setSupportWifi(Integer supportWifi) {
                    this.supportWifi = supportWifi;
                }
            }
        }
    }
}
