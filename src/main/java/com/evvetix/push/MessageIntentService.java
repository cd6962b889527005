/*
 * Receives push SDK callbacks and turns each incoming notification into a locally posted Android
 * notification whose tap opens a screen chosen by the msg_type extra. onNotification reads the id
 * and type from the extras, builds the target intent, wraps it in a PendingIntent keyed by that id
 * and posts the notification only when notifications are enabled. Pass-through messages are only
 * logged, and the other callbacks do nothing.
 */
package com.evvetix.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;
import com.evvetix.R;
import com.evvetix.activity.message.AiAnalysisMsgActivity;
import com.evvetix.activity.message.RealTimeMessageActivity;
import com.evvetix.activity.message.RealTimeMessageListActivity;
import com.evvetix.activity.message.ToDoMsgListActivity;
import com.evvetix.common.Common;
import com.evvetix.common.Contacts;
import com.evvetix.common.MyApplication;

import java.util.Map;

import org.json.JSONObject;

/**
 * 消息通道透传消息
 */
public class MessageIntentService extends AliyunMessageIntentService {

    /**
     * Pass-through messages produce no UI: the content goes only to the app log file and to
     * logcat.
     */
    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        String messageContent = cPushMessage.getContent();
        Common.saveLogToFile("消息:" + messageContent);
        Log.e("ApiService cPushMessage", "Posts: " + messageContent);
    }

    /**
     * 处理用户收到的通知
     */
    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.e("阿里云推送", "title: " + title);
        Log.e("阿里云推送", "summary: " + summary);
        Log.e("阿里云推送", "extraMap: " + new Gson().toJson(extraMap));

        // Any failure inside, such as a missing or non-numeric notification id, falls to the catch
        // below, and no notification is posted for that push.
        try {
            JSONObject jsonObject = new JSONObject(extraMap);
            // The extras hold strings and getInt parses numeric text, so "12" becomes 12. That
            // value is both the PendingIntent request code and the notify id, so a later push with
            // the same id replaces this notification and its tap target.
            int notificationId = jsonObject.getInt("_ALIYUN_NOTIFICATION_ID_");

            // 跳转至指定页面
            Intent intent;
            String msgType = jsonObject.optString("msg_type");
            // optString yields an empty string when msg_type is missing, which takes the default
            // branch. Example: "ys.alarm" opens the real-time list with MESSAGE_TYPE 2, the five
            // task kinds from audit to dealt share the to-do list, and any unlisted type opens
            // RealTimeMessageActivity.
            switch (msgType) {
                case "ys.onoffline":
                    intent = new Intent(context, RealTimeMessageListActivity.class);
                    intent.putExtra("MESSAGE_TYPE", 1);
                    break;
                case "ys.alarm":
                    intent = new Intent(context, RealTimeMessageListActivity.class);
                    intent.putExtra("MESSAGE_TYPE", 2);
                    break;
                case "ys.iot":
                    intent = new Intent(context, RealTimeMessageListActivity.class);
                    intent.putExtra("MESSAGE_TYPE", 3);
                    break;
                case "audit":
                case "rectify":
                case "review":
                case "execute":
                case "dealt":
                    intent = new Intent(context, ToDoMsgListActivity.class);
                    break;
                case "hy.ai.analysis":
                    intent = new Intent(context, AiAnalysisMsgActivity.class);
                    break;
                default:
                    intent = new Intent(context, RealTimeMessageActivity.class);
                    break;
            }
            // Required to start an activity from a context that is outside any activity task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // FLAG_UPDATE_CURRENT lets a reused request code take the new extras. Android 12 and
            // later require a mutability flag such as FLAG_IMMUTABLE.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    MyApplication.applicationContext, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // 创建通知并点击跳转
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(MyApplication.applicationContext, Contacts.NOTIFICATION_ID)
                    .setSmallIcon(R.mipmap.ic_launcher) // 设置通知图标
                    .setContentTitle(title) // 设置通知标题
                    .setContentText(summary) // 设置通知内容
                    .setPriority(NotificationCompat.PRIORITY_HIGH) // 设置优先级为高
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400}) // 设置震动模式
                    .setAutoCancel(true) // 设置通知自动取消
                    .setContentIntent(pendingIntent); // 设置通知点击动作

            // 显示通知
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(MyApplication.applicationContext);
            // Both outcomes are written to the log file, which records whether each push was
            // actually shown.
            boolean enabled = notificationManager.areNotificationsEnabled();
            Log.e("阿里云推送", "通知权限状态: " + enabled);
            if (enabled) {
                notificationManager.notify(notificationId, notificationBuilder.build());
                Log.e("阿里云推送", "通知已发送，ID: " + notificationId);
                Common.saveLogToFile("通知打开:" + notificationId);
            } else {
                Log.e("阿里云推送", "通知权限被禁用，无法显示通知");
                Common.saveLogToFile("通知权限被禁用");
            }
        } catch (Exception e) {
            Log.e("阿里云推送", "显示通知异常: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Open, click, in-app and removal events are left empty. Taps on the notification built above
     * go through its own PendingIntent.
     */
    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
    }
}
