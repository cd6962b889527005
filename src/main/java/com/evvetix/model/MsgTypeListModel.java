/*
 * Holds a String code, a String msg and a DataDTO with a list of entries; each entry carries a
 * name, an alarmName, an alarmType, a domain, an Integer id, an identifier and an Integer is_set
 * value. Nothing here checks or converts any of them.
 */
package com.evvetix.model;

import java.util.List;

public class MsgTypeListModel {

    private String code;
    private String msg;
    private DataDTO data;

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

            /**
             * name and alarmName are two separate fields and neither setter fills the other, so a
             * caller showing one must handle it being null while the other is set.
             */
            private String name;
            private String alarmName;
            private String alarmType;
            private String domain;
            private Integer id;
            private String identifier;
            /**
             * is_set is an Integer rather than a boolean, so it can be null or any number; code
             * testing it should compare with equals, not ==, and handle null.
             */
            private Integer is_set;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAlarmName() {
                return alarmName;
            }

            public void setAlarmName(String alarmName) {
                this.alarmName = alarmName;
            }

            public String getAlarmType() {
                return alarmType;
            }

            public void setAlarmType(String alarmType) {
                this.alarmType = alarmType;
            }

            public String getDomain() {
                return domain;
            }

            public void setDomain(String domain) {
                this.domain = domain;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getIdentifier() {
                return identifier;
            }

            public void setIdentifier(String identifier) {
                this.identifier = identifier;
            }

            public Integer getIs_set() {
                return is_set;
            }

            public void setIs_set(Integer is_set) {
                this.is_set = is_set;
            }
        }
    }
}
