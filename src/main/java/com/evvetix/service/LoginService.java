/*
 * Wraps four ApiService calls in static methods: switchCaptcha, sendSms, forgetPwd and register.
 * Each one builds a parameter map, passes it through ApiClient.createParam, and subscribes to the
 * resulting Single. The request runs on the RxJava io scheduler and the result arrives on the
 * Android main thread, so callbacks may update the UI directly. Each method reports through a
 * two-method callback: onSuccess with the parsed model, or onFailure with a message string. The
 * methods share only the static apiService, so they can be called in any order.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MD5;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.SmsCodeModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LoginService {

    /**
     * Obtained once when the class is initialized and shared by every method. It is public and
     * non-final, so reassigning it redirects all later calls.
     */
    public static ApiService apiService = ApiClient.getApiService();

    public static void switchCaptcha(String corp_id, HttpSuccessModelCallback callback){
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("corp_id",corp_id);
        // The fixed clientType 3 is also sent by register.
        paramsMap.put("clientType",3);

        Map<String,Object> requestBody = ApiClient.createParam(paramsMap);

        // Nothing runs until subscribe. The Disposable handed to onSubscribe is not kept, so
        // nothing in this class can cancel a request in flight, and the callback still fires when
        // the request completes.
        apiService.switchCaptcha(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        // If the caller's onSuccess throws, the exception is turned into onFailure
                        // with the localized common_parse_error string. One callback can therefore
                        // see both onSuccess and onFailure for the same request.
                        try{
                            callback.onSuccess(httpSuccessModel);
                        }catch(Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or server errors pass on only the Throwable's message, which
                        // may be null.
                        callback.onFailure(e.getMessage());
                    }
                });

    }

    public static void sendSms(String mobile,String topic,int type,String challenge,String validate,String seccode,sendSmsCallback callback) {

        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("mobile",mobile);
        paramsMap.put("topic",topic);
        paramsMap.put("type",type);
        // Only type 1 carries the three verification values. For any other type, challenge,
        // validate and seccode are accepted but not sent; for example, type 2 sends just mobile,
        // topic and type.
        if (type == 1) {
            paramsMap.put("challenge",challenge);
            paramsMap.put("validate",validate);
            paramsMap.put("seccode",seccode);
        }

        // Same pipeline as switchCaptcha, but the response is parsed as SmsCodeModel and goes to a
        // sendSmsCallback.
        Map<String,Object> requestBody = ApiClient.createParam(paramsMap);

        apiService.sendSms(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SmsCodeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(SmsCodeModel smsCodeModel) {
                        try{
                            callback.onSuccess(smsCodeModel);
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

    public static void forgetPwd(String mobile,String code,String password,HttpSuccessModelCallback callback) {

        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("mobile",mobile);
        paramsMap.put("smsCode",code);
        // The plain password is never put in the map. Instead, two values that MD5.MD5Pwd and
        // MD5.MD5PwdForYs compute from mobile and password are sent under password and
        // passwordByYs.
        paramsMap.put("password",MD5.MD5Pwd(mobile,password));
        paramsMap.put("passwordByYs",MD5.MD5PwdForYs(mobile,password));

        Map<String,Object> requestBody = ApiClient.createParam(paramsMap);

        apiService.forgetPwd(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        try{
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

    public static void register(String mobile,String smsCode,String password, HttpSuccessModelCallback callback){
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("mobile",mobile);
        paramsMap.put("smsCode",smsCode);
        // Uses the same two password fields as forgetPwd, and adds the fixed clientType 3 that
        // switchCaptcha also sends.
        paramsMap.put("password",MD5.MD5Pwd(mobile,password));
        paramsMap.put("passwordByYs",MD5.MD5PwdForYs(mobile,password));
        paramsMap.put("clientType",3);

        Map<String,Object> requestBody = ApiClient.createParam(paramsMap);

        apiService.register(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        try{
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
     * Result contract for calls that return HttpSuccessModel. MemberService declares its own
     * interface with the same name, which is a separate type, so callers must implement the one
     * nested in the class they call.
     */
    public interface HttpSuccessModelCallback{
        void onSuccess(HttpSuccessModel o);
        void onFailure(String msg);
    }

    /**
     * Same shape as HttpSuccessModelCallback, but typed for the SmsCodeModel that sendSms returns.
     */
    public interface sendSmsCallback{
        void onSuccess(SmsCodeModel o);
        void onFailure(String msg);
    }

}
