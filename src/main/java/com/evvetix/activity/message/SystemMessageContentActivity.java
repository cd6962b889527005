/*
 * Shows the HTML body of one system notice, which it receives as the "content" extra. initData
 * stores the extra and initViews renders it. The text is first set through Html.fromHtml and then
 * rendered again by RichText into the same TextView. The content must therefore be stored before
 * initViews runs. The back button in the title bar closes the screen.
 */
package com.evvetix.activity.message;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivitySystemMessageContentBinding;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.List;

/**
 * 查看系统消息
 */
public class SystemMessageContentActivity extends BaseNewActivity<ActivitySystemMessageContentBinding> {

    /**
     * getStringExtra returns null when the extra is absent, which replaces this default.
     */
    private String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected ActivitySystemMessageContentBinding initBinding() {
        return ActivitySystemMessageContentBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void initData() {
        this.content = getIntent().getStringExtra("content");
        super.initData();
    }
    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        //标题栏
        binding.commonTitle.centerText.setText(getString(R.string.message_system_detail));
        //设置内容
        binding.content.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        // RichText takes the same HTML string and targets the same TextView as the Html.fromHtml
        // call above.
        RichText.from(content)
                .autoFix(true) // 是否自动修复
                .urlClick(new OnUrlClickListener() {
                    @Override
                    public boolean urlClicked(String url) {
                        return true; // 如果想拦截对该url的默认处理，则返回true
                    }
                }).imageClick(new OnImageClickListener() {
                    // Image taps are received and ignored.
                    @Override
                    public void imageClicked(List<String> imageUrls, int position) {

                    }
                })
                .into(binding.content);
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());//返回按钮
    }

}
