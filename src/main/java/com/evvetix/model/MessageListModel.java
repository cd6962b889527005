/*
 * Holds a String code, a String msg and a DataDTO with a list of entries, each carrying its own
 * msg, an alarmType, dept_id and dept_name, a deviceSerial, a channelNo, gmt_create, an identifier
 * and a status, plus a body holding a list of picture urls. Nothing here checks or converts the
 * values; each level is reached through getters, and any of them may be null when unset.
 */
package com.evvetix.model;

import java.util.List;

public class MessageListModel {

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

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            /**
             * This msg belongs to each entry and is separate from the outer msg field; setting one
             * never changes the other.
             */
            private String msg;
            private String alarmType;
            /**
             * Pictures sit two levels down, read as
             * entry.getBody().getPictureList().get(i).getUrl(); body and pictureList are null
             * unless set, so each step needs a null check before the next.
             */
            private BodyDTO body;
            /**
             * channelNo and dept_id are Integers that may be null, while deviceSerial and
             * dept_name are Strings stored alongside them with no lookup linking a pair.
             */
            private Integer channelNo;
            private Integer dept_id;
            private String dept_name;
            private String deviceSerial;
            /**
             * gmt_create is held as text and never parsed here, so sorting entries by it compares
             * strings, which follows time order only if every value uses the same fixed-width
             * format.
             */
            private String gmt_create;
            private String identifier;
            /**
             * status is an Integer with no range check and is null when unset.
             */
            private Integer status;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getAlarmType() {
                return alarmType;
            }

            public void setAlarmType(String alarmType) {
                this.alarmType = alarmType;
            }

            public BodyDTO getBody() {
                return body;
            }

            public void setBody(BodyDTO body) {
                this.body = body;
            }

            public Integer getChannelNo() {
                return channelNo;
            }

            public void setChannelNo(Integer channelNo) {
                this.channelNo = channelNo;
            }

            public Integer getDept_id() {
                return dept_id;
            }

            public void setDept_id(Integer dept_id) {
                this.dept_id = dept_id;
            }

            public String getDept_name() {
                return dept_name;
            }

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public String getDeviceSerial() {
                return deviceSerial;
            }

            public void setDeviceSerial(String deviceSerial) {
                this.deviceSerial = deviceSerial;
            }

            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
            }

            public String getIdentifier() {
                return identifier;
            }

            public void setIdentifier(String identifier) {
                this.identifier = identifier;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public static class BodyDTO {

                private List<PictureListDTO> pictureList;

                public List<PictureListDTO> getPictureList() {
                    return pictureList;
                }

                public void setPictureList(List<PictureListDTO> pictureList) {
                    this.pictureList = pictureList;
                }

                public static class PictureListDTO {

                    private String url;

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }
        }
    }
}
