/*
 * Has no members of its own and only hosts the nested DataBean, which holds an Integer img, a name
 * and a type.
 */
package com.evvetix.model;

public class CommonMoreSetActionModel {


    public static class DataBean {

        /**
         * Integer, so it is null until set.
         */
        private Integer img;
        private String name;
        private String type;

        public Integer getImg() {
            return img;
        }

        public void setImg(Integer img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
