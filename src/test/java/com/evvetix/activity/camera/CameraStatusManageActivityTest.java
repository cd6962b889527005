/*
 * Tests that CameraStatusManageActivity writes ticked badges to shared preferences only on submit.
 * The cancel pass shows the disk flag stays 0. The submit pass shows status_lv_1 sets the cloud
 * flag, status_lv_2 sets the disk flag, battery stays 0, and the result code is backToCameraList.
 */
package com.evvetix.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evvetix.R;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The camera status badges chosen from the device list's filter: ticking the disk and cloud
 * badges and submitting stores both choices (the lists read them) and tells the caller to
 * refresh; cancelling stores nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraStatusManageActivityTest {

    @Test
    public void storesTheTickedBadgesOnSubmitOnly() {
        CameraStatusManageActivity cancelled = open();
        cancelled.findViewById(R.id.status_lv_2).performClick();
        cancelled.findViewById(R.id.cancel_btn).performClick();
        assertTrue(cancelled.isFinishing());
        // Ticking status_lv_2 and then cancelling leaves the disk flag at 0.
        assertEquals(0, SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusDisk));

        CameraStatusManageActivity activity = open();
        activity.findViewById(R.id.status_lv_1).performClick();
        activity.findViewById(R.id.status_lv_2).performClick();
        activity.findViewById(R.id.submit_btn).performClick();

        assertTrue(activity.isFinishing());
        // The caller refreshes from this result code.
        assertEquals(StaticDataUtils.backToCameraList, shadowOf(activity).getResultCode());
        assertEquals(1, SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusCloud));
        assertEquals(1, SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusDisk));
        assertEquals(0, SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusBattery));
    }

    /**
     * Every call builds a separate screen with a bare intent.
     */
    private static CameraStatusManageActivity open() {
        return Robolectric.buildActivity(CameraStatusManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CameraStatusManageActivity.class)).setup().get();
    }
}
