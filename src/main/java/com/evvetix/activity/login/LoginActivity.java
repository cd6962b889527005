/*
 * Runs the login screen: it restores a saved phone number and password, shows a consent dialog
 * when no number is saved, and switches between a password form and a verification-code form.
 * Login needs the consent flag, an 11-character phone number and either a non-empty password or a
 * non-empty code. In password mode it posts hashed credentials through the RxJava API service on
 * an IO thread and handles the reply on the main thread. A reply code of 1015 fetches a Base64
 * image captcha, and the text typed for it is sent on the next attempt. A one-second Timer drives
 * the countdown on the code button, and the button's label also serves as the flag that the
 * countdown has ended.
 */
package com.evvetix.activity.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.DWebViewActivity;
import com.evvetix.activity.corp.SelectCorpActivity;
import com.evvetix.common.MD5;
import com.evvetix.common.MyApplication;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityLoginBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.CaptchaModel;
import com.evvetix.model.LoginModel;
import com.evvetix.service.ApiService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The type argument ties the base class to this screen's view binding: initBinding supplies it,
 * and the inherited binding field used throughout refers to it.
 */
public class LoginActivity extends BaseNewActivity<ActivityLoginBinding> {

    private Context mContext = this;
    private Dialog dialog;
    /**
     * Chooses which branch Login takes; only the two mode buttons change it.
     */
    private Boolean isPwdLogin = true;
    /**
     * Tracks whether the password is shown as plain text; the eye button flips it.
     */
    private Boolean isShowPwd = false;

    /**
     * Seconds left in the countdown. The timer thread and the UI thread both change it, so each
     * does so only while holding the activity's lock.
     */
    private int currentTime = 60;
    /**
     * Starts false for every new instance of this screen and is set by the consent dialog or the
     * agree checkbox; getVcode and Login stop early while it is false.
     */
    private boolean isAgree = false;

    private ApiService apiService = ApiClient.getApiService();
    /**
     * Created the first time a code is requested and cancelled in onDestroy.
     */
    private Timer timer = null;
    /**
     * A TimerTask can be scheduled only once, so this single instance is reused, and a restart
     * resets currentTime instead of scheduling the task again.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            final int time;
            // Decrementing under the lock keeps a reset to 60 from getVcode from being lost
            // between the read and the write.
            synchronized (LoginActivity.this) {
                time = --currentTime;
            }
            // The task runs on the Timer's own thread, so the text must be set on the UI thread;
            // the final local keeps the value from this tick.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.getVcodeBtn.setText(time + "s");
                    // The task keeps firing after zero, so time goes negative; each such tick
                    // writes "Ns" and then overwrites it with the reset label, so the label stays
                    // put. Example: from 60, the first tick at delay 0 shows 59s, and the sixtieth
                    // tick shows the reset label.
                    if (time <= 0) {
                        binding.getVcodeBtn.setText("获取验证码");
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
    protected ActivityLoginBinding initBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Both values are compared with the empty string below; userLogin stores them after a
        // successful reply.
        String account = SharedPreferencesUtils.getStringValue(StaticDataUtils.account);
        String pwd = SharedPreferencesUtils.getStringValue(StaticDataUtils.password);

        // The consent dialog appears only when no account is saved.
        if (!account.equals("")) {
            binding.account.setText(account);
        } else {
            // 隐私政策弹框
            showYszcDialog();
        }

        if (!pwd.equals("")) {
            binding.pwd.setText(pwd);
        }
        binding.appName.setText("欢迎您使用" + mContext.getString(R.string.app_name) + Utils.getVersionName(mContext));

        // Offsets are character indices with an exclusive end: 9 to 13 covers the four characters
        // of 用户协议, and 14 to 18 covers 隐私政策, skipping 和 at index 13.
        SpannableString ss = new SpannableString("登录即代表你已同意用户协议和隐私政策");
        ss.setSpan(new Clickable(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DWebViewActivity.class);
                intent.putExtra("url", "https://web.app.example/agreement/user.html");
                startActivity(intent);
            }
        }), 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DWebViewActivity.class);
                intent.putExtra("url", "https://web.app.example/agreement/yszc.html");
                startActivity(intent);
            }
        }), 14, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.agreeText.setText(ss);
        binding.agreeText.setMovementMethod(LinkMovementMethod.getInstance());

        // Created once and reused: Login shows it, and the network callbacks cancel it.
        dialog = CommonDialog.showLoadingDialog(mContext, "正在登录...");

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        // A tap on the background hides the soft keyboard, but only if some view has focus.
        binding.mainView.setOnClickListener(view -> {
            View view1 = getCurrentFocus();
            if (view1 != null) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view1.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        // 密码登录
        binding.pwdLoginBtn.setOnClickListener(view -> {
            // Marks the password tab as selected and the mobile tab as unselected, then clears the
            // password and resets the visibility flag.
            binding.pwdIcon.setVisibility(View.VISIBLE);
            binding.pwdSelectTv.setVisibility(View.VISIBLE);
            binding.pwdUnselectTv.setVisibility(View.GONE);

            binding.mobileIcon.setVisibility(View.GONE);
            binding.mobileSelectTv.setVisibility(View.GONE);
            binding.mobileUnselectTv.setVisibility(View.VISIBLE);

            binding.pwdView.setVisibility(View.VISIBLE);
            binding.vcodeView.setVisibility(View.GONE);
            isPwdLogin = true;
            isShowPwd = false;
            binding.pwd.setText("");
        });

        // 验证码登录
        binding.mobileLoginBtn.setOnClickListener(view -> {
            // Mirror of the password tab: marks the mobile tab as selected and shows the code
            // entry area.
            binding.pwdIcon.setVisibility(View.GONE);
            binding.pwdSelectTv.setVisibility(View.GONE);
            binding.pwdUnselectTv.setVisibility(View.VISIBLE);

            binding.mobileIcon.setVisibility(View.VISIBLE);
            binding.mobileSelectTv.setVisibility(View.VISIBLE);
            binding.mobileUnselectTv.setVisibility(View.GONE);

            binding.pwdView.setVisibility(View.GONE);
            binding.vcodeView.setVisibility(View.VISIBLE);

            // With isPwdLogin false, Login checks the code field instead of the password.
            isPwdLogin = false;
            isShowPwd = true;
        });

        //清除账号密码
        binding.accountDelBtn.setOnClickListener(view -> {
            binding.account.setText("");
            binding.pwd.setText("");
        });

        //密码是否可见
        binding.pwdOn.setOnClickListener(view -> {
            try {
                // HideReturnsTransformationMethod shows the text plainly, while
                // PasswordTransformationMethod masks it.
                if (!isShowPwd) {
                    isShowPwd = true;
                    binding.pwdOn.setBackgroundResource(R.mipmap.login_icon_8);
                    binding.pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isShowPwd = false;
                    binding.pwdOn.setBackgroundResource(R.mipmap.login_icon_7);
                    binding.pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //获取验证码
        binding.getVcodeBtn.setOnClickListener(view -> {
            getVcode();
        });

        //登录
        binding.loginBtn.setOnClickListener(view -> {
            Login();
        });

        //忘记密码
        binding.forgetPwdBtn.setOnClickListener(view -> {
            startActivity(new Intent(this, ForgetPWDActivity.class));
        });

        //同意用户协议和隐私政策
        binding.agreeIconBtn.setOnClickListener(view -> {
            // Each toggle is saved under the isAgree key; the DNS resolver is set up only when
            // agreeing, as the dialog's confirm button also does.
            if (isAgree) {
                isAgree = false;
                binding.agreeIcon.setBackgroundResource(R.drawable.border_333333);
                SharedPreferencesUtils.setBooleanValue(StaticDataUtils.isAgree, false);
            } else {
                isAgree = true;
                binding.agreeIcon.setBackgroundResource(R.mipmap.login_icon_9);
                SharedPreferencesUtils.setBooleanValue(StaticDataUtils.isAgree, true);
                MyApplication.initDNSResolver();
            }
        });

        //注册
        binding.register.setOnClickListener(view -> {
            startActivity(new Intent(this, RegisterActivity.class));
        });

        //获取图形验证码
        binding.ysCodeImg.setOnClickListener(view -> {
            getYsCode();
        });
    }

    private void getYsCode() {
        String account = binding.account.getText().toString().trim();
        // Only the length is checked, so any 11 characters pass, whether digits or not.
        if (account.equals("") || account.length() != 11) {
            CustomToast.showCustomToast(mContext, "请输入正确的手机号", Gravity.CENTER, 0, 0, 0);
            return;
        }
        captchaRegister(account);
    }

    private void getVcode() {
        if (!isAgree) {
            CustomToast.showCustomToast(mContext, "请先同意用户协议与隐私政策", Gravity.CENTER, 0, 0, 0);
            return;
        }
        // Only the exact reset label allows a new request; while counting down the label reads
        // like "42s".
        String st = binding.getVcodeBtn.getText().toString();
        if (!st.equals("获取验证码")) {
            CustomToast.showCustomToast(mContext, "请稍后再试", Gravity.CENTER, 0, 0, 0);
            return;
        }
        String account = binding.account.getText().toString().trim();
        if (account.equals("") || account.length() != 11) {
            CustomToast.showCustomToast(mContext, "请输入正确的手机号", Gravity.CENTER, 0, 0, 0);
            return;
        }

        // The first request starts the timer at delay 0 with a 1000 ms period. Later requests set
        // the counter back to 60, and the task, which is still running, picks this up on its next
        // tick.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(task, 0, 1000);
        } else {
            synchronized (LoginActivity.this) {
                currentTime = 60;
            }
        }
    }

    private void Login() {
        if (!isAgree) {
            CustomToast.showCustomToast(mContext, "请先同意用户协议与隐私政策", Gravity.CENTER , 0, 0, 0);
            return;
        }
        String account = binding.account.getText().toString().trim();
        if (account.equals("") || account.length() != 11) {
            CustomToast.showCustomToast(mContext, "请输入正确的手机号", Gravity.CENTER, 0, 0, 0);
            return;
        }
        // The captcha field may be empty; userLogin then leaves it out of the request.
        if (isPwdLogin) {
            String pwd = binding.pwd.getText().toString().trim();
            String ysCode = binding.ysVcode.getText().toString().trim();
            if (pwd.equals("")) {
                CustomToast.showCustomToast(mContext, "请输入密码", Gravity.CENTER, 0, 0, 0);
                return;
            }
            dialog.show();
            userLogin(account, pwd, ysCode);
        } else {
            String vcode = binding.vcode.getText().toString().trim();
            if (vcode.equals("")) {
                CustomToast.showCustomToast(mContext, "请输入验证码", Gravity.CENTER, 0, 0, 0);
                return;
            }
            dialog.show();
        }
    }

    private void showYszcDialog() {
        // A new dialog is built on each call.
        final Dialog centerDialog = new Dialog(mContext, R.style.BottomDialog);
        View viewContent = LayoutInflater.from(mContext).inflate(R.layout.dialog_yszc, null);
        centerDialog.setContentView(viewContent);

        TextView cancel, submit;
        TextView text;
        cancel = viewContent.findViewById(R.id.cancel);
        submit = viewContent.findViewById(R.id.submit);
        text = viewContent.findViewById(R.id.text);

        // Index 25 is the first 《, so 25 to 31 covers 《用户协议》 and 31 to 37 covers 《隐私政策》 with its
        // brackets, ending at the last character of the string.
        SpannableString ss = new SpannableString("为了更好地保障您的合法权益，请您阅读并同意以下协议《用户协议》《隐私政策》");
        ss.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DWebViewActivity.class);
                intent.putExtra("url", "https://web.app.example/agreement/user.html");
                startActivity(intent);
            }
        }), 25, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DWebViewActivity.class);
                intent.putExtra("url", "https://web.app.example/agreement/yszc.html");
                startActivity(intent);
            }
        }), 31, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        text.setText(ss);
        text.setMovementMethod(LinkMovementMethod.getInstance());

        //取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling only closes the dialog; isAgree stays false, so login is blocked
                // until the checkbox is ticked.
                centerDialog.cancel();
            }
        });
        //确认
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does the same as ticking the agree checkbox: sets the flag, the icon and the
                // stored value, then sets up the DNS resolver.
                isAgree = true;
                binding.agreeIcon.setBackgroundResource(R.mipmap.login_icon_9);
                centerDialog.cancel();
                //保存状态
                SharedPreferencesUtils.setBooleanValue(StaticDataUtils.isAgree, true);
                MyApplication.initDNSResolver();
            }
        });

        ViewGroup.LayoutParams params = viewContent.getLayoutParams();
        // Stretches the dialog content to the full screen width.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels;
        viewContent.setLayoutParams(params);

        centerDialog.getWindow().setGravity(Gravity.CENTER);
        centerDialog.show();
    }

    /**
     * Wraps a plain click listener so that a text range can act as a link.
     */
    private class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        /**
         * 重写父类点击事件
         */
        @Override
        public void onClick(@NonNull View v) {
            mListener.onClick(v);
        }

        /**
         * 设置链接文字颜色
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Leaving out the super call drops ClickableSpan's default underline, so links differ
            // only by color.
            ds.setColor(mContext.getResources().getColor(R.color.systemColor));
        }
    }

    /**
     * 用户登录
     *
     * @param account  手机号
     * @param password 密码
     * @param code     图形验证码，为空时不提交
     */
    private void userLogin(String account, String password, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("username", account);
        // Both fields come from the account and the password through the MD5 helpers; the raw
        // password is not put in the map.
        params.put("password", MD5.MD5Pwd(account, password));
        params.put("passwordByYs", MD5.MD5PwdForYs(account, password));
        params.put("clientType", 3);
        // The captcha is added only when the user typed one.
        if (!code.equals("")) {
            params.put("code", code);
        }
        // The map is passed through createParam, and the map that call returns is the one sent.
        params = ApiClient.createParam(params);
        // The request runs on an IO thread, and the callbacks run on the main thread so they can
        // touch views.
        apiService.userLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LoginModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull LoginModel loginModel) {
                        dialog.cancel();
                        try {
                            switch (loginModel.getCode()) {
                                case "200":
                                    // The account and password are read again from the fields when
                                    // the reply arrives, not taken from the values sent.
                                    SharedPreferencesUtils.setStringValue(StaticDataUtils.account, binding.account.getText().toString().trim());
                                    SharedPreferencesUtils.setStringValue(StaticDataUtils.password, binding.pwd.getText().toString().trim());
                                    SharedPreferencesUtils.setStringValue(StaticDataUtils.accessToken, loginModel.getData().getToken());
                                    Intent intent = new Intent(mContext, SelectCorpActivity.class);
                                    // NEW_TASK with CLEAR_TASK clears the back stack, this screen
                                    // included, so Back does not return to login.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    break;
                                case "1015":
                                    // Reply 1015 fetches a captcha; getYsCode checks the account
                                    // field again before the request.
                                    getYsCode();
                                    break;
                                default:
                                    CustomToast.showCustomToast(mContext, loginModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    break;
                            }
                        } catch (Exception e) {
                            // Exceptions such as missing data are printed and swallowed; the
                            // loading dialog has already been cancelled.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any transport or parsing failure shows a network error toast and closes
                        // the loading dialog.
                        CustomToast.showCustomToast(mContext, "网络异常", Gravity.CENTER, 0, 0, 0);
                        dialog.cancel();
                    }
                });
    }

    /**
     * 获取图形验证码
     *
     * @param mobile 手机号
     */
    private void captchaRegister(String mobile) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params = ApiClient.createParam(params);
        apiService.captchaRegister(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CaptchaModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CaptchaModel captchaModel) {
                        // Cancels the shared loading dialog even though this request path never
                        // shows it.
                        dialog.cancel();
                        try {
                            switch (captchaModel.getCode()) {
                                case "200":
                                    binding.ysVcodeView.setVisibility(View.VISIBLE);
                                    String code_img = captchaModel.getData().getCode_img();
                                    String base64String1 = code_img;
                                    // Drops everything up to the first comma, as in
                                    // "data:image/png;base64,AAAA" becoming "AAAA"; text without a
                                    // comma is decoded as it is.
                                    if (code_img.contains(",")) {
                                        base64String1 = code_img.split(",")[1];
                                    }
                                    byte[] imageBytes1 = Base64.decode(base64String1, Base64.DEFAULT);
                                    // decodeByteArray returns null for bytes that are not an
                                    // image, and then the image view is cleared.
                                    Bitmap bitmap1 = BitmapFactory.decodeByteArray(imageBytes1, 0, imageBytes1.length);
                                    binding.ysCodeImg.setImageBitmap(bitmap1);
                                    break;
                                default:
                                    CustomToast.showCustomToast(mContext, captchaModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Unlike login, a failure here shows no toast.
                        dialog.cancel();
                    }
                });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onDestroy() {
        // Stops the timer thread so the task no longer posts updates to this destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
