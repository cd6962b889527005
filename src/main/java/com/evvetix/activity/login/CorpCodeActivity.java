/*
 * Lets the user switch to another workspace (corp) by requesting a verification code for it and
 * then submitting that code. The target corp id and name arrive as intent extras in initData, and
 * the name is shown in the heading. Requesting a code calls switchCaptcha and starts a 60-second
 * countdown on the request button. Submitting calls corpChange; when it succeeds, it stores the
 * new space type and token and then calls userInfo, which saves the profile and opens
 * HomeActivity. One loading dialog is shared by all requests, and the timer is cancelled in
 * onDestroy.
 */
package com.evvetix.activity.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.home.HomeActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityCorpCodeBinding;
import com.evvetix.model.CorpChangeModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.UserInfoModel;
import com.evvetix.service.CorpService;
import com.evvetix.service.LoginService;
import com.evvetix.service.UserService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 空间切换时输入验证码页面
 */
public class CorpCodeActivity extends BaseNewActivity<ActivityCorpCodeBinding> {
    private Context mContext = this; //当前页面上下文
    private Dialog dialog; //加载弹窗
    /**
     * Seconds left before another code may be requested. The timer thread decrements it and
     * getVcode resets it to 60 on the UI thread, so both do so only while holding the activity's
     * monitor.
     */
    private int currentTime = 60; //倒计时用
    private String corp_id = ""; //单位空间code id
    private String corp_name = ""; //单位空间名

    // 倒计时任务
    private Timer timer = null;
    /**
     * Runs on the Timer's background thread once a second and hands the new value to the UI
     * thread, because views may only be changed there. The task keeps running after zero: at time
     * -3, for example, the label is first set to "-3s" and then overwritten with the retry label
     * again.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            final int time;
            synchronized (CorpCodeActivity.this) {
                // Copied into a final local so the Runnable uses the value read under the lock,
                // not one changed by a later tick.
                time = --currentTime;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.getVcodeBtn.setText(time + "s");
                    if (time <= 0) {
                        binding.getVcodeBtn.setText(getString(R.string.mine_verify_code_2));
                    }
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityCorpCodeBinding initBinding() {
        return ActivityCorpCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // 获取空间id和名
        corp_id = getIntent().getStringExtra("corp_id");
        // If an extra is absent, getStringExtra yields null and replaces the empty default;
        // corp_id is passed as is to both requests.
        corp_name = getIntent().getStringExtra("corp_name");
    }

    @Override
    protected void initViews() {
        // 设置状态栏为白色
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        // Built once, before the listeners are set, so every request method can show it and its
        // callbacks can cancel it.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        // 设置空间名 颜色值
        TextUtil.setColoredText(binding.corpName, getString(R.string.corp_code_verify), corp_name, Color.parseColor("#00A9FE"));
        // 点击监听
        initClickListeners();
        super.initViews();
    }

    /**
     * 点击事件监听
     */
    private void initClickListeners() {
        // 点击返回按钮
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        // 点击空白处，键盘消失
        binding.mainView.setOnClickListener(v -> {
            // The keyboard is hidden only when some view holds focus, since that view's window
            // token is needed for the call.
            View view = getCurrentFocus();
            if (view != null) {
                ((InputMethodManager) getSystemService(mContext.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        // 点击获取验证码按钮
        binding.getVcodeBtn.setOnClickListener(v -> {
            getVcode();
        });
        // 点击提交按钮
        binding.submitBtn.setOnClickListener(v -> submit());
    }

    /**
     * 点击提交按钮时调用事件
     */
    private void submit() {
        // Whitespace is trimmed, so a code of only spaces counts as empty and no request is sent.
        String code = binding.codeEt.getText().toString().trim();
        if (code.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.corp_verify_code_input), Gravity.CENTER, 0, 0, 0);
            return;
        }
        corpChange(code);
    }

    /**
     * 点击获取验证码按钮时调用事件
     */
    private void getVcode() {
        // The button text doubles as the countdown state. Requests pass only when it shows the
        // retry label, which the timer writes once the count reaches zero; while it shows, say,
        // "42s", the user gets a try-later toast.
        if (!binding.getVcodeBtn.getText().toString().equals(getString(R.string.mine_verify_code_2))) {
            CustomToast.showCustomToast(mContext, getString(R.string.corp_try_later), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // 调用获取验证码接口
        switchCaptcha();
        // A TimerTask can be scheduled only once, so the first request creates the timer and later
        // ones just reset the shared counter to 60 for the running task. The countdown starts
        // without waiting for the captcha response, so it runs even if that request fails.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(task, 0, 1000); // 立即启动任务，每1s执行一次
        } else {
            synchronized (CorpCodeActivity.this) {
                currentTime = 60;
            }
        }
    }

    /**
     * 获取用户信息请求
     */
    private void userInfo() {
        // Only a code of "200" saves the profile and leaves for the home page; any other code
        // shows the server message and the user stays here. Any exception in the handler, such as
        // a null code in the switch, is only printed.
        UserService.userInfo(new UserService.UserInfoCallback() {
            @Override
            public void onSuccess(UserInfoModel model) {
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200":
                            // 保存用户信息
                            SharedPreferencesUtils.setIntValue(StaticDataUtils.corp_id, model.getData().getCorp_id());
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.corp_name, model.getData().getCorp_name());
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.user_name, model.getData().getName());
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.avatarUrl, model.getData().getAvatarUrl());
                            SharedPreferencesUtils.setIntValue(StaticDataUtils.role, model.getData().getRole());

                            // 跳转到主页面
                            Intent intent = new Intent(mContext, HomeActivity.class);
                            // finish() drops this page from the back stack once the home page has
                            // been started.
                            startActivity(intent);
                            finish();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 空间切换请求
     * @param code 验证码
     */
    private void corpChange(String code) {
        // The dialog is closed in both callbacks, including when the response code is not "200".
        dialog.show();
        CorpService.corpChange(corp_id, code, new CorpService.corpChangeCallback() {
            @Override
            public void onSuccess(CorpChangeModel model) {
                dialog.cancel();
                try {
                    // This local code shadows the method's code parameter and holds the response
                    // status, not the verification code.
                    String code = model.getCode();
                    switch (code) {
                        // The new space type and token are saved before userInfo runs, so they are
                        // already stored when the profile request starts. HomeActivity is reached
                        // only through userInfo's success.
                        case "200":
                            // 更新单位空间类型和token
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.space_type, model.getData().getSpace_type());
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.accessToken, model.getData().getToken());

                            // 调用用户接口
                            userInfo();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 获取验证码请求
     */
    private void switchCaptcha() {
        // Both success branches show the server message, which reports either the sent code or the
        // refusal. The countdown started in getVcode is not stopped in either case.
        dialog.show();
        // 获取验证码接口
        LoginService.switchCaptcha(corp_id, new LoginService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200":
                            // 验证码获取成功
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The timer exists only after the first code request, hence the null check. Cancelling it
        // stops the task from posting label updates to a destroyed page.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
