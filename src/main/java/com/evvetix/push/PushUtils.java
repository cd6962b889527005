/*
 * Wraps the Alibaba Cloud push SDK in static, process-wide state. initSDK starts the SDK, the
 * vendor channels, a process lifecycle observer and a network callback; registerAndConnect then
 * asks the server to drop old push bindings, registers the device, binds the stored alias and
 * reports status to the server. SDK callbacks, the lifecycle observer, the network callback and
 * Runnables posted to one main-thread Handler all share the retry counters and flags. Registration
 * failures and connection drops use the same backoff, and after ten attempts resetAndReRegister
 * resets the SDK and starts again. Once registered, a self-rescheduling check reconnects whenever
 * the SDK reports it is disconnected.
 */
package com.evvetix.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.PushControlService;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushInitConfig;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.evvetix.R;
import com.evvetix.common.Common;
import com.evvetix.common.Contacts;
import com.evvetix.common.MyApplication;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.PushService;

public class PushUtils {
    private static final String TAG = "阿里云推送";

    /**
     * Every delayed retry, reconnect and periodic check is posted to this main-looper Handler.
     * They therefore run on the main thread and can be cancelled with removeCallbacks.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 重试策略：指数退避 2s→4s→8s→16s→32s→64s→120s(封顶)，最多10次
    private static final long INITIAL_RETRY_DELAY_MS = 2000;
    /**
     * Math.min(64000 * 2, 120000) gives 120000, and every later attempt stays there. Ten attempts
     * therefore wait 2+4+8+16+32+64 = 126 s, plus 4 × 120 = 480 s, for a total of 606 s before the
     * reset.
     */
    private static final long MAX_RETRY_DELAY_MS = 120000;
    /**
     * scheduleRetry (registration) and attemptReconnect (connection) share this counter and
     * currentRetryDelay. A register success, onConnect, network recovery or forceReconnect resets
     * both to 0 and 2000 ms.
     */
    private static int retryCount = 0;
    private static long currentRetryDelay = INITIAL_RETRY_DELAY_MS;
    /**
     * When retryCount already equals this value, the next failure calls resetAndReRegister instead
     * of posting another delayed attempt.
     */
    private static final int MAX_RETRY_COUNT = 10;       // 最大重连次数
    
    // 连接检查间隔
    private static final long FOREGROUND_CHECK_INTERVAL_MS = 30000;    // 前台：30秒
    private static final long BACKGROUND_CHECK_INTERVAL_MS = 120000;   // 后台：2分钟
    
    // 状态标记
    private static boolean isRegistered = false;
    /**
     * resetAndReRegister clears this flag, so the following registerAndConnect runs initSDK again.
     */
    private static boolean isInitialized = false;
    private static boolean isAppForeground = true;
    /**
     * unbindAlias sets this flag. It is cleared only in the callback of the status-1 report sent
     * by reportPushStatus, whether that report succeeds or fails.
     */
    private static boolean isUnbinding = false;  // 标记是否正在解绑（防重复调用）
    
    // 注册定时检查任务
    private static Runnable connectionCheckRunnable;
    
    // 网络状态回调
    private static ConnectivityManager.NetworkCallback networkCallback;
    /**
     * These two flags let registerNetworkCallback and observeLifecycle take effect at most once
     * per process, even when initSDK runs again after a reset.
     */
    private static boolean networkCallbackRegistered = false;
    private static boolean lifecycleObserverAdded = false;
    
    /**
     * 初始化推送SDK
     */
    public static void initSDK() {
        // The guard keeps PushServiceFactory.init and the vendor registrations from running twice
        // until resetAndReRegister clears the flag.
        if (isInitialized) {
            Log.e(TAG, "推送SDK已初始化，跳过重复初始化");
            return;
        }

        // The context is taken from the MyApplication static field, so that field must be set
        // before initSDK is first called.
        Context context = MyApplication.applicationContext;

        // 初始化推送SDK
        PushServiceFactory.init(new PushInitConfig.Builder()
                .application(MyApplication.getInstance())
                .appKey(Contacts.alibabaAppkey)
                .appSecret(Contacts.alibabaAppsecret)
                .disableChannelProcessHeartbeat(false)
                .disableChannelProcess(false)
                .loopStartChannel(true)
                .loopInterval(60000)
                .build());
        // The flag is set as soon as the SDK init call returns, before vendor channels, lifecycle
        // and network hooks are set up.
        isInitialized = true;
        // 注册厂商通道
        registerVendorChannels(context);

        // The observer keeps isAppForeground current, which startConnectionCheck reads to choose
        // its interval.
        observeLifecycle();

        // 注册网络状态监听
        registerNetworkCallback(context);
    }
    
    /**
     * 注册推送并建立连接
     */
    public static void registerAndConnect(Context context) {
        // 确保已初始化
        if (!isInitialized) {
            Log.e(TAG, "推送SDK未初始化，先执行初始化");
            // Calling initSDK here means callers may go straight to registerAndConnect without
            // initializing first.
            initSDK();
        }
        
        // 如果已经注册成功，直接返回
        if (isRegistered) {
            Log.e(TAG, "推送已注册，跳过重复注册");
            return;
        }
        
        // Log level, intent service, connection listener and notification channel are set on every
        // call that gets past the isRegistered guard. That includes each retry posted by
        // scheduleRetry.
        CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
        cloudPushService.setLogLevel(2);
        
        // 设置消息接收服务
        cloudPushService.setPushIntentService(MessageIntentService.class);

        // 设置连接状态回调
        setConnectionListener(context);

        // ✅ 创建通知渠道
        createNotificationChannel(context);

        // This method returns at once. doRegister runs only from the server-unbind callback, which
        // fires on both success and failure, so a failed server call never blocks registration.
        Log.e(TAG,"执行别名注册:" + SharedPreferencesUtils.getStringValue(StaticDataUtils.jpush_alias));
        // 先在服务器端解绑旧推送关联，再注册
        unbindAliasApi(() -> doRegister(context));
    }
    
    /**
     * 真正执行推送注册（供 registerAndConnect 调用）
     */
    private static void doRegister(Context context) {
        CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
        // The outcome arrives asynchronously. isRegistered and the backoff counters change only
        // inside these callbacks.
        cloudPushService.register(context, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "注册成功" + response);
                // Marking the device registered here lets attemptReconnect act on later
                // disconnects.
                isRegistered = true;
                retryCount = 0;
                currentRetryDelay = INITIAL_RETRY_DELAY_MS;

                // 注册成功后绑定别名（有别名时）或直接上报状态（别名为空时）
                bindAlias();

                // 启动定期连接检查
                startConnectionCheck();
            }
            
            @Override
            public void onFailed(String errorCode, String errorMsg) {
                Log.e(TAG, "注册失败 errorCode:" + errorCode + " errorMessage:" + errorMsg);

                // PUSH_20110: 重复注册错误，标记为已注册
                if ("PUSH_20110".equals(errorCode)) {
                    Log.e(TAG, "检测到重复注册错误，标记为已注册状态");
                    isRegistered = true;
                    retryCount = 0;
                    currentRetryDelay = INITIAL_RETRY_DELAY_MS;
                    // 启动定期连接检查
                    startConnectionCheck();
                    return;
                }

                // 其他错误继续重试
                isRegistered = false;
                // For example, a first failure gives retryCount 1 and posts registerAndConnect
                // after 2000 ms, with the next delay becoming 4000 ms.
                scheduleRetry(context);
            }
        });
    }
    
    /**
     * 注册厂商通道
     */
    private static void registerVendorChannels(Context context) {
        // 华为通道
        boolean huaweiResult = HuaWeiRegister.register(MyApplication.getInstance());
        // Each vendor result is only logged. A false result does not stop initialization or the
        // other channels.
        Common.saveLogToFile("华为通道注册结果:" + huaweiResult);
        
        // OPPO通道
        String oppoAppkey = Contacts.alibabaOppoAppkey;
        String oppoAppSecret = Contacts.alibabaOppoAppsecret;
        boolean oppoResult = OppoRegister.register(context, oppoAppkey, oppoAppSecret);
        Common.saveLogToFile("oppo通道注册结果:" + oppoResult);
        
        // 小米通道
        String xmAppId = Contacts.alibabaXiaomiAppID;
        String xmAppKey = Contacts.alibabaXiaomiAppKey;
        boolean xiaomiResult = MiPushRegister.register(context, xmAppId, xmAppKey);
        Log.e(TAG, "小米通道注册结果:" + xiaomiResult);
        Common.saveLogToFile("小米通道注册结果:" + xiaomiResult);
        
        // VIVO通道
        boolean vivoResult = VivoRegister.register(context);
        Common.saveLogToFile("vivo通道注册结果:" + vivoResult);
    }
    
    /**
     * 设置连接监听器
     */
    private static void setConnectionListener(Context context) {
        PushControlService pushControlService = PushServiceFactory.getPushControlService();
        // Every connect and disconnect from the push channel reaches this listener, which drives
        // the status report and the backoff reconnects.
        pushControlService.setConnectionChangeListener(new PushControlService.ConnectionChangeListener() {

            @Override
            public void onConnect() {
                Log.e(TAG, "连接成功");
                Common.saveLogToFile("阿里云推送-连接成功");
                retryCount = 0;
                currentRetryDelay = INITIAL_RETRY_DELAY_MS;
                // Status 0 is reported on every successful connection, so the server is updated
                // again after each reconnect.
                reportPushStatus(0);
            }
            
            @Override
            public void onDisconnect(String error, String errorDescription) {
                Log.e(TAG, "断开连接：" + error + "-" + errorDescription);
                Common.saveLogToFile("阿里云推送-"+"断开连接：" + error + "-" + errorDescription);
                
                // 尝试重连
                attemptReconnect();
            }
        });
    }
    
    /**
     * 尝试重连
     */
    private static void attemptReconnect() {
        // 先判断推送是否已注册
        if (!isRegistered) {
            Log.e(TAG, "推送未注册，跳过重连尝试");
            return;
        }
        
        // On the eleventh disconnect after the last reset of the counters, the SDK is reset
        // instead of retried.
        if (retryCount >= MAX_RETRY_COUNT) {
            Log.e(TAG, "重连次数超限，执行reset后重新注册");
            Common.saveLogToFile("阿里云推送-"+"重连次数超限，reset后重新注册");
            resetAndReRegister();
            return;
        }
        
        // 重连前重试+1，并记录本次重连的延迟时间
        retryCount++;
        // The delay is captured before doubling. A first disconnect therefore waits 2000 ms, and
        // the stored delay becomes 4000 ms for the next one.
        long delay = currentRetryDelay;
        Log.e(TAG, "第" + retryCount + "次重连，延迟" + delay + "ms");
        Common.saveLogToFile("阿里云推送-"+"第" + retryCount + "次重连，延迟" + delay + "ms");
        
        // 使用主线程Handler延迟执行重连
        mainHandler.postDelayed(() -> {
            PushControlService pushControlService = PushServiceFactory.getPushControlService();
            // By the time the delay expires the SDK may have reconnected on its own, so reconnect
            // is called only if it is still disconnected.
            if (!pushControlService.isConnected()) {
                pushControlService.reconnect();
            }
        }, delay);
        
        // 指数退避：延迟翻倍，不超过最大延迟时间
        currentRetryDelay = Math.min(currentRetryDelay * 2, MAX_RETRY_DELAY_MS);
    }
    
    /**
     * 重置并重新注册
     */
    private static void resetAndReRegister() {
        // 重置重试状态
        retryCount = 0;
        currentRetryDelay = INITIAL_RETRY_DELAY_MS;
        // With isRegistered false, attemptReconnect ignores disconnects until a new registration
        // succeeds.
        isRegistered = false;
        // Clearing isInitialized makes the delayed registerAndConnect run initSDK again:
        // PushServiceFactory.init and the vendor channels. registerNetworkCallback and
        // observeLifecycle are guarded against running twice.
        isInitialized = false;
        
        PushControlService pushControlService = PushServiceFactory.getPushControlService();
        // The SDK control service is reset before the delayed re-registration, after which
        // registerAndConnect runs initSDK and the full register flow again.
        pushControlService.reset();
        
        // 延迟后重新注册
        mainHandler.postDelayed(() -> {
            Context context = MyApplication.applicationContext;
            if (context != null) {
                // If applicationContext is null when the 5000 ms delay expires, nothing is
                // scheduled and registration does not restart.
                registerAndConnect(context);
            }
        }, 5000);
    }
    
    /**
     * 安排重试
     */
    private static void scheduleRetry(Context context) {
        // 如果已经注册成功，就不需要重试了
        if (isRegistered) {
            Log.e(TAG, "推送已注册，停止重试");
            return;
        }
        
        // The limit works as in attemptReconnect. Ten failed registrations lead to a reset and a
        // fresh attempt after 5000 ms.
        if (retryCount >= MAX_RETRY_COUNT) {
            Log.e(TAG, "注册重试次数超限");
            resetAndReRegister();
            return;
        }
        retryCount++;
        long delay = currentRetryDelay;
        Log.e(TAG, "注册重试 第" + retryCount + "次，延迟" + delay + "ms");

        // 使用主线程Handler延迟执行重试注册
        // 使用 context 参数确保即使 applicationContext 为 null 也能重试
        mainHandler.postDelayed(() -> {
            // Each retry goes through registerAndConnect, so the server unbind call is repeated
            // before every register attempt.
            registerAndConnect(context);
        }, delay);

        // 更新下次延迟
        currentRetryDelay = Math.min(currentRetryDelay * 2, MAX_RETRY_DELAY_MS);
    }
    
    /**
     * 启动定期连接检查
     */
    private static void startConnectionCheck() {
        // 停止已有定时任务
        stopConnectionCheck();

        // 根据前后台确定检查间隔
        long checkInterval = isAppForeground
                ? FOREGROUND_CHECK_INTERVAL_MS
                : BACKGROUND_CHECK_INTERVAL_MS;

        // A new Runnable object is created on every start. stopConnectionCheck can only cancel the
        // one currently held in connectionCheckRunnable.
        connectionCheckRunnable = new Runnable() {
            @Override
            public void run() {
                PushControlService pushControlService = PushServiceFactory.getPushControlService();
                boolean isConnected = pushControlService.isConnected();
                Log.e(TAG,"连接状态检查: "+(isConnected ? "已连接" : "未连接"));

                if (!isConnected) {
                    Log.e(TAG,"检测到连接断开，尝试重连");
                    Common.saveLogToFile("阿里云推送-"+"连接检查:断开，尝试重连");
                    // This reconnect bypasses the backoff counters. The periodic check retries at
                    // a fixed interval however often it finds the channel down.
                    pushControlService.reconnect();
                }

                // 重新调度
                long nextInterval = isAppForeground
                        ? FOREGROUND_CHECK_INTERVAL_MS
                        : BACKGROUND_CHECK_INTERVAL_MS;
                // The interval is read again on every run, so a foreground or background switch
                // also changes the spacing of later checks.
                mainHandler.postDelayed(this, nextInterval);
            }
        };

        // 开始定期检查
        mainHandler.postDelayed(connectionCheckRunnable, checkInterval);
    }
    
    /**
     * 停止定期连接检查
     */
    private static void stopConnectionCheck() {
        if (connectionCheckRunnable != null) {
            // Removing the pending post and dropping the reference means a restart never leaves
            // two check loops running on the Handler.
            mainHandler.removeCallbacks(connectionCheckRunnable);
            connectionCheckRunnable = null;
        }
    }
    
    /**
     * 监听App前后台切换
     */
    private static void observeLifecycle() {
        if (lifecycleObserverAdded) {
            return;
        }
        lifecycleObserverAdded = true;
        // ProcessLifecycleOwner reports the whole app's visibility rather than one activity's, so
        // onStart and onStop here track the app moving to and from the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                // App进入前台
                isAppForeground = true;
                Log.e(TAG,"App进入前台");
                Common.saveLogToFile("阿里云推送-"+"App进入前台");
                
                // 前台时立即检查连接
                PushControlService pushControlService = PushServiceFactory.getPushControlService();
                // This check runs whether or not registration has succeeded yet.
                if (!pushControlService.isConnected()) {
                    Log.e(TAG,"前台时连接断开，立即重连");
                    pushControlService.reconnect();
                }
                
                // 重启定期检查
                startConnectionCheck();
            }
            
            @Override
            public void onStop(LifecycleOwner owner) {
                // App进入后台
                isAppForeground = false;
                Log.e(TAG,"App进入后台");
                Common.saveLogToFile("阿里云推送-"+"App进入后台");
                
                // 重启定期检查（改为后台间隔）
                startConnectionCheck();
            }
        });
    }
    
    /**
     * 注册网络状态监听
     */
    private static void registerNetworkCallback(Context context) {
        if (networkCallbackRegistered) {
            return;
        }
        
        ConnectivityManager connectivityManager = 
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        
        if (connectivityManager == null) {
            return;
        }
        
        // Connectivity callbacks arrive off the main thread, so the reconnect work is posted to
        // mainHandler to keep the shared static fields on one thread.
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // 网络可用，检查推送连接
                Log.e(TAG,"网络恢复，检查推送连接");
                Common.saveLogToFile("阿里云推送-网络恢复");
                mainHandler.post(() -> {
                    PushControlService pushControlService = PushServiceFactory.getPushControlService();
                    if (!pushControlService.isConnected()) {
                        Log.e(TAG,"网络恢复后连接断开，尝试重连");
                        // Resetting the backoff means disconnects after the network returns start
                        // again from 2000 ms rather than a long capped delay.
                        retryCount = 0;
                        currentRetryDelay = INITIAL_RETRY_DELAY_MS;
                        pushControlService.reconnect();
                    }
                });
            }
            
            @Override
            public void onLost(Network network) {
                // 网络断开
                Log.e(TAG,"网络断开");
                Common.saveLogToFile("阿里云推送-网络断开");
            }
        };
        
        // Only networks offering internet capability trigger onAvailable and onLost.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        connectivityManager.registerNetworkCallback(request, networkCallback);
        networkCallbackRegistered = true;
    }
    
    /**
     * 重新绑定别名：先解绑旧别名，再绑定当前别名
     */
    public static void rebindAlias(String oldAlias) {
        // Rebinding needs a live SDK registration. Otherwise the new alias is bound later by
        // doRegister's success path.
        if (!isInitialized || !isRegistered) {
            Log.e(TAG,"推送未初始化或未注册，跳过别名重绑");
            return;
        }
        
        // With no previous alias there is nothing to remove, so the current alias is bound
        // directly.
        if (oldAlias == null || oldAlias.isEmpty()) {
            Log.e(TAG,"旧别名为空，直接绑定新别名");
            bindAlias();
            return;
        }
        
        Log.e(TAG,"企业切换：先解绑旧别名 " + oldAlias);
        
        // 先移除旧别名
        CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
        if (cloudPushService == null) {
            Log.e(TAG,"推送服务不可用，直接绑定新别名");
            bindAlias();
            return;
        }
        
        // bindAlias runs in both callbacks, so the stored alias is always bound once the removal
        // attempt finishes, whatever its outcome.
        cloudPushService.removeAlias(oldAlias, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.e(TAG,"旧别名解绑成功: " + response);
                // 绑定新别名
                bindAlias();
            }
            
            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.e(TAG,"旧别名解绑失败: " + errorCode + "-" + errorMessage);
                // 即使解绑失败，也尝试绑定新别名
                bindAlias();
            }
        });
    }
    
    /**
     * 绑定别名
     */
    public static void bindAlias() {
        // The alias is read from shared preferences at call time, so callers must store the new
        // alias before calling bindAlias or rebindAlias.
        String alias = SharedPreferencesUtils.getStringValue(StaticDataUtils.jpush_alias);
        
        if (alias != null && !alias.isEmpty()) {
            // 有别名：绑定别名到阿里云
            CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
            // Status 0 is reported in both outcomes. The server is updated even when the alias
            // binding fails.
            cloudPushService.addAlias(alias, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.e(TAG,"别名绑定成功" + response);
                    reportPushStatus(0);
                }
                
                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    Log.e(TAG,"别名绑定失败：" + errorCode + "-" + errorMessage);
                    reportPushStatus(0);
                }
            });
        } else {
            Log.e(TAG,"别名为空，跳过绑定");
            // 即使别名为空，也需要调用 updatePushStatus 让服务器更新 status=0
            reportPushStatus(0);
        }
    }

    /**
     * 解绑别名
     */
    public static void unbindAlias() {
        if (isUnbinding) {
            Log.e(TAG,"unbindAlias 正在执行中，跳过重复调用");
            return;
        }
        // The flag stays set until the server answers the status-1 report. Calls made before then
        // are ignored.
        isUnbinding = true;

        String oldAlias = SharedPreferencesUtils.getStringValue(StaticDataUtils.jpush_alias);

        // 清除本地存储的别名和token
        SharedPreferencesUtils.setStringValue(StaticDataUtils.jpush_alias, "");
        // The old alias is captured before clearing, so the SDK removal still uses it.
        // reportPushStatus reads the alias after it is cleared, so the status-1 report sends an
        // empty alias.
        SharedPreferencesUtils.setStringValue(StaticDataUtils.accessToken, "");

        if (oldAlias != null && !oldAlias.isEmpty()) {
            // An exception from the SDK is caught here so the status report below still runs. That
            // report is what clears isUnbinding.
            try {
                CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
                if (cloudPushService != null) {
                    cloudPushService.removeAlias(oldAlias, new CommonCallback() {
                        @Override
                        public void onSuccess(String response) {
                            Log.e(TAG,"别名解绑成功" + response);
                            Common.saveLogToFile("阿里云解绑:"+response);
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMessage) {
                            Log.e(TAG,"别名解绑失败：" + errorCode + "-" + errorMessage);
                        }
                    });
                }
            } catch (Exception e) {
                Log.e(TAG,"别名解绑异常: " + e.getMessage());
            }
        }

        // 无论是否有别名，都调用 updatePushStatus 让服务器更新 status
        reportPushStatus(1);
    }

    /**
     * 上报推送状态到服务器
     */
    public static void reportPushStatus(final int status) {
        
        // The device ID and alias are read fresh on each call. A report made right after
        // unbindAlias therefore carries an empty alias.
        CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
        String deviceId=cloudPushService.getDeviceId();
        String alias=SharedPreferencesUtils.getStringValue(StaticDataUtils.jpush_alias);
        
        Log.e(TAG,"设备ID:"+deviceId);
        // In this code status 0 follows a connect or alias bind, and status 1 follows an unbind.
        PushService.updatePushStatus(alias,deviceId,status,new PushService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel result) {
                // 只有解绑操作才重置 isUnbinding，绑定/连接操作不影响
                if (status == 1) {
                    isUnbinding = false;
                }
            }

            @Override
            public void onFailure(String error) {
                // 只有解绑操作才重置 isUnbinding，绑定/连接操作不影响
                if (status == 1) {
                    isUnbinding = false;
                }
            }
        });
    }

    /**
     * 服务器端解绑旧推送关联，完成后（无论成败）执行 onComplete
     */
    public static void unbindAliasApi(Runnable onComplete) {
        // onComplete runs in both callbacks, so the caller's next step goes ahead even when the
        // server call fails. A null onComplete makes this a plain server unbind.
        PushService.unbindAlias(new PushService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel result) {
                Log.e(TAG, "服务器端解绑旧推送关联成功");
                if (onComplete != null) {
                    onComplete.run();
                }
            }

            @Override
            public void onFailure(String error) {
                Log.e(TAG, "服务器端解绑旧推送关联失败: " + error);
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        });
    }

    // ========== 公开工具方法 ==========
    
    /**
     * 获取当前连接状态
     */
    public static boolean isConnected() {
        PushControlService pushControlService = PushServiceFactory.getPushControlService();
        // This returns the SDK's live connection state and does not touch the retry counters.
        return pushControlService.isConnected();
    }
    
    /**
     * 手动触发重连
     */
    public static void forceReconnect() {
        // The backoff is reset so that any disconnect after a manual reconnect starts again from
        // 2000 ms.
        retryCount = 0;
        currentRetryDelay = INITIAL_RETRY_DELAY_MS;
        PushControlService pushControlService = PushServiceFactory.getPushControlService();
        pushControlService.reconnect();
    }
    
    /**
     * 通知权限状态检查
     */
    public static void checkNotificationPermission() {
        Context context = MyApplication.applicationContext;
        if (context == null) return;
        
        NotificationManager notificationManager = 
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This method only logs the notification state and changes nothing.
        if (notificationManager == null) return;
        
        // 检查通知是否启用
        Log.e(TAG,"通知权限检查: " + (notificationManager.areNotificationsEnabled() ? "已启用" : "已禁用"));
        
        // 检查通知渠道状态
        NotificationChannel channel = notificationManager.getNotificationChannel(Contacts.NOTIFICATION_ID);
        if (channel != null) {
            Log.e(TAG,"通知渠道状态: " + channel.getName() + ", 重要性: " + channel.getImportance());
        } else {
            Log.e(TAG,"通知渠道未创建");
        }
    }

    /**
     * android 8.0 以上需要
     */
    private static void createNotificationChannel(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }

        String id = Contacts.NOTIFICATION_ID;
        String channelName = context.getString(R.string.app_name);
        String channelDescription = "";

        // Creating a channel whose ID already exists does not reset importance or other settings
        // the user has changed. Calling this on every registration is therefore harmless.
        NotificationChannel channel = new NotificationChannel(id,
                channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription(channelDescription);
        channel.enableVibration(true);
        // Android reads the pattern as alternating off and on durations in milliseconds, starting
        // with a 100 ms delay before the first vibration.
        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        //最后在notificationmanager中创建该通知渠道
        notificationManager.createNotificationChannel(channel);
    }

}
