/*
 * One test opens the sync screen with a device serial and channel 1, presses submit without an
 * organisation chosen, and checks the toast, the unchanged request count and that the screen stays
 * open.
 */
package com.evvetix.activity.gb;

import static com.evvetix.activity.ScreenApi.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * Syncing a GB28181 device into the organisation, opened from a device's menu in GbListActivity:
 * without a chosen organisation nothing is synced.
 */
@RunWith(RobolectricTestRunner.class)
public class GbSyncActivityTest {

    @Test
    public void noOrganisationChosenSendsNothing() throws Exception {
        ApiServer api = ScreenApi.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GbSyncActivity.class);
        // The serial and the channel number are the device and channel the sync would apply to.
        intent.putExtra("deviceSerial", "34020000001320000001");
        intent.putExtra("channelNo", 1);
        GbSyncActivity activity = Robolectric.buildActivity(GbSyncActivity.class, intent).setup().get();
        int before = api.requests().size();
        // The organisation field is tapped but nothing is picked, so the choice is still empty at
        // submit.
        activity.findViewById(R.id.value_1).performClick();
        activity.findViewById(R.id.submit).performClick();
        // Runs the toast posted by the failed check.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.common_org_select), toastText());
        // Equal counts prove that the submit sent no sync request.
        assertEquals(before, api.requests().size());
        assertFalse(activity.isFinishing());
    }
}
