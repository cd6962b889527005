/*
 * Adds the stored access token and a JSON content type to every request, logs the request and
 * response, and acts on the "code" field of successful JSON bodies. The response body is read once
 * into a string, so each return path for a successful response builds a fresh ResponseBody from
 * that string for the converters downstream. Codes 4001, 4002 and 401 log the user out through
 * MyApplication. Code 4301 clears login state and posts a password-expiry prompt to the main
 * thread. Code 500 fails the call with NoNetworkException, and non-2xx HTTP responses pass through
 * untouched.
 */
package com.evvetix.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.evvetix.R;
import com.evvetix.activity.login.ForgetPWDActivity;
import com.evvetix.activity.login.LoginActivity;
import com.evvetix.common.Common;
import com.evvetix.common.MyApplication;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.widget.CommonDialog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();

        // 处理授权头
        String authority = originalRequest.header("authority");
        // An absent header becomes an empty one, so the rebuilt request always carries
        // "authority".
        if (authority == null) {
            authority = "";
        }

        String token = SharedPreferencesUtils.getStringValue(StaticDataUtils.accessToken);
        // A missing or empty token is still sent, as an empty "x-token" header.
        if (TextUtils.isEmpty(token)) {
            token = "";
        }

        // 构建新请求
        Request newRequest = originalRequest.newBuilder()
                .header("x-token", token)
                .header("Content-Type", "application/json")
                .header("authority", authority)
                .method(originalRequest.method(), originalRequest.body())
                .build();

        Common.saveLogToFile("Request:" + newRequest.toString());
        Log.e("Request", newRequest.toString());

        // 执行请求
        Response originalResponse = chain.proceed(newRequest);
        Log.e("Protocol", "实际协议: " + originalResponse.protocol()+"  URL: "+originalResponse.request().url());

        // 处理响应
        if (originalResponse.isSuccessful()) {
            ResponseBody responseBody = originalResponse.body();
            // string() reads the whole body into memory and closes it, and it can only be called
            // once. This is why every later branch wraps bodyString in a new body.
            String bodyString = responseBody.string();

            Common.saveLogToFile("Response:" + bodyString + "---对应的请求参数:" + newRequest.toString());
            Log.e("Response", bodyString + "---对应的请求参数:" + newRequest.toString());

            try {
                JSONObject jsonObject = new JSONObject(bodyString);
                // optString yields "" when a key is missing, so a JSON body without "code" reaches
                // the default branch and is passed on unchanged in content.
                String code = jsonObject.optString("code");
                String msg = jsonObject.optString("msg");

                switch (code) {
                    case "200": {
                        // 原响应体已被读取，需重新封装
                        ResponseBody newBody = ResponseBody.create(
                                MediaType.parse("application/json; charset=utf-8"),
                                bodyString
                        );
                        return originalResponse.newBuilder().body(newBody).build();
                    }
                    // 4001 and 4002 log out with the server's msg. After break, the method returns
                    // the response with its body rebuilt.
                    case "4001":
                    case "4002":
                        // The server's msg is passed to outLogin. Code 401 below uses a localized
                        // relogin string instead.
                        MyApplication.getInstance().outLogin(msg);
                        break;
                    case "401":
                        MyApplication.getInstance().outLogin(
                                MyApplication.applicationContext.getString(R.string.common_relogin)
                        );
                        break;
                    case "4301":
                        // 密码过期：清除登录状态并提示修改密码
                        Context context = MyApplication.applicationContext;
                        Activity currentActivity = MyApplication.getCurrentActivity();

                        // Login state is cleared at once, before the prompt appears. Both dialog
                        // buttons clear it again.
                        MyApplication.getInstance().clearLoginState();
                        // 切换到主线程显示对话框
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // 检查当前Activity是否存在且未销毁
                            if (currentActivity != null && !currentActivity.isFinishing()) {
                                CommonDialog.showCenterNoticeDialog(
                                        currentActivity,
                                        currentActivity.getString(R.string.corp_security_remind),
                                        msg,
                                        currentActivity.getString(R.string.common_password_modify),
                                        currentActivity.getString(R.string.cancel),
                                        new CommonDialog.OnDialogActionListener() {
                                            @Override
                                            public void onSubmit() {
                                                MyApplication.getInstance().clearLoginState();
                                                Intent intent = new Intent(currentActivity, ForgetPWDActivity.class);
                                                intent.putExtra("from_password_expired", true);
                                                // CLEAR_TOP with SINGLE_TOP brings an existing
                                                // ForgetPWDActivity forward instead of stacking a
                                                // second one.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                currentActivity.startActivity(intent);
                                            }

                                            @Override
                                            public void onCancel() {
                                                MyApplication.getInstance().clearLoginState();
                                                Intent intent = new Intent(currentActivity, LoginActivity.class);
                                                // NEW_TASK with CLEAR_TASK wipes the task, leaving
                                                // the login screen as its only activity.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                currentActivity.startActivity(intent);
                                            }
                                        }
                                );
                            }else {
                                Intent intent = new Intent(context, ForgetPWDActivity.class);
                                intent.putExtra("from_password_expired", true);
                                // NEW_TASK is needed because this start comes from the application
                                // context rather than an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        });

                        // 原响应体已被读取，需重新封装
                        ResponseBody newPwdBody = ResponseBody.create(
                                MediaType.parse("application/json; charset=utf-8"),
                                bodyString
                        );
                        return originalResponse.newBuilder().body(newPwdBody).build();
                    case "500":
                        // Being an IOException, this fails the call through OkHttp's normal error
                        // path, with the server msg as its message.
                        throw new NoNetworkException(msg);
                    default:
                        // 原响应体已被读取，需重新封装
                        ResponseBody dBody = ResponseBody.create(
                                MediaType.parse("application/json; charset=utf-8"),
                                bodyString
                        );
                        return originalResponse.newBuilder().body(dBody).build();
                }

            } catch (JSONException e) {
                // A non-JSON body falls through to return the response with its body rebuilt.
                e.printStackTrace();
            }
            // 原响应体已被读取，需重新封装
            ResponseBody rebuiltBody = ResponseBody.create(responseBody.contentType(), bodyString);
            return originalResponse.newBuilder().body(rebuiltBody).build();
        }

        // Non-2xx responses keep their unread body, so the caller sees the HTTP error as it came.
        return originalResponse;
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8 text. It returns "" when
     * there is no body or the write fails.
     */
    private String requestBodyToString(Request request) {
        try {
            Request copy = request.newBuilder().build();
            RequestBody body = copy.body();
            if (body == null) return "";

            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * It extends IOException because intercept may only throw IOException.
     */
    public static class NoNetworkException extends IOException {
        public NoNetworkException(String message) {
            super(message);
        }
    }
}
