package com.evvetix.activity.liveRoomManage;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * Live rooms, opened as the home grid opens them (no extras): the server's rooms are listed with
 * their count; a tap on a room opens its detail, which shows the room's name, its validity
 * (long-term) and its access mode (a white list of customers); the row's style entry saves the
 * description typed over the server's.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveManageListActivityTest {
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    private LiveManageListActivity list;

    /** Opens the list as the home grid does and taps the control of the first room's row. */
    private Intent tapFirstRoom(int control) throws Exception {
        list = Robolectric.buildActivity(LiveManageListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveManageListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(control).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void listsRoomsAndOpensARoomsDetail() throws Exception {
        Intent open = tapFirstRoom(R.id.item_bg);
        assertEquals(list.getString(R.string.live_room_list_count, 2), ((TextView) list.findViewById(R.id.total_num)).getText().toString());
        assertEquals(41, open.getIntExtra("id", 0));
        LiveRoomDetailActivity detail = Robolectric.buildActivity(LiveRoomDetailActivity.class, open).setup().get();
        TextView name = detail.findViewById(R.id.name);
        waitUntil(() -> "一号门店后厨直播".contentEquals(name.getText()));
        assertEquals(detail.getString(R.string.live_text_16), ((TextView) detail.findViewById(R.id.time_str)).getText().toString());
        assertEquals(detail.getString(R.string.live_room_whitelist_format, detail.getString(R.string.live_text_21)),
                ((TextView) detail.findViewById(R.id.mode)).getText().toString());
        assertEquals("只对加盟商开放", ((TextView) detail.findViewById(R.id.remark)).getText().toString());
    }

    @Test
    public void savesTheTypedDescriptionOfTheRoomStyle() throws Exception {
        LiveRoomStyleActivity style = Robolectric.buildActivity(LiveRoomStyleActivity.class, tapFirstRoom(R.id.action_2)).setup().get();
        EditText desc = style.findViewById(R.id.desc);
        waitUntil(() -> "后厨每日直播".contentEquals(desc.getText()));
        desc.setText("后厨与前厅直播");
        int mark = api.requests().size();
        style.findViewById(R.id.submit_btn).performClick();
        waitUntil(style::isFinishing);
        JsonObject sent = sentData("/app/v2/live/room_style/update", mark);
        assertEquals(41, sent.get("live_room_id").getAsInt());
        assertEquals("后厨与前厅直播", sent.get("desc").getAsString());
    }
}
