/*
 * Tests CameraFpActivity opened on favourite group 5 with listType 1, and what a tap on a channel
 * row leads to. The first test waits for the total-count text, checks that the favourite-list
 * request carried groupId 5, taps the row's touch receiver, finds the action whose type is
 * "detail" and checks the intent for the live view, then gives the row's SurfaceView a surface and
 * follows the preview countdown to the activation notice. The second taps the same row three times
 * and counts the started CameraFpHActivity intents, expecting one. Both build the activity from
 * the same extras, idle Robolectric's main looper after clicks, and lay lists out by hand so that
 * view holders exist.
 */
package com.evvetix.activity.camera;

import static com.evvetix.activity.ScreenApi.createSurface;
import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static com.evvetix.activity.ScreenApi.waitWithFrames;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.cameraConfig.ActivateNoticeActivity;
import com.evvetix.common.EzUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.CameraFpActionModel;
import com.evvetix.model.ChannelSortModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/**
 * The multi-screen view opened from the camera tab on a favourite group (listType 1): the
 * group's channels are read from the server; tapping one selects it and shows the action bar,
 * whose "detail" action opens that channel's live view. The channel is not activated
 * (serviceStatus 0): its player plays a short preview with a countdown, then shows the notice,
 * which opens the activation notice.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraFpActivityTest {

    @Test
    public void showsTheGroupsChannelsAndOpensTheSelectedOne() throws Exception {
        // Frames are paused so animations can't keep the main looper busy; the later player waits
        // use waitWithFrames.
        ShadowChoreographer.setPaused(true);
        ApiServer api = ScreenApi.server();
        // The same value the full-screen capture test sets before its stream plays; the limit test
        // there sets 1 to stop a stream.
        SharedPreferencesUtils.setIntValue(StaticDataUtils.limitNum, -1);
        // The camera tab has signed the SDK in with the server's token.
        EzUtils.initEZOpenSDK("test-app-key", "9yPKvZcqW2AFjBcuHySfw5NocfFxJf7Xg9UI6kGlDen=");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraFpActivity.class);
        // listType 1 with groupId 5 selects the favourite group; the empty sort list and
        // isLoadData 0 are passed as the camera tab passes them.
        intent.putExtra("listType", 1);
        intent.putExtra("dept_name", "");
        intent.putExtra("favorite_name", "常看");
        intent.putExtra("dept_id", 0);
        intent.putExtra("groupId", 5);
        intent.putExtra("changeStatusType", -1);
        intent.putExtra("channelSortModelList", new ArrayList<ChannelSortModel>());
        intent.putExtra("key", "");
        intent.putExtra("isLoadData", 0);
        CameraFpActivity activity = Robolectric.buildActivity(CameraFpActivity.class, intent).setup().get();

        TextView count = activity.findViewById(R.id.num_tv);
        // The text names a total of 1 only once the server's answer has been shown, so it doubles
        // as the wait for loading.
        waitUntil(() -> activity.getString(R.string.camera_fp_total_count, 1).contentEquals(count.getText()));
        JSONObject data = lastData("/app/v2/devices/devices_channel/memberFavoriteList");
        assertEquals(5, data.getInt("groupId"));
        RecyclerView channels = activity.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        channels.measure(0, 0);
        channels.layout(0, 0, 480, 1600);
        channels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.touch_receiver).performClick();
        // Runs what the click posted, so the action bar is shown before its visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_view).getVisibility());

        RecyclerView actions = activity.findViewById(R.id.action_recycler_view);
        actions.measure(0, 0);
        // A 2000-wide layout gives every action a holder, whichever position "detail" takes.
        actions.layout(0, 0, 2000, 200);
        List<?> items = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) actions.getAdapter()).getData();
        int detail = -1;
        // Searched by type, since the test does not rely on the action order; if several match,
        // the last one wins.
        for (int i = 0; i < items.size(); i++) {
            if ("detail".equals(((CameraFpActionModel) items.get(i)).getType())) {
                detail = i;
            }
        }
        actions.findViewHolderForAdapterPosition(detail).itemView.performClick();
        // getNextStartedActivity hands over the oldest started intent and removes it, so the later
        // notice check sees only the activation screen.
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonOnlineActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("D10000001", live.getStringExtra("deviceSerial"));
        // Serial and channel number come from the group's single channel as the server answered
        // it.
        assertEquals(2, live.getIntExtra("channelNo", 0));

        View item = channels.findViewHolderForAdapterPosition(0).itemView;
        // The row's player starts once its SurfaceView has a surface.
        createSurface(item.findViewById(R.id.realplay_sv));
        TextView countdown = item.findViewById(R.id.activate_play_time_tv);
        waitWithFrames(() -> countdown.getVisibility() == View.VISIBLE);
        // The countdown view shows the end-of-preview string once the preview runs out, before the
        // notice appears.
        assertEquals(activity.getString(R.string.camera_end_activate_play_device), countdown.getText().toString());
        View notice = item.findViewById(R.id.activate_notice_2);
        waitWithFrames(() -> notice.getVisibility() == View.VISIBLE);
        notice.performClick();
        assertEquals(ActivateNoticeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Three clicks in a row, with no looper idling between them, must still start the landscape
     * view only once.
     */
    @Test
    public void threeQuickTapsOnARowOpenFullScreenOnce() throws Exception {
        ScreenApi.server();
        SharedPreferencesUtils.setIntValue(StaticDataUtils.limitNum, -1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraFpActivity.class);
        intent.putExtra("listType", 1);
        intent.putExtra("dept_name", "");
        intent.putExtra("favorite_name", "常看");
        intent.putExtra("dept_id", 0);
        intent.putExtra("groupId", 5);
        intent.putExtra("changeStatusType", -1);
        intent.putExtra("channelSortModelList", new ArrayList<ChannelSortModel>());
        intent.putExtra("key", "");
        intent.putExtra("isLoadData", 0);
        CameraFpActivity activity = Robolectric.buildActivity(CameraFpActivity.class, intent).setup().get();
        RecyclerView channels = activity.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        // Waits for the one row itself, rather than the count text, before laying out.
        waitUntil(() -> channels.getAdapter().getItemCount() == 1);
        channels.measure(0, 0);
        channels.layout(0, 0, 480, 1600);

        View touch = channels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.touch_receiver);
        touch.performClick();
        touch.performClick();
        touch.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        int opened = 0;
        // Drains every started intent, counting only CameraFpHActivity and ignoring any other
        // screen.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (CameraFpHActivity.class.getName().equals(next.getComponent().getClassName())) {
                opened++;
            }
        }
        assertEquals(1, opened);
    }
}
