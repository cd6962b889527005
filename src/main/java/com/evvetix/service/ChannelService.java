/*
 * Wraps the channel cover and camera service-status endpoints in callback-style static methods.
 * Each method puts its arguments into a map, passes it through ApiClient.createParam, adds an
 * "authority" header, and subscribes to the matching ApiService Single. The request runs on the
 * RxJava io scheduler and the result is delivered on the Android main thread. All calls share the
 * one static apiService, and no call depends on another having run first.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.CameraActivateInfoModel;
import com.evvetix.model.CoverInfoModel;
import com.evvetix.model.HttpSuccessModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ChannelService {

    /**
     * Resolved once, when the class is first used. Every method sends its request through this
     * instance, so a client swapped inside ApiClient later is not picked up here.
     */
    private static ApiService apiService = ApiClient.getApiService();


    /**
     * Result contract for getCoverInfo: exactly one of the two methods runs per request, on the
     * main thread, except that onFailure can follow an onSuccess that threw.
     */
    public interface getCoverInfoCallback {

        void onSuccess(CoverInfoModel obj);

        void onFailure(String msg);

    }


    /**
     * Reads the cover settings of one channel. The id is sent under the key "channel_id" and the
     * parsed body comes back as a CoverInfoModel.
     */
    public static void getCoverInfo(int channel_id, getCoverInfoCallback callback) {

        Map<String, Object> data = new HashMap<>();
        data.put("channel_id", channel_id);
        // Field names here must match what the server expects, because createParam receives
        // exactly this map and only ApiClient decides how it is wrapped or signed.
        Map<String, Object> params = ApiClient.createParam(data);

        Map<String, String> headerMap = new HashMap<>();
        // getCoverInfo and setCoverInfo send the same authority value, so a change to the required
        // permission has to be made in both places.
        headerMap.put("authority", "sbgl:spgl:frame_set");

        // subscribeOn moves the network work off the caller's thread, and observeOn brings the
        // result back to the main thread, so callbacks may touch views directly.
        apiService.getCoverInfo(params, headerMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<CoverInfoModel>() {
            // The Disposable is dropped, so the request cannot be cancelled, and the callback
            // still runs after the calling screen has gone.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(CoverInfoModel obj) {
                // An exception thrown by the caller's own onSuccess is caught here and reported as
                // the generic parse-error string. A crash in UI code therefore looks like a bad
                // response, and onFailure can run after onSuccess has partly run.
                try {
                    callback.onSuccess(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                }
            }

            // Network and HTTP errors arrive here. getMessage() may be null, so onFailure must
            // accept a null message.
            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.getMessage());
            }
        });
    }


    public interface HttpSuccessModelCallback {

        void onSuccess(HttpSuccessModel obj);

        void onFailure(String msg);

    }

    /**
     * Saves a channel's cover. channel_id, coverType and fixedUrl go into the request as they are;
     * nothing here checks coverType or whether fixedUrl is null.
     */
    public static void setCoverInfo(int channel_id, int coverType, String fixedUrl, HttpSuccessModelCallback callback) {

        Map<String, Object> data = new HashMap<>();
        data.put("channel_id", channel_id);
        data.put("coverType", coverType);
        data.put("fixedUrl", fixedUrl);
        Map<String, Object> params = ApiClient.createParam(data);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority", "sbgl:spgl:frame_set");

        apiService.setCoverInfo(params, headerMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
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


    /**
     * Turns the service status of one device channel on. It sends the same two fields as
     * serviceStatusDeActivate, so only the ApiService method chosen tells the two requests apart.
     */
    public static void serviceStatusActivate(String deviceSerial, int channelNo, HttpSuccessModelCallback callback) {

        Map<String, Object> data = new HashMap<>();
        data.put("deviceSerial", deviceSerial);
        data.put("channelNo", channelNo);
        Map<String, Object> params = ApiClient.createParam(data);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority", "serviceStatus");

        apiService.serviceStatusActivate(params, headerMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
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


    /**
     * Mirror of serviceStatusActivate that calls the deactivate endpoint. It uses the same
     * "serviceStatus" authority and reports through the same callback type.
     */
    public static void serviceStatusDeActivate(String deviceSerial, int channelNo, HttpSuccessModelCallback callback) {

        Map<String, Object> data = new HashMap<>();
        data.put("deviceSerial", deviceSerial);
        data.put("channelNo", channelNo);
        Map<String, Object> params = ApiClient.createParam(data);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority", "serviceStatus");

        apiService.serviceStatusDeActivate(params, headerMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HttpSuccessModel>() {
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


    /**
     * Result contract for cameraActivateInfo. It follows the same threading and error rules as the
     * other callbacks in this class.
     */
    public interface cameraActivateInfoCallback {

        void onSuccess(CameraActivateInfoModel obj);

        void onFailure(String msg);

    }

    /**
     * Fetches camera activation info. It takes no arguments, so every call asks the server for the
     * same thing.
     */
    public static void cameraActivateInfo(cameraActivateInfoCallback callback) {

        Map<String, Object> data = new HashMap<>();
        // An empty map still goes through createParam so that this request gets the same common
        // wrapping as the others.
        Map<String, Object> params = ApiClient.createParam(data);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority", "serviceStatus");

        apiService.cameraActivateInfo(params, headerMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<CameraActivateInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(CameraActivateInfoModel obj) {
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
