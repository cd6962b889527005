/*
 * Carries a code, a message and a DataDTO holding a list of channel entries, each with a name, a
 * number, a device serial, a picture link, a status and an id. Data runs from the outer object
 * through DataDTO to each DeviceChannelListDTO; setters store references as given, so the list is
 * shared with whoever set it.
 */
package com.evvetix.model;

import java.util.List;

public class ChannelListByDeviceModel {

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
         * Null until set; an empty list and a null list are distinct here, and callers iterating
         * it must check for null.
         */
        private List<DeviceChannelListDTO> deviceChannelList;

        public List<DeviceChannelListDTO> getDeviceChannelList() {
            return deviceChannelList;
        }

        public void setDeviceChannelList(List<DeviceChannelListDTO> deviceChannelList) {
            this.deviceChannelList = deviceChannelList;
        }

        public static class DeviceChannelListDTO {

            private String channelName;
            /**
             * channelNo and deviceSerial are separate fields; nothing ties them into one key or
             * checks the list for duplicate pairs.
             */
            private Integer channelNo;
            private String deviceSerial;
            private String picUrl;
            /**
             * A boxed status with no allowed values defined here; it is null when unset, so
             * unboxing it then throws NullPointerException.
             */
            private Integer status;
            /**
             * The underscored name carries into getTpp_id and setTpp_id, so a rename must change
             * all three together.
             */
            private Integer tpp_id;

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public Integer getChannelNo() {
                return channelNo;
            }

            public void setChannelNo(Integer channelNo) {
                this.channelNo = channelNo;
            }

            public String getDeviceSerial() {
                return deviceSerial;
            }

            public void setDeviceSerial(String deviceSerial) {
                this.deviceSerial = deviceSerial;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public Integer getTpp_id() {
                return tpp_id;
            }

            public void setTpp_id(Integer tpp_id) {
                this.tpp_id = tpp_id;
            }
        }
    }
}
