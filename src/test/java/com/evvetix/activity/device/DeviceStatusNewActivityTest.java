package com.evvetix.activity.device;

import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.widget.CircleBarView;
import com.github.mikephil.charting.charts.LineChart;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * Device status statistics opened as the home grid opens it ("sbzt"): the device counts and the
 * online rate (truncated to a whole percent) show with the day trend; the channel tab shows the
 * channel counts; the detail button opens the status list while no space is chosen, and the
 * store's details when opened from a store's function page.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceStatusNewActivityTest {

    @Test
    public void showsDeviceThenChannelCountsWithTheOnlineRate() throws Exception {
        ApiServer api = ScreenApi.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceStatusNewActivity.class);
        intent.putExtra("dept_id", 0);
        intent.putExtra("dept_space_id", 0);
        intent.putExtra("dept_space_name", "");
        intent.putExtra("dataType", 0);
        DeviceStatusNewActivity activity = Robolectric.buildActivity(DeviceStatusNewActivity.class, intent).setup().get();
        TextView total = activity.findViewById(R.id.text_1);
        CircleBarView rate = activity.findViewById(R.id.circle_bar_view);
        LineChart chart = activity.findViewById(R.id.chart);

        waitUntil(() -> chart.getData() != null && chart.getData().hasEntries());
        assertEquals("9", total.getText().toString());
        assertEquals("7", ((TextView) activity.findViewById(R.id.text_2)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.text_3)).getText().toString());
        assertEquals("77", rate.getValueText());
        // A space id of 0 asks for the whole organisation: the key is left out.
        JSONObject data = lastData("/app/v3/devices/devices_status/devices");
        assertFalse(data.has("dept_space_id"));

        activity.findViewById(R.id.tv_type_2).performClick();
        waitUntil(() -> "20".contentEquals(total.getText()));
        assertEquals("75", rate.getValueText());
        waitUntil(() -> api.request("/app/v2/devices/devices_status/channelDays") != null);

        activity.findViewById(R.id.right_btn_tv).performClick();
        assertEquals(DeviceStatusListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opened from a store's function page ("sbzt" hands on dept_id): the details are that store's.
        intent.putExtra("dept_id", 12).putExtra("dept_space_id", 88).putExtra("dept_space_name", "一号门店");
        DeviceStatusNewActivity store = Robolectric.buildActivity(DeviceStatusNewActivity.class, intent).setup().get();
        store.findViewById(R.id.right_btn_tv).performClick();
        assertEquals(DeviceStatusDetailsActivity.class.getName(),
                shadowOf(store).getNextStartedActivity().getComponent().getClassName());
    }
}
