/*
 * Drives the channel edit screen through Robolectric against the ApiServer from ScreenApi. A
 * channel model built with Gson and a device licence go in the intent, then the name is changed,
 * the sync row tapped and submit clicked. The test waits for the screen to finish, then checks the
 * fields sent to the edit path and the toast shown.
 */
package com.evvetix.activity.gb;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.toastText;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.model.GbChannelPageModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * Editing a GB28181 channel, opened from a channel's menu in GbDetailActivity: the new name, the
 * sync choice, the channel number and the device's password are sent for the channel, and the
 * screen closes with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class GbUpdateChannelActivityTest {

    @Test
    public void sendsTheRenamedChannelWithSync() throws Exception {
        ApiServer api = ScreenApi.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GbUpdateChannelActivity.class);
        // The channel number arrives as the string "2" and is expected back as the integer 2 in
        // channel_no.
        intent.putExtra("model", new Gson().fromJson("{\"bindTime\":\"2025-12-02 10:06:00\",\"channelNo\":\"2\",\"chlName\":\"后门\","
                + "\"deviceSerial\":\"34020000001320000012\",\"status\":0}", GbChannelPageModel.DataDTO.ListDTO.class));
        intent.putExtra("deviceLicense", "Lic12345");
        GbUpdateChannelActivity activity = Robolectric.buildActivity(GbUpdateChannelActivity.class, intent).setup().get();
        // Requests are counted before the edit, so the check reads what the submit sent and not
        // anything sent while the screen opened.
        int mark = api.requests().size();
        ((EditText) activity.findViewById(R.id.device_name)).setText("后门通道");
        // A single tap on the sync row is what the is_sync_hy value of 1 below relies on.
        activity.findViewById(R.id.is_sync_hy_lv).performClick();
        activity.findViewById(R.id.submit).performClick();

        // The submit is answered through the server, so the test polls until the activity finishes
        // before reading the request.
        waitUntil(activity::isFinishing);
        JsonObject sent = sentData("/app/v2/devices/gb28181/gb28181_v3/licensesEdit", mark);
        assertEquals("34020000001320000012", sent.get("deviceSerial").getAsString());
        assertEquals("后门通道", sent.get("resourceName").getAsString());
        assertEquals("Lic12345", sent.get("deviceLicense").getAsString());
        assertEquals(1, sent.get("is_sync_hy").getAsInt());
        assertEquals(2, sent.get("channel_no").getAsInt());
        assertEquals("修改成功", toastText());
    }
}
