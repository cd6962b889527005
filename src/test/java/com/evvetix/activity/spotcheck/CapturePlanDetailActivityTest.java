/*
 * Builds CapturePlanDetailActivity directly from an intent carrying the plan's extras and checks
 * two sources of content. Fields and time points taken from the extras are on screen right after
 * setup(). The device rows appear only after the server answers listPlanDevice. The ScreenApi
 * server both answers that request and records it, so the test can confirm the request was made.
 */
package com.evvetix.activity.spotcheck;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvetix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

import com.evvetix.activity.ScreenApi;

/**
 * The plan detail opened with the extras CapturePlanListActivity puts: the plan's own fields and
 * time points show at once, and the plan's devices, read from the server, fill the table.
 */
@RunWith(RobolectricTestRunner.class)
public class CapturePlanDetailActivityTest {
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void showsPlanFieldsTimePointsAndDevices() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CapturePlanDetailActivity.class);
        // planId is passed as a string, the way the list screen puts it.
        intent.putExtra("planId", String.valueOf(9));
        intent.putExtra("planName", "早班点检");
        // Status 1 is shown as the common_text_155 string.
        intent.putExtra("planStatus", 1);
        intent.putExtra("startTime", "1764547200000");
        intent.putExtra("endTime", "1767139200000");
        intent.putExtra("deviceNums", 2);
        intent.putExtra("createTime", "1764547200000");
        intent.putExtra("updateTime", "1764633600000");
        intent.putExtra("gmt_create", "2025-12-01 08:00:00");
        intent.putExtra("gmt_modified", "2025-12-02 08:00:00");
        intent.putExtra("creatorName", "王店长");
        // A JSON array of two times, hence two children in the time point list.
        intent.putExtra("timeList", "[\"08:00\",\"12:00\"]");
        CapturePlanDetailActivity activity = Robolectric.buildActivity(CapturePlanDetailActivity.class, intent).setup().get();

        assertEquals("早班点检", ((TextView) activity.findViewById(R.id.tv_plan_name)).getText().toString());
        assertEquals(activity.getString(R.string.common_text_155), ((TextView) activity.findViewById(R.id.tv_plan_status)).getText().toString());
        assertEquals("王店长", ((TextView) activity.findViewById(R.id.tv_creator_name)).getText().toString());
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.ll_time_point_list)).getChildCount());

        LinearLayout devices = activity.findViewById(R.id.ll_device_list);
        // Device rows exist only after the server's listPlanDevice answer, so this waits, with an
        // explicit limit of 10_000.
        waitUntil(() -> devices.getChildCount() == 2, 10_000);
        assertEquals("D10000001-1", ((TextView) devices.getChildAt(0)).getText().toString());
        // request() gives the recorded request for the path, so a non-null result proves the
        // devices were asked for.
        assertNotNull(api.request("/app/v2/patrol/patrol_capture/listPlanDevice"));
    }
}
