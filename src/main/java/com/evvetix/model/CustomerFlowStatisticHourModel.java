/*
 * Holds a reply whose data part lists hourly rows. Each row has enter, exit and pass counts and a
 * deduplicated counterpart of each, all boxed Integers.
 */
package com.evvetix.model;

import java.util.List;

public class CustomerFlowStatisticHourModel {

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
         * Holds the caller's list reference itself and is null until set.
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
             * The deduplicated values are stored beside the plain ones, not derived from them.
             * Nothing here checks that a deduplicated count stays at or below its plain count.
             */
            private Integer deDuplicateEnter;
            private Integer deDuplicateExit;
            private Integer deDuplicatePass;
            /**
             * Unlike the realtime model's primitive ints, these counts are Integer, so a missing
             * value reads null rather than 0, and unboxing it in int arithmetic throws
             * NullPointerException.
             */
            private Integer enter;
            private Integer exit;
            /**
             * hour is stored without a range check.
             */
            private Integer hour;
            private Integer pass;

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

            public Integer getHour() {
                return hour;
            }

            public void setHour(Integer hour) {
                this.hour = hour;
            }

            public Integer getPass() {
                return pass;
            }

            public void setPass(Integer pass) {
                this.pass = pass;
            }
        }
    }
}
