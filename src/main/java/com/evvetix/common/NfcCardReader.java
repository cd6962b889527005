/*
 * Reads contactless cards through Android's NFC adapter and reports the results to a
 * NfcReadListener on the main thread. A caller builds the reader with a listener and checks
 * support and enablement. It then turns on reader mode for an Activity with
 * enableForegroundDispatch and turns it off with disableForegroundDispatch; tags can also arrive
 * through handleNfcIntent. Either path hands the Tag to readCardData, which fills an NfcCardInfo
 * with the hex ID, the technology list and the per-technology details from parseNfcTechnologies.
 * The context, adapter and listener fields are shared by all of these, and release clears them.
 */
package com.evvetix.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.evvetix.R;
import com.evvetix.model.NfcCardInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 带有芯片的卡片NFC读取工具类
 * 支持 NFC-A, NFC-B, NFC-F, NFC-V 等各种 NFC 技术
 */
public class NfcCardReader {
    private static final String TAG = "NfcCardReader";

    // 回调接口
    public interface NfcReadListener {
        void onTagDiscovered(NfcCardInfo cardInfo);
        void onNfcStateChanged(boolean isEnabled);
        void onError(String error);
    }

    /**
     * Holds the application context taken in the constructor, so the reader keeps no Activity
     * alive; it is used for string resources and for starting the settings screen.
     */
    private Context context;
    /**
     * Null when the device has no NFC hardware; isNfcSupported, isNfcEnabled and both reader-mode
     * methods check it before use.
     */
    private NfcAdapter nfcAdapter;
    private NfcReadListener listener;

    public NfcCardReader(Context context, NfcReadListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(context);
    }

    /**
     * 检查设备是否支持 NFC
     */
    public boolean isNfcSupported() {
        return nfcAdapter != null;
    }

    /**
     * 检查 NFC 是否已启用
     */
    public boolean isNfcEnabled() {
        return nfcAdapter != null && nfcAdapter.isEnabled();
    }

    /**
     * 打开 NFC 设置页面
     */
    public void openNfcSettings() {
        // The stored context comes from getApplicationContext, which is not an Activity, so the
        // else branch runs; starting an activity from a non-Activity context needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context instanceof Activity) {
            context.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
        } else {
            Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }




    /**
     * 启用前台调度（必须在 Activity 中调用）
     */
    public void enableForegroundDispatch(Activity activity) {
        // A missing or switched-off adapter is reported to the listener as a false NFC state, not
        // as an error, and reader mode is not started.
        if (nfcAdapter == null || !nfcAdapter.isEnabled()) {
            notifyNfcState(false);
            return;
        }


        try {
            // 使用 Reader Mode 读取标签
            nfcAdapter.enableReaderMode(activity, new NfcAdapter.ReaderCallback() {
                @Override
                public void onTagDiscovered(Tag tag) {
                    readCardData(tag);
                }
            }, NfcAdapter.FLAG_READER_NFC_A |
                            NfcAdapter.FLAG_READER_NFC_B |
                            NfcAdapter.FLAG_READER_NFC_F |
                            NfcAdapter.FLAG_READER_NFC_V |
                            NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
                    null);

            notifyNfcState(true);
        } catch (Exception e) {
            notifyError(context.getString(R.string.cleanup_nfc_enable_fail,e.getMessage()));
        }
    }

    /**
     * 禁用前台调度
     */
    public void disableForegroundDispatch(Activity activity) {
        if (nfcAdapter == null) {
            return;
        }

        try {
            // 禁用 Reader Mode
            nfcAdapter.disableReaderMode(activity);
        } catch (Exception e) {
            Log.e(TAG, "禁用 NFC 读取失败", e);
        }
    }

    /**
     * 在 Activity 的 onNewIntent 中调用此方法处理 NFC 标签
     */
    public void handleNfcIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action) ||
                NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) ||
                NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {

            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            if (tag != null) {
                readCardData(tag);
            }
        }
    }

    /**
     * 读取卡片数据
     */
    private void readCardData(Tag tag) {
        try {
            NfcCardInfo cardInfo = new NfcCardInfo();

            // 获取标签ID
            byte[] tagId = tag.getId();
            cardInfo.setTagId(bytesToHex(tagId));

            // 获取支持的技术列表
            String[] techList = tag.getTechList();
            cardInfo.setTechList(Arrays.asList(techList));

            // 解析各种 NFC 技术
            parseNfcTechnologies(tag, cardInfo);

            // 通知监听器
            if (listener != null) {
                // cardInfo is fully built before posting, so the listener receives a finished
                // object on the main thread.
                new Handler(Looper.getMainLooper()).post(() -> listener.onTagDiscovered(cardInfo));
            }


        } catch (Exception e) {
            // Any exception that escapes the parsing above becomes a localized error message
            // posted to the listener.
            notifyError(context.getString(R.string.cleanup_nfc_read_fail,e.getMessage()));
        }
    }
    /**
     * 解析不同的 NFC 技术
     */
    private void parseNfcTechnologies(Tag tag, NfcCardInfo cardInfo) {
        // NFC-A (ISO14443-3A) - 常见标签类型
        NfcA nfcA = NfcA.get(tag);
        // Each technology is probed on its own, so a tag supporting several, such as NFC-A plus
        // ISO-DEP plus NDEF, gets every matching info object; get returns null for technologies
        // the tag lacks.
        if (nfcA != null) {
            cardInfo.setNfcAInfo(new NfcCardInfo.NfcAInfo(
                    bytesToHex(nfcA.getAtqa()),
                    nfcA.getSak()
            ));
        }

        // NFC-B (ISO14443-3B)
        NfcB nfcB = NfcB.get(tag);
        if (nfcB != null) {
            cardInfo.setNfcBInfo(new NfcCardInfo.NfcBInfo(
                    bytesToHex(nfcB.getApplicationData()),
                    bytesToHex(nfcB.getProtocolInfo())
            ));
        }

        // ISO-DEP (ISO-DEP 用于智能卡、SE 访问)
        IsoDep isoDep = IsoDep.get(tag);
        if (isoDep != null) {
            try {
                // The tag is connected and closed around the read; on success isConnected is
                // recorded as true, while an IOException stores an info object with null bytes and
                // false instead of leaving the field unset.
                isoDep.connect();
                cardInfo.setIsoDepInfo(new NfcCardInfo.IsoDepInfo(
                        bytesToHex(isoDep.getHistoricalBytes()),
                        isoDep.isConnected()
                ));
                isoDep.close();
            } catch (IOException e) {
                cardInfo.setIsoDepInfo(new NfcCardInfo.IsoDepInfo(null, false));
            }
        }

        // NFC-F (FeliCa)
        NfcF nfcF = NfcF.get(tag);
        if (nfcF != null) {
            cardInfo.setNfcFInfo(new NfcCardInfo.NfcFInfo(
                    bytesToHex(nfcF.getManufacturer()),
                    bytesToHex(nfcF.getSystemCode())
            ));
        }

        // NFC-V (ISO15693)
        NfcV nfcV = NfcV.get(tag);
        if (nfcV != null) {
            cardInfo.setNfcVInfo(new NfcCardInfo.NfcVInfo(
                    nfcV.getDsfId(),
                    nfcV.getResponseFlags()
            ));
        }

        // NDEF
        Ndef ndef = Ndef.get(tag);
        if (ndef != null) {
            try {
                // getNdefMessage returns null for an empty NDEF tag, in which case no records are
                // set; the finally block closes the connection either way, and failures here are
                // only logged.
                ndef.connect();
                NdefMessage ndefMessage = ndef.getNdefMessage();
                if (ndefMessage != null) {
                    cardInfo.setNdefRecords(parseNdefRecords(ndefMessage));
                }
            } catch (Exception e) {
                Log.e(TAG, "读取 NDEF 数据失败", e);
            } finally {
                try {
                    ndef.close();
                } catch (IOException e) {
                    Log.e(TAG, "读取 NDEF 数据失败", e);
                }
            }
        }
    }

    /**
     * 解析 NDEF 记录
     */
    private List<NfcCardInfo.NdefRecord> parseNdefRecords(NdefMessage ndefMessage) {
        List<NfcCardInfo.NdefRecord> recordList = new ArrayList<>();
        NdefRecord[] records = ndefMessage.getRecords();

        // Each record becomes one entry: TNF as a name, type as hex, payload decoded with the
        // platform default charset, so binary payloads can turn into replacement characters.
        for (NdefRecord record : records) {
            String tnf = getTnfName(record.getTnf());
            String type = bytesToHex(record.getType());
            String payload = new String(record.getPayload());

            recordList.add(new NfcCardInfo.NdefRecord(tnf, type, payload));
        }

        return recordList;
    }

    /**
     * 获取 TNF (Type Name Format) 名称
     */
    private String getTnfName(short tnf) {
        // TNF_UNKNOWN and any value outside the listed constants both yield "UNKNOWN".
        switch (tnf) {
            case NdefRecord.TNF_EMPTY:
                return "EMPTY";
            case NdefRecord.TNF_WELL_KNOWN:
                return "WELL_KNOWN";
            case NdefRecord.TNF_MIME_MEDIA:
                return "MIME_MEDIA";
            case NdefRecord.TNF_ABSOLUTE_URI:
                return "ABSOLUTE_URI";
            case NdefRecord.TNF_EXTERNAL_TYPE:
                return "EXTERNAL_TYPE";
            case NdefRecord.TNF_UNCHANGED:
                return "UNCHANGED";
            case NdefRecord.TNF_UNKNOWN:
            default:
                return "UNKNOWN";
        }
    }

    /**
     * 通知错误
     */
    private void notifyError(String error) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
        }
    }

    /**
     * 通知 NFC 状态变化
     */
    private void notifyNfcState(boolean isEnabled) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNfcStateChanged(isEnabled));
        }
    }

    /**
     * 字节数组转十六进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        // %02X prints two upper-case hex digits and treats a negative byte as unsigned, so (byte)
        // 0xA1 yields "A1" and not "FFFFFFA1"; null input yields an empty string.
        for (byte b : bytes) {
            result.append(String.format("%02X", b));
        }
        return result.toString();
    }

    /**
     * 释放资源
     */
    public void release() {
        // Reader mode should be disabled before this, since disableForegroundDispatch returns
        // early once the adapter is null.
        listener = null;
        context = null;
        nfcAdapter = null;
    }
}
