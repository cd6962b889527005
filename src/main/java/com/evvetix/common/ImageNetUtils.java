/*
 * Downloads images over HTTP with HttpURLConnection and decodes them into Bitmaps, either blocking
 * on the calling thread or on a shared cached thread pool with the result posted back to the main
 * thread. getBitmapFromURL is the single download path: the scaled, WithCache and async variants
 * all call it, and the QR helper chains the async load into QRCodeUtils. The executor and the
 * main-thread Handler are static and shared by every call.
 */
package com.evvetix.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ImageNetUtils {
    private static final int MAX_CACHE_SIZE = 50 * 1024 * 1024; // 50MB
    /**
     * Both timeouts are in milliseconds, so a dead host fails after about 10 seconds to connect
     * and each stalled read after 10 seconds more.
     */
    private static final int CONNECT_TIMEOUT = 10000;
    private static final int READ_TIMEOUT = 10000;

    /**
     * A cached pool creates threads as needed and reuses idle ones, so concurrent async loads do
     * not wait behind one another.
     */
    private static final Executor executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread, whichever
     * thread posted it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 从URL加载Bitmap（同步方法）
     *
     * @param imageUrl 图片URL
     * @return Bitmap对象，失败返回null
     */
    public static Bitmap getBitmapFromURL(String imageUrl) {
        // The trim makes whitespace-only URLs return null as well, before any network work.
        if (imageUrl == null || imageUrl.trim().isEmpty()) {
            return null;
        }

        // Any non-200 status, any exception and undecodable data all end in null. Called on the
        // main thread, Android throws NetworkOnMainThreadException at connect, which the catch
        // also turns into null, so call this from a worker thread or use the async variant.
        HttpURLConnection connection = null;
        InputStream inputStream = null;

        try {
            URL url = new URL(imageUrl);
            // The cast fails for non-HTTP schemes; the ClassCastException is caught below and the
            // method returns null.
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.connect();

            // 检查响应码
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inputStream = connection.getInputStream();
                // BitmapFactory.decodeStream returns null when the bytes are not an image. The
                // return inside try still runs the finally block, so the stream is closed and the
                // connection released after decoding.
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 异步加载Bitmap
     *
     * @param imageUrl 图片URL
     * @param callback 回调接口
     */
    public static void getBitmapFromURLAsync(String imageUrl, BitmapCallback callback) {
        // The download runs on a pool thread and the callback is posted to the main thread, so it
        // may update views. The bitmap passed to it can be null, and a null callback still
        // performs the download.
        executor.execute(() -> {
            Bitmap bitmap = getBitmapFromURL(imageUrl);
            mainHandler.post(() -> {
                if (callback != null) {
                    callback.onBitmapLoaded(bitmap);
                }
            });
        });
    }

    /**
     * 获取缩放后的Bitmap
     *
     * @param imageUrl 图片URL
     * @param maxWidth 最大宽度
     * @param maxHeight 最大高度
     * @return 缩放后的Bitmap
     */
    public static Bitmap getBitmapFromURLScaled(String imageUrl, int maxWidth, int maxHeight) {
        // Decodes the full-size image first and then scales it, so both bitmaps are in memory at
        // the peak.
        Bitmap originalBitmap = getBitmapFromURL(imageUrl);
        if (originalBitmap == null) {
            return null;
        }
        return scaleBitmap(originalBitmap, maxWidth, maxHeight);
    }

    /**
     * 缩放Bitmap
     */
    public static Bitmap scaleBitmap(Bitmap source, int maxWidth, int maxHeight) {
        if (source == null) return null;

        int width = source.getWidth();
        int height = source.getHeight();

        // The smaller ratio keeps the aspect ratio and fits both bounds: a 400x200 source with
        // 100x100 limits gives min(0.25, 0.5) = 0.25 and a 100x50 result. Sources smaller than the
        // limits are enlarged, e.g. 50x50 with 100x100 limits scales by 2.
        float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        // The true flag applies filtering while resampling; the source bitmap is left as it is.
        return Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
    }

    /**
     * 加载Bitmap（目前不做缓存，直接从URL加载）
     */
    public static Bitmap getBitmapFromURLWithCache(String imageUrl) {
        return getBitmapFromURL(imageUrl);
    }

    // 回调接口
    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    /**
     * 便捷方法：直接加载图片并生成带Logo的二维码
     *
     * @param content 二维码内容
     * @param imageView 显示二维码的ImageView
     * @param qrSize 二维码尺寸
     * @param logoUrl Logo图片URL
     * @param callback 加载完成回调
     */
    public static void generateQRCodeWithLogoFromURL(String content, final ImageView imageView,
                                                     final int qrSize, String logoUrl,
                                                     final BitmapCallback callback) {
        // The inner callback runs on the main thread, so QRCodeUtils receives the ImageView on the
        // UI thread.
        getBitmapFromURLAsync(logoUrl, new BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap logoBitmap) {
                if (logoBitmap != null) {
                    QRCodeUtils.generateQRCodeWithLogo(content, imageView, qrSize, logoBitmap);
                } else {
                    // 降级处理：生成无Logo的二维码
                    QRCodeUtils.generateQRCode(content, imageView, qrSize);
                }
                // The caller's callback receives the logo bitmap, possibly null, not the generated
                // QR code, and only after QRCodeUtils has been called.
                if (callback != null) {
                    callback.onBitmapLoaded(logoBitmap);
                }
            }
        });
    }
}
