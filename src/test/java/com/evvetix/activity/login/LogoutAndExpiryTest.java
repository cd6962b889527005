package com.evvetix.activity.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.mine.SetActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.engine.ApiClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import apiserver.ApiServer;

/**
 * Logout from the settings screen (opened as MineFragment opens it) clears the stored account and
 * opens the login screen. An expired session: when the server answers code 4001 (its own message)
 * or 401 (the app's relogin text), the API client's interceptor clears the token, shows the text
 * and opens the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutAndExpiryTest {
    private static final String USER_INFO = "app/v2/base/user/info";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void logoutFromSettingsOpensLogin() throws Exception {
        ScreenApi.server();
        SharedPreferencesUtils.setStringValue(StaticDataUtils.account, "13800138000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetActivity.class);
        SetActivity activity = Robolectric.buildActivity(SetActivity.class, intent).setup().get();
        activity.findViewById(R.id.logout).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", SharedPreferencesUtils.getStringValue(StaticDataUtils.account));
        assertEquals("true", SharedPreferencesUtils.getStringValue(StaticDataUtils.isLogout));
    }

    @Test
    public void sessionCodes4001And401LeadBackToLogin() throws Exception {
        assertEquals("登录已失效，请重新登录", expire("{\"code\":\"4001\",\"msg\":\"登录已失效，请重新登录\"}"));
        assertEquals("重新登录", expire("{\"code\":\"401\",\"msg\":\"unauthorized\"}"));
    }

    /** Sends one signed call through the app's API client to a server that answers with body. */
    private String expire(String body) throws Exception {
        File dir = folder.newFolder();
        File answer = new File(dir, USER_INFO + ".json");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), body.getBytes(StandardCharsets.UTF_8));
        SharedPreferencesUtils.setStringValue(StaticDataUtils.accessToken, "token-1");
        SharedPreferencesUtils.setStringValue(StaticDataUtils.isLogout, "false");

        ApiServer expiring = new ApiServer(dir);
        expiring.start();
        try {
            ApiClient.getApiService().userInfo(ApiClient.createParam(new HashMap<>())).blockingGet();
        } catch (RuntimeException parseOrHttpError) {
            // the caller's own error path; the interceptor has acted before it
        } finally {
            expiring.shutdown();
            ScreenApi.server();
        }
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", SharedPreferencesUtils.getStringValue(StaticDataUtils.accessToken));
        assertEquals("true", SharedPreferencesUtils.getStringValue(StaticDataUtils.isLogout));
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
    }
}
