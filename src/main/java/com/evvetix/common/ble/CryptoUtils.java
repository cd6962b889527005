/*
 * Static helpers for the BLE protocol's cryptography: AES encryption and decryption in CBC and ECB
 * modes, SHA-256 and HMAC-SHA256, random bytes and IVs, hex conversion, and derivation of a hex
 * session key. The methods keep no shared state, and those that need a Cipher, MessageDigest, Mac
 * or SecureRandom create a new one on each call. Failures inside the try blocks are logged and
 * returned as null rather than thrown, so callers must null-check results. generateSessionKey,
 * sha256Hex and hmacSha256Hex are built on the digest and hex helpers.
 */
package com.evvetix.common.ble;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    /**
     * Log tag for every logging method here except aesDecryptCBC, which logs under a literal
     * class-name tag instead.
     */
    private static final String TAG = "ProtocolUtils";
    /**
     * PKCS5 padding lets any data length through and rounds the output up to the next multiple of
     * 16: 20 bytes in gives 32 out, and 16 bytes in also gives 32 out. The key length (16, 24 or
     * 32 bytes) selects the AES variant. A null argument or a wrong key or IV length throws inside
     * the try and yields null.
     */
    public static byte[] aesEncryptCBC(byte[] data, byte[] key, byte[] iv) {

        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            // 使用 PKCS5Padding 填充
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] encryptedData = cipher.doFinal(data);
            Log.e(TAG, "加密后: " + bytesToHex(encryptedData));
            Log.e(TAG, "加密后数据长度: " + encryptedData.length);
            return encryptedData;
        } catch (Exception e) {
            Log.e(TAG, "AES加密失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * Checks run before any cipher work, in this order: null or empty ciphertext, a key that is
     * not exactly 16 bytes, an IV that is not exactly 16 bytes, and a length that is not a whole
     * number of blocks. Each failed check logs and returns null. Only AES-128 keys pass here, even
     * though aesEncryptCBC accepts longer keys.
     */
    public static byte[] aesDecryptCBC(byte[] encryptedData, byte[] key, byte[] iv) {
        try {
            // 基础校验
            if (encryptedData == null || encryptedData.length == 0) {
                Log.e("CryptoUtils", "加密数据为空");
                return null;
            }
            if (key == null || key.length != 16) {
                Log.e("CryptoUtils", "Key长度错误: " + (key == null ? "null" : key.length));
                return null;
            }
            if (iv == null || iv.length != 16) {
                Log.e("CryptoUtils", "IV长度错误: " + (iv == null ? "null" : iv.length));
                return null;
            }
            
            // ⭐ 检查数据长度，必须是16的倍数
            if (encryptedData.length % 16 != 0) {
                Log.e("CryptoUtils", "加密数据长度不是16的倍数: " + encryptedData.length);
                return null;
            }
            
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            
            // ⭐ 使用与加密对应的填充模式
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            
            // If the padding in the last block is invalid, as it typically is after a wrong key or
            // IV, doFinal throws. The catch then prints the stack trace and returns null.
            byte[] decrypted = cipher.doFinal(encryptedData);
            Log.d("CryptoUtils", "解密成功: " + decrypted.length + " 字节");
            return decrypted;
        } catch (Exception e) {
            Log.e("CryptoUtils", "AES解密失败: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Each 16-byte block is encrypted on its own with no IV and no padding, so output length
     * equals input length. Data whose length is not a multiple of 16 makes doFinal throw, and the
     * method returns null.
     */
    public static byte[] aesEncryptECB(byte[] data, byte[] key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);

            return cipher.doFinal(data);
        } catch (Exception e) {
            Log.e(TAG, "AES ECB加密失败: " + e.getMessage());
            return null;
        }
    }
    /**
     * Returns the 32-byte digest, or null when the input is null or the algorithm is unavailable.
     */
    public static byte[] sha256(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return digest.digest(data);
        } catch (Exception e) {
            Log.e(TAG, "SHA256计算失败: " + e.getMessage());
            return null;
        }
    }
    /**
     * A null hash becomes an empty string through bytesToHex, so callers get "" rather than null.
     * Otherwise the result is 64 hex characters.
     */
    public static String sha256Hex(byte[] data) {
        byte[] hash = sha256(data);
        return bytesToHex(hash);
    }
    /**
     * A null or empty key makes SecretKeySpec throw, which yields null. Otherwise the 32-byte MAC
     * of data is returned.
     */
    public static byte[] hmacSha256(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "HmacSHA256");
            mac.init(secretKeySpec);
            return mac.doFinal(data);
        } catch (Exception e) {
            Log.e(TAG, "HMAC-SHA256计算失败: " + e.getMessage());
            return null;
        }
    }
    public static String hmacSha256Hex(byte[] key, byte[] data) {
        byte[] hmac = hmacSha256(key, data);
        return bytesToHex(hmac);
    }
    /**
     * Zero gives an empty array. A negative length throws NegativeArraySizeException, which is not
     * caught here.
     */
    public static byte[] generateRandomBytes(int length) {
        SecureRandom random = new SecureRandom();
        byte[] randomBytes = new byte[length];
        random.nextBytes(randomBytes);
        return randomBytes;
    }
    /**
     * Two lowercase hex digits per byte with no separators, and negative bytes print as unsigned:
     * {0x0A, (byte)0xFF} gives "0aff". A null array gives an empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
    public static byte[] hexToBytes(String hex) {
        // Whitespace is stripped first, so "0a ff" parses to {0x0A, (byte)0xFF}. An odd digit
        // count makes the final charAt(i+1) throw, and a null string throws at replaceAll; neither
        // is caught.
        hex = hex.replaceAll("\\s+", "");
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i+1), 16));
        }
        return data;
    }
    /**
     * Returns the UTF-8 bytes of a constant 16-character ASCII string, which is the 16-byte length
     * the CBC methods expect. Each call returns a new array with the same content.
     */
    public static byte[] getFixedIV() {
        // 固定IV：“1234567800000000”
        String ivStr = "1234567800000000";
        return ivStr.getBytes(StandardCharsets.UTF_8);
    }
    /**
     * The first 8 bytes are random and the last 8 are forced to zero.
     */
    public static byte[] generateIV() {
        SecureRandom random = new SecureRandom();
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        for (int i = 8; i < 16; i++) {
            iv[i] = 0;
        }
        return iv;
    }
    public static byte[] stringToBytes(String str) {
        return str.getBytes(StandardCharsets.UTF_8);
    }
    /**
     * Hashes randomN, a fixed 5-byte ASCII tag, the UTF-8 serial and the UTF-8 code, joined in
     * that order with no separators. The first 16 digest bytes are then returned as 32 lowercase
     * hex characters. For example, a 16-byte randomN, a 9-character serial and a 6-character code
     * form a 36-byte message. A null argument throws inside the try and yields null.
     */
    public static String generateSessionKey(byte[] randomN, String deviceSN, String validationCode) {
        try {
            // 1. 准备各部分数据
            byte[] ezvizBytes = "EZVIZ".getBytes(StandardCharsets.UTF_8);  // 0x455A56495A
            byte[] deviceSNBytes = stringToBytes(deviceSN);                // 设备SN
            byte[] validationCodeBytes = stringToBytes(validationCode);    // 设备验证码
            
            // 2. 计算总长度
            int totalLength = randomN.length + ezvizBytes.length + 
                             deviceSNBytes.length + validationCodeBytes.length;
            byte[] combinedMessage = new byte[totalLength];
            
            // 3. 按顺序拼接
            int offset = 0;
            
            // 随机数N
            System.arraycopy(randomN, 0, combinedMessage, offset, randomN.length);
            offset += randomN.length;
            
            // EZVIZ
            System.arraycopy(ezvizBytes, 0, combinedMessage, offset, ezvizBytes.length);
            offset += ezvizBytes.length;
            
            // 设备SN
            System.arraycopy(deviceSNBytes, 0, combinedMessage, offset, deviceSNBytes.length);
            offset += deviceSNBytes.length;
            
            // 设备验证码
            System.arraycopy(validationCodeBytes, 0, combinedMessage, offset, validationCodeBytes.length);
            
            // 4. 计算SHA256
            byte[] sha256Result = sha256(combinedMessage);
            
            // 5. 截取前16字节作为SessionKey
            byte[] sessionKeyBytes = new byte[16];
            System.arraycopy(sha256Result, 0, sessionKeyBytes, 0, 16);
            
            return bytesToHex(sessionKeyBytes);
            
        } catch (Exception e) {
            Log.e(TAG, "生成SessionKey失败: " + e.getMessage());
            return null;
        }
    }
    /**
     * With NoPadding, the caller must pass data that is already a multiple of 16 bytes, and the
     * output has the same length (32 in, 32 out). Unlike aesEncryptCBC, no extra padding block is
     * added. Other lengths make doFinal throw, and the catch returns null after printing the stack
     * trace.
     */
    public static byte[] encryptAES128CBC(byte[] data, byte[] key, byte[] iv) {
            Log.d(TAG, "===== AES加密开始 =====");
            Log.d(TAG, "data明文: " + bytesToHex(data));
            Log.d(TAG, "key长度: " + (key != null ? key.length : 0));
            Log.d(TAG, "iv明文: " + bytesToHex(iv));

            try {
                SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
                IvParameterSpec ivSpec = new IvParameterSpec(iv);
                
                // ⭐ 使用NoPadding，不自动填充
                Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
                
                byte[] encrypted = cipher.doFinal(data);
                
                Log.d(TAG, "加密结果(HEX): " + bytesToHex(encrypted));
                return encrypted;
                
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
}
