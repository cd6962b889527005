/*
 * Stores device and system notification messages in a local Room table and reads them back, tagged
 * with the member and corp ids taken from shared preferences. Records come either from a pushed
 * notification JSON or from an API page; the API path skips items that are already stored. Read
 * flags can then be changed for one row, for one message type, or for all rows, and lists and
 * counts are read back page by page. Each public method returns at once and does its database work
 * on a worker thread. Any result is posted to the main looper through Callback or DataCallback.
 */
package com.evvetix.sql.database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.gson.Gson;
import com.evvetix.R;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.MessageListModel;
import com.evvetix.sql.AppDatabase;
import com.evvetix.sql.dao.DeviceMsgDao;
import com.evvetix.sql.model.DeviceMsgModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

//消息列表
public class DeviceMsg {

    /**
     * Shared Gson, used only to turn an API item's body back into JSON text for the body column.
     */
    private static final Gson gson = new Gson();

    /**
     * A cached pool gives each task an idle or new thread, so separate calls can run at the same
     * time with no order between them; a save and a read issued right after it may overlap.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();


    //数据保存
    public static void saveOneData(Context context, String jsonString) {
        Log.e("消息列表-保存消息", jsonString);
        // Parsing runs on the worker as well, so a malformed payload only logs a failure and never
        // throws back to the caller.
        EXECUTOR.execute(() -> {
            try {
                JSONObject msgObj = new JSONObject(jsonString);
                String notificationTitle = msgObj.optString("notificationTitle");
                String notificationContent = msgObj.optString("notificationContent");
                Log.e("消息列表-保存消息", jsonString);
                String notificationExtras = msgObj.optString("notificationExtras");
                // optString returns "" when notificationExtras is absent, and new JSONObject("")
                // throws, so such a push goes to the catch below and no row is inserted.
                JSONObject extrasObj = new JSONObject(notificationExtras);

                int deptId = extrasObj.optInt("deptId");
                String deptName = extrasObj.optString("deptName");
                String deviceSerial = extrasObj.optString("deviceSerial");
                int channelNo = extrasObj.optInt("channelNo");
                String devicesOrChannelName = extrasObj.optString("devicesOrChannelName");
                String msgType = extrasObj.optString("msg_type");
                JSONObject msgContent = extrasObj.optJSONObject("msg_content");
                String dateTime = "";
                // System messages keep an empty dateTime. For other types, header.messageTime, in
                // epoch milliseconds, becomes "yyyy-MM-dd HH:mm:ss" text in the device time zone.
                // A missing header or a time of 0 also leaves dateTime empty.
                if (!"system".equals(msgType)) {
                    JSONObject headerObj = msgContent != null ? msgContent.optJSONObject("header") : null;
                    long messageTime = headerObj != null ? headerObj.optLong("messageTime", 0) : 0;
                    if (messageTime > 0) {
                        dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                .format(new Date(messageTime));
                    }
                }

                // gmtCreate is the moment this device stored the row, not when the event happened.
                String gmtCreate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        .format(new Date());
                // The whole msg_content object is kept as JSON text; the filtered getList searches
                // this text for its type filter.
                String body = msgContent != null ? msgContent.toString() : "";

                // Read on the worker when the task runs, so the row is filed under whichever
                // member and corp are stored at that moment.
                int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
                int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
                // isRead starts as the text "false", not a boolean; the update methods later store
                // whatever string the caller passes.
                DeviceMsgModel model = new DeviceMsgModel(
                        memberId,
                        gmtCreate,
                        dateTime,
                        corpId,
                        deptId,
                        deptName,
                        deviceSerial,
                        channelNo,
                        devicesOrChannelName,
                        msgType,
                        notificationTitle,
                        notificationContent,
                        body,
                        "false"
                );
                AppDatabase.getInstance(context).deviceMsgDao().insert(model);
                Log.e("sql", "数据导入成功");
            } catch (Exception e) {
                // Failures are only logged; the caller is not told, because this method takes no
                // callback.
                Log.e("sql", "数据导入失败：" + e.getMessage());
                e.printStackTrace();
            }
        });
    }


    //将API接口查询的消息，保存到本地
    public static void saveNewRecordsFromApi(
            Context context,
            List<MessageListModel.DataDTO.ListDTO> apiList,
            String msgType,
            Callback callback) {
        EXECUTOR.execute(() -> {
            try {
                DeviceMsgDao dao = AppDatabase.getInstance(context).deviceMsgDao();
                int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
                int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
                String gmtCreate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

                // Existing rows of this type are loaded once and reduced to
                // "deviceSerial|dateTime" keys. An API item's gmt_create is what becomes dateTime,
                // so a stored key "S1|T1" matches an API item with serial S1 and gmt_create T1,
                // and that item is skipped.
                List<DeviceMsgModel> localList = dao.getListByMsgType(memberId, msgType, corpId);
                HashSet<String> localKeys = new HashSet<>();
                for (DeviceMsgModel item : localList) {
                    String key = item.deviceSerial + "|" + item.dateTime;
                    localKeys.add(key);
                }

                for (MessageListModel.DataDTO.ListDTO apiItem : apiList) {
                    // A null serial or time becomes "", so an API item with both null matches a
                    // stored row whose serial and dateTime are both empty.
                    String apiKey = (apiItem.getDeviceSerial() != null ? apiItem.getDeviceSerial() : "") + "|" +
                            (apiItem.getGmt_create() != null ? apiItem.getGmt_create() : "");
                    if (localKeys.contains(apiKey)) {
                        continue;
                    }
                    // A null body is stored as ""; otherwise Gson writes the body object back out
                    // as JSON text.
                    String body = apiItem.getBody() != null ? gson.toJson(apiItem.getBody()) : "";
                    String notificationTitle = "";
                    // The title is alarmType when that is non-null. If it is null or empty and
                    // status is set, a string resource is used instead: status 1 gives
                    // message_device_10 and any other value gives message_device_11. Otherwise the
                    // title stays "".
                    if (apiItem.getAlarmType() != null) {
                        notificationTitle = apiItem.getAlarmType();
                    }
                    if (notificationTitle.isEmpty() && apiItem.getStatus() != null) {
                        notificationTitle = context.getString(apiItem.getStatus() == 1 ? R.string.message_device_10 : R.string.message_device_11);
                    }
                    String notificationContent = apiItem.getMsg() != null ? apiItem.getMsg() : "";
                    // Null numbers fall back to 0 and null strings to "". The serial also fills
                    // the argument that saveOneData fills from devicesOrChannelName.
                    DeviceMsgModel newRecord = new DeviceMsgModel(
                            memberId,
                            gmtCreate,
                            apiItem.getGmt_create() != null ? apiItem.getGmt_create() : "",
                            corpId,
                            apiItem.getDept_id() != null ? apiItem.getDept_id() : 0,
                            apiItem.getDept_name() != null ? apiItem.getDept_name() : "",
                            apiItem.getDeviceSerial() != null ? apiItem.getDeviceSerial() : "",
                            apiItem.getChannelNo() != null ? apiItem.getChannelNo() : 0,
                            apiItem.getDeviceSerial() != null ? apiItem.getDeviceSerial() : "",
                            msgType,
                            notificationTitle,
                            notificationContent,
                            body,
                            "false"
                    );
                    dao.insert(newRecord);
                    // Recording the key right away also drops duplicates within the same apiList.
                    localKeys.add(apiKey);
                }

                // The callback is posted once, after every item has been handled.
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(callback::onResult);
                }
            } catch (Exception e) {
                Log.e("DeviceMsg", "保存API消息失败：" + e.getMessage());
                e.printStackTrace();
                // The catch also posts the callback, so a waiting caller is released on any caught
                // exception, including a null apiList. Rows inserted before the failure remain,
                // because this method does not undo them.
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(callback::onResult);
                }
            }
        });
    }


    //根据ID更新已读状态
    public static void updateIsRead(Context context, long id, String isRead) {
        EXECUTOR.execute(() -> {
            DeviceMsgDao dao = AppDatabase.getInstance(context).deviceMsgDao();
            // An unknown id changes nothing, and with no callback the caller cannot tell when the
            // write is done.
            DeviceMsgModel model = dao.findById(id);
            if (model != null) {
                model.isRead = isRead;
                dao.update(model);
            }
        });
    }

    //根据msgType批量更新已读状态
    public static void updateIsReadByMsgType(Context context, String msgType, String isRead, Callback callback) {
        // The member and corp ids are read on the calling thread before the task is queued, so
        // they reflect the account at call time.
        int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
        int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
        EXECUTOR.execute(() -> {
            DeviceMsgDao dao = AppDatabase.getInstance(context).deviceMsgDao();
            // Rows are loaded, changed in memory and written back in one update call. An empty
            // list still reaches the callback. There is no catch here, so if the DAO throws, the
            // callback is never posted.
            List<DeviceMsgModel> list = dao.getListByMsgType(memberId, msgType, corpId);
            for (DeviceMsgModel model : list) {
                model.isRead = isRead;
            }
            dao.update(list);
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult());
            }
        });
    }

    //批量更新全部消息的已读状态
    public static void updateAllIsRead(Context context, String isRead, Callback callback) {
        // Runs on a new single-thread executor created for each call, not on EXECUTOR, so it has
        // no order relative to other tasks in this class. getAll takes no member or corp ids.
        Executors.newSingleThreadExecutor().execute(() -> {
            DeviceMsgDao dao = AppDatabase.getInstance(context).deviceMsgDao();
            List<DeviceMsgModel> list = dao.getAll();
            for (DeviceMsgModel model : list) {
                model.isRead = isRead;
            }
            dao.update(list);
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult());
            }
        });
    }


    //分页查询
    public static void getList(Context context,
                               String isRead,
                               String msgType,
                               int page,
                               int pageSize,
                               DataCallback<List<DeviceMsgModel>> callback) {
        int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
        int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
        EXECUTOR.execute(() -> {
            AppDatabase db = AppDatabase.getInstance(context);
            // page is 1-based: page 3 with pageSize 20 gives offset 40, skipping the first two
            // pages.
            int offset = (page - 1) * pageSize;
            List<DeviceMsgModel> list;
            // An empty or null isRead selects the DAO query that takes no read-state argument.
            if (TextUtils.isEmpty(isRead)) {
                list = db.deviceMsgDao().getPagedListNoRead(memberId, msgType, corpId, pageSize, offset);
            } else {
                list = db.deviceMsgDao().getPagedListWithRead(memberId, isRead, msgType, corpId, pageSize, offset);
            }
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(list));
            }
        });
    }


    // 支持虚拟字段 type 的分页查询
    public static void getList(Context context,
                               String isRead,
                               String msgType,
                               String deviceSerial,
                               int deptId,
                               String type,
                               String startTime,
                               String endTime,
                               int page,
                               int pageSize,
                               DataCallback<List<DeviceMsgModel>> callback) {
        int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
        int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
        EXECUTOR.execute(() -> {
            AppDatabase db = AppDatabase.getInstance(context);
            int offset = (page - 1) * pageSize;

            // 构建查询条件
            StringBuilder sql = new StringBuilder("SELECT * FROM device_msg_model WHERE ");
            sql.append("memberId = :memberId AND corpId = :corpId AND msgType = :msgType");

            // Values are bound by position. SQLite numbers each distinct :name in order of first
            // appearance, so args must be added in exactly the order their placeholders are
            // appended, and no name may appear twice.
            List<Object> args = new ArrayList<>();
            args.add(memberId);
            args.add(corpId);
            args.add(msgType);

            // 已读/未读
            if (!TextUtils.isEmpty(isRead)) {
                sql.append(" AND isRead = :isRead");
                args.add(isRead);
            }

            // 设备编号筛选
            if (!TextUtils.isEmpty(deviceSerial)) {
                sql.append(" AND deviceSerial LIKE :deviceSerial");
                // Wrapping the text in % matches any serial that contains it; a % or _ typed by
                // the user also acts as a wildcard.
                args.add("%" + deviceSerial + "%");
            }

            // 部门筛选
            if (deptId > 0) {
                sql.append(" AND deptId = :deptId");
                args.add(deptId);
            }

            // 类型筛选（在 body 字段中搜索）
            if (!TextUtils.isEmpty(type)) {
                // type is matched as a substring of the stored msg_content JSON text, so it can
                // also hit keys or other values that contain the same text.
                sql.append(" AND body LIKE :type");
                args.add("%" + type + "%");
            }

            // 时间范围筛选
            if (!TextUtils.isEmpty(startTime)) {
                // This is a plain string comparison on "yyyy-MM-dd HH:mm:ss" text, which follows
                // time order when both sides use that zero-padded form. Rows with an empty
                // dateTime, such as system messages, sort below any start time and drop out.
                sql.append(" AND dateTime >= :startTime");
                args.add(startTime);
            }
            if (!TextUtils.isEmpty(endTime)) {
                sql.append(" AND dateTime <= :endTime");
                args.add(endTime);
            }

            // Newest first, so rows with an empty dateTime come last. Page 2 with size 10 binds
            // limit 10 and offset 10 as the final two args.
            sql.append(" ORDER BY dateTime DESC LIMIT :limit OFFSET :offset");
            args.add(pageSize);
            args.add(offset);

            Log.e("查询条件", sql.toString());

            // This copy is only logged: the bound values follow the SQL in brackets, for example
            // "... [5] [7] [alarm] [10] [10]".
            StringBuilder sqlWithParams = new StringBuilder(sql);
            for (Object arg : args) {
                sqlWithParams.append(" [").append(arg).append("]");
            }

            Log.e("查询条件", sqlWithParams.toString());

            SimpleSQLiteQuery query = new SimpleSQLiteQuery(sql.toString(), args.toArray());
            List<DeviceMsgModel> list;
            list = db.deviceMsgDao().getListWithRawQuery(query);

            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(list));
            }
        });
    }




    //查询消息总数
    public static void getCount(Context context,
                                String isRead,
                                String msgType,
                                DataCallback<Integer> callback) {
        int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
        int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
        EXECUTOR.execute(() -> {
            // isRead is passed as given, even when empty; the paged getList instead switches
            // queries on an empty value.
            int count = AppDatabase.getInstance(context).deviceMsgDao().getTotalCount(memberId, isRead, corpId, msgType);
            // callback must not be null, because it is called here without a check.
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(count));
        });
    }


    /**
     * Signals completion only, and is always invoked on the main thread.
     */
    public interface Callback {
        void onResult();
    }

    // 通用回调接口
    public interface DataCallback<T> {
        /**
         * Receives a query result on the main thread; a list result may be empty.
         */
        void onResult(T data);
    }
}
