/*
 * Keeps a local copy of AI analysis messages in the ai_analysis_msg_model table and serves them
 * back page by page. saveNewRecordsAndQuery merges a server batch into the table keyed by
 * msgServerId, then runs the shared paged query, queryList. getList runs that same query without a
 * merge. updateIsRead, updateAllIsRead and getCount read and change the isRead text flag. Each
 * public method is asynchronous, so a caller that needs a merge to finish before a read must wait
 * for its callback.
 */
package com.evvetix.sql.database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.gson.Gson;
import com.evvetix.model.AiPatrolMsgResultListModel;
import com.evvetix.sql.AppDatabase;
import com.evvetix.sql.dao.AiAnalysisMsgDao;
import com.evvetix.sql.model.AiAnalysisMsgModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Static helpers over the ai_analysis_msg_model table. Each call runs its database work on a
 * shared cached thread pool and posts any callback to the main looper. Two calls therefore
 * have no order between them.
 */
public class AiAnalysisMsg {

    /**
     * Cached pool: a new thread is made only when no idle one is free, so a burst of calls all run
     * at the same time.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * 回调接口
     */
    public interface Callback {
        void onResult();
    }

    /**
     * Used by getList and getCount. onResult is always called on the main thread, and on failure
     * it gets an empty list or 0 instead of an exception.
     */
    public interface DataCallback<T> {
        void onResult(T data);
    }

    /**
     * 保存新增数据，并回调分页后的数据列表
     * 判断逻辑：按 msgServerId 查找已有记录，不存在则新增，存在则更新并回填为空的字段
     */
    public static void saveNewRecordsAndQuery(Context context, List<AiPatrolMsgResultListModel.DataDTO.ListDTO> list,
                                    String isRead, String startTime, String endTime, String searchKey,
                                    int page, int pageSize, PageDataCallback<List<AiAnalysisMsgModel>> callback) {
        EXECUTOR.execute(() -> {
            try {
                AppDatabase db = AppDatabase.getInstance(context);
                // hasMore comes from the size of the server batch, not from the local query. With
                // pageSize 20, a batch of 20 gives true and a batch of 15 gives false.
                AiAnalysisMsgDao dao = db.aiAnalysisMsgDao();

                // 判断接口返回的原始数据条数是否有更多数据
                boolean hasMore = list.size() >= pageSize;

                // 逐条处理
                int insertCount = 0;
                int skipCount = 0;
                int updateCount = 0;
                // Each item is handled on its own with a lookup, then either an insert or an
                // update plus a cleanup. Two items with the same msgServerId in one batch end up
                // as one row, holding the later item's data.
                for (AiPatrolMsgResultListModel.DataDTO.ListDTO dto : list) {
                    // 提取ID字段（为空时取0）
                    int aiResultId = dto.getAiResultId() != null ? dto.getAiResultId() : 0;
                    int aiAgentPlanId = dto.getAiAgentPlanId() != null ? dto.getAiAgentPlanId() : 0;
                    int aiAnalysisTaskId = dto.getAiAnalysisTaskId() != null ? dto.getAiAnalysisTaskId() : 0;
                    // Null IDs become 0, and the key choice and the backfill rules below treat 0
                    // as missing. Example: aiResultId null and aiAnalysisTaskResultId 57 give
                    // msgServerId -57. The sign keeps it apart from a real aiResultId of 57. When
                    // both are 0, the key is 0, so all such items share one row.
                    int aiAnalysisTaskResultId = dto.getAiAnalysisTaskResultId() != null ? dto.getAiAnalysisTaskResultId() : 0;

                    // msgServerId 使用 aiResultId，无效时使用负的 aiAnalysisTaskResultId
                    int msgServerId = aiResultId != 0 ? aiResultId : -aiAnalysisTaskResultId;

                    // doDate is kept as sent, underscores included; queryList only changes it on
                    // the way out.
                    String doDate = dto.getDoDate() != null ? dto.getDoDate() : "";
                    // 原始gmtCreate为空时，用doDate拼接" 00:00:00"作为gmtCreate
                    String gmtCreate = "";
                    // Fallback order: the server gmt_create, then doDate D as "D 00:00:00", then
                    // "". An empty gmtCreate sorts last under ORDER BY gmtCreate DESC and fails
                    // any startTime bound.
                    if (dto.getGmt_create() != null && !dto.getGmt_create().isEmpty()) {
                        gmtCreate = dto.getGmt_create();
                    } else if (!doDate.isEmpty()) {
                        gmtCreate = doDate + " 00:00:00";
                    }

                    // 检查是否已存在相同ID的记录（使用 DAO 方法，传入 msgServerId）
                    AiAnalysisMsgModel existing = dao.findByMsgServerId(msgServerId);

                    // New rows start with isRead "false", so they count as unread in getCount.
                    if (existing == null) {
                        // 不存在，直接新增
                        AiAnalysisMsgModel model = new AiAnalysisMsgModel(
                                msgServerId,
                                gmtCreate,
                                dto.getDeviceSerial() != null ? dto.getDeviceSerial() : "",
                                dto.getChannelNo() != null ? dto.getChannelNo() : 0,
                                "",
                                dto.getDeptName() != null ? dto.getDeptName() : "",
                                "",
                                "",
                                "false",
                                aiResultId,
                                aiAnalysisTaskId,
                                aiAnalysisTaskResultId,
                                aiAgentPlanId,
                                doDate // 原始日期，保留原值
                        );
                        // The whole DTO is stored as JSON. A non-empty sourceData is what lets
                        // queryList's content filter return the row.
                        model.sourceData = new Gson().toJson(dto);
                        dao.insert(model);
                        insertCount++;
                    } else {
                        // 已存在，更新gmtCreate和doDate（无论字段空不空，直接更新）
                        existing.gmtCreate = gmtCreate;
                        // gmtCreate, doDate and sourceData are overwritten even when the new
                        // values are empty. isRead is left alone, so a message the user already
                        // read stays read after a resync.
                        existing.doDate = doDate;
                        existing.sourceData = new Gson().toJson(dto);

                        // 回填：只填补数据库中为0的ID字段
                        if (existing.aiAgentPlanId == 0 && aiAgentPlanId != 0) {
                            existing.aiAgentPlanId = aiAgentPlanId;
                        }
                        // The same 0-means-missing rule as the insert path: a stored non-zero ID
                        // is never replaced. aiResultId is not backfilled, since it already
                        // decides the key.
                        if (existing.aiAnalysisTaskId == 0 && aiAnalysisTaskId != 0) {
                            existing.aiAnalysisTaskId = aiAnalysisTaskId;
                        }
                        if (existing.aiAnalysisTaskResultId == 0 && aiAnalysisTaskResultId != 0) {
                            existing.aiAnalysisTaskResultId = aiAnalysisTaskResultId;
                        }
                        // 回填：只填补数据库中为空的字段
                        if (TextUtils.isEmpty(existing.deptName)) {
                            // Only an empty stored deptName or deviceSerial is filled, so values
                            // already kept locally win over the server's.
                            existing.deptName = dto.getDeptName() != null ? dto.getDeptName() : "";
                        }
                        if (TextUtils.isEmpty(existing.deviceSerial)) {
                            existing.deviceSerial = dto.getDeviceSerial() != null ? dto.getDeviceSerial() : "";
                        }

                        // The update goes in before the cleanup deletes every other row with this
                        // msgServerId except existing.id. After each item, that key maps to at
                        // most one row.
                        dao.update(existing);

                        // 删除其他相同 msgServerId 但不同 id 的旧记录，保证唯一性
                        dao.deleteOtherByMsgServerId(msgServerId, existing.id);

                        updateCount++;
                    }
                }

                Log.e("AI告警消息", "saveNewRecords(resultList)完成, API条数=" + list.size() +
                        " 新增=" + insertCount + " 跳过=" + skipCount + " 回填=" + updateCount +
                        " hasMore=" + hasMore);

                // 在同步新增数据后进行分页查询
                List<AiAnalysisMsgModel> queryResult = queryList(db, isRead, startTime, endTime, searchKey, page, pageSize);
                // Paging runs over the whole table after the merge, not over the batch, so the
                // page can hold rows that came from earlier syncs.
                Log.e("AI告警消息", "saveNewRecords(resultList)后查询结果条数=" + (queryResult != null ? queryResult.size() : 0));

                // 回调分页查询结果
                if (callback != null) {
                    List<AiAnalysisMsgModel> finalResult = queryResult != null ? queryResult : new ArrayList<>();
                    // The list posted is never null, and hasMore reflects the server batch
                    // whatever the local page size.
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(finalResult, hasMore));
                }
            } catch (Exception e) {
                Log.e("AI告警消息", "保存AI分析结果失败：" + e.getMessage(), e);
                // 即使保存失败，也要回调空数据
                if (callback != null) {
                    // Any failure, during the merge or the query, gives an empty page with hasMore
                    // false, so a caller that pages on hasMore stops.
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(new ArrayList<>(), false));
                }
            }
        });
    }

    /**
     * 分页查询回调接口
     */
    public interface PageDataCallback<T> {
        /**
         * Used only by saveNewRecordsAndQuery. data is never null.
         */
        void onResult(T data, boolean hasMore);
    }

    /**
     * 执行分页查询（提取公用方法）
     */
    private static List<AiAnalysisMsgModel> queryList(AppDatabase db, String isRead,
                                                  String startTime, String endTime, String searchKey,
                                                  int page, int pageSize) {
        // Example: page 3 with pageSize 20 gives offset 40, so rows 41 to 60 in gmtCreate order.
        int offset = (page - 1) * pageSize;  // 将page转换为offset（page=1→offset=0）
        StringBuilder sql = new StringBuilder("SELECT * FROM ai_analysis_msg_model");
        // Clauses are joined with AND. The content filter carries its own parentheses because AND
        // binds tighter than OR inside it. Without them, the later AND clauses would attach only
        // to the body half.
        List<String> where = new ArrayList<>();
        // params must be filled in the same order as the ? placeholders appear, including the
        // LIMIT and OFFSET values added at the end.
        List<Object> params = new ArrayList<>();

        // 只查询有分析内容的数据（sourceData 或 body 不为空）
        where.add(" (sourceData IS NOT NULL AND sourceData != '' OR body IS NOT NULL AND body != '') ");

        // Both bounds are inclusive and compare as text, so they only filter correctly when
        // written in the same format as the stored gmtCreate strings.
        if (!TextUtils.isEmpty(startTime)) {
            where.add(" gmtCreate >= ?");
            params.add(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            where.add(" gmtCreate <= ?");
            params.add(endTime);
        }
        // Exact text match, so only the stored "true"/"false" strings select anything; a null or
        // empty isRead means no read filter.
        if (!TextUtils.isEmpty(isRead)) {
            where.add(" isRead = ?");
            params.add(isRead);
        }
        // The key is matched as a substring in three columns, one bound copy per placeholder. Any
        // % or _ in the key act as LIKE wildcards.
        if (!TextUtils.isEmpty(searchKey)) {
            where.add(" (devicesOrChannelName LIKE ? OR msg LIKE ? OR deviceSerial LIKE ?)");
            params.add("%" + searchKey + "%");
            params.add("%" + searchKey + "%");
            params.add("%" + searchKey + "%");
        }
        if (!where.isEmpty()) {
            sql.append(" WHERE");
            for (int i = 0; i < where.size(); i++) {
                if (i > 0) sql.append(" AND");
                sql.append(where.get(i));
            }
        }
        // Sorting on the gmtCreate text gives newest first only when all stamps share one format.
        sql.append(" ORDER BY gmtCreate DESC LIMIT ? OFFSET ?");
        params.add(pageSize);
        params.add(offset);

        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sql.toString(), params.toArray());
        Log.e("AI告警消息", "SQL: " + query.getSql() + " 参数条数: " + params.size() + " 参数: " + params.toString());
        // A null result from the DAO becomes an empty list, so callers never get null.
        List<AiAnalysisMsgModel> result = db.aiAnalysisMsgDao().getListWithRawQuery(query);
        if (result == null) {
            result = new ArrayList<>();
        }
        // doDate中的"_"替换为"-"用于显示
        for (AiAnalysisMsgModel model : result) {
            // The swap is made only on the returned objects and is not written back, so stored
            // doDate values keep their underscores.
            if (model.doDate != null && model.doDate.contains("_")) {
                model.doDate = model.doDate.replace("_", "-");
            }
        }
        Log.e("AI告警消息", "查询结果条数: " + result.size() + (!result.isEmpty() ? " 第一条msg=" + result.get(0).msg + " devicesOrChannelName=" + result.get(0).devicesOrChannelName + " gmtCreate=" + result.get(0).gmtCreate + " doDate=" + result.get(0).doDate : ""));
        return result;
    }

    /**
     * 标记为已读
     */
    public static void updateIsRead(Context context, long id, String isRead) {
        // There is no callback, so a caller cannot tell when the flag has been written. An unknown
        // id does nothing.
        EXECUTOR.execute(() -> {
            AiAnalysisMsgDao dao = AppDatabase.getInstance(context).aiAnalysisMsgDao();
            AiAnalysisMsgModel model = dao.findById(id);
            if (model != null) {
                model.isRead = isRead;
                dao.update(model);
            }
        });
    }

    /**
     * 全部标记为已读
     */
    public static void updateAllIsRead(Context context, String isRead, Callback callback) {
        EXECUTOR.execute(() -> {
            AiAnalysisMsgDao dao = AppDatabase.getInstance(context).aiAnalysisMsgDao();
            // Every row in the table is loaded, changed in memory and written back in one batch
            // update; no filter by date or key is applied.
            List<AiAnalysisMsgModel> allRecords = dao.getAll();
            for (AiAnalysisMsgModel model : allRecords) {
                model.isRead = isRead;
            }
            dao.update(allRecords);
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(callback::onResult);
            }
        });
    }

    /**
     * 分页查询 AI 分析消息列表
     * @param context 上下文
     * @param isRead 是否已读的条件 "true"已读，"false"未读
     * @param deptId 部门ID（查询中未使用）
     * @param startTime 查询的开始时间, 先判空后使用
     * @param endTime 查询的结束时间, 先判空后使用
     * @param key 搜索关键字
     * @param page 页码（从1开始）
     * @param pageSize 分页大小
     * @param callback 查询结果回调
     */
    public static void getList(Context context, String isRead, int deptId, String startTime, String endTime,
                               String key, int page, int pageSize, DataCallback<List<AiAnalysisMsgModel>> callback) {
        // The same query as the merge path but with no server data, so the result shows only what
        // earlier syncs stored.
        EXECUTOR.execute(() -> {
            try {
                AppDatabase db = AppDatabase.getInstance(context);
                List<AiAnalysisMsgModel> result = queryList(db, isRead, startTime, endTime, key, page, pageSize);

                new Handler(Looper.getMainLooper()).post(() -> {
                    if (callback != null) {
                        callback.onResult(result);
                    }
                });
            } catch (Exception e) {
                Log.e("AiAnalysisMsg", "getList失败", e);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (callback != null) {
                        callback.onResult(new ArrayList<>());
                    }
                });
            }
        });
    }

    /**
     * 查询 AI 分析消息总数
     * @param context 上下文
     * @param isRead 是否已读的条件 "true"已读，"false"未读
     * @param callback 查询结果回调
     */
    public static void getCount(Context context, String isRead, DataCallback<Integer> callback) {
        Log.e("AI告警消息", "getCount开始, isRead=" + isRead);
        EXECUTOR.execute(() -> {
            try {
                AiAnalysisMsgDao dao = AppDatabase.getInstance(context).aiAnalysisMsgDao();
                // Every row is loaded and counted in Java by exact isRead match. A null isRead, or
                // rows whose isRead is null, give no matches, and any failure reports 0.
                List<AiAnalysisMsgModel> allData = dao.getAll();
                Log.e("AI告警消息", "getCount查询到总条数: " + (allData != null ? allData.size() : 0));
                int count = 0;
                if (allData != null) {
                    for (AiAnalysisMsgModel item : allData) {
                        if (item.isRead != null && item.isRead.equals(isRead)) {
                            count++;
                        }
                    }
                }
                Log.e("AI告警消息", "getCount结果: " + count);
                int finalCount = count;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (callback != null) {
                        callback.onResult(finalCount);
                    }
                });
            } catch (Exception e) {
                Log.e("AI告警消息", "getCount失败: " + e.getMessage(), e);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (callback != null) {
                        callback.onResult(0);
                    }
                });
            }
        });
    }



}
