/*
 * Drives the log-in statistics screen the way the app reaches it. The function grid host opens the
 * item, the test checks which intent it started, and then builds the screen from that same intent.
 * It then polls until the server's numbers reach the counts block.
 */
package com.evvetix.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.allfunction.AllFunctionActivity;
import com.evvetix.common.HomeItemActionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Log-in statistics, opened as the function grid opens its "dltj" item: the screen shows the
 * corp's member count and yesterday's and the last seven days' log-ins from the server, with the
 * members who did not log in worked out from them.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginCountActivityTest {

    @Test
    public void showsLoginCountsAndDerivedAbsentees() throws Exception {
        ScreenApi.server();
        AllFunctionActivity host = Robolectric.buildActivity(AllFunctionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllFunctionActivity.class)).setup().get();
        // The assertion requires open to report true for the key before the started intent is read
        // back from the host's shadow.
        assertTrue(HomeItemActionHelper.open(host, "dltj"));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginCountActivity.class.getName(), next.getComponent().getClassName());

        // Building from the captured intent keeps any extras the grid put on it.
        LoginCountActivity activity = Robolectric.buildActivity(LoginCountActivity.class, next).setup().get();
        View counts = activity.findViewById(R.id.member_login_count_view);
        long end = System.currentTimeMillis() + 5_000;
        // The answer arrives off the main thread, so the loop sleeps and drains the main looper
        // until the member count reads 50 or 5 seconds pass.
        while (!"50".contentEquals(text(counts, R.id.num_1)) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("50", text(counts, R.id.num_1));
        // Worked numbers: 50 members with 38 log-ins yesterday gives 50 - 38 = 12 absent, and 45
        // log-ins over seven days gives 50 - 45 = 5 absent.
        assertEquals("38", text(counts, R.id.num_2));
        assertEquals("12", text(counts, R.id.num_3));
        assertEquals("45", text(counts, R.id.num_4));
        assertEquals("5", text(counts, R.id.num_5));
    }

    /**
     * Reads a label inside the counts block; the cast fails if the id is not a TextView under that
     * parent.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
