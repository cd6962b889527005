/*
 * Static wrappers for the user-profile endpoints: reading the current user, updating profile
 * fields, reading limit information and listing extra models. Each method builds a parameter map,
 * runs it through ApiClient.createParam and calls the matching method on the shared apiService.
 * The Single does its work on the IO scheduler and reports on the Android main thread through the
 * method's callback interface. userInfo, userUpdate and userLimitGetInfo call the service with
 * parameters only; extraModelList is the one method that also sends an "authority" header.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.ExtraModelListModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.UserInfoModel;
import com.evvetix.model.UserLimitInfoModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户服务类
 */
public class UserService {
    /**
     * Resolved once, when the class loads, and shared by all four methods.
     */
    private static ApiService apiService = ApiClient.getApiService();

    /**
     * A separate type from the same-named interfaces in TrustService and
     * VideoEvidenceLabelService, even though the methods match.
     */
    public interface HttpSuccessModelCallback {
        void onSuccess(HttpSuccessModel result);

        void onFailure(String message);
    }

    public interface UserInfoCallback {
        void onSuccess(UserInfoModel result);

        void onFailure(String message);
    }

    public interface userLimitGetInfoCallback {
        void onSuccess(UserLimitInfoModel result);

        void onFailure(String message);
    }

    public interface extraModelListCallback {
        void onSuccess(ExtraModelListModel result);

        void onFailure(String message);
    }

    /**
     * 查询用户信息
     */
    public static void userInfo(UserInfoCallback callback) {
        // No inputs; the empty map still passes through createParam like the other calls.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> encryptedParams = ApiClient.createParam(params);

        // This service method takes only the parameter map, so no header is sent for this request.
        apiService.userInfo(encryptedParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<UserInfoModel>() {
            // The Disposable is dropped, so callers cannot cancel the request and the callback
            // fires even after the screen is gone.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(UserInfoModel result) {
                // If the caller's onSuccess throws, the exception is turned into onFailure with
                // the common_parse_error string, so both methods can run for one request.
                try {
                    callback.onSuccess(result);
                } catch (Exception e){
                    e.printStackTrace();
                    callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                // getMessage can be null, so onFailure may receive null here.
                callback.onFailure(e.getMessage());
            }
        });
    }

    /**
     * 修改用户信息
     * @param name 名称
     * @param avatarUrl 头像
     * @param sex 性别
     * @param email 邮箱
     * @param callback
     */
    public static void userUpdate(String name, String avatarUrl, int sex, String email, HttpSuccessModelCallback callback) {
        // All four fields are always sent, null strings included; nothing is left out when it is
        // empty, and sex is sent as an int.
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("avatarUrl", avatarUrl);
        params.put("sex", sex);
        params.put("email", email);
        Map<String, Object> encryptedParams = ApiClient.createParam(params);

        apiService.userUpdate(encryptedParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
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
     * 查询用户限额信息
     */
    public static void userLimitGetInfo(userLimitGetInfoCallback callback) {
        // Empty map, as in userInfo; this request also has no header.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> encryptedParams = ApiClient.createParam(params);

        apiService.userLimitGetInfo(encryptedParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<UserLimitInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(UserLimitInfoModel result) {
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
     * 第三方模型列表
     */
    public static void extraModelList(extraModelListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> encryptedParams = ApiClient.createParam(params);
        // The header value "extra_model" is sent only by this method in this class.
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "extra_model");
        apiService.extraModelList(encryptedParams, headers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ExtraModelListModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(ExtraModelListModel result) {
                try {
                    callback.onSuccess(result);
                } catch (Exception e){
                    e.printStackTrace();
                    callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                // As in the other methods, the message may be null.
                callback.onFailure(e.getMessage());
            }
        });
    }

}
