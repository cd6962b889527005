/*
 * Shows the release notes for a new version. The HTML string from the "content" extra is rendered
 * into a WebView with JavaScript and DOM storage enabled, and the back button finishes.
 */
package com.evvetix.activity.mine;

import android.graphics.Color;
import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityUpdateContentBinding;

/**
 * 新版本更新内容
 */
public class UpdateContentActivity extends BaseNewActivity<ActivityUpdateContentBinding> {

    private String content="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityUpdateContentBinding initBinding() {
        return ActivityUpdateContentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // If the extra is absent this is null, which replaces the empty default.
        content=getIntent().getStringExtra("content");
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        binding.commonTitle.centerText.setText(getString(R.string.mine_text_18));

        // JavaScript and DOM storage are switched on so that scripts inside the notes can run.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);

        // With a null base URL the page is treated as about:blank, so relative links and images in
        // the content have nothing to resolve against.
        binding.webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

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
    }

}
