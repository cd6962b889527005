package com.evvetix.activity.gb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.model.GbListModel;
import com.evvetix.model.GbQueryModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The GB28181 device list opened from the home screen: after the business and project look-ups
 * the first page of IPC devices fills the list with the server's total, and tapping a row opens
 * its detail with the device and the project.
 */
@RunWith(RobolectricTestRunner.class)
public class GbListActivityTest {

    @Test
    public void listsTheDevicesOfTheProjectAndOpensOne() throws Exception {
        ApiServer api = ScreenApi.server();
        GbListActivity activity = Robolectric.buildActivity(GbListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GbListActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        assertEquals(activity.getString(R.string.common_total_records, 2),
                ((TextView) activity.findViewById(R.id.total_num)).getText().toString());
        JSONObject data = new JSONObject(last(api, "/app/v2/devices/gb28181/gb28181_v3/devicesPage").getBody().clone().readUtf8()).getJSONObject("data");
        assertEquals(0, data.getInt("type"));
        assertEquals(0, data.getInt("pageIndex"));

        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_bg).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GbDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("34020000001320000001", ((GbListModel.DataDTO.ListDTO) detail.getSerializableExtra("GbListModel")).getDeviceSerial());
        assertEquals("P3301", ((GbQueryModel.DataDTO) detail.getSerializableExtra("gbProjectQueryModel")).getProjectCode());
    }

    /** The latest request to the path (the server is shared by every test of the run). */
    private static RecordedRequest last(ApiServer api, String path) {
        RecordedRequest last = null;
        for (RecordedRequest r : api.requests()) {
            if (path.equals(r.getRequestUrl().encodedPath())) {
                last = r;
            }
        }
        return last;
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
        assertTrue("the screen did not show the server's answer in time", condition.getAsBoolean());
    }
}
