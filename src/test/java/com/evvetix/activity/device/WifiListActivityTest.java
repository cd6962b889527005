/*
 * Checks the Wi-Fi picker screen under Robolectric by faking the location permission, the
 * WifiManager scan results and the scan-results broadcast. The first case feeds in three networks,
 * fires the broadcast, lays out the list and taps its top row to read back the result the screen
 * finishes with. The second case turns Wi-Fi off before the screen starts, then leaves and idles
 * the main looper so that any delayed scan start would run. It then checks that no scan-results
 * receiver is left registered.
 */
package com.evvetix.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.common.StaticDataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

/**
 * Choosing a Wi-Fi network, opened as ConfigWifiActivity opens it: with location allowed the scan
 * starts, the networks found are listed strongest first (nameless ones left out), and tapping one
 * returns its SSID to the caller; leaving while Wi-Fi is still being turned on starts no scan.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiListActivityTest {

    @Test
    public void listsTheScannedNetworksAndReturnsTheChosenOne() {
        Context app = RuntimeEnvironment.getApplication();
        // Granted before the screen is built, so setup already finds location allowed and starts
        // the scan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiListActivity activity = Robolectric.buildActivity(WifiListActivity.class, new Intent(app, WifiListActivity.class)).setup().get();
        // Runs the work that setup posted to the main looper before the scan results are put in
        // place.
        shadowOf(Looper.getMainLooper()).idle();
        WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        // Levels are in dBm. The blank-named network at -30 is left out and the rest sort
        // strongest first, so Shop-Office at -45 comes before Shop-Guest at -80 and the list holds
        // two rows.
        shadowOf(wifi).setScanResults(Arrays.asList(network("Shop-Guest", -80), network(" ", -30), network("Shop-Office", -45)));

        // The screen reads the results when this broadcast arrives, and the idle after it delivers
        // the broadcast to the receiver.
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // RecyclerView binds no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ssid);
        assertEquals("Shop-Office", first.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        // The caller gets the chosen SSID back in the ssid extra, under this result code.
        assertEquals(StaticDataUtils.backToConfigWifi, shadow.getResultCode());
        assertEquals("Shop-Office", shadow.getResultIntent().getStringExtra("ssid"));
    }

    @Test
    public void leavingWhileWifiIsTurnedOnStartsNoScan() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<WifiListActivity> controller = Robolectric.buildActivity(WifiListActivity.class, new Intent(app, WifiListActivity.class)).create();
        ((WifiManager) controller.get().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        controller.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();

        controller.pause().stop().destroy();
        // Two seconds of looper time lets delayed work posted before destroy run. The scan-results
        // receiver must still not be registered afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(r -> r.getIntentFilter().hasAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)));
    }

    /**
     * Builds a bare ScanResult with the given name and signal level. The frequency is the same for
     * every result.
     */
    private static ScanResult network(String ssid, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.level = level;
        result.frequency = 2437;
        return result;
    }
}
