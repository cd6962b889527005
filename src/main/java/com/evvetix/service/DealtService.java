package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DealtCheckListModel;
import com.evvetix.model.DealtCountModel;
import com.evvetix.model.DealtEvalListModel;
import com.evvetix.model.DealtListModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.MemberTaskDetailModel;
import com.evvetix.model.MemberTaskListModel;
import com.evvetix.model.PatrolHisQuestionListModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 待办相关接口
 */
public class DealtService {
    /**
     * Shared by every method in the class; it is set once when the class is first loaded and never
     * reassigned, so all requests go through the same reference.
     */
    static private ApiService apiService;
    static {
        // Runs on first use of DealtService, so ApiClient must be able to supply its service by
        // then; if getApiService throws here, class initialization fails and every later use of
        // DealtService fails as well.
        apiService = ApiClient.getApiService();
    }
    /**
     *  巡检代办数量
     */
    public static void patrolTodoWait4meCount(int dept_space_id, final patrolTodoWait4meCountCallback callback){
        // The only filter is the department space, and a dept_space_id of 0 means no filter, so
        // for 0 the map passed on is empty.
        Map<String, Object> data = new HashMap<>();
        if(dept_space_id!=0){
            data.put("dept_space_id", dept_space_id);
        }
        // The map returned by createParam, not data itself, is what reaches apiService as the
        // request fields, so every filter has to be in data before this call.
        Map<String, Object> fields = ApiClient.createParam(data);
        Map<String, String> headers = new HashMap<>();
        // All methods in this class set this same header value, so every endpoint reached from
        // here receives it.
        headers.put("authority", "todo");
        // subscribeOn moves the network call off the caller's thread and observeOn moves the
        // callbacks back to the main thread, so the caller may be on any thread while the callback
        // code runs on the UI thread.
        apiService.patrolTodoWait4meCount(fields, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果

                .subscribe(new SingleObserver<DealtCountModel>() {
                    // The Disposable is dropped, so a started request runs to its end and its
                    // callback is invoked whether or not the caller is still active.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull DealtCountModel dealtCountModel) {
                        // The try covers only the caller's onSuccess, so an exception thrown by
                        // the callback's own code is caught here and reported to the same
                        // callback's onFailure with the common_parse_error text; a callback can
                        // therefore see onSuccess begin and then onFailure.
                        try{
                            callback.onSuccess(dealtCountModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The throwable's message is passed on as-is; getMessage returns null for
                        // throwables built without a message, so onFailure may receive null.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 巡检代办任务列表
     */
    public static void listTask(int dept_space_id, int patrol_template_id, String times, String key, int page, int limit, final listCallback callback){
        // key, page and limit are always sent, even when key is null or empty; only the remaining
        // filters are dropped for their no-filter values.
        Map<String, Object> data = new HashMap<>();
        data.put("key", key);
        data.put("page", page);
        data.put("limit", limit);

        if(dept_space_id!=0){
            data.put("dept_space_id", dept_space_id);
        }
        // Here both -1 and 0 mean no template filter. For example listTask(0, 5, "", "abc", 1, 20,
        // cb) sends key=abc, page=1, limit=20 and patrol_template_id=5, with no dept_space_id and
        // no times.
        if(patrol_template_id != -1 && patrol_template_id != 0){
            data.put("patrol_template_id", patrol_template_id);
        }
        // times must not be null: equals is called on it, so null throws NullPointerException
        // before any request starts; an empty string is the way to skip the time filter.
        if(!times.equals("")){
            data.put("times", times);
        }

        Map<String, Object> fields = ApiClient.createParam(data);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "todo");
        // The reply is a DealtListModel, the same type that listWaitApprove, listApproveReturn,
        // listWaitRectify, listWaitAudit and waitDetail deliver through listCallback.
        apiService.listTask(fields, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果

                .subscribe(new SingleObserver<DealtListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull DealtListModel dealtListModel) {
                        try{
                            callback.onSuccess(dealtListModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any error emitted by the Single lands here on the main thread, and only
                        // its message reaches the caller.
                        callback.onFailure(e.getMessage());
                    }
                });
    }


    /**
     * 巡检待审批列表
     * @param key 模糊查询关键字
     * @param page 页码
     * @param limit 每页条数
     */
    public static void listWaitApprove(int dept_space_id, int patrol_template_id, String times, String key, int page, int limit, final listCallback callback){
        // Same request shape as listTask except for the template filter rule below.
        Map<String, Object> data = new HashMap<>();
        data.put("key", key);
        data.put("page", page);
        data.put("limit", limit);

        if(dept_space_id!=0){
            data.put("dept_space_id", dept_space_id);
        }
        // Only -1 drops the template filter here, unlike listTask where 0 is dropped too; passing
        // 0 sends patrol_template_id=0.
        if(patrol_template_id != -1){
            data.put("patrol_template_id", patrol_template_id);
        }
        if(!times.equals("")){
            data.put("times", times);
        }

        Map<String, Object> fields = ApiClient.createParam(data);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "todo");
        apiService.listWaitApprove(fields, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果

                .subscribe(new SingleObserver<DealtListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull DealtListModel dealtListModel) {
                        // As in every method here, a throw from the caller's onSuccess is turned
                        // into onFailure with the common_parse_error string.
                        try{
                            callback.onSuccess(dealtListModel);
                        }catch (Exception e){
                            e.printStackTrace();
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
     * 巡检待处理审批退回列表
     */
    public static void listApproveReturn(int dept_space_id, int patrol_template_id, String times, String key, int page, int limit, final listCallback callback){
        // Builds exactly the same fields as listWaitApprove, with the same sentinels; only the
        // apiService endpoint differs.
        Map<String, Object> data = new HashMap<>();
        data.put("key", key);
        data.put("page", page);
        data.put("limit", limit);

        if(dept_space_id!=0){
            data.put("dept_space_id", dept_space_id);
        }
        // -1 is the no-filter value for the template here, so 0 is sent as a real template id.
        if(patrol_template_id != -1){
            data.put("patrol_template_id", patrol_template_id);
        }
        if(!times.equals("")){
            data.put("times", times);
        }

        Map<String, Object> fields = ApiClient.createParam(data);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "todo");
        apiService.listApproveReturn(fields, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果

                .subscribe(new SingleObserver<DealtListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull DealtListModel dealtListModel) {
                        try{
                            callback.onSuccess(dealtListModel);
                        }catch (Exception e){
                            e.printStackTrace();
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
     *  巡检待处理整改列表
     * @param dept_space_id 当前部门id
     * @param patrol_template_id 模板id，-1 不限
     * @param times   时间条件，空串不限
     * @param is_expire   是否过期，-1 不限
     * @param key  模糊查询关键字
     * @param page  页码
     * @param limit 每页条数
     */
    public static void listWaitRectify(int dept_space_id, int patrol_template_id, int patrol_questionnaire_id,String times, int is_expire, String key, int page, int limit, final listCallback callback){
        // Adds two filters to the listWaitApprove shape: patrol_questionnaire_id, dropped when 0,
        // and is_expire, dropped when -1.
        Map<String, Object> data = new HashMap<>();
        data.put("key", key);
        data.put("page", page);
        data.put("limit", limit);

        if(dept_space_id!=0){
            data.put("dept_space_id", dept_space_id);
        }
        if(patrol_template_id != -1){
            data.put("patrol_template_id", patrol_template_id);
        }
        // Sentinels differ within one call: the template uses -1 for no filter and the
        // questionnaire uses 0, so listWaitRectify(0, 0, 0, "", -1, "", 1, 10, cb) still sends
        // patrol_template_id=0 but no questionnaire or expiry filter.
        if(patrol_questionnaire_id != 0){
            data.put("patrol_questionnaire_id", patrol_questionnaire_id);
        }
        if(!times.equals("")){
            data.put("times", times);
        }
        // An is_expire of 0 is a real filter value and is sent; only -1 leaves it out.
        if(is_expire != -1){
            data.put("is_expire", is_expire);
        }

        Map<String, Object> fields = ApiClient.createParam(data);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "todo");
        apiService.listWaitRectify(fields, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果

                .subscribe(new SingleObserver<DealtListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull DealtListModel dealtListModel) {
                        try{
                            callback.onSuccess(dealtListModel);
                        }catch (Exception e){
                            e.printStackTrace();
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
     *  巡检待处理审核列表
     * @param dept_space_id 当前部门id
     * @param patrol_template_id 模板id，-1 不限
     * @param times   时间条件，空串不限
     * @param is_expire   是否过期，-1 不限
     * @param key  模糊查询关键字
     * @param page  页码
     * @param limit 每页条数
     */
    public static void listWaitAudit(int dept_space_id, int patrol_template_id, int patrol_questionnaire_id, String times, int is_expire, String key, int page, int limit, final listCallback callback){
        // Builds the same fields as listWaitRectify with the same sentinels; only the endpoint
        // differs, and the reply is again a DealtListModel.
        Map<String, Object> data = new HashMap<>();
        data.put("key", key);
        data.put("page", page);
        data.put("limit", limit);

        if(dept_space_id!=0){
            data.put("dept_space_id", dept_space_id);
        }
        if(patrol_template_id != -1){
            data.put("patrol_template_id", patrol_template_id);
        }
        if(patrol_questionnaire_id != 0){
            data.put("patrol_questionnaire_id", patrol_questionnaire_id);
        }
        if(!times.equals("")){
            data.put("times", times);
        }
        if(is_expire != -1){
            data.put("is_expire", is_expire);
        }

        Map<String, Object> fields = ApiClient.createParam(data);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "todo");
        apiService.listWaitAudit(fields, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果

                .subscribe(new SingleObserver<DealtListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull DealtListModel dealtListModel) {
                        try{
                            callback.onSuccess(dealtListModel);
                        }catch (Exception e){
                            e.printStackTrace();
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
     * 根据问卷id获取列表
     * @param patrolQuestionnaireId 问卷id
     * @param type 查询类型
     */
    public static void waitDetail(int patrolQuestionnaireId, int type,final listCallback callback){
        // Both values are always sent, with no sentinel checks, so a 0 id or type reaches the
        // server unchanged; no paging is sent.
        Map<String, Object> data = new HashMap<>();
        data.put("patrol_questionnaire_id", patrolQuestionnaireId);
        data.put("type", type);


        Map<String, Object> fields = ApiClient.createParam(data);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "todo");
        apiService.waitDetail(fields, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果

                .subscribe(new SingleObserver<DealtListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull DealtListModel dealtListModel) {
                        try{
                            callback.onSuccess(dealtListModel);
                        }catch (Exception e){
                            e.printStackTrace();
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
     * 获取巡检问卷列表
     */
    public static void questionnaireList(int dept_space_id, int patrol_template_id, int status, int patrolType, int expire, String times, int type, int page, int limit, final questionnaireListCallback callback){
        // Unlike the to-do list methods above, every int filter here except patrolType uses 0 for
        // no filter; patrolType uses -1, so a patrolType of 0 is sent.
        Map<String, Object> data = new HashMap<>();

        if(dept_space_id != 0){
            data.put("dept_space_id", dept_space_id);
        }

        if(patrol_template_id != 0){
            data.put("patrol_template_id", patrol_template_id);
        }

        if(!times.equals("")){
            data.put("times", times);
        }

        if(status != 0){
            data.put("status", status);
        }

        if(type != 0){
            data.put("type", type);
        }

        // patrolType is the only key in camel case while the others use underscores; the key
        // string is exactly what goes into the request fields.
        if(patrolType != -1){
            data.put("patrolType", patrolType);
        }

        if(expire != 0){
            data.put("expire", expire);
        }

        // page and limit are always sent, and this request has no key parameter.
        data.put("page", page);
        data.put("limit", limit);


        Map<String, Object> fields = ApiClient.createParam(data);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "todo");
        // The reply is a PatrolHisQuestionListModel, delivered through questionnaireListCallback
        // instead of listCallback.
        apiService.questionnaireList(fields, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果

                .subscribe(new SingleObserver<PatrolHisQuestionListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull PatrolHisQuestionListModel questionListModel) {
                        try{
                            callback.onSuccess(questionListModel);
                        }catch (Exception e){
                            e.printStackTrace();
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
     * 获取巡检待处理评估列表
     */
    public static void evalList(int dept_space_id, int patrol_template_id, int status, String times, int type, int page, int limit, final evalListCallback callback){
        // Same 0-means-no-filter rule as questionnaireList, without the patrolType and expire
        // filters.
        Map<String, Object> data = new HashMap<>();

        if(dept_space_id != 0){
            data.put("dept_space_id", dept_space_id);
        }

        if(patrol_template_id != 0){
            data.put("patrol_template_id", patrol_template_id);
        }

        if(!times.equals("")){
            data.put("times", times);
        }

        if(status != 0){
            data.put("status", status);
        }

        if(type != 0){
            data.put("type", type);
        }

        data.put("page", page);
        data.put("limit", limit);


        Map<String, Object> fields = ApiClient.createParam(data);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "todo");
        // The reply is a DealtEvalListModel and goes to evalListCallback.
        apiService.evalList(fields, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果

                .subscribe(new SingleObserver<DealtEvalListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull DealtEvalListModel evalListModel) {
                        try{
                            callback.onSuccess(evalListModel);
                        }catch (Exception e){
                            e.printStackTrace();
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
     * 获取巡检待处理审核列表
     * @param dept_space_id 部门id，0 不限
     * @param patrol_template_id 模板id，0 不限
     * @param status 审核状态，0 不限
     * @param times 时间条件，空串不限
     * @param type 审批类型，0 全部
     * @param page 页码
     * @param limit 每页条数
     */
    public static void checkList(int dept_space_id, int patrol_template_id, int status, String times, int type, int page, int limit, final checkListCallback callback){
        // Builds the same fields as evalList with the same sentinels; only the endpoint and the
        // reply type, DealtCheckListModel, differ.
        Map<String, Object> data = new HashMap<>();

        if(dept_space_id != 0){
            data.put("dept_space_id", dept_space_id);
        }

        if(patrol_template_id != 0){
            data.put("patrol_template_id", patrol_template_id);
        }

        if(!times.equals("")){
            data.put("times", times);
        }

        if(status != 0){
            data.put("status", status);
        }

        if(type != 0){
            data.put("type", type);
        }

        // For example checkList(3, 0, 2, "", 0, 1, 15, cb) sends dept_space_id=3, status=2, page=1
        // and limit=15, with no template, times or type.
        data.put("page", page);
        data.put("limit", limit);


        Map<String, Object> fields = ApiClient.createParam(data);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "todo");
        apiService.checkList(fields, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果

                .subscribe(new SingleObserver<DealtCheckListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull DealtCheckListModel checkListModel) {
                        try{
                            callback.onSuccess(checkListModel);
                        }catch (Exception e){
                            e.printStackTrace();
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
     * 巡检待我处理列表，数值为 0 或字符串为空的条件不传
     */
    public static void patrolPlanMemberTaskList(int member_id, int patrol_plan_id, int task_patrol_type, int dept_id, int patrol_template_id, int task_push_status, int task_do_status, int task_source, String task_do_time_point_list, String patrol_serial_no, String serial_no, int page, int limit, final patrolPlanMemberTaskListCallback callback){
        // Each int filter is dropped when 0 and each string filter when empty; the three strings
        // must be non-null because equals is called on each of them.
        Map<String, Object> data = new HashMap<>();

        if(member_id != 0){
            data.put("member_id", member_id);
        }

        if(patrol_plan_id != 0){
            data.put("patrol_plan_id", patrol_plan_id);
        }
        if(task_patrol_type != 0){
            data.put("task_patrol_type", task_patrol_type);
        }
        if(dept_id != 0){
            data.put("dept_id", dept_id);
        }
        if(patrol_template_id != 0){
            data.put("patrol_template_id", patrol_template_id);
        }
        if(task_push_status != 0){
            data.put("task_push_status", task_push_status);
        }
        if(task_source != 0){
            data.put("task_source", task_source);
        }
        if(task_do_status != 0){
            data.put("task_do_status", task_do_status);
        }
        // task_do_time_point_list is sent as one string, so any list inside it must already be
        // encoded by the caller.
        if(!task_do_time_point_list.equals("")){
            data.put("task_do_time_point_list", task_do_time_point_list);
        }
        if(!patrol_serial_no.equals("")){
            data.put("patrol_serial_no", patrol_serial_no);
        }
        if(!serial_no.equals("")){
            data.put("serial_no", serial_no);
        }

        // Paging is always sent, so a page or limit of 0 goes to the server unchanged.
        data.put("page", page);
        data.put("limit", limit);


        Map<String, Object> fields = ApiClient.createParam(data);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "todo");
        // The reply is a MemberTaskListModel and goes to patrolPlanMemberTaskListCallback.
        apiService.patrolPlanMemberTaskList(fields, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果

                .subscribe(new SingleObserver<MemberTaskListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull MemberTaskListModel memberTaskListModel) {
                        try{
                            callback.onSuccess(memberTaskListModel);
                        }catch (Exception e){
                            e.printStackTrace();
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
     * 获取单个任务详情
     */
    public static void patrolPlanMemberGetTask(int plan_task_id, final patrolPlanMemberTaskDetailCallback callback){
        Map<String, Object> data = new HashMap<>();

        // plan_task_id is sent unconditionally; the reply is a MemberTaskDetailModel for that one
        // task.
        data.put("plan_task_id", plan_task_id);


        Map<String, Object> fields = ApiClient.createParam(data);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "todo");
        apiService.patrolPlanMemberGetTask(fields, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果

                .subscribe(new SingleObserver<MemberTaskDetailModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull MemberTaskDetailModel memberTaskDetailModel) {
                        try{
                            callback.onSuccess(memberTaskDetailModel);
                        }catch (Exception e){
                            e.printStackTrace();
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
     * 删除任务
     */
    public static void patrolTaskDelete(int plan_task_id, final HttpSuccessModelCallback callback){
        Map<String, Object> data = new HashMap<>();

        // plan_task_id is sent with no check; onSuccess runs for any reply the Single emits, so
        // whether the deletion took effect has to be read from the HttpSuccessModel the callback
        // receives.
        data.put("plan_task_id", plan_task_id);


        Map<String, Object> fields = ApiClient.createParam(data);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "todo");
        apiService.patrolTaskDelete(fields, headers)
                .subscribeOn(Schedulers.io()) // 在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果

                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccessModel httpSuccessModel) {
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed delete reaches the caller only as a message string; the
                        // throwable itself is not passed on.
                        callback.onFailure(e.getMessage());
                    }
                });
    }


    /**
     * Each callback interface pairs one reply model with onFailure(String); both methods run on
     * the Android main thread because of observeOn in the calling method.
     */
    public interface patrolTodoWait4meCountCallback {
        void onSuccess(DealtCountModel dealtCountModel);
        void onFailure(String errorMessage);
    }

    /**
     * Shared by six methods whose replies are all DealtListModel, so an implementation cannot tell
     * from the call alone which list it received.
     */
    public interface listCallback {
        void onSuccess(DealtListModel dealtListModel);
        void onFailure(String errorMessage);
    }

    /**
     * Used only by questionnaireList.
     */
    public interface questionnaireListCallback {
        void onSuccess(PatrolHisQuestionListModel patrolHisQuestionListModel);
        void onFailure(String errorMessage);
    }

    /**
     * Used only by evalList.
     */
    public interface evalListCallback {
        void onSuccess(DealtEvalListModel evalListModel);
        void onFailure(String errorMessage);
    }

    /**
     * Used only by checkList.
     */
    public interface checkListCallback {
        void onSuccess(DealtCheckListModel checkListModel);
        void onFailure(String errorMessage);
    }

    /**
     * Used only by patrolPlanMemberTaskList.
     */
    public interface patrolPlanMemberTaskListCallback {
        void onSuccess(MemberTaskListModel memberTaskListModel);
        void onFailure(String errorMessage);
    }

    /**
     * Used only by patrolPlanMemberGetTask, which asks for a single task by plan_task_id.
     */
    public interface patrolPlanMemberTaskDetailCallback {
        void onSuccess(MemberTaskDetailModel memberTaskDetailModel);
        void onFailure(String errorMessage);
    }

    /**
     * Used by patrolTaskDelete; the onFailure message is either the throwable's message, possibly
     * null, or the common_parse_error string.
     */
    public interface HttpSuccessModelCallback {
        void onSuccess(HttpSuccessModel httpSuccessModel);
        void onFailure(String errorMessage);
    }
}
