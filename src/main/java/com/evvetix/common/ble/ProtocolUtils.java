/*
 * Builds outgoing frames and decodes incoming ones for a byte protocol. An outgoing frame is a
 * 0x55AA header, a length byte, a 16-bit frame-control word, a sequence byte, a message ID, a
 * payload and a one-byte check. buildDataFrame combines buildFrameControl, getNextSequence and
 * calculateCRC8, and buildTLVPayload can supply the payload. parseResponseData either takes a bare
 * FC02 packet directly or unpacks a 0x55AA frame, decrypting it with the session key when the
 * encrypt bit is set. The resulting payload is then passed to the full or short FC02 parser with
 * parseFC02Data, or to parseTLV. The only state shared across calls is the per-instance sequence
 * counter, advanced once per built frame.
 */
package com.evvetix.common.ble;

import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances own the sequence counter, so frames that must be numbered consecutively have to be
 * built through the same instance.
 */
public class ProtocolUtils {
    private static final String TAG = "ProtocolUtils";

    // 序列号生成器
    private int sequenceNumber = 0;

    /**
     * 解析FrameControl字段
     */
    private FrameControlInfo parseFrameControl(int frameControl) {
        FrameControlInfo info = new FrameControlInfo();

        // The low byte holds the flag bits and opcode, and the high byte holds the version nibble
        // and encrypt bit; e.g. 0x0113 gives low 0x13 (srcMacInclude true via bit 4, opcode 3) and
        // high 0x01 (payloadEncrypt true, version 0).
        int lowByte = frameControl & 0xFF;
        int highByte = (frameControl >> 8) & 0xFF;

        info.fragmentFlag = ((lowByte >> 7) & 0x01) == 1;
        info.groupIdInclude = ((lowByte >> 6) & 0x01) == 1;
        info.dstMacInclude = ((lowByte >> 5) & 0x01) == 1;
        info.srcMacInclude = ((lowByte >> 4) & 0x01) == 1;
        info.opcode = lowByte & 0x07;

        // protocolVersion takes the upper four bits of the high byte, so a high byte of 0x21
        // yields version 2 with payloadEncrypt on.
        info.protocolVersion = (highByte >> 4) & 0x0F;
        info.payloadEncrypt = (highByte & 0x01) == 1;

        return info;
    }

    /**
     * 构建数据帧
     */
    public byte[] buildDataFrame(int messageId, byte[] payload,
            boolean requireResponse, boolean srcMacInclude,
            boolean dstMacInclude, boolean encrypt) {
        // Any exception while building, such as a null payload failing on payload.length, is
        // logged and turned into a null return, so callers must check for null.
        try {
            // 构建FrameControl字段 (16位)
            int frameControl = buildFrameControl(requireResponse, srcMacInclude,
                    dstMacInclude, encrypt);

            // 获取序列号
            int sequence = getNextSequence();

            // 计算长度: FrameControl + Sequence + MessageID + Payload + CRC8
            int length = 2 + 1 + 2 + payload.length + 1; // 6 + payload.length

            // 构建数据帧
            ByteBuffer buffer = ByteBuffer.allocate(7 + payload.length + 2); // 帧头 + 长度 + FrameControl + 序列号 + 消息ID + 负载 + CRC8
            // Little-endian order applies to every multi-byte put below, so the header goes out as
            // bytes AA 55 and a message ID of 0x0502 as 02 05.
            buffer.order(ByteOrder.LITTLE_ENDIAN);

            // 帧头 (0x55AA)
            buffer.putShort((short) 0x55AA);

            // 长度字段
            buffer.put((byte) length);

            // FrameControl字段
            buffer.putShort((short) frameControl);

            // 序列号
            buffer.put((byte) sequence);

            // 消息ID
            buffer.putShort((short) messageId);

            // 负载数据
            buffer.put(payload);

            // CRC8校验 (从FrameControl到负载最后一字节)
            byte[] dataForCRC = new byte[2 + 1 + 2 + 1 + 2 + payload.length]; // 帧头 + 长度 + FrameControl + Sequence + MessageID + Payload
            ((Buffer) buffer).rewind();
            // After rewind, the first 8 + payload.length bytes are copied out; this leaves the
            // position on the final slot, which is where the check byte is then written.
            buffer.get(dataForCRC, 0, dataForCRC.length);

            // Offset 3 skips the two header bytes and the length byte, so the check covers frame
            // control, sequence, message ID and payload; e.g. a 3-byte payload gives a 12-byte
            // frame, length byte 9, and a check over indices 3 to 10.
            byte crc8 = calculateCRC8(dataForCRC, 3, dataForCRC.length - 3);
            buffer.put(crc8);

            // The backing array is returned as it stands, and its last byte is the check written
            // just above.
            return buffer.array();
        } catch (Exception e) {
            Log.e(TAG, "构建数据帧失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * 构建TLV负载
     */
    public byte[] buildTLVPayload(List<TLVItem> items) {
        // Items are packed into a fixed 256-byte buffer; if their encoded size (two bytes per item
        // plus each value length) exceeds that, ByteBuffer throws BufferOverflowException, which
        // this method does not catch.
        ByteBuffer buffer = ByteBuffer.allocate(256); // 最大256字节

        // Items are written in list order, so a repeated type appears twice in the output; an
        // empty list yields an empty array.
        for (TLVItem item : items) {
            // Type (1字节)
            buffer.put((byte) item.type);

            // Length (1字节)
            buffer.put((byte) item.value.length);

            // Value (N字节)
            buffer.put(item.value);
        }

        // position() is the count of bytes written, taken before flip; flip then resets the
        // position so get copies exactly those bytes.
        byte[] result = new byte[buffer.position()];
        ((Buffer) buffer).flip();
        buffer.get(result);

        return result;
    }

    /**
     * 解析响应数据 - 智能识别FC02格式
     */
    public ResponseData parseResponseData(byte[] rawData, String sessionKey) {
        // Every exception thrown below, including buffer underflow on truncated input, is caught
        // at the end and yields null.
        try {
            // Six bytes passes this check, but a frame with an empty payload needs nine (header 2,
            // length 1, frame control 2, sequence 1, message ID 2, check 1); shorter input
            // underflows later and still returns null.
            if (rawData == null || rawData.length < 6) { // 最小帧长度
                Log.e(TAG, "数据无效或长度不足");
                return null;
            }

            // 先检查是否已经是FC02格式
            if (rawData.length >= 78
                    && (rawData[0] & 0xFF) == 0xFC
                    && (rawData[1] & 0xFF) == 0x02) {
                // A bare FC02 packet of 78 bytes or more bypasses the 0x55AA framing and the
                // session key; if parseFCPackage rejects it, null is returned instead of trying
                // frame parsing.
                Log.d(TAG, "数据已经是FC02格式，直接解析...");
                ResponseData response = new ResponseData();

                // 直接解析FC02
                FCPackage fcPackage = parseFCPackage(rawData);
                if (fcPackage != null && fcPackage.data != null) {
                    response.tlvData = parseFC02Data(fcPackage.data,
                            fcPackage.mcmd,
                            fcPackage.scmd);
                    // 0x0502 serves as the marker for every FC02 result; sequence and
                    // frameControlInfo stay unset on this path.
                    response.messageId = 0x0502; // 标记为FC02
                    response.length = rawData.length;
                    response.originalPayload = rawData;
                    response.mcmd = fcPackage.mcmd;
                    response.scmd = fcPackage.scmd;
                    response.Payload = fcPackage.data;
                    Log.i(TAG, "✅ FC02直接解析成功");
                    return response;
                }
                return null;
            }

            // 常规帧解析
            Log.d(TAG, "开始解析响应数据，总长度: " + rawData.length + " 字节");
            Log.d(TAG, "原始数据(HEX): " + CryptoUtils.bytesToHex(rawData));

            ResponseData response = new ResponseData();
            // Multi-byte fields are little-endian, matching the order buildDataFrame writes.
            ByteBuffer buffer = ByteBuffer.wrap(rawData);
            buffer.order(ByteOrder.LITTLE_ENDIAN);

            // 1. 检查帧头 (2字节)
            short header = buffer.getShort();
            // The comparison is against the little-endian short, so the first wire bytes must be
            // AA 55.
            if (header != (short) 0x55AA) {
                Log.e(TAG, "无效帧头: " + String.format("%04X", header));
                return null;
            }
            Log.d(TAG, "✅ 帧头: 0x55AA");

            // 2. 读取长度字段 (1字节)
            int length = buffer.get() & 0xFF;
            Log.d(TAG, "长度字段: " + length + " (0x" + String.format("%02X", length) + ")");

            // 3. 读取FrameControl字段 (2字节)
            int frameControl = buffer.getShort() & 0xFFFF;
            Log.d(TAG, "FrameControl: 0x" + String.format("%04X", frameControl));

            // The decoded flags are stored on the response, but only payloadEncrypt steers the
            // rest of this parse.
            FrameControlInfo fcInfo = parseFrameControl(frameControl);
            response.frameControlInfo = fcInfo;

            Log.d(TAG, "FrameControl解析: 版本=" + fcInfo.protocolVersion
                    + ", 加密=" + fcInfo.payloadEncrypt
                    + ", 操作码=" + fcInfo.opcode);

            // 4. 读取序列号 (1字节)
            response.sequence = buffer.get() & 0xFF;
            Log.d(TAG, "序列号: " + response.sequence);

            // 5. 读取MessageID (2字节)
            int messageIdPos = buffer.position();
            // The message ID is read once as a short and then again as its two raw bytes, because
            // in encrypted frames those bytes are ciphertext and must reach decryption unchanged.
            short messageIdLE = buffer.getShort();
            byte[] msgIdBytes = new byte[2];
            ((Buffer) buffer).position(messageIdPos);
            buffer.get(msgIdBytes); // 读取MessageID的原始两个字节

            Log.d(TAG, "MessageID: 0x" + String.format("%04X", messageIdLE));

            // 6. 读取负载 (根据长度计算: DataLength = LenValue - 6)
            int payloadLength = length - 6;
            Log.d(TAG, "Payload长度计算: " + length + " - 6 = " + payloadLength);

            // The length byte counts frame control (2), sequence (1), message ID (2) and check (1)
            // besides the payload, hence minus 6; e.g. 36 leaves 30. A negative size, or one
            // running past the data, rejects the frame.
            if (payloadLength < 0 || payloadLength > buffer.remaining()) {
                Log.e(TAG, "无效Payload长度: " + payloadLength + ", 剩余: " + buffer.remaining());
                return null;
            }

            byte[] payload = new byte[payloadLength];
            buffer.get(payload);
            Log.d(TAG, "Payload(" + payloadLength + "字节): " + CryptoUtils.bytesToHex(payload));

            // 7. 检查剩余字节
            if (buffer.remaining() < 1) {
                Log.e(TAG, "数据不足，无法读取CRC8");
                return null;
            }

            byte crc8 = buffer.get();
            Log.d(TAG, "收到CRC8: 0x" + String.format("%02X", crc8));

            // 8. 处理加密
            if (fcInfo.payloadEncrypt) {
                // An encrypted frame cannot be read without a key, so a null or empty key gives
                // null.
                if (sessionKey == null || sessionKey.isEmpty()) {
                    Log.e(TAG, "❌ 未提供SessionKey");
                    return null;
                }

                Log.d(TAG, "🔐 开始解密...");

                // 验证SessionKey长度
                String cleanedKey = sessionKey.replaceAll("\\s+", "");
                // Once whitespace is stripped, the key must be 32 characters, which is 16 bytes
                // when read as hex.
                if (cleanedKey.length() != 32) {
                    Log.e(TAG, "❌ SessionKey长度错误: " + cleanedKey.length() + " (应为32)");
                    return null;
                }

                // 要解密的数据：MessageID + Payload
                int encryptedLength = length - 4; // LenValue - 4
                // The ciphertext is the raw message ID plus the payload, i.e. length - 4 =
                // payloadLength + 2 bytes; a length byte of 36 gives 32 bytes.
                byte[] encryptedData = new byte[encryptedLength];

                // 拼接MessageID和Payload
                System.arraycopy(msgIdBytes, 0, encryptedData, 0, 2);
                System.arraycopy(payload, 0, encryptedData, 2, payloadLength);

                Log.d(TAG, "待解密数据(" + encryptedLength + "字节): "
                        + CryptoUtils.bytesToHex(encryptedData));

                // 检查长度是否为16的倍数
                if (encryptedLength % 16 != 0) {
                    // CBC decryption works on whole 16-byte blocks; e.g. a length byte of 34 gives
                    // 30 bytes and ends here.
                    Log.e(TAG, "❌ 待解密数据长度不是16的倍数: " + encryptedLength);
                    return null;
                }

                // 解密
                byte[] decrypted = CryptoUtils.aesDecryptCBC(
                        encryptedData,
                        CryptoUtils.hexToBytes(cleanedKey),
                        CryptoUtils.getFixedIV()
                );

                // At least two bytes are needed because the first two decrypted bytes are the real
                // message ID.
                if (decrypted == null || decrypted.length < 2) {
                    Log.e(TAG, "❌ 解密失败或结果长度不足: "
                            + (decrypted == null ? "null" : decrypted.length));
                    return null;
                }

                Log.d(TAG, "✅ 解密成功，长度: " + decrypted.length + " 字节");
                Log.d(TAG, "解密数据: " + CryptoUtils.bytesToHex(decrypted));

                // 提取解密后的MessageID和Payload
                ByteBuffer decBuffer = ByteBuffer.wrap(decrypted);
                decBuffer.order(ByteOrder.LITTLE_ENDIAN);
                // The decrypted ID replaces the one read from the frame, which was ciphertext.
                int decryptedMessageId = decBuffer.getShort() & 0xFFFF;
                response.messageId = decryptedMessageId;

                // Everything after the first two decrypted bytes becomes the payload and is handed
                // unchanged to the FC02 or TLV parsing below.
                byte[] decryptedPayload = new byte[decrypted.length - 2];
                decBuffer.get(decryptedPayload);

                Log.d(TAG, "解密后MessageID: 0x" + String.format("%04X", decryptedMessageId));
                Log.d(TAG, "解密后Payload(" + decryptedPayload.length + "字节): "
                        + CryptoUtils.bytesToHex(decryptedPayload));

                // A decrypted payload starting FC 02 goes to the full FC02 parser if it is 78
                // bytes or longer and to the short parser otherwise; any other payload, including
                // one under two bytes, is read as TLV.
                if (decryptedPayload.length >= 2) {
                    if ((decryptedPayload[0] & 0xFF) == 0xFC
                            && (decryptedPayload[1] & 0xFF) == 0x02) {

                        Log.d(TAG, "检测到FC02开头，数据长度: " + decryptedPayload.length);

                        // 尝试FC02解析
                        if (decryptedPayload.length >= 78) {
                            // 完整包，直接解析
                            FCPackage fcPackage = parseFCPackage(decryptedPayload);
                            // If the full parse returns null, tlvData stays null while messageId
                            // keeps the decrypted value.
                            if (fcPackage != null && fcPackage.data != null) {
                                response.tlvData = parseFC02Data(fcPackage.data,
                                        fcPackage.mcmd,
                                        fcPackage.scmd);
                                response.messageId = 0x0502; // 标记为FC02数据
                                response.length = rawData.length;
                                response.originalPayload = rawData;
                                response.mcmd = fcPackage.mcmd;
                                response.scmd = fcPackage.scmd;
                                response.Payload = fcPackage.data;
                            }
                        } else {
                            // 不完整包，尝试简化解析
                            Log.w(TAG, "FC02短包，尝试简化解析");
                            // The short parser takes whatever bytes lie between RES2 and the final
                            // two as DATA; if it returns null, the payload is read as plain TLV
                            // instead.
                            FCPackage simpleFc = parseFCPackageShort(decryptedPayload);
                            if (simpleFc != null && simpleFc.data != null) {
                                response.tlvData = parseFC02Data(simpleFc.data,
                                        simpleFc.mcmd,
                                        simpleFc.scmd);
                                response.messageId = 0x0502;
                                response.length = rawData.length;
                                response.originalPayload = rawData;
                                response.mcmd = simpleFc.mcmd;
                                response.scmd = simpleFc.scmd;
                                response.Payload = simpleFc.data;
                            } else {
                                // 尝试TLV解析
                                Log.d(TAG, "FC02解析失败，尝试直接TLV解析");
                                response.tlvData = parseTLV(decryptedPayload);
                            }
                        }
                    } else {
                        // 普通TLV数据
                        response.tlvData = parseTLV(decryptedPayload);
                    }
                } else {
                    // 数据不足
                    response.tlvData = parseTLV(decryptedPayload);
                }
            } else {
                // 未加密数据
                response.messageId = messageIdLE & 0xFFFF;
                // 未加密数据也检查FC02
                if (payloadLength >= 2
                        && (payload[0] & 0xFF) == 0xFC
                        && (payload[1] & 0xFF) == 0x02) {
                    Log.d(TAG, "未加密数据，但检测到FC02整包");
                    // Here the message ID comes straight from the frame. parseFCPackage needs at
                    // least 78 bytes, so a shorter FC 02 payload leaves tlvData null.
                    FCPackage fc = parseFCPackage(payload);
                    if (fc != null && fc.data != null) {
                        response.tlvData = parseFC02Data(fc.data, fc.mcmd, fc.scmd);
                    }
                } else {
                    response.tlvData = parseTLV(payload);
                }
                Log.d(TAG, "未加密数据，MessageID: 0x" + String.format("%04X", response.messageId));
            }

            // Only the FC02 branches set originalPayload, so other results fall back to the frame
            // payload (still ciphertext for encrypted frames) and to the length byte rather than
            // the raw array length.
            if (response.originalPayload == null) {
                response.originalPayload = payload;
                response.length = length;
            }

            Log.i(TAG, "✅ 解析成功，MessageID: 0x" + String.format("%04X", response.messageId));
            Log.i(TAG, "TLV数据项数量: " + (response.tlvData != null ? response.tlvData.size() : 0));

            return response;

        } catch (Exception e) {
            Log.e(TAG, "❌ 解析失败: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析FC02完整包
     */
    private FCPackage parseFCPackage(byte[] data) {
        // 78 bytes is START (2), eight header bytes, RES2 (2), a 64-byte DATA area, XOR and END;
        // bytes past 78 are not read as fields.
        if (data.length < 78) {
            Log.e(TAG, "FC02数据长度不足: " + data.length + " (需要至少78)");
            return null;
        }

        FCPackage fc = new FCPackage();

        // 头部解析 (2字节START + 8字节头部)
        // 先读取START (大端序)
        fc.start = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);

        // START is assembled big-endian, so the packet must begin with bytes FC 02; every later
        // multi-byte field is read little-endian.
        if (fc.start != 0xFC02) {
            Log.e(TAG, "FC02 START错误: 0x" + String.format("%04X", fc.start)
                    + ", 原始数据: " + CryptoUtils.bytesToHex(data));
            return null;
        }

        // 从第2字节开始读取剩余包头
        ByteBuffer header = ByteBuffer.wrap(data, 2, data.length - 2);
        header.order(ByteOrder.LITTLE_ENDIAN);

        fc.pid = header.get() & 0xFF;
        fc.res1 = header.get() & 0xFF;
        // LENGTH is recorded but does not size DATA, which is fixed at 64 bytes in this parser.
        fc.length = header.getShort() & 0xFFFF;
        fc.mcmd = header.get() & 0xFF;
        fc.scmd = header.get() & 0xFF;
        fc.num = header.get() & 0xFF;
        fc.err = header.get() & 0xFF;

        Log.d(TAG, "FC02: MCMD=0x" + String.format("%02X", fc.mcmd)
                + ", SCMD=0x" + String.format("%02X", fc.scmd)
                + ", ERR=" + fc.err + (fc.err == 0 ? "(成功)" : "(失败)"));

        // RES2字段解析
        fc.res2 = new int[2];
        byte[] res2 = new byte[2];
        header.get(res2);
        fc.res2[0] = res2[0] & 0xFF;
        fc.res2[1] = res2[1] & 0xFF;

        // DATA区域 (64字节)
        fc.data = new byte[64];
        header.get(fc.data);

        // XOR校验和END
        fc.xor = header.get() & 0xFF;
        fc.end = header.get() & 0xFF;

        // A wrong END byte rejects the packet, whereas an XOR mismatch below only logs a warning
        // and the packet is still returned.
        if (fc.end != 0xFE) {
            Log.e(TAG, "FC02 END错误: 0x" + String.format("%02X", fc.end));
            return null;
        }

        // XOR校验
        int calculatedXor = 0;
        // The XOR runs over every byte except the last two, START included; for a 78-byte packet
        // that is indices 0 to 75.
        for (int i = 0; i < data.length - 2; i++) {
            calculatedXor ^= (data[i] & 0xFF);
        }
        calculatedXor &= 0xFF;

        if (calculatedXor != fc.xor) {
            Log.w(TAG, "FC02 XOR校验失败: 期望0x" + String.format("%02X", calculatedXor)
                    + ", 实际0x" + String.format("%02X", fc.xor));
        } else {
            Log.d(TAG, "FC02 XOR校验通过");
        }

        return fc;
    }

    /**
     * 解析FC02短包（不足64字节DATA区域）
     */
    private FCPackage parseFCPackageShort(byte[] data) {
        if (data.length < 14) { // START(2) + 头部(8) + RES2(2) + XOR + END(2) = 14
            Log.e(TAG, "FC02短包数据长度不足: " + data.length + " (需要至少14)");
            return null;
        }

        FCPackage fc = new FCPackage();

        // 头部解析
        // 先读取START (大端序)
        fc.start = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);

        if (fc.start != 0xFC02) {
            Log.e(TAG, "FC02短包START错误: 0x" + String.format("%04X", fc.start));
            return null;
        }

        // 从第2字节开始读取剩余包头
        ByteBuffer header = ByteBuffer.wrap(data, 2, data.length - 2);
        header.order(ByteOrder.LITTLE_ENDIAN);

        fc.pid = header.get() & 0xFF;
        fc.res1 = header.get() & 0xFF;
        fc.length = header.getShort() & 0xFFFF;
        fc.mcmd = header.get() & 0xFF;
        fc.scmd = header.get() & 0xFF;
        fc.num = header.get() & 0xFF;
        fc.err = header.get() & 0xFF;

        Log.d(TAG, "FC02短包: MCMD=0x" + String.format("%02X", fc.mcmd)
                + ", SCMD=0x" + String.format("%02X", fc.scmd)
                + ", ERR=" + fc.err + (fc.err == 0 ? "(成功)" : "(失败)"));

        // RES2字段
        fc.res2 = new int[2];
        byte[] res2 = new byte[2];
        header.get(res2);
        fc.res2[0] = res2[0] & 0xFF;
        fc.res2[1] = res2[1] & 0xFF;

        // 计算DATA长度 (总长度 - 已读取的头部字节数 - XOR和END的2字节)
        int remaining = header.remaining();
        // After the twelve fixed bytes, everything but the final two is DATA; e.g. a 20-byte array
        // leaves 8 remaining and dataLen 6, while exactly 14 bytes gives 0 and returns null.
        int dataLen = remaining - 2; // 除去XOR和END

        if (dataLen > 0) {
            fc.data = new byte[dataLen];
            header.get(fc.data);
            fc.xor = header.get() & 0xFF;
            fc.end = header.get() & 0xFF;

            // Unlike the full parser, a wrong END byte only logs a warning here, as does an XOR
            // mismatch, and the packet is still returned.
            if (fc.end != 0xFE) {
                Log.w(TAG, "FC02短包END警告: 0x" + String.format("%02X", fc.end));
            }

            // XOR校验
            int calculatedXor = 0;
            for (int i = 0; i < data.length - 2; i++) {
                calculatedXor ^= (data[i] & 0xFF);
            }
            calculatedXor &= 0xFF;

            if (calculatedXor != fc.xor) {
                Log.w(TAG, "FC02短包XOR校验失败: 期望0x" + String.format("%02X", calculatedXor)
                        + ", 实际0x" + String.format("%02X", fc.xor));
            } else {
                Log.d(TAG, "FC02短包XOR校验通过");
            }

            Log.d(TAG, "FC02短包解析成功: DATA长度=" + (fc.data != null ? fc.data.length : 0)
                    + ", 内容: " + (fc.data != null ? CryptoUtils.bytesToHex(fc.data) : "无"));
            return fc;
        } else {
            Log.e(TAG, "FC02短包无DATA区域");
            return null;
        }
    }

    /**
     * 解析FC02的DATA数据
     */
    private Map<Integer, byte[]> parseFC02Data(byte[] data, int mcmd, int scmd) {
        // A map is returned on every path: it is empty when DATA is missing, the command pair is
        // unhandled, DATA is too short, or an exception occurs, and entries put before an
        // exception remain.
        Map<Integer, byte[]> dataMap = new HashMap<>();

        if (data == null || data.length == 0) {
            Log.e(TAG, "FC02 DATA为空");
            return dataMap;
        }

        String mcmdHex = String.format("%02X", mcmd);
        String scmdHex = String.format("%02X", scmd);
        Log.d(TAG, "解析FC02 DATA，MCMD=0x" + mcmdHex + ", SCMD=0x" + scmdHex + ", 长度=" + data.length);

        try {
            // Only MCMD 0xB0 is decoded; keys 0x01 and 0x02 are assigned per subcommand, so the
            // same key stands for different fields depending on SCMD.
            if (mcmd == 0xB0) {
                if (scmd == 0x54) { // 密钥交换
                    if (data.length < 64) {
                        Log.e(TAG, "密钥交换响应长度不足: " + data.length + ", 需要64字节");
                        return dataMap;
                    }

                    // 提取EncChangeKey (偏移32，16字节)
                    byte[] ecdhKey = new byte[16];
                    // For SCMD 0x54, the 16 bytes at offsets 32 to 47 go under key 0x01 and the
                    // byte at offset 48 under key 0x02, where a value of 1 is logged as success.
                    System.arraycopy(data, 32, ecdhKey, 0, 16);
                    dataMap.put(0x01, ecdhKey);
                    Log.d(TAG, "FC02 EncChangeKey: " + CryptoUtils.bytesToHex(ecdhKey));

                    // 提取Ret (偏移48，1字节)
                    byte ret = data[48];
                    dataMap.put(0x02, new byte[]{ret});
                    String status = (ret == 0x01) ? "(成功)" : "(失败)";
                    Log.d(TAG, "FC02 Ret: " + ret + status);
                } else if (scmd == 0x56 || scmd == 0x58) {
                    if (data.length < 16) {
                        Log.e(TAG, "结果长度不足: " + data.length + ", 需要16字节");
                        return dataMap;
                    }

                    // 解码result的ErrorCode (偏移0，1字节)
                    byte errorCode = data[0];
                    dataMap.put(0x01, new byte[]{errorCode});
                    Log.d(TAG, "FC02 错误码: " + errorCode);

                    // 提取Timestamp (偏移4，4字节)
                    byte[] timestampBytes = new byte[4];
                    System.arraycopy(data, 4, timestampBytes, 0, 4);
                    dataMap.put(0x02, timestampBytes);

                    // 按大端序组合
                    long timestamp = ((timestampBytes[0] & 0xFF) << 24)
                            | ((timestampBytes[1] & 0xFF) << 16)
                            | ((timestampBytes[2] & 0xFF) << 8)
                            | (timestampBytes[3] & 0xFF);
                    Log.d(TAG, "FC02 时间戳: " + timestamp);
                } else {
                    Log.w(TAG, "未处理的B0子命令: 0x" + scmdHex);
                }
            } else {
                Log.w(TAG, "未处理的MCMD: 0x" + mcmdHex);
            }
        } catch (Exception e) {
            Log.e(TAG, "解析FC02数据异常: " + e.getMessage(), e);
        }

        return dataMap;
    }

    /**
     * 解析TLV数据
     */
    private Map<Integer, byte[]> parseTLV(byte[] tlvData) {
        // Each entry is one type byte, one length byte and that many value bytes; a later entry
        // with the same type replaces the earlier one in the map.
        Map<Integer, byte[]> dataMap = new HashMap<>();

        if (tlvData == null || tlvData.length == 0) {
            return dataMap;
        }

        ByteBuffer buffer = ByteBuffer.wrap(tlvData);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        try {
            // A single trailing byte cannot start an entry and is ignored.
            while (buffer.remaining() >= 2) { // 至少需要Type和Length
                int type = buffer.get() & 0xFF;
                int length = buffer.get() & 0xFF;

                // 检查长度是否有效
                if (length > buffer.remaining()) {
                    // A length running past the data stops the loop, and the entries already
                    // decoded are kept.
                    Log.e(TAG, "TLV长度错误: 类型=" + type + ", 长度=" + length + ", 剩余=" + buffer.remaining());
                    break;
                }

                byte[] value = new byte[length];
                buffer.get(value);

                dataMap.put(type, value);

                // 记录TLV内容
                String valueHex = CryptoUtils.bytesToHex(value);
                // Hex longer than 64 characters (32 bytes) is shortened for the log only; the map
                // keeps the full value.
                if (valueHex.length() > 64) {
                    valueHex = valueHex.substring(0, 64) + "...";
                }

                // The switch only picks log wording; every type, known or not, has already been
                // stored.
                switch (type) {
                    case 0x01:
                        Log.d(TAG, "TLV[0x01]: ECDH公钥 = " + valueHex);
                        break;
                    case 0x02:
                        Log.d(TAG, "TLV[0x02]: 加密随机数 = " + valueHex);
                        break;
                    case 0x03:
                        // Types 0x03, 0x04 and 0x06 log their first byte as a signed value, or -1
                        // when the value is empty.
                        Log.d(TAG, "TLV[0x03]: 认证错误码 = " + (length > 0 ? value[0] : -1));
                        break;
                    case 0x04:
                        Log.d(TAG, "TLV[0x04]: 用户ID = " + (length > 0 ? value[0] : -1));
                        break;
                    case 0x05:
                        Log.d(TAG, "TLV[0x05]: 连接链路ID = " + valueHex);
                        break;
                    case 0x06:
                        Log.d(TAG, "TLV[0x06]: 秘钥标识 = " + (length > 0 ? value[0] : -1));
                        break;
                    case 0x07:
                        Log.d(TAG, "TLV[0x07]: 加密链路ID = " + valueHex);
                        break;
                    case 0x08:
                        Log.d(TAG, "TLV[0x08]: S2密文 = " + valueHex);
                        break;
                    default:
                        if (type >= 0xFC && type <= 0xFE) {
                            Log.d(TAG, "TLV[0x" + String.format("%02X", type) + "]: FC02数据 = " + valueHex);
                        } else {
                            Log.d(TAG, "TLV[0x" + String.format("%02X", type) + "]: 未知类型 = " + valueHex);
                        }
                        break;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "TLV解析异常: " + e.getMessage());
        }

        Log.d(TAG, "TLV解析完成，共" + dataMap.size() + "条目");
        return dataMap;
    }

    /**
     * 计算CRC8
     */
    private byte calculateCRC8(byte[] data, int offset, int length) {
        // The result is the sum of the bytes in range kept to its low eight bits; e.g. 0x13 + 0x00
        // + 0x05 = 0x18, and 0xFF + 0x02 = 0x101 becomes 0x01.
        int sum = 0;
        for (int i = offset; i < offset + length; i++) {
            sum += (data[i] & 0xFF);
        }
        return (byte) (sum & 0xFF);
    }

    /**
     * 获取下一个序列号
     */
    private int getNextSequence() {
        // The current value is returned before advancing, so the first frame gets 0 and the
        // counter wraps from 255 to 0.
        int seq = sequenceNumber;
        sequenceNumber = (sequenceNumber + 1) % 256; // 8位序列号
        Log.d(TAG, "获取序列号: " + seq + ", 下一个将是: " + sequenceNumber);
        return seq;
    }

    /**
     * 构建FrameControl字段
     */
    public int buildFrameControl(boolean requireResponse, boolean srcMacInclude,
            boolean dstMacInclude, boolean encrypt) {
        // requireResponse sets only opcode bit 0; the other flags set 0x08, 0x10 and 0x80, all in
        // the low byte, so requireResponse with encrypt gives 0x81.
        int frameControl = (requireResponse ? 1 : 0) & 0x07; // Opcode (3位)
        if (srcMacInclude) {
            frameControl |= 0x08; // SRC_MAC_Include
        }
        if (dstMacInclude) {
            frameControl |= 0x10; // DST_MAC_Include
        }
        if (encrypt) {
            frameControl |= 0x80; // PayloadEncrypt
        }
        return frameControl;
    }

    // 一些类定义
    public static class TLVItem {
        /**
         * type is written as one byte, followed by value's length as one byte and then the value
         * bytes.
         */
        public int type;
        public byte[] value;

        public TLVItem(int type, byte[] value) {
            this.type = type;
            this.value = value;
        }
    }

    /**
     * Fields follow FC02 wire order. Single-byte fields hold unsigned 0 to 255, length holds the
     * unsigned little-endian 16-bit value, and start holds the big-endian 0xFC02.
     */
    private static class FCPackage {
        int start, pid, res1, length, mcmd, scmd, num, err;
        int[] res2;
        byte[] data;
        int xor, end;
    }

    /**
     * Filled by parseResponseData. messageId is 0x0502 for any FC02 result, and mcmd, scmd and
     * Payload are set only when an FC02 packet parsed. tlvData can be null after a failed FC02
     * parse.
     */
    public static class ResponseData {

        public int messageId;
        public int length;
        public int sequence;
        public FrameControlInfo frameControlInfo;
        public Map<Integer, byte[]> tlvData;
        public byte[] originalPayload;
        public int mcmd;
        public int scmd;
        public byte[] Payload;

    }

    /**
     * Produced only by parseFrameControl from a received control word, so protocolVersion ranges
     * from 0 to 15 and opcode from 0 to 7.
     */
    public static class FrameControlInfo {
        public boolean fragmentFlag;
        public boolean groupIdInclude;
        public boolean dstMacInclude;
        public boolean srcMacInclude;
        public int opcode;
        public int protocolVersion;
        public boolean payloadEncrypt;
    }
}
