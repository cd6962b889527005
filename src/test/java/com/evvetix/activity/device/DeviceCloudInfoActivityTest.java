/*
 * Opens DeviceCloudInfoActivity with a serial, a device name and a channel number, and waits until
 * the plan's day count appears. It then checks that the plan was requested through the
 * deviceConfig proxy for that serial. The open and expiry times are checked against the same
 * millisecond values formatted in the test with the screen's date pattern. The device name comes
 * straight from the intent.
 */
package com.evvetix.activity.device;

import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A device's cloud storage plan, opened as DeviceDetailActivity opens it: the plan of that device
 * is asked for, and its days, open time and expiry time show.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceCloudInfoActivityTest {

    @Test
    public void showsThePlanOfTheDevice() throws Exception {
        ScreenApi.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceCloudInfoActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("deviceName", "前台摄像机");
        // The channel number is passed the way the caller passes it; no check below depends on it.
        intent.putExtra("channelNum", 1);
        DeviceCloudInfoActivity activity = Robolectric.buildActivity(DeviceCloudInfoActivity.class, intent).setup().get();
        TextView days = activity.findViewById(R.id.tc_name);

        // The day count arrives with the server's answer, so the test waits until the days format
        // filled with "7" is shown.
        waitUntil(() -> activity.getString(R.string.device_cloud_plan_days_format, "7").contentEquals(days.getText()));
        JSONObject call = lastData("/app/v2/devices/devices/deviceConfig");
        assertEquals("/api/lapp/cloud/storage/device/info", call.getString("api"));
        // The proxied call's body is a JSON string that must name the serial from the intent.
        assertEquals("D10000001", new JSONObject(call.getString("bodyObjStr")).getString("deviceSerial"));
        // The expected times are formatted with the same pattern in the default time zone and
        // locale, so the comparison holds wherever the test runs.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());
        assertEquals(activity.getString(R.string.device_cloud_open_time_format, format.format(new Date(1735689600000L))),
                ((TextView) activity.findViewById(R.id.start_time)).getText().toString());
        assertEquals(activity.getString(R.string.device_cloud_expire_time_format, format.format(new Date(1767225600000L))),
                ((TextView) activity.findViewById(R.id.end_time)).getText().toString());
        // The device name is shown from the intent extra rather than from the server.
        assertEquals("前台摄像机", ((TextView) activity.findViewById(R.id.device_name)).getText().toString());
    }
}
