/*
 * Keeps one row per member, corp, device id, serial and channel number for clocked-in channels,
 * and refreshes that row's time on each repeat save. saveData inserts or updates that row. getList
 * reads rows from the last seven days, and getChannelInfo and getLatestData each read a single
 * row. update changes two hide flags, and clearAllData empties the table through the DAO. The DAO
 * is fetched on the calling thread, but member and corp ids are read on the worker, so each task
 * uses the ids stored when it runs.
 */
package com.evvetix.sql.database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.sql.AppDatabase;
import com.evvetix.sql.dao.RecentlyClockInDao;
import com.evvetix.sql.model.RecentlyClockInModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Local store of recently clocked-in channels, scoped to the current member and corp. All calls
 * run on one shared worker thread, so separate calls run in the order they were made.
 */
public class RecentlyClockIn {

    /**
     * Because there is one worker, a getList queued after saveData sees the saved row, and
     * clearAllData runs only after every save queued before it.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();


    /**
     * Called on the main thread; a single-row result is null when no row matches.
     */
    public interface DataCallback<T> {
        void onResult(T data);
    }


    //数据保存
    public static void saveData(
            Context context,
            DeviceChannelInfoModel.DataDTO data,
            DataCallback<RecentlyClockInModel> callback) {
        RecentlyClockInDao dao = AppDatabase.getInstance(context).recentlyClockInDao();
        EXECUTOR.execute(() -> {
            int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
            int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
            int devices_id = data.getDevices_id();
            String deviceSerial = data.getDeviceSerial();
            String channelName = data.getChannelName();
            int channelNo = data.getChannelNo();
            String picUrl = data.getPicUrl();
            int from = data.getFrom();
            int isEncrypt = data.getIsEncrypt();
            String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
            // Rows are matched on the same five values that identify a channel. A match is
            // refreshed and anything else is inserted, so repeat saves never duplicate a channel.
            RecentlyClockInModel existing = dao.getExisting(
                    memberId,
                    corpId,
                    devices_id,
                    deviceSerial,
                    channelNo
            );
            if (existing != null) {
                // 更新已有记录
                existing.channelName = channelName;
                existing.picUrl = picUrl;
                existing.from = from;
                existing.isEncrypt = isEncrypt;
                existing.time = currentTime;
                dao.update(existing);
                if (callback != null) {
                    // The callback receives the same in-memory object that was written, not a
                    // fresh read.
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(existing));
                }
            } else {
                // 插入新记录
                RecentlyClockInModel channelInfoModel = new RecentlyClockInModel(
                        memberId,
                        corpId,
                        devices_id,
                        deviceSerial,
                        channelName,
                        channelNo,
                        picUrl,
                        from,
                        isEncrypt,
                        currentTime,
                        1,
                        0
                );
                // The callback receives the object that was passed to insert, as built here.
                dao.insert(channelInfoModel);
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(channelInfoModel));
                }
            }
        });
    }


    //获取7天数据
    public static void getList(Context context, DataCallback<List<RecentlyClockInModel>> callback) {
        RecentlyClockInDao dao = AppDatabase.getInstance(context).recentlyClockInDao();
        EXECUTOR.execute(() -> {
            int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
            int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // 计算当前日期和 7 天前的日期
            String currentDate = sdf.format(new Date());
            Calendar calendar = Calendar.getInstance();
            // The time of day is kept: a call at 14:30 uses 14:30 seven days earlier as the lower
            // bound. Both bounds use the same text format that saveData writes into time, so they
            // compare as strings.
            calendar.add(Calendar.DAY_OF_YEAR, -7); // 减去 7 天
            String sevenDaysAgo = sdf.format(calendar.getTime());
            // 查询数据
            List<RecentlyClockInModel> list = dao.getRecentList(
                    memberId,
                    corpId,
                    sevenDaysAgo,
                    currentDate
            );
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(list));
            }
        });
    }



    public static void clearAllData(Context context) {
        RecentlyClockInDao dao = AppDatabase.getInstance(context).recentlyClockInDao();
        // clearAll takes no member or corp ids. Saves queued earlier are written first and then
        // cleared.
        EXECUTOR.execute(() -> {
            dao.clearAll();
            Log.d("sql", "RecentlyClockIn 数据已全部清空");
        });
    }




    //获取通道信息
    public static void getChannelInfo(
            Context context,
            int devices_id,
            String deviceSerial,
            int channelNo,
            DataCallback<RecentlyClockInModel> callback) {
        RecentlyClockInDao dao = AppDatabase.getInstance(context).recentlyClockInDao();
        EXECUTOR.execute(() -> {
            int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
            int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
            // The callback gets null when the channel has no stored row.
            RecentlyClockInModel channelInfo = dao.getChannelInfo(
                    memberId,
                    corpId,
                    devices_id,
                    deviceSerial,
                    channelNo
            );
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(channelInfo));
            }
        });
    }

    //获取本地存储最新的一条数据
    public static void getLatestData(
            Context context,
            DataCallback<RecentlyClockInModel> callback) {
        RecentlyClockInDao dao = AppDatabase.getInstance(context).recentlyClockInDao();
        EXECUTOR.execute(() -> {
            int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
            int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
            // Only member and corp are passed, so the DAO picks the row; the callback gets null
            // when there is nothing to return.
            RecentlyClockInModel latest = dao.getLatest(
                    memberId,
                    corpId
            );
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(latest));
            }
        });
    }



    public static void update(
            Context context,
            int devices_id,
            String deviceSerial,
            int channelNo,
            int isHideWater,
            int isHideIntelAnalysis) {


        RecentlyClockInDao dao = AppDatabase.getInstance(context).recentlyClockInDao();
        EXECUTOR.execute(() -> {
            int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
            int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
            RecentlyClockInModel existing = dao.getExisting(
                    memberId,
                    corpId,
                    devices_id,
                    deviceSerial,
                    channelNo
            );
            if (existing != null) {
                // -1 means leave that flag unchanged: isHideWater 1 with isHideIntelAnalysis -1
                // changes only the first flag. If no row exists, nothing is inserted, and with no
                // callback the caller cannot tell.
                if (isHideWater != -1) {
                    existing.isHideWater = isHideWater;
                }
                if (isHideIntelAnalysis != -1) {
                    existing.isHideIntelAnalysis = isHideIntelAnalysis;
                }
                dao.update(existing);
            }
        });
    }

}
