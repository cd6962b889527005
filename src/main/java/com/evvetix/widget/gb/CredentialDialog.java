/*
 * Static helpers that each build a centered dialog from a view binding, wire its buttons and show
 * it. One shows a URL with a copy button. One shows a credential's remark, license limit, validity
 * times and a QR code of its code. One fetches the Android download URL from GbService and renders
 * it as a QR code. The only state they share is one static date formatter.
 */
package com.evvetix.widget.gb;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.evvetix.R;
import com.evvetix.common.ImageSaveManager;
import com.evvetix.common.QRCodeUtils;
import com.evvetix.databinding.DialogCredentialAppViewBinding;
import com.evvetix.databinding.DialogCredentialImgViewBinding;
import com.evvetix.databinding.DialogCredentialsViewBinding;
import com.evvetix.model.CredentialsListModel;
import com.evvetix.model.CredentialsToolsDownloadInfoModel;
import com.evvetix.service.GbService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CredentialDialog {
    /**
     * Shows getUrl as text with copy and close buttons; the copy uses the activity's clipboard
     * service.
     */
    public static void showCredentialDialog(Context context, Activity activity, String getUrl) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogCredentialsViewBinding binding = DialogCredentialsViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        binding.text.setText(getUrl);

        //复制
        binding.copyBtn.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager)
                    activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // If the service is unavailable, nothing is copied and no toast appears.
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("label",getUrl));
                CustomToast.showCustomToast(activity, activity.getString(R.string.gb_copy_success), Gravity.CENTER, 0, 0, 0);
            }
        });

        //关闭
        binding.submit.setOnClickListener(view -> {
            dialog.dismiss();
        });

        CommonDialog.setWindow(dialog, Gravity.CENTER);
        dialog.show();
    }

    /**
     * One formatter shared by every call, fixed to the default locale when the class loads,
     * printing year.month.day followed by 24-hour time.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());
    public static void showCredentialDetailDialog(Context context, Activity activity, CredentialsListModel.DataDTO.ListDTO model) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogCredentialImgViewBinding binding = DialogCredentialImgViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // The first label gets a full-width colon before the remark, while the second label is
        // joined to the license limit with no separator.
        binding.tv1.setText(context.getString(R.string.common_text_22) + "：" + model.getRemark());
        binding.tv2.setText(context.getString(R.string.common_text_173) + model.getLicenseLimit());
        binding.tv4.setText(sdf.format(model.getEffectiveTime()));
        binding.tv5.setText(sdf.format(model.getExpirationTime()));

        // Renders the credential's code as a QR image of size 500 into the qrCode view.
        QRCodeUtils.generateQRCode(model.getCode(), binding.qrCode, 500);

        //关闭弹框
        binding.closeBtn.setOnClickListener(view -> dialog.dismiss());
        //保存图片
        binding.saveBtn.setOnClickListener(view -> ImageSaveManager.getInstance(context).saveViewToGalleryWithPermission(binding.qrCodeLv, activity, new ImageSaveManager.PermissionCallback() {
            // The save helper is given the whole qrCodeLv container, not just the QR image; only
            // the granted path closes the dialog, so a denial leaves it open for another try.
            @Override
            public void onPermissionGranted() {
                CustomToast.showCustomToast(context, context.getString(R.string.common_save_success), Gravity.CENTER, 0, 0, 0);
                dialog.dismiss();
            }

            @Override
            public void onPermissionDenied() {
                CustomToast.showCustomToast(context, context.getString(R.string.common_save_fail), Gravity.CENTER, 0, 0, 0);
            }
        }));

        CommonDialog.setWindow(dialog, Gravity.CENTER);
        dialog.show();
    }

    public static void showAppDownloadDialog(Context context, Activity activity) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogCredentialAppViewBinding binding = DialogCredentialAppViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        //请求后台获取下载链接，生成二维码
        credentialsToolsDownloadInfo(binding.qrCode);

        binding.closeBtn.setOnClickListener(view -> dialog.dismiss());
        // Same save flow as the detail dialog: success closes the dialog, denial only shows a
        // toast.
        binding.saveBtn.setOnClickListener(view ->ImageSaveManager.getInstance(context).saveViewToGalleryWithPermission(binding.qrCodeLv, activity, new ImageSaveManager.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                CustomToast.showCustomToast(context, context.getString(R.string.common_save_success), Gravity.CENTER, 0, 0, 0);
                dialog.dismiss();
            }

            @Override
            public void onPermissionDenied() {
                CustomToast.showCustomToast(context, context.getString(R.string.common_save_fail), Gravity.CENTER, 0, 0, 0);
            }
        }));

        CommonDialog.setWindow(dialog, Gravity.CENTER);
        dialog.show();
    }

    /**
     * Only a "200" code fills the QR with the Android download URL; other codes, exceptions and
     * request failures leave the view empty and show no message.
     */
    private static void credentialsToolsDownloadInfo(ImageView qrCode) {
        GbService.credentialsToolsDownloadInfo(new GbService.credentialsToolsDownloadInfoCallback() {
            @Override
            public void onSuccess(CredentialsToolsDownloadInfoModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":  //请求成功
                            QRCodeUtils.generateQRCode(model.getData().getAndroidUrl(), qrCode, 500);
                            break;
                        default: //其他状态
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }
}
