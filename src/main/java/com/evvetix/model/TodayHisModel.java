/*
 * Holds one flat record with an id, a patrolType code, a name, a description and a table_date
 * string, without a nested data section. The Integer fields read back null until set, and
 * table_date is stored as given without parsing.
 */
package com.evvetix.model;

public class TodayHisModel {

    private Integer id;
    private Integer patrolType;
    private String des;
    private String name;
    private String table_date;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPatrolType() {
        return patrolType;
    }

    public void setPatrolType(Integer patrolType) {
        this.patrolType = patrolType;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTable_date() {
        return table_date;
    }

    public void setTable_date(String table_date) {
        this.table_date = table_date;
    }
}
