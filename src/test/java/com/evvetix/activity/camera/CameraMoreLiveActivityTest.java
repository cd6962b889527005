package com.evvetix.activity.camera;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.common.EzUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.CameraFpActionModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The swipeable live view opened from a patrol (PatrolAddActivity.toMoreLive): it reads the
 * channel's details and the department's channels from the server, shows the channel's name and,
 * once the surface is there, plays it and marks the play action.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraMoreLiveActivityTest {

    @Test
    public void loadsTheChannelAndPlaysIt() throws Exception {
        SharedPreferencesUtils.setIntValue(StaticDataUtils.limitNum, -1);
        ScreenApi.server();
        // The patrol screen's live view has already signed the SDK in with the server's token.
        EzUtils.initEZOpenSDK("test-app-key", "9yPTeQpyF6VSqFvdYhOyb1XqnvBzCp6Jk9ZR3oTfMck=");
        String info = new String(Files.readAllBytes(Paths.get("stubs/api/app/v2/devices/devices_channel/info.json")), StandardCharsets.UTF_8);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraMoreLiveActivity.class);
        intent.putExtra("channelModel", new Gson().fromJson(JsonParser.parseString(info).getAsJsonObject().get("data"),
                DeviceChannelInfoModel.DataDTO.class));
        intent.putExtra("dept_id", 12);
        intent.putExtra("dept_space_id", 0);
        int mark = ScreenApi.server().requests().size();
        CameraMoreLiveActivity activity = Robolectric.buildActivity(CameraMoreLiveActivity.class, intent).setup().get();

        TextView title = activity.findViewById(R.id.title);
        waitUntil(() -> "收银台".contentEquals(title.getText())
                && sentData("/app/v2/devices/devices_channel/list", mark) != null);
        JsonObject asked = sentData("/app/v2/devices/devices_channel/info", mark);
        assertEquals("D10000001", asked.get("deviceSerial").getAsString());
        assertEquals(1, asked.get("channelNo").getAsInt());
        assertEquals(12, sentData("/app/v2/devices/devices_channel/list", mark).get("dept_id").getAsInt());

        // The system gives the player's SurfaceView its surface; the stream starts on it.
        SurfaceView screen = activity.findViewById(R.id.realplay_sv);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(screen).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        List<?> actions = ((BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView)
                activity.findViewById(R.id.action_recycler_view)).getAdapter()).getData();
        waitUntil(() -> {
            for (Object action : actions) {
                if ("play".equals(((CameraFpActionModel) action).getType())) {
                    return ((CameraFpActionModel) action).isSelect();
                }
            }
            return false;
        });
    }
}
