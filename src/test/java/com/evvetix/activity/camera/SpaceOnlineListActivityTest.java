/*
 * Opens the store camera screen the way the store list does and checks what its grid requests and
 * starts. Both tests store the member's permissions in shared preferences before calling open().
 * open() waits for the two channels and lays the grid out so its rows can be clicked. The first
 * test checks the channel list request and the screens a name tap and a star tap start. The second
 * checks that an image tap without "camera" starts nothing and shows the permission toast.
 */
package com.evvetix.activity.camera;

import static com.evvetix.activity.ScreenApi.lastData;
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
import com.evvetix.activity.favorite.SelectGroupActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/**
 * A store's cameras, opened as the store list opens them ("zxsp"): the store's channels fill the
 * grid; tapping a camera opens its live view and the star opens the favourite group choice; a
 * member without the "camera" permission is told so and nothing opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SpaceOnlineListActivityTest {

    @Test
    public void listsTheStoreCamerasAndOpensLiveViewAndFavourites() throws Exception {
        // The list includes "camera", so the taps below are allowed to open screens.
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "[camera,sbgl:sbgl]");
        ApiServer api = ScreenApi.server();
        SpaceOnlineListActivity activity = open();
        // dept_id 12 is the extra open() passes in, so the channels are asked for that store,
        // starting at page 1.
        JSONObject data = lastData("/app/v2/devices/devices_channel/list");
        assertEquals(12, data.getInt("dept_id"));
        assertEquals(1, data.getInt("page"));

        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        assertEquals("收银台", ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sxt_name)).getText().toString());
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sxt_name).performClick();
        // getNextStartedActivity consumes the intent, so the call after the star tap sees only the
        // favourites screen.
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonOnlineActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("D10000001", live.getStringExtra("deviceSerial"));
        assertEquals(1, live.getIntExtra("channelNo", 0));
        assertEquals(StaticDataUtils.zxsp, live.getStringExtra("toWhere"));

        // Row 1 is the second channel; its channelNo 2 tells its intent apart from row 0's channel
        // 1.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.save_btn).performClick();
        Intent favourite = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectGroupActivity.class.getName(), favourite.getComponent().getClassName());
        assertEquals(2, favourite.getIntExtra("channelNo", 0));
    }

    @Test
    public void withoutTheCameraPermissionNoVideoOpens() throws Exception {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "[sbgl:sbgl]");
        ScreenApi.server();
        SpaceOnlineListActivity activity = open();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sxt_img).performClick();
        // Runs any work the click posted to the main thread before the checks, so a late start or
        // toast isn't missed.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
        // The toast uses a custom view, so its text is read from toast_message.
        assertEquals(activity.getString(R.string.camera_space_no_video_permission),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
    }

    private static SpaceOnlineListActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpaceOnlineListActivity.class);
        intent.putExtra("dept_id", 12);
        intent.putExtra("dept_space_id", 40);
        intent.putExtra("dept_space_name", "一号门店");
        intent.putExtra("toWhere", StaticDataUtils.zxsp);
        SpaceOnlineListActivity activity = Robolectric.buildActivity(SpaceOnlineListActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // The channels arrive asynchronously; waiting for exactly 2 items makes sure both rows
        // exist before layout.
        waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        // measure(0, 0) passes UNSPECIFIED specs. Without a measure and layout pass the grid has
        // no view holders, and findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 1600);
        return activity;
    }
}
