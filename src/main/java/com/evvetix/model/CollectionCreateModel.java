/*
 * Holds a code string and a DataDTO carrying a single Integer is_match.
 */
package com.evvetix.model;

public class CollectionCreateModel {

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
         * May be null, so compare with equals or check for null before unboxing to int.
         */
        private Integer is_match;

        public Integer getIs_match() {
            return is_match;
        }

        public void setIs_match(Integer is_match) {
            this.is_match = is_match;
        }
    }
}
