/*
 * Holds a String code and a DataDTO with two strings, member_must_field and space_must_field,
 * which are set and read unchanged.
 */
package com.evvetix.model;

public class MustFieldConfigModel {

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
         * Each value is one String that this class neither splits nor parses, so any structure
         * inside it is left to callers to decode.
         */
        private String member_must_field;
        private String space_must_field;

        public String getMember_must_field() {
            return member_must_field;
        }

        public void setMember_must_field(String member_must_field) {
            this.member_must_field = member_must_field;
        }

        public String getSpace_must_field() {
            return space_must_field;
        }

        public void setSpace_must_field(String space_must_field) {
            this.space_must_field = space_must_field;
        }
    }
}
