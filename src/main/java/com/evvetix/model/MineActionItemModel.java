/*
 * Pairs an Integer img with a String name through plain getters and setters, with no checks on
 * either value.
 */
package com.evvetix.model;

public class MineActionItemModel {

    private Integer img;
    private String name;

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
}
