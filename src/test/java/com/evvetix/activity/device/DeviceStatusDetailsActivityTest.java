/*
 * Opens the status details of space 21 in organisation 5 and waits until the list has its two
 * devices and both rates are shown. It then checks the count texts and the ids sent in the three
 * requests.
 */
package com.evvetix.activity.device;

import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The device status of one space, opened as DeviceStatusListActivity opens it: the space's device
 * online rate (truncated to a whole percent) and count, its channel online rate and count, and
 * its devices are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceStatusDetailsActivityTest {

    @Test
    public void showsTheRatesAndDevicesOfTheSpace() throws Exception {
        ScreenApi.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceStatusDetailsActivity.class);
        intent.putExtra("dept_id", 5);
        intent.putExtra("dept_space_id", 21);
        intent.putExtra("dept_name", "一号门店");
        intent.putExtra("type", 1);
        DeviceStatusDetailsActivity activity = Robolectric.buildActivity(DeviceStatusDetailsActivity.class, intent).setup().get();
        // The list is looked up inside the refresh view that holds it.
        RecyclerView list = activity.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        TextView deviceRate = activity.findViewById(R.id.tv_1);
        TextView channelRate = activity.findViewById(R.id.tv_3);

        // The device rate is 7 of 9 online: 77.7… truncated to 77, not rounded to 78. The channel
        // rate is 2 of 2, which gives 100.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && "77".contentEquals(deviceRate.getText())
                && "100".contentEquals(channelRate.getText()));
        assertEquals(activity.getString(R.string.device_online_ratio, 7, 9), ((TextView) activity.findViewById(R.id.tv_2)).getText().toString());
        assertEquals(activity.getString(R.string.device_online_ratio, 2, 2), ((TextView) activity.findViewById(R.id.tv_4)).getText().toString());
        // The space id is sent only with the status request. The device list and channel list
        // requests are made by the organisation id 5.
        assertEquals(21, lastData("/app/v3/devices/devices_status/devices").getInt("dept_space_id"));
        assertEquals(5, lastData("/app/v2/devices/devices/list").getInt("dept_id"));
        assertEquals(5, lastData("/app/v2/devices/devices_channel/list").getInt("dept_id"));
    }
}
