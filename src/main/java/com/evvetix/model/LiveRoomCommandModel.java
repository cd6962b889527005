/*
 * Holds one command with a start time, an end time and an is_times number, and
 * LiveRoomInfoModel.DataDTO keeps a list of these. The times are plain strings, so format checks
 * and order checks, such as start before end, are left to callers.
 */
package com.evvetix.model;

public class LiveRoomCommandModel {

    private String command;
    private String end_time;
    private Integer is_times;
    private String start_time;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public Integer getIs_times() {
        return is_times;
    }

    public void setIs_times(Integer is_times) {
        this.is_times = is_times;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
