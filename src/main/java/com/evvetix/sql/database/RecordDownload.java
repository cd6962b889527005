/*
 * Stores and updates video download records through a DAO taken from the app database singleton.
 * Every public method queues its work on a background executor and returns at once. Most report
 * back through a callback posted to the main looper, but getCount and getNearestPendingRecord call
 * it on the worker thread, and updateFileStr and updatePendingToFailed take none. List, paged and
 * count queries are scoped to the member and corp ids read from shared preferences on the calling
 * thread at call time.
 */
package com.evvetix.sql.database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.sql.AppDatabase;
import com.evvetix.sql.dao.RecordDownloadDao;
import com.evvetix.sql.model.RecordDownloadModel;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Most calls run on a shared cached thread pool, so those calls are not ordered against each
 * other. Status and progress updates share one executor and run in the order they are issued, and
 * each read-modify-write saves the whole row.
 */
public class RecordDownload {
    /**
     * update and updateProgress each read the row, change some fields and save the whole row.
     * Running both on this one thread means neither can save a stale copy over the other's fields.
     * updateFailHis and updateFileStr also rewrite whole rows but run on EXECUTOR, so they are not
     * ordered against these two.
     */
    private static final ExecutorService UPDATE_EXECUTOR = Executors.newSingleThreadExecutor();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public interface Callback {
        void onResult();
    }
    public interface DataCallback<T> {
        void onResult(T data);
    }

    // 新增记录
    public static void insert(Context context, RecordDownloadModel entity, DataCallback callback) {
        EXECUTOR.execute(() -> {
            try {
                RecordDownloadDao dao = AppDatabase.getInstance(context).recordDownloadDao();
                long rowId = dao.insert(entity);
                Log.e("录像下载","新增下载记录：" + rowId);
                // On success the callback gets the row id returned by the DAO, cast to int. If the
                // insert throws, it gets 0 instead, so 0 means the insert failed.
                post(() -> callback.onResult((int) rowId));
            } catch (Exception e) {
                Log.e("RecordDownload", "insert error: " + e.getMessage());
                post(() -> callback.onResult(0));
            }
        });
    }

    // 更新 status+finishTime
    public static void update(Context context, int Id, int status, Callback callback) {
        // This log runs on the calling thread when the call is made, before the task is queued.
        Log.e("录像下载", "id:" + Id + ",status:" + status);
        UPDATE_EXECUTOR.execute(() -> {
            try {
                RecordDownloadDao dao = AppDatabase.getInstance(context).recordDownloadDao();
                RecordDownloadModel entity = dao.findById(Id);
                // If no row has this id, nothing is written but the callback still fires. Callers
                // cannot tell a missing row from a successful update.
                if (entity != null) {
                    entity.status = status;
                    // The time is taken when the queued task runs, which can be later than the
                    // call if earlier updates are still queued.
                    entity.finishTime = System.currentTimeMillis();
                    dao.update(entity);
                }
                post(callback::onResult);
            } catch (Exception e) {
                Log.e("RecordDownload", "update error: " + e.getMessage());
                // The callback fires on the main thread even when the read or write threw.
                post(callback::onResult);
            }
        });
    }
    // 更新 progress+downloadTime
    public static void updateProgress(Context context, int Id, int progress, int downloadTime, Callback callback) {
        Log.e("录像下载", "id:" + Id + ",progress:" + progress + ",downloadTime:" + downloadTime);
        UPDATE_EXECUTOR.execute(() -> {
            try {
                RecordDownloadDao dao = AppDatabase.getInstance(context).recordDownloadDao();
                RecordDownloadModel entity = dao.findById(Id);
                if (entity != null) {
                    entity.progress = progress;
                    entity.downloadTime = downloadTime;
                    dao.update(entity);
                }
                post(callback::onResult);
            } catch (Exception e) {
                Log.e("RecordDownload", "update error: " + e.getMessage());
                post(callback::onResult);
            }
        });
    }

    // 重置状态、进度和下载时长，以便重新下载
    public static void updateFailHis(Context context, int Id, Callback callback) {
        EXECUTOR.execute(() -> {
            try {
                RecordDownloadDao dao = AppDatabase.getInstance(context).recordDownloadDao();
                RecordDownloadModel entity = dao.findById(Id);
                if (entity != null) {
                    // Only status, progress and downloadTime are reset. finishTime and fileStr
                    // keep their old values.
                    entity.status = 1;
                    entity.progress = 0;
                    entity.downloadTime = 0;
                    dao.update(entity);
                }
                post(callback::onResult);
            } catch (Exception e) {
                Log.e("RecordDownload", "update error: " + e.getMessage());
                post(callback::onResult);
            }
        });
    }

    /**
     * 更新本地录像地址
     * @param context 上下文
     * @param id      记录ID
     * @param fileStr 本地路径
     */
    public static void updateFileStr(Context context, int id, String fileStr) {
        // No callback is given, so the caller is not told when the path and status are saved.
        // Errors are only logged.
        EXECUTOR.execute(() -> {
            try {
                RecordDownloadDao dao = AppDatabase.getInstance(context).recordDownloadDao();
                RecordDownloadModel entity= dao.findById(id);
                if (entity != null) {
                    entity.fileStr = fileStr;
                    entity.status = 0;
                    dao.update(entity);
                }
            } catch (Exception e) {
                Log.e("RecordDownload", "update error: " + e.getMessage());
            }
        });
    }

    // 删除单个
    public static void delete(Context context, RecordDownloadModel entity, Callback callback) {
        EXECUTOR.execute(() -> {
            try {
                RecordDownloadDao dao = AppDatabase.getInstance(context).recordDownloadDao();
                // Deletes by the entity passed in; deleteById below deletes by id alone.
                dao.delete(entity);
                post(callback::onResult);
            } catch (Exception e) {
                Log.e("RecordDownload", "delete error: " + e.getMessage());
                post(callback::onResult);
            }
        });
    }
    // 删除单个
    public static void deleteById(Context context, int Id, Callback callback) {
        EXECUTOR.execute(() -> {
            try {
                RecordDownloadDao dao = AppDatabase.getInstance(context).recordDownloadDao();
                dao.deleteById(Id);
                post(callback::onResult);
            } catch (Exception e) {
                Log.e("RecordDownload", "delete error: " + e.getMessage());
                post(callback::onResult);
            }
        });
    }
    // 根据id查询单个历史
    public static void findById(Context context, int Id, DataCallback<RecordDownloadModel> callback) {
        EXECUTOR.execute(() -> {
            // There is no try/catch here, so if the lookup throws, the exception stays on the pool
            // thread and the callback never runs.
            RecordDownloadModel entity = AppDatabase.getInstance(context).recordDownloadDao().findById(Id);
            post(() -> callback.onResult(entity));
        });
    }
    // 获取下载记录（status 为 -1 时获取全部）
    public static void getList(Context context,int status,DataCallback<List<RecordDownloadModel>> callback) {
        // The ids are read when the call is made, so a later change of member or corp does not
        // affect a query that is already queued.
        int member_id = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
        int corp_id = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
        EXECUTOR.execute(() -> {
            AppDatabase db = AppDatabase.getInstance(context);
            List<RecordDownloadModel> list;
            // A status of -1 selects every status; any other value filters on that status.
            if(status == -1){
                list = db.recordDownloadDao().getAll(member_id,corp_id);
            }else{
                list = db.recordDownloadDao().getListByStatus(member_id,corp_id,status);
            }

            post(() -> callback.onResult(list));
        });

    }
    // 根据status分页获取下载记录
    public static void getPaged(Context context, int status, int page, int limit, DataCallback<List<RecordDownloadModel>> callback) {
        int member_id = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
        int corp_id = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
        // page is 1-based. For example, page 3 with limit 20 gives offset (3-1)*20 = 40, so rows
        // 41 to 60 are returned. Page 1 gives offset 0.
        int offset = (page - 1) * limit;
        EXECUTOR.execute(() -> {
            AppDatabase db = AppDatabase.getInstance(context);
            List<RecordDownloadModel> list;
            if(status == -1){
                list = db.recordDownloadDao().getPaged(member_id,corp_id,limit, offset);
            }else {
                list = db.recordDownloadDao().getPagedByStatus(member_id,corp_id,status,limit, offset);
            }
            post(() -> callback.onResult(list));
        });
    }
    // 清空所有数据
    public static void clearAllData(Context context,Callback callback) {
        // The DAO is fetched on the calling thread. clearAll takes no member or corp ids, unlike
        // the list and count queries.
        RecordDownloadDao dao = AppDatabase.getInstance(context).recordDownloadDao();
        EXECUTOR.execute(() -> {
            dao.clearAll();
            Log.d("sql", "RecentlyWatch 数据已全部清空");
            post(callback::onResult);
        });
    }
    // 获取总数
    public static void getCount(Context context, int status, DataCallback<Integer> callback) {
        int member_id = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
        int corp_id = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
        EXECUTOR.execute(() -> {
            AppDatabase db = AppDatabase.getInstance(context);
            int count;
            if(status == -1){
                count = db.recordDownloadDao().getTotalCount(member_id,corp_id);
            }else {
                count = db.recordDownloadDao().getTotalCount(member_id,corp_id,status);
            }

            // The callback is called directly on the pool thread, not through post, so UI work
            // inside it must switch threads itself.
            callback.onResult(count);
        });
    }

    // 将待处理记录标记为失败
    public static void updatePendingToFailed(Context context) {
        // There is no callback and no try/catch, so neither completion nor failure is reported.
        RecordDownloadDao dao = AppDatabase.getInstance(context).recordDownloadDao();
        EXECUTOR.execute(() -> {
            dao.updatePendingToFailed();
        });
    }

    /**
     * 查询与当前记录相邻的待处理记录
     * @param currentId 当前记录的id
     */
    public static void getNearestPendingRecord(Context context, int currentId, DataCallback<RecordDownloadModel> callback) {
        RecordDownloadDao dao = AppDatabase.getInstance(context).recordDownloadDao();
        EXECUTOR.execute(() -> {
            RecordDownloadModel result = dao.getNearestPendingRecord(currentId);
            // The result goes to the callback on the worker thread, not the main thread.
            callback.onResult(result);
        });
    }

    private static void post(Runnable r) {
        // Each call makes a new Handler on the main looper. The runnable runs after the main
        // thread has handled the messages already queued before it.
        new Handler(Looper.getMainLooper()).post(r);
    }
}
