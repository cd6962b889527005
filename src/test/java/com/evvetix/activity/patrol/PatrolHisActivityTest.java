/*
 * Checks the patrol-records list opened with the "xjjl" entry. The test waits for one record row,
 * then reads the recorded list request to verify its scope, page, time range and the absence of a
 * category. Next it lays out the list, checks the row's store name and serial, and taps the row to
 * inspect the detail intent. The row can only be found after the explicit measure and layout, and
 * each started intent is consumed when it is read.
 */
package com.evvetix.activity.patrol;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.common.StaticDataUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The patrol records opened from the home item "xjjl": the first page of the records I created in
 * the last 30 days comes from the server, and a tap on an evaluation opens its detail with the
 * extras PatrolDetailActivity reads.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolHisActivityTest {
    /**
     * Used only to look up the recorded list request after the first page has loaded.
     */
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void listsRecordsAndOpensTheEvaluation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolHisActivity.class);
        intent.putExtra("toWhere", StaticDataUtils.xjjl);
        PatrolHisActivity activity = Robolectric.buildActivity(PatrolHisActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // A single row means the first page has been answered and bound.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        // api.request returns the recorded request for this path, and null if the screen never
        // sent one.
        RecordedRequest request = api.request("/app/v3/patrol/patrol_record/list");
        assertNotNull(request);
        // The body is cloned before reading, so reading it as UTF-8 leaves the recorded buffer
        // intact.
        JSONObject data = new JSONObject(request.getBody().clone().readUtf8()).getJSONObject("data");
        assertEquals("created", data.getString("scope"));
        assertEquals(1, data.getInt("page"));
        // The time range travels as a string holding a JSON array, and here it has two entries.
        assertEquals(2, new org.json.JSONArray(data.getString("times")).length());
        // With this entry the request carries no category filter at all, not even an empty one.
        assertFalse(data.has("category"));

        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("一号门店", ((TextView) row.itemView.findViewById(R.id.record_store_name)).getText().toString());
        // The record_type view is where the row shows the record's serial.
        assertEquals("KP202612010001", ((TextView) row.itemView.findViewById(R.id.record_type)).getText().toString());

        row.itemView.performClick();
        // getNextStartedActivity removes the intent from the queue, so only the first read sees
        // it.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatrolDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, detail.getIntExtra("patrol_eval_id", 0));
        assertEquals("eval", detail.getStringExtra("record_type"));
        assertEquals("2026_12", detail.getStringExtra("table_date"));
    }
}
