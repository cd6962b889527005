package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the Aliyun push receiving service, written for this project: the entry point a push
 * reaches the app through. Each start Intent carries one push, in these extras, and is handed to
 * the matching callback on the service's worker thread:
 * EXTRA_TYPE (one of the TYPE_* values), EXTRA_MESSAGE_ID, EXTRA_TITLE, EXTRA_SUMMARY (the
 * notification text), EXTRA_CONTENT (a pass-through message's body), EXTRA_EXTRA_MAP (a JSON
 * object of strings), EXTRA_OPEN_TYPE (int), EXTRA_OPEN_ACTIVITY, EXTRA_OPEN_URL.
 * A notification that comes without "_ALIYUN_NOTIFICATION_ID_" in its extra map gets one (a
 * number counting up in the process), as the push channel gives each notification an id.
 */
public abstract class AliyunMessageIntentService extends IntentService {
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_EXTRA_MAP = "extraMap";
    public static final String EXTRA_OPEN_TYPE = "openType";
    public static final String EXTRA_OPEN_ACTIVITY = "openActivity";
    public static final String EXTRA_OPEN_URL = "openUrl";

    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_NOTIFICATION = "notification";
    public static final String TYPE_NOTIFICATION_OPENED = "notificationOpened";
    public static final String TYPE_NOTIFICATION_CLICKED_NO_ACTION = "notificationClickedWithNoAction";
    public static final String TYPE_NOTIFICATION_RECEIVED_IN_APP = "notificationReceivedInApp";
    public static final String TYPE_NOTIFICATION_REMOVED = "notificationRemoved";

    private static final String NOTIFICATION_ID = "_ALIYUN_NOTIFICATION_ID_";
    private static int lastNotificationId = 0;

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || intent.getStringExtra(EXTRA_TYPE) == null) {
            return;
        }
        String title = intent.getStringExtra(EXTRA_TITLE);
        String summary = intent.getStringExtra(EXTRA_SUMMARY);
        String extraMap = intent.getStringExtra(EXTRA_EXTRA_MAP);
        switch (intent.getStringExtra(EXTRA_TYPE)) {
            case TYPE_MESSAGE:
                onMessage(this, new CPushMessage(intent.getStringExtra(EXTRA_CONTENT)));
                break;
            case TYPE_NOTIFICATION:
                onNotification(this, title, summary, withNotificationId(toMap(extraMap)));
                break;
            case TYPE_NOTIFICATION_OPENED:
                onNotificationOpened(this, title, summary, extraMap);
                break;
            case TYPE_NOTIFICATION_CLICKED_NO_ACTION:
                onNotificationClickedWithNoAction(this, title, summary, extraMap);
                break;
            case TYPE_NOTIFICATION_RECEIVED_IN_APP:
                onNotificationReceivedInApp(this, title, summary, withNotificationId(toMap(extraMap)),
                        intent.getIntExtra(EXTRA_OPEN_TYPE, 1), intent.getStringExtra(EXTRA_OPEN_ACTIVITY),
                        intent.getStringExtra(EXTRA_OPEN_URL));
                break;
            case TYPE_NOTIFICATION_REMOVED:
                onNotificationRemoved(this, intent.getStringExtra(EXTRA_MESSAGE_ID));
                break;
            default:
                break;
        }
    }

    private static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null || json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            // Not a JSON object: the push carries no extras.
        }
        return map;
    }

    private static Map<String, String> withNotificationId(Map<String, String> map) {
        synchronized (AliyunMessageIntentService.class) {
            if (!map.containsKey(NOTIFICATION_ID)) {
                map.put(NOTIFICATION_ID, String.valueOf(++lastNotificationId));
            }
        }
        return map;
    }

    protected abstract void onMessage(android.content.Context context, CPushMessage message);

    protected abstract void onNotification(android.content.Context context, String title, String summary,
                                           Map<String, String> extraMap);

    protected abstract void onNotificationOpened(android.content.Context context, String title, String summary,
                                                 String extraMap);

    protected abstract void onNotificationClickedWithNoAction(android.content.Context context, String title,
                                                              String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(android.content.Context context, String title,
                                                        String summary, Map<String, String> extraMap,
                                                        int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(android.content.Context context, String messageId);
}
