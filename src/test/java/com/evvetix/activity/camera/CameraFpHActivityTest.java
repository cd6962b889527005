/*
 * Tests the path from CameraFpActivity in department mode (listType 0, dept_id 12) into
 * CameraFpHActivity. Both tests build the caller, wait for its two channels, select the second
 * row, press btn_2 and use the intent that starts to build the landscape view. The first checks
 * that the landscape view's own list request carries dept_id 12 and page 1, that the picked
 * channel is first, and that the layout button gives a two-column grid without changing the count.
 * The second lays the landscape list out at screen width, scrolls to the end, back a little and
 * forward again, and checks that exactly one further page request, for page 2, goes out.
 */
package com.evvetix.activity.camera;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.model.ChannelSortModel;
import com.evvetix.model.DeviceChannelListModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The landscape multi-screen view, opened by the multi-screen view's full-screen button after
 * the user picked a channel of a department (the camera tab's listType 0): it reads the
 * department's channels from the server itself, pins the picked one first, and the layout button
 * switches from one row to two.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraFpHActivityTest {
    /**
     * Path used to pick the channel-list requests out of everything the server recorded.
     */
    private static final String CHANNELS = "/app/v2/devices/devices_channel/list";

    @Test
    public void showsTheDepartmentsChannelsWithThePickedOneFirst() throws Exception {
        ScreenApi.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraFpActivity.class);
        intent.putExtra("listType", 0);
        intent.putExtra("dept_name", "总部");
        intent.putExtra("favorite_name", "");
        intent.putExtra("dept_id", 12);
        intent.putExtra("groupId", -1);
        intent.putExtra("changeStatusType", -1);
        intent.putExtra("channelSortModelList", new ArrayList<ChannelSortModel>());
        intent.putExtra("key", "");
        intent.putExtra("isLoadData", 0);
        CameraFpActivity caller = Robolectric.buildActivity(CameraFpActivity.class, intent).setup().get();
        RecyclerView callerList = caller.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        waitUntil(() -> callerList.getAdapter().getItemCount() == 2);
        callerList.measure(0, 0);
        callerList.layout(0, 0, 480, 1600);
        // Row 1 is picked, so its move to the front in the landscape view can be seen.
        callerList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.touch_receiver).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // btn_2 is the full-screen button; it starts CameraFpHActivity with the selection in its
        // intent.
        caller.findViewById(R.id.btn_2).performClick();
        Intent full = shadowOf(caller).getNextStartedActivity();
        assertEquals(CameraFpHActivity.class.getName(), full.getComponent().getClassName());

        // Taken before the landscape view is built, so sentData skips the caller's own list
        // requests.
        int mark = ScreenApi.server().requests().size();
        CameraFpHActivity activity = Robolectric.buildActivity(CameraFpHActivity.class, full).setup().get();
        RecyclerView channels = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> channels.getAdapter().getItemCount() == 2);
        JsonObject data = sentData(CHANNELS, mark);
        assertEquals(12, data.get("dept_id").getAsInt());
        assertEquals(1, data.get("page").getAsInt());
        DeviceChannelListModel.DataDTO.ListDTO first = (DeviceChannelListModel.DataDTO.ListDTO)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) channels.getAdapter()).getData().get(0);
        // channelNo 2 is the row picked at position 1 in the caller, now at position 0.
        assertEquals(Integer.valueOf(2), first.getChannelNo());

        activity.findViewById(R.id.list_num_change).performClick();
        // Span count 2 puts two channels on each row; the item count staying 2 shows that the
        // switch rebuilt no data.
        assertEquals(2, ((GridLayoutManager) channels.getLayoutManager()).getSpanCount());
        assertEquals(2, channels.getAdapter().getItemCount());
    }

    @Test
    public void scrollingBackAndForthAtTheEndAsksForTheNextPageOnce() throws Exception {
        ScreenApi.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraFpActivity.class);
        intent.putExtra("listType", 0);
        intent.putExtra("dept_name", "总部");
        intent.putExtra("favorite_name", "");
        intent.putExtra("dept_id", 12);
        intent.putExtra("groupId", -1);
        intent.putExtra("changeStatusType", -1);
        intent.putExtra("channelSortModelList", new ArrayList<ChannelSortModel>());
        intent.putExtra("key", "");
        intent.putExtra("isLoadData", 0);
        CameraFpActivity caller = Robolectric.buildActivity(CameraFpActivity.class, intent).setup().get();
        RecyclerView callerList = caller.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        waitUntil(() -> callerList.getAdapter().getItemCount() == 2);
        callerList.measure(0, 0);
        callerList.layout(0, 0, 480, 1600);
        callerList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.touch_receiver).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        caller.findViewById(R.id.btn_2).performClick();
        Intent full = shadowOf(caller).getNextStartedActivity();

        CameraFpHActivity activity = Robolectric.buildActivity(CameraFpHActivity.class, full).setup().get();
        RecyclerView channels = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> channels.getAdapter().getItemCount() == 2);
        // At screen width, one scroll of that width reaches the last of the two channels; the
        // height of 300 only has to be exact.
        int width = android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
        channels.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        channels.layout(0, 0, width, 300);

        // The user swipes to the last channel, a little back, and to it again, before the next
        // page has come.
        int mark = ScreenApi.server().requests().size();
        // Reaching the end, leaving it by 10 and entering it again gives two chances to ask for
        // the next page while the first ask is still open.
        channels.scrollBy(width, 0);
        channels.scrollBy(-10, 0);
        channels.scrollBy(10, 0);
        // More than two items means page 2 has arrived.
        waitUntil(() -> channels.getAdapter().getItemCount() > 2);
        // Another half second of looper idling lets any late second ask reach the server before
        // the count.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        List<Integer> pages = new ArrayList<>();
        List<okhttp3.mockwebserver.RecordedRequest> all = ScreenApi.server().requests();
        for (okhttp3.mockwebserver.RecordedRequest r : all.subList(mark, all.size())) {
            if (CHANNELS.equals(r.getRequestUrl().encodedPath())) {
                // The body is cloned so that reading it leaves the recorded buffer intact for
                // other reads.
                pages.add(com.google.gson.JsonParser.parseString(r.getBody().clone().readUtf8())
                        .getAsJsonObject().getAsJsonObject("data").get("page").getAsInt());
            }
        }
        // Exactly one request after the mark, and for page 2: no repeat and no skip.
        assertEquals(java.util.Collections.singletonList(2), pages);
    }
}
