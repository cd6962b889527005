/*
 * Wraps a code and a DataDTO carrying a single accountNo string. The class does nothing to make
 * the value unique; it only stores what it is given.
 */
package com.evvetix.model;

public class GenerateUniqueAccountModel {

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
         * A String, so leading zeros and non-digit characters are kept as given.
         */
        private String accountNo;

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }
    }
}
