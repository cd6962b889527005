package com.evvetix.activity.camera;

import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.DeviceChannelInfoModel;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * Camera settings opened as the live view opens them (channelModel, deviceSerial, channelNo):
 * the channel's details come from the server, and the user's tap on the hide switch sends the
 * channel id with is_hide 1.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraSetActivityTest {

    @Test
    public void showsTheChannelAndHidesItOnTheUsersTap() throws Exception {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "[sbgl:spgl,sbgl:spgl:hide]");
        ApiServer api = ScreenApi.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraSetActivity.class);
        intent.putExtra("channelModel", new Gson().fromJson(
                "{\"id\":501,\"deviceSerial\":\"D10000001\",\"channelNo\":1,\"channelName\":\"收银台\",\"dept_id\":12,\"devices_id\":301}",
                DeviceChannelInfoModel.DataDTO.class));
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("channelNo", 1);
        CameraSetActivity activity = Robolectric.buildActivity(CameraSetActivity.class, intent).setup().get();

        TextView dept = activity.findViewById(R.id.dept_name);
        waitUntil(() -> activity.getString(R.string.camera_set_video_path, "一号门店").contentEquals(dept.getText()));
        assertEquals("收银台", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.action_7).getVisibility());

        Switch hide = activity.findViewById(R.id.value_7);
        long now = SystemClock.uptimeMillis();
        hide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        hide.performClick();
        waitUntil(() -> api.request("/app/v2/devices/devices_channel/updateIsHide") != null);
        JSONObject data = lastData("/app/v2/devices/devices_channel/updateIsHide");
        assertEquals(501, data.getInt("id"));
        assertEquals(1, data.getInt("is_hide"));
    }
}
