package com.evvetix.activity.camera;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

import apiserver.ApiServer;

import com.evvetix.activity.ScreenApi;

/**
 * The live view opened as HomeFragment opens it from a camera card (deviceSerial, channelNo,
 * tpp_id): after the Ezviz token, the channel's info from the server fills the info card. Its
 * playback calendar reads the month's record days without an error.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonOnlineActivityTest {
    private static final String MONTH = "/api/v3/open/cloud/video/exist/query/month";
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void playbackCalendarReadsTheMonthsRecordDays() throws Exception {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "[camera:hf]");
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonOnlineActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("channelNo", 1);
        CommonOnlineActivity activity = Robolectric.buildActivity(CommonOnlineActivity.class, intent).setup().get();
        View infoCard = activity.findViewById(R.id.common_camera_info_view);
        waitUntil(() -> ((TextView) infoCard.findViewById(R.id.camera_name)).length() > 0, 10_000);

        int mark = api.requests().size();
        infoCard.findViewById(R.id.replay_btn).performClick();
        waitUntil(() -> ScreenApi.deviceApiSent(MONTH, mark) != null);
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        int toasts = shown.size();
        // The calendar refuses another month while the first one's answer is still being read.
        View previous = activity.findViewById(R.id.common_replay_view).findViewById(R.id.previous);
        waitUntil(() -> {
            previous.performClick();
            return api.requests().subList(mark, api.requests().size()).stream()
                    .filter(r -> r.getBody().clone().readUtf8().contains(MONTH)).count() >= 2;
        });
        for (Toast toast : shown.subList(toasts, shown.size())) {
            assertEquals(activity.getString(R.string.common_too_frequent_operation),
                    ((TextView) toast.getView().findViewById(R.id.toast_message)).getText().toString());
        }
    }

    @Test
    public void showsTheChannelInfoFromTheServer() throws Exception {
        // The player's notice bar fades in and out for ever; with the looper's clock standing
        // still, frames that run at once would never let the looper go idle. Frames wait instead.
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonOnlineActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("channelNo", 1);
        intent.putExtra("tpp_id", Integer.valueOf(0));
        CommonOnlineActivity activity = Robolectric.buildActivity(CommonOnlineActivity.class, intent).setup().get();

        View infoCard = activity.findViewById(R.id.common_camera_info_view);
        TextView cameraName = infoCard.findViewById(R.id.camera_name);
        TextView deptName = infoCard.findViewById(R.id.dept_name);
        waitUntil(() -> "收银台".contentEquals(cameraName.getText()), 10_000);
        assertEquals("一号门店", deptName.getText().toString());
        assertNotNull(api.request("/app/v2/devices/devices/ezToken"));
        assertNotNull(api.request("/app/v2/devices/devices_channel/info"));
    }
}
