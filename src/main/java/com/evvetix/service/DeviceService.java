/*
 * Wraps the backend's device, channel, tag, watermark, favorite-group and status-statistics
 * requests behind static methods that each take plain arguments and a typed callback. Each public
 * method builds a HashMap of form fields and leaves out optional ones whose value equals a
 * sentinel (-1, 0 or the empty string, depending on the field). It passes the map through
 * ApiClient.createParam, adds one "authority" request header and calls the matching ApiService
 * method. The returned Single runs on the io scheduler and reports on the Android main thread,
 * where an anonymous SingleObserver forwards either the model to callback.onSuccess or a message
 * string to callback.onFailure. Most methods use the shared static apiService; those that take an
 * ApiService argument use that instance instead. Nothing is cached or returned, and no Disposable
 * is kept, so a started request cannot be cancelled through this class.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.AlgorithmModel;
import com.evvetix.model.ChannelListByDeviceModel;
import com.evvetix.model.CommonGroupListModel;
import com.evvetix.model.DeviceCapabilityModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.model.DeviceInfoModel;
import com.evvetix.model.DeviceListModel;
import com.evvetix.model.DevicesStatusChannelDaysModel;
import com.evvetix.model.DevicesStatusChannelModel;
import com.evvetix.model.DevicesStatusDevicesDaysModel;
import com.evvetix.model.DevicesStatusDevicesModel;
import com.evvetix.model.EzCommonModel;
import com.evvetix.model.EzTokenModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.ListWatermarkModel;
import com.evvetix.model.ModulesVersionModel;
import com.evvetix.model.PtzCruiseModel;
import com.evvetix.model.QueryMonthModel;
import com.evvetix.model.SearchDeviceInfoModel;
import com.evvetix.model.UploadChannelPicUrlModel;
import com.evvetix.model.YsAccessTokenModel;
import com.evvetix.model.libraryListTagModel;
import com.evvetix.model.libraryTagChannelListModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so callers use the methods without creating an instance. The only state
 * is the apiService field. The nested interfaces at the end define the two outcomes each request
 * reports: a typed model on success, or a message string on failure.
 */
public class DeviceService {
    /**
     * Fetched from ApiClient once, when the class is first initialized, and shared by every method
     * that has no ApiService parameter. In the methods that do take an apiService argument, that
     * parameter shadows this field, so this instance is not used for those requests.
     */
    private static  ApiService apiService = ApiClient.getApiService();

    //获取通道列表
    public static void devicesChannelList(int dept_id, String key, int page, int limit, int devices_id, int status, int status_refresh, String sort, int is_current_dept_level, int serviceStatus, devicesChannelListCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // dept_id, key, page and limit are always sent, so an empty key goes out as an empty value
        // rather than being dropped. Each optional filter below has its own omit sentinel, and
        // callers must pass exactly that value to leave a filter out. For example, page 1, limit
        // 20, devices_id 0, status -1, status_refresh 0, sort "" and serviceStatus -1 send only
        // these four fields plus is_current_dept_level.
        params.put("dept_id", dept_id);
        params.put("key", key);
        params.put("page", page);
        params.put("limit", limit);
        // A devices_id of 0 means no device filter. Any other value, a negative one included, is
        // sent as given.
        if(devices_id!=0){
            params.put("devices_id", devices_id);
        }
        // Status uses -1, not 0, as its omit value, so status 0 is a real filter value and is
        // sent.
        if(status!=-1){
            params.put("status", status);
        }
        // status_refresh is sent only when non-zero, so passing 0 gives the same request as not
        // having the field at all.
        if(status_refresh!=0){
            params.put("status_refresh", status_refresh);
        }
        // The argument itself is the receiver of equals, so a null sort throws
        // NullPointerException here, on the calling thread, before any request starts. Callers
        // pass "" when they want no sort field.
        if(!sort.equals("")){
            params.put("sort", sort);
        }
        // The stored integer under StaticDataUtils.serviceStatusType chooses the field name that
        // carries the same serviceStatus value. With stored 0 and serviceStatus 2, the form gets
        // serviceStatus=2; with any other stored value it gets serviceStatusEs=2; with
        // serviceStatus -1 neither key is added. The preference is read on every call, so a change
        // applies from the next request.
        if(SharedPreferencesUtils.getIntValue(StaticDataUtils.serviceStatusType)==0){
            if(serviceStatus!=-1){
                params.put("serviceStatus", serviceStatus);
            }
        }else{
            if(serviceStatus!=-1){
                params.put("serviceStatusEs", serviceStatus);
            }
        }
        // Always added, so 0 is sent as a real value rather than treated as absent, unlike the
        // optional filters above.
        params.put("is_current_dept_level", is_current_dept_level);

        // The map returned by createParam replaces the local one and is what reaches ApiService,
        // so every field must be put before this call. The same reassignment appears in every
        // method of this class.
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // Every request carries one header named authority whose value is fixed per endpoint. This
        // list sends camera, while devicesChannelList2 sends sbgl for an otherwise similar query.
        requestHeader.put("authority","camera");

        // subscribeOn moves the network call onto RxJava's io scheduler, and observeOn brings the
        // outcome back to the Android main thread. Both callback methods therefore run on the main
        // thread and must not block.
        apiService.devicesChannelList(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DeviceChannelListModel>() {
                    // The Disposable is dropped, so nothing in this class can cancel the request.
                    // The callback still fires if the caller's screen has closed by the time the
                    // response arrives.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The try block wraps only the callback call. Any exception thrown inside the
                    // caller's own onSuccess handler is caught here and reported through onFailure
                    // with the localized common_parse_error text, so one response can reach both
                    // callback methods in turn.
                    @Override
                    public void onSuccess(DeviceChannelListModel deviceChannelListModel) {
                        //解析数据
                        try{
                            // The model is handed over exactly as received, with no null or
                            // result-code check in this class, so interpreting codes inside it is
                            // left to the caller.
                            callback.onSuccess(deviceChannelListModel);
                        }catch (Exception e){
                            // The stack trace only goes to standard error. The caught exception is
                            // not passed on; the caller receives just the resource string.
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    // Any error signalled by the Single from ApiService arrives here. Only its
                    // message is forwarded, and Throwable.getMessage may return null, so every
                    // onFailure implementation must accept a null errorMsg.
                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //获取通道列表（设备管理）
    public static void devicesChannelList2(int dept_id, String key, int page, int limit, int devices_id, int status, int status_refresh, String sort, int is_current_dept_level, int is_hide, int is_encrypt, int classify, String tag_list, devicesChannelListCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Same request shape as devicesChannelList, but it adds is_hide, is_encrypt, classify and
        // tag_list filters, has no serviceStatus switch and sends the sbgl authority. For example,
        // is_hide 1 with is_encrypt -1, classify -1 and tag_list "" adds only is_hide=1 to the
        // fixed fields.
        params.put("dept_id", dept_id);
        params.put("key", key);
        params.put("page", page);
        params.put("limit", limit);
        if(devices_id!=0){
            params.put("devices_id", devices_id);
        }
        if(status!=-1){
            params.put("status", status);
        }
        if(status_refresh!=0){
            params.put("status_refresh", status_refresh);
        }
        // is_hide, is_encrypt and classify all use -1 as their omit value, so 0 is a real filter
        // value for each of them and is sent.
        if(is_hide!=-1){
            params.put("is_hide", is_hide);
        }
        if(is_encrypt!=-1){
            params.put("is_encrypt", is_encrypt);
        }
        if(classify!=-1){
            params.put("classify", classify);
        }
        // Both sort and tag_list are the receivers of equals, so neither may be null. Pass "" to
        // leave either out.
        if(!sort.equals("")){
            params.put("sort", sort);
        }
        // Put between the optional fields but always present. HashMap keeps no insertion order, so
        // where it is put has no effect on the request.
        params.put("is_current_dept_level", is_current_dept_level);
        // A non-empty tag_list is sent as one string exactly as given; this method neither splits
        // nor checks it.
        if(!tag_list.equals("")){
            params.put("tag_list", tag_list);
        }
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // Uses sbgl rather than the camera value used by devicesChannelList, even though both
        // methods return DeviceChannelListModel and report through devicesChannelListCallback.
        requestHeader.put("authority","sbgl");

        apiService.devicesChannelList2(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DeviceChannelListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Delivers the same model type as devicesChannelList, so one callback
                    // implementation can serve either list.
                    @Override
                    public void onSuccess(DeviceChannelListModel deviceChannelListModel) {
                        //解析数据
                        try{
                            callback.onSuccess(deviceChannelListModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    // Failure reporting matches devicesChannelList: only the Throwable's message,
                    // possibly null, reaches the caller.
                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * Fetches one channel's details by device serial plus channel number. Both fields are always
     * put, so a null deviceSerial goes into the map as a null value and is not rejected here.
     */
    public static void devicesChannelInfo(String deviceSerial, int channelNo, devicesChannelInfoCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("deviceSerial", deviceSerial);
        params.put("channelNo", channelNo);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","camera");

        // Uses the shared static apiService with the camera authority. The DeviceChannelInfoModel
        // reply goes to the callback unchanged.
        apiService.devicesChannelInfo(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DeviceChannelInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // An exception thrown from the caller's handler is converted into a
                    // parse-error onFailure, the same as in every other observer in this class.
                    @Override
                    public void onSuccess(DeviceChannelInfoModel deviceChannelInfoModel) {
                        //解析数据
                        try{
                            callback.onSuccess(deviceChannelInfoModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //获取设备能力集——按设备序列号和通道号
    public static void getDeviceCapability(String deviceSerial, int channelNo, DeviceCapabilityCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // This overload identifies the channel by device serial and channel number in camelCase
        // fields. The int overload sends device_id and channel_id instead. Both end in the same
        // private sender, so the server receives one pair or the other, never both.
        params.put("deviceSerial", deviceSerial);
        params.put("channelNo", channelNo);

        // Resolves to the private Map overload because the argument is a Map, not a String or an
        // int. Renaming or retyping one of the three overloads would change which one is called
        // here.
        getDeviceCapability(params, callback);
    }

    //获取设备能力集——按设备ID和通道ID
    public static void getDeviceCapability(int deviceId, int channelId, DeviceCapabilityCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Chosen for (int, int) arguments, while a String first argument selects the overload
        // above. The field names here are snake_case, unlike the camelCase pair above.
        params.put("device_id", deviceId);
        params.put("channel_id", channelId);

        getDeviceCapability(params, callback);
    }

    /**
     * Shared tail of both public getDeviceCapability overloads. It takes the map the caller built,
     * runs it through createParam, attaches the camera authority and subscribes. Being private, it
     * can only be reached through the two key schemes above.
     */
    private static void getDeviceCapability(Map<String, Object> params, DeviceCapabilityCallback callback){
        // params is reassigned to the createParam result, so the map built by the public overload
        // is not used after this point.
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","camera");

        // Uses the static apiService, so capability lookups cannot be sent through a
        // caller-supplied instance, unlike the watermark and generic device calls.
        apiService.getDeviceCapability(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DeviceCapabilityModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The same DeviceCapabilityModel type comes back whichever key pair was sent,
                    // so callers cannot tell from the model which overload made the request.
                    @Override
                    public void onSuccess(DeviceCapabilityModel deviceCapabilityModel) {
                        //解析数据
                        try{
                            callback.onSuccess(deviceCapabilityModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    // Failures from either overload arrive here alike, as the bare Throwable
                    // message.
                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    // 获取某设备下的通道列表
    public static void devicesChannelListByDevice(String deviceSerial, int status, String key,
                                                  devicesChannelListByDeviceCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // deviceSerial is always sent, while status and key are optional: status -1 and key "" are
        // omitted. So (serial, -1, "") sends only deviceSerial. Unlike devicesChannelList, which
        // always sends key, this method drops an empty one.
        params.put("deviceSerial", deviceSerial);
        if(status!=-1){
            params.put("status", status);
        }
        // A null key throws NullPointerException here, on the calling thread, before the request
        // begins.
        if(!key.equals("")){
            params.put("key", key);
        }
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // Sends the colon-joined value sbgl:spgl, which devicesChannelUpdate and updateIsHide also
        // use.
        requestHeader.put("authority","sbgl:spgl");

        // The reply type, ChannelListByDeviceModel, differs from the DeviceChannelListModel of the
        // paged lists, so it has its own callback interface.
        apiService.devicesChannelListByDevice(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ChannelListByDeviceModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The model is forwarded as received. Filtering by status or key happens only
                    // through the fields sent above, never on the client side here.
                    @Override
                    public void onSuccess(ChannelListByDeviceModel channelListByDeviceModel) {
                        //解析数据
                        try{
                            callback.onSuccess(channelListByDeviceModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //获取水印信息
    public static void listWatermark(ApiService apiService, int channel_id, listWatermarkCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Takes its ApiService from the caller, and that parameter shadows the static field, so
        // the request goes through whatever instance is passed. A null apiService throws
        // NullPointerException at the call below, on the calling thread, not through onFailure.
        params.put("channel_id", channel_id);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","camera");

        // apiService here is the parameter, not the class field.
        apiService.listWatermark(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListWatermarkModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The ListWatermarkModel is passed on untouched. Any empty or missing
                    // watermark list inside it must be handled by the caller.
                    @Override
                    public void onSuccess(ListWatermarkModel listWatermarkModel) {
                        //解析数据
                        try{
                            callback.onSuccess(listWatermarkModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    // Only the error message reaches listWatermarkCallback.onFailure, and it may
                    // be null.
                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //添加/更新水印
    public static void addOrUpdateWatermark(ApiService apiService, int channel_id, int place_no_x, int place_no_y, String content, String model, String link_url, String font_size, String transparency, String font_color,
                                            HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // All nine fields are sent unconditionally, so one call shape serves both adding and
        // updating. font_size, transparency and font_color travel as strings exactly as given, and
        // place_no_x and place_no_y as ints. No range or format check happens in this method.
        params.put("channel_id", channel_id);
        params.put("place_no_x", place_no_x);
        params.put("place_no_y", place_no_y);
        params.put("content", content);
        params.put("model", model);
        params.put("link_url", link_url);
        params.put("font_size", font_size);
        params.put("transparency", transparency);
        params.put("font_color", font_color);

        // Nothing can be added after this reassignment, so every watermark field above must be set
        // first.
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","camera");

        // Uses the passed apiService, as listWatermark does, with the same camera authority.
        apiService.addOrUpdateWatermark(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The generic HttpSuccessModel is passed through as received. Whether the
                    // server accepted the change has to be read from inside it.
                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //查询月历
    public static void queryMonth(ApiService apiService, String api, String method, String headersObjStr, String bodyObjStr, String queryObjStr,
            queryMonthCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Forwards a generic device call. api, method and three strings named for headers, body
        // and query are all sent unconditionally, and the reply is read as QueryMonthModel.
        // deviceConfig, modulesVersion, searchDeviceInfo, getPtzCruiseAutoSwitch and algorithm use
        // the same five fields; deviceConfig adds a sixth.
        params.put("api", api);
        params.put("method", method);
        params.put("headersObjStr", headersObjStr);
        params.put("bodyObjStr", bodyObjStr);
        params.put("queryObjStr", queryObjStr);
        // No field is optional here, so empty strings are sent as empty values rather than
        // omitted, and null strings go into the map as null.
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","camera");

        // The caller's apiService carries the request, not the static one.
        apiService.queryMonth(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QueryMonthModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The reply is QueryMonthModel only because of the ApiService method chosen.
                    // The same five fields sent through another wrapper produce a different model
                    // type.
                    @Override
                    public void onSuccess(QueryMonthModel queryMonthModel) {
                        //解析数据
                        try{
                            callback.onSuccess(queryMonthModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //设备接口调用
    public static void deviceConfig(ApiService apiService, String api, String method, String headersObjStr, String bodyObjStr, String queryObjStr,
                                    deviceConfigCallback callback){
        // Delegates with "" as contentType, so requests made through this shorter overload still
        // carry a contentType field, just with an empty value.
        deviceConfig(apiService, api, method, headersObjStr, bodyObjStr, queryObjStr, "", callback);
    }

    //设备接口调用
    public static void deviceConfig(ApiService apiService, String api, String method, String headersObjStr, String bodyObjStr, String queryObjStr, String contentType,
                                    deviceConfigCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Unlike queryMonth, a contentType field is always added, either from the caller or as the
        // "" supplied by the shorter overload.
        params.put("api", api);
        params.put("method", method);
        params.put("headersObjStr", headersObjStr);
        params.put("bodyObjStr", bodyObjStr);
        params.put("queryObjStr", queryObjStr);
        // contentType is sent as an ordinary form field; it is not used as an HTTP header by this
        // method.
        params.put("contentType", contentType);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","camera");

        // Both deviceConfig overloads end here and share the caller's apiService and the camera
        // authority.
        apiService.deviceConfig(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DeviceConfigModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Callbacks from both overloads receive the same DeviceConfigModel type, so
                    // one deviceConfigCallback implementation serves either.
                    @Override
                    public void onSuccess(DeviceConfigModel deviceConfigModel) {
                        //解析数据
                        try{
                            callback.onSuccess(deviceConfigModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //查询硬件模块编号和版本号
    public static void modulesVersion(ApiService apiService, String api, String method, String headersObjStr, String bodyObjStr, String queryObjStr,
                                      modulesVersionCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Same fields and header as queryMonth; only the ApiService method and the
        // ModulesVersionModel result differ. A field added to one of these generic wrappers is not
        // picked up by the others.
        params.put("api", api);
        params.put("method", method);
        params.put("headersObjStr", headersObjStr);
        params.put("bodyObjStr", bodyObjStr);
        params.put("queryObjStr", queryObjStr);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","camera");

        // Again uses the apiService parameter rather than the class field.
        apiService.modulesVersion(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ModulesVersionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The ModulesVersionModel arrives as received; this method does not look at
                    // module numbers or versions.
                    @Override
                    public void onSuccess(ModulesVersionModel modulesVersionModel) {
                        //解析数据
                        try{
                            callback.onSuccess(modulesVersionModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    // 更新通道的名称
    public static void devicesChannelUpdate(int id, String channelName, int dept_id, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // id, channelName and dept_id are all sent, so a rename also sends dept_id, and a caller
        // must supply the current one. The reply is the generic HttpSuccessModel.
        params.put("id", id);
        params.put("channelName", channelName);
        params.put("dept_id", dept_id);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // Same sbgl:spgl value as devicesChannelListByDevice and updateIsHide.
        requestHeader.put("authority","sbgl:spgl");

        // Uses the static apiService, so this update cannot be routed through another instance.
        apiService.devicesChannelUpdate(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    // 更新通道的备注
    public static void deviceChannelUpdateInfo(int id, String remark, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Sends only id and remark. An empty remark goes out as an empty value, since no field
        // here is optional.
        params.put("id", id);
        params.put("remark", remark);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // The authority carries a third segment, sbgl:spgl:update, unlike the plain sbgl:spgl used
        // by devicesChannelUpdate for the name change.
        requestHeader.put("authority","sbgl:spgl:update");

        apiService.deviceChannelUpdateInfo(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //更新设备的名称
    public static void deviceUpdate(int id, String deviceName, int dept_id, int sync_channel, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Device-level counterpart of devicesChannelUpdate, with id, deviceName and dept_id always
        // sent.
        params.put("id", id);
        params.put("deviceName", deviceName);
        params.put("dept_id", dept_id);
        // sync_channel is sent as given, 0 included; no sentinel drops it.
        params.put("sync_channel", sync_channel);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // sbgl:sbgl:update is shared with deviceUpdateInfo below, whereas the channel-level
        // updates above use spgl in the middle segment.
        requestHeader.put("authority","sbgl:sbgl:update");

        apiService.deviceUpdate(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //更新设备的备注
    public static void deviceUpdateInfo(int id, String remark, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Device-level remark update: id and remark only, with the same authority as deviceUpdate.
        params.put("id", id);
        params.put("remark", remark);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // Same authority string as deviceUpdate, so both device edits travel under one header
        // value.
        requestHeader.put("authority","sbgl:sbgl:update");

        apiService.deviceUpdateInfo(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //标签库之创建标签
    public static void libraryAddTag(String name, String colour, String remark, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Creates a tag from name, colour and remark, all sent as given with no empty or null
        // check. Every tag call in this class sends the sbgl:spgl:tag authority.
        params.put("name", name);
        params.put("colour", colour);
        params.put("remark", remark);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // The first of seven tag methods that share this header value: add, edit, delete, list,
        // tagged-channel list, attach and detach.
        requestHeader.put("authority","sbgl:spgl:tag");

        // Reports through the generic HttpSuccessModelCallback, so the created tag's data is
        // whatever HttpSuccessModel carries.
        apiService.libraryAddTag(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //标签库之编辑标签
    public static void libraryEditTag(int id, String name, String colour, String remark, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Same fields as libraryAddTag plus the id of the tag to change. Every field is sent, so
        // an empty remark or colour is sent as an empty value, not omitted.
        params.put("id", id);
        params.put("name", name);
        params.put("colour", colour);
        params.put("remark", remark);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","sbgl:spgl:tag");

        // Add and edit go to different ApiService methods but share the tag authority and the
        // callback type.
        apiService.libraryEditTag(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //标签库之删除标签
    public static void libraryDeleteTag(int id, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Only the tag id is sent; channels are not named in this call.
        params.put("id", id);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","sbgl:spgl:tag");

        // Uses the static apiService with the tag authority, like the other tag calls except
        // libraryTagChannelList, which takes its own instance.
        apiService.libraryDeleteTag(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    // 标签库之标签列表
    public static void libraryListTag(String key,libraryListTagCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // With key "" no field is put before createParam, so the list request carries no search
        // filter. A null key throws NullPointerException here first.
        if(!key.equals("")){
            params.put("key", key);
        }
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // Same tag authority as the write calls, so listing and editing tags are sent under one
        // header value.
        requestHeader.put("authority","sbgl:spgl:tag");

        apiService.libraryListTag(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<libraryListTagModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(libraryListTagModel libraryListTagModel) {
                        //解析数据
                        try{
                            callback.onSuccess(libraryListTagModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    // 标签库之获取带标签的通道信息
    public static void libraryTagChannelList(ApiService apiService, libraryTagChannelListCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // No fields are put before createParam. The caller's apiService is used here, unlike the
        // other tag methods, which use the static field.
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","sbgl:spgl:tag");

        // A null apiService argument throws NullPointerException here, on the calling thread,
        // rather than reaching onFailure.
        apiService.libraryTagChannelList(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<libraryTagChannelListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(libraryTagChannelListModel libraryTagChannelListModel) {
                        //解析数据
                        try{
                            callback.onSuccess(libraryTagChannelListModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //标签库之添加标签到设备通道上
    public static void addTag(String tag_ids, String deviceSerial, int channelNo, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Attaches tags to one channel named by deviceSerial and channelNo. tag_ids is a single
        // string passed through unchanged, while delTag below takes one int tag_id.
        params.put("tag_ids", tag_ids);
        params.put("deviceSerial", deviceSerial);
        params.put("channelNo", channelNo);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","sbgl:spgl:tag");

        // The reply is the generic HttpSuccessModel, so no updated tag list comes back from this
        // call.
        apiService.addTag(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //标签库之设备通道删除一个标签
    public static void delTag(int tag_id, String deviceSerial, int channelNo, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Detaches one tag, given as an int, from the channel named by deviceSerial and channelNo.
        // Removing several tags takes one call per tag through this method.
        params.put("tag_id", tag_id);
        params.put("deviceSerial", deviceSerial);
        params.put("channelNo", channelNo);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","sbgl:spgl:tag");

        // Mirrors addTag's routing: static apiService and the shared tag authority.
        apiService.delTag(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * Sends only deviceSerial, with no channel number, while setOSDName below targets one channel.
     * Both reply with EzCommonModel and send the sbgl:spgl:OSDset authority.
     */
    public static void getOSDName(String deviceSerial, EzCommonCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("deviceSerial", deviceSerial);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","sbgl:spgl:OSDset");

        // The EzCommonModel reply is passed on without reading any of its fields.
        apiService.getOSDName(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EzCommonModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(EzCommonModel ezCommonModel) {
                        //解析数据
                        try{
                            callback.onSuccess(ezCommonModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * osdName, deviceSerial and channelNo are always sent; none is checked for empty or null
     * first.
     */
    public static void setOSDName(String osdName, String deviceSerial, int channelNo, EzCommonCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("osdName", osdName);
        params.put("deviceSerial", deviceSerial);
        params.put("channelNo", channelNo);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","sbgl:spgl:OSDset");

        // Shares getOSDName's authority and EzCommonCallback, so one callback implementation can
        // handle both read and write.
        apiService.setOSDName(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EzCommonModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(EzCommonModel ezCommonModel) {
                        //解析数据
                        try{
                            callback.onSuccess(ezCommonModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //获取所有设备
    public static void devicesList(int dept_id, String key, int page, int limit, int status, int isEncrypt, int classify, int is_current_dept_level, devicesListCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Device-level list: dept_id, key, page, limit and is_current_dept_level always go out,
        // while status, isEncrypt and classify are dropped at -1. With status 1, isEncrypt -1 and
        // classify 0, it adds status=1 and classify=0.
        params.put("dept_id", dept_id);
        params.put("key", key);
        params.put("page", page);
        params.put("limit", limit);
        if(status!=-1){
            params.put("status", status);
        }
        // The key is camelCase isEncrypt here, whereas devicesChannelList2 sends is_encrypt, so
        // the two filters are not interchangeable between the device and channel lists.
        if(isEncrypt!=-1){
            params.put("isEncrypt", isEncrypt);
        }
        if(classify!=-1){
            params.put("classify", classify);
        }
        params.put("is_current_dept_level", is_current_dept_level);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // Same sbgl authority as devicesChannelList2 and deviceInfo.
        requestHeader.put("authority","sbgl");

        // The DeviceListModel reply reports through devicesListCallback, separate from the
        // channel-list callback.
        apiService.devicesList(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DeviceListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(DeviceListModel deviceListModel) {
                        //解析数据
                        try{
                            callback.onSuccess(deviceListModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * Looks up one device by numeric id with the sbgl authority; the DeviceInfoModel reply is
     * passed through unchanged.
     */
    public static void deviceInfo(int id, deviceInfoCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","sbgl");

        // No field besides id is sent, so any id value, 0 included, goes to the server as given.
        apiService.deviceInfo(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DeviceInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(DeviceInfoModel deviceInfoModel) {
                        //解析数据
                        try{
                            callback.onSuccess(deviceInfoModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //指令下发_图像参数调节接口
    public static void devicePtzMirror(int channelNo,int command,String deviceSerial,HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // channelNo, command and deviceSerial are sent unconditionally. command is an int passed
        // straight through, and nothing in this method restricts its range.
        params.put("channelNo", channelNo);
        params.put("command", command);
        params.put("deviceSerial", deviceSerial);
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // Authority value sbgl:spgl:frame_set, used only by this method in this class.
        requestHeader.put("authority","sbgl:spgl:frame_set");


        apiService.devicePtzMirror(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //同步设备信息
    public static void syncYsSaasInfo(int id, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Takes only the device id. The authority's last segment, syncYsSaasInfo, repeats the
        // method name, as refreshStatus does below.
        params.put("id", id);
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // A header value used by no other method here, so it must change together with this
        // endpoint.
        requestHeader.put("authority","sbgl:sbgl:syncYsSaasInfo");


        apiService.syncYsSaasInfo(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * Same single id field as syncYsSaasInfo and devicesDel; only the ApiService method and
     * authority differ. All three report through HttpSuccessModelCallback.
     */
    public static void refreshStatus(int id, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // The authority again ends with the method name, here refreshStatus.
        requestHeader.put("authority","sbgl:sbgl:refreshStatus");

        apiService.refreshStatus(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //指令下发_删除设备
    public static void devicesDel(int id, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Deletes by numeric id. delByDeviceSerial below sends the same sbgl:sbgl:delete authority
        // but identifies the device by serial, so callers choose by the identifier they hold.
        params.put("id", id);
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // Shared with delByDeviceSerial, so both delete paths travel under one header value.
        requestHeader.put("authority","sbgl:sbgl:delete");

        apiService.devicesDel(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * Serial-based twin of devicesDel: deviceSerial is the only field, and a null serial goes into
     * the map as a null value. The same delete authority is sent, but through a different
     * ApiService method.
     */
    public static void delByDeviceSerial(String deviceSerial, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("deviceSerial", deviceSerial);
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","sbgl:sbgl:delete");

        // Static apiService and HttpSuccessModelCallback, matching devicesDel.
        apiService.delByDeviceSerial(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //指令下发_更新通道的是否隐藏
    public static void updateIsHide(int id, int is_hide, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // id and is_hide are both sent as given, so, unlike the list filters, -1 is not an omit
        // value here: -1 would go out as -1.
        params.put("id", id);
        params.put("is_hide", is_hide);
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","sbgl:spgl");

        // Uses the sbgl:spgl authority set just above, the same value as the channel rename.
        apiService.updateIsHide(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //获取token
    public static void devicesEzToken(int isCleanCache, String authority, devicesEzTokenCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // isCleanCache 0 leaves the field out entirely; any non-zero value, such as 1, is sent as
        // given.
        if(isCleanCache!=0){
            params.put("isCleanCache", isCleanCache);
        }
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // The authority value comes from the caller rather than a fixed string, and a null
        // authority is put into the header map as-is.
        requestHeader.put("authority",authority);

        apiService.devicesEzToken(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EzTokenModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(EzTokenModel ezTokenModel) {
                        //解析数据
                        try{
                            callback.onSuccess(ezTokenModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }


    //更新设备激活验证码
    public static void updateValidateCode(String deviceSerial, String validateCode, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Sends deviceSerial and validateCode together, both unconditionally.
        params.put("deviceSerial", deviceSerial);
        params.put("validateCode", validateCode);
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // The authority header is present but holds an empty string; no other method here sends a
        // fixed empty value.
        requestHeader.put("authority","");

        apiService.updateValidateCode(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //创建新设备
    public static void deviceCreate(String deviceSerial, String validateCode, String deviceName, int dept_id, int do_encrypt_off, int updateByLocalChannelName, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // All six fields are always sent. do_encrypt_off and updateByLocalChannelName are ints
        // passed as given, so 0 is sent rather than omitted.
        params.put("deviceSerial", deviceSerial);
        params.put("validateCode", validateCode);
        params.put("deviceName", deviceName);
        params.put("dept_id", dept_id);
        params.put("do_encrypt_off", do_encrypt_off);
        params.put("updateByLocalChannelName", updateByLocalChannelName);
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // sbgl:sbgl:addDevice differs from the update and delete authorities in its last segment
        // only.
        requestHeader.put("authority","sbgl:sbgl:addDevice");

        apiService.deviceCreate(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //查询我的关注的设备通道列表
    public static void devicesChannelMemberFavoriteList(int groupId, String key, int page, int limit, int status, String sort, int serviceStatus, devicesChannelListCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        //groupId为-1（全部）时，不加groupId条件
        if(groupId!=-1){
            params.put("groupId", groupId);
        }
        // Unlike devicesChannelList, no dept_id or is_current_dept_level is sent; the list is
        // scoped by groupId, and key, page and limit are always included.
        params.put("key", key);
        params.put("page", page);
        params.put("limit", limit);
        if(status!=-1){
            params.put("status", status);
        }
        // Same preference switch as devicesChannelList: stored 0 sends serviceStatus, anything
        // else sends serviceStatusEs, and serviceStatus -1 omits both.
        if(SharedPreferencesUtils.getIntValue(StaticDataUtils.serviceStatusType)==0){
            if(serviceStatus!=-1){
                params.put("serviceStatus", serviceStatus);
            }
        }else{
            if(serviceStatus!=-1){
                params.put("serviceStatusEs", serviceStatus);
            }
        }

        if(!sort.equals("")){
            params.put("sort", sort);
        }
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","camera");

        // Reports through devicesChannelListCallback, so favorites reuse the paged list model.
        apiService.devicesChannelMemberFavoriteList(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DeviceChannelListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(DeviceChannelListModel deviceChannelListModel) {
                        //解析数据
                        try{
                            callback.onSuccess(deviceChannelListModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //查询设备通道列表 查询不在我的关注的设备通道
    public static void devicesChannelMemberUnFavoriteList(int dept_id, String key, int page, int limit, int status, String sort, devicesChannelListCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // key, page and limit are always sent. Here dept_id uses 0, not -1, as its omit value.
        // dept_id 0, status -1 and sort "" send just key, page and limit, and there is no
        // serviceStatus filter at all.
        params.put("key", key);
        params.put("page", page);
        params.put("limit", limit);
        if(dept_id!=0){
            params.put("dept_id", dept_id);
        }
        if(status!=-1){
            params.put("status", status);
        }
        if(!sort.equals("")){
            params.put("sort", sort);
        }
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","camera");

        // Same model and callback as the favorite list, so one adapter can show either result.
        apiService.devicesChannelMemberUnFavoriteList(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DeviceChannelListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(DeviceChannelListModel deviceChannelListModel) {
                        //解析数据
                        try{
                            callback.onSuccess(deviceChannelListModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //获取通道收藏分组列表
    public static void devicesChannelMemberFavoriteGroupList(devicesChannelMemberFavoriteGroupListCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // No fields are put before createParam, so this group list request carries no filters.
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","camera");

        apiService.devicesChannelMemberFavoriteGroupList(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonGroupListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CommonGroupListModel commonGroupListModel) {
                        //解析数据
                        try{
                            callback.onSuccess(commonGroupListModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //创建通道收藏分组
    public static void devicesChannelMemberFavoriteGroupAdd(String name_list, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // name_list is sent as one string, without splitting or checks in this method.
        params.put("name_list", name_list);
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","camera");

        apiService.devicesChannelMemberFavoriteGroupAdd(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //编辑通道收藏分组
    public static void devicesChannelMemberFavoriteGroupEdit(int id, String name, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Renames one group: id and name are both sent, and an empty name goes out as empty.
        params.put("id", id);
        params.put("name", name);
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","camera");

        apiService.devicesChannelMemberFavoriteGroupEdit(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //删除通道收藏分组
    public static void devicesChannelMemberFavoriteGroupDel(int id, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Only the group id is sent; nothing here touches the channels stored in that group.
        params.put("id", id);
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","camera");

        apiService.devicesChannelMemberFavoriteGroupDel(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //通道收藏至收藏夹或移除出收藏夹
    public static void devicesChannelMemberFavorite(String deviceSerial, int channelNo, int type, int groupId, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // type and groupId are passed through unchanged and always sent. A groupId of -1 goes out
        // as -1 here, unlike devicesChannelMemberFavoriteList, where -1 drops the field.
        params.put("deviceSerial", deviceSerial);
        params.put("channelNo", channelNo);
        params.put("type", type);
        params.put("groupId", groupId);
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","camera");

        // The four favorite-group writes and these two favorite calls all send the camera
        // authority.
        apiService.devicesChannelMemberFavorite(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //通道收藏至收藏夹或者从收藏夹移除——批量
    public static void devicesChannelMemberFavoriteBatch(String list, int type, int groupId, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Batch form of devicesChannelMemberFavorite. The channels travel in the single list
        // string instead of deviceSerial and channelNo, with the same type and groupId fields.
        params.put("list", list);
        params.put("type", type);
        params.put("groupId", groupId);
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","camera");

        apiService.devicesChannelMemberFavoriteBatch(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //获取全部设备和设备下通道数量，包含在线离线
    public static void devicesStatusDevices(int dept_space_id, devicesStatusDevicesCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // dept_space_id 0 means no scope and is omitted. The four status-statistics methods share
        // this rule and the sbzt authority, differing only in ApiService method and model.
        if(dept_space_id!=0){
            params.put("dept_space_id", dept_space_id);
        }
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // sbzt is used only by these four status-statistics calls in this class.
        requestHeader.put("authority","sbzt");

        apiService.devicesStatusDevices(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DevicesStatusDevicesModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(DevicesStatusDevicesModel devicesStatusDevicesModel) {
                        //解析数据
                        try{
                            callback.onSuccess(devicesStatusDevicesModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }
    // 获取全部通道数量，包含在线离线
    public static void devicesStatusChannel(int dept_space_id, devicesStatusChannelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Same dept_space_id rule as devicesStatusDevices, but the reply is the channel-level
        // DevicesStatusChannelModel.
        if(dept_space_id!=0){
            params.put("dept_space_id", dept_space_id);
        }
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","sbzt");

        apiService.devicesStatusChannel(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DevicesStatusChannelModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(DevicesStatusChannelModel devicesStatusChannelModel) {
                        //解析数据
                        try{
                            callback.onSuccess(devicesStatusChannelModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    // 设备按天状态统计
    public static void devicesStatusDevicesDays(int dept_space_id, devicesStatusDevicesDaysCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Per-day device statistics with the same optional dept_space_id. No date range is sent
        // from this method.
        if(dept_space_id!=0){
            params.put("dept_space_id", dept_space_id);
        }
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","sbzt");

        apiService.devicesStatusDevicesDays(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DevicesStatusDevicesDaysModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(DevicesStatusDevicesDaysModel devicesStatusDevicesDaysModel) {
                        //解析数据
                        try{
                            callback.onSuccess(devicesStatusDevicesDaysModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    // 通道按天状态统计
    public static void devicesStatusChannelDays(int dept_space_id, devicesStatusChannelDaysCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Channel counterpart of devicesStatusDevicesDays; dept_space_id 0 again sends no scope.
        if(dept_space_id!=0){
            params.put("dept_space_id", dept_space_id);
        }
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","sbzt");

        apiService.devicesStatusChannelDays(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DevicesStatusChannelDaysModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(DevicesStatusChannelDaysModel devicesStatusChannelDaysModel) {
                        //解析数据
                        try{
                            callback.onSuccess(devicesStatusChannelDaysModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //设备接口调用
    public static void searchDeviceInfo(String api, String method, String headersObjStr, String bodyObjStr, String queryObjStr, searchDeviceInfoCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Same five generic fields as queryMonth, but it uses the static apiService instead of
        // taking one as an argument, and the reply type is SearchDeviceInfoModel.
        params.put("api", api);
        params.put("method", method);
        params.put("headersObjStr", headersObjStr);
        params.put("bodyObjStr", bodyObjStr);
        params.put("queryObjStr", queryObjStr);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","camera");

        // Because the static field is used, this generic call cannot be routed through a
        // caller-supplied ApiService as the similar wrappers can.
        apiService.searchDeviceInfo(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SearchDeviceInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(SearchDeviceInfoModel searchDeviceInfoModel) {
                        //解析数据
                        try{
                            callback.onSuccess(searchDeviceInfoModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //设备接口调用(巡航自动开关查询)
    public static void getPtzCruiseAutoSwitch(ApiService apiService, String api, String method, String headersObjStr, String bodyObjStr, String queryObjStr, getPtzCruiseAutoSwitchCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Takes its own apiService like queryMonth and sends the same five fields unconditionally;
        // the reply is read as PtzCruiseModel.
        params.put("api", api);
        params.put("method", method);
        params.put("headersObjStr", headersObjStr);
        params.put("bodyObjStr", bodyObjStr);
        params.put("queryObjStr", queryObjStr);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","camera");

        // A null apiService throws NullPointerException on the calling thread at this call.
        apiService.getPtzCruiseAutoSwitch(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PtzCruiseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(PtzCruiseModel ptzCruiseModel) {
                        //解析数据
                        try{
                            callback.onSuccess(ptzCruiseModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //算法功能查询与配置
    public static void algorithm(ApiService apiService, String api, String method, String headersObjStr, String bodyObjStr, String queryObjStr, AlgorithmCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // Same generic shape again, with the caller's apiService and the camera authority; only
        // the ApiService method and the AlgorithmModel reply differ.
        params.put("api", api);
        params.put("method", method);
        params.put("headersObjStr", headersObjStr);
        params.put("bodyObjStr", bodyObjStr);
        params.put("queryObjStr", queryObjStr);
        params = ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","camera");

        // Whether this call queries or changes settings depends only on the api, method and body
        // strings passed in, since this method adds nothing of its own.
        apiService.algorithm(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AlgorithmModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(AlgorithmModel algorithmModel) {
                        //解析数据
                        try{
                            callback.onSuccess(algorithmModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //获取萤石token
    public static void getYs7AccessToken(int hikClientId,String authority, getYs7AccessTokenCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // hikClientId is always sent, 0 included.
        params.put("hikClientId", hikClientId);
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // Caller-supplied authority, as in devicesEzToken; a null value is put into the header map
        // unchanged.
        requestHeader.put("authority",authority);

        apiService.getYs7AccessToken(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<YsAccessTokenModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(YsAccessTokenModel ysAccessTokenModel) {
                        //解析数据
                        try{
                            callback.onSuccess(ysAccessTokenModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //更新通道的封面图url
    public static void updateChannelPicUrl(int channel_id, String picUrl, updateChannelPicUrlCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // channel_id is always sent, while picUrl is left out when empty, so "" sends only
        // channel_id. A null picUrl throws NullPointerException before the request.
        params.put("channel_id", channel_id);
        if(!picUrl.equals("")){
            params.put("picUrl", picUrl);
        }
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("authority","camera");

        apiService.updateChannelPicUrl(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UploadChannelPicUrlModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UploadChannelPicUrlModel uploadChannelPicUrlModel) {
                        //解析数据
                        try{
                            callback.onSuccess(uploadChannelPicUrlModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //更新通道的经纬度
    public static void updateLatLng(String deviceSerial, int channelNo, String latitude, String longitude, HttpSuccessModelCallback callback){
        //组装参数
        Map<String, Object> params = new HashMap<String, Object>();
        // latitude and longitude are strings sent unchanged, so no numeric parsing or range check
        // happens here. The authority is camera:address, used only by this method.
        params.put("deviceSerial", deviceSerial);
        params.put("channelNo", channelNo);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params= ApiClient.createParam(params);

        //组装请求头
        Map<String, String> requestHeader = new HashMap<String, String>();
        // Unlike the other camera calls, this header value carries a second segment, address.
        requestHeader.put("authority","camera:address");

        apiService.updateLatLng(params, requestHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        //解析数据
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            //数据解析出错
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //其他请求异常
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * Shared by devicesChannelList, devicesChannelList2, devicesChannelMemberFavoriteList and
     * devicesChannelMemberUnFavoriteList, since all four deliver a DeviceChannelListModel.
     */
    public interface devicesChannelListCallback{
        /**
         * Called on the main thread with the model as received. If this method throws, the service
         * catches the exception and calls onFailure afterwards.
         */
        void onSuccess(DeviceChannelListModel deviceChannelListModel);
        /**
         * errorMsg is either the localized common_parse_error text or the Throwable's message,
         * which may be null.
         */
        void onFailure(String errorMsg);
    }

    /**
     * Used only by devicesChannelInfo.
     */
    public interface devicesChannelInfoCallback{
        void onSuccess(DeviceChannelInfoModel deviceChannelInfoModel);
        void onFailure(String errorMsg);
    }

    /**
     * Serves both public getDeviceCapability overloads through the private sender.
     */
    public interface DeviceCapabilityCallback{
        void onSuccess(DeviceCapabilityModel deviceCapabilityModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used only by devicesChannelListByDevice.
     */
    public interface devicesChannelListByDeviceCallback{
        void onSuccess(ChannelListByDeviceModel channelListByDeviceModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used only by listWatermark; addOrUpdateWatermark reports through HttpSuccessModelCallback.
     */
    public interface listWatermarkCallback{
        void onSuccess(ListWatermarkModel listWatermarkModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used by each method whose reply is HttpSuccessModel, which covers every update, tag write,
     * delete, create, favorite and coordinate call here.
     */
    public interface HttpSuccessModelCallback {
        void onSuccess(HttpSuccessModel httpSuccessModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used only by queryMonth.
     */
    public interface queryMonthCallback {
        void onSuccess(QueryMonthModel queryMonthModel);
        void onFailure(String errorMsg);
    }

    /**
     * Serves both deviceConfig overloads.
     */
    public interface deviceConfigCallback {
        void onSuccess(DeviceConfigModel deviceConfigModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used only by modulesVersion.
     */
    public interface modulesVersionCallback {
        void onSuccess(ModulesVersionModel modulesVersionModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used only by libraryListTag.
     */
    public interface libraryListTagCallback {
        void onSuccess(libraryListTagModel libraryListTagModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used only by libraryTagChannelList.
     */
    public interface libraryTagChannelListCallback {
        void onSuccess(libraryTagChannelListModel libraryTagChannelListModel);
        void onFailure(String errorMsg);
    }

    /**
     * Serves getOSDName and setOSDName.
     */
    public interface EzCommonCallback {
        void onSuccess(EzCommonModel ezCommonModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used only by devicesList.
     */
    public interface devicesListCallback {
        void onSuccess(DeviceListModel deviceListModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used only by deviceInfo.
     */
    public interface deviceInfoCallback {
        void onSuccess(DeviceInfoModel deviceInfoModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used only by devicesEzToken.
     */
    public interface devicesEzTokenCallback {
        void onSuccess(EzTokenModel ezTokenModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used only by devicesChannelMemberFavoriteGroupList.
     */
    public interface devicesChannelMemberFavoriteGroupListCallback {
        void onSuccess(CommonGroupListModel commonGroupListModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used only by devicesStatusDevices.
     */
    public interface devicesStatusDevicesCallback {
        void onSuccess(DevicesStatusDevicesModel devicesStatusDevicesModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used only by devicesStatusChannel.
     */
    public interface devicesStatusChannelCallback {
        void onSuccess(DevicesStatusChannelModel devicesStatusChannelModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used only by devicesStatusDevicesDays.
     */
    public interface devicesStatusDevicesDaysCallback {
        void onSuccess(DevicesStatusDevicesDaysModel devicesStatusDevicesDaysModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used only by devicesStatusChannelDays.
     */
    public interface devicesStatusChannelDaysCallback {
        void onSuccess(DevicesStatusChannelDaysModel devicesStatusChannelDaysModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used only by searchDeviceInfo.
     */
    public interface searchDeviceInfoCallback {
        void onSuccess(SearchDeviceInfoModel searchDeviceInfoModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used only by getPtzCruiseAutoSwitch.
     */
    public interface getPtzCruiseAutoSwitchCallback {
        void onSuccess(PtzCruiseModel ptzCruiseModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used only by algorithm.
     */
    public interface AlgorithmCallback {
        void onSuccess(AlgorithmModel algorithmModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used only by getYs7AccessToken.
     */
    public interface getYs7AccessTokenCallback {
        void onSuccess(YsAccessTokenModel ysAccessTokenModel);
        void onFailure(String errorMsg);
    }

    /**
     * Used only by updateChannelPicUrl, whose reply type is named UploadChannelPicUrlModel.
     */
    public interface updateChannelPicUrlCallback {
        /**
         * Receives the model from updateChannelPicUrl, whether or not a picUrl was sent.
         */
        void onSuccess(UploadChannelPicUrlModel uploadChannelPicUrlModel);
        void onFailure(String errorMsg);
    }
}
