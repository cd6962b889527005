/*
 * Wraps the app's device and credential HTTP endpoints as static, fire-and-forget calls that
 * report back through small callback interfaces. Each public method follows the same path. It
 * packs its arguments into a key/value map, passes that map through ApiClient.createParam, and
 * adds an "authority" header. It then calls the matching method on the shared apiService, runs the
 * request on an IO thread and delivers the outcome on the Android main thread. Success hands the
 * response model to the callback's onSuccess. A network error, or an exception thrown from that
 * onSuccess, arrives as a message string through onFailure. No method keeps state between calls,
 * so they can be called in any order.
 */
package com.evvetix.service;

import android.text.TextUtils;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.CredentialsListModel;
import com.evvetix.model.CredentialsToolsDownloadInfoModel;
import com.evvetix.model.GbChannelPageModel;
import com.evvetix.model.GbListModel;
import com.evvetix.model.GbQueryModel;
import com.evvetix.model.GenerateCodeModel;
import com.evvetix.model.HttpSuccess2Model;
import com.evvetix.model.HttpSuccessModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 国标服务
 */

public class GbService {

    /**
     * Created once when the class loads and shared by every method, so all requests go through the
     * same ApiClient service instance.
     */
    private static ApiService apiService = ApiClient.getApiService();

    //************************************************国标

    public static void gb28181DevicesPage(int type, int start, int length, String deviceSerial, gb28181DevicesPageCallback completion) {
        // Keys are the server's parameter names. When deviceSerial is empty the map gets
        // "pageIndex"; otherwise it gets "pageStart" plus "deviceSerial". For example, type 1,
        // start 1, length 20 and a null serial give {type=1, pageSize=20, pageIndex=1}. The serial
        // "ABC" gives {type=1, pageSize=20, pageStart=1, deviceSerial="ABC"}.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);
        paramsMap.put("pageSize", length);
        // TextUtils.isEmpty treats both null and "" as empty, so either value takes the plain
        // paging branch.
        if (TextUtils.isEmpty(deviceSerial)) {
            paramsMap.put("pageIndex", start);
        } else {
            paramsMap.put("pageStart", start);
            paramsMap.put("deviceSerial", deviceSerial);
        }

        // The map returned by ApiClient.createParam, not paramsMap itself, is what the request
        // sends; every method in this class passes its map through it before calling apiService.
        Map<String, Object> param = ApiClient.createParam(paramsMap);
        Map<String, String> headerParams = new HashMap<>();
        // Every request in this class carries an "authority" header. Most use this value, and the
        // update, delete, sync and credential create/update calls below send their own longer
        // variants, so keep each method's header as it is when copying the pattern.
        headerParams.put("authority", "sbgl:sbgl:gb");
        // Repeats the emptiness test from the key choice above so the endpoint always matches the
        // keys. An empty serial goes to gb28181DevicesPage with "pageIndex", and a non-empty one
        // goes to gb28181DevicesPageBg with "pageStart" and "deviceSerial".
        if (TextUtils.isEmpty(deviceSerial)) {
            // subscribeOn(Schedulers.io()) moves the network call off the caller's thread, and
            // observeOn(AndroidSchedulers.mainThread()) makes both callback paths run on the main
            // thread, so a callback may update views directly. The method returns before the
            // response arrives.
            apiService.gb28181DevicesPage(param, headerParams).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<GbListModel>() {
                        // The Disposable is not kept, so nothing here can cancel the request once
                        // it starts; the callback fires whenever the response comes back.
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull GbListModel t) {
                            // The try covers the caller's own onSuccess code. If it throws, the
                            // trace is printed and onFailure is then called with the localized
                            // common_parse_error text, so a callback can see onSuccess start and
                            // onFailure follow for the same request.
                            try {
                                completion.onSuccess(t);
                            } catch (Exception e) {
                                e.printStackTrace();
                                completion.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Passes the Throwable's message through unchanged, so onFailure may
                            // receive null when the error carries no message.
                            completion.onFailure(e.getMessage());
                        }
                    });
        } else {
            // Same observer logic as the branch above; only the apiService method differs, and
            // both branches share the GbListModel response type and the
            // gb28181DevicesPageCallback.
            apiService.gb28181DevicesPageBg(param, headerParams).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<GbListModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull GbListModel t) {
                            try {
                                completion.onSuccess(t);
                            } catch (Exception e) {
                                e.printStackTrace();
                                completion.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            completion.onFailure(e.getMessage());
                        }
                    });
        }
    }

    /**
     * 分页监控点查询
     */
    public static void gb28181ChannelPage(int start, int length, String byLevelDeviceCode, String deviceCode, gb28181ChannelPageCallback completion) {
        // byLevelDeviceCode is sent as "belongToDeviceCode", and "pageIndex"/"pageSize" page
        // through the results. Null strings are stored as they are, because HashMap accepts null
        // values.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("belongToDeviceCode", byLevelDeviceCode);
        paramsMap.put("pageIndex", start);
        paramsMap.put("pageSize", length);
        paramsMap.put("deviceCode", deviceCode);
        // The type is fixed at 2 for this query, unlike gb28181DevicesPage, where the caller
        // chooses it.
        paramsMap.put("type", 2);
        Map<String, Object> param = ApiClient.createParam(paramsMap);
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "sbgl:sbgl:gb");
        // Result is a GbChannelPageModel delivered on the main thread; the error handling is the
        // same as in the device paging call.
        apiService.gb28181ChannelPage(param, headerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GbChannelPageModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull GbChannelPageModel t) {
                        try {
                            completion.onSuccess(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                            completion.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        completion.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * biz查询
     */
    public static void gb28181BizQuery(gb28181ProjectQueryCallback completion) {
        // An empty parameter map: this query takes no arguments, and only the authority header and
        // whatever ApiClient.createParam adds go with it.
        Map<String, Object> paramsMap = new HashMap<>();
        Map<String, Object> param = ApiClient.createParam(paramsMap);
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "sbgl:sbgl:gb");
        // Answers with a GbQueryModel, so it shares gb28181ProjectQueryCallback with the project
        // query and project create calls.
        apiService.gb28181BizQuery(param, headerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GbQueryModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull GbQueryModel t) {
                        try {
                            completion.onSuccess(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                            completion.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        completion.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * biz创建
     */
    public static void gb28181BizCreate(HttpSuccessModelCallback completion) {
        // Sends no parameters and reports through HttpSuccessModelCallback with an
        // HttpSuccessModel rather than a GbQueryModel.
        Map<String, Object> paramsMap = new HashMap<>();
        Map<String, Object> param = ApiClient.createParam(paramsMap);
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "sbgl:sbgl:gb");
        apiService.gb28181BizCreate(param, headerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccessModel t) {
                        try {
                            completion.onSuccess(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                            completion.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        completion.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 项目查询
     */
    public static void gb28181ProjectQuery(gb28181ProjectQueryCallback completion) {
        // No parameters; the response type and callback are the same as gb28181BizQuery, but the
        // request goes to the project query endpoint.
        Map<String, Object> paramsMap = new HashMap<>();
        Map<String, Object> param = ApiClient.createParam(paramsMap);
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "sbgl:sbgl:gb");
        apiService.gb28181ProjectQuery(param, headerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GbQueryModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull GbQueryModel t) {
                        try {
                            completion.onSuccess(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                            completion.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        completion.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 项目创建
     */
    public static void gb28181ProjectCreate(gb28181ProjectQueryCallback completion) {
        // Takes no input and reuses gb28181ProjectQueryCallback, so the creation result comes back
        // as a GbQueryModel.
        Map<String, Object> paramsMap = new HashMap<>();
        Map<String, Object> param = ApiClient.createParam(paramsMap);
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "sbgl:sbgl:gb");
        apiService.gb28181ProjectCreate(param, headerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GbQueryModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull GbQueryModel t) {
                        try {
                            completion.onSuccess(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                            completion.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        completion.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * ----国标相关->接口描述
     * 设备申请
     **/
    public static void gb28181DeviceLicenseApply(int cameraType, String cameraName, String deviceLicense, String deviceSerial, boolean checkRandomCode, String nvrSubDevicesStringResult, int deviceType, int onlineDeviceNum, HttpSuccessModel2Callback completion) {
        // Maps caller arguments to server keys. cameraType becomes "deviceCategory", cameraName
        // "deviceName", deviceSerial "deviceCode", deviceType "ipcType" and onlineDeviceNum
        // "channelCount".
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceCategory", cameraType);
        paramsMap.put("deviceName", cameraName);
        paramsMap.put("deviceLicense", deviceLicense);
        paramsMap.put("deviceCode", deviceSerial);
        // The boolean is sent as a boolean value under "randomDeviceCode".
        paramsMap.put("randomDeviceCode", checkRandomCode);
        // The channel list string is forwarded as given under "channelInfoJson"; nothing here
        // parses or checks it.
        paramsMap.put("channelInfoJson", nvrSubDevicesStringResult);
        paramsMap.put("ipcType", deviceType);
        paramsMap.put("channelCount", onlineDeviceNum);
        Map<String, Object> param = ApiClient.createParam(paramsMap);
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "sbgl:sbgl:gb");
        // Responds with HttpSuccess2Model through HttpSuccessModel2Callback, the second response
        // shape used by the apply, edit and credential write calls.
        apiService.gb28181DeviceLicenseApply(param, headerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccess2Model>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccess2Model t) {
                        try {
                            completion.onSuccess(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                            completion.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        completion.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * ----国标相关->接口描述
     * 国标额度申请
     **/
    public static void gb28181LicensesApply(int IPCcount, int NVRcount, HttpSuccessModelCallback completion) {
        // The two counts go out as "ipcLicenseCount" and "nvrLicenseCount"; zero or negative
        // values are sent as they are, since nothing checks them here.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ipcLicenseCount", IPCcount);
        paramsMap.put("nvrLicenseCount", NVRcount);
        Map<String, Object> param = ApiClient.createParam(paramsMap);
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "sbgl:sbgl:gb");
        apiService.gb28181LicensesApply(param, headerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccessModel t) {
                        try {
                            completion.onSuccess(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                            completion.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        completion.onFailure(e.getMessage());
                    }
                });
    }


    /**
     * ----国标相关->接口描述
     * 国标设备编辑
     **/
    public static void gb28181LicensesEdit(String device_serial, String camera_name, String device_license, int is_sync_hy, int device_type, String hy_device_serial, int channel_no, HttpSuccessModel2Callback completion) {
        // Mixes camelCase and snake_case keys. device_serial goes under "deviceSerial", while
        // hy_device_serial goes under "device_serial", so the two serials travel under different
        // keys. Keep that mapping when renaming arguments.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceSerial", device_serial);
        paramsMap.put("resourceName", camera_name);
        paramsMap.put("deviceLicense", device_license);
        // is_sync_hy, device_type and channel_no keep their snake_case names as keys.
        paramsMap.put("is_sync_hy", is_sync_hy);
        paramsMap.put("device_type", device_type);
        paramsMap.put("device_serial", hy_device_serial);
        paramsMap.put("channel_no", channel_no);
        Map<String, Object> param = ApiClient.createParam(paramsMap);
        Map<String, String> headerParams = new HashMap<>();
        // Uses the ":update" variant of the authority header instead of the plain one sent by the
        // query and apply calls.
        headerParams.put("authority", "sbgl:sbgl:gb:update");
        apiService.gb28181LicensesEdit(param, headerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccess2Model>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccess2Model t) {
                        try {
                            completion.onSuccess(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                            completion.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        completion.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * ----国标相关->接口描述
     * 国标监控点额度申请
     **/
    public static void gb28181ChannelLicenseApply(String byLevelDeviceCode, boolean randomCode, String cameraName, String cameraMacAddress, int is_override, HttpSuccessModel2Callback completion) {
        // Sends byLevelDeviceCode as "belongToDeviceCode" and randomCode as the boolean
        // "randomDeviceCode".
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("belongToDeviceCode", byLevelDeviceCode);
        paramsMap.put("randomDeviceCode", randomCode);
        // The int passed as is_override is what goes out under "channelNo", and cameraName and
        // cameraMacAddress go under "channelName" and "deviceCode".
        paramsMap.put("channelNo", is_override);
        paramsMap.put("channelName", cameraName);
        paramsMap.put("deviceCode", cameraMacAddress);
        Map<String, Object> param = ApiClient.createParam(paramsMap);
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "sbgl:sbgl:gb");
        // Result comes back as HttpSuccess2Model through HttpSuccessModel2Callback.
        apiService.gb28181ChannelLicenseApply(param, headerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccess2Model>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccess2Model t) {
                        try {
                            completion.onSuccess(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                            completion.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        completion.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * ----国标相关->接口描述
     * 国标设备删除
     **/
    public static void gb28181DeviceDelete(String device_serial, HttpSuccessModelCallback completion) {
        // Only the device serial is sent, under "deviceSerial".
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceSerial", device_serial);
        Map<String, Object> param = ApiClient.createParam(paramsMap);
        Map<String, String> headerParams = new HashMap<>();
        // Delete calls, here and in gb28181ChannelLicenseDelete, send the ":del" authority
        // variant.
        headerParams.put("authority", "sbgl:sbgl:gb:del");
        apiService.gb28181DeviceDelete(param, headerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccessModel t) {
                        try {
                            completion.onSuccess(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                            completion.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        completion.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * ----国标相关->接口描述
     * 国标监控点删除
     **/
    public static void gb28181ChannelLicenseDelete(String device_serial, String hy_device_serial, String channel_no, HttpSuccessModelCallback completion) {
        // channel_no is a String here, while gb28181LicensesEdit takes it as an int; callers
        // convert accordingly.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceSerial", device_serial);
        paramsMap.put("hyDeviceSerial", hy_device_serial);
        // "hyDeviceSerial" is camelCase here, unlike the "device_serial" key gb28181LicensesEdit
        // uses for the same argument name.
        paramsMap.put("channelNo", channel_no);
        Map<String, Object> param = ApiClient.createParam(paramsMap);
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "sbgl:sbgl:gb:del");
        apiService.gb28181ChannelLicenseDelete(param, headerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccessModel t) {
                        try {
                            completion.onSuccess(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                            completion.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        completion.onFailure(e.getMessage());
                    }
                });
    }


    /**
     * ---国标相关->接口描述
     * 国标设备同步
     */
    public static void doSyncByOne(int dept_id, String device_serial, int is_exist_sync_name, HttpSuccessModelCallback completion) {
        // dept_id and is_exist_sync_name are sent under their own names, next to "deviceSerial".
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("dept_id", dept_id);
        paramsMap.put("deviceSerial", device_serial);
        paramsMap.put("is_exist_sync_name", is_exist_sync_name);
        Map<String, Object> param = ApiClient.createParam(paramsMap);
        Map<String, String> headerParams = new HashMap<>();
        // Uses the ":sync" authority variant, which no other method in this class sends.
        headerParams.put("authority", "sbgl:sbgl:gb:sync");
        apiService.doSyncByOne(param, headerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccessModel t) {
                        try {
                            completion.onSuccess(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                            completion.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        completion.onFailure(e.getMessage());
                    }
                });
    }


    //************************************************凭证接口

    //    1 凭证码生成接口
    public static void credentialsGenerateCode(credentialsGenerateCodeCallback completion) {
        // Takes no input; the generated value arrives in a GenerateCodeModel through
        // credentialsGenerateCodeCallback.
        Map<String, Object> paramsMap = new HashMap<>();
        Map<String, Object> param = ApiClient.createParam(paramsMap);
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "sbgl:sbgl:gb");
        apiService.credentialsGenerateCode(param, headerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GenerateCodeModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull GenerateCodeModel t) {
                        try {
                            completion.onSuccess(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                            completion.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        completion.onFailure(e.getMessage());
                    }
                });
    }


    //    2.增加凭证接口
    public static void credentialsCreate(String token, int codeCheck, Long effectiveTime, Long expirationTime, String type, HttpSuccessModel2Callback completion) {
        // token is sent as "code", codeCheck as "licenseLimit" and type as "remark".
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("code", token);
        paramsMap.put("licenseLimit", codeCheck);
        // The two times are boxed Longs, so null is allowed and is put into the map unchanged;
        // nothing here checks that effectiveTime comes before expirationTime.
        paramsMap.put("effectiveTime", effectiveTime);
        paramsMap.put("expirationTime", expirationTime);
        paramsMap.put("remark", type);
        Map<String, Object> param = ApiClient.createParam(paramsMap);
        Map<String, String> headerParams = new HashMap<>();
        // Uses the ":createCredentials" authority variant for this write.
        headerParams.put("authority", "sbgl:sbgl:gb:createCredentials");

        apiService.credentialsCreate(param, headerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccess2Model>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccess2Model t) {
                        try {
                            completion.onSuccess(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                            completion.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        completion.onFailure(e.getMessage());
                    }
                });
    }


    //    3.编辑凭证接口
    public static void credentialsUpdate(int cert_id, String cred_name, int codeCheck, Long effectiveTime, Long expirationTime, String type, HttpSuccessModel2Callback completion) {
        // Same keys as credentialsCreate plus "id" to select the record. cred_name, not a token,
        // fills "code" here.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", cert_id);
        paramsMap.put("code", cred_name);
        paramsMap.put("licenseLimit", codeCheck);
        paramsMap.put("effectiveTime", effectiveTime);
        paramsMap.put("expirationTime", expirationTime);
        paramsMap.put("remark", type);
        Map<String, Object> param = ApiClient.createParam(paramsMap);
        Map<String, String> headerParams = new HashMap<>();
        // The ":updateCredentials" variant goes with edits, matching ":createCredentials" on
        // create.
        headerParams.put("authority", "sbgl:sbgl:gb:updateCredentials");
        apiService.credentialsUpdate(param, headerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccess2Model>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull HttpSuccess2Model t) {
                        try {
                            completion.onSuccess(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                            completion.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        completion.onFailure(e.getMessage());
                    }
                });
    }


    //    4.凭证分页接口
    public static void credentialsPage(int page, int limit, credentialsPageCallback completion) {
        // page and limit map to "pageIndex" and "pageSize", the same paging keys as
        // gb28181ChannelPage.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageIndex", page);
        paramsMap.put("pageSize", limit);
        Map<String, Object> param = ApiClient.createParam(paramsMap);
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "sbgl:sbgl:gb");
        // The page comes back as a CredentialsListModel through credentialsPageCallback on the
        // main thread.
        apiService.credentialsPage(param, headerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CredentialsListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CredentialsListModel t) {
                        try {
                            completion.onSuccess(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                            completion.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        completion.onFailure(e.getMessage());
                    }
                });
    }

    //    5.工具下载地址接口
    public static void credentialsToolsDownloadInfo(credentialsToolsDownloadInfoCallback completion) {
        // No parameters; the reply arrives as a CredentialsToolsDownloadInfoModel.
        Map<String, Object> paramsMap = new HashMap<>();
        Map<String, Object> param = ApiClient.createParam(paramsMap);
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("authority", "sbgl:sbgl:gb");
        apiService.credentialsToolsDownloadInfo(param, headerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CredentialsToolsDownloadInfoModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CredentialsToolsDownloadInfoModel t) {
                        try {
                            completion.onSuccess(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                            completion.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        completion.onFailure(e.getMessage());
                    }
                });
    }


    //************************************************接口

    public interface gb28181DevicesPageCallback {
        /**
         * Gets the GbListModel from either endpoint that gb28181DevicesPage may call, on the main
         * thread.
         */
        void onSuccess(GbListModel model);

        /**
         * msg is either the Throwable's message, which may be null, or the localized parse-error
         * text used when onSuccess throws.
         */
        void onFailure(String msg);
    }

    /**
     * Pairs with gb28181ChannelPage only.
     */
    public interface gb28181ChannelPageCallback {
        void onSuccess(GbChannelPageModel model);

        void onFailure(String msg);
    }

    /**
     * Shared by the biz query, project query and project create calls, which all return
     * GbQueryModel.
     */
    public interface gb28181ProjectQueryCallback {
        void onSuccess(GbQueryModel model);

        void onFailure(String msg);
    }

    /**
     * Used by the calls that return HttpSuccessModel: biz create, quota apply, device and channel
     * delete, and device sync.
     */
    public interface HttpSuccessModelCallback {
        void onSuccess(HttpSuccessModel model);

        void onFailure(String msg);
    }

    /**
     * Used by the calls that return HttpSuccess2Model: device apply, device edit, channel apply,
     * and credential create and update.
     */
    public interface HttpSuccessModel2Callback {
        void onSuccess(HttpSuccess2Model model);

        void onFailure(String msg);
    }

    /**
     * Receives the GenerateCodeModel from credentialsGenerateCode.
     */
    public interface credentialsGenerateCodeCallback {
        void onSuccess(GenerateCodeModel model);

        void onFailure(String msg);
    }

    /**
     * Receives one page of credentials as a CredentialsListModel.
     */
    public interface credentialsPageCallback {
        void onSuccess(CredentialsListModel model);

        void onFailure(String msg);
    }

    /**
     * Receives the CredentialsToolsDownloadInfoModel; like every callback here, it is called on
     * the main thread.
     */
    public interface credentialsToolsDownloadInfoCallback {
        void onSuccess(CredentialsToolsDownloadInfoModel model);

        void onFailure(String msg);
    }

}
