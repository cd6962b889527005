/*
 * Holds a reply envelope whose DataDTO carries a count and a list of ItemDTO entries, each a
 * read-only record of name, times, params, play list and avatar URL. Only getters exist, so every
 * field stays null unless set reflectively.
 */
package com.evvetix.model;

import java.util.List;

public class LivePlayerConfigListModel {

    private String code;
    private DataDTO data;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * count is not computed from data.size(); the two are read separately and may differ.
         */
        private Integer count;
        private List<ItemDTO> data;

        public List<ItemDTO> getData() {
            return data;
        }

        public Integer getCount() {
            return count;
        }
    }

    /**
     * Declared beside DataDTO rather than inside it, so it is referenced as
     * LivePlayerConfigListModel.ItemDTO.
     */
    public static class ItemDTO {

        /**
         * start_time and end_time are plain text; no parsing happens here, and nothing checks that
         * one comes before the other.
         */
        private String end_time;
        private String gmt_create;
        private Integer id;
        private String name;
        private String params;
        private String play_list;
        private String query_date;
        private String start_time;
        private String avatarUrl;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParams() {
            return params;
        }

        public String getQuery_date() {
            return query_date;
        }

        public String getGmt_create() {
            return gmt_create;
        }

        public String getPlay_list() {
            return play_list;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }
}
