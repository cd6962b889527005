/*
 * Uploads a list of media URIs one by one on a single background thread. Each URI is turned into a
 * File, compressed through ImageUtils.compress and sent with CommonService.upload under the given
 * scene type. Every result, success or failure, is posted to the main thread, where successful
 * file URLs are collected and a counter advances. When the counter reaches the list size, the
 * executor is shut down and onAllSuccess receives the URLs. Failed items go to onSingleFailure
 * with their list index and are left out of the list, so onAllSuccess fires even when some uploads
 * failed.
 */
package com.evvetix.common;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.evvetix.model.UploadPicModel;
import com.evvetix.service.CommonService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/* ================= 工具类：后台上传队列 ================= */
public class AsyncImageUploader {

    /**
     * Holds success URLs in the order their results reach the main thread. It is cleared at each
     * start, and this same instance is passed to onAllSuccess.
     */
    private final List<String> uploadedUrls = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shut down after each finished batch; startUpload replaces it with a fresh executor before
     * queuing the next batch.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor(); // 单线程池
    private final Context context;
    /**
     * total and current are updated by checkFinish, which runs only through mainHandler on the
     * main thread.
     */
    private int total;
    private int current;

    public AsyncImageUploader(Context context) {
        this.context = context;
    }

    public void startUpload(List<Uri> mediaList, String sceneType, UploadCallback uploadCallback) {
        // A null or empty list returns without calling either callback.
        if (mediaList == null || mediaList.isEmpty()) return;
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        // For example, with 3 URIs of which one fails, onSingleFailure runs once and onAllSuccess
        // receives 2 URLs after the third result.
        total = mediaList.size();
        current = 0;
        uploadedUrls.clear();

        for (int i = 0; i < mediaList.size(); i++) {
            final int index = i;
            Uri uri = mediaList.get(i);
            // Exceptions from file conversion, compression or the upload call are caught and
            // counted as failures, so the counter can still reach total.
            executor.submit(() -> {                         //  每次只丢任务，不阻塞
                try {
                    File imgFile = Utils.getFileFromUri(context, uri);
                    File comFile = ImageUtils.compress(context, imgFile.getPath(), 70);
                    CommonService.upload(comFile.getPath(), sceneType, new CommonService.uploadCallback() {
                        @Override
                        public void onSuccess(UploadPicModel model) {
                            mainHandler.post(() -> {
                                // Any code other than "200" is reported with the server's message
                                // instead of adding a URL.
                                if ("200".equals(model.getCode())) {
                                    uploadedUrls.add(model.getData().getFile_url());
                                } else {
                                    uploadCallback.onSingleFailure(index, model.getMsg());
                                }
                                checkFinish(uploadCallback);
                            });
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            mainHandler.post(() -> {
                                uploadCallback.onSingleFailure(index, errorMsg);
                                checkFinish(uploadCallback);
                            });
                        }
                    });
                } catch (Exception e) {
                    mainHandler.post(() -> {
                        uploadCallback.onSingleFailure(index, e.getMessage());
                        checkFinish(uploadCallback);
                    });
                }
            });
        }
    }

    private void checkFinish(UploadCallback cb) {
        current++;
        if (current == total) {
            // Lets already queued tasks finish but accepts no new ones, which is why startUpload
            // checks isShutdown.
            executor.shutdown();
            cb.onAllSuccess(uploadedUrls);
        }
    }

    public interface UploadCallback {
        void onAllSuccess(List<String> urls);

        void onSingleFailure(int index, String msg);
    }
}
