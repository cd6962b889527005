/*
 * Holds one item with id, name, num, type and a selection flag, and its three constructors decide
 * which fields start filled.
 */
package com.evvetix.model;

public class CommonSwitchModel {

    private Integer id;
    private String name;
    private Integer num;
    private String type;
    private boolean isSelect;

    /**
     * Leaves id and num null; with no no-argument constructor, every instance comes from one of
     * these three.
     */
    public CommonSwitchModel(String name, String type, boolean isSelect) {
        this.name = name;
        this.type = type;
        this.isSelect = isSelect;
    }

    /**
     * Leaves type and num null, so getNum() returns null and unboxing it throws
     * NullPointerException.
     */
    public CommonSwitchModel(int id, String name, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.isSelect = isSelect;
    }

    /**
     * The only constructor that sets num; type stays null.
     */
    public CommonSwitchModel(int id, String name, boolean isSelect, int num) {
        this.id = id;
        this.name = name;
        this.isSelect = isSelect;
        this.num = num;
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

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }
}
