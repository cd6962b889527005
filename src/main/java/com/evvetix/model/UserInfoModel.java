/*
 * Holds a response made of a code, a message and a data section describing a member. The member
 * has identity and contact fields, a corporation id and name, role and sex codes, an avatar url, a
 * jpush_alias string and two authority strings. A nested holder carries two corporation-level
 * Integer settings. Every value is stored and returned as given, so the auths and
 * corpResourcesAuthorityList strings are not split or decoded here.
 */
package com.evvetix.model;

public class UserInfoModel {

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
         * auths and corpResourcesAuthorityList are single String fields, not lists, so any
         * splitting into separate entries has to happen in the code that reads them.
         */
        private String auths;
        private String avatarUrl;
        private Integer corp_id;
        private String corp_name;
        /**
         * corpConfig stays null until setCorpConfig runs, so reading getCorpConfig().getIs_p2p()
         * needs a null check on corpConfig first.
         */
        private CorpConfigDTO corpConfig;
        private String corpResourcesAuthorityList;
        private String email;
        /**
         * jpush_alias is its own stored string and is not derived from member_id or any other
         * field here.
         */
        private String jpush_alias;
        private Integer member_id;
        private String mobile;
        private String name;
        /**
         * role and sex are Integer codes that read null when unset, and unboxing them into int
         * without a check throws NullPointerException.
         */
        private Integer role;
        private Integer sex;

        public String getAuths() {
            return auths;
        }

        public void setAuths(String auths) {
            this.auths = auths;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public Integer getCorp_id() {
            return corp_id;
        }

        public void setCorp_id(Integer corp_id) {
            this.corp_id = corp_id;
        }

        public String getCorp_name() {
            return corp_name;
        }

        public void setCorp_name(String corp_name) {
            this.corp_name = corp_name;
        }

        public CorpConfigDTO getCorpConfig() {
            return corpConfig;
        }

        public void setCorpConfig(CorpConfigDTO corpConfig) {
            this.corpConfig = corpConfig;
        }

        public String getCorpResourcesAuthorityList() {
            return corpResourcesAuthorityList;
        }

        public void setCorpResourcesAuthorityList(String corpResourcesAuthorityList) {
            this.corpResourcesAuthorityList = corpResourcesAuthorityList;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getJpush_alias() {
            return jpush_alias;
        }

        public void setJpush_alias(String jpush_alias) {
            this.jpush_alias = jpush_alias;
        }

        public Integer getMember_id() {
            return member_id;
        }

        public void setMember_id(Integer member_id) {
            this.member_id = member_id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getRole() {
            return role;
        }

        public void setRole(Integer role) {
            this.role = role;
        }

        public Integer getSex() {
            return sex;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        /**
         * is_p2p and serviceStatusType are held as Integer codes rather than booleans, so checks
         * on them compare values and must allow null.
         */
        public static class CorpConfigDTO {

            private Integer is_p2p;
            private Integer serviceStatusType;

            public Integer getIs_p2p() {
                return is_p2p;
            }

            public void setIs_p2p(Integer is_p2p) {
                this.is_p2p = is_p2p;
            }

            public Integer getServiceStatusType() {
                return serviceStatusType;
            }

            public void setServiceStatusType(Integer serviceStatusType) {
                this.serviceStatusType = serviceStatusType;
            }
        }
    }
}
