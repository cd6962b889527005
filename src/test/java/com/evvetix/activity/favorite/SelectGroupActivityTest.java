/*
 * Tests the favourite-group picker against the test API server, opened for channel 2 of device
 * D10000001. Both cases wait for three rows: the default group first, then the groups from the
 * server. The first case picks row 1 and checks the memberFavorite request and the refresh result
 * code. The second picks row 1, adds a group through the dialog, waits for the list to be
 * replaced, and checks that the submit falls back to the default group, id 0.
 */
package com.evvetix.activity.favorite;

import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.common.StaticDataUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import apiserver.ApiServer;

/**
 * Adding a camera to the favourites, opened as a store's camera list opens it (deviceSerial,
 * channelNo): the default group comes first, then the member's groups from the server; the chosen
 * group is sent with the channel and the screen closes telling the list to refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectGroupActivityTest {

    @Test
    public void savesTheCameraIntoTheChosenGroup() throws Exception {
        ApiServer api = ScreenApi.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectGroupActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("channelNo", 2);
        SelectGroupActivity activity = Robolectric.buildActivity(SelectGroupActivity.class, intent).setup().get();

        RecyclerView groups = activity.findViewById(R.id.recycler_view);
        // Three rows means the default group plus the member's groups from the server.
        waitUntil(() -> groups.getAdapter().getItemCount() == 3);
        // Layout binds the row view holders that name() and the click need.
        groups.measure(0, 0);
        groups.layout(0, 0, 480, 1600);
        assertEquals(activity.getString(R.string.favorite_text_1), name(groups, 0));
        // Row 1, the first server group, is the one whose id 5 is checked below.
        assertEquals("常看", name(groups, 1));
        groups.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.submit_btn).performClick();

        waitUntil(activity::isFinishing);
        // This result code is what tells the camera list to refresh.
        assertEquals(StaticDataUtils.backToCameraList, shadowOf(activity).getResultCode());
        JSONObject data = lastData("/app/v2/devices/devices_channel/memberFavorite");
        assertEquals("D10000001", data.getString("deviceSerial"));
        assertEquals(2, data.getInt("channelNo"));
        // The test does not set type; the value 1 is checked as the screen sends it.
        assertEquals(1, data.getInt("type"));
        assertEquals(5, data.getInt("groupId"));
    }

    @Test
    public void aGroupAddedAfterATapSavesIntoTheDefaultGroupShown() throws Exception {
        ApiServer api = ScreenApi.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectGroupActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("channelNo", 2);
        SelectGroupActivity activity = Robolectric.buildActivity(SelectGroupActivity.class, intent).setup().get();

        RecyclerView groups = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> groups.getAdapter().getItemCount() == 3);
        groups.measure(0, 0);
        groups.layout(0, 0, 480, 1600);
        groups.findViewHolderForAdapterPosition(1).itemView.performClick();

        // a new group is added; the list comes again with the default group chosen
        List<?> shown = ((BaseQuickAdapter<?, ?>) groups.getAdapter()).getData();
        activity.findViewById(R.id.add_group).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edit_text)).setText("新分组");
        // Submitting the new name makes the screen fetch its groups again.
        add.findViewById(R.id.submit).performClick();
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) groups.getAdapter()).getData() != shown);

        activity.findViewById(R.id.submit_btn).performClick();
        waitUntil(activity::isFinishing);
        // The earlier tap on row 1 no longer counts. The reloaded list has the default group
        // chosen, so group id 0 is sent.
        assertEquals(0, lastData("/app/v2/devices/devices_channel/memberFavorite").getInt("groupId"));
    }

    private static String name(RecyclerView groups, int position) {
        // Returns the name text of a bound row. The list must have been laid out first, or the
        // view holder is null.
        return ((TextView) groups.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name)).getText().toString();
    }
}
