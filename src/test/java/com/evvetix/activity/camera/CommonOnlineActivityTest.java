/*
 * Tests CommonOnlineActivity under Robolectric. Most tests open it with a device serial, a channel
 * number and tpp_id, with the choreographer paused. They wait until the server's channel info
 * fills the camera name, then drive replay, download, action sorting and the monitoring phase
 * list. The API server is created before each test. Request marks let the checks look only at
 * requests sent after a given step.
 */
package com.evvetix.activity.camera;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvetix.R;
import com.evvetix.activity.download.DownloadCenterActivity;
import com.evvetix.activity.download.RecordDownloadActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.YsApi;
import com.evvetix.sql.model.RecordDownloadModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import apiserver.ApiServer;

import com.evvetix.activity.ScreenApi;

/**
 * The live view opened as HomeFragment opens it from a camera card (deviceSerial, channelNo,
 * tpp_id): after the Ezviz token, the channel's info from the server fills the info card. Its
 * playback calendar reads the month's record days without an error, and its download entry opens
 * the record download for the channel, where a device record's span, once downloaded, is listed in
 * the download centre.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonOnlineActivityTest {
    /**
     * Path of the device API for the month's record days; it is also searched for inside the
     * request bodies when counting repeated month queries.
     */
    private static final String MONTH = "/api/v3/open/cloud/video/exist/query/month";
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    /**
     * Returns only after the camera name shows, which means both the Ezviz token and the channel
     * info have been answered. The wait allows up to 10 seconds.
     */
    private CommonOnlineActivity openLiveView() throws Exception {
        // The player's notice bar fades in and out for ever; with the looper's clock standing
        // still, frames that run at once would never let the looper go idle. Frames wait instead.
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonOnlineActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("channelNo", 1);
        intent.putExtra("tpp_id", Integer.valueOf(0));
        CommonOnlineActivity activity = Robolectric.buildActivity(CommonOnlineActivity.class, intent).setup().get();
        TextView cameraName = activity.findViewById(R.id.common_camera_info_view).findViewById(R.id.camera_name);
        waitUntil(() -> "收银台".contentEquals(cameraName.getText()), 10_000);
        return activity;
    }

    @Test
    public void playbackCalendarReadsTheMonthsRecordDays() throws Exception {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "[camera:hf]");
        CommonOnlineActivity activity = openLiveView();
        View infoCard = activity.findViewById(R.id.common_camera_info_view);

        int mark = api.requests().size();
        infoCard.findViewById(R.id.replay_btn).performClick();
        // Opening the replay view sends the first month query.
        waitUntil(() -> ScreenApi.deviceApiSent(MONTH, mark) != null);
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        int toasts = shown.size();
        // The calendar refuses another month while the first one's answer is still being read.
        View previous = activity.findViewById(R.id.common_replay_view).findViewById(R.id.previous);
        // Clicking previous repeats until a second month query appears; earlier clicks land while
        // the first answer is still being read.
        waitUntil(() -> {
            previous.performClick();
            return api.requests().subList(mark, api.requests().size()).stream()
                    .filter(r -> r.getBody().clone().readUtf8().contains(MONTH)).count() >= 2;
        });
        // Any toast shown during the clicks must be the too-frequent notice and nothing else.
        for (Toast toast : shown.subList(toasts, shown.size())) {
            assertEquals(activity.getString(R.string.common_too_frequent_operation),
                    ((TextView) toast.getView().findViewById(R.id.toast_message)).getText().toString());
        }
    }

    @Test
    public void showsTheChannelInfoFromTheServer() throws Exception {
        CommonOnlineActivity activity = openLiveView();
        View infoCard = activity.findViewById(R.id.common_camera_info_view);
        assertEquals("一号门店", ((TextView) infoCard.findViewById(R.id.dept_name)).getText().toString());
        // The info card filling proves the channel info answered; both calls must also appear in
        // the recorded requests.
        assertNotNull(api.request("/app/v2/devices/devices/ezToken"));
        assertNotNull(api.request("/app/v2/devices/devices_channel/info"));
    }

    @Test
    public void playbackDownloadsARecordSpanIntoTheDownloadCentre() throws Exception {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "[camera,camera:hf]");
        // A member of its own: the app's database outlives a test, and the centre lists the member's rows.
        SharedPreferencesUtils.setIntValue(StaticDataUtils.member_id, 8);
        SharedPreferencesUtils.setIntValue(StaticDataUtils.corp_id, 4);
        // The replay view must be open before its download button is clicked.
        CommonOnlineActivity live = openLiveView();
        live.findViewById(R.id.replay_btn).performClick();
        live.findViewById(R.id.record_download_btn).performClick();
        Intent toDownload = shadowOf(live).getNextStartedActivity();
        assertEquals(RecordDownloadActivity.class.getName(), toDownload.getComponent().getClassName());

        RecordDownloadActivity download = Robolectric.buildActivity(RecordDownloadActivity.class, toDownload).setup().get();
        RecyclerView hours = download.findViewById(R.id.cloud_replay_recycler);
        ScreenApi.waitWithFrames(() -> hours.getAdapter().getItemCount() > 0);
        hours.measure(0, 0);
        // The layout creates the hour rows' view holders; the first row's nested list holds the
        // first recorded file.
        hours.layout(0, 0, 1080, 1920);
        RecyclerView files = hours.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_view);
        files.findViewHolderForAdapterPosition(0).itemView.performClick();
        download.findViewById(R.id.download_btn).performClick();
        // The download waits on a confirmation dialog, and it starts a service only after submit.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        ScreenApi.waitWithFrames(() -> shadowOf(download).getNextStartedService() != null);

        download.findViewById(R.id.download_record_view).performClick();
        DownloadCenterActivity centre = Robolectric.buildActivity(DownloadCenterActivity.class,
                shadowOf(download).getNextStartedActivity()).setup().get();
        RecyclerView list = centre.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        ScreenApi.waitWithFrames(() -> list.getAdapter().getItemCount() == 1);
        RecordDownloadModel row = (RecordDownloadModel) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        // The single centre row carries the channel name, device serial and channel number of the
        // downloaded span.
        assertEquals("收银台 D10000001 1", row.channelName + " " + row.deviceSerial + " " + row.channelNo);
    }

    @Test
    public void localPlaybackOpenedFromACallerDropsTheNoSdCardNoticeOnceTheCardIsFound() throws Exception {
        ShadowChoreographer.setPaused(true);
        int mark = api.requests().size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonOnlineActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("channelNo", 1);
        intent.putExtra("tpp_id", Integer.valueOf(0));
        // cameraPlayType 0 opens the screen straight into playback.
        intent.putExtra("cameraPlayType", 0);
        CommonOnlineActivity activity = Robolectric.buildActivity(CommonOnlineActivity.class, intent).setup().get();
        View noData = activity.findViewById(R.id.common_replay_view).findViewById(R.id.no_data_view);
        // The device's status answer counts one SD card (diskNum 1).
        waitUntil(() -> ScreenApi.deviceApiSent(YsApi.DEVICE_STATUS_GET.api, mark) != null
                && noData.getVisibility() == View.GONE, 10_000);
    }

    @Test
    public void stoppingAReplayLeavesTheLiveStreamCountAsItWas() throws Exception {
        // One live stream is open on another screen; a replay never takes one of the slots.
        SharedPreferencesUtils.setIntValue(StaticDataUtils.curPlayNum, 1);
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonOnlineActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("channelNo", 1);
        intent.putExtra("tpp_id", Integer.valueOf(0));
        intent.putExtra("cameraPlayType", 0);
        ActivityController<CommonOnlineActivity> screen = Robolectric.buildActivity(CommonOnlineActivity.class, intent).setup();
        View cover = screen.get().findViewById(R.id.online_play_view).findViewById(R.id.sxt_img);
        // The cover is hidden once the replay plays.
        ScreenApi.waitWithFrames(() -> cover.getVisibility() == View.GONE);
        // Pausing and stopping the screen ends its replay, and the shared play count must still
        // read 1.
        screen.pause().stop();
        assertEquals(1, SharedPreferencesUtils.getIntValue(StaticDataUtils.curPlayNum));
    }

    @Test
    public void finishingASortAfterADragPutsTheMoreListsFirstActionFirstInTheQuickRow() throws Exception {
        CommonOnlineActivity activity = openLiveView();
        activity.findViewById(R.id.more_action_btn).performClick();
        activity.findViewById(R.id.action_sort_btn).performClick();
        RecyclerView more = activity.findViewById(R.id.more_action_recycler_view);
        CameraActionAdapter moreAdapter = (CameraActionAdapter) more.getAdapter();
        // What the drag callback does when the first action is dragged past the fourth.
        moreAdapter.onItemMove(0, 5);
        activity.findViewById(R.id.action_sort_btn).performClick();
        // 100 ms of looper time lets the posted quick-row update run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView quick = activity.findViewById(R.id.action_recycler_view);
        // Whatever ended first in the more list after the move must lead the quick row.
        assertEquals(moreAdapter.getData().get(0), ((CameraActionAdapter) quick.getAdapter()).getData().get(0));
    }

    @Test
    public void closingThePhaseListBeforeAFailedDeleteAnswersLeavesTheAppRunning() throws Exception {
        CommonOnlineActivity activity = openLiveView();
        activity.findViewById(R.id.common_camera_info_view3).findViewById(R.id.monitoring_phase).performClick();
        android.app.Dialog phases = ShadowDialog.getLatestDialog();
        RecyclerView rows = phases.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        phases.findViewById(R.id.delete_lv).performClick();
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        // In delete mode, tapping the only row selects it for removal.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        phases.findViewById(R.id.delete_btn).performClick();

        // The stand-in has no answer for the save (HTTP 404), so it fails; the user closes the
        // list before that answer is read.
        SharedPreferencesUtils.setStringValue(StaticDataUtils.isNeedUploadLog, "false");
        int mark = api.requests().size();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // Closing the list right after confirming means the save's answer arrives after the list
        // is gone.
        phases.findViewById(R.id.close_btn).performClick();
        waitUntil(() -> ScreenApi.sentData("/app/v2/devices/devices_channel_monitor_phase/addChannelExpand", mark) != null);
        // The loop runs the main looper's queued tasks every 20 ms for half a second of wall-clock
        // time, so a failure callback posted in that span runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The crash handler marks the log for upload when the app crashes.
        assertEquals("false", SharedPreferencesUtils.getStringValue(StaticDataUtils.isNeedUploadLog));
    }
}
