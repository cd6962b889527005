/*
 * Groups cloud recordings into hour buckets and finds the recording that follows a given one in
 * time. process sorts the caller's list in place, newest first, and files each recording under its
 * start hour. Each entry gets start, end and duration text, and the buckets are then ordered by
 * their newest file. getNextFile expects the shape that process returns: groups newest first, and
 * files within each group newest first.
 */
package com.evvetix.ezplay;

import com.evvetix.model.CloudFileListModel;
import com.videogo.openapi.bean.EZCloudRecordFile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ProcessCloudFile {

    /**
     * The caller's list is held by reference, so the in-place sort in process also reorders it for
     * the caller.
     */
    private List<EZCloudRecordFile> mCloudFileList;
    /**
     * The same list object is returned by every non-empty process call and cleared at step 3, so a
     * result returned earlier is overwritten by the next call.
     */
    private List<CloudFileListModel> cloudFileListModels = new ArrayList<>();

    public ProcessCloudFile (List<EZCloudRecordFile> fileList) {
        mCloudFileList = fileList;
    }

    /**
     * Groups are filled in one pass over the newest-first list, so each group's first entry is its
     * newest file, which step 4 relies on.
     */
    public List<CloudFileListModel> process() {
        if (mCloudFileList == null || mCloudFileList.isEmpty()) {
            // Unlike a non-empty result, this is an immutable empty list and not the shared field.
            return Collections.emptyList();
        }
        // 1. 按时间降序排序（最新文件在前）
        mCloudFileList.sort((f1, f2) -> {
            long t1 = f1.getStartTime().getTimeInMillis();
            long t2 = f2.getStartTime().getTimeInMillis();
            return Long.compare(t2, t1);
        });
        // 2. 分组到 Map，key: "MM.dd HH:00"
        Map<String, List<CloudFileListModel.FileDTO>> groupMap = new LinkedHashMap<>();
        SimpleDateFormat sdfGroup = new SimpleDateFormat("MM.dd HH:00", Locale.getDefault());
        SimpleDateFormat sdfDetail = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        for (EZCloudRecordFile file : mCloudFileList) {
            Date start = file.getStartTime().getTime();
            Date stop = file.getStopTime().getTime();
            String groupKey = sdfGroup.format(start);
            // 计算时长：秒 -> 分'秒"
            long seconds = (stop.getTime() - start.getTime()) / 1000;
            // Whole seconds are split into minutes and a remainder: 125 seconds gives minutes 2
            // and remainSeconds 5, formatted as 2′05″.
            long minutes = seconds / 60;
            long remainSeconds = seconds % 60;
            String times = String.format(Locale.getDefault(), "%d′%02d″", minutes, remainSeconds);
            CloudFileListModel.FileDTO detail = new CloudFileListModel.FileDTO();
            detail.setFile(file);
            detail.setStartTime(sdfDetail.format(start));
            detail.setEndTime(sdfDetail.format(stop));
            detail.setTimes(times);
            groupMap
                    .computeIfAbsent(groupKey, k -> new ArrayList<>())
                    .add(detail);
        }
        // 3. 转换为 CloudFileListModel 列表
        cloudFileListModels.clear();
        for (Map.Entry<String, List<CloudFileListModel.FileDTO>> entry : groupMap.entrySet()) {
            CloudFileListModel group = new CloudFileListModel();
            group.setDateHours(entry.getKey());            // "05.09 07:00"
            group.setFileList(entry.getValue());           // 已按时间降序
            cloudFileListModels.add(group);
        }
        // 4. 分组级别按组内最新文件时间降序（最新小时在前）
        cloudFileListModels.sort((a, b) -> Long.compare(
                b.getFileList().get(0).getFile().getStartTime().getTimeInMillis(),
                a.getFileList().get(0).getFile().getStartTime().getTimeInMillis()));
        return cloudFileListModels;
    }

    /**
     * Returns the entry that starts just after fileDTO, matching entries by equals on the wrapped
     * file. Both levels are newest first, so the later file is the one just before the match in
     * its group, or the last (oldest) entry of the group before. For groups [[10:05, 10:01],
     * [09:30, 09:10]], 09:10 gives 09:30 and 09:30 gives 10:01. The newest file 10:05, an
     * unmatched file, or a null or empty group before give null.
     */
    public static CloudFileListModel.FileDTO getNextFile(List<CloudFileListModel> fileList, CloudFileListModel.FileDTO fileDTO) {
        if (fileList == null || fileList.isEmpty() || fileDTO == null) {
            return null;
        }
        int groupIndex = fileList.size() - 1;
        while (groupIndex >= 0) {
            CloudFileListModel currentGroup = fileList.get(groupIndex);
            // 如果当前组里有文件
            if (currentGroup.getFileList() != null && !currentGroup.getFileList().isEmpty()) {
                // 先尝试在当前组内查找
                for (int childIndex = currentGroup.getFileList().size() - 1; childIndex >= 0; childIndex--) {
                    if (currentGroup.getFileList().get(childIndex).getFile().equals(fileDTO.getFile())) {
                        if (childIndex - 1 >= 0) {
                            return currentGroup.getFileList().get(childIndex - 1);
                        } else {
                            // 当前组已遍历完，移到下一个组
                            groupIndex--;
                            if (groupIndex >= 0) {
                                // 返回下一个组的末尾
                                List<CloudFileListModel.FileDTO> nextGroup = fileList.get(groupIndex).getFileList();
                                if (nextGroup != null && !nextGroup.isEmpty()) {
                                    return nextGroup.get(nextGroup.size() - 1);
                                }
                            }
                            return null;    // 没有下一个文件了
                        }
                    }
                }
            }
            groupIndex--;
        }
        return null;    // 未找到文件
    }

}
