/*
 * Drives the recording-settings screen for one device against the test API server and checks what
 * it shows and what it sends. The screen is opened with a device serial and a source flag. The
 * test waits for the disk list to fill and for the full-day status query, then taps the second
 * recording mode and reads the next request on the device-config path. Each wait passes sentData a
 * request count taken just before the step it checks.
 */
package com.evvetix.activity.device;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.toastText;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.model.DiskModel;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/**
 * Recording settings, opened as DeviceDetailActivity opens it: the device's disks are listed after
 * the capacity and storage look-ups, and choosing the second recording mode switches full-day
 * recording on for that device.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordSetActivityTest {
    /**
     * Every device call in this test goes to this one path, and the request's api field tells the
     * calls apart.
     */
    private static final String PATH = "/app/v2/devices/devices/deviceConfig";

    @Test
    public void listsTheDisksAndSwitchesFullDayRecordingOn() throws Exception {
        ApiServer api = ScreenApi.server();
        // Taken before the screen is built, so the status query can be found among the requests
        // sent after this point.
        int mark = api.requests().size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordSetActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("from", 1);
        RecordSetActivity activity = Robolectric.buildActivity(RecordSetActivity.class, intent).setup().get();
        RecyclerView disks = activity.findViewById(R.id.recycler_view);

        // The disk list fills asynchronously, so its count is polled until it reaches one.
        waitUntil(() -> disks.getAdapter().getItemCount() == 1);
        DiskModel disk = ((DiskListAdapter) disks.getAdapter()).getData().get(0);
        // The expected name is built with the screen's own format string from the disk type and
        // number, so the check follows the string resource.
        assertEquals(activity.getString(R.string.device_disk_name_format, "SD卡", "1"), disk.getName());
        // getNum returns an Integer, so the expected value is boxed and assertEquals compares two
        // objects.
        assertEquals(Integer.valueOf(60), disk.getNum());
        // The switch request below is found by a count taken after this query. Waiting here keeps
        // the status query from being read back as that request.
        waitUntil(() -> "/api/lapp/device/fullday/record/switch/status".equals(sentData(PATH, mark).get("api").getAsString()));

        // The count comes after the status query, so sentData can only return a request sent by
        // the click.
        int beforeSet = api.requests().size();
        activity.findViewById(R.id.record_type_2).performClick();
        waitUntil(() -> sentData(PATH, beforeSet) != null);
        JsonObject set = sentData(PATH, beforeSet);
        assertEquals("/api/lapp/device/fullday/record/switch/set", set.get("api").getAsString());
        JSONObject body = new JSONObject(set.get("bodyObjStr").getAsString());
        assertEquals("D10000001", body.getString("deviceSerial"));
        assertEquals(1, body.getInt("enable"));
        // The toast is polled because it appears only after the set call answers.
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("操作成功", toastText());
    }
}
