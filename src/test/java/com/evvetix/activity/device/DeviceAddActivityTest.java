/*
 * Opens DeviceAddActivity with empty serial and code extras and an organisation, types a serial
 * and code into it, and submits. lastData then reads the latest data posted to the create
 * endpoint. open builds the screen with an empty deviceType extra, while the second test builds
 * its own intent with no deviceType at all. type fills the two input fields. The third test opens
 * the screen with organisation 0 and checks that submitting only shows a toast.
 */
package com.evvetix.activity.device;

import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import apiserver.ApiServer;

/**
 * Adding a device, opened as device management opens it (empty serial and code, the current
 * organisation): the typed serial and code go to the server with a default name, the device's
 * storage is checked and the screen closes, also when opened without a device type; without an
 * organisation nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAddActivityTest {

    @Test
    public void addsTheTypedDeviceToTheOrganisation() throws Exception {
        ApiServer api = ScreenApi.server();
        // 12 is the organisation the created device must be sent with as dept_id.
        DeviceAddActivity activity = open(12, "一号门店");
        type(activity, "D10000009", "ABCDEF");
        activity.findViewById(R.id.submit_btn).performClick();

        // The screen's closing is awaited before the create request is read, so that request is
        // already recorded.
        waitUntil(activity::isFinishing);
        JSONObject data = lastData("/app/v2/devices/devices/create");
        assertEquals("D10000009", data.getString("deviceSerial"));
        assertEquals("ABCDEF", data.getString("validateCode"));
        // With an empty device type, the default name is the serial wrapped in parentheses.
        assertEquals("(D10000009)", data.getString("deviceName"));
        assertEquals(12, data.getInt("dept_id"));
    }

    @Test
    public void withoutATypeTheDefaultNameIsTheSerial() throws Exception {
        ScreenApi.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceAddActivity.class);
        // This intent is built without a deviceType extra; the default name must match the one
        // given when deviceType is empty.
        intent.putExtra("deviceSerial", "");
        intent.putExtra("very_code", "");
        intent.putExtra("dept_id", 12);
        intent.putExtra("dept_name", "一号门店");
        DeviceAddActivity activity = Robolectric.buildActivity(DeviceAddActivity.class, intent).setup().get();
        type(activity, "D10000009", "ABCDEF");
        activity.findViewById(R.id.submit_btn).performClick();

        waitUntil(activity::isFinishing);
        assertEquals("(D10000009)", lastData("/app/v2/devices/devices/create").getString("deviceName"));
    }

    @Test
    public void withoutAnOrganisationNothingIsSent() throws Exception {
        ApiServer api = ScreenApi.server();
        // Organisation id 0 with an empty name is the case in which the screen refuses to submit.
        DeviceAddActivity activity = open(0, "");
        type(activity, "D10000009", "ABCDEF");
        // Taken after typing, so any request caused by the click would raise the count.
        int before = api.requests().size();
        activity.findViewById(R.id.submit_btn).performClick();
        // Running the main looper lets the click's toast be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The toast uses a custom view, so its text is read from the toast_message view rather
        // than from a plain toast.
        assertEquals(activity.getString(R.string.device_org_select),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
        // An unchanged count shows that no request of any kind was sent.
        assertEquals(before, api.requests().size());
        assertFalse(activity.isFinishing());
    }

    private static DeviceAddActivity open(int deptId, String deptName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceAddActivity.class);
        intent.putExtra("deviceSerial", "");
        intent.putExtra("very_code", "");
        // An empty deviceType, which the first test shows still produces the parenthesised default
        // name.
        intent.putExtra("deviceType", "");
        intent.putExtra("dept_id", deptId);
        intent.putExtra("dept_name", deptName);
        return Robolectric.buildActivity(DeviceAddActivity.class, intent).setup().get();
    }

    private static void type(DeviceAddActivity activity, String serial, String code) {
        ((EditText) activity.findViewById(R.id.device_serial)).setText(serial);
        ((EditText) activity.findViewById(R.id.code)).setText(code);
    }
}
