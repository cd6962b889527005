package com.evvetix.activity.scan;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.TextView;

import com.evvetix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * NFC, opened as Android opens it for a tag through the manifest's TECH_DISCOVERED filter (the tag
 * in the intent): the screen shows the tag's ID, and a further tag reaching the open screen
 * (singleTop) shows too.
 */
@RunWith(RobolectricTestRunner.class)
public class NfcActivityTest {

    /** A TECH_DISCOVERED intent with an NfcA tag of the ID, as the system's NFC service builds it. */
    private static Intent tagged(byte... id) throws Exception {
        Bundle nfcA = new Bundle();
        nfcA.putShort("sak", (short) 8);
        nfcA.putByteArray("atqa", new byte[]{4, 0});
        Tag tag = (Tag) Tag.class.getMethod("createMockTag", byte[].class, int[].class, Bundle[].class, long.class)
                .invoke(null, id, new int[]{1}, new Bundle[]{nfcA}, 0L);
        return new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
    }

    @Test
    public void showsTheTagThatOpenedIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ActivityController<NfcActivity> nfc = Robolectric.buildActivity(NfcActivity.class,
                tagged((byte) 0x04, (byte) 0xA1).setClass(RuntimeEnvironment.getApplication(), NfcActivity.class)).setup();
        TextView result = nfc.get().findViewById(R.id.tv_result);
        waitUntil(() -> result.getText().toString().contains("04A1"));

        nfc.newIntent(tagged((byte) 0x05, (byte) 0xB2));
        waitUntil(() -> result.getText().toString().contains("05B2"));
    }
}
