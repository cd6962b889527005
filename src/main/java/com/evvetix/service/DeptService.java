/*
 * Wraps the department and venue endpoints of ApiService in static methods that report back
 * through small callback interfaces. Each method fills a HashMap with request fields, leaving out
 * optional fields whose argument equals a sentinel value. It passes that map through
 * ApiClient.createParam and pairs the result with a second map holding a single "authority"
 * string. The Single returned by apiService is subscribed on the RxJava io scheduler and observed
 * on the Android main thread, where the caller's onSuccess or onFailure runs. The only shared
 * state is the static apiService field, so the methods need no particular call order.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeptAddResListModel;
import com.evvetix.model.DeptListCountModel;
import com.evvetix.model.DeptListModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.LicenseTypeModel;
import com.evvetix.model.SpaceInfoModel;
import com.evvetix.model.SpaceListModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class DeptService {
    /**
     * Fetched once when the class is loaded and used by every method below. Because it is public,
     * static and not final, assigning it elsewhere changes the service that every later request
     * goes through.
     */
    public static ApiService apiService = ApiClient.getApiService();

    /**
     * 获取场所列表回调
     */
    public interface deptSpaceListCallback {
        /**
         * Called on the main thread with the decoded list. deptSpaceList, deptSpaceList2 and both
         * deptSpaceMemberFavoriteList overloads all report through this interface.
         */
        void onSuccess(SpaceListModel result);
        /**
         * Receives one of two things. It gets the Throwable's message, which can be null when the
         * Throwable carries none. Or it gets the localized common_parse_error text when the
         * caller's own onSuccess threw an exception.
         */
        void onFailure(String errorList);
    }

    /**
     * 获取部门列表回调
     */
    public interface deptListCallback {
        /**
         * Only deptList reports through this callback. The model is handed over exactly as
         * apiService decoded it.
         */
        void onSuccess(DeptListModel result);

        void onFailure(String errorList);
    }

    /**
     * 获取场所信息
     */
    public interface deptSpaceInfoCallback {
        /**
         * Only deptSpaceInfo reports through this callback, with the detail of one venue.
         */
        void onSuccess(SpaceInfoModel result);

        void onFailure(String errorList);
    }

    /**
     * 查询部门的员工和部门数量
     */
    public interface countDeptAndSpaceNumCallback {
        /**
         * Only countDeptAndSpaceNum reports through this callback. It pairs with deptListCallback
         * when a screen shows both a list and its counts.
         */
        void onSuccess(DeptListCountModel result);

        void onFailure(String errorList);
    }

    /**
     * 通用操作回调
     */
    public interface HttpSuccessModelCallback {
        /**
         * Shared by every write operation here that needs no data back: favorite toggling,
         * department update, delete, re-parenting, sort up and down, create-by-dept, turn-to-dept,
         * and venue create, update and delete.
         */
        void onSuccess(HttpSuccessModel result);

        void onFailure(String errorList);
    }

    /**
     * 部门创建回调
     */
    public interface deptCreateCallback {
        /**
         * deptCreate alone uses this interface, because it gets back a DeptAddResListModel instead
         * of a plain HttpSuccessModel.
         */
        void onSuccess(DeptAddResListModel result);

        void onFailure(String errorList);
    }

    /**
     * 证照类型字典回调
     */
    public interface getLicenseTypeCallback {
        /**
         * Only getLicenseType reports through this callback.
         */
        void onSuccess(LicenseTypeModel result);

        void onFailure(String errorList);
    }

    /**
     * 获取场所列表
     *
     * @param key           关键词
     * @param page          页码
     * @param limit         每页限制条数
     * @param state         状态，-1 不传
     * @param device_state  设备使用状态，0 不传
     * @param dept_id       部门ID，0 不传
     * @param sort          排序，空串不传
     * @param type          类型，0 不传
     * @param tag_list      标签，空串不传
     * @param callback      回调函数
     */
    public static void deptSpaceList(String key, int page, int limit, int state, int device_state, int dept_id, String sort, int type, String tag_list, deptSpaceListCallback callback) {
        // name, page and limit are always sent. Every other field is optional and is left out of
        // the map when its argument equals the sentinel from the Javadoc, so the request carries
        // no key at all rather than a default. Example: state -1, device_state 2, dept_id 0, sort
        // "", type 0 and tag_list "a" yield name, page, limit, device_state and tag_list only.
        Map<String, Object> paramMap = new HashMap<>();
        // The keyword goes out under the field name "name". It is put without any check, so an
        // empty or null key is still included.
        paramMap.put("name", key);
        paramMap.put("page", page);
        paramMap.put("limit", limit);
        // -1 is the sentinel for state, so a state of 0 is a real filter and is sent.
        if(state != -1){
            paramMap.put("state", state);
        }
        // Unlike state, device_state, dept_id and type use zero as their sentinel, so none of them
        // can filter on the value 0.
        if(device_state != 0){
            paramMap.put("device_state", device_state);
        }
        if(dept_id != 0){
            paramMap.put("dept_id", dept_id);
        }
        // equals is called on sort and tag_list, so a null for either throws NullPointerException
        // before any request is made. Only the exact empty string skips the field; a single space
        // is still sent.
        if(!sort.equals("")){
            paramMap.put("sort", sort);
        }
        if(type != 0){
            paramMap.put("type", type);
        }
        if(!tag_list.equals("")){
            paramMap.put("tag_list", tag_list);
        }
        // The raw map is handed to ApiClient.createParam, and only that result reaches apiService.
        // A field added to paramMap after this line would not be part of the request.
        Map<String, Object> params = ApiClient.createParam(paramMap);
        //权限标识：
        //商家管理-查看-筛选-排序-类型
        Map<String, String> configMap = new HashMap<>();
        // The authority value travels in its own map, separate from the request fields. The venue
        // list, nearby list, favorite list, favorite toggle and license-type calls all use
        // "store". Venue detail, create, update and delete use more specific values.
        configMap.put("authority", "store");
        // The network work is subscribed on the io scheduler and the result is observed on the
        // Android main thread. Both callback methods therefore run on the UI thread.
        apiService.deptSpaceList(params, configMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.SingleObserver<SpaceListModel>() {
                    // The Disposable is not kept, so nothing here can cancel the request. The
                    // callback still fires even if its caller no longer needs the result.
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(SpaceListModel responseBody) {
                        // The try covers only the caller's own onSuccess. If the caller throws
                        // while reading the model, the exception is caught here and turned into
                        // onFailure with the common_parse_error string. The same callback can
                        // therefore see onSuccess begin and then receive onFailure.
                        try {
                            callback.onSuccess(responseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error signalled by the Single arrives here. Only getMessage() is
                        // passed on, so the Throwable's type and stack trace are not available to
                        // the caller.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 获取附近场所
     *
     * @param key           关键词
     * @param page          页码
     * @param limit         每页限制条数
     * @param latitude      纬度
     * @param longitude     经度
     * @param callback      回调函数
     */
    public static void deptSpaceList2(String key, int page, int limit, String latitude, String longitude, deptSpaceListCallback callback) {
        // Sends the same base fields as deptSpaceList but to the nearby endpoint, with no optional
        // filters. latitude and longitude are always put as strings, and nothing here checks them,
        // so null or empty coordinates are still included.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("name", key);
        paramMap.put("page", page);
        paramMap.put("limit", limit);
        paramMap.put("latitude", latitude);
        paramMap.put("longitude", longitude);
        Map<String, Object> params = ApiClient.createParam(paramMap);
        //权限标识：
        //商家管理-查看-筛选-排序-类型
        Map<String, String> configMap = new HashMap<>();
        // Uses the same "store" authority as the plain venue list.
        configMap.put("authority", "store");
        apiService.deptSpaceList2(params, configMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.SingleObserver<SpaceListModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(SpaceListModel responseBody) {
                        try {
                            // As in deptSpaceList, an exception from the caller's onSuccess is
                            // reported to the same callback through onFailure with the parse-error
                            // text.
                            callback.onSuccess(responseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message passed on here can be null if the Throwable carries none.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 获取部门列表
     *
     * @param p_id              父ID，仅在关键词为空时传
     * @param key               关键词
     * @param page              页码
     * @param limit             每页限制条数
     * @param is_space          未使用
     * @param data_type         数据类型
     * @param callback          回调函数
     */
    public static void deptList(int p_id, String key, int page, int limit, int is_space, int data_type, deptListCallback callback) {
        // The fields depend on whether a keyword is given. With an empty key the search is scoped
        // to p_id. With any other key, p_id is left out and only key is sent. Example: p_id 5 with
        // key "" sends p_id 5 and key ""; p_id 5 with key "sales" sends key "sales" and no p_id.
        Map<String, Object> paramMap = new HashMap<>();
        // key must not be null, because equals is called on it before anything else.
        if (key.equals("")) {
            paramMap.put("p_id", p_id);
        }
        // key is always sent, even when it is empty.
        paramMap.put("key", key);
        paramMap.put("page", page);
        paramMap.put("limit", limit);
        // is_space is accepted but never put into the map, so its value has no effect on the
        // request. data_type is always sent, with no sentinel.
        paramMap.put("data_type", data_type);

        Map<String, Object> params = ApiClient.createParam(paramMap);

        //权限标识：
        //组织架构-查看和筛选
        Map<String, String> configMap = new HashMap<>();
        // Organization reads use the "org" authority, which countDeptAndSpaceNum shares.
        // Department write calls use "org:" followed by the action name.
        configMap.put("authority", "org");
        apiService.deptList(params, configMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.SingleObserver<DeptListModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(DeptListModel responseBody) {
                        try {
                            // The DeptListModel is passed through unchanged; no paging or
                            // filtering is applied to it here.
                            callback.onSuccess(responseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Whatever failed, from transport to decoding, the caller only receives
                        // the message text.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 商家场所信息
     *
     * @param dept_space_id     商家id
     * @param callback          回调函数
     */
    public static void deptSpaceInfo(int dept_space_id, deptSpaceInfoCallback callback) {
        // A single-field request: the venue id goes out under dept_space_id with no sentinel
        // check, so 0 or a negative id is sent as given.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("dept_space_id", dept_space_id);
        Map<String, Object> params = ApiClient.createParam(paramMap);
        //权限标识：
        //商家详情-查看
        Map<String, String> configMap = new HashMap<>();
        // Reading one venue's detail uses "store:detail" rather than the list's "store".
        configMap.put("authority", "store:detail");
        apiService.deptSpaceInfo(params, configMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.SingleObserver<SpaceInfoModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(SpaceInfoModel responseBody) {
                        try {
                            // An exception from the caller while handling the SpaceInfoModel
                            // becomes onFailure with the parse-error text.
                            callback.onSuccess(responseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Delivered on the main thread like the success path.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 查询部门的员工和部门数量
     *
     * @param p_id              父ID
     * @param key               关键词
     * @param is_space          未使用
     * @param data_type         数据类型
     * @param callback          回调函数
     */
    public static void countDeptAndSpaceNum(int p_id, String key, int is_space, int data_type, countDeptAndSpaceNumCallback callback) {
        // Unlike deptList, this method always sends both p_id and key, whatever the key, and sends
        // no paging fields. With a non-empty key, the count request therefore carries p_id while
        // the matching deptList request does not. is_space is again ignored.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("p_id", p_id);
        // key is put without an equals check, so a null key does not throw here, unlike in
        // deptList.
        paramMap.put("key", key);
        paramMap.put("data_type", data_type);

        Map<String, Object> params = ApiClient.createParam(paramMap);

        //权限标识：
        //组织架构-查看和筛选
        Map<String, String> configMap = new HashMap<>();
        // Uses the same "org" authority as deptList.
        configMap.put("authority", "org");
        apiService.countDeptAndSpaceNum(params, configMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.SingleObserver<DeptListCountModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(DeptListCountModel responseBody) {
                        try {
                            // The counts model is passed through unchanged.
                            callback.onSuccess(responseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The caller receives only the message text of the error.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 获取收藏列表
     *
     * @param key               关键词
     * @param page              页码
     * @param limit             每页限制条数
     * @param hasDevice         选填 是否接入设备
     * @param callback          回调函数
     */
    public static void deptSpaceMemberFavoriteList(String key, int page, int limit, int hasDevice, deptSpaceListCallback callback) {
        // Delegates with empty latitude and longitude. The full overload treats empty strings as
        // absent, so no coordinates are sent.
        deptSpaceMemberFavoriteList(key, page, limit, hasDevice, "", "", callback);
    }

    /**
     * 获取收藏列表
     *
     * @param key               关键词
     * @param page              页码
     * @param limit             每页限制条数
     * @param hasDevice         选填 是否接入设备
     * @param latitude          纬度
     * @param longitude         经度
     * @param callback          回调函数
     */
    public static void deptSpaceMemberFavoriteList(String key, int page, int limit, int hasDevice, String latitude, String longitude, deptSpaceListCallback callback) {
        // name, page and limit are always sent. hasDevice uses zero as its sentinel and is dropped
        // when 0.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("name", key);
        paramMap.put("page", page);
        paramMap.put("limit", limit);
        if (hasDevice != 0) {
            paramMap.put("hasDevice", hasDevice);
        }
        // Coordinates are sent only as a pair: both must be non-null and non-empty, otherwise
        // neither goes out. Example: latitude "30.1" with longitude "" sends no coordinates at
        // all. Unlike the equals checks elsewhere in this class, null is accepted here.
        if (latitude != null && !latitude.isEmpty() && longitude != null && !longitude.isEmpty()) {
            paramMap.put("latitude", latitude);
            paramMap.put("longitude", longitude);
        }
        Map<String, Object> params = ApiClient.createParam(paramMap);
        //权限标识：
        //商家管理-查看-筛选-排序-类型
        Map<String, String> configMap = new HashMap<>();
        // Reading favorites uses the same "store" authority as the other venue lists.
        configMap.put("authority", "store");
        apiService.deptSpaceMemberFavoriteList(params, configMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.SingleObserver<SpaceListModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(SpaceListModel responseBody) {
                        try {
                            // The favorite list shares SpaceListModel and its callback type with
                            // the venue lists, so one handler can serve both.
                            callback.onSuccess(responseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text is forwarded.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 点击商家的收藏
     *
     * @param space_id          场所id
     * @param type              收藏操作类型
     * @param callback          回调函数
     */
    public static void deptSpaceMemberFavorite(int space_id, int type, HttpSuccessModelCallback callback) {
        // space_id and type are sent exactly as given. type is not interpreted here, and this
        // method keeps no record of which venues are favorites.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("space_id", space_id);
        paramMap.put("type", type);
        Map<String, Object> params = ApiClient.createParam(paramMap);
        //权限标识：
        //商家管理-查看-筛选-排序-类型
        Map<String, String> configMap = new HashMap<>();
        // Toggling a favorite uses the broad "store" authority rather than a detail or update
        // value.
        configMap.put("authority", "store");
        apiService.deptSpaceMemberFavorite(params, configMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel responseBody) {
                        try {
                            // The caller receives the HttpSuccessModel as decoded. Nothing here
                            // inspects it for a server-side failure code.
                            callback.onSuccess(responseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach the caller only as message text.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 部门创建
     *
     * @param list          json列表
     * @param callback      回调函数
     */
    public static void deptCreate(String list, deptCreateCallback callback) {
        // The whole batch goes out as one string field, list, which the caller must already have
        // serialized. Nothing here parses or validates it.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("list", list);
        Map<String, Object> params = ApiClient.createParam(paramMap);
        //权限标识：
        //组织架构-创建部门
        Map<String, String> configMap = new HashMap<>();
        // Batch department creation uses "org:create".
        configMap.put("authority", "org:create");
        apiService.deptCreate(params, configMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.SingleObserver<DeptAddResListModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(DeptAddResListModel responseBody) {
                        try {
                            // The DeptAddResListModel reaches the caller unchanged.
                            callback.onSuccess(responseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text is forwarded.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 部门更新
     *
     * @param id            部门ID
     * @param name          部门名称
     * @param sort          排序，-1 不传
     * @param remark        部门简介，null 不传
     * @param state         组织状态，-1 不传
     * @param callback      回调函数
     */
    public static void deptUpdate(int id, String name, int sort, String remark, int state, HttpSuccessModelCallback callback) {
        // id and name are always sent. sort and state use -1 as their skip sentinel and remark
        // uses null, so an empty remark string is still sent. Example: deptUpdate(7, "HR", -1,
        // null, 1, cb) sends id 7, name "HR" and state 1 only.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        paramMap.put("name", name);
        if (sort != -1) {
            paramMap.put("sort", sort);
        }
        if (remark != null) {
            paramMap.put("remark", remark);
        }
        if (state != -1) {
            paramMap.put("state", state);
        }
        Map<String, Object> params = ApiClient.createParam(paramMap);
        //权限标识：
        //组织架构-更新部门
        Map<String, String> configMap = new HashMap<>();
        // Department edits use "org:update".
        configMap.put("authority", "org:update");
        apiService.deptUpdate(params, configMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel responseBody) {
                        try {
                            // The HttpSuccessModel is passed on as decoded.
                            callback.onSuccess(responseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text is forwarded.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 部门删除
     *
     * @param id            部门ID
     * @param callback      回调函数
     */
    public static void deptDel(int id, HttpSuccessModelCallback callback) {
        // Only the department id is sent. There is no local check or confirmation step before the
        // request.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        Map<String, Object> params = ApiClient.createParam(paramMap);
        //权限标识：
        //组织架构-更多操作
        Map<String, String> configMap = new HashMap<>();
        // Department deletion uses "org:del", distinct from the venue deletion's "store:del".
        configMap.put("authority", "org:del");
        apiService.deptDel(params, configMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel responseBody) {
                        try {
                            // The HttpSuccessModel is passed on as decoded.
                            callback.onSuccess(responseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text is forwarded.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 切换父节点
     *
     * @param id            部门ID
     * @param p_id          父部门ID
     * @param callback      回调函数
     */
    public static void deptChangeParent(int id, int p_id, HttpSuccessModelCallback callback) {
        // Sends the department id and its new parent p_id. No check here relates the two values to
        // each other.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        paramMap.put("p_id", p_id);
        Map<String, Object> params = ApiClient.createParam(paramMap);
        //权限标识：
        //组织架构-更多操作-更多操作
        Map<String, String> configMap = new HashMap<>();
        // Re-parenting has its own "org:changeParent" authority.
        configMap.put("authority", "org:changeParent");
        apiService.deptChangeParent(params, configMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel responseBody) {
                        try {
                            // An exception from the caller's handler becomes onFailure with the
                            // parse-error text.
                            callback.onSuccess(responseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text is forwarded.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 部门排序提升
     *
     * @param id            部门ID
     * @param callback      回调函数
     */
    public static void deptSortUp(int id, HttpSuccessModelCallback callback) {
        // Sends only id. The direction is set by the endpoint and its "org:sortUp" authority, not
        // by any field; deptSortDown sends an identical map.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        Map<String, Object> params = ApiClient.createParam(paramMap);
        //权限标识：
        //组织架构-更多操作-更多操作
        Map<String, String> configMap = new HashMap<>();
        // The authority name is the only part of the request besides the endpoint that separates
        // this call from deptSortDown.
        configMap.put("authority", "org:sortUp");
        apiService.deptSortUp(params, configMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel responseBody) {
                        try {
                            // The HttpSuccessModel is passed on as decoded.
                            callback.onSuccess(responseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text is forwarded.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 部门排序下降
     *
     * @param id            部门ID
     * @param callback      回调函数
     */
    public static void deptSortDown(int id, HttpSuccessModelCallback callback) {
        // The request body is identical to deptSortUp's; only the endpoint and the "org:sortDown"
        // authority differ.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        Map<String, Object> params = ApiClient.createParam(paramMap);
        //权限标识：
        //组织架构-更多操作-更多操作
        Map<String, String> configMap = new HashMap<>();
        configMap.put("authority", "org:sortDown");
        apiService.deptSortDown(params, configMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel responseBody) {
                        try {
                            // The HttpSuccessModel is passed on as decoded.
                            callback.onSuccess(responseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text is forwarded.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 创建部门根据部门
     *
     * @param dept_id       所属部门ID
     * @param name          部门名称
     * @param callback      回调函数
     */
    public static void deptCreateByDept(int dept_id, String name, HttpSuccessModelCallback callback) {
        // Sends the owning department id under dept_id together with the new name. Unlike
        // deptCreate, this method takes plain fields instead of a serialized list and reports back
        // only an HttpSuccessModel.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("dept_id", dept_id);
        paramMap.put("name", name);
        Map<String, Object> params = ApiClient.createParam(paramMap);
        //权限标识：
        //组织架构-场所-新建场所-创建部门
        Map<String, String> configMap = new HashMap<>();
        // Uses "org:createByDept", separate from the batch "org:create".
        configMap.put("authority", "org:createByDept");
        apiService.deptCreateByDept(params, configMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel responseBody) {
                        try {
                            // The HttpSuccessModel is passed on as decoded.
                            callback.onSuccess(responseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text is forwarded.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 转为部门
     *
     * @param id            ID
     * @param callback      回调函数
     */
    public static void deptTurn2Dept(int id, HttpSuccessModelCallback callback) {
        // Sends only id. The conversion is selected entirely by the endpoint and its
        // "org:turn2Dept" authority.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        Map<String, Object> params = ApiClient.createParam(paramMap);
        //权限标识：
        //组织架构-操作
        Map<String, String> configMap = new HashMap<>();
        configMap.put("authority", "org:turn2Dept");
        apiService.deptTurn2Dept(params, configMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel responseBody) {
                        try {
                            // The HttpSuccessModel is passed on as decoded.
                            callback.onSuccess(responseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text is forwarded.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 新建场所
     *
     * @param p_id                           商家父节点
     * @param name                           商家名称
     * @param business_license_name          营业执照名称
     * @param state                          当前状态
     * @param level                          当前等级
     * @param remark                         备注
     * @param type                           经营类型
     * @param no                             商家编号
     * @param yy_start_date                  营业开始时间
     * @param yy_end_date                    营业结束时间
     * @param contacts                       联系人
     * @param tel                            联系电话
     * @param staff_num                      商家员工数量
     * @param address                        详细地址
     * @param latitude                       纬度
     * @param longitude                      经度
     * @param province                       省
     * @param city                           市
     * @param county                         区
     * @param street                         街道
     * @param province_code                  省编号
     * @param city_code                      市编号
     * @param county_code                    区编号
     * @param street_code                    街道编号
     * @param res_json                       经营范围json
     * @param business_license_image         营业执照上传
     * @param unified_social_credit_code     统一社会信用代码
     * @param license_json                   证照信息json
     * @param legal_person                   法定代表人/负责人
     * @param legal_person_contact           法定代表人联系方式/负责人联系方式
     * @param subject_type                   主体类型
     * @param establishment_date             成立日期
     * @param callback                       回调函数
     */
    public static void deptSpaceCreate(
            int p_id, String name, String business_license_name, int state,
            int level, String remark, int type, String no, String yy_start_date,
            String yy_end_date, String contacts, String tel, int staff_num,
            String address, String latitude, String longitude,
            String province, String city, String county, String street,
            String province_code, String city_code, String county_code, String street_code,
            String res_json, String business_license_image, String unified_social_credit_code,
            String license_json, String legal_person, String legal_person_contact, String subject_type,
            String establishment_date, HttpSuccessModelCallback callback) {
        // All 32 fields are put unconditionally, with no sentinel checks. Null strings are stored
        // as null values in the map, and empty strings and zero numbers are kept, so the map holds
        // exactly the arguments given.
        Map<String, Object> paramMap = new HashMap<>();
        // p_id names the parent node for the new venue and is sent even when 0.
        paramMap.put("p_id", p_id);
        paramMap.put("name", name);
        paramMap.put("business_license_name", business_license_name);
        paramMap.put("state", state);
        paramMap.put("level", level);
        paramMap.put("remark", remark);
        paramMap.put("type", type);
        paramMap.put("no", no);
        paramMap.put("yy_start_date", yy_start_date);
        paramMap.put("yy_end_date", yy_end_date);
        paramMap.put("contacts", contacts);
        paramMap.put("tel", tel);
        paramMap.put("staff_num", staff_num);
        paramMap.put("address", address);
        paramMap.put("latitude", latitude);
        paramMap.put("longitude", longitude);
        paramMap.put("province", province);
        paramMap.put("city", city);
        paramMap.put("county", county);
        paramMap.put("street", street);
        paramMap.put("province_code", province_code);
        paramMap.put("city_code", city_code);
        paramMap.put("county_code", county_code);
        paramMap.put("street_code", street_code);
        // res_json and license_json are pre-serialized strings passed straight through. Their
        // structure is not checked here.
        paramMap.put("res_json", res_json);
        // Only a string value is sent for business_license_image; this method uploads no file
        // itself.
        paramMap.put("business_license_image", business_license_image);
        paramMap.put("unified_social_credit_code", unified_social_credit_code);
        paramMap.put("license_json", license_json);
        paramMap.put("legal_person", legal_person);
        paramMap.put("legal_person_contact", legal_person_contact);
        paramMap.put("subject_type", subject_type);
        paramMap.put("establishment_date", establishment_date);
        Map<String, Object> params = ApiClient.createParam(paramMap);
        //权限标识：
        //商家管理-新建商家
        Map<String, String> configMap = new HashMap<>();
        // Creating a venue uses "store:create".
        configMap.put("authority", "store:create");
        apiService.deptSpaceCreate(params, configMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel responseBody) {
                        try {
                            // The HttpSuccessModel is passed on as decoded.
                            callback.onSuccess(responseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text is forwarded.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 场所信息修改
     *
     * @param id                             商家id
     * @param name                           商家名称
     * @param business_license_name          营业执照名称
     * @param state                          当前状态
     * @param remark                         备注
     * @param type                           经营类型
     * @param no                             商家编号
     * @param yy_start_date                  营业开始时间
     * @param yy_end_date                    营业结束时间
     * @param contacts                       联系人
     * @param tel                            联系电话
     * @param staff_num                      商家员工数量
     * @param address                        详细地址
     * @param latitude                       纬度
     * @param longitude                      经度
     * @param province                       省
     * @param city                           市
     * @param county                         区
     * @param street                         街道
     * @param province_code                  省编号
     * @param city_code                      市编号
     * @param county_code                    区编号
     * @param street_code                    街道编号
     * @param res_json                       经营范围json
     * @param business_license_image         营业执照上传
     * @param unified_social_credit_code     统一社会信用代码
     * @param license_json                   证照信息json
     * @param legal_person                   法定代表人/负责人
     * @param legal_person_contact           法定代表人联系方式/负责人联系方式
     * @param subject_type                   主体类型
     * @param establishment_date             成立日期
     * @param callback                       回调函数
     */
    public static void deptSpaceUpdate(
            int id, String name, String business_license_name, int state,
            String remark, int type, String no, String yy_start_date,
            String yy_end_date, String contacts, String tel, int staff_num,
            String address, String latitude, String longitude,
            String province, String city, String county, String street,
            String province_code, String city_code, String county_code, String street_code,
            String res_json, String business_license_image, String unified_social_credit_code,
            String license_json, String legal_person, String legal_person_contact, String subject_type,
            String establishment_date, HttpSuccessModelCallback callback) {
        // Mirrors deptSpaceCreate's field list, with id added and level left out. A venue's level
        // therefore cannot be changed through this method. As in create, every field is put
        // unconditionally.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        // p_id is fixed at 0 on every update, whatever the venue's actual parent, and no argument
        // can change it.
        paramMap.put("p_id", 0);
        paramMap.put("name", name);
        paramMap.put("business_license_name", business_license_name);
        paramMap.put("state", state);
        paramMap.put("remark", remark);
        paramMap.put("type", type);
        paramMap.put("no", no);
        paramMap.put("yy_start_date", yy_start_date);
        paramMap.put("yy_end_date", yy_end_date);
        paramMap.put("contacts", contacts);
        paramMap.put("tel", tel);
        paramMap.put("staff_num", staff_num);
        paramMap.put("address", address);
        paramMap.put("latitude", latitude);
        paramMap.put("longitude", longitude);
        paramMap.put("province", province);
        paramMap.put("city", city);
        paramMap.put("county", county);
        paramMap.put("street", street);
        paramMap.put("province_code", province_code);
        paramMap.put("city_code", city_code);
        paramMap.put("county_code", county_code);
        paramMap.put("street_code", street_code);
        paramMap.put("res_json", res_json);
        paramMap.put("business_license_image", business_license_image);
        paramMap.put("unified_social_credit_code", unified_social_credit_code);
        paramMap.put("license_json", license_json);
        paramMap.put("legal_person", legal_person);
        paramMap.put("legal_person_contact", legal_person_contact);
        paramMap.put("subject_type", subject_type);
        paramMap.put("establishment_date", establishment_date);
        Map<String, Object> params = ApiClient.createParam(paramMap);
        //权限标识：
        //商家详情-编辑
        Map<String, String> configMap = new HashMap<>();
        // Editing uses "store:detail:update", not create's "store:create".
        configMap.put("authority", "store:detail:update");
        apiService.deptSpaceUpdate(params, configMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel responseBody) {
                        try {
                            // The HttpSuccessModel is passed on as decoded.
                            callback.onSuccess(responseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text is forwarded.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 场所删除
     *
     * @param id            商家id
     * @param callback      回调函数
     */
    public static void deptSpaceDel(int id, HttpSuccessModelCallback callback) {
        // Only the venue id is sent, with no local check.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        Map<String, Object> params = ApiClient.createParam(paramMap);
        //权限标识：
        //商家详情-删除
        Map<String, String> configMap = new HashMap<>();
        // Deleting a venue uses "store:del", while department deletion uses "org:del".
        configMap.put("authority", "store:del");
        apiService.deptSpaceDel(params, configMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(HttpSuccessModel responseBody) {
                        try {
                            // The HttpSuccessModel is passed on as decoded.
                            callback.onSuccess(responseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text is forwarded.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 证照类型字典
     *
     * @param callback      回调函数
     */
    public static void getLicenseType(getLicenseTypeCallback callback) {
        // The dictionary request has no fields. The empty map still goes through
        // ApiClient.createParam, so this call is built the same way as the others.
        Map<String, Object> paramMap = new HashMap<>();

        Map<String, Object> params = ApiClient.createParam(paramMap);
        //权限标识：
        //商家
        Map<String, String> configMap = new HashMap<>();
        // Uses the broad "store" authority, the same as the venue lists.
        configMap.put("authority", "store");
        apiService.getLicenseType(params, configMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.SingleObserver<LicenseTypeModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(LicenseTypeModel responseBody) {
                        try {
                            // The LicenseTypeModel reaches the caller unchanged; nothing here
                            // caches it, so each call makes a new request.
                            callback.onSuccess(responseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text is forwarded.
                        callback.onFailure(e.getMessage());
                    }
                });
    }
}
