/*
 * Wraps the message push configuration endpoints of ApiService as static asynchronous calls. Each
 * public method builds a parameter map from its arguments, passes it through
 * ApiClient.createParam, adds an authority header of msg_config, and subscribes to the returned
 * Single on the io scheduler with results delivered on the Android main thread. Results reach the
 * caller only through the callback it passes in: onSuccess with the parsed model, or onFailure
 * with a message string. The methods share nothing but the static ApiService, so they can be
 * called in any order and at the same time.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.common.TextUtil;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.CorpMsgPushConfigListModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.MsgConfigModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MsgPushConfigService {
    /**
     * Obtained once when the class is loaded and used by every method here, so all requests go
     * through this one instance.
     */
    private static ApiService apiService = ApiClient.getApiService();

    /**
     * Fetches one page of push configurations. key is an optional search filter: an empty string
     * leaves it out of the request, and a null key throws at the equals call before any request is
     * made. page and limit are always sent as given, even when 0.
     */
    public static void corpMsgPushConfigList(String key, int page, int limit, corpMsgPushConfigListCallback callback){
        Map<String, Object> _params = new HashMap<>();
        if(!key.equals("")){
            _params.put("key", key);
        }
        _params.put("page", page);
        _params.put("limit", limit);
        // The request carries the map returned by ApiClient.createParam, not _params itself, so
        // whatever that method adds or changes applies to every call in this class.
        Map<String, Object> params = ApiClient.createParam(_params);

        // Every method in this class sets this same header value on its request.
        Map headers = new HashMap<String, String>();
        headers.put("authority", "msg_config");

        Single<CorpMsgPushConfigListModel> single = apiService.corpMsgPushConfigList(params, headers);
        // subscribeOn moves the network call off the caller's thread and observeOn brings the
        // result back to the main thread, so both callback methods run on the UI thread and may
        // touch views directly.
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CorpMsgPushConfigListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CorpMsgPushConfigListModel result) {
                        // The try also covers the caller's own onSuccess body: if that code
                        // throws, the same callback then gets onFailure with the
                        // common_parse_error text, so one request can produce onSuccess followed
                        // by onFailure.
                        try{
                            callback.onSuccess(result);
                        }catch (Exception e){
                            e.printStackTrace();
                            // The fallback text is read from the resources of
                            // MyApplication.applicationContext at the moment of failure, so that
                            // context must already be set.
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network, HTTP and response conversion errors end up here; only the
                        // throwable's message is passed on, and Java allows that message to be
                        // null.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * Result contract for corpMsgPushConfigList; one of the two methods runs per request, except
     * for the case above where onSuccess throws and onFailure follows.
     */
    public interface corpMsgPushConfigListCallback{
        void onSuccess(CorpMsgPushConfigListModel result);
        void onFailure(String message);
    }

    /**创建推送配置*/
    public static void corpMsgPushConfigCreate(int member_id, int push_device_config_type, String push_device_config_dept_list, String push_device_config_device_serial_list, int push_msg_type_onoffline, int device_onoffline_msg_part_config, int push_msg_type_alarm, String push_msg_type_alarm_part_json, int push_msg_type_iot, String push_msg_type_iot_part_json, String push_start_time, String push_end_time, HttpSuccessModelCallback callback){
        // member_id, push_device_config_type, the three push_msg_type switches and both times are
        // always sent. Each of the four string lists goes out only when
        // TextUtil.isValidJsonArrayString accepts it, so a rejected string is dropped without any
        // report to the caller.
        Map<String, Object> _params = new HashMap<>();
        _params.put("member_id", member_id);
        _params.put("push_device_config_type", push_device_config_type);
        if(TextUtil.isValidJsonArrayString(push_device_config_dept_list)){
            _params.put("push_device_config_dept_list", push_device_config_dept_list);
        }
        if(TextUtil.isValidJsonArrayString(push_device_config_device_serial_list)){
            _params.put("push_device_config_device_serial_list", push_device_config_device_serial_list);
        }
        _params.put("push_msg_type_onoffline", push_msg_type_onoffline);
        // The on/offline detail setting is sent only when the on/offline switch is 1; for example
        // push_msg_type_onoffline 0 with device_onoffline_msg_part_config 2 sends no detail
        // setting at all.
        if(push_msg_type_onoffline == 1){
            _params.put("device_onoffline_msg_part_config", device_onoffline_msg_part_config);
        }
        _params.put("push_msg_type_alarm", push_msg_type_alarm);
        if(TextUtil.isValidJsonArrayString(push_msg_type_alarm_part_json)){
            _params.put("push_msg_type_alarm_part_json", push_msg_type_alarm_part_json);
        }
        _params.put("push_msg_type_iot", push_msg_type_iot);
        if(TextUtil.isValidJsonArrayString(push_msg_type_iot_part_json)){
            _params.put("push_msg_type_iot_part_json", push_msg_type_iot_part_json);
        }
        // Start and end times are put into the map without any check, so an empty or null string
        // goes into the map as it is.
        _params.put("push_start_time", push_start_time);
        _params.put("push_end_time", push_end_time);
        Map<String, Object> params = ApiClient.createParam(_params);

        Map headers = new HashMap<String, String>();
        headers.put("authority", "msg_config");

        // The reply is handed to the callback as a parsed HttpSuccessModel without its fields
        // being inspected; judging whether the create took effect is left to the caller.
        Single<HttpSuccessModel> single = apiService.corpMsgPushConfigCreate(params, headers);
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel result) {
                        try{
                            callback.onSuccess(result);
                        }catch (Exception e){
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

    /**删除推送配置*/
    public static void corpMsgPushConfigDelete(int id, HttpSuccessModelCallback callback){
        // Only the record id is sent, with no range check.
        Map<String, Object> _params = new HashMap<>();
        _params.put("id", id);
        Map<String, Object> params = ApiClient.createParam(_params);

        Map headers = new HashMap<String, String>();
        headers.put("authority", "msg_config");

        Single<HttpSuccessModel> single = apiService.corpMsgPushConfigDelete(params, headers);
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel result) {
                        try{
                            callback.onSuccess(result);
                        }catch (Exception e){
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

    /**更新推送配置*/
    public static void corpMsgPushConfigUpdate(int id, int member_id, int push_device_config_type, String push_device_config_dept_list, String push_device_config_device_serial_list, int push_msg_type_onoffline, int device_onoffline_msg_part_config, int push_msg_type_alarm, String push_msg_type_alarm_part_json, int push_msg_type_iot, String push_msg_type_iot_part_json, String push_start_time, String push_end_time, HttpSuccessModelCallback callback){
        Map<String, Object> _params = new HashMap<>();
        // Builds the same map as corpMsgPushConfigCreate plus the id of the record to change, with
        // the same rules for dropping rejected JSON arrays and for the on/offline detail setting;
        // a change to the field rules in one of the two methods needs the same change in the
        // other.
        _params.put("id", id);
        _params.put("member_id", member_id);
        _params.put("push_device_config_type", push_device_config_type);
        if(TextUtil.isValidJsonArrayString(push_device_config_dept_list)){
            _params.put("push_device_config_dept_list", push_device_config_dept_list);
        }
        if(TextUtil.isValidJsonArrayString(push_device_config_device_serial_list)){
            _params.put("push_device_config_device_serial_list", push_device_config_device_serial_list);
        }
        _params.put("push_msg_type_onoffline", push_msg_type_onoffline);
        // As in create: with the switch at any value but 1, the detail setting passed in is
        // ignored.
        if(push_msg_type_onoffline == 1){
            _params.put("device_onoffline_msg_part_config", device_onoffline_msg_part_config);
        }
        _params.put("push_msg_type_alarm", push_msg_type_alarm);
        if(TextUtil.isValidJsonArrayString(push_msg_type_alarm_part_json)){
            _params.put("push_msg_type_alarm_part_json", push_msg_type_alarm_part_json);
        }
        _params.put("push_msg_type_iot", push_msg_type_iot);
        if(TextUtil.isValidJsonArrayString(push_msg_type_iot_part_json)){
            _params.put("push_msg_type_iot_part_json", push_msg_type_iot_part_json);
        }
        _params.put("push_start_time", push_start_time);
        _params.put("push_end_time", push_end_time);
        Map<String, Object> params = ApiClient.createParam(_params);

        Map headers = new HashMap<String, String>();
        headers.put("authority", "msg_config");

        Single<HttpSuccessModel> single = apiService.corpMsgPushConfigUpdate(params, headers);
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel result) {
                        try{
                            callback.onSuccess(result);
                        }catch (Exception e){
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

    /**更新推送配置状态*/
    public static void corpMsgPushConfigSetState(int id, int state, HttpSuccessModelCallback callback){
        // state is sent exactly as passed; no range check is made here.
        Map<String, Object> _params = new HashMap<>();
        _params.put("id", id);
        _params.put("state", state);
        Map<String, Object> params = ApiClient.createParam(_params);

        Map headers = new HashMap<String, String>();
        headers.put("authority", "msg_config");

        Single<HttpSuccessModel> single = apiService.corpMsgPushConfigSetState(params, headers);
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel result) {
                        try{
                            callback.onSuccess(result);
                        }catch (Exception e){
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

    /**
     * Shared result contract for create, delete, update, setState and setMsgConfig. It is a
     * separate nested type from PosService.HttpSuccessModelCallback despite the same name, so a
     * caller must implement the one belonging to the class it calls.
     */
    public interface HttpSuccessModelCallback{
        void onSuccess(HttpSuccessModel result);
        void onFailure(String message);
    }

    /**设置全局的推送配置*/
    public static void setMsgConfig(int push_corp_member_manage, int device_onoffline_msg, int device_alarm_msg, int device_iot_msg, HttpSuccessModelCallback callback){
        // All four global switches are always sent together, so a caller who means to change one
        // must still supply values for the other three.
        Map<String, Object> _params = new HashMap<>();
        _params.put("push_corp_member_manage", push_corp_member_manage);
        _params.put("device_onoffline_msg", device_onoffline_msg);
        _params.put("device_alarm_msg", device_alarm_msg);
        _params.put("device_iot_msg", device_iot_msg);
        Map<String, Object> params = ApiClient.createParam(_params);

        Map headers = new HashMap<String, String>();
        headers.put("authority", "msg_config");

        Single<HttpSuccessModel> single = apiService.setMsgConfig(params, headers);
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel result) {
                        try{
                            callback.onSuccess(result);
                        }catch (Exception e){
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

    /**获取全局推送配置*/
    public static void getMsgConfig(MsgConfigModelCallback callback){
        // The empty map still goes through ApiClient.createParam, so the request carries whatever
        // that method adds even though this call has no fields of its own.
        Map<String, Object> _params = new HashMap<>();
        Map<String, Object> params = ApiClient.createParam(_params);

        Map headers = new HashMap<String, String>();
        headers.put("authority", "msg_config");

        // The reply is parsed into MsgConfigModel and passed on unexamined.
        Single<MsgConfigModel> single = apiService.getMsgConfig(params, headers);
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MsgConfigModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(MsgConfigModel result) {
                        try{
                            callback.onSuccess(result);
                        }catch (Exception e){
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

    /**
     * Same two-way contract as the other callbacks in this class, typed to MsgConfigModel.
     */
    public interface MsgConfigModelCallback{
        void onSuccess(MsgConfigModel result);
        void onFailure(String message);
    }
}
