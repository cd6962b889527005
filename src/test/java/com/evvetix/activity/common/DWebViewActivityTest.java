package com.evvetix.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.evvetix.R;
import com.evvetix.activity.scan.ScanActivity;
import com.evvetix.common.JsApi;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A web page with the JS bridge, opened as MineFragment opens its help page (url extra): the
 * screen loads the URL and offers the bridge as "NativeBridge"; the page reads the session token
 * through it, asks for the scanner (opened for the system scan, without the add panel) and closes
 * the screen with backNative.
 */
@RunWith(RobolectricTestRunner.class)
public class DWebViewActivityTest {

    @Test
    public void loadsPageAndServesItsBridgeCalls() {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.accessToken, "token-7");
        String url = "https://www.portal.example/help?header=0&footer=0&navbar=0";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DWebViewActivity.class);
        intent.putExtra("url", url);
        DWebViewActivity activity = Robolectric.buildActivity(DWebViewActivity.class, intent).setup().get();

        WebView web = activity.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.top_view).getVisibility());
        JsApi bridge = (JsApi) shadowOf(web).getJavascriptInterface("NativeBridge");
        assertEquals("token-7", bridge.getToken(""));

        bridge.toScan("");
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(StaticDataUtils.sys, scan.getStringExtra("toWhere"));
        assertFalse(scan.getBooleanExtra("isShowAddLv", true));

        bridge.backNative("");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
