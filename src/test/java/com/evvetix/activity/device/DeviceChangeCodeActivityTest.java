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
 * Changing a device's verification code, opened as DeviceSafeSetActivity opens it: the device is
 * asked to change its password, then the server stores the new code and the screen closes; a
 * missing new code stops the submit.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceChangeCodeActivityTest {

    @Test
    public void changesTheCodeOnTheDeviceThenOnTheServer() throws Exception {
        ApiServer api = ScreenApi.server();
        DeviceChangeCodeActivity activity = open();
        ((EditText) activity.findViewById(R.id.old_et)).setText("ABCDEF");
        ((EditText) activity.findViewById(R.id.new_et)).setText(" QWERTY ");
        activity.findViewById(R.id.submit_btn).performClick();

        waitUntil(activity::isFinishing);
        JSONObject call = data(api, "/app/v2/devices/devices/deviceConfig");
        assertEquals("/api/lapp/device/password/update", call.getString("api"));
        JSONObject body = new JSONObject(call.getString("bodyObjStr"));
        assertEquals("ABCDEF", body.getString("oldPassword"));
        assertEquals("QWERTY", body.getString("newPassword"));
        assertEquals("D10000001", body.getString("deviceSerial"));
        JSONObject stored = data(api, "/app/v2/devices/devices/updateValidateCode");
        assertEquals("D10000001", stored.getString("deviceSerial"));
        assertEquals("QWERTY", stored.getString("validateCode"));
    }

    @Test
    public void aBlankNewCodeIsNotSent() throws Exception {
        ApiServer api = ScreenApi.server();
        DeviceChangeCodeActivity activity = open();
        int before = api.requests().size();
        ((EditText) activity.findViewById(R.id.old_et)).setText("ABCDEF");
        ((EditText) activity.findViewById(R.id.new_et)).setText("   ");
        activity.findViewById(R.id.submit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.device_encrypt_device_password_input_2), toastText());
        assertEquals(before, api.requests().size());
        assertFalse(activity.isFinishing());
    }

    private static DeviceChangeCodeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceChangeCodeActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        return Robolectric.buildActivity(DeviceChangeCodeActivity.class, intent).setup().get();
    }

    /** The data of the signed body of the latest request to the path. */
    private static JSONObject data(ApiServer api, String path) throws Exception {
        RecordedRequest last = null;
        for (RecordedRequest r : api.requests()) {
            if (path.equals(r.getRequestUrl().encodedPath())) {
                last = r;
            }
        }
        return new JSONObject(last.getBody().clone().readUtf8()).getJSONObject("data");
    }

    /** The text of the app's custom toast shown last. */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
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
