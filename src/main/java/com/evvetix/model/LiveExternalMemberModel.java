/*
 * Carries a code, a message and a data section with a list of member entries and a total. Each
 * entry holds a selection flag, an account number, a group list, an id, a live-room count, a
 * mobile, a name, a remark and a state number. It shares the account number, groups, mobile, name
 * and remark with the info in LiveExternalMemberInfoModel. It lacks that type's sex and adds an
 * id, a room count, a state and a selection flag. The two are unrelated types, so values have to
 * be copied field by field between them.
 */
package com.evvetix.model;

import java.util.List;

public class LiveExternalMemberModel {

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

        private List<ListDTO> list;
        /**
         * Nothing ties the total to list.size(). For example, a page of 10 entries can arrive with
         * a total of 57, so counts for paging come from this field.
         */
        private Integer total;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public static class ListDTO {

            /**
             * This flag defaults to false and is independent of the other fields, so toggling it
             * through setSelect changes nothing else in the entry.
             */
            private boolean isSelect;
            private String account_no;
            private List<LiveExternalMemberGroupModel.DataDTO.ListDTO> groups;
            private Integer id;
            private Integer live_room_count;
            private String mobile;
            private String name;
            private String remark;
            /**
             * State is an Integer with no value range enforced, and it is null when never set.
             */
            private Integer state;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                this.isSelect = select;
            }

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

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getLive_room_count() {
                return live_room_count;
            }

            public void setLive_room_count(Integer live_room_count) {
                this.live_room_count = live_room_count;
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

            public Integer getState() {
                return state;
            }

            public void setState(Integer state) {
                this.state = state;
            }
        }
    }
}
