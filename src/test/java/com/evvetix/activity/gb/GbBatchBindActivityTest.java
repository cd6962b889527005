/*
 * Two tests drive the batch form. One sets the IPC count with presses and the NVR count by typing,
 * then reads the licence counts from the apply request sent once the screen finishes. The other
 * zeroes the counts and checks for a toast and an unchanged request count. Both start from a
 * screen opened with an empty intent.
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
 * Batch binding, opened from GbListActivity: the IPC and NVR counts set with the buttons or typed
 * are applied for and the screen closes; with both counts at 0 nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class GbBatchBindActivityTest {

    @Test
    public void appliesForTheChosenCounts() throws Exception {
        ApiServer api = ScreenApi.server();
        GbBatchBindActivity activity = open();
        int mark = api.requests().size();
        // Two presses on the IPC + take it to the 3 checked below.
        activity.findViewById(R.id.add_btn_1).performClick();
        activity.findViewById(R.id.add_btn_1).performClick();
        // The NVR + is pressed once, then 5 is typed, so the typed value replaces the press.
        activity.findViewById(R.id.add_btn_2).performClick();
        ((EditText) activity.findViewById(R.id.num_2)).setText("5");
        activity.findViewById(R.id.submit).performClick();

        // The screen closes only after the apply reply, so the request body is read after this
        // wait.
        waitUntil(activity::isFinishing);
        JsonObject sent = sentData("/app/v2/devices/gb28181/gb28181_v3/licensesApply", mark);
        assertEquals(3, sent.get("ipcLicenseCount").getAsInt());
        assertEquals(5, sent.get("nvrLicenseCount").getAsInt());
        assertEquals("申请成功", toastText());
    }

    @Test
    public void noDevicesAreNotApplied() throws Exception {
        ApiServer api = ScreenApi.server();
        GbBatchBindActivity activity = open();
        int before = api.requests().size();
        ((EditText) activity.findViewById(R.id.num_1)).setText("0");
        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.gb_device_count_sum_not_zero), toastText());
        // An unchanged count proves that nothing was sent.
        assertEquals(before, api.requests().size());
        assertFalse(activity.isFinishing());
    }

    /**
     * The batch screen needs no extras.
     */
    private static GbBatchBindActivity open() {
        return Robolectric.buildActivity(GbBatchBindActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GbBatchBindActivity.class)).setup().get();
    }
}
