/*
 * Tests that AlarmListActivity, given a device serial and channel number, lists that channel's two
 * messages with the online and offline titles, sends the serial and number without a status key,
 * returns to today's date when reset follows a day pick, and asks for today from its first to its
 * last second. Each test builds the activity through Robolectric, waits on the list's item count
 * or on the count of message requests, and reads the newest body with lastData. Lists are measured
 * and laid out by hand so that view holders exist for clicking or reading.
 */
package com.evvetix.activity.camera;

import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import apiserver.ApiServer;

/**
 * A camera's messages, opened as the live view opens them (deviceSerial, channelNo): today's
 * online/offline messages of that channel only, with no status filter, are listed as online and
 * offline rows.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmListActivityTest {
    /**
     * Path shared by the request counts and by lastData, so each test reads only the message
     * list's requests.
     */
    private static final String MESSAGES = "/app/v2/devices/devices_msg/onofflineMsgList";

    @Test
    public void listsTheChannelsOnlineAndOfflineMessages() throws Exception {
        ApiServer api = ScreenApi.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmListActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("channelNo", 1);
        AlarmListActivity activity = Robolectric.buildActivity(AlarmListActivity.class, intent).setup().get();

        RecyclerView messages = activity.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        // Two rows is the size of the answer; the wait loops until the adapter holds it.
        waitUntil(() -> messages.getAdapter().getItemCount() == 2);
        // measure(0, 0) leaves both sizes unspecified; the layout that follows is what creates
        // holders for positions 0 and 1, which title() reads.
        messages.measure(0, 0);
        messages.layout(0, 0, 480, 1600);
        assertEquals(activity.getString(R.string.message_device_10), title(messages, 0));
        assertEquals(activity.getString(R.string.message_device_offline), title(messages, 1));

        JSONObject data = lastData(MESSAGES);
        assertEquals("D10000001", data.getString("deviceSerial"));
        assertEquals(1, data.getInt("channelNo"));
        // No status filter means the key is left out, not sent as null or empty.
        assertFalse(data.has("status"));
    }

    @Test
    public void resetGoesBackToTodaysMessages() throws Exception {
        ScreenApi.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmListActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("channelNo", 1);
        AlarmListActivity activity = Robolectric.buildActivity(AlarmListActivity.class, intent).setup().get();
        RecyclerView messages = activity.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        waitUntil(() -> messages.getAdapter().getItemCount() == 2);

        RecyclerView days = activity.findViewById(R.id.date_recycler_view);
        days.measure(0, 0);
        days.layout(0, 0, 2000, 200);
        // Counted before the tap, so the wait sees the request that the day tap sends.
        int sent = ScreenApi.requests(MESSAGES).size();
        days.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> ScreenApi.requests(MESSAGES).size() > sent);
        // The reset is the title bar's right button; it sends one more request, hence the wait for
        // more than sent + 1.
        activity.findViewById(R.id.common_title).findViewById(R.id.right_botton).performClick();
        waitUntil(() -> ScreenApi.requests(MESSAGES).size() > sent + 1);

        // Same underscore pattern as do_date, in the default locale and time zone.
        String today = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault()).format(new Date());
        assertEquals(today, lastData(MESSAGES).getString("do_date"));
    }

    @Test
    public void todaysListEndsAtTheEndOfToday() throws Exception {
        ScreenApi.server();
        // Counted before the activity is built, so the wait catches its opening request.
        int sent = ScreenApi.requests(MESSAGES).size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmListActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("channelNo", 1);
        Robolectric.buildActivity(AlarmListActivity.class, intent).setup().get();
        waitUntil(() -> ScreenApi.requests(MESSAGES).size() > sent);

        // Both bounds are epoch milliseconds in the default time zone; on a day without a clock
        // change, end minus start is 86,399,000, one second short of a full day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss", Locale.getDefault());
        String today = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault()).format(new Date());
        JSONObject data = lastData(MESSAGES);
        assertEquals(format.parse(today + " 00:00:00").getTime(), data.getLong("start_time"));
        assertEquals(format.parse(today + " 23:59:59").getTime(), data.getLong("end_time"));
    }

    /**
     * Only works on a laid-out list; before layout the holder lookup has nothing to return.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }
}
