/*
 * Holds a code and a data object with many descriptive fields: address parts and their codes,
 * coordinates, license and legal-person details, contact, dates, counts, state and type, plus a
 * list of license entries and a list of tags. The data object and its license entry class
 * implement Serializable while the outer wrapper does not, so only the data level can pass through
 * Java serialization. Fields are plain values with accessors; nothing is parsed, checked or
 * derived.
 */
package com.evvetix.model;

import java.io.Serializable;
import java.util.List;

public class SpaceInfoModel {

    /**
     * The outer code is not part of the serializable data object.
     */
    private String code;
    /**
     * Null until set; callers must check it before reading any field below.
     */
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

    /**
     * Implements Serializable without declaring serialVersionUID, so the JVM computes one from the
     * class shape. Adding, removing or retyping a field changes it and breaks reading data written
     * by the old shape.
     */
    public static class DataDTO implements Serializable {

        private String address;
        /**
         * business_license_image and business_license_name are separate Strings, set independently
         * of the license_json entries.
         */
        private String business_license_image;
        private String business_license_name;
        /**
         * The address is split into province, city, county and street, each with a paired code
         * string; nothing here keeps a name and its code in agreement.
         */
        private String city;
        private String city_code;
        private String county;
        private String county_code;
        /**
         * establishment_date, yy_start_date and yy_end_date are raw Strings; no format is
         * enforced, and nothing checks that start comes before end.
         */
        private String establishment_date;
        /**
         * Coordinates are Strings here, unlike the primitive doubles in SignDataListModel, so
         * numeric use needs parsing, and a null or non-numeric value will fail it.
         */
        private String latitude;
        private String legal_person;
        private String legal_person_contact;
        /**
         * Serializing this object succeeds only if the runtime list and every element are
         * serializable. LicenseJsonBean implements Serializable, but the list implementation
         * depends on what is set.
         */
        private List<LicenseJsonBean> license_json;
        private String longitude;
        private String name;
        private String no;
        private String p_name;
        private String province;
        private String province_code;
        private String remark;
        /**
         * Held as a plain String; any structured content inside it is not parsed here.
         */
        private String res_json;
        /**
         * staff_num, state, type and is_member_favorite are boxed Integers, so each can be null;
         * guard before unboxing.
         */
        private Integer staff_num;
        /**
         * state and type are Integers whose values carry no meaning defined in this class.
         */
        private Integer state;
        private String street;
        private String street_code;
        private String subject_type;
        /**
         * tel and legal_person_contact are plain Strings with no format check.
         */
        private String tel;
        private Integer type;
        private String unified_social_credit_code;
        private String yy_end_date;
        private String yy_start_date;
        /**
         * An Integer rather than a boolean; callers compare its value and must handle null.
         */
        private Integer is_member_favorite;
        /**
         * Whether this object serializes with a non-empty tag_list depends on TagListModel
         * implementing Serializable.
         */
        private List<TagListModel> tag_list;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusiness_license_image() {
            return business_license_image;
        }

        public void setBusiness_license_image(String business_license_image) {
            this.business_license_image = business_license_image;
        }

        public String getBusiness_license_name() {
            return business_license_name;
        }

        public void setBusiness_license_name(String business_license_name) {
            this.business_license_name = business_license_name;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getCounty_code() {
            return county_code;
        }

        public void setCounty_code(String county_code) {
            this.county_code = county_code;
        }

        public String getEstablishment_date() {
            return establishment_date;
        }

        public void setEstablishment_date(String establishment_date) {
            this.establishment_date = establishment_date;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLegal_person() {
            return legal_person;
        }

        public void setLegal_person(String legal_person) {
            this.legal_person = legal_person;
        }

        public String getLegal_person_contact() {
            return legal_person_contact;
        }

        public void setLegal_person_contact(String legal_person_contact) {
            this.legal_person_contact = legal_person_contact;
        }

        /**
         * Returns the stored list itself, so changes through it alter this object and its
         * serialized form.
         */
        public List<LicenseJsonBean> getLicense_json() {
            return license_json;
        }

        public void setLicense_json(List<LicenseJsonBean> license_json) {
            this.license_json = license_json;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getP_name() {
            return p_name;
        }

        public void setP_name(String p_name) {
            this.p_name = p_name;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvince_code() {
            return province_code;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRes_json() {
            return res_json;
        }

        public void setRes_json(String res_json) {
            this.res_json = res_json;
        }

        public Integer getStaff_num() {
            return staff_num;
        }

        public void setStaff_num(Integer staff_num) {
            this.staff_num = staff_num;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getStreet_code() {
            return street_code;
        }

        public void setStreet_code(String street_code) {
            this.street_code = street_code;
        }

        public String getSubject_type() {
            return subject_type;
        }

        public void setSubject_type(String subject_type) {
            this.subject_type = subject_type;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getUnified_social_credit_code() {
            return unified_social_credit_code;
        }

        public void setUnified_social_credit_code(String unified_social_credit_code) {
            this.unified_social_credit_code = unified_social_credit_code;
        }

        public String getYy_end_date() {
            return yy_end_date;
        }

        public void setYy_end_date(String yy_end_date) {
            this.yy_end_date = yy_end_date;
        }

        public String getYy_start_date() {
            return yy_start_date;
        }

        public void setYy_start_date(String yy_start_date) {
            this.yy_start_date = yy_start_date;
        }

        public Integer getIs_member_favorite() {
            return is_member_favorite;
        }

        public void setIs_member_favorite(Integer is_member_favorite) {
            this.is_member_favorite = is_member_favorite;
        }

        public List<TagListModel> getTag_list() {
            return tag_list;
        }

        /**
         * Replaces the tag list reference outright; the previous list is not merged.
         */
        public void setTag_list(List<TagListModel> tag_list) {
            this.tag_list = tag_list;
        }

        /**
         * Also implements Serializable with no declared serialVersionUID, so changing its fields
         * changes the computed value, and previously written instances no longer read back.
         */
        public static class LicenseJsonBean implements Serializable {

            /**
             * Five String fields, each null until set. This code is separate from the outer
             * SpaceInfoModel code.
             */
            private String code;
            private String name;
            private String producer_name;
            private String remark;
            /**
             * Stored as given; no URL format is checked.
             */
            private String url;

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

            public String getProducer_name() {
                return producer_name;
            }

            public void setProducer_name(String producer_name) {
                this.producer_name = producer_name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
