/*
 * Tests the audit screen opened for evaluation 101 with its table date and type 1. openAudit
 * builds the screen, waits until its private question list (read by reflection) is loaded, and
 * checks the pass title. One case types an opinion, submits, and inspects the single new approve
 * request and the result code. The other submits with no opinion and checks that no request goes
 * out and that a toast asks for input.
 */
package com.evvetix.activity.evaluatehis;

import static com.evvetix.activity.ScreenApi.requests;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.common.StaticDataUtils;

import org.json.JSONArray;
import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/**
 * The audit of an evaluation, opened as PatrolDetailActivity opens it (pass = type 1): the typed
 * opinion goes to patrol_eval/approve with the reviewed questions only, and the screen closes
 * with backToEvaluateDetail; an empty opinion sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AuditActivityTest {
    /**
     * Approve requests are counted on this path before and after each submit.
     */
    private static final String APPROVE = "/app/v2/patrol/patrol_eval/approve";
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void passSendsOpinionWithReviewedQuestionsAndCloses() throws Exception {
        AuditActivity activity = openAudit();
        ((EditText) activity.findViewById(R.id.yj_et)).setText("整改到位");
        // Counted before the click, so the check below proves that exactly one approve request was
        // added.
        int before = requests(APPROVE).size();
        activity.findViewById(R.id.submit_btn).performClick();
        // Request counts are read only once the screen is finishing, after the submit has run
        // through.
        waitUntil(activity::isFinishing);

        assertEquals(before + 1, requests(APPROVE).size());
        // The body is cloned before it is read, which leaves the recorded request's buffer intact
        // for later reads.
        JSONObject data = new JSONObject(api.request(APPROVE).getBody().clone().readUtf8()).getJSONObject("data");
        assertEquals(101, data.getInt("patrol_eval_id"));
        assertEquals("2026_12", data.getString("table_date"));
        assertEquals(1, data.getInt("type"));
        assertEquals("整改到位", data.getString("opinion"));
        JSONArray questions = new JSONArray(data.getString("questionList"));
        assertEquals(1, questions.length());
        assertEquals(501, questions.getJSONObject(0).getInt("id"));
        assertEquals(0, questions.getJSONObject(0).getInt("passNot"));
        assertEquals("https://img.example/patrol/501.jpg", questions.getJSONObject(0).getJSONArray("picList").getJSONObject(0).getString("url"));

        assertEquals(StaticDataUtils.backToEvaluateDetail, shadowOf(activity).getResultCode());
    }

    @Test
    public void emptyOpinionIsNotSent() throws Exception {
        AuditActivity activity = openAudit();
        int before = requests(APPROVE).size();
        activity.findViewById(R.id.submit_btn).performClick();
        // Nothing can be waited for when the point is that nothing happens, so the looper is
        // drained once and the count checked straight after.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before, requests(APPROVE).size());
        assertFalse(activity.isFinishing());
        // The toast uses a custom view, so its text is read from the toast_message view inside it.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message);
        assertEquals(activity.getString(R.string.evaluate_audit_input), toast.getText().toString());
    }

    private AuditActivity openAudit() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuditActivity.class);
        intent.putExtra("patrol_eval_id", 101);
        intent.putExtra("table_date", "2026_12");
        intent.putExtra("type", 1);
        AuditActivity activity = Robolectric.buildActivity(AuditActivity.class, intent).setup().get();
        // The screen shows nothing of the questions it loads, so the wait looks at the list it keeps.
        waitUntil(() -> !loadedQuestions(activity).isEmpty());
        // Type 1 opens the screen as a pass, which the title shows.
        assertEquals(activity.getString(R.string.evaluate_audit_pass), ((TextView) activity.findViewById(R.id.center_text)).getText().toString());
        return activity;
    }

    private static List<?> loadedQuestions(AuditActivity activity) {
        try {
            // A missing field becomes an AssertionError rather than a null list.
            Field field = AuditActivity.class.getDeclaredField("questionList");
            field.setAccessible(true);
            return (List<?>) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
