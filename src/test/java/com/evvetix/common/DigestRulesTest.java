package com.evvetix.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The password digests the log-in, registration and reset requests send, the SHA-256 of the
 * request signature, and the decryption of values the server sends encrypted with the app key
 * (Base64 AES/ECB/PKCS5Padding, key = SHA-256 of the app key).
 */
public class DigestRulesTest {

    private static String md5Hex(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    @Test
    public void passwordDigestsAsLoginServiceSendsThem() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.md5("abc"));
        // "password": the account salts the password.
        assertEquals(md5Hex("13800000000secret1"), MD5.MD5Pwd("13800000000", "secret1"));
        // "passwordByYs": the password is hashed first, then salted with the account.
        assertEquals(md5Hex("13800000000" + md5Hex("secret1")), MD5.MD5PwdForYs("13800000000", "secret1"));
        assertEquals(32, MD5.MD5Pwd("", "").length());
    }

    @Test
    public void sha256AndAppKeyDecryption() throws Exception {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", SHA256Util.sha256("abc"));
        assertEquals("stub-ys-access-token",
                SHA256Util.decrypt("eIO3WD0IC2CnYHVXg30fGoMGBe6hLqQ9JK2OEDLr5iw=", Contacts.appkey));
        try {
            SHA256Util.decrypt("eIO3WD0IC2CnYHVXg30fGoMGBe6hLqQ9JK2OEDLr5iw=", "another-key");
            fail("a wrong key must not decrypt");
        } catch (Exception expected) {
            // Callers catch this and keep their previous value.
        }
    }
}
