/*
 * Client-side calls for patrol spot checks: reading one question's detail and its execution
 * records, submitting a rectification or an audit for that question, and creating a patrol check.
 * Each method copies its arguments into a HashMap under fixed keys, wraps it with
 * ApiClient.createParam and adds an "authority" header of "Inspection". It then subscribes to the
 * matching ApiService Single on the io scheduler. Results come back on the Android main thread
 * through a per-call callback interface with onSuccess and onFailure. The four per-question calls
 * identify the question by the same three keys: patrol_questionnaire_id, table_date and
 * template_question_id.
 */
package com.evvetix.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.PatrolTaskCreateModel;
import com.evvetix.model.QuestionDetailModel;
import com.evvetix.model.QuestionnaireRecordListModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SpotCheckService {
    /**
     * Public, non-final and set once when the class initializes; every method here sends through
     * it.
     */
    public static ApiService apiService = ApiClient.getApiService();

    /**
     * Used by both patrolQuestionInfo and patrolQuestionInfoV3, since both yield a
     * QuestionDetailModel.
     */
    public interface patrolQuestionInfoCallback  {

        void onFailure(String message);

        void onSuccess(QuestionDetailModel response);
    }
    /**
     * Delegates with is_v3 false, so the request goes to apiService.patrolQuestionInfo.
     */
    public static void patrolQuestionInfo(@NonNull String patrol_questionnaire_id, @NonNull String table_date, @NonNull int template_question_id, @NonNull patrolQuestionInfoCallback callback
    ){
        patrolQuestionInfoRequest(patrol_questionnaire_id,table_date,template_question_id,false,callback);
    }
    /**
     * Delegates with is_v3 true; the parameters and header are the same, and only the endpoint
     * differs.
     */
    public static void patrolQuestionInfoV3(@NonNull String patrol_questionnaire_id,  @NonNull String table_date, @NonNull int template_question_id, @NonNull patrolQuestionInfoCallback callback
    ){
        patrolQuestionInfoRequest(patrol_questionnaire_id,table_date,template_question_id,true,callback);
    }
    /**
     * Shared body of the two public variants. The flag alone picks the endpoint, so the parameters
     * and header stay identical across both versions.
     */
    private static void patrolQuestionInfoRequest(String patrol_questionnaire_id, @NonNull String table_date, @NonNull int template_question_id, boolean is_v3, @NonNull patrolQuestionInfoCallback callback){
        Map<String,Object> paramsData = new HashMap<>();
        paramsData.put("patrol_questionnaire_id",patrol_questionnaire_id);
        paramsData.put("table_date",table_date);
        // template_question_id is boxed to an Integer in the map, while the other two keys carry
        // Strings.
        paramsData.put("template_question_id",template_question_id);

        Map<String, Object> params = ApiClient.createParam(paramsData);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        // Example: patrolQuestionInfoV3 passes true, so the Single from
        // apiService.patrolQuestionInfoV3 is subscribed; patrolQuestionInfo passes false and gets
        // the other endpoint's Single.
        Single<QuestionDetailModel> single =(is_v3)? apiService.patrolQuestionInfoV3(params,headers):apiService.patrolQuestionInfo(params,headers);

        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QuestionDetailModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(QuestionDetailModel response) {
                        try {
                            // An exception thrown inside the caller's onSuccess is caught and
                            // turned into an onFailure call with the common_parse_error string. A
                            // caller may therefore see onSuccess start and then onFailure.
                            callback.onSuccess(response);

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() may be null, so callers must not assume a non-null message.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //查看每次抽查问题执行记录 //QuestionnaireRecordListModel
    public interface patrolQuestionRecordCallback  {

        void onFailure(String message);

        void onSuccess(QuestionnaireRecordListModel response);
    }
    /**
     * Sends the same three keys as patrolQuestionInfo, but asks for that question's list of
     * execution records.
     */
    public static void patrolQuestionRecord(@NonNull String patrol_questionnaire_id, @NonNull String table_date, @NonNull int template_question_id, @NonNull patrolQuestionRecordCallback callback
    ){
        Map<String,Object> paramsData = new HashMap<>();
        paramsData.put("patrol_questionnaire_id",patrol_questionnaire_id);
        paramsData.put("table_date",table_date);
        paramsData.put("template_question_id",template_question_id);

        Map<String, Object> params = ApiClient.createParam(paramsData);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        // Runs on io and delivers on the main thread; the Disposable is not kept, so there is no
        // cancel handle.
        apiService.patrolQuestionRecord(params,headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QuestionnaireRecordListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(QuestionnaireRecordListModel response) {
                        try {
                            callback.onSuccess(response);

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

    //执行整改
    public interface patrolQuestionRectifyCallback  {

        void onFailure(String message);

        void onSuccess(HttpSuccessModel response);
    }
    /**
     * picList and copyPersonList are plain Strings put into the map as given, so any list
     * structure must already be encoded by the caller.
     */
    public static void patrolQuestionRectify(@NonNull String patrol_questionnaire_id, @NonNull String table_date,
                                             @NonNull int template_question_id,@NonNull String opinion,@NonNull String picList,@NonNull String copyPersonList, @NonNull patrolQuestionRectifyCallback callback
    ){
        Map<String,Object> paramsData = new HashMap<>();
        paramsData.put("patrol_questionnaire_id",patrol_questionnaire_id);
        paramsData.put("table_date",table_date);
        paramsData.put("template_question_id",template_question_id);
        paramsData.put("opinion",opinion);
        paramsData.put("picList",picList);
        // HashMap accepts null values, so a null argument here is stored under its key instead of
        // being dropped.
        paramsData.put("copyPersonList",copyPersonList);

        Map<String, Object> params = ApiClient.createParam(paramsData);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        // The response only signals the outcome as an HttpSuccessModel; the error path is the same
        // as in the other calls.
        apiService.patrolQuestionRectify(params,headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel response) {
                        try {
                            callback.onSuccess(response);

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

    //执行审核
    public interface patrolQuestionAuditCallback  {

        void onFailure(String message);

        void onSuccess(HttpSuccessModel response);
    }
    /**
     * Like patrolQuestionRectify, but sends an int resultType in place of picList; the value is
     * passed through with no range check.
     */
    public static void patrolQuestionAudit(@NonNull String patrol_questionnaire_id, @NonNull String table_date,
                                             @NonNull int template_question_id,@NonNull String opinion,@NonNull int resultType,@NonNull String copyPersonList, @NonNull patrolQuestionAuditCallback callback
    ){
        Map<String,Object> paramsData = new HashMap<>();
        paramsData.put("patrol_questionnaire_id",patrol_questionnaire_id);
        paramsData.put("table_date",table_date);
        paramsData.put("template_question_id",template_question_id);
        paramsData.put("opinion",opinion);
        // resultType is boxed and sent as a number, not a string.
        paramsData.put("resultType",resultType);
        paramsData.put("copyPersonList",copyPersonList);


        Map<String, Object> params = ApiClient.createParam(paramsData);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        apiService.patrolQuestionAudit(params,headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel response) {
                        try {
                            callback.onSuccess(response);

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

    //巡检创建
    public interface patrolCheckCreateCallback  {

        void onFailure(String message);

        void onSuccess(PatrolTaskCreateModel response);
    }
    /**
     * Builds the largest request in this class. The rectification fields depend on needRectify.
     * Every other argument is always sent, including nullable Strings, which then travel as null
     * map values.
     */
    public static void patrolCheckCreate(@NonNull int dept_space_id, @NonNull int patrol_template_id, @NonNull int patrolType,
                                         @NonNull String questionList, @NonNull int needRectify, @Nullable int rectify_expire, @NonNull String copyPersonList,

                                           @Nullable  String reictryPersonList, @Nullable String auditPersonList, @NonNull String opinion,@NonNull String signInData, @NonNull String signOutData,
                                         @Nullable String head_sign_url, @Nullable String inspector_sign_url, @Nullable String capture_result_file_id,
                                         @NonNull patrolCheckCreateCallback callback
    ){
        Map<String,Object> paramsData = new HashMap<>();

        paramsData.put("dept_space_id",dept_space_id);
        paramsData.put("patrol_template_id",patrol_template_id);
        paramsData.put("patrolType",patrolType);
        paramsData.put("questionList",questionList);

        // needRectify itself is always in the map, even when the keys that depend on it are left
        // out.
        paramsData.put("needRectify",needRectify);


        paramsData.put("copyPersonList",copyPersonList);

        // Only exactly 1 adds these three keys. Example: needRectify = 1 puts reictryPersonList,
        // auditPersonList and rectify_expire; needRectify = 0 or 2 leaves all three out, whatever
        // values were passed.
        if(needRectify==1){
            paramsData.put("reictryPersonList",reictryPersonList);
            paramsData.put("auditPersonList",auditPersonList);
            // rectify_expire is a primitive int, so it is never null here; it is sent only inside
            // this branch.
            paramsData.put("rectify_expire",rectify_expire);
        }


        paramsData.put("opinion",opinion);

        paramsData.put("signInData",signInData);
        paramsData.put("signOutData",signOutData);


        // These three are marked nullable and are put unconditionally, unlike the rectification
        // fields above.
        paramsData.put("capture_result_file_id",capture_result_file_id);
        paramsData.put("head_sign_url",head_sign_url);
        paramsData.put("inspector_sign_url",inspector_sign_url);

        Map<String, Object> params = ApiClient.createParam(paramsData);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        // Success yields a PatrolTaskCreateModel rather than a bare success model.
        apiService.patrolCheckCreate(params,headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatrolTaskCreateModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(PatrolTaskCreateModel response) {
                        try {
                            callback.onSuccess(response);

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Same catch as the other calls: a throw from the caller's onSuccess
                            // leads to onFailure with the parse-error string.
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }
}
