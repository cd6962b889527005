/*
 * Tests the drafts screen against the test API server. It waits for the single draft row, lays the
 * list out at 1080 by 1920 so the row's view exists, and checks the store name on it. Tapping the
 * row is checked through the next started intent. The delete is checked by waiting for one more
 * list request and then reading the body of the delete request.
 */
package com.evvetix.activity.evaluatehis;

import static com.evvetix.activity.ScreenApi.requests;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.patrol.PatrolAddActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The evaluation drafts opened from the home item "kpcg": the drafts come from the server, a tap
 * continues an offline draft in PatrolAddActivity ("xxkp" with the draft's id, template and
 * store), and a row's delete, once confirmed, sends the draft's id and reloads the list.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateDraftActivityTest {
    /**
     * Each reload of the drafts is a request on this path, and the count shows the list reloading
     * after a delete.
     */
    private static final String LIST = "/app/v2/patrol/patrol_eval_draft/list";
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void continuesAndDeletesADraft() throws Exception {
        EvaluateDraftActivity activity = Robolectric.buildActivity(EvaluateDraftActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EvaluateDraftActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out bind the row view holder that the checks below read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((TextView) row.findViewById(R.id.space_name)).getText().toString().contains("一号门店"));

        row.performClick();
        Intent draft = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatrolAddActivity.class.getName(), draft.getComponent().getClassName());
        assertEquals("xxkp", draft.getStringExtra("toWhere"));
        assertEquals(201, draft.getIntExtra("draft_id", 0));
        assertEquals(3, draft.getIntExtra("patrol_template_id", 0));
        assertEquals(21, draft.getIntExtra("dept_space_id", 0));

        // Counted before the delete, so the wait below sees the reload that follows it.
        int listRequests = requests(LIST).size();
        row.findViewById(R.id.draft_delete).performClick();
        // The confirmation is the latest dialog, and submitting it sends the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // The reload follows the delete, so once the reload is seen the delete request is already
        // recorded.
        waitUntil(() -> requests(LIST).size() == listRequests + 1);
        RecordedRequest del = api.request("/app/v2/patrol/patrol_eval_draft/del");
        // The ids are sent as JSON array text, here holding the single draft 201.
        assertEquals("[201]", new JSONObject(del.getBody().clone().readUtf8()).getJSONObject("data").getString("eval_draft_ids"));
    }
}
