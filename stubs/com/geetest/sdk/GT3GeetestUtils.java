package com.geetest.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.geetest.sdk.views.GT3GeetestButton;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the Geetest captcha controller, written for this project: a sign-in check stand-in
 * with no puzzle and no Geetest server. A tap on its GT3GeetestButton calls the listener's
 * onButtonClick; getGeetest() then answers the challenge the app's server handed in through
 * GT3ConfigBean.setApi1Json: onDialogReady, onReceiveCaptchaCode(1), then onDialogResult with
 * {"geetest_challenge": the challenge, "geetest_validate": MD5 hex of gt + challenge,
 * "geetest_seccode": the same value}, so that the app's server decides on it. Without a challenge
 * or gt it reports onFailed. Callbacks come on the main thread; dismissGeetestDialog drops an
 * answer not yet delivered.
 */
public class GT3GeetestUtils {
    private final Activity activity;
    private final Handler main = new Handler(Looper.getMainLooper());
    private GT3ConfigBean config;
    private GT3GeetestButton button;
    private int round;

    public GT3GeetestUtils(Activity activity) {
        this.activity = activity;
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    /** Called by GT3GeetestButton.setGeetestUtils: the button whose tap starts a check. */
    public void attachButton(GT3GeetestButton button) {
        this.button = button;
    }

    /** Called by GT3GeetestButton on a tap. */
    public void onButtonTapped() {
        if (config != null && config.getListener() != null && !activity.isFinishing()) {
            config.getListener().onButtonClick();
        }
    }

    public void getGeetest() {
        if (config == null || config.getListener() == null) {
            return;
        }
        GT3Listener listener = config.getListener();
        JSONObject api1 = config.getApi1Json();
        String challenge = api1 != null ? api1.optString("challenge", "") : "";
        String gt = api1 != null ? api1.optString("gt", "") : "";
        long startedAt = SystemClock.uptimeMillis();
        int thisRound = ++round;
        main.post(() -> {
            if (thisRound != round) {
                return;
            }
            if (challenge.isEmpty() || gt.isEmpty()) {
                listener.onFailed(new GT3ErrorBean("-1", "no challenge from the server"));
                return;
            }
            listener.onDialogReady(String.valueOf(SystemClock.uptimeMillis() - startedAt));
            listener.onReceiveCaptchaCode(1);
            String validate = md5Hex(gt + challenge);
            JSONObject result = new JSONObject();
            try {
                result.put("geetest_challenge", challenge);
                result.put("geetest_validate", validate);
                result.put("geetest_seccode", validate);
            } catch (JSONException e) {
                listener.onFailed(new GT3ErrorBean("-2", e.getMessage()));
                return;
            }
            if (button != null) {
                button.showVerified();
            }
            listener.onDialogResult(result.toString());
        });
    }

    public void dismissGeetestDialog() {
        round++;
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
