/*
 * Holds one department record as four nullable fields, id, level, name and p_id, each read and
 * written through a plain getter and setter with no checks or derived values.
 */
package com.evvetix.model;

public class DeptHeadModel {

    private Integer id;
    private Integer level;
    private String name;
    private Integer p_id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getP_id() {
        return p_id;
    }

    public void setP_id(Integer p_id) {
        this.p_id = p_id;
    }
}
