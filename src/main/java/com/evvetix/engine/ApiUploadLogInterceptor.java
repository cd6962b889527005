/*
 * Replaces each request with a multipart upload of the file returned by Common.getLatestLogFile.
 * The upload is tagged with the "type" from the request's JSON "data" object, a fresh timestamp
 * and the file size. An anonymous RequestBody streams the file only when OkHttp writes the
 * request, so the file is never held whole in memory. If building the upload throws, the original
 * request is sent unchanged. Successful JSON responses are checked as in ApiUploadInterceptor:
 * 4001 logs out, 500 fails the call, and the rest pass through with the body rebuilt.
 */
package com.evvetix.engine;

import android.util.Log;

import com.evvetix.common.Common;
import com.evvetix.common.DateUtil;
import com.evvetix.common.MyApplication;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiUploadLogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        String data = requestBodyToString(request);
        // The request text goes only to logcat here, not to Common.saveLogToFile.
        Log.e("崩溃日志",data);

        String timeStamp =  DateUtil.getTimestamp()+"";
        String token = SharedPreferencesUtils.getStringValue(StaticDataUtils.accessToken);

        try {
            JSONObject jsonObject = new JSONObject(data);
            // A missing "data" object makes this throw NullPointerException, so the original
            // request is sent. A missing "type" gives "".
            String type  = jsonObject.optJSONObject("data").optString("type");

            // If this returns null, file.getName() below throws NullPointerException, which is
            // caught and leaves the request unchanged.
            File file = Common.getLatestLogFile(MyApplication.applicationContext);
            // 创建自定义 RequestBody
            RequestBody fileBody = new RequestBody() {
                @Override
                public MediaType contentType() {
                    return MediaType.parse("text/plain; charset=utf-8");
                }

                @Override
                public long contentLength() {
                    // MultipartBody uses this to compute its own length. File.length() returns 0
                    // for a file that does not exist.
                    return file.length(); // 返回文件长度
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    // try-with-resources closes both streams even if sink.write throws.
                    try (FileInputStream fis = new FileInputStream(file);
                         BufferedInputStream bis = new BufferedInputStream(fis)) {
                        byte[] buffer = new byte[8192];
                        int bytesRead;
                        // read returns -1 at end of file and otherwise at most 8192 bytes, so a
                        // 20000-byte file takes at least three passes.
                        while ((bytesRead = bis.read(buffer)) != -1) {
                            sink.write(buffer, 0, bytesRead);
                        }
                    }
                }
            };

            // 构建 MultipartBody
            MultipartBody multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), fileBody)
                    .addFormDataPart("timestamp", timeStamp)
                    .addFormDataPart("type", type)
                    .addFormDataPart("original_size", String.valueOf(file.length()))
                    .build();

            // 构建新的请求
            request = request.newBuilder()
                    .header("x-token", token)
                    .header("authority", "")
                    .post(multipartBody)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("Request", request.toString());

        Response originalResponse = chain.proceed(request);

        if(originalResponse.isSuccessful()){

            ResponseBody responseBody = originalResponse.body();
            // The body is read once here, so every return below wraps bodyString in a new body.
            String bodyString = responseBody.string();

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
            }
            // 原响应体已被读取，需重新封装
            return originalResponse.newBuilder()
                    .body(ResponseBody.create(responseBody.contentType(), bodyString))
                    .build();
         }

        // Non-2xx responses pass through with their body unread.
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
     * This is distinct from the two other NoNetworkException classes, so catching one by type does
     * not catch this one.
     */
    public static class NoNetworkException extends IOException {
        public NoNetworkException(String message) {
            super(message);
        }
    }


}
