/*
 * Presents a password entry screen with a show/hide toggle and a submit button. The toggle flips
 * isShowPwd and swaps both the eye icon and the field's transformation method, so the icon and the
 * masking stay in step. On submit, an empty trimmed entry produces a prompt toast.
 */
package com.evvetix.activity.mine;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityVerifyPwdBinding;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

public class VerifyPwdActivity extends BaseNewActivity<ActivityVerifyPwdBinding> {
    private Context mContext = this;
    /**
     * Loading dialog created in initViews through CommonDialog.
     */
    private Dialog dialog;

    /**
     * Tracks whether the password is shown as plain text; starts false to match the field's masked
     * state.
     */
    private Boolean isShowPwd = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityVerifyPwdBinding initBinding() {
        return ActivityVerifyPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar( this, true);

        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners(){
        binding.commonTitle.leftBotton.setOnClickListener(view -> {
            finish();
        });

        // Each tap inverts the state and changes icon and masking together: login_icon_8 with
        // plain text when shown, login_icon_7 with dots when hidden.
        binding.pwdOn.setOnClickListener(view -> {
            try {
                if(!isShowPwd){
                    isShowPwd = true;

                    binding.pwdOn.setBackgroundResource(R.mipmap.login_icon_8);
                    binding.pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    isShowPwd = false;

                    binding.pwdOn.setBackgroundResource(R.mipmap.login_icon_7);
                    binding.pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        binding.submitBtn.setOnClickListener(view -> {
            changePwd();
        });
    }

    private void changePwd(){
        // Leading and trailing spaces are removed before the check, so an entry of only spaces
        // counts as empty.
        String pwd = binding.pwdEt.getText().toString().trim();

        // An empty entry shows the "enter password" toast.
        if(pwd.equals("")){
            CustomToast.showCustomToast(mContext, getString(R.string.mine_password_input), Gravity.CENTER,0,0,0);
        }
    }
}
