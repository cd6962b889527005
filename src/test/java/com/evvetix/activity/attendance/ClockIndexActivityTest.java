package com.evvetix.activity.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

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

        JsonObject info = sent("/app/v2/devices/devices_channel/info");
        assertEquals("D10000001", info.get("deviceSerial").getAsString());
        assertEquals(1, info.get("channelNo").getAsInt());
    }

    /** The data of the last request to the path since this test began, or null if none was sent. */
    private JsonObject sent(String path) {
        List<RecordedRequest> all = api.requests();
        for (int i = all.size() - 1; i >= mark; i--) {
            if (path.equals(all.get(i).getRequestUrl().encodedPath())) {
                return JsonParser.parseString(all.get(i).getBody().clone().readUtf8()).getAsJsonObject().getAsJsonObject("data");
            }
        }
        return null;
    }

    /** Lets the requests run on their io threads and their answers reach the main looper. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the screen did not show the server's answer in time", condition.getAsBoolean());
    }
}
