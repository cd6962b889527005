/*
 * Two tests open the add-channel form through a shared helper that passes only the parent device's
 * code, then fill it in as a user would. One reads the JSON of the single apply request; the other
 * checks that no request left. The parent code put in the intent must come back as the owning
 * device code in the request.
 */
package com.evvetix.activity.gb;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.toastText;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * Adding a channel to a GB28181 device, opened as GbDetailActivity opens it: the name, the own GB
 * id and the channel number set with the buttons or typed are applied for under the device;
 * choosing an own id and leaving it blank stops the submit.
 */
@RunWith(RobolectricTestRunner.class)
public class GbAddChannelActivityTest {
    /**
     * The apply request the first test inspects.
     */
    private static final String PATH = "/app/v2/devices/gb28181/gb28181_v3/channelLicenseApply";

    @Test
    public void appliesForTheChannelUnderTheDevice() throws Exception {
        ApiServer api = ScreenApi.server();
        GbAddChannelActivity activity = open();
        int mark = api.requests().size();
        ((EditText) activity.findViewById(R.id.device_name)).setText(" 前门 ");
        // Choosing this option makes the own GB id field count, which is why randomDeviceCode is
        // sent as false.
        activity.findViewById(R.id.value_3_lv_2).performClick();
        ((EditText) activity.findViewById(R.id.gb_id_et)).setText("34020000001320000013");
        // Two + presses come before typing, so the typed 5 replaces whatever the presses reached.
        activity.findViewById(R.id.add_btn).performClick();
        activity.findViewById(R.id.add_btn).performClick();
        ((EditText) activity.findViewById(R.id.num)).setText("5");
        activity.findViewById(R.id.submit).performClick();

        waitUntil(activity::isFinishing);
        JsonObject sent = sentData(PATH, mark);
        // The owning device code is the one open() put in the intent.
        assertEquals("34020000001180000002", sent.get("belongToDeviceCode").getAsString());
        assertFalse(sent.get("randomDeviceCode").getAsBoolean());
        assertEquals("前门", sent.get("channelName").getAsString());
        assertEquals("34020000001320000013", sent.get("deviceCode").getAsString());
        assertEquals(5, sent.get("channelNo").getAsInt());
        assertEquals("添加成功", toastText());
    }

    @Test
    public void aBlankOwnIdIsNotSent() throws Exception {
        ApiServer api = ScreenApi.server();
        GbAddChannelActivity activity = open();
        int before = api.requests().size();
        ((EditText) activity.findViewById(R.id.device_name)).setText("前门");
        // The own-id option is chosen but the id field stays empty, which gives the gb_input_2
        // toast and no request.
        activity.findViewById(R.id.value_3_lv_2).performClick();
        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.gb_input_2), toastText());
        assertEquals(before, api.requests().size());
        assertFalse(activity.isFinishing());
    }

    /**
     * Opens the screen with only the parent device code in the intent.
     */
    private static GbAddChannelActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GbAddChannelActivity.class);
        intent.putExtra("deviceCode", "34020000001180000002");
        return Robolectric.buildActivity(GbAddChannelActivity.class, intent).setup().get();
    }
}
