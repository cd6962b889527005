/*
 * Sends work-order requests to create an order, list orders and show one order. Each builds a
 * parameter map, passes it through ApiClient.createParam, adds the attendance authority header and
 * sends it through the statically held ApiService. Network work runs on an RxJava IO thread and
 * replies arrive on the Android main thread. All three calls report through the
 * HttpSuccessModelCallback declared here, which is a separate type from the like-named interface
 * in the evidence-record service.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.HttpSuccessModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class WorkOrderService {

    /**
     *声明请求接口
     */
    private static ApiService apiService = ApiClient.getApiService();

    //生成工单
    public static void workOrderCreate(int dept_id, String questionList, int needRectify, int rectify_expire,
                                       String copyPersonList, String reictryPersonList, String auditPersonList, String opinion,
                                       final HttpSuccessModelCallback callback) {
        // dept_id, questionList, needRectify and copyPersonList are always sent, with the person
        // and question lists carried as plain strings.
        Map<String, Object> params = new HashMap<>();
        params.put("dept_id", dept_id);
        params.put("questionList", questionList);
        params.put("needRectify", needRectify);
        params.put("copyPersonList", copyPersonList);

        //需要整改
        if (needRectify==1) {
            // Only needRectify equal to 1 adds the rectify persons, audit persons and
            // rectify_expire; any other value, such as 0 or 2, drops all three, so rectify_expire
            // is then ignored even if non-zero.
            params.put("reictryPersonList", reictryPersonList);
            params.put("auditPersonList", auditPersonList);
            params.put("rectify_expire", rectify_expire);
        }

        params.put("opinion", opinion);
        //派驻计划结果id
        params.put("agent_plan_result_id", 1);

        Map<String, Object> hashMap = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        // Every call here uses the attendance authority, unlike the attest values used for
        // evidence records.
        headers.put("authority", "attendance");

        apiService.workOrderCreate(hashMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    // No Disposable is stored, so these requests run to completion with no way to
                    // cancel them from this class.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        // Exceptions from the caller's onSuccess become onFailure with
                        // common_parse_error, so a callback can see both calls.
                        try {
                            callback.onSuccess(httpSuccessModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can be null, so onFailure may receive null here.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //工单列表
    public static void workOrderList(final HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("date_param", "2026-05-07");

        Map<String, Object> hashMap = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "attendance");

        // The reply is read as a HttpSuccessModel, the same type the create call returns.
        apiService.workOrderList(hashMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        try {
                            callback.onSuccess(httpSuccessModel);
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

    //工单详情
    public static void workOrderInfo(final HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        //工单id
        params.put("work_order_id", 1);
        //月份表名
        params.put("table_name", "tb_ai_patrol_work_order_2026_05");

        Map<String, Object> hashMap = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "attendance");

        apiService.workOrderInfo(hashMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        try {
                            callback.onSuccess(httpSuccessModel);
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

    //callback
    public interface HttpSuccessModelCallback {
        /**
         * Declared inside this class, so it is a distinct type from
         * VideoEvidenceRecordService.HttpSuccessModelCallback despite the identical shape; one
         * object serves both services only by implementing both.
         */
        void onSuccess(HttpSuccessModel model);

        void onFailure(String message);
    }
}
