/*
 * Keeps one row per member, corp, device id, serial and channel number for recently watched
 * channels, and refreshes that row on each save. saveData updates or inserts the row, and after an
 * update it reads the row back before reporting it. getList returns rows from the last seven days,
 * and getChannelInfo reads one row. update changes two hide flags, and clearAllData empties the
 * table through the DAO. Member and corp ids are read on the worker when each task runs, and
 * results are posted to the main looper.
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
import com.evvetix.sql.dao.RecentlyWatchDao;
import com.evvetix.sql.model.RecentlyWatchModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RecentlyWatch {

    /**
     * Because there is one worker, tasks run one at a time in the order submitted. The update and
     * re-read inside saveData therefore never interleave with another call from this class.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Called on the main thread; a single-row result is null when no row matches.
     */
    public interface DataCallback<T> {
        void onResult(T data);
    }

    //数据保存或更新
    public static void saveData(
            Context context,
            DeviceChannelInfoModel.DataDTO data,
            DataCallback<RecentlyWatchModel> callback) {
        RecentlyWatchDao dao = AppDatabase.getInstance(context).recentlyWatchDao();
        executor.execute(() -> {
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
            // A match on these five values decides between update and insert, so repeat saves keep
            // a single row.
            RecentlyWatchModel existing = dao.getExisting(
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

                //再次查询，确保值被正确返回给用户
                RecentlyWatchModel recentlyWatchModel = dao.getExisting(
                        memberId,
                        corpId,
                        devices_id,
                        deviceSerial,
                        channelNo
                );

                if (callback != null) {
                    // The re-read row reflects what the database now holds. If the re-read finds
                    // nothing, the in-memory object is reported instead.
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(recentlyWatchModel != null?recentlyWatchModel:existing));
                }
            } else {
                // 插入新记录
                RecentlyWatchModel channelInfoModel = new RecentlyWatchModel(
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
                // The insert path reports the object passed to insert without reading it back.
                dao.insert(channelInfoModel);
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(channelInfoModel));
                }
            }
        });
    }

    //获取所有的数据，去掉超过7天的
    public static void getList(Context context, DataCallback<List<RecentlyWatchModel>> callback) {
        RecentlyWatchDao dao = AppDatabase.getInstance(context).recentlyWatchDao();
        executor.execute(() -> {
            int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
            int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // 计算当前日期和 7 天前的日期
            String currentDate = sdf.format(new Date());
            Calendar calendar = Calendar.getInstance();
            // The time of day is kept: a call at 09:00 gives a window from 09:00 seven days
            // earlier up to now, both as "yyyy-MM-dd HH:mm:ss" text matching the time written by
            // saveData.
            calendar.add(Calendar.DAY_OF_YEAR, -7); // 减去 7 天
            String sevenDaysAgo = sdf.format(calendar.getTime());
            // 查询数据
            List<RecentlyWatchModel> list = dao.getRecentList(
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
        RecentlyWatchDao dao = AppDatabase.getInstance(context).recentlyWatchDao();
        executor.execute(() -> {
            // clearAll takes no member or corp ids, and it runs after any save queued before it.
            dao.clearAll();
            Log.d("sql", "RecentlyWatch 数据已全部清空");
        });
    }




    //获取通道信息
    public static void getChannelInfo(
            Context context,
            int devices_id,
            String deviceSerial,
            int channelNo,
            DataCallback<RecentlyWatchModel> callback) {
        RecentlyWatchDao dao = AppDatabase.getInstance(context).recentlyWatchDao();
        executor.execute(() -> {
            int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
            int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
            // The callback gets null when no row matches.
            RecentlyWatchModel channelInfo = dao.getChannelInfo(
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


    //修改通道隐藏
    public static void update(
            Context context,
            int devices_id,
            String deviceSerial,
            int channelNo,
            int isHideWater,
            int isHideIntelAnalysis) {


        RecentlyWatchDao dao = AppDatabase.getInstance(context).recentlyWatchDao();
        executor.execute(() -> {
            int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
            int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
            RecentlyWatchModel existing = dao.getExisting(
                    memberId,
                    corpId,
                    devices_id,
                    deviceSerial,
                    channelNo
            );
            if (existing != null) {
                // -1 leaves that flag as it is. If no row exists, nothing is written, and with no
                // callback the caller cannot tell when the change is stored.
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
