/*
 * Issues member-related ApiService requests: two list queries, two login-statistics queries, and
 * member create, update and delete. Each static method fills a parameter map, passes it through
 * ApiClient.createParam, and sends it together with a one-entry header map whose authority value
 * differs by operation. The request runs on the RxJava io scheduler and the result is delivered on
 * the Android main thread to a caller-supplied callback. Optional integer filters are left out of
 * the map when they hold a sentinel, usually 0 and -1 for role. The only shared state is the
 * static apiService.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.LoginDataModel;
import com.evvetix.model.LoginStatusListModel;
import com.evvetix.model.MemberListModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MemberService {

    /**
     * Created when the class loads and used by every method. It is public and non-final, so
     * replacing it affects all later calls.
     */
    public static ApiService apiService = ApiClient.getApiService();

    /**
     * key, page and limit are always sent. post_id is the only optional filter here.
     */
    public static void memberList(String key,int page,int limit,int post_id,memberListCallback callback){
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("key",key);
        paramsMap.put("page",page);
        paramsMap.put("limit",limit);
        // A post_id of 0 means no post filter and is left out of the map entirely, rather than
        // sent as 0.
        if (post_id != 0) {
            paramsMap.put("post_id",post_id);
        }

        Map<String,Object> requestBody = ApiClient.createParam(paramsMap);

        // Every request carries one authority header. Its value is fixed per method: member for
        // both list calls, dltj for the two login-statistics calls, and member:create,
        // member:update or member:del for the writes.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority","member");

        // The returned Disposable is not kept in onSubscribe, so a request cannot be cancelled
        // from here, and the callback fires even if its caller has gone away.
        apiService.memberList(requestBody,headerMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MemberListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(MemberListModel memberListModel) {
                        // An exception thrown by the caller's onSuccess is reported as onFailure
                        // with the localized common_parse_error text, so both callbacks can run
                        // for one response.
                        try {
                            callback.onSuccess(memberListModel);
                        }catch(Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the Throwable's message is forwarded, and it may be null.
                        callback.onFailure(e.getMessage());
                    }
                });

    }

    /**
     * This is a wider version of memberList that also filters by department, sex and role. It
     * posts to a separate memberList2 endpoint, but the result still goes to a memberListCallback.
     */
    public static void memberList2(String key,int page,int limit,int dept_id,int post_id,int sex,int role,memberListCallback callback){
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("key",key);
        paramsMap.put("page",page);
        paramsMap.put("limit",limit);
        // dept_id, post_id and sex use 0 to mean no filter. For example, memberList2("", 1, 20, 0,
        // 5, 0, -1, cb) sends only key, page, limit and post_id=5.
        if(dept_id != 0) {
            paramsMap.put("dept_id",dept_id);
        }
        if (post_id != 0) {
            paramsMap.put("post_id",post_id);
        }
        if (sex != 0) {
            paramsMap.put("sex",sex);
        }
        // role uses -1 rather than 0 as its no-filter value, so role 0 is a real filter and is
        // sent.
        if (role != -1) {
            paramsMap.put("role",role);
        }

        Map<String,Object> requestBody = ApiClient.createParam(paramsMap);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority","member");

        apiService.memberList2(requestBody,headerMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MemberListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(MemberListModel memberListModel) {
                        try {
                            callback.onSuccess(memberListModel);
                        }catch(Exception e) {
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
     * Both filters are optional. When dept_id and post_id are both 0, the map passed to
     * createParam is empty.
     */
    public static void getLoginData(int dept_id,int post_id,getLoginDataCallback callback) {
        Map<String,Object> paramsMap = new HashMap<>();
        if (dept_id != 0) {
            paramsMap.put("dept_id",dept_id);
        }
        if (post_id != 0) {
            paramsMap.put("post_id",post_id);
        }


        Map<String,Object> requestBody = ApiClient.createParam(paramsMap);

        Map<String, String> headerMap = new HashMap<>();
        // Shares the dltj authority value with get7DayLoginDetail.
        headerMap.put("authority","dltj");

        apiService.getLoginData(requestBody,headerMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LoginDataModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(LoginDataModel loginDataModel) {
                        try {
                            callback.onSuccess(loginDataModel);
                        }catch(Exception e) {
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
     * Unlike the list calls, no key is sent, and paging comes after the optional filters.
     */
    public static void get7DayLoginDetail(int dept_id,int post_id,int login_status,int page, int limit, get7DayLoginDetailCallback callback) {
        Map<String,Object> paramsMap = new HashMap<>();
        if (dept_id != 0) {
            paramsMap.put("dept_id",dept_id);
        }
        if (post_id != 0) {
            paramsMap.put("post_id",post_id);
        }
        // A login_status of 0 is treated as no filter and left out, just like dept_id and post_id
        // above.
        if(login_status != 0) {
            paramsMap.put("login_status",login_status);
        }
        // page and limit are always sent, whatever the filters hold.
        paramsMap.put("page",page);
        paramsMap.put("limit",limit);

        Map<String,Object> requestBody = ApiClient.createParam(paramsMap);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority","dltj");

        apiService.get7DayLoginDetail(requestBody,headerMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LoginStatusListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(LoginStatusListModel loginStatusListModel) {
                        try {
                            callback.onSuccess(loginStatusListModel);
                        }catch(Exception e) {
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
     * Every parameter is put in the map unconditionally, so zero ints and null strings are passed
     * on as they are, with no omission. The fields ending in _list are passed as single strings,
     * already formatted by the caller.
     */
    public static void memberCreate(int dept_id,
                                    String name,
                                    String mobile,
                                    String remark,
                                    String post_list,
                                    String higher_up_list,
                                    String email,
                                    String start_date,
                                    String end_date,
                                    String entry_date,
                                    int sex,
                                    String post_authorized_list,
                                    String employee_no,
                                    int type,
                                    int manage,
                                    HttpSuccessModelCallback callback) {

        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("dept_id",dept_id);
        paramsMap.put("name",name);
        paramsMap.put("mobile",mobile);
        paramsMap.put("remark",remark);
        paramsMap.put("post_list",post_list);
        paramsMap.put("higher_up_list",higher_up_list);
        paramsMap.put("email",email);
        paramsMap.put("start_date",start_date);
        paramsMap.put("end_date",end_date);
        paramsMap.put("entry_date",entry_date);
        paramsMap.put("sex",sex);
        paramsMap.put("post_authorized_list",post_authorized_list);
        paramsMap.put("employee_no",employee_no);
        paramsMap.put("type",type);
        paramsMap.put("manage",manage);

        Map<String,Object> requestBody = ApiClient.createParam(paramsMap);

        Map<String, String> headerMap = new HashMap<>();
        // The authority header value is member:create for this request.
        headerMap.put("authority","member:create");

        apiService.memberCreate(requestBody,headerMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        try {
                            callback.onSuccess(httpSuccessModel);
                        }catch(Exception e) {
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
     * Takes the same fields as memberCreate, minus mobile, plus the member id and a state value.
     * Like create, it omits nothing from the map.
     */
    public static void memberUpdate(
            int id,
            int dept_id,
            String name,
            String remark,
            String post_list,
            String higher_up_list,
            String email,
            String start_date,
            String end_date,
            String entry_date,
            int sex,
            String post_authorized_list,
            int state,
            String employee_no,
            int type,
            int manage,
            HttpSuccessModelCallback callback) {

        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("id",id);
        paramsMap.put("dept_id",dept_id);
        paramsMap.put("name",name);
        paramsMap.put("remark",remark);
        paramsMap.put("post_list",post_list);
        paramsMap.put("higher_up_list",higher_up_list);
        paramsMap.put("email",email);
        paramsMap.put("start_date",start_date);
        paramsMap.put("end_date",end_date);
        paramsMap.put("entry_date",entry_date);
        paramsMap.put("sex",sex);
        paramsMap.put("post_authorized_list",post_authorized_list);
        // state is only sent on update; memberCreate has no such parameter.
        paramsMap.put("state",state);
        paramsMap.put("employee_no",employee_no);
        paramsMap.put("type",type);
        paramsMap.put("manage",manage);

        Map<String,Object> requestBody = ApiClient.createParam(paramsMap);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority","member:update");

        apiService.memberUpdate(requestBody,headerMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        try {
                            callback.onSuccess(httpSuccessModel);
                        }catch(Exception e) {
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
     * Sends only the member id, with the member:del authority header.
     */
    public static void memberDel(int id, HttpSuccessModelCallback callback) {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("id",id);


        Map<String,Object> requestBody = ApiClient.createParam(paramsMap);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority","member:del");

        apiService.memberDel(requestBody,headerMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        try {
                            callback.onSuccess(httpSuccessModel);
                        }catch(Exception e) {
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
     * Separate from the LoginService interface of the same name, so an implementation of one
     * cannot be passed to the other class.
     */
    public interface HttpSuccessModelCallback{
        void onSuccess(HttpSuccessModel o);
        void onFailure(String msg);
    }

    /**
     * Shared by memberList and memberList2, which both parse into MemberListModel.
     */
    public interface memberListCallback{
        void onSuccess(MemberListModel o);
        void onFailure(String msg);
    }

    /**
     * Receives the LoginStatusListModel page produced by get7DayLoginDetail.
     */
    public interface get7DayLoginDetailCallback{
        void onSuccess(LoginStatusListModel o);
        void onFailure(String msg);
    }

    /**
     * Receives the LoginDataModel that getLoginData returns.
     */
    public interface getLoginDataCallback{
        void onSuccess(LoginDataModel o);
        void onFailure(String msg);
    }
}
