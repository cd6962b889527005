/*
 * Opens the upgrade screen for device 7 and waits until the upgrade button and the module version
 * are shown. It then checks the firmware version text and the first command sent. After the
 * upgrade is confirmed in its dialog, it checks the order of device commands sent from then on,
 * and the success toast.
 */
package com.evvetix.activity.device;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.toastText;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Upgrading a device, opened as DeviceDetailActivity opens it: the versions of the device show
 * with the upgrade button; confirming the upgrade starts it on the device ("J"), asks for its
 * status ("K") and, once the device reports it done, says so.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceUpdateActivityTest {
    /**
     * All device commands in this test go through this one path and are told apart by their
     * command field.
     */
    private static final String PATH = "/app/v2/devices/devices/YSOpenApi";

    @Test
    public void showsTheVersionsAndUpgradesTheDevice() throws Exception {
        ApiServer api = ScreenApi.server();
        int mark = api.requests().size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceUpdateActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("from", 1);
        intent.putExtra("device_id", 7);
        DeviceUpdateActivity activity = Robolectric.buildActivity(DeviceUpdateActivity.class, intent).setup().get();
        View upgrade = activity.findViewById(R.id.update_btn_1);

        TextView module = activity.findViewById(R.id.current_version_2);
        // Both conditions come from server answers, so the test waits for the button to appear and
        // the version to fill.
        waitUntil(() -> upgrade.getVisibility() == View.VISIBLE
                && activity.getString(R.string.device_current_version_format, "V1.0.2").contentEquals(module.getText()));
        assertEquals(activity.getString(R.string.device_current_version_format, "V5.3.0 build 230101"),
                ((TextView) activity.findViewById(R.id.current_version_1)).getText().toString());
        // The load request is an info query ("I") for the device id 7 passed as an extra.
        JsonObject info = sentData(PATH, mark);
        assertEquals(7, info.get("id").getAsInt());
        assertEquals("I", info.get("command").getAsString());

        int beforeUpgrade = api.requests().size();
        upgrade.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.submit).performClick();
        // The wait ends when the latest command after the mark is "I", which is the info reload
        // after the upgrade finishes. The earlier J and K calls do not end it.
        waitUntil(() -> sentData(PATH, beforeUpgrade) != null && "I".equals(sentData(PATH, beforeUpgrade).get("command").getAsString()));
        List<String> commands = new ArrayList<>();
        // Request order is kept, so the list records the sequence in which the commands were sent.
        for (RecordedRequest r : api.requests().subList(beforeUpgrade, api.requests().size())) {
            if (PATH.equals(r.getRequestUrl().encodedPath())) {
                commands.add(new JSONObject(r.getBody().clone().readUtf8()).getJSONObject("data").getString("command"));
            }
        }
        // Exactly one status query comes between the start and the reload. A second K, meaning one
        // more poll, would fail this check.
        assertEquals(Arrays.asList("J", "K", "I"), commands);
        assertEquals(activity.getString(R.string.device_upgrade_success), toastText());
    }
}
