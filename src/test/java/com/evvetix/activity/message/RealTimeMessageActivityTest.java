/*
 * Each test builds its screen with Robolectric from the intent the calling screen would send.
 * Results are read through views, captured requests or the next started intent, while the mock
 * server from @Before answers network calls. The first test waits for the notice time fed by the
 * server and then taps the first row. The second compares the on/offline list request made on
 * opening with the one made after a reset. The third binds one parsed row into a hand-built
 * RecyclerView, with no server data involved.
 */
package com.evvetix.activity.message;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.model.MessageListModel;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

import com.evvetix.activity.ScreenApi;

/**
 * The message centre opened as HomeFragment and MineFragment open it (no extras): the system
 * notice row shows the release time of the latest notice the server sends, and a tap on the
 * first row opens the device on/offline list.
 */
@RunWith(RobolectricTestRunner.class)
public class RealTimeMessageActivityTest {
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void showsLatestNoticeTimeAndOpensTheOnOfflineList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealTimeMessageActivity.class);
        RealTimeMessageActivity activity = Robolectric.buildActivity(RealTimeMessageActivity.class, intent).setup().get();

        TextView noticeTime = activity.findViewById(R.id.type_6_time);
        // The time must match the server's latest notice exactly. Unlike the other waits in these
        // tests, waitUntil is given 10_000 here.
        waitUntil(() -> "2026-12-01 09:00:00".contentEquals(noticeTime.getText()), 10_000);
        assertNotNull(api.request("/help/v2/version/sys_notice/list"));

        activity.findViewById(R.id.type_1).performClick();
        // getNextStartedActivity returns the intent the tap started without launching it, so its
        // target class and MESSAGE_TYPE can be checked directly.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RealTimeMessageListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("MESSAGE_TYPE", 0));
    }

    /** The on/offline list: "reset filters" asks for every status again (no status sent), as on opening. */
    @Test
    public void resettingTheOnOfflineFiltersAsksForEveryStatus() throws Exception {
        String path = "/app/v2/devices/devices_msg/onofflineMsgList";
        int mark = api.requests().size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealTimeMessageListActivity.class)
                .putExtra("MESSAGE_TYPE", 1);
        RealTimeMessageListActivity list = Robolectric.buildActivity(RealTimeMessageListActivity.class, intent).setup().get();
        waitUntil(() -> sentData(path, mark) != null);
        // Leaving status out of the request, rather than sending a value, is what asks for every
        // status.
        assertFalse(sentData(path, mark).has("status"));

        // The count is taken after the opening request, so the next wait matches only the request
        // caused by the reset tap on right_botton_3.
        int opened = api.requests().size();
        list.findViewById(R.id.right_botton_3).performClick();
        waitUntil(() -> sentData(path, opened) != null);
        assertFalse(sentData(path, opened).has("status"));
    }

    /** A device on/offline message without a channel number binds, with no "more" button. */
    @Test
    public void anOnOfflineMessageWithoutChannelShowsWithoutMore() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class)
                .putExtra("MESSAGE_TYPE", 1);
        // The activity is opened only to serve as the Context for the RecyclerView and its layout
        // manager.
        MessageListActivity screen = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        // The row's JSON has deviceSerial, status 0, msg and gmt_create but no channel number
        // field, so the adapter binds it with that field unset.
        MessageListModel.DataDTO.ListDTO row = new Gson().fromJson(
                "{\"deviceSerial\":\"D10000002\",\"status\":0,\"msg\":\"设备离线\",\"gmt_create\":\"2025-12-15 08:40:00\"}",
                MessageListModel.DataDTO.ListDTO.class);
        List<MessageListModel.DataDTO.ListDTO> rows = new ArrayList<>();
        rows.add(row);
        MessageListAdapter adapter = new MessageListAdapter(R.layout.item_message_on_offline_item_view, rows);
        // The adapter gets message type 1, as the on/offline screens use, before it is attached to
        // the view.
        adapter.setMessageType(1);
        RecyclerView view = new RecyclerView(screen);
        view.setLayoutManager(new LinearLayoutManager(screen));
        view.setAdapter(adapter);
        // A RecyclerView creates and binds view holders only during layout. The measure and a 1080
        // by 1920 layout are therefore needed before findViewHolderForAdapterPosition(0) can
        // return the row.
        view.measure(0, 0);
        view.layout(0, 0, 1080, 1920);
        assertEquals(View.GONE, view.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_btn).getVisibility());
    }
}
