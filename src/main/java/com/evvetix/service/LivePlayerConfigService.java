/*
 * Builds request parameters for replay-share configurations and sends them through the shared
 * ApiService. The calls create a share, list shares by page and delete one share. Each public
 * method fills a LinkedHashMap and wraps it with ApiClient.createParam. It attaches the header map
 * from shareHeaders, runs the request on the RxJava io scheduler and reports the outcome to its
 * callback on the Android main thread. The shorter create overload delegates to the longer one, so
 * both produce the same body shape. The only shared state is the ApiService reference, so calls
 * need no particular order.
 */
package com.evvetix.service;

import com.evvetix.engine.ApiClient;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.LivePlayerConfigCreateModel;
import com.evvetix.model.LivePlayerConfigListModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * live_player_config 接口：创建、列出、删除回放共享。
 */
public final class LivePlayerConfigService {
    /**
     * Fetched once when the class loads and reused by every request in this class.
     */
    private static final ApiService API = ApiClient.getApiService();

    /**
     * Private, so the class is used only through its static methods.
     */
    private LivePlayerConfigService() {}

    /**
     * For each request the Single delivers exactly one of onSuccess or onFailure, on the main
     * thread; onFailure receives the Throwable's message, which is null when the exception carries
     * none. The same holds for the list and delete callbacks.
     */
    public interface CreateCallback {
        void onSuccess(LivePlayerConfigCreateModel model);

        void onFailure(String message);
    }

    public interface ListCallback {
        void onSuccess(LivePlayerConfigListModel model);

        void onFailure(String message);
    }

    public interface DeleteCallback {
        void onSuccess(HttpSuccessModel model);

        void onFailure(String message);
    }

    public static void createReplayShare(
            String name,
            String indexCode,
            int channelNo,
            String startTime,
            String endTime,
            CreateCallback callback
    ) {
        // Uses its startTime and endTime as the play-list query range and sends empty strings for
        // the top-level start_time and end_time. For example, 10:00 and 11:00 become the entry's
        // range while the body's own times stay blank.
        createReplayShare(name, indexCode, channelNo, startTime, endTime, "", "", callback);
    }

    public static void createReplayShare(
            String name,
            String indexCode,
            int channelNo,
            String queryStartTime,
            String queryEndTime,
            String startTime,
            String endTime,
            CreateCallback callback
    ) {
        // Builds the single play-list entry for the given device serial and channel. windowIndex
        // is fixed at 1, suffix and template are fixed strings, and the entry's times come from
        // the query range, not from the share window.
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("windowIndex", 1);
        entry.put("deviceSerial", indexCode);
        entry.put("channelNo", channelNo);
        entry.put("suffix", "rec");
        entry.put("template", "mobileRec");
        entry.put("startTime", queryStartTime);
        entry.put("endTime", queryEndTime);
        List<Object> playList = new ArrayList<>();
        playList.add(entry);
        // LinkedHashMap keeps insertion order, so the body reaches createParam with name first and
        // play_list last.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("name", name);
        body.put("type", 1);
        body.put("page_type", 2);
        body.put("allowed_domains", "");
        // A null share time becomes an empty string, so start_time and end_time are always present
        // in the body.
        body.put("start_time", startTime != null ? startTime : "");
        body.put("end_time", endTime != null ? endTime : "");
        body.put("play_list", playList);
        requestCreate(ApiClient.createParam(body), callback);
    }

    /**
     * The Disposable from onSubscribe is not kept, so the caller has no handle to cancel the
     * request, and the callback runs whenever the response or error arrives.
     */
    private static void requestCreate(Map<String, Object> requestParams, CreateCallback callback) {
        API.livePlayerConfigCreate(requestParams, shareHeaders()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LivePlayerConfigCreateModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(LivePlayerConfigCreateModel model) {
                        callback.onSuccess(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * page and size are sent as page and limit; type 1 and page_type 2 are the same values the
     * create body sends.
     */
    public static void listReplayShares(int page, int size, ListCallback callback) {
        Map<String, Object> requestParams = new LinkedHashMap<>();
        requestParams.put("page", page);
        requestParams.put("limit", size);
        requestParams.put("type", 1);
        requestParams.put("page_type", 2);
        API.livePlayerConfigList(ApiClient.createParam(requestParams), shareHeaders()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LivePlayerConfigListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(LivePlayerConfigListModel model) {
                        callback.onSuccess(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    public static void deleteReplayShare(int id, String queryDate, DeleteCallback callback) {
        Map<String, Object> requestParams = new LinkedHashMap<>();
        requestParams.put("id", id);
        // A null queryDate is sent as an empty string, so the query_date key is always present.
        requestParams.put("query_date", queryDate != null ? queryDate : "");
        API.livePlayerConfigDelete(ApiClient.createParam(requestParams), shareHeaders()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        callback.onSuccess(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * Builds a new map on each call with the single authority header set to camera:share; all
     * three requests use it.
     */
    private static Map<String, String> shareHeaders() {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("authority", "camera:share");
        return headers;
    }
}
