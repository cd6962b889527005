/*
 * Builds the Retrofit-backed ApiService used for JSON calls and the signed envelope those calls
 * carry. getApiService goes through getRetrofitInstance, which reads the current domain from
 * ApiUtils every time, so a domain switch applies to the next service created. Every request runs
 * through ApiInterceptor, DNS goes through OkHttpDns, and HTTP/2 is preferred with HTTP/1.1 as
 * fallback. createParam computes one timestamp and hands it to paramSign, so the "timestamp" field
 * and the "sign" it helped produce always agree.
 */
package com.evvetix.engine;

import android.util.Log;

import com.google.gson.Gson;
import com.evvetix.common.ApiUtils;
import com.evvetix.common.Contacts;
import com.evvetix.common.DateUtil;
import com.evvetix.common.SHA256Util;
import com.evvetix.dns.OkHttpDns;
import com.evvetix.service.ApiService;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static final Gson GSON = new Gson();

    /**
     * Reassigned on every getRetrofitInstance call; the methods here return the new instance and
     * never read this field first.
     */
    private static Retrofit retrofit = null;

    public static Retrofit getRetrofitInstance() {

        // Retrofit requires the base URL to end in "/", otherwise build() throws
        // IllegalArgumentException.
        String baseurl = ApiUtils.getCurApiDomain();
        Log.e("当前请求地址:", baseurl);
        OkHttpClient okHttpClient = new OkHttpClient.
                Builder().
                dns(OkHttpDns.getInstance())
                .protocols(List.of(Protocol.HTTP_2, Protocol.HTTP_1_1)) // 允许协议升级
                .addInterceptor(new ApiInterceptor())
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(baseurl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();

        return retrofit;
    }

    /**
     * A new client and Retrofit are built per call, so an ApiService obtained earlier keeps the
     * domain that was current when it was created.
     */
    public static ApiService getApiService() {
        return getRetrofitInstance().create(ApiService.class);
    }

    public static Map<String, Object> createParam(Map<String, Object> params) {

        // One string feeds both the signature and the "timestamp" field, so they carry the same
        // value.
        String timeStamp =  DateUtil.getTimestamp()+"";

        String sign = paramSign(params, timeStamp);

        Map<String, Object> parent = new HashMap<>();
        // The caller's map is stored by reference, so entries changed after this call appear in
        // "data" but are not covered by "sign".
        parent.put("data", params);
        parent.put("timestamp", ""+timeStamp);
        parent.put("sign", sign);

        return parent;
    }

    public static String paramSign(Map<String, Object> params, String timestamp) {

        String secretKey = Contacts.appkey;

        // Keys are joined in descending order, so keys "a" and "b" give
        // "b=..&a=..&appKey=..&timestamp=..".
        Comparator<String> comparator = new Comparator<String>() {

            public int compare(String obj1, String obj2) {
                //这里是降序，所以obj2在前
                return obj2.compareTo(obj1);
            }
        };
        // A null key in params makes the comparator throw NullPointerException, since compareTo is
        // called on or with null.
        Map<String, Object> sortMap = new TreeMap<>(comparator);

        Iterator<String> iterator = params.keySet().iterator();
        while (iterator.hasNext()){
            String next = iterator.next();
            sortMap.put(next, params.get(next));
        }

        Iterator<String> iterator1 = sortMap.keySet().iterator();
        String param = "";
        while (iterator1.hasNext()){
            String next = iterator1.next();
            // Values are read back from params by key, which is the same value sortMap holds.
            Object obj = params.get(next);
            String val = "";
            // Lists and maps are turned into JSON by Gson, so a list signs as [1,2]. Other values
            // use String.valueOf, so 5 gives "5" and null gives "null".
            if (obj instanceof List<?> || obj instanceof Map<?, ?>) {
                val = GSON.toJson(obj);
            } else {
                val = String.valueOf(obj);
            }
            param += next + "=" + val + "&";
        }
        // The app key and timestamp are always appended last, outside the sort. An empty map signs
        // just "appKey=..&timestamp=..".
        param += "appKey=" + secretKey + "&timestamp=" + timestamp;
        return SHA256Util.sha256(param);

    }

}
