/*
 * Static protocol values for the BLE link: a frame header, opcodes, message IDs, TLV type codes,
 * GATT service and characteristic UUIDs, and a mapping from result codes to Chinese error text.
 * Only getErrorMsg computes anything; the rest are constants apart from three mutable string
 * fields at the end.
 */
package com.evvetix.common.ble;

import java.util.UUID;

public class EZVIZConstants {
    public static final int HEADER = 0x55aa;
    /**
     * Opcodes are consecutive values from 0x0000 to 0x0006.
     */
    public static final int OPCODE_WRITE_NO_RESPONSE = 0x0000;
    public static final int OPCODE_WRITE_WITH_RESPONSE = 0x0001;
    public static final int OPCODE_WRITE_RESPONSE = 0x0002;
    public static final int OPCODE_READ_REQUEST = 0x0003;
    public static final int OPCODE_READ_RESPONSE = 0x0004;
    public static final int OPCODE_DATA_REPORT = 0x0005;
    public static final int OPCODE_DATA_REPORT_RESPONSE = 0x0006;
    public static final int MESSAGE_ID_KEY_EXCHANGE = 0x0502;
    public static final int MESSAGE_ID_REMOTE_OPEN = 0x0503;
    public static final int MESSAGE_ID_ECDH_PUBLIC_KEY = 0x2007; // 8199
    public static final int MESSAGE_ID_ADD_FINGERPRINT = 0x0504;  // 1284
    /**
     * Same value as MESSAGE_ID_KEY_EXCHANGE, so a switch on a message ID cannot list both as
     * separate case labels, and both names match the same frames.
     */
    public static final int MESSAGE_ID_DATA_TRAN = 0x0502;     // 1282
    public static final int MESSAGE_ID_AUTH_SUCCESS = 0x2008;      // 8200
    /**
     * 255 is the largest value one unsigned byte can hold.
     */
    public static final int MAX_SEQUENCE = 255;
    /**
     * Each UUID here is a 16-bit short ID expanded with the Bluetooth base UUID, so they differ
     * only in the first group.
     */
    public static final UUID EZVIZ_SERVICE_UUID = UUID.fromString("0000fccc-0000-1000-8000-00805f9b34fb");
    public static final UUID EZVIZ_SERVICE_UUID_2 = UUID.fromString("0000fdcc-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_TRANSPORT_PROTOCOL_READ = UUID.fromString("0000fedb-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_OPEN_WRITE = UUID.fromString("0000fed5-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_INDICATE = UUID.fromString("0000fed6-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_NOTIFY = UUID.fromString("0000fed8-0000-1000-8000-00805f9b34fb");
    /**
     * The standard Client Characteristic Configuration descriptor (0x2902). A client writes to it
     * to turn notifications or indications on for a characteristic.
     */
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * TLV type codes run from 0x01 to 0x08 with no gaps or repeats.
     */
    public static final int TLV_TYPE_PUBLIC_KEY = 0x01;
    public static final int TLV_TYPE_ENCRYPTED_RANDOM = 0x02;
    public static final int TLV_TYPE_AUTH_ERROR = 0x03;
    public static final int TLV_TYPE_USER_ID = 0x04;
    public static final int TLV_TYPE_CONNECTION_LINK_ID = 0x05;
    public static final int TLV_TYPE_KEY_FLAG = 0x06;
    public static final int TLV_TYPE_ENCRYPTED_LINK_ID = 0x07;
    public static final int TLV_TYPE_S2_CIPHERTEXT = 0x08;
    public static final int FC02_START = 0xfc02;
    /**
     * Codes 0 to 9, 254 and 255 have fixed messages. Any other value, including a negative one,
     * returns an unknown-code message with the number appended, so the method never returns null.
     */
    public static String getErrorMsg(int errorCode) {
        switch (errorCode) {
            case 0: return "成功";
            case 1: return "Userid无效";
            case 2: return "Userid不在有效期";
            case 3: return "用户冻结无法添加指纹";
            case 4: return "时间错误";
            case 5: return "序列号错误";
            case 6: return "设备最大支持指纹已满无法添加";
            case 7: return "操作类型type值无效";
            case 8: return "新建用户的有效期错误（结束时间大于等于起始时间）";
            case 9: return "设备用户已满无法新建用户";
            case 254: return "解密失败，核对管理密码";
            case 255: return "密钥需要更新";
            default: return "未知错误码: " + errorCode;
        }
    }
    /**
     * Unlike the constants above, these three fields are neither final nor int. Each holds its own
     * name as text, except that ChangeKey's value starts with a space.
     */
    public static String APP_UUID = "APP_UUID";
    public static String isAuthSuccess = "isAuthSuccess";
    public static String ChangeKey = " ChangeKey";
}
