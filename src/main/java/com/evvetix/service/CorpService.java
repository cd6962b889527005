/*
 * Wraps a set of space-related server requests as static calls that report back through small
 * callback interfaces. Each method builds a HashMap of request fields and passes it through
 * ApiClient.createParam. It hands the result to the matching method of the shared static
 * apiService, and seven of the calls also pass an authority header map. The returned RxJava Single
 * runs the request on the io scheduler and switches to the Android main thread before any callback
 * runs, so every onSuccess and onFailure runs on the main thread. A call normally ends in one of
 * two paths, onSuccess with the model or onFailure with a message, except that a throwing
 * onSuccess is followed by onFailure. No state is kept between calls apart from the apiService
 * field.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.CorpChangeModel;
import com.evvetix.model.CorpDetailModel;
import com.evvetix.model.CorpListModel;
import com.evvetix.model.CorpTypeModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.MustFieldConfigModel;
import com.evvetix.model.SysMemberModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CorpService {

    /**
     * Obtained once from ApiClient.getApiService() when the class is initialized, and shared by
     * every method below. Because it is public and not final, assigning a new value changes which
     * service all later calls use.
     */
    public static ApiService apiService = ApiClient.getApiService();

    /**
     * 获取空间列表接口
     * @param callback
     */
    public static void corpList(final corpListCallback callback) {
        // corpList sends no fields of its own. The map is empty, so the request carries only what
        // ApiClient.createParam returns for an empty map.
        Map<String, Object> maps = new HashMap<>();
        Map<String, Object> param = ApiClient.createParam(maps);
        // subscribeOn(Schedulers.io()) moves the request off the caller's thread, and
        // observeOn(AndroidSchedulers.mainThread()) brings the outcome back. This lets callbacks
        // touch views directly. The order matters, because observeOn only affects the steps that
        // follow it.
        apiService.corpList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CorpListModel>() {
                    // The Disposable is not stored, so the request cannot be cancelled through
                    // this class. The callback still fires when the response arrives, whatever
                    // state the caller is in by then.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onSuccess(CorpListModel corpListModel) {
                        // The catch covers only the caller's own onSuccess. If that handler
                        // throws, the caller gets onFailure with the parse-error text right after
                        // its onSuccess has partly run, so a callback can see both methods for one
                        // response. A failed request reaches onFailure through onError instead.
                        try {
                            callback.onSuccess(corpListModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The message is looked up through the static
                            // MyApplication.applicationContext, so that context must be set
                            // whenever a success handler throws.
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    // The request error is forwarded to onFailure with its message.
                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage() can return null, so an onFailure implementation
                        // has to accept a null msg.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * The callback for corpList. onSuccess receives the parsed list model. onFailure receives the
     * localized parse-error message or the request error message.
     */
    public interface corpListCallback {
        /**
         * Called on the main thread with the model object the service emitted. Nothing here checks
         * it before handing it over.
         */
        void onSuccess(CorpListModel corpListModel);

        void onFailure(String msg);
    }

    /**
     * 切换空间
     * @param corp_id
     * @param captcha
     * @param callback
     */
    public static void corpChange(String corp_id, String captcha, final corpChangeCallback callback) {
        Map<String, Object> maps = new HashMap<>();
        // corp_id and captcha are put into the map as given, even when null, since HashMap accepts
        // null values. clientType is always the integer 3, whatever the arguments are.
        maps.put("corp_id", corp_id);
        maps.put("clientType", 3);
        maps.put("captcha", captcha);
        // The three entries go through createParam like every other call, so any fields that
        // createParam adds are sent here too.
        Map<String, Object> param = ApiClient.createParam(maps);
        apiService.corpChange(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CorpChangeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onSuccess(CorpChangeModel res) {
                        try {
                            // An exception thrown by the caller's handler is printed and turned
                            // into onFailure with the parse-error text, the same guard as
                            // corpList.
                            callback.onSuccess(res);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message string survives. The Throwable's type and stack are
                        // dropped, so a caller cannot tell a network failure from other request
                        // errors.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * The callback for corpChange. It is called on the main thread with the switch result or with
     * the parse-error or request-error message.
     */
    public interface corpChangeCallback {
        void onSuccess(CorpChangeModel corpChangeModel);

        void onFailure(String msg);
    }


    /**
     * 获取空间详情
     * @param callback
     */
    public static void corpDetail(final corpDetailCallback callback) {
        // No id is sent. The map is empty, so this method does not choose which space's details
        // come back.
        Map<String, Object> maps = new HashMap<>();
        Map<String, Object> param = ApiClient.createParam(maps);
        apiService.corpDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CorpDetailModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onSuccess(CorpDetailModel corpDetailModel) {
                        try {
                            callback.onSuccess(corpDetailModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Same localized parse-error text as the other calls, so the message
                            // alone does not reveal which request it came from.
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
     * The callback for corpDetail. It has the same main-thread delivery and failure rule as the
     * corpChange callback.
     */
    public interface corpDetailCallback {
        void onSuccess(CorpDetailModel corpDetailModel);

        void onFailure(String msg);
    }


    /**
     * 编辑空间
     * @param name
     * @param address
     * @param spaceName
     * @param staffNum
     * @param logo
     * @param cityName
     * @param industry
     * @param corp_type
     * @param tel
     * @param contacts
     * @param switchWithCaptcha
     * @param callback
     */
    public static void corpUpdate(String name,
                                  String address,
                                  String spaceName,
                                  String staffNum,
                                  String logo,
                                  String cityName,
                                  String industry,
                                  int corp_type,
                                  String tel,
                                  String contacts,
                                  int switchWithCaptcha,
                                  final HttpSuccessModelCallback callback) {
        Map<String, Object> maps = new HashMap<>();
        // Eleven entries go into one map. corp_type and switchWithCaptcha are autoboxed to Integer
        // and keep that type, while the other nine arguments are Strings put as given, nulls
        // included.
        maps.put("name", name);
        maps.put("address", address);
        maps.put("staffNum", staffNum);
        maps.put("logo", logo);
        maps.put("cityName", cityName);
        maps.put("industry", industry);
        maps.put("tel", tel);
        maps.put("contacts", contacts);
        // spaceName is sent under the key space_type rather than a key matching the parameter
        // name. Renaming either side without the other breaks this mapping.
        maps.put("space_type", spaceName);
        maps.put("corp_type", corp_type);
        maps.put("switchWithCaptcha", switchWithCaptcha);
        Map<String, Object> param = ApiClient.createParam(maps);


        // This call and six others add the authority header with value corp. corpList, corpChange,
        // corpDetail, corpTypeList and mustFieldConfig send no header map.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "corp");


        // The header map goes to apiService as its own argument, separate from the param map built
        // by createParam.
        apiService.corpUpdate(param, headers)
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
                            // Because a throwing onSuccess leads to onFailure here, a caller can
                            // be told that an update failed after the server has already accepted
                            // it and its own onSuccess has partly run.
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
     * Shared result callback for six calls: corpUpdate, corpTransfer, corpTransferCaptcha,
     * setPeopleCounting, addSysMember and delSysMember. The result says nothing about which call
     * produced it, so one instance reused across several requests cannot tell them apart.
     */
    public interface HttpSuccessModelCallback {
        void onSuccess(HttpSuccessModel HttpSuccessModel);

        void onFailure(String msg);
    }



    /**
     * 转让空间
     * @param member_id
     * @param captcha
     * @param callback
     */
    public static void corpTransfer(int member_id,
                                  String captcha,
                                  final HttpSuccessModelCallback callback) {
        Map<String, Object> maps = new HashMap<>();
        // member_id is a primitive int, so it is always present in the map. captcha is put as
        // given, null included, and this method checks neither value.
        maps.put("member_id", member_id);
        maps.put("captcha", captcha);
        Map<String, Object> param = ApiClient.createParam(maps);

        Map<String, String> headers = new HashMap<String, String>();
        // Sends the same authority header as corpUpdate, built as a fresh map on each call.
        headers.put("authority", "corp");

        apiService.corpTransfer(param, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel HttpSuccessModel) {
                        try {
                            callback.onSuccess(HttpSuccessModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the error message is passed on. A caller therefore gets no more
                        // detail on a failed transfer than on any other failed call.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 转让空间验证码
     * @param callback
     */
    public static void corpTransferCaptcha(final HttpSuccessModelCallback callback) {
        Map<String, Object> maps = new HashMap<>();
        // Sends an empty field map plus the authority header. The callback receives only an
        // HttpSuccessModel, and no captcha value is returned through it.
        Map<String, Object> param = ApiClient.createParam(maps);

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "corp");

        apiService.corpTransferCaptcha(param, headers)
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

    /**
     * 设置人流统计
     * @param isPeopleCounting
     * @param callback
     */
    public static void setPeopleCounting(int isPeopleCounting,
                                         final HttpSuccessModelCallback callback) {
        Map<String, Object> maps = new HashMap<>();
        // isPeopleCounting is passed through as an int with no range check here, so any int value
        // reaches the request.
        maps.put("isPeopleCounting", isPeopleCounting);
        Map<String, Object> param = ApiClient.createParam(maps);

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "corp");

        apiService.setPeopleCounting(param, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel HttpSuccessModel) {
                        try {
                            // A handler that throws while applying the new setting gets onFailure
                            // right after, so the screen may show a failure for a setting the
                            // server has already taken.
                            callback.onSuccess(HttpSuccessModel);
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
     * 获取分身列表
     * @param callback
     */
    public static void getSysMember(final SysMemberCallback callback) {
        // Sends an empty field map with the authority header. Unlike the other header-taking
        // calls, it yields a SysMemberModel and so reports through SysMemberCallback rather than
        // HttpSuccessModelCallback.
        Map<String, Object> maps = new HashMap<>();
        Map<String, Object> param = ApiClient.createParam(maps);

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "corp");

        apiService.getSysMember(param,headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SysMemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onSuccess(SysMemberModel sysMemberModel) {
                        try {
                            callback.onSuccess(sysMemberModel);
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
     * Receives the SysMemberModel on the main thread. onFailure follows the same parse-error and
     * request-error rules as every other callback here.
     */
    public interface SysMemberCallback {
        void onSuccess(SysMemberModel sysMemberModel);

        void onFailure(String msg);
    }

    /**
     * 增加分身
     * @param callback
     */
    public static void addSysMember(final HttpSuccessModelCallback callback) {
        Map<String, Object> maps = new HashMap<>();
        // addSysMember sends no fields, so every call makes an identical request. Nothing here
        // prevents two taps from sending two requests.
        Map<String, Object> param = ApiClient.createParam(maps);

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "corp");

        apiService.addSysMember(param, headers)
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

    /**
     * 删除分身
     * @param callback
     */
    public static void delSysMember(final HttpSuccessModelCallback callback) {
        Map<String, Object> maps = new HashMap<>();
        // Like addSysMember, no identifier is sent, so the request names no particular member.
        // Only the authority header and what createParam adds go out.
        Map<String, Object> param = ApiClient.createParam(maps);

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authority", "corp");

        apiService.delSysMember(param, headers)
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

    /**
     * 获取空间类型
     * @param callback
     */
    public static void corpTypeList(final corpTypeListCallback callback) {
        Map<String, Object> maps = new HashMap<>();
        // Sends an empty map with no header, the same request shape as corpList, corpDetail and
        // mustFieldConfig.
        Map<String, Object> param = ApiClient.createParam(maps);
        apiService.corpTypeList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CorpTypeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onSuccess(CorpTypeModel corpTypeModel) {
                        try {
                            callback.onSuccess(corpTypeModel);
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
     * Called on the main thread with the CorpTypeModel, or with the parse-error or request-error
     * message.
     */
    public interface corpTypeListCallback {
        void onSuccess(CorpTypeModel corpTypeModel);

        void onFailure(String msg);
    }

    /**
     * 获取空间必填字段
     * @param callback
     */
    public static void mustFieldConfig(final mustFieldConfigCallback callback) {
        Map<String, Object> maps = new HashMap<>();
        // No fields and no header are sent. The result reaches the caller through
        // mustFieldConfigCallback.
        Map<String, Object> param = ApiClient.createParam(maps);
        apiService.mustFieldConfig(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MustFieldConfigModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onSuccess(MustFieldConfigModel res) {
                        try {
                            callback.onSuccess(res);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Applies the same localized fallback as the other calls when the
                            // caller's onSuccess throws for this config result.
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in every method here, the Throwable's message may be null when it
                        // carries none.
                        callback.onFailure(e.getMessage());
                    }
                });
    }


    /**
     * The callback for mustFieldConfig. onFailure reports an exception thrown from onSuccess or a
     * failed request.
     */
    public interface mustFieldConfigCallback {
        void onSuccess(MustFieldConfigModel res);

        void onFailure(String msg);
    }
}
