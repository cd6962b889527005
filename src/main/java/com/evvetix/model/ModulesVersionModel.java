/*
 * Holds a String code and a DataDTO whose own data field is a list of DataDTOS entries, each
 * giving a module name, its version, its latestVersion and an Integer isNeedUpgrade value.
 */
package com.evvetix.model;

import java.util.List;

public class ModulesVersionModel {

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
         * Because of the doubled name, the entries are reached as model.getData().getData(), and
         * either step returns null if its setter was never called.
         */
        private List<DataDTOS> data;

        public List<DataDTOS> getData() {
            return data;
        }

        public void setData(List<DataDTOS> data) {
            this.data = data;
        }

        public static class DataDTOS {

            /**
             * isNeedUpgrade is an Integer rather than a boolean, so nothing limits it to two
             * values; version and latestVersion are plain strings that this class never compares.
             */
            private Integer isNeedUpgrade;
            private String version;
            private String latestVersion;
            private String module;

            public Integer getIsNeedUpgrade() {
                return isNeedUpgrade;
            }

            public void setIsNeedUpgrade(Integer isNeedUpgrade) {
                this.isNeedUpgrade = isNeedUpgrade;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getLatestVersion() {
                return latestVersion;
            }

            public void setLatestVersion(String latestVersion) {
                this.latestVersion = latestVersion;
            }

            public String getModule() {
                return module;
            }

            public void setModule(String module) {
                this.module = module;
            }
        }
    }
}
