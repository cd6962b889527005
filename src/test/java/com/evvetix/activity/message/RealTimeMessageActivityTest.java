package com.evvetix.activity.message;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
 * The message centre opened as HomeFragment and MineFragment open it (no extras): the system
 * notice row shows the release time of the latest notice the server sends, and a tap on the
 * first row opens the device on/offline list.
 */
@RunWith(RobolectricTestRunner.class)
public class RealTimeMessageActivityTest {
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void showsLatestNoticeTimeAndOpensTheOnOfflineList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealTimeMessageActivity.class);
        RealTimeMessageActivity activity = Robolectric.buildActivity(RealTimeMessageActivity.class, intent).setup().get();

        TextView noticeTime = activity.findViewById(R.id.type_6_time);
        waitUntil(() -> "2026-12-01 09:00:00".contentEquals(noticeTime.getText()), 10_000);
        assertNotNull(api.request("/help/v2/version/sys_notice/list"));

        activity.findViewById(R.id.type_1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RealTimeMessageListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("MESSAGE_TYPE", 0));
    }
}
