/*
 * Wraps a code and a DataDTO holding a list of ListDTO device rows under the name data, plus an
 * Integer total. A row pairs identifying strings (device code, name, serial, license, bind time
 * and a channel sum kept as text) with Integer values for category, ipcType, isInHy and status,
 * plus a selection flag. Rows are Serializable on their own, while DataDTO and the envelope are
 * not. Values go in and out unchanged, with no checks or conversions.
 */
package com.evvetix.model;

import java.io.Serializable;
import java.util.List;

public class GbListModel {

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
         * Written as the fully qualified GbListModel.DataDTO.ListDTO, which is the same type as
         * the nested ListDTO below. The rows are reached as getData().getData().
         */
        private List<GbListModel.DataDTO.ListDTO> data;
        /**
         * Held separately from the list; no code here checks it against the number of rows.
         */
        private Integer total;

        public List<GbListModel.DataDTO.ListDTO> getData() {
            return data;
        }

        public void setData(List<GbListModel.DataDTO.ListDTO> data) {
            this.data = data;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Serializable with no declared serialVersionUID, so the JVM computes one from the class
         * shape. Adding or removing a field changes that value, and streams written with the old
         * shape then fail to read with InvalidClassException.
         */
        public static class ListDTO implements Serializable {

            private String bindTime;
            /**
             * Kept as a String, unlike the Integer fields around it. Summing chlSum values means
             * parsing each one first: "4" + "8" concatenates to "48", while parsed values give 4 +
             * 8 = 12.
             */
            private String chlSum;
            /**
             * Integer wrappers, so unset values are null and must be checked before unboxing.
             */
            private Integer deviceCategory;
            private String deviceCode;
            private String deviceName;
            private String deviceSerial;
            private Integer ipcType;
            private Integer isInHy;
            private String license;
            private Integer status;
            /**
             * A primitive, so it is false on each new row; isSelect and setSelect expose it as the
             * bean property select.
             */
            private boolean isSelect;

            public String getBindTime() {
                return bindTime;
            }

            public void setBindTime(String bindTime) {
                this.bindTime = bindTime;
            }

            public String getChlSum() {
                return chlSum;
            }

            public void setChlSum(String chlSum) {
                this.chlSum = chlSum;
            }

            public Integer getDeviceCategory() {
                return deviceCategory;
            }

            public void setDeviceCategory(Integer deviceCategory) {
                this.deviceCategory = deviceCategory;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getDeviceSerial() {
                return deviceSerial;
            }

            public void setDeviceSerial(String deviceSerial) {
                this.deviceSerial = deviceSerial;
            }

            public Integer getIpcType() {
                return ipcType;
            }

            public void setIpcType(Integer ipcType) {
                this.ipcType = ipcType;
            }

            public Integer getIsInHy() {
                return isInHy;
            }

            public void setIsInHy(Integer isInHy) {
                this.isInHy = isInHy;
            }

            public String getLicense() {
                return license;
            }

            public void setLicense(String license) {
                this.license = license;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                this.isSelect = select;
            }
        }
    }
}
