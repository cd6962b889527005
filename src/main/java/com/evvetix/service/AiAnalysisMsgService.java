/*
 * Fetches one page of AI patrol message results from the server. resultList builds a parameter map
 * from the filters, passes it through ApiClient.createParam, sends it with an "analysis" authority
 * header and reports the outcome through msgResultListCallback on the Android main thread.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.AiPatrolMsgResultListModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AiAnalysisMsgService {

    /**
     * Created once when the class loads and shared by every call.
     */
    private static ApiService apiService = ApiClient.getApiService();

    /**
     * 获取AI巡检消息结果列表
     */
    public static void resultList(String start_time, String end_time, String skillId, int deptId, String key, int page, int limit, msgResultListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        // A deptId of zero or below, and a null or empty skillId or key, leave those fields out.
        // start_time, end_time, page and limit are always put in the map, even when a time is
        // null.
        if (deptId > 0) {
            params.put("dept_id", deptId);
        }
        if (skillId != null && !skillId.equals("")) {
            params.put("skillId", skillId);
        }
        if (key != null && !key.equals("")) {
            params.put("key", key);
        }
        params.put("page", page);
        params.put("limit", limit);
        // The map returned by createParam replaces the local one, so the request sends whatever
        // that method produces.
        params = ApiClient.createParam(params);

        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "analysis");
        apiService.AiPatrolMsgResultList(params, headerParams)
                .subscribeOn(Schedulers.io()) // 网络请求在IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 数据回调在主线程
                .subscribe(new SingleObserver<AiPatrolMsgResultListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(AiPatrolMsgResultListModel data) {
                        // An exception thrown by the caller's own onSuccess is reported back as
                        // onFailure with the parse-error string, so one response can reach both
                        // callback methods.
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

    // region 回调

    public interface msgResultListCallback {
        void onSuccess(AiPatrolMsgResultListModel data);

        void onFailure(String error);
    }

    // endregion
}
