/*
 * Derives the keys for a Bluetooth lock protocol and builds its fixed-length frames. A LinkKey
 * hashed from serial, verification code and admin password wraps a random ChangeKey with AES-ECB,
 * and an HMAC over the serial authenticates the wrapped key. A SessionKey, derived from the
 * ChangeKey and a 300-second time block, encrypts command payloads with AES-CBC. The outputs
 * chain: generateLinkKey and generateChangeKey feed encryptChangeKey, then generateMessageAuthCode
 * and buildChangeKeyPacket, while generateSessionKey feeds buildRemoteOpenPacket or
 * buildAddFingerprintPacket. All three frames share a 12-byte header, the app UUID from shared
 * preferences, an XOR checksum and a 0xFE tail, and most methods log failures and return null
 * instead of throwing.
 */
package com.evvetix.common.ble;

import android.util.Log;

import com.evvetix.common.SharedPreferencesUtils;

import java.io.ByteArrayOutputStream;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Random;

/**
 * 蓝牙协议工具类：密钥生成与协议包构建
 * 协议包结构：固定头部字段 + APP UUID + 数据段 + 校验位 + 包尾
 */
public class BlueActionManager {

    private static final String TAG = "ProtocolUtils";

    /**
     * LinkKey生成
     * 公式：LinkKey = SHA256(SHA256(deviceSN) + SHA256(verificationCode) + SHA256(adminPassword))
     *
     * @param deviceSN          设备序列号
     * @param verificationCode  设备验证码
     * @param adminPassword     管理员密码
     * @return                  LinkKey的十六进制字符串
     */
    public String generateLinkKey(String deviceSN, String verificationCode, String adminPassword) {
        // Each input is hashed on its own and the three digests are joined in the fixed order
        // serial, code, password before the final hash, so swapping two arguments gives a
        // different key; with 32-byte digests the joined buffer is 96 bytes and the result is 64
        // hex characters.
        try {
            byte[] deviceSNHash = CryptoUtils.sha256(CryptoUtils.stringToBytes(deviceSN));
            byte[] verificationCodeHash = CryptoUtils.sha256(CryptoUtils.stringToBytes(verificationCode));
            byte[] adminPasswordHash = CryptoUtils.sha256(CryptoUtils.stringToBytes(adminPassword));

            byte[] combined = new byte[deviceSNHash.length + verificationCodeHash.length + adminPasswordHash.length];
            System.arraycopy(deviceSNHash, 0, combined, 0, deviceSNHash.length);
            System.arraycopy(verificationCodeHash, 0, combined, deviceSNHash.length, verificationCodeHash.length);
            System.arraycopy(adminPasswordHash, 0, combined, deviceSNHash.length + verificationCodeHash.length, adminPasswordHash.length);

            byte[] linkKeyHash = CryptoUtils.sha256(combined);
            Log.i(TAG, "LinkKey生成成功");
            return CryptoUtils.bytesToHex(linkKeyHash);

        } catch (Exception e) {
            // Exceptions are swallowed here, so the null return is the only failure signal and the
            // caller must check it before handing the key to encryptChangeKey.
            Log.e(TAG, "生成LinkKey失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * 生成随机ChangeKey
     * 16字节32字符十六进制字符串
     *
     * @return 32字符的ChangeKey十六进制字符串
     */
    public String generateChangeKey() {
        // 16 random bytes become 32 hex characters, the form that encryptChangeKey and
        // generateSessionKey decode back with hexToBytes.
        byte[] changeKeyBytes = CryptoUtils.generateRandomBytes(16); // 16字节
        return CryptoUtils.bytesToHex(changeKeyBytes); // 转换为32字符十六进制字符串
    }

    /**
     * 使用AES-128-ECB加密ChangeKey
     * 加密公式：EncChangeKey = AES_ECB(Linkkey[前16字节], ChangeKey)
     *
     * @param linkKey    LinkKey十六进制字符串
     * @param changeKey  ChangeKey十六进制字符串
     * @return           加密后的ChangeKey字节数组
     */
    public byte[] encryptChangeKey(String linkKey, String changeKey) {
        try {
            // AES-128-ECB加密ChangeKey，使用LinkKey的前16字节作为密钥
            byte[] linkKeyBytes = CryptoUtils.hexToBytes(linkKey);
            // Only the first 16 bytes of the decoded LinkKey form the AES-128 key; a LinkKey that
            // decodes to fewer than 16 bytes makes arraycopy throw, which the catch below turns
            // into null.
            byte[] aesKey = new byte[16];
            System.arraycopy(linkKeyBytes, 0, aesKey, 0, 16); // 取LinkKey前16字节

            byte[] changeKeyBytes = CryptoUtils.hexToBytes(changeKey);
            byte[] encChangeKey = CryptoUtils.aesEncryptECB(changeKeyBytes, aesKey);

            Log.i(TAG, "ChangeKey加密成功");
            return encChangeKey;

        } catch (Exception e) {
            Log.e(TAG, "加密ChangeKey失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * 生成消息确认码
     * 公式：消息确认码 = HMAC-SHA256(EncChangeKey, SN)
     *
     * @param deviceSN      设备序列号
     * @param encChangeKey  加密的ChangeKey字节数组
     * @return              消息确认码的十六进制字符串
     */
    public String generateMessageAuthCode(String deviceSN, byte[] encChangeKey) {
        // The raw wrapped ChangeKey bytes, not their hex text, are the HMAC key and the UTF-8
        // serial is the message; the result goes out as hex, which buildChangeKeyPacket decodes
        // again into the 32-byte auth field.
        try {
            // 使用加密ChangeKey的原始字节计算HMAC
            byte[] authCode = CryptoUtils.hmacSha256(
                    encChangeKey, // 使用加密后的原始字节数组
                    deviceSN.getBytes("UTF-8")
            );
            Log.i(TAG, "消息确认码生成成功");
            return CryptoUtils.bytesToHex(authCode);
        } catch (Exception e) {
            Log.e(TAG, "生成消息确认码失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * 临时密钥生成
     * 公式：SessionKey = SHA256(SHA256(ChangeKey) + SHA256(时间块 + deviceSN + adminPassword))[前16字节]
     * 时间块 = timestamp/300
     *
     * @param changeKey     ChangeKey十六进制字符串
     * @param adminPassword 管理员密码
     * @param deviceSN      设备序列号
     * @param timestamp     当前UNIX时间戳（秒）
     * @return              临时密钥的十六进制字符串
     */
    public String generateSessionKey(String changeKey, String adminPassword, String deviceSN, long timestamp) {
        try {
            // 使用timestamp/300进行300秒时间块同步
            long timeBlock = timestamp / 300;
            // 时间块 (4字节，低字节在前)
            byte[] timeBlockBytes = new byte[4];
            // Only the low 32 bits of the block are kept, low byte first; 3333 is 0x0D05, giving
            // bytes 05 0D 00 00.
            timeBlockBytes[0] = (byte) (timeBlock & 0xFF);
            timeBlockBytes[1] = (byte) ((timeBlock >> 8) & 0xFF);
            timeBlockBytes[2] = (byte) ((timeBlock >> 16) & 0xFF);
            timeBlockBytes[3] = (byte) ((timeBlock >> 24) & 0xFF);

            // ChangeKey哈希使用二进制密钥数据而非十六进制字符串
            byte[] changeKeyHash = CryptoUtils.sha256(CryptoUtils.hexToBytes(changeKey));

            // 组合数据
            byte[] deviceSNBytes = deviceSN.getBytes("UTF-8");
            byte[] adminPwdBytes = adminPassword.getBytes("UTF-8");
            // The second digest covers time block, serial and password in that order, which
            // differs from the parameter order of this method.
            ByteArrayOutputStream baos = new ByteArrayOutputStream(4 + deviceSNBytes.length + adminPwdBytes.length);
            baos.write(timeBlockBytes);       // 4字节时间块
            baos.write(deviceSNBytes);
            baos.write(adminPwdBytes);
            byte[] dataHash = CryptoUtils.sha256(baos.toByteArray());

            // 合并两个哈希结果
            byte[] combined = new byte[changeKeyHash.length + dataHash.length];
            // The two digests are joined ChangeKey digest first, giving 64 bytes for the final
            // hash.
            System.arraycopy(changeKeyHash, 0, combined, 0, changeKeyHash.length);
            System.arraycopy(dataHash, 0, combined, changeKeyHash.length, dataHash.length);

            // 最终SHA256哈希
            byte[] sessionKeyHash = CryptoUtils.sha256(combined);
            // 取前16字节生成AES-128密钥
            byte[] sessionKeyBytes = new byte[16];
            // Keeping the first 16 bytes makes an AES-128 key of 32 hex characters, which the
            // packet builders decode with hexToBytes.
            System.arraycopy(sessionKeyHash, 0, sessionKeyBytes, 0, 16);

            String sessionKey = CryptoUtils.bytesToHex(sessionKeyBytes);
            Log.i(TAG, "SessionKey生成成功");
            return sessionKey;

        } catch (Exception e) {
            Log.e(TAG, "生成SessionKey失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * 构建密钥变更协议包 (110字节)
     *
     * @param encChangeKey  加密的ChangeKey字节数组
     * @param authCode      消息确认码（十六进制字符串）
     * @return             完整的协议包字节数组
     */
    public byte[] buildChangeKeyPacket(byte[] encChangeKey, String authCode) {
        try {
            Log.d(TAG, "开始构建密钥变更协议包...");
            Log.d(TAG, "encChangeKey长度: " + (encChangeKey != null ? encChangeKey.length : 0));

            // 总协议包长度
            int totalLength = 110; // 0x006E
            // allocate zero-fills all 110 bytes, and array() later returns this same backing
            // array, so the checksum loop reads the bytes already written in place.
            ByteBuffer buffer = ByteBuffer.allocate(totalLength);

            // 多字节字段使用小端序（低字节在前）

            // 包头 (2字节) - 0xFC02
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            // Little-endian order only affects the putShort calls: the length 110 is written as 6E
            // 00, while these single-byte puts start the frame with FC 02 in either order.
            buffer.put((byte) 0xFC); // 高字节
            buffer.put((byte) 0x02); // 低字节
            Log.d(TAG, "FC02头: 0xFC02");

            // 包标识 (1字节)
            buffer.put((byte) 0x00);

            // 保留1 (1字节)
            buffer.put((byte) 0x00);

            // 包长度 (2字节) - 110 (0x6E)
            buffer.putShort((short) totalLength);
            Log.d(TAG, "包长度: " + totalLength + " (0x" + Integer.toHexString(totalLength).toUpperCase() + ")");

            // 主命令 (1字节) - 0xB0
            buffer.put((byte) 0xB0);
            Log.d(TAG, "MCMD: 0xB0");

            // 子命令 (1字节) - 0x53密钥变更
            buffer.put((byte) 0x53);
            Log.d(TAG, "SCMD: 0x53");

            // 包序号 (1字节)
            Random random = new Random();
            // nextInt(256) yields 0 to 255, so the byte cast keeps the whole range; a new Random
            // per call means sequence numbers are not linked between frames.
            int packetNum = random.nextInt(256);
            buffer.put((byte) packetNum);
            Log.d(TAG, "包序号: 0x" + String.format("%02X", packetNum));

            // 错误码 (1字节) - 0x00
            buffer.put((byte) 0x00);
            Log.d(TAG, "错误码: 0x00");

            // 保留2 (2字节) 小端序
            buffer.putShort((short) 0x0000);

            // UUID字段，同app使用的uuid
            String appUUID = SharedPreferencesUtils.getStringValue(EZVIZConstants.APP_UUID);
            // The fixed fields take 62 bytes (12 header, 32 auth code, 16 reserved, checksum,
            // tail), so UUID plus encChangeKey must total exactly 48 bytes, such as a 32-byte UUID
            // and a 16-byte wrapped key. More throws BufferOverflowException, caught below as
            // null; fewer writes the checksum and tail earlier and leaves the last bytes zero. If
            // getStringValue returns null, getBytes throws and the result is null too.
            byte[] uuidBytes = appUUID.getBytes(StandardCharsets.UTF_8);
            buffer.put(uuidBytes);

            // A null encChangeKey makes put throw, which also ends in a null packet.
            buffer.put(encChangeKey);

            // 消息确认码 (十六进制字符串转为32字节)
            byte[] authCodeBytes = CryptoUtils.hexToBytes(authCode);
            // 确保消息确认码为32字节
            if (authCodeBytes.length != 32) {
                byte[] correctedBytes = new byte[32];
                System.arraycopy(authCodeBytes, 0, correctedBytes, 0, Math.min(authCodeBytes.length, 32));
                authCodeBytes = correctedBytes;
            }
            buffer.put(authCodeBytes);

            // 预留 (16字节全0)
            for (int i = 0; i < 16; i++) {
                buffer.put((byte) 0x00);
            }

            // 校验位 (1字节) - 前108字节的XOR校验（不包括校验位和包尾）
            byte[] allData = buffer.array();
            byte checksum = 0;
            for (int i = 0; i < totalLength - 2; i++) {
                checksum ^= allData[i];
            }
            buffer.put(checksum);
            Log.d(TAG, "校验位: 0x" + String.format("%02X", checksum));

            // 包尾 (1字节) - 0xFE
            buffer.put((byte) 0xFE);
            Log.d(TAG, "包尾: 0xFE");

            // array() returns the whole 110-byte backing array, including positions never written.
            byte[] packet = buffer.array();
            Log.d(TAG, "密钥变更协议包构建完成，总长度: " + packet.length + " 字节");
            return packet;

        } catch (Exception e) {
            Log.e(TAG, "构建密钥变更协议包失败: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 构建远程开门协议包 (110字节)
     * 协议头 + APP UUID + IV前8字节 + 时间戳 + 预留 + 加密数据 + 校验位 + 包尾
     *
     * @param sessionKey 临时密钥（已由外部计算好）
     * @param deviceSN 设备序列号
     * @param userId 用户ID
     * @param timestamp 时间戳
     * @return           完整的协议包字节数组
     */
    public byte[] buildRemoteOpenPacket(String sessionKey, String deviceSN, String userId, long timestamp) {
        try {
            Log.d(TAG, "开始构建远程开门协议包...");
            Log.d(TAG, "参数 - deviceSN: " + deviceSN + ", userId: " + userId + ", timestamp: " + timestamp);

            // 总协议包长度
            int totalLength = 110; // 0x006E
            ByteBuffer buffer = ByteBuffer.allocate(totalLength);

            // 多字节字段使用小端序（低字节在前）
            buffer.order(ByteOrder.LITTLE_ENDIAN);

            // The IV is random per packet and only its first 8 bytes enter the frame. Plaintext
            // and ciphertext are built before any header byte, so a null ciphertext returns early.
            // The 48-byte plaintext from buildEncryptedData passes through a hex round trip, and
            // sessionKey must be the hex key from generateSessionKey.
            byte[] iv = CryptoUtils.generateIV();
            Random random = new Random();

            // 构建需要加密的数据 (48字节)
            byte[] encryptedData = buildEncryptedData(deviceSN, userId);

            // AES-128-CBC加密
            byte[] encrypted = CryptoUtils.encryptAES128CBC(
                    CryptoUtils.hexToBytes(CryptoUtils.bytesToHex(encryptedData)), // 转换为字节数组
                    CryptoUtils.hexToBytes(sessionKey), // 转换为字节数组
                    iv // 使用随机IV
            );
            Log.d(TAG, "加密后: " + CryptoUtils.bytesToHex(encrypted));

            // 检查加密结果
            if (encrypted == null) {
                Log.e(TAG, "AES加密失败，返回null");
                return null;
            }

            // 包头 (2字节)
            buffer.put((byte) 0xFC); // 高字节
            Log.d(TAG, "[1] 包头 START 高字节: 0xFC");
            buffer.put((byte) 0x02); // 低字节
            Log.d(TAG, "[2] 包头 START 低字节: 0x02");

            // 包标识 (1字节)
            buffer.put((byte) 0x00);
            Log.d(TAG, "[3] 包标识 PID: 0x00");

            // 保留1 (1字节)
            buffer.put((byte) 0x00);
            Log.d(TAG, "[4] 保留1 RES1: 0x00");

            // 包长度 (2字节) - 110 (0x6E)
            buffer.putShort((short) totalLength);
            Log.d(TAG, "[5-6] 包长度 LENGTH: " + totalLength + " (0x" + Integer.toHexString(totalLength) + ")");

            // 主命令 (1字节) - 0xB0
            buffer.put((byte) 0xB0);
            Log.d(TAG, "[7] 主命令 MCMD: 0xB0");

            // 子命令 (1字节) - 0x55 远程开门
            buffer.put((byte) 0x55);
            Log.d(TAG, "[8] 子命令 SCMD: 0x55");

            // 包序号 (1字节)
            int packetNum = random.nextInt(256);
            buffer.put((byte) packetNum);
            Log.d(TAG, "[9] 包序号 NUM: " + packetNum + " (0x" + Integer.toHexString(packetNum) + ")");

            // 错误码 (1字节) - 0x00
            buffer.put((byte) 0x00);
            Log.d(TAG, "[10] 错误码 ERR: 0x00");

            // 保留2 (2字节)
            buffer.putShort((short) 0x0000);
            Log.d(TAG, "[11-12] 保留2 RES2: 0x0000");

            // APP UUID
            String appUUID = SharedPreferencesUtils.getStringValue(EZVIZConstants.APP_UUID);
            // With a 32-byte UUID the layout is: header 0-11, UUID 12-43, IV head 44-51, timestamp
            // 52-55, zeros 56-59, ciphertext 60-107, checksum 108, tail 109. The ciphertext must
            // then be 48 bytes, since any other size moves or overflows these offsets.
            byte[] uuidBytes = appUUID.getBytes(StandardCharsets.UTF_8);
            buffer.put(uuidBytes);
            Log.d(TAG, "[13-44] APP UUID (" + uuidBytes.length + "字节): " + appUUID + " -> " + CryptoUtils.bytesToHex(uuidBytes));

            // IV (只写入前8字节)
            byte[] ivHead = Arrays.copyOf(iv, 8);
            // Arrays.copyOf zero-pads an IV shorter than 8 bytes, so this put always writes
            // exactly 8.
            buffer.put(ivHead, 0, 8);
            Log.d(TAG, "[45-52] IV (8字节): " + CryptoUtils.bytesToHex(ivHead));

            // 当前时间戳 (4字节UNIX时间)
            buffer.putInt((int) timestamp);
            // The int cast above keeps only the low 32 bits of the timestamp, written low byte
            // first.
            Log.d(TAG, "时间戳: " + timestamp);

            // Res1 (4字节)
            for (int i = 0; i < 4; i++) {
                buffer.put((byte) 0x00);
            }
            Log.d(TAG, "[57-60] 预留字段: 4字节0x00");

            buffer.put(encrypted);
            Log.d(TAG, "[61-108] 加密数据 (" + encrypted.length + "字节): " + CryptoUtils.bytesToHex(encrypted));

            // 校验和 (1字节) - 前108字节的XOR校验
            byte[] allData = buffer.array();
            byte checksum = 0;
            // The bound totalLength - 2 leaves out the checksum and tail positions, so the XOR
            // covers indices 0 to 107.
            for (int i = 0; i < totalLength - 2; i++) {
                checksum ^= allData[i];
            }
            buffer.put(checksum);
            // Masking with 0xFF keeps toHexString from showing the sign-extended form of checksums
            // above 0x7F.
            Log.d(TAG, "[109] 校验位 XOR: 0x" + Integer.toHexString(checksum & 0xFF));

            // 包尾 (1字节)
            buffer.put((byte) 0xFE);
            Log.d(TAG, "[110] 包尾 END: 0xFE");

            byte[] packet = buffer.array();
            Log.i(TAG, "远程开门协议包构建成功，长度: " + packet.length + "字节");
            Log.d(TAG, "完整包数据: " + CryptoUtils.bytesToHex(packet));
            return packet;

        } catch (BufferOverflowException e) {
            // Overflow means the UUID, IV head or ciphertext was longer than the layout allows; it
            // is logged apart from other failures, but both paths return null.
            Log.e(TAG, "缓冲区溢出，请检查数据段长度", e);
            return null;
        } catch (Exception e) {
            Log.e(TAG, "构建远程开门协议包失败", e);
            return null;
        }
    }

    /**
     * 构建蓝牙添加指纹协议包 (126字节)
     *
     * @param sessionKey    临时密钥（已由外部计算好）
     * @param deviceSN      设备序列号
     * @param userId        用户ID
     * @param operationType 操作类型
     * @param userType      用户类型
     * @param startTime     权限开始时间 (UNIX时间戳)
     * @param endTime       权限结束时间 (UNIX时间戳)
     * @param timestamp     当前时间戳 (UNIX时间戳)
     * @return             完整的协议包字节数组 (126字节)
     */
    public byte[] buildAddFingerprintPacket(String sessionKey, String deviceSN, String userId,
                                             int operationType, int userType, long startTime, long endTime, long timestamp) {
        try {
            Log.d(TAG, "开始构建蓝牙添加指纹协议包...");
            Log.d(TAG, "参数 - operationType: " + operationType + ", userType: " + userType +
                    ", startTime: " + startTime + ", endTime: " + endTime);

            // 总协议包长度
            int totalLength = 126;
            // The 126-byte frame is the 110-byte layout with 16 more bytes of ciphertext. With a
            // 32-byte UUID, a 64-byte ciphertext fills offsets 60-123, the checksum covers 0-123
            // and sits at 124, and the tail is at 125.
            ByteBuffer buffer = ByteBuffer.allocate(totalLength);

            // 多字节字段使用小端序（低字节在前）
            buffer.order(ByteOrder.LITTLE_ENDIAN);

            // As in the remote-open builder, encryption happens before the header is written, so a
            // null ciphertext ends the call before any frame byte is set.
            byte[] iv = CryptoUtils.generateIV();
            Random random = new Random();

            // 构建需要加密的数据 (64字节)
            byte[] encryptedData = buildFingerprintEncryptedData(deviceSN, userId, operationType, userType, startTime, endTime);

            // AES-128-CBC加密
            byte[] encrypted = CryptoUtils.encryptAES128CBC(
                    CryptoUtils.hexToBytes(CryptoUtils.bytesToHex(encryptedData)), // 转换为字节数组
                    CryptoUtils.hexToBytes(sessionKey), // 转换为字节数组
                    iv // 使用随机IV
            );

            // 检查加密结果
            if (encrypted == null) {
                Log.e(TAG, "AES加密失败，返回null");
                return null;
            }
            Log.d(TAG, "加密后的数据: " + CryptoUtils.bytesToHex(encrypted));

            // 包头 (2字节) - 0xFC02
            buffer.put((byte) 0xFC); // 高字节
            buffer.put((byte) 0x02); // 低字节
            Log.d(TAG, "START: 0xFC02");

            // 包标识 (1字节)
            buffer.put((byte) 0x00);
            Log.d(TAG, "PID: 0x00");

            // 保留1 (1字节)
            buffer.put((byte) 0x00);
            Log.d(TAG, "RES1: 0x00");

            // 包长度 (2字节) - 126 (0x7E)
            buffer.putShort((short) totalLength);
            Log.d(TAG, "LENGTH: " + totalLength + " (0x" + Integer.toHexString(totalLength).toUpperCase() + ")");

            // 主命令 (1字节) - 0xB0
            buffer.put((byte) 0xB0);
            Log.d(TAG, "MCMD: 0xB0");

            // 子命令 (1字节) - 0x57蓝牙添加指纹
            buffer.put((byte) 0x57);
            Log.d(TAG, "SCMD: 0x57");

            // 包序号 (1字节)
            int packetNum = random.nextInt(256);
            buffer.put((byte) packetNum);
            Log.d(TAG, "NUM: 0x" + String.format("%02X", packetNum));

            // 错误码 (1字节) - 0x00
            buffer.put((byte) 0x00);
            Log.d(TAG, "ERR: 0x00");

            // 保留2 (2字节) 小端序
            buffer.putShort((short) 0x0000);
            Log.d(TAG, "RES2: 0x0000");

            // UUID字段
            String appUUID = SharedPreferencesUtils.getStringValue(EZVIZConstants.APP_UUID);
            byte[] uuidBytes = appUUID.getBytes(StandardCharsets.UTF_8);
            buffer.put(uuidBytes);

            // IV (只写入前8字节)
            buffer.put(iv, 0, 8);
            // The IV head above is written straight from iv with put(iv, 0, 8), which throws if
            // the IV is shorter than 8 bytes; the generic catch then returns null.
            Log.d(TAG, "IV (前8字节): " + CryptoUtils.bytesToHex(Arrays.copyOf(iv, 8)));

            // 当前时间戳 (4字节UNIX时间)
            buffer.putInt((int) timestamp);
            Log.d(TAG, "时间戳: " + timestamp);

            // Res1 (4字节)
            for (int i = 0; i < 4; i++) {
                buffer.put((byte) 0x00);
            }
            Log.d(TAG, "Res1: 4字节0");

            // 加密数据 (64字节)
            buffer.put(encrypted);
            Log.d(TAG, "加密数据: 64字节");

            // 校验和 (1字节) - 前124字节的XOR校验
            byte[] allData = buffer.array();
            byte checksum = 0;
            // Bound 124 keeps the checksum and tail positions out of the XOR.
            for (int i = 0; i < totalLength - 2; i++) {
                checksum ^= allData[i];
            }
            buffer.put(checksum);
            Log.d(TAG, "校验位: 0x" + String.format("%02X", checksum));

            // 包尾 (1字节) - 0xFE
            buffer.put((byte) 0xFE);
            Log.d(TAG, "包尾: 0xFE");

            byte[] packet = buffer.array();
            Log.i(TAG, "蓝牙添加指纹协议包构建成功，长度: " + packet.length + "字节");
            Log.d(TAG, "完整包数据: " + CryptoUtils.bytesToHex(packet));
            return packet;

        } catch (BufferOverflowException e) {
            Log.e(TAG, "缓冲区溢出，请检查数据段长度", e);
            return null;
        } catch (Exception e) {
            Log.e(TAG, "构建蓝牙添加指纹协议包失败", e);
            return null;
        }
    }

    /**
     * 构建需要加密的48字节数据
     * 9字节序列号 + 7字节0 + 32字节用户ID
     *
     * @param deviceSN 设备序列号
     * @param userId  用户ID
     * @return   48字节的待加密数据
     */
    private byte[] buildEncryptedData(String deviceSN, String userId) {
        // Fixed slots: serial at 0-8, zeros at 9-15, user ID at 16-47. Longer values are cut and
        // shorter ones zero-padded, so the result is 48 bytes; a 12-byte serial keeps its first 9
        // bytes, a 5-byte one gets 4 padding zeros.
        ByteBuffer buffer = ByteBuffer.allocate(48);

        // 9字节序列号
        byte[] snBytes = deviceSN.getBytes(StandardCharsets.UTF_8);
        // The cut counts UTF-8 bytes, not characters, so a multi-byte character at the boundary
        // can be split.
        int snLength = Math.min(snBytes.length, 9); // 截取前9字节
        buffer.put(snBytes, 0, snLength);
        // 不足部分补0
        for (int i = snLength; i < 9; i++) {
            buffer.put((byte) 0x00);
        }

        // 7字节全填 0
        for (int i = 0; i < 7; i++) {
            buffer.put((byte) 0x00);
        }

        // 32字节 用户ID
        byte[] userIdBytes = userId.getBytes(StandardCharsets.UTF_8);
        // The user ID follows the same rule with a 32-byte slot; a 36-character ASCII ID keeps
        // only its first 32 characters.
        int uidLength = Math.min(userIdBytes.length, 32);
        buffer.put(userIdBytes, 0, uidLength);
        for (int i = uidLength; i < 32; i++) {
            buffer.put((byte) 0x00);
        }

        return buffer.array();
    }

    /**
     * 构建需要加密的指纹数据 (64字节)
     * 明文数据构建: 序列号 + 操作类型(1字节) + 预留(6字节) + 用户ID + 用户类型(1字节) + 预留(3字节) + 开始时间(4字节) + 结束时间(4字节) + 预留(4字节)
     *
     * @param deviceSN       设备序列号
     * @param userId         用户ID
     * @param operationType  操作类型
     * @param userType       用户类型
     * @param startTime      权限开始时间
     * @param endTime        权限结束时间
     * @return               64字节的待加密数据
     */
    private byte[] buildFingerprintEncryptedData(String deviceSN, String userId, int operationType,
                                                  int userType, long startTime, long endTime) {
        // No field is cut or padded: the fixed fields take 23 bytes, so serial and user ID
        // together may use at most 41 bytes, such as 9 and 32. More throws
        // BufferOverflowException, caught as null in buildAddFingerprintPacket; fewer moves later
        // fields forward and leaves zeros at the end.
        ByteBuffer buffer = ByteBuffer.allocate(64);

        // 序列号
        byte[] snBytes = deviceSN.getBytes(StandardCharsets.UTF_8);
        // The serial takes exactly its UTF-8 length, so every later offset depends on it; with a
        // 9-byte serial the operation type is at index 9 and the user ID starts at 16.
        buffer.put(snBytes);

        // 1字节操作类型
        buffer.put((byte) operationType);

        // 6字节预留
        for (int i = 0; i < 6; i++) {
            buffer.put((byte) 0x00);
        }

        // 用户ID
        byte[] userIdBytes = userId.getBytes(StandardCharsets.UTF_8);
        // With a 32-byte user ID after a 9-byte serial, user type sits at 48, reserved bytes at
        // 49-51, start time at 52-55, end time at 56-59 and reserved bytes at 60-63.
        buffer.put(userIdBytes);

        // 1字节 用户类型
        buffer.put((byte) userType);

        // 3字节预留
        for (int i = 0; i < 3; i++) {
            buffer.put((byte) 0x00);
        }

        // 4字节 开始时间
        buffer.putInt((int) startTime);

        // 4字节 结束时间
        buffer.putInt((int) endTime);

        // 4字节 预留
        for (int i = 0; i < 4; i++) {
            buffer.put((byte) 0x00);
        }

        // This buffer never sets an order, so ByteBuffer's default big-endian applies: both times
        // were written high byte first, unlike the little-endian fields of the outer frame. Each
        // time keeps only its low 32 bits, and operationType and userType only their low 8.
        return buffer.array();
    }

}
