/*
 * Flat holder for a string diskIndex, a name, an Integer num and a string status, with plain
 * accessors and no envelope.
 */
package com.evvetix.model;

public class DiskModel {

    /**
     * diskIndex and status are Strings while num is an Integer. Sorting by diskIndex is therefore
     * lexical, so "10" sorts before "2".
     */
    private String diskIndex;
    private String name;
    private Integer num;
    private String status;

    public String getDiskIndex() {
        return diskIndex;
    }

    public void setDiskIndex(String diskIndex) {
        this.diskIndex = diskIndex;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
