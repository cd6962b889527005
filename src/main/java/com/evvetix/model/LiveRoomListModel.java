/*
 * Carries a code, a message and a data section with a page of live-room summaries and a total.
 * Each summary has a selection flag, a channel count, a cover URL, a creation time string, an id,
 * an is_open number, a mode, a name, a tag list and a watch count. It is a lighter view than
 * LiveRoomInfoModel: tags use the same TagListModel type, but channels appear only as a count, not
 * a list.
 */
package com.evvetix.model;

import java.util.List;

public class LiveRoomListModel {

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
         * The total is independent of list.size(). For example, a list of 20 with a total of 134
         * means more rooms exist than this page holds.
         */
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

            private boolean isSelect;
            /**
             * This name is camelCase, unlike its snake_case neighbours, so a name-based binder
             * must match channelNum exactly.
             */
            private Integer channelNum;
            private String cover_url;
            /**
             * The creation time is kept as the raw string, and no date parsing happens here.
             */
            private String gmt_create;
            private Integer id;
            /**
             * is_open is an Integer, not a boolean, so code comparing it must handle null, since
             * unboxing a null Integer throws NullPointerException.
             */
            private Integer is_open;
            private String mode;
            private String name;
            private List<TagListModel> tag_list;
            private Integer watch_num;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                this.isSelect = select;
            }

            public Integer getChannelNum() {
                return channelNum;
            }

            public void setChannelNum(Integer channelNum) {
                this.channelNum = channelNum;
            }

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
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

            public Integer getIs_open() {
                return is_open;
            }

            public void setIs_open(Integer is_open) {
                this.is_open = is_open;
            }

            public String getMode() {
                return mode;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<TagListModel> getTag_list() {
                return tag_list;
            }

            public void setTag_list(List<TagListModel> tag_list) {
                this.tag_list = tag_list;
            }

            public Integer getWatch_num() {
                return watch_num;
            }

            public void setWatch_num(Integer watch_num) {
                this.watch_num = watch_num;
            }
        }
    }
}
