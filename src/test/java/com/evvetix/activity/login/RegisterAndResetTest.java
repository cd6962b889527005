/*
 * Checks the sign-up and reset screens against the local API server. Each test fills the form
 * through the type helper, taps submit, and waits for the screen to finish or for a request to
 * arrive. It then reads the last JSON body logged for that path. Request counts taken before each
 * tap show whether anything was sent, so a refused form is proven by the count staying the same.
 * The password field is compared with MD5Pwd of phone and password.
 */
package com.evvetix.activity.login;

import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.requests;
import static com.evvetix.activity.ScreenApi.toastText;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/**
 * Register (opened from the login screen's register link) sends phone, SMS code and the MD5Pwd
 * digest and closes on the server's answer. Reset after an expired password (opened as the
 * session interceptor opens it) refuses a mismatched confirmation, then sends the reset and
 * leads back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndResetTest {
    /**
     * Paths passed to requests and lastData to pick out the logged calls for each endpoint.
     */
    private static final String REGISTER = "/app/v2/base/user/register";
    private static final String RESET = "/app/v2/base/user/forgetPwd";
    private static final String SMS = "/app/v2/common/sms/indexByYs";
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        // A server is started before each test. Counts are taken against its log as it stands, so
        // earlier entries do not disturb the before-and-after checks.
        api = ScreenApi.server();
    }

    @Test
    public void registerSendsDigestAndCloses() throws Exception {
        int before = requests(REGISTER).size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        // The agreement box is ticked before anything is typed, in the order a user follows.
        activity.findViewById(R.id.agree_icon_btn).performClick();
        type(activity, R.id.account_et, "13900139000");
        type(activity, R.id.pwd_et, "Abcd1234");
        type(activity, R.id.vcode, "246810");
        activity.findViewById(R.id.submit_btn).performClick();

        // Submit is answered off the main thread; waiting on isFinishing covers the request, the
        // toast and the close.
        waitUntil(activity::isFinishing);
        assertEquals("注册成功", toastText());
        assertEquals(before + 1, requests(REGISTER).size());
        JSONObject data = lastData(REGISTER);
        assertEquals("13900139000", data.getString("mobile"));
        assertEquals("246810", data.getString("smsCode"));
        // The digest depends on both phone and password, so changing either input changes the
        // expected value.
        assertEquals(MD5.MD5Pwd("13900139000", "Abcd1234"), data.getString("password"));
    }

    @Test
    public void registerSendsTheCodeRequestOnceTheCaptchaIsSolved() throws Exception {
        int before = requests(SMS).size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
        ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class, intent).setup();
        RegisterActivity activity = screen.get();
        activity.findViewById(R.id.agree_icon_btn).performClick();
        type(activity, R.id.account_et, "13900139000");
        // The first tap sends one code request. The wait then polls until the latest dialog is
        // showing and holds btn_geetest, and the count confirms exactly one request so far.
        activity.findViewById(R.id.get_vcode_btn).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_geetest) != null);
        assertEquals(before + 1, requests(SMS).size());

        Dialog captcha = ShadowDialog.getLatestDialog();
        captcha.findViewById(R.id.btn_geetest).performClick();
        // Solving the captcha sends a second code request; type 1 and the challenge are read from
        // that second body.
        waitUntil(() -> requests(SMS).size() == before + 2);
        JSONObject data = lastData(SMS);
        assertEquals("13900139000", data.getString("mobile"));
        assertEquals(1, data.getInt("type"));
        assertEquals("6a1f0c2e9b7d4e58a3c1f2b0d9e8c7a6", data.getString("challenge"));
        // Takes the screen through pause, stop and destroy so its lifecycle ends inside this test.
        screen.pause().stop().destroy();
    }

    @Test
    public void resetAfterExpiredPasswordChecksConfirmationThenReturnsToLogin() throws Exception {
        int before = requests(RESET).size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPWDActivity.class);
        // The extra opens the reset as the expired-password path does; with it, success leads to
        // LoginActivity.
        intent.putExtra("from_password_expired", true);
        ForgetPWDActivity activity = Robolectric.buildActivity(ForgetPWDActivity.class, intent).setup().get();
        type(activity, R.id.account_et, "13900139000");
        type(activity, R.id.pwd_et, "Abcd1234");
        // Worked case: the confirmation has one extra character, so the check refuses it and the
        // RESET count stays at before.
        type(activity, R.id.re_pwd_et, "Abcd12345");
        type(activity, R.id.vcode, "135790");
        activity.findViewById(R.id.submit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("两次输入的密码不一致", toastText());
        assertEquals(before, requests(RESET).size());

        type(activity, R.id.re_pwd_et, "Abcd1234");
        // Once both passwords match, the same tap sends one RESET request; the next intent is read
        // from the finishing screen.
        activity.findViewById(R.id.submit_btn).performClick();
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(before + 1, requests(RESET).size());
        JSONObject data = lastData(RESET);
        assertEquals(MD5.MD5Pwd("13900139000", "Abcd1234"), data.getString("password"));
        assertEquals("135790", data.getString("smsCode"));
    }

    /**
     * Writes text into the EditText with that id; the cast fails if the id names another kind of
     * view.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
