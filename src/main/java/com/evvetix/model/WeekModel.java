/*
 * Holds one day entry as three text fields, date, day and week, plus a selection flag, with no
 * conversion between them.
 */
package com.evvetix.model;

public class WeekModel {

    private String date;
    private String day;
    private String week;
    /**
     * Starts false; the accessors are isSelect and setSelect.
     */
    private boolean isSelect;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }
}
