package com.evvetix.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.evvetix.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The one API stand-in the screen tests share. The app's services build their ApiService once, in
 * a static field, from the domain set when they are first used, so every screen test of a run has
 * to talk to the same server: it is started on first use and left running. With it, the helpers
 * the screen tests share: waiting for the main looper, and reading what was sent.
 */
public final class ScreenApi {
    private static ApiServer server;
    private static String url;

    private ScreenApi() {
    }

    /** The shared server, with the app's API domain setting pointed at it. */
    public static synchronized ApiServer server() throws IOException {
        if (server == null) {
            server = new ApiServer();
            url = server.start();
        }
        System.setProperty(ApiServer.DOMAIN_SETTING, url);
        return server;
    }

    /** The view of the activity's fragment of the given class, or null while it has none. */
    public static android.view.View fragmentView(androidx.fragment.app.FragmentActivity activity, Class<?> fragment) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** Lets the requests run on their io threads and their answers reach the main looper (at most 5 s). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        waitUntil(condition, 5_000);
    }

    /** As {@link #waitUntil(BooleanSupplier)}, for at most the given milliseconds. */
    public static void waitUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the screen did not reach the expected state (the server's answer) in time", condition.getAsBoolean());
    }

    /**
     * As {@link #waitUntil(BooleanSupplier)}, with the clock moving on a frame (16 ms) each round, as on a
     * phone: with frames paused, a layout pass asked for holds back every plain message behind it, such as
     * a live player's reports (play success) and the captures it posts.
     */
    public static void waitWithFrames(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            Thread.sleep(10);
        }
        assertTrue("the screen did not reach the expected state in time", condition.getAsBoolean());
    }

    /** The system gives the player's SurfaceView its surface, as when the view is shown on a phone. */
    public static void createSurface(android.view.SurfaceView view) {
        org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        for (android.view.SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
    }

    /** The requests the shared server got on the path so far, oldest first. */
    public static List<RecordedRequest> requests(String path) {
        List<RecordedRequest> found = new ArrayList<>();
        for (RecordedRequest r : server.requests()) {
            if (path.equals(r.getRequestUrl().encodedPath())) {
                found.add(r);
            }
        }
        return found;
    }

    /** The data of the last request to the path from index mark of the server's requests on, or null if none was sent. */
    public static JsonObject sentData(String path, int mark) {
        List<RecordedRequest> all = server.requests();
        for (int i = all.size() - 1; i >= mark; i--) {
            if (path.equals(all.get(i).getRequestUrl().encodedPath())) {
                return JsonParser.parseString(all.get(i).getBody().clone().readUtf8()).getAsJsonObject().getAsJsonObject("data");
            }
        }
        return null;
    }

    /** The data of the last device-settings request from index mark on that names the device API api (its path, without query), or null. */
    public static JsonObject deviceApiSent(String api, int mark) {
        List<RecordedRequest> all = server.requests();
        for (int i = all.size() - 1; i >= mark; i--) {
            if ("/app/v2/devices/devices/deviceConfig".equals(all.get(i).getRequestUrl().encodedPath())) {
                JsonObject data = JsonParser.parseString(all.get(i).getBody().clone().readUtf8()).getAsJsonObject().getAsJsonObject("data");
                if (api.equals(data.get("api").getAsString().replaceFirst("\\?.*", ""))) {
                    return data;
                }
            }
        }
        return null;
    }

    /** The data of the signed body of the latest request to the path. */
    public static JSONObject lastData(String path) throws JSONException {
        return new JSONObject(server.request(path).getBody().clone().readUtf8()).getJSONObject("data");
    }

    /** The text of the app's custom toast shown last, or null before any. */
    public static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_message)).getText().toString();
    }
}
