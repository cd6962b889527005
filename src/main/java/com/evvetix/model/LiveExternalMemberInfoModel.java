/*
 * Carries a code, a message and a data section holding one info object with an account number, a
 * mobile, a name, a remark, a numeric sex value and a list of groups. The groups reuse the element
 * type of LiveExternalMemberGroupModel, so each group entry also carries an id, counts and a
 * selection flag. Reads go through getData().getInfo() and then the getters; nothing is
 * initialized, so any step can give null.
 */
package com.evvetix.model;

import java.util.List;

public class LiveExternalMemberInfoModel {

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

        private InfoDTO info;

        public InfoDTO getInfo() {
            return info;
        }

        public void setInfo(InfoDTO info) {
            this.info = info;
        }

        public static class InfoDTO {

            private String account_no;
            /**
             * The setter stores the list reference it is given and getGroups returns that same
             * reference, so changes made through either one are seen by the other.
             */
            private List<LiveExternalMemberGroupModel.DataDTO.ListDTO> groups;
            private String mobile;
            private String name;
            private String remark;
            /**
             * Sex is stored as an Integer, not a string, and this class gives its values no
             * meaning.
             */
            private Integer sex;

            public String getAccount_no() {
                return account_no;
            }

            public void setAccount_no(String account_no) {
                this.account_no = account_no;
            }

            public List<LiveExternalMemberGroupModel.DataDTO.ListDTO> getGroups() {
                return groups;
            }

            public void setGroups(List<LiveExternalMemberGroupModel.DataDTO.ListDTO> groups) {
                this.groups = groups;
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public Integer getSex() {
                return sex;
            }

            public void setSex(Integer sex) {
                this.sex = sex;
            }
        }
    }
}
