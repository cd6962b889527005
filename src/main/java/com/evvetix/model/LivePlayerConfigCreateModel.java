/*
 * Holds a reply envelope of code, message and a DataDTO with id, query_date and secret_key. With
 * no setters or value constructors, every field stays null unless filled reflectively.
 */
package com.evvetix.model;

public class LivePlayerConfigCreateModel {

    private String code;
    private DataDTO data;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private Integer id;
        private String query_date;
        private String secret_key;

        public Integer getId() {
            return id;
        }

        public String getSecret_key() {
            return secret_key;
        }

        public String getQuery_date() {
            return query_date;
        }
    }
}
