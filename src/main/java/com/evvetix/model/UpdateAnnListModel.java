/*
 * Holds a response whose data section lists entries with a title, content, an image url and a
 * release time. The layout matches SysNoticeModel except that each entry adds img_url. The two
 * nested entry types are unrelated classes, though, so an entry of one cannot be passed where the
 * other is expected. All values are plain strings, stored and returned as given, and unset ones
 * read as null.
 */
package com.evvetix.model;

import java.util.List;

public class UpdateAnnListModel {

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

            private String content;
            /**
             * gmt_release and img_url are raw strings, and nothing here parses the time or checks
             * the url.
             */
            private String gmt_release;
            private String img_url;
            private String title;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getGmt_release() {
                return gmt_release;
            }

            public void setGmt_release(String gmt_release) {
                this.gmt_release = gmt_release;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
