/*
 * Opens the corp switcher, waits for the server's two corps and taps one. Row 0 must send the
 * change, store the returned token and open home while finishing. Row 1 must open the code screen
 * with its id and name and send nothing. The request count taken before each test limits sentData
 * to requests made during that test.
 */
package com.evvetix.activity.corp;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.home.HomeActivity;
import com.evvetix.activity.login.CorpCodeActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * Switching corps, opened as MineFragment opens it (no extras): the server's corps are listed; a
 * tap on one that needs no captcha sends the switch, stores the new token and opens HomeActivity;
 * a tap on one that needs a captcha opens CorpCodeActivity, which names the corp, and sends
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCorpActivityTest {
    private ApiServer api;
    private int mark;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
        // sentData(path, mark) skips requests already recorded, so requests from earlier tests
        // cannot satisfy the checks.
        mark = api.requests().size();
    }

    @Test
    public void switchesToTheTappedCorpAndOpensHome() throws Exception {
        SelectCorpActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        tapRow(list, 0);

        // peek leaves the intent in place, so the home check below can still take it once the
        // switch has answered.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The corp id goes out as a string field, "101" for row 0.
        assertEquals("101", sentData("/app/v2/base/corp/change", mark).get("corp_id").getAsString());
        // The stored token must equal the one the change request answered with.
        assertEquals("5b8e2d71-0c4f-4e9a-a6d3-91f7c2e4b058", SharedPreferencesUtils.getStringValue(StaticDataUtils.accessToken));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCorpWithCaptchaGoesToTheCodeScreen() throws Exception {
        SelectCorpActivity activity = open();
        tapRow(activity.findViewById(R.id.recycler_view), 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CorpCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("corp_id"));
        assertEquals("上海餐饮集团", next.getStringExtra("corp_name"));
        // Runs any work the tap posted first, so a change request sent late would still be caught
        // by the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sentData("/app/v2/base/corp/change", mark));
        // Built from the started intent to check that the code screen shows the corp's name.
        CorpCodeActivity code = Robolectric.buildActivity(CorpCodeActivity.class, next).setup().get();
        assertTrue(((TextView) code.findViewById(R.id.corp_name)).getText().toString().contains("上海餐饮集团"));
    }

    private SelectCorpActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCorpActivity.class);
        SelectCorpActivity activity = Robolectric.buildActivity(SelectCorpActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        return activity;
    }

    /**
     * Lays the list out on each call with UNSPECIFIED specs so the tapped row has a view holder.
     * The click goes to the whole row.
     */
    private static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
