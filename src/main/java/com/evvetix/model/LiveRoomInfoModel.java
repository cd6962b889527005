/*
 * Carries a code, a message and a data section describing one live room. The data has a name,
 * remark, mode, start and end times, a validity type, and lists of channels, commands, tags,
 * open-time schedules and whitelist entries. The lists reuse types from other models: channels use
 * DeviceChannelListModel's list element, commands are LiveRoomCommandModel, schedules are
 * LiveRoomOpenTimesListModel and tags are TagListModel. Each list field keeps whatever reference
 * is set and is null rather than empty until set, so code that iterates over one must check for
 * null first.
 */
package com.evvetix.model;

import java.util.List;

public class LiveRoomInfoModel {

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

        /**
         * Field names mix camelCase (channelList, commandList, timesList, whiteIdArr) with
         * snake_case (end_time, tag_list), so code that binds by field name must use each spelling
         * exactly as written.
         */
        private List<DeviceChannelListModel.DataDTO.ListDTO> channelList;
        private List<LiveRoomCommandModel> commandList;
        /**
         * The room-level start_time and end_time are strings kept apart from the per-command and
         * per-schedule times, and nothing here keeps them consistent.
         */
        private String end_time;
        private String mode;
        private String name;
        private String remark;
        private String start_time;
        private List<TagListModel> tag_list;
        /**
         * Each schedule entry must be built with its three-argument constructor, because
         * LiveRoomOpenTimesListModel has no no-argument constructor.
         */
        private List<LiveRoomOpenTimesListModel> timesList;
        private Integer validity_type;
        private List<WhiteIdArrDTO> whiteIdArr;

        public List<DeviceChannelListModel.DataDTO.ListDTO> getChannelList() {
            return channelList;
        }

        public void setChannelList(List<DeviceChannelListModel.DataDTO.ListDTO> channelList) {
            this.channelList = channelList;
        }

        public List<LiveRoomCommandModel> getCommandList() {
            return commandList;
        }

        public void setCommandList(List<LiveRoomCommandModel> commandList) {
            this.commandList = commandList;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public List<TagListModel> getTag_list() {
            return tag_list;
        }

        public void setTag_list(List<TagListModel> tag_list) {
            this.tag_list = tag_list;
        }

        public List<LiveRoomOpenTimesListModel> getTimesList() {
            return timesList;
        }

        public void setTimesList(List<LiveRoomOpenTimesListModel> timesList) {
            this.timesList = timesList;
        }

        public Integer getValidity_type() {
            return validity_type;
        }

        public void setValidity_type(Integer validity_type) {
            this.validity_type = validity_type;
        }

        public List<WhiteIdArrDTO> getWhiteIdArr() {
            return whiteIdArr;
        }

        public void setWhiteIdArr(List<WhiteIdArrDTO> whiteIdArr) {
            this.whiteIdArr = whiteIdArr;
        }

        /**
         * Each whitelist entry has a type, fields for a single member (external_member_id, name,
         * mobile) and a group_id. Nothing in this class ties the type to which of those fields are
         * filled.
         */
        public static class WhiteIdArrDTO {

            private Integer type;
            private Integer external_member_id;
            private String name;
            private String mobile;
            private Integer group_id;

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public Integer getExternal_member_id() {
                return external_member_id;
            }

            public void setExternal_member_id(Integer external_member_id) {
                this.external_member_id = external_member_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public Integer getGroup_id() {
                return group_id;
            }

            public void setGroup_id(Integer group_id) {
                this.group_id = group_id;
            }
        }
    }
}
