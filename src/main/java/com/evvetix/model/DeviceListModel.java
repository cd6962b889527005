/*
 * Holds an envelope of code, message and a DataDTO that carries a list of ListDTO device rows plus
 * total, offline and online counters. The counters and the list are independent fields. Nothing
 * here derives total from the list or checks that totalOfflineNum plus totalOnlineNum equals
 * total, so callers must not assume they agree. Each row also carries a selection flag that only
 * its accessors change.
 */
package com.evvetix.model;

import java.util.List;

public class DeviceListModel {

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
         * The getter returns this list object itself, not a copy, so adding to or removing from
         * what getList returns changes this model; it is null until setList is called.
         */
        private List<ListDTO> list;
        /**
         * Stored as given. A list of 3 rows may come with a total of 50, for example when the rows
         * are one page of a larger set, since no code here relates the two.
         */
        private Integer total;
        private Integer totalOfflineNum;
        private Integer totalOnlineNum;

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

        public Integer getTotalOfflineNum() {
            return totalOfflineNum;
        }

        public void setTotalOfflineNum(Integer totalOfflineNum) {
            this.totalOfflineNum = totalOfflineNum;
        }

        public Integer getTotalOnlineNum() {
            return totalOnlineNum;
        }

        public void setTotalOnlineNum(Integer totalOnlineNum) {
            this.totalOnlineNum = totalOnlineNum;
        }

        /**
         * The row type is reached as DeviceListModel.DataDTO.ListDTO. It adds id to fields like
         * those of DeviceInfoModel.DataDTO but is a separate class, so values must be copied field
         * by field between the two.
         */
        public static class ListDTO {

            private Integer channel_num;
            private String dept_name;
            private String deviceName;
            private String deviceSerial;
            private Integer from;
            private Integer id;
            private Integer isEncrypt;
            private Integer status;
            /**
             * A primitive boolean, so it starts false on every new row; isSelect and setSelect
             * expose it under the bean property name select, not isSelect.
             */
            private boolean isSelect;

            public Integer getChannel_num() {
                return channel_num;
            }

            public void setChannel_num(Integer channel_num) {
                this.channel_num = channel_num;
            }

            public String getDept_name() {
                return dept_name;
            }

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getDeviceSerial() {
                return deviceSerial;
            }

            public void setDeviceSerial(String deviceSerial) {
                this.deviceSerial = deviceSerial;
            }

            public Integer getFrom() {
                return from;
            }

            public void setFrom(Integer from) {
                this.from = from;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getIsEncrypt() {
                return isEncrypt;
            }

            public void setIsEncrypt(Integer isEncrypt) {
                this.isEncrypt = isEncrypt;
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
