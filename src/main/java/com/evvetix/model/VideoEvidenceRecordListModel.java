/*
 * Holds a paged list of video evidence records as plain fields with getters and setters, with no
 * logic beyond storing and returning values. The outer object carries a code, a message and a
 * DataDTO. DataDTO carries the list of ListDTO items and a total. Each item nests its own
 * DataDTOS, then a MetaDTO, plus a list of LabelsDTO. Every field is null until a setter fills it,
 * and no method checks or converts what it is given.
 */
package com.evvetix.model;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested item classes implement Serializable; this outer class and DataDTO do not, so
 * Java serialization works on single items but throws NotSerializableException on the whole
 * response object.
 */
public class VideoEvidenceRecordListModel {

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
        /**
         * total is kept apart from list, and nothing here ties the two together, so a page holding
         * 20 items may report a total of 57; use list.size() for the number of items actually
         * held.
         */
        private Integer total;

        /**
         * Returns the stored list itself, not a copy, so edits made through it change this object;
         * it is null when nothing was set.
         */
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

        /**
         * Each item repeats a code, msg and data of its own beside the record fields; these are
         * independent of the outer code and msg and are not compared with them here.
         */
        public static class ListDTO implements Serializable {

            private String code;
            private String msg;
            private DataDTOS data;
            /**
             * Numeric ids use Integer, so they are null when absent, and unboxing one into an int,
             * as in int id = item.getChannel_id(), throws NullPointerException.
             */
            private Integer channel_id;
            private String channelName;
            private Integer channelNo;
            private Integer dept_id;
            private String deptName;
            private String deviceSerial;
            /**
             * do_date, do_datetime and gmt_create are Strings held exactly as set; no date parsing
             * or format check happens here.
             */
            private String do_date;
            private String do_datetime;
            private String gmt_create;
            private Integer id;
            /**
             * When a ListDTO goes through Java serialization, the List placed here must itself be
             * serializable, as ArrayList is; LabelsDTO items already are.
             */
            private List<LabelsDTO> labels;
            private Integer member_id;
            private String memberName;
            private String remark;
            /**
             * res_json stays as raw text; nothing in this class parses it.
             */
            private String res_json;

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

            public DataDTOS getData() {
                return data;
            }

            public void setData(DataDTOS data) {
                this.data = data;
            }

            public Integer getChannel_id() {
                return channel_id;
            }

            public void setChannel_id(Integer channel_id) {
                this.channel_id = channel_id;
            }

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

            public Integer getDept_id() {
                return dept_id;
            }

            public void setDept_id(Integer dept_id) {
                this.dept_id = dept_id;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getDeviceSerial() {
                return deviceSerial;
            }

            public void setDeviceSerial(String deviceSerial) {
                this.deviceSerial = deviceSerial;
            }

            public String getDo_date() {
                return do_date;
            }

            public void setDo_date(String do_date) {
                this.do_date = do_date;
            }

            public String getDo_datetime() {
                return do_datetime;
            }

            public void setDo_datetime(String do_datetime) {
                this.do_datetime = do_datetime;
            }

            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public List<LabelsDTO> getLabels() {
                return labels;
            }

            public void setLabels(List<LabelsDTO> labels) {
                this.labels = labels;
            }

            public Integer getMember_id() {
                return member_id;
            }

            public void setMember_id(Integer member_id) {
                this.member_id = member_id;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRes_json() {
                return res_json;
            }

            public void setRes_json(String res_json) {
                this.res_json = res_json;
            }

            /**
             * Label entries carry colour and name as text and id as an Integer, with no validation
             * of any of them.
             */
            public static class LabelsDTO implements Serializable {

                private String colour;
                private Integer id;
                private String name;

                public String getColour() {
                    return colour;
                }

                public void setColour(String colour) {
                    this.colour = colour;
                }

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Reaching the innermost text takes item.getData().getMeta().getMessage(); data and
             * meta may each be null, so every step needs its own check.
             */
            public static class DataDTOS implements Serializable {

                private String msg;
                private MetaDTO meta;

                public String getMsg() {
                    return msg;
                }

                public void setMsg(String msg) {
                    this.msg = msg;
                }

                public MetaDTO getMeta() {
                    return meta;
                }

                public void setMeta(MetaDTO meta) {
                    this.meta = meta;
                }

                public static class MetaDTO implements Serializable {

                    private String message;

                    public String getMessage() {
                        return message;
                    }

                    public void setMessage(String message) {
                        this.message = message;
                    }
                }
            }
        }
    }
}
