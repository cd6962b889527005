/*
 * Builds and sends inspection requests for records, checks and questionnaires. Each public method
 * fills a parameter map, passes it through ApiClient.createParam and adds an "authority" header of
 * "Inspection". It then calls the matching method of the shared apiService, runs the request on
 * the RxJava io scheduler and delivers the result on the Android main thread to a callback
 * interface declared beside it. Optional filters use sentinel values: 0, -1, a negative number,
 * null or an empty string leaves the key out of the map. An exception thrown inside a callback's
 * onSuccess is caught and reported to that callback's onFailure as a localized parse-error string.
 * Errors from the Single reach onFailure with the throwable's message.
 */
package com.evvetix.service;

import android.util.Log;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.CheckDetailQuestionListModel;
import com.evvetix.model.CheckHisModel;
import com.evvetix.model.CheckInfoModel;
import com.evvetix.model.EvaluateHisModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.PatrolCheckRecordModel;
import com.evvetix.model.PatrolHisQuestionListModel;
import com.evvetix.model.PatrolRecordListModel;
import com.evvetix.model.QuestionnaireDetailModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatrolHisService {
    /**
     * Set once when the class is initialized and shared by every request method; no method here
     * reassigns it.
     */
    private static ApiService apiService = ApiClient.getApiService();

    /**
     * Requests one page of evaluation records as an EvaluateHisModel. status, patrol_template_id,
     * patrolType and dept_space_id are sent only when non-zero, so 0 means no filter on that
     * field. needRectify is sent unless it is -1, so 0 is a real filter value. times must not be
     * null, because equals is called on it directly. key, page and limit are always put, even when
     * key is null.
     */
    public static void patrolRecordEvalList(int status, int patrol_template_id, int patrolType, int dept_space_id, String times, String key, int page, int limit, int needRectify, patrolRecordEvalListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        if (status != 0) params.put("status", status);
        if (patrol_template_id != 0) params.put("patrol_template_id", patrol_template_id);
        if (patrolType != 0) params.put("patrolType", patrolType);
        if (dept_space_id != 0) params.put("dept_space_id", dept_space_id);
        if (!times.equals("")) params.put("times", times);
        if (needRectify != -1) params.put("needRectify", needRectify);

        params.put("key", key);
        params.put("page", page);
        params.put("limit", limit);
        // Only the map returned by createParam is sent, so every request key has to be put before
        // this call.
        params = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        // Every request in this class sends this same header value.
        headers.put("authority", "Inspection");

        // The Disposable handed to onSubscribe is not kept. The caller has no handle to cancel the
        // request, and the callback runs whenever a result arrives.
        apiService.patrolRecordEvalList(params, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程执行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程接收结果
                .subscribe(new SingleObserver<EvaluateHisModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(EvaluateHisModel evaluateHisModel) {
                        // The try wraps only the caller's callback. An exception thrown by the
                        // caller's own onSuccess code is turned into onFailure with the
                        // common_parse_error string. One request can therefore start onSuccess and
                        // then also reach onFailure.
                        try {
                            callback.onSuccess(evaluateHisModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // getMessage returns null for throwables created without a message, so
                        // onFailure may receive null.
                        callback.onFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * Uses the same filter rules as patrolRecordEvalList against the check-record endpoint and
     * returns a CheckHisModel. Example: status 0, patrolType 2, times "" and needRectify 0 put
     * patrolType=2 and needRectify=0, plus key, page and limit, and nothing else.
     */
    public static void patrolRecordCheckList(int status, int patrol_template_id, int patrolType, int dept_space_id, String times, String key, int page, int limit, int needRectify, patrolRecordCheckListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        if (status != 0) params.put("status", status);
        if (patrol_template_id != 0) params.put("patrol_template_id", patrol_template_id);
        if (dept_space_id != 0) params.put("dept_space_id", dept_space_id);
        if (!times.equals("")) params.put("times", times);
        if (patrolType != 0) params.put("patrolType", patrolType);
        if (needRectify != -1) params.put("needRectify", needRectify);


        params.put("key", key);
        params.put("page", page);
        params.put("limit", limit);
        params = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        apiService.patrolRecordCheckList(params, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程执行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程接收结果
                .subscribe(new SingleObserver<CheckHisModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(CheckHisModel checkHisModel) {
                        try {
                            callback.onSuccess(checkHisModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callback.onFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * Requests a page of evaluation questionnaires and adds a dept_id filter. status is dropped
     * when it is either 0 or -1, so both values mean no status filter. There is no needRectify
     * parameter, and times must be non-null.
     */
    public static void patrolRecordEvalQuestionnaireList(int dept_id, int status, int patrol_template_id, int patrolType, int dept_space_id, String times, String key, int page, int limit, QuestionnaireListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        if (status != 0 && status != -1) params.put("status", status);
        if (patrol_template_id != 0) params.put("patrol_template_id", patrol_template_id);
        if (patrolType != 0) params.put("patrolType", patrolType);
        if (dept_space_id != 0) params.put("dept_space_id", dept_space_id);
        if (dept_id != 0) params.put("dept_id", dept_id);
        if (!times.equals("")) params.put("times", times);

        params.put("key", key);
        params.put("page", page);
        params.put("limit", limit);
        params = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        apiService.patrolRecordEvalQuestionnaireList(params, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程执行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程接收结果
                .subscribe(new SingleObserver<PatrolHisQuestionListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(PatrolHisQuestionListModel patrolHisQuestionListModel) {
                        try {
                            callback.onSuccess(patrolHisQuestionListModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callback.onFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * Check-side questionnaire list with the same status rule as the evaluation list, but with no
     * dept_id filter. Its argument order is template, space, type, status, which differs from the
     * other list methods, so callers must match positions carefully.
     */
    public static void patrolRecordCheckQuestionnaireList(int patrol_template_id, int dept_space_id, int patrolType, int status, String times,  String key, int page, int limit, QuestionnaireListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        if (patrolType != 0) params.put("patrolType", patrolType);
        if (status != 0 && status != -1) params.put("status", status);
        if (patrol_template_id != 0) params.put("patrol_template_id", patrol_template_id);
        if (dept_space_id != 0) params.put("dept_space_id", dept_space_id);
        if (!times.equals("")) params.put("times", times);
        // Writes the raw dept_space_id to the Android log at error level on every call, including
        // the 0 that leaves the filter out.
        Log.e("dept_space_id", dept_space_id + "");
        params.put("key", key);
        params.put("page", page);
        params.put("limit", limit);
        params = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        apiService.patrolRecordCheckQuestionnaireList(params, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程执行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程接收结果
                .subscribe(new SingleObserver<PatrolHisQuestionListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(PatrolHisQuestionListModel patrolHisQuestionListModel) {
                        try {
                            callback.onSuccess(patrolHisQuestionListModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callback.onFailure(throwable.getMessage());
                    }
                });
    }


    /**
     * Result contract for patrolRecordEvalList. Both methods run on the Android main thread, and
     * onFailure may also follow onSuccess when onSuccess throws.
     */
    public interface patrolRecordEvalListCallback {
        void onSuccess(EvaluateHisModel evaluateHisModel);

        void onFailure(String error);
    }

    /**
     * Result contract for patrolRecordCheckList, with the same threading and
     * onSuccess-then-onFailure behaviour.
     */
    public interface patrolRecordCheckListCallback {
        void onSuccess(CheckHisModel checkHisModel);

        void onFailure(String error);
    }


    /**
     * Shared by patrolRecordEvalQuestionnaireList, patrolRecordCheckQuestionnaireList and
     * patrolQuestionnaireListV3, which all deliver a PatrolHisQuestionListModel.
     */
    public interface QuestionnaireListCallback {
        void onSuccess(PatrolHisQuestionListModel patrolHisQuestionListModel);

        void onFailure(String error);
    }


    /**
     * Loads one check's details from the original endpoint. It differs from patrolCheckInfoV3 only
     * in the flag passed to the shared helper.
     */
    public static void patrolCheckInfo(int patrol_check_id, String table_date, patrolCheckInfoCallback callback) {
        patrolCheckInfoRequest(patrol_check_id, table_date, false, callback);
    }

    /**
     * Loads the same check details from the V3 endpoint. The response is read into the same
     * CheckInfoModel, so both endpoints have to fit that model.
     */
    public static void patrolCheckInfoV3(int patrol_check_id, String table_date, patrolCheckInfoCallback callback) {
        patrolCheckInfoRequest(patrol_check_id, table_date, true, callback);
    }

    /**
     * Puts the two keys patrol_check_id and table_date, with no paging. It picks the endpoint by
     * useV3 before subscribing, so both variants share one observer and the same error mapping.
     */
    private static void patrolCheckInfoRequest(int patrol_check_id, String table_date, boolean useV3,
                                               patrolCheckInfoCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("patrol_check_id", patrol_check_id);
        params.put("table_date", table_date);
        params = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        // Both endpoints receive the identical params and headers maps; only the service method
        // differs.
        Single<CheckInfoModel> requestSingle = useV3
                ? apiService.patrolCheckInfoV3(params, headers)
                : apiService.patrolCheckInfo(params, headers);

        // Subscribing here makes the call return at once. The callback is the only way the result
        // reaches the caller.
        requestSingle.subscribeOn(Schedulers.io()) // 在IO线程执行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程接收结果
                .subscribe(new SingleObserver<CheckInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(CheckInfoModel checkInfoModel) {
                        try {
                            callback.onSuccess(checkInfoModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callback.onFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * Shared by patrolCheckInfo and patrolCheckInfoV3.
     */
    public interface patrolCheckInfoCallback {
        void onSuccess(CheckInfoModel model);

        void onFailure(String error);
    }

    /**
     * Fetches the questions of one check in a single request from the V3 question-list endpoint.
     * page is fixed at 1 and limit at 1000, so at most the first 1000 questions are requested.
     * This method has no way to ask for later pages.
     */
    public static void patrolCheckQuestionList(int patrol_check_id, String table_date, patrolCheckQuestionListCallback callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("patrol_check_id", patrol_check_id);
        params.put("table_date", table_date);
        params.put("page", 1);
        params.put("limit", 1000);
        // The result goes into a new local instead of replacing params; params is not used
        // afterwards.
        Map<String, Object> finalParams = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        apiService.patrolCheckQuestionListV3(finalParams, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程执行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程接收结果
                .subscribe(new SingleObserver<CheckDetailQuestionListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(CheckDetailQuestionListModel checkDetailQuestionListModel) {
                        try {
                            callback.onSuccess(checkDetailQuestionListModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callback.onFailure(throwable.getMessage());
                    }
                });

    }

    /**
     * Receives the CheckDetailQuestionListModel from patrolCheckQuestionList.
     */
    public interface patrolCheckQuestionListCallback {
        void onSuccess(CheckDetailQuestionListModel model);

        void onFailure(String error);
    }


    /**
     * Cancels one check identified by patrol_check_id and table_date. onSuccess only means the
     * Single emitted a HttpSuccessModel; this method does not inspect its contents.
     */
    public static void patrolCheckCancel(int patrol_check_id, String table_date, HttpSuccessModelCallback callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("patrol_check_id", patrol_check_id);
        params.put("table_date", table_date);
        Map<String, Object> finalParams = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        apiService.patrolCheckCancel(finalParams, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程执行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程接收结果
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
                    public void onError(Throwable throwable) {
                        callback.onFailure(throwable.getMessage());
                    }
                });

    }

    /**
     * Generic callback reused by the check cancel and delete calls, person-add and questionnaire
     * cancel and resubmit, all of which return HttpSuccessModel.
     */
    public interface HttpSuccessModelCallback {
        void onSuccess(HttpSuccessModel model);

        void onFailure(String error);
    }

    /**
     * Deletes one check. It sends exactly the same two keys as patrolCheckCancel and differs only
     * in the endpoint, so mixing up the two calls still compiles but changes the action requested.
     */
    public static void patrolCheckDel(int patrol_check_id, String table_date, HttpSuccessModelCallback callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("patrol_check_id", patrol_check_id);
        params.put("table_date", table_date);
        Map<String, Object> finalParams = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        apiService.patrolCheckDel(finalParams, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程执行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程接收结果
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
                    public void onError(Throwable throwable) {
                        callback.onFailure(throwable.getMessage());
                    }
                });

    }


    /**
     * Loads a PatrolCheckRecordModel for one check, keyed by the same patrol_check_id and
     * table_date pair as the other single-check calls.
     */
    public static void patrolCheckRecord(int patrol_check_id, String table_date, patrolCheckRecordCallback callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("patrol_check_id", patrol_check_id);
        params.put("table_date", table_date);
        Map<String, Object> finalParams = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        apiService.patrolCheckRecord(finalParams, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程执行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程接收结果
                .subscribe(new SingleObserver<PatrolCheckRecordModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(PatrolCheckRecordModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callback.onFailure(throwable.getMessage());
                    }
                });

    }

    /**
     * Receives the PatrolCheckRecordModel from patrolCheckRecord.
     */
    public interface patrolCheckRecordCallback {
        void onSuccess(PatrolCheckRecordModel model);

        void onFailure(String error);
    }

    /**
     * Convenience overload that passes template_question_id 0. The full overload leaves that value
     * out, so no template_question_id key is sent.
     */
    public static void patrolRecordPersonAdd(String record_type, int patrol_record_id, String table_date, String person_type, int member_id, List<Integer> member_ids,  int level,  HttpSuccessModelCallback callback) {
        patrolRecordPersonAdd(record_type, patrol_record_id, table_date, person_type, member_id, member_ids, level, 0, callback);
    }

    /**
     * Adds people to a record, and person_type decides which member keys are sent. For "copy",
     * member_ids is sent as the list's toString text, so [3, 7] becomes the string "[3, 7]" and
     * null becomes "[]"; member_id and level are ignored. For any other type, member_id is sent.
     * level is added only for "audit" or "approve", so "audit" with member_id 12 and level 2 sends
     * member_id=12 and level=2.
     */
    public static void patrolRecordPersonAdd(String record_type, int patrol_record_id, String table_date, String person_type, int member_id, List<Integer> member_ids,  int level, int template_question_id, HttpSuccessModelCallback callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("record_type", record_type);
        params.put("patrol_record_id", patrol_record_id);
        params.put("table_date", table_date);
        params.put("person_type", person_type);
        // Only positive ids are sent; 0 and negative values leave the key out.
        if( template_question_id  > 0) params.put("template_question_id", template_question_id);
        // Putting the literal first means a null person_type goes to the else branch instead of
        // throwing.
        if ("copy".equals(person_type)) {
            params.put("member_ids", member_ids == null ? "[]" : member_ids.toString());
        } else {
            params.put("member_id", member_id);
            if ("audit".equals(person_type) || "approve".equals(person_type))  params.put("level", level);
        }


        Map<String, Object> finalParams = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        apiService.patrolRecordPersonAddPerson(finalParams, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程执行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程接收结果
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callback.onFailure(throwable.getMessage());
                    }
                });

    }

    /**
     * Record list query that always sends scope and record_type, even when null, and adds many
     * optional filters. times may be null here, and null or empty omits it. key is omitted only
     * when null, so an empty key is still sent. needRectify and overdue use -1 to mean omitted;
     * the other ints use 0. Example: overdue 0, category "all" and patrolMethod 3 send
     * is_overdue=0 and patrol_method=3 but no category.
     */
    public static void patrolRecordList(String scope, String recordType, int status, int patrolTemplateId,
                                        int patrolType, int deptId, int deptSpaceId, String times, String key,
                                        int page, int limit, int needRectify, int patrolMethod,
                                        int recordSource, int overdue, String category, int inspectorId, int patrolPlanTaskId,
                                        patrolRecordListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("scope", scope);
        params.put("record_type", recordType);
        if (status != 0) params.put("status", status);
        if (patrolTemplateId != 0) params.put("patrol_template_id", patrolTemplateId);
        // This key keeps the camelCase spelling patrolType, while most other keys here are
        // snake_case. Server key names must match exactly.
        if (patrolType != 0) params.put("patrolType", patrolType);
        if (deptId != 0) params.put("dept_id", deptId);
        if (deptSpaceId != 0) params.put("dept_space_id", deptSpaceId);
        if (times != null && !times.isEmpty()) params.put("times", times);
        if (key != null) params.put("key", key);
        if (needRectify != -1) params.put("needRectify", needRectify);
        if (patrolMethod != 0) params.put("patrol_method", patrolMethod);
        if (recordSource != 0) params.put("record_source", recordSource);
        if (overdue != -1) params.put("is_overdue", overdue);
        // The value "all" is treated the same as no category.
        if (category != null && !category.isEmpty() && !"all".equals(category)) params.put("category", category);
        if (inspectorId != 0) params.put("inspector_id", inspectorId);
        if (patrolPlanTaskId != 0) params.put("patrol_plan_task_id", patrolPlanTaskId);
        params.put("page", page);
        params.put("limit", limit);

        params = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        apiService.patrolRecordList(params, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatrolRecordListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(PatrolRecordListModel patrolRecordListModel) {
                        // Unlike the earlier methods, a callback exception here is reported as a
                        // parse error without printing its stack trace.
                        try {
                            callback.onSuccess(patrolRecordListModel);
                        } catch (Exception e) {
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callback.onFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * Receives the PatrolRecordListModel from patrolRecordList.
     */
    public interface patrolRecordListCallback {
        void onSuccess(PatrolRecordListModel model);
        void onFailure(String error);
    }

    /**
     * 调查问卷单条详情
     * @param questionnaireId 问卷ID
     * @param tableDate 表名拼接日期，可为空
     * @param scope       范围，可为空
     * @param callback    回调
     */
    public static void patrolQuestionnaireInfo(String questionnaireId, String tableDate, String scope,
                                               QuestionnaireDetailCallback callback) {
        // The questionnaire id is put as passed, with no null or empty check; only the two
        // optional strings are checked.
        Map<String, Object> params = new HashMap<>();
        params.put("patrol_questionnaire_id", questionnaireId);
        if (tableDate != null && !tableDate.isEmpty()) params.put("table_date", tableDate);
        if (scope != null && !scope.isEmpty()) params.put("scope", scope);
        params = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        apiService.patrolQuestionnaireInfo(params, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QuestionnaireDetailModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(QuestionnaireDetailModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception e) {
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callback.onFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * Receives the single QuestionnaireDetailModel from patrolQuestionnaireInfo.
     */
    public interface QuestionnaireDetailCallback {
        void onSuccess(QuestionnaireDetailModel model);
        void onFailure(String error);
    }

    /**
     * 取消调查问卷
     * @param questionnaireId 问卷ID
     * @param tableDate 表名拼接日期，可为空
     * @param callback    回调
     */
    public static void patrolQuestionnaireCancel(String questionnaireId, String tableDate,
                                                 HttpSuccessModelCallback callback) {
        // Sends only the id and, when non-empty, table_date. Unlike the detail request, this call
        // has no scope parameter.
        Map<String, Object> params = new HashMap<>();
        params.put("patrol_questionnaire_id", questionnaireId);
        if (tableDate != null && !tableDate.isEmpty()) params.put("table_date", tableDate);
        params = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        apiService.patrolQuestionnaireCancel(params, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception e) {
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callback.onFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * Resubmits without choosing people. It passes zero ids, which the next overload turns into
     * null lists. It also passes rectifyExpire 0, which is still sent as rectify_expire=0 because
     * the list overload keeps any value of 0 or more.
     */
    public static void patrolQuestionnaireResubmit(String questionnaireId, String tableDate,
                                                   HttpSuccessModelCallback callback) {
        patrolQuestionnaireResubmit(questionnaireId, tableDate, 0, 0, 0, null, callback);
    }

    /**
     * 重新提交调查问卷（单条版）
     */
    public static void patrolQuestionnaireResubmit(String questionnaireId, String tableDate,
                                                   int rectifyMemberId, int auditMemberId, int rectifyExpire,
                                                   List<Integer> copyMemberIds, HttpSuccessModelCallback callback) {
        // Each id is wrapped in a one-element list only when it is positive: 5 becomes [5] and 0
        // becomes null, so the list overload omits that key.
        patrolQuestionnaireResubmit(questionnaireId, tableDate,
                rectifyMemberId > 0 ? Collections.singletonList(rectifyMemberId) : null,
                auditMemberId > 0 ? Collections.singletonList(auditMemberId) : null,
                rectifyExpire, copyMemberIds, callback);
    }

    /**
     * 重新提交调查问卷（多选版）
     */
    public static void patrolQuestionnaireResubmit(String questionnaireId, String tableDate,
                                                   List<Integer> rectifyMemberIds, List<Integer> auditMemberIds,
                                                   int rectifyExpire, List<Integer> copyMemberIds,
                                                   HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("patrol_questionnaire_id", questionnaireId);
        if (tableDate != null && !tableDate.isEmpty()) params.put("table_date", tableDate);
        // Null or empty rectify and audit lists are omitted. The lists are put as List objects,
        // unlike patrolRecordPersonAdd, which puts member_ids as a string.
        if (rectifyMemberIds != null && !rectifyMemberIds.isEmpty()) params.put("rectify_member_ids", rectifyMemberIds);
        if (auditMemberIds != null && !auditMemberIds.isEmpty()) params.put("audit_member_ids", auditMemberIds);
        // rectify_expire is dropped only for negative values, so a caller must pass a negative
        // number to leave it out.
        if (rectifyExpire >= 0) params.put("rectify_expire", rectifyExpire);
        // Only null omits copy_member_ids, so an empty copy list is still sent.
        if (copyMemberIds != null) params.put("copy_member_ids", copyMemberIds);

        params = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        apiService.patrolQuestionnaireResubmit(params, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception e) {
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callback.onFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * 调查问卷列表 V3
     */
    public static void patrolQuestionnaireListV3(String scope, int questionnaireStatus, int source,
                                                 int questionStatus, int overdueStatus, String category,
                                                 int submitterId, int patrolTemplateId, int deptId,
                                                 int deptSpaceId, String times, String key,
                                                 int page, int limit, QuestionnaireListCallback callback) {
        // V3 questionnaire list that always sends scope. questionnaire_status, source and
        // question_status use 0 to mean omitted, but overdue_status is kept for 0 and up. Example:
        // overdueStatus -1, source 0 and questionStatus 2 send only question_status=2 of those
        // three. times is null-safe, key is sent when non-null even if empty, and category "all"
        // is omitted.
        Map<String, Object> params = new HashMap<>();
        params.put("scope", scope);
        if (questionnaireStatus != 0) params.put("questionnaire_status", questionnaireStatus);
        if (source != 0) params.put("source", source);
        if (questionStatus != 0) params.put("question_status", questionStatus);
        // A negative overdueStatus leaves the filter out, because 0 is a valid filter value here.
        if (overdueStatus >= 0) params.put("overdue_status", overdueStatus);
        if (category != null && !category.isEmpty() && !"all".equals(category)) params.put("category", category);
        if (submitterId != 0) params.put("submitter_id", submitterId);
        if (patrolTemplateId != 0) params.put("patrol_template_id", patrolTemplateId);
        if (deptId != 0) params.put("dept_id", deptId);
        if (deptSpaceId != 0) params.put("dept_space_id", deptSpaceId);
        if (times != null && !times.isEmpty()) params.put("times", times);
        // An empty key is still sent; only null omits it.
        if (key != null) params.put("key", key);
        params.put("page", page);
        params.put("limit", limit);

        params = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        apiService.patrolQuestionnaireListV3(params, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatrolHisQuestionListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(PatrolHisQuestionListModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception e) {
                            // As in the other newer methods, a callback exception is reported
                            // without printing its stack trace.
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callback.onFailure(throwable.getMessage());
                    }
                });
    }

}
