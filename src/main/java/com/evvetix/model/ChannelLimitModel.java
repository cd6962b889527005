/*
 * Pairs a name and a boxed limit with a selected flag, each stored as set.
 */
package com.evvetix.model;

public class ChannelLimitModel {

    private Integer limit;
    private String name;
    /**
     * Starts false; the isSelect field name makes the bean property select through isSelect and
     * setSelect.
     */
    private boolean isSelect;

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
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
