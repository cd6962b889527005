/*
 * Opens the space list with zero ids and an empty name, then waits for the two stub spaces. It
 * checks the paging of the space request and the channel text of the first row. Tapping the second
 * row must start the details screen with that space's ids and name.
 */
package com.evvetix.activity.device;

import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/**
 * The spaces of the device status statistics, opened as DeviceStatusNewActivity opens it: each
 * space shows its online/total channels, and tapping one opens its device status with its
 * organisation, id and name.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceStatusListActivityTest {

    @Test
    public void listsTheSpacesAndOpensOne() throws Exception {
        ScreenApi.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceStatusListActivity.class);
        intent.putExtra("dept_id", 0);
        intent.putExtra("dept_space_id", 0);
        intent.putExtra("dept_name", "");
        intent.putExtra("type", 1);
        DeviceStatusListActivity activity = Robolectric.buildActivity(DeviceStatusListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);

        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        JSONObject data = lastData("/app/v2/base/dept_space/list");
        assertEquals(1, data.getInt("page"));
        // The space list asks for page 1 with 20 items.
        assertEquals(20, data.getInt("limit"));
        list.measure(0, 0);
        // The height of 1600 gives both rows a view holder, so row 1 can be found and clicked.
        list.layout(0, 0, 480, 1600);
        // The first stub space shows 3 channels online out of 4.
        assertEquals("3/4", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.channel_data)).getText().toString());

        // The extras come from the second space: organisation 5, space 22, and its name. The type
        // is passed on from this screen's intent.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceStatusDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(5, details.getIntExtra("dept_id", 0));
        assertEquals(22, details.getIntExtra("dept_space_id", 0));
        assertEquals("二号门店", details.getStringExtra("dept_name"));
        assertEquals(1, details.getIntExtra("type", 0));
    }
}
