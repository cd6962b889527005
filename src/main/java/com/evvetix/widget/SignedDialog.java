/*
 * Shows a read-only bottom dialog for a past sign-in or sign-out: a map at the stored coordinates,
 * the stored photo, and a title chosen by signType. It reuses the signing dialog's layout but
 * hides the relocate, submit and camera buttons, leaving close and photo preview as the active
 * controls. The constructor builds everything, including the first map load, before show; showing
 * registers an application lifecycle callback, and every dismissal path unregisters it.
 */
package com.evvetix.widget;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.evvetix.R;
import com.evvetix.common.GlideEngine;
import com.evvetix.databinding.DialogSignInOutViewBinding;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;

public class SignedDialog {

    private Dialog dialog;

    /**
     * Set to true when the photo is tapped; the resume callback reads it.
     */
    private boolean isClickPhoto = false;

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    private DWebView dWebView;

    private int signType;

    /**
     * Loaded into the thumbnail via Glide and passed unchanged to the preview.
     */
    private String photoPath;

    private String signTime;

    /**
     * lat and lng go into the map query as latitude and longitude; they are fixed for the life of
     * the dialog.
     */
    private double lat;

    private double lng;

    private Context context;

    /**
     * Stores the record and builds the views immediately; nothing is shown until show() is called.
     */
    private SignedDialog(Context context, int signType, double lat, double lng, String photoPath, String signTime) {
        this.context = context;
        this.signType = signType;
        this.lat = lat;
        this.lng = lng;
        this.photoPath = photoPath;
        this.signTime = signTime;
        initDialog();
    }

    /**
     * Takes an existing record instead of a listener, and nothing is returned to the caller.
     */
    public static void showSignDialog(Context context, int signType, double lat, double lng, String photoPath, String signTime) {
        new SignedDialog(context, signType, lat, lng, photoPath, signTime).show();
    }

    /**
     * 初始化对话框
     */
    private void initDialog() {
        // 创建 Dialog，使用底部吸行为定义的样式
        dialog = new Dialog(context, R.style.BottomDialog);
        DialogSignInOutViewBinding dialogSignInOutViewBinding = DialogSignInOutViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(dialogSignInOutViewBinding.getRoot());
        // 设置窗口属性：底部显示，宽度占满
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);

        // Hiding these three leaves no path to relocate, capture or submit from this dialog.
        dialogSignInOutViewBinding.refreshPos.setVisibility(View.GONE);
        dialogSignInOutViewBinding.submitBtn.setVisibility(View.GONE);
        dialogSignInOutViewBinding.takePhone.setVisibility(View.GONE);

        // Looked up through the dialog after setContentView; the image starts loading when the
        // dialog is built, before it is shown.
        ImageView signPic = dialog.findViewById(R.id.sign_pic);
        // 加载图片
        Glide.with(context).load(photoPath).into(signPic);
        dWebView = dialogSignInOutViewBinding.webview;
        initViews(dialogSignInOutViewBinding);

        // 对话框显示后注册生命周期回调
        dialog.setOnShowListener(dialogInterface -> {
            Log.d("SignDialog", "对话框显示，开始初始化地图和定位");
            registerLifecycleCallbacks();
        });
        // 对话框关闭（包括返回键和点击外部）时注销生命周期回调
        dialog.setOnDismissListener(dialogInterface -> unregisterLifecycleCallbacks());

    }

    private void initViews(DialogSignInOutViewBinding dialogSignInOutViewBinding) {
        // 关闭按钮
        dialogSignInOutViewBinding.closeBtn.setOnClickListener(v -> dismissDialog());

        // The click target is picView, not the sign_pic image; tapping it opens a one-item preview
        // of photoPath with long-press download declined.
        View signPic = dialogSignInOutViewBinding.picView;
        signPic.setOnClickListener(v -> {
            isClickPhoto = true;

            ArrayList<LocalMedia> result = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(photoPath);
            result.add(media);
            PictureSelector.create(context).openPreview().
                    setImageEngine(GlideEngine.createGlideEngine()).
                    setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                        @Override
                        public boolean onLongPressDownload(Context context, LocalMedia media) {
                            return false;
                        }

                        @Override
                        public void onPreviewDelete(int position) {

                        }
                    }).
                    startActivityPreview(0, false, result);
        });

        dialogSignInOutViewBinding.title.setText(signType == 0 ? context.getString(R.string.patrol_text_4) : context.getString(R.string.patrol_sign_out));
        // The notice is cleared because there is nothing to capture here.
        dialogSignInOutViewBinding.notice.setText("");
        // 初始化地图
        updateMapLocation();
    }

    /**
     * 更新地图位置
     */
    private void updateMapLocation() {
        // Runs once from initViews, since the coordinates never change.
        dWebView.loadUrl("https://web.patrol-map.example/evvetix/pages/common/map_tianditu?" +
                "&showBottom=false&longitude=" + lng + "&latitude=" + lat);
    }

    private void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * dismiss() also fires the dismiss listener, which then finds lifecycleCallbacks null and
     * returns early.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            unregisterLifecycleCallbacks();
            dialog.dismiss();
        }
    }

    /**
     * Keeps the callback object in lifecycleCallbacks so unregisterLifecycleCallbacks can remove
     * the same instance; does nothing if the application context is not an Application.
     */
    private void registerLifecycleCallbacks() {
        Object appContextObj = context.getApplicationContext();
        if (!(appContextObj instanceof Application)) return;
        Application app = (Application) appContextObj;
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}

            @Override public void onActivityStarted(@NonNull Activity activity) { }

            @Override public void onActivityStopped(@NonNull Activity activity) { }

            @Override public void onActivityPaused(@NonNull Activity activity) { }

            @Override public void onActivityResumed(@NonNull Activity activity) {
                if (!isClickPhoto) {
                    isClickPhoto = false;
                }
            }

            @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

            @Override public void onActivityDestroyed(@NonNull Activity activity) {}
        };
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private void unregisterLifecycleCallbacks() {
        // A null field means nothing is registered or it was already removed, so both
        // dismissDialog and the dismiss listener can call this.
        if (lifecycleCallbacks == null) return;
        Object appContextObj = context.getApplicationContext();
        if (appContextObj instanceof Application) {
            Application app = (Application) appContextObj;
            app.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
    }
}
