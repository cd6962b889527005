package com.evvetix.activity.customerFlow;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.DoubleStream;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Customer flow, opened as the home grid opens it (no extras): today's statistics are asked for,
 * the overview adds up the stores' rows (total = entered + passed by), the store ranking (card and
 * screen) orders the stores by the numbers it shows before and after a category choice, "more" on
 * the store ranking opens the ranking for the same day, "more" on the real-time data opens its table,
 * whose counts add up under the headers total, enter, exit and pass, and the trend chart adds up the
 * rows of each hour and day.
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
        // One of the screen's day-statistics requests asks for today alone (others may ask for the week).
        boolean askedToday = false;
        for (RecordedRequest r : api.requests().subList(mark, api.requests().size())) {
            if ("/app/v2/customer_flow/space_statistic/listStatistic4Day".equals(r.getRequestUrl().encodedPath())) {
                JsonObject data = JsonParser.parseString(r.getBody().clone().readUtf8()).getAsJsonObject().getAsJsonObject("data");
                askedToday |= today.equals(data.get("startDay").getAsString()) && today.equals(data.get("endDay").getAsString());
            }
        }
        assertTrue(askedToday);

        // The store ranking lists the stores in the order of the numbers it shows (entered + passed by),
        // and again after a category is chosen (进店量: entered).
        View rankCard = activity.findViewById(R.id.customer_flow_store_rank);
        ranksBeforeAndAfterACategoryChoice(rankCard.findViewById(R.id.recycler_view), rankCard.findViewById(R.id.select_categ));

        activity.findViewById(R.id.customer_flow_store_rank).findViewById(R.id.more_rank).performClick();
        Intent rank = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerFlowRankActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals(today, rank.getStringExtra("startDay"));
        CustomerFlowRankActivity ranking = Robolectric.buildActivity(CustomerFlowRankActivity.class, rank).setup().get();
        assertEquals("全部门店", ((TextView) ranking.findViewById(R.id.space_name)).getText().toString());
        assertEquals("客流(按天统计)", ((TextView) ranking.findViewById(R.id.select_categ)).getText().toString());
        ranksBeforeAndAfterACategoryChoice(ranking.findViewById(R.id.recycler_view), ranking.findViewById(R.id.select_categ));

        activity.findViewById(R.id.customer_flow_realtime_data).findViewById(R.id.more_lv).performClick();
        RealTimeDataActivity realtime = Robolectric.buildActivity(RealTimeDataActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        View table = realtime.findViewById(R.id.table_view);
        waitUntil(() -> texts(table, new ArrayList<>()).size() == 12);
        assertEquals(List.of(realtime.getString(R.string.common_time_10), "客流总人次", "进店人次", "出店人次", "过店人次",
                realtime.getString(R.string.spotcheck_name_device), "09:45", "19", "12", "3", "7", "前门"), texts(table, new ArrayList<>()));

        // The trend adds up each hour's rows (批次: one per type, 32 entering batches in the day) and,
        // by week, each day's rows (one per store: 26 + 24 entered on the day), not only the last row.
        activity.findViewById(R.id.type_3).performClick();
        LineChart chart = activity.findViewById(R.id.customer_flow_trend).findViewById(R.id.chart);
        waitUntil(() -> ys(chart).sum() == 32);
        activity.findViewById(R.id.type_1).performClick();
        activity.findViewById(R.id.week_tv).performClick();
        waitUntil(() -> ys(chart).max().getAsDouble() == 50);
    }

    /**
     * The ranking rows read 二号门店 32 over 一号门店 28 (entered + passed by), and after choosing
     * 进店量 (entered) 一号门店 26 over 二号门店 24.
     */
    private static void ranksBeforeAndAfterACategoryChoice(View rows, View selectCateg) throws InterruptedException {
        waitUntil(() -> texts(rows, new ArrayList<>()).size() == 6);
        assertEquals(List.of("", "32", "二号门店", "", "28", "一号门店"), texts(rows, new ArrayList<>()));
        selectCateg.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mode_2).performClick();
        waitUntil(() -> List.of("", "26", "一号门店", "", "24", "二号门店").equals(texts(rows, new ArrayList<>())));
    }

    /** The trend chart's plotted values. */
    private static DoubleStream ys(LineChart chart) {
        return ((LineDataSet) chart.getData().getDataSets().get(0)).getEntries().stream().mapToDouble(Entry::getY);
    }

    /** The texts under the view, in drawing order. */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
