package com.evvetix.activity.camera;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evvetix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import apiserver.ApiServer;

import com.evvetix.activity.ScreenApi;

/**
 * The live view opened as HomeFragment opens it from a camera card (deviceSerial, channelNo,
 * tpp_id): after the Ezviz token, the channel's info from the server fills the info card.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonOnlineActivityTest {
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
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
