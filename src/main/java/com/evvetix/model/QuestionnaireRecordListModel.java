/*
 * Holds a code, a message and a data object listing records. Each record carries a creation-time
 * string, a member name, a message, three display strings, an integer type and a list of picture
 * entries that each hold a single url string. All classes are plain fields with accessors and no
 * logic.
 */
package com.evvetix.model;

import java.util.List;

public class QuestionnaireRecordListModel {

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
         * Stored and returned by reference; null until set.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            /**
             * Kept as raw text; no date parsing or format check happens here.
             */
            private String gmt_create;
            private String member_name;
            private String message;
            /**
             * A nested list inside each list entry. Both levels are null until set, so iterating
             * pictures needs a null check on the entry's list first.
             */
            private List<PicListDTO> picList;
            /**
             * question_str, result_str and status_str are plain Strings passed through as set;
             * nothing here derives them from type or any other field.
             */
            private String question_str;
            private String result_str;
            private String status_str;
            /**
             * Boxed Integer that is null when unset, so unboxing must be guarded.
             */
            private Integer type;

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

            public List<PicListDTO> getPicList() {
                return picList;
            }

            public void setPicList(List<PicListDTO> picList) {
                this.picList = picList;
            }

            public String getQuestion_str() {
                return question_str;
            }

            public void setQuestion_str(String question_str) {
                this.question_str = question_str;
            }

            public String getResult_str() {
                return result_str;
            }

            public void setResult_str(String result_str) {
                this.result_str = result_str;
            }

            public String getStatus_str() {
                return status_str;
            }

            public void setStatus_str(String status_str) {
                this.status_str = status_str;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            /**
             * Holds one url string per picture; no format or scheme is checked.
             */
            public static class PicListDTO {

                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
