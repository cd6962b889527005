/*
 * Checks that the PTZ calibrate button on one live view still shows its result toast on that
 * screen after a second live view of the same device has been opened and destroyed. openLiveView
 * starts CommonOnlineActivity for one device channel and waits until the channel name from the
 * server answer shows. The test remembers how many toasts were already shown, clicks calibrate
 * once its listener is set, and compares the new toast's view context with the first activity.
 */
package com.evvetix.ezplay;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

/**
 * The PTZ row of the live view (CommonOnlineActivity builds the util over it), while another live
 * view is opened over it and closed again.
 */
@RunWith(RobolectricTestRunner.class)
public class PtzControlUtilTest {

    /**
     * Builds the intent that CommonOnlineActivity is started with, then polls for up to 10 s until
     * the camera name matches the expected channel name, which shows that the device info answer
     * has been applied.
     */
    private static ActivityController<CommonOnlineActivity> openLiveView() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonOnlineActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("channelNo", 1);
        intent.putExtra("tpp_id", Integer.valueOf(0));
        ActivityController<CommonOnlineActivity> screen = Robolectric.buildActivity(CommonOnlineActivity.class, intent).setup();
        TextView cameraName = screen.get().findViewById(R.id.common_camera_info_view).findViewById(R.id.camera_name);
        waitUntil(() -> "收银台".contentEquals(cameraName.getText()), 10_000);
        return screen;
    }

    @Test
    public void calibratingAfterAnotherLiveViewClosedTellsTheResultOnThisScreen() throws Exception {
        // Started before any screen opens, so the screens' requests have a server to answer them.
        ScreenApi.server();
        // A member who may steer the camera.
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "[camera,camera:yt]");
        // Pauses Robolectric's choreographer, so that frame callbacks do not run on their own
        // while the screens load.
        ShadowChoreographer.setPaused(true);
        CommonOnlineActivity first = openLiveView().get();
        ActivityController<CommonOnlineActivity> second = openLiveView();
        // The second screen is fully torn down before the first is used, so what is tested is the
        // first screen's state after another instance has been destroyed.
        second.pause().stop().destroy();

        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Toasts shown before the click are skipped; only the one at index mark, the first one
        // after it, counts.
        int mark = shown.size();
        View calibrate = first.findViewById(R.id.online_sxt_action_view).findViewById(R.id.ptz_action_1);
        // The row's buttons work once the device's PTZ capability has come back.
        waitUntil(calibrate::hasOnClickListeners, 10_000);
        calibrate.performClick();
        // Polls for up to 10 s for a toast newer than mark.
        waitUntil(() -> shown.size() > mark, 10_000);
        // The toast must belong to the first activity, not to the destroyed second one or to the
        // application.
        assertSame(first, shown.get(mark).getView().getContext());
    }
}
