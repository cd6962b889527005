/*
 * Opens ChannelListActivity with the device id, channel count and serial that its caller passes.
 * It then checks the first list request, the request sent when the online switch is turned on, and
 * the live-view intent started by tapping a row. A request count is taken before each step, and
 * sentData reads the first request to the channel path recorded after that count, so the
 * unfiltered request and the online-only request are checked separately.
 */
package com.evvetix.activity.device;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * A device's channels, opened as DeviceManagementActivity opens it: the device's name and the
 * channels of its serial show, the online switch asks again for online channels only, and tapping
 * a channel opens its live view.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelListActivityTest {
    /**
     * The channel list endpoint; both the first load and the filtered load post here.
     */
    private static final String PATH = "/app/v2/devices/devices/devicesChannelList";

    @Test
    public void listsTheChannelsFiltersOnlineAndOpensOne() throws Exception {
        ApiServer api = ScreenApi.server();
        // Taken before the screen is built so that its first list request falls after the mark.
        int mark = api.requests().size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelListActivity.class);
        intent.putExtra("device_id", 301);
        intent.putExtra("channel_num", 2);
        intent.putExtra("deviceSerial", "D10000001");
        ChannelListActivity activity = Robolectric.buildActivity(ChannelListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        TextView name = activity.findViewById(R.id.device_name);

        // The two rows and the device name come from server answers, so the test waits for both
        // before checking anything.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && "前台录像机".contentEquals(name.getText()));
        // The count text is filled with 2, which matches both the channel_num extra and the number
        // of rows shown.
        assertEquals(activity.getString(R.string.live_room_video_count, 2), ((TextView) activity.findViewById(R.id.sxt_num)).getText().toString());
        JsonObject all = sentData(PATH, mark);
        assertEquals("D10000001", all.get("deviceSerial").getAsString());
        // The first request has no status field, so it asks for every channel.
        assertFalse(all.has("status"));

        // A new mark separates the request caused by the switch from the first load.
        int beforeSwitch = api.requests().size();
        ((CompoundButton) activity.findViewById(R.id.online_switch)).setChecked(true);
        waitUntil(() -> sentData(PATH, beforeSwitch) != null);
        // Turning the switch on adds status 1 to the request.
        assertEquals(1, sentData(PATH, beforeSwitch).get("status").getAsInt());

        // The list must be measured and laid out before row 1 has a view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonOnlineActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("D10000001", live.getStringExtra("deviceSerial"));
        // Tapping the second row, at position 1, opens live view for channel number 2 of the same
        // serial.
        assertEquals(2, live.getIntExtra("channelNo", 0));
    }
}
