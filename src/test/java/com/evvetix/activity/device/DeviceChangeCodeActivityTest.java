/*
 * Opens DeviceChangeCodeActivity for one serial and submits an old code and a new code. A
 * successful change goes through two requests: first the device password update, proxied through
 * deviceConfig with the device API path and a JSON body string, and then updateValidateCode on the
 * server. lastData reads the latest data posted to each path. The blank-code test counts all
 * requests around the click, and the failure test swaps in an ApiServer built on a directory with
 * no data, shutting it down in a finally block.
 */
package com.evvetix.activity.device;

import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.toastText;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import apiserver.ApiServer;

/**
 * Changing a device's verification code, opened as DeviceSafeSetActivity opens it: the device is
 * asked to change its password, then the server stores the new code and the screen closes; a
 * missing new code stops the submit, and a failed change closes the loading dialog with a message.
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

        // Closing comes after both requests, so the two reads below find them recorded.
        waitUntil(activity::isFinishing);
        JSONObject call = lastData("/app/v2/devices/devices/deviceConfig");
        assertEquals("/api/lapp/device/password/update", call.getString("api"));
        // The device API body is sent as a string field and is parsed as JSON separately.
        JSONObject body = new JSONObject(call.getString("bodyObjStr"));
        assertEquals("ABCDEF", body.getString("oldPassword"));
        assertEquals("QWERTY", body.getString("newPassword"));
        assertEquals("D10000001", body.getString("deviceSerial"));
        // Once the device accepts the new password, the server is sent the same serial and the
        // trimmed new code.
        JSONObject stored = lastData("/app/v2/devices/devices/updateValidateCode");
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

        // toastText reads the latest toast; the message must ask for the new code.
        assertEquals(activity.getString(R.string.device_encrypt_device_password_input_2), toastText());
        assertEquals(before, api.requests().size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFailedChangeClosesTheLoadingDialogAndSaysSo() throws Exception {
        // a server with no data answers every request with an error
        ApiServer down = new ApiServer(new File("target/no-api"));
        // Started here and shut down in the finally block, even when an assertion fails.
        down.start();
        try {
            DeviceChangeCodeActivity activity = open();
            ((EditText) activity.findViewById(R.id.old_et)).setText("ABCDEF");
            ((EditText) activity.findViewById(R.id.new_et)).setText("QWERTY");
            activity.findViewById(R.id.submit_btn).performClick();
            // A loading dialog appears as soon as submit is clicked, before the server has
            // answered.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            // The toast is the sign that the failure was handled; only after it appears must the
            // loading dialog be closed.
            waitUntil(() -> toastText() != null);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(activity.isFinishing());
        } finally {
            down.shutdown();
        }
    }

    private static DeviceChangeCodeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceChangeCodeActivity.class);
        // Only the serial is passed, and both requests must carry it.
        intent.putExtra("deviceSerial", "D10000001");
        return Robolectric.buildActivity(DeviceChangeCodeActivity.class, intent).setup().get();
    }
}
