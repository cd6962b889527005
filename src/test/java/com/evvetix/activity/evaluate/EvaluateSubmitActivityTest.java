/*
 * Tests the evaluation submit screen against the test API server, with the screen opened from
 * extras alone. Both cases wait until the rectification note shows the auto-generate text and the
 * default rectifier list, read by reflection, is filled. Only then do they submit, because the
 * request is checked for both. The first case checks the create request's data and the detail
 * screen started for result. The second sets a rectify deadline through the deadline dialog and
 * checks the value sent.
 */
package com.evvetix.activity.evaluate;

import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.patrol.PatrolDetailActivity;
import com.evvetix.common.StaticDataUtils;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import apiserver.ApiServer;

/**
 * The submit page of an online evaluation, opened with the extras PatrolAddActivity.submitEvaluate
 * puts (one failed item, so num3 = 1): the template's config turns rectification on, the template's
 * default rectifier is taken, and submitting creates the evaluation and opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateSubmitActivityTest {
    /**
     * Holds one failed question (passNot 0), matching num3 = 1. The create request must carry this
     * exact string back as questionList.
     */
    private static final String QUESTIONS = "[{\"template_question_id\":77,\"passNot\":0,\"score\":0,\"remark\":\"地面有积水\",\"picList\":[]}]";
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void submitCreatesTheEvaluationAndOpensItsDetail() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateSubmitActivity.class);
        intent.putExtra("toWhere", "zxkp");
        intent.putExtra("patrol_eval_id", 0);
        intent.putExtra("patrol_template_id", 3);
        intent.putExtra("patrol_template_name", "门店日常巡检");
        intent.putExtra("dept_id", 5);
        intent.putExtra("dept_space_id", 21);
        intent.putExtra("dept_space_name", "一号门店");
        intent.putExtra("num2", 2);
        intent.putExtra("num3", 1);
        intent.putExtra("num4", 0);
        // 754 seconds is the 00:12:34 passed alongside it (12 × 60 + 34), and the create request
        // carries the number.
        intent.putExtra("usedTime", 754);
        intent.putExtra("usedTimeStr", "00:12:34");
        intent.putExtra("questionStr", QUESTIONS);
        intent.putExtra("evalScore", 90);
        intent.putExtra("template_score", 100);
        intent.putExtra("eval_reality_final_score", 90);
        EvaluateSubmitActivity activity = Robolectric.buildActivity(EvaluateSubmitActivity.class, intent).setup().get();

        TextView rectifyNote = activity.findViewById(R.id.action_5_value_tv);
        // Both conditions are waited for because the create request below is checked for
        // needRectify and for the rectifier's id.
        waitUntil(() -> activity.getString(R.string.evaluate_problem_auto_generate).contentEquals(rectifyNote.getText())
                && !defaultRectifiers(activity).isEmpty());

        activity.findViewById(R.id.submit_btn).performClick();
        // Waiting for the detail screen to start ensures the create request is already recorded
        // before lastData reads it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        JSONObject data = lastData("/app/v3/patrol/patrol_eval/create");
        assertEquals(21, data.getInt("dept_space_id"));
        assertEquals(3, data.getInt("patrol_template_id"));
        assertEquals(1, data.getInt("patrolType"));
        assertEquals(754, data.getInt("usedTime"));
        assertEquals(90, data.getInt("evalScore"));
        assertEquals(QUESTIONS, data.getString("questionList"));
        assertEquals(1, data.getInt("needRectify"));
        // Both person lists are sent as JSON array text inside data, so each is parsed before its
        // first id is read.
        assertEquals(15, new JSONArray(data.getString("questReictryPersonList")).getInt(0));
        assertEquals(12, new JSONArray(data.getString("copyPersonList")).getInt(0));

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(StaticDataUtils.kpBack, started.requestCode);
        Intent detail = started.intent;
        assertEquals(PatrolDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extras passed patrol_eval_id 0, so 102 here is the id the server answered with.
        assertEquals(102, detail.getIntExtra("patrol_eval_id", 0));
        assertEquals("2026_12", detail.getStringExtra("table_date"));
        assertEquals("eval", detail.getStringExtra("record_type"));
    }

    /** The rectifiers the page took from the template's defaults; the page shows them only after layout. */
    private static List<?> defaultRectifiers(EvaluateSubmitActivity activity) {
        try {
            // Reads the private field by name. If the field is renamed, this throws an
            // AssertionError instead of quietly returning nothing.
            Field field = EvaluateSubmitActivity.class.getDeclaredField("questReictryPersonList");
            field.setAccessible(true);
            return (List<?>) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The rectify deadline the inspector types (2 days 3 hours) is sent in seconds. */
    @Test
    public void typedRectifyDeadlineIsSentInSeconds() throws Exception {
        // Only the extras needed to load the template and submit are set here. The others keep
        // their defaults.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateSubmitActivity.class);
        intent.putExtra("toWhere", "zxkp");
        intent.putExtra("patrol_template_id", 3);
        intent.putExtra("dept_id", 5);
        intent.putExtra("dept_space_id", 21);
        intent.putExtra("num3", 1);
        intent.putExtra("questionStr", QUESTIONS);
        EvaluateSubmitActivity activity = Robolectric.buildActivity(EvaluateSubmitActivity.class, intent).setup().get();
        TextView rectifyNote = activity.findViewById(R.id.action_5_value_tv);
        waitUntil(() -> activity.getString(R.string.evaluate_problem_auto_generate).contentEquals(rectifyNote.getText())
                && !defaultRectifiers(activity).isEmpty());

        // The click opens the deadline dialog, which is fetched on the next line as the latest
        // dialog.
        activity.findViewById(R.id.action_9).performClick();
        android.app.Dialog deadline = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) deadline.findViewById(R.id.day_tv)).setText("2");
        ((android.widget.EditText) deadline.findViewById(R.id.time_tv)).setText("3");
        // The dialog is confirmed before submitting, so the typed deadline goes into the request.
        deadline.findViewById(R.id.submit_btn).performClick();
        activity.findViewById(R.id.submit_btn).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        JSONObject data = lastData("/app/v3/patrol/patrol_eval/create");
        // 2 days and 3 hours come to 2 × 86400 + 3 × 3600 = 183600 seconds.
        assertEquals(2 * 86400 + 3 * 3600, data.getInt("rectify_expire"));
    }
}
