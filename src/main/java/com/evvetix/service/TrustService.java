/*
 * Wraps the server's trusted-device endpoints as static calls that report back through small
 * callback interfaces. Each method builds a parameter map, passes it through
 * ApiClient.createParam, attaches an "authority" header and calls the matching method on the
 * shared apiService. The resulting Single does its work on the RxJava IO scheduler and is observed
 * on the Android main thread, so every callback arrives on the UI thread. No call depends on
 * another having run first. None of them gives the caller anything it could use to cancel a
 * request in flight.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.Contacts;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.TrustC2bListModel;
import com.evvetix.model.TrustConfigModel;
import com.evvetix.model.TrustUrlModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 信任设备服务类
 */
public class TrustService {
    /**
     * Resolved once, when the class is first loaded, and shared by every method here; a different
     * service returned later by ApiClient.getApiService would not be picked up by this class.
     */
    private static ApiService apiService = ApiClient.getApiService();

    /**
     * Result contract for trustC2bList: onSuccess gets the list model as delivered, onFailure gets
     * either the error's message or the localized common_parse_error string.
     */
    public interface trustC2bListCallback {
        void onSuccess(TrustC2bListModel result);
        void onFailure(String message);
    }

    public interface getTrustUrlCallback {
        void onSuccess(TrustUrlModel result);
        void onFailure(String message);
    }

    /**
     * Used by resourceRelieveBatchC, trustC2bChangeDept, trustC2bDoSync and trustConfigSet, which
     * all answer with a HttpSuccessModel. It is a separate type from the same-named interfaces in
     * UserService and VideoEvidenceLabelService, so an instance of one cannot be passed where
     * another is expected.
     */
    public interface HttpSuccessModelCallback {
        void onSuccess(HttpSuccessModel result);
        void onFailure(String message);
    }

    /**
     * Result contract for trustConfigGet, delivering the TrustConfigModel on success.
     */
    public interface trustConfigGetCallback {
        void onSuccess(TrustConfigModel result);
        void onFailure(String message);
    }

    /**
     * 获取信任设备列表
     * @param dept_id
     * @param key
     * @param page
     * @param limit
     * @param is_hy_exist
     * @param from
     * @param sync_status
     * @param trust_status
     * @param callback
     */
    public static void trustC2bList(int dept_id, String key, int page, int limit, int is_hy_exist, int from, int sync_status, int trust_status, trustC2bListCallback callback) {
        // dept_id, key, page, limit and from are always sent; key is put even when it is null.
        Map<String, Object> params = new HashMap<>();
        params.put("dept_id", dept_id);
        params.put("key", key);
        params.put("page", page);
        params.put("limit", limit);
        // is_hy_exist uses 0 to mean "leave out", while sync_status and trust_status below use -1.
        // For example (is_hy_exist=0, sync_status=-1, trust_status=1) sends dept_id, key, page,
        // limit, from and trust_status only.
        if (is_hy_exist != 0) {
            params.put("is_hy_exist", is_hy_exist);
        }
        params.put("from", from);
        if (sync_status != -1) {
            params.put("sync_status", sync_status);
        }
        if (trust_status != -1) {
            params.put("trust_status", trust_status);
        }
        // The request carries the map returned by createParam, not params itself, so a field put
        // into params after this line would not be sent.
        Map<String, Object> encryptedParams = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();  //请求头
        // The list, URL and both config calls share this header value, while cancel, changeDept
        // and doSync each send a more specific one.
        headers.put("authority", "sbgl:sbgl:trust");
        // subscribeOn moves the network call onto the IO pool; observeOn hands the outcome back to
        // the main thread, so callbacks may update views directly.
        apiService.trustC2bList(encryptedParams, headers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<TrustC2bListModel>() {
            // The Disposable is not kept, so the request runs to its end even if the screen that
            // started it is gone, and the callback still fires.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(TrustC2bListModel result) {
                // An exception thrown by the caller's own onSuccess is caught here and turned into
                // onFailure with the common_parse_error string, so one request can reach onSuccess
                // and then onFailure.
                try {
                    callback.onSuccess(result);
                } catch (Exception e){
                    e.printStackTrace();
                    callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                // getMessage returns null for exceptions created without a message, so onFailure
                // may receive null.
                callback.onFailure(e.getMessage());
            }
        });
    }

    /**
     * 获取信任设备跳转URL
     * @param dept_id
     * @param callback
     */
    public static void getTrustUrl(int dept_id, getTrustUrlCallback callback) {
        // Only dept_id is sent; the TrustUrlModel is handed to the caller unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("dept_id", dept_id);
        Map<String, Object> encryptedParams = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();  //请求头
        headers.put("authority", "sbgl:sbgl:trust");
        apiService.getTrustUrl(encryptedParams, headers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<TrustUrlModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(TrustUrlModel result) {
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
     * 资源批量取消信任
     * @param list
     * @param callback
     */
    public static void resourceRelieveBatchC(String list, HttpSuccessModelCallback callback) {
        // list goes out as one string value, passed through without parsing or checks here.
        Map<String, Object> params = new HashMap<>();
        params.put("list", list);
        Map<String, Object> encryptedParams = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();  //请求头
        // This call alone sends the cancel-level header value.
        headers.put("authority", "sbgl:sbgl:trust:cancel");
        apiService.resourceRelieveBatchC(encryptedParams, headers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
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
     * 变更信任设备归属部门
     * @param dept_id 部门ID
     * @param deviceSerial 设备序列号
     * @param channelNo 通道号
     * @param callback
     */
    public static void trustC2bChangeDept(int dept_id, String deviceSerial, int channelNo, HttpSuccessModelCallback callback) {
        // The device is named by the pair deviceSerial and channelNo, together with the dept_id it
        // should move to.
        Map<String, Object> params = new HashMap<>();
        params.put("dept_id", dept_id);
        params.put("deviceSerial", deviceSerial);
        params.put("channelNo", channelNo);
        Map<String, Object> encryptedParams = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();  //请求头
        headers.put("authority", "sbgl:sbgl:trust:changeDept");
        apiService.trustC2bChangeDept(encryptedParams, headers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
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
     * 执行信任设备同步
     * @param deviceSerial 设备序列号
     * @param channelNo 通道号
     * @param callback
     */
    public static void trustC2bDoSync(String deviceSerial, int channelNo, HttpSuccessModelCallback callback) {
        // Same device pair as trustC2bChangeDept but with no department; the header value differs
        // as well.
        Map<String, Object> params = new HashMap<>();
        params.put("deviceSerial", deviceSerial);
        params.put("channelNo", channelNo);
        Map<String, Object> encryptedParams = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();  //请求头
        headers.put("authority", "sbgl:sbgl:trust:doSync");
        apiService.trustC2bDoSync(encryptedParams, headers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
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
     * 获取信任设备配置
     * @param callback
     */
    public static void trustConfigGet(trustConfigGetCallback callback) {
        // No inputs; the empty map still passes through createParam, so this request is built the
        // same way as every other call.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> encryptedParams = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();  //请求头
        headers.put("authority", "sbgl:sbgl:trust");
        apiService.trustConfigGet(encryptedParams, headers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<TrustConfigModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(TrustConfigModel result) {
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
     * 设置信任设备回调配置
     * @param callback
     */
    public static void trustConfigSet(HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The value is read from the static Contacts.callback field at call time, not supplied by
        // the caller.
        params.put("callback", Contacts.callback);
        Map<String, Object> encryptedParams = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();  //请求头
        headers.put("authority", "sbgl:sbgl:trust");
        apiService.trustConfigSet(encryptedParams, headers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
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
}
