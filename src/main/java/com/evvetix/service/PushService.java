/*
 * Sends push-notification registration changes to the server. unbindAlias posts no parameters, and
 * updatePushStatus posts the alias, the device id, a fixed device type and a status flag. Both
 * wrap their map with ApiClient.createParam and send an "authority" header whose value is empty.
 * Each runs its request on the io scheduler and reports on the Android main thread through the one
 * HttpSuccessModelCallback type.
 */
package com.evvetix.service;

import androidx.annotation.NonNull;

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

public class PushService {
    /**
     * Private and fetched once at class initialization; both methods in this class send through
     * it.
     */
    private static ApiService apiService = ApiClient.getApiService();

    /**
     * Shared by both methods. onSuccess receives the decoded response, and onFailure receives a
     * message string that may be null.
     */
    public interface HttpSuccessModelCallback {
        void onFailure(String message);

        void onSuccess(HttpSuccessModel httpSuccessModel);
    }

    //解绑推送
    public static void unbindAlias(@NonNull HttpSuccessModelCallback callback) {
        // Nothing identifying the device is put in this request; the map stays empty before
        // createParam.
        Map<String, Object> paramsData = new HashMap<>();
        Map<String, Object> params = ApiClient.createParam(paramsData);

        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "");

        apiService.unbindAlias(params,headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel resp) {
                        try {
                            // If the caller's onSuccess throws, the catch below calls onFailure as
                            // well, with the common_parse_error string read through the
                            // application context.
                            callback.onSuccess(resp);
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

    //推送开关
    public static void updatePushStatus(@NonNull String ali_alias, @NonNull String device_id, int status, @NonNull HttpSuccessModelCallback callback) {
        // status is sent as the int given, with no range check; device_type is fixed to "android"
        // rather than taken from the caller.
        Map<String, Object> paramsData = new HashMap<>();
        paramsData.put("ali_alias", ali_alias);
        paramsData.put("device_id", device_id);
        paramsData.put("device_type", "android");
        paramsData.put("status", status);

        Map<String, Object> params = ApiClient.createParam(paramsData);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "");


        // Subscription runs on the io scheduler and delivery on the main thread. The Disposable is
        // ignored in onSubscribe, so the call cannot be cancelled from here.
        apiService.updatePushStatus(params,headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onSuccess(HttpSuccessModel resp) {
                        try {
                            callback.onSuccess(resp);

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's raw message, possibly null, goes to the caller
                        // unchanged.
                        callback.onFailure(e.getMessage());

                    }
                });
    }
}
