/*
 * Groups device recordings into hour buckets, newest first, and finds the recording that follows a
 * given one in time, as ProcessCloudFile does for cloud files. Here begin and end times arrive as
 * strings. parseTime turns them into dates on demand, and the sort comparators, the per-file loop
 * and the group sort each parse again rather than keep a Date. process reorders the caller's list
 * and returns a shared field list; getNextFile relies on that list's newest-first order.
 */
package com.evvetix.ezplay;

import com.evvetix.model.LocalFileListModel;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Process local files
 */
public class ProcessLocalFile {

    /**
     * Held by reference, so sorting it in process also reorders the caller's list.
     */
    private List<EZDeviceRecordFile> mLocalFileList;
    /**
     * Returned by every non-empty process call and cleared on the next one.
     */
    private List<LocalFileListModel> localFileListModels = new ArrayList<>();

    public ProcessLocalFile (List<EZDeviceRecordFile> fileList) {
        mLocalFileList = fileList;
    }

    /**
     * 解析具体时间，失败时返回当前时间
     */
    private Date parseTime(String timeStr) {
        try {
            // A new formatter on each call means no formatter state is shared between calls. The
            // pattern has no zone, so the text is read in the device's default time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            return formatter.parse(timeStr);
        } catch (Exception e) {
            // Any exception, such as text not matching the pattern, yields the current time, so
            // such a file sorts as the newest. If only the end fails to parse, the duration runs
            // up to now.
            return new Date();
        }
    }

    public List<LocalFileListModel> process() {
        if (mLocalFileList == null || mLocalFileList.isEmpty()) {
            return Collections.emptyList();
        }
        // 1. 按时间降序排序（最新文件在前）
        mLocalFileList.sort((f1, f2) -> {
            long t1 = parseTime(f1.getBegin()).getTime();
            long t2 = parseTime(f2.getBegin()).getTime();
            return Long.compare(t2, t1);
        });
        // 2. 分组到 Map，key: "MM.dd HH:00"
        Map<String, List<LocalFileListModel.FileDTO>> groupMap = new LinkedHashMap<>();
        SimpleDateFormat sdfGroup = new SimpleDateFormat("MM.dd HH:00", Locale.getDefault());
        SimpleDateFormat sdfDetail = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        for (EZDeviceRecordFile file : mLocalFileList) {
            Date start = parseTime(file.getBegin());
            Date stop = parseTime(file.getEnd());
            String groupKey = sdfGroup.format(start);
            // 计算时长：秒 -> 分'秒"
            long seconds = (stop.getTime() - start.getTime()) / 1000;
            // For a begin at 10:00:00 and an end at 10:02:05, seconds is 125, giving 2′05″ with
            // start and end text 10:00:00 and 10:02:05.
            long minutes = seconds / 60;
            long remainSeconds = seconds % 60;
            String times = String.format(Locale.getDefault(), "%d′%02d″", minutes, remainSeconds);
            LocalFileListModel.FileDTO detail = new LocalFileListModel.FileDTO();
            detail.setFile(file);
            detail.setStartTime(sdfDetail.format(start));
            detail.setEndTime(sdfDetail.format(stop));
            detail.setTimes(times);
            groupMap
                    .computeIfAbsent(groupKey, k -> new ArrayList<>())
                    .add(detail);
        }
        // 3. 转换为 LocalFileListModel 列表
        localFileListModels.clear();
        // Every map entry holds at least one file, because computeIfAbsent creates a list only to
        // add to it, so step 4 can safely read get(0).
        for (Map.Entry<String, List<LocalFileListModel.FileDTO>> entry : groupMap.entrySet()) {
            LocalFileListModel group = new LocalFileListModel();
            group.setDateHours(entry.getKey());            // "05.09 07:00"
            group.setFileList(entry.getValue());           // 已按时间降序
            localFileListModels.add(group);
        }
        // 4. 分组级别按组内最新文件时间降序（最新小时在前）
        localFileListModels.sort((a, b) -> Long.compare(
                parseTime(b.getFileList().get(0).getFile().getBegin()).getTime(),
                parseTime(a.getFileList().get(0).getFile().getBegin()).getTime()));
        return localFileListModels;
    }

    /**
     * Returns the entry before the match in the same group, or else the last entry of the group
     * before it; both levels are newest first, so this is the recording that starts next. Files
     * are matched by equals. The result is null for null or empty input, when the match is the
     * newest file, when the group before is null or empty, or when nothing matches.
     */
    public static LocalFileListModel.FileDTO getNextFile(List<LocalFileListModel> fileList, LocalFileListModel.FileDTO fileDTO) {
        if (fileList == null || fileList.isEmpty() || fileDTO == null) {
            return null;
        }
        int groupIndex = fileList.size() - 1;
        while (groupIndex >= 0) {
            LocalFileListModel currentGroup = fileList.get(groupIndex);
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
                                List<LocalFileListModel.FileDTO> nextGroup = fileList.get(groupIndex).getFileList();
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
