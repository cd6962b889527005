/*
 * Loads and saves the company security-watermark configuration through callback-style static
 * methods. Both methods build a parameter map, wrap it with ApiClient.createParam, attach an
 * "authority" header, and run the request on the io scheduler with delivery on the main thread.
 * Unlike the other service classes, both error paths also print the stack trace before calling
 * onFailure.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.CorpSafeWatermarkModel;
import com.evvetix.model.HttpSuccessModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CorpSafeWatermarkService {

    /**
     * Public and non-final, so other code can replace it, and each later call uses whatever
     * instance the field holds at that moment.
     */
    public static ApiService apiService = ApiClient.getApiService();

    public interface corpSafeWatermarkGetConfigCallback {

        void onSuccess(CorpSafeWatermarkModel obj);

        void onFailure(String msg);

    }

    // 获取企业安全水印配置
    public static void corpSafeWatermarkGetConfig(corpSafeWatermarkGetConfigCallback callback) {

        // Reading the config needs no parameters; the empty map still passes through createParam.
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> params = ApiClient.createParam(data);

        Map<String, String> headerMap = new HashMap<>();
        // The header key is sent even though its value is empty.
        headerMap.put("authority", "");


        apiService.corpSafeWatermarkGetConfig(params, headerMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<CorpSafeWatermarkModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(CorpSafeWatermarkModel obj) {
                try {
                    callback.onSuccess(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                // The trace is printed before the message is passed on, because getMessage() alone
                // may be null and lose the cause.
                e.printStackTrace();
                callback.onFailure(e.getMessage());
            }
        });


    }


    /**
     * Separate from the same-named interfaces in the other services; callers must use this nested
     * type for corpSafeWatermarkSaveConfig.
     */
    public interface HttpSuccessModelCallback {

        void onSuccess(HttpSuccessModel obj);

        void onFailure(String msg);

    }

    // 保存企业安全水印配置
    public static void corpSafeWatermarkSaveConfig(int watermark_type, String custom_content, String watermark_layout, HttpSuccessModelCallback callback) {

        // All three settings go to the server as they are. Null custom_content or watermark_layout
        // values are not filtered, and watermark_type is not range-checked.
        Map<String, Object> data = new HashMap<>();
        data.put("watermark_type", watermark_type);
        data.put("custom_content", custom_content);
        data.put("watermark_layout", watermark_layout);
        Map<String, Object> params = ApiClient.createParam(data);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority", "");


        // The save result is only the generic HttpSuccessModel, so callers must re-fetch with
        // corpSafeWatermarkGetConfig to see the stored config.
        apiService.corpSafeWatermarkSaveConfig(params, headerMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(HttpSuccessModel obj) {
                try {
                    callback.onSuccess(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                callback.onFailure(e.getMessage());
            }
        });


    }

}
