/*
 * Carries a code and a data section with three counts: a corp member number, a 7-day login number
 * and yesterday's login number. Unlike the neighbouring envelopes, it has no message field.
 */
package com.evvetix.model;

public class LoginDataModel {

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
         * The counts are Integer, so a missing value reads as null, not 0. For example,
         * day7LoginNum can be null while corpMemberNum is 120.
         */
        private Integer corpMemberNum;
        private Integer day7LoginNum;
        private Integer yesterdayLoginNum;

        public Integer getCorpMemberNum() {
            return corpMemberNum;
        }

        public void setCorpMemberNum(Integer corpMemberNum) {
            this.corpMemberNum = corpMemberNum;
        }

        public Integer getDay7LoginNum() {
            return day7LoginNum;
        }

        public void setDay7LoginNum(Integer day7LoginNum) {
            this.day7LoginNum = day7LoginNum;
        }

        public Integer getYesterdayLoginNum() {
            return yesterdayLoginNum;
        }

        public void setYesterdayLoginNum(Integer yesterdayLoginNum) {
            this.yesterdayLoginNum = yesterdayLoginNum;
        }
    }
}
