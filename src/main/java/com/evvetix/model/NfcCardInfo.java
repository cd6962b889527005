/*
 * Gathers what is read from one NFC tag into a single object: the tag id, the list of supported
 * technologies, one optional info holder per technology, and the NDEF records. The outer class is
 * filled through setters. Each nested holder takes all its values in its constructor and offers
 * only getters, so it cannot be changed after it is built. toString turns the card into a short
 * multi-line text summary.
 */
package com.evvetix.model;

import java.util.List;

/**
 * NFC卡片信息模型类
 */
public class NfcCardInfo {
    private String tagId; // 标签ID的十六进制字符串
    private List<String> techList; // 支持的NFC技术列表
    private NfcAInfo nfcAInfo; // NFC-A技术信息
    private NfcBInfo nfcBInfo; // NFC-B技术信息
    private IsoDepInfo isoDepInfo; // ISO-DEP技术信息
    private NfcFInfo nfcFInfo; // NFC-F技术信息
    private NfcVInfo nfcVInfo; // NFC-V技术信息
    private List<NdefRecord> ndefRecords; // NDEF记录列表

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    /**
     * Setters store the given reference, and the list getters return that same list, so changes
     * made through them alter this object.
     */
    public List<String> getTechList() {
        return techList;
    }

    public void setTechList(List<String> techList) {
        this.techList = techList;
    }

    public NfcAInfo getNfcAInfo() {
        return nfcAInfo;
    }

    public void setNfcAInfo(NfcAInfo nfcAInfo) {
        this.nfcAInfo = nfcAInfo;
    }

    public NfcBInfo getNfcBInfo() {
        return nfcBInfo;
    }

    public void setNfcBInfo(NfcBInfo nfcBInfo) {
        this.nfcBInfo = nfcBInfo;
    }

    public IsoDepInfo getIsoDepInfo() {
        return isoDepInfo;
    }

    public void setIsoDepInfo(IsoDepInfo isoDepInfo) {
        this.isoDepInfo = isoDepInfo;
    }

    public NfcFInfo getNfcFInfo() {
        return nfcFInfo;
    }

    public void setNfcFInfo(NfcFInfo nfcFInfo) {
        this.nfcFInfo = nfcFInfo;
    }

    public NfcVInfo getNfcVInfo() {
        return nfcVInfo;
    }

    public void setNfcVInfo(NfcVInfo nfcVInfo) {
        this.nfcVInfo = nfcVInfo;
    }

    public List<NdefRecord> getNdefRecords() {
        return ndefRecords;
    }

    public void setNdefRecords(List<NdefRecord> ndefRecords) {
        this.ndefRecords = ndefRecords;
    }

    @Override
    public String toString() {
        // Each ternary is wrapped in parentheses because + binds tighter than != and ?:. Without
        // them, the whole text built so far would become the condition. With techList null and two
        // NDEF records, this prints "Technologies: None" and "NDEF Records: 2".
        return "NFC Card Info:\n" +
                "Tag ID: " + tagId + "\n" +
                "Technologies: " + (techList != null ? techList.toString() : "None") + "\n" +
                "NFC-A: " + (nfcAInfo != null ? "Available" : "Not available") + "\n" +
                "ISO-DEP: " + (isoDepInfo == null ? "Not available" : "Available") + "\n" +
                "NDEF Records: " + (ndefRecords != null ? ndefRecords.size() : 0);
    }

    // NFC技术信息类
    public static class NfcAInfo {
        private String atqa;
        private short sak;

        public NfcAInfo(String atqa, short sak) {
            this.atqa = atqa;
            this.sak = sak;
        }

        public String getAtqa() {
            return atqa;
        }

        public short getSak() {
            return sak;
        }
    }

    public static class NfcBInfo {
        private String applicationData;
        private String protocolInfo;

        public NfcBInfo(String applicationData, String protocolInfo) {
            this.applicationData = applicationData;
            this.protocolInfo = protocolInfo;
        }

        public String getApplicationData() {
            return applicationData;
        }

        public String getProtocolInfo() {
            return protocolInfo;
        }
    }

    public static class IsoDepInfo {
        private String historicalBytes;
        /**
         * connected is the value passed to the constructor and is never updated, so it reflects
         * the state at construction only.
         */
        private boolean connected;

        public IsoDepInfo(String historicalBytes, boolean connected) {
            this.historicalBytes = historicalBytes;
            this.connected = connected;
        }

        public String getHistoricalBytes() {
            return historicalBytes;
        }

        public boolean isConnected() {
            return connected;
        }
    }

    public static class NfcFInfo {
        private String manufacturer;
        private String systemCode;

        public NfcFInfo(String manufacturer, String systemCode) {
            this.manufacturer = manufacturer;
            this.systemCode = systemCode;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getSystemCode() {
            return systemCode;
        }
    }

    public static class NfcVInfo {
        /**
         * Java bytes are signed, so a stored 0xFF reads back as -1; mask with & 0xFF to get 255
         * when printing or comparing.
         */
        private byte dsfId;
        private byte responseFlags;

        public NfcVInfo(byte dsfId, byte responseFlags) {
            this.dsfId = dsfId;
            this.responseFlags = responseFlags;
        }

        public byte getDsfId() {
            return dsfId;
        }

        public byte getResponseFlags() {
            return responseFlags;
        }
    }

    /**
     * All three parts are kept as Strings, so the payload is whatever text its creator produced;
     * nothing here decodes it.
     */
    public static class NdefRecord {
        private String tnf;
        private String type;
        private String payload;

        public NdefRecord(String tnf, String type, String payload) {
            this.tnf = tnf;
            this.type = type;
            this.payload = payload;
        }

        public String getTnf() {
            return tnf;
        }

        public String getType() {
            return type;
        }

        public String getPayload() {
            return payload;
        }
    }
}
