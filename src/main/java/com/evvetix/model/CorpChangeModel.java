/*
 * Holds a reply made of a status code, a message and a payload. The payload nests a second object
 * of four configuration values. Both nested classes are inner, non-static classes. A DataBean can
 * only be created through an existing CorpChangeModel, as outer.new DataBean(). A CorpConfigBean
 * can only be created through an existing DataBean. So each nested object keeps a hidden reference
 * to the object that created it. The accessors store and return values with no checks, defaults or
 * rules between fields.
 */
package com.evvetix.model;

import java.io.Serializable;

public class CorpChangeModel {

    /**
     * code is a String, so compare it with equals, not ==; == compares references and can be false
     * for two strings with the same text.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Because this is an inner class, serializing a DataBean also tries to write the hidden
     * reference to its enclosing instance.
     */
    public class DataBean implements Serializable{

        /**
         * startTime and nowTime are boxed Long, so they are null until set, and unboxing a null
         * one into a long throws NullPointerException. disableTime is a primitive int and reads as
         * 0 instead.
         */
        private Long startTime;
        private Long nowTime;
        private int disableTime;
        private String token;
        private String space_type;
        /**
         * corpConfig is null until set, so check it for null before reading its fields.
         */
        private CorpConfigBean corpConfig;

        public Long getStartTime() {
            return startTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public Long getNowTime() {
            return nowTime;
        }

        public void setNowTime(Long nowTime) {
            this.nowTime = nowTime;
        }

        public int getDisableTime() {
            return disableTime;
        }

        public void setDisableTime(int disableTime) {
            this.disableTime = disableTime;
        }

        public String getSpace_type() {
            return space_type;
        }

        public void setSpace_type(String space_type) {
            this.space_type = space_type;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public CorpConfigBean getCorpConfig() {
            return corpConfig;
        }

        public void setCorpConfig(CorpConfigBean corpConfig) {
            this.corpConfig = corpConfig;
        }

        public class CorpConfigBean implements Serializable{

            /**
             * The primitive fields here default to 0 (id to 0L), so a field that was never set
             * can't be told apart from a stored zero.
             */
            private long id;
            private int switchWithCaptcha;
            private int syncDevicesWithMsg;
            private String workspace_template;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getSwitchWithCaptcha() {
                return switchWithCaptcha;
            }

            public void setSwitchWithCaptcha(int switchWithCaptcha) {
                this.switchWithCaptcha = switchWithCaptcha;
            }

            public int getSyncDevicesWithMsg() {
                return syncDevicesWithMsg;
            }

            public void setSyncDevicesWithMsg(int syncDevicesWithMsg) {
                this.syncDevicesWithMsg = syncDevicesWithMsg;
            }

            public String getWorkspace_template() {
                return workspace_template;
            }

            public void setWorkspace_template(String workspace_template) {
                this.workspace_template = workspace_template;
            }
        }
    }
}
