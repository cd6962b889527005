package com.evvetix.activity.login;

import static com.evvetix.activity.ScreenApi.lastData;
import static com.evvetix.activity.ScreenApi.requests;
import static com.evvetix.activity.ScreenApi.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.corp.SelectCorpActivity;
import com.evvetix.activity.home.HomeActivity;
import com.evvetix.common.MD5;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/**
 * Password log-in, opened as the splash opens it (no extras): the user accepts the privacy
 * dialog, types phone and password and taps log in; the app sends the account and the
 * MD5Pwd digest in the signed envelope, stores the server's token and opens the corp choice.
 * A phone that is not 11 digits is refused before anything is sent. A corp that asks for a code
 * (CorpCodeActivity, opened from the corp choice with the corp's id and name) refuses an empty
 * code, then switches with the typed one, stores the new token and opens home.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String LOGIN = "/app/v2/base/user/login";
    private static final String CHANGE = "/app/v2/base/corp/change";
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void passwordLoginStoresTokenAndOpensCorpChoice() throws Exception {
        int before = requests(LOGIN).size();
        LoginActivity activity = open();
        ((EditText) activity.findViewById(R.id.account)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.pwd)).setText("Passw0rd!");
        activity.findViewById(R.id.login_btn).performClick();

        Intent next = waitForStart(activity);
        assertEquals(SelectCorpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c2f1e0a4-7d3b-4a51-9b6e-2e8f4d0a1b37",
                SharedPreferencesUtils.getStringValue(StaticDataUtils.accessToken));

        assertEquals(before + 1, requests(LOGIN).size());
        JSONObject data = lastData(LOGIN);
        assertEquals("13800138000", data.getString("username"));
        assertEquals(MD5.MD5Pwd("13800138000", "Passw0rd!"), data.getString("password"));
        assertEquals(3, data.getInt("clientType"));
    }

    @Test
    public void shortPhoneIsRefusedWithoutRequest() {
        int before = requests(LOGIN).size();
        LoginActivity activity = open();
        ((EditText) activity.findViewById(R.id.account)).setText("1380013");
        ((EditText) activity.findViewById(R.id.pwd)).setText("Passw0rd!");
        activity.findViewById(R.id.login_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入正确的手机号", toastText());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(before, requests(LOGIN).size());
    }

    @Test
    public void corpCodeNeedsCodeThenSwitchesAndOpensHome() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CorpCodeActivity.class);
        intent.putExtra("corp_id", "101");
        intent.putExtra("corp_name", "华东连锁门店");
        int before = requests(CHANGE).size();
        CorpCodeActivity activity = Robolectric.buildActivity(CorpCodeActivity.class, intent).setup().get();
        activity.findViewById(R.id.submit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入验证码", toastText());
        assertEquals(before, requests(CHANGE).size());

        ((EditText) activity.findViewById(R.id.code_et)).setText("482913");
        activity.findViewById(R.id.submit_btn).performClick();
        Intent next = waitForStart(activity);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5b8e2d71-0c4f-4e9a-a6d3-91f7c2e4b058",
                SharedPreferencesUtils.getStringValue(StaticDataUtils.accessToken));
        JSONObject data = lastData(CHANGE);
        assertEquals("101", data.getString("corp_id"));
        assertEquals("482913", data.getString("captcha"));
    }

    /** Opens the screen the way the splash does and accepts the privacy dialog it shows. */
    private static LoginActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.submit) != null) {
                dialog.findViewById(R.id.submit).performClick();
            }
        }
        return activity;
    }

    private static Intent waitForStart(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 5_000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertTrue("the screen started nothing after the server's answer", next != null);
        return next;
    }
}
