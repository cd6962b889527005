/*
 * Each test takes the mock server in @Before. The language test also changes the default Locale,
 * which @After restores to the value saved when the test instance was built. One update test reads
 * the release notes from the server and the intent started by a tapped note. The other fakes
 * installed version 0.9, follows the download to its completion broadcast, and expects
 * installation only after the install permission is granted across a stop and restart. The
 * language test walks settings, language, splash and home, building each screen from the intent
 * the previous one started.
 */
package com.evvetix.activity.mine;

import static com.evvetix.activity.ScreenApi.requests;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.home.HomeActivity;
import com.evvetix.activity.login.WelcomeActivity;
import com.evvetix.common.LocaleUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Locale;

import apiserver.ApiServer;

/**
 * Updates, opened as MineFragment opens them (no extras): the screen marks the installed version
 * as the latest the server knows, lists the release notes, and a tap on one opens its content.
 * Language, opened from the settings screen: picking English stores it and restarts the app
 * from the splash in a cleared task, and the home it routes to is in English; picking Chinese
 * again brings Chinese back.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndUpdatesTest {
    /**
     * The locale is captured when the instance is created, before the test body runs, so
     * restoreLocale puts back the locale that was in force before any language change.
     */
    private final Locale locale = Locale.getDefault();
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void updatesShowLatestVersionAndOpenReleaseNotes() throws Exception {
        // The count is taken first so the later assertion can require at least one new request to
        // the announcement list.
        int before = requests("/help/v2/version/update_ann/list").size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateListActivity.class);
        UpdateListActivity activity = Robolectric.buildActivity(UpdateListActivity.class, intent).setup().get();
        TextView version = activity.findViewById(R.id.current_version);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The version suffix and the first bound row both depend on server answers that may arrive
        // in either order, so the wait needs both.
        waitUntil(() -> version.getText().toString().endsWith("（已是最新版本）")
                && list.findViewHolderForAdapterPosition(0) != null);
        assertTrue(requests("/help/v2/version/update_ann/list").size() > before);
        // With the installed version already the latest, update_btn stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.update_btn).getVisibility());

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1.0 版本更新", ((TextView) first.findViewById(R.id.title)).getText().toString());
        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateContentActivity.class.getName(), next.getComponent().getClassName());
        // The note's content travels as HTML text in the content extra.
        assertEquals("<p>新增门店巡检草稿箱</p><p>优化视频回放加载速度</p>", next.getStringExtra("content"));
    }

    @Test
    public void languageChoiceRestartsFromSplashIntoThatLanguage() throws Exception {
        // Both values are stored before any splash runs, since firstTabAfterRestart builds
        // HomeActivity from the intent the splash starts.
        SharedPreferencesUtils.setStringValue(StaticDataUtils.accessToken, "token-1");
        SharedPreferencesUtils.setIntValue(StaticDataUtils.isShowGuide, 1);
        Intent toSettings = new Intent(RuntimeEnvironment.getApplication(), SetActivity.class);
        SetActivity settings = Robolectric.buildActivity(SetActivity.class, toSettings).setup().get();
        settings.findViewById(R.id.action_6).performClick();
        Intent toLanguage = shadowOf(settings).getNextStartedActivity();

        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, toLanguage).setup().get();
        activity.findViewById(R.id.item_en).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.check_en).getVisibility());
        assertEquals("en", LocaleUtils.getAppLanguage(RuntimeEnvironment.getApplication()));
        assertEquals("Workbench", firstTabAfterRestart(activity));

        // The same toLanguage intent opens the language screen a second time, as settings would.
        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class, toLanguage).setup().get();
        again.findViewById(R.id.item_zh).performClick();
        assertEquals("工作台", firstTabAfterRestart(again));
    }

    /** Follows the restart the language screen asks for: splash, then home; returns the first tab's label. */
    private static String firstTabAfterRestart(LanguageActivity language) throws InterruptedException {
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly CLEAR_TASK and NEW_TASK, so the restart replaces the whole
        // task.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
        assertTrue(language.isFinishing());
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        // Advancing the main looper by one second lets work the splash posts with a delay of up to
        // that long run before its started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent toHome = shadowOf(splash).getNextStartedActivity();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, toHome).setup();
        ViewGroup bar = controller.get().findViewById(R.id.bottom_nav_container);
        // The tab views are added after setup, so the bar is read only once it has children.
        waitUntil(() -> bar.getChildCount() > 0);
        String label = ((TextView) bar.getChildAt(0).findViewById(R.id.tab_text)).getText().toString();
        // Closed, so lists the home screen still loads don't lay out after this test has ended.
        controller.pause().stop().destroy();
        return label;
    }

    @Test
    public void updateInstallsOnReturnFromGrantingInstallPermission() throws Exception {
        // FileProvider caches each authority's roots in a static map, and a cached root names the
        // files folder of the test that filled it, not this one's.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so setAccessible is required, and get(null) reads it as a static
        // field.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Version 0.9 makes the installed app older than the server's latest, so update_btn shows.
        // The wait on the 0.9 suffix confirms the screen has read it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        // With install permission refused, the finished download must send the user to the unknown
        // sources settings instead of installing.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        Intent intent = new Intent(app, UpdateListActivity.class);
        ActivityController<UpdateListActivity> controller = Robolectric.buildActivity(UpdateListActivity.class, intent).setup();
        UpdateListActivity activity = controller.get();
        TextView version = activity.findViewById(R.id.current_version);
        waitUntil(() -> version.getText().toString().endsWith("0.9"));
        activity.findViewById(R.id.update_btn).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();

        android.app.DownloadManager downloads = (android.app.DownloadManager) app.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        // The id is taken as the latest enqueued request, which is marked successful before the
        // completion broadcast is sent.
        long id = shadowOf(downloads).getRequestCount() - 1;
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
        // The broadcast carries no download id extra. The looper is idled so the receiver runs
        // before the started intent is read.
        app.sendBroadcast(new Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(activity).getNextStartedActivity().getAction());

        // Pausing, stopping, granting the permission, then restarting and resuming plays the
        // return from the settings screen. The install is expected on that resume.
        controller.pause().stop();
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        controller.restart().resume();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertTrue("the update was not installed after the permission was granted", install != null);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The screen is destroyed at the end, as in firstTabAfterRestart, so it does no work after
        // the test ends.
        controller.pause().stop().destroy();
    }
}
