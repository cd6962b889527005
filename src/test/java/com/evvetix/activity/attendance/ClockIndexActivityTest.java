package com.evvetix.activity.attendance;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import apiserver.ApiServer;

/**
 * Clock-in, opened as the home grid opens it (no extras): with no earlier clock-in on this phone,
 * the first camera of the list is taken for clocking in, its details are asked for and its name
 * is shown above the picture.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockIndexActivityTest {
    private ApiServer api;
    private int mark;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
        mark = api.requests().size();
    }

    @Test
    public void takesTheFirstCameraForClockingIn() throws Exception {
        // The player's notice bar animates for ever; frames wait so the looper can go idle.
        ShadowChoreographer.setPaused(true);
        ClockIndexActivity activity = Robolectric.buildActivity(ClockIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClockIndexActivity.class)).setup().get();
        TextView camera = activity.findViewById(R.id.camera_name);
        waitUntil(() -> activity.getString(R.string.clock_current_video, "收银台").contentEquals(camera.getText()));

        JsonObject info = sentData("/app/v2/devices/devices_channel/info", mark);
        assertEquals("D10000001", info.get("deviceSerial").getAsString());
        assertEquals(1, info.get("channelNo").getAsInt());
    }
}
