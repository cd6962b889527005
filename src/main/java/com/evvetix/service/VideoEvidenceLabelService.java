/*
 * Static wrappers that list, add, update and delete video evidence labels on the server. Each
 * method puts its arguments into a map, runs it through ApiClient.createParam and calls apiService
 * with an "authority" header. The list call sends "attest", while add, update and delete send
 * "attest:tag_manage". The Single does its work on the IO scheduler and reports on the Android
 * main thread through the given callback. The calls are independent and nothing can cancel them
 * once started.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.libraryListTagModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频证据标签服务类
 */
public class VideoEvidenceLabelService {
    /**
     * Resolved once, when the class loads, and shared by all four methods.
     */
    private static ApiService apiService = ApiClient.getApiService();

    /**
     * onSuccess receives the libraryListTagModel for one page of labels.
     */
    public interface videoEvidenceLabelListCallback {
        void onSuccess(libraryListTagModel result);
        void onFailure(String message);
    }

    /**
     * A separate type from the HttpSuccessModelCallback declared in TrustService and UserService.
     */
    public interface HttpSuccessModelCallback {
        void onSuccess(HttpSuccessModel result);
        void onFailure(String message);
    }

    /**
     * 获取视频证据标签列表
     */
    public static void videoEvidenceLabelList(int page, int limit, String key, videoEvidenceLabelListCallback callback) {
        // page and limit are always sent, exactly as passed, with no range check here.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        // equals is called on key, so a null key throws NullPointerException before any request is
        // made; an empty key leaves "key" out, e.g. (page=1, limit=20, key="") sends only page and
        // limit.
        if(!key.equals("")){
            params.put("key", key);
        }
        Map<String, Object> encryptedParams = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();  //请求头
        // Reading the list uses the plain value, while the three changing calls below use the
        // tag_manage value.
        headers.put("authority", "attest");
        // The request runs on the IO pool and the result comes back on the main thread, so
        // callbacks may update views directly.
        apiService.videoEvidenceLabelList(encryptedParams, headers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<libraryListTagModel>() {
            // The Disposable is not kept, so the callback still fires after the caller is gone.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(libraryListTagModel result) {
                // An exception thrown by the caller's onSuccess ends in onFailure with the
                // common_parse_error string, so one request can reach both methods.
                try {
                    callback.onSuccess(result);
                } catch (Exception e){
                    e.printStackTrace();
                    callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                // getMessage may be null, so onFailure can receive null.
                callback.onFailure(e.getMessage());
            }
        });
    }

    /**
     * 添加视频证据标签
     * @param name 标签名称
     * @param colour 标签颜色
     * @param remark 标签描述
     * @param callback
     */
    public static void videoEvidenceLabelAdd(String name, String colour, String remark, HttpSuccessModelCallback callback) {
        // name, colour and remark are always sent as given, nulls included; no id is sent, unlike
        // update and delete.
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("colour", colour);
        params.put("remark", remark);
        Map<String, Object> encryptedParams = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();  //请求头
        headers.put("authority", "attest:tag_manage");
        apiService.videoEvidenceLabelAdd(encryptedParams, headers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(HttpSuccessModel result) {
                try {
                    callback.onSuccess(result);
                } catch (Exception e){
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
     * 修改视频证据标签
     * @param id 证据标签ID
     * @param name 标签名称
     * @param colour 标签颜色
     * @param remark 标签描述
     * @param callback
     */
    public static void videoEvidenceLabelUpdate(int id, String name, String colour, String remark, HttpSuccessModelCallback callback) {
        // Sends the same three fields as add, plus the id that picks which label to change; every
        // field is sent even if unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("name", name);
        params.put("colour", colour);
        params.put("remark", remark);
        Map<String, Object> encryptedParams = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();  //请求头
        headers.put("authority", "attest:tag_manage");
        apiService.videoEvidenceLabelUpdate(encryptedParams, headers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(HttpSuccessModel result) {
                try {
                    callback.onSuccess(result);
                } catch (Exception e){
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
     * 删除视频证据标签
     * @param id 证据标签ID
     * @param callback
     */
    public static void videoEvidenceLabelDelete(int id, HttpSuccessModelCallback callback) {
        // Only the label id is sent; the answer is a plain HttpSuccessModel.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        Map<String, Object> encryptedParams = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();  //请求头
        headers.put("authority", "attest:tag_manage");
        apiService.videoEvidenceLabelDelete(encryptedParams, headers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(HttpSuccessModel result) {
                try {
                    callback.onSuccess(result);
                } catch (Exception e){
                    e.printStackTrace();
                    callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                // As elsewhere, a null message is passed on unchanged.
                callback.onFailure(e.getMessage());
            }
        });
    }
}
