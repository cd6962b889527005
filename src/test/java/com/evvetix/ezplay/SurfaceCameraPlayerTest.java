package com.evvetix.ezplay;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.evvetix.activity.download.RecordDownloadActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The player as the record download screen drives it: a device record file is played from the
 * list, then playback goes on from a time point picked in the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SurfaceCameraPlayerTest {

    @Test
    public void playingOnFromAPickedTimePointCountsTheBarFromThatTime() throws Exception {
        ScreenApi.server();
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "[camera,camera:hf]");
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonOnlineActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("channelNo", 1);
        intent.putExtra("tpp_id", Integer.valueOf(0));
        CommonOnlineActivity live = Robolectric.buildActivity(CommonOnlineActivity.class, intent).setup().get();
        TextView cameraName = live.findViewById(R.id.common_camera_info_view).findViewById(R.id.camera_name);
        waitUntil(() -> "收银台".contentEquals(cameraName.getText()), 10_000);
        live.findViewById(R.id.replay_btn).performClick();
        live.findViewById(R.id.record_download_btn).performClick();
        RecordDownloadActivity download = Robolectric.buildActivity(RecordDownloadActivity.class,
                shadowOf(live).getNextStartedActivity()).setup().get();

        // The first record file of the day is played from the list.
        RecyclerView hours = download.findViewById(R.id.cloud_replay_recycler);
        ScreenApi.waitWithFrames(() -> hours.getAdapter().getItemCount() > 0);
        hours.measure(0, 0);
        hours.layout(0, 0, 1080, 1920);
        RecyclerView files = hours.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_view);
        files.findViewHolderForAdapterPosition(0).itemView.performClick();
        SeekBar bar = download.findViewById(R.id.online_play_view).findViewById(R.id.cloud_progress);
        ScreenApi.waitWithFrames(() -> bar.getMax() > 0);
        // A minute and a half of it plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        ScreenApi.waitWithFrames(() -> bar.getProgress() >= 90);

        // The dialog opens at the time shown; confirming plays on from there.
        download.findViewById(R.id.time_point).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        long until = System.currentTimeMillis() + 3_000;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
        // The bar now starts at the picked time, so a drag seeks from there.
        assertTrue("progress " + bar.getProgress(), bar.getProgress() < 30);
    }
}
