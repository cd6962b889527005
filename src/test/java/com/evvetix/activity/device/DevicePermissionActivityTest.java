package com.evvetix.activity.device;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.toastText;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * Binding permission for a new device, opened as DeviceAddActivity opens it: pressing submit asks
 * the server to grant the permission of that device; when the server grants it at once, the
 * screen says so and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicePermissionActivityTest {

    @Test
    public void grantsThePermissionOfTheDevice() throws Exception {
        ApiServer api = ScreenApi.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevicePermissionActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        DevicePermissionActivity activity = Robolectric.buildActivity(DevicePermissionActivity.class, intent).setup().get();

        int mark = api.requests().size();
        activity.findViewById(R.id.submit).performClick();
        waitUntil(activity::isFinishing);
        JsonObject call = sentData("/app/v2/devices/devices/deviceConfig", mark);
        assertEquals("/api/userdevice/v3/devices/op/permission", call.get("api").getAsString());
        assertEquals("D10000001", new JSONObject(call.get("queryObjStr").getAsString()).getString("deviceSerial"));
        assertEquals(activity.getString(R.string.device_permission_success), toastText());
    }
}
