package com.evvetix.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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

import java.util.function.BooleanSupplier;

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
        waitUntil(() -> "收银台".contentEquals(cameraName.getText()));
        assertEquals("一号门店", deptName.getText().toString());
        assertNotNull(api.request("/app/v2/devices/devices/ezToken"));
        assertNotNull(api.request("/app/v2/devices/devices_channel/info"));
    }

    /** Lets the requests run on their io threads and their answers reach the main looper. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the screen did not show the server's answer in time", condition.getAsBoolean());
    }
}
