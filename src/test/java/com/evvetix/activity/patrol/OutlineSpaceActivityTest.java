package com.evvetix.activity.patrol;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static com.evvetix.activity.ScreenApi.waitWithFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.common.PicListDialogAdapter;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.activity.evaluate.EvaluateSubmitActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The offline spot check opened from the home item "xxdj", with location allowed: after a GPS fix
 * and "locate again", the stores near the phone's position come from the server; the store in
 * range starts the patrol with the first template, and a store out of range is refused with the
 * corp's radius. Switched to evaluation (考评), the store in range offers its draft or a new one; the
 * new evaluation lists the template's questions with room to answer them, and submitting sends the
 * answers and the score to the submit page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class OutlineSpaceActivityTest {
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void startsThePatrolInRangeAndRefusesAStoreOutOfRange() throws Exception {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.space_type, "门店");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutlineSpaceActivity.class);
        intent.putExtra("toWhere", StaticDataUtils.xxdj);
        OutlineSpaceActivity activity = Robolectric.buildActivity(OutlineSpaceActivity.class, intent).setup().get();
        // The phone gets a GPS fix, and the user taps "locate again".
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.1905);
        here.setLongitude(121.4365);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(here);
        activity.findViewById(R.id.location).performClick();
        TextView nearest = activity.findViewById(R.id.space_name_1);
        waitUntil(() -> "一号门店".contentEquals(nearest.getText()));
        RecordedRequest stores = null;
        for (RecordedRequest r : api.requests()) {
            if ("/app/v2/base/dept_space/list2".equals(r.getRequestUrl().encodedPath())) {
                stores = r; // the last one: other screens list stores too
            }
        }
        JSONObject data = new JSONObject(stores.getBody().clone().readUtf8()).getJSONObject("data");
        assertEquals("31.1905", data.getString("latitude"));
        assertEquals("121.4365", data.getString("longitude"));

        // The header holding the nearest store (the rows of the list below have a space_bg too).
        ((View) nearest.getParent()).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent patrol = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatrolAddActivity.class.getName(), patrol.getComponent().getClassName());
        assertEquals(StaticDataUtils.xxdj, patrol.getStringExtra("toWhere"));
        assertEquals(21, patrol.getIntExtra("dept_space_id", 0));
        assertEquals(3, patrol.getIntExtra("patrol_template_id", 0));

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View far = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("二号门店", ((TextView) far.findViewById(R.id.space_name)).getText().toString());
        String refused = activity.getString(R.string.outline_distance_exceed, 500, "门店");
        // The radius comes with the corp's patrol config, which may arrive after the stores.
        waitUntil(() -> {
            far.performClick();
            return ShadowToast.getLatestToast() != null && refused.contentEquals(
                    ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText());
        });
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.common_title).findViewById(R.id.right_botton).performClick();
        ((View) nearest.getParent()).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.new_draft_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.new_draft_btn).performClick();
        Intent evaluate = shadowOf(activity).getNextStartedActivity();
        assertEquals(StaticDataUtils.xxkp, evaluate.getStringExtra("toWhere"));
        // The evaluation screen's player notice animates for ever: frames wait for the clock.
        ShadowChoreographer.setPaused(true);
        // The template's two groups and its items come as a server sends them, without the list
        // state the screen keeps (which group is picked, whether an item's questions show).
        PatrolAddActivity form = Robolectric.buildActivity(PatrolAddActivity.class, evaluate).setup().get();
        TextView count = form.findViewById(R.id.common_evaluate_view).findViewById(R.id.question_num);
        waitUntil(() -> "0/2".contentEquals(count.getText()));
        // The template's score comes with its info, a request of its own.
        TextView template = form.findViewById(R.id.common_evaluate_view).findViewById(R.id.model_name);
        waitUntil(() -> template.length() > 0);
        RecyclerView questions = form.findViewById(R.id.right_list);
        for (int i = 0; i < 2; i++) {
            int row = i;
            questions.scrollToPosition(row);
            waitWithFrames(() -> questions.getHeight() > 0 && questions.findViewHolderForAdapterPosition(row) != null);
            questions.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.yes_btn).performClick();
        }
        form.findViewById(R.id.submit_btn).performClick();
        Intent submit = shadowOf(form).getNextStartedActivity();
        assertEquals(EvaluateSubmitActivity.class.getName(), submit.getComponent().getClassName());
        JSONArray answers = new JSONArray(submit.getStringExtra("questionStr"));
        assertEquals(77, answers.getJSONObject(0).getInt("id"));
        assertEquals(78, answers.getJSONObject(1).getInt("id"));
        assertEquals(0, answers.getJSONObject(1).getInt("passNot")); // 符合
        assertEquals(2, submit.getIntExtra("num2", 0));
        // The template's fixed 100 with nothing deducted.
        assertEquals(100, submit.getIntExtra("evalScore", 0));
    }

    /**
     * The store's actions ("more" on the header store), then its gallery: a picture deleted in the
     * pictures tab just before switching to "all" is the one removed when the server answers.
     */
    @Test
    public void aPictureDeletedJustBeforeShowingAllIsTheOneRemoved() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutlineSpaceActivity.class);
        intent.putExtra("toWhere", StaticDataUtils.xxdj);
        OutlineSpaceActivity activity = Robolectric.buildActivity(OutlineSpaceActivity.class, intent).setup().get();
        // Location declined: the stores load without coordinates. (The app's OpenCV loader shows
        // a dialog of its own too.)
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.cancel) != null) {
                dialog.findViewById(R.id.cancel).performClick();
            }
        }
        TextView nearest = activity.findViewById(R.id.space_name_1);
        waitUntil(() -> "一号门店".contentEquals(nearest.getText()));
        activity.findViewById(R.id.space_more).performClick();
        RecyclerView actions = ShadowDialog.getLatestDialog().findViewById(R.id.action_recycler_view);
        layOut(actions);
        actions.findViewHolderForAdapterPosition(1).itemView.performClick(); // 图库
        Dialog gallery = ShadowDialog.getLatestDialog();
        RecyclerView pics = gallery.findViewById(R.id.recycler_view);
        PicListDialogAdapter shown = (PicListDialogAdapter) pics.getAdapter();
        waitUntil(() -> shown.getItemCount() == 3);
        assertEquals("21", ScreenApi.sentData("/app/v2/patrol/patrol_pic/list", 0).get("dept_space_id").getAsString());

        gallery.findViewById(R.id.type_2).performClick(); // pictures: 3101, 3087
        layOut(pics);
        pics.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.close_btn_lv).performClick();
        gallery.findViewById(R.id.type_1).performClick(); // all, before the answer
        waitUntil(() -> shown.getItemCount() == 2);
        assertEquals(Integer.valueOf(3102), shown.getItem(1).getId());
        assertEquals("3087", ScreenApi.sentData("/app/v2/patrol/patrol_pic/del", 0).get("id").getAsString());
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * A video spot check started as the template list starts it: the store's first camera has
     * cloud recordings (the server says its cloud service is on), so the cloud replay entry turns
     * the player to playback.
     */
    @Test
    public void theCloudReplayEntryOfACameraWithCloudRecordingsShowsThem() throws Exception {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "camera:hf");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolAddActivity.class);
        intent.putExtra("patrol_template_id", 4);
        intent.putExtra("patrol_template_name", "食品安全检查");
        intent.putExtra("toWhere", StaticDataUtils.spdj);
        intent.putExtra("isNeedBack", 0);
        intent.putExtra("dept_space_name", "一号门店");
        intent.putExtra("dept_id", 5);
        intent.putExtra("dept_space_id", 21);
        ShadowChoreographer.setPaused(true);
        PatrolAddActivity check = Robolectric.buildActivity(PatrolAddActivity.class, intent).setup().get();
        TextView playing = check.findViewById(R.id.play_status_tv);
        assertEquals(check.getString(R.string.camera_playback), playing.getText().toString());
        // Played back, the title offers the way back to the live preview.
        waitUntil(() -> {
            check.findViewById(R.id.replay_lv_2).performClick();
            return check.getString(R.string.corp_preview).contentEquals(playing.getText());
        });
    }
}
