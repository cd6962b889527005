/*
 * Holder with a code and a DataDTO whose list carries record entries. Each entry is four Strings:
 * a creation time, a member name, a message and a status text. Unlike several sibling holders it
 * has no msg field. Each accessor reads or writes one field without checks.
 */
package com.evvetix.model;

import java.util.List;

public class PatrolCheckRecordModel {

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
         * Null until setList is called. The getter hands back this same list, not a copy, so edits
         * through it show up here.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            private String gmt_create;
            private String member_name;
            private String message;
            /**
             * Status is held only as a String, and no numeric status field sits beside it, so any
             * branching on status has to compare text.
             */
            private String status_str;

            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getStatus_str() {
                return status_str;
            }

            public void setStatus_str(String status_str) {
                this.status_str = status_str;
            }
        }
    }
}
