/*
 * Runs the device management screen under Robolectric against the shared stub server, then checks
 * the first list request and what a tap on a device does. open() makes sure the server is running,
 * launches the activity with the home-grid extras and waits for the two stub devices to be listed.
 * tapFirstDevice() lays the list out, clicks row 0 and drains the main looper. The two tests
 * differ only in the permission string stored before opening, which decides whether the tap starts
 * ChannelListActivity or shows the no-permission toast.
 */
package com.evvetix.activity.device;

import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.toastText;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * Device management opened as the home grid opens it ("sbgl"): the server's devices fill the
 * list with their online/offline counts, and tapping a multi-channel device opens its channels,
 * but only with the "sbgl:spgl" permission.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagementActivityTest {

    @Test
    public void listsDevicesAndOpensTheChannelsOfATappedRecorder() throws Exception {
        // Holds both the screen grant and the channel-view grant; the second test leaves the
        // latter out.
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "[sbgl,sbgl:spgl]");
        DeviceManagementActivity activity = open();
        // The first page request: page 1 with 10 items, and dept_id 0 because no department extra
        // is passed.
        JSONObject data = lastData("/app/v2/devices/devices/list");
        assertEquals(1, data.getInt("page"));
        assertEquals(10, data.getInt("limit"));
        assertEquals(0, data.getInt("dept_id"));
        // Formatted with 1 online and 1 offline, which add up to the two listed devices.
        assertEquals(activity.getString(R.string.device_online_offline_summary, 1, 1),
                ((TextView) activity.findViewById(R.id.device_num_tv)).getText().toString());

        tapFirstDevice(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelListActivity.class.getName(), next.getComponent().getClassName());
        // These extras are taken from the first stub device: id 301, 4 channels, serial D10000001.
        assertEquals(301, next.getIntExtra("device_id", 0));
        assertEquals(4, next.getIntExtra("channel_num", 0));
        assertEquals("D10000001", next.getStringExtra("deviceSerial"));
    }

    @Test
    public void withoutTheViewPermissionATapOpensNothing() throws Exception {
        // Only the screen grant is stored, so the tap has to be refused.
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "[sbgl]");
        DeviceManagementActivity activity = open();
        tapFirstDevice(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.no_permission_1), toastText());
    }

    /**
     * open() calls this only so that the server is up before the activity sends its first request.
     */
    private static ApiServer api() throws Exception {
        return ScreenApi.server();
    }

    private static DeviceManagementActivity open() throws Exception {
        api();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceManagementActivity.class);
        intent.putExtra("toWhere", StaticDataUtils.sbgl);
        intent.putExtra("is_show_sx", 1);
        DeviceManagementActivity activity = Robolectric.buildActivity(DeviceManagementActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list fills from a network answer, so the test waits for the stub's two rows before
        // it asserts anything.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        return activity;
    }

    private static void tapFirstDevice(DeviceManagementActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // A RecyclerView binds no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null without this.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the work posted by the click, so the caller can then check for a started activity
        // or a toast.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
