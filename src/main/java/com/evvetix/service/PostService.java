/*
 * Fetches post lists from the server through two methods with the same shape. Each builds an empty
 * parameter map, wraps it with ApiClient.createParam, adds an "authority" header of "post", and
 * calls the shared ApiService. The request runs on the RxJava io scheduler, and its result reaches
 * a postListCallback on the Android main thread, so either callback method may touch views.
 */
package com.evvetix.service;

import androidx.annotation.NonNull;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.PostListModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PostService {
    /**
     * Resolved once, when the class is first initialized, and shared by every call; it is public
     * and non-final, so other code can reassign it.
     */
    public static ApiService apiService=ApiClient.getApiService();


    public interface postListCallback{
        void onFailure(String message);
        void onSuccess(PostListModel response);
    }
    /**
     * No filter or paging values are sent; the map is empty before createParam. The Disposable
     * handed to onSubscribe is not kept, so the caller gets no handle to cancel the request.
     */
    public static void postList(@NonNull postListCallback callback){
        Map<String,Object> paramsData = new HashMap<>();
        Map<String, Object> params = ApiClient.createParam(paramsData);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "post");

        apiService.postList(params,headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PostListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(PostListModel response) {
                        // An exception thrown by the caller's own onSuccess is caught here and
                        // reported through onFailure with the common_parse_error text, so both
                        // callback methods can run for one response.
                        try {
                            callback.onSuccess(response);

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can be null for exceptions built without a message, so
                        // onFailure must accept null.
                        callback.onFailure(e.getMessage());
                    }
                });
    }


    /**
     * Same flow as postList, but against the listAuthorized endpoint, with the same empty
     * parameters and header.
     */
    public static void listAuthorized(@NonNull postListCallback callback){
        Map<String,Object> paramsData = new HashMap<>();
        Map<String, Object> params = ApiClient.createParam(paramsData);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "post");

        apiService.listAuthorized(params,headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PostListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(PostListModel response) {
                        try {
                            callback.onSuccess(response);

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
}
