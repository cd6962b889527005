/*
 * Carries a code and a DataDTO with the text fields of one corp record plus two nested setting
 * objects, ConfigDTO and ConfigYsDTO. All top-level values, including staffNum, are Strings, while
 * the nested objects hold Integers and a String exactly as given. No field is checked, defaulted
 * or derived, so a missing nested object shows up as a null from getConfig or getConfigYs.
 */
package com.evvetix.model;

public class CorpDetailModel {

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

        private String address;
        private String cityName;
        /**
         * config and configYs are separate objects; a caller reading getConfig().getCorp_type()
         * must first check that getConfig() is not null.
         */
        private ConfigDTO config;
        private ConfigYsDTO configYs;
        private String contacts;
        private String industry;
        /**
         * logo is a String stored as given; nothing here loads or checks it.
         */
        private String logo;
        private String name;
        private String space_type;
        /**
         * staffNum is a String, so any numeric use of it needs parsing and handling of empty or
         * non-numeric text.
         */
        private String staffNum;
        /**
         * Stored as given, with no format check.
         */
        private String tel;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public ConfigDTO getConfig() {
            return config;
        }

        public void setConfig(ConfigDTO config) {
            this.config = config;
        }

        public ConfigYsDTO getConfigYs() {
            return configYs;
        }

        public void setConfigYs(ConfigYsDTO configYs) {
            this.configYs = configYs;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSpace_type() {
            return space_type;
        }

        public void setSpace_type(String space_type) {
            this.space_type = space_type;
        }

        public String getStaffNum() {
            return staffNum;
        }

        public void setStaffNum(String staffNum) {
            this.staffNum = staffNum;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        /**
         * The three Integer settings may each be null independently; unboxing one that was never
         * set throws NullPointerException.
         */
        public static class ConfigDTO {

            private Integer corp_type;
            private Integer isPeopleCounting;
            /**
             * switchWithCaptcha also appears in CorpListModel.DataDTO.ListDTO.CorpEsDTO, but the
             * two are unrelated types and nothing copies values between them.
             */
            private Integer switchWithCaptcha;

            public Integer getCorp_type() {
                return corp_type;
            }

            public void setCorp_type(Integer corp_type) {
                this.corp_type = corp_type;
            }

            public Integer getIsPeopleCounting() {
                return isPeopleCounting;
            }

            public void setIsPeopleCounting(Integer isPeopleCounting) {
                this.isPeopleCounting = isPeopleCounting;
            }

            public Integer getSwitchWithCaptcha() {
                return switchWithCaptcha;
            }

            public void setSwitchWithCaptcha(Integer switchWithCaptcha) {
                this.switchWithCaptcha = switchWithCaptcha;
            }
        }

        /**
         * corp_ys_id is a String and is_bind_corp an Integer, set and read separately, so a
         * non-null corp_ys_id says nothing about is_bind_corp.
         */
        public static class ConfigYsDTO {

            private String corp_ys_id;
            private Integer is_bind_corp;

            public String getCorp_ys_id() {
                return corp_ys_id;
            }

            public void setCorp_ys_id(String corp_ys_id) {
                this.corp_ys_id = corp_ys_id;
            }

            public Integer getIs_bind_corp() {
                return is_bind_corp;
            }

            public void setIs_bind_corp(Integer is_bind_corp) {
                this.is_bind_corp = is_bind_corp;
            }
        }
    }
}
