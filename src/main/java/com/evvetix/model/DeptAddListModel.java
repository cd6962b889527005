/*
 * Holds name and res strings and an Integer p_id. name and res are initialised, so their getters
 * return non-null until a setter passes null, while p_id starts null.
 */
package com.evvetix.model;

public class DeptAddListModel {

    private String name = "";
    private String res = "";
    private Integer p_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public Integer getP_id() {
        return p_id;
    }

    public void setP_id(Integer p_id) {
        this.p_id = p_id;
    }
}
