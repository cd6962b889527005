package com.evvetix.activity.spotcheck;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.model.PatrolQuestionListModel;
import com.google.gson.Gson;

import java.io.Serializable;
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
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Submitting a spot check of a captured picture, opened with the extras PatrolAddActivity.submitCheck
 * puts after a check from PicCheckDetailActivity (one item failed, one left unanswered): only the
 * answered item is sent, with its picture, the template's default rectifier and the capture's id,
 * and the success dialog follows; a deadline the template locks opens no time editor.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckSubmitActivityTest {
    /** The patrol's items as PatrolAddActivity holds them after the inspector answered. */
    private static final String ITEMS = "{\"code\":\"200\",\"data\":{\"list\":["
            + "{\"id\":77,\"name\":\"地面无积水\",\"new_score\":\"2\",\"scoreType\":0,\"group_type\":1,\"pointType\":0,\"passNot\":1,\"remark\":\"地面有积水\","
            + "\"picList\":[{\"raw_type\":0,\"type\":1,\"url\":\"https://img.example/capture/801.jpg\"}]},"
            + "{\"id\":78,\"name\":\"货架整齐\",\"new_score\":\"3\",\"scoreType\":0,\"group_type\":1,\"pointType\":0,\"passNot\":-1,\"remark\":\"\",\"picList\":[]}]}}";
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void sendsTheAnsweredItemsWithTheCapture() throws Exception {
        List<PatrolQuestionListModel.DataDTO.ListDTO> items = new Gson().fromJson(ITEMS, PatrolQuestionListModel.class).getData().getList();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckSubmitActivity.class);
        intent.putExtra("questionList", (Serializable) items);
        intent.putExtra("patrol_template_id", 3);
        intent.putExtra("patrol_template_name", "门店日常巡检");
        intent.putExtra("toWhere", "zpdj");
        intent.putExtra("dept_id", 5);
        intent.putExtra("dept_space_name", "一号门店");
        intent.putExtra("dept_space_id", 21);
        intent.putExtra("capture_result_file_id", "801");
        intent.putExtra("fromPicCheckDetail", true);
        CheckSubmitActivity activity = Robolectric.buildActivity(CheckSubmitActivity.class, intent).setup().get();
        assertEquals("1", ((TextView) activity.findViewById(R.id.problem_num)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.score)).getText().toString());
        waitUntil(() -> !((List<?>) field(activity, "questReictryPersonList")).isEmpty()
                && Integer.valueOf(1).equals(field(activity, "rectifyDeadlineEditable")));
        // A template that locks the deadline (the one stand-in template, shared with
        // EvaluateSubmitActivityTest, leaves it editable): its row opens no time editor.
        Field editable = CheckSubmitActivity.class.getDeclaredField("rectifyDeadlineEditable");
        editable.setAccessible(true);
        editable.setInt(activity, 0);
        Dialog shown = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.action_9).performClick();
        assertSame(shown, ShadowDialog.getLatestDialog());

        activity.findViewById(R.id.submit_btn).performClick();
        String success = activity.getString(R.string.spotcheck_submit_success_capture);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.res_icon) != null
                && success.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText()));

        RecordedRequest create = api.request("/app/v2/patrol/patrol_check/create");
        JSONObject data = new JSONObject(create.getBody().clone().readUtf8()).getJSONObject("data");
        assertEquals(21, data.getInt("dept_space_id"));
        assertEquals(3, data.getInt("patrol_template_id"));
        assertEquals(2, data.getInt("patrolType"));
        assertEquals("801", data.getString("capture_result_file_id"));
        JSONArray sent = new JSONArray(data.getString("questionList"));
        assertEquals(1, sent.length());
        assertEquals(77, sent.getJSONObject(0).getInt("id"));
        assertEquals("https://img.example/capture/801.jpg", sent.getJSONObject(0).getJSONArray("picList").getJSONObject(0).getString("url"));
        assertEquals(1, data.getInt("needRectify"));
        assertEquals(15, new JSONArray(data.getString("reictryPersonList")).getInt(0));
    }

    /** What the page took from the template (its default rectifiers show only after layout). */
    private static Object field(CheckSubmitActivity activity, String name) {
        try {
            Field field = CheckSubmitActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
