/*
 * Tests the download centre against records written straight into the RecordDownload store for
 * member 7 of corp 3, ids that are set in shared preferences first. Inserts and clears report back
 * through callbacks, so each case counts callback calls in an AtomicInteger and waits for the
 * expected count before going on. The first case checks the list and the count text, confirms the
 * clear-all dialog and waits for both to reach zero. The second case stores eleven clips, loads
 * the second page by scrolling, deletes the top row and checks that its id is gone. Its finally
 * block empties the store again.
 */
package com.evvetix.activity.download;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.sql.database.RecordDownload;
import com.evvetix.sql.model.RecordDownloadModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The download centre opened from the Mine tab: it lists the member's recorded downloads with
 * their count, and "clear all", once confirmed, empties the list.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadCenterActivityTest {

    @Test
    public void listsTheDownloadsAndClearsThemAll() throws Exception {
        // Set before the activity is built, so the ids are in place when it loads. They match the
        // first two arguments of each model below.
        SharedPreferencesUtils.setIntValue(StaticDataUtils.member_id, 7);
        SharedPreferencesUtils.setIntValue(StaticDataUtils.corp_id, 3);
        // Two clips the member downloaded earlier (the record file as RecordDownloadActivity stores it): one saved, one failed.
        AtomicInteger saved = new AtomicInteger();
        RecordDownloadModel done = new RecordDownloadModel(7, 3, "前台", "D10000001", 1, "{\"begin\":\"2026-12-15T10:00:00\",\"end\":\"2026-12-15T10:05:00\"}", 0, "");
        // Status 2 marks this clip as saved and status 3 below marks the other as failed.
        done.status = 2;
        RecordDownloadModel failed = new RecordDownloadModel(7, 3, "仓库", "D10000001", 2, "{\"begin\":\"2026-12-15T11:00:00\",\"end\":\"2026-12-15T11:05:00\"}", 0, "");
        failed.status = 3;
        RecordDownload.insert(RuntimeEnvironment.getApplication(), done, id -> saved.incrementAndGet());
        RecordDownload.insert(RuntimeEnvironment.getApplication(), failed, id -> saved.incrementAndGet());
        // Both inserts finish asynchronously. The screen is built only after both callbacks have
        // run, or it could load before the rows exist.
        waitUntil(() -> saved.get() == 2);

        DownloadCenterActivity activity = Robolectric.buildActivity(DownloadCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DownloadCenterActivity.class)).setup().get();
        // The list is looked up inside the refresh view rather than from the activity root.
        RecyclerView list = activity.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        TextView total = activity.findViewById(R.id.total_num);
        // Polls until the rows and the total text both show two. The text is built with the same
        // format string the screen uses for the count.
        waitUntil(() -> list.getAdapter().getItemCount() == 2
                && activity.getString(R.string.download_text_total_count, 2).contentEquals(total.getText()));
        // the notice warns in its highlight not to leave the app while downloading
        assertTrue(((TextView) activity.findViewById(R.id.download_notice_tv)).getText().toString()
                .contains(activity.getString(R.string.download_finish_save_highlight)));

        activity.findViewById(R.id.delete_all).performClick();
        // The latest dialog is the confirmation opened by the click above, and its title
        // identifies it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.download_text_notice_title),
                ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        confirm.findViewById(R.id.submit).performClick();

        waitUntil(() -> list.getAdapter().getItemCount() == 0
                && activity.getString(R.string.download_text_total_count, 0).contentEquals(total.getText()));
        // With nothing left to clear, the clear-all button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.delete_all).getVisibility());
    }

    @Test
    public void aRecordDeletedAfterLoadingTheSecondPageLeavesTheList() throws Exception {
        SharedPreferencesUtils.setIntValue(StaticDataUtils.member_id, 7);
        SharedPreferencesUtils.setIntValue(StaticDataUtils.corp_id, 3);
        AtomicInteger cleared = new AtomicInteger();
        // Clearing first removes rows left by the other case, so the counts below start from
        // exactly the eleven inserted here.
        RecordDownload.clearAllData(RuntimeEnvironment.getApplication(), cleared::incrementAndGet);
        waitUntil(() -> cleared.get() == 1);
        // Eleven saved clips: one more than a page.
        AtomicInteger saved = new AtomicInteger();
        // Each clip gets its own name and channel number i, so the rows are distinct.
        for (int i = 1; i <= 11; i++) {
            RecordDownloadModel clip = new RecordDownloadModel(7, 3, "通道" + i, "D10000001", i, "{\"begin\":\"2026-12-15T10:00:00\",\"end\":\"2026-12-15T10:05:00\"}", 0, "");
            clip.status = 2;
            RecordDownload.insert(RuntimeEnvironment.getApplication(), clip, id -> saved.incrementAndGet());
        }
        waitUntil(() -> saved.get() == 11);

        try {
            DownloadCenterActivity activity = Robolectric.buildActivity(DownloadCenterActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DownloadCenterActivity.class)).setup().get();
            RecyclerView list = activity.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
            // Waits for the first page: ten of the eleven rows.
            waitUntil(() -> list.getAdapter().getItemCount() == 10);
            // the user scrolls to the end, and the second page comes in
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            // The oversized scroll reaches the end of the 800-pixel-tall list in one step, which
            // brings in the remaining row.
            list.scrollBy(0, 100000);
            waitUntil(() -> list.getAdapter().getItemCount() == 11);

            // Scrolling back and laying out again binds row 0's view holder, so its delete button
            // can be clicked.
            list.scrollToPosition(0);
            list.layout(0, 0, 480, 800);
            // Kept so its id can be compared after the delete, when the list should be back at 11
            // - 1 = 10 rows.
            RecordDownloadModel first = ((DownloadCenterAdapter) list.getAdapter()).getData().get(0);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_btn).performClick();

            waitUntil(() -> list.getAdapter().getItemCount() == 10);
            for (RecordDownloadModel row : ((DownloadCenterAdapter) list.getAdapter()).getData()) {
                // The rows are compared by id rather than by object, so the check holds whether or
                // not the rows are rebuilt after the delete.
                assertTrue(row.id != first.id);
            }
        } finally {
            // the stored clips would stay for the other cases otherwise
            RecordDownload.clearAllData(RuntimeEnvironment.getApplication(), cleared::incrementAndGet);
            // This clear is the counter's second callback, which is why the wait is for 2.
            waitUntil(() -> cleared.get() == 2);
        }
    }
}
