/*
 * Wraps a data section whose info object holds an account type number and a default password
 * string. Unlike the envelopes beside it, it has no code or message fields. Reads go through
 * getData().getInfo() and then the two getters, and any of them may yield null.
 */
package com.evvetix.model;

public class LiveConfigModel {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private InfoDTO info;

        public InfoDTO getInfo() {
            return info;
        }

        public void setInfo(InfoDTO info) {
            this.info = info;
        }

        public static class InfoDTO {

            private Integer account_type;
            private String default_pwd;

            public Integer getAccount_type() {
                return account_type;
            }

            public void setAccount_type(Integer account_type) {
                this.account_type = account_type;
            }

            public String getDefault_pwd() {
                return default_pwd;
            }

            public void setDefault_pwd(String default_pwd) {
                this.default_pwd = default_pwd;
            }
        }
    }
}
