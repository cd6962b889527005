/*
 * Holds a response made of a code and a data section listing message entries. Unlike several
 * sibling models, it has no msg field. Each entry pairs a message string with source details: a
 * source code and id, a source table name and date, and a source_data string. All fields are plain
 * stored values with getters and setters, so nothing is derived, parsed or validated here, and
 * unset values read as null.
 */
package com.evvetix.model;

import java.util.List;

public class TodoMsgListModel {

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

    /**
     * list stays null until setList runs, and getList returns that same list object, so code that
     * adds or removes entries through it changes this model.
     */
    public static class DataDTO {

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            /**
             * Integer fields such as dept_id, push_status and source read null when absent, so
             * unboxing them without a check throws NullPointerException.
             */
            private Integer dept_id;
            /**
             * gmt_create is kept as a raw string, so ordering entries by time requires parsing it
             * first.
             */
            private String gmt_create;
            private Integer id;
            private String message;
            /**
             * msg_type is a String while source and push_status are Integers, so checks on
             * msg_type are string matches and checks on the others are numeric.
             */
            private String msg_type;
            private String notification;
            private Integer push_status;
            private Integer source;
            /**
             * source_data, source_table_name and source_table_date are stored as uninterpreted
             * strings. Nothing here reads them or checks that they agree with source_id.
             */
            private String source_data;
            private Integer source_id;
            private String source_table_date;
            private String source_table_name;

            public Integer getDept_id() {
                return dept_id;
            }

            public void setDept_id(Integer dept_id) {
                this.dept_id = dept_id;
            }

            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getMsg_type() {
                return msg_type;
            }

            public void setMsg_type(String msg_type) {
                this.msg_type = msg_type;
            }

            public String getNotification() {
                return notification;
            }

            public void setNotification(String notification) {
                this.notification = notification;
            }

            public Integer getPush_status() {
                return push_status;
            }

            public void setPush_status(Integer push_status) {
                this.push_status = push_status;
            }

            public Integer getSource() {
                return source;
            }

            public void setSource(Integer source) {
                this.source = source;
            }

            public String getSource_data() {
                return source_data;
            }

            public void setSource_data(String source_data) {
                this.source_data = source_data;
            }

            public Integer getSource_id() {
                return source_id;
            }

            public void setSource_id(Integer source_id) {
                this.source_id = source_id;
            }

            public String getSource_table_date() {
                return source_table_date;
            }

            public void setSource_table_date(String source_table_date) {
                this.source_table_date = source_table_date;
            }

            public String getSource_table_name() {
                return source_table_name;
            }

            public void setSource_table_name(String source_table_name) {
                this.source_table_name = source_table_name;
            }
        }
    }
}
