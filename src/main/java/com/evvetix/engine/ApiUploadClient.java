/*
 * Same construction as ApiClient, but every request goes through ApiUploadInterceptor, which turns
 * the JSON body into a multipart image upload. Each getApiService call rebuilds the OkHttp client
 * and Retrofit from the domain ApiUtils currently returns, with DNS through OkHttpDns and HTTP/2
 * preferred over HTTP/1.1.
 */
package com.evvetix.engine;

import android.util.Log;

import com.evvetix.common.ApiUtils;
import com.evvetix.dns.OkHttpDns;
import com.evvetix.service.ApiService;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiUploadClient {

    /**
     * Reassigned on every call and never read before being replaced.
     */
    private static Retrofit retrofit = null;

    public static Retrofit getRetrofitInstance() {

        String baseurl = ApiUtils.getCurApiDomain();
        Log.e("当前请求地址:", baseurl);
        OkHttpClient okHttpClient = new OkHttpClient.
                Builder().
                dns(OkHttpDns.getInstance())
                .protocols(List.of(Protocol.HTTP_2, Protocol.HTTP_1_1)) // 允许协议升级
                .addInterceptor(new ApiUploadInterceptor())
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(baseurl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();

        return retrofit;
    }

    public static ApiService getApiService() {
        return getRetrofitInstance().create(ApiService.class);
    }


}
