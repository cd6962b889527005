/*
 * Models a response carrying a code, a message and a data block with a list of file records and a
 * total count. Each ListDTO describes one file with plan, device, channel and status values plus
 * an optional department space and device channel, and getStoreName and getImageUrl turn these
 * into display strings with empty-string fallbacks. The wrapper, DataDTO and the two nested
 * objects expose getters only, while ListDTO has getters and setters. The inner classes implement
 * Serializable, so a DataDTO and its items can go through Java serialization together.
 */
package com.evvetix.model;

import java.io.Serializable;
import java.util.List;

public class CaptureFileListModel {

    private String code;
    private String msg;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * total is boxed and stays null unless assigned, so read it with a null check before unboxing.
     */
    public static class DataDTO implements Serializable {

        private List<ListDTO> list;
        private Integer total;

        public List<ListDTO> getList() {
            return list;
        }

        public Integer getTotal() {
            return total;
        }

        /**
         * Every numeric field but patrol_check_id is a boxed Integer that is null until assigned;
         * patrol_check_id is a primitive int and reads 0 instead.
         */
        public static class ListDTO implements Serializable {

            private Integer id;
            private String planId;
            private String fileId;
            private Integer fileType;
            private Integer status;
            private String expireTime;
            private String timePoint;
            private String deviceSerial;
            private Integer channelNo;
            private Integer dept_id;
            private Integer is_verify;//是否核查：0未核查,1已核查,默认为0
            private Integer is_check;
            private Integer is_ai_analysis;
            private String downloadUrls;
            private int patrol_check_id;
            /**
             * Either nested object may be null; only getStoreName guards against that here.
             */
            private CorpDeptSpaceDTO corp_dept_space;
            private CorpDevicesChannelDTO corp_devices_channel;

            /**
             * Setters store what they are given, null included, with no checks.
             */
            public void setId(Integer id) {
                this.id = id;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public void setFileType(Integer fileType) {
                this.fileType = fileType;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public void setTimePoint(String timePoint) {
                this.timePoint = timePoint;
            }

            public void setDeviceSerial(String deviceSerial) {
                this.deviceSerial = deviceSerial;
            }

            public void setChannelNo(Integer channelNo) {
                this.channelNo = channelNo;
            }

            public void setDept_id(Integer dept_id) {
                this.dept_id = dept_id;
            }

            public void setIs_ai_analysis(Integer is_ai_analysis) {
                this.is_ai_analysis = is_ai_analysis;
            }

            public void setDownloadUrls(String downloadUrls) {
                this.downloadUrls = downloadUrls;
            }

            public void setCorp_dept_space(CorpDeptSpaceDTO corp_dept_space) {
                this.corp_dept_space = corp_dept_space;
            }

            public void setCorp_devices_channel(CorpDevicesChannelDTO corp_devices_channel) {
                this.corp_devices_channel = corp_devices_channel;
            }

            public int getPatrol_check_id() {
                return patrol_check_id;
            }

            public void setPatrol_check_id(int patrol_check_id) {
                this.patrol_check_id = patrol_check_id;
            }

            public Integer getId() {
                return id;
            }

            public String getPlanId() {
                return planId;
            }

            public String getFileId() {
                return fileId;
            }

            public Integer getFileType() {
                return fileType;
            }

            public Integer getStatus() {
                return status;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public String getTimePoint() {
                return timePoint;
            }

            public String getDeviceSerial() {
                return deviceSerial;
            }

            public Integer getChannelNo() {
                return channelNo;
            }

            public Integer getDept_id() {
                return dept_id;
            }

            /**
             * Null until assigned, so compare it with the 0 and 1 codes through equals or a null
             * check rather than unboxing it directly.
             */
            public Integer getIs_verify() {
                return is_verify;
            }

            public Integer getIs_check() {
                return is_check;
            }

            public Integer getIs_ai_analysis() {
                return is_ai_analysis;
            }

            public String getDownloadUrls() {
                return downloadUrls;
            }

            public CorpDeptSpaceDTO getCorp_dept_space() {
                return corp_dept_space;
            }

            public CorpDevicesChannelDTO getCorp_devices_channel() {
                return corp_devices_channel;
            }

            /**
             * Returns the space's name, which can itself be null, or an empty string when no space
             * is attached.
             */
            public String getStoreName() {
                if (corp_dept_space != null) {
                    return corp_dept_space.getName();
                }
                return "";
            }

            /**
             * Null and empty both give an empty string; anything else is trimmed, so a value of
             * only spaces also ends up empty.
             */
            public String getImageUrl() {
                if (downloadUrls == null || downloadUrls.isEmpty()) {
                    return "";
                }
                return downloadUrls.trim();
            }

            /**
             * Accepts any value, including codes outside the 0 and 1 pair listed on the field.
             */
            public void setIs_verify(Integer is_verify) {
                this.is_verify = is_verify;
            }

            public void setIs_check(Integer is_check) {
                this.is_check = is_check;
            }
        }

        /**
         * One department space; its name is what getStoreName returns.
         */
        public static class CorpDeptSpaceDTO implements Serializable {

            private Integer id;
            private String name;
            private Integer state;
            private Integer type;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Integer getState() {
                return state;
            }

            public Integer getType() {
                return type;
            }
        }

        /**
         * The device channel a file came from; its serial and channel number are separate fields
         * from the copies held directly on ListDTO.
         */
        public static class CorpDevicesChannelDTO implements Serializable {

            private Integer id;
            private String channelName;
            private String deviceName;
            private Integer status;
            private String deviceSerial;
            private Integer channelNo;

            public Integer getId() {
                return id;
            }

            public String getChannelName() {
                return channelName;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public Integer getStatus() {
                return status;
            }

            public String getDeviceSerial() {
                return deviceSerial;
            }

            public Integer getChannelNo() {
                return channelNo;
            }
        }
    }
}
