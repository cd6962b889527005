/*
 * Drives the POS order screen under Robolectric against the ScreenApi server: each test builds
 * PosListActivity with a bare intent, waits for the server-fed list to fill, then measures and
 * lays out the RecyclerView by hand so that view holders exist before any click or read. The order
 * test follows the recorded intents from the list to PosDetailActivity and then to
 * PosCameraActivity, building each next screen from the captured intent. The statistics tests
 * share open(), statistics() and rows(), and compare per-path request counts to tell which
 * endpoint a resume asked.
 */
package com.evvetix.activity.pos;

import static com.evvetix.activity.ScreenApi.requests;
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
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;

/**
 * POS orders, opened as the home grid opens them (no extras): the server's orders are listed; a
 * tap on one opens its detail with the ticket kind, amounts and risk found, and "video" there opens
 * the order's camera on its device and channel. The statistics tab lists each space's totals, the
 * amount as the server gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class PosListActivityTest {
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        // Taken before each test so that the screens' requests have a server to answer and record
        // them.
        api = ScreenApi.server();
    }

    @Test
    public void opensAnOrderAndItsVideo() throws Exception {
        PosListActivity list = Robolectric.buildActivity(PosListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PosListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        // One row is the single order the server returns, and the wait covers the time until that
        // answer is shown.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition(0) returns null. measure(0, 0) passes UNSPECIFIED
        // specs, and the layout gives the list a 1080×1920 box.
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_bg).performClick();

        // Robolectric only records the started intent, so the detail screen is built from it by
        // hand next.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(PosDetailActivity.class.getName(), open.getComponent().getClassName());
        PosDetailActivity detail = Robolectric.buildActivity(PosDetailActivity.class, open).setup().get();
        assertEquals("T202612150031", text(detail, R.id.pos_no));
        // The check compares with the string resource, so it holds in any locale; the server's
        // order is a return ticket.
        assertEquals(detail.getString(R.string.pos_return_ticket), text(detail, R.id.ticket_type));
        assertEquals("一号门店", text(detail, R.id.value_2));
        // The amount keeps its minus sign after the ¥ prefix.
        assertEquals("¥-36.50", text(detail, R.id.value_8));
        assertEquals("大额退款", text(detail, R.id.description));

        detail.findViewById(R.id.to_video).performClick();
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(PosCameraActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("K12345678", video.getStringExtra("deviceSerial"));
        // The default 0 differs from the expected 1, so the extra must have been set.
        assertEquals(1, video.getIntExtra("channelNo", 0));
    }

    @Test
    public void statisticsShowEachSpaceTotalAmount() throws Exception {
        PosListActivity list = statistics(open());
        RecyclerView rows = rows(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        TextView amount = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.value_1);
        assertEquals("1288.50", amount.getText().toString());
    }

    @Test
    public void comingBackToStatisticsReloadsTheStatistics() throws Exception {
        ActivityController<PosListActivity> screen = open();
        PosListActivity list = statistics(screen);
        // These counts are taken after both loads, so the asserts below see only what the pause
        // and resume asked for.
        int documentsAsked = requests(LIST).size();
        int statisticsAsked = requests(STATISTICS).size();

        screen.pause().resume();
        waitUntil(() -> requests(STATISTICS).size() > statisticsAsked);
        TextView total = list.findViewById(R.id.total_num);
        // The total reads trust_total_records formatted with 2, one record per space.
        waitUntil(() -> list.getString(R.string.trust_total_records, 2).contentEquals(total.getText()));
        // An unchanged list count shows that returning to the statistics tab reloads only the
        // statistics.
        assertEquals(documentsAsked, requests(LIST).size());
        assertEquals(PosStatisticsListAdapter.class, rows(list).getAdapter().getClass());
        assertEquals(2, rows(list).getAdapter().getItemCount());
    }

    private static final String LIST = "/app/v2/video_retrace/pos/pos_order_record/list";
    private static final String STATISTICS = "/app/v2/video_retrace/pos/pos_order_record/statistics";

    /** The order list as the home grid opens it, once its first page is shown. */
    private static ActivityController<PosListActivity> open() throws Exception {
        ActivityController<PosListActivity> screen = Robolectric.buildActivity(PosListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PosListActivity.class)).setup();
        RecyclerView rows = rows(screen.get());
        // The adapter's class is checked as well, because the same RecyclerView switches between
        // PosListAdapter and PosStatisticsListAdapter with the tab.
        waitUntil(() -> rows.getAdapter() instanceof PosListAdapter && rows.getAdapter().getItemCount() == 1);
        return screen;
    }

    /** Switches to the statistics tab and waits for its two spaces. */
    private static PosListActivity statistics(ActivityController<PosListActivity> screen) throws Exception {
        PosListActivity list = screen.get();
        list.findViewById(R.id.right_switch).performClick();
        // The type check makes sure the count of 2 is read from the statistics list and not the
        // order list.
        waitUntil(() -> rows(list).getAdapter() instanceof PosStatisticsListAdapter && rows(list).getAdapter().getItemCount() == 2);
        return list;
    }

    private static RecyclerView rows(PosListActivity list) {
        return list.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
    }

    private static String text(PosDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
