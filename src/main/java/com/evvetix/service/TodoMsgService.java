package com.evvetix.service;

import androidx.annotation.NonNull;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.TodoMsgListModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class TodoMsgService {
    private static ApiService apiService = ApiClient.getApiService();

    public interface todoMsgListCallback {

        void onFailure(String message);

        void onSuccess(TodoMsgListModel response);
    }

    /**
     * The three time values are passed through as strings with no parsing, so the caller sets
     * their format.
     */
    public static void todoMsgList(@NonNull String do_date, @NonNull String start_time, @NonNull String end_time,  int page, int limit, @NonNull todoMsgListCallback callback)
   {
        Map<String, Object> paramsData = new HashMap<>();
        paramsData.put("do_date", do_date);
        paramsData.put("start_time", start_time);
        paramsData.put("end_time", end_time);

        paramsData.put("page", page);
        paramsData.put("limit", limit);

        Map<String, Object> params = ApiClient.createParam(paramsData);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "todo");

        apiService.todoMsgList(params, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TodoMsgListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(TodoMsgListModel response) {
                        try {
                            // A throw from the caller's onSuccess is caught and reported through
                            // onFailure with the common_parse_error text.
                            callback.onSuccess(response);

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's message is passed as is and can be null.
                        callback.onFailure(e.getMessage());
                    }
                });
    }
}
