/*
 * Wraps four server requests for off-duty detection and for AI skill and plan configuration, each
 * a static method of the same shape. Each one builds a parameter map, passes it through
 * ApiClient.createParam, attaches an "authority" header, runs on the IO scheduler and delivers the
 * result on the main thread through its own callback interface. The two off-duty calls send
 * "off_duty" as the authority and the two AI calls send "analysis". An exception raised inside a
 * caller's onSuccess is turned into an onFailure call with the parse-error text.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.AiAgentPlanConfigModel;
import com.evvetix.model.AiSkillListModel;
import com.evvetix.model.LeavePositionTaskListModel;
import com.evvetix.model.leavePositionAlarmListModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AiService {

    /**
     * Obtained once at class load and shared by all four requests.
     */
    private static ApiService apiService = ApiClient.getApiService();

    /**
     * 获取离岗检测任务列表
     */
    public static void leavePositionTaskList(leavePositionTaskListCallback callback) {

        // No filters are sent, but the empty map still goes through createParam like every other
        // request.
        Map<String, Object> params = new HashMap<>();
        params = ApiClient.createParam(params);

        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "off_duty");

        // Subscribing starts the request immediately. The Disposable passed to onSubscribe is not
        // kept, so nothing here can cancel the request.
        apiService.leavePositionTaskList(params, headerParams)
                .subscribeOn(Schedulers.io()) // 网络请求在IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 数据回调在主线程
                .subscribe(new SingleObserver<LeavePositionTaskListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(LeavePositionTaskListModel data) {
                        // An exception thrown by the caller's own onSuccess becomes onFailure with
                        // the localized parse-error text, so one response can reach both methods.
                        try {
                            callback.onSuccess(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can be null, so onFailure may receive null.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 获取离岗检测告警列表
     */
    public static void leavePositionAlarmList(String do_date, int page, int limit, int dept_id, int leave_position_detection_task_id, String start_time, String end_time, String key, leavePositionAlarmListCallback callback) {

        // do_date, page and limit are always sent. dept_id and the detection task id are left out
        // when 0, so 0 means no filter on that field. Example: dept_id 0 with task id 5 sends
        // leave_position_detection_task_id=5 and no dept_id.
        Map<String, Object> params = new HashMap<>();
        params.put("do_date", do_date);
        params.put("page", page);
        params.put("limit", limit);
        if (dept_id != 0) {
            params.put("dept_id", dept_id);
        }
        if (leave_position_detection_task_id != 0) {
            params.put("leave_position_detection_task_id", leave_position_detection_task_id);
        }
        // start_time, end_time and key must not be null. An empty string leaves the field out.
        if (!start_time.equals("")) {
            params.put("start_time", start_time);
        }
        if (!end_time.equals("")) {
            params.put("end_time", end_time);
        }
        if (!key.equals("")) {
            params.put("key", key);
        }
        // Called after every optional field is set, so createParam works on the final map.
        params = ApiClient.createParam(params);

        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "off_duty");

        apiService.leavePositionAlarmList(params, headerParams)
                .subscribeOn(Schedulers.io()) // 网络请求在IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 数据回调在主线程
                .subscribe(new SingleObserver<leavePositionAlarmListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(leavePositionAlarmListModel data) {
                        try {
                            callback.onSuccess(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 获取AI技能列表
     */
    public static void aiSkillList(aiSkillListCallback callback) {

        // Takes no filters. The only parameter is the fixed hyConfig flag, which is sent as 1 on
        // every call.
        Map<String, Object> params = new HashMap<>();
        params.put("hyConfig", 1); // 请求hy配置
        params = ApiClient.createParam(params);

        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "analysis");

        apiService.aiSkillList(params, headerParams)
                .subscribeOn(Schedulers.io()) // 网络请求在IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 数据回调在主线程
                .subscribe(new SingleObserver<AiSkillListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(AiSkillListModel data) {
                        try {
                            // Same handling as the other requests: a throwing handler ends in
                            // onFailure with the parse-error text.
                            callback.onSuccess(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 获取AI巡检计划配置
     */
    public static void aiAgentPlanConfigGetConfig(aiAgentPlanConfigGetConfigCallback callback) {

        // Sends an empty map through createParam under the analysis authority, since the method
        // takes no filters.
        Map<String, Object> params = new HashMap<>();
        params = ApiClient.createParam(params);

        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "analysis");

        apiService.aiAgentPlanConfigGetConfig(params, headerParams)
                .subscribeOn(Schedulers.io()) // 网络请求在IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 数据回调在主线程
                .subscribe(new SingleObserver<AiAgentPlanConfigModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(AiAgentPlanConfigModel data) {
                        try {
                            callback.onSuccess(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    // region 回调

    public interface leavePositionTaskListCallback {
        void onSuccess(LeavePositionTaskListModel data);

        void onFailure(String error);
    }

    /**
     * Each callback interface receives one model type. onFailure carries either the request's
     * error message, which may be null, or the parse-error string.
     */
    public interface leavePositionAlarmListCallback {
        void onSuccess(leavePositionAlarmListModel data);

        void onFailure(String error);
    }

    public interface aiSkillListCallback {
        void onSuccess(AiSkillListModel data);

        void onFailure(String error);
    }

    public interface aiAgentPlanConfigGetConfigCallback {
        void onSuccess(AiAgentPlanConfigModel data);

        void onFailure(String error);
    }

    // endregion
}
