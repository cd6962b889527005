/*
 * Carries a code and a DataDTO with two camera counts; both counts are boxed Integers that start
 * null and are returned as stored.
 */
package com.evvetix.model;

public class CameraActivateInfoModel {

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

        private Integer companyCameraTotal;
        /**
         * Not derived from companyCameraTotal, and no relation between the two is enforced here: a
         * total of 8 with 10 enabled is stored exactly as given.
         */
        private Integer enableCameraNum;

        public Integer getCompanyCameraTotal() {
            return companyCameraTotal;
        }

        public void setCompanyCameraTotal(Integer companyCameraTotal) {
            this.companyCameraTotal = companyCameraTotal;
        }

        public Integer getEnableCameraNum() {
            return enableCameraNum;
        }

        public void setEnableCameraNum(Integer enableCameraNum) {
            this.enableCameraNum = enableCameraNum;
        }
    }
}
