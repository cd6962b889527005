/*
 * Two tests drive the issue-records list opened with no extras. The first waits for the single
 * issue row, checks the recorded list request (scope and first page), lays the list out to read
 * the row's store name and three of its counts, and taps the row to inspect the record-detail
 * intent. The second follows that intent into QuestionRecordDetailActivity, keeps its controller
 * so it can pause and resume the screen, and taps a question row while the reload started by
 * resuming is still pending. Each test builds its own activity, and rows must be measured and laid
 * out before their view holders exist.
 */
package com.evvetix.activity.patrol;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The issue records opened from the home item "question": the issues I created come from the
 * server with their counts (voided = total less the other three), and a tap opens the record
 * detail with the questionnaire and template question of its first issue.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionListActivityTest {
    /**
     * Used to read the list request that the screen sent on opening.
     */
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        // Each test gets the server fresh, so the recorded requests are looked up from that point.
        api = ScreenApi.server();
    }

    @Test
    public void listsIssuesAndOpensTheRecord() throws Exception {
        QuestionListActivity activity = Robolectric.buildActivity(QuestionListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionListActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // One row means the list request has been answered and bound.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        // api.request returns the recorded request for this path, or null if it was never sent.
        RecordedRequest request = api.request("/app/v3/patrol/patrol_questionnaire/list");
        assertNotNull(request);
        JSONObject data = new JSONObject(request.getBody().clone().readUtf8()).getJSONObject("data");
        // An intent with no extras still lists the issues the user created, starting at page 1.
        assertEquals("created", data.getString("scope"));
        assertEquals(1, data.getInt("page"));

        // The explicit measure and layout make the RecyclerView create view holders, which stay
        // null without them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("一号门店", ((TextView) row.findViewById(R.id.dept_name)).getText().toString());
        // value_1, value_2 and value_4 each show 1 from the answer; value_3 is not checked here.
        assertEquals("1", ((TextView) row.findViewById(R.id.value_1)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.value_2)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.value_4)).getText().toString());

        row.performClick();
        // getNextStartedActivity consumes the intent, so it is read only once.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionRecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("301", detail.getStringExtra("patrol_questionnaire_id"));
        assertEquals(77, detail.getIntExtra("template_question_id", 0));
        assertEquals("2026_12", detail.getStringExtra("table_date"));
        // The scope the list was loaded with is passed on to the record detail.
        assertEquals("created", detail.getStringExtra("scope"));
    }

    @Test
    public void aRowTappedWhileTheRecordReloadsDoesNotCrash() throws Exception {
        QuestionListActivity activity = Robolectric.buildActivity(QuestionListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionListActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The tap queues the record-detail intent, which is then used to build that screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The controller is kept, not just the activity, so the screen's lifecycle can be driven
        // after setup.
        ActivityController<QuestionRecordDetailActivity> controller =
                Robolectric.buildActivity(QuestionRecordDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        QuestionRecordDetailActivity record = controller.get();
        RecyclerView questions = record.findViewById(R.id.question_list);
        // Rows must exist before the layout pass, or there would be no holder at position 0 to
        // tap.
        waitUntil(() -> questions.getAdapter().getItemCount() > 0);
        questions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        questions.layout(0, 0, 1080, 1920);

        // The user comes back to the record; its reload is still on the way when a row is tapped.
        controller.pause().resume();
        // No activity may start from this tap; the test also passes only if performClick does not
        // throw.
        questions.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shadowOf(record).getNextStartedActivity());
    }
}
