/*
 * Settings screen. Each row opens another screen: the watermark settings, two agreement pages in
 * the web view passed through the "url" extra, the about page, and language selection. One row has
 * an empty handler. Logout clears the stored account and password and then calls the application's
 * outLogin.
 */
package com.evvetix.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.DWebViewActivity;
import com.evvetix.activity.corp.CorpSafeWatermarkActivity;
import com.evvetix.common.MyApplication;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivitySetBinding;

/**
 * 设置
 */
public class SetActivity extends BaseNewActivity<ActivitySetBinding> {

    private Context mContext=this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivitySetBinding initBinding() {
        return ActivitySetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        binding.commonTitle.centerText.setText(getString(R.string.mine_setting));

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

        // 水印
        binding.action1.setOnClickListener(v -> {
            Intent intent=new Intent(mContext, CorpSafeWatermarkActivity.class);
            startActivity(intent);
        });



        // 用户服务协议
        binding.action2.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, DWebViewActivity.class);
            // DWebViewActivity receives the page through the "url" extra. Both agreement rows use
            // this key.
            intent.putExtra("url", "https://web.app-host.example/agreement/user.html");
            startActivity(intent);
        });

        // 隐私政策
        binding.action3.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, DWebViewActivity.class);
            intent.putExtra("url", "https://web.app-host.example/agreement/yszc.html");
            startActivity(intent);
        });

        // 关于我们
        binding.action4.setOnClickListener(v -> {
            // The about screen runs its own version check when it opens.
            Intent intent=new Intent(mContext, AboutUsActivity.class);
            startActivity(intent);
        });

        // 空操作
        binding.action5.setOnClickListener(v -> {

        });

        // 多语言设置
        binding.action6.setOnClickListener(v -> {
            // The language screen restarts the whole task after a change, so this screen is
            // rebuilt.
            Intent intent = new Intent(mContext, LanguageActivity.class);
            startActivity(intent);
        });

        // 退出登录
        binding.logout.setOnClickListener(v -> {
            // Both stored credentials are set to the empty string before outLogin.
            // ChangePwdActivity reads the same account key.
            SharedPreferencesUtils.setStringValue(StaticDataUtils.account, "");
            SharedPreferencesUtils.setStringValue(StaticDataUtils.password, "");
            MyApplication.getInstance().outLogin();
        });


    }
}
