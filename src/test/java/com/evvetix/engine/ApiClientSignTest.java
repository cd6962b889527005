package com.evvetix.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvetix.common.Contacts;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The signature every request body carries: keys in descending order, lists and maps as JSON,
 * then appKey and timestamp, SHA-256 hex.
 */
public class ApiClientSignTest {

    private static String sha256Hex(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    @Test
    public void signatureJoinsKeysDescendingThenAppKeyAndTimestamp() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("a", 1);
        params.put("c", "x");
        params.put("b", Arrays.asList(1, 2));
        Map<String, Object> nested = new LinkedHashMap<>();
        nested.put("k", "v");
        params.put("d", nested);
        params.put("e", null);

        String expected = "e=null&d={\"k\":\"v\"}&c=x&b=[1,2]&a=1&appKey=" + Contacts.appkey + "&timestamp=1700000000000";
        assertEquals(sha256Hex(expected), ApiClient.paramSign(params, "1700000000000"));
        // An empty map signs only the app key and the timestamp.
        assertEquals(sha256Hex("appKey=" + Contacts.appkey + "&timestamp=5"), ApiClient.paramSign(new HashMap<>(), "5"));
    }

    @Test
    public void createParamSignsTheTimestampItSends() {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", "13800000000");
        Map<String, Object> body = ApiClient.createParam(params);
        assertEquals(params, body.get("data"));
        String timestamp = (String) body.get("timestamp");
        assertTrue(timestamp.matches("\\d{13}"));
        assertEquals(ApiClient.paramSign(params, timestamp), body.get("sign"));
    }
}
