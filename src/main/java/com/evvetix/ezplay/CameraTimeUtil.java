/*
 * Closes an activity after a number of minutes read from preferences, counting one tick per second
 * on the main thread. All state is static, so only one countdown exists at a time. Starting a new
 * one cancels the previous one, and stopTimer cancels and resets it. The countdown starts only
 * when the switch preference is non-zero and the minute value is positive.
 */
package com.evvetix.ezplay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

public class CameraTimeUtil {
    /**
     * These static fields are shared by every caller; the Runnable keeps a reference to the
     * activity passed to startTimer until the next startTimer call replaces it.
     */
    private static Handler handler;
    private static Runnable runnable;
    private static boolean isRunning = false;
    private static int seconds = 0;

    public static void startTimer(Activity activity) {
        int timeSwitch = SharedPreferencesUtils.getIntValue(StaticDataUtils.timeSwitch);
        int closeTime = SharedPreferencesUtils.getIntValue(StaticDataUtils.closeTime);
        if (timeSwitch == 0 || closeTime <= 0) return;//定时关闭开关是否打开或是否设置合理的关闭时间，如果没有或不符合就直接返回
        if (isRunning) {
            stopTimer();//如果已开启就停止旧定时任务
        }

        seconds = 0;//重置计时
        // Created once on the main looper, so ticks and finish() run on the UI thread.
        if (handler == null) handler = new Handler(Looper.getMainLooper());

        //创建新定时任务
        runnable = new Runnable() {
            @Override
            public void run() {
                seconds++;
                // With closeTime 5 this check passes on the 300th tick, about five minutes after
                // the start, because ticks are posted one second apart.
                if (seconds >= closeTime * 60) { //到点关闭 Activity
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                    stopTimer();//任务结束后释放资源
                } else {
                    // Each tick re-posts the same Runnable, so removeCallbacks in stopTimer can
                    // stop the chain.
                    handler.postDelayed(this, 1000); //继续计时（1秒后再扫）
                }
            }
        };

        //计时
        handler.postDelayed(runnable, 1000);
        isRunning = true;
    }

    //停止定时
    public static void stopTimer() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        isRunning = false;
        seconds = 0;
    }
}
