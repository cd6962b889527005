/*
 * Exercises the review of a rectified issue. The test opens QuestionDetailActivity with the
 * questionnaire, question, table, serial and assisting-record extras, waits until the loaded
 * detail shows both review buttons and the status text, then taps pass. In the opinion dialog it
 * types an opinion and submits. It then waits for the screen to finish and reads the recorded
 * audit request and the result code. The buttons appear only after the detail arrives, so the
 * waits must come before any tap.
 */
package com.evvetix.activity.patrol;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A rectified issue waiting for review, opened as QuestionRecordDetailActivity opens it: the
 * reviewer may pass or reject it; passing with an opinion sends the audit (resultType 1) for this
 * questionnaire and question, and the screen closes reporting that the data changed.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailActivityTest {
    /**
     * Used to read the recorded audit request once the screen has closed.
     */
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void reviewerPassesTheRectifiedIssue() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class);
        // The questionnaire id goes in as a String while the question id is an int, and the audit
        // body is checked with the same types.
        intent.putExtra("patrol_questionnaire_id", "301");
        intent.putExtra("template_question_id", 77);
        intent.putExtra("table_date", "2026_12");
        intent.putExtra("serial_no", "WT202612020001");
        intent.putExtra("assist_record_type", "eval");
        intent.putExtra("assist_record_id", 101);
        QuestionDetailActivity activity = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup().get();

        View pass = activity.findViewById(R.id.right_btn);
        // The pass button stays hidden until the detail has loaded, so tapping it earlier would do
        // nothing visible.
        waitUntil(() -> pass.getVisibility() == View.VISIBLE);
        TextView status = activity.findViewById(R.id.status_text);
        // The status text is filled in with the same answer; an empty text means it has not
        // arrived yet.
        waitUntil(() -> status.length() > 0);
        // common_audit_2 is the status expected for an issue that is waiting for review.
        assertEquals(activity.getString(R.string.common_audit_2), status.getText().toString());
        // The reject button is shown alongside pass, so the reviewer is offered both outcomes.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.left_btn).getVisibility());

        pass.performClick();
        // The pass tap opens a dialog, and the latest shown dialog is taken to be that one.
        Dialog audit = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.audit_opinion_pass), ((TextView) audit.findViewById(R.id.title)).getText().toString());
        ((EditText) audit.findViewById(R.id.yj_et)).setText("整改合格");
        audit.findViewById(R.id.submit).performClick();
        // The screen finishes only after the audit has been answered, so waiting here also waits
        // for the request.
        waitUntil(activity::isFinishing);

        // The request is read only after finishing, when it must already have been recorded.
        RecordedRequest request = api.request("/app/v2/patrol/patrol_questionnaire_question/audit");
        JSONObject data = new JSONObject(request.getBody().clone().readUtf8()).getJSONObject("data");
        assertEquals("301", data.getString("patrol_questionnaire_id"));
        assertEquals(77, data.getInt("template_question_id"));
        assertEquals("2026_12", data.getString("table_date"));
        // Passing sends 1; the opinion typed in the dialog is sent with it.
        assertEquals(1, data.getInt("resultType"));
        assertEquals("整改合格", data.getString("opinion"));
        // This is the code the caller of this screen reads to know that the list's data changed.
        assertEquals(StaticDataUtils.backToDealtWithDataChanged, shadowOf(activity).getResultCode());
    }
}
