/*
 * Builds DeptAddActivity directly from an intent, checks its header, and then submits twice
 * against the API server: once with the first row's name empty, and once after typing a name into
 * it. mark holds the server's request count from before the test, so sentData looks only at
 * requests this test made. The created rows travel as a JSON string inside the request data, so
 * that string is parsed a second time to read each row.
 */
package com.evvetix.activity.dept;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * Adding an organisation under the current one, opened as StoreFragment's manage menu opens it
 * (dept_id, deptName): a row without a name blocks the submit; a named row is sent with the
 * current organisation as its parent, and the screen closes when every row was created.
 */
@RunWith(RobolectricTestRunner.class)
public class DeptAddActivityTest {
    /**
     * Kept only to take the request count in startApi.
     */
    private ApiServer api;
    /**
     * The request count taken before each test; sentData searches only the requests recorded after
     * it.
     */
    private int mark;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
        mark = api.requests().size();
    }

    @Test
    public void createsANamedOrganisationUnderTheCurrentOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeptAddActivity.class);
        // 12 is the current organisation, and the sent row must use it as its p_id.
        intent.putExtra("dept_id", 12);
        intent.putExtra("deptName", "一号门店");
        DeptAddActivity activity = Robolectric.buildActivity(DeptAddActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.dept_current_org, "一号门店"),
                ((TextView) activity.findViewById(R.id.dept_name)).getText().toString());

        activity.findViewById(R.id.submit).performClick();
        // Runs everything posted to the main looper, so a request started by this click would
        // already be recorded before the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sentData("/app/v2/base/dept/create", mark));

        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        // A measure spec of 0 means UNSPECIFIED mode with no size. The layout call then gives the
        // list bounds so the holder for row 0 exists.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_et)).setText("收银组");
        activity.findViewById(R.id.submit).performClick();
        waitUntil(activity::isFinishing);
        // The list field is itself a JSON array encoded as a string, hence the second parse.
        JsonArray list = JsonParser.parseString(sentData("/app/v2/base/dept/create", mark).get("list").getAsString()).getAsJsonArray();
        assertEquals(1, list.size());
        assertEquals("收银组", list.get(0).getAsJsonObject().get("name").getAsString());
        // The new organisation's parent is the dept_id passed in the intent.
        assertEquals(12, list.get(0).getAsJsonObject().get("p_id").getAsInt());
    }
}
