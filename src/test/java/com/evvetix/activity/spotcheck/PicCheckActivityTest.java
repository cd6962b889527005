/*
 * Walks the picture spot check across five screens under Robolectric, building each next activity
 * from the intent the previous one recorded: CapturePlanListActivity, PicCheckActivity,
 * PicCheckDetailActivity, then PatrolAddActivity, ending at the CheckSubmitActivity intent. Server
 * answers drive each screen, so each step waits for its list before laying it out and tapping a
 * row. Request bodies are read back from the ApiServer to check what was sent. layOut gives a
 * RecyclerView exact bounds so that view holders exist. Choreographer frames are paused before
 * PatrolAddActivity is built and stay paused for the rest of the test.
 */
package com.evvetix.activity.spotcheck;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static com.evvetix.activity.ScreenApi.waitWithFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.patrol.PatrolAddActivity;
import com.evvetix.model.PatrolQuestionListModel;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Spot check by pictures from the home item "zpdj": the capture plans come from the server, a tap
 * on a plan opens its pictures (plan_id as a string), a tap on a picture opens the picture detail
 * with the list and position, and verifying an unverified picture (after the confirm dialog) sends
 * its id and shows it verified. 巡店 then opens the spot check of that picture: the template's items
 * are listed with room to tick them, and the ticked item goes to the submit page with the picture.
 */
@RunWith(RobolectricTestRunner.class)
public class PicCheckActivityTest {
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void listsPicturesOpensOneAndVerifiesIt() throws Exception {
        CapturePlanListActivity plans = Robolectric.buildActivity(CapturePlanListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CapturePlanListActivity.class)).setup().get();
        RecyclerView planList = plans.findViewById(R.id.recycler_view);
        // The server returns one capture plan.
        waitUntil(() -> planList.getAdapter().getItemCount() == 1);
        layOut(planList);
        // The whole row takes the tap, and the next intent carries the plan to PicCheckActivity.
        planList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(plans).getNextStartedActivity();
        assertEquals(PicCheckActivity.class.getName(), intent.getComponent().getClassName());

        PicCheckActivity activity = Robolectric.buildActivity(PicCheckActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> grid.getAdapter().getItemCount() == 2);

        RecordedRequest listRequest = api.request("/app/v2/patrol/patrol_capture/captureFileList");
        assertNotNull(listRequest);
        // plan_id is sent as the string "9", not as a number.
        assertEquals("9", new JSONObject(listRequest.getBody().clone().readUtf8()).getJSONObject("data").getString("plan_id"));
        layOut(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicCheckDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        // The -1 default proves the position extra was set to 0.
        assertEquals(0, detailIntent.getIntExtra("position", -1));

        PicCheckDetailActivity detail = Robolectric.buildActivity(PicCheckDetailActivity.class, detailIntent).setup().get();
        // The title is the position plus one over the picture count, so position 0 of 2 gives 1/2.
        assertEquals("1/2", ((TextView) detail.findViewById(R.id.center_text)).getText().toString());
        assertEquals("一号门店", ((TextView) detail.findViewById(R.id.dept_space_name)).getText().toString());
        // tv_verify stays hidden while the picture is unverified.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_verify).getVisibility());

        detail.findViewById(R.id.verify_btn).performClick();
        // The latest dialog is the confirm dialog opened by verify_btn.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        View verified = detail.findViewById(R.id.tv_verify);
        waitUntil(() -> verified.getVisibility() == View.VISIBLE);

        RecordedRequest verify = api.request("/app/v2/patrol/patrol_capture/setResultFileVerify");
        JSONObject data = new JSONObject(verify.getBody().clone().readUtf8()).getJSONObject("data");
        // 801 is the picture's result file id, and is_verify 1 marks it as verified.
        assertEquals(801, data.getInt("result_file_id"));
        assertEquals(1, data.getInt("is_verify"));
        // After success, the verify button hides and tv_verify shows.
        assertEquals(View.GONE, detail.findViewById(R.id.verify_btn).getVisibility());

        detail.findViewById(R.id.check_btn).performClick();
        Intent checkIntent = shadowOf(detail).getNextStartedActivity();
        // zpdj tells PatrolAddActivity that it is checking a captured picture.
        assertEquals("zpdj", checkIntent.getStringExtra("toWhere"));
        // The check screen's player notice animates for ever: frames wait for the clock.
        ShadowChoreographer.setPaused(true);
        PatrolAddActivity check = Robolectric.buildActivity(PatrolAddActivity.class, checkIntent).setup().get();
        RecyclerView items = check.findViewById(R.id.problem_recyclerview);
        // With frames paused, waitWithFrames is used for the wait. The list needs a height and a
        // first view holder before its item can be tapped.
        waitWithFrames(() -> items.getHeight() > 0 && items.findViewHolderForAdapterPosition(0) != null);
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_icon).performClick();
        // Ticking one item makes the counter read spotcheck_question_count formatted with 1.
        assertEquals(check.getString(R.string.spotcheck_question_count, "1"), ((TextView) check.findViewById(R.id.question_num)).getText().toString());
        check.findViewById(R.id.submit).performClick();
        Intent submit = shadowOf(check).getNextStartedActivity();
        assertEquals(CheckSubmitActivity.class.getName(), submit.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<PatrolQuestionListModel.DataDTO.ListDTO> answered = (List<PatrolQuestionListModel.DataDTO.ListDTO>) submit.getSerializableExtra("questionList");
        // passNot 1 is the ticked item and -1 the untouched one, and both rows go to the submit
        // page.
        assertEquals(1, answered.get(0).getPassNot());
        assertEquals(-1, answered.get(1).getPassNot());
        // The ticked item carries the captured picture, which is the zpUrl the detail screen
        // passed on.
        assertEquals(checkIntent.getStringExtra("zpUrl"), answered.get(0).getPicList().get(0).getUrl());
        // The capture's id from the verify step travels with the check.
        assertEquals("801", submit.getStringExtra("capture_result_file_id"));
    }

    private static void layOut(RecyclerView list) {
        // EXACTLY specs fix the list at 1080×1920 so that its rows are laid out and get view
        // holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
