package com.evvetix.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Password digests sent at log-in, registration and password reset (LoginService, LoginActivity).
 * The plain password never leaves the device: "password" carries MD5Pwd and "passwordByYs"
 * carries MD5PwdForYs. Both are 32 lower-case hex digits.
 */
public class MD5 {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of text.
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The account salts the password: MD5(account + password).
     */
    public static String MD5Pwd(String account, String password) {
        return md5(account + password);
    }

    /**
     * The digest for the video platform account: MD5(account + MD5(password)).
     */
    public static String MD5PwdForYs(String account, String password) {
        return md5(account + md5(password));
    }
}
