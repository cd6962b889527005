package com.evvetix.activity.mine;

import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.device.WifiListActivity;
import com.evvetix.common.StaticDataUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/**
 * Network set-up of a new device, opened as DeviceAddActivity opens it for a Wi-Fi device: the
 * user confirms power and the blinking light, picks the store's Wi-Fi and types its password, the SDK sends it to the
 * device through the device's hotspot, and on success the device is registered with the server
 * and the screen closes with RESULT_OK; a too short password is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigWifiActivityTest {

    @Test
    public void configuresTheWifiThenRegistersTheDevice() throws Exception {
        ApiServer api = ScreenApi.server();
        ConfigWifiActivity activity = openAtWifiStep();
        pickWifi(activity, "Store-WiFi");
        ((EditText) activity.findViewById(R.id.wifi_pwd)).setText("12345678");
        TextView submit = activity.findViewById(R.id.submit);
        submit.performClick();

        waitUntil(() -> activity.getString(R.string.wifi_start_use).contentEquals(submit.getText()));
        submit.performClick();
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JSONObject data = lastData("/app/v2/devices/devices/create");
        assertEquals("D10000010", data.getString("deviceSerial"));
        assertEquals("ABCDEF", data.getString("validateCode"));
        assertEquals("后门摄像机", data.getString("deviceName"));
        assertEquals(12, data.getInt("dept_id"));
    }

    @Test
    public void aPasswordUnderEightCharactersIsRefused() throws Exception {
        ScreenApi.server();
        ConfigWifiActivity activity = openAtWifiStep();
        pickWifi(activity, "Store-WiFi");
        ((EditText) activity.findViewById(R.id.wifi_pwd)).setText("1234567");
        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.wifi_pwd_min_length),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
        assertEquals(activity.getString(R.string.common_text_19), ((TextView) activity.findViewById(R.id.submit)).getText().toString());
    }

    /** Opens the screen as DeviceAddActivity does and walks the user through to the Wi-Fi entry. */
    private static ConfigWifiActivity openAtWifiStep() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfigWifiActivity.class);
        intent.putExtra("deviceSerial", "D10000010");
        intent.putExtra("very_code", "ABCDEF");
        intent.putExtra("deviceType", "CS-C6");
        intent.putExtra("dept_id", 12);
        intent.putExtra("deviceName", "后门摄像机");
        ConfigWifiActivity activity = Robolectric.buildActivity(ConfigWifiActivity.class, intent).setup().get();
        activity.findViewById(R.id.select_1_lv).performClick();
        activity.findViewById(R.id.submit).performClick();
        activity.findViewById(R.id.submit).performClick();
        activity.findViewById(R.id.select_2_lv).performClick();
        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The user opens the Wi-Fi list and picks a network; the list answers as WifiListActivity does. */
    private static void pickWifi(ConfigWifiActivity activity, String ssid) {
        activity.findViewById(R.id.select_wifi).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(WifiListActivity.class.getName(), list.getComponent().getClassName());
        shadowOf(activity).receiveResult(list, StaticDataUtils.backToConfigWifi, new Intent().putExtra("ssid", ssid));
        assertEquals(ssid, ((TextView) activity.findViewById(R.id.wifi_name)).getText().toString());
    }
}
