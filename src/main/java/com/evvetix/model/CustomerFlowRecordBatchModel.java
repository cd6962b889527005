/*
 * Holds a reply whose data part is a list of rows, each pairing a channel name with hour, num and
 * type integers; the classes only store and return what they are given.
 */
package com.evvetix.model;

import java.util.List;

public class CustomerFlowRecordBatchModel {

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
         * Stored as the caller's own list reference, and null until set.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            private String channelName;
            /**
             * hour, num and type are boxed, so any of them can be null. No range is enforced on
             * hour, and type is kept as a bare number whose values are not defined here.
             */
            private Integer hour;
            private Integer num;
            private Integer type;

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public Integer getHour() {
                return hour;
            }

            public void setHour(Integer hour) {
                this.hour = hour;
            }

            public Integer getNum() {
                return num;
            }

            public void setNum(Integer num) {
                this.num = num;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }
        }
    }
}
