package com.evvetix.service;

import androidx.annotation.NonNull;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.TodoListModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class TodoService {
    private static ApiService apiService = ApiClient.getApiService();

    public interface TodoListModelCallback {

        void onFailure(String message);

        void onSuccess(TodoListModel response);
    }

    /**
     * Every boxed argument may be null; passing null leaves that key out of the request.
     */
    public static void TodoList(Integer source, Integer type, Long start_time, Long end_time, int page, int limit,
                                Integer dept_id, String key, Integer dept_space_id, Integer patrol_template_id,
                                Integer patrol_questionnaire_id, String times, Integer is_expire,
                                @NonNull TodoListModelCallback callback) {
        Map<String, Object> paramsData = new HashMap<>();

        // These checks test only for null, so for source, type and the two times a value of zero
        // is still sent.
        if(source!=null) paramsData.put("source", source);
        if(type!=null) paramsData.put("type", type);
        if(start_time!=null) paramsData.put("start_time", start_time);
        if(end_time!=null) paramsData.put("end_time", end_time);

        paramsData.put("page", page);
        paramsData.put("limit", limit);

        //按筛选条件查询 不存在时 不传
        if(dept_id!=null&&dept_id>0)paramsData.put("dept_id", dept_id);
        // Strings are sent only when they are non-null and non-empty.
        if(key!=null&&!key.isEmpty()) paramsData.put("key", key);
        // The null test comes first, so && short-circuits before unboxing; reversing the order
        // would throw NullPointerException on a null id. Example: dept_space_id of 0 or null is
        // omitted, while 5 is sent.
        if(dept_space_id!=null&&dept_space_id>0) paramsData.put("dept_space_id", dept_space_id);

        if(patrol_template_id!=null&&patrol_template_id>0) paramsData.put("patrol_template_id", patrol_template_id);
        if(patrol_questionnaire_id!=null&&patrol_questionnaire_id>0) paramsData.put("patrol_questionnaire_id", patrol_questionnaire_id);
        if(times!=null&&!times.isEmpty()) paramsData.put("times", times);

        // Unlike the id filters, is_expire is sent whenever it is non-null, so 0 is a real value
        // here.
        if(is_expire!=null)paramsData.put("is_expire", is_expire);


        Map<String, Object> params = ApiClient.createParam(paramsData);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "todo");

        apiService.TodoList(params, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TodoListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(TodoListModel response) {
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
}
