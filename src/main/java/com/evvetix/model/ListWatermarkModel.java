/*
 * Carries a code, a message and a data section whose list holds text-overlay entries. Each entry
 * has content, a font colour and size, a link, a model string, an x and y placement, a
 * transparency and a selection flag. Reads go through getData(), then getList(), then the
 * per-element getters, and each level may be null because nothing is initialized. Only the list
 * element type implements Serializable, so an element can be serialized on its own while the
 * enclosing objects cannot.
 */
package com.evvetix.model;

import java.io.Serializable;
import java.util.List;

public class ListWatermarkModel {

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

        /**
         * No serialVersionUID is declared, so the runtime computes one from the class structure.
         * Any added, removed or retyped field therefore changes it, and copies serialized before
         * the change no longer deserialize.
         */
        public static class ListDTO implements Serializable {

            private Integer channel_id;
            private String content;
            private String font_color;
            /**
             * Font size is a String, not a number, so code that needs a numeric size has to parse
             * it itself.
             */
            private String font_size;
            private String link_url;
            private String model;
            /**
             * The placements are Integer, so an unset x or y reads as null rather than 0.
             */
            private Integer place_no_x;
            private Integer place_no_y;
            /**
             * Transparency is also held as a String, and no range is checked here.
             */
            private String transparency;
            /**
             * This plain boolean starts false and is never null, and it is serialized with the
             * other fields because it is not transient. Its isSelect()/setSelect accessors follow
             * the JavaBeans boolean pattern, so introspection sees a property named select.
             */
            private boolean isSelect;

            public Integer getChannel_id() {
                return channel_id;
            }

            public void setChannel_id(Integer channel_id) {
                this.channel_id = channel_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getFont_color() {
                return font_color;
            }

            public void setFont_color(String font_color) {
                this.font_color = font_color;
            }

            public String getFont_size() {
                return font_size;
            }

            public void setFont_size(String font_size) {
                this.font_size = font_size;
            }

            public String getLink_url() {
                return link_url;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public Integer getPlace_no_x() {
                return place_no_x;
            }

            public void setPlace_no_x(Integer place_no_x) {
                this.place_no_x = place_no_x;
            }

            public Integer getPlace_no_y() {
                return place_no_y;
            }

            public void setPlace_no_y(Integer place_no_y) {
                this.place_no_y = place_no_y;
            }

            public String getTransparency() {
                return transparency;
            }

            public void setTransparency(String transparency) {
                this.transparency = transparency;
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
