/*
 * Wraps four capture-plan requests: listing plans, listing a plan's result images, listing a
 * plan's devices and marking a result image as checked. Each static method builds a parameter map,
 * drops optional filters that hold their no-filter sentinel and passes the map through
 * ApiClient.createParam. It then sends the map with the zpdj authority header on the shared
 * apiService and reports back on the main thread through its own callback. If a caller's onSuccess
 * throws, the error is reported again as onFailure with the parse-error text.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.CaptureFileListModel;
import com.evvetix.model.CaptureListPlanModel;
import com.evvetix.model.CapturePlanDeviceModel;
import com.evvetix.model.HttpSuccessModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CaptureService {

    /**
     * Fetched once when the class loads and shared by all four requests.
     */
    private static ApiService apiService = ApiClient.getApiService();

    /**
     * 获取智能抓拍计划列表
     */
    public static void patrolCaptureListPlan(String planName, int planStatus, int dept_id, String deviceSerial, int page, int limit, patrolCaptureListPlanCallback callback) {
        // planName is put into the map even when null or empty. A planStatus of -1, a dept_id of 0
        // and an empty deviceSerial each mean no filter and leave that field out. deviceSerial
        // must not be null, because equals is called on it before the request is built.
        Map<String, Object> params = new HashMap<>();
        params.put("planName", planName);      // 计划名称
        if (planStatus != -1) {
            params.put("planStatus", planStatus); // 计划状态（-1:全部）
        }
        if (dept_id != 0) {
            params.put("dept_id", dept_id);
        }
        if (!deviceSerial.equals("")) {
            params.put("deviceSerial", deviceSerial);
        }
        params.put("page", page);
        params.put("limit", limit);
        params = ApiClient.createParam(params);

        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "zpdj");
        // Work runs on the IO scheduler, while onSuccess and onFailure run on the main thread.
        apiService.patrolCaptureListPlan(params, headerParams)
                .subscribeOn(Schedulers.io()) // 网络请求在IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 数据回调在主线程
                .subscribe(new SingleObserver<CaptureListPlanModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CaptureListPlanModel data) {
                        // Catches exceptions from the caller's handler, not from the network, and
                        // turns them into onFailure.
                        try {
                            callback.onSuccess(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null for errors that carry no message.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 获取结果图列表
     */
    public static void patrolCaptureCaptureFileList(String plan_id, Long start_time, Long end_time, int dept_id, String key, int status, int is_verify, int is_check, int page, int limit, patrolCaptureCaptureFileListCallback callback) {
        // plan_id, page and limit always go out. The other filters are dropped at their sentinel:
        // 0 for dept_id and both times, empty for key, and -1 for status, is_verify and is_check.
        // Example: dept_id 0, key "", both times 0 and all three flags at -1 leave only plan_id,
        // page and limit. An is_verify of 0 is still sent, because only -1 is skipped.
        Map<String, Object> params = new HashMap<>();
        params.put("plan_id", plan_id);      // 计划id
        params.put("page", page);
        params.put("limit", limit);
        if (dept_id != 0) {
            params.put("dept_id", dept_id);
        }
        // key must not be null, since equals is called on it directly.
        if (!key.equals("")) {
            params.put("key", key);
        }
        // start_time and end_time are boxed Long, so comparing them with 0 unboxes them, and a
        // null value throws before any request is made. Pass 0 for no bound.
        if (start_time != 0) {
            params.put("start_time", start_time);
        }
        if (end_time != 0) {
            params.put("end_time", end_time);
        }
        if (status != -1) {
            params.put("status", status);
        }
        if (is_verify != -1) {
            params.put("is_verify", is_verify);
        }
        if (is_check != -1) {
            params.put("is_check", is_check);
        }
        params = ApiClient.createParam(params);

        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "zpdj");
        apiService.patrolCaptureCaptureFileList(params, headerParams)
                .subscribeOn(Schedulers.io()) // 网络请求在IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 数据回调在主线程
                .subscribe(new SingleObserver<CaptureFileListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CaptureFileListModel data) {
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
     * 获取计划设备列表
     */
    public static void patrolCapturePlanDeviceList(String plan_id, int page, int limit, patrolCapturePlanDeviceListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // This endpoint takes the plan id under the key planId rather than the plan_id key used by
        // the result-file list. Only the key differs, and the value is the same string.
        params.put("planId", plan_id);      // 计划id
        params.put("page", page);
        params.put("limit", limit);
        params = ApiClient.createParam(params);

        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "zpdj");
        apiService.patrolCapturePlanDeviceList(params, headerParams)
                .subscribeOn(Schedulers.io()) // 网络请求在IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 数据回调在主线程
                .subscribe(new SingleObserver<CapturePlanDeviceModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CapturePlanDeviceModel data) {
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
     * 图片手动核查
     */
    public static void setResultFileVerify(int result_file_id, setResultFileVerifyCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("result_file_id", result_file_id);      // 结果图id
        // is_verify is fixed at 1, so this call can only mark a result image as checked and never
        // clear it.
        params.put("is_verify", 1);
        params = ApiClient.createParam(params);

        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "zpdj");
        apiService.setResultFileVerify(params, headerParams)
                .subscribeOn(Schedulers.io()) // 网络请求在IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 数据回调在主线程
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The HttpSuccessModel goes to a callback typed Object, so callers cast it to
                    // read its fields.
                    @Override
                    public void onSuccess(HttpSuccessModel data) {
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

    public interface patrolCaptureListPlanCallback {
        void onSuccess(CaptureListPlanModel data);

        void onFailure(String error);
    }

    public interface patrolCaptureCaptureFileListCallback {
        void onSuccess(CaptureFileListModel data);

        void onFailure(String error);
    }

    public interface patrolCapturePlanDeviceListCallback {
        void onSuccess(CapturePlanDeviceModel data);

        void onFailure(String error);
    }

    /**
     * onSuccess takes Object, though setResultFileVerify only ever passes it an HttpSuccessModel.
     */
    public interface setResultFileVerifyCallback {
        void onSuccess(Object data);

        void onFailure(String error);
    }

    // endregion

}
