/*
 * Static helpers for monitoring point types and their assignment to channels: initialize, list,
 * create, update and delete types, then set or read the types attached to one channel. Each method
 * fills a parameter map, passes it through ApiClient.createParam, sends the authority header
 * "sbgl:spgl:monitor_phase" and runs the ApiService call on the io scheduler. The result is
 * delivered on the Android main thread to the caller's callback. An exception thrown by the
 * caller's onSuccess is caught and reported through onFailure as the common_parse_error string,
 * and request errors pass Throwable.getMessage().
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.ChannelExpandModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.MonitoringPhaseListModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe：通道监测业务层
 */
public class MonitorPhaseService {
    /**
     * Obtained once at class load and shared by all methods; requests keep no state between calls.
     */
    private static ApiService apiService = ApiClient.getApiService();

    /**
     * A separate type from MessageService.HttpSuccessModelCallback despite the same shape, so a
     * callback object must implement this interface to be passed here.
     */
    public interface HttpSuccessModelCallback {
        void onSuccess(HttpSuccessModel httpSuccessModel);

        void onFailure(String err);
    }

    //初始化监测类型
    public static void initMonitoringPhase(HttpSuccessModelCallback callback) {
        // Sends no fields of its own; the server call itself performs the initialization.
        Map<String, Object> param = new HashMap<>();
        param = ApiClient.createParam(param);
        Map<String, String> head = new HashMap<>();
        head.put("authority", "sbgl:spgl:monitor_phase");
        apiService.initMonitoringPhase(param, head)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception e) {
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
     * Receives the list of monitoring point types on the main thread.
     */
    public interface getMonitoringPhaseCallback {
        void onSuccess(MonitoringPhaseListModel monitoringPhaseListModel);

        void onFailure(String err);
    }

    //获取监测类型列表
    public static void getMonitoringPhase(getMonitoringPhaseCallback callback) {
        Map<String, Object> param = new HashMap<>();
        param = ApiClient.createParam(param);
        Map<String, String> head = new HashMap<>();
        head.put("authority", "sbgl:spgl:monitor_phase");
        apiService.getMonitoringPhase(param, head)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MonitoringPhaseListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull MonitoringPhaseListModel model) {
                        // A failure inside the caller's handler is reported as a parse error
                        // through onFailure after onSuccess has already been entered.
                        try {
                            callback.onSuccess(model);
                        } catch (Exception e) {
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

    //监测点类型创建
    public static void monitorPhaseCreate(String code, String category, String name, HttpSuccessModelCallback callback) {
        // code, category and name are put as given, including null or empty values, because there
        // are no checks before the map is sent.
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        param.put("category", category);
        param.put("name", name);
        param = ApiClient.createParam(param);
        Map<String, String> head = new HashMap<>();
        head.put("authority", "sbgl:spgl:monitor_phase");
        apiService.monitorPhaseCreate(param, head)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception e) {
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

    //监测点类型编辑
    public static void monitorPhaseUpdate(int id, String code, String category, String name, HttpSuccessModelCallback callback) {
        // Same fields as monitorPhaseCreate plus id, which selects the record to change; create
        // sends no id.
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        param.put("code", code);
        param.put("category", category);
        param.put("name", name);
        param = ApiClient.createParam(param);
        Map<String, String> head = new HashMap<>();
        head.put("authority", "sbgl:spgl:monitor_phase");
        apiService.monitorPhaseUpdate(param, head)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception e) {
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

    //监测点类型删除
    public static void monitorPhaseDel(int id, HttpSuccessModelCallback callback) {
        Map<String, Object> param = new HashMap<>();
        // Only the id is sent, so the server alone decides what happens to channels that use this
        // type.
        param.put("id", id);
        param = ApiClient.createParam(param);
        Map<String, String> head = new HashMap<>();
        head.put("authority", "sbgl:spgl:monitor_phase");
        apiService.monitorPhaseDel(param, head)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception e) {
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

    //添加通道的监测类型
    public static void addChannelExpand(int channel_id, String monitoring_phase_json, HttpSuccessModelCallback callback) {
        Map<String, Object> param = new HashMap<>();
        // monitoring_phase_json is a string the caller has already serialized; it is not parsed or
        // checked here, so malformed JSON reaches the server unchanged.
        param.put("channel_id", channel_id);
        param.put("monitoring_phase_json", monitoring_phase_json);
        param = ApiClient.createParam(param);
        Map<String, String> head = new HashMap<>();
        head.put("authority", "sbgl:spgl:monitor_phase");
        apiService.addChannelExpand(param, head)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception e) {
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
     * Receives the monitoring types attached to one channel.
     */
    public interface getChannelExpandCallback {
        void onSuccess(ChannelExpandModel channelExpandModel);

        void onFailure(String err);
    }

    //获取通道监测类型
    public static void getChannelExpand(int channel_id, getChannelExpandCallback callback) {
        // Uses the same channel_id key as addChannelExpand, so a read after a successful add
        // addresses the same channel.
        Map<String, Object> param = new HashMap<>();
        param.put("channel_id", channel_id);
        param = ApiClient.createParam(param);
        Map<String, String> head = new HashMap<>();
        head.put("authority", "sbgl:spgl:monitor_phase");
        apiService.getChannelExpand(param, head)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ChannelExpandModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull ChannelExpandModel model) {
                        try {
                            callback.onSuccess(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The message may be null, and the callback receives it as is.
                        callback.onFailure(e.getMessage());
                    }
                });
    }
}
