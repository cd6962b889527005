/*
 * Opens DeviceDetailActivity for device 301 and checks two flows against the API server. The first
 * test writes a permission list to shared preferences before the screen is built, waits for each
 * settings row to be filled from its device API answer, and then turns the offline notice switch
 * off. The second test reads the info request, checks the name, serial and organisation rows, and
 * deletes the device through its confirmation dialog. Request counts taken before each action
 * limit the checks to the requests that action caused.
 */
package com.evvetix.activity.device;

import static com.evvetix.activity.ScreenApi.deviceApiSent;
import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.toastText;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/**
 * A device's settings, opened as the home screen opens them: the device's name, serial and
 * organisation show from the server; deleting it after confirming removes that device, says so
 * and tells the caller it is gone. Its device settings (offline notice, work mode, alarm sound,
 * storage, cloud) show from the device's answers, and switching the offline notice off sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailActivityTest {

    @Test
    public void showsTheDevicesSettingsAndSwitchesOfflineNoticeOff() throws Exception {
        // The permission list is stored before the screen is built, so the permission-gated
        // settings rows it controls can be shown.
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "[sbgl:sbgl:off_notify,sbgl:sbgl:workMode,sbgl:sbgl:sjsyms,sbgl:sbgl:lxsz]");
        ApiServer api = ScreenApi.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceDetailActivity.class);
        intent.putExtra("device_id", 301);
        DeviceDetailActivity activity = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();
        CompoundButton offlineNotice = activity.findViewById(R.id.value_6);
        TextView workMode = activity.findViewById(R.id.value_8);

        TextView sound = activity.findViewById(R.id.value_9);
        TextView storage = activity.findViewById(R.id.value_11);
        TextView cloud = activity.findViewById(R.id.value_12);
        // each value comes from its own device API answer
        waitUntil(() -> offlineNotice.isChecked() && "性能模式".contentEquals(workMode.getText())
                && sound.length() > 0 && storage.length() > 0 && cloud.length() > 0);
        assertEquals(activity.getString(R.string.device_sound_short), sound.getText().toString());
        assertEquals(activity.getString(R.string.device_sd_recognized), storage.getText().toString());
        assertEquals(activity.getString(R.string.camera_activate), cloud.getText().toString());

        // Requests counted here separate the switch's request from those made while the screen
        // loaded.
        int mark = api.requests().size();
        long now = SystemClock.uptimeMillis();
        // A touch-down event reaches the switch before the click, as it would with a user's tap;
        // the request is expected only after this pair.
        offlineNotice.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        offlineNotice.performClick();
        // deviceApiSent finds the proxied device call with this API path that was recorded after
        // the mark.
        waitUntil(() -> deviceApiSent("/api/lapp/device/notify/switch", mark) != null);
        JSONObject body = new JSONObject(deviceApiSent("/api/lapp/device/notify/switch", mark).get("bodyObjStr").getAsString());
        assertEquals("D10000001", body.getString("deviceSerial"));
        // The switch was on after loading, so the click turns it off and sends enable 0.
        assertEquals(0, body.getInt("enable"));
    }

    @Test
    public void showsTheDeviceAndDeletesIt() throws Exception {
        ApiServer api = ScreenApi.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceDetailActivity.class);
        intent.putExtra("device_id", 301);
        intent.putExtra("channelNo", 1);
        DeviceDetailActivity activity = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.name);

        waitUntil(() -> "前台录像机".contentEquals(name.getText()));
        // The info request uses the device_id extra as its id.
        assertEquals(301, lastData("/app/v2/devices/devices/info").getInt("id"));
        // The serial row shows the serial after the text of device_text_41, with nothing in
        // between.
        assertEquals(activity.getString(R.string.device_text_41) + "D10000001",
                ((TextView) activity.findViewById(R.id.device_serial)).getText().toString());
        assertEquals(activity.getString(R.string.device_path_format, "一号门店"),
                ((TextView) activity.findViewById(R.id.dept_name)).getText().toString());

        // The delete request is looked for only after this count.
        int beforeDelete = api.requests().size();
        activity.findViewById(R.id.delete).performClick();
        // Deleting needs the confirmation dialog's submit; the first click only opens that dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(301, sentData("/app/v2/devices/devices/del", beforeDelete).get("id").getAsInt());
        assertEquals("删除成功", toastText());
        ShadowActivity shadow = shadowOf(activity);
        // The result code backToCamera, together with isDel set to "1", tells the caller that this
        // device was removed.
        assertEquals(StaticDataUtils.backToCamera, shadow.getResultCode());
        assertEquals("1", shadow.getResultIntent().getStringExtra("isDel"));
    }
}
