package com.evvetix.activity.camera;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.common.YsApi;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A battery camera's work mode, opened as DeviceDetailActivity opens it: the device's mode is read
 * through the device API as the screen opens and its row is ticked, and tapping the always-on row (常电模式) sets mode 2.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkModeActivityTest {
    private static final String PATH = "/app/v2/devices/devices/deviceConfig";

    @Test
    public void readsTheModeAndSetsTheTappedOne() throws Exception {
        int mark = ScreenApi.server().requests().size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkModeActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        WorkModeActivity activity = Robolectric.buildActivity(WorkModeActivity.class, intent).setup().get();
        waitUntil(() -> sentData(PATH, mark) != null);
        JsonObject read = sentData(PATH, mark);
        assertEquals(YsApi.DEVICE_BATTERY_WORK_MODE_GET.api, read.get("api").getAsString());
        assertEquals("D10000001", field(read, "headersObjStr", "deviceSerial"));
        // the device answers mode 1 (性能模式): its row's icon is the one ticked
        waitUntil(() -> shadowOf(activity.findViewById(R.id.select_icon_2).getBackground()).getCreatedFromResId() == R.mipmap.common_select_icon);

        View alwaysOn = activity.findViewById(R.id.mode_1);
        assertTrue(alwaysOn.getHeight() > 0);
        alwaysOn.performClick();
        waitUntil(() -> YsApi.DEVICE_BATTERY_WORK_MODE_SET.api.equals(sentData(PATH, mark).get("api").getAsString()));
        assertEquals("2", field(sentData(PATH, mark), "bodyObjStr", "mode"));
    }

    private static String field(JsonObject data, String part, String name) {
        return JsonParser.parseString(data.get(part).getAsString()).getAsJsonObject().get(name).getAsString();
    }
}
