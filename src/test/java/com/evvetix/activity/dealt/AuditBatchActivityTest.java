/*
 * Drives the batch audit screen against the API server that ScreenApi.server() starts. A bare host
 * activity shows the to-do issue dialog through DealtDetailDialog, the dialog's batch button
 * starts AuditBatchActivity for a result, and the captured intent is used to build that screen in
 * Robolectric. Before each submit the test counts the audit requests already recorded, so only the
 * requests that submit caused are inspected. openBatch repeats this opening path for the second
 * test. issue and layOut force a layout of the nested store and issue lists so their row views
 * exist before they are clicked.
 */
package com.evvetix.activity.dealt;

import static com.evvetix.activity.ScreenApi.requests;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.common.SelectMemberActivity;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.widget.patrol.DealtDetailDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Batch audit from a to-do "waiting for my audit" (what ToDoFragment opens for source 1, type 4):
 * the to-do's issues come from the server, the batch button opens AuditBatchActivity with them,
 * and passing all of them sends one audit per issue (resultType 1) and closes with the ids done.
 */
@RunWith(RobolectricTestRunner.class)
public class AuditBatchActivityTest {
    /**
     * The endpoint each audit is posted to; the checks expect one new request here for each issue
     * passed.
     */
    private static final String AUDIT = "/app/v2/patrol/patrol_questionnaire_question/audit";
    /**
     * Set before each test; only the first test reads a request from it directly, and the rest go
     * through the static ScreenApi helpers.
     */
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        // Runs before each test, so every screen built below has a server to answer its requests.
        api = ScreenApi.server();
    }

    @Test
    public void passesEveryIssueOfTheToDo() throws Exception {
        // The dialog is shown from a plain activity so the intent it starts can be read back from
        // that activity's shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DealtDetailDialog.showZgListDialog(host, 4, 301, () -> { });
        // Clicking is only possible once the latest dialog is showing and has its batch button;
        // before that, the lookup on the next click would return null.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.batch_btn) != null);
        // The recorded body is cloned before it is read because reading an okio Buffer consumes
        // it, and the same request may be read again.
        assertEquals(4, new JSONObject(api.request("/app/v3/patrol/patrol_todo_wait4me/info").getBody().clone().readUtf8()).getJSONObject("data").getInt("type"));
        ShadowDialog.getLatestDialog().findViewById(R.id.batch_btn).performClick();
        // The batch button starts its screen for a result, so the intent is taken from the
        // started-for-result queue.
        Intent batch = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(AuditBatchActivity.class.getName(), batch.getComponent().getClassName());

        // The batch screen is built from the exact intent the dialog produced, so it receives
        // whatever extras the dialog put on it.
        AuditBatchActivity activity = Robolectric.buildActivity(AuditBatchActivity.class, batch).setup().get();
        // The header must read the total format filled with 1 and 2; two is also the number of
        // audits expected further down.
        assertEquals(activity.getString(R.string.audit_batch_total_format, 1, 2), ((TextView) activity.findViewById(R.id.total_num)).getText().toString());
        // Taken as a baseline so that the slice from here on holds only the audits this submit
        // produces.
        int before = requests(AUDIT).size();
        // Submitting first opens a notice dialog; the type_3_lv option is chosen there and
        // confirmed before any audit is expected.
        activity.findViewById(R.id.submit).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.type_3_lv).performClick();
        notice.findViewById(R.id.submit).performClick();
        // Finishing is the sign that the batch is done, so the audit requests are counted only
        // after it.
        waitUntil(activity::isFinishing);

        List<RecordedRequest> audits = requests(AUDIT);
        // Two issues must give two separate requests, not one combined request.
        assertEquals(before + 2, audits.size());
        List<Integer> questions = new ArrayList<>();
        // Only the requests after the baseline are checked. Their order is not assumed, so the ids
        // are collected and checked by membership.
        for (RecordedRequest r : audits.subList(before, before + 2)) {
            JSONObject data = new JSONObject(r.getBody().clone().readUtf8()).getJSONObject("data");
            // Every issue must be sent with result type 1, the pass result.
            assertEquals(1, data.getInt("resultType"));
            assertEquals("301", data.getString("patrol_questionnaire_id"));
            assertEquals("2026_12", data.getString("table_date"));
            questions.add(data.getInt("template_question_id"));
        }
        assertTrue(questions.contains(77) && questions.contains(78));
        // This result code tells the to-do caller that its data changed.
        assertEquals(StaticDataUtils.backToDealtWithDataChanged, shadowOf(activity).getResultCode());
        // The ids of the processed issues come back as a serializable list, one entry per audited
        // issue.
        List<?> done = (List<?>) shadowOf(activity).getResultIntent().getSerializableExtra("processedQuestionIds");
        assertEquals(2, done.size());
    }

    /**
     * The adapter keeps one note dialog per issue and hands every member-picker result to all of
     * them: recipients picked for the second issue stay off the first, whose note is then saved
     * without a pick.
     */
    @Test
    public void recipientsPickedForOneIssueStayOffTheOther() throws Exception {
        // Opens the screen through the same dialog path as the first test.
        AuditBatchActivity activity = openBatch();
        // Opening and cancelling the first issue's note dialog creates that dialog before the
        // second issue picks recipients, so both dialogs exist when the picker result arrives.
        issue(activity, 0).findViewById(R.id.notice_lv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();

        issue(activity, 1).findViewById(R.id.notice_lv).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        // action_1 in the note dialog starts SelectMemberActivity for a result from the batch
        // activity.
        second.findViewById(R.id.action_1).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectMemberActivity.class.getName(), picker.getComponent().getClassName());
        // Delivers the picker result with code backToRecitry and member ids 5 and 6; according to
        // the test's description, the activity passes it to every note dialog.
        shadowOf(activity).receiveResult(picker, StaticDataUtils.backToRecitry, new Intent()
                .putExtra("selectMemberList", new ArrayList<>(Arrays.asList(5, 6))).putExtra("showText", "张三、李四"));
        // Saves the second issue's note together with the picked members.
        second.findViewById(R.id.submit).performClick();

        // Reopens the first issue's note and saves it without a pick, so its copy list must stay
        // empty.
        issue(activity, 0).findViewById(R.id.notice_lv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // yes_rl marks each issue as passed before the batch is submitted.
        issue(activity, 0).findViewById(R.id.yes_rl).performClick();
        issue(activity, 1).findViewById(R.id.yes_rl).performClick();
        int before = requests(AUDIT).size();
        activity.findViewById(R.id.submit).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.type_3_lv).performClick();
        notice.findViewById(R.id.submit).performClick();
        waitUntil(activity::isFinishing);

        List<RecordedRequest> audits = requests(AUDIT);
        assertEquals(before + 2, audits.size());
        for (RecordedRequest r : audits.subList(before, before + 2)) {
            JSONObject data = new JSONObject(r.getBody().clone().readUtf8()).getJSONObject("data");
            // The message names the issue on failure. Issue 78, the second row, must carry [5, 6],
            // and any other issue must carry an empty list.
            assertEquals("issue " + data.getInt("template_question_id"),
                    data.getInt("template_question_id") == 78 ? "[5, 6]" : "[]", data.getString("copyPersonList"));
        }
    }

    /** The batch screen as the to-do "waiting for my audit" opens it, from its batch button. */
    private static AuditBatchActivity openBatch() throws Exception {
        // Repeats the opening path of the first test without checking the info request.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DealtDetailDialog.showZgListDialog(host, 4, 301, () -> { });
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.batch_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.batch_btn).performClick();
        Intent batch = shadowOf(host).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(AuditBatchActivity.class, batch).setup().get();
    }

    /** The row of the store's issue at the position, laid out as on a phone. */
    private static View issue(AuditBatchActivity activity, int position) {
        // The outer list holds store rows and only the first store is used. Its issue list sits
        // inside that row and needs its own layout.
        RecyclerView stores = layOut(activity.findViewById(R.id.recycler_view));
        RecyclerView issues = layOut(stores.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_view));
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, which is
        // why both lists go through layOut first.
        return issues.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView layOut(RecyclerView list) {
        // Exact 1080 by 1920 measure specs give the list a phone-sized area, so RecyclerView binds
        // enough rows for the positions used here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
