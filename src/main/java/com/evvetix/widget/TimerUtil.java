/*
 * A single process-wide stopwatch that counts whole seconds on a Handler and writes the total to a
 * TextView as HH:MM:SS. All state is static, so every caller shares one count and one running
 * flag. Stop keeps the count, reset zeroes it, and start resumes from whatever count is stored.
 */
package com.evvetix.widget;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.widget.TextView;

public class TimerUtil {


    private static int seconds = 0;
    private static Handler handler;
    private static Runnable runnable;
    private static boolean isRunning = false;

    /**
     * 启动计时器
     *
     * @param mTimerTextView 显示计时的TextView
     */
    public static void startTimer(TextView mTimerTextView) {
        // While running, a further start is ignored, even if it passes a different TextView.
        if (isRunning) return; // 避免重复启动

        if (handler == null) {
            // The no-argument Handler binds to the calling thread's Looper, so the first start
            // must come from a thread that has one, such as the main thread.
            handler = new Handler();
        }

        runnable = new Runnable() {
            @Override
            public void run() {
                seconds++;
                updateTimer(mTimerTextView, seconds);
                handler.postDelayed(this, 1000);
            }
        };
        // 启动计时
        handler.post(runnable);
        isRunning = true;
    }

    /**
     * 停止计时器
     */
    public static void stopTimer() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        isRunning = false;
    }

    /**
     * 重置计时器
     */
    public static void resetTimer(TextView mTimerTextView) {
        stopTimer();
        seconds = 0;
        updateTimer(mTimerTextView, seconds);
    }

    public static int getCurrentSeconds() {
        return seconds;
    }

    public static void setCurrentSeconds(int currentSeconds) {
        // Changes only the count; the view shows it at the next tick or reset.
        seconds = currentSeconds;
    }

    /**
     * 更新计时器显示
     *
     * @param seconds 累计秒数
     */
    @SuppressLint("DefaultLocale")
    private static void updateTimer(TextView mTimerTextView, int seconds) {
        // Hours are not wrapped: 3725 gives 01:02:05 and 360000 gives 100:00:00.
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;
        String time = String.format("%02d:%02d:%02d", hours, minutes, secs);
        mTimerTextView.setText(time);
    }
}
