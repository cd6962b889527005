package com.evvetix.activity.device;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evvetix.activity.ScreenApi;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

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

    /**
     * The device answers the status with another code than 200 (here 500, "设备忙"): the screen
     * keeps asking once per two seconds, not once more per answer.
     */
    @Test
    public void aStatusOtherThan200KeepsOneRequestPerInterval() throws Exception {
        ScreenApi.server();
        File dir = deviceApiDir("{\"code\":\"500\",\"msg\":\"设备忙\",\"data\":{\"code\":\"500\",\"msg\":\"设备忙\","
                + "\"meta\":{\"code\":500,\"message\":\"设备忙\"}}}");
        ApiServer device = new ApiServer(dir);
        device.start();
        try {
            ActivityController<FormatActivity> controller = startFormat();
            waitUntil(() -> statusRequests(device) >= 1);
            for (int i = 0; i < 3; i++) {
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                int expected = i + 2;
                waitUntil(() -> statusRequests(device) >= expected);
            }
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(300);
            // One request when the format is accepted, then one per two seconds: 4 after 6 s.
            assertEquals(4, statusRequests(device));
            controller.destroy();
        } finally {
            device.shutdown();
            ScreenApi.server();
        }
    }

    /**
     * The status request fails (the server has no answer for it) and the screen is closed: no
     * status request goes out after the close, however long the clock runs on.
     */
    @Test
    public void aFailedStatusStartsNoPollingAfterTheScreenCloses() throws Exception {
        ScreenApi.server();
        ApiServer device = new ApiServer(deviceApiDir(null));
        device.start();
        try {
            ActivityController<FormatActivity> controller = startFormat();
            waitUntil(() -> statusRequests(device) >= 1);
            controller.destroy();
            Thread.sleep(300);
            int atClose = statusRequests(device);
            for (int i = 0; i < 3; i++) {
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                Thread.sleep(300);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(300);
            assertEquals(atClose, statusRequests(device));
        } finally {
            device.shutdown();
            ScreenApi.server();
        }
    }

    private static ActivityController<FormatActivity> startFormat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormatActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("diskIndex", "1");
        return Robolectric.buildActivity(FormatActivity.class, intent).setup();
    }

    /** A data folder that accepts the format as the shared one does and answers the status with the given JSON, or not at all if null. */
    private static File deviceApiDir(String status) throws IOException {
        File dir = Files.createTempDirectory("format").toFile();
        File format = new File(dir, PATH.substring(1) + "/api/v3/device/format");
        format.mkdirs();
        Files.copy(new File("stubs/api" + PATH + "/api/v3/device/format/disk.json").toPath(), new File(format, "disk.json").toPath());
        if (status != null) {
            Files.write(new File(format, "status.json").toPath(), status.getBytes(StandardCharsets.UTF_8));
        }
        return dir;
    }

    private static int statusRequests(ApiServer server) {
        int n = 0;
        for (RecordedRequest r : server.requests()) {
            if (r.getBody().clone().readUtf8().contains("/api/v3/device/format/status")) {
                n++;
            }
        }
        return n;
    }
}
