/*
 * Transfers ownership of the current corporation to another member, confirmed by a verification
 * code. On creation it loads the current user's name and mobile to show as the present owner. The
 * new owner is picked in SelectMemberActivity and comes back through onActivityResult. The code
 * button requests a captcha and starts a one-second countdown on the button, and submit sends the
 * chosen member id with the entered code. A successful transfer blanks the stored account and
 * password and logs out.
 */
package com.evvetix.activity.corp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.SelectMemberActivity;
import com.evvetix.common.MyApplication;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.databinding.ActivityTransferCorpBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.UserInfoModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.CorpService;
import com.evvetix.service.UserService;
import com.evvetix.widget.CustomToast;

import java.util.Timer;
import java.util.TimerTask;

public class TransferCorpActivity extends BaseNewActivity<ActivityTransferCorpBinding> {
    private Context mContext;
    /**
     * Countdown in seconds shared by the timer thread and the UI thread, so both access it under a
     * lock on this activity.
     */
    private int currentTime = 60;
    private String createMobile = "";
    /**
     * Stays 0 until a member is returned from SelectMemberActivity, and corpTransfer sends
     * whatever value it holds.
     */
    private int member_id = 0;
    private String captcha = "";
    private Dialog dialog;
    private ApiService apiService;
    /**
     * Created on the first code request and then kept, because a TimerTask instance can be
     * scheduled only once.
     */
    private Timer timer = null;

    public TransferCorpActivity() {
        this.mContext = this;
        this.apiService = ApiClient.getApiService();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the owner details load once per creation rather than on
        // every resume.
        initApi();
    }

    @Override
    protected ActivityTransferCorpBinding initBinding() {
        return ActivityTransferCorpBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.leftBotton.setOnClickListener(v -> finish());
        binding.newName.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SelectMemberActivity.class);
            intent.putExtra("toWhere", "transferCorp");
            // The request code must match the check in onActivityResult for the chosen member to
            // be applied.
            startActivityForResult(intent, StaticDataUtils.toSelectMember);
        });
        binding.getVcodeBtn.setOnClickListener(v -> getVcode());
        binding.submitBtn.setOnClickListener(v -> {
            // Trimming makes a code of only spaces count as empty.
            captcha = binding.codeEt.getText().toString().trim();
            if (captcha.equals("")) {
                CustomToast.showCustomToast(mContext, getString(R.string.corp_verify_code_input), Gravity.CENTER, 0, 0, 0);
            } else {
                corpTransfer();
            }
        });
    }

    private void initApi() {
        userInfo();
    }

    @Override
    protected void initData() {
    }

    /**
     * Counts down once per second on the timer thread and copies the value into a final local for
     * the UI thread. After 60 ticks the value reaches 0 and the button shows the request label
     * again. The task keeps running after that, so each later tick rewrites the label.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            final int time;
            synchronized (TransferCorpActivity.this) {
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

    private void getVcode() {
        // The button text doubles as the countdown state: only the idle label allows a new
        // request, while a text such as "42s" triggers the try-later toast.
        if (binding.getVcodeBtn.getText().toString().equals(getString(R.string.mine_verify_code_2))) {
            corpTransferCaptcha();
            if (timer == null) {
                timer = new Timer();
                // A zero delay makes the first tick show 59s immediately.
                timer.schedule(task, 0, 1000);
            } else {
                synchronized (this) {
                    // The same task is still running, so resetting the counter restarts the
                    // countdown from the next tick.
                    currentTime = 60;
                }
            }
        } else {
            Toast.makeText(mContext, getString(R.string.corp_try_later), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Cancelling stops the timer thread so the task no longer posts updates to a destroyed
            // activity.
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match; if the member id extra is missing,
        // it defaults to 0.
        if (resultCode == StaticDataUtils.backToTransferCorp && requestCode == StaticDataUtils.toSelectMember) {
            member_id = data.getIntExtra("member_id", 0);
            binding.newName.setText(data.getStringExtra("memberName"));
            binding.newMobile.setText(data.getStringExtra("memberMobile"));
        }
    }

    private void userInfo() {
        UserService.userInfo(new UserService.UserInfoCallback() {
            @Override
            public void onSuccess(UserInfoModel userInfoModel) {
                try {
                    switch (userInfoModel.getCode()) {
                        case "200":
                            createMobile = userInfoModel.getData().getMobile();
                            binding.createName.setText(userInfoModel.getData().getName());
                            binding.createMobile.setText(createMobile);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, userInfoModel.getMsg(), Gravity.CENTER, 0, 0, 0);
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

    private void corpTransferCaptcha() {
        CorpService.corpTransferCaptcha(new CorpService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                try {
                    switch (httpSuccessModel.getCode()) {
                        case "200":
                            // Both branches show the server message, so success and error differ
                            // only in their text.
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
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

    private void corpTransfer() {
        CorpService.corpTransfer(member_id, captcha, new CorpService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                try {
                    switch (httpSuccessModel.getCode()) {
                        case "200":
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            // Account and password are blanked before logging out, so the stored
                            // login no longer holds them after the transfer.
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.account, "");
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.password, "");
                            MyApplication.getInstance().outLogin();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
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
}
