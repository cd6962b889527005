/*
 * Stores an account in shared preferences, opens account safety, and follows the intent its first
 * action starts into the password change screen built from that intent. It fills both password
 * fields and the code, submits, then pumps the main looper until the screen finishes or five
 * seconds pass. The request captured for the reset path is parsed, and its data object is compared
 * field by field. The expected password is computed with the app's own MD5Pwd from the account and
 * the new password.
 */
package com.evvetix.activity.mine;

import static com.evvetix.activity.ScreenApi.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.common.MD5;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * Account safety, opened as MineFragment opens it (no extras): its password entry opens the
 * password change for the logged-in account, which sends the account with the new password's
 * MD5Pwd digest and the SMS code, and closes on the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeActivityTest {
    private static final String RESET = "/app/v2/base/user/forgetPwd";

    @Test
    public void passwordChangeIsSentForStoredAccount() throws Exception {
        ApiServer api = ScreenApi.server();
        // The account is stored before either screen opens, because the change screen must show it
        // in account_tv and send it as mobile.
        SharedPreferencesUtils.setStringValue(StaticDataUtils.account, "13800138000");
        // Counting reset requests first lets the test require exactly one more afterwards and read
        // that one by index.
        int before = requests(RESET).size();
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountSafeActivity.class)).setup().get();
        safe.findViewById(R.id.action_1).performClick();
        Intent next = shadowOf(safe).getNextStartedActivity();
        assertEquals(ChangePwdActivity.class.getName(), next.getComponent().getClassName());

        ChangePwdActivity activity = Robolectric.buildActivity(ChangePwdActivity.class, next).setup().get();
        assertEquals("13800138000", ((TextView) activity.findViewById(R.id.account_tv)).getText().toString());
        type(activity, R.id.pwd_et, "NewPass123");
        type(activity, R.id.re_pwd_et, "NewPass123");
        type(activity, R.id.vcode, "864209");
        activity.findViewById(R.id.submit_btn).performClick();

        // Each 10 ms pass idles the main looper so callbacks posted by the server's answer can
        // run, and the loop gives up after 5 seconds. The assertion after it reports a timeout.
        long end = System.currentTimeMillis() + 5_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the screen did not close on the server's answer", activity.isFinishing());
        assertEquals(before + 1, requests(RESET).size());
        // requests(RESET).get(before) is the first reset request made after the count. Its body is
        // JSON whose data object holds the sent fields.
        JSONObject data = new JSONObject(requests(RESET).get(before).getBody().readUtf8()).getJSONObject("data");
        assertEquals("13800138000", data.getString("mobile"));
        assertEquals("864209", data.getString("smsCode"));
        assertEquals(MD5.MD5Pwd("13800138000", "NewPass123"), data.getString("password"));
    }

    /**
     * Sets the text directly on the EditText found by id, without keyboard events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
