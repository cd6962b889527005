package com.evvetix.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebChromeClient;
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
import org.robolectric.shadows.ShadowActivity;

/**
 * A web page with the JS bridge, opened as MineFragment opens its help page (url extra): the
 * screen loads the URL and offers the bridge as "NativeBridge"; the page reads the session token
 * through it, asks for the scanner (opened for the system scan, without the add panel) and closes
 * the screen with backNative. A photo the page asks for (file input with capture) comes back to
 * the page.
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

    @Test
    public void photoTakenForThePageReachesItWhenTheCameraAnswersWithAnEmptyIntent() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DWebViewActivity.class);
        intent.putExtra("url", "https://www.portal.example/report");
        DWebViewActivity activity = Robolectric.buildActivity(DWebViewActivity.class, intent).setup().get();

        // The page's <input type="file" capture> asks for a photo.
        Uri[][] chosen = new Uri[1][];
        WebView web = activity.findViewById(R.id.webview);
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris,
                new WebChromeClient.FileChooserParams() {
                    @Override public int getMode() { return MODE_OPEN; }
                    @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
                    @Override public boolean isCaptureEnabled() { return true; }
                    @Override public CharSequence getTitle() { return null; }
                    @Override public String getFilenameHint() { return null; }
                    @Override public Intent createIntent() { return null; }
                });
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(photo);

        // Many camera apps write the photo to EXTRA_OUTPUT and answer with an empty intent.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        assertNotNull(chosen[0]);
        assertEquals(1, chosen[0].length);
        assertEquals(photo, chosen[0][0]);
    }
}
