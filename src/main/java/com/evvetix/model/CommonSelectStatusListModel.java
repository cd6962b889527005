/*
 * Holds an id, a name and a selection flag for one selectable item.
 */
package com.evvetix.model;

public class CommonSelectStatusListModel {

    private Integer id;
    private String name;
    private boolean isSelect;

    public CommonSelectStatusListModel() {
    }

    /**
     * Boxes the int id, so id is never null here, unlike after the no-argument constructor;
     * isSelect starts false either way.
     */
    public CommonSelectStatusListModel(int id, String name) {
        this.id = id;
        this.name = name;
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

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }
}
