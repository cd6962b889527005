/*
 * Holds a paged list of leave-position alarm entries as plain fields with getters and setters,
 * with no logic beyond storing values. The outer object carries a code and a DataDTO, and DataDTO
 * holds the list and a total. Each ListDTO joins a CorpDeptSpaceDTO, a
 * LeavePositionDetectionTaskDTO, a list of RecordFileListDTO, and a start and end time point. Each
 * RecordFileListDTO nests a ChannelDTO. Nothing here fills, checks or converts any field, so all
 * object and wrapper fields are null until set.
 */
package com.evvetix.model;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike several other response models, this one has no msg field, only code and data; and only
 * the nested classes from ListDTO down implement Serializable.
 */
public class leavePositionAlarmListModel {

    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the DataDTO reference held, or null when none was set, so getData().getList() needs
     * a check on each step.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private List<ListDTO> list;
        /**
         * total is stored apart from list and nothing keeps them equal; a page of 10 entries may
         * carry a total of 42, so count the entries held with list.size().
         */
        private Integer total;

        /**
         * Returns the stored list reference, not a copy; null when unset.
         */
        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * One alarm entry. Its nested types are static classes, so code outside names them
         * qualified, as in leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO.
         */
        public static class ListDTO implements Serializable {

            /**
             * corp_dept_space carries only a name; a null value here means no name is available
             * for the entry.
             */
            private CorpDeptSpaceDTO corp_dept_space;
            private String gmt_create;
            private LeavePositionDetectionTaskDTO leave_position_detection_task;
            /**
             * For Java serialization of a ListDTO, the List stored here must itself be
             * serializable, as ArrayList is; its RecordFileListDTO items and their ChannelDTO
             * already are.
             */
            private List<RecordFileListDTO> recordFileList;
            /**
             * timePointStart, timePointEnd and gmt_create are Strings held as set; nothing here
             * parses them or checks that start comes before end.
             */
            private String timePointEnd;
            private String timePointStart;

            public CorpDeptSpaceDTO getCorp_dept_space() {
                return corp_dept_space;
            }

            public void setCorp_dept_space(CorpDeptSpaceDTO corp_dept_space) {
                this.corp_dept_space = corp_dept_space;
            }

            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
            }

            public LeavePositionDetectionTaskDTO getLeave_position_detection_task() {
                return leave_position_detection_task;
            }

            public void setLeave_position_detection_task(LeavePositionDetectionTaskDTO leave_position_detection_task) {
                this.leave_position_detection_task = leave_position_detection_task;
            }

            /**
             * Returns the stored list itself, so changes through it, such as toggling isSelect on
             * an item, show up in this entry.
             */
            public List<RecordFileListDTO> getRecordFileList() {
                return recordFileList;
            }

            public void setRecordFileList(List<RecordFileListDTO> recordFileList) {
                this.recordFileList = recordFileList;
            }

            public String getTimePointEnd() {
                return timePointEnd;
            }

            public void setTimePointEnd(String timePointEnd) {
                this.timePointEnd = timePointEnd;
            }

            public String getTimePointStart() {
                return timePointStart;
            }

            public void setTimePointStart(String timePointStart) {
                this.timePointStart = timePointStart;
            }

            /**
             * One record file of an entry. It stores leave_position_detection_task_id as a bare
             * Integer while the parent ListDTO holds the full task object, and nothing here checks
             * that the two agree.
             */
            public static class RecordFileListDTO implements Serializable {

                /**
                 * timePoint, createTime, expireTime and do_date are Strings stored unchanged; any
                 * comparison between them works on text unless the caller parses them.
                 */
                private String timePoint;
                /**
                 * The ai_ fields hold raw text, including both box fields; this class does no
                 * parsing, so their structure is whatever the setter was given.
                 */
                private String ai_apiUrl;
                private String ai_imgUrl;
                private String ai_polygonal_roi_bboxes;
                private String ai_response;
                private String ai_roi_bboxes;
                private ChannelDTO channel;
                /**
                 * The nested channel repeats deviceSerial and a channelNo, but there channelNo is
                 * a String while this channelNo is an Integer, so comparing them needs a
                 * conversion first.
                 */
                private Integer channelNo;
                /**
                 * Ids and numbers here are Integer and null when absent; unboxing one, as in int
                 * id = record.getFileId(), throws NullPointerException if it was never set.
                 */
                private Integer corpId;
                private String createTime;
                private Integer dept_id;
                private String deviceSerial;
                private String do_date;
                private String expireTime;
                private Integer fileId;
                /**
                 * fileType is a String with no fixed set of values in this class.
                 */
                private String fileType;
                private Integer id;
                /**
                 * is_leave_position is a String, not a boolean, so tests compare text with equals
                 * called on the constant side, which also copes with a null value.
                 */
                private String is_leave_position;
                private Integer leave_position_detection_task_id;
                private Integer namespace_id;
                private Integer planId;
                private Integer projectId;
                private Integer record_alarm_id;
                private Integer record_timepoint_id;
                /**
                 * status is also text; the class defines no set of allowed values.
                 */
                private String status;
                private Integer taskId;
                private Integer ysTaskId;
                /**
                 * isSelect starts false for every new instance and is a plain mutable flag; its
                 * accessors are isSelect and setSelect, so bean-style tools see a property named
                 * select.
                 */
                private boolean isSelect;

                public String getTimePoint() {
                    return timePoint;
                }

                public void setTimePoint(String timePoint) {
                    this.timePoint = timePoint;
                }

                public String getAi_apiUrl() {
                    return ai_apiUrl;
                }

                public void setAi_apiUrl(String ai_apiUrl) {
                    this.ai_apiUrl = ai_apiUrl;
                }

                public String getAi_imgUrl() {
                    return ai_imgUrl;
                }

                public void setAi_imgUrl(String ai_imgUrl) {
                    this.ai_imgUrl = ai_imgUrl;
                }

                public String getAi_polygonal_roi_bboxes() {
                    return ai_polygonal_roi_bboxes;
                }

                public void setAi_polygonal_roi_bboxes(String ai_polygonal_roi_bboxes) {
                    this.ai_polygonal_roi_bboxes = ai_polygonal_roi_bboxes;
                }

                public String getAi_response() {
                    return ai_response;
                }

                public void setAi_response(String ai_response) {
                    this.ai_response = ai_response;
                }

                public String getAi_roi_bboxes() {
                    return ai_roi_bboxes;
                }

                public void setAi_roi_bboxes(String ai_roi_bboxes) {
                    this.ai_roi_bboxes = ai_roi_bboxes;
                }

                /**
                 * Returns the nested ChannelDTO or null; read record.getChannel().getChannelName()
                 * only after checking that the channel is there.
                 */
                public ChannelDTO getChannel() {
                    return channel;
                }

                public void setChannel(ChannelDTO channel) {
                    this.channel = channel;
                }

                public Integer getChannelNo() {
                    return channelNo;
                }

                public void setChannelNo(Integer channelNo) {
                    this.channelNo = channelNo;
                }

                public Integer getCorpId() {
                    return corpId;
                }

                public void setCorpId(Integer corpId) {
                    this.corpId = corpId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public Integer getDept_id() {
                    return dept_id;
                }

                public void setDept_id(Integer dept_id) {
                    this.dept_id = dept_id;
                }

                public String getDeviceSerial() {
                    return deviceSerial;
                }

                public void setDeviceSerial(String deviceSerial) {
                    this.deviceSerial = deviceSerial;
                }

                public String getDo_date() {
                    return do_date;
                }

                public void setDo_date(String do_date) {
                    this.do_date = do_date;
                }

                public String getExpireTime() {
                    return expireTime;
                }

                public void setExpireTime(String expireTime) {
                    this.expireTime = expireTime;
                }

                public Integer getFileId() {
                    return fileId;
                }

                public void setFileId(Integer fileId) {
                    this.fileId = fileId;
                }

                public String getFileType() {
                    return fileType;
                }

                public void setFileType(String fileType) {
                    this.fileType = fileType;
                }

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getIs_leave_position() {
                    return is_leave_position;
                }

                public void setIs_leave_position(String is_leave_position) {
                    this.is_leave_position = is_leave_position;
                }

                public Integer getLeave_position_detection_task_id() {
                    return leave_position_detection_task_id;
                }

                public void setLeave_position_detection_task_id(Integer leave_position_detection_task_id) {
                    this.leave_position_detection_task_id = leave_position_detection_task_id;
                }

                public Integer getNamespace_id() {
                    return namespace_id;
                }

                public void setNamespace_id(Integer namespace_id) {
                    this.namespace_id = namespace_id;
                }

                public Integer getPlanId() {
                    return planId;
                }

                public void setPlanId(Integer planId) {
                    this.planId = planId;
                }

                public Integer getProjectId() {
                    return projectId;
                }

                public void setProjectId(Integer projectId) {
                    this.projectId = projectId;
                }

                public Integer getRecord_alarm_id() {
                    return record_alarm_id;
                }

                public void setRecord_alarm_id(Integer record_alarm_id) {
                    this.record_alarm_id = record_alarm_id;
                }

                public Integer getRecord_timepoint_id() {
                    return record_timepoint_id;
                }

                public void setRecord_timepoint_id(Integer record_timepoint_id) {
                    this.record_timepoint_id = record_timepoint_id;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public Integer getTaskId() {
                    return taskId;
                }

                public void setTaskId(Integer taskId) {
                    this.taskId = taskId;
                }

                public Integer getYsTaskId() {
                    return ysTaskId;
                }

                public void setYsTaskId(Integer ysTaskId) {
                    this.ysTaskId = ysTaskId;
                }

                public boolean isSelect() {
                    return isSelect;
                }

                /**
                 * Stores the flag only; it does not touch other records, so keeping a single
                 * selection across a list is up to the caller.
                 */
                public void setSelect(boolean select) {
                    this.isSelect = select;
                }

                /**
                 * Channel details for the record; id is its only numeric field, and every value is
                 * stored as set.
                 */
                public static class ChannelDTO implements Serializable {

                    private String channelName;
                    private String channelNo;
                    private String deviceName;
                    private String deviceSerial;
                    private Integer id;

                    public String getChannelName() {
                        return channelName;
                    }

                    public void setChannelName(String channelName) {
                        this.channelName = channelName;
                    }

                    public String getChannelNo() {
                        return channelNo;
                    }

                    public void setChannelNo(String channelNo) {
                        this.channelNo = channelNo;
                    }

                    public String getDeviceName() {
                        return deviceName;
                    }

                    public void setDeviceName(String deviceName) {
                        this.deviceName = deviceName;
                    }

                    public String getDeviceSerial() {
                        return deviceSerial;
                    }

                    public void setDeviceSerial(String deviceSerial) {
                        this.deviceSerial = deviceSerial;
                    }

                    public Integer getId() {
                        return id;
                    }

                    public void setId(Integer id) {
                        this.id = id;
                    }
                }
            }

            /**
             * Carries one name String only, so a ListDTO gets nothing else from it.
             */
            public static class CorpDeptSpaceDTO implements Serializable {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Task settings for the entry; the class does no time arithmetic, so checks such as
             * startTime before endTime are left to callers.
             */
            public static class LeavePositionDetectionTaskDTO implements Serializable {

                /**
                 * bhStartTime, bhEndTime, startTime and endTime are four separate Strings; nothing
                 * here relates the bh pair to the other pair.
                 */
                private String bhEndTime;
                private String bhStartTime;
                /**
                 * detection_time_interval is an Integer with no unit fixed by this class; it is
                 * null when absent, and unboxing it then throws.
                 */
                private Integer detection_time_interval;
                private String endTime;
                /**
                 * space_id is a bare Integer; it is not linked here to the CorpDeptSpaceDTO on the
                 * same entry.
                 */
                private Integer space_id;
                private String startTime;
                private String taskName;
                /**
                 * timeList holds a single String, not a collection; this class does not split or
                 * parse it.
                 */
                private String timeList;

                public String getBhEndTime() {
                    return bhEndTime;
                }

                public void setBhEndTime(String bhEndTime) {
                    this.bhEndTime = bhEndTime;
                }

                public String getBhStartTime() {
                    return bhStartTime;
                }

                public void setBhStartTime(String bhStartTime) {
                    this.bhStartTime = bhStartTime;
                }

                public Integer getDetection_time_interval() {
                    return detection_time_interval;
                }

                public void setDetection_time_interval(Integer detection_time_interval) {
                    this.detection_time_interval = detection_time_interval;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public Integer getSpace_id() {
                    return space_id;
                }

                public void setSpace_id(Integer space_id) {
                    this.space_id = space_id;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public String getTaskName() {
                    return taskName;
                }

                public void setTaskName(String taskName) {
                    this.taskName = taskName;
                }

                public String getTimeList() {
                    return timeList;
                }

                public void setTimeList(String timeList) {
                    this.timeList = timeList;
                }
            }
        }
    }
}
