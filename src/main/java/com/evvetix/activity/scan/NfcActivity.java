/*
 * Reads any NFC tag held to the screen and prints a text report of it. Tags arrive two ways:
 * reader mode, enabled in onResume and disabled in onPause, delivers them to onTagDiscovered on a
 * worker thread, and a tag carried by the launching or a later intent is passed to the same method
 * on a new thread. readTagData then shows the tag ID and readWithDifferentTechs builds the full
 * report, querying NfcA, IsoDep and NfcB in turn; each view update is posted with runOnUiThread
 * because none of this runs on the main thread.
 */
package com.evvetix.activity.scan;

import android.content.Intent;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.os.Bundle;
import android.provider.Settings;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityNfcBinding;

import java.io.IOException;

/**
 * Shows a tag's ID, its technology list and per-technology details as text, for a tag read in
 * reader mode or the tag that opened the screen through the manifest's TECH_DISCOVERED filter.
 */
public class NfcActivity extends BaseNewActivity<ActivityNfcBinding> implements NfcAdapter.ReaderCallback {
    /**
     * Null on devices without NFC; set in initViews and checked before use in onResume and
     * onPause.
     */
    private NfcAdapter nfcAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityNfcBinding initBinding() {
        return ActivityNfcBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // Without an adapter the method returns early, so no intent tag is read and
        // super.initViews is skipped.
        if (nfcAdapter == null) {
            binding.tvResult.setText(getString(R.string.scan_nfc_unsupported));
            return;
        }

        // Sends the user to the system NFC settings but carries on; reader mode starts only in an
        // onResume that finds NFC enabled, such as the one after returning from settings.
        if (!nfcAdapter.isEnabled()) {
            binding.tvResult.setText(getString(R.string.scan_nfc_enable));
            startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
        }
        readIntentTag(getIntent());
        super.initViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readIntentTag(intent);
    }

    /**
     * A tag delivered in an intent is read as reader mode reads one, off the main thread.
     */
    private void readIntentTag(Intent intent) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) {
            new Thread(() -> onTagDiscovered(tag)).start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            // Reader mode covers the NFC-A, B, F and V and barcode families; SKIP_NDEF_CHECK keeps
            // the system from probing for NDEF before the callback, and while reader mode is on,
            // tags come here instead of as intents.
            nfcAdapter.enableReaderMode(this, this,
                    NfcAdapter.FLAG_READER_NFC_A |
                            NfcAdapter.FLAG_READER_NFC_B |
                            NfcAdapter.FLAG_READER_NFC_F |
                            NfcAdapter.FLAG_READER_NFC_V |
                            NfcAdapter.FLAG_READER_NFC_BARCODE |
                            NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableReaderMode(this);
        }
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        // Shows a detected message first, so the user gets feedback while the slower reads below
        // run on this thread.
        runOnUiThread(() -> binding.tvResult.setText(getString(R.string.scan_nfc_detected)));
        readTagData(tag);
    }

    private void readTagData(Tag tag) {
        try {
            byte[] tagId = tag.getId();
            String tagIdHex = bytesToHex(tagId);

            // This interim text is replaced by the full report once readWithDifferentTechs
            // finishes.
            runOnUiThread(() -> binding.tvResult.setText(getString(R.string.scan_nfc_tag_id, tagIdHex)));

            // 尝试读取不同标签类型的数据
            readWithDifferentTechs(tag, tagIdHex);

        } catch (Exception e) {
            runOnUiThread(() -> binding.tvResult.setText(getString(R.string.scan_nfc_read_fail, e.getMessage())));
        }
    }

    /**
     * Each technology section is added only when the tag supports it. An IOException from IsoDep
     * is caught inside its own block so the NfcB section still follows, while any other exception
     * jumps to the outer catch, appends an error line and skips the remaining sections; either way
     * the text gathered so far is shown.
     */
    private void readWithDifferentTechs(Tag tag, String tagIdHex) {
        StringBuilder result = new StringBuilder();
        result.append(getString(R.string.scan_nfc_tag_id_label)).append(tagIdHex).append("\n\n");

        // 检查支持的NFC技术
        String[] techList = tag.getTechList();
        result.append(getString(R.string.scan_nfc_supported_tech));
        for (String tech : techList) {
            result.append("- ").append(tech).append("\n");
        }
        result.append("\n");

        try {
            // 尝试Type A (ISO14443-3A)
            NfcA nfcA = NfcA.get(tag);
            if (nfcA != null) {
                result.append(getString(R.string.scan_nfc_nfca_tech));
                result.append("ATQA: ").append(bytesToHex(nfcA.getAtqa())).append("\n");
                // SAK is appended as a decimal number, unlike the hex fields around it.
                result.append("SAK: ").append(nfcA.getSak()).append("\n");
            }

            // 尝试IsoDep (ISO14443-4)
            IsoDep isoDep = IsoDep.get(tag);
            if (isoDep != null) {
                result.append(getString(R.string.scan_nfc_iso_dep_tech));
                try {
                    // IsoDep is the only technology here that needs connect, since the NfcA and
                    // NfcB values are read from data cached when the tag was discovered.
                    isoDep.connect();
                    result.append(getString(R.string.scan_nfc_connected));

                    // 获取历史字节
                    byte[] historicalBytes = isoDep.getHistoricalBytes();
                    // bytesToHex prints a null array as the word null, which covers tags that give
                    // no historical bytes.
                    result.append(getString(R.string.scan_nfc_historical_bytes)).append(bytesToHex(historicalBytes)).append("\n");

                    isoDep.close();
                } catch (IOException e) {
                    result.append(getString(R.string.scan_nfc_iso_dep_fail)).append(e.getMessage()).append("\n");
                }
            }

            // 尝试Type B (ISO14443-3B)
            NfcB nfcB = NfcB.get(tag);
            if (nfcB != null) {
                result.append(getString(R.string.scan_nfc_nfcb_tech));
                result.append(getString(R.string.scan_nfc_app_data)).append(bytesToHex(nfcB.getApplicationData())).append("\n");
                result.append(getString(R.string.scan_nfc_protocol_info)).append(bytesToHex(nfcB.getProtocolInfo())).append("\n");
            }

        } catch (Exception e) {
            result.append(getString(R.string.scan_nfc_read_error)).append(e.getMessage()).append("\n");
        }

        String finalResult = result.toString();
        // The finished report replaces the whole text view in one post.
        runOnUiThread(() -> binding.tvResult.setText(finalResult));
    }

    /**
     * Writes two uppercase hex digits per byte with no separators, so {0x04, (byte) 0xA1} gives
     * "04A1"; %02X prints a negative byte as its unsigned value, and an empty array gives an empty
     * string.
     */
    private String bytesToHex(byte[] bytes) {
        if (bytes == null) return "null";
        StringBuilder result = new StringBuilder();
        for (byte b : bytes) {
            result.append(String.format("%02X", b));
        }
        return result.toString();
    }
}
