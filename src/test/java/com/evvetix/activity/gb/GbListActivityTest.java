/*
 * One test opens the device list against the stub server and waits until the look-ups end in a
 * page of two devices. It checks the total label and the last page request, then lays the list out
 * so a row can be tapped. Finally it reads the two models carried by the detail intent that the
 * tap started.
 */
package com.evvetix.activity.gb;

import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import apiserver.ApiServer;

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
        // The two rows come from the stub's device page reply.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        // The label is formatted from the server's total of 2.
        assertEquals(activity.getString(R.string.common_total_records, 2),
                ((TextView) activity.findViewById(R.id.total_num)).getText().toString());
        // lastData reads the most recent request to this path, and the list's first request asks
        // for type 0 from page 0.
        JSONObject data = lastData("/app/v2/devices/gb28181/gb28181_v3/devicesPage");
        assertEquals(0, data.getInt("type"));
        assertEquals(0, data.getInt("pageIndex"));

        // Layout creates the view holder for row 0 so its background can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_bg).performClick();
        // The shadow records the detail intent instead of starting it.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GbDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The device is the first row's model, and the project code comes from the project look-up
        // reply.
        assertEquals("34020000001320000001", ((GbListModel.DataDTO.ListDTO) detail.getSerializableExtra("GbListModel")).getDeviceSerial());
        assertEquals("33010000002000000001", ((GbQueryModel.DataDTO) detail.getSerializableExtra("gbProjectQueryModel")).getProjectCode());
    }
}
