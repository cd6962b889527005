/*
 * Application class that sets up process-wide services at startup and offers logout helpers.
 * attachBaseContext wraps the base context with the saved language before onCreate runs. onCreate
 * then stores the static context and instance and tracks the resumed activity. It also starts DNS
 * resolution, crash handling, OpenCV, termination tracking, the Flutter engine, push and screen
 * adaptation. Session data lives in SharedPreferencesUtils, which clearLoginState and both
 * outLogin methods update.
 */
package com.evvetix.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.alibaba.pdns.DNSResolver;
import com.evvetix.activity.home.FlutterEngineHolder;
import com.evvetix.activity.login.LoginActivity;
import com.evvetix.push.PushUtils;
import com.evvetix.sql.database.RecordDownload;
import com.evvetix.widget.CustomToast;
import com.videogo.openapi.EZOpenSDK;

import io.flutter.embedding.engine.FlutterEngine;

import java.lang.ref.WeakReference;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;

public class MyApplication extends Application {
    public static Context applicationContext;
    public static FlutterEngine engine;
    private static MyApplication instance;
    /**
     * Held weakly, so this static field does not keep a finished activity in memory;
     * getCurrentActivity returns null between a pause and the next resume.
     */
    private static WeakReference<Activity> currentActivity;

    public void onCreate() {
        super.onCreate();
        // Set before the initializers below, because initDNSResolver reads the static
        // applicationContext rather than this.
        applicationContext = this;
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            public void onActivityStarted(@NonNull Activity activity) {
            }

            public void onActivityResumed(@NonNull Activity activity) {
                MyApplication.currentActivity = new WeakReference<>(activity);
            }

            public void onActivityPaused(@NonNull Activity activity) {
                // Cleared only when the paused activity is the tracked one, so a late callback
                // from an older activity cannot erase the newer reference.
                if ((MyApplication.currentActivity == null ? null : MyApplication.currentActivity.get()) == activity) {
                    MyApplication.currentActivity = null;
                }

            }

            public void onActivityStopped(@NonNull Activity activity) {
            }

            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            public void onActivityDestroyed(@NonNull Activity activity) {
                if ((MyApplication.currentActivity == null ? null : MyApplication.currentActivity.get()) == activity) {
                    MyApplication.currentActivity = null;
                }

            }
        });
        initDNSResolver();
        CrashHandler.getInstance().init(getApplicationContext());
        initOpenCV();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppTerminationObserver());
        checkIfKilled();
        engine = FlutterEngineHolder.get(this);
        PushUtils.initSDK();
        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            public void onAdaptBefore(Object target, Activity activity) {
                if (activity == null) return;

                // Screen size is read again before every adaptation, so the width and height
                // AutoSize scales against follow rotation or window-size changes.
                int[] screenSize = me.jessyan.autosize.utils.ScreenUtils.getScreenSize(activity);
                AutoSizeConfig.getInstance().setScreenWidth(screenSize[0]);
                AutoSizeConfig.getInstance().setScreenHeight(screenSize[1]);
            }

            public void onAdaptAfter(Object target, Activity activity) {
            }
        });
    }

    /**
     * Resets every stored session value to an empty string or 0 and marks the user as logged out;
     * unlike outLogin, it starts no activity.
     */
    public void clearLoginState() {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.accessToken, "");
        SharedPreferencesUtils.setStringValue(StaticDataUtils.isLogout, "true");
        SharedPreferencesUtils.setIntValue(StaticDataUtils.corp_id, 0);
        SharedPreferencesUtils.setStringValue(StaticDataUtils.corp_name, "");
        SharedPreferencesUtils.setIntValue(StaticDataUtils.member_id, 0);
        SharedPreferencesUtils.setStringValue(StaticDataUtils.user_name, "");
        SharedPreferencesUtils.setStringValue(StaticDataUtils.avatarUrl, "");
        SharedPreferencesUtils.setStringValue(StaticDataUtils.space_type, "");
        SharedPreferencesUtils.setIntValue(StaticDataUtils.role, 0);
        SharedPreferencesUtils.setIntValue(StaticDataUtils.deptId, 0);
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "");
        SharedPreferencesUtils.setStringValue(StaticDataUtils.corpResourcesAuthorityList, "");
        SharedPreferencesUtils.setStringValue(StaticDataUtils.esToken, "");
        SharedPreferencesUtils.setStringValue(StaticDataUtils.ysAccessToken, "");
        SharedPreferencesUtils.setStringValue(StaticDataUtils.ysAppKey, "");
        SharedPreferencesUtils.setStringValue(StaticDataUtils.corpLogo, "");
    }

    public static Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static void initDNSResolver() {
        // Resolver setup runs only once the stored isAgree flag is true, then preloads two domains
        // and enables local DNS.
        if (SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isAgree)) {
            DNSResolver.Init(applicationContext, Contacts.accountID, Contacts.accessKeyId, Contacts.accessKeySecret);
            String[] urls = {"api-one.example", "api-two.example"};
            DNSResolver.getInstance().preLoadDomains("1", urls);
            DNSResolver.setEnableLocalDns(true);
        }
    }

    protected void attachBaseContext(Context base) {
        // Wraps the base context with the saved language, so the whole application's resources use
        // it from the start.
        super.attachBaseContext(LocaleUtils.attachBaseContext(base));
    }

    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Unconditional logout: it records online event 3, marks isLogout and opens the login screen,
     * leaving the stored access token as it is.
     */
    public void outLogin() {
        EventLogger.saveOnlineEvent(applicationContext, 3);
        SharedPreferencesUtils.setStringValue(StaticDataUtils.isLogout, "true");
        PushUtils.unbindAlias();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK is required to start an activity from the application context, and CLEAR_TASK
        // empties the task first, so LoginActivity ends up alone in it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
    }

    public void outLogin(String msg) {
        EventLogger.saveOnlineEvent(applicationContext, 3);
        PushUtils.unbindAlias();
        // Navigation happens only while isLogout is exactly "false", and the flag is set to "true"
        // at once, so a second call does no more than log the event and unbind the alias.
        if (SharedPreferencesUtils.getStringValue(StaticDataUtils.isLogout).equals("false")) {
            SharedPreferencesUtils.setStringValue(StaticDataUtils.isLogout, "true");
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            SharedPreferencesUtils.setStringValue(StaticDataUtils.accessToken, "");
            this.startActivity(intent);
            // The toast is shown directly on the main thread and posted to the main looper from
            // any other thread; an empty msg shows nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (!msg.equals("")) {
                    CustomToast.showCustomToast(applicationContext, msg, Gravity.CENTER, 0, 0, 0);
                }
            } else {
                (new Handler(Looper.getMainLooper())).post(new Runnable() {
                    public void run() {
                        if (!msg.equals("")) {
                            CustomToast.showCustomToast(MyApplication.applicationContext, msg, Gravity.CENTER, 0, 0, 0);
                        }

                    }
                });
            }
        }

    }

    private void initOpenCV() {
        // initDebug loads the OpenCV library packaged with the app; only if that fails is an
        // asynchronous load started, and its callback just logs the result.
        if (!OpenCVLoader.initDebug()) {
            Log.d("OpenCV", "Internal OpenCV library not found.");
            OpenCVLoader.initAsync("4.5.3", this, new BaseLoaderCallback(this) {
                public void onManagerConnected(int status) {
                    if (status == LoaderCallbackInterface.SUCCESS) {
                        Log.d("OpenCV", "OpenCV loaded successfully");
                    } else {
                        Log.e("OpenCV", "OpenCV loading failed");
                    }

                }
            });
        } else {
            Log.d("OpenCV", "OpenCV library found inside package. Using it!");
        }

    }

    public static EZOpenSDK getOpenSDK() {
        return EZOpenSDK.getInstance();
    }

    private void checkIfKilled() {
        long lastExitTimestamp = SharedPreferencesUtils.getLongValue("last_clean_exit");
        // A stored 0 means no timestamp has been saved yet, so the current time is written and the
        // last run is not treated as killed.
        if (lastExitTimestamp == 0L) {
            SharedPreferencesUtils.setLongValue("last_clean_exit", System.currentTimeMillis());
        } else if (System.currentTimeMillis() - lastExitTimestamp > 10000L) {
            Log.e("AppTermination", "应用上次异常退出或被杀死");
            this.onAppKilled();
        }

    }

    private void onAppKilled() {
        RecordDownload.updatePendingToFailed(this);
    }
}
