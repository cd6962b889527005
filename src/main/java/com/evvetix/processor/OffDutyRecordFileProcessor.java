/*
 * Regroups the flat record file DTO list of a leave-position alarm by its timePoint string and
 * converts it into OffDutyRecordFileListModel groups, each holding RecordFile copies.
 * groupRecordFileListByTimePoint drives the forward path: it groups with a stream collector, then
 * maps each group through convertToRecordFileList, which calls convertToRecordFile, which in turn
 * calls copyChannelDTO. convertRecordFileList goes the other way and turns a list of RecordFile
 * back into fresh DTOs. The class only has static methods, and its private constructor throws so
 * that it can't be instantiated, not even by reflection.
 */
package com.evvetix.processor;

import com.evvetix.model.OffDutyRecordFileListModel;
import com.evvetix.model.leavePositionAlarmListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 离岗任务记录文件列表处理器类
 * 用于处理RecordFileListDTO列表，按照timePoint字段进行分组管理
 */
public final class OffDutyRecordFileProcessor {

    private OffDutyRecordFileProcessor() {
        throw new AssertionError("工具类不能实例化");
    }

    /**
     * 根据timePoint字段对RecordFileListDTO列表进行分组
     *
     * @param recordFileListDTOList 原始记录文件列表
     * @return 分组后的OffDutyRecordFileListModel列表
     */
    public static List<OffDutyRecordFileListModel> groupRecordFileListByTimePoint(List<leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO> recordFileListDTOList) {
        // 参数校验
        if (recordFileListDTOList == null || recordFileListDTOList.isEmpty()) {
            // A new mutable list is returned rather than null, so callers can add to it or iterate
            // over it without a check.
            return new ArrayList<>();
        }

        // 按timePoint字段分组
        Map<String, List<leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO>> groupedByTimePoint = recordFileListDTOList.stream()
                .collect(Collectors.groupingBy(
                        leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO::getTimePoint,
                        Collectors.toList()
                ));

        // 转换为OffDutyRecordFileListModel列表
        List<OffDutyRecordFileListModel> resultList = new ArrayList<>();

        // The default groupingBy map is a HashMap, so the order of the groups follows hashing
        // rather than input order or timePoint order. If callers need sorted groups, they must
        // sort the result themselves.
        for (Map.Entry<String, List<leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO>> entry : groupedByTimePoint.entrySet()) {
            OffDutyRecordFileListModel groupModel = new OffDutyRecordFileListModel();
            groupModel.setTimePoint(entry.getKey());

            // 将DTO列表转换为Model列表
            List<OffDutyRecordFileListModel.RecordFile> recordFiles = convertToRecordFileList(entry.getValue());
            // Empty groups can't occur, because groupingBy only creates a key when at least one
            // element maps to it. Any null entries would be filtered out by
            // convertToRecordFileList.
            groupModel.setList(recordFiles);

            resultList.add(groupModel);
        }

        return resultList;
    }

    /**
     * 将RecordFileListDTO列表转换为RecordFile列表
     *
     * @param dtoList DTO列表
     * @return Model列表
     */
    private static List<OffDutyRecordFileListModel.RecordFile> convertToRecordFileList(List<leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO> dtoList) {
        // Maps each DTO one by one and drops null results, keeping the input order of the group.
        return dtoList.stream()
                .map(OffDutyRecordFileProcessor::convertToRecordFile)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * 将单个RecordFileListDTO转换为RecordFile
     *
     * @param dto DTO对象
     * @return Model对象
     */
    private static OffDutyRecordFileListModel.RecordFile convertToRecordFile(leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO dto) {
        // Null input gives null, which the filter in convertToRecordFileList then removes.
        if (dto == null) {
            return null;
        }

        // The 26 scalar fields are copied one to one by getter and setter. Unlike
        // convertRecordFileList, this method copies no selection flag.
        OffDutyRecordFileListModel.RecordFile recordFile = new OffDutyRecordFileListModel.RecordFile();
        recordFile.setId(dto.getId());
        recordFile.setDept_id(dto.getDept_id());
        recordFile.setLeave_position_detection_task_id(dto.getLeave_position_detection_task_id());
        recordFile.setDeviceSerial(dto.getDeviceSerial());
        recordFile.setChannelNo(dto.getChannelNo());
        recordFile.setTimePoint(dto.getTimePoint());
        recordFile.setNamespace_id(dto.getNamespace_id());
        recordFile.setPlanId(dto.getPlanId());
        recordFile.setTaskId(dto.getTaskId());
        recordFile.setCorpId(dto.getCorpId());
        recordFile.setProjectId(dto.getProjectId());
        recordFile.setYsTaskId(dto.getYsTaskId());
        recordFile.setFileId(dto.getFileId());
        recordFile.setFileType(dto.getFileType());
        recordFile.setStatus(dto.getStatus());
        recordFile.setCreateTime(dto.getCreateTime());
        recordFile.setExpireTime(dto.getExpireTime());
        recordFile.setIs_leave_position(dto.getIs_leave_position());
        recordFile.setDo_date(dto.getDo_date());
        recordFile.setAi_roi_bboxes(dto.getAi_roi_bboxes());
        recordFile.setAi_polygonal_roi_bboxes(dto.getAi_polygonal_roi_bboxes());
        recordFile.setAi_imgUrl(dto.getAi_imgUrl());
        recordFile.setAi_apiUrl(dto.getAi_apiUrl());
        recordFile.setAi_response(dto.getAi_response());
        recordFile.setRecord_timepoint_id(dto.getRecord_timepoint_id());
        recordFile.setRecord_alarm_id(dto.getRecord_alarm_id());

        // 转换Channel对象
        if (dto.getChannel() != null) {
            // A separate ChannelDTO is built so that the model and the source DTO don't share one
            // channel instance. Changing one then leaves the other untouched.
            recordFile.setChannel(copyChannelDTO(dto.getChannel()));
        }

        return recordFile;
    }

    /**
     * 复制ChannelDTO对象
     *
     * @param source 源Channel对象
     * @return 复制后的Channel对象
     */
    private static leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO.ChannelDTO copyChannelDTO(
            leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO.ChannelDTO source
    ) {
        if (source == null) {
            return null;
        }

        leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO.ChannelDTO channel =
                new leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO.ChannelDTO();

        // Only these five channel fields are carried across. Any other field that ChannelDTO may
        // have stays at the value its constructor gives.
        channel.setId(source.getId());
        channel.setDeviceSerial(source.getDeviceSerial());
        channel.setChannelNo(source.getChannelNo());
        channel.setChannelName(source.getChannelName());
        channel.setDeviceName(source.getDeviceName());

        return channel;
    }

    /**
     * 反向转换：将RecordFile列表转换回RecordFileListDTO列表
     *
     * @param sourceList Model列表
     * @return DTO列表
     */
    public static List<leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO> convertRecordFileList(List<OffDutyRecordFileListModel.RecordFile> sourceList) {
        // Returns an empty list for null or empty input. Elements must be non-null, because each
        // one is read without a check.
        List<leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO> resultList = new ArrayList<>();

        if (sourceList == null || sourceList.isEmpty()) {
            return resultList;
        }

        for (OffDutyRecordFileListModel.RecordFile model : sourceList) {
            leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO dto =
                    new leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO();

            dto.setId(model.getId());
            dto.setDept_id(model.getDept_id());
            dto.setLeave_position_detection_task_id(model.getLeave_position_detection_task_id());
            dto.setDeviceSerial(model.getDeviceSerial());
            dto.setChannelNo(model.getChannelNo());
            dto.setTimePoint(model.getTimePoint());
            dto.setNamespace_id(model.getNamespace_id());
            dto.setPlanId(model.getPlanId());
            dto.setTaskId(model.getTaskId());
            dto.setCorpId(model.getCorpId());
            dto.setProjectId(model.getProjectId());
            dto.setYsTaskId(model.getYsTaskId());
            dto.setFileId(model.getFileId());
            dto.setFileType(model.getFileType());
            dto.setStatus(model.getStatus());
            dto.setCreateTime(model.getCreateTime());
            dto.setExpireTime(model.getExpireTime());
            dto.setIs_leave_position(model.getIs_leave_position());
            dto.setDo_date(model.getDo_date());
            dto.setAi_roi_bboxes(model.getAi_roi_bboxes());
            dto.setAi_polygonal_roi_bboxes(model.getAi_polygonal_roi_bboxes());
            dto.setAi_imgUrl(model.getAi_imgUrl());
            dto.setAi_apiUrl(model.getAi_apiUrl());
            dto.setAi_response(model.getAi_response());
            dto.setRecord_timepoint_id(model.getRecord_timepoint_id());
            dto.setRecord_alarm_id(model.getRecord_alarm_id());
            // This is the only direction that carries the selection state, read from isSelect.
            dto.setSelect(model.isSelect());

            if (model.getChannel() != null) {
                // The channel is rebuilt inline with the same five fields that copyChannelDTO
                // copies, so the returned DTO gets its own channel object.
                leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO.ChannelDTO channel =
                        new leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO.ChannelDTO();
                channel.setId(model.getChannel().getId());
                channel.setDeviceSerial(model.getChannel().getDeviceSerial());
                channel.setChannelNo(model.getChannel().getChannelNo());
                channel.setChannelName(model.getChannel().getChannelName());
                channel.setDeviceName(model.getChannel().getDeviceName());
                dto.setChannel(channel);
            }

            resultList.add(dto);
        }

        return resultList;
    }
}
