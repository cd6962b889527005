/*
 * Tests CameraSetActivity and the settings screens reached from it under Robolectric. Each test
 * stores an auths permission list, gets an ApiServer from ScreenApi and opens the settings screen.
 * It then walks to each child screen by taking the intent the current screen started and building
 * that activity from it. Before each user action a test records how many requests the server holds
 * so far. The sent and body helpers then wait for the named device API's request from that mark on
 * and parse its JSON body from the bodyObjStr field.
 */
package com.evvetix.activity.camera;

import static com.evvetix.activity.ScreenApi.deviceApiSent;
import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.ListWatermarkModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import apiserver.ApiServer;

/**
 * Camera settings opened as the live view opens them (channelModel, deviceSerial, channelNo):
 * the channel's details come from the server, and the user's tap on the hide switch sends the
 * channel id with is_hide 1. Opened as DeviceDetailActivity opens them (deviceSerial, channelNo),
 * each settings screen reached from here shows the device's values from its device API's answer,
 * and a change sends that device API with the changed value.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraSetActivityTest {

    /**
     * Walks settings, then intelligent settings, then its detection area and sensitivity screens,
     * checking each value shown from the device's answer and the request a change sends.
     */
    @Test
    public void intelligentSettingsShowTheDevicesValuesAndSendChanges() throws Exception {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "[sbgl:spgl,sbgl:spgl:znsz,sbgl:spgl:zyzz,sbgl:spgl:zsd]");
        ApiServer api = ScreenApi.server();
        CameraSetActivity set = openFromDeviceDetail();
        Switch light = set.findViewById(R.id.value_11);
        // The switch turns on only once the device's light answer is applied; tapping earlier
        // would toggle from the unloaded state and send the wrong value.
        waitUntil(light::isChecked);
        int mark = api.requests().size();
        // The switch goes from on to off, so the light request must carry enable 0.
        tap(light);
        assertEquals(0, body(sent("/api/lapp/device/light/switch/set", mark)).getInt("enable"));

        set.findViewById(R.id.action_3).performClick();
        // The plan line joins the chosen weekdays with commas, then the start and stop times after
        // a bar: here five days and 08:00 to 22:00.
        CameraIntellectSetActivity intellect = open(set, CameraIntellectSetActivity.class);
        TextView plan = intellect.findViewById(R.id.value_5);
        waitUntil(() -> plan.length() > 0);
        assertEquals("周一,周二,周三,周四,周五 | 08:00~22:00", plan.getText().toString());
        TextView type = intellect.findViewById(R.id.value_2);
        waitUntil(() -> type.length() > 0);
        assertEquals(intellect.getString(R.string.camera_intellect_human_detect), type.getText().toString());
        assertTrue(((Switch) intellect.findViewById(R.id.value_1)).isChecked());
        // A fresh mark keeps the plan request apart from any plan reads sent while the screen
        // loaded.
        mark = api.requests().size();
        tap(intellect.findViewById(R.id.value_1));
        JSONObject planSet = body(sent("/api/lapp/device/defence/plan/set", mark));
        assertEquals(0, planSet.getInt("enable"));
        // Turning the plan off still sends the loaded times, so stopTime keeps 22:00 from the
        // shown plan.
        assertEquals("22:00", planSet.getString("stopTime"));

        // This entry becomes visible only after the device answers, so the click waits for it.
        waitUntil(() -> intellect.findViewById(R.id.action_3).getVisibility() == View.VISIBLE);
        intellect.findViewById(R.id.action_3).performClick();
        DetectSetActivity detect = open(intellect, DetectSetActivity.class);
        ViewGroup area = detect.findViewById(R.id.detect_area);
        // The area view gets its single child once the device's detection area has loaded; the
        // save button is checked before clicking btn_1.
        waitUntil(() -> area.getChildCount() == 1);
        assertEquals(detect.getString(R.string.common_save), ((TextView) detect.findViewById(R.id.right_btn_tv)).getText().toString());
        detect.findViewById(R.id.btn_1).performClick();
        mark = api.requests().size();
        detect.findViewById(R.id.right_btn_tv).performClick();
        // After btn_1 and save, the area array sent holds eighteen zeros.
        assertEquals("[0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0]", body(sent("/api/v3/device/motion/detect/set", mark)).getJSONArray("area").toString());

        intellect.findViewById(R.id.action_4).performClick();
        SensitivitySetActivity sensitivity = open(intellect, SensitivitySetActivity.class);
        SeekBar level = sensitivity.findViewById(R.id.progress);
        // The device's sensitivity arrives as progress 4; the bar is then moved to 1, and the
        // saved request must carry that 1 unchanged.
        waitUntil(() -> level.getProgress() == 4);
        level.setProgress(1);
        mark = api.requests().size();
        sensitivity.findViewById(R.id.right_btn_tv).performClick();
        assertEquals(1, body(sent("/api/lapp/device/algorithm/config/set", mark)).getInt("value"));
    }

    /**
     * Goes from settings to picture settings and on to fill light, image style and cover, checking
     * loaded values and what each change sends.
     */
    @Test
    public void pictureSettingsShowTheDevicesValuesAndSendChanges() throws Exception {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "[sbgl:spgl,sbgl:spgl:frame_set]");
        ApiServer api = ScreenApi.server();
        CameraSetActivity set = openFromDeviceDetail();
        set.findViewById(R.id.action_9).performClick();
        PictureSetActivity picture = open(set, PictureSetActivity.class);

        // The fill light entry shows only after the picture screen's loading, so the test waits
        // before clicking it.
        waitUntil(() -> picture.findViewById(R.id.action_8).getVisibility() == View.VISIBLE);
        picture.findViewById(R.id.action_8).performClick();
        FillLightActivity fillLight = open(picture, FillLightActivity.class);
        TextView luminance = fillLight.findViewById(R.id.value_1);
        waitUntil(() -> "60".contentEquals(luminance.getText()));
        // Loaded values: luminance 60, the second value 30, and the second style marked as
        // selected.
        assertEquals("30", ((TextView) fillLight.findViewById(R.id.value_2)).getText().toString());
        assertEquals(View.VISIBLE, fillLight.findViewById(R.id.select_icon_2).getVisibility());
        fillLight.findViewById(R.id.style_3).performClick();
        int mark = api.requests().size();
        fillLight.findViewById(R.id.submit_btn).performClick();
        // This key-value API names the device serial and channel number in its path, and the
        // request must be a PUT.
        JsonObject fill = sent("/api/v3/keyValue/D10000001/1/op", mark);
        assertEquals("PUT", fill.get("method").getAsString());
        // The body's value field is itself a JSON string, so it is parsed a second time.
        JSONObject value = new JSONObject(body(fill).getString("value"));
        assertEquals(2, value.getInt("graphicType"));
        // Picking style_3 sends graphicType 2, while luminance keeps the loaded 60.
        assertEquals(60, value.getInt("luminance"));

        picture.findViewById(R.id.action_4).performClick();
        SceneParamActivity scene = open(picture, SceneParamActivity.class);
        scene.findViewById(R.id.action_1).performClick();
        // The style screen's player fades its notice bar for ever: frames wait, as in CommonOnlineActivityTest.
        ShadowChoreographer.setPaused(true);
        // The choreographer is paused before this screen is built, as the comment above explains.
        ImageStyleActivity style = open(scene, ImageStyleActivity.class);
        TextView brightness = style.findViewById(R.id.value_1);
        waitUntil(() -> "50".contentEquals(brightness.getText()));
        assertEquals(View.VISIBLE, style.findViewById(R.id.select_icon_1).getVisibility());
        // The loaded style marks the first option and not the second.
        assertEquals(View.GONE, style.findViewById(R.id.select_icon_2).getVisibility());
        style.findViewById(R.id.style_2).performClick();
        mark = api.requests().size();
        style.findViewById(R.id.right_btn_tv).performClick();
        JSONObject params = body(sent("/api/v3/device/video/image/params", mark));
        assertEquals("soft", params.getString("imageStyle"));
        // Choosing style_2 sends imageStyle soft, while brightness keeps the loaded 50.
        assertEquals(50, params.getInt("brightness"));

        picture.findViewById(R.id.action_1).performClick();
        CoverSetActivity cover = open(picture, CoverSetActivity.class);
        // The second option's mark hides once the cover settings have loaded, so the tap below
        // starts from the loaded choice.
        waitUntil(() -> cover.findViewById(R.id.select_icon_2).getVisibility() == View.GONE);
        mark = api.requests().size();
        cover.findViewById(R.id.action_2).performClick();
        waitUntil(() -> api.request("/app/v2/devices/devices_channel_config/setCoverInfo") != null);
        // Cover settings go to an app API, not a device API, so they are read with sentData rather
        // than the device helper.
        JsonObject coverSet = ScreenApi.sentData("/app/v2/devices/devices_channel_config/setCoverInfo", mark);
        // The screen was opened without a channelModel, so channel_id 501 comes from the channel
        // details the server returned.
        assertEquals(501, coverSet.get("channel_id").getAsInt());
        assertEquals(1, coverSet.get("coverType").getAsInt());
    }

    /**
     * Covers watermark display, PTZ calibration and the stream encoding change, each from its own
     * settings entry.
     */
    @Test
    public void watermarkPtzAndEncodingShowTheDevicesValuesAndSendChanges() throws Exception {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "[sbgl:spgl,sbgl:spgl:watermark,sbgl:spgl:yt_set,sbgl:spgl:qhbmgs]");
        ApiServer api = ScreenApi.server();
        CameraSetActivity set = openFromDeviceDetail();
        // The mark is taken before the watermark screen opens, so the wait below catches the
        // status request the screen sends as it loads.
        int opened = api.requests().size();
        set.findViewById(R.id.action_4).performClick();
        WaterManageActivity water = open(set, WaterManageActivity.class);
        // Waiting for that loading request keeps it from being taken for the tap's request
        // measured from the next mark.
        sent("/api/v3/device/video/switch/status", opened);
        int mark = api.requests().size();
        tap(water.findViewById(R.id.value_5));
        JSONObject osdSet = body(sent("/api/v3/device/video/switch/status", mark));
        assertEquals(702, osdSet.getInt("type"));
        // The tap turns the OSD switch on: type 702 with enable 1.
        assertEquals(1, osdSet.getInt("enable"));

        set.findViewById(R.id.action_10).performClick();
        PtzSetActivity ptz = open(set, PtzSetActivity.class);
        int beforeAdjust = api.requests().size();
        ptz.findViewById(R.id.action_2).performClick();
        JsonObject adjust = sent("/api/v3/device/ptz/manual/adjust", beforeAdjust);
        // The PTZ call carries localIndex 1 in its headers JSON, not in its body.
        assertEquals(1, new JSONObject(adjust.get("headersObjStr").getAsString()).getInt("localIndex"));
        waitUntil(() -> ptz.getString(R.string.camera_calibrate_started).equals(ScreenApi.toastText()));

        set.findViewById(R.id.action_13).performClick();
        ChangeEncodeTypeActivity encode = open(set, ChangeEncodeTypeActivity.class);
        TextView encodeType = encode.findViewById(R.id.encode_type);
        // The device answers H265, and the stream line shows the main stream.
        waitUntil(() -> "H265".contentEquals(encodeType.getText()));
        assertEquals(encode.getString(R.string.camera_encode_main_stream), ((TextView) encode.findViewById(R.id.stream_type)).getText().toString());
        int beforeSubmit = api.requests().size();
        encode.findViewById(R.id.submit_btn).performClick();
        JSONObject encodeSet = body(sent("/api/deviceconfig/toB/v3/devconfig/video/encode", beforeSubmit));
        assertEquals("H265", encodeSet.getString("encode"));
        // Submitting unchanged sends the shown encoding, H265, with setMain 1.
        assertEquals(1, encodeSet.getInt("setMain"));
        // The screen finishes on its own once the change is sent.
        waitUntil(encode::isFinishing);
    }

    /** Camera settings as DeviceDetailActivity opens them for a device's channel, once its channel has loaded. */
    private static CameraSetActivity openFromDeviceDetail() throws Exception {
        // No channelModel is passed, so the screen reads the channel's details from the server,
        // and the name fills only after that answer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraSetActivity.class);
        intent.putExtra("deviceSerial", "D10000001");
        intent.putExtra("channelNo", 1);
        CameraSetActivity activity = Robolectric.buildActivity(CameraSetActivity.class, intent).setup().get();
        waitUntil(() -> ((TextView) activity.findViewById(R.id.name)).length() > 0);
        return activity;
    }

    /**
     * getNextStartedActivity takes the oldest started intent not yet taken, so successive calls on
     * one caller return its screens in the order they were started. The class check fails the test
     * if the wrong screen was started.
     */
    private static <T extends android.app.Activity> T open(android.app.Activity caller, Class<T> screen) {
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * A down event comes first so the button has received a touch as in a real tap; performClick
     * alone delivers none.
     */
    private static void tap(CompoundButton button) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.performClick();
    }

    /**
     * The lookup runs twice: once inside the wait until a request exists, and once more to return
     * it.
     */
    private static JsonObject sent(String deviceApi, int mark) throws InterruptedException {
        waitUntil(() -> deviceApiSent(deviceApi, mark) != null);
        return deviceApiSent(deviceApi, mark);
    }

    /**
     * bodyObjStr carries the device request's body as a JSON string, parsed here with org.json.
     */
    private static JSONObject body(JsonObject data) throws Exception {
        return new JSONObject(data.get("bodyObjStr").getAsString());
    }

    /**
     * Opens settings the way the live view does, with a channelModel, then hides the channel with
     * a tap.
     */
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
        // The store name arrives from the server and is set through the camera_set_video_path
        // format string.
        waitUntil(() -> activity.getString(R.string.camera_set_video_path, "一号门店").contentEquals(dept.getText()));
        assertEquals("收银台", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        // The hide entry shows because the hide permission was stored first.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.action_7).getVisibility());

        Switch hide = activity.findViewById(R.id.value_7);
        long now = SystemClock.uptimeMillis();
        hide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        hide.performClick();
        waitUntil(() -> api.request("/app/v2/devices/devices_channel/updateIsHide") != null);
        // lastData reads the most recent request to that path; the id 501 comes from the
        // channelModel.
        JSONObject data = lastData("/app/v2/devices/devices_channel/updateIsHide");
        assertEquals(501, data.getInt("id"));
        assertEquals(1, data.getInt("is_hide"));
    }

    /**
     * Selecting the saved watermark cell and submitting must send back its content and its model
     * "1".
     */
    @Test
    public void aSavedWatermarkSavedAgainKeepsItsModel() throws Exception {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "[sbgl:spgl,sbgl:spgl:watermark]");
        ApiServer api = ScreenApi.server();
        CameraSetActivity set = openFromDeviceDetail();
        set.findViewById(R.id.action_4).performClick();
        WaterManageActivity manage = open(set, WaterManageActivity.class);
        manage.findViewById(R.id.action_3).performClick();
        WaterSetActivity water = open(manage, WaterSetActivity.class);
        RecyclerView cells = water.findViewById(R.id.recycler_view);
        // The channel's saved watermark (model "1") sits in the grid's second cell, x 0 and y 1.
        waitUntil(() -> "收银台".equals(((ListWatermarkModel.DataDTO.ListDTO) ((BaseQuickAdapter<?, ?>) cells.getAdapter()).getData().get(1)).getContent()));
        // Without a measure and a layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        cells.measure(0, 0);
        cells.layout(0, 0, 480, 1600);
        cells.findViewHolderForAdapterPosition(1).itemView.performClick();
        int mark = api.requests().size();
        water.findViewById(R.id.submit_btn).performClick();
        waitUntil(() -> ScreenApi.sentData("/app/v2/devices/devices_channel_config/addOrUpdateWatermark", mark) != null);
        JsonObject saved = ScreenApi.sentData("/app/v2/devices/devices_channel_config/addOrUpdateWatermark", mark);
        assertEquals("收银台", saved.get("content").getAsString());
        assertEquals("1", saved.get("model").getAsString());
    }
}
