/*
 * Checks the gallery screen with each of its two sources. The local test writes files into the
 * app's files directory before opening the screen, then filters by the fourth type chip. The cloud
 * test switches sources and waits for the server's pictures, then follows a video tap into the
 * player, built from the started intent. Each day row nests its own RecyclerView of items, and
 * every list is measured and laid out by hand so its view holders exist.
 */
package com.evvetix.activity.common;

import static com.evvetix.activity.ScreenApi.requests;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import apiserver.ApiServer;

/**
 * Pictures and video, opened as MineFragment opens the gallery (no extras): the local gallery
 * lists the app's pictures and, under 下载录像, the records RecordDownloadService saved into
 * files/recordDownload/; switching to the cloud gallery loads the server's patrol pictures grouped by day, newest day first; a tap on a
 * video opens the player, which prepares that video.
 */
@RunWith(RobolectricTestRunner.class)
public class PicManageActivityTest {

    @Test
    public void localGalleryListsDownloadedRecords() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // mkdirs comes first because Files.write does not create missing parent directories.
        new File(files, "recordDownload").mkdirs();
        // A one-byte file; the test never reads its contents.
        Files.write(new File(files, "recordDownload/front-door.mp4").toPath(), new byte[1]);
        Files.write(new File(files, "snap.jpg").toPath(), new byte[1]);
        PicManageActivity activity = Robolectric.buildActivity(PicManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PicManageActivity.class)).setup().get();
        RecyclerView chips = activity.findViewById(R.id.type_recycler_view);
        RecyclerView days = activity.findViewById(R.id.recycler_view);
        // Draws the video and the picture group with their rows, then picks 下载录像.
        days.measure(0, 0);
        days.layout(0, 0, 1080, 1920);
        // Before any filter there is one row for the video group and one for the picture group.
        assertEquals(2, days.getChildCount());
        // Chip 3 may lie outside the 1080-wide strip; scrolling to it before layout makes sure its
        // holder is bound for the click.
        chips.scrollToPosition(3);
        chips.measure(0, 0);
        chips.layout(0, 0, 1080, 200);
        chips.findViewHolderForAdapterPosition(3).itemView.performClick();

        // The filter changes the adapter, so the list is laid out again before its new row is
        // looked up.
        days.measure(0, 0);
        days.layout(0, 0, 1080, 1920);
        assertEquals(1, days.getAdapter().getItemCount());
        // The day row's nested adapter is cast to read the first item's file path. endsWith avoids
        // depending on the absolute files directory.
        RecyclerView records = days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_view);
        assertTrue(((PicListChildAdapter) records.getAdapter()).getItem(0).getPath().endsWith("/recordDownload/front-door.mp4"));
    }

    @Test
    public void cloudGalleryGroupsByDayAndPlaysVideo() throws Exception {
        ApiServer api = ScreenApi.server();
        // Earlier requests to the same path are counted, so the wait below only passes on one this
        // screen sends.
        int before = requests("/app/v2/patrol/patrol_pic/list").size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicManageActivity.class);
        PicManageActivity activity = Robolectric.buildActivity(PicManageActivity.class, intent).setup().get();
        activity.findViewById(R.id.right_switch).performClick();

        RecyclerView days = activity.findViewById(R.id.recycler_view);
        // Three things arrive at different times: the request, the two day groups, and the first
        // row's holder.
        waitUntil(() -> requests("/app/v2/patrol/patrol_pic/list").size() > before
                && days.getAdapter().getItemCount() == 2 && days.findViewHolderForAdapterPosition(0) != null);
        RecyclerView newestDay = days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_view);
        // The nested list binds separately, so its second item is awaited on its own.
        waitUntil(() -> newestDay.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, newestDay.getAdapter().getItemCount());

        View video = newestDay.findViewHolderForAdapterPosition(1).itemView;
        // The video marker is visible on position 1 of the newest day, the item tapped next.
        assertEquals(View.VISIBLE, video.findViewById(R.id.iv_video).getVisibility());
        video.findViewById(R.id.img_view).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        String url = "https://oss.app.example/patrol/2026/12/02/entrance-clip.mp4";
        assertEquals(url, play.getStringExtra("videoUrl"));

        // The player is built from the started intent, so it gets exactly the extras the gallery
        // passed.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        PlayerView view = player.findViewById(R.id.player_view);
        assertTrue(view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/entrance-clip.mp4"));
        player.finish();
    }
}
