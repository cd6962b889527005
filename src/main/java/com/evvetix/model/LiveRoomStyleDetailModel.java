/*
 * Holds a reply envelope with code, message and a DataDTO of style settings. For each of four
 * areas (top, bottom, cover, list cover) DataDTO keeps an Integer type, a URL and a default URL,
 * plus head_url, list background values, a description and is_chat. Every accessor only reads or
 * writes its own field, so nothing here chooses between a URL and its default or checks a type
 * value; the caller makes that choice. All fields start null.
 */
package com.evvetix.model;

public class LiveRoomStyleDetailModel {

    /**
     * Text rather than a number, so compare it as a String; for example "0".equals(0) is false
     * because an Integer is never equal to a String.
     */
    private String code;
    private DataDTO data;
    private String msg;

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
         * The type fields are Integer, so writing int t = getBottom_type() when none was set
         * throws NullPointerException on unboxing; check for null first.
         */
        private Integer bottom_type;
        private String bottom_url;
        private Integer cover_type;
        private String cover_url;
        /**
         * Each default sits beside its URL field but neither overwrites the other, so setting
         * bottom_url to null leaves default_bottom_url as it was.
         */
        private String default_bottom_url;
        private String default_cover_url;
        private String default_list_cover_url;
        private String default_top_url;
        private String desc;
        private String head_url;
        /**
         * An Integer rather than a boolean, so it may be null or any number set by the caller;
         * this class does no mapping to true or false.
         */
        private Integer is_chat;
        /**
         * list_color_bg and list_cover_bg are plain strings kept next to list_cover_type, and this
         * class does not validate either one.
         */
        private String list_color_bg;
        private String list_cover_bg;
        private Integer list_cover_type;
        private String list_cover_url;
        private Integer top_type;
        private String top_url;

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public Integer getList_cover_type() {
            return list_cover_type;
        }

        public void setList_cover_type(Integer list_cover_type) {
            this.list_cover_type = list_cover_type;
        }

        public String getList_cover_url() {
            return list_cover_url;
        }

        public void setList_cover_url(String list_cover_url) {
            this.list_cover_url = list_cover_url;
        }

        public String getList_color_bg() {
            return list_color_bg;
        }

        public void setList_color_bg(String list_color_bg) {
            this.list_color_bg = list_color_bg;
        }

        public String getList_cover_bg() {
            return list_cover_bg;
        }

        public void setList_cover_bg(String list_cover_bg) {
            this.list_cover_bg = list_cover_bg;
        }

        public Integer getCover_type() {
            return cover_type;
        }

        public void setCover_type(Integer cover_type) {
            this.cover_type = cover_type;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public Integer getTop_type() {
            return top_type;
        }

        public void setTop_type(Integer top_type) {
            this.top_type = top_type;
        }

        public String getTop_url() {
            return top_url;
        }

        public void setTop_url(String top_url) {
            this.top_url = top_url;
        }

        public Integer getBottom_type() {
            return bottom_type;
        }

        public void setBottom_type(Integer bottom_type) {
            this.bottom_type = bottom_type;
        }

        public String getBottom_url() {
            return bottom_url;
        }

        public void setBottom_url(String bottom_url) {
            this.bottom_url = bottom_url;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public Integer getIs_chat() {
            return is_chat;
        }

        public void setIs_chat(Integer is_chat) {
            this.is_chat = is_chat;
        }

        public String getDefault_list_cover_url() {
            return default_list_cover_url;
        }

        public void setDefault_list_cover_url(String default_list_cover_url) {
            this.default_list_cover_url = default_list_cover_url;
        }

        public String getDefault_cover_url() {
            return default_cover_url;
        }

        public void setDefault_cover_url(String default_cover_url) {
            this.default_cover_url = default_cover_url;
        }

        public String getDefault_top_url() {
            return default_top_url;
        }

        public void setDefault_top_url(String default_top_url) {
            this.default_top_url = default_top_url;
        }

        public String getDefault_bottom_url() {
            return default_bottom_url;
        }

        public void setDefault_bottom_url(String default_bottom_url) {
            this.default_bottom_url = default_bottom_url;
        }
    }
}
