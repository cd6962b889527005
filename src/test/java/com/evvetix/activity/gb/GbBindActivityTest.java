/*
 * Three tests drive the NVR bind form opened with device category 1. One fills the name, the
 * password and the channel count, then checks the single apply request once the screen finishes.
 * The other two feed bad passwords or out-of-range counts and check for toasts or corrected text,
 * with no request at all. Each counts the stub server's requests before acting, so only later
 * requests matter.
 */
package com.evvetix.activity.gb;

import static com.evvetix.activity.ScreenApi.sentData;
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
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * Binding a GB28181 NVR, opened from the NVR tab of GbListActivity: the name, the password and the
 * typed channel count are applied for with a random GB id and the screen closes; a password that
 * is too short or holds other than letters and digits stops the submit, and a typed channel count
 * outside 1 to 300 is put back within those bounds instead of being sent.
 */
@RunWith(RobolectricTestRunner.class)
public class GbBindActivityTest {
    /**
     * The apply request the first test inspects.
     */
    private static final String PATH = "/app/v2/devices/gb28181/gb28181_v3/deviceLicenseApply";

    @Test
    public void appliesForTheNvrWithItsChannelCount() throws Exception {
        ApiServer api = ScreenApi.server();
        GbBindActivity activity = open();
        int mark = api.requests().size();
        ((EditText) activity.findViewById(R.id.device_name)).setText("后仓NVR");
        ((EditText) activity.findViewById(R.id.password_et)).setText("Abc12345");
        ((EditText) activity.findViewById(R.id.num)).setText("8");
        activity.findViewById(R.id.submit).performClick();

        waitUntil(activity::isFinishing);
        JsonObject sent = sentData(PATH, mark);
        // The category is the 1 that open() put in the intent.
        assertEquals(1, sent.get("deviceCategory").getAsInt());
        assertEquals("后仓NVR", sent.get("deviceName").getAsString());
        assertEquals("Abc12345", sent.get("deviceLicense").getAsString());
        // No own GB id is entered on this form, so the random flag is true and the channel info is
        // an empty JSON array in string form.
        assertTrue(sent.get("randomDeviceCode").getAsBoolean());
        assertEquals("[]", sent.get("channelInfoJson").getAsString());
        // The typed 8 goes out as a number.
        assertEquals(8, sent.get("channelCount").getAsInt());
        assertEquals("绑定成功", toastText());
    }

    @Test
    public void aBadPasswordIsNotSent() throws Exception {
        ApiServer api = ScreenApi.server();
        GbBindActivity activity = open();
        int before = api.requests().size();
        ((EditText) activity.findViewById(R.id.device_name)).setText("后仓NVR");
        EditText password = activity.findViewById(R.id.password_et);

        // Three characters fail the length rule before the character rule is reached.
        password.setText("Ab1");
        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.gb_password_length_rule), toastText());

        // Eight characters pass the length rule, so the "-" is what trips the character rule.
        password.setText("Abc-1234");
        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.gb_password_char_rule), toastText());
        // Neither rejected password reached the server.
        assertEquals(before, api.requests().size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aChannelCountOutOfRangeIsNotSent() throws Exception {
        ApiServer api = ScreenApi.server();
        GbBindActivity activity = open();
        int before = api.requests().size();
        ((EditText) activity.findViewById(R.id.device_name)).setText("后仓NVR");
        ((EditText) activity.findViewById(R.id.password_et)).setText("Abc12345");
        EditText num = activity.findViewById(R.id.num);
        // 0 is below the range, so submit rewrites the field to 1 and sends nothing.
        num.setText("0");
        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", num.getText().toString());

        // 301 is above the range and is put back to 300, again with no request.
        num.setText("301");
        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("300", num.getText().toString());
        assertEquals(before, api.requests().size());
        assertFalse(activity.isFinishing());
    }

    private static GbBindActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GbBindActivity.class);
        // Category 1 selects the NVR form, as the NVR tab would open it.
        intent.putExtra("deviceCategory", 1);
        return Robolectric.buildActivity(GbBindActivity.class, intent).setup().get();
    }
}
