/*
 * Singleton that runs four repeating jobs on a main-thread Handler while started: uploading logged
 * events every INTERVAL, writing an online event every 6 s, and writing preview and replay events
 * every 10 s from the lists EventLogger hands it. Each runnable reposts itself after running and
 * stops once isRunning is false or stop removes its pending post. requestApi reads the whole event
 * file, posts it with client details, and on a "200" reply takes the server's interval and deletes
 * the file.
 */
package com.evvetix.common;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evvetix.model.CameraPlayingDataModel;
import com.evvetix.model.EventReportModel;
import com.evvetix.service.LogService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GlobalTimerTask {
    // 默认上报间隔，默认 1 分钟
    private static long INTERVAL = 60 * 1000;
    private static final long LOGIN_DATA_INTERVAL = 6 * 1000;
    private static final long CAMERA_PLAY_DATA_INTERVAL = 10 * 1000;
    private  static  final long CAMERA_REPLAY_DATA_INTERVAL = 10 * 1000;

    private static GlobalTimerTask instance;
    /**
     * All four runnables run on the main looper, so their reads of isRunning and the lists happen
     * on one thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean isRunning = false;

    /**
     * Replaced as a whole by EventLogger after each preview write, so each tick logs the list as
     * filtered by the previous tick.
     */
    private List<CameraPlayingDataModel> cameraPlayingDataModelList = new ArrayList<>();

    public void setCameraPlayingDataModelList(List<CameraPlayingDataModel> cameraPlayingDataModelList) {
        this.cameraPlayingDataModelList = cameraPlayingDataModelList;
    }

    public void setCameraReplayDataModelList(List<CameraPlayingDataModel> cameraReplayDataModelList) {
        this.cameraReplayDataModelList = cameraReplayDataModelList;
    }

    private List<CameraPlayingDataModel> cameraReplayDataModelList = new ArrayList<>();
    public List<CameraPlayingDataModel> getCameraPlayingDataModelList() {
        return cameraPlayingDataModelList;
    }
    public List<CameraPlayingDataModel> getCameraReplayDataModelList() {
        return cameraReplayDataModelList;
    }

    private final Runnable uploadRunnable = new Runnable() {
        @Override
        public void run() {
            // The check covers a run already queued when stop cleared the flag.
            if (!isRunning) return;
            requestApi();
            // 下次执行
            handler.postDelayed(this, INTERVAL);
        }
    };

    private final Runnable loginStatusRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isRunning) return;
            // Writes an online event with status 2 on every tick.
            EventLogger.saveOnlineEvent(MyApplication.applicationContext,2);
            // 下次执行
            handler.postDelayed(this, LOGIN_DATA_INTERVAL);
        }
    };

    private final Runnable cameraPlayRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isRunning) return;
            // An empty list writes nothing, but the runnable still reschedules so later entries
            // are picked up.
            if (cameraPlayingDataModelList.size() > 0){
                EventLogger.savePreviewOrReplayEvents(MyApplication.applicationContext,"real",cameraPlayingDataModelList);
            }
            // 下次执行
            handler.postDelayed(this, CAMERA_PLAY_DATA_INTERVAL);
        }
    };

    private final Runnable cameraRePlayRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isRunning) return;
            if (cameraReplayDataModelList.size() > 0){
                EventLogger.savePreviewOrReplayEvents(MyApplication.applicationContext,"replay",cameraReplayDataModelList);
            }
            // 下次执行
            handler.postDelayed(this, CAMERA_REPLAY_DATA_INTERVAL);
        }
    };

    /**
     * Created lazily on first call, under a class lock that is taken only while no instance exists
     * yet.
     */
    public static GlobalTimerTask getInstance() {
        if (instance == null) {
            synchronized (GlobalTimerTask.class) {
                if (instance == null) {
                    instance = new GlobalTimerTask();
                }
            }
        }
        return instance;
    }

    /**
     * The flag makes a second call while running do nothing, so no runnable is posted twice; each
     * first run is immediate, so an upload is tried right away.
     */
    public void start() {
        if (!isRunning) {
            isRunning = true;
            handler.post(uploadRunnable);
            handler.post(loginStatusRunnable);
            handler.post(cameraPlayRunnable);
            handler.post(cameraRePlayRunnable);

        }
    }

    /**
     * Clears the flag and removes pending posts, so no job runs again until start.
     */
    public void stop() {
        isRunning = false;
        handler.removeCallbacks(uploadRunnable);
        handler.removeCallbacks(loginStatusRunnable);
        handler.removeCallbacks(cameraPlayRunnable);
        handler.removeCallbacks(cameraRePlayRunnable);
    }

    /**
     * Builds {clientInfo, events} from device details and every logged event and posts it. An
     * empty file returns before any request, and any exception is printed while the request still
     * goes out with the fields set so far.
     */
    private void requestApi() {
        //请求结构
        JSONObject requestData = new JSONObject();
        JSONObject clientInfoData = new JSONObject();
        try {
            //设备号
            clientInfoData.put("deviceNo","");
            //事件到达时间戳
            clientInfoData.put("eventTime",System.currentTimeMillis());
            //token
            clientInfoData.put("token", SharedPreferencesUtils.getStringValue(StaticDataUtils.accessToken));
            //版本号
            clientInfoData.put("version", Utils.getVersionName(MyApplication.applicationContext));
            //设备品牌
            clientInfoData.put("deviceBrand", android.os.Build.BRAND);
            //设备型号
            clientInfoData.put("deviceModel",Build.MODEL);
            //操作系统版本
            clientInfoData.put("osVersion",android.os.Build.VERSION.RELEASE);
            //操作系统品牌
            clientInfoData.put("osBrand","Android");
            //用户IP
            clientInfoData.put("clientIp",Utils.getIPAddress());
            //设备 MAC（可带分隔符）
            clientInfoData.put("clientMac","");
            //网络类型如：Wi-Fi、4G、5G、2G
            clientInfoData.put("networkType",Utils.getNetworkType(MyApplication.applicationContext));
            //客户端类型
            clientInfoData.put("clientType",2);

            requestData.put("clientInfo", clientInfoData);
            //数据
            List<JSONObject> events = EventLogger.readAllEvents(MyApplication.applicationContext); // 先全部取出
            if (events.isEmpty()) return;
            JSONArray jsonArray = new JSONArray();
            for (JSONObject item : events) {
                jsonArray.put(item);
            }
            requestData.put("events", jsonArray);
            Log.e("事件上报",jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 调用 API 请求
        LogService.eventReport(requestData.toString(), new LogService.eventReportCallback() {
            @Override
            public void onSuccess(EventReportModel eventReportModel) {
                try {
                    String code = eventReportModel.getCode();
                    // On "200" the server interval is applied; since the reply is asynchronous,
                    // the new value takes effect at a later reschedule than the one already
                    // posted.
                    switch (code) {
                        case "200":
                            //设置上报效率
                           INTERVAL = eventReportModel.getData().getInterval() * 1000;
                            //清除日志记录
                            EventLogger.clearLog(MyApplication.applicationContext);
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
