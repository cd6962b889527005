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

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            private String channelName;
            private String dateTime;
            private String deDuplicateEnter;
            private String deDuplicateExit;
            private String deDuplicatePass;
            private String enter;
            private String exit;
            private String pass;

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

            public String getDeDuplicateEnter() {
                return deDuplicateEnter;
            }

            public void setDeDuplicateEnter(String deDuplicateEnter) {
                this.deDuplicateEnter = deDuplicateEnter;
            }

            public String getDeDuplicateExit() {
                return deDuplicateExit;
            }

            public void setDeDuplicateExit(String deDuplicateExit) {
                this.deDuplicateExit = deDuplicateExit;
            }

            public String getDeDuplicatePass() {
                return deDuplicatePass;
            }

            public void setDeDuplicatePass(String deDuplicatePass) {
                this.deDuplicatePass = deDuplicatePass;
            }

            public String getEnter() {
                return enter;
            }

            public void setEnter(String enter) {
                this.enter = enter;
            }

            public String getExit() {
                return exit;
            }

            public void setExit(String exit) {
                this.exit = exit;
            }

            public String getPass() {
                return pass;
            }

            public void setPass(String pass) {
                this.pass = pass;
            }
        }
    }
}
