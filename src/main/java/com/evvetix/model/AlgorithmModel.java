/*
 * Wraps a code and a DataDTO whose own data field holds the list of channel and value pairs, so
 * the list is reached as model.getData().getData().
 */
package com.evvetix.model;

import java.util.List;

public class AlgorithmModel {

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
         * This inner level is also named data; either level may be null, so a reader must check
         * model.getData() before calling getData() on it.
         */
        private List<DataDTOS> data;

        public List<DataDTOS> getData() {
            return data;
        }

        public void setData(List<DataDTOS> data) {
            this.data = data;
        }

        public static class DataDTOS {

            /**
             * The channel is a boxed Integer and the value a String, both stored as set with no
             * range or format check.
             */
            private Integer channel;
            private String value;

            public Integer getChannel() {
                return channel;
            }

            public void setChannel(Integer channel) {
                this.channel = channel;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
