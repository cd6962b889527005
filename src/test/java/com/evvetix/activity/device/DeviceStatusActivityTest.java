/*
 * Opens the device status screen for serial D10000001, waits for three of its text views to fill,
 * and checks the values they show. It then checks the device API calls behind the screen. Because
 * deviceConfig requests are counted before the launch, only this screen's calls are examined. The
 * test waits for at least seven such calls, checks that each names the serial somewhere in its
 * body, headers or query, and checks that the seven name distinct APIs.
 */
package com.evvetix.activity.device;

import static com.evvetix.activity.ScreenApi.requests;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * A device's status, opened as DeviceDetailActivity opens it: the device's info, status, record
 * and human-track settings are asked for that device, and its online state, full-day recording
 * and human tracking show.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceStatusActivityTest {

    @Test
    public void showsTheStatusOfTheDevice() throws Exception {
        ScreenApi.server();
        String config = "/app/v2/devices/devices/deviceConfig";
        int mark = requests(config).size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceStatusActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        DeviceStatusActivity activity = Robolectric.buildActivity(DeviceStatusActivity.class, intent).setup().get();
        TextView online = activity.findViewById(R.id.text1);
        TextView record = activity.findViewById(R.id.text6);
        TextView humanTrack = activity.findViewById(R.id.text8);

        // The answers arrive separately, so the test waits until all three views are non-empty.
        waitUntil(() -> online.length() > 0 && record.length() > 0 && humanTrack.length() > 0);
        assertEquals(activity.getString(R.string.device_online), online.getText().toString());
        // The stub answers show both full-day recording and human tracking as closed.
        assertEquals(activity.getString(R.string.camera_close), record.getText().toString());
        assertEquals(activity.getString(R.string.camera_close), humanTrack.getText().toString());
        // the seven device API requests go out side by side; the three values above answer only three
        waitUntil(() -> requests(config).size() >= mark + 7);
        Set<String> asked = new HashSet<>();
        List<RecordedRequest> sent = requests(config);
        // Only requests after the mark are checked, so calls made before this screen opened are
        // not counted.
        for (RecordedRequest r : sent.subList(mark, sent.size())) {
            // The request body is an okio Buffer that is used up when read, so it is cloned to
            // keep it readable.
            JsonObject data = JsonParser.parseString(r.getBody().clone().readUtf8()).getAsJsonObject().getAsJsonObject("data");
            // The three parameter strings are joined, so the serial passes wherever it was placed.
            String params = data.get("bodyObjStr").getAsString() + data.get("headersObjStr").getAsString() + data.get("queryObjStr").getAsString();
            assertTrue(params, params.contains("\"deviceSerial\":\"D10000001\""));
            asked.add(data.get("api").getAsString());
        }
        // Seven distinct API names mean seven different calls, not one call repeated.
        assertEquals(7, asked.size());
    }
}
