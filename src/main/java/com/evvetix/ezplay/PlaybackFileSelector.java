/*
 * Picks the recording to play for a target time, given in epoch seconds, from a list of device or
 * cloud recordings. Both methods scan in list order and return the file together with its list
 * index. The result is the first file whose range contains the target, or else the file that
 * starts soonest after it, or null when there is neither.
 */
package com.evvetix.ezplay;

import android.util.Pair;

import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.List;

/**
 * 类描述： 播放文件选择器
 */
public class PlaybackFileSelector {
    /**
     * Example: for files at 10:00–10:30, 11:00–11:30 and 12:00–12:30 and a target of 10:45, no
     * file contains the target. The closest later start wins, 15 minutes ahead against 75, giving
     * index 1. Files that end before the target are never chosen.
     */
    public static Pair<EZDeviceRecordFile, Integer> getLocalRecordByTime(List<EZDeviceRecordFile> list, long targetTimeSec) {
        if (list == null || list.isEmpty()) {
            android.util.Log.w("回放选择", "本地录像列表为空");
            return null;
        }

        Pair<EZDeviceRecordFile, Integer> result = null;
        long minDiff = Long.MAX_VALUE;

        for (int i = 0; i < list.size(); i++) {
            EZDeviceRecordFile file = list.get(i);
            try {
                // Begin and end must be ISO local date-time text and are read in the device's
                // default time zone. An entry that fails to parse is logged and skipped.
                LocalDateTime begin = LocalDateTime.parse(file.getBegin());
                LocalDateTime end = LocalDateTime.parse(file.getEnd());
                long beginSec = begin.atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
                long endSec = end.atZone(java.time.ZoneId.systemDefault()).toEpochSecond();

                android.util.Log.e("本地录像", "begin=" + beginSec + " end=" + endSec + " cur=" + targetTimeSec);

                if (targetTimeSec >= beginSec && targetTimeSec <= endSec) {
                    return new Pair<>(file, i);
                }

                if (beginSec > targetTimeSec) {
                    long diff = beginSec - targetTimeSec;
                    // Strict less-than keeps the earlier index when two files start at the same
                    // second.
                    if (diff < minDiff) {
                        minDiff = diff;
                        result = new Pair<>(file, i);
                    }
                }
            } catch (Exception e) {
                android.util.Log.e("回放选择", "解析本地录像时间失败 -> " + file.getBegin() + " - " + file.getEnd(), e);
            }
        }
        return result;
    }

    public static Pair<EZCloudRecordFile, Integer> getCloudRecordByTime(List<EZCloudRecordFile> list, long targetTimeSec) {
        if (list == null || list.isEmpty()) {
            android.util.Log.w("回放选择", "云端录像列表为空");
            return null;
        }

        Pair<EZCloudRecordFile, Integer> result = null;
        long minDiff = Long.MAX_VALUE;

        for (int i = 0; i < list.size(); i++) {
            EZCloudRecordFile file = list.get(i);
            try {
                Calendar beginCal = file.getStartTime();
                Calendar endCal = file.getStopTime();
                // Integer division drops the milliseconds, so a stop at 10:30:00.900 counts as
                // 10:30:00 in the inclusive check.
                long beginSec = beginCal.getTimeInMillis() / 1000;
                long endSec = endCal.getTimeInMillis() / 1000;

                android.util.Log.e("云端录像", "begin=" + beginSec + " end=" + endSec + " cur=" + targetTimeSec);

                if (targetTimeSec >= beginSec && targetTimeSec <= endSec) {
                    return new Pair<>(file, i);
                }

                if (beginSec > targetTimeSec) {
                    long diff = beginSec - targetTimeSec;
                    if (diff < minDiff) {
                        minDiff = diff;
                        result = new Pair<>(file, i);
                    }
                }
            } catch (Exception e) {
                android.util.Log.e("回放选择", "解析云端录像时间失败", e);
            }
        }
        return result;
    }
}
