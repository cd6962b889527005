/*
 * Static helpers for playback of camera recordings. initDayTime turns a chosen date into a one-day
 * query window and a starting play position. updatePlayData records a camera channel's play status
 * in the live or replay list held by the GlobalTimerTask singleton, so that shared list is the
 * only state these helpers touch. isRecordCrossDay decides whether a device or cloud recording
 * starts and ends on different calendar days.
 */
package com.evvetix.ezplay;

import android.util.Log;
import android.widget.TextView;

import com.evvetix.common.GlobalTimerTask;
import com.evvetix.common.Utils;
import com.evvetix.model.CameraPlayingDataModel;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class EzPlayDataUtils {

    /**
     * 初始化录像/回放的时间变量、日期显示控件
     *
     * @param mDate       用于展示日期的TextView
     * @param date        选中的日期（Date类型，如用户选择的某一天）
     * @param startTime   查询开始时间的Calendar
     * @param endTime     查询结束时间的Calendar
     * @param playTime    当前播放定位时间的Calendar，可为null，表示不需要初始化此时间
     */
    public static void initDayTime(
            TextView mDate,
            Date date,
            Calendar startTime,
            Calendar endTime,
            Calendar playTime
    ) {
        //日期
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
        // The date label is optional; with a null view the Calendars are still set. The "MM-dd"
        // pattern shows the fifth of March as "03-05".
        if (mDate != null) {
            mDate.setText(dateFormat.format(date));
        }

        //查询开始时间
        startTime.setTime(date);
        // The query window opens at 00:00:01.000 of the chosen day, not at midnight.
        startTime.set(Calendar.HOUR_OF_DAY, 0);
        startTime.set(Calendar.MINUTE, 0);
        startTime.set(Calendar.SECOND, 1);
        startTime.set(Calendar.MILLISECOND, 0);

        //播放时间
        if (playTime != null) {
            // The play position starts at exactly 00:00:00.000, one second before the query start.
            playTime.setTime(date);
            playTime.set(Calendar.HOUR_OF_DAY, 0);
            playTime.set(Calendar.MINUTE, 0);
            playTime.set(Calendar.SECOND, 0);
            playTime.set(Calendar.MILLISECOND, 0);
        }

        //查询结束时间设为同一天
        endTime.setTime(date);
        // With 23:59:59.999 the window reaches the last millisecond of the same day, in the end
        // Calendar's own time zone.
        endTime.set(Calendar.HOUR_OF_DAY, 23);
        endTime.set(Calendar.MINUTE, 59);
        endTime.set(Calendar.SECOND, 59);
        endTime.set(Calendar.MILLISECOND, 999);
    }

    /**
     * Inserts or updates the status of one camera channel, keyed by device serial plus channel
     * number. A genre of "real" selects the live list, and any other value (null included) selects
     * the replay list.
     */
    public static void updatePlayData(
            String playJenre,
            String serialNumber,
            int channelNumber,
            int playing
    ) {
        List<CameraPlayingDataModel> dataList;
        if ("real".equals(playJenre)) {
            dataList = GlobalTimerTask.getInstance().getCameraPlayingDataModelList();
        } else {
            dataList = GlobalTimerTask.getInstance().getCameraReplayDataModelList();
        }

        boolean found = false;
        for (CameraPlayingDataModel model : dataList) {
            // A match needs both serial and channel to be equal. Only the first match is updated
            // before the loop stops, so any later entry with the same key keeps its old status.
            if (model.getDeviceSerial().equals(serialNumber) &&
                    model.getChannelNo() == channelNumber) {
                model.setStatus(playing);
                found = true;
                break;
            }
        }

        if (!found) {
            CameraPlayingDataModel newModel = new CameraPlayingDataModel();
            // A new entry gets a random identifier from Utils.generateRandomMd5 and is appended at
            // the end of the list.
            newModel.setIdentifier(Utils.generateRandomMd5());
            newModel.setDeviceSerial(serialNumber);
            newModel.setChannelNo(channelNumber);
            newModel.setStatus(playing);
            dataList.add(newModel);
        }

        // The same list object is written back through the setter that matches the getter chosen
        // above.
        if ("real".equals(playJenre)) {
            GlobalTimerTask.getInstance().setCameraPlayingDataModelList(dataList);
        } else {
            GlobalTimerTask.getInstance().setCameraReplayDataModelList(dataList);
        }
    }

    /**
     * 判断录像是否跨天
     *
     * @param replayType   回放类型(设备:0  其他:云录像)
     * @param deviceFile   设备录像文件对象
     * @param cloudFile    云录像文件对象
     * @return true-- 跨天  false -- 不跨天
     */
    public static boolean isRecordCrossDay(
            int replayType,
            EZDeviceRecordFile deviceFile,
            EZCloudRecordFile cloudFile
    ) {
        // Any exception, such as a parse failure or a null file for the selected type, is logged
        // and reported as "not crossing".
        try {
            Date startDate;
            Date endDate;

            // Type 0 reads only deviceFile; any other value reads only cloudFile, so the unused
            // argument may be null.
            if (replayType == 0) {
                // 设备录像
                String beginTime = deviceFile.getBegin();
                String endTimeStr = deviceFile.getEnd();

                Log.e("测试回放", "开始时间: " + beginTime);
                Log.e("测试回放", "结束时间: " + endTimeStr);

                // 设备录像格式：yyyy-MM-dd'T'HH:mm:ss，按系统默认时区解析
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // The strings carry no zone, so the default zone decides the instant. For example,
                // a begin of 23:30:00 on one day and an end of 00:10:00 on the next give different
                // days, so the method returns true.
                sdf.setTimeZone(TimeZone.getDefault());

                startDate = sdf.parse(beginTime);
                endDate = sdf.parse(endTimeStr);

                return !isSameDay(startDate, endDate);
            } else {
                // 云录像
                Calendar startCal = cloudFile.getStartTime();
                Calendar endCal = cloudFile.getStopTime();

                // Cloud times are not parsed; their calendar fields are read in each Calendar's
                // own zone.
                int startYear = startCal.get(Calendar.YEAR);
                int startMonth = startCal.get(Calendar.MONTH);
                int startDay = startCal.get(Calendar.DAY_OF_MONTH);

                int endYear = endCal.get(Calendar.YEAR);
                int endMonth = endCal.get(Calendar.MONTH);
                int endDay = endCal.get(Calendar.DAY_OF_MONTH);

                Log.e("测试回放", "云开始: " + startYear + "-" + (startMonth + 1) + "-" + startDay);
                Log.e("测试回放", "云结束: " + endYear + "-" + (endMonth + 1) + "-" + endDay);

                // True as soon as year, month or day-of-month differs.
                return startYear != endYear ||
                        startMonth != endMonth ||
                        startDay != endDay;
            }
        } catch (Exception e) {
            Log.e("测试回放", "判断跨天出错: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断两个时间是否在同一天（用于设备录像）
     */
    private static boolean isSameDay(Date date1, Date date2) {
        // A null date counts as "not the same day".
        if (date1 == null || date2 == null) {
            return false;
        }

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        // 使用系统默认时区显示本地时间
        Log.e("测试回放", "本地开始: " + cal1.get(Calendar.YEAR) + "-" +
                (cal1.get(Calendar.MONTH) + 1) + "-" + cal1.get(Calendar.DAY_OF_MONTH));
        Log.e("测试回放", "本地结束: " + cal2.get(Calendar.YEAR) + "-" +
                (cal2.get(Calendar.MONTH) + 1) + "-" + cal2.get(Calendar.DAY_OF_MONTH));

        // Year plus day-of-year identifies one calendar day. Both Calendars use the default zone
        // and locale.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

}
