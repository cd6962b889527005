/*
 * Opens the message list from an intent carrying MESSAGE_TYPE 1, waits for its first request to
 * the on/offline list path, and checks the time range in that request's data. The @Before method
 * gets the mock API server that answers the screen and records what it sends. The request count
 * taken before launch is passed to sentData, so requests recorded earlier are not matched.
 */
package com.evvetix.activity.message;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evvetix.activity.ScreenApi;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import apiserver.ApiServer;

/**
 * A device message list, opened as MessageTypeActivity opens it (the on/offline kind): with the
 * default range of today it asks for today's messages, from 00:00:00 to 23:59:59.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void asksForTodaysMessagesByDefault() throws Exception {
        String path = "/app/v2/devices/devices_msg/onofflineMsgList";
        int mark = api.requests().size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class)
                .putExtra("MESSAGE_TYPE", 1);
        Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        waitUntil(() -> sentData(path, mark) != null);
        JsonObject sent = sentData(path, mark);

        Calendar day = Calendar.getInstance();
        // start_time is read as epoch milliseconds in the default time zone, so a start at local
        // midnight reads as hour 0 and minute 0.
        day.setTimeInMillis(sent.get("start_time").getAsLong());
        assertEquals(0, day.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, day.get(Calendar.MINUTE));
        // The expected end reuses the start's calendar, so its millisecond field is kept. For
        // example, a start of 00:00:00.000 gives an expected end of 23:59:59.000, which on a day
        // without a clock shift is start plus 86,399,000 ms.
        day.set(Calendar.HOUR_OF_DAY, 23);
        day.set(Calendar.MINUTE, 59);
        day.set(Calendar.SECOND, 59);
        assertEquals(day.getTimeInMillis(), sent.get("end_time").getAsLong());
    }
}
