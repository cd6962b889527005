/*
 * Two Robolectric tests open the trusted-device list against the ScreenApi server, and the shared
 * helper waits for its two rows. Both tests switch the list into batch mode with update_lv before
 * pressing sync. One test ticks the first row, waits for the result dialog's text and reads the
 * doSync body. The other presses sync with nothing ticked and checks the toast text and that the
 * server's request count is unchanged.
 */
package com.evvetix.activity.trust;

import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/**
 * Trusted devices opened from the home screen: the server's trusted channels fill the list; in
 * batch mode a ticked row is synced and the result dialog counts it; syncing with nothing ticked
 * only asks the user to choose.
 */
@RunWith(RobolectricTestRunner.class)
public class TrustListActivityTest {

    @Test
    public void syncsTheTickedDeviceAndReportsTheResult() throws Exception {
        ApiServer api = ScreenApi.server();
        TrustListActivity activity = open();
        // The total label is the trust_total_records string formatted with 2, matching the two
        // rows that open() waited for.
        assertEquals(activity.getString(R.string.trust_total_records, 2),
                ((TextView) activity.findViewById(R.id.total_num)).getText().toString());

        activity.findViewById(R.id.update_lv).performClick();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list is laid out so that the view holder for position 0 exists before its tick area
        // is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        // The tick target is the select_rl view inside the row, not the row itself.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_rl).performClick();
        activity.findViewById(R.id.sync_btn).performClick();

        // The expected text is the batch result string, built from the device label and the counts
        // 1 and 0 for the single synced row.
        String expected = activity.getString(R.string.trust_batch_all_success, activity.getString(R.string.device_text_7), 1, 0);
        // The dialog appears only after the server replies, so the check tolerates no dialog yet,
        // or a dialog without the text view, and keeps polling.
        waitUntil(() -> {
            Dialog result = ShadowDialog.getLatestDialog();
            TextView text = result == null ? null : result.findViewById(R.id.text);
            return text != null && expected.contentEquals(text.getText());
        });
        JSONObject data = lastData("/app/v2/devices/trust_c2b/doSync");
        // The serial and channel come from the first row of the server's trusted list, the one
        // that was ticked.
        assertEquals("E20000001", data.getString("deviceSerial"));
        assertEquals(1, data.getInt("channelNo"));
    }

    @Test
    public void syncingWithNothingTickedSendsNothing() throws Exception {
        ApiServer api = ScreenApi.server();
        TrustListActivity activity = open();
        activity.findViewById(R.id.update_lv).performClick();
        // The count is taken after switching to batch mode, so only requests caused by the sync
        // click would change it.
        int before = api.requests().size();
        activity.findViewById(R.id.sync_btn).performClick();
        // Running the main looper lets the toast be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.trust_select_sync_device),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
        assertEquals(before, api.requests().size());
    }

    /**
     * Opens the screen as the home screen does, with an intent that has no extras, and returns
     * once both server rows are in the list.
     */
    private static TrustListActivity open() throws InterruptedException {
        TrustListActivity activity = Robolectric.buildActivity(TrustListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrustListActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        return activity;
    }
}
