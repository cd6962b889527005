/*
 * Manages tags in a library and their links to live rooms over the shared ApiService. The calls
 * create, edit, delete and search library tags, attach tags to one room and detach one tag from
 * one room. Each method puts its arguments into a HashMap, wraps it with ApiClient.createParam,
 * sets the authority header to live_room_manage:tag, runs on the io scheduler and reports on the
 * Android main thread. Results go to one of two callback types. An exception thrown by a
 * callback's onSuccess is caught and becomes onFailure with the localized parse-error string.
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

//机能：直播间标签关联
public class LiveRoomTagService {
    /**
     * Public and non-final. Each method reads this field at call time, so an assignment made
     * elsewhere changes where later requests go.
     */
    public static ApiService apiService = ApiClient.getApiService();
    /**
     * Declared apart from the same-named interface in LiveRoomShareService, so the two are
     * distinct types and an implementation of one cannot be passed for the other.
     */
    public interface HttpSuccessModelCallback {
        void onSuccess(HttpSuccessModel result);
        void onFailure(String errorMessage);
    }
    /**
     * Callback for the tag search, the only call here that returns a list model.
     */
    public interface libraryListTagCallback {
        void onSuccess(libraryListTagModel result);
        void onFailure(String errorMessage);
    }

    /**
     * Creates a library tag; colour and remark are passed through with no checks or defaults.
     */
    public static void liveRoomLibraryAddTag(
            String name,
            String colour,
            String remark,
            HttpSuccessModelCallback callback){
        Map<String, Object> param = new HashMap<>();
        param.put("name", name);
        param.put("colour", colour);
        param.put("remark", remark);
        final Map<String, Object> requestParams = ApiClient.createParam(param);
        final Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("authority", "live_room_manage:tag");
        // No Disposable is kept, so this request runs to completion whatever happens to the caller
        // meanwhile.
        apiService.liveRoomLibraryAddTag(requestParams, requestHeaders).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onSuccess(HttpSuccessModel result) {
                // If the caller's onSuccess throws, the stack trace is printed and onFailure is
                // called afterwards with the parse-error string.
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
     * Edits the tag with the given id; id, name, colour and remark are all sent on every call.
     */
    public static void liveRoomLibraryEditTag(
            int id,
            String name,
            String colour,
            String remark,
            HttpSuccessModelCallback callback){
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        param.put("name", name);
        param.put("colour", colour);
        param.put("remark", remark);
        final Map<String, Object> requestParams = ApiClient.createParam(param);
        final Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("authority", "live_room_manage:tag");
        apiService.liveRoomLibraryEditTag(requestParams, requestHeaders).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onSuccess(HttpSuccessModel result) {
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
     * Deletes the library tag with the given id; only the id goes into the map.
     */
    public static void liveRoomLibraryDeleteTag(
            int id,
            HttpSuccessModelCallback callback){
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        final Map<String, Object> requestParams = ApiClient.createParam(param);
        final Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("authority", "live_room_manage:tag");
        apiService.liveRoomLibraryDeleteTag(requestParams, requestHeaders).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onSuccess(HttpSuccessModel result) {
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
     * Searches the tag library. key must be non-null, and no page or limit is sent, unlike the
     * paged share list.
     */
    public static void liveRoomLibraryListTag(
            String key,
            libraryListTagCallback callback){
        Map<String, Object> param = new HashMap<>();
        // Only a non-empty key is added, so with "" the map passed to createParam is empty and the
        // search has no key filter.
        if(!key.equals("")){
            param.put("key", key);
        }
        final Map<String, Object> requestParams = ApiClient.createParam(param);
        final Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("authority", "live_room_manage:tag");
        apiService.liveRoomLibraryListTag(requestParams, requestHeaders).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<libraryListTagModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onSuccess(libraryListTagModel result) {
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
     * Attaches tags to one room. tag_ids is one string sent unchanged, unlike liveRoomDelTag,
     * which takes a single int tag_id.
     */
    public static void liveRoomAddTag(
            String tag_ids,
            int live_room_id,
            HttpSuccessModelCallback callback){
        Map<String, Object> param = new HashMap<>();
        param.put("tag_ids", tag_ids);
        param.put("live_room_id", live_room_id);
        final Map<String, Object> requestParams = ApiClient.createParam(param);
        final Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("authority", "live_room_manage:tag");
        apiService.liveRoomAddTag(requestParams, requestHeaders).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onSuccess(HttpSuccessModel result) {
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
     * Detaches one tag from one room; both ids are ints boxed into the map.
     */
    public static void liveRoomDelTag(
            int tag_id,
            int live_room_id,
            HttpSuccessModelCallback callback){
        Map<String, Object> param = new HashMap<>();
        param.put("tag_id", tag_id);
        param.put("live_room_id", live_room_id);
        final Map<String, Object> requestParams = ApiClient.createParam(param);
        final Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("authority", "live_room_manage:tag");
        apiService.liveRoomDelTag(requestParams, requestHeaders).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onSuccess(HttpSuccessModel result) {
                try {
                    callback.onSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                }
            }
            @Override
            public void onError(Throwable e) {
                // A request error reaches the caller only as the Throwable's message, which may be
                // null.
                callback.onFailure(e.getMessage());}
        });
    }
}
