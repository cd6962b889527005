/*
 * Shares text, images, web pages, videos and local video files to WeChat through one lazily
 * created instance that holds a registered WeChat API handle. Every public share method first
 * confirms WeChat is installed, then wraps a media object in a WXMediaMessage, adds an optional
 * 150x150 PNG thumbnail, builds a request tagged with a type-plus-timestamp transaction, and
 * passes it to sendReq. The path and resource image overloads only decode a Bitmap and delegate to
 * the Bitmap overload, which recycles it after sending. Local video is first copied into the app's
 * external Movies directory and sent as a file object.
 */
package com.evvetix.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 微信分享管理器（单例模式）
 *
 * 分享前会检查微信是否安装，缩略图统一缩放为 150x150。
 *
 * 使用示例：
 * WeChatShareManager.getInstance(context).shareText("Hello", SHARE_TO_FRIEND);
 * WeChatShareManager.getInstance(context).shareImage(resourceId, SHARE_TO_TIMELINE);
 */
public class WeChatShareManager {
    /**
     * Log tag used by every error path below; failures are logged and swallowed, not thrown to the
     * caller.
     */
    private static final String TAG = "WeChatShareManager";

    // 单例实例
    private static WeChatShareManager instance;

    // 微信 API 实例
    private IWXAPI wxApi;

    // 应用 Context（防止内存泄漏）
    private Context context;

    // 微信 AppID
    private static final String WECHAT_APP_ID = Contacts.WX_APPID;

    // 分享目标常量
    public static final int SHARE_TO_FRIEND = 0;      // 分享到好友
    /**
     * Only this value selects the timeline; the share methods send any other int, including
     * out-of-range ones, to a single chat.
     */
    public static final int SHARE_TO_TIMELINE = 1;    // 分享到朋友圈

    /**
     * 私有构造函数（单例模式）
     */
    private WeChatShareManager(Context context) {
        this.context = context.getApplicationContext();  // ✅ 使用 Application Context 防止内存泄漏
        // Registration happens here, so every share method can assume wxApi is already created and
        // registered.
        initWeChatApi();
    }

    /**
     * 获取单例实例（同步方法）
     */
    public static synchronized WeChatShareManager getInstance(Context context) {
        // Only the first call's context is used; later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            instance = new WeChatShareManager(context);
        }
        return instance;
    }

    /**
     * 初始化微信 API
     */
    private void initWeChatApi() {
        // The third argument turns on the SDK's signature check for the app that receives
        // requests.
        wxApi = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
        wxApi.registerApp(WECHAT_APP_ID);
    }

    /**
     * 检查微信是否已安装
     */
    public boolean isWeChatInstalled() {
        // The null check keeps this from throwing if the API handle was never assigned.
        return wxApi != null && wxApi.isWXAppInstalled();
    }

    /**
     * 分享文本到微信
     *
     * @param text 分享的文本内容
     * @param scene 分享场景（SHARE_TO_FRIEND 或 SHARE_TO_TIMELINE）
     */
    public void shareText(String text, int scene) {
        // ✅ 检查微信是否安装
        if (!checkWeChatAvailability()) {
            return;
        }

        // 创建文本对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        // 创建媒体消息
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;

        // 构建请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        // Example: scene 1 maps to WXSceneTimeline, while 0 or 7 both map to WXSceneSession.
        req.scene = scene == SHARE_TO_TIMELINE ?
                SendMessageToWX.Req.WXSceneTimeline :
                SendMessageToWX.Req.WXSceneSession;

        // 发送请求
        wxApi.sendReq(req);
    }

    /**
     * 分享图片到微信（通过文件路径）
     *
     * @param imagePath 本地图片文件路径
     * @param scene 分享场景
     */
    public void shareImage(String imagePath, int scene) {
        // ✅ 检查微信是否安装
        if (!checkWeChatAvailability()) {
            return;
        }

        try {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            // The decoded bitmap belongs to the Bitmap overload from here on and is recycled there
            // after sending.
            shareImage(bitmap, scene);

        } catch (Exception e) {
            // Covers decode failures and anything thrown by the delegated call; nothing is sent in
            // that case.
            Log.e(TAG, "分享图片失败", e);
        }
    }

    /**
     * 分享图片到微信（通过 Bitmap，分享后会回收该 Bitmap）
     *
     * @param bitmap 图片
     * @param scene 分享场景
     */
    public void shareImage(Bitmap bitmap, int scene) {
        // ✅ 检查微信是否安装
        if (!checkWeChatAvailability()) {
            return;
        }

        // The caller's bitmap is recycled after sending, so the caller must not draw or reuse it
        // afterwards.
        try {

            // 创建图片对象
            WXImageObject imgObj = new WXImageObject(bitmap);

            // 创建媒体消息
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;

            // ✅ 设置缩略图
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
            // bmpToByteArray is asked to recycle the scaled copy once it is compressed, so only
            // the PNG bytes stay on the message.
            msg.thumbData = bmpToByteArray(thumbBmp, true);

            // 构建请求
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            req.scene = scene == SHARE_TO_TIMELINE ?
                    SendMessageToWX.Req.WXSceneTimeline :
                    SendMessageToWX.Req.WXSceneSession;

            // 发送请求
            wxApi.sendReq(req);

            // 回收 Bitmap
            if (!bitmap.isRecycled()) {
                // Runs only after sendReq has returned; if an exception is thrown earlier, this
                // recycling is skipped.
                bitmap.recycle();
            }
            // The thumbnail was already recycled inside bmpToByteArray, so this check prevents a
            // second recycle.
            if (!thumbBmp.isRecycled()) {
                thumbBmp.recycle();
            }

        } catch (Exception e) {
            Log.e(TAG, "分享图片失败", e);
        }
    }

    /**
     * 分享图片到微信（通过资源 ID）
     *
     * @param resId 图片资源 ID
     * @param scene 分享场景
     */
    public void shareImage(int resId, int scene) {
        // ✅ 检查微信是否安装
        if (!checkWeChatAvailability()) {
            return;
        }

        try {
            // 从资源加载图片
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            // As with the path overload, the Bitmap overload takes over the decoded bitmap and
            // recycles it.
            shareImage(bitmap, scene);
        } catch (Exception e) {
            Log.e(TAG, "分享资源图片失败", e);
        }
    }

    /**
     * 分享网页到微信
     *
     * @param url 网页 URL
     * @param title 网页标题
     * @param description 网页描述
     * @param thumbBitmap 缩略图（可为 null）
     * @param scene 分享场景
     * @return 是否成功发送分享请求
     */
    public boolean shareWebPage(String url, String title, String description,
                                Bitmap thumbBitmap, int scene) {
        // Unlike the void share methods, this reports a missing WeChat as false to the caller.
        if (!checkWeChatAvailability()) return false;

        try {
            // 创建网页对象
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;

            // 创建媒体消息
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;

            // 设置缩略图
            if (thumbBitmap != null) {
                // The caller's thumbBitmap is scaled into a new copy and is never recycled here;
                // the caller keeps ownership of it.
                Bitmap thumb = Bitmap.createScaledBitmap(thumbBitmap, 150, 150, true);
                msg.thumbData = bmpToByteArray(thumb, true);
                if (!thumb.isRecycled()) thumb.recycle();
            }

            // 构建请求
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = scene == SHARE_TO_TIMELINE ?
                    SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

            // Returns whatever sendReq reports, and false comes only from this call or from the
            // catch below.
            return wxApi.sendReq(req);

        } catch (Exception e) {
            Log.e(TAG, "分享网页失败", e);
            return false;
        }
    }

    /**
     * 分享视频到微信
     *
     * @param videoUrl 视频 URL
     * @param title 视频标题
     * @param description 视频描述
     * @param thumbBitmap 缩略图（可为 null）
     * @param scene 分享场景
     */
    public void shareVideo(String videoUrl, String title, String description,
                           Bitmap thumbBitmap, int scene) {
        // ✅ 检查微信是否安装
        if (!checkWeChatAvailability()) {
            return;
        }

        try {
            // 创建视频对象
            WXVideoObject video = new WXVideoObject();
            video.videoUrl = videoUrl;

            // 创建媒体消息
            WXMediaMessage msg = new WXMediaMessage(video);
            msg.title = title;
            msg.description = description;

            // 设置缩略图
            if (thumbBitmap != null) {
                // The thumbnail is scaled to the same 150x150 size as the other share methods use.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(thumbBitmap, 150, 150, true);
                msg.thumbData = bmpToByteArray(thumbBmp, true);
                if (!thumbBmp.isRecycled()) {
                    thumbBmp.recycle();
                }
            }

            // 构建请求
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("video");
            req.message = msg;
            req.scene = scene == SHARE_TO_TIMELINE ?
                    SendMessageToWX.Req.WXSceneTimeline :
                    SendMessageToWX.Req.WXSceneSession;

            // 发送请求
            wxApi.sendReq(req);

        } catch (Exception e) {
            Log.e(TAG, "分享视频失败", e);
        }
    }

    /**
     * 以文件形式把本地视频分享给微信好友（先复制到应用私有外部 Movies 目录）
     */
    public void shareLocalVideoToWeChat(Context context, String srcPath, String title, String desc, Bitmap thumbBitmap) {
        // The context parameter hides the field, so the destination directory is taken from the
        // caller's context.
        if (!checkWeChatAvailability()) return;
        try {
            // 1. 校验源视频文件是否存在
            File srcFile = new File(srcPath);
            // A missing source file is logged and the method returns before any copy or request.
            if (!srcFile.exists()) {
                Log.e(TAG, "源视频文件不存在: " + srcPath);
                return;
            }

            // 2. 将视频复制到应用私有外部目录
            File destDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            // getExternalFilesDir returns null when shared storage is not available, so nothing is
            // copied or sent in that case.
            if (destDir == null) {
                Log.e(TAG, "无法获取外部 Movies 目录");
                return;
            }
            if (!destDir.exists()) {
                // The result of mkdirs is not checked; if the directory cannot be made, the copy
                // below throws and the catch logs it.
                destDir.mkdirs();
            }

            // 生成临时目标文件
            File destFile = new File(destDir, "wx_share_" + System.currentTimeMillis() + ".mp4");
            // The copy must finish before the request is built, because the request refers to the
            // copied file's absolute path.
            copyFile(srcFile, destFile);

            // 3. 创建文件对象并赋值
            WXFileObject fileObj = new WXFileObject();
            fileObj.filePath = destFile.getAbsolutePath();

            WXMediaMessage msg = new WXMediaMessage(fileObj);
            msg.title = title;
            msg.description = desc;
            if (thumbBitmap != null) {
                Bitmap thumb = Bitmap.createScaledBitmap(thumbBitmap, 150, 150, true);
                msg.thumbData = bmpToByteArray(thumb, true);
                if (!thumb.isRecycled()) thumb.recycle();
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("video_local_android11_fix");
            req.message = msg;
            // The scene is always a single chat; this method takes no scene argument.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            wxApi.sendReq(req);

        } catch (Exception e) {
            Log.e(TAG, "分享本地视频失败", e);
        }
    }

    /**
     * Copies the file in 4096-byte chunks and overwrites dst; try-with-resources closes both
     * streams even when a read or write throws.
     */
    private void copyFile(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[4096];
            int length;
            // read returns -1 at end of file, and only the length bytes actually read are written
            // out.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();
        }
    }

    /**
     * 检查微信是否可用
     */
    private boolean checkWeChatAvailability() {
        // Every share method calls this first, so a missing WeChat only shows up in the log.
        if (!isWeChatInstalled()) {
            Log.e(TAG, "微信未安装");
            return false;
        }
        return true;
    }

    /**
     * 构建事务 ID（类型前缀 + 当前时间戳）
     */
    private String buildTransaction(final String type) {
        // Example: type "img" at millisecond 1234 gives "img1234", and a null type gives just
        // "1234".
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    /**
     * Bitmap 转 byte[]（PNG 压缩）
     *
     * @param bmp Bitmap 对象
     * @param needRecycle 是否回收 Bitmap
     * @return byte[] 数据
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is a lossless format, so the resulting thumbnail size depends on the image content
        // and not on this quality value.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling here is allowed because compress has already written every byte into the
        // output stream.
        if (needRecycle) bmp.recycle();
        byte[] result = output.toByteArray();
        // Closing a ByteArrayOutputStream does not affect the array already copied into result.
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
