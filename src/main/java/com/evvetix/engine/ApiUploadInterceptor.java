/*
 * Turns each request into a multipart image upload. It reads the JSON body the caller sent, takes
 * "imagePath" and "scene_type" from its "data" object, and posts the file at that path with a
 * fresh timestamp and the stored token. If parsing or building the upload throws, the error is
 * logged and the original request is sent unchanged. Response handling follows ApiInterceptor with
 * fewer codes: 4001 logs out, 500 fails the call, and everything else passes through with its body
 * rebuilt.
 */
package com.evvetix.engine;

import android.util.Log;

import com.evvetix.common.Common;
import com.evvetix.common.DateUtil;
import com.evvetix.common.MyApplication;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiUploadInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // The body is expected to look like {"data":{"imagePath":...,"scene_type":...}}. A request
        // with no body yields "", which makes the JSONObject constructor throw and sends the
        // request unchanged.
        String data = requestBodyToString(request);
        Log.e("请求参数内容",data);
        Common.saveLogToFile("请求参数内容: "+data);

        String timeStamp =  DateUtil.getTimestamp()+"";
        String token = SharedPreferencesUtils.getStringValue(StaticDataUtils.accessToken);

        try {
            JSONObject jsonObject = new JSONObject(data);
            // optJSONObject returns null when "data" is absent, so the next call throws
            // NullPointerException, which the catch below handles. A missing "imagePath" gives "".
            String imagePath  = jsonObject.optJSONObject("data").optString("imagePath");
            String scene_type  = jsonObject.optJSONObject("data").optString("scene_type");

            // 构建文件部分
            File file = new File(imagePath);
            // The file is not read here. It is streamed when OkHttp writes the body, so a missing
            // file fails inside chain.proceed, outside this try.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);

            // 构建 MultipartBody
            MultipartBody multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", imagePath, fileBody)
                    .addFormDataPart("timestamp", timeStamp)
                    .addFormDataPart("scene_type", scene_type)
                    .build();

            // 构建新的请求
            request = request.newBuilder()
                    .header("x-token", token)
                    .header("authority", "")
                    .post(multipartBody)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
            Common.saveLogToFile("拦截器异常:"+e.getMessage());
        }

        Common.saveLogToFile("Request:"+request.toString());
        Log.e("Request", request.toString());

        Response originalResponse = chain.proceed(request);

        if(originalResponse.isSuccessful()){

            ResponseBody responseBody = originalResponse.body();
            // The body is read once here, so each path below that returns a response wraps
            // bodyString in a new body.
            String bodyString = responseBody.string();
            Common.saveLogToFile("Response:"+bodyString+"---对应的请求参数:"+request.toString());
            Log.e("Response", bodyString+"---对应的请求参数:"+request.toString());

            try {
                JSONObject jsonObject = new JSONObject(bodyString);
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
                    // After break, the method returns the response with its body rebuilt under its
                    // original content type.
                    case "4001":
                        MyApplication.getInstance().outLogin(msg);
                        break;
                    case "500":
                        // This fails the call as an IOException carrying the server msg.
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
                e.printStackTrace();
                Common.saveLogToFile("解析响应异常:"+e.getMessage());
            }
            // Reached after 4001 or when the body is not JSON.
            return originalResponse.newBuilder()
                    .body(ResponseBody.create(responseBody.contentType(), bodyString))
                    .build();
         }

        return originalResponse;

    }

    /**
     * Copies the body out as UTF-8 text through an okio Buffer. It returns "" when there is no
     * body or the write fails.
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
     * This is a class separate from ApiInterceptor.NoNetworkException, so catching one by type
     * does not catch the other; both are IOExceptions.
     */
    public static class NoNetworkException extends IOException {
        public NoNetworkException(String message) {
            super(message);
        }
    }


}
