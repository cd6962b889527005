/*
 * Carries a code, a message and a data section with a list of share entries and a total. Each
 * entry holds a bound device count, a creation time string, an id, a selection flag, a link, a
 * string of live-room ids and a name. As in the other paged models, the total is not tied to
 * list.size().
 */
package com.evvetix.model;

import java.util.List;

public class LiveRoomShareListModel {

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

            private Integer band_device_num;
            private String gmt_create;
            private Integer id;
            /**
             * Unlike the primitive isSelect flags in the other models, this is a Boolean
             * initialized to false. It stays non-null until setIs_select(null) is called, and
             * after that, using it in a condition throws NullPointerException on unboxing. The
             * accessors getIs_select/setIs_select give a bean property named is_select.
             */
            private Boolean is_select = false;
            private String link;
            /**
             * Several room ids are held in one String rather than a list. No splitting or parsing
             * happens in this class, so callers that need individual ids must break the string up
             * themselves.
             */
            private String live_room_ids;
            private String name;

            public Integer getBand_device_num() {
                return band_device_num;
            }

            public void setBand_device_num(Integer band_device_num) {
                this.band_device_num = band_device_num;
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

            public Boolean getIs_select() {
                return is_select;
            }

            public void setIs_select(Boolean is_select) {
                this.is_select = is_select;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getLive_room_ids() {
                return live_room_ids;
            }

            public void setLive_room_ids(String live_room_ids) {
                this.live_room_ids = live_room_ids;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
