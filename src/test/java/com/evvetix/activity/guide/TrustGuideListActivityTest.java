/*
 * Opens the trusted-device list with an empty intent and waits for its two devices. It then taps
 * sync and collects, in request order, the serial and channel of each doSync request made after
 * the tap. Finally it checks the result dialog's text and that the dialog's submit starts
 * HomeActivity on the camera page.
 */
package com.evvetix.activity.guide;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.home.HomeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The trusted devices of the add-device guide, opened from TrustDeviceWebViewActivity: all listed
 * devices start ticked, syncing enables each of them in turn, the result counts them, and going on
 * to the video opens the camera tab of the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TrustGuideListActivityTest {
    private static final String SYNC = "/app/v2/devices/trust_c2b/doSync";

    @Test
    public void syncsEveryTickedDeviceAndOpensTheVideo() throws Exception {
        ApiServer api = ScreenApi.server();
        TrustGuideListActivity activity = Robolectric.buildActivity(TrustGuideListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrustGuideListActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The select-all label is formatted with 2, the number of listed devices, since every
        // device starts ticked.
        assertEquals(activity.getString(R.string.guide_select_all_format, 2), ((TextView) activity.findViewById(R.id.select_tv)).getText().toString());

        int mark = api.requests().size();
        // The last dialog before the tap is kept, so the wait below ends only on a different
        // dialog that has a submit button.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.sync_btn).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.submit) != null);
        List<String> synced = new ArrayList<>();
        for (RecordedRequest r : api.requests().subList(mark, api.requests().size())) {
            if (SYNC.equals(r.getRequestUrl().encodedPath())) {
                // The body buffer is cloned before reading so the recorded request keeps its body;
                // each request's data object gives one "serial/channel" entry.
                JSONObject data = new JSONObject(r.getBody().clone().readUtf8()).getJSONObject("data");
                synced.add(data.getString("deviceSerial") + "/" + data.getInt("channelNo"));
            }
        }
        // Two separate requests in this order show the devices are enabled one at a time, first to
        // last.
        assertEquals(Arrays.asList("E20000001/1", "E20000002/1"), synced);
        Dialog result = ShadowDialog.getLatestDialog();
        // The result text is the guide_enable_result format filled with 2 and 0.
        assertEquals(activity.getString(R.string.guide_enable_result, 2, 0), ((TextView) result.findViewById(R.id.text)).getText().toString());

        result.findViewById(R.id.submit).performClick();
        // getNextStartedActivity returns the intent the result dialog's submit started.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("camera", home.getStringExtra("switchPageName"));
    }
}
