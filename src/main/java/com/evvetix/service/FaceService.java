/*
 * Sends three attendance requests and reports each result to the caller through a callback. Each
 * method builds a parameter map, passes it through ApiClient.createParam, adds an "authority"
 * header of "attendance", and calls the ApiService. Replies arrive on the Android main thread. If
 * the caller's onSuccess throws, the exception is caught and turned into an onFailure call with a
 * localized parse-error string. clockAdd also reads the stored member id from
 * SharedPreferencesUtils at call time.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.CollectionCreateModel;
import com.evvetix.model.FaceSearchModel;
import com.evvetix.model.HttpSuccessModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FaceService {
    /**
     * Obtained once, when the class is loaded, and shared by all three requests.
     */
    private static ApiService apiService = ApiClient.getApiService();

    public interface CollectionCreateModelCallback {
        void onSuccess(CollectionCreateModel data);
        void onFailure(String error);
    }

    public static void collectionCreate(final CollectionCreateModelCallback callback) {
        // Starts with no fields, so any content in the request comes from ApiClient.createParam
        // and the header.
        Map<String, Object> paramMap = new HashMap<>();

        Map<String, Object> sortedParamMap = ApiClient.createParam(paramMap);

        // 添加请求头
        Map<String, String> headers = new HashMap<>();
        // Every request in this class sends this same authority value.
        headers.put("authority", "attendance");

        apiService.collectionCreate(sortedParamMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CollectionCreateModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(CollectionCreateModel responseData) {
                        // Only an exception thrown by the caller's onSuccess is caught here; it
                        // leads to onFailure with the common_parse_error string.
                        try {
                            callback.onSuccess(responseData);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message may be null when the Throwable carries none.
                        callback.onFailure(e.getMessage());
                    }
                });
    }



    public interface FaceSearchModelCallback {
        void onSuccess(FaceSearchModel data);
        void onFailure(String error);
    }
    ///人脸搜索
    public static void faceSearch(int dataType, String image, final FaceSearchModelCallback callback) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("dataType", dataType);
        paramMap.put("image", image);
        // Fixed at 1 for every search; dataType and image are forwarded unchanged from the caller.
        paramMap.put("topNum", 1);

        Map<String, Object> sortedParamMap = ApiClient.createParam(paramMap);

        // 添加请求头
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "attendance");

        apiService.faceSearch(sortedParamMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<FaceSearchModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(FaceSearchModel responseData) {
                        try {
                            // Same handling as collectionCreate: an exception thrown by the
                            // callback becomes onFailure with the parse-error text.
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
     * A separate type from DeptSpaceTagService.HttpSuccessModelCallback despite the same methods,
     * so a caller's callback must implement this one for clockAdd.
     */
    public interface HttpSuccessModelCallback {
        void onSuccess(HttpSuccessModel data);
        void onFailure(String error);
    }
    ///添加打卡数据
    public static void clockAdd(String latitude, String longitude, int channel_id, String pic_url,String faceToken,final HttpSuccessModelCallback callback) {
        Map<String, Object> paramMap = new HashMap<>();
        // The member id is read from shared preferences on each call rather than passed in, so it
        // reflects whatever is stored at the moment clockAdd runs.
        paramMap.put("member_id", SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id));
        paramMap.put("latitude", latitude);
        paramMap.put("longitude", longitude);
        paramMap.put("channel_id", channel_id);
        paramMap.put("pic_url", pic_url);
        // faceToken and pic_url are sent as given, with no check for null or empty values.
        paramMap.put("faceToken", faceToken);


        Map<String, Object> sortedParamMap = ApiClient.createParam(paramMap);

        // 添加请求头
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "attendance");

        apiService.clockAdd(sortedParamMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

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
                        // This passes on the raw error message, which may be null, rather than the
                        // localized string used for exceptions in the callback.
                        callback.onFailure(e.getMessage());
                    }
                });
    }
}
