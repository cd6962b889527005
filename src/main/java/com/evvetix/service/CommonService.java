/*
 * Groups app-wide requests behind static callback methods: image and log upload, version check,
 * banner and update-announcement lists, district codes, and a token fetch. It holds three
 * ApiService instances from three client classes, and each method picks the one whose endpoint it
 * calls. Every method builds a parameter map, wraps it with ApiClient.createParam, and subscribes
 * on the io scheduler with results delivered on the main thread. An exception thrown inside a
 * caller's onSuccess is turned into a call to onFailure with the common parse-error string.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.Contacts;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.engine.ApiUploadClient;
import com.evvetix.engine.ApiUploadLogClient;
import com.evvetix.model.BannerListModel;
import com.evvetix.model.DistrictCodeListModel;
import com.evvetix.model.EsTokenModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.UpdateAnnListModel;
import com.evvetix.model.UploadPicModel;
import com.evvetix.model.VersionModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CommonService {

    /**
     * Used for the JSON requests: version, bannerList, updateAnnList, districtCodeList and
     * getEsToken.
     */
    private static ApiService apiService = ApiClient.getApiService();
    /**
     * Comes from ApiUploadClient, so requests on it go through whatever base address and
     * converters that client sets up; only upload uses it.
     */
    private static ApiService apiServiceUpload = ApiUploadClient.getApiService();
    /**
     * Separate client used only by uploadLog.
     */
    private static ApiService apiServiceUploadLog = ApiUploadLogClient.getApiService();


    /**
     * Callback for upload. It receives the UploadPicModel parsed from the upload response.
     */
    public interface uploadCallback {

        void onSuccess(UploadPicModel obj);

        void onFailure(String msg);

    }

    // 上传图片
    public static void upload(String imagePath, String scene_type, uploadCallback callback) {

        // Only the local path and scene_type are put in the map. Whether the file is read or sent
        // as bytes is decided by ApiUploadClient and the ApiService upload method, not here.
        Map<String, Object> data = new HashMap<>();
        data.put("imagePath", imagePath);
        data.put("scene_type", scene_type);
        Map<String, Object> params = ApiClient.createParam(data);


        // No header map is passed, unlike most JSON calls in this class, so this request carries
        // no "authority" header from here.
        apiServiceUpload.upload(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<UploadPicModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // As elsewhere, a failure inside the caller's handler is reported as a parse error
            // rather than rethrown.
            @Override
            public void onSuccess(UploadPicModel obj) {
                try {
                    callback.onSuccess(obj);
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
     * A nested type distinct from the identically named interfaces in the other service classes.
     * Lambdas adapt to either, but a declared variable of one type cannot be passed to the others.
     */
    public interface HttpSuccessModelCallback {

        void onSuccess(HttpSuccessModel obj);

        void onFailure(String msg);

    }

    // 上传日志
    public static void uploadLog(HttpSuccessModelCallback callback) {

        Map<String, Object> data = new HashMap<>();
        // The type is always 0 for this call; callers cannot choose another.
        data.put("type", 0);
        Map<String, Object> params = ApiClient.createParam(data);

        // Sent through the log-upload client without headers. The result is only the generic
        // HttpSuccessModel.
        apiServiceUploadLog.uploadLog(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(HttpSuccessModel obj) {
                try {
                    callback.onSuccess(obj);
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


    public interface versionCallback {

        void onSuccess(VersionModel obj);

        void onFailure(String msg);

    }

    // 获取版本信息
    public static void version(versionCallback callback) {

        Map<String, Object> data = new HashMap<>();
        // categ is fixed at 0 and oem is read from Contacts at call time, so a change to
        // Contacts.oem affects the next version check.
        data.put("categ", 0);
        data.put("oem", Contacts.oem);
        Map<String, Object> params = ApiClient.createParam(data);


        // The version request is sent without a header map.
        apiService.version(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<VersionModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(VersionModel obj) {
                try {
                    callback.onSuccess(obj);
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


    public interface bannerListCallback {

        void onSuccess(BannerListModel obj);

        void onFailure(String msg);

    }

    // 获取 bannerList
    public static void bannerList(bannerListCallback callback) {
        // No query fields are needed; createParam still adds its common wrapping.
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> params = ApiClient.createParam(data);

        Map<String, String> headerMap = new HashMap<>();
        // The header key is always present even though its value is empty, so the server sees the
        // key on every banner request.
        headerMap.put("authority", "");

        apiService.bannerList(params, headerMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<BannerListModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BannerListModel obj) {
                try {
                    callback.onSuccess(obj);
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


    public interface updateAnnListback {

        void onSuccess(UpdateAnnListModel obj);

        void onFailure(String msg);

    }

    // 获取 updateAnnList
    public static void updateAnnList(int page, int limit, updateAnnListback callback) {
        // page and limit are passed through unchecked, so zero or negative values reach the server
        // as they are. oem and categ match the values used by version.
        Map<String, Object> data = new HashMap<>();
        data.put("oem", Contacts.oem);
        data.put("categ", 0);
        data.put("page", page);
        data.put("limit", limit);
        Map<String, Object> params = ApiClient.createParam(data);

        Map<String, String> headerMap = new HashMap<>();
        // Same empty-valued authority header as bannerList.
        headerMap.put("authority", "");

        apiService.updateAnnList(params, headerMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<UpdateAnnListModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(UpdateAnnListModel obj) {
                try {
                    callback.onSuccess(obj);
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


    public interface districtCodeListback {

        void onSuccess(DistrictCodeListModel obj);

        void onFailure(String msg);

    }

    // 获取 districtCodeList
    public static void districtCodeList(String parent_code, districtCodeListback callback) {
        // parent_code selects which level of the district tree is returned; a null value is put
        // into the map as it is.
        Map<String, Object> data = new HashMap<>();
        data.put("parent_code", parent_code);
        Map<String, Object> params = ApiClient.createParam(data);


        // Sent without headers, like version and upload.
        apiService.districtCodeList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<DistrictCodeListModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(DistrictCodeListModel obj) {
                try {
                    callback.onSuccess(obj);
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
     * Callback for getEsToken, delivering the parsed EsTokenModel.
     */
    public interface getEsTokenback {

        void onSuccess(EsTokenModel obj);

        void onFailure(String msg);

    }


    /**
     * The only method here whose authority header comes from the caller, so one token request can
     * be made under different permissions.
     */
    public static void getEsToken(String authority, getEsTokenback callback) {

        Map<String, Object> data = new HashMap<>();
        Map<String, Object> params = ApiClient.createParam(data);

        Map<String, String> headerMap = new HashMap<>();
        // A null authority is put into the map as it is.
        headerMap.put("authority", authority);

        apiService.getEsToken(params, headerMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<EsTokenModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(EsTokenModel obj) {
                try {
                    callback.onSuccess(obj);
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
