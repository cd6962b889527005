package com.evvetix.activity.login;

import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.requests;
import static com.evvetix.activity.ScreenApi.toastText;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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

import apiserver.ApiServer;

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
        int before = requests(REGISTER).size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        activity.findViewById(R.id.agree_icon_btn).performClick();
        type(activity, R.id.account_et, "13900139000");
        type(activity, R.id.pwd_et, "Abcd1234");
        type(activity, R.id.vcode, "246810");
        activity.findViewById(R.id.submit_btn).performClick();

        waitUntil(activity::isFinishing);
        assertEquals("注册成功", toastText());
        assertEquals(before + 1, requests(REGISTER).size());
        JSONObject data = lastData(REGISTER);
        assertEquals("13900139000", data.getString("mobile"));
        assertEquals("246810", data.getString("smsCode"));
        assertEquals(MD5.MD5Pwd("13900139000", "Abcd1234"), data.getString("password"));
    }

    @Test
    public void resetAfterExpiredPasswordChecksConfirmationThenReturnsToLogin() throws Exception {
        int before = requests(RESET).size();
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
        assertEquals(before, requests(RESET).size());

        type(activity, R.id.re_pwd_et, "Abcd1234");
        activity.findViewById(R.id.submit_btn).performClick();
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(before + 1, requests(RESET).size());
        JSONObject data = lastData(RESET);
        assertEquals(MD5.MD5Pwd("13900139000", "Abcd1234"), data.getString("password"));
        assertEquals("135790", data.getString("smsCode"));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
