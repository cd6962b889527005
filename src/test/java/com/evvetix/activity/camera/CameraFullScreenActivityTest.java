package com.evvetix.activity.camera;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.common.EzUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.DeviceChannelInfoModel;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

/**
 * The full-screen live view opened as CommonOnlineActivity opens it (channelModel, live play).
 * Once the stream plays, the capture action saves a picture; an admin's limit of open streams
 * stops the stream with its notice.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraFullScreenActivityTest {
    private static final int CAPTURE = 2; // "camera:screenshot" in AuthsUtils.initCameraFp2Action

    @Before
    public void signIn() throws Exception {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "[camera,camera:screenshot]");
        // As HomeActivity leaves it: no stream level chosen yet.
        SharedPreferencesUtils.setIntValue(StaticDataUtils.flowPattern, -1);
        ScreenApi.server();
        // The live view that opens this screen has already signed the SDK in with the server's token.
        EzUtils.initEZOpenSDK("test-app-key", "9yPTeQpyF6VSqFvdYhOyb1XqnvBzCp6Jk9ZR3oTfMck=");
    }

    @Test
    public void capturesAPictureOfThePlayingStream() throws Exception {
        SharedPreferencesUtils.setIntValue(StaticDataUtils.limitNum, -1);
        CameraFullScreenActivity activity = openAndGiveSurface();
        waitUntil(() -> activity.findViewById(R.id.sxt_img).getVisibility() == View.GONE);

        RecyclerView actions = activity.findViewById(R.id.action_recycler_view);
        actions.scrollToPosition(CAPTURE);
        actions.measure(View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        actions.layout(0, 0, 2400, 200);
        actions.findViewHolderForAdapterPosition(CAPTURE).itemView.performClick();

        String saving = activity.getString(R.string.camera_capture_saving);
        waitUntil(() -> ShadowToast.getLatestToast() != null && saving.equals(ScreenApi.toastText()));
        File[] pictures = activity.getFilesDir().listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, pictures.length);
    }

    @Test
    public void aMemberOverTheAdminsStreamLimitIsStopped() throws Exception {
        // A member (role 0) allowed one stream, with one already open elsewhere.
        SharedPreferencesUtils.setIntValue(StaticDataUtils.role, 0);
        SharedPreferencesUtils.setIntValue(StaticDataUtils.limitNum, 1);
        SharedPreferencesUtils.setIntValue(StaticDataUtils.curPlayNum, 1);
        CameraFullScreenActivity activity = openAndGiveSurface();

        TextView error = activity.findViewById(R.id.error_tv);
        String limited = activity.getString(R.string.camera_play_limit_by_admin);
        waitUntil(() -> limited.contentEquals(error.getText()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_lv).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sxt_img).getVisibility());
    }

    private static CameraFullScreenActivity openAndGiveSurface() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraFullScreenActivity.class);
        // The channel model CommonOnlineActivity passes on is the one the server answered.
        String info = new String(Files.readAllBytes(Paths.get("stubs/api/app/v2/devices/devices_channel/info.json")), StandardCharsets.UTF_8);
        intent.putExtra("channelModel", new Gson().fromJson(JsonParser.parseString(info).getAsJsonObject().get("data"),
                DeviceChannelInfoModel.DataDTO.class));
        intent.putExtra("cameraPlayType", -1);
        intent.putExtra("isSupportCloud", false);
        intent.putExtra("isSupportDevice", true);
        intent.putExtra("dept_id", 12);
        intent.putExtra("accessToken", "9yPTeQpyF6VSqFvdYhOyb1XqnvBzCp6Jk9ZR3oTfMck=");
        intent.putExtra("from", "CommonOnlineActivity");
        CameraFullScreenActivity activity = Robolectric.buildActivity(CameraFullScreenActivity.class, intent).setup().get();
        // The system gives the player's SurfaceView its surface; the stream starts on it.
        SurfaceView screen = activity.findViewById(R.id.realplay_sv);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(screen).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        return activity;
    }
}
