/*
 * Wraps a code and a DataDTO listing ListDTO entries, each made of three strings: icon_url,
 * link_url and name. The strings are stored as given. Nothing here checks that the two URL fields
 * parse as URLs or are non-empty.
 */
package com.evvetix.model;

import java.util.List;

public class ExtraModelListModel {

    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
             * Snake-case field names give the bean properties icon_url and link_url, so renaming
             * them changes what name-based binders look for.
             */
            private String icon_url;
            private String link_url;
            private String name;

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public String getLink_url() {
                return link_url;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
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
