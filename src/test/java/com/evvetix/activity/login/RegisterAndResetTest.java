package com.evvetix.activity.login;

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

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Register (opened from the login screen's register link) sends phone, SMS code and the MD5Pwd
 * digest and closes on the server's answer. Reset after an expired password (opened as the
 * session interceptor opens it) refuses a mismatched confirmation, then sends the reset and
 * leads back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndResetTest {
    private static final String REGISTER = "/app/v2/base/user/register";
    private static final String RESET = "/app/v2/base/user/forgetPwd";
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void registerSendsDigestAndCloses() throws Exception {
        int before = sent(REGISTER).size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        activity.findViewById(R.id.agree_icon_btn).performClick();
        type(activity, R.id.account_et, "13900139000");
        type(activity, R.id.pwd_et, "Abcd1234");
        type(activity, R.id.vcode, "246810");
        activity.findViewById(R.id.submit_btn).performClick();

        waitUntil(activity::isFinishing);
        assertEquals("注册成功", toastText());
        assertEquals(before + 1, sent(REGISTER).size());
        JSONObject data = lastData(REGISTER);
        assertEquals("13900139000", data.getString("mobile"));
        assertEquals("246810", data.getString("smsCode"));
        assertEquals(MD5.MD5Pwd("13900139000", "Abcd1234"), data.getString("password"));
    }

    @Test
    public void resetAfterExpiredPasswordChecksConfirmationThenReturnsToLogin() throws Exception {
        int before = sent(RESET).size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPWDActivity.class);
        intent.putExtra("from_password_expired", true);
        ForgetPWDActivity activity = Robolectric.buildActivity(ForgetPWDActivity.class, intent).setup().get();
        type(activity, R.id.account_et, "13900139000");
        type(activity, R.id.pwd_et, "Abcd1234");
        type(activity, R.id.re_pwd_et, "Abcd12345");
        type(activity, R.id.vcode, "135790");
        activity.findViewById(R.id.submit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("两次输入的密码不一致", toastText());
        assertEquals(before, sent(RESET).size());

        type(activity, R.id.re_pwd_et, "Abcd1234");
        activity.findViewById(R.id.submit_btn).performClick();
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(before + 1, sent(RESET).size());
        JSONObject data = lastData(RESET);
        assertEquals(MD5.MD5Pwd("13900139000", "Abcd1234"), data.getString("password"));
        assertEquals("135790", data.getString("smsCode"));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
    }

    private static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the screen did not act on the server's answer in time", condition.getAsBoolean());
    }

    /** The requests the shared server got on the path so far, oldest first. */
    private List<RecordedRequest> sent(String path) {
        List<RecordedRequest> found = new ArrayList<>();
        for (RecordedRequest r : api.requests()) {
            if (path.equals(r.getRequestUrl().encodedPath())) {
                found.add(r);
            }
        }
        return found;
    }

    private JSONObject lastData(String path) throws Exception {
        List<RecordedRequest> found = sent(path);
        return new JSONObject(found.get(found.size() - 1).getBody().readUtf8()).getJSONObject("data");
    }
}
