package com.evvetix.activity.customerFlow;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import apiserver.ApiServer;

/**
 * Customer flow, opened as the home grid opens it (no extras): today's statistics are asked for,
 * the overview adds up the stores' rows (total = entered + passed by), and "more" on the store
 * ranking opens the ranking for the same day.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerFlowActivityTest {
    private ApiServer api;
    private int mark;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
        mark = api.requests().size();
    }

    @Test
    public void addsUpTodaysFlowAndOpensTheRanking() throws Exception {
        CustomerFlowActivity activity = Robolectric.buildActivity(CustomerFlowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomerFlowActivity.class)).setup().get();
        View overview = activity.findViewById(R.id.customer_flow_overview);
        TextView total = overview.findViewById(R.id.value_1);
        waitUntil(() -> "60".contentEquals(total.getText()));
        assertEquals("50", ((TextView) overview.findViewById(R.id.value_2)).getText().toString());
        assertEquals("40", ((TextView) overview.findViewById(R.id.value_3)).getText().toString());
        assertEquals("10", ((TextView) overview.findViewById(R.id.value_4)).getText().toString());

        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        JsonObject data = sentData("/app/v2/customer_flow/space_statistic/listStatistic4Day", mark);
        assertEquals(today, data.get("startDay").getAsString());
        assertEquals(today, data.get("endDay").getAsString());

        activity.findViewById(R.id.customer_flow_store_rank).findViewById(R.id.more_rank).performClick();
        Intent rank = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerFlowRankActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals(today, rank.getStringExtra("startDay"));
    }
}
