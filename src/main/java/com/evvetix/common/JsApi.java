/*
 * Exposes native features to the JavaScript running in a WebView, through methods the page calls
 * with @JavascriptInterface, and reports NFC events back by evaluating the global page functions
 * onNfcCardRead, onNfcError and onNfcStateChange. Bridge calls arrive off the UI thread, so work
 * that touches views or starts activities is posted with runOnUiThread, and the string each method
 * returns reaches the page before that posted work runs. Bluetooth, photo, title and map calls are
 * passed on to the host activity when it is a DWebViewActivity; otherwise they answer with a code
 * 500 JSON string or do nothing. NFC listening starts only through openNfc and stops through
 * closeNfc; between them, isNfcListening records the state.
 */
package com.evvetix.common;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvetix.R;
import com.evvetix.activity.common.DWebViewActivity;
import com.evvetix.activity.scan.ScanActivity;
import com.evvetix.model.NfcCardInfo;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import org.json.JSONException;
import org.json.JSONObject;

public class JsApi {
    private final Activity activity;
    private WebView webView;
    private NfcCardReader nfcCardReader;
    /**
     * Set only by startNfcListening and stopNfcListening and read only by getNfcState, so it shows
     * whether this bridge turned on foreground dispatch, not what the reader itself reports.
     */
    private boolean isNfcListening = false;
    /**
     * Non-null only when the host activity is a DWebViewActivity; each method that uses it checks
     * for null and falls back to a 500 response, a default value or no action.
     */
    private DWebViewActivity dWebViewActivity;

    /**
     * The NFC reader is built here, but tags are not dispatched until the page calls openNfc.
     */
    public JsApi(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView=webView;

        // 初始化NFC读卡器
        initNfcReader();
        // 如果是DWebViewActivity，设置引用
        if (activity instanceof DWebViewActivity) {
            this.dWebViewActivity = (DWebViewActivity) activity;
        }
    }
    /**
     * The msg argument is ignored; an empty or missing token becomes "" so the page always
     * receives a string.
     */
    @JavascriptInterface
    public String getToken(String msg) {
        String accessToken = SharedPreferencesUtils.getStringValue("accessToken");
        return TextUtils.isEmpty(accessToken) ? "" : accessToken;
    }

    @JavascriptInterface
    public String getAuths(String msg) {
        String auths = SharedPreferencesUtils.getStringValue(StaticDataUtils.auths);
        return TextUtils.isEmpty(auths) ? "" : auths;
    }

    @JavascriptInterface
    public String getOem(String msg) {
        // Falls back to a fixed default code when Contacts.oem is empty.
        String oem = Contacts.oem;
        return TextUtils.isEmpty(oem) ? "hyzx" : oem;
    }
    @JavascriptInterface
    public String getRole(String msg) {
        // The stored integer role is returned as its decimal text, for example 2 becomes "2".
        int role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);
        return String.valueOf(role);
    }


    @JavascriptInterface
    public Object backNative(Object msg) {
        // finish must run on the UI thread; the returned text goes back to the page before the
        // activity actually closes.
        activity.runOnUiThread(() -> activity.finish());
        return "关闭页面";
    }

    @JavascriptInterface
    public Object loginOut(Object msg) {
        // Behaves exactly like backNative here: it only finishes the activity and clears no stored
        // login data.
        activity.runOnUiThread(() -> activity.finish());
        return "登出";
    }

    @JavascriptInterface
    public Object picLoad(Object msg) {
        // When the host is not a DWebViewActivity nothing happens, yet the same confirmation text
        // is returned.
        activity.runOnUiThread(() -> {
            if (dWebViewActivity != null) dWebViewActivity.picLoad();
        });
        return "拍照和上传";
    }

    @JavascriptInterface
    public Object toScan(Object msg) {
        activity.runOnUiThread(() -> {
            // The scanner is opened with toWhere set to StaticDataUtils.sys and isShowAddLv set to
            // false.
            Intent intent = new Intent(activity, ScanActivity.class);
            intent.putExtra("toWhere", StaticDataUtils.sys);
            intent.putExtra("isShowAddLv", false);
            activity.startActivity(intent);
        });
        return "已进入扫一扫";
    }

    @JavascriptInterface
    public String getStatusBarHeight(String msg) {
        // Returns the host's status bar height as text; other hosts get the fixed fallback "90".
        if (dWebViewActivity != null) {
            return dWebViewActivity.getStatusBarHeight()+"";
        }
        return "90"; // 默认高度
    }

    /**
     * 初始化NFC读卡器
     */
    private void initNfcReader() {
        // Each reader callback is forwarded to one page function; the send methods post to the UI
        // thread themselves, so the callbacks may arrive on any thread.
        nfcCardReader = new NfcCardReader(activity, new NfcCardReader.NfcReadListener() {
            @Override
            public void onTagDiscovered(NfcCardInfo cardInfo) {
                // 直接发送卡号
                sendCardNumberToH5(cardInfo);
            }

            @Override
            public void onError(String errorMessage) {
                sendErrorToH5(errorMessage);
            }

            @Override
            public void onNfcStateChanged(boolean enabled) {
                sendNfcStateToH5(enabled);
            }
        });
    }

    @JavascriptInterface
    public String openNfc(String msg) {
        // Checks in order: unsupported hardware shows a toast and calls onNfcError; NFC switched
        // off shows the settings dialog and the page receives no event; otherwise listening starts
        // and onNfcStateChange(true) is sent. The fixed return text says nothing about which case
        // happened, so the page must rely on the callbacks or getNfcState.
        activity.runOnUiThread(() -> {
            if (!nfcCardReader.isNfcSupported()) {
                CustomToast.showCustomToast(activity, activity.getString(R.string.nfc_unsupported),
                        Gravity.CENTER, 0, 0, 0);
                sendErrorToH5(activity.getString(R.string.nfc_unsupported));
                return;
            }

            if (!nfcCardReader.isNfcEnabled()) {
                showNfcEnableDialog();
                return;
            }

            startNfcListening();
            sendNfcStateToH5(true);
        });
        return "NFC 功能已启动";
    }

    /**
     * 显示NFC启用对话框
     */
    private void showNfcEnableDialog() {
        // Submitting opens the system NFC settings and cancelling does nothing; nothing here
        // resumes listening afterwards, so the page has to call openNfc again once NFC is on.
        CommonDialog.showCenterNoticeDialog(activity,
                activity.getString(R.string.nfc_enable_title),
                activity.getString(R.string.nfc_enable_message),
                activity.getString(R.string.common_open_now),
                activity.getString(R.string.cancel),
                new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onCancel() {

                    }
                    @Override
                    public void onSubmit() {
                        nfcCardReader.openNfcSettings();
                    }

                });
    }

    /**
     * 开始NFC监听
     */
    private void startNfcListening() {
        // Foreground dispatch needs an AppCompatActivity; with any other host nothing happens and
        // isNfcListening stays false.
        if (activity instanceof AppCompatActivity) {
            nfcCardReader.enableForegroundDispatch((AppCompatActivity) activity);
            isNfcListening = true;
            CustomToast.showCustomToast(activity, activity.getString(R.string.nfc_reading_started),
                    Gravity.CENTER, 0, 0, 0);
        }
    }

    /**
     * 停止NFC监听
     */
    private void stopNfcListening() {
        // Safe to call when listening never started; the flag is cleared only when the host is an
        // AppCompatActivity.
        if (activity instanceof AppCompatActivity && nfcCardReader != null) {
            nfcCardReader.disableForegroundDispatch((AppCompatActivity) activity);
            isNfcListening = false;
        }
    }

    /**
     * 发送卡号给H5
     */
    private void sendCardNumberToH5(NfcCardInfo cardInfo) {
        // Only the tag id is passed to the page; other card details are not sent.
        String cardId = cardInfo.getTagId();

        // 以转义后的JS字符串字面量传入，避免注入
        String jsCode = String.format("javascript:onNfcCardRead(%s)", JSONObject.quote(cardId));

        // evaluateJavascript has to be called on the UI thread; its callback runs after evaluation
        // and only logs, whatever the page function returned.
        activity.runOnUiThread(() -> {
            if (webView != null) {
                webView.evaluateJavascript(jsCode, value -> {
                    Log.e("NFC", "卡号发送成功: " + cardId);
                });
            }
        });
    }

    /**
     * 发送错误信息给H5
     */
    private void sendErrorToH5(String errorMessage) {
        // 以转义后的JS字符串字面量传入，避免注入
        String jsCode = String.format("javascript:onNfcError(%s)", JSONObject.quote(errorMessage));

        // Nothing is sent when webView is null.
        activity.runOnUiThread(() -> {
            if (webView != null) {
                webView.evaluateJavascript(jsCode, null);
            }
        });
    }

    /**
     * 发送NFC状态给H5
     */
    private void sendNfcStateToH5(boolean enabled) {
        // A boolean formats as the bare literal, so no quoting is needed, e.g.
        // javascript:onNfcStateChange(false).
        String jsCode = String.format("javascript:onNfcStateChange(%s)", enabled);

        activity.runOnUiThread(() -> {
            if (webView != null) {
                webView.evaluateJavascript(jsCode, null);
            }
        });
    }

    /**
     * 关闭NFC功能
     */
    @JavascriptInterface
    public String closeNfc(String msg) {
        // Stops dispatch, tells the page false and shows a toast even if listening was never
        // started.
        activity.runOnUiThread(() -> {
            stopNfcListening();
            sendNfcStateToH5(false);
            CustomToast.showCustomToast(activity, activity.getString(R.string.nfc_reading_closed),
                    Gravity.CENTER, 0, 0, 0);
        });
        return "NFC 功能已关闭";
    }

    /**
     * 获取NFC状态
     */
    @JavascriptInterface
    public String getNfcState(String msg) {
        // Answers synchronously with a JSON object string, for example
        // {"supported":true,"enabled":false,"listening":false} when NFC exists but is switched
        // off.
        if (nfcCardReader == null) {
            return "{\"supported\": false, \"enabled\": false, \"listening\": false}";
        }

        JSONObject result = new JSONObject();
        try {
            result.put("supported", nfcCardReader.isNfcSupported());
            result.put("enabled", nfcCardReader.isNfcEnabled());
            result.put("listening", isNfcListening);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * 获取蓝牙权限
     */
    @JavascriptInterface
    public String getBluetoothPermission(String msg) {
        Log.e("JSAPI-bleLink", "获取蓝牙权限");
        // Only starts the permission request; code 200 means the request was sent, not that
        // permission was granted.
        if (dWebViewActivity != null) {
            dWebViewActivity.requestBluetoothPermissions();
            return "{\"code\": 200, \"message\": \"蓝牙权限请求已发送\"}";
        } else {
            return "{\"code\": 500, \"message\": \"蓝牙功能不可用\"}";
        }
    }

    /**
     * 蓝牙连接
     */
    @JavascriptInterface
    public String bleLink(String msg) {
        Log.e("ProtocolUtils", "蓝牙连接");
        // msg must be a JSON object string; optString turns missing keys into "", so a missing
        // field and an empty field both give code 400 "参数不完整", malformed JSON gives 400 "参数解析失败",
        // a host without Bluetooth support gives 500, and 200 means the request was handed to the
        // activity.
        try {
            JSONObject params = new JSONObject(msg);
            String deviceSerial = params.optString("deviceSerial", "");
            String validCode = params.optString("validCode", "");
            String manageCode = params.optString("manageCode", "");
            String userId = params.optString("userId", "");
            Log.e("ProtocolUtils",deviceSerial);
            Log.e("ProtocolUtils",userId);

            if (!TextUtils.isEmpty(deviceSerial) && !TextUtils.isEmpty(validCode)
                    && !TextUtils.isEmpty(manageCode) && !TextUtils.isEmpty(userId)) {
                if (dWebViewActivity != null) {
                    dWebViewActivity.bleLink(deviceSerial, validCode, manageCode, userId);
                    return "{\"code\": 200, \"message\": \"蓝牙连接请求已发送\"}";
                } else {
                    return "{\"code\": 500, \"message\": \"蓝牙功能不可用\"}";
                }
            } else {
                return "{\"code\": 400, \"message\": \"参数不完整\"}";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "{\"code\": 400, \"message\": \"参数解析失败\"}";
        }
    }

    /**
     * 远程开门
     */
    @JavascriptInterface
    public String remoteOpen(String msg) {
        try {
            // Same parsing, checks and response codes as bleLink, passed on to the activity's
            // remoteOpen.
            JSONObject params = new JSONObject(msg);
            String deviceSerial = params.optString("deviceSerial", "");
            String validCode = params.optString("validCode", "");
            String manageCode = params.optString("manageCode", "");
            String userId = params.optString("userId", "");
            Log.e("ProtocolUtils",deviceSerial);
            Log.e("ProtocolUtils",userId);

            if (!TextUtils.isEmpty(deviceSerial) && !TextUtils.isEmpty(validCode)
                    && !TextUtils.isEmpty(manageCode) && !TextUtils.isEmpty(userId)) {
                if (dWebViewActivity != null) {
                    dWebViewActivity.remoteOpen(deviceSerial, validCode, manageCode, userId);
                    return "{\"code\": 200, \"message\": \"远程开门请求已发送\"}";
                } else {
                    return "{\"code\": 500, \"message\": \"蓝牙功能不可用\"}";
                }
            } else {
                return "{\"code\": 400, \"message\": \"参数不完整\"}";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "{\"code\": 400, \"message\": \"参数解析失败\"}";
        }
    }

    /**
     * 添加指纹
     */
    @JavascriptInterface
    public String addFingerPrint(String msg) {
        try {
            JSONObject params = new JSONObject(msg);
            String deviceSerial = params.optString("deviceSerial", "");
            String validCode = params.optString("validCode", "");
            String manageCode = params.optString("manageCode", "");
            String userId = params.optString("userId", "");
            // The times default to 0 and the two int fields to 0 when absent or not numeric; only
            // the four strings are required, these values are passed on unchecked.
            Long startTime = params.optLong("startTime", 0);
            Long endTime = params.optLong("endTime", 0);
            int operationType = params.optInt("operationType", 0);
            int userType = params.optInt("userType", 0);

            if (!TextUtils.isEmpty(deviceSerial) && !TextUtils.isEmpty(validCode)
                    && !TextUtils.isEmpty(manageCode) && !TextUtils.isEmpty(userId)) {
                if (dWebViewActivity != null) {
                    dWebViewActivity.addFingerPrint(deviceSerial, validCode, manageCode, userId, startTime, endTime, operationType, userType);
                    return "{\"code\": 200, \"message\": \"添加指纹请求已发送\"}";
                } else {
                    return "{\"code\": 500, \"message\": \"蓝牙功能不可用\"}";
                }
            } else {
                return "{\"code\": 400, \"message\": \"参数不完整\"}";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "{\"code\": 400, \"message\": \"参数解析失败\"}";
        }
    }

    /**
     * 蓝牙断开
     */
    @JavascriptInterface
    public String disconnectBluetooth(String msg) {
        if (dWebViewActivity != null) {
            // The 200 reply only means the disconnect request was passed to the activity.
            dWebViewActivity.disconnectBluetooth();
            return "{\"code\": 200, \"message\": \"蓝牙断开请求已发送\"}";
        } else {
            return "{\"code\": 500, \"message\": \"蓝牙功能不可用\"}";
        }
    }

    /**
     * 获取蓝牙状态
     */
    @JavascriptInterface
    public String getBluetoothState(String msg) {
        try {
            JSONObject result = new JSONObject();
            // connected is taken from the host; without a DWebViewActivity all three flags are
            // false, the same shape the exception fallback returns.
            if (dWebViewActivity != null) {
                result.put("available", true);
                result.put("permissionGranted", true); // 这里应该根据实际权限状态返回
                result.put("connected", dWebViewActivity.isConnected());
            } else {
                result.put("available", false);
                result.put("permissionGranted", false);
                result.put("connected", false);
            }
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "{\"available\": false, \"permissionGranted\": false, \"connected\": false}";
        }
    }

    /**
     * 修改标题
     */
    @JavascriptInterface
    public String changeTitle(String msg) {
        try {
            JSONObject params = new JSONObject(msg);
            // A missing title becomes "" and is still passed to the activity.
            String title = params.optString("title", "");

            if (dWebViewActivity != null) {
                dWebViewActivity.changeTitle(title);
                return "{\"code\": 200, \"message\": \"修改标题已发送\"}";
            } else {
                return "{\"code\": 500, \"message\": \"修改标题不可用\"}";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "{\"code\": 400, \"message\": \"参数解析失败\"}";
        }
    }

    /**
     * 地图数据
     */
    @JavascriptInterface
    public String mapData(String msg) {
        try {
            // All eleven fields are read as strings defaulting to ""; none is required, so even
            // "{}" gets code 200 when the host is a DWebViewActivity.
            JSONObject params = new JSONObject(msg);
            String longitude = params.optString("longitude", "");
            String latitude = params.optString("latitude", "");
            String address = params.optString("address", "");
            String province = params.optString("province", "");
            String city = params.optString("city", "");
            String county = params.optString("county", "");
            String town = params.optString("town", "");
            String provinceCode = params.optString("provinceCode", "");
            String cityCode = params.optString("cityCode", "");
            String countyCode = params.optString("countyCode", "");
            String townCode = params.optString("townCode", "");


            if (dWebViewActivity != null) {
                dWebViewActivity.mapData(longitude, latitude, address, province, city, county, town, provinceCode, cityCode, countyCode, townCode);
                return "{\"code\": 200, \"message\": \"已收到数据\"}";
            } else {
                return "{\"code\": 500, \"message\": \"未收到数据\"}";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "{\"code\": 400, \"message\": \"参数解析失败\"}";
        }
    }

}
