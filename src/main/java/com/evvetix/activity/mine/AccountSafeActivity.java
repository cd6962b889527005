/*
 * Account security screen: sets a white status bar with dark icons, titles the page, and routes
 * its one security row to the password change screen, while the back button finishes.
 */
package com.evvetix.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityAccountSafeBinding;

public class AccountSafeActivity extends BaseNewActivity<ActivityAccountSafeBinding> {

    private Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityAccountSafeBinding initBinding() {
        return ActivityAccountSafeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        binding.commonTitle.centerText.setText(getString(R.string.mine_account_safe));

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

        // 安全选项1
        binding.action1.setOnClickListener(v -> {
            // No extras are passed, because ChangePwdActivity reads the account from shared
            // preferences itself.
            Intent intent=new Intent(mContext, ChangePwdActivity.class);
            startActivity(intent);
        });

    }
}
