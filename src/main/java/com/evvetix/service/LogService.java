/*
 * Sends two kinds of log requests through the shared ApiService. eventReport posts an event name
 * and passes the result to a callback. deviceOperationLogReport sends a device operation record
 * and reports nothing back. The event report sends no header map. The device log serializes the
 * caller's parameter map to a JSON string with Gson and sends the authority header camera.
 */
package com.evvetix.service;

import com.google.gson.Gson;
import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.EventReportModel;
import com.evvetix.model.HttpSuccessModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LogService {
    public interface eventReportCallback {
        void onSuccess(EventReportModel result);
        void onFailure(String errorMessage);
    }
    /**
     * One Gson instance, reused for every device-operation log.
     */
    private static final Gson GSON = new Gson();
    private static ApiService apiService = ApiClient.getApiService();
    /**
     * Wraps only the event name; unlike the other service calls, this request passes no header
     * map.
     */
    public static void eventReport(String event, eventReportCallback callback){
        Map<String, Object> param = new HashMap<>();
        param.put("event",event);
        final Map<String, Object> requestParams = ApiClient.createParam(param);
        apiService.eventReport(requestParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<EventReportModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onSuccess(EventReportModel result) {
                // An exception from the caller's onSuccess is printed and then reported through
                // onFailure with the parse-error string.
                try {
                    callback.onSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                }
            }
            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.getMessage());}
        });
    }
    /**
     * Both observer methods are empty, so success and failure are dropped alike and the caller
     * gets no result.
     */
    public static void deviceOperationLogReport(String apiType, String apiName, String method, String deviceSerial, int channelNo, Map<String, Object> requestParam) {
        Map<String, Object> param = new HashMap<>();
        param.put("api_type", apiType);
        param.put("api_name", apiName);
        param.put("method", method);
        param.put("device_serial", deviceSerial);
        param.put("channel_no", channelNo);
        // The whole request map becomes one JSON string field, so {"speed":3} is sent as that
        // text, not as nested fields. With Gson's defaults, a null map becomes the string null.
        param.put("request_param", GSON.toJson(requestParam));
        final Map<String, Object> requestParams = ApiClient.createParam(param);
        final Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("authority", "camera");
        apiService.deviceOperationLogReport(requestParams, requestHeaders).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(HttpSuccessModel result) {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
