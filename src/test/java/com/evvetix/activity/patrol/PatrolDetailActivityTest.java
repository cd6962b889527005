/*
 * Drives the evaluation-record screen against the shared API server. The test opens
 * PatrolDetailActivity with the extras a record list passes, then waits for the loaded header, the
 * fail count and the operation records. It then checks that the evaluation info was requested,
 * follows the sign-in place into the map screen, and presses back to read the result code. The
 * steps share one activity instance, and the started-activity queue is read once per tap, so they
 * must keep this order.
 */
package com.evvetix.activity.patrol;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.common.StaticDataUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

import com.evvetix.activity.ScreenApi;

/**
 * An evaluation record opened as PatrolHisActivity opens it: the header, the pass/fail counts and
 * the operation records come from the server, the sign-in's place opens the map at its
 * coordinates, and going back reports kpBackToStart, which EvaluateSubmitActivity waits for.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolDetailActivityTest {
    /**
     * Kept so that recorded requests can be looked up by path after the screen has loaded.
     */
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        // Fetched again before each test, so every test reads the server that ScreenApi hands out
        // at that moment.
        api = ScreenApi.server();
    }

    @Test
    public void showsTheEvaluationAndReturnsKpBackToStart() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolDetailActivity.class);
        // Passed as an Integer object, so Java picks putExtra's Serializable overload rather than
        // the int one. The stored value is still an Integer.
        intent.putExtra("patrol_eval_id", Integer.valueOf(101));
        intent.putExtra("record_type", "eval");
        intent.putExtra("type", 0);
        intent.putExtra("table_date", "2026_12");
        intent.putExtra("toWhere", "list");
        intent.putExtra("isOperate", 0);
        PatrolDetailActivity activity = Robolectric.buildActivity(PatrolDetailActivity.class, intent).setup().get();

        TextView deptName = activity.findViewById(R.id.dept_name);
        TextView failCount = activity.findViewById(R.id.problem_num_3);
        RecyclerView records = activity.findViewById(R.id.record_list);
        // All three conditions must hold in the same check. The adapter is tested for null before
        // its count is read, so a list that has no adapter yet makes the check false instead of
        // throwing.
        waitUntil(() -> "一号门店".contentEquals(deptName.getText())
                && "1".contentEquals(failCount.getText())
                && records.getAdapter() != null && records.getAdapter().getItemCount() == 1, 10_000);
        assertEquals(activity.getString(R.string.patrol_finish), ((TextView) activity.findViewById(R.id.status_tv)).getText().toString());
        assertEquals("85", ((TextView) activity.findViewById(R.id.score)).getText().toString());
        // A non-null recorded request proves that the screen asked for the evaluation info, not
        // only the record.
        assertNotNull(api.request("/app/v3/patrol/patrol_detail/evalInfo"));
        activity.findViewById(R.id.sign_in_location).performClick();
        // The intent started by the sign-in tap is used to build the map screen, so the map gets
        // exactly the extras the detail screen sent.
        SignDataActivity map = Robolectric.buildActivity(SignDataActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // Only the end of the loaded URL is checked, with longitude placed before latitude.
        assertTrue(shadowOf((WebView) map.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("&longitude=121.4737&latitude=31.2304"));

        activity.findViewById(R.id.left_botton).performClick();
        assertTrue(activity.isFinishing());
        // This reads the code the activity set before finishing, which the caller receives.
        assertEquals(StaticDataUtils.kpBackToStart, shadowOf(activity).getResultCode());
    }
}
