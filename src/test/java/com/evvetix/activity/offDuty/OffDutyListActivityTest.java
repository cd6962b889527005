package com.evvetix.activity.offDuty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.google.gson.JsonParser;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Off-duty alarms, opened as the home grid opens them (no extras): today's alarms are asked for
 * and listed with the number of distinct camera channels that recorded them; an alarm with
 * recordings opens the camera of its first recording, one without recordings opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class OffDutyListActivityTest {
    private ApiServer api;
    private int mark;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
        mark = api.requests().size();
    }

    @Test
    public void listsTodaysAlarmsAndOpensTheRecordedCamera() throws Exception {
        OffDutyListActivity activity = Robolectric.buildActivity(OffDutyListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OffDutyListActivity.class)).setup().get();
        RecyclerView rows = activity.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        String doDate = sent("/app/v2/ai/leave_position_detection/leave_position_alarm/list").get("do_date").getAsString();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), doDate);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View recorded = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", ((TextView) recorded.findViewById(R.id.channel_name)).getText().toString());

        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_bg).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        recorded.findViewById(R.id.item_bg).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(OffDutyCameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("K12345678", camera.getStringExtra("deviceSerial"));
        assertEquals(1, camera.getIntExtra("channelNo", 0));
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
