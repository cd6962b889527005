package com.evvetix.push;

import android.content.Context;
import android.util.Log;

import com.evvetix.model.AiPatrolMsgResultListModel;
import com.evvetix.model.MessageListModel;
import com.evvetix.model.TodoMsgListModel;
import com.evvetix.service.AiAnalysisMsgService;
import com.evvetix.service.MessageService;
import com.evvetix.service.TodoMsgService;
import com.evvetix.sql.database.AiAnalysisMsg;
import com.evvetix.sql.database.DeviceMsg;
import com.evvetix.sql.database.ToDoMsg;
import com.evvetix.sql.model.AiAnalysisMsgModel;
import com.evvetix.sql.model.DeviceMsgModel;
import com.evvetix.sql.model.ToDoMsgModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Message lists kept in the local database. Each sync asks the server for one page, merges the
 * rows into the local table (rows already stored are skipped), then answers from the local table
 * with the screen's filters (read state, type, device, department, time range, keyword). When
 * the request fails, or the server answers with a code other than "200", the answer comes from
 * what is stored already. Callbacks run on the main thread.
 */
public class MessageDataUtils {

    private static final String TAG = "MessageDataUtils";

    static final String MSG_TYPE_ONOFFLINE = "ys.onoffline";
    static final String MSG_TYPE_ALARM = "ys.alarm";
    static final String MSG_TYPE_IOT = "ys.iot";

    public interface DataCallback<T> {
        void onResult(T data);
    }

    /**
     * Whether any stored device, to-do or AI analysis message is unread.
     */
    public static void queryLatestMessages(Context context, DataCallback<Boolean> callback) {
        DeviceMsg.getCount(context, "false", MSG_TYPE_ONOFFLINE, onoffline ->
                DeviceMsg.getCount(context, "false", MSG_TYPE_ALARM, alarm ->
                        DeviceMsg.getCount(context, "false", MSG_TYPE_IOT, iot ->
                                ToDoMsg.getCount(context, "false", todo ->
                                        AiAnalysisMsg.getCount(context, "false", ai -> {
                                            int total = countOrZero(onoffline) + countOrZero(alarm) + countOrZero(iot) + countOrZero(todo) + countOrZero(ai);
                                            callback.onResult(total > 0);
                                        })))));
    }

    private static int countOrZero(Integer count) {
        return count == null ? 0 : count;
    }

    /**
     * Device online/offline messages. status: -1 all, 1 online, 0 offline (server filter); type
     * is the same filter for the local query ("" all).
     */
    public static void syncOnofflineMsgList(Context context, int deptId, int status, String doDate,
                                            long startTime, long endTime, int page, int limit,
                                            String deviceSerial, String isRead, String type, int queryDeptId,
                                            String queryStartTime, String queryEndTime,
                                            DataCallback<List<DeviceMsgModel>> callback) {
        MessageService.onofflineMsgList(deptId, status, doDate, startTime, endTime, page, limit, deviceSerial, 0,
                deviceCallback(context, MSG_TYPE_ONOFFLINE, page, limit, deviceSerial, isRead, type, queryDeptId,
                        queryStartTime, queryEndTime, callback));
    }

    /**
     * Device alarm messages; alarmType "" or "-1" means every type.
     */
    public static void syncAlarmMsgList(Context context, int deptId, String alarmType, String doDate,
                                        long startTime, long endTime, int page, int limit,
                                        String deviceSerial, String isRead, String type, int queryDeptId,
                                        String queryStartTime, String queryEndTime,
                                        DataCallback<List<DeviceMsgModel>> callback) {
        MessageService.alarmMsgList(deptId, alarmType, doDate, startTime, endTime, page, limit, deviceSerial, 0,
                deviceCallback(context, MSG_TYPE_ALARM, page, limit, deviceSerial, isRead, type, queryDeptId,
                        queryStartTime, queryEndTime, callback));
    }

    /**
     * IoT alarm messages; identifier "" or "-1" means every kind.
     */
    public static void syncIotAlarmMsgList(Context context, int deptId, String identifier, String doDate,
                                           long startTime, long endTime, int page, int limit,
                                           String deviceSerial, String isRead, String type, int queryDeptId,
                                           String queryStartTime, String queryEndTime,
                                           DataCallback<List<DeviceMsgModel>> callback) {
        MessageService.iotAlarmMsgList(deptId, identifier, doDate, startTime, endTime, page, limit, deviceSerial, 0,
                deviceCallback(context, MSG_TYPE_IOT, page, limit, deviceSerial, isRead, type, queryDeptId,
                        queryStartTime, queryEndTime, callback));
    }

    private static MessageService.MsgCallback deviceCallback(Context context, String msgType, int page, int limit,
                                                             String deviceSerial, String isRead, String type,
                                                             int deptId, String startTime, String endTime,
                                                             DataCallback<List<DeviceMsgModel>> callback) {
        Runnable query = () -> DeviceMsg.getList(context, isRead, msgType, deviceSerial, deptId, type,
                startTime, endTime, page, limit, callback::onResult);
        return new MessageService.MsgCallback() {
            @Override
            public void onSuccess(MessageListModel model) {
                if (model != null && "200".equals(model.getCode()) && model.getData() != null
                        && model.getData().getList() != null) {
                    DeviceMsg.saveNewRecordsFromApi(context, model.getData().getList(), msgType, query::run);
                } else {
                    query.run();
                }
            }

            @Override
            public void onFailure(String err) {
                Log.e(TAG, msgType + " sync failed: " + err);
                query.run();
            }
        };
    }

    /**
     * To-do messages: the server is asked for doDate between startTime and endTime (times of
     * day); the local query filters by isRead, msgType, deptId, the full date-time range
     * queryStartTime..queryEndTime and the keyword.
     */
    public static void queryTodoMsgList(Context context, String doDate, String startTime, String endTime,
                                        int page, int limit, String isRead, String msgType, int deptId,
                                        String queryStartTime, String queryEndTime, String key,
                                        DataCallback<List<ToDoMsgModel>> callback) {
        Runnable query = () -> ToDoMsg.getList(context, isRead, msgType, deptId, queryStartTime, queryEndTime, key,
                page, limit, callback::onResult);
        TodoMsgService.todoMsgList(doDate, startTime, endTime, page, limit, new TodoMsgService.todoMsgListCallback() {
            @Override
            public void onFailure(String message) {
                Log.e(TAG, "todo sync failed: " + message);
                query.run();
            }

            @Override
            public void onSuccess(TodoMsgListModel response) {
                if (response != null && "200".equals(response.getCode()) && response.getData() != null
                        && response.getData().getList() != null) {
                    ToDoMsg.saveNewRecords(context, response.getData().getList(), query::run);
                } else {
                    query.run();
                }
            }
        });
    }

    /**
     * AI analysis messages: the server is asked for startTime..endTime (epoch milliseconds as
     * text), skill and department; the rows are merged and the page is read back with the local
     * filters. hasMore tells whether the server page was full.
     */
    public static void queryAiAnalysisMsgList(Context context, String startTime, String endTime, int page, int limit,
                                              String isRead, int deptId, String skillId,
                                              String queryStartTime, String queryEndTime, String key,
                                              AiAnalysisMsg.PageDataCallback<List<AiAnalysisMsgModel>> callback) {
        AiAnalysisMsgService.resultList(startTime, endTime, skillId, deptId, key, page, limit,
                new AiAnalysisMsgService.msgResultListCallback() {
                    @Override
                    public void onSuccess(AiPatrolMsgResultListModel data) {
                        if (data != null && "200".equals(data.getCode()) && data.getData() != null) {
                            List<AiPatrolMsgResultListModel.DataDTO.ListDTO> list = data.getData().getList();
                            AiAnalysisMsg.saveNewRecordsAndQuery(context, list == null ? new ArrayList<>() : list,
                                    isRead, queryStartTime, queryEndTime, key, page, limit, callback);
                        } else {
                            readLocal();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e(TAG, "ai analysis sync failed: " + error);
                        readLocal();
                    }

                    private void readLocal() {
                        AiAnalysisMsg.getList(context, isRead, deptId, queryStartTime, queryEndTime, key, page, limit,
                                result -> callback.onResult(result, result != null && result.size() >= limit));
                    }
                });
    }
}
