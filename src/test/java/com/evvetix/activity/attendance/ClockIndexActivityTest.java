package com.evvetix.activity.attendance;

import static com.evvetix.activity.ScreenApi.createSurface;
import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static com.evvetix.activity.ScreenApi.waitWithFrames;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.common.EzUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.sql.database.RecentlyClockIn;
import com.evvetix.sql.model.RecentlyClockInModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import apiserver.ApiServer;

/**
 * Clock-in, opened as the home grid opens it (no extras): with no earlier clock-in on this phone,
 * the first camera of the list is taken for clocking in, its details are asked for and its name
 * is shown above the picture; once the player plays on its surface, 拍照打卡 captures the picture,
 * uploads it and adds the clock-in with that camera. Opened again, it takes the camera clocked in
 * with on this phone, plays it and clocks in with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockIndexActivityTest {
    private ApiServer api;
    private int mark;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
        mark = api.requests().size();
    }

    @Test
    public void takesTheFirstCameraForClockingIn() throws Exception {
        // The player's notice bar animates for ever; frames wait so the looper can go idle.
        ShadowChoreographer.setPaused(true);
        ClockIndexActivity activity = Robolectric.buildActivity(ClockIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClockIndexActivity.class)).setup().get();
        TextView camera = activity.findViewById(R.id.camera_name);
        // The first request for the channel's details goes out before the list names the camera.
        waitUntil(() -> {
            JsonObject info = sentData("/app/v2/devices/devices_channel/info", mark);
            return activity.getString(R.string.clock_current_video, "收银台").contentEquals(camera.getText())
                    && info != null && "D10000001".equals(info.get("deviceSerial").getAsString());
        });
        assertEquals(1, sentData("/app/v2/devices/devices_channel/info", mark).get("channelNo").getAsInt());
    }

    @Test
    public void capturesAndAddsTheClockInWithTheCamera() throws Exception {
        SharedPreferencesUtils.setIntValue(StaticDataUtils.limitNum, -1);
        ShadowChoreographer.setPaused(true);
        ClockIndexActivity activity = openPlayAndCapture(mark);
        JsonObject added = sentData("/app/v2/clock_in/index/add", mark);
        assertEquals(501, added.get("channel_id").getAsInt());
        // The picture's address as the upload answered it.
        assertEquals("https://img.example.com/patrol/capture-1.jpg", added.get("pic_url").getAsString());

        // Opened again, the screen takes the camera clocked in with on this phone (stored on a
        // thread of its own), plays it and clocks in with it.
        RecentlyClockInModel[] stored = new RecentlyClockInModel[1];
        waitWithFrames(() -> {
            RecentlyClockIn.getLatestData(activity, data -> stored[0] = data);
            return stored[0] != null;
        });
        int again = api.requests().size();
        openPlayAndCapture(again);
        assertEquals(501, sentData("/app/v2/clock_in/index/add", again).get("channel_id").getAsInt());
    }

    /**
     * Opens clock-in, waits for the camera's name, plays it on its surface, captures with 拍照打卡
     * and waits until the clock-in is added (a request from index from on).
     */
    private static ClockIndexActivity openPlayAndCapture(int from) throws InterruptedException {
        ClockIndexActivity activity = Robolectric.buildActivity(ClockIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClockIndexActivity.class)).setup().get();
        TextView camera = activity.findViewById(R.id.camera_name);
        waitWithFrames(() -> activity.getString(R.string.clock_current_video, "收银台").contentEquals(camera.getText()));
        // Opened again, the name comes from this phone's clock-in at once; the channel's id that
        // the clock-in sends comes with its details, which also lay out the watermark grid.
        RecyclerView watermark = activity.findViewById(R.id.water_show_recycler_view);
        waitWithFrames(() -> watermark.getAdapter() != null);
        createSurface(activity.findViewById(R.id.realplay_sv));
        // The cover gives way to the picture once the player reports that it plays.
        waitWithFrames(() -> activity.findViewById(R.id.sxt_img).getVisibility() == View.GONE);
        activity.findViewById(R.id.capture).performClick();
        waitWithFrames(() -> sentData("/app/v2/clock_in/index/add", from) != null);
        return activity;
    }

    @Test
    public void clocksInFromTheFullScreenView() throws Exception {
        SharedPreferencesUtils.setIntValue(StaticDataUtils.limitNum, -1);
        ShadowChoreographer.setPaused(true);
        // The clock-in screen has signed the SDK in and passes its channel, as its fullScreen() does.
        EzUtils.initEZOpenSDK("test-app-key", "9yPTeQpyF6VSqFvdYhOyb1XqnvBzCp6Jk9ZR3oTfMck=");
        String info = new String(Files.readAllBytes(Paths.get("stubs/api/app/v2/devices/devices_channel/info.json")), StandardCharsets.UTF_8);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClockIndexFullActivity.class);
        intent.putExtra("channelModel", new Gson().fromJson(JsonParser.parseString(info).getAsJsonObject().get("data"),
                DeviceChannelInfoModel.DataDTO.class));
        ClockIndexFullActivity full = Robolectric.buildActivity(ClockIndexFullActivity.class, intent).setup().get();
        createSurface(full.findViewById(R.id.realplay_sv));
        waitWithFrames(() -> full.findViewById(R.id.sxt_img).getVisibility() == View.GONE);

        full.findViewById(R.id.capture).performClick();
        waitWithFrames(() -> sentData("/app/v2/clock_in/index/add", mark) != null);
        assertEquals(501, sentData("/app/v2/clock_in/index/add", mark).get("channel_id").getAsInt());
    }

    @Test
    public void clockInTabKeepsItsListWhenTheChannelListAnswersLate() throws Exception {
        ShadowChoreographer.setPaused(true);
        ClockIndexActivity activity = Robolectric.buildActivity(ClockIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClockIndexActivity.class)).setup().get();
        TextView camera = activity.findViewById(R.id.camera_name);
        waitUntil(() -> activity.getString(R.string.clock_current_video, "收银台").contentEquals(camera.getText()));
        int asked = ScreenApi.requests("/app/v2/devices/devices_channel/list").size();
        activity.findViewById(R.id.change_camera).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The tab with this phone's clock-ins (none yet) is chosen before the channel list answers.
        dialog.findViewById(R.id.switch_right).performClick();
        waitUntil(() -> ScreenApi.requests("/app/v2/devices/devices_channel/list").size() > asked);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        RecyclerView list = dialog.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
