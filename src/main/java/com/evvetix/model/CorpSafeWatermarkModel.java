/*
 * Carries a status code, a message and one payload of watermark settings: a type, custom text, a
 * layout and layout list, font size, transparency, font colour and angle. DataDTO is a static
 * nested class, unlike the inner classes in CorpChangeModel. It can be created on its own with new
 * CorpSafeWatermarkModel.DataDTO(), with no enclosing instance. The accessors only store and
 * return values. They do no validation or conversion.
 */
package com.evvetix.model;

import java.util.List;

public class CorpSafeWatermarkModel {

    /**
     * code is text, so compare it with equals rather than ==.
     */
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

        private String client_type;
        private Integer watermark_type;
        private String custom_content;
        private String watermark_layout;
        /**
         * font_size, transparency and font_color are kept as text. Any numeric use needs parsing
         * by the caller, and a badly formed value fails only at that point.
         */
        private String font_size;
        private String transparency;
        private String font_color;
        /**
         * watermark_type and angle are boxed Integer, so they are null when absent, and unboxing
         * either into an int then throws NullPointerException.
         */
        private Integer angle;
        private List<List<String>> watermark_layout_list;

        public String getClient_type() {
            return client_type;
        }

        public void setClient_type(String client_type) {
            this.client_type = client_type;
        }

        public Integer getWatermark_type() {
            return watermark_type;
        }

        public void setWatermark_type(Integer watermark_type) {
            this.watermark_type = watermark_type;
        }

        public String getCustom_content() {
            return custom_content;
        }

        public void setCustom_content(String custom_content) {
            this.custom_content = custom_content;
        }

        public String getWatermark_layout() {
            return watermark_layout;
        }

        public void setWatermark_layout(String watermark_layout) {
            this.watermark_layout = watermark_layout;
        }

        public String getFont_size() {
            return font_size;
        }

        public void setFont_size(String font_size) {
            this.font_size = font_size;
        }

        public String getTransparency() {
            return transparency;
        }

        public void setTransparency(String transparency) {
            this.transparency = transparency;
        }

        public String getFont_color() {
            return font_color;
        }

        public void setFont_color(String font_color) {
            this.font_color = font_color;
        }

        public Integer getAngle() {
            return angle;
        }

        public void setAngle(Integer angle) {
            this.angle = angle;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the result change
         * this object. The setter also keeps the caller's list reference as given, inner lists
         * included.
         */
        public List<List<String>> getWatermark_layout_list() {
            return watermark_layout_list;
        }

        public void setWatermark_layout_list(List<List<String>> watermark_layout_list) {
            this.watermark_layout_list = watermark_layout_list;
        }
    }
}
