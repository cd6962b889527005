/*
 * Loads the parts of one patrol template page by page: its groups, its items and its questions.
 * The three methods share one pattern. Each puts patrol_template_id, page and limit into a map,
 * wraps it with ApiClient.createParam and adds an "authority" header of "Inspection". It then
 * subscribes to the matching ApiService Single on the io scheduler. Each result comes back on the
 * Android main thread through its own callback interface; onSuccess receives the typed list model
 * and onFailure receives a message string.
 */
package com.evvetix.service;

import androidx.annotation.NonNull;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.PatrolGroupListModel;
import com.evvetix.model.PatrolItemListModel;
import com.evvetix.model.PatrolQuestionListModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class TemplateService {
    /**
     * Obtained once at class initialization and shared by all three methods.
     */
    private static ApiService apiService = ApiClient.getApiService();

    public interface patrolTemplateGroupListCallback {

        void onFailure(String message);

        void onSuccess(PatrolGroupListModel response);
    }

    /**
     * page and limit go out unchanged with no bounds check, so zero or negative values reach the
     * request as given. Example: page 2 and limit 20 put patrol_template_id, page=2 and limit=20
     * into the map before createParam.
     */
    public static void patrolTemplateGroupList(@NonNull int patrol_template_id, int page, int limit, @NonNull patrolTemplateGroupListCallback callback
    ) {
        Map<String, Object> paramsData = new HashMap<>();
        paramsData.put("patrol_template_id", patrol_template_id);
        paramsData.put("page", page);
        paramsData.put("limit", limit);


        Map<String, Object> params = ApiClient.createParam(paramsData);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        // Subscribed on io and observed on the main thread. The Disposable is ignored, so a caller
        // cannot cancel a page load.
        apiService.patrolTemplateGroupList(params, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatrolGroupListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(PatrolGroupListModel response) {
                        try {
                            // If the caller's onSuccess throws, the catch calls onFailure with the
                            // common_parse_error string, so both callbacks may run for one page.
                            callback.onSuccess(response);

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passes getMessage(), which can be null for exceptions with no message.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    public interface patrolTemplateItemListCallback {

        void onFailure(String message);

        void onSuccess(PatrolItemListModel response);
    }

    /**
     * Same request shape as patrolTemplateGroupList; only the ApiService call and the result type
     * differ.
     */
    public static void patrolTemplateItemList(@NonNull int patrol_template_id, int page, int limit, @NonNull patrolTemplateItemListCallback callback
    ) {
        Map<String, Object> paramsData = new HashMap<>();
        paramsData.put("patrol_template_id", patrol_template_id);
        paramsData.put("page", page);
        paramsData.put("limit", limit);


        Map<String, Object> params = ApiClient.createParam(paramsData);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        apiService.patrolTemplateItemList(params, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatrolItemListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(PatrolItemListModel response) {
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


    public interface patrolTemplateQuestionListCallback {

        void onFailure(String message);

        void onSuccess(PatrolQuestionListModel response);
    }

    /**
     * Unlike the group and item lists, this request also carries a "key" entry fixed to the empty
     * string, and callers have no parameter to set it.
     */
    public static void patrolTemplateQuestionList(@NonNull int patrol_template_id, int page, int limit, @NonNull patrolTemplateQuestionListCallback callback
    ) {
        Map<String, Object> paramsData = new HashMap<>();
        paramsData.put("patrol_template_id", patrol_template_id);
        paramsData.put("key", "");
        paramsData.put("page", page);
        paramsData.put("limit", limit);


        Map<String, Object> params = ApiClient.createParam(paramsData);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "Inspection");

        // Answered with a PatrolQuestionListModel on the main thread; failures follow the same two
        // paths as in the other two methods.
        apiService.patrolTemplateQuestionList(params, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatrolQuestionListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(PatrolQuestionListModel response) {
                        try {
                            callback.onSuccess(response);

                        } catch (Exception e) {
                            // The stack trace is printed before the message is sent, so the
                            // original exception shows only in the log, not in what the caller
                            // receives.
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
}
