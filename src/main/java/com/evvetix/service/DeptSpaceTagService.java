/*
 * Sends six tag-related server requests, each from a static method with the same shape. Each
 * method builds a parameter map, passes it through ApiClient.createParam, adds an "authority"
 * header of "store:tag", and calls the matching method on the shared ApiService. The reply is
 * subscribed on the io scheduler and delivered on the Android main thread to a callback supplied
 * by the caller. Five methods report through HttpSuccessModelCallback; the list query reports
 * through libraryListTagCallback. Nothing is returned to the caller, and the only state kept is
 * the static ApiService.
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

public class DeptSpaceTagService {

    /**
     * Shared by every method in this class and set once, when the class is first loaded; it is
     * public, so code elsewhere can reassign it, and that affects all later calls here.
     */
    public static ApiService apiService = ApiClient.getApiService();

    /**
     * Result sink for the five non-list requests. Exactly one of the two methods runs per request,
     * except when onSuccess itself throws, in which case onFailure follows.
     */
    public interface HttpSuccessModelCallback {
        void onSuccess(HttpSuccessModel data);

        void onFailure(String error);
    }

    ///添加标签
    public static void deptSpaceLibraryAddTag(String name, String colour, String remark, final HttpSuccessModelCallback callback) {
        // Keys are the exact field names sent to the server; a null argument is still put into the
        // map as a null value rather than left out.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("name", name);
        paramMap.put("colour", colour);
        paramMap.put("remark", remark);

        // The raw map is handed to ApiClient.createParam, and only the map it returns goes on the
        // wire, so any extra fields or ordering come from there.
        Map<String, Object> sortedParamMap = ApiClient.createParam(paramMap);
        Map<String, String> headers = new HashMap<>();
        // Every request in this class sends this same header value; a different permission would
        // need a new map per method.
        headers.put("authority", "store:tag");

        // Network work runs on the io scheduler, and the results are moved to the main thread, so
        // callbacks may touch views directly but must not block.
        apiService.deptSpaceLibraryAddTag(sortedParamMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    // The Disposable is dropped, so once started the request cannot be cancelled
                    // from here, and the callback fires even if its caller is no longer active.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel responseData) {
                        // The try covers only the caller's own onSuccess code: if that code
                        // throws, the stack trace is printed and onFailure is then called with the
                        // localized common_parse_error text, so a caller can see both methods run
                        // for one request.
                        try {
                            callback.onSuccess(responseData);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage may be null, so onFailure can receive null instead
                        // of text on network or server errors.
                        callback.onFailure(e.getMessage());
                    }
                });
    }
    ///编辑标签
    public static void deptSpaceLibraryEditTag(int id, String name, String colour, String remark, final HttpSuccessModelCallback callback) {
        Map<String, Object> paramMap = new HashMap<>();
        // The int id is autoboxed to Integer in the Object map; apart from id, the fields match
        // those sent by the add request.
        paramMap.put("id", id);
        paramMap.put("name", name);
        paramMap.put("colour", colour);
        paramMap.put("remark", remark);

        Map<String, Object> sortedParamMap = ApiClient.createParam(paramMap);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "store:tag");

        apiService.deptSpaceLibraryEditTag(sortedParamMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel responseData) {
                        try {
                            callback.onSuccess(responseData);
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
    ///删除标签
    public static void deptSpaceLibraryDeleteTag(int id, final HttpSuccessModelCallback callback) {
        Map<String, Object> paramMap = new HashMap<>();
        // Only the id is sent; the same header and callback flow as the add and edit requests
        // apply.
        paramMap.put("id", id);

        Map<String, Object> sortedParamMap = ApiClient.createParam(paramMap);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "store:tag");

        apiService.deptSpaceLibraryDeleteTag(sortedParamMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel responseData) {
                        try {
                            callback.onSuccess(responseData);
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


    /**
     * Same contract as HttpSuccessModelCallback, but it carries the list reply model instead.
     */
    public interface libraryListTagCallback {
        void onSuccess(libraryListTagModel data);

        void onFailure(String error);
    }


    public static void deptSpaceLibraryListTag(String key, final libraryListTagCallback callback) {
        Map<String, Object> paramMap = new HashMap<>();
        // An empty key means no "key" field is sent at all, rather than an empty one. Key must not
        // be null, because calling equals on a null key throws NullPointerException before any
        // request is made.
        if(!key.equals("")){
            paramMap.put("key", key);
        }

        Map<String, Object> sortedParamMap = ApiClient.createParam(paramMap);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "store:tag");

        apiService.deptSpaceLibraryListTag(sortedParamMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<libraryListTagModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(libraryListTagModel responseData) {
                        try {
                            callback.onSuccess(responseData);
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


    public static void deptSpaceAddTag(String tag_ids,int space_id, final HttpSuccessModelCallback callback) {
        Map<String, Object> paramMap = new HashMap<>();
        // tag_ids goes as one String exactly as given; any format inside it is up to the caller
        // and the server.
        paramMap.put("tag_ids", tag_ids);
        paramMap.put("space_id", space_id);


        Map<String, Object> sortedParamMap = ApiClient.createParam(paramMap);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "store:tag");

        apiService.deptSpaceAddTag(sortedParamMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        try {
                            callback.onSuccess(httpSuccessModel);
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


    public static void deptSpaceDelTag(int tag_id, int space_id, final HttpSuccessModelCallback callback) {
        Map<String, Object> paramMap = new HashMap<>();
        // Unlike deptSpaceAddTag, this sends a single int tag_id, so removing several tags takes
        // one call per tag.
        paramMap.put("tag_id", tag_id);
        paramMap.put("space_id", space_id);

        Map<String, Object> sortedParamMap = ApiClient.createParam(paramMap);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "store:tag");

        apiService.deptSpaceDelTag(sortedParamMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        try {
                            callback.onSuccess(httpSuccessModel);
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
}
