/*
 * Sends live-room sharing requests through the shared ApiService. The calls fetch one room's share
 * info, create a batch share over several rooms, page through batch shares and delete shares. They
 * also list the rooms in a share, remove one room from a share and rename a share. Every method
 * puts its arguments in a HashMap, wraps it with ApiClient.createParam, adds the authority header
 * live_room_manage, subscribes on the io scheduler and reports on the Android main thread. Each
 * observer forwards the response to its callback, and turns both request errors and exceptions
 * thrown by the callback's own onSuccess into onFailure. Only the ApiService reference is shared
 * between calls.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.LiveRoomListModel;
import com.evvetix.model.LiveRoomShareInfoModel;
import com.evvetix.model.LiveRoomShareListModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LiveRoomShareService {
    /**
     * Fetched when the class loads; all seven request methods send through it.
     */
    private static ApiService apiService = ApiClient.getApiService();
    /**
     * Shared by liveRoomShare and liveRoomShareBatch, which both return the share-info model.
     */
    public interface liveRoomShareCallback {
        void onSuccess(LiveRoomShareInfoModel result);
        void onFailure(String errorMessage);
    }
    public interface liveRoomShareListCallback {
        void onSuccess(LiveRoomShareListModel result);
        void onFailure(String errorMessage);
    }

    /**
     * Used by the delete, room-removal and rename calls, which return only a success model.
     */
    public interface HttpSuccessModelCallback {
        void onSuccess(HttpSuccessModel result);
        void onFailure(String errorMessage);
    }

    public interface LiveRoomListModelCallback {
        void onSuccess(LiveRoomListModel result);
        void onFailure(String errorMessage);
    }
    /**
     * Requests the share info of one live room; the parameter map holds only the id.
     */
    public static void liveRoomShare(
            int id,
            liveRoomShareCallback callback){
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        final Map<String, Object> requestParams = ApiClient.createParam(param);
        // A new header map is built for each request; the authority value is the same in every
        // method of this class.
        final Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("authority", "live_room_manage");
        // The Disposable is discarded, so the request cannot be cancelled and the callback still
        // runs on the main thread after the caller has moved on.
        apiService.liveRoomShare(requestParams, requestHeaders).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<LiveRoomShareInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onSuccess(LiveRoomShareInfoModel result) {
                // The try wraps the caller's own onSuccess. If it throws, the stack trace is
                // printed and onFailure then receives the localized parse-error string, so one
                // request can reach both callback methods.
                try {
                    callback.onSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                }
            }
            @Override
            public void onError(Throwable e) {
                // Network and conversion errors pass the Throwable's message, which may be null.
                callback.onFailure(e.getMessage());}
        });
    }
    /**
     * Creates one share covering several rooms. live_room_ids is sent as a single string with no
     * splitting or checks here, and band_device_num and remark go into the map unchanged.
     */
    public static void liveRoomShareBatch(
            String live_room_ids,
            String name,
            int band_device_num,
            String remark,
            liveRoomShareCallback callback){
        Map<String, Object> param = new HashMap<>();
        param.put("live_room_ids", live_room_ids);
        param.put("name", name);
        param.put("band_device_num", band_device_num);
        param.put("remark", remark);
        final Map<String, Object> requestParams = ApiClient.createParam(param);
        final Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("authority", "live_room_manage");
        apiService.liveRoomShareBatch(requestParams, requestHeaders).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<LiveRoomShareInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onSuccess(LiveRoomShareInfoModel result) {
                // Same guard as in liveRoomShare: an exception from the caller's onSuccess is
                // reported again through onFailure with the parse-error text.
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
     * key must not be null, because equals is called on it before anything is sent.
     */
    public static void liveRoomShareBatchList(
            String key,
            int page,
            int limit,
            liveRoomShareListCallback callback){
        Map<String, Object> param = new HashMap<>();
        // An empty key is left out of the map rather than sent blank. For example, key "" with
        // page 1 and limit 20 puts only page and limit into the request.
        if(!key.equals("")){
            param.put("key", key);
        }
        param.put("page", page);
        param.put("limit", limit);
        final Map<String, Object> requestParams = ApiClient.createParam(param);
        final Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("authority", "live_room_manage");
        apiService.liveRoomShareBatchList(requestParams, requestHeaders).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<LiveRoomShareListModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onSuccess(LiveRoomShareListModel result) {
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
     * ids is one string placed in the map unchanged; any formatting for several ids is left to the
     * caller.
     */
    public static void liveRoomShareDel(
            String ids,
            HttpSuccessModelCallback callback){
        Map<String, Object> param = new HashMap<>();
        param.put("ids", ids);
        final Map<String, Object> requestParams = ApiClient.createParam(param);
        final Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("authority", "live_room_manage");
        apiService.liveRoomShareDel(requestParams, requestHeaders).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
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
     * Lists the live rooms that belong to the share with the given id.
     */
    public static void liveRoomListByShareId(
            int id,
            LiveRoomListModelCallback callback){
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);

        final Map<String, Object> requestParams = ApiClient.createParam(param);
        final Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("authority", "live_room_manage");
        apiService.liveRoomListByShareId(requestParams, requestHeaders).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<LiveRoomListModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onSuccess(LiveRoomListModel result) {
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
     * Removes one room from a share: id names the share and live_room_id names the room, and both
     * always go into the map.
     */
    public static void roomShareLiveRoomDel(
            int id,
            int live_room_id,
            HttpSuccessModelCallback callback){
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        param.put("live_room_id", live_room_id);
        final Map<String, Object> requestParams = ApiClient.createParam(param);
        final Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("authority", "live_room_manage");
        apiService.roomShareLiveRoomDel(requestParams, requestHeaders).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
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
     * Renames the share with the given id; name goes into the map unchanged, including when it is
     * null or empty.
     */
    public static void liveRoomShareUpdate(
            int id,
            String name,
            HttpSuccessModelCallback callback){
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        param.put("name", name);
        final Map<String, Object> requestParams = ApiClient.createParam(param);
        final Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("authority", "live_room_manage");
        apiService.liveRoomShareUpdate(requestParams, requestHeaders).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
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
                // As in the other methods, a failure passes only the Throwable's message and drops
                // the exception itself.
                callback.onFailure(e.getMessage());}
        });
    }
}
