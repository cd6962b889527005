/*
 * Registers a new account with a phone number, SMS code and password. The agreement toggle gates
 * both the code request and the submit. getVcode checks the cooldown by comparing the button text
 * with the ready text, sends the SMS, and starts or restarts a one-second countdown that rewrites
 * that text. When a 200 reply carries type 1, a GT3 captcha dialog is shown, and its result is
 * stored and sent by a repeat getVcode. submit validates the fields in order and calls register,
 * which finishes the screen on code 200.
 */
package com.evvetix.activity.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.DWebViewActivity;
import com.evvetix.common.DataUtil;
import com.evvetix.databinding.ActivityRegisterBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.SmsCodeModel;
import com.evvetix.service.LoginService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.GT3GeetestDialog;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseNewActivity<ActivityRegisterBinding> {

    private Context mContext = this;
    private Dialog dialog;
    /**
     * Seconds left in the cooldown; both the timer thread and getVcode write it, so both hold the
     * activity's lock.
     */
    private int currentTime = 60;
    /**
     * Changed only by the agreement toggle; while false, both SMS requests and submit are refused.
     */
    private boolean isAgree = false;
    private GT3GeetestDialog gt3GeetestDialog;
    /**
     * Sent with every SMS request; it is 0 until a reply carries type 1, and from then on it stays
     * 1.
     */
    private int type = 0;
    /**
     * Captcha values sent with every SMS request; they are empty until a server reply (challenge)
     * or the captcha dialog (all three) fills them.
     */
    private String challenge = "";
    private String validate = "";
    private String seccode ="";
    /**
     * Created on the first accepted code request and reused after that; a non-null timer means the
     * countdown task is already scheduled.
     */
    private Timer timer = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityRegisterBinding initBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        // One loading dialog is created here; it is shown and cancelled around each request.
        dialog = CommonDialog.showLoadingDialog(mContext,getString(R.string.common_loading));

        String fullText = getString(R.string.register_agreement);
        String userAgreementText = getString(R.string.mine_agreement_user);
        String privacyAgreementText = getString(R.string.mine_privacy);
        // Both link texts must occur in the full agreement string; otherwise indexOf gives -1, and
        // the spans below would get a negative start.
        int userAgreementStart = fullText.indexOf(userAgreementText);
        int userAgreementEnd = userAgreementStart + userAgreementText.length();
        int privacyAgreementStart = fullText.indexOf(privacyAgreementText);
        int privacyAgreementEnd = privacyAgreementStart + privacyAgreementText.length();
        SpannableString spannableString = new SpannableString(fullText);
        ClickableSpan userAgreementSpan = new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DWebViewActivity.class);
                intent.putExtra("url", "https://web.agreements.example/agreement/user.html");
                startActivity(intent);
            }
        });
        ClickableSpan privacyAgreementSpan = new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DWebViewActivity.class);
                intent.putExtra("url", "https://web.agreements.example/agreement/yszc.html");
                startActivity(intent);
            }
        });
        spannableString.setSpan(userAgreementSpan, userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyAgreementSpan, privacyAgreementStart, privacyAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.agreeText.setText(spannableString);
        // LinkMovementMethod routes taps to the ClickableSpans; without it, the links would not
        // react.
        binding.agreeText.setMovementMethod(LinkMovementMethod.getInstance());
        gt3GeetestDialog = new GT3GeetestDialog(this,new GT3GeetestDialog.GT3GeetestDialogCallback() {
            @Override
            public void onGeetestResult(String challenge, String validate, String seccode) {
                // These values are kept so the next sendSms call sends them. The ready text lets
                // getVcode's cooldown gate pass for this verified request.
                RegisterActivity.this.challenge = challenge;
                RegisterActivity.this.validate = validate;
                RegisterActivity.this.seccode = seccode;
                binding.getVcodeBtn.setText(getString(R.string.mine_verify_code_2));
                // The timer already exists from the first request, so this call resets currentTime
                // to 60 instead of scheduling a second task.
                getVcode();
            }
        });
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners(){
        binding.leftBotton.setOnClickListener(view -> finish());
        binding.mainView.setOnClickListener(view -> {
            View currentFocus = getCurrentFocus(); // 获取当前获得焦点的视图
            if (currentFocus != null) {
                // 获取 InputMethodManager，用于管理输入法
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // 隐藏软键盘
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        // Clears phone and password only; the SMS code field keeps its text.
        binding.accountDelBtn.setOnClickListener(view -> {
            binding.accountEt.setText("");
            binding.pwdEt.setText("");
        });
        binding.getVcodeBtn.setOnClickListener(view -> {
            getVcode();
        });
        binding.submitBtn.setOnClickListener(view -> {
            submit();
        });
        // Flips the flag and swaps the checkbox drawable to match.
        binding.agreeIconBtn.setOnClickListener(view -> {
            if (isAgree) {
                isAgree = false;
                binding.agreeIcon.setBackgroundResource(R.drawable.border_333333);
            }else{
                isAgree = true;
                binding.agreeIcon.setBackgroundResource(R.mipmap.login_icon_9);
            }
        });
    }

    private void submit(){
        if (!isAgree) {
            CustomToast.showCustomToast(mContext,getString(R.string.register_agreement_tip),Gravity.CENTER,0,0,0);
            return;
        }
        String phone = binding.accountEt.getText().toString().trim();
        // Only the length is checked, so any 11-character entry passes.
        if(phone.equals("") || phone.length()!=11){
            CustomToast.showCustomToast(mContext,getString(R.string.login_phone_valid),Gravity.CENTER,0,0,0);
            return;
        }
        String pwd = binding.pwdEt.getText().toString().trim();
        if(pwd.isEmpty()){
            CustomToast.showCustomToast(mContext,getString(R.string.register_new_pwd),Gravity.CENTER,0,0,0);
            return;
        }
        // The password rule lives in DataUtil.isPasswordValid; the empty case is checked first so
        // that it gets its own message.
        if(!DataUtil.isPasswordValid(pwd)){
            CustomToast.showCustomToast(mContext,getString(R.string.mine_password_rule),Gravity.CENTER,0,0,0);
            return;
        }
        String vcode = binding.vcode.getText().toString().trim();
        if(vcode.equals("")){
            CustomToast.showCustomToast(mContext,getString(R.string.corp_verify_code_input),Gravity.CENTER,0,0,0);
            return;
        }
        register(phone, vcode, pwd);
    }

    private void getVcode(){
        if (!isAgree) {
            CustomToast.showCustomToast(mContext,getString(R.string.register_agreement_tip),Gravity.CENTER,0,0,0);
            return;
        }
        String text = binding.getVcodeBtn.getText().toString();
        // The button shows the ready text before any request and again once the countdown reaches
        // 0; while it shows a number such as "42s", the request is refused.
        boolean isPut = text.equals(getString(R.string.mine_verify_code_2));
        if(!isPut) {
            CustomToast.showCustomToast(mContext,getString(R.string.corp_try_later),Gravity.CENTER,0,0,0);
            return;
        }
        String phone = binding.accountEt.getText().toString().trim();
        if(phone.equals("") || phone.length()!=11){
            CustomToast.showCustomToast(mContext,getString(R.string.login_phone_valid),Gravity.CENTER,0,0,0);
            return;
        }
        // sendSms is called before the timer starts, so the countdown runs even if the request
        // later fails.
        sendSms(phone);
        if(timer == null) {
            timer = new Timer();
            // With zero delay, the first tick runs at once and drops 60 to 59.
            timer.schedule(task, 0, 1000); // 延时0ms，每隔1000ms执行一次run方法
        }else{
            synchronized (RegisterActivity.this) {
                // Later accepted requests restart the same task's countdown rather than scheduling
                // another one.
                currentTime = 60;
            }
        }
    }

    private void sendSms(String phone){

        // Shown before the request and cancelled in both callbacks.
        dialog.show();

        // Type and the captcha values are whatever earlier replies and the captcha dialog left in
        // the fields.
        LoginService.sendSms(phone, "USER_REGISTRATION", type, challenge, validate, seccode, new LoginService.sendSmsCallback() {
            @Override
            public void onSuccess(SmsCodeModel smsCodeModel) {
                dialog.cancel();
                try {

                    String code = smsCodeModel.getCode();
                    switch (code){
                        case "200":
                            CustomToast.showCustomToast(mContext,smsCodeModel.getMsg(),Gravity.CENTER,0,0,0);
                            // Type 1 means the server wants a captcha: type and challenge are
                            // stored, and the dialog is shown with success, challenge and gt. Its
                            // callback then repeats getVcode.
                            if(smsCodeModel.getData().getType()==1){
                                type = smsCodeModel.getData().getType();
                                int success = smsCodeModel.getData().getSuccess();
                                challenge = smsCodeModel.getData().getChallenge();
                                String gt = smsCodeModel.getData().getGt();
                                gt3GeetestDialog.show(success,challenge,gt);
                            }
                            break;
                        default:
                            CustomToast.showCustomToast(mContext,smsCodeModel.getMsg(),Gravity.CENTER,0,0,0);
                            break;
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext,s,Gravity.CENTER,0,0,0);
            }
        });
    }

    private void register(String phone, String vcode, String pwd){

        dialog.show();

        LoginService.register(phone, vcode,pwd,new LoginService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                dialog.cancel();
                try {
                    String code = httpSuccessModel.getCode();
                    switch (code){
                        case "200":
                            CustomToast.showCustomToast(mContext,httpSuccessModel.getMsg(),Gravity.CENTER,0,0,0);
                            // A successful registration shows the server message and closes this
                            // screen.
                            finish();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext,httpSuccessModel.getMsg(),Gravity.CENTER,0,0,0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext,s,Gravity.CENTER,0,0,0);
            }
        });
    }

    /**
     * Runs on the Timer's thread every second; the decrement happens under the lock, and the text
     * change is posted to the main thread.
     */
    TimerTask task = new TimerTask(){
        @Override
        public void run(){
            final int time;
            synchronized (RegisterActivity.this) {
                // Keeps going below 0 while the timer lives; ticks after 1 give 0, -1, -2 and so
                // on.
                time = --currentTime;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.getVcodeBtn.setText(time+"s");
                    // Any value at or below 0 replaces the seconds with the ready text, which
                    // reopens the gate in getVcode.
                    if(time<=0){
                        binding.getVcodeBtn.setText(getString(R.string.mine_verify_code_2));
                    }
                }
            });
        }
    };

    /**
     * ClickableSpan that forwards taps to the given listener and colours the link text.
     */
    private class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;
        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the colour is set; super.updateDrawState is not called, so the default
            // underline is not applied.
            ds.setColor(mContext.getResources().getColor(R.color.systemColor));
        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from posting text updates after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
