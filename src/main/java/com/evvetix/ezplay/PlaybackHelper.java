/*
 * Connects recording lists to the time-scale widget and searches a whole month of recordings
 * through the camera SDK. setupTimeLineRecyclerView feeds the widget and turns each manual scroll
 * position back into a Calendar on the chosen day. searchMonthFileList runs one SDK search per day
 * on a thread pool off the main thread and waits for every day to finish. It then delivers the
 * merged list through the given consumers on the main looper.
 */
package com.evvetix.ezplay;

import android.content.Context;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.widget.timescale.TimeScaleView;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 类描述： 回放工具类
 */
public class PlaybackHelper {

    public static void setupTimeLineRecyclerView(Context context, TimeScaleView timeScaleView,Date date,
                                                 List<EZDeviceRecordFile> localFiles, List<EZCloudRecordFile> cloudFiles, int playbackType,
                                                 Calendar currentTime, io.reactivex.rxjava3.functions.Consumer<Calendar> listener){
        // Null lists are replaced by empty ones, so the widget always receives two lists.
        List<EZDeviceRecordFile> setRecordFile = localFiles != null ? localFiles : Collections.emptyList();
        List<EZCloudRecordFile> setCloudRecordFile = cloudFiles != null ? cloudFiles : Collections.emptyList();

        timeScaleView.setRecordData(setRecordFile,setCloudRecordFile,playbackType,currentTime);

        timeScaleView.setOnManualScrollStopListener((str)->{
            try{
                // The scroll value is expected as "HH:mm:ss". For "08:15:30" the result is the
                // given date at 08:15:30, with the day and milliseconds taken from date. Fewer
                // than three parts or a non-numeric part throws, the exception is only printed,
                // and the listener is not called.
                String[] split = str.split(":");
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(split[0]));
                cal.set(Calendar.MINUTE, Integer.parseInt(split[1]));
                cal.set(Calendar.SECOND, Integer.parseInt(split[2]));
                listener.accept(cal);
            }catch (Exception e) {
                e.printStackTrace();
            }catch (Throwable e) {
                e.printStackTrace();
            }
        });
    }


    public static void searchMonthFileList(int monthOffset, int playbackType, String deviceSerial, int channelNo,
                                           io.reactivex.rxjava3.functions.Consumer<List<EZDeviceRecordFile>> onSearch,
                                           io.reactivex.rxjava3.functions.Consumer<List<EZCloudRecordFile>> onCloudSearch,
                                           Runnable onSearchEnd, io.reactivex.rxjava3.functions.Consumer<String> error) {
        // The outer thread keeps the blocking latch.await off the caller's thread; the callbacks
        // still arrive on the main thread.
        new Thread(() -> {
            // 用 synchronizedList 保证并发安全
            List<EZDeviceRecordFile> mEZDeviceRecordFileList = Collections.synchronizedList(new java.util.ArrayList<>());
            List<EZCloudRecordFile> ezCloudRecordFileList = Collections.synchronizedList(new java.util.ArrayList<>());

            int cpu = Runtime.getRuntime().availableProcessors();
            // The pool has at most 30 workers; on an 8-core device, 8 threads serve the 28 to 31
            // daily tasks.
            int threadCount = Math.min(30, cpu);
            ExecutorService pool = Executors.newFixedThreadPool(threadCount);

            try {
                Calendar calendar = Calendar.getInstance();
                // monthOffset counts from the current month: 0 means this month and -1 the
                // previous one. Shifting the month first and then setting day 1 gives midnight on
                // the first of the target month, and that month's length sets the task count.
                calendar.add(Calendar.MONTH, monthOffset);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                // The latch holds one count per day. Each task counts down in its finally block,
                // so a failing day still lets the wait end.
                CountDownLatch latch = new CountDownLatch(days);

                for (int d = 1; d <= days; d++) {
                    // lambda 需要 final 变量捕获，把 d 复制一份
                    final int day = d;
                    pool.submit(() -> {
                        try {
                            // clone 一份，避免线程间竞争同一个 calendar
                            Calendar calStart = (Calendar) calendar.clone();
                            calStart.set(Calendar.DAY_OF_MONTH, day);
                            calStart.set(Calendar.HOUR_OF_DAY, 0);
                            calStart.set(Calendar.MINUTE, 0);
                            calStart.set(Calendar.SECOND, 0);
                            calStart.set(Calendar.MILLISECOND, 0);

                            // Each day covers 00:00:00.000 to 23:59:59.999 of that day.
                            Calendar calEnd = (Calendar) calStart.clone();
                            calEnd.set(Calendar.DAY_OF_MONTH, day);
                            calEnd.set(Calendar.HOUR_OF_DAY, 23);
                            calEnd.set(Calendar.MINUTE, 59);
                            calEnd.set(Calendar.SECOND, 59);
                            calEnd.set(Calendar.MILLISECOND, 999);

                            // playbackType 0 searches the device's storage; any other value
                            // searches the cloud.
                            if (playbackType == 0) {
                                List<EZDeviceRecordFile> fileList = MyApplication.getOpenSDK().searchRecordFileFromDevice(
                                        deviceSerial, channelNo, calStart, calEnd
                                );
                                if (fileList != null && !fileList.isEmpty()) {
                                    // Days finish in any order, so the merged list follows
                                    // completion order, not time order.
                                    mEZDeviceRecordFileList.addAll(fileList);
                                }
                            } else {
                                List<EZCloudRecordFile> cloudFileList = MyApplication.getOpenSDK().searchRecordFileFromCloud(
                                        deviceSerial, channelNo, calStart, calEnd
                                );
                                if (cloudFileList != null && !cloudFileList.isEmpty()) {
                                    ezCloudRecordFileList.addAll(cloudFileList);
                                }
                            }
                        } catch (BaseException e) {
                            e.printStackTrace();
                        } finally {
                            latch.countDown();
                        }
                    });
                }

                // 等待所有线程结束，拿到完整结果再回 UI
                latch.await();

            } catch (Exception e) {
                // If the wait is interrupted, execution falls through this catch and the consumers
                // run with whatever days had finished.
                e.printStackTrace();
            } finally {
                // shutdown accepts no further tasks; after a full wait every task has already
                // finished.
                pool.shutdown();
            }

            // UI 回调：只在拿到完整 list 后执行
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                // The result consumer always gets the list, even when it is empty. The error
                // consumer is then also called if it is empty. onSearchEnd runs last in every case.
                if (playbackType == 0) {
                    try {
                        onSearch.accept(mEZDeviceRecordFileList);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    if (mEZDeviceRecordFileList.isEmpty()) {
                        try {
                            // The no-record message is looked up through the application context,
                            // so no Activity is needed here.
                            error.accept(MyApplication.applicationContext.getString(R.string.camera_no_record_found));
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        onCloudSearch.accept(ezCloudRecordFileList);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    if (ezCloudRecordFileList.isEmpty()) {
                        try {
                            error.accept(MyApplication.applicationContext.getString(R.string.camera_no_record_found));
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
                onSearchEnd.run();
            });
        }).start();
    }
}
