/*
 * Resets a forgotten password. The user enters an 11-digit phone number, requests an SMS code,
 * enters the new password twice along with the code, and submits. A code request goes through
 * getVcode and sendSms. If the server answers with type 1, a GT3GeetestDialog is shown, and its
 * result is stored and fed back into getVcode, which resends the request with it. A 60-second
 * countdown on the request button gates repeat requests. When the page was opened with the
 * from_password_expired extra, Back and a successful reset open a fresh LoginActivity task instead
 * of simply finishing.
 */
package com.evvetix.activity.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.DataUtil;
import com.evvetix.databinding.ActivityForgetPwdBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.SmsCodeModel;
import com.evvetix.service.LoginService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.GT3GeetestDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 忘记密码页面
 */
public class ForgetPWDActivity extends BaseNewActivity<ActivityForgetPwdBinding> {
    private Context mContext = this; //当前页面上下文
    private Dialog dialog; //加载弹窗
    private int currentTime = 60; //倒计时用
    /**
     * Set to 1 only when a response asks for behaviour verification. It is never set back, so
     * every later sendSms call sends 1.
     */
    private int type = 0; //验证码类型，0普通，1行为验证码，默认普通验证码
    private GT3GeetestDialog gt3GeetestDialog; //极验行为验证码显示输入框
    /**
     * Empty on the first request. Filled by the verification dialog and cleared once sent.
     */
    private String challenge = ""; //行为验证码参数
    private String validate = ""; //行为验证码参数
    private String seccode = ""; //行为验证码参数
    /**
     * Read from the intent in onCreate; it is false when the extra is absent.
     */
    private boolean fromPasswordExpired; //是否因密码过期进入

    // 倒计时任务
    private Timer timer = null;
    /**
     * Background tick once a second. The decrement shares the activity's lock with the reset in
     * getVcode, and the label is written on the UI thread. At zero and below, the tick writes the
     * retry label that getVcode checks for.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            final int time;
            synchronized (ForgetPWDActivity.this) {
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
        // 直接从getIntent().getBooleanExtra获取值，而不是从savedInstanceState中获取
        fromPasswordExpired = getIntent().getBooleanExtra("from_password_expired", false);
    }

    @Override
    protected ActivityForgetPwdBinding initBinding() {
        return ActivityForgetPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initViews() {
        // 设置沉浸式状态栏，黑色字体
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        // Built before the listeners are set, so every request can show it and its callbacks can
        // cancel it.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        // 设置行为验证码dialog
        gt3GeetestDialog = new GT3GeetestDialog(this, new GT3GeetestDialog.GT3GeetestDialogCallback() {
            @Override
            public void onGeetestResult(String geetestChallenge, String geetestValidate, String geetestSeccode) {
                // 滑动行为验证码后，调用获取验证码接口
                ForgetPWDActivity.this.challenge = geetestChallenge;
                ForgetPWDActivity.this.validate = geetestValidate;
                ForgetPWDActivity.this.seccode = geetestSeccode;
                // challenge is now non-empty, which lets getVcode past the countdown check. The
                // first request has already started the countdown, so without the held challenge
                // the verified request would be refused.
                getVcode();
            }
        });
        // 点击事件监听
        initClickListeners();
        super.initViews();
    }

    /**
     * 点击事件监听
     */
    private void initClickListeners() {
        binding.leftBotton.setOnClickListener(v -> {
            // After an expired password, leaving the page opens a new login task; otherwise the
            // page just closes. onBackPressed applies the same rule to the system Back key.
            if(fromPasswordExpired)  goToLogin();
            else finish();
        });
        // 点击空白区域，隐藏输入键盘
        binding.mainView.setOnClickListener(v -> {
            View view = getCurrentFocus();
            if (view != null) {
                ((InputMethodManager) getSystemService(mContext.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        // 点击叉号按钮
        binding.accountDelBtn.setOnClickListener(v -> {
            // Clears only the phone and new-password fields; the confirmation and code fields keep
            // their text.
            binding.accountEt.setText("");
            binding.pwdEt.setText("");
        });
        // 点击重新获取验证码
        binding.getVcodeBtn.setOnClickListener(v -> {
            getVcode();
        });
        // 重置密码按钮
        binding.submitBtn.setOnClickListener(v -> {
            changePwd();
        });
    }

    /**
     * 重置密码
     */
    private void changePwd() {
        // Checks run in a fixed order and stop at the first failure, each showing one toast:
        // phone, new password, its format, confirmation, its format, match, and then the code.
        String phone = binding.accountEt.getText().toString().trim();
        // The trimmed number must be exactly 11 characters; its characters are not checked here.
        if (phone.equals("") || phone.length() != 11) {
            Toast.makeText(mContext, getString(R.string.login_phone_valid),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        String pwd = binding.pwdEt.getText().toString().trim();
        if (pwd.isEmpty()) {
            CustomToast.showCustomToast(mContext, getString(R.string.register_new_pwd), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // 判断密码格式是否合规
        if (!DataUtil.isPasswordValid(pwd)) {
            CustomToast.showCustomToast(mContext, getString(R.string.mine_password_rule), Gravity.CENTER, 0, 0, 0);
            return;
        }
        String repwd = binding.rePwdEt.getText().toString().trim();
        if (repwd.isEmpty()) {
            CustomToast.showCustomToast(mContext, getString(R.string.mine_confirm_password_input), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // 判断密码格式是否合规
        if (!DataUtil.isPasswordValid(repwd)) {
            CustomToast.showCustomToast(mContext, getString(R.string.mine_password_rule), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // 判断密码确认是否和新密码一致
        if (!repwd.equals(pwd)) {
            CustomToast.showCustomToast(mContext, getString(R.string.mine_password_mismatch), Gravity.CENTER, 0, 0, 0);
            return;
        }
        String captcha = binding.vcode.getText().toString().trim();
        if (captcha.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.corp_verify_code_input), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // 调用重置密码接口
        forgetPwd(phone, captcha, pwd);
    }

    /**
     * 根据输入的手机号获取验证码
     */
    private void getVcode() {
        // Blocked during the countdown unless a behaviour challenge is held. The held values are
        // cleared once sent, so repeat requests are blocked again.
        if (!binding.getVcodeBtn.getText().toString().equals(getString(R.string.mine_verify_code_2)) && challenge.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.corp_try_later), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // The phone is checked after the gate and before anything is cleared, so an invalid number
        // with a held challenge keeps that challenge for the next attempt.
        String phone = binding.accountEt.getText().toString().trim();
        if (phone.equals("") || phone.length() != 11) {
            CustomToast.showCustomToast(mContext, getString(R.string.login_phone_valid), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // 调用获取验证码接口
        sendSms(phone);
        // The arguments were evaluated when sendSms was called, so the request already holds the
        // behaviour values when these fields are emptied.
        challenge = "";
        validate = "";
        seccode = "";
        // A TimerTask can be scheduled only once, so the first request creates the timer and later
        // ones only restart the count at 60.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(task, 0, 1000); // 立即启动任务，每1s执行一次
        } else {
            synchronized (ForgetPWDActivity.this) {
                currentTime = 60;
            }
        }
    }

    /**
     * 获取验证码接口
     * @param phone 用户手机号
     */
    private void sendSms(String phone) {
        dialog.show();
        // Sends the fixed purpose "RETRIEVE_PASSWORD" along with the current type and the three
        // behaviour values.
        LoginService.sendSms(phone, "RETRIEVE_PASSWORD", type, challenge, validate, seccode, new LoginService.sendSmsCallback() {
            @Override
            public void onSuccess(SmsCodeModel model) {
                dialog.cancel();
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200":
                            // 验证码获取请求成功
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            // Type 1 means the server wants behaviour verification before it sends
                            // the code. The challenge from this response is passed to the
                            // verification dialog.
                            if (model.getData().getType() == 1) {
                                // 进行行为验证码验证
                                type = model.getData().getType();
                                // success, challenge and gt come from the response and go straight
                                // to the dialog. This local challenge shadows the field, which
                                // stays unchanged until the dialog's callback fills it.
                                int success = model.getData().getSuccess();
                                String challenge = model.getData().getChallenge();
                                String gt = model.getData().getGt();
                                // 显示行为验证码输入框
                                gt3GeetestDialog.show(success, challenge, gt);
                            }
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
     * 重置密码接口请求
     * @param phone 用户手机号
     * @param captcha 验证码
     * @param password 新密码
     */
    private void forgetPwd(String phone, String captcha, String password) {
        // The dialog is cancelled in every path below, including the exception path.
        dialog.show();
        LoginService.forgetPwd(phone, captcha, password, new LoginService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200":
                            // 密码重置成功
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            // For an expired password, a successful reset leads to a fresh login
                            // task; otherwise finish() returns to the previous page.
                            if(fromPasswordExpired) {
                                goToLogin();
                            } else finish();
                            break;
                        default:
                            // A message containing "1012" is replaced by the app's own
                            // reset-failure text. getMsg is null-checked first, and any other
                            // message, null included, is shown as is.
                            if (model.getMsg() != null && model.getMsg().contains("1012")) {
                                CustomToast.showCustomToast(mContext, getString(R.string.forget_pwd_fail), Gravity.CENTER, 0, 0, 0);
                            } else {
                                CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            }
                            break;
                    }
                } catch (Exception e) {
                    // If handling throws, for example on a null code in the switch, the dialog is
                    // cancelled and the server message shown, so the user still gets feedback.
                    dialog.cancel();
                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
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
     * 返回登录页面
     */
    private void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the current task, so login
        // becomes the only page and Back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    // 在后退的时候进行一些操作
    @Override
    public void onBackPressed() {
        if (fromPasswordExpired) {
            goToLogin();
        } else {
            // 如果不需要执行特殊操作，调用父类的方法
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer exists only after the first code request. Cancelling it stops ticks from
        // updating a destroyed page.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
