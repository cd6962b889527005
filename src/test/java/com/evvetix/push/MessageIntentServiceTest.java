/*
 * Drives MessageIntentService as a push delivers it and inspects the notifications that
 * Robolectric's NotificationManager recorded. push builds one start intent per message, with the
 * title and summary in the push SDK's extras and the notification id and msg_type in its JSON
 * extra map. Each test then polls up to 5 s for both notifications, because the service may post
 * them after startCommand returns, looks each one up by the id it sent and reads the intent its
 * PendingIntent wraps.
 */
package com.evvetix.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.evvetix.activity.message.RealTimeMessageListActivity;
import com.evvetix.activity.message.ToDoMsgListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Push notifications as the push channel delivers them (a start of MessageIntentService with the
 * push in its extras): an alarm push is shown as a notification with its title and text that
 * opens the alarm message list; a to-do push opens the to-do message list.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageIntentServiceTest {

    @Test
    public void showsPushesAsNotificationsThatOpenTheirList() throws Exception {
        // The ids 101 and 102 are looked up below as notification ids.
        push("101", "摄像头告警", "一号门店 前台摄像头 检测到人形", "ys.alarm");
        push("102", "待办提醒", "您有一条巡店记录待审核", "audit");

        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        // Sleeps in 20 ms steps until two notifications have been posted or 5 s pass; the
        // assertion comes afterwards, so a timeout fails with the count that was seen.
        long end = System.currentTimeMillis() + 5_000;
        while (notifications.size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(2, notifications.size());

        // Finding it by 101 shows that the service takes the notification id from the
        // _ALIYUN_NOTIFICATION_ID_ string in the extra map.
        Notification alarm = notifications.getNotification(101);
        assertEquals("摄像头告警", shadowOf(alarm).getContentTitle().toString());
        assertEquals("一号门店 前台摄像头 检测到人形", shadowOf(alarm).getContentText().toString());
        // getSavedIntent is the intent the PendingIntent wraps, that is, what tapping the
        // notification starts.
        Intent opens = shadowOf(alarm.contentIntent).getSavedIntent();
        assertEquals(RealTimeMessageListActivity.class.getName(), opens.getComponent().getClassName());
        // ys.alarm must give MESSAGE_TYPE 2; the default 0 would mean that the extra is missing.
        assertEquals(2, opens.getIntExtra("MESSAGE_TYPE", 0));

        Intent todo = shadowOf(notifications.getNotification(102).contentIntent).getSavedIntent();
        assertEquals(ToDoMsgListActivity.class.getName(), todo.getComponent().getClassName());
        // The flag is tested with a bit mask, so other flags may be set beside it.
        assertTrue((todo.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** An on/offline push and then an alarm push: each notification opens its own list. */
    @Test
    public void eachAlarmNotificationOpensItsOwnList() throws Exception {
        push("201", "设备离线", "一号门店 前台摄像头 已离线", "ys.onoffline");
        push("202", "摄像头告警", "一号门店 前台摄像头 检测到人形", "ys.alarm");

        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        long end = System.currentTimeMillis() + 5_000;
        while (notifications.size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // Each notification is read by its own id after both have arrived, so the later alarm push
        // must not change the earlier one's MESSAGE_TYPE: 1 for ys.onoffline, 2 for ys.alarm.
        assertEquals(1, shadowOf(notifications.getNotification(201).contentIntent).getSavedIntent()
                .getIntExtra("MESSAGE_TYPE", 0));
        assertEquals(2, shadowOf(notifications.getNotification(202).contentIntent).getSavedIntent()
                .getIntExtra("MESSAGE_TYPE", 0));
    }

    /**
     * For example push("101", ..., "ys.alarm") puts
     * {"_ALIYUN_NOTIFICATION_ID_":"101","msg_type":"ys.alarm"} in the extra map; the values are
     * concatenated without escaping, so ids and types must contain no quotes.
     */
    private static void push(String id, String title, String summary, String msgType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageIntentService.class);
        intent.putExtra(AliyunMessageIntentService.EXTRA_TYPE, AliyunMessageIntentService.TYPE_NOTIFICATION);
        intent.putExtra(AliyunMessageIntentService.EXTRA_TITLE, title);
        intent.putExtra(AliyunMessageIntentService.EXTRA_SUMMARY, summary);
        intent.putExtra(AliyunMessageIntentService.EXTRA_EXTRA_MAP,
                "{\"_ALIYUN_NOTIFICATION_ID_\":\"" + id + "\",\"msg_type\":\"" + msgType + "\"}");
        // create() then startCommand(0, 1) runs onCreate and onStartCommand on a newly built
        // service instance for each push.
        Robolectric.buildService(MessageIntentService.class, intent).create().startCommand(0, 1);
    }
}
