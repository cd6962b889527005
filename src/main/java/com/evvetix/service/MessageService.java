/*
 * Static helpers for the message center that each build a request map, pass it through
 * ApiClient.createParam, attach an "authority" header and call the shared ApiService. The request
 * runs on the io scheduler and its result is delivered on the Android main thread to the callback
 * the caller supplies. A result goes to callback.onSuccess, and a request error goes to
 * callback.onFailure with the error's message. If the caller's onSuccess throws, that exception is
 * caught and onFailure is called with the localized common_parse_error string. No method keeps the
 * Disposable, so a request cannot be cancelled once it has been subscribed.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.MessageListModel;
import com.evvetix.model.MsgTypeListModel;
import com.evvetix.model.SysNoticeModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe：消息中心业务层
 */
public class MessageService {
    /**
     * Fetched once, when the class is loaded, and shared by every method below; each call builds
     * its own maps, so no request state is shared between calls.
     */
    private static ApiService apiService = ApiClient.getApiService();

    /**
     * Receives the notice list; both methods are invoked on the main thread because of
     * observeOn(AndroidSchedulers.mainThread()).
     */
    public interface sysNoticeListCallback {
        void onSuccess(SysNoticeModel sysNoticeModel);

        void onFailure(String err);
    }

    //系统公告列表
    public static void sysNoticeList(int page, int limit, String key, sysNoticeListCallback callback) {
        // client_type "3", oem "hyzx", page and limit are always sent; only key is optional.
        Map<String, Object> param = new HashMap<>();
        param.put("client_type", "3");
        param.put("oem", "hyzx");
        param.put("page", page);
        param.put("limit", limit);
        // An empty key means no search filter and the entry is left out, so key "" gives a
        // four-entry map. A null key throws NullPointerException here, before any request is made.
        if (!key.equals("")) {
            param.put("key", key);
        }
        // Only the map returned by createParam is sent, so every query field must be put in before
        // this line.
        param = ApiClient.createParam(param);
        Map<String, String> head = new HashMap<>();
        // The other methods in this class send "device_msg" instead of an empty value.
        head.put("authority", "");//无权限控制
        // subscribeOn keeps the network call off the main thread; observeOn moves the observer
        // methods back onto it, so callbacks may touch views directly.
        apiService.sysNoticeList(param, head)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SysNoticeModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull SysNoticeModel model) {
                        // Any exception thrown inside the caller's onSuccess lands here. The
                        // callback can therefore see onSuccess start and then onFailure for the
                        // same response.
                        try {
                            callback.onSuccess(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Throwable.getMessage() can be null, so onFailure may receive a null
                        // string.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * Shared by alarmMsgTypeList and iotAlarmMsgTypeList, which differ only in the endpoint they
     * call.
     */
    public interface MsgTypeListCallback {
        void onSuccess(MsgTypeListModel msgTypeListModel);

        void onFailure(String err);
    }

    //设备消息类型列表
    public static void alarmMsgTypeList(MsgTypeListCallback callback) {
        // The map has no fields of its own; the request carries only what createParam produces.
        Map<String, Object> param = new HashMap<>();
        param = ApiClient.createParam(param);
        Map<String, String> head = new HashMap<>();
        // Device message requests all use this authority value.
        head.put("authority", "device_msg");
        apiService.alarmMsgTypeList(param, head)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MsgTypeListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull MsgTypeListModel model) {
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
    //物联事件消息类型列表
    public static void iotAlarmMsgTypeList(MsgTypeListCallback callback) {
        // Same request shape as alarmMsgTypeList, sent to the iotAlarmMsgTypeList endpoint
        // instead.
        Map<String, Object> param = new HashMap<>();
        param = ApiClient.createParam(param);
        Map<String, String> head = new HashMap<>();
        head.put("authority", "device_msg");
        apiService.iotAlarmMsgTypeList(param, head)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MsgTypeListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull MsgTypeListModel model) {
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
     * Used by the three list methods that return MessageListModel: on/offline, alarm and IoT event
     * messages.
     */
    public interface MsgCallback {
        void onSuccess(MessageListModel messageListModel);

        void onFailure(String err);
    }

    //上下线消息列表
    public static void onofflineMsgList(int dept_id, int status, String do_date, long start_time, long end_time,
                                        int page, int limit, String deviceSerial, int channelNo, MsgCallback callback) {
        // Sentinels drop optional filters: dept_id 0, status -1, deviceSerial "" and channelNo 0
        // are each left out. For dept_id 0, status 1, deviceSerial "" and channelNo 0 the map
        // holds six entries: status, do_date, start_time, end_time, page and limit.
        Map<String, Object> param = new HashMap<>();
        if (dept_id != 0) {
            param.put("dept_id", dept_id);
        }
        // The sentinel is -1, not 0, so status 0 is sent as a real filter value while dept_id 0 is
        // not.
        if (status != -1) {
            param.put("status", status);
        }
        // Date and time range fields are always put, even when do_date is null, since HashMap
        // accepts null values.
        param.put("do_date", do_date);
        param.put("start_time", start_time);
        param.put("end_time", end_time);
        param.put("page", page);
        param.put("limit", limit);
        // deviceSerial must be non-null; null throws NullPointerException before the request is
        // built.
        if (!deviceSerial.equals("")) {
            param.put("deviceSerial", deviceSerial);
        }
        if (channelNo != 0) {
            param.put("channelNo", channelNo);
        }
        param = ApiClient.createParam(param);
        Map<String, String> head = new HashMap<>();
        head.put("authority", "device_msg");
        apiService.onofflineMsgList(param, head)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MessageListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull MessageListModel model) {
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

    //异常消息列表
    public static void alarmMsgList(int dept_id, String alarmType, String do_date, long start_time, long end_time,
                                   int page, int limit, String deviceSerial, int channelNo, MsgCallback callback) {
        // Same sentinel rules as onofflineMsgList, except the type filter is the string alarmType
        // instead of an int status.
        Map<String, Object> param = new HashMap<>();
        if (dept_id != 0) {
            param.put("dept_id", dept_id);
        }
        // Both "" and "-1" mean all alarm types and leave the key out; any other string, such as
        // "3", is sent unchanged. A null alarmType throws here.
        if (!alarmType.equals("") && !alarmType.equals("-1")) {
            param.put("alarmType", alarmType);
        }
        param.put("do_date", do_date);
        param.put("start_time", start_time);
        param.put("end_time", end_time);
        param.put("page", page);
        param.put("limit", limit);
        if (!deviceSerial.equals("")) {
            param.put("deviceSerial", deviceSerial);
        }
        if (channelNo != 0) {
            param.put("channelNo", channelNo);
        }
        param = ApiClient.createParam(param);
        Map<String, String> head = new HashMap<>();
        head.put("authority", "device_msg");
        apiService.alarmMsgList(param, head)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MessageListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull MessageListModel model) {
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

    //物联事件列表
    public static void iotAlarmMsgList(int dept_id, String identifier, String do_date, long start_time, long end_time,
                                   int page, int limit, String deviceSerial, int channelNo, MsgCallback callback) {
        Map<String, Object> param = new HashMap<>();
        if (dept_id != 0) {
            param.put("dept_id", dept_id);
        }
        // identifier follows the same rule as alarmType: "" or "-1" omits it, and null throws.
        if (!identifier.equals("") && !identifier.equals("-1")) {
            param.put("identifier", identifier);
        }
        param.put("do_date", do_date);
        param.put("start_time", start_time);
        param.put("end_time", end_time);
        param.put("page", page);
        param.put("limit", limit);
        if (!deviceSerial.equals("")) {
            param.put("deviceSerial", deviceSerial);
        }
        if (channelNo != 0) {
            param.put("channelNo", channelNo);
        }
        param = ApiClient.createParam(param);
        Map<String, String> head = new HashMap<>();
        head.put("authority", "device_msg");
        apiService.iotAlarmMsgList(param, head)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MessageListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull MessageListModel model) {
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
     * Callback for requests whose reply is a plain HttpSuccessModel, here the two type
     * subscription calls.
     */
    public interface HttpSuccessModelCallback {
        void onSuccess(HttpSuccessModel httpSuccessModel);

        void onFailure(String err);
    }

    //异常消息日志类型订阅
    public static void alarmMsgTypeCorp(String ids, HttpSuccessModelCallback callback) {
        Map<String, Object> param = new HashMap<>();
        // ids is forwarded as one string without parsing or checks; its format is agreed between
        // the caller and the server.
        param.put("ids", ids);
        param = ApiClient.createParam(param);
        Map<String, String> head = new HashMap<>();
        head.put("authority", "device_msg");
        apiService.alarmMsgTypeCorp(param, head)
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
    //物联事件类型订阅
    public static void iotAlarmMsgTypeCorp(String ids, HttpSuccessModelCallback callback) {
        // Mirrors alarmMsgTypeCorp but calls the IoT event type subscription endpoint.
        Map<String, Object> param = new HashMap<>();
        param.put("ids", ids);
        param = ApiClient.createParam(param);
        Map<String, String> head = new HashMap<>();
        head.put("authority", "device_msg");
        apiService.iotAlarmMsgTypeCorp(param, head)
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
}
