package com.evvetix.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * SHA-256 for request signing (ApiClient.paramSign) and decryption of the values the server
 * sends encrypted with the app key (video tokens, trust URLs).
 */
public class SHA256Util {

    /**
     * Lower-case hex SHA-256 of the UTF-8 bytes of text (64 hex digits).
     */
    public static String sha256(String text) {
        return toHex(digest(text));
    }

    /**
     * Decrypts a Base64 AES/ECB/PKCS5Padding cipher text whose AES-256 key is the SHA-256 of key.
     * Throws when the text is not Base64 or does not decrypt with this key; callers catch that
     * and keep their previous value.
     */
    public static String decrypt(String data, String key) throws Exception {
        SecretKeySpec spec = new SecretKeySpec(digest(key), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, spec);
        byte[] plain = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static byte[] digest(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
