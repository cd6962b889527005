/*
 * Describes one opening schedule: a type, a week number and a list of start/end time pairs built
 * with TimesList.
 */
package com.evvetix.model;

import java.util.List;

public class LiveRoomOpenTimesListModel {

    private List<TimesList> times_list;
    private Integer type;
    private Integer week;

    /**
     * This constructor takes primitive ints and boxes them, so passing a null Integer throws
     * NullPointerException on unboxing. It is the only constructor, so every instance gets a
     * non-null type and week at creation, though the list may still be null.
     */
    public LiveRoomOpenTimesListModel(int type, int week, List<TimesList> times_list) {
        this.type = type;
        this.week = week;
        this.times_list = times_list;
    }

    public List<TimesList> getTimes_list() {
        return times_list;
    }

    public void setTimes_list(List<TimesList> times_list) {
        this.times_list = times_list;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getWeek() {
        return week;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }

    public static class TimesList {

        private String end_time;
        private String start_time;

        public TimesList() {
        }

        /**
         * The arguments are start then end, the reverse of the order in which the fields are
         * declared.
         */
        public TimesList(String start_time, String end_time) {
            this.start_time = start_time;
            this.end_time = end_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }
}
