/*
 * Takes a snapshot from a camera player and turns it into a clock-in. The capture callback either
 * uploads the file directly or, when face matching is requested, first scales it to at most
 * 1280x1280, Base64-encodes it and searches the face library. Control runs capturePicAction, then
 * compressAndConvertToBase64 and faceSearch when matching, then updateChannelPicUrl, then
 * clockAdd. Each step starts the next from inside an asynchronous callback, so no method returns a
 * result directly. Outcomes reach the caller through CaptureResultCallback, and several failure
 * paths fall back to a centered toast when that callback is null.
 */
package com.evvetix.common.attendance;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;

import com.evvetix.R;
import com.evvetix.common.ImageUtils;
import com.evvetix.common.UploadPicUtil;
import com.evvetix.common.Utils;
import com.evvetix.ezplay.SurfaceCameraPlayer;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.FaceSearchModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.FaceService;
import com.evvetix.sql.database.RecentlyClockIn;
import com.evvetix.sql.model.RecentlyClockInModel;
import com.evvetix.widget.CustomToast;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 抓图通用工具类 - 公共方法和变量放这里
 * 包含抓图、压缩、Base64转换、人脸搜索、打卡等功能
 */
public class CaptureUtils {
    private static final String TAG = "CaptureUtils";

    // 图像最大宽高（像素）
    private static final int MAX_IMAGE_WIDTH = 1280;
    /**
     * Passed together to ImageUtils.getScaledBitmap and used only on the face-search path; the
     * no-match path uploads the captured file unscaled.
     */
    private static final int MAX_IMAGE_HEIGHT = 1280;

    /**
     * 抓图通用方法
     *
     * @param activity        Activity
     * @param context         Context
     * @param channel_id      通道ID
     * @param mPlayer         播放器
     * @param todayRegModel   通道信息，打卡成功后用于保存最近打卡记录，可为null
     * @param is_match        是否需要人脸搜索（打卡等场景需要）
     * @param callback        回调接口，返回成功失败和文案
     */
    public static void capturePicAction(Activity activity,
                                        Context context,
                                        int channel_id,
                                        SurfaceCameraPlayer mPlayer,
                                        DeviceChannelInfoModel.DataDTO todayRegModel,
                                        int is_match,
                                        CaptureResultCallback callback) {
        // The capture result arrives asynchronously in accept with the saved image path, and all
        // further work is started from there.
        mPlayer.capturePicture(4, new Consumer<String>() {
            @Override
            public void accept(String pic_url) throws Throwable {
                Log.d(TAG, "Capture image path: " + pic_url);

                // 如果不需要人脸搜索（打卡），直接上传
                if (is_match == 0) {
                    updateChannelPicUrl(context, channel_id, pic_url, "", todayRegModel, callback);
                    return;
                }

                // 压缩图片并转换为Base64
                String base64Img = compressAndConvertToBase64(pic_url);
                // A null result covers both a failed scale and any exception during conversion;
                // the flow stops here and nothing is uploaded.
                if (base64Img == null) {
                    String msg = context.getString(R.string.cleanup_compress_fail);
                    Log.e(TAG, msg);
                    if (callback != null) {
                        callback.onFailure(msg);
                    } else {
                        CustomToast.showCustomToast(context, msg, Gravity.CENTER, 0, 0, 0);
                    }
                    return;
                }

                // 查询人脸库
                faceSearch(context, channel_id, pic_url, base64Img, todayRegModel, callback);
            }
        });
    }

    /**
     * 压缩图片并转换为Base64
     */
    private static String compressAndConvertToBase64(String pic_url) {
        // Encodes a scaled copy rather than the original file, so the face-search payload is
        // bounded by MAX_IMAGE_WIDTH by MAX_IMAGE_HEIGHT; any exception thrown inside yields null.
        try {
            // 1. 获取原始图片尺寸
            int[] originalDimension = ImageUtils.getActualImageDimension(pic_url);
            // The original dimensions are only logged, but if reading them throws, the catch below
            // still makes the method return null.
            Log.d(TAG, "Original image size: " + originalDimension[0] + "x" + originalDimension[1]);

            // 2. 压缩图片
            Bitmap compressedBitmap = ImageUtils.getScaledBitmap(pic_url, MAX_IMAGE_WIDTH, MAX_IMAGE_HEIGHT);
            if (compressedBitmap == null) {
                Log.e(TAG, "Failed to compress image: " + pic_url);
                return null;
            }

            // 记录压缩后的尺寸
            Log.d(TAG, "Compressed image size: " + compressedBitmap.getWidth() + "x" + compressedBitmap.getHeight());

            // 3. 转换为Base64（使用压缩后的图片）
            String base64 = Utils.Bitmap2Base64(compressedBitmap);

            // 4. 释放压缩后的Bitmap，防止内存泄漏
            compressedBitmap.recycle();

            Log.d(TAG, "Image compressed, converted to Base64, and URL encoded successfully");
            // The Base64 string was built before the bitmap was recycled, so recycling does not
            // affect the returned value.
            return base64;
        } catch (Exception e) {
            Log.e(TAG, "Error during image compression and conversion: " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * 人脸搜索
     */
    private static void faceSearch(Context context,
                                   int channel_id,
                                   String pic_url,
                                   String base64Img,
                                   DeviceChannelInfoModel.DataDTO todayRegModel,
                                   CaptureResultCallback callback) {
        // Whether the flow continues to upload is decided entirely by the search response handled
        // below.
        FaceService.faceSearch(1, base64Img, new FaceService.FaceSearchModelCallback() {
            @Override
            public void onSuccess(FaceSearchModel model) {
                Log.d(TAG, "Face search success: " + model.getCode());

                // A 200 response continues only when its first result carries a non-empty token; a
                // 200 with no results or an empty or null token is handled like a non-200
                // response, showing the retry toast and ending the flow.
                if (model.getCode().equals("200")) {
                    String faceToken = "";
                    if (model.getData().getResults() != null && model.getData().getResults().size() > 0) {
                        // Only the first result's token is used; any further matches in the list
                        // are ignored.
                        faceToken = model.getData().getResults().get(0).getFaceToken();
                    }

                    if (faceToken == null || faceToken.isEmpty()) {
                        String msg = context.getString(R.string.cleanup_face_compare_retry);
                        CustomToast.showCustomToast(context, msg, Gravity.CENTER, 0, 0, 0);
                    } else {
                        // 上传图片并打卡
                        updateChannelPicUrl(context, channel_id, pic_url, faceToken, todayRegModel, callback);
                    }
                } else {
                    String msg = context.getString(R.string.cleanup_face_compare_retry);
                    CustomToast.showCustomToast(context, msg, Gravity.CENTER, 0, 0, 0);
                }
            }

            @Override
            public void onFailure(String err) {
                // Transport or service errors go to the callback when one exists; otherwise the
                // toast formats err into the face-detect failure message.
                Log.e(TAG, "Face search failed: " + err);
                if (callback != null) {
                    callback.onFailure(err);
                } else {
                    CustomToast.showCustomToast(context, context.getString(R.string.cleanup_face_detect_fail, err), Gravity.CENTER, 0, 0, 0);
                }
            }
        });
    }

    /**
     * 上传图片到服务器
     */
    private static void updateChannelPicUrl(Context context,
                                            int channel_id,
                                            String upload_pic_url,
                                            String facetoken,
                                            DeviceChannelInfoModel.DataDTO todayRegModel,
                                            CaptureResultCallback callback) {
        // The string returned by the upload becomes the picture URL sent to clockAdd, together
        // with empty latitude and longitude strings.
        UploadPicUtil.uploadPicSinger(context, upload_pic_url, "patrol", new UploadPicUtil.UploadCallback() {
            @Override
            public void onSuccess(String result) {
                clockAdd(context, "", "", channel_id, result, facetoken, todayRegModel, callback);
            }
        });
    }

    /**
     * 打卡接口
     */
    private static void clockAdd(Context context,
                                 String latStr,
                                 String lngStr,
                                 int channel_id,
                                 String pic_url,
                                 String facetoken,
                                 DeviceChannelInfoModel.DataDTO todayRegModel,
                                 CaptureResultCallback callback) {
        // Sends the uploaded URL and the face token, which is empty on the is_match == 0 path.
        FaceService.clockAdd(latStr, lngStr, channel_id, pic_url, facetoken, new FaceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel item) {
                // Success requires code "200". The success toast is shown whether or not a
                // callback exists, and then the recent-record save and the callback run
                // independently of each other.
                if (item.getCode().equals("200")) {
                    String msg = context.getString(R.string.cleanup_clock_success);
                    CustomToast.showCustomToast(context, msg, Gravity.CENTER, 0, 0, 0);

                    // 保存或更新到数据库
                    if (todayRegModel != null) {
                        // The save is asynchronous and its result is only logged, so
                        // callback.onSuccess below does not wait for it to finish.
                        RecentlyClockIn.saveData(context, todayRegModel, new RecentlyClockIn.DataCallback<RecentlyClockInModel>() {
                            @Override
                            public void onResult(RecentlyClockInModel model) {
                                Log.d(TAG, "历史打卡记录保存成功");
                            }
                        });
                    }

                    // 通知页面刷新
                    if (callback != null) {
                        callback.onSuccess(msg);
                    }
                } else {
                    String msg;
                    // Prefers the server's message and falls back to a generic resource string
                    // only when getMsg is null; an empty message is used as is.
                    if (item.getMsg() != null) {
                        msg = item.getMsg();
                    } else {
                        msg = context.getString(R.string.cleanup_clock_fail_simple);
                    }
                    // In this branch both the toast and the callback fire, unlike the
                    // transport-failure branch below, where the toast is only a fallback.
                    CustomToast.showCustomToast(context, msg, Gravity.CENTER, 0, 0, 0);
                    if (callback != null) {
                        callback.onFailure(msg);
                    }
                }
            }

            @Override
            public void onFailure(String err) {
                if (callback != null) {
                    callback.onFailure(err);
                } else {
                    CustomToast.showCustomToast(context, context.getString(R.string.cleanup_clock_fail, err), Gravity.CENTER, 0, 0, 0);
                }
            }
        });
    }

    /**
     * 抓图结果回调接口
     */
    public interface CaptureResultCallback {
        void onSuccess(String msg);
        /**
         * Receives server messages, transport error text or the compression-failure text,
         * depending on which step stopped the flow.
         */
        void onFailure(String msg);
    }
}
