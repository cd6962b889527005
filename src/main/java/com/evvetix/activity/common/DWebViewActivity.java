/*
 * Hosts a web page in a DWebView and acts as its native side: it answers the page's file inputs
 * from the camera or gallery, uploads picked images, and drives a Bluetooth device for the page.
 * Bluetooth work starts at bleLink. It scans until a device name contains the serial and connects.
 * After subscription it runs either an ECDH handshake (message ids 0x2007 then 0x2008) or, once
 * authenticated, a key change (0x0502) whose change key is saved in shared preferences for later
 * remoteOpen and addFingerPrint frames. Each outgoing frame arms a 5 s timeout keyed by message
 * id; each incoming frame is parsed on a single-thread executor, cancels its timeout, is forwarded
 * to the page as JSON, then dispatched by id. Worker threads build frames, the main thread sends
 * them and owns the timeout handler, and the receive executor reads the volatile session key.
 */
package com.evvetix.activity.common;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.common.GlideEngine;
import com.evvetix.common.ImageUtils;
import com.evvetix.common.JsApi;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.ble.BlueActionManager;
import com.evvetix.common.ble.CryptoUtils;
import com.evvetix.common.ble.ECDHUtils;
import com.evvetix.common.ble.EZVIZConstants;
import com.evvetix.common.ble.MyBluetoothManager;
import com.evvetix.common.ble.ProtocolUtils;
import com.evvetix.databinding.ActivityDwebViewBinding;
import com.evvetix.model.UploadPicModel;
import com.evvetix.service.CommonService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.DWebView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class DWebViewActivity extends BaseNewActivity<ActivityDwebViewBinding> {

    /**
     * Refers to the activity itself and is used wherever a Context is needed for dialogs, toasts
     * and string lookups.
     */
    private Context mContext = this;
    private static final String TAG = "ProtocolUtils";
    private static final int REQUEST_BLUETOOTH_PERMISSIONS = 1001;
    /**
     * Camera capture and gallery picking share this request code, so onActivityResult handles both
     * in one branch and tells them apart by the returned Intent.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 1002;
    private static final int REQUEST_CAMERA_PERMISSION = 1003;
    private MyBluetoothManager bluetoothManager;
    private ProtocolUtils protocolUtils;
    private BlueActionManager blueActionManager;
    private Dialog dialog;
    private String title = "";
    private String url;
    private String currentDeviceSerial;
    private String currentValidCode;
    private String currentManageCode;
    private String currentUserId;
    /**
     * Holds the key from the latest remoteOpen or addFingerPrint call, derived from the stored
     * change key and a timestamp; it is separate from sessionKey and is not used to parse incoming
     * frames.
     */
    private String currentSessionKey;
    private String connectionLinkId;
    /**
     * Set while the 0x2007 response is handled and passed to parseResponseData for every frame
     * after that; volatile because it is shared with the receive executor.
     */
    private volatile String sessionKey;
    /**
     * With one thread, incoming frames are parsed and handled one at a time in arrival order;
     * onDestroy shuts it down.
     */
    private final ExecutorService receiveExecutor = Executors.newSingleThreadExecutor();
    /**
     * State of the handshake: randomN is the device's decrypted random, and masterKey comes from
     * the ECDH shared secret and is reused to encrypt the session key.
     */
    private byte[] randomN;
    private byte[] masterKey;
    /**
     * Created by startAuthentication and needed when the device's public key arrives; it stays
     * null until authentication has started in this activity.
     */
    private ECDHUtils.KeyPairResult ecdhKeyPair;
    /**
     * Devices reported during the current scan; only touched on the main thread and cleared when
     * each scan starts, so duplicates are filtered per scan.
     */
    private List<BluetoothDevice> deviceList = new ArrayList<>();
    /**
     * Bound to the main looper, so the scan timeout, the data timeouts and the 1 s delays before
     * authentication or key change all run on the main thread.
     */
    private android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    private Runnable scanTimeoutRunnable;
    /**
     * 10000 ms, so a scan that is still running 10 s after it started is stopped and reported to
     * the page with code 4002.
     */
    private static final int SCAN_TIMEOUT = 10000;
    /**
     * Maps each message id to its pending timeout runnable; it is concurrent because the main
     * thread arms entries and the receive executor removes them.
     */
    private Map<Integer, Runnable> dataSendTimeoutMap = new ConcurrentHashMap<>();
    /**
     * Id of the most recently armed timeout; it becomes null when that timeout fires, is
     * cancelled, or when all timeouts are cleared.
     */
    private volatile Integer currentWaitingMessageId = null;
    /**
     * 5000 ms between sending a frame and reporting a timeout to the page if no response with that
     * id has been parsed.
     */
    private static final int DATA_SEND_TIMEOUT = 5000;
    private boolean isShowTop = true;
    /**
     * Pending answer for the page's file input; each path that ends a chooser request passes a
     * result or null to it and then nulls the field.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    private WebChromeClient.FileChooserParams mFileChooserParams;
    /**
     * Set by createImageFile just before the camera opens; onActivityResult uses it as the result
     * when the camera returns no URI of its own.
     */
    private Uri mCameraPhotoUri;

    /**
     * Forwards page events from the DWebView; the title bar text is set both here and by the
     * delayed lookup in onPageFinished.
     */
    private DWebView.DWebViewListener mDWebViewListener = new DWebView.DWebViewListener() {
        @Override
        public void onTitleChanged(String title) {
            // WebView的标题变化回调
            Log.e(TAG, "WebView onReceivedTitle: " + title);
            // Empty titles are ignored, so the title bar keeps its previous text.
            if (!TextUtils.isEmpty(title)) {
                binding.commonTitle.centerText.setText(title);
            }
        }

        @Override
        public void onProgressChanged(int newProgress) {
            // For example, 40 shows the bar at 40 and 100 hides it; the next load with progress
            // below 100 shows it again.
            if (newProgress == 100) {
                // 页面加载完成，隐藏进度条
                binding.progressBar.setVisibility(View.GONE);
            } else {
                // 页面加载中，显示进度条
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onPageStarted(String url) {
            // 页面开始加载
            Log.e(TAG, "WebView页面开始加载: " + url);
        }

        @Override
        public void onPageFinished(String url) {
            // 页面加载完成
            Log.e(TAG, "WebView页面加载完成: " + url);
            try {
                // The delayed title update runs only when the webview has no back history. The
                // worker thread sleeps 1.5 s, and the title is then read and set on the UI thread
                // because views must be touched there.
                if (!binding.webview.canGoBack()) {
                    new Thread(() -> {
                        try {
                            Thread.sleep(1500);
                            runOnUiThread(() -> {
                                try {
                                    String webTitle = binding.webview.getTitle();
                                    Log.e(TAG, "WebView页面加载完成: " + webTitle);
                                    // A page title equal to this fixed string is replaced with the
                                    // app_name resource; any other title is shown as it is.
                                    if (webTitle.equals("慧眼智巡")) {
                                        webTitle = mContext.getString(R.string.app_name);
                                    }
                                    binding.commonTitle.centerText.setText(webTitle);
                                } catch (Exception e) {
                                    Log.e(TAG, "onPageFinished: 设置标题失败", e);
                                }
                            });
                        } catch (InterruptedException e) {
                            Log.e(TAG, "onPageFinished: 线程睡眠异常", e);
                        }
                    }).start();
                }
            } catch (Exception e) {
                Log.e(TAG, "onPageFinished: 处理页面完成异常", e);
            }
        }

        // Returning false lets the webview load every URL itself.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URL拦截处理，返回true表示拦截，false表示正常加载
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityDwebViewBinding initBinding() {
        return ActivityDwebViewBinding.inflate(getLayoutInflater());
    }

    //初始化界面数据
    @Override
    protected void initData() {
        // isShowTop defaults to true when the extra is absent; title keeps its empty default
        // unless a title extra is present.
        isShowTop = getIntent().getBooleanExtra("isShowTop", true);
        url = getIntent().getStringExtra("url");
        if (getIntent().getStringExtra("title") != null)
            title = getIntent().getStringExtra("title");
        Log.e(TAG, "initData: url=" + url + ", title=" + title);

        // 检查并生成APP_UUID
        if (TextUtils.isEmpty(SharedPreferencesUtils.getStringValue(EZVIZConstants.APP_UUID))) {
            String uuid = Utils.generateRandomUuid();
            SharedPreferencesUtils.setStringValue(EZVIZConstants.APP_UUID, uuid);
        }

        // The authentication flag is reset each time this activity initialises its data, so the
        // first connection here always runs the ECDH handshake before any key change.
        SharedPreferencesUtils.setBooleanValue(EZVIZConstants.isAuthSuccess, false);
        super.initData();
    }

    @Override
    protected void initViews() {
        // 初始化Dialog
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_uploading));

        // With the top bar shown, the status bar is made light; without it, StatusBarUtil makes
        // the status bar translucent over the content.
        if (isShowTop) {
            // 设置状态栏颜色为白色
            Utils.setAndroidNativeLightStatusBar(this, true);
        } else {
            StatusBarUtil.setTranslucentForImageView(this, 0, null);
            StatusBarUtil.setLightMode(this);
        }
        binding.topView.setVisibility(isShowTop ? View.VISIBLE : View.GONE);
        // 添加 JsApi 到 WebView，用于 H5 与 Java 通信
        binding.webview.addJavascriptInterface(new JsApi(this, binding.webview), "NativeBridge");
        // 设置 DWebView 监听器
        binding.webview.setDWebViewListener(mDWebViewListener);
        // 设置文件选择监听器
        binding.webview.setOnShowFileChooserListener((webView, filePathCallback, fileChooserParams) -> {
            mFilePathCallback = filePathCallback;
            mFileChooserParams = fileChooserParams;
            
            if (fileChooserParams != null && fileChooserParams.isCaptureEnabled()) {
                // 相机拍照（带权限检查）
                if (checkCameraPermission()) {
                    openCamera();
                } else {
                    requestCameraPermission();
                }
            } else {
                // 相册选择
                openGallery();
            }
            return true;
        });
        // 注册 WebView 上下文菜单，可根据需要实现 onCreateContextMenu
        registerForContextMenu(binding.webview);
        // 加载默认 URL
        binding.webview.loadUrl(url);
        initClickListeners();
        // 初始化蓝牙功能
        initBluetooth();
        super.initViews();
    }


    private void initClickListeners() {
        // 设置左侧按钮点击监听器
        binding.commonTitle.leftBotton.setOnClickListener(view -> {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack();
            } else {
                finish();
            }
        });
    }

    public int getStatusBarHeight() {
        return Utils.getStatusBarHeight(mContext);
    }

    //图片选择
    public void picLoad() {
        // Opens an image-only gallery limited to one item; each returned item is uploaded, and
        // cancelling does nothing.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        //循环遍历图片列表
                        for (int i = 0; i < result.size(); i++) {
                            uploadPic(result.get(i).getPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    //上传图片
    private void uploadPic(String result) {
        // The chosen path is parsed as a Uri and resolved to a File. The file is compressed with
        // the fixed arguments 3840, 2160 and 70, and the compressed file's path is uploaded with
        // the scene type "license".
        Uri uri = Uri.parse(result);
        File applyFile = Utils.getFileFromUri(mContext,uri);

        Uri compressUri = ImageUtils.compress(mContext,applyFile.getPath(),3840,2160,70);

        uploadPicService(compressUri.getPath(),"license");
    }

    //上传服务
    private void uploadPicService(String url,String scene_type){
        // The dialog is shown before the request and cancelled first in both callbacks, so it
        // never stays open after a reply.
        dialog.show();
        CommonService.upload(url,scene_type,new CommonService.uploadCallback(){
            @Override
            public void onSuccess(UploadPicModel uploadPicModel) {
                dialog.cancel();
                try{
                    // The server code is compared as the string "200". On success the returned
                    // file URL is pushed to the page through notifyPicUrl; any other code shows
                    // the server message as a toast, and exceptions while reading the model are
                    // only printed.
                    switch (uploadPicModel.getCode()){
                        case "200":
                            String url = uploadPicModel.getData().getFile_url();//图片地址
                            binding.webview.notifyPicUrl(url);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext,uploadPicModel.getMsg(),Gravity.CENTER,0,0,0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext,errorMsg,Gravity.CENTER,0,0,0);
            }

        });

    }

    // ==================== 蓝牙功能相关方法 ====================

    /**
     * 初始化蓝牙功能
     */
    private void initBluetooth() {
        bluetoothManager = new MyBluetoothManager(this);
        protocolUtils = new ProtocolUtils();
        blueActionManager = new BlueActionManager();

        if (bluetoothManager != null) {
            // 设置蓝牙回调监听器
            bluetoothManager.setBluetoothCallback(new MyBluetoothManager.BluetoothCallback() {
                @Override
                public void onDeviceDiscovered(BluetoothDevice device) {
                    // Discovery results are moved to the main thread, so deviceList and the match
                    // check run on one thread only.
                    Log.e(TAG, "蓝牙设备发现: " + device.getName() + " - " + device.getAddress());

                    runOnUiThread(() -> {
                        // 添加设备到设备列表
                        if (!deviceList.contains(device)) {
                            deviceList.add(device);

                            String deviceInfo = device.getName() + "\n" + device.getAddress();

                            // 检查是否找到目标设备
                            if (device.getName() != null && currentDeviceSerial != null) {
                                if (device.getName().contains(currentDeviceSerial)) {
                                    Log.e(TAG, "找到目标设备: " + device.getName() + "，停止扫描并连接");
                                    // The scan is stopped before connecting, which also removes
                                    // the 10 s timeout so it cannot report 4002 afterwards.
                                    stopBluetoothScan();
                                    connectToDevice(device);
                                }
                            }
                        }
                    });
                }

                @Override
                public void onDeviceConnected(BluetoothDevice device) {
                    Log.e(TAG, "蓝牙设备连接成功: " + device.getName());
                    runOnUiThread(() -> {
                        sendBluetoothStateToH5(200, "蓝牙设备连接成功");
                    });
                }

                @Override
                public void onDeviceDisconnected(BluetoothDevice device) {
                    Log.e(TAG, "蓝牙设备断开连接: " + device.getName());
                    runOnUiThread(() -> {
                        sendBluetoothStateToH5(4001, "蓝牙已断开连接");
                        clearAllTimeoutTasks();
                    });
                }

                @Override
                public void onServiceDiscovered() {
                    Log.e(TAG, "蓝牙服务发现完成");
                }

                @Override
                public void onSubscribed() {
                    // After notifications are enabled, the flow waits 1 s and then runs key change
                    // if authentication already succeeded, otherwise the ECDH handshake; bleLink
                    // makes the same choice for an existing connection.
                    Log.e(TAG, "蓝牙订阅成功，开始认证流程");
                    runOnUiThread(() -> handler.postDelayed(() -> {
                        if (SharedPreferencesUtils.getBooleanValue(EZVIZConstants.isAuthSuccess)) {
                            performKeyChange();
                        } else {
                            startAuthentication();
                        }
                    }, 1000));
                }

                @Override
                public void onError(String error) {
                    // disconnectBluetooth also resets the authentication flag and sends 4001, so
                    // the page sees 4000 with the error text followed by 4001.
                    Log.e(TAG, "蓝牙错误: " + error);
                    runOnUiThread(() -> {
                        sendBluetoothStateToH5(4000, "蓝牙错误: " + error);
                        disconnectBluetooth();
                        clearAllTimeoutTasks();
                    });
                }

                @Override
                public void onLog(String level, String message) {
                }
            });

            // 设置数据回调
            bluetoothManager.setDataCallback(data -> {
                handleReceivedData(data);
            });
        }
    }

    /**
     * 清理所有超时任务
     */
    private void clearAllTimeoutTasks() {
        // Removes every pending timeout from the handler before emptying the map, so no cleared
        // timeout can still fire; it is called on disconnect, on error and on destroy.
        if (dataSendTimeoutMap != null && !dataSendTimeoutMap.isEmpty()) {
            for (Runnable runnable : dataSendTimeoutMap.values()) {
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
            }
            dataSendTimeoutMap.clear();
        }
        currentWaitingMessageId = null;
    }

    /**
     * 设置数据发送超时回调
     */
    private void setDataSendTimeout(int messageId) {
        // Re-arming an id cancels its earlier runnable, so there is at most one timeout per id.
        // For example, two 0x0502 frames sent 3 s apart leave one timeout that fires 5 s after the
        // second send unless a 0x0502 response arrives.
        Runnable existingRunnable = dataSendTimeoutMap.get(messageId);
        if (existingRunnable != null) {
            handler.removeCallbacks(existingRunnable);
        }

        currentWaitingMessageId = messageId;

        Runnable timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // When it fires, the page gets code 4000, action "error" and result code -1, and
                // the entry removes itself; in the log, id 0x0502 appears as "0502".
                Log.e(TAG, "数据发送超时，messageId: " + String.format("%04X", messageId));
                runOnUiThread(() -> {
                    sendBluetoothResultToH5(4000, "error", "请求超时，请重试", -1);
                    dataSendTimeoutMap.remove(messageId);
                    // The waiting id is cleared only if it still equals this id, so a newer
                    // request's id is not wiped by an older timeout.
                    if (currentWaitingMessageId != null && currentWaitingMessageId == messageId) {
                        currentWaitingMessageId = null;
                    }
                });
            }
        };

        dataSendTimeoutMap.put(messageId, timeoutRunnable);
        handler.postDelayed(timeoutRunnable, DATA_SEND_TIMEOUT);
        Log.e(TAG, "设置数据发送超时，messageId: " + String.format("%04X", messageId) + ", 超时时间: " + DATA_SEND_TIMEOUT + "ms");
    }

    /**
     * 取消数据发送超时
     */
    private void cancelDataSendTimeout(int messageId) {
        // Called from the receive executor; an id with no pending timeout only goes through the
        // waiting-id check.
        Runnable runnable = dataSendTimeoutMap.remove(messageId);
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            Log.e(TAG, "取消数据发送超时，messageId: " + String.format("%04X", messageId));
        }

        if (currentWaitingMessageId != null && currentWaitingMessageId == messageId) {
            currentWaitingMessageId = null;
        }
    }

    /**
     * 启动蓝牙扫描
     */
    private void startBluetoothScan() {
        // Each scan clears the device list, starts scanning, reports 200 to the page and arms the
        // 10 s timeout.
        Log.e(TAG, "startBluetoothScan: 开始蓝牙扫描");

        if (bluetoothManager == null) {
            Log.e(TAG, "startBluetoothScan: 蓝牙管理器未初始化");
            sendBluetoothStateToH5(4000, "蓝牙管理器未初始化");
            return;
        }

        deviceList.clear();
        bluetoothManager.startScan();
        sendBluetoothStateToH5(200, "开始扫描设备...");

        // The timeout reports 4002 only if the manager is still scanning; a scan already stopped
        // through stopBluetoothScan has had this runnable removed.
        scanTimeoutRunnable = () -> {
            Log.e(TAG, "蓝牙扫描超时");
            if (bluetoothManager != null && bluetoothManager.isScanning()) {
                stopBluetoothScan();
                sendBluetoothStateToH5(4002, "蓝牙扫描超时");
            }
        };
        handler.postDelayed(scanTimeoutRunnable, SCAN_TIMEOUT);
    }

    /**
     * 停止蓝牙扫描
     */
    private void stopBluetoothScan() {
        Log.e(TAG, "stopBluetoothScan: 停止蓝牙扫描");

        // The page gets 4000 only when a scan was actually running, and the timeout reference is
        // removed and cleared either way.
        if (bluetoothManager != null) {
            if (bluetoothManager.isScanning()) {
                bluetoothManager.stopScan();
                sendBluetoothStateToH5(4000, "停止蓝牙扫描");
            }

            if (scanTimeoutRunnable != null) {
                handler.removeCallbacks(scanTimeoutRunnable);
                scanTimeoutRunnable = null;
            }
        }
    }

    /**
     * 连接蓝牙设备
     */
    private void connectToDevice(BluetoothDevice device) {
        // The outcome arrives later through onDeviceConnected or onError in the callback set in
        // initBluetooth.
        Log.e(TAG, "connectToDevice: 开始连接设备 - " + device.getName());

        if (bluetoothManager == null) {
            Log.e(TAG, "connectToDevice: 蓝牙管理器未初始化");
            sendBluetoothStateToH5(4000, "蓝牙管理器未初始化");
            return;
        }

        bluetoothManager.connectToDevice(device);
    }

    /**
     * 断开蓝牙连接并清除所有相关数据
     */
    public void disconnectBluetooth() {
        // Public so it can be invoked from outside this class; it is also the error path used by
        // onError.
        Log.e(TAG, "disconnectBluetooth: 断开蓝牙连接");

        if (bluetoothManager == null) {
            Log.e(TAG, "disconnectBluetooth: 蓝牙管理器未初始化");
            sendBluetoothStateToH5(4000, "蓝牙管理器未初始化");
            return;
        }

        // Resetting the flag means the next connection runs the ECDH handshake again before any
        // key change.
        SharedPreferencesUtils.setBooleanValue(EZVIZConstants.isAuthSuccess, false);
        bluetoothManager.disconnect();
        sendBluetoothStateToH5(4001, "蓝牙已断开连接");
        clearAllTimeoutTasks();
    }

    /**
     * 检查蓝牙连接状态
     */
    public boolean isConnected() {
        return bluetoothManager != null && bluetoothManager.isConnected();
    }

    /**
     * 处理收到的数据
     */
    private void handleReceivedData(byte[] data) {
        // Logs length 0 for null data; the bytes are then passed on unchanged to the executor.
        Log.e(TAG, "handleReceivedData: 收到蓝牙数据，长度: " + (data != null ? data.length : 0));

        // After onDestroy has shut the executor down, execute would throw
        // RejectedExecutionException, so late frames are dropped here.
        if (receiveExecutor.isShutdown()) {
            return;
        }
        receiveExecutor.execute(() -> {
            try {
                // Parsing uses the session key current at that moment; a null result is reported
                // to the page as 4000 "error" with result code -1.
                ProtocolUtils.ResponseData response = protocolUtils.parseResponseData(data, sessionKey);
                if (response == null) {
                    Log.e(TAG, "handleReceivedData: 解析响应数据失败");
                    sendBluetoothResultToH5(4000, "error", "解析响应数据失败", -1);
                    return;
                }

                Log.e(TAG, "handleReceivedData: 解析响应成功，messageId=" + String.format("%04X", response.messageId));

                // 取消对应 messageId 的超时任务
                cancelDataSendTimeout(response.messageId);

                // 发送响应数据到 H5
                sendResponseDataToH5(response);

                // Ids 0x0502, 0x2007 and 0x2008 get extra handling; any other id is only
                // forwarded.
                if (response.messageId == 0x0502) {
                    // 数据传输响应
                    Log.e(TAG, "handleReceivedData: 处理数据传输响应");
                    handleResponse(response);
                } else if (response.messageId == 0x2007) {
                    // ECDH公钥响应
                    Log.e(TAG, "handleReceivedData: 处理ECDH公钥响应");
                    handleEcdhPublicKeyResponse(response);
                } else if (response.messageId == 0x2008) {
                    // 认证成功响应
                    Log.e(TAG, "handleReceivedData: 处理认证成功响应");
                    handleAuthSuccessResponse(response);
                }
            } catch (Exception e) {
                Log.e(TAG, "handleReceivedData: 处理接收数据失败", e);
                sendBluetoothResultToH5(4000, "error", "处理接收数据失败: " + e.getMessage(), -1);
            }
        });
    }

    /**
     * 发送ResponseData到H5
     */
    private void sendResponseDataToH5(ProtocolUtils.ResponseData response) {
        // Builds a flat JSON object from the parsed frame; a failure while building it is reported
        // as 4000 "error" instead of the response.
        try {
            Map<String, Object> data = new HashMap<>();
            data.put("length", response.length);
            data.put("sequence", response.sequence);
            // Ids and commands are upper-case hex padded to a fixed width: id 0x2008 becomes
            // "2008" and scmd 0x56 becomes "56".
            data.put("messageId", String.format("%04X", response.messageId));
            data.put("mcmd", String.format("%02X", response.mcmd));
            data.put("scmd", String.format("%02X", response.scmd));

            if (response.tlvData != null && !response.tlvData.isEmpty()) {
                Map<String, String> tlvMap = new HashMap<>();
                // Each TLV tag becomes a two-digit hex key and its value a hex string, so tag 0x01
                // becomes "01"; the tlvData key is left out when there are no TLVs.
                for (Map.Entry<Integer, byte[]> entry : response.tlvData.entrySet()) {
                    tlvMap.put(String.format("%02X", entry.getKey()), CryptoUtils.bytesToHex(entry.getValue()));
                }
                data.put("tlvData", tlvMap);
            }

            // payload and originalPayload appear only when the parsed frame holds them.
            if (response.Payload != null) {
                data.put("payload", CryptoUtils.bytesToHex(response.Payload));
            }

            if (response.originalPayload != null) {
                data.put("originalPayload", CryptoUtils.bytesToHex(response.originalPayload));
            }

            JSONObject jsonResponse = new JSONObject(data);
            sendBluetoothResponseToH5(jsonResponse.toString());
        } catch (Exception e) {
            Log.e(TAG, "sendResponseDataToH5: 转换ResponseData失败", e);
            sendBluetoothResultToH5(4000, "error", "转换ResponseData失败: " + e.getMessage(), -1);
        }
    }

    /**
     * 处理ECDH公钥响应
     */
    private void handleEcdhPublicKeyResponse(ProtocolUtils.ResponseData response) {
        Log.e(TAG, "handleEcdhPublicKeyResponse: 开始处理ECDH公钥响应");
        try {
            // Tag 0x01 is used as the device's ECDH public key and tag 0x02 as its encrypted
            // random; if either is missing, the page gets 4000 and the handshake stops.
            byte[] devicePublicKey = response.tlvData.get(0x01);
            byte[] deviceEncryptedRandom = response.tlvData.get(0x02);

            if (devicePublicKey == null || deviceEncryptedRandom == null) {
                Log.e(TAG, "handleEcdhPublicKeyResponse: ECDH公钥响应数据不完整");
                sendBluetoothResultToH5(4000, "error", "ECDH公钥响应数据不完整", -1);
                return;
            }

            decryptEncryptedRandom(devicePublicKey, deviceEncryptedRandom);
        } catch (Exception e) {
            Log.e(TAG, "handleEcdhPublicKeyResponse: 处理ECDH公钥响应失败", e);
            sendBluetoothResultToH5(4000, "error", "处理ECDH公钥响应失败", -1);
        }
    }

    /**
     * 解密设备的加密随机数
     */
    private void decryptEncryptedRandom(byte[] devicePublicKey, byte[] deviceEncryptedRandom) {
        Log.e(TAG, "decryptEncryptedRandom: 开始解密加密随机数");
        try {
            // The key pair comes from startAuthentication; without it no shared secret can be
            // computed.
            if (ecdhKeyPair == null) {
                Log.e(TAG, "decryptEncryptedRandom: ECDH密钥对不存在");
                sendBluetoothResultToH5(4000, "error", "ECDH密钥对不存在", -1);
                return;
            }

            // The shared secret comes from our private key and the device's public key, and the
            // master key derived from it is kept for encrypting the session key in the next step.
            byte[] sharedSecret = ECDHUtils.deriveSharedSecret(ecdhKeyPair.privateKey, devicePublicKey);
            if (sharedSecret == null) {
                Log.e(TAG, "decryptEncryptedRandom: 计算共享密钥失败");
                sendBluetoothResultToH5(4000, "error", "计算共享密钥失败", -1);
                return;
            }

            masterKey = ECDHUtils.deriveMasterKey(sharedSecret);
            byte[] iv = CryptoUtils.getFixedIV();
            // The random is decrypted with AES-CBC, the master key and the IV returned by
            // CryptoUtils.getFixedIV, the same IV the session key is later encrypted with.
            byte[] decryptedRandom = CryptoUtils.aesDecryptCBC(deviceEncryptedRandom, masterKey, iv);

            if (decryptedRandom == null) {
                Log.e(TAG, "decryptEncryptedRandom: 解密随机数失败");
                sendBluetoothResultToH5(4000, "error", "解密随机数失败", -1);
                return;
            }

            // The decrypted random is stored for generateAndEncryptSessionKey, which runs right
            // after on the same executor thread.
            randomN = decryptedRandom;
            Log.e(TAG, "decryptEncryptedRandom: 解密成功，生成SessionKey");
            generateAndEncryptSessionKey();
        } catch (Exception e) {
            Log.e(TAG, "decryptEncryptedRandom: 解密加密随机数失败", e);
            sendBluetoothResultToH5(4000, "error", "解密加密随机数失败", -1);
        }
    }

    /**
     * 生成并加密SessionKey
     */
    private void generateAndEncryptSessionKey() {
        Log.e(TAG, "generateAndEncryptSessionKey: 开始生成并加密SessionKey");
        try {
            if (randomN == null) {
                Log.e(TAG, "generateAndEncryptSessionKey: 随机数N不存在");
                sendBluetoothResultToH5(4000, "error", "随机数N不存在", -1);
                return;
            }

            // The session key is derived from the device's random and the serial and valid code
            // stored by bleLink, and is returned as a hex string.
            String sessionKeyHex = CryptoUtils.generateSessionKey(randomN, currentDeviceSerial, currentValidCode);
            // Writing the volatile field makes the receive executor parse every later frame with
            // this key.
            sessionKey = sessionKeyHex;

            if (sessionKeyHex == null) {
                Log.e(TAG, "generateAndEncryptSessionKey: 生成SessionKey失败");
                sendBluetoothResultToH5(4000, "error", "生成SessionKey失败", -1);
                return;
            }

            // The hex key is turned back into bytes and encrypted with the master key and fixed IV
            // before being sent.
            byte[] plainSessionKey = CryptoUtils.hexToBytes(sessionKeyHex);
            byte[] iv = CryptoUtils.getFixedIV();
            byte[] encryptedSessionKey = CryptoUtils.aesEncryptCBC(plainSessionKey, masterKey, iv);

            if (encryptedSessionKey == null) {
                Log.e(TAG, "generateAndEncryptSessionKey: 加密SessionKey失败");
                sendBluetoothResultToH5(4000, "error", "加密SessionKey失败", -1);
                return;
            }

            Log.e(TAG, "generateAndEncryptSessionKey: SessionKey生成并加密成功，开始发送");
            sendEncryptedSessionKey(encryptedSessionKey);
        } catch (Exception e) {
            Log.e(TAG, "generateAndEncryptSessionKey: 生成并加密SessionKey失败", e);
            sendBluetoothResultToH5(4000, "error", "生成并加密SessionKey失败", -1);
        }
    }

    /**
     * 发送加密的SessionKey
     */
    private void sendEncryptedSessionKey(byte[] encryptedSessionKey) {
        Log.e(TAG, "sendEncryptedSessionKey: 发送加密的SessionKey");
        try {
            // The encrypted session key goes in one TLV with tag 0x01 inside a 0x2008 frame; the
            // device's 0x2008 reply is handled by handleAuthSuccessResponse.
            List<ProtocolUtils.TLVItem> tlvItems = new ArrayList<>();
            tlvItems.add(new ProtocolUtils.TLVItem(0x01, encryptedSessionKey));

            byte[] tlvPayload = protocolUtils.buildTLVPayload(tlvItems);
            byte[] frame = protocolUtils.buildDataFrame(0x2008, tlvPayload, false, false, false, false);

            if (frame != null) {
                // Sending and arming the timeout happen together on the main thread, and the
                // timeout is armed after the send, so the 5 s count starts from the send.
                runOnUiThread(() -> {
                    if (bluetoothManager != null) {
                        bluetoothManager.sendData(frame);
                        setDataSendTimeout(0x2008);
                        Log.e(TAG, "sendEncryptedSessionKey: SessionKey已发送给设备");
                    }
                });
            }
        } catch (Exception e) {
            Log.e(TAG, "sendEncryptedSessionKey: 发送加密SessionKey失败", e);
            sendBluetoothResultToH5(4000, "error", "发送加密SessionKey失败", -1);
        }
    }

    /**
     * 处理认证成功响应
     */
    private void handleAuthSuccessResponse(ProtocolUtils.ResponseData response) {
        Log.e(TAG, "handleAuthSuccessResponse: 认证成功，开始密钥交换");
        // The flag is persisted, so later subscriptions and bleLink calls in this activity skip
        // the handshake; the page gets 200 "auth", and key change starts 1 s later on the
        // main-thread handler.
        SharedPreferencesUtils.setBooleanValue(EZVIZConstants.isAuthSuccess, true);
        sendBluetoothResultToH5(200, "auth", "鉴权成功", -1);
        handler.postDelayed(() -> performKeyChange(), 1000);
    }

    /**
     * 处理设备返回的响应
     */
    private void handleResponse(ProtocolUtils.ResponseData response) {
        Log.e(TAG, "handleResponse: 处理设备返回响应，scmd=" + String.format("%02X", response.scmd));

        try {
            // A response with no TLVs is ignored here, since the page has already received its raw
            // form.
            if (response.tlvData == null || response.tlvData.isEmpty()) {
                return;
            }

            int scmdValue = response.scmd;

            switch (scmdValue) {
                // 操作结果
                case 0x56:
                case 0x58:
                    byte[] operationResultTlv = response.tlvData.get(0x01);
                    if (operationResultTlv != null && operationResultTlv.length > 0) {
                        // Masking makes the byte unsigned, so 0xFF gives 255 rather than -1; that
                        // code is mapped to a message and sent with action "operation".
                        int resultCode = operationResultTlv[0] & 0xFF;
                        String resultMessage = EZVIZConstants.getErrorMsg(resultCode);
                        Log.e(TAG, "handleResponse: 操作结果: " + resultMessage);
                        sendBluetoothResultToH5(200, "operation", resultMessage, resultCode);
                    }
                    break;
                // 密钥交换结果，结果码1表示成功
                case 0x54:
                    // The key-exchange result is read from tag 0x02, not 0x01. For example, a
                    // result byte of 3 is reported as 4000 "keyExchange" with result code 3.
                    byte[] keyExchangeResultTlv = response.tlvData.get(0x02);
                    if (keyExchangeResultTlv != null && keyExchangeResultTlv.length > 0) {
                        int resultCode = keyExchangeResultTlv[0] & 0xFF;
                        if (resultCode == 1) {
                            Log.e(TAG, "handleResponse: 密钥交换完成");
                            sendBluetoothResultToH5(200, "keyExchange", "密钥交换完成", resultCode);
                        } else {
                            Log.e(TAG, "handleResponse: 密钥交换失败，结果码: " + resultCode);
                            sendBluetoothResultToH5(4000, "keyExchange", "❌ 密钥交换失败，结果码: " + resultCode, resultCode);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "handleResponse: 处理设备返回响应失败", e);
            sendBluetoothResultToH5(4000, "error", "处理设备返回响应失败: " + e.getMessage(), -1);
        }
    }

    /**
     * 发送蓝牙状态到H5
     */
    private void sendBluetoothStateToH5(int code, String message) {
        // These three wrappers pass Bluetooth states, action results and raw response JSON to the
        // page through the DWebView, and the Bluetooth code reports to the page only through them.
        binding.webview.sendBluetoothStateToH5(code, message);
    }

    /**
     * 发送蓝牙操作结果到H5
     */
    private void sendBluetoothResultToH5(int code, String action, String message, int resultCode) {
        binding.webview.sendBluetoothResultToH5(code, action, message, resultCode);
    }

    /**
     * 发送蓝牙协议响应到H5
     */
    private void sendBluetoothResponseToH5(String responseData) {
        binding.webview.sendBluetoothResponseToH5(responseData);
    }

    //================================================蓝牙方法=============================================
    //================================================蓝牙方法=============================================
    //================================================蓝牙方法=============================================
    //请求蓝牙权限
    public void requestBluetoothPermissions() {
        Log.e(TAG, "requestBluetoothPermissions: 请求蓝牙权限");
        String[] permissions;
        // On API 31 (S) and above, the runtime scan and connect permissions plus fine location are
        // needed; below that, the legacy Bluetooth permissions plus both location permissions are
        // needed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            permissions = new String[] {
                    android.Manifest.permission.BLUETOOTH_SCAN,
                    android.Manifest.permission.BLUETOOTH_CONNECT,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
            };
        } else {
            permissions = new String[] {
                    android.Manifest.permission.BLUETOOTH,
                    android.Manifest.permission.BLUETOOTH_ADMIN,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
            };
        }

        boolean allPermissionsGranted = true;
        // The check stops at the first permission not granted, and the whole set is then
        // requested.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false;
                break;
            }
        }

        // When everything is already granted, the page only gets 200 and no scan starts; a scan
        // starts from this path only after the user grants the request in
        // onRequestPermissionsResult.
        if (!allPermissionsGranted) {
            Log.e(TAG, "requestBluetoothPermissions: 请求蓝牙权限");
            ActivityCompat.requestPermissions(this, permissions, REQUEST_BLUETOOTH_PERMISSIONS);
        } else {
            Log.e(TAG, "requestBluetoothPermissions: 蓝牙权限已全部获取");
            sendBluetoothStateToH5(200, "蓝牙权限已获取");
        }
    }

    /**
     * 蓝牙连接流程
     * 1、扫描设备
     * 2、连接设备
     * 3、认证（权限请求流程、生成随机数连接流程）
     * 4、密钥变更
     * 5、数据发送
     */
    public void bleLink(String deviceSerial, String validCode, String manageCode, String userId) {
        // Public entry point for connecting; the four credentials are stored even if the call
        // returns early, and later steps read them from these fields.
        Log.e(TAG, "bleLink: 开始蓝牙连接流程 - 设备序列号: " + deviceSerial);

        this.currentDeviceSerial = deviceSerial;
        this.currentValidCode = validCode;
        this.currentManageCode = manageCode;
        this.currentUserId = userId;

        if (bluetoothManager == null) {
            Log.e(TAG, "bleLink: 蓝牙管理器未初始化");
            sendBluetoothStateToH5(4000, "蓝牙管理器未初始化");
            return;
        }

        // 检查当前连接状态
        if (bluetoothManager != null && bluetoothManager.isConnected()) {
            runOnUiThread(() -> handler.postDelayed(() -> {
                if (SharedPreferencesUtils.getBooleanValue(EZVIZConstants.isAuthSuccess)) {
                    performKeyChange();
                } else {
                    startAuthentication();
                }
            }, 1000));
        } else {
            // Otherwise the scan starts, and the flow continues through onDeviceDiscovered,
            // onDeviceConnected and onSubscribed.
            startBluetoothScan();
        }
    }

    /**
     * 开始认证流程
     * 在蓝牙连接成功并开启通知后调用
     */
    private void startAuthentication() {
        // Key generation and frame building run on a new worker thread; only the send and the
        // timeout move to the main thread.
        Log.e(TAG, "startAuthentication: 开始认证流程");

        new Thread(() -> {
            try {
                // The key pair is kept in a field because the private key is needed again when the
                // device's 0x2007 response arrives.
                ecdhKeyPair = ECDHUtils.generateKeyPair();
                if (ecdhKeyPair == null) {
                    Log.e(TAG, "startAuthentication: 生成ECDH密钥对失败");
                    sendBluetoothResultToH5(4000, "error", "生成ECDH密钥对失败", -1);
                    return;
                }

                // The request carries our public key under tag 0x01 and the connection link id,
                // converted from hex to bytes, under tag 0x05, in a 0x2007 frame.
                connectionLinkId = Utils.generateConnectionLinkId();

                List<ProtocolUtils.TLVItem> tlvItems = new ArrayList<>();
                tlvItems.add(new ProtocolUtils.TLVItem(0x01, ecdhKeyPair.publicKey));
                // 将连接关联ID（hex字符串）转换为字节数组
                byte[] connectionLinkIdBytes = CryptoUtils.hexToBytes(connectionLinkId);
                tlvItems.add(new ProtocolUtils.TLVItem(0x05, connectionLinkIdBytes));

                byte[] tlvPayload = protocolUtils.buildTLVPayload(tlvItems);
                byte[] frame = protocolUtils.buildDataFrame(0x2007, tlvPayload, false, false, false, false);

                if (frame != null) {
                    runOnUiThread(() -> {
                        if (bluetoothManager != null) {
                            bluetoothManager.sendData(frame);
                            setDataSendTimeout(0x2007);
                            Log.e(TAG, "startAuthentication: 认证请求已发送");
                        }
                    });
                }
            } catch (Exception e) {
                Log.e(TAG, "startAuthentication: 认证流程失败", e);
                sendBluetoothResultToH5(4000, "error", "认证流程失败", -1);
            }
        }).start();
    }

    /**
     * 执行密钥交换
     * 在蓝牙连接成功并开启通知后调用
     */
    private void performKeyChange() {
        // Runs on a worker thread; any exception is reported to the page with its message as 4000
        // "error".
        Log.e(TAG, "performKeyChange: 开始执行密钥交换");

        new Thread(() -> {
            try {
                // The link key is derived from the serial, valid code and manage code stored by
                // bleLink.
                String linkKey = blueActionManager.generateLinkKey(currentDeviceSerial, currentValidCode,
                        currentManageCode);
                if (linkKey == null) {
                    Log.e(TAG, "performKeyChange: 生成LinkKey失败");
                    sendBluetoothResultToH5(4000, "error", "生成LinkKey失败", -1);
                    return;
                }

                // The new change key is saved before it is encrypted and sent, so remoteOpen and
                // addFingerPrint use this value from then on, whatever the device answers.
                String changeKey = blueActionManager.generateChangeKey();
                SharedPreferencesUtils.setStringValue(EZVIZConstants.ChangeKey, changeKey);

                byte[] encryptedChangeKey = blueActionManager.encryptChangeKey(linkKey, changeKey);
                if (encryptedChangeKey == null) {
                    Log.e(TAG, "performKeyChange: 加密ChangeKey失败");
                    sendBluetoothResultToH5(4000, "error", "加密ChangeKey失败", -1);
                    return;
                }

                String messageAuthCode = blueActionManager.generateMessageAuthCode(currentDeviceSerial,
                        encryptedChangeKey);
                if (messageAuthCode == null) {
                    Log.e(TAG, "performKeyChange: 生成消息确认码失败");
                    return;
                }

                byte[] changeKeyPacket = blueActionManager.buildChangeKeyPacket(encryptedChangeKey, messageAuthCode);
                if (changeKeyPacket == null) {
                    Log.e(TAG, "performKeyChange: 构建密钥变更协议包失败");
                    sendBluetoothResultToH5(4000, "error", "构建密钥变更协议包失败", -1);
                    return;
                }

                // The change-key packet goes out as a 0x0502 frame, and the device's answer is
                // handled in handleResponse under scmd 0x54.
                byte[] frame = protocolUtils.buildDataFrame(0x0502, changeKeyPacket, false, false, false, false);

                if (frame != null) {
                    runOnUiThread(() -> {
                        if (bluetoothManager != null) {
                            bluetoothManager.sendData(frame);
                            setDataSendTimeout(0x0502);
                            Log.e(TAG, "performKeyChange: 密钥交换请求已发送");
                        }
                    });
                }
            } catch (Exception e) {
                Log.e(TAG, "performKeyChange: 密钥交换失败", e);
                sendBluetoothResultToH5(4000, "error", "密钥交换失败: " + e.getMessage(), -1);
            }
        }).start();
    }

    /**
     * Uses its own arguments rather than the fields set by bleLink, and needs the change key that
     * performKeyChange stored; without it, the page gets 4000 "error".
     */
    public void remoteOpen(String deviceSerial, String validCode, String manageCode, String userId) {
        Log.e(TAG, "remoteOpen: 开始远程开门流程");
        new Thread(() -> {
            try {
                String changeKey = SharedPreferencesUtils.getStringValue(EZVIZConstants.ChangeKey);
                if (changeKey == null || changeKey.isEmpty()) {
                    Log.e(TAG, "remoteOpen: 未找到ChangeKey");
                    sendBluetoothResultToH5(4000, "error", "未找到ChangeKey", -1);
                    return;
                }

                // Time in whole seconds: 1700000000123 ms becomes 1700000000. The same value goes
                // into both the session key and the packet.
                long currentTime = System.currentTimeMillis() / 1000;
                currentSessionKey = blueActionManager.generateSessionKey(changeKey, manageCode, deviceSerial,
                        currentTime);
                if (currentSessionKey == null) {
                    Log.e(TAG, "remoteOpen: 生成SessionKey失败");
                    sendBluetoothResultToH5(4000, "error", "生成SessionKey失败", -1);
                    return;
                }

                byte[] protocolPacket = blueActionManager.buildRemoteOpenPacket(currentSessionKey, deviceSerial, userId,
                        currentTime);
                if (protocolPacket == null) {
                    Log.e(TAG, "remoteOpen: 构建远程开门协议包失败");
                    sendBluetoothResultToH5(4000, "error", "构建远程开门协议包失败", -1);
                    return;
                }

                // The packet goes out as a 0x0502 frame, and the device's result is handled in
                // handleResponse under scmd 0x56 or 0x58.
                byte[] frame = protocolUtils.buildDataFrame(0x0502, protocolPacket, false, false, false, false);
                if (frame != null) {
                    runOnUiThread(() -> {
                        if (bluetoothManager != null) {
                            bluetoothManager.sendData(frame);
                            setDataSendTimeout(0x0502);
                            Log.e(TAG, "remoteOpen: 开门指令已发送");
                        }
                    });
                }
            } catch (Exception e) {
                Log.e(TAG, "remoteOpen: 远程开门失败", e);
                sendBluetoothResultToH5(4000, "error", "远程开门失败: " + e.getMessage(), -1);
            }
        }).start();
    }

    /**
     * Follows the same steps as remoteOpen, with the user's operation type, user type and start
     * and end times added to the packet.
     */
    public void addFingerPrint(String deviceSerial, String validCode, String manageCode, String userId,
            long startTime, long endTime, int operationType, int userType) {
        Log.e(TAG, "addFingerPrint: 开始添加指纹流程");
        new Thread(() -> {
            try {
                String changeKey = SharedPreferencesUtils.getStringValue(EZVIZConstants.ChangeKey);
                // Unlike remoteOpen, these early returns send nothing to the page; only exceptions
                // are reported.
                if (changeKey == null || changeKey.isEmpty()) {
                    return;
                }

                long currentTime = System.currentTimeMillis() / 1000;
                currentSessionKey = blueActionManager.generateSessionKey(changeKey, manageCode, deviceSerial,
                        currentTime);
                if (currentSessionKey == null) {
                    return;
                }

                byte[] protocolPacket = blueActionManager.buildAddFingerprintPacket(currentSessionKey, deviceSerial,
                        userId, operationType, userType, startTime, endTime, currentTime);
                if (protocolPacket == null) {
                    return;
                }

                byte[] frame = protocolUtils.buildDataFrame(0x0502, protocolPacket, false, false, false, false);
                if (frame != null) {
                    runOnUiThread(() -> {
                        if (bluetoothManager != null) {
                            bluetoothManager.sendData(frame);
                            setDataSendTimeout(0x0502);
                        }
                    });
                }
            } catch (Exception e) {
                Log.e(TAG, "addFingerPrint: 添加指纹失败", e);
                sendBluetoothResultToH5(4000, "error", "添加指纹失败: " + e.getMessage(), -1);
            }
        }).start();
    }

    /**
     * Public; the text set here can later be replaced by onTitleChanged or by the delayed title
     * update in onPageFinished.
     */
    public void changeTitle(String title) {
        binding.commonTitle.centerText.setText(title);
    }

    /**
     * 地图选点返回数据
     */
    public void mapData(String longitude, String latitude, String address,
                       String province, String city, String county, String town,
                       String provinceCode, String cityCode, String countyCode, String townCode) {
        // Hands the selected location and region codes back to the activity that started this one
        // and closes the page.
        Log.e(TAG, "mapData: 收到地图选点数据, longitude=" + longitude + ", latitude=" + latitude + ", address=" + address 
                + ", provinceCode=" + provinceCode + ", cityCode=" + cityCode 
                + ", countyCode=" + countyCode + ", townCode=" + townCode);

        // 将地图选点数据返回给调用页面
        Intent resultIntent = new Intent();
        resultIntent.putExtra("longitude", longitude);
        resultIntent.putExtra("latitude", latitude);
        resultIntent.putExtra("address", address);
        resultIntent.putExtra("province", province);
        resultIntent.putExtra("city", city);
        resultIntent.putExtra("county", county);
        resultIntent.putExtra("town", town);
        resultIntent.putExtra("provinceCode", provinceCode);
        resultIntent.putExtra("cityCode", cityCode);
        resultIntent.putExtra("countyCode", countyCode);
        resultIntent.putExtra("townCode", townCode);
        // The result carries RESULT_OK and every value as a string extra, and finishing right away
        // returns control to the caller.
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through web history first, and the default handling runs only when there is no
        // history left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webview.canGoBack()) {
            binding.webview.goBack(); // 返回上一页面
            Log.e(TAG, "WebView返回上一页");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy: DWebViewActivity销毁");
        super.onDestroy();
        // The webview is destroyed, then the link is closed through the manager directly rather
        // than through disconnectBluetooth, so no state messages are sent from here.
        binding.webview.destroyWebView();
        // 清理蓝牙资源
        if (bluetoothManager != null) {
            Log.e(TAG, "onDestroy: 断开蓝牙连接");
            bluetoothManager.disconnect();
        }
        // After shutdown, handleReceivedData drops any frames that still arrive.
        receiveExecutor.shutdown();
        if (handler != null) {
            if (scanTimeoutRunnable != null) {
                Log.e(TAG, "onDestroy: 移除扫描超时回调");
                handler.removeCallbacks(scanTimeoutRunnable);
            }
            // 清理所有超时任务
            clearAllTimeoutTasks();
        }
    }

    /**
     * 创建WebView上下文菜单
     * 默认实现为空，如果需要上下文菜单功能，可以在此实现
     */
    @Override
    public void onCreateContextMenu(android.view.ContextMenu menu, View v, android.view.ContextMenu.ContextMenuInfo menuInfo) {
        // Nothing is added to the menu; the call only logs.
        super.onCreateContextMenu(menu, v, menuInfo);
        // 默认不创建上下文菜单，如果需要可以在此添加菜单项
        Log.e(TAG, "onCreateContextMenu: 创建上下文菜单");
    }

    /**
     * 检查相机权限
     */
    private boolean checkCameraPermission() {
        // Only CAMERA is checked; the gallery path does not go through this check.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 请求相机权限
     */
    private void requestCameraPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CAMERA},
                REQUEST_CAMERA_PERMISSION);
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // createImageFile also sets mCameraPhotoUri, and both must be non-null before the camera
        // opens. The photo is written to that URI, with read permission granted to the camera app.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = createImageFile();
        if (photoFile != null && mCameraPhotoUri != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraPhotoUri);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivityForResult(takePictureIntent, REQUEST_CODE_FILE_CHOOSER);
            } catch (Exception e) {
                // If the camera cannot start or no temp file could be made, the page's callback
                // gets null and a toast explains why.
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
                CustomToast.showCustomToast(mContext, getString(R.string.common_camera_open_fail),
                        Gravity.CENTER, 0, 0, 0);
            }
        } else {
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
            CustomToast.showCustomToast(mContext, getString(R.string.common_camera_temp_file_fail),
                    Gravity.CENTER, 0, 0, 0);
        }
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        // The gallery pick shares the chooser request code with the camera; if it cannot start,
        // the callback gets null and a toast is shown.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
            CustomToast.showCustomToast(mContext, getString(R.string.common_album_open_fail),
                    Gravity.CENTER, 0, 0, 0);
        }
    }

    /**
     * 创建图片文件
     */
    private File createImageFile() {
        try {
            // The name is "JPEG_" plus a yyyyMMdd_HHmmss timestamp plus "_", and createTempFile
            // adds a random part and ".jpg" in the app's external Pictures directory.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String fileName = "JPEG_" + timeStamp + "_";
            File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File imageFile = File.createTempFile(fileName, ".jpg", storageDir);
            // FileProvider is given the package name as its authority, so the provider declared
            // for this app must use that same authority; an IOException leaves the method
            // returning null.
            mCameraPhotoUri = FileProvider.getUriForFile(this, getPackageName(), imageFile);
            return imageFile;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only when every requested Bluetooth permission is granted does the page get 200
        // "permission" and a scan start; otherwise it gets 4000 "permission".
        if (requestCode == REQUEST_BLUETOOTH_PERMISSIONS) {
            Log.e(TAG, "onRequestPermissionsResult: 蓝牙权限请求结果");
            boolean allPermissionsGranted = true;
            for (int result : grantResults) {
                if (result != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }

            if (allPermissionsGranted) {
                Log.e(TAG, "onRequestPermissionsResult: 蓝牙权限已获取");
                sendBluetoothResultToH5(200, "permission", "蓝牙权限已获取", -1);
                startBluetoothScan();
            } else {
                Log.e(TAG, "onRequestPermissionsResult: 蓝牙权限被拒绝");
                sendBluetoothResultToH5(4000, "permission", "蓝牙权限被拒绝", -1);
            }
        } else if (requestCode == REQUEST_CAMERA_PERMISSION) {
            Log.e(TAG, "onRequestPermissionsResult: 相机权限请求结果");
            // Only the first camera result is checked. A grant reopens the camera; a denial
            // answers the page's callback with null and shows a toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "onRequestPermissionsResult: 相机权限已获取");
                openCamera();
            } else {
                Log.e(TAG, "onRequestPermissionsResult: 相机权限被拒绝");
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
                CustomToast.showCustomToast(mContext, getString(R.string.common_camera_permission_toast),
                        Gravity.CENTER, 0, 0, 0);
            }
        }
    }

    /**
     * 处理文件选择结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the chooser request code is handled here; after the super call nothing else is
        // processed.
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode);
        
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                // A result with no Intent, or one holding neither a URI nor clip data, is treated
                // as a camera capture and answered with the photo URI; if there is none,
                // WebChromeClient's parser is tried instead.
                if (data == null || (data.getData() == null && data.getClipData() == null)) {
                    // 相机拍照
                    if (mCameraPhotoUri != null) {
                        results = new Uri[]{mCameraPhotoUri};
                    } else if (mFileChooserParams != null) {
                        results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                    }
                } else {
                    // 相册选择
                    String dataString = data.getDataString();
                    // A single picked URI is used when the Intent has a data string; otherwise
                    // every clip item is copied, so three clip items give an array of three URIs.
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    } else if (data.getClipData() != null) {
                        int count = data.getClipData().getItemCount();
                        results = new Uri[count];
                        for (int i = 0; i < count; i++) {
                            results[i] = data.getClipData().getItemAt(i).getUri();
                        }
                    }
                }
            }
            // 回调给WebView
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(results);
                mFilePathCallback = null;
            }
            mFileChooserParams = null;
            mCameraPhotoUri = null;
        }
    }
}
