package com.evvetix.activity.camera;

import static com.evvetix.activity.ScreenApi.createSurface;
import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static com.evvetix.activity.ScreenApi.waitWithFrames;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.patrol.PatrolAddActivity;
import com.evvetix.common.EzUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.CameraFpActionModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The swipeable live view opened from a patrol (PatrolAddActivity.toMoreLive): it reads the
 * channel's details and the department's channels from the server, shows the channel's name and,
 * once the surface is there, plays it and marks the play action. A left swipe switches to the next
 * channel of the list, and 抓图点检 captures it, uploads the picture and starts a spot check of it.
 * The online evaluation opens it with a left swipe on its video, which has a height to swipe on.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraMoreLiveActivityTest {

    @Test
    public void loadsTheChannelAndPlaysIt() throws Exception {
        SharedPreferencesUtils.setIntValue(StaticDataUtils.limitNum, -1);
        ScreenApi.server();
        // The patrol screen's live view has already signed the SDK in with the server's token.
        EzUtils.initEZOpenSDK("test-app-key", "9yPTeQpyF6VSqFvdYhOyb1XqnvBzCp6Jk9ZR3oTfMck=");
        String info = new String(Files.readAllBytes(Paths.get("stubs/api/app/v2/devices/devices_channel/info.json")), StandardCharsets.UTF_8);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraMoreLiveActivity.class);
        intent.putExtra("channelModel", new Gson().fromJson(JsonParser.parseString(info).getAsJsonObject().get("data"),
                DeviceChannelInfoModel.DataDTO.class));
        intent.putExtra("dept_id", 12);
        intent.putExtra("dept_space_id", 21);
        int mark = ScreenApi.server().requests().size();
        CameraMoreLiveActivity activity = Robolectric.buildActivity(CameraMoreLiveActivity.class, intent).setup().get();

        TextView title = activity.findViewById(R.id.title);
        waitUntil(() -> "收银台".contentEquals(title.getText())
                && sentData("/app/v2/devices/devices_channel/list", mark) != null);
        JsonObject asked = sentData("/app/v2/devices/devices_channel/info", mark);
        assertEquals("D10000001", asked.get("deviceSerial").getAsString());
        assertEquals(1, asked.get("channelNo").getAsInt());
        assertEquals(12, sentData("/app/v2/devices/devices_channel/list", mark).get("dept_id").getAsInt());

        // The system gives the player's SurfaceView its surface; the stream starts on it.
        createSurface(activity.findViewById(R.id.realplay_sv));
        List<?> actions = ((BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView)
                activity.findViewById(R.id.action_recycler_view)).getAdapter()).getData();
        waitUntil(() -> {
            for (Object action : actions) {
                if ("play".equals(((CameraFpActionModel) action).getType())) {
                    return ((CameraFpActionModel) action).isSelect();
                }
            }
            return false;
        });

        View play = activity.findViewById(R.id.play_rl);
        long t = SystemClock.uptimeMillis();
        play.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 300, 0));
        play.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 350, 300, 0));
        play.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
        waitWithFrames(() -> sentData("/app/v2/devices/devices_channel/info", mark).get("channelNo").getAsInt() == 2
                && activity.findViewById(R.id.sxt_img).getVisibility() == View.GONE);

        activity.findViewById(R.id.zpdj).performClick();
        waitWithFrames(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent check = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatrolAddActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("zpdj", check.getStringExtra("toWhere"));
        assertEquals("https://img.example.com/patrol/capture-1.jpg", check.getStringExtra("zpUrl"));
    }

    @Test
    public void aLeftSwipeOnTheOnlinePatrolsVideoOpensIt() throws Exception {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "[camera]");
        ScreenApi.server();
        // as SpaceListAdapter opens an online evaluation of a store's camera
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolAddActivity.class);
        intent.putExtra("dept_id", 12);
        intent.putExtra("dept_space_id", 21);
        intent.putExtra("patrol_template_id", 3);
        intent.putExtra("channel_id", 501);
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("channelNo", 1);
        intent.putExtra("toWhere", "zxkp");
        // the player's notice bar animates for ever: frames wait for the looper's clock
        ShadowChoreographer.setPaused(true);
        PatrolAddActivity patrol = Robolectric.buildActivity(PatrolAddActivity.class, intent).setup().get();
        View play = patrol.findViewById(R.id.online_play_view).findViewById(R.id.play_rl);
        waitWithFrames(() -> play.getHeight() > 0);
        long t = SystemClock.uptimeMillis();
        play.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, play.getHeight() / 2f, 0));
        play.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 350, play.getHeight() / 2f, 0));
        play.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, play.getHeight() / 2f, 0));
        Intent more = shadowOf(patrol).getNextStartedActivity();
        assertEquals(CameraMoreLiveActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(21, more.getIntExtra("dept_space_id", 0));
    }
}
