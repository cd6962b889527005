/*
 * Holds a response made of a code, a message and a data section, where the data carries a list of
 * space entries and a separate total. Each level is a plain mutable holder: values go in through
 * setters and come back through getters, with no validation or derived values. Entries link to
 * channel items of DeviceChannelListModel and to TagListModel tags. Each entry also carries a
 * local selection flag next to the response values.
 */
package com.evvetix.model;

import java.util.List;

/**
 * code is kept as a String, so any check on it is a string comparison, not a numeric one.
 */
public class SpaceListModel {

    private String code;
    private String msg;
    /**
     * data is null until setData runs, so code reading getData().getList() must handle a null data
     * as well as a null list.
     */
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

    /**
     * list and total are independent fields, so total is never recomputed from list. A total of 40
     * can sit next to a list of 10 entries, and list.size() can differ from total.
     */
    public static class DataDTO {

        private List<ListDTO> list;
        private Integer total;

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * model directly.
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
         * Numeric fields use Integer and Double wrappers, so an absent value reads back as null
         * rather than 0. Unboxing one into an int or double without a check throws
         * NullPointerException.
         */
        public static class ListDTO {

            private String address;
            /**
             * channel_num and the offline, online and unknown counts are four separate fields.
             * Nothing here sums them, checks them against each other, or compares them with
             * channelList's size.
             */
            private Integer channel_num;
            private Integer channel_offline_num;
            private Integer channel_online_num;
            private Integer channel_unknown_num;
            /**
             * channelList holds items of the nested type declared in DeviceChannelListModel, so
             * the same item objects can be placed here without conversion.
             */
            private List<DeviceChannelListModel.DataDTO.ListDTO> channelList;
            private String city;
            private String county;
            private Integer dept_id;
            private String dept_name;
            /**
             * distance is a Double wrapper, so an entry without one reads null, and a comparator
             * that unboxes it throws on such entries.
             */
            private Double distance;
            private Integer id;
            /**
             * is_favorite and is_in_range are Integer codes, not booleans, so tests on them
             * compare numeric values and must allow null.
             */
            private Integer is_favorite;
            private Integer is_in_range;
            private Integer member_num;
            private String name;
            private String province;
            private Integer staff_num;
            private Integer state;
            /**
             * tag_list elements are TagListModel, the Serializable tag holder in this package.
             */
            private List<TagListModel> tag_list;
            private Integer type;
            /**
             * yy_end_date and yy_start_date are kept as raw strings, and no parsing or
             * start-before-end check happens here.
             */
            private String yy_end_date;
            private String yy_start_date;
            /**
             * A primitive boolean, so it starts false for each new entry and can never be null.
             */
            private boolean isSelect;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public Integer getChannel_num() {
                return channel_num;
            }

            public void setChannel_num(Integer channel_num) {
                this.channel_num = channel_num;
            }

            public Integer getChannel_offline_num() {
                return channel_offline_num;
            }

            public void setChannel_offline_num(Integer channel_offline_num) {
                this.channel_offline_num = channel_offline_num;
            }

            public Integer getChannel_online_num() {
                return channel_online_num;
            }

            public void setChannel_online_num(Integer channel_online_num) {
                this.channel_online_num = channel_online_num;
            }

            public Integer getChannel_unknown_num() {
                return channel_unknown_num;
            }

            public void setChannel_unknown_num(Integer channel_unknown_num) {
                this.channel_unknown_num = channel_unknown_num;
            }

            public List<DeviceChannelListModel.DataDTO.ListDTO> getChannelList() {
                return channelList;
            }

            public void setChannelList(List<DeviceChannelListModel.DataDTO.ListDTO> channelList) {
                this.channelList = channelList;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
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

            public Double getDistance() {
                return distance;
            }

            public void setDistance(Double distance) {
                this.distance = distance;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getIs_favorite() {
                return is_favorite;
            }

            public void setIs_favorite(Integer is_favorite) {
                this.is_favorite = is_favorite;
            }

            public Integer getIs_in_range() {
                return is_in_range;
            }

            public void setIs_in_range(Integer is_in_range) {
                this.is_in_range = is_in_range;
            }

            public Integer getMember_num() {
                return member_num;
            }

            public void setMember_num(Integer member_num) {
                this.member_num = member_num;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public Integer getStaff_num() {
                return staff_num;
            }

            public void setStaff_num(Integer staff_num) {
                this.staff_num = staff_num;
            }

            public Integer getState() {
                return state;
            }

            public void setState(Integer state) {
                this.state = state;
            }

            public List<TagListModel> getTag_list() {
                return tag_list;
            }

            public void setTag_list(List<TagListModel> tag_list) {
                this.tag_list = tag_list;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public String getYy_end_date() {
                return yy_end_date;
            }

            public void setYy_end_date(String yy_end_date) {
                this.yy_end_date = yy_end_date;
            }

            public String getYy_start_date() {
                return yy_start_date;
            }

            public void setYy_start_date(String yy_start_date) {
                this.yy_start_date = yy_start_date;
            }

            /**
             * Under JavaBeans naming, isSelect() together with setSelect() forms a property named
             * select, not isSelect.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                this.isSelect = select;
            }
        }
    }
}
