/*
 * Carries a reply whose data part holds a list of rows, each tagged with a day string and a space
 * id and name. The outer object, its DataDTO and each ListDTO only store what their setters
 * receive; no totals are computed and no field is validated.
 */
package com.evvetix.model;

import java.util.List;

public class CustomerFlowListStatisticDayModel {

    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * The setter keeps the caller's list itself, not a copy, so changes made to it later show
         * in this object too; the field is null until set.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            /**
             * day is kept as a raw String with no date parsing or format check, so comparing rows
             * by day compares text.
             */
            private String day;
            /**
             * All the counts are boxed Integers, so any of them may be null, and unboxing a null
             * one in int arithmetic throws NullPointerException. Nothing here relates the
             * deduplicated counts to the plain enter, exit and pass counts.
             */
            private Integer deDuplicateEnter;
            private Integer deDuplicateExit;
            private Integer deDuplicatePass;
            private Integer enter;
            private Integer exit;
            private Integer pass;
            /**
             * The underscore names carry into the accessors getSpace_id and setSpace_id, so bean
             * tools derive the property names space_id and space_name. Renaming a field alone
             * leaves its accessors on the old name.
             */
            private Integer space_id;
            private String space_name;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public Integer getDeDuplicateEnter() {
                return deDuplicateEnter;
            }

            public void setDeDuplicateEnter(Integer deDuplicateEnter) {
                this.deDuplicateEnter = deDuplicateEnter;
            }

            public Integer getDeDuplicateExit() {
                return deDuplicateExit;
            }

            public void setDeDuplicateExit(Integer deDuplicateExit) {
                this.deDuplicateExit = deDuplicateExit;
            }

            public Integer getDeDuplicatePass() {
                return deDuplicatePass;
            }

            public void setDeDuplicatePass(Integer deDuplicatePass) {
                this.deDuplicatePass = deDuplicatePass;
            }

            public Integer getEnter() {
                return enter;
            }

            public void setEnter(Integer enter) {
                this.enter = enter;
            }

            public Integer getExit() {
                return exit;
            }

            public void setExit(Integer exit) {
                this.exit = exit;
            }

            public Integer getPass() {
                return pass;
            }

            public void setPass(Integer pass) {
                this.pass = pass;
            }

            public Integer getSpace_id() {
                return space_id;
            }

            public void setSpace_id(Integer space_id) {
                this.space_id = space_id;
            }

            public String getSpace_name() {
                return space_name;
            }

            public void setSpace_name(String space_name) {
                this.space_name = space_name;
            }
        }
    }
}
