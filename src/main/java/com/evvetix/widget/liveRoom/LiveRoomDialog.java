/*
 * Static helpers for two live-room dialogs: an options dialog that reports which of two buttons
 * was tapped, and a share dialog showing a title, a QR code for the share URL and the company
 * logo. The share dialog's three actions render its shareView to a bitmap and share it through
 * WeChat, save that view to the gallery through ImageSaveManager's permission flow, or copy the
 * URL to the clipboard. Each action closes the dialog after it is started.
 */
package com.evvetix.widget.liveRoom;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.evvetix.R;
import com.evvetix.common.ImageSaveManager;
import com.evvetix.common.QRCodeUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.WeChatShareManager;
import com.evvetix.databinding.DialogExtendViewBinding;
import com.evvetix.databinding.DialogLiveRoomShareViewBinding;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

/**
 * 直播相关弹窗
 */
public class LiveRoomDialog {
    /**
     * Receives 0 for share1 and 1 for share2.
     */
    public interface OnShowExtendDialogListener {
        void onSubmit(int v);
    }

    /**
     * 展示扩展弹窗
     * @param mContext 上下文对象
     * @param callback 回调函数
     */
    public static void showExtendDialog(Context mContext, OnShowExtendDialogListener callback) {
        Dialog centerDialog = new Dialog(mContext, R.style.BottomDialog);
        DialogExtendViewBinding binding = DialogExtendViewBinding.inflate(LayoutInflater.from(mContext));
        centerDialog.setContentView(binding.getRoot());

        // Tapping an option does not close this dialog; only closeBtn does.
        binding.share1.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSubmit(0);
            }
        });
        binding.share2.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSubmit(1);
            }
        });
        binding.closeBtn.setOnClickListener(v -> centerDialog.dismiss());
        CommonDialog.setWindow(centerDialog, Gravity.CENTER);
        centerDialog.show();
    }

    /**
     * 展示分享弹窗
     * @param activity 页面对象
     * @param mContext 上下文对象
     * @param shareTitle 分享标题
     * @param shareUrl 分享地址
     */
    public static void showShareDialog(Activity activity, Context mContext, String shareTitle, String shareUrl) {
        Dialog centerDialog = new Dialog(mContext, R.style.BottomDialog);
        DialogLiveRoomShareViewBinding binding = DialogLiveRoomShareViewBinding.inflate(LayoutInflater.from(mContext));
        centerDialog.setContentView(binding.getRoot());
        binding.name.setText(shareTitle);

        // 显示二维码
        String corpLogo = SharedPreferencesUtils.getStringValue(StaticDataUtils.corpLogo);
        // Draws the QR code for shareUrl into qrCode, with 500 passed as the size.
        QRCodeUtils.generateQRCode(shareUrl, binding.qrCode, 500);

        // Logs the stored logo value at error level under the tag "corpLogo".
        Log.e("corpLogo", corpLogo);
        // 显示LOGO
        Glide.with(mContext).asBitmap().load(corpLogo).into(binding.corpLogo);

        // 分享到微信
        binding.share1.setOnClickListener(v -> {
            // The bitmap is taken from shareView before dismiss, while the dialog's views are
            // still shown.
            shareToWx(mContext, binding);
            centerDialog.dismiss();
        });
        // 保存图片
        binding.share2.setOnClickListener(v -> {
            saveShareViewToImage(activity, mContext, binding);
            centerDialog.dismiss();
        });
        // 复制链接
        binding.share3.setOnClickListener(v -> {
            copyLiveUrl(mContext, shareUrl);
            centerDialog.dismiss();
        });
        binding.closeBtn.setOnClickListener(v -> centerDialog.dismiss());
        CommonDialog.setWindow(centerDialog, Gravity.CENTER);
        centerDialog.show();
    }

    /**
     * 分享到微信
     * @param binding DialogLiveRoomShareViewBinding
     */
    private static void shareToWx(Context mContext, DialogLiveRoomShareViewBinding binding) {
        // Renders the whole share card, including the QR code and logo, then hands it to the
        // WeChat share manager.
        Bitmap bitmapFromView = ImageSaveManager.getInstance(mContext).viewToBitmap(binding.shareView);
        WeChatShareManager.getInstance(mContext).shareImage(bitmapFromView, 0);
    }

    /**
     * 保存分享页面作为图片到相册
     * @param activity 页面对象
     * @param mContext 上下文对象
     * @param binding DialogLiveRoomShareViewBinding
     */
    private static void saveShareViewToImage(Activity activity, Context mContext, DialogLiveRoomShareViewBinding binding) {
        // The success toast is tied to permission being granted and the failure toast to its
        // denial.
        ImageSaveManager.getInstance(mContext).saveViewToGalleryWithPermission(binding.shareView, activity, new ImageSaveManager.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                CustomToast.showCustomToast(mContext, mContext.getString(R.string.live_save_success), Gravity.CENTER, 0, 0, 0);
            }

            @Override
            public void onPermissionDenied() {
                CustomToast.showCustomToast(mContext, mContext.getString(R.string.live_save_failed), Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 复制直播地址
     * @param mContext 上下文对象
     * @param shareUrl 分享地址
     */
    private static void copyLiveUrl(Context mContext, String shareUrl) {
        // Puts the URL on the clipboard as plain text labelled "live_url" and confirms with a
        // toast.
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("live_url", shareUrl);
        clipboard.setPrimaryClip(clip);
        CustomToast.showCustomToast(mContext, mContext.getString(R.string.live_url_copied), Gravity.CENTER, 0, 0, 0);
    }
 }
