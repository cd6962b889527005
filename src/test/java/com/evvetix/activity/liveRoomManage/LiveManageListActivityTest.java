package com.evvetix.activity.liveRoomManage;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;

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
 * (long-term) and its access mode (a white list of customers).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveManageListActivityTest {
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void listsRoomsAndOpensARoomsDetail() throws Exception {
        LiveManageListActivity list = Robolectric.buildActivity(LiveManageListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveManageListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(list.getString(R.string.live_room_list_count, 2), ((TextView) list.findViewById(R.id.total_num)).getText().toString());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_bg).performClick();

        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(41, open.getIntExtra("id", 0));
        LiveRoomDetailActivity detail = Robolectric.buildActivity(LiveRoomDetailActivity.class, open).setup().get();
        TextView name = detail.findViewById(R.id.name);
        waitUntil(() -> "一号门店后厨直播".contentEquals(name.getText()));
        assertEquals(detail.getString(R.string.live_text_16), ((TextView) detail.findViewById(R.id.time_str)).getText().toString());
        assertEquals(detail.getString(R.string.live_room_whitelist_format, detail.getString(R.string.live_text_21)),
                ((TextView) detail.findViewById(R.id.mode)).getText().toString());
        assertEquals("只对加盟商开放", ((TextView) detail.findViewById(R.id.remark)).getText().toString());
    }
}
