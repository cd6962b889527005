/*
 * Holds one selectable action: a name, type, value, two image ids and a selected flag, each stored
 * as set.
 */
package com.evvetix.model;

public class CameraFpActionModel {

    private String name;
    /**
     * selectImg and unSelectImg are boxed Integers that stay null until set, so a caller picking
     * one by isSelect must check for null.
     */
    private Integer selectImg;
    private String type;
    private Integer unSelectImg;
    private Integer value;
    /**
     * A primitive boolean, so it starts false; with the field named isSelect, the accessors
     * isSelect and setSelect form the bean property select.
     */
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSelectImg() {
        return selectImg;
    }

    public void setSelectImg(Integer selectImg) {
        this.selectImg = selectImg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getUnSelectImg() {
        return unSelectImg;
    }

    public void setUnSelectImg(Integer unSelectImg) {
        this.unSelectImg = unSelectImg;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }
}
