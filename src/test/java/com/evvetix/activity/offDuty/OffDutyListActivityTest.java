package com.evvetix.activity.offDuty;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import apiserver.ApiServer;

/**
 * Off-duty alarms, opened as the home grid opens them (no extras): today's alarms are asked for
 * and listed with the number of distinct camera channels that recorded them; an alarm with
 * recordings opens the camera of its first recording, which shows the alarm's task; one without
 * recordings opens nothing; a typed search key is sent with the list request.
 */
@RunWith(RobolectricTestRunner.class)
public class OffDutyListActivityTest {
    private static final String PATH = "/app/v2/ai/leave_position_detection/leave_position_alarm/list";
    private ApiServer api;
    private int mark;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
        mark = api.requests().size();
    }

    @Test
    public void listsTodaysAlarmsAndOpensTheRecordedCamera() throws Exception {
        OffDutyListActivity activity = Robolectric.buildActivity(OffDutyListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OffDutyListActivity.class)).setup().get();
        RecyclerView rows = activity.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        String doDate = sentData(PATH, mark).get("do_date").getAsString();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), doDate);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View recorded = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", ((TextView) recorded.findViewById(R.id.channel_name)).getText().toString());

        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_bg).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        recorded.findViewById(R.id.item_bg).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(OffDutyCameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("K12345678", camera.getStringExtra("deviceSerial"));
        assertEquals(1, camera.getIntExtra("channelNo", 0));
        // The camera screen shows the alarm's task, its period given in epoch seconds as dates.
        ShadowChoreographer.setPaused(true);
        OffDutyCameraActivity screen = Robolectric.buildActivity(OffDutyCameraActivity.class, camera).setup().get();
        assertEquals("2026-01-01~2026-12-31", ((TextView) screen.findViewById(R.id.value_tv_4)).getText().toString());

        activity.findViewById(R.id.ss_btn).performClick();
        TextView search = activity.findViewById(R.id.search_et);
        search.setText("前台");
        int before = api.requests().size();
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> sentData(PATH, before) != null);
        assertEquals("前台", sentData(PATH, before).get("key").getAsString());
    }
}
