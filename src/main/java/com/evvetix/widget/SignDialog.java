/*
 * Shows a bottom-sheet dialog for signing in or out that collects a location fix and a camera
 * photo, uploads the photo, and passes both to the caller on submit. showSignDialog builds the
 * instance, and its constructor inflates the layout and wires the buttons. Showing the dialog sets
 * up location and checks permission, which either starts updates or asks the host Activity; that
 * Activity must forward the answer to the static onRequestPermissionsResult. Location fixes and
 * the uploaded photo URL are stored in instance fields, which takePhoto and submitSign check
 * before going on. Every dismissal path removes location updates and unregisters the lifecycle
 * callback.
 */
package com.evvetix.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.evvetix.R;
import com.evvetix.common.GlideEngine;
import com.evvetix.common.UploadPicUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.DialogSignInOutViewBinding;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SignDialog {

    /**
     * Called once submitSign passes its checks; photoPath is the URL returned by the upload, and
     * signTime is the local submit time formatted as yyyy-MM-dd HH:mm:ss.
     */
    public interface OnSignListener {
        void onSigned(double latitude, double longitude, String photoPath, String signTime);
    }

    /**
     * Passed to ActivityCompat.requestPermissions; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1001;
    /**
     * Minimum interval and distance between updates for requestLocationUpdates; the listener
     * removes itself after its first non-null fix.
     */
    private static final long MIN_TIME_MS = 1000;
    private static final float MIN_DISTANCE_M = 1;
    /**
     * Points at the most recently constructed instance so the static permission callback can
     * resume location on it; being weak, it does not keep an otherwise unreferenced dialog alive.
     * If two dialogs are created, only the later one is reached.
     */
    private static WeakReference<SignDialog> currentDialogRef;

    private Dialog dialog;
    /**
     * Set by checkLocationPermission or by the static permission callback; startLocationUpdates
     * returns early and refreshLocation only prompts while this is false.
     */
    private boolean hasLocationPermission = false;
    /**
     * Becomes true on the first fix, cached or live, and stays true afterwards; takePhoto and
     * submitSign refuse to go on until then.
     */
    private boolean isLocationReady = false;

    /**
     * 0.0 until a fix arrives; submitSign treats either coordinate being exactly 0 as no location.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Empty until an upload succeeds, then holds the returned URL; the thumbnail click and
     * submitSign test for the empty string to mean no photo yet.
     */
    private String photoPath = "";

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * Map view, reloaded by updateMapLocation each time the coordinates change.
     */
    private DWebView dWebView;

    /**
     * 0 selects the sign-in texts; any other value selects the sign-out texts.
     */
    private int signType;

    /**
     * Must be an Activity for the permission prompt and the permission callback to act; takePhoto
     * casts it to Activity without checking.
     */
    private Context context;
    private OnSignListener listener;

    private LocationManager locationManager;
    private LocationListener locationListener;

    /**
     * Registers itself as the current instance before building views, so the weak reference is
     * already set by the time the dialog can be shown.
     */
    private SignDialog(Context context, int signType, OnSignListener listener) {
        this.context = context;
        this.signType = signType;
        this.listener = listener;
        SignDialog.currentDialogRef = new WeakReference<>(this);
        initDialog();
    }

    /**
     * The only public way to open the dialog; afterwards the instance is reached only through its
     * own listeners and the weak reference.
     */
    public static void showSignDialog(Context context, int signType, OnSignListener listener) {
        new SignDialog(context, signType, listener).show();
    }

    /**
     * 初始化系统定位管理器
     */
    private void initLocationManager() {
        // Rebuilds both the manager and the listener; the show listener calls this, and
        // startLocationUpdates calls it again only if the manager is still null.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Takes the first non-null fix, redraws the map, then removes updates, so the
                // point does not move again unless refreshLocation restarts them.
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    isLocationReady = true;
                    Log.e("SignDialog", "✅ 系统定位成功 - WGS84: " + latitude + ", " + longitude);
                    updateMapLocation();

                    // 获取到定位后停止监听
                    stopLocationUpdates();
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                Log.e("SignDialog", "定位状态变化: " + provider + " -> " + status);
            }

            @Override
            public void onProviderEnabled(String provider) {
                Log.e("SignDialog", "定位提供者启用: " + provider);
            }

            @Override
            public void onProviderDisabled(String provider) {
                // Only shows a toast; updates stay registered and continue once the provider is
                // switched back on.
                Log.e("SignDialog", "定位提供者禁用: " + provider);
                // 提供者被禁用，提示用户开启
                CustomToast.showCustomToast(context, context.getString(R.string.patrol_location_service_off), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
            }
        };
    }

    /**
     * 检查定位权限
     */
    private void checkLocationPermission() {
        // Both fine and coarse must be granted; holding only coarse still leads to a request for
        // both.
        int fineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);

        if (fineLocation == PackageManager.PERMISSION_GRANTED &&
                coarseLocation == PackageManager.PERMISSION_GRANTED) {
            hasLocationPermission = true;
            startLocationUpdates();
        } else {
            hasLocationPermission = false;
            requestLocationPermission();
        }
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        // With a non-Activity context nothing is requested and no prompt appears, so
        // hasLocationPermission stays false.
        if (context instanceof android.app.Activity) {
            ActivityCompat.requestPermissions((android.app.Activity) context,
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    LOCATION_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * 开始定位更新
     */
    private void startLocationUpdates() {
        if (!hasLocationPermission) {
            Log.e("SignDialog", "❌ 无定位权限，无法启动定位");
            return;
        }

        // Null checks let this run even if initLocationManager has not yet been called.
        if (locationManager == null) {
            initLocationManager();
        }

        // 检查是否开启了定位服务
        if (!isLocationEnabled()) {
            CustomToast.showCustomToast(context, context.getString(R.string.patrol_enable_location_service), Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
            return;
        }

        try {
            // 获取最佳定位提供者
            String provider = getBestProvider();
            // getBestProvider was called with enabledOnly true, so null here means no enabled
            // provider was returned.
            if (provider == null) {
                CustomToast.showCustomToast(context, context.getString(R.string.patrol_no_location_service), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                return;
            }

            // 优先使用缓存位置（如果是最近的，可以直接使用）
            Location lastLocation = locationManager.getLastKnownLocation(provider);
            // A cached fix younger than 10 minutes (600000 ms) is shown at once: a fix 3 minutes
            // old is used, one 12 minutes old is ignored. The live request below runs either way
            // and replaces the value on its first update, which arrives on the main looper so the
            // listener can touch views directly.
            if (lastLocation != null && (System.currentTimeMillis() - lastLocation.getTime()) < 10 * 60 * 1000) {
                // 10分钟内的缓存位置，可以先用着
                latitude = lastLocation.getLatitude();
                longitude = lastLocation.getLongitude();
                isLocationReady = true;
                updateMapLocation();
            }

            // 请求定位更新
            locationManager.requestLocationUpdates(
                    provider,
                    MIN_TIME_MS,
                    MIN_DISTANCE_M,
                    locationListener,
                    Looper.getMainLooper());

            Log.e("SignDialog", "📍 开始系统定位更新，使用提供者: " + provider);

        } catch (Exception e) {
            // Exceptions from getLastKnownLocation or requestLocationUpdates, such as a
            // SecurityException when permission was revoked, are logged and reported by toast
            // instead of propagating.
            Log.e("SignDialog", "❌ 启动定位异常", e);
            CustomToast.showCustomToast(context, context.getString(R.string.patrol_start_location_failed), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
        }
    }

    /**
     * 获取最佳定位提供者
     */
    private String getBestProvider() {
        if (locationManager == null) return null;

        // Asks for a fine, high-power provider with no altitude, bearing or speed requirement, and
        // allows providers that may cost money.
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setPowerRequirement(Criteria.POWER_HIGH);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setSpeedRequired(false);
        criteria.setCostAllowed(true);

        return locationManager.getBestProvider(criteria, true);
    }

    /**
     * 检查定位服务是否开启
     */
    private boolean isLocationEnabled() {
        if (locationManager == null) return false;
        // Enabled means GPS or network is on; other providers are not checked here.
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        Log.e("SignDialog", "GPS enabled: " + gpsEnabled + ", Network enabled: " + networkEnabled);
        return gpsEnabled || networkEnabled;
    }

    /**
     * 停止定位更新
     */
    private void stopLocationUpdates() {
        // Called from the listener, dismissDialog, the dismiss listener and refreshLocation; the
        // null checks let it run before initLocationManager, and removal errors are only logged.
        if (locationManager != null && locationListener != null) {
            try {
                locationManager.removeUpdates(locationListener);
                Log.e("SignDialog", "📍 停止系统定位更新");
            } catch (Exception e) {
                Log.e("SignDialog", "停止定位失败", e);
            }
        }
    }

    /**
     * 初始化对话框
     */
    private void initDialog() {
        // 创建 Dialog，使用底部吸行为定义的样式
        dialog = new Dialog(context, R.style.BottomDialog);
        // The binding stays local, so views are later reached only through the lambdas set in
        // initViews, the dWebView field, or dialog.findViewById.
        DialogSignInOutViewBinding dialogSignInOutViewBinding = DialogSignInOutViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(dialogSignInOutViewBinding.getRoot());
        // 设置窗口属性：底部显示，宽度占满
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dWebView = dialogSignInOutViewBinding.webview;
        initViews(dialogSignInOutViewBinding);

        // 对话框显示后开始定位
        dialog.setOnShowListener(dialogInterface -> {
            // Location work starts only once the window is actually shown, so an instance that is
            // built but never shown requests nothing.
            Log.d("SignDialog", "对话框显示，开始初始化地图和定位");
            // 初始化定位管理器
            initLocationManager();
            // 开始定位
            checkLocationPermission();
            registerLifecycleCallbacks();
        });

        // 对话框以任何方式关闭时停止定位并注销回调
        dialog.setOnDismissListener(dialogInterface -> {
            // Runs on every dismissal, including back press and outside taps that bypass
            // dismissDialog; after dismissDialog, the removal runs again and the null
            // lifecycleCallbacks field makes the unregister step return early.
            stopLocationUpdates();
            unregisterLifecycleCallbacks();
        });

    }

    private void initViews(DialogSignInOutViewBinding dialogSignInOutViewBinding) {
        // 关闭按钮
        dialogSignInOutViewBinding.closeBtn.setOnClickListener(v -> dismissDialog());

        // 地图重新定位按钮
        dialogSignInOutViewBinding.refreshPos.setOnClickListener(v -> refreshLocation());

        // 拍照按钮
        dialogSignInOutViewBinding.takePhone.setOnClickListener(v -> takePhoto());

        // 提交签到按钮
        dialogSignInOutViewBinding.submitBtn.setOnClickListener(v -> submitSign());

        // signType 0 picks the sign-in title and photo label; any other value picks the sign-out
        // ones.
        dialogSignInOutViewBinding.title.setText(signType == 0 ? context.getString(R.string.patrol_text_4) : context.getString(R.string.patrol_sign_out));
        dialogSignInOutViewBinding.takePhoneTv.setText(signType == 0 ? context.getString(R.string.patrol_take_photo_sign_in) : context.getString(R.string.patrol_take_photo_sign_out));
        dialogSignInOutViewBinding.signPic.setOnClickListener(v -> {
            // Before a photo is uploaded, tapping the thumbnail acts like the camera button;
            // afterwards it opens a one-item full-screen preview of the uploaded URL, with
            // long-press download declined and delete ignored.
            if (photoPath.equals("")) {
                takePhoto();
            } else {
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
            }
        });

        // Notice is the photo-at-location text followed by the short sign-in or sign-out word.
        dialogSignInOutViewBinding.notice.setText(context.getString(R.string.patrol_photo_at_location) + (signType == 0 ? context.getString(R.string.patrol_short_sign_in) : context.getString(R.string.patrol_short_sign_out)));
    }

    /**
     * 更新地图位置
     */
    private void updateMapLocation() {
        // Reloads the whole map page with the current coordinates as query parameters; it runs for
        // the cached fix and again for the live fix, so the page can load twice.
        dWebView.loadUrl("https://web.patrol-map.example/evvetix/pages/common/map_tianditu?" +
                "&showBottom=false&longitude=" + longitude + "&latitude=" + latitude);
    }

    /**
     * 刷新定位
     */
    private void refreshLocation() {
        // Without permission only the prompt appears; the restart then happens in
        // onRequestPermissionsResult when a grant comes back.
        if (!hasLocationPermission) {
            requestLocationPermission();
            return;
        }
        // The listener removes itself after one fix, so restarting is how a new position is
        // obtained; isLocationReady stays true meanwhile, and the previous coordinates remain
        // usable until the new fix replaces them.
        stopLocationUpdates();
        startLocationUpdates();
        CustomToast.showCustomToast(context, context.getString(R.string.patrol_relocating), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // A photo is allowed only after some fix exists, cached or live.
        if (!isLocationReady) {
            CustomToast.showCustomToast(context, context.getString(R.string.patrol_location_loading), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
            return;
        }

        // Only the first captured item is uploaded; cancelling leaves photoPath unchanged.
        PictureSelector.create((Activity) context).openCamera(SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && !result.isEmpty()) {
                    uploadPic(result.get(0));
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 提交签到
     */
    private void submitSign() {
        // Checks the photo before the location, so with neither present the user sees the
        // take-photo message first.
        if (photoPath.equals("")) {
            CustomToast.showCustomToast(context, context.getString(R.string.patrol_take_photo_first), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
            return;
        }

        // Requires the ready flag and non-zero coordinates; a coordinate of exactly 0.0 counts as
        // missing.
        if (!isLocationReady || longitude == 0 || latitude == 0) {
            CustomToast.showCustomToast(context, context.getString(R.string.patrol_location_invalid), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
            return;
        }
        // The success toast appears before the listener runs and whether or not a listener was
        // given.
        CustomToast.showCustomToast(context, signType == 0 ? context.getString(R.string.patrol_sign_in_success) : context.getString(R.string.patrol_sign_out_success) , Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
        if (this.listener != null) {
            // The time is taken at submit rather than at photo or fix time, using the device's
            // default locale and time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String signTime = dateFormat.format(new Date());
            this.listener.onSigned(latitude, longitude, photoPath, signTime);
        }
        dismissDialog();
    }

    private void show() {
        // Guards against showing twice; the show listener fires only on an actual show.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    private void dismissDialog() {
        // Acts only while showing; dismiss() then also fires the dismiss listener, which repeats
        // the same cleanup.
        if (dialog != null && dialog.isShowing()) {
            // 停止定位
            stopLocationUpdates();
            unregisterLifecycleCallbacks();
            dialog.dismiss();
        }
    }

    /**
     * 权限请求结果回调
     */
    public static void onRequestPermissionsResult(Context context, int requestCode,
                                                  String[] permissions, int[] grantResults) {
        // Any non-granted entry marks the request as denied; an empty grantResults array leaves
        // allGranted true.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                CustomToast.showCustomToast(context, context.getString(R.string.patrol_location_permission_granted), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                // Resumes location only when context is an Activity, and only on the instance
                // still held by the weak reference; if that reference is cleared, the grant toast
                // is the only effect.
                if (context instanceof android.app.Activity) {
                    // 通过WeakReference获取最近创建的SignDialog实例
                    WeakReference<SignDialog> weakRef = SignDialog.currentDialogRef;
                    if (weakRef != null) {
                        SignDialog dialog = weakRef.get();
                        if (dialog != null) {
                            // Sets the flag directly from this result instead of re-checking the
                            // permission, then starts updates on that instance.
                            dialog.hasLocationPermission = true;
                            dialog.startLocationUpdates();
                        }
                    }
                }
            } else {
                CustomToast.showCustomToast(context, context.getString(R.string.patrol_location_permission_denied), Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
            }
        }
    }

    private void uploadPic(LocalMedia result) {
        // The picker path is parsed as a Uri and resolved to a File, then uploaded with "patrol"
        // as the second argument.
        Uri uri = Uri.parse(result.getPath());
        // 上传文件
        File picFile = Utils.getFileFromUri(context, uri);
        UploadPicUtil.uploadPicSinger(context, picFile, "patrol", new UploadPicUtil.UploadCallback() {
            @Override
            public void onSuccess(String fileUrl) {
                // photoPath changes only here, so submit stays blocked until some upload succeeds;
                // the thumbnail then loads from the returned URL.
                SignDialog.this.photoPath = fileUrl;
                ImageView signPic = dialog.findViewById(R.id.sign_pic);
                // 加载图片
                Glide.with(context).load(fileUrl).into(signPic);
            }
        });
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

            @Override public void onActivityResumed(@NonNull Activity activity) { }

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
