/*
 * Opens the privacy screen for device 7 and waits for its first load, then checks that the info
 * call carried that id and that encryption starts off. It then toggles the switch the way a user
 * would and confirms the dialog that appears. Requests are counted before each step, so each wait
 * sees only the calls that step caused.
 */
package com.evvetix.activity.device;

import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.toastText;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CompoundButton;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/**
 * Privacy settings, opened as DeviceDetailActivity opens it: the device's encryption state shows
 * from the server; switching encryption on and confirming asks the server to encrypt ("B") that
 * device, shows its answer and reloads the device.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSafeSetActivityTest {

    @Test
    public void switchesEncryptionOnAfterConfirming() throws Exception {
        ApiServer api = ScreenApi.server();
        int mark = api.requests().size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceSafeSetActivity.class);
        intent.putExtra("device_id", 7);
        DeviceSafeSetActivity activity = Robolectric.buildActivity(DeviceSafeSetActivity.class, intent).setup().get();
        // The screen has loaded once a deviceConfig call follows the mark. The info call is then
        // read back and must carry the id 7 passed as an extra.
        waitUntil(() -> sentData("/app/v2/devices/devices/deviceConfig", mark) != null);
        assertEquals(7, lastData("/app/v2/devices/devices/info").getInt("id"));
        CompoundButton encrypt = activity.findViewById(R.id.value_1);
        assertFalse(encrypt.isChecked());

        long now = SystemClock.uptimeMillis();
        // A touch-down at (1,1) reaches the switch before the click, as a real tap would. The
        // confirm dialog is then taken as the latest dialog shown.
        encrypt.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        encrypt.performClick();
        // Counted before confirming, so the reload wait below counts only requests sent after the
        // submit.
        int beforeSubmit = api.requests().size();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();

        // A new info request after the mark is the reload that follows the server's answer, so the
        // encrypt command has been sent by then.
        waitUntil(() -> sentData("/app/v2/devices/devices/info", beforeSubmit) != null);
        JSONObject set = lastData("/app/v2/devices/devices/YSOpenApi");
        assertEquals(7, set.getInt("id"));
        assertEquals("B", set.getString("command"));
        assertEquals("操作成功", toastText());
    }
}
