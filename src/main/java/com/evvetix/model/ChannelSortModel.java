/*
 * Holds one sort option as a name, an order string and a prop string, plus a selection flag; it
 * only stores values and checks none of them.
 */
package com.evvetix.model;

public class ChannelSortModel {

    private String name;
    private String order;
    private String prop;
    /**
     * Defaults to false until setSelect is called.
     */
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getProp() {
        return prop;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }
}
