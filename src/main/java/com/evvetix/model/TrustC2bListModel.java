/*
 * Holds a response made of a code, a message and a data page: a list of entries plus a separate
 * total. Each entry describes a device channel by serial, channel number and names, with a
 * department, a username, a creation time, two Integer status codes and a local selection flag.
 * Every value is stored and returned as given, with no derivation or checks, so this class does
 * not keep total in step with the list's size.
 */
package com.evvetix.model;

import java.util.List;

public class TrustC2bListModel {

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
         * list is null until setList runs, and getList hands back the same object, so changes made
         * through it change the model.
         */
        private List<ListDTO> list;
        private Integer total;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public static class ListDTO {

            /**
             * channel_no is an Integer, so a missing number reads null rather than 0.
             */
            private Integer channel_no;
            /**
             * Field naming mixes camelCase, as in channelName and deviceName, with snake_case, as
             * in dept_name and device_serial. Accessor names follow each spelling, such as
             * getChannelName and getDept_name.
             */
            private String channelName;
            private String dept_name;
            private String device_serial;
            private Integer device_trust_id;
            private String deviceName;
            private String gmt_create;
            /**
             * is_hy_exist and sync_status are Integer codes, not booleans, so tests on them must
             * compare values and allow null.
             */
            private Integer is_hy_exist;
            private Integer sync_status;
            private String username;
            /**
             * A primitive, so it starts false for each new entry. Together with isSelect() and
             * setSelect() it forms the JavaBeans property select.
             */
            private boolean isSelect;

            public Integer getChannel_no() {
                return channel_no;
            }

            public void setChannel_no(Integer channel_no) {
                this.channel_no = channel_no;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getDept_name() {
                return dept_name;
            }

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public String getDevice_serial() {
                return device_serial;
            }

            public void setDevice_serial(String device_serial) {
                this.device_serial = device_serial;
            }

            public Integer getDevice_trust_id() {
                return device_trust_id;
            }

            public void setDevice_trust_id(Integer device_trust_id) {
                this.device_trust_id = device_trust_id;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
            }

            public Integer getIs_hy_exist() {
                return is_hy_exist;
            }

            public void setIs_hy_exist(Integer is_hy_exist) {
                this.is_hy_exist = is_hy_exist;
            }

            public Integer getSync_status() {
                return sync_status;
            }

            public void setSync_status(Integer sync_status) {
                this.sync_status = sync_status;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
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
