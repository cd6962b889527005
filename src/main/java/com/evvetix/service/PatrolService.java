/*
 * Wraps the patrol-inspection endpoints of the shared ApiService as static calls that return
 * nothing and report through typed callbacks. Each public method follows the same path: it fills a
 * HashMap of request fields, passes it through ApiClient.createParam, and adds an authority
 * header. It then subscribes to the returned Single, with the work on the RxJava io scheduler and
 * delivery on the Android main thread. Several methods leave out optional fields whose value is 0
 * or empty. The only shared state is the static apiService reference; no method keeps its
 * subscription, so requests run independently and can finish in any order.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.EvaluateCreateModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.ModelListModel;
import com.evvetix.model.PartolPicListModel;
import com.evvetix.model.PatrolConfigModel;
import com.evvetix.model.PatrolCorpConfigModel;
import com.evvetix.model.PatrolEvalApproveModel;
import com.evvetix.model.PatrolEvalDetailQuestionListModel;
import com.evvetix.model.PatrolEvalDraftListModel;
import com.evvetix.model.PatrolEvalDraftQuestionListModel;
import com.evvetix.model.PatrolEvalGroupListModel;
import com.evvetix.model.PatrolEvalInfoModel;
import com.evvetix.model.PatrolEvalItemListModel;
import com.evvetix.model.PatrolEvalQuestionListModel;
import com.evvetix.model.PatrolEvalRecordModel;
import com.evvetix.model.PatrolQuestionPersonModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static, so callers invoke the methods on the class itself and no per-instance
 * state exists between requests.
 */
public class PatrolService {
    /**
     * Fetched once during class initialisation and reused by every request below, so all calls go
     * through whatever service instance ApiClient returned at load time.
     */
    private static ApiService apiService = ApiClient.getApiService();

    //保存巡检
    public static void patrolEvalCreate(
            int dept_space_id,
            int needRectify,
            int patrolType,
            int usedTime,
            int patrol_template_id,
            String questionList,
            String copyPersonList,
            String approvePersonList,
            String questCopyPersonList, //问题抄送列表
            String questReictryPersonList, //答复人
            String questAuditPersonList, //审核人
            String opinion,
            int evalScore,
            String eval_reality_final_rate,
            int eval_reality_final_score,
            int eval_reality_score,
            int extra_augment_score,
            int rectify_expire,
            int subtraction_score,
            int template_score,
            int unavailability_score,
            int eval_type,
            int plan_task_id,
            String signInData,
            String signOutData,
            String head_sign_url,
            String inspector_sign_url,
            final PatrolService.patrolEvalCreateCallback callback
    ) {
        // Sends a finished evaluation to the patrolEvalCreate endpoint. The String list parameters
        // go out exactly as the caller built them; nothing is encoded, split or validated here.
        // Scores and ids are sent even when they are 0, so a caller cannot leave any of them out.
        Map<String, Object> params = new HashMap<>();
        params.put("dept_space_id", dept_space_id);
        params.put("needRectify", needRectify);
        params.put("patrolType", patrolType);
        params.put("usedTime", usedTime);
        params.put("patrol_template_id", patrol_template_id);
        params.put("questionList", questionList);
        params.put("copyPersonList", copyPersonList);
        params.put("approvePersonList", approvePersonList);
        params.put("opinion", opinion);
        params.put("evalScore", evalScore);
        // Hazard fields are gated on needRectify being exactly 1. Example: needRectify=1 with
        // rectify_expire=3 adds the three person lists and rectify_expire=3; needRectify=0 or 2
        // leaves all four keys absent, and any values passed for them are ignored.
        if (needRectify == 1) {
            //隐患相关字段
            params.put("questCopyPersonList", questCopyPersonList);
            params.put("questReictryPersonList", questReictryPersonList);
            params.put("questAuditPersonList", questAuditPersonList);
            params.put("rectify_expire", rectify_expire);
        }
        // Concatenating with an empty string keeps the value a String in every case; a null rate
        // becomes the four-character text null rather than a null map value.
        params.put("eval_reality_final_rate", "" + eval_reality_final_rate);
        params.put("eval_reality_final_score", eval_reality_final_score);
        params.put("eval_reality_score", eval_reality_score);
        params.put("extra_augment_score", extra_augment_score);
        params.put("subtraction_score", subtraction_score);
        params.put("template_score", template_score);
        params.put("unavailability_score", unavailability_score);
        params.put("eval_type", eval_type);
        // Unlike the list queries, zero values are sent as they are here; plan_task_id 0 and
        // eval_type 0 are transmitted, not dropped.
        params.put("plan_task_id", plan_task_id);
        params.put("signInData", signInData);
        params.put("signOutData", signOutData);
        params.put("head_sign_url", head_sign_url);
        params.put("inspector_sign_url", inspector_sign_url);
        // The raw map is handed to ApiClient.createParam and only its result is sent, so any key
        // added to params after this line would not reach the request.
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        // The authority header carries the permission tag the request is made under, as the
        // patrolPicSave doc notes; evaluation calls use Inspection, picture list and delete use
        // Inspection:pic, and the draft list uses kpcg.
        headers.put("authority", "Inspection");
        // subscribeOn moves the network call onto the io scheduler and observeOn brings the
        // outcome back to the Android main thread, so callbacks may touch views directly and the
        // calling thread is never blocked by the request.
        apiService.patrolEvalCreate(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EvaluateCreateModel>() {
                    // The Disposable is dropped, so nothing holds a handle to cancel the request;
                    // the callback fires whenever the Single completes, even if whatever started
                    // it no longer exists.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    // Runs on the main thread because of observeOn above, after the service has
                    // produced a decoded EvaluateCreateModel.
                    @Override
                    public void onSuccess(@NonNull EvaluateCreateModel model) {
                        // Any exception thrown inside the caller's onSuccess, not only a problem
                        // with the model, is caught here; a caller can therefore see onSuccess run
                        // partway and then onFailure for the same request.
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            // The stack trace goes only to standard error; the exception itself is
                            // not handed on, so the callback learns only the fixed message below.
                            ex.printStackTrace();
                            // The string is looked up through the application context, so the
                            // lookup does not depend on any Activity still being alive.
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network, HTTP and decoding errors all arrive here. getMessage can return
                        // null for exceptions created without a message, so onFailure must accept
                        // a null string.
                        callback.onFailure(e.getMessage());
                    }
                });

    }

    /**
     * Lists stored patrol pictures page by page. type and dept_space_id are optional filters where
     * 0 means no filter and the key is left out, so a literal 0 can never be sent. Example: page
     * 1, limit 20, type 0, dept 7 sends page, limit and dept_space_id only.
     */
    public static void getPatrolPicList(int page,int limit,int type,int dept_space_id, final PatrolService.PatrolPicListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        if(type!=0){
            params.put("type",type);
        }
        if(dept_space_id!=0){
            params.put("dept_space_id",dept_space_id);

        }
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        // Picture endpoints use the Inspection:pic authority instead of the plain Inspection tag
        // used by the evaluation calls.
        headers.put("authority", "Inspection:pic");
        apiService.getPatrolPicList(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PartolPicListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull PartolPicListModel model) {
                        try {
                            // The model is passed on exactly as the service decoded it; no field
                            // of it is checked before the callback sees it.
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * Deletes one picture by id. The reply is only the generic HttpSuccessModel, so the caller
     * must read that model to learn the outcome; onSuccess alone means the call returned without
     * an Rx error.
     */
    public static void patrolPicDel(int id, final PatrolService.HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "Inspection:pic");
        apiService.patrolPicDel(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * Requests default people for a template. The template id is sent under the key id, not
     * patrol_template_id. type and dept_id are always sent, including 0. rectify_member_ids is
     * forwarded as the caller's string and may be null, since HashMap accepts null values.
     */
    public static void patrolTemplateGetDefaultPerson(int patrol_template_id,int type,int dept_id, String rectify_member_ids,final PatrolService.PatrolTemplateGetDefaultPersonCallback callback){
        Map<String, Object> params = new HashMap<>();
        params.put("id", patrol_template_id);
        params.put("type",type);
        params.put("dept_id",dept_id);
        params.put("rectify_member_ids",rectify_member_ids);
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "Inspection");
        apiService.patrolTemplateGetDefaultPerson(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatrolQuestionPersonModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull PatrolQuestionPersonModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * Loads one evaluation through the original info endpoint; all request building is shared with
     * getPatrolInfoV3 through getPatrolInfoRequest.
     */
    public static void getPatrolInfo(
            int patrol_eval_id,
            String table_date,
            final PatrolService.PatrolInfoCallback callback
    ) {
        getPatrolInfoRequest(patrol_eval_id, table_date, false, callback);
    }

    /**
     * Same fields, header and error handling as getPatrolInfo, but routed to the V3 endpoint; both
     * decode into PatrolEvalInfoModel and report through the same PatrolInfoCallback.
     */
    public static void getPatrolInfoV3(
            int patrol_eval_id,
            String table_date,
            final PatrolService.PatrolInfoCallback callback
    ) {
        getPatrolInfoRequest(patrol_eval_id, table_date, true, callback);
    }

    /**
     * Single builder for both info variants, so their fields, header and error handling cannot
     * drift apart; isV3 only picks which ApiService method supplies the Single.
     */
    private static void getPatrolInfoRequest(
            int patrol_eval_id,
            String table_date,
            boolean isV3,
            final PatrolService.PatrolInfoCallback callback
    ) {
        Map<String, Object> params = new HashMap<>();
        params.put("patrol_eval_id", patrol_eval_id);
        // patrol_eval_id and table_date travel together in every call here that addresses an
        // existing evaluation; both are sent as given, with no check for 0 or null.
        params.put("table_date", table_date);
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "Inspection");
        // Picking the Single first lets one observer chain below serve both endpoints, with no
        // duplicated handler code.
        io.reactivex.rxjava3.core.Single<PatrolEvalInfoModel> request = isV3 ?
                apiService.getPatrolInfoV3(data, headers) :
                apiService.getPatrolInfo(data, headers);
        request
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatrolEvalInfoModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull PatrolEvalInfoModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // A throw from either variant's caller onSuccess lands here and is
                            // turned into the same parse-error text.
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }


    public static void patrolEvalCancel(
            int patrol_eval_id,
            String table_date,
            final PatrolService.HttpSuccessModelCallback callback
    ) {
        // Sends the same two identifying fields as patrolEvalDel and patrolEvalRecord; only the
        // endpoint and result type tell these calls apart.
        Map<String, Object> params = new HashMap<>();
        params.put("patrol_eval_id", patrol_eval_id);
        params.put("table_date", table_date);
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "Inspection");
        apiService.patrolEvalCancel(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    public static void patrolEvalDel(
            int patrol_eval_id,
            String table_date,
            final PatrolService.HttpSuccessModelCallback callback
    ) {
        // Identical request shape to patrolEvalCancel, pointed at the patrolEvalDel endpoint, with
        // the result reported as a generic HttpSuccessModel.
        Map<String, Object> params = new HashMap<>();
        params.put("patrol_eval_id", patrol_eval_id);
        params.put("table_date", table_date);
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "Inspection");
        apiService.patrolEvalDel(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    public static void patrolEvalGroupList(int patrol_eval_id, String table_date, int page, int limit, final PatrolService.patrolEvalGroupListCallback callback) {
        // Pages through the groups of one evaluation. Unlike the item and question lists it has no
        // optional filter, so every field, including page and limit, is always sent.
        Map<String, Object> params = new HashMap<>();
        params.put("patrol_eval_id", patrol_eval_id);
        params.put("table_date", table_date);
        params.put("page", page);
        params.put("limit", limit);
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "Inspection");
        apiService.patrolEvalGroupList(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatrolEvalGroupListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull PatrolEvalGroupListModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 巡检项列表
     * @param patrol_eval_id
     * @param table_date
     * @param patrol_template_group_id
     * @param page
     * @param limit
     * @param callback
     */
    public static void patrolEvalItemList(int patrol_eval_id, String table_date, int patrol_template_group_id, int page, int limit, final PatrolService.patrolEvalItemListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("patrol_eval_id", patrol_eval_id);
        params.put("table_date", table_date);
        // Group id 0 means no group filter, so the key is omitted rather than sent as 0. Example:
        // group 12 adds patrol_template_group_id=12; group 0 leaves only the evaluation id, date,
        // page and limit.
        if (patrol_template_group_id != 0) {
            params.put("patrol_template_group_id", patrol_template_group_id);
        }
        params.put("page", page);
        params.put("limit", limit);
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "Inspection");
        apiService.patrolEvalItemList(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatrolEvalItemListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull PatrolEvalItemListModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 巡检项问题列表
     * @param patrol_eval_id
     * @param table_date
     * @param patrol_template_group_id
     * @param template_item_id
     * @param page
     * @param limit
     * @param callback
     */
    public static void patrolEvalQuestionList(int patrol_eval_id, String table_date, int patrol_template_group_id, int template_item_id, int page, int limit, final PatrolService.patrolEvalQuestionListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("patrol_eval_id", patrol_eval_id);
        params.put("table_date", table_date);
        // Each filter is added on its own test, so an item id with group 0 filters by item alone,
        // and both 0 gives every question of the evaluation, one page at a time.
        if (patrol_template_group_id != 0) {
            params.put("patrol_template_group_id", patrol_template_group_id);
        }
        if (template_item_id != 0) {
            params.put("template_item_id", template_item_id);
        }
        params.put("page", page);
        params.put("limit", limit);
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "Inspection");
        apiService.patrolEvalQuestionList(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatrolEvalQuestionListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull PatrolEvalQuestionListModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * Builds exactly the fields of patrolEvalQuestionList but calls the V3 detail endpoint and
     * decodes a PatrolEvalDetailQuestionListModel; no non-V3 detail variant exists in this class.
     */
    public static void patrolEvalDetailQuestionList(int patrol_eval_id, String table_date, int patrol_template_group_id, int template_item_id, int page, int limit, final PatrolService.patrolEvalDetailQuestionListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("patrol_eval_id", patrol_eval_id);
        params.put("table_date", table_date);
        if (patrol_template_group_id != 0) {
            params.put("patrol_template_group_id", patrol_template_group_id);
        }
        if (template_item_id != 0) {
            params.put("template_item_id", template_item_id);
        }
        params.put("page", page);
        params.put("limit", limit);
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "Inspection");
        apiService.patrolEvalDetailQuestionListV3(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatrolEvalDetailQuestionListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull PatrolEvalDetailQuestionListModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * Fetches the record for one evaluation using only the two identifying fields; no paging
     * fields are sent.
     */
    public static void patrolEvalRecord(int patrol_eval_id, String table_date, final PatrolService.patrolEvalRecordCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("patrol_eval_id", patrol_eval_id);
        params.put("table_date", table_date);
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "Inspection");
        apiService.patrolEvalRecord(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatrolEvalRecordModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull PatrolEvalRecordModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 巡检审核
     * @param patrol_eval_id
     * @param table_date
     * @param opinion
     * @param type
     * @param questionList
     * @param callback
     */
    public static void patrolEvalApprove(int patrol_eval_id, String table_date, String opinion, int type, String questionList, final PatrolService.patrolEvalApproveCallback callback) {
        // type, opinion and questionList go out without checks; questionList is a caller-built
        // string, as in patrolEvalCreate. The reply decodes into PatrolEvalApproveModel, not the
        // generic success model.
        Map<String, Object> params = new HashMap<>();
        params.put("patrol_eval_id", patrol_eval_id);
        params.put("table_date", table_date);
        params.put("opinion", opinion);
        params.put("type", type);
        params.put("questionList", questionList);
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "Inspection");
        apiService.patrolEvalApprove(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatrolEvalApproveModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull PatrolEvalApproveModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    public static void patrolEvalResubmit(
            int patrol_eval_id,
            String table_date,
            int dept_space_id,
            int needRectify,
            int patrolType,
            int usedTime,
            int patrol_template_id,
            String questionList,
            String copyPersonList,
            String approvePersonList,
            String questCopyPersonList, //问题抄送列表
            String questReictryPersonList, //答复人
            String questAuditPersonList, //审核人
            String opinion,
            int evalScore,
            String eval_reality_final_rate,
            int eval_reality_final_score,
            int eval_reality_score,
            int extra_augment_score,
            int rectify_expire,
            int subtraction_score,
            int template_score,
            int unavailability_score,
            String head_sign_url,
            String inspector_sign_url,
            final PatrolService.HttpSuccessModelCallback callback
    ) {
        // Resends an evaluation under its existing patrol_eval_id and table_date with the scoring
        // and person fields of patrolEvalCreate. eval_type, plan_task_id, signInData and
        // signOutData are not sent. Only a generic HttpSuccessModel is reported.
        Map<String, Object> map = new HashMap<>();
        map.put("patrol_eval_id", patrol_eval_id);
        map.put("table_date", table_date);
        map.put("dept_space_id", dept_space_id);
        map.put("needRectify", needRectify);
        map.put("patrolType", patrolType);
        map.put("usedTime", usedTime);
        map.put("patrol_template_id", patrol_template_id);
        map.put("questionList", questionList);
        map.put("copyPersonList", copyPersonList);
        map.put("approvePersonList", approvePersonList);
        map.put("opinion", opinion);
        map.put("evalScore", evalScore);
        // Same needRectify == 1 gate as in patrolEvalCreate; when hazard fields change, both
        // methods must change together, or one path will send them and the other will not.
        if (needRectify == 1) {
            map.put("questCopyPersonList",questCopyPersonList);
            map.put("questReictryPersonList",questReictryPersonList);
            map.put("questAuditPersonList",questAuditPersonList);
            map.put("rectify_expire", rectify_expire);
        }
        // Gives the same String conversion as in patrolEvalCreate, so a null rate turns into the
        // text null here too.
        map.put("eval_reality_final_rate", eval_reality_final_rate+"");
        map.put("eval_reality_final_score", eval_reality_final_score);
        map.put("eval_reality_score", eval_reality_score);
        map.put("extra_augment_score", extra_augment_score);
        map.put("subtraction_score", subtraction_score);
        map.put("template_score", template_score);
        map.put("unavailability_score", unavailability_score);
        map.put("head_sign_url", head_sign_url);
        map.put("inspector_sign_url", inspector_sign_url);
        Map<String, Object> data = ApiClient.createParam(map);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "Inspection");
        apiService.patrolEvalResubmit(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 保存巡检图片
     * @param dept_space_id
     * @param channel_id
     * @param type
     * @param url
     * @param authority 请求头中的权限
     * @param callback
     */
    public static void patrolPicSave(int dept_space_id, int channel_id,int type,String url,String authority, final PatrolService.HttpSuccessModelCallback callback) {
        // Saves one picture record. dept_space_id, type and url are always sent; the header tag
        // comes from the caller rather than a fixed value.
        Map<String,Object> params = new HashMap<>();
        params.put("dept_space_id",dept_space_id);
        params.put("type",type);
        params.put("url",url);
        // The test is greater than 0, so both 0 and negative channel ids leave the key out.
        // Example: channel 5 adds channel_id=5; channel -1 sends no channel at all.
        if(channel_id>0){
            params.put("channel_id",channel_id);
        }
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        // This is the only method in the class whose authority value is supplied by the caller
        // rather than fixed in code.
        headers.put("authority", authority);
        apiService.patrolPicSave(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 巡检模板列表
     * @param key
     * @param pageNum
     * @param pageSize
     * @param callback
     */
    public static void patrolTemplateList(String key, int pageNum, int pageSize, final PatrolService.patrolTemplateListCallback callback) {
        // key is sent even when empty or null, unlike patrolEvalDraftList, which drops an empty
        // key. pageNum and pageSize map to the page and limit fields used by the other list calls.
        Map<String,Object> params = new HashMap<>();
        params.put("key",key);
        params.put("page",pageNum);
        params.put("limit",pageSize);
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "Inspection");
        apiService.patrolTemplateList(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ModelListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull ModelListModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 模板详情
     * @param patrol_template_id
     * @param callback
     */
    public static void patrolTemplateInfo(int patrol_template_id, final PatrolTemplateInfoCallback callback) {
        // The template id goes out under id, as in patrolTemplateGetDefaultPerson; the reply is
        // decoded into PatrolConfigModel.
        Map<String,Object> params = new HashMap<>();
        params.put("id",patrol_template_id);
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "Inspection");
        apiService.patrolTemplateInfo(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatrolConfigModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull PatrolConfigModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 草稿列表
     * @param callback
     */
    public static void patrolEvalDraftList( int patrol_template_id,int patrolType,String key,int pageNum, int pageSize,final patrolEvalDraftListCallback callback) {
        // Shortest overload: no department and no time range, passed as zeros that the full
        // version then leaves out of the request.
        patrolEvalDraftList(patrol_template_id,patrolType,key,pageNum,pageSize,0,0,0,callback);
    }

    public static void patrolEvalDraftList( int patrol_template_id,int patrolType,String key,int pageNum, int pageSize, int dept_id,final patrolEvalDraftListCallback callback) {
        // Adds a department filter; start and end time stay 0 and so are never sent from this
        // overload.
        patrolEvalDraftList(patrol_template_id,patrolType,key,pageNum,pageSize, dept_id,0,0,callback);
    }

    public static void patrolEvalDraftList( int patrol_template_id,int patrolType,String key,int pageNum, int pageSize, int dept_id,
                                            long start_time, long end_time, final patrolEvalDraftListCallback callback) {
        // Each filter has a sentinel that means absent: 0 for the ids and type, an empty string
        // for key, and a value not above 0 for the times. Example: template 0, type 2, empty key,
        // page 1, size 10, dept 5, times 0 sends patrolType=2, dept_id=5, page=1, limit=10.
        Map<String, Object> params = new HashMap<>();
        if (patrol_template_id != 0) {
            params.put("patrol_template_id", patrol_template_id);
        }
        if (patrolType!=0) {
            params.put("patrolType", patrolType);
        }
        // key must be non-null because equals is called on it directly; a null key throws
        // NullPointerException before any request is made.
        if (!key.equals("")) {
            params.put("key", key);
        }
        if(dept_id!=0){
            params.put("dept_id",dept_id);
        }
        // Times are longs checked with greater than 0, so a negative bound is treated like 0;
        // either bound can be sent without the other.
        if(start_time>0){
            params.put("start_time",start_time);
        }
        if(end_time>0){
            params.put("end_time",end_time);
        }
        // page and limit are always sent, even when 0, so paging stays under the caller's control.
        params.put("page", pageNum);
        params.put("limit", pageSize);

        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        // This list goes out under the kpcg authority, unlike the draft create, delete and
        // question calls, which use Inspection.
        headers.put("authority", "kpcg");
        apiService.patrolEvalDraftList(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatrolEvalDraftListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull PatrolEvalDraftListModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 添加草稿
     * @param callback
     */
    public static void patrolEvalDraftCreate( int dept_space_id,int patrolType,int patrol_template_id,String questionList,final HttpSuccessModelCallback callback) {
        // Saves a draft with its four fields sent as given, zeros included; there is no
        // needRectify gate, scoring or person handling as in patrolEvalCreate.
        Map<String, Object> params = new HashMap<>();
        params.put("dept_space_id", dept_space_id);
        params.put("patrolType",patrolType);
        params.put("patrol_template_id", patrol_template_id);
        params.put("questionList", questionList);
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "Inspection");
        apiService.patrolEvalDraftCreate(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 删除草稿
     * @param eval_draft_ids
     * @param callback
     */
    public static void patrolEvalDraftDel(String eval_draft_ids,final HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // eval_draft_ids is passed as one caller-built string; nothing is split, counted or
        // checked here.
        params.put("eval_draft_ids", eval_draft_ids);
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "Inspection");
        apiService.patrolEvalDraftDel(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 草稿关联问题列表
     * @param eval_draft_id
     * @param callback
     */
    public static void patrolEvalDraftQuestion(int eval_draft_id, final patrolEvalDraftQuestionCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Asks for the questions attached to one draft, identified only by eval_draft_id, with no
        // paging fields.
        params.put("eval_draft_id", eval_draft_id);
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "Inspection");
        apiService.patrolEvalDraftQuestion(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatrolEvalDraftQuestionListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull PatrolEvalDraftQuestionListModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    public static void patrolGetConfig( final patrolGetConfigCallback callback) {
        // No request fields: the empty map still goes through ApiClient.createParam, so this call
        // is built the same way as every other one in the class.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> data = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "Inspection");
        apiService.patrolGetConfig(data, headers)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatrolCorpConfigModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull PatrolCorpConfigModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * Result contract for patrolEvalCreate. Both methods run on the main thread, and onFailure can
     * follow an onSuccess that threw.
     */
    public interface patrolEvalCreateCallback {
        void onSuccess(EvaluateCreateModel model);
        /**
         * Receives either the Rx error's message, which can be null, or the localized common
         * parse-error text.
         */
        void onFailure(String error);
    }

    /**
     * Result contract for patrolEvalDraftQuestion; the model holds whatever the service decoded
     * for the draft's questions.
     */
    public interface patrolEvalDraftQuestionCallback{
        void onSuccess(PatrolEvalDraftQuestionListModel model);
        void onFailure(String error);
    }
    /**
     * Shared by all three patrolEvalDraftList overloads, since the shorter ones only forward to
     * the full version.
     */
    public interface patrolEvalDraftListCallback{
        void onSuccess(PatrolEvalDraftListModel model);
        void onFailure(String error);
    }
    /**
     * Result contract for patrolEvalQuestionList only; the V3 detail call uses its own interface
     * and model type.
     */
    public interface patrolEvalQuestionListCallback{
        void onSuccess(PatrolEvalQuestionListModel model);
        void onFailure(String error);
    }
    /**
     * Result contract for patrolEvalDetailQuestionList, tied to the V3 detail endpoint's model.
     */
    public interface patrolEvalDetailQuestionListCallback{
        void onSuccess(PatrolEvalDetailQuestionListModel model);
        void onFailure(String error);
    }
    /**
     * Result contract for patrolEvalItemList, whose request may or may not carry a group filter.
     */
    public interface patrolEvalItemListCallback{
        void onSuccess(PatrolEvalItemListModel model);
        void onFailure(String error);
    }
    /**
     * Result contract for patrolEvalGroupList, delivered on the main thread like every callback
     * here.
     */
    public interface patrolEvalGroupListCallback{
        void onSuccess(PatrolEvalGroupListModel model);
        void onFailure(String error);
    }

    /**
     * Result contract for patrolEvalApprove, which, unlike the other write calls, returns its own
     * model type.
     */
    public interface patrolEvalApproveCallback{
        void onSuccess(PatrolEvalApproveModel model);
        void onFailure(String error);
    }
    /**
     * Shared by patrolPicDel, patrolEvalCancel, patrolEvalDel, patrolEvalResubmit, patrolPicSave,
     * patrolEvalDraftCreate and patrolEvalDraftDel, which all receive only the generic success
     * model.
     */
    public interface HttpSuccessModelCallback{
        void onSuccess(HttpSuccessModel model);
        /**
         * error is either e.getMessage() from the failed Single, possibly null, or the common
         * parse-error text when the caller's onSuccess threw.
         */
        void onFailure(String error);
    }
    //巡检记录列表
    public interface patrolEvalRecordCallback{
        /**
         * Result contract for patrolEvalRecord, reached with only the evaluation id and table
         * date.
         */
        void onSuccess(PatrolEvalRecordModel model);
        void onFailure(String error);
    }

    /**
     * Used by both getPatrolInfo and getPatrolInfoV3, so an implementation cannot tell from the
     * callback which endpoint answered.
     */
    public interface PatrolInfoCallback{
        void onSuccess(PatrolEvalInfoModel model);
        void onFailure(String error);
    }

    /**
     * Result contract for patrolTemplateList, carrying a ModelListModel page.
     */
    public interface patrolTemplateListCallback{
        void onSuccess(ModelListModel model);
        void onFailure(String error);
    }

    /**
     * Result contract for patrolTemplateInfo; the model type is PatrolConfigModel, not a
     * template-named class.
     */
    public interface PatrolTemplateInfoCallback{
        void onSuccess(PatrolConfigModel model);
        void onFailure(String error);
    }

    /**
     * Result contract for getPatrolPicList; the model class name is used as it stands.
     */
    public interface PatrolPicListCallback{
        void onSuccess(PartolPicListModel model);
        void onFailure(String error);
    }

    /**
     * Result contract for patrolTemplateGetDefaultPerson, returning a PatrolQuestionPersonModel.
     */
    public interface PatrolTemplateGetDefaultPersonCallback{
        void onSuccess(PatrolQuestionPersonModel model);
        void onFailure(String error);
    }

    /**
     * Result contract for patrolGetConfig, the one call that sends no request fields.
     */
    public interface patrolGetConfigCallback{
        void onSuccess(PatrolCorpConfigModel model);
        void onFailure(String error);
    }
}
