/*
 * Holds a String code and a DataDTO that carries a list of date strings beside a list of entries,
 * each entry holding a mobile, a name and a list of Integer status values. Values pass through the
 * accessors untouched, and no method relates the two lists or checks their contents or sizes.
 */
package com.evvetix.model;

import java.util.List;

public class LoginStatusListModel {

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

        private List<String> dateList;
        private List<ListDTO> list;

        public List<String> getDateList() {
            return dateList;
        }

        public void setDateList(List<String> dateList) {
            this.dateList = dateList;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            private String mobile;
            private String name;
            /**
             * status is a list of boxed Integers, so elements may be null, and unboxing a null
             * element into an int throws NullPointerException.
             */
            private List<Integer> status;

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

            public List<Integer> getStatus() {
                return status;
            }

            public void setStatus(List<Integer> status) {
                this.status = status;
            }
        }
    }
}
