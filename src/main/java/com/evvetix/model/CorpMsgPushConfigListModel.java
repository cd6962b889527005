/*
 * Carries a code and a DataDTO listing push configuration rows, one ListDTO per row, each tied to
 * a member both by member_id and by a nested MemberDTO. Message types are held as Integer values,
 * two of them with companion Strings whose names end in _part_json. Device scope is a type Integer
 * with dept and device serial list Strings, and the push window is a pair of start and end time
 * Strings. Nothing here parses, validates or cross-checks these values; the class only stores what
 * is set and returns the same references.
 */
package com.evvetix.model;

import java.util.List;

public class CorpMsgPushConfigListModel {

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
         * Null until setList; the getter returns the stored list itself, so edits through it
         * change this DataDTO.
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
             * Every Integer field here, including id, state and the push_msg_type values, may be
             * null; unboxing any unset one into int throws NullPointerException.
             */
            private Integer device_onoffline_msg_part_config;
            private Integer id;
            /**
             * member and member_id are set independently, so nothing guarantees member_id matches
             * the nested MemberDTO or that member is non-null when member_id is.
             */
            private MemberDTO member;
            private Integer member_id;
            /**
             * Both list fields are single Strings, not List objects; splitting them into items is
             * left to the caller, and an empty or null value is passed through unchanged.
             */
            private String push_device_config_dept_list;
            private String push_device_config_device_serial_list;
            private Integer push_device_config_type;
            /**
             * push_start_time and push_end_time are Strings with no format check, so nothing here
             * ensures the start comes before the end.
             */
            private String push_end_time;
            private Integer push_msg_type_alarm;
            /**
             * Kept as raw text; each _part_json String sits next to its Integer type value, and
             * nothing here parses it or checks that it agrees with that value.
             */
            private String push_msg_type_alarm_part_json;
            private Integer push_msg_type_iot;
            private String push_msg_type_iot_part_json;
            /**
             * Unlike alarm and iot, the onoffline type has no _part_json companion; the only other
             * onoffline field is device_onoffline_msg_part_config, an Integer.
             */
            private Integer push_msg_type_onoffline;
            private String push_start_time;
            /**
             * state has no range check; any Integer, or null, can be stored.
             */
            private Integer state;

            public Integer getDevice_onoffline_msg_part_config() {
                return device_onoffline_msg_part_config;
            }

            public void setDevice_onoffline_msg_part_config(Integer device_onoffline_msg_part_config) {
                this.device_onoffline_msg_part_config = device_onoffline_msg_part_config;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public MemberDTO getMember() {
                return member;
            }

            public void setMember(MemberDTO member) {
                this.member = member;
            }

            public Integer getMember_id() {
                return member_id;
            }

            public void setMember_id(Integer member_id) {
                this.member_id = member_id;
            }

            public String getPush_device_config_dept_list() {
                return push_device_config_dept_list;
            }

            public void setPush_device_config_dept_list(String push_device_config_dept_list) {
                this.push_device_config_dept_list = push_device_config_dept_list;
            }

            public String getPush_device_config_device_serial_list() {
                return push_device_config_device_serial_list;
            }

            public void setPush_device_config_device_serial_list(String push_device_config_device_serial_list) {
                this.push_device_config_device_serial_list = push_device_config_device_serial_list;
            }

            public Integer getPush_device_config_type() {
                return push_device_config_type;
            }

            public void setPush_device_config_type(Integer push_device_config_type) {
                this.push_device_config_type = push_device_config_type;
            }

            public String getPush_end_time() {
                return push_end_time;
            }

            public void setPush_end_time(String push_end_time) {
                this.push_end_time = push_end_time;
            }

            public Integer getPush_msg_type_alarm() {
                return push_msg_type_alarm;
            }

            public void setPush_msg_type_alarm(Integer push_msg_type_alarm) {
                this.push_msg_type_alarm = push_msg_type_alarm;
            }

            public String getPush_msg_type_alarm_part_json() {
                return push_msg_type_alarm_part_json;
            }

            public void setPush_msg_type_alarm_part_json(String push_msg_type_alarm_part_json) {
                this.push_msg_type_alarm_part_json = push_msg_type_alarm_part_json;
            }

            public Integer getPush_msg_type_iot() {
                return push_msg_type_iot;
            }

            public void setPush_msg_type_iot(Integer push_msg_type_iot) {
                this.push_msg_type_iot = push_msg_type_iot;
            }

            public String getPush_msg_type_iot_part_json() {
                return push_msg_type_iot_part_json;
            }

            public void setPush_msg_type_iot_part_json(String push_msg_type_iot_part_json) {
                this.push_msg_type_iot_part_json = push_msg_type_iot_part_json;
            }

            public Integer getPush_msg_type_onoffline() {
                return push_msg_type_onoffline;
            }

            public void setPush_msg_type_onoffline(Integer push_msg_type_onoffline) {
                this.push_msg_type_onoffline = push_msg_type_onoffline;
            }

            public String getPush_start_time() {
                return push_start_time;
            }

            public void setPush_start_time(String push_start_time) {
                this.push_start_time = push_start_time;
            }

            public Integer getState() {
                return state;
            }

            public void setState(Integer state) {
                this.state = state;
            }

            /**
             * Holds the member's avatarUrl, mobile and name as plain Strings, stored as given with
             * no format check.
             */
            public static class MemberDTO {

                private String avatarUrl;
                private String mobile;
                private String name;

                public String getAvatarUrl() {
                    return avatarUrl;
                }

                public void setAvatarUrl(String avatarUrl) {
                    this.avatarUrl = avatarUrl;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
