package com.evvetix.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Adding a device, opened as device management opens it (empty serial and code, the current
 * organisation): the typed serial and code go to the server with a default name, the device's
 * storage is checked and the screen closes; without an organisation nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAddActivityTest {

    @Test
    public void addsTheTypedDeviceToTheOrganisation() throws Exception {
        ApiServer api = ScreenApi.server();
        DeviceAddActivity activity = open(12, "一号门店");
        type(activity, "D10000009", "ABCDEF");
        activity.findViewById(R.id.submit_btn).performClick();

        waitUntil(activity::isFinishing);
        JSONObject data = new JSONObject(last(api, "/app/v2/devices/devices/create").getBody().clone().readUtf8()).getJSONObject("data");
        assertEquals("D10000009", data.getString("deviceSerial"));
        assertEquals("ABCDEF", data.getString("validateCode"));
        assertEquals("(D10000009)", data.getString("deviceName"));
        assertEquals(12, data.getInt("dept_id"));
    }

    @Test
    public void withoutAnOrganisationNothingIsSent() throws Exception {
        ApiServer api = ScreenApi.server();
        DeviceAddActivity activity = open(0, "");
        type(activity, "D10000009", "ABCDEF");
        int before = api.requests().size();
        activity.findViewById(R.id.submit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.device_org_select),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
        assertEquals(before, api.requests().size());
        assertFalse(activity.isFinishing());
    }

    private static DeviceAddActivity open(int deptId, String deptName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceAddActivity.class);
        intent.putExtra("deviceSerial", "");
        intent.putExtra("very_code", "");
        intent.putExtra("deviceType", "");
        intent.putExtra("dept_id", deptId);
        intent.putExtra("dept_name", deptName);
        return Robolectric.buildActivity(DeviceAddActivity.class, intent).setup().get();
    }

    private static void type(DeviceAddActivity activity, String serial, String code) {
        ((EditText) activity.findViewById(R.id.device_serial)).setText(serial);
        ((EditText) activity.findViewById(R.id.code)).setText(code);
    }

    /** The latest request to the path (the server is shared by every test of the run). */
    private static RecordedRequest last(ApiServer api, String path) {
        RecordedRequest last = null;
        for (RecordedRequest r : api.requests()) {
            if (path.equals(r.getRequestUrl().encodedPath())) {
                last = r;
            }
        }
        return last;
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
        assertTrue("the screen did not finish in time", condition.getAsBoolean());
    }
}
