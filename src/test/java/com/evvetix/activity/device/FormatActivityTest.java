package com.evvetix.activity.device;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.evvetix.activity.ScreenApi;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Formatting a disk, opened as RecordSetActivity opens it: the format of that disk is sent as soon
 * as the screen opens, then its status is asked for while the disk is below 100 percent.
 */
@RunWith(RobolectricTestRunner.class)
public class FormatActivityTest {
    private static final String PATH = "/app/v2/devices/devices/deviceConfig";

    @Test
    public void formatsTheDiskThenPollsItsStatus() throws Exception {
        ApiServer api = ScreenApi.server();
        int mark = api.requests().size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormatActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("diskIndex", "1");
        ActivityController<FormatActivity> controller = Robolectric.buildActivity(FormatActivity.class, intent).setup();

        waitUntil(() -> "/api/v3/device/format/status".equals(apiOf(sentData(PATH, mark))));
        JsonObject format = null;
        for (RecordedRequest r : api.requests().subList(mark, api.requests().size())) {
            if (format == null && PATH.equals(r.getRequestUrl().encodedPath())) {
                format = JsonParser.parseString(r.getBody().clone().readUtf8()).getAsJsonObject().getAsJsonObject("data");
            }
        }
        assertEquals("/api/v3/device/format/disk", format.get("api").getAsString());
        assertEquals("PUT", format.get("method").getAsString());
        JsonObject body = JsonParser.parseString(format.get("bodyObjStr").getAsString()).getAsJsonObject();
        assertEquals("D10000001", body.get("deviceSerial").getAsString());
        assertEquals("1", body.get("diskIndex").getAsString());
        JsonObject status = sentData(PATH, mark);
        assertEquals("D10000001", JsonParser.parseString(status.get("queryObjStr").getAsString())
                .getAsJsonObject().get("deviceSerial").getAsString());
        // The server reports 0 percent: the screen stays open.
        assertFalse(controller.get().isFinishing());
        controller.destroy();
    }

    private static String apiOf(JsonObject data) {
        return data == null ? null : data.get("api").getAsString();
    }

}
