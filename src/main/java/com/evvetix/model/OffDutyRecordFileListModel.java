/*
 * Holds a list of RecordFile entries together with a timePoint string, with no code or msg
 * wrapper. Each RecordFile carries ai_ result strings, a channel object whose type is nested in
 * leavePositionAlarmListModel, device, dept, plan, project and task ids, time strings, a status
 * and a selection flag. Accessors store and return values as given, with no validation or
 * conversion.
 */
package com.evvetix.model;

import java.util.List;

public class OffDutyRecordFileListModel {

    /**
     * The list is stored by reference, so entries changed through getList(), such as by flipping
     * their selection, are changed here too.
     */
    private List<RecordFile> list;
    /**
     * This top-level timePoint is separate from each RecordFile's own timePoint; neither setter
     * touches the other, so they can differ.
     */
    private String timePoint;

    public List<RecordFile> getList() {
        return list;
    }

    public void setList(List<RecordFile> list) {
        this.list = list;
    }

    public String getTimePoint() {
        return timePoint;
    }

    public void setTimePoint(String timePoint) {
        this.timePoint = timePoint;
    }

    public static class RecordFile {

        /**
         * The ai_ fields are all raw Strings; ai_response, ai_roi_bboxes and
         * ai_polygonal_roi_bboxes are not parsed here, so any structure in them must be decoded by
         * callers, and malformed text is stored as is.
         */
        private String ai_apiUrl;
        private String ai_imgUrl;
        private String ai_polygonal_roi_bboxes;
        private String ai_response;
        private String ai_roi_bboxes;
        /**
         * channel reuses a nested type of leavePositionAlarmListModel, so changing or renaming
         * that type changes what this field holds and breaks the signatures of these accessors.
         */
        private leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO.ChannelDTO channel;
        /**
         * channelNo sits beside channel as a separate Integer; nothing here keeps it equal to any
         * value inside channel.
         */
        private Integer channelNo;
        private Integer corpId;
        /**
         * createTime, do_date, expireTime and timePoint are text with no parsing, so no expiry or
         * ordering is checked; comparing them as strings follows time order only when all of them
         * share one fixed-width format.
         */
        private String createTime;
        private Integer dept_id;
        private String deviceSerial;
        private String do_date;
        private String expireTime;
        /**
         * fileId, id, taskId, ysTaskId and the other ids are boxed Integers that are null when
         * unset, so compare them with equals rather than ==.
         */
        private Integer fileId;
        private String fileType;
        private Integer id;
        /**
         * is_leave_position is a String, not a boolean, so callers must compare its text rather
         * than test it directly.
         */
        private String is_leave_position;
        private Integer leave_position_detection_task_id;
        private Integer namespace_id;
        private Integer planId;
        private Integer projectId;
        private Integer record_alarm_id;
        private Integer record_timepoint_id;
        /**
         * status is a String here, unlike the Integer status in MessageListModel entries, so a
         * value cannot be moved between the two without conversion.
         */
        private String status;
        private Integer taskId;
        private String timePoint;
        private Integer ysTaskId;
        /**
         * A primitive boolean, false on a new RecordFile and never null; with isSelect() and
         * setSelect(), JavaBeans introspection reports the property as select.
         */
        private boolean isSelect;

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
         * Returns the held object itself, so edits made to it show up in this RecordFile.
         */
        public leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO.ChannelDTO getChannel() {
            return channel;
        }

        public void setChannel(leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO.ChannelDTO channel) {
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

        public String getTimePoint() {
            return timePoint;
        }

        public void setTimePoint(String timePoint) {
            this.timePoint = timePoint;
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

        public void setSelect(boolean select) {
            this.isSelect = select;
        }
    }
}
