/*
 * Keeps a local event log as newline-separated JSON objects in one file in the app's internal
 * files directory. writeEvent appends one object per line, readAllEvents parses the lines back and
 * clearLog deletes the file. The two save methods build an "online" event and preview or replay
 * events; the latter also hands a filtered camera list to GlobalTimerTask, whose timers call these
 * methods and upload and clear the file.
 */
package com.evvetix.common;

import android.content.Context;
import android.util.Log;

import com.evvetix.model.CameraPlayingDataModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventLogger {
    private static final String FILE_NAME = "event_log.json";
    //清除记录
    public static void clearLog(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (file.exists()) {
            Log.e("事件上报","删除记录");
            file.delete();
        }
    }
    // 写入事件
    public static void writeEvent(Context context, JSONObject event) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        try (FileWriter writer = new FileWriter(file, true)) { // true: append
            writer.write(event.toString());
            writer.write("\n"); // 每条日志换行
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 读取所有事件
    public static List<JSONObject> readAllEvents(Context context) {
        List<JSONObject> events = new ArrayList<>();
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (!file.exists()) return events;

        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                try {
                    events.add(new JSONObject(line));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return events;
    }
    //在线事件
    public static void saveOnlineEvent(Context context,int status){
        try {
            JSONObject body = new JSONObject();
            body.put("status",status);
            body.put("timeStamp",System.currentTimeMillis());
            JSONObject event = new JSONObject();
            event.put("eventType","online");
            event.put("body",body);
            writeEvent(context,event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //预览和回放事件
    public static void savePreviewOrReplayEvents(Context context,String type,List<CameraPlayingDataModel> list){
        try {
            JSONObject body = new JSONObject();
            List<CameraPlayingDataModel> cameraPlayingDataModelList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getStatus() != 3){
                    cameraPlayingDataModelList.add(list.get(i));
                }
                list.get(i).setTimeStamp(System.currentTimeMillis());
            }
            JSONArray jsonArray = new JSONArray();
            for (CameraPlayingDataModel model : list) {
                JSONObject itemObject = new JSONObject();
                itemObject.put("identifier",model.getIdentifier());
                itemObject.put("deviceSerial",model.getDeviceSerial());
                itemObject.put("channelNo",model.getChannelNo());
                itemObject.put("status",model.getStatus());
                itemObject.put("timeStamp",model.getTimeStamp());
                jsonArray.put(itemObject);
            }
            body.put("list", jsonArray);
            JSONObject event = new JSONObject();
            event.put("eventType",type);
            event.put("body",body);
            writeEvent(context,event);
            if (type.equals("real")){
                GlobalTimerTask.getInstance().setCameraPlayingDataModelList(cameraPlayingDataModelList);
            }else {
                GlobalTimerTask.getInstance().setCameraReplayDataModelList(cameraPlayingDataModelList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
