/*
 * Runs one Robolectric test that follows a single home item through the shared Flutter engine. It
 * opens the item from a live all-functions screen and reads back the last two calls that the
 * engine's Dart executor recorded. It then builds the Flutter screen from the intent the host
 * started, plays a call coming from Dart, and checks that the screen finishes. The executor is
 * reached through the engine holder with the application context, and the recorded calls are read
 * from it.
 */
package com.evvetix.activity.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evvetix.activity.allfunction.AllFunctionActivity;
import com.evvetix.activity.home.FlutterEngineHolder;
import com.evvetix.common.HomeItemActionHelper;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

/**
 * A Flutter page, opened as the all-functions grid opens the work badge item ("dudutalk"): the app tells the
 * shared engine the route and the session (token) on the router channel and opens the Flutter
 * screen on that engine; when the Dart side sends "mainBack" the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFlutterActivityTest {
    /**
     * Both the calls sent to Dart and the call played back from Dart use this channel name.
     */
    private static final String ROUTER = "com.lanou.flutter_router";

    @Test
    public void homeItemOpensRouteWithSessionAndDartCanClose() {
        // The token is stored before the host screen is built, so the app-info call made when the
        // item opens can carry it.
        SharedPreferencesUtils.setStringValue(StaticDataUtils.accessToken, "token-9");
        AllFunctionActivity host = Robolectric.buildActivity(AllFunctionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllFunctionActivity.class)).setup().get();
        // The open call must both send the two channel calls and start an activity, and it must
        // report the item as handled.
        assertTrue(HomeItemActionHelper.open(host, "dudutalk"));

        DartExecutor dart = FlutterEngineHolder.get(RuntimeEnvironment.getApplication()).getDartExecutor();
        List<String[]> sent = dart.getSentCalls();
        // The route call must be second to last and the app-info call last, so any call sent after
        // them would shift both indexes.
        String[] navigate = sent.get(sent.size() - 2);
        String[] appInfo = sent.get(sent.size() - 1);
        assertEquals(ROUTER, navigate[0]);
        assertEquals("navigateTo", navigate[1]);
        // The arguments are compared in their string form, which here is a map holding only the
        // route key.
        assertEquals("{route=/WorkBadgeIndex}", navigate[2]);
        assertEquals("getAppInfo", appInfo[1]);
        assertTrue(appInfo[2].contains("token=token-9"));

        // The shadow records the started intent instead of launching it, so the test builds the
        // Flutter screen from that intent itself.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MyFlutterActivity.class.getName(), next.getComponent().getClassName());
        MyFlutterActivity activity = Robolectric.buildActivity(MyFlutterActivity.class, next).setup().get();
        assertFalse(activity.isFinishing());

        Map<String, Object> args = new HashMap<>();
        args.put("data", "mainBack");
        Object[] answer = new Object[1];
        // The reply is kept in an array slot because the anonymous callback cannot assign a local.
        // Whichever callback fires writes its name there, and the slot stays null if none fires.
        dart.invokeFromDart(ROUTER, "sendMessage", args, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answer[0] = "success";
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                answer[0] = errorCode;
            }

            @Override
            public void notImplemented() {
                answer[0] = "notImplemented";
            }
        });
        // Drains the main looper so that any work posted while handling the Dart call runs before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("success", answer[0]);
        // Finishing is the only effect of "mainBack" that is checked.
        assertTrue(activity.isFinishing());
    }
}
