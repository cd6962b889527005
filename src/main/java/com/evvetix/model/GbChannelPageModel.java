/*
 * Wraps a code and a DataDTO that holds one page of ListDTO channel rows plus an Integer total.
 * DataDTO's list field is itself named data, so the rows are reached as getData().getData(). Each
 * row stores bind time, channel number, channel name, device serial, an Integer status and a
 * selection flag. Rows are Serializable on their own, while DataDTO and the envelope are not.
 */
package com.evvetix.model;

import java.io.Serializable;
import java.util.List;

public class GbChannelPageModel {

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
         * Shares the name data with the outer field but holds the rows. total is independent and
         * may exceed the list size when only one page is held, for example 20 rows with a total of
         * 135.
         */
        private List<ListDTO> data;
        private Integer total;

        public List<ListDTO> getData() {
            return data;
        }

        public void setData(List<ListDTO> data) {
            this.data = data;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Serializable while DataDTO and the envelope are not. A single row can go through Java
         * serialization, but writing a whole DataDTO with ObjectOutputStream throws
         * NotSerializableException.
         */
        public static class ListDTO implements Serializable {

            private String bindTime;
            /**
             * channelNo is a String, so lexical ordering puts "10" before "2".
             */
            private String channelNo;
            private String chlName;
            private String deviceSerial;
            private Integer status;
            /**
             * Starts false on each new row and is exposed as bean property select through isSelect
             * and setSelect.
             */
            private boolean isSelect;

            public String getBindTime() {
                return bindTime;
            }

            public void setBindTime(String bindTime) {
                this.bindTime = bindTime;
            }

            public String getChannelNo() {
                return channelNo;
            }

            public void setChannelNo(String channelNo) {
                this.channelNo = channelNo;
            }

            public String getChlName() {
                return chlName;
            }

            public void setChlName(String chlName) {
                this.chlName = chlName;
            }

            public String getDeviceSerial() {
                return deviceSerial;
            }

            public void setDeviceSerial(String deviceSerial) {
                this.deviceSerial = deviceSerial;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                this.isSelect = select;
            }
        }
    }
}
