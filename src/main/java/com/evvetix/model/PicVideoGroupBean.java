/*
 * Groups picture and video entries under one date with a selection flag that starts unchecked. The
 * date and list are set only in the constructor, while the flag alone can change.
 */
package com.evvetix.model;

import java.time.LocalDate;
import java.util.List;

public class PicVideoGroupBean {
    private LocalDate date;
    private List<PicVideoBean> list;
    private boolean isCheck = false;

    public PicVideoGroupBean(LocalDate date, List<PicVideoBean> list) {
        this.date = date;
        this.list = list;
    }

    public LocalDate getDate() {
        return date;
    }

    public List<PicVideoBean> getList() {
        return list;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public String toString() {
        // Leaves out isCheck, so two groups that differ only in selection print the same.
        return "PicVideoGroupBean{" +
                "date=" + date +
                ", list=" + list +
                '}';
    }
}
