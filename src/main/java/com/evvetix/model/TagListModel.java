/*
 * Describes a tag with an id, a name, a remark and two colour strings, held in plain fields with
 * getters and setters. It implements Serializable, and every field is a String or Integer, so a
 * whole tag can be written out and read back.
 */
package com.evvetix.model;

import java.io.Serializable;

public class TagListModel implements Serializable {

    /**
     * colour and textColor are stored exactly as given, and no colour format is parsed or checked.
     */
    private String colour;
    private Integer id;
    private String name;
    private String textColor;
    private String remark;

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
