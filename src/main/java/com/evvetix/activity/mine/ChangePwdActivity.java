/*
 * Resets the stored account's password with an SMS code. Tapping the code button calls getVcode,
 * which blocks repeat taps while the countdown runs, sends the SMS request and starts or restarts
 * a one-second countdown on the button. When a reply asks for slider verification, the slider
 * dialog opens and its result fills challenge, validate and seccode and calls getVcode again,
 * which sends them. Submitting checks both password fields and the code locally before calling the
 * reset service, and success finishes the screen. One loading dialog is shown around each request
 * and cancelled in both callbacks.
 */
package com.evvetix.activity.mine;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.DataUtil;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.databinding.ActivityChangePwdBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.SmsCodeModel;
import com.evvetix.service.LoginService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.GT3GeetestDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 修改密码
 */
public class ChangePwdActivity extends BaseNewActivity<ActivityChangePwdBinding> {

    private Context mContext = this;
    /**
     * This is created once in initViews and reused by both requests. The click listeners are set
     * after it, so it exists before sendSms or forgetPwd can run.
     */
    private Dialog dialog;

    /**
     * The click handler on the UI thread and the timer thread both write this, so both lock on the
     * activity.
     */
    private int currentTime = 60; // 验证码显示时间
    /**
     * Filled from preferences in initData, shown read-only, and sent with both requests.
     */
    private String account = "";
    /**
     * Starts at 0 and takes the server's type once a reply asks for slider verification. Every
     * later SMS request then sends it, and nothing here sets it back to 0.
     */
    private int type=0;
    /**
     * challenge, validate and seccode stay empty until the slider fills them, and are cleared
     * once sent.
     */
    private String challenge="";
    private String validate="";
    private String seccode="";

    /**
     * Created on the first code request and then reused. A TimerTask can be scheduled only once,
     * so later requests only reset currentTime.
     */
    private Timer timer=null;

    private GT3GeetestDialog gt3GeetestDialog;

    /**
     * Ticks once a second on the Timer thread and posts text changes to the UI thread. It is
     * cancelled only in onDestroy, so currentTime keeps falling below zero.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            final int time;
            synchronized (ChangePwdActivity.this) {
                // The value is decremented under the lock and copied to a final local, so the UI
                // runnable shows this tick's value even if a reset happens before it runs.
                time = --currentTime;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.getVcodeBtn.setText(time + "s");
                    // At 0 or below, the label goes back to the "get code" text, which getVcode
                    // checks before allowing a new send. Ticks below zero set "-1s" and the like,
                    // but the same runnable overwrites it at once.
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
    protected ActivityChangePwdBinding initBinding() {
        return ActivityChangePwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The same preference key is cleared on logout in SetActivity.
        account=SharedPreferencesUtils.getStringValue(StaticDataUtils.account);
    }

    @Override
    protected void initViews() {
        // Makes the status bar transparent over the layout and switches it to dark icons.
        StatusBarUtil.setTranslucentForImageView(ChangePwdActivity.this, 0, null);
        StatusBarUtil.setLightMode(this);

        binding.commonTitle.centerText.setText(getString(R.string.common_password_modify));

        // The dialog is created here but shown only when a request starts.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        binding.accountTv.setText(account);

        // challenge is now non-empty, so calling getVcode again passes its guard even while the
        // countdown is still running.
        gt3GeetestDialog = new GT3GeetestDialog(this,new GT3GeetestDialog.GT3GeetestDialogCallback(){
            @Override
            public void onGeetestResult(String geetestChallenge, String geetestValidate, String geetestSeccode) {
                // 滑块结果返回
                challenge=geetestChallenge;
                validate=geetestValidate;
                seccode=geetestSeccode;
                getVcode();
            }
        });

        initClickListeners();
        super.initViews();
    }

    /**
     * 初始化单击事件
     */
    private void initClickListeners() {

        // title 返回
        binding.commonTitle.leftBotton.setOnClickListener(v -> {
            finish();
        });

        // 主界面
        binding.mainView.setOnClickListener(v -> {
            // Tapping blank space hides the keyboard, but only when some view holds focus.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

        });

        // 获取验证码
        binding.getVcodeBtn.setOnClickListener(v -> {
            getVcode();
        });

        // 提交
        binding.submitBtn.setOnClickListener(v -> {
            changePwd();
        });


    }

    /**
     * 修改密码
     */
    private void changePwd() {

        // Checks run in a fixed order: new password empty, its rule, confirm empty, its rule,
        // mismatch, then code empty. The first failure shows a toast and stops. Both fields are
        // trimmed, so spaces around them do not count.
        String pwd = binding.pwdEt.getText().toString().trim();
        if (pwd.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.mine_new_password_input), Gravity.CENTER, 0, 0, 0);
            return;
        }

        boolean isPassword = DataUtil.isPasswordValid(pwd);
        if (!isPassword) {
            CustomToast.showCustomToast(mContext, getString(R.string.mine_password_rule), Gravity.CENTER, 0, 0, 0);
            return;
        }

        String rePwd = binding.rePwdEt.getText().toString().trim();
        if (rePwd.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.mine_confirm_password_input), Gravity.CENTER, 0, 0, 0);
            return;
        }

        // When the new password is valid, this check only changes which message appears for an
        // invalid confirmation: the rule message instead of the mismatch message.
        if (!DataUtil.isPasswordValid(rePwd)) {
            CustomToast.showCustomToast(mContext, getString(R.string.mine_password_rule), Gravity.CENTER, 0, 0, 0);
            return;
        }

        if (!rePwd.equals(pwd)) {
            CustomToast.showCustomToast(mContext, getString(R.string.mine_password_mismatch), Gravity.CENTER, 0, 0, 0);
            return;
        }

        String vcode = binding.vcode.getText().toString().trim();
        if (vcode.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.corp_verify_code_input), Gravity.CENTER, 0, 0, 0);
            return;
        }


        // Only the code and the new password are sent; the account comes from the field.
        forgetPwd(vcode,pwd);


    }

    /**
     * 获取验证码
     */

    private void getVcode() {
        // 倒计时中且尚未完成滑块验证时提示稍后再试
        if(!binding.getVcodeBtn.getText().toString().equals(getString(R.string.mine_verify_code_2)) && challenge.equals("")){
            CustomToast.showCustomToast(mContext, getString(R.string.corp_try_later), Gravity.CENTER, 0, 0, 0);
            return;
        }

        // The slider values are passed as arguments at call time, so clearing the fields
        // afterwards does not affect this request. Clearing them makes the next tap during the
        // countdown hit the try-later guard again.
        sendSms();
        challenge="";
        validate="";
        seccode="";

        // The first request schedules with no delay, so the button shows 59s at once. The label
        // returns after 60 ticks, about 59 seconds later.
        if(timer==null){
            timer=new Timer();
            timer.schedule(task, 0, 1000);
        }
        else{
            synchronized (ChangePwdActivity.this) {
                currentTime = 60;
            }
        }
    }

    /**
     * 发送短信
     */
    private void sendSms(){
        dialog.show();
        // "RETRIEVE_PASSWORD" is the purpose string for the request. type stays 0 until a reply
        // sets it.
        LoginService.sendSms(account, "RETRIEVE_PASSWORD", type,challenge, validate, seccode,new LoginService.sendSmsCallback() {
            @Override
            public void onSuccess(SmsCodeModel smsCodeModel) {
                dialog.cancel();
                try {
                    // Switching on a null string throws a NullPointerException, which the catch
                    // below prints.
                    switch (smsCodeModel.getCode()) {

                        case "200":
                            // 验证码已下发
                            CustomToast.showCustomToast(mContext, smsCodeModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            // Type 1 means the server wants slider verification. The challenge
                            // from this response is passed to the slider.
                            if(smsCodeModel.getData().getType()==1){
                                // 需要滑块验证
                                type=smsCodeModel.getData().getType();
                                int success=smsCodeModel.getData().getSuccess();
                                // This local shadows the field. The field stays empty until the
                                // slider callback sets it.
                                String challenge=smsCodeModel.getData().getChallenge();
                                String gt=smsCodeModel.getData().getGt();
                                gt3GeetestDialog.show(success,challenge,gt);
                            }
                            break;

                        // Any code other than 200 only shows the server message, and a countdown
                        // that has already started keeps running.
                        default:
                            // 验证码未下发
                            CustomToast.showCustomToast(mContext, smsCodeModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // The error text is shown, and the countdown is left running.
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 忘记密码
     * @param code 验证码
     * @param pwd 密码
     */
    private void forgetPwd(String code,String pwd){
        dialog.show();
        // No slider values go with this call, only the account, the code and the new password.
        LoginService.forgetPwd(account,code,pwd,new LoginService.HttpSuccessModelCallback(){

            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                try{
                    switch (model.getCode()){
                        case "200":
                            // 设置成功
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            // The screen closes only when the reset succeeds. On a failure code
                            // the user stays and can retry.
                            finish();
                            break;
                        default:
                            // 设置失败
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                }
                catch(Exception ex){
                    ex.printStackTrace();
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
        // The timer is null if no code was ever requested. Cancelling it stops the ticks that post
        // to views after destroy.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
