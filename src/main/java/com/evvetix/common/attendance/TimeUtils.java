/*
 * Drives a live date and clock display on TextViews from a main-looper Handler. init builds a
 * self-reposting Runnable that rewrites the date and the HH:mm:ss time every second. start and
 * stop post or remove that Runnable, and destroy stops it and drops every reference. init must run
 * first, because start and stop do nothing while the handler or runnable is null. Calling start
 * while the clock is already running posts a second copy of the Runnable.
 */
package com.evvetix.common.attendance;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.common.MyApplication;

import java.util.Calendar;

/**
 * 时间工具类，负责管理时间和日期相关功能
 */
public class TimeUtils {
    private static final String TAG = "TimeUtils";
    /**
     * Null when built with the single-argument constructor or after destroy; both update methods
     * check for null before writing.
     */
    private TextView dateTextView;
    private TextView timeTextView;
    /**
     * Created only by init; null before it and after destroy, which turns start and stop into
     * no-ops.
     */
    private Handler timeHandler;
    private Runnable timeRunnable;

    /**
     * 构造函数
     * @param dateTextView 显示日期的TextView
     * @param timeTextView 显示时间的TextView
     */
    public TimeUtils(TextView dateTextView, TextView timeTextView) {
        this.dateTextView = dateTextView;
        this.timeTextView = timeTextView;
    }


    /**
     * Time-only variant: the date string is still computed and logged on each tick but is not
     * shown anywhere.
     */
    public TimeUtils(TextView timeTextView) {
        this.dateTextView = null;
        this.timeTextView = timeTextView;
    }


    /**
     * 初始化并启动时钟
     */
    public void init() {
        // 初始化时钟
        timeHandler = new Handler(Looper.getMainLooper());
        // Shows the date at once; the time first appears when the posted runnable runs.
        updateDateDisplay();
        // The date is set in init and refreshed by the per-second runnable together with the time.
        timeRunnable = new Runnable() {
            @Override
            public void run() {
                updateDateDisplay();
                updateTimeDisplay();
                // Reposting keeps the loop alive until stop removes the pending post; the 1000 ms
                // delay is counted after the updates have run.
                timeHandler.postDelayed(this, 1000);
            }
        };
        // 启动时钟更新
        timeHandler.post(timeRunnable);
    }

    /**
     * 检查并启动时钟更新
     */
    public void start() {
        if (timeHandler != null && timeRunnable != null) {
            timeHandler.post(timeRunnable);
        }
    }

    /**
     * 暂停时钟更新
     */
    public void stop() {
        if (timeHandler != null && timeRunnable != null) {
            // Removes every pending post of this runnable, which ends the self-reposting loop even
            // if start posted it more than once.
            timeHandler.removeCallbacks(timeRunnable);
        }
    }

    /**
     * 销毁并移除handler
     */
    public void destroy() {
        // stop runs while the handler and runnable fields are still set, because removeCallbacks
        // needs both of them.
        stop();
        timeHandler = null;
        timeRunnable = null;
        dateTextView = null;
        timeTextView = null;
    }

    /**
     * 更新日期显示
     */
    private void updateDateDisplay() {
        Calendar calendar = Calendar.getInstance();
        String[] weekDays = {
                MyApplication.applicationContext.getString(R.string.cleanup_week_sunday),
                MyApplication.applicationContext.getString(R.string.cleanup_week_monday),
                MyApplication.applicationContext.getString(R.string.cleanup_week_tuesday),
                MyApplication.applicationContext.getString(R.string.cleanup_week_wednesday),
                MyApplication.applicationContext.getString(R.string.cleanup_week_thursday),
                MyApplication.applicationContext.getString(R.string.cleanup_week_friday),
                MyApplication.applicationContext.getString(R.string.cleanup_week_saturday)
        };

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes weekDays from
        // Sunday; for example, Wednesday is 4 and gives index 3.
        int dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayIndex < 0) dayIndex = 0;
        int month = calendar.get(Calendar.MONTH) + 1; // 月份从0开始，需要+1
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String weekDay = weekDays[dayIndex];

        // 按资源中的格式拼接月、日、星期
        String dateStr = String.format(MyApplication.applicationContext.getString(R.string.cleanup_clock_today_format),
                month, day, weekDay);
        Log.e(TAG, "dateStr: " + dateStr);
        if (dateTextView != null) {
            dateTextView.setText(dateStr);
        }
    }

    /**
     * 更新时间显示
     */
    private void updateTimeDisplay() {
        // 格式化时间为 "HH:mm:ss"
        Calendar calendar = Calendar.getInstance();
        // %02d pads each field to two digits, so 9:05:03 shows as 09:05:03; HOUR_OF_DAY gives a
        // 24-hour value from 0 to 23.
        String timeStr = String.format("%02d:%02d:%02d", 
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND));
        if (timeTextView != null) {
            timeTextView.setText(timeStr);
        }
    }
}
