/*
 * Wraps each live-room, external-member and member-group endpoint of apiService in a static method
 * that takes plain arguments and a typed callback. Every method follows the same path. It copies
 * its arguments into a parameter map and passes that map through ApiClient.createParam. It
 * attaches a header whose authority entry is live_room_manage, then subscribes to the returned
 * Single, with the network work on the RxJava IO scheduler and delivery on the Android main
 * thread. A response goes to the callback's onSuccess, and an error goes to onFailure as the
 * throwable's message. The only shared state is the static apiService reference, and no method
 * waits for another, so requests may be issued and may complete in any order.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.GenerateUniqueAccountModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.LiveConfigModel;
import com.evvetix.model.LiveExternalMemberGroupInfoModel;
import com.evvetix.model.LiveExternalMemberGroupModel;
import com.evvetix.model.LiveExternalMemberInfoModel;
import com.evvetix.model.LiveExternalMemberModel;
import com.evvetix.model.LiveRoomInfoModel;
import com.evvetix.model.LiveRoomListModel;
import com.evvetix.model.LiveRoomStyleDetailModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no instance state. Every method is static and returns as soon as it has subscribed, and
 * the outcome arrives later through the callback it was given.
 */
public class LiveRoomManageService {

    /**
     * Obtained once when the class is initialized and used by every request method. The field is
     * never reassigned, so it keeps the reference that ApiClient.getApiService returned at that
     * moment.
     */
    private static ApiService apiService=ApiClient.getApiService();

    /**
     * 获取配置信息
     * @param callback
     */
    public static void liveGetConfig(liveGetConfigCallback callback) {
        // No request arguments are added here, so the map holds only what createParam puts into
        // it.
        Map<String, Object> params = new HashMap<>();
        // The return value of createParam replaces the local map, so the returned map is the one
        // actually sent. Every entry meant for the request is therefore put before this call, as
        // the other methods do.
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        // Every request in this class carries this same authority header value. A new endpoint
        // method built from this pattern needs the same line, or its request goes out without the
        // header.
        header.put("authority", "live_room_manage");

        // subscribeOn runs the network call on the IO scheduler, and observeOn delivers the result
        // on the Android main thread. Callbacks may therefore touch views directly, but they
        // should not block.
        apiService.liveGetConfig(params,header)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<LiveConfigModel>() {
                // The Disposable is dropped, so once subscribed the request cannot be cancelled
                // from this class. The callback runs whenever the response arrives, whatever state
                // the caller is in by then.
                @Override
                public void onSubscribe(Disposable d) {}

                @Override
                public void onSuccess(LiveConfigModel model) {
                    // The try wraps the caller's own onSuccess, not the network response. If that
                    // handler throws, for example while reading fields of the model, the exception
                    // is printed and onFailure then receives the common_parse_error string. One
                    // request can therefore reach both callback methods, onSuccess first and then
                    // onFailure.
                    try {
                        callback.onSuccess(model);
                    }catch (Exception e){
                        // The stack trace goes only to standard error. The caller sees only the
                        // localized parse-error text, never the exception that was thrown.
                        e.printStackTrace();
                        // MyApplication.applicationContext has to be set by the time this runs,
                        // because it is used to look up the localized message.
                        callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors raised by the Single reach the caller only as text, with no status
                    // code or exception object. getMessage can return null for a throwable built
                    // without a message, so onFailure implementations should accept null.
                    callback.onFailure(e.getMessage());
                }
            });
    }

    /**
     * 获取直播间列表
     * @param key 搜索关键字
     * @param page 当前页
     * @param limit 每页条数
     * @param tag_list 标签
     * @param callback
     */
    public static void liveRoomList(String key, int page, int limit, String tag_list, liveRoomListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // key must not be null, because equals is called on it before any request is made. An
        // empty string leaves the key entry out of the map rather than sending it empty.
        if(!key.equals("")){
            params.put("key", key);
        }
        // page and limit are sent as given, with no range check, so zero or negative values also
        // go to the server. For example, liveRoomList("", 1, 20, "vip", cb) builds a map holding
        // page 1, limit 20 and tag_list "vip", with no key entry.
        params.put("page", page);
        params.put("limit", limit);
        // tag_list follows the same rule as key: null throws here before any request is made, and
        // an empty string omits the entry.
        if(!tag_list.equals("")){
            params.put("tag_list", tag_list);
        }
        // createParam runs only after the optional entries are settled, so it sees the map with or
        // without key and tag_list.
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        // The result is a LiveRoomListModel. The member, group and live list methods further down
        // return the same type through the same liveRoomListCallback.
        apiService.liveRoomList(params,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LiveRoomListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(LiveRoomListModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 获取直播间信息
     * @param id 直播间id
     * @param callback
     */
    public static void liveRoomInfo(int id, liveRoomInfoCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The id is boxed into an Integer and is not checked, so zero or a negative id is still
        // sent as-is.
        params.put("id", id);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        // The typed result is LiveRoomInfoModel, so callers pass a liveRoomInfoCallback rather
        // than the list callback.
        apiService.liveRoomInfo(params,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LiveRoomInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(LiveRoomInfoModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 保存直播间
     * @param name 直播间名称
     * @param timesList 直播间时间段
     * @param mode 加密方式
     * @param modeData 加密方式数据
     * @param channelIdArr 渠道id列表
     * @param validity_type 有效时长
     * @param start_time 开始时间
     * @param end_time 结束时间
     * @param remark 备注
     * @param callback
     */
    public static void liveRoomCreate(String name, String timesList, String mode, String modeData, String channelIdArr, int validity_type, String start_time, String end_time, String remark, HttpSuccessModelCallback callback) {
        // Every argument is put unconditionally, unlike in the list methods, so an empty string is
        // sent as an empty value. A null string is stored as a null map value, which HashMap
        // allows, and createParam and apiService decide what happens to it from there.
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        // timesList, modeData and channelIdArr are each forwarded as one string. This method does
        // not split, parse or validate them.
        params.put("timesList", timesList);
        params.put("mode", mode);
        params.put("modeData", modeData);
        params.put("channelIdArr", channelIdArr);
        // validity_type is the only numeric field and goes in as a boxed Integer. start_time and
        // end_time are forwarded as strings, with no check that one comes before the other.
        params.put("validity_type", validity_type);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("remark", remark);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        // The response is the generic HttpSuccessModel, which this method does not inspect.
        // Whatever the server reports inside the model is left for the callback to read.
        apiService.liveRoomCreate(params, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 编辑直播间
     * @param id 直播间id
     * @param name 直播间名称
     * @param timesList 直播间时间段
     * @param mode 加密方式
     * @param modeData 加密方式数据
     * @param channelIdArr 渠道id列表
     * @param validity_type 有效时长
     * @param start_time 开始时间
     * @param end_time 结束时间
     * @param remark 备注
     * @param callback
     */
    public static void liveRoomUpdate( int id, String name, String timesList, String mode, String modeData, String channelIdArr, int validity_type, String start_time, String end_time, String remark, HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Builds the same fields as liveRoomCreate plus id, which selects the room to change. The
        // two methods must be kept in step whenever a room field is added or renamed.
        params.put("id", id);
        params.put("name", name);
        params.put("timesList", timesList);
        params.put("mode", mode);
        params.put("modeData", modeData);
        params.put("channelIdArr", channelIdArr);
        params.put("validity_type", validity_type);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("remark", remark);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        // Differs from liveRoomCreate only in the id entry and in the apiService method it calls.
        apiService.liveRoomUpdate(params, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 删除直播间
     * @param ids 直播间id列表
     * @param callback
     */
    public static void liveRoomDel(String ids, HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // ids is one string forwarded unchanged, so deleting several rooms takes a single request
        // and produces a single callback, not one per room.
        params.put("ids", ids);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        apiService.liveRoomDel(params, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 获取直播间样式设置
     * @param live_room_id 直播间id
     * @param callback
     */
    public static void liveRoomStyleDetail(int live_room_id, liveRoomStyleDetailCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The map key here is live_room_id, while liveRoomInfo uses id for a room. Each key must
        // match what its endpoint reads, so the two are not interchangeable.
        params.put("live_room_id", live_room_id);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        // The result is a LiveRoomStyleDetailModel, a different type from the room info model, so
        // each has its own callback interface.
        apiService.liveRoomStyleDetail(params,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LiveRoomStyleDetailModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(LiveRoomStyleDetailModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 保存直播间样式
     * @param live_room_id 直播间id
     * @param head_url 头部图片Url
     * @param list_cover_url 列表封面
     * @param list_color_bg 列表背景色
     * @param cover_url 封面
     * @param top_url 置顶图片
     * @param bottom_url 底部图片
     * @param desc 直播描述
     * @param is_chat 是否开启聊天
     * @param callback
     */
    public static void liveRoomStyleUpdate(int live_room_id, String head_url, String list_cover_url, String list_color_bg, String cover_url, String top_url, String bottom_url, String desc, int is_chat, HttpSuccessModelCallback callback) {
        // All nine style fields are put on every call, with no omission for empty strings, so the
        // request always carries the full set of style values the caller passed.
        Map<String, Object> params = new HashMap<>();
        params.put("live_room_id", live_room_id);
        params.put("head_url", head_url);
        params.put("list_cover_url", list_cover_url);
        params.put("list_color_bg", list_color_bg);
        params.put("cover_url", cover_url);
        params.put("top_url", top_url);
        params.put("bottom_url", bottom_url);
        params.put("desc", desc);
        // is_chat is carried as an int, not a boolean, and any int value is forwarded as received.
        params.put("is_chat", is_chat);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        apiService.liveRoomStyleUpdate(params, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 获取外部成员列表
     * @param key 搜索关键字
     * @param page 当前页
     * @param limit 每页条数
     * @param callback
     */
    public static void liveExternalMemberList(String key, int page, int limit, liveExternalMemberListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // key follows the same null and empty rule as in liveRoomList. Member lists take no tag
        // filter, so page and limit are the only other entries.
        if(!key.equals("")){
            params.put("key", key);
        }
        params.put("page", page);
        params.put("limit", limit);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        // The result is a LiveExternalMemberModel, the same type that
        // liveExternalMemberGroupMemberList returns.
        apiService.liveExternalMemberList(params,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LiveExternalMemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(LiveExternalMemberModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 获取外部成员详情
     * @param id 成员id
     * @param callback
     */
    public static void liveExternalMemberDetail(int id, liveExternalMemberDetailCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Uses the same id key as liveRoomInfo, but the value is a member id sent to a different
        // endpoint.
        params.put("id", id);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        // The result is a LiveExternalMemberInfoModel, distinct from the list model, and goes
        // through liveExternalMemberDetailCallback.
        apiService.liveExternalMemberDetail(params,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LiveExternalMemberInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(LiveExternalMemberInfoModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 新增外部成员
     * @param name 姓名
     * @param account_no 账号
     * @param mobile 手机号码
     * @param sex
     * @param remark 备注
     * @param group_ids 分组ID
     * @param live_room_ids 直播间ID
     * @param callback
     */
    public static void liveExternalMemberCreate(String name, String account_no, String mobile, int sex, String remark, String group_ids, String live_room_ids, HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // No id is sent, because the member does not exist yet. generateUniqueAccount is a
        // separate request; this method does not call it and takes account_no exactly as given.
        params.put("name", name);
        params.put("account_no", account_no);
        params.put("mobile", mobile);
        // sex is an int forwarded as received; this method attaches no meaning to its values.
        params.put("sex", sex);
        params.put("remark", remark);
        // group_ids and live_room_ids are single strings, so the new member's group and room links
        // travel in the same request that creates the member.
        params.put("group_ids", group_ids);
        params.put("live_room_ids", live_room_ids);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        apiService.liveExternalMemberCreate(params, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 编辑外部成员
     * @param id 外部成员ID
     * @param name 姓名
     * @param account_no 账号
     * @param mobile 手机号码
     * @param sex
     * @param remark 备注
     * @param group_ids 分组ID
     * @param live_room_ids 直播间ID
     * @param callback
     */
    public static void liveExternalMemberUpdate(int id, String name, String account_no, String mobile, int sex, String remark, String group_ids, String live_room_ids, HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Mirrors liveExternalMemberCreate with an added id. There is no password field here,
        // because among these methods only liveExternalMemberChangePassword sends one.
        params.put("id", id);
        params.put("name", name);
        params.put("account_no", account_no);
        params.put("mobile", mobile);
        params.put("sex", sex);
        params.put("remark", remark);
        params.put("group_ids", group_ids);
        params.put("live_room_ids", live_room_ids);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        apiService.liveExternalMemberUpdate(params, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 删除外部成员
     * @param idArr 外部成员ID列表
     * @param callback
     */
    public static void liveExternalMemberDel(String idArr, HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The key here is idArr, while liveRoomDel uses ids for the same kind of value. Each key
        // must match its own endpoint.
        params.put("idArr", idArr);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        apiService.liveExternalMemberDel(params, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 修改密码
     * @param id 外部成员ID
     * @param password 密码
     * @param callback
     */
    public static void liveExternalMemberChangePassword(int id, String password, HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The password string goes into the map as given; no length or content check happens in
        // this method.
        params.put("password", password);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        apiService.liveExternalMemberChangePassword(params, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 观看直播间列表
     * @param id 外部成员ID
     * @param page 当前页
     * @param limit 每页条数
     * @param callback
     */
    public static void liveExternalMemberLiveRoomList(int id, int page, int limit, liveRoomListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // id is a member id here, yet the response is a LiveRoomListModel delivered through
        // liveRoomListCallback, so callers handle it with the same callback type as liveRoomList.
        params.put("id", id);
        params.put("page", page);
        params.put("limit", limit);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        apiService.liveExternalMemberLiveRoomList(params,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LiveRoomListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(LiveRoomListModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 获取外部成员分组列表
     * @param key 搜索关键字
     * @param page 当前页
     * @param limit 每页条数
     * @param callback
     */
    public static void liveExternalMemberGroupList(String key, int page, int limit, liveExternalMemberGroupListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The same key rule as the room and member lists applies: null throws, and an empty string
        // omits the entry.
        if(!key.equals("")){
            params.put("key", key);
        }
        params.put("page", page);
        params.put("limit", limit);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        // The result is a LiveExternalMemberGroupModel. The group detail uses a separate
        // LiveExternalMemberGroupInfoModel.
        apiService.liveExternalMemberGroupList(params,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LiveExternalMemberGroupModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(LiveExternalMemberGroupModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 新增外部成员分组
     * @param name 分组名称
     * @param external_member_ids 外部成员ID列表
     * @param remark 备注
     * @param callback
     */
    public static void liveExternalMemberGroupCreate(String name, String external_member_ids, String remark, HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Entries are put in a different order from the parameter list. This makes no difference,
        // because HashMap keeps no insertion order.
        params.put("name", name);
        params.put("remark", remark);
        // Members can be attached at creation through this string. Afterwards, group membership
        // changes only through liveExternalMemberGroupAddMember and
        // liveExternalMemberGroupRemoveMember, because liveExternalMemberGroupUpdate takes no
        // member list.
        params.put("external_member_ids", external_member_ids);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        apiService.liveExternalMemberGroupCreate(params, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 编辑外部成员分组
     * @param id 分组ID
     * @param name 分组名称
     * @param remark 备注
     * @param callback
     */
    public static void liveExternalMemberGroupUpdate(int id, String name, String remark, HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Only name and remark can be changed through this call; members and rooms are handled by
        // the add and remove methods below.
        params.put("id", id);
        params.put("name", name);
        params.put("remark", remark);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        apiService.liveExternalMemberGroupUpdate(params, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 删除外部成员分组
     * @param id 分组ID
     * @param callback
     */
    public static void liveExternalMemberGroupDel(int id, HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Unlike liveRoomDel and liveExternalMemberDel, this takes a single int id, so groups are
        // deleted one per request.
        params.put("id", id);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        apiService.liveExternalMemberGroupDel(params, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 获取外部成员分组详情
     * @param id 分组ID
     * @param callback
     */
    public static void liveExternalMemberGroupDetail(int id, liveExternalMemberGroupDetailCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Same id key as the other group calls; here it selects which group's detail is returned.
        params.put("id", id);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        apiService.liveExternalMemberGroupDetail(params,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LiveExternalMemberGroupInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(LiveExternalMemberGroupInfoModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 获取外部成员分组成员列表
     * @param id 分组id
     * @param page 当前页
     * @param limit 每页条数
     * @param callback
     */
    public static void liveExternalMemberGroupMemberList(int id, int page, int limit, liveExternalMemberListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Reuses LiveExternalMemberModel and liveExternalMemberListCallback from
        // liveExternalMemberList, but selects by group id instead of a search key, so the key null
        // and empty rule does not apply.
        params.put("id", id);
        params.put("page", page);
        params.put("limit", limit);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        apiService.liveExternalMemberGroupMemberList(params,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LiveExternalMemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(LiveExternalMemberModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 生成的唯一账号
     * @param callback
     */
    public static void generateUniqueAccount(generateUniqueAccountCallback callback) {
        // Sends no arguments of its own. Each call is a fresh request, and this class keeps no
        // copy of a previously generated account.
        Map<String, Object> params = new HashMap<>();
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        // The result is a GenerateUniqueAccountModel, the only place this type appears in the
        // class.
        apiService.generateUniqueAccount(params, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GenerateUniqueAccountModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(GenerateUniqueAccountModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 外部成员分组添加成员
     * @param id 分组ID
     * @param external_member_ids 外部成员ID列表
     * @param callback
     */
    public static void liveExternalMemberGroupAddMember(int id, String external_member_ids, HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Adds any number of members in one request through a single string, whereas
        // liveExternalMemberGroupRemoveMember takes exactly one int member id per request.
        params.put("id", id);
        params.put("external_member_ids", external_member_ids);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        apiService.liveExternalMemberGroupAddMember(params, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 外部成员分组移除成员
     * @param id 分组ID
     * @param external_member_id 外部成员ID
     * @param callback
     */
    public static void liveExternalMemberGroupRemoveMember(int id, int external_member_id, HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Removing several members takes one call each, with one callback per call. For example,
        // removing three members means three requests and three separate HttpSuccessModelCallback
        // results.
        params.put("external_member_id", external_member_id);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        apiService.liveExternalMemberGroupRemoveMember(params, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 外部成员分组可观看直播间列表
     * @param id 分组ID
     * @param page 当前页
     * @param limit 每页条数
     * @param callback
     */
    public static void liveExternalMemberGroupLiveRoomList(int id, int page, int limit, liveRoomListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // id is a group id here. The result uses the same room list model and callback as the
        // member version above.
        params.put("id", id);
        params.put("page", page);
        params.put("limit", limit);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        apiService.liveExternalMemberGroupLiveRoomList(params,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LiveRoomListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(LiveRoomListModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 外部成员分组添加直播间
     * @param id 分组ID
     * @param live_room_ids 直播间ID列表
     * @param callback
     */
    public static void liveExternalMemberGroupAddLiveRoom(int id, String live_room_ids, HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Like adding members, this attaches rooms in bulk through one string. Removal goes the
        // other way, one room per request through liveExternalMemberGroupRemoveLiveRoom.
        params.put("id", id);
        params.put("live_room_ids", live_room_ids);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        apiService.liveExternalMemberGroupAddLiveRoom(params, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 外部成员分组移除直播间
     * @param id 分组ID
     * @param live_room_id 直播间ID
     * @param callback
     */
    public static void liveExternalMemberGroupRemoveLiveRoom(int id, int live_room_id, HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // live_room_id names the single room to detach, while id names the group. Both keys are
        // required in the same map.
        params.put("live_room_id", live_room_id);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        apiService.liveExternalMemberGroupRemoveLiveRoom(params, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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
     * 直播列表
     * @param live_room_id 直播间id
     * @param page 当前页
     * @param limit 每页条数
     * @param callback
     */
    public static void liveList(int live_room_id, int page, int limit, liveRoomListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Selected by live_room_id and paged like the other lists. The result shares
        // LiveRoomListModel and liveRoomListCallback with the room list methods.
        params.put("live_room_id", live_room_id);
        params.put("page", page);
        params.put("limit", limit);
        params = ApiClient.createParam(params);
        Map<String, String> header = new HashMap<>();
        header.put("authority", "live_room_manage");

        apiService.liveList(params,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LiveRoomListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(LiveRoomListModel model) {
                        try {
                            callback.onSuccess(model);
                        }catch (Exception e){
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

    //----------------------------------------Callback部分
    public interface liveGetConfigCallback {
        /**
         * Runs on the Android main thread with the decoded model. An exception thrown from here is
         * caught by the service and turned into a following call to onFailure.
         */
        void onSuccess(LiveConfigModel result);
        /**
         * Receives either the throwable's message, which may be null, or the common_parse_error
         * string when onSuccess threw. Both arrive on the main thread.
         */
        void onFailure(String error);
    }

    /**
     * Shared by liveRoomList, liveExternalMemberLiveRoomList, liveExternalMemberGroupLiveRoomList
     * and liveList, so a change to its signature affects all four.
     */
    public interface liveRoomListCallback {
        void onSuccess(LiveRoomListModel result);
        void onFailure(String error);
    }

    /**
     * Used only by liveRoomInfo.
     */
    public interface liveRoomInfoCallback {
        void onSuccess(LiveRoomInfoModel result);
        void onFailure(String error);
    }

    /**
     * The callback for every write request in this class: room and style saves, member and group
     * create, update and delete, password changes, and adding or removing group members and rooms.
     */
    public interface HttpSuccessModelCallback {
        void onSuccess(HttpSuccessModel result);
        void onFailure(String error);
    }

    /**
     * Used only by liveRoomStyleDetail. The matching save, liveRoomStyleUpdate, reports through
     * HttpSuccessModelCallback instead.
     */
    public interface liveRoomStyleDetailCallback {
        void onSuccess(LiveRoomStyleDetailModel result);
        void onFailure(String error);
    }

    /**
     * Shared by liveExternalMemberList and liveExternalMemberGroupMemberList.
     */
    public interface liveExternalMemberListCallback {
        void onSuccess(LiveExternalMemberModel result);
        void onFailure(String error);
    }

    /**
     * Used only by liveExternalMemberDetail.
     */
    public interface liveExternalMemberDetailCallback {
        void onSuccess(LiveExternalMemberInfoModel result);
        void onFailure(String error);
    }

    /**
     * Used only by liveExternalMemberGroupList.
     */
    public interface liveExternalMemberGroupListCallback {
        void onSuccess(LiveExternalMemberGroupModel result);
        void onFailure(String error);
    }

    /**
     * Used only by liveExternalMemberGroupDetail.
     */
    public interface liveExternalMemberGroupDetailCallback {
        void onSuccess(LiveExternalMemberGroupInfoModel result);
        void onFailure(String error);
    }

    /**
     * Used only by generateUniqueAccount.
     */
    public interface generateUniqueAccountCallback {
        void onSuccess(GenerateUniqueAccountModel result);
        void onFailure(String error);
    }
}
