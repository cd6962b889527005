package com.evvetix.activity.home;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.patrol.PatrolDetailActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The to-do tab of the home screen (opened as the splash opens it for a stored session): the
 * to-dos come from the server; an evaluation waiting for review opens its detail for operating,
 * and one whose store was deleted only tells a non-manager to ask the administrator.
 */
@RunWith(RobolectricTestRunner.class)
public class ToDoFragmentTest {
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void listsToDosAndOpensTheEvaluationToReview() throws Exception {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.accessToken, "token-1");
        SharedPreferencesUtils.setStringValue(StaticDataUtils.space_type, "门店");
        // Not the first start: the home guide was already shown.
        SharedPreferencesUtils.setIntValue(StaticDataUtils.isShowGuide, 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        ViewGroup bar = home.findViewById(R.id.bottom_nav_container);
        waitUntil(() -> bar.getChildCount() == 5);
        assertEquals("待办", ((TextView) bar.getChildAt(3).findViewById(R.id.tab_text)).getText().toString());

        bar.getChildAt(3).performClick();
        waitUntil(() -> toDoList(home) != null && toDoList(home).getAdapter().getItemCount() == 2);
        RecordedRequest request = api.request("/app/v2/todo/todo/list");
        assertEquals("todo", request.getHeader("authority"));
        RecyclerView list = toDoList(home);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        while (shadowOf(home).getNextStartedActivity() != null) {
            // whatever the home screen opened on its own is not this test's concern
        }
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(PatrolDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, detail.getIntExtra("patrol_eval_id", 0));
        assertEquals("eval", detail.getStringExtra("record_type"));
        assertEquals("dealt", detail.getStringExtra("toWhere"));
        assertEquals(1, detail.getIntExtra("isOperate", 0));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message);
        assertEquals(home.getString(R.string.home_store_not_exist_contact_admin), toast.getText().toString());

        // filtering by a to-do type alone keeps the expired to-dos: no is_expire goes out
        int mark = api.requests().size();
        ScreenApi.fragmentView(home, ToDoFragment.class).findViewById(R.id.sx_btn).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView types = sheet.findViewById(R.id.select_recycler_view_1);
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 1080, 600);
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        sheet.findViewById(R.id.submit).performClick();
        waitUntil(() -> ScreenApi.sentData("/app/v2/todo/todo/list", mark) != null);
        assertFalse(ScreenApi.sentData("/app/v2/todo/todo/list", mark).has("is_expire"));
    }

    /** The to-do fragment's list: the page the pager shows has its own common_smart_refresh_view. */
    private static RecyclerView toDoList(HomeActivity home) {
        View page = ScreenApi.fragmentView(home, ToDoFragment.class);
        return page == null ? null : page.findViewById(R.id.recycler_view);
    }

    /**
     * A second search made while the first one's list is still on its way is sent as well, so the
     * list ends up filtered by the words the search field shows.
     */
    @Test
    public void aSearchMadeWhileTheListLoadsIsSent() throws Exception {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.accessToken, "token-1");
        SharedPreferencesUtils.setStringValue(StaticDataUtils.space_type, "门店");
        SharedPreferencesUtils.setIntValue(StaticDataUtils.isShowGuide, 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        ViewGroup bar = home.findViewById(R.id.bottom_nav_container);
        waitUntil(() -> bar.getChildCount() == 5);
        bar.getChildAt(3).performClick();
        waitUntil(() -> toDoList(home) != null && toDoList(home).getAdapter().getItemCount() == 2);

        View page = ScreenApi.fragmentView(home, ToDoFragment.class);
        page.findViewById(R.id.ss_btn).performClick();
        EditText field = page.findViewById(R.id.search_et);
        int mark = api.requests().size();
        field.setText("一号");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        field.setText("一号门店");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> keysSent(mark).contains("一号门店"));
    }

    /** The search words of the to-do list requests sent from index mark of the server's requests on. */
    private List<String> keysSent(int mark) {
        List<String> keys = new ArrayList<>();
        for (RecordedRequest r : api.requests().subList(mark, api.requests().size())) {
            if ("/app/v2/todo/todo/list".equals(r.getRequestUrl().encodedPath())) {
                JsonObject data = JsonParser.parseString(r.getBody().clone().readUtf8()).getAsJsonObject().getAsJsonObject("data");
                keys.add(data.has("key") ? data.get("key").getAsString() : "");
            }
        }
        return keys;
    }
}
