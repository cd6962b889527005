/*
 * Carries a reply of a code and a data part that wraps a list of entries together with a total.
 * The list and the total both sit in the nested DataDTO, and each ListDTO entry keeps its values
 * exactly as its setters receive them, with no checks or derived values.
 */
package com.evvetix.model;

import java.io.Serializable;
import java.util.List;

public class CredentialsListModel {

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
         * This field is named data like the outer field, which is why the entries are reached as
         * getData().getData(). The setter keeps the caller's list itself, not a copy, so later
         * changes to that list show through.
         */
        private List<CredentialsListModel.DataDTO.ListDTO> data;
        /**
         * The total is set on its own and is never compared with the list's size here.
         */
        private Integer total;

        public List<CredentialsListModel.DataDTO.ListDTO> getData() {
            return data;
        }

        public void setData(List<CredentialsListModel.DataDTO.ListDTO> data) {
            this.data = data;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Marked Serializable so entries can go through Java serialization. Every field it holds
         * is a String or a boxed number, and those types are serializable themselves.
         */
        public static class ListDTO implements Serializable {

            private String code;
            /**
             * Both times are boxed Long values, so either may be null. No unit, and no order
             * between effectiveTime and expirationTime, is checked here.
             */
            private Long effectiveTime;
            private Long expirationTime;
            private Integer id;
            /**
             * licenseLimit and licenseUsageCount are set separately and are never compared with
             * each other here.
             */
            private Integer licenseLimit;
            private Integer licenseUsageCount;
            private String remark;
            private String status;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public Long getEffectiveTime() {
                return effectiveTime;
            }

            public void setEffectiveTime(Long effectiveTime) {
                this.effectiveTime = effectiveTime;
            }

            public Long getExpirationTime() {
                return expirationTime;
            }

            public void setExpirationTime(Long expirationTime) {
                this.expirationTime = expirationTime;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getLicenseLimit() {
                return licenseLimit;
            }

            public void setLicenseLimit(Integer licenseLimit) {
                this.licenseLimit = licenseLimit;
            }

            public Integer getLicenseUsageCount() {
                return licenseUsageCount;
            }

            public void setLicenseUsageCount(Integer licenseUsageCount) {
                this.licenseUsageCount = licenseUsageCount;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
