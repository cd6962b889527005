/*
 * Checks how ApiClient signs request bodies and what its own HTTP client hands back. paramSign is
 * compared with a SHA-256 hex digest worked out here from the expected joined string, so the
 * joining rule is pinned down exactly. createParam is checked to put the params under "data" with
 * a 13-digit timestamp and a sign computed over that same timestamp. A request through the app's
 * own OkHttpClient checks that a session-expired answer body reaches the caller with its code and
 * message intact.
 */
package com.evvetix.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvetix.activity.ScreenApi;
import com.evvetix.common.ApiUtils;
import com.evvetix.common.Contacts;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The signature every request body carries: keys in descending order, lists and maps as JSON,
 * then appKey and timestamp, SHA-256 hex. And what the interceptor hands the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientSignTest {

    /**
     * Lowercase hex of the SHA-256 of s's UTF-8 bytes, two characters per byte, so the 32-byte
     * digest gives 64 characters; it is worked out apart from ApiClient so the two can be
     * compared.
     */
    private static String sha256Hex(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        // b & 0xff widens the signed byte to 0..255, so a byte of -1 prints as "ff" and not as a
        // sign-extended value.
        for (byte b : d) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    @Test
    public void signatureJoinsKeysDescendingThenAppKeyAndTimestamp() throws Exception {
        // A HashMap keeps no order, so a match shows that paramSign sorts the keys itself.
        Map<String, Object> params = new HashMap<>();
        params.put("a", 1);
        params.put("c", "x");
        params.put("b", Arrays.asList(1, 2));
        Map<String, Object> nested = new LinkedHashMap<>();
        nested.put("k", "v");
        params.put("d", nested);
        // The expected string below holds this entry as e=null: a null value is joined as the text
        // null and is not skipped.
        params.put("e", null);

        // Keys run e, d, c, b, a, in descending order; the list becomes [1,2] and the map compact
        // JSON with no spaces; appKey and timestamp follow the sorted keys and are not sorted in
        // among them.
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
        // Recomputing the sign over the timestamp read back from the body shows that the sign and
        // the timestamp sent belong together.
        assertEquals(ApiClient.paramSign(params, timestamp), body.get("sign"));
    }

    @Test
    public void aSessionExpiredAnswerStillReachesTheCaller() throws Exception {
        // Started before the request below, so there is a server to answer it.
        ScreenApi.server();
        // The app's own client: its DNS and the ApiInterceptor.
        OkHttpClient client = (OkHttpClient) ApiClient.getRetrofitInstance().callFactory();
        Request request = new Request.Builder()
                .url(ApiUtils.getCurApiDomain() + "app/v2/test/session_expired")
                .post(RequestBody.create(MediaType.parse("application/json"), "{}"))
                .build();
        // try-with-resources closes the response and frees its connection even when an assertion
        // fails.
        try (Response response = client.newCall(request).execute()) {
            JSONObject body = new JSONObject(response.body().string());
            // The body must parse as JSON with its code and msg unchanged; the call must neither
            // fail nor get its body replaced.
            assertEquals("4001", body.getString("code"));
            assertEquals("登录已过期，请重新登录", body.getString("msg"));
        }
    }
}
