/*
 * Runs the splash without extras and checks that it starts nothing at once. It then advances the
 * main looper's clock by one second and reads which screen was opened and that the splash is
 * finishing. The only difference between the two tests is whether an access token was stored
 * beforehand.
 */
package com.evvetix.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evvetix.activity.home.HomeActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The splash (the manifest's launcher activity) waits one second, then opens LoginActivity
 * without a stored access token and HomeActivity with one, and finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void withoutTokenRoutesToLogin() {
        assertEquals(LoginActivity.class.getName(), routeAfterSplash());
    }

    @Test
    public void withTokenRoutesToHome() {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.accessToken, "token-1");
        assertEquals(HomeActivity.class.getName(), routeAfterSplash());
    }

    private static String routeAfterSplash() {
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Nothing may be started during setup; the route is chosen only after the delay.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // idleFor runs tasks posted within the next 1000 ms, which covers the one-second delay
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        return next.getComponent().getClassName();
    }
}
