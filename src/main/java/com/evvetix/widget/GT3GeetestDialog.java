/*
 * Wraps a Geetest captcha flow in a centered host dialog that holds a Geetest button. The
 * constructor builds a GT3GeetestUtils from a config bean and listener. show() stores the
 * success/challenge/gt values and then builds and shows the host dialog. A button click sends
 * those stored values as the API1 JSON and starts verification, so show() has to run before any
 * click. A result passes the three geetest fields to the callback and closes both dialogs, while
 * close or failure closes only the host dialog.
 */
package com.evvetix.widget;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.geetest.sdk.views.GT3GeetestButton;
import com.evvetix.R;

import org.json.JSONException;
import org.json.JSONObject;

public class GT3GeetestDialog {
    private static final String TAG = "GT3GeetestDialog";
    
    private Activity activity;
    private GT3GeetestDialogCallback callback;
    private GT3GeetestUtils gt3GeetestUtils;
    private GT3ConfigBean gt3ConfigBean;
    /**
     * Host dialog built anew on each show() and set back to null by dismissDialog, so it is null
     * whenever nothing is showing.
     */
    private Dialog dialog;
    
    // 验证参数
    private int success;
    /**
     * Together with success and gt, written by show() and read only in onButtonClick; before the
     * first show() they hold 0 and null.
     */
    private String challenge;
    private String gt;
    
    /**
     * 极验验证结果回调
     */
    public interface GT3GeetestDialogCallback {
        void onGeetestResult(String geetestChallenge, String geetestValidate, String geetestSeccode);
    }
    
    public GT3GeetestDialog(Activity activity, GT3GeetestDialogCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // Runs in the constructor so the utils instance exists before show() attaches it to the
        // button.
        init();
    }
    
    private void init() {
        gt3GeetestUtils = new GT3GeetestUtils(activity);
        
        // 配置GT3ConfigBean
        gt3ConfigBean = new GT3ConfigBean();
        // 设置验证模式
        gt3ConfigBean.setPattern(2);
        // 设置点击灰色区域是否消失
        gt3ConfigBean.setCanceledOnTouchOutside(false);
        // 设置语言
        gt3ConfigBean.setLang(null);
        // 设置超时时间
        gt3ConfigBean.setTimeout(10000);
        // 设置webview加载超时时间
        gt3ConfigBean.setWebviewTimeout(10000);
        // 设置回调监听
        gt3ConfigBean.setListener(new GT3Listener() {
            @Override
            public void onDialogReady(String duration) {
                Log.e(TAG, "onDialogReady-->" + duration);
            }
            
            @Override
            public void onReceiveCaptchaCode(int code) {
                Log.e(TAG, "onReceiveCaptchaCode-->" + code);
            }
            
            @Override
            public void onDialogResult(String result) {
                Log.e(TAG, "onDialogResult-->" + result);
                // getString throws when any of the three keys is missing; the catch then only
                // prints the trace, so the callback is not called and neither dialog is closed.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String geetestChallenge = jsonObject.getString("geetest_challenge");
                    String geetestValidate = jsonObject.getString("geetest_validate");
                    String geetestSeccode = jsonObject.getString("geetest_seccode");
                    
                    // 验证成功，回调结果
                    if (callback != null) {
                        callback.onGeetestResult(geetestChallenge, geetestValidate, geetestSeccode);
                    }
                    
                    // The SDK's own dialog is closed first, then the host dialog that carried the
                    // button.
                    gt3GeetestUtils.dismissGeetestDialog();
                    dismissDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            
            @Override
            public void onStatistics(String result) {
                Log.e(TAG, "onStatistics-->" + result);
            }
            
            @Override
            public void onClosed(int i) {
                Log.e(TAG, "onClosed-->" + i);
                // A closed captcha only removes the host dialog; no result reaches the callback.
                dismissDialog();
            }
            
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "onSuccess-->" + result);
            }
            
            @Override
            public void onFailed(GT3ErrorBean errorBean) {
                Log.e(TAG, "onFailed-->" + errorBean.toString());
                // Failure is only logged and the host dialog removed; the caller gets no callback,
                // so it cannot tell failure from closing.
                dismissDialog();
            }
            
            @Override
            public void onButtonClick() {
                // 点击验证按钮时的处理
                JSONObject jsonObject = new JSONObject();
                try {
                    // With org.json, putting a null value removes the key, so a null challenge or
                    // gt is left out of the JSON instead of being sent as null.
                    jsonObject.put("success", success);
                    jsonObject.put("challenge", challenge);
                    jsonObject.put("gt", gt);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The shared config bean is updated on every click, so verification always uses
                // the values from the latest show().
                gt3ConfigBean.setApi1Json(jsonObject);
                gt3GeetestUtils.getGeetest();
            }
        });
        
        gt3GeetestUtils.init(gt3ConfigBean);
    }
    
    /**
     * 显示验证Dialog
     * @param success 极验验证的success字段
     * @param challenge 极验验证的challenge字段
     * @param gt 极验验证的gt字段
     */
    public void show(int success, String challenge, String gt) {
        this.success = success;
        this.challenge = challenge;
        this.gt = gt;
        
        // Values are stored even when this returns early; no Dialog is attached to an activity
        // that is finishing or destroyed.
        if (activity.isFinishing() || activity.isDestroyed()){
            return ;
        }
        // 显示Dialog
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_gt3_geetest, null);
        GT3GeetestButton gt3GeetestButton = dialogView.findViewById(R.id.btn_geetest);
        // The button shares this utils instance, which is how its click reaches the listener's
        // onButtonClick.
        gt3GeetestButton.setGeetestUtils(gt3GeetestUtils);
        
        dialog = new Dialog(activity, R.style.BottomDialog);
        dialog.setContentView(dialogView);
        // Unlike the captcha itself, which init configures not to cancel on an outside touch, the
        // host dialog closes on one.
        dialog.setCanceledOnTouchOutside(true);
        
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
        }
        
        dialog.show();
    }
    
    /**
     * 关闭Dialog
     */
    private void dismissDialog() {
        // Setting dialog to null after dismissing makes repeated calls, such as from several
        // listener callbacks and destroy(), do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
    
    /**
     * 销毁资源
     */
    public void destroy() {
        dismissDialog();
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils.dismissGeetestDialog();
        }
    }
}
