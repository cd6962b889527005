/*
 * Sends a command string for a given id and hands back the parsed YSOpenApiModel. It holds no
 * ApiService of its own, so the caller supplies one. The request carries the sbgl authority
 * header, runs on an RxJava IO thread and replies on the Android main thread.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.YSOpenApiModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

//萤石云
public class YSOpenApiService {

    //调用萤石云开放接口
    public static void YSOpenApi(ApiService apiService, int id, String command,final YSOpenApiCallback callback) {
        // id and command are sent unchanged; neither is checked or left out here.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("command", command);

        Map<String, Object> hashMap = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "sbgl");

        // apiService must be non-null; a null throws NullPointerException here, before any
        // callback.
        apiService.YSOpenApi(hashMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<YSOpenApiModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(YSOpenApiModel model) {
                        // A throw from the caller's onSuccess becomes onFailure with the shared
                        // parse-error string.
                        try {
                            callback.onSuccess(model);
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
    public interface YSOpenApiCallback {
        void onSuccess(YSOpenApiModel model);

        void onFailure(String message);
    }
}
