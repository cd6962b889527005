/*
 * Holds a reply whose data part lists rows with a channel name, a date-time string and six counts.
 * Unlike the hour and day models beside it, this model holds its counts as primitive ints.
 */
package com.evvetix.model;

import java.util.List;

public class CustomerFlowRecordRealtimeModel {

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
         * The setter stores the given list reference itself, and getList returns null until one is
         * set.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            private String channelName;
            /**
             * dateTime stays a String; nothing here parses it or checks its format.
             */
            private String dateTime;
            /**
             * Primitive int counts cannot be null, so a row built without a value reads 0, a
             * missing count and a real zero look the same, and the getters never throw on
             * unboxing. Switching these fields to Integer would make unset counts null instead of
             * 0.
             */
            private int deDuplicateEnter;
            private int deDuplicateExit;
            private int deDuplicatePass;
            private int enter;
            private int exit;
            private int pass;

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getDateTime() {
                return dateTime;
            }

            public void setDateTime(String dateTime) {
                this.dateTime = dateTime;
            }

            public int getDeDuplicateEnter() {
                return deDuplicateEnter;
            }

            public void setDeDuplicateEnter(int deDuplicateEnter) {
                this.deDuplicateEnter = deDuplicateEnter;
            }

            public int getDeDuplicateExit() {
                return deDuplicateExit;
            }

            public void setDeDuplicateExit(int deDuplicateExit) {
                this.deDuplicateExit = deDuplicateExit;
            }

            public int getDeDuplicatePass() {
                return deDuplicatePass;
            }

            public void setDeDuplicatePass(int deDuplicatePass) {
                this.deDuplicatePass = deDuplicatePass;
            }

            public int getEnter() {
                return enter;
            }

            public void setEnter(int enter) {
                this.enter = enter;
            }

            public int getExit() {
                return exit;
            }

            public void setExit(int exit) {
                this.exit = exit;
            }

            public int getPass() {
                return pass;
            }

            public void setPass(int pass) {
                this.pass = pass;
            }
        }
    }
}
