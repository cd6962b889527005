package com.evvetix.model;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public class PicVideoBean {

    private Boolean check = false;
    private Integer id;
    private String path;
    private String time;
    private String date;

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The day of date ("yyyy.MM.dd"), used to group pictures by day; null when date is unset.
     */
    public LocalDate getLocalDate() {
        return date == null ? null : LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy.MM.dd"));
    }
    
    /**
     * The time of day of time ("HH:mm:ss"), used to order pictures within a day. Cloud pictures
     * carry no time; they read as midnight.
     */
    public LocalTime getLocalTime() {
        return time == null ? LocalTime.MIDNIGHT : LocalTime.parse(time, DateTimeFormatter.ofPattern("HH:mm:ss"));
    }
}
