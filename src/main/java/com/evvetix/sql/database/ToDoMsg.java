/*
 * Keeps a local copy of to-do messages fetched from an API and reads them back for the current
 * member and corp. saveNewRecords checks each API item for an existing row with the same server id
 * and creation time, and inserts only new ones. updateIsRead and updateAllIsRead change the read
 * flag. getList builds a filtered, paged SQL query with bound arguments, and getCount counts rows
 * by read state. All database work runs on a cached thread pool, and callbacks are posted to the
 * main looper.
 */
package com.evvetix.sql.database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.gson.Gson;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.TodoMsgListModel;
import com.evvetix.sql.AppDatabase;
import com.evvetix.sql.dao.ToDoMsgDao;
import com.evvetix.sql.model.ToDoMsgModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each method runs on a shared cached thread pool, so concurrent calls are not serialized against each
 * other.
 */
public class ToDoMsg {

    /**
     * One Gson instance serves every call; here it only turns source_data into a JSON string.
     */
    private static final Gson gson = new Gson();

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface Callback {
        void onResult();
    }

    public interface DataCallback<T> {
        void onResult(T data);
    }

    /**
     * 保存新数据（仅保存 msg_server_id + gmt_create 组合不存在的记录）
     */
    public static void saveNewRecords(Context context,
                                      List<TodoMsgListModel.DataDTO.ListDTO> apiList,
                                      Callback callback) {
        EXECUTOR.execute(() -> {
            try {
                ToDoMsgDao dao = AppDatabase.getInstance(context).toDoMsgDao();
                // Unlike getList and updateAllIsRead, the ids here are read inside the task, so
                // they are the values current when the task runs.
                int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
                int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
                int insertCount = 0;
                int skipCount = 0;

                // A null apiList throws here, inside the try, so the error is logged and the
                // callback is still posted.
                Log.e("待办消息日志", "saveNewRecords: API返回 " + apiList.size() + " 条数据, memberId=" + memberId + ", corpId=" + corpId);

                for (TodoMsgListModel.DataDTO.ListDTO item : apiList) {
                    Integer msgServerId = item.getId();
                    String gmtCreate = item.getGmt_create();

                    // 判断是否已存在：同时满足 msg_server_id 和 gmt_create 相同
                    ToDoMsgModel existing = dao.findByMsgServerIdAndGmtCreate(msgServerId, gmtCreate);
                    if (existing != null) {
                        skipCount++;
                        continue;
                    }

                    // 将 source_data 转成 JSON 字符串
                    String sourceDataJsonStr = "";
                    // If source_data is null, the stored JSON is the empty string rather than a
                    // null column.
                    if (item.getSource_data() != null) {
                        sourceDataJsonStr = gson.toJson(item.getSource_data());
                    }

                    // 保存为全新记录
                    ToDoMsgModel entity = new ToDoMsgModel(
                            msgServerId != null ? msgServerId : 0,
                            gmtCreate != null ? gmtCreate : "",
                            corpId,
                            memberId,
                            item.getNotification(),
                            item.getMessage(),
                            item.getMsg_type(),
                            item.getDept_id() != null ? item.getDept_id() : 0,
                            item.getSource_id() != null ? item.getSource_id() : 0,
                            item.getSource_table_name() != null ? item.getSource_table_name() : "",
                            item.getSource_table_date() != null ? item.getSource_table_date() : "",
                            item.getSource() != null ? item.getSource() : 0,
                            item.getPush_status() != null ? item.getPush_status() : 0,
                            sourceDataJsonStr,
                            "false"
                    );
                    dao.insert(entity);
                    insertCount++;
                }
                Log.e("AI告警消息", "待办saveNewRecords完成, API条数="+apiList.size()+" 新增="+insertCount+" 跳过="+skipCount);
                // The callback is optional. When given, it is posted both after success and after
                // an exception.
                if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onResult);
            } catch (Exception e) {
                Log.e("AI告警消息", "待办保存失败：" + e.getMessage(), e);
                if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onResult);
            }
        });
    }

    /**
     * 更新单条消息已读状态（通过本地自增 id）
     */
    public static void updateIsRead(Context context, long id, String isRead) {
        // There is no callback and no try/catch, so the caller does not learn when the flag is
        // saved or if saving failed.
        EXECUTOR.execute(() -> {
            ToDoMsgDao dao = AppDatabase.getInstance(context).toDoMsgDao();
            ToDoMsgModel entity = dao.findById(id);
            if (entity != null) {
                entity.isRead = isRead;
                dao.update(entity);
            }
        });
    }

    /**
     * 将所有消息的已读状态设为指定值
     */
    public static void updateAllIsRead(Context context, String isRead, Callback callback) {
        int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
        int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
        EXECUTOR.execute(() -> {
            ToDoMsgDao dao = AppDatabase.getInstance(context).toDoMsgDao();
            // Only rows of the current member and corp get the new value.
            // The rows are written back in one batch update.
            List<ToDoMsgModel> memberRows = new ArrayList<>();
            // Every row in the table is loaded and filtered here in Java, not with a WHERE clause.
            // For example, with 5 rows of which 2 belong to the current member and corp, only
            // those 2 are changed and saved.
            for (ToDoMsgModel entity : dao.getAll()) {
                if (entity.memberId == memberId && entity.corpId == corpId) {
                    entity.isRead = isRead;
                    memberRows.add(entity);
                }
            }
            dao.update(memberRows);
            // 回调给主线程
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult());
            }
        });
    }

    /**
     * 分页查询消息列表（支持关键词搜索、已读筛选、消息类型筛选、时间范围筛选、部门ID筛选）
     */
    public static void getList(Context context,
                               String isRead,          // 已读筛选: null或空字符串表示全部
                               String msgType,         // 消息类型: null或空字符串表示全部
                               int deptId,             // 部门ID: <=0 表示全部
                               String startTime,       // 开始时间: null或空字符串表示不限
                               String endTime,         // 结束时间: null或空字符串表示不限
                               String searchQuery,     // 关键词: null或空字符串表示不搜索
                               int page,
                               int limit,
                               DataCallback<List<ToDoMsgModel>> callback) {
        int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
        int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
        EXECUTOR.execute(() -> {
            AppDatabase db = AppDatabase.getInstance(context);
            // For example, page 2 with limit 10 gives offset 10.
            int offset = (page - 1) * limit;

            // ===== 调试日志：查询前打印所有记录 =====
            Log.e("待办消息日志", "getList: 查询 memberId=" + memberId + ", corpId=" + corpId
                + ", isRead=" + isRead + ", msgType=" + msgType + ", deptId=" + deptId
                + ", startTime=" + startTime + ", endTime=" + endTime + ", key=" + searchQuery);
            // The whole table is loaded on every call only for the log lines below; the result
            // list comes from the separate query further down.
            List<ToDoMsgModel> allRecords = db.toDoMsgDao().getAll();
            Log.e("待办消息日志", "getList: 数据库总记录数=" + allRecords.size());
            for (ToDoMsgModel m : allRecords) {
                Log.e("待办消息日志", "  DB记录: id=" + m.id + ", msgServerId=" + m.msgServerId
                    + ", memberId=" + m.memberId + ", corpId=" + m.corpId
                    + ", source=" + m.source + ", msgType=" + m.msgType
                    + ", notification=" + m.notification + ", isRead=" + m.isRead
                    + ", gmtCreate=" + m.gmtCreate);
            }
            // ===== 调试日志结束 =====

            // 构建动态SQL
            StringBuilder sql = new StringBuilder("SELECT * FROM todo_msg_model WHERE memberId = ? AND corpId = ?");
            List<Object> args = new ArrayList<>();
            args.add(memberId);
            args.add(corpId);

            if (deptId > 0) {
                sql.append(" AND deptId = ?");
                args.add(deptId);
            }
            // 关键词搜索：模糊搜索 notification 或 message 字段
            if (!TextUtils.isEmpty(searchQuery)) {
                sql.append(" AND (notification LIKE ? OR message LIKE ?)");
                // For example, searchQuery "abc" becomes "%abc%". It is added twice, once for the
                // notification placeholder and once for the message placeholder.
                args.add("%" + searchQuery + "%");
                args.add("%" + searchQuery + "%");
            }
            if (!TextUtils.isEmpty(isRead)) {
                sql.append(" AND isRead = ?");
                args.add(isRead);
            }
            if (!TextUtils.isEmpty(msgType)) {
                sql.append(" AND msgType = ?");
                args.add(msgType);
            }
            if (!TextUtils.isEmpty(startTime)) {
                // Both time bounds are inclusive, and the values are compared as stored in the
                // gmtCreate column.
                sql.append(" AND gmtCreate >= ?");
                args.add(startTime);
            }
            if (!TextUtils.isEmpty(endTime)) {
                sql.append(" AND gmtCreate <= ?");
                args.add(endTime);
            }
            // LIMIT and OFFSET are appended last, so their two args go at the end of the list in
            // the same order.
            sql.append(" ORDER BY gmtCreate DESC LIMIT ? OFFSET ?");
            args.add(limit);
            args.add(offset);

            Log.e("待办消息日志", "getList SQL: " + sql.toString());

            SimpleSQLiteQuery query = new SimpleSQLiteQuery(sql.toString(), args.toArray());
            List<ToDoMsgModel> list = db.toDoMsgDao().getListWithRawQuery(query);

            Log.e("待办消息日志", "getList 查询结果: " + list.size() + " 条");
            for (ToDoMsgModel m : list) {
                Log.e("待办消息日志", "  查询到: id=" + m.id + ", msgServerId=" + m.msgServerId
                    + ", source=" + m.source + ", msgType=" + m.msgType
                    + ", notification=" + m.notification + ", isRead=" + m.isRead);
            }

            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(list));
            }
        });
    }

    /**
     * 查询消息总数（用于分页，按已读状态筛选）
     */
    public static void getCount(Context context, String isRead, DataCallback<Integer> callback) {
        int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
        int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
        EXECUTOR.execute(() -> {
            AppDatabase db = AppDatabase.getInstance(context);
            // The count filters only on read state, member and corp. It ignores the dept, type,
            // time and keyword filters of getList, so with those filters set it can be larger than
            // the number of rows getList can return.
            int count = db.toDoMsgDao().getTotalCount(memberId, isRead,corpId);
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(count));
        });
    }

}
