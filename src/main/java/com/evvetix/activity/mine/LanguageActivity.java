/*
 * Lets the user pick the app language from six fixed options, where the empty code means follow
 * the system. The saved choice is loaded and a check mark is shown on the matching row. Picking a
 * different row saves it, updates the application context's language, shows a toast and restarts
 * the task from the welcome screen, so every screen is rebuilt in the new language.
 */
package com.evvetix.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.login.WelcomeActivity;
import com.evvetix.common.LocaleUtils;
import com.evvetix.common.MyApplication;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityLanguageBinding;

public class LanguageActivity extends BaseNewActivity<ActivityLanguageBinding> {

    private Context mContext = this;

    /**
     * "" stands for follow system. The other values are the literals passed by the row listeners,
     * and refreshSelectState compares against the same strings.
     */
    private String selectedLang = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityLanguageBinding initBinding() {
        return ActivityLanguageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {

        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        binding.commonTitle.centerText.setText(getString(R.string.language_title));

        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        // 载入已保存的语言
        selectedLang = LocaleUtils.getAppLanguage(mContext);
        // When the saved value matches none of the six codes, no row shows a check mark.
        refreshSelectState();

        binding.itemFollowSystem.setOnClickListener(v -> selectLanguage(""));
        binding.itemZh.setOnClickListener(v -> selectLanguage("zh"));
        // Traditional Chinese uses the resource qualifier form, "zh-rTW". refreshSelectState
        // compares against the same literal, so both places must change together.
        binding.itemZhTw.setOnClickListener(v -> selectLanguage("zh-rTW"));
        binding.itemEn.setOnClickListener(v -> selectLanguage("en"));
        binding.itemJa.setOnClickListener(v -> selectLanguage("ja"));
        binding.itemKo.setOnClickListener(v -> selectLanguage("ko"));

        super.initViews();
    }

    /** 根据当前 selectedLang 刷新 ✓ 的显隐 */
    private void refreshSelectState() {
        binding.checkFollowSystem.setVisibility(selectedLang.equals("") ? View.VISIBLE : View.GONE);
        binding.checkZh.setVisibility(selectedLang.equals("zh") ? View.VISIBLE : View.GONE);
        binding.checkZhTw.setVisibility(selectedLang.equals("zh-rTW") ? View.VISIBLE : View.GONE);
        binding.checkEn.setVisibility(selectedLang.equals("en") ? View.VISIBLE : View.GONE);
        binding.checkJa.setVisibility(selectedLang.equals("ja") ? View.VISIBLE : View.GONE);
        binding.checkKo.setVisibility(selectedLang.equals("ko") ? View.VISIBLE : View.GONE);
    }

    /**
     * 切换语言：保存后重启整个 task 生效
     */
    private void selectLanguage(String lang) {
        // Tapping the current choice does nothing and does not restart.
        if (selectedLang.equals(lang)) return;

        selectedLang = lang;
        refreshSelectState();

        // 保存
        LocaleUtils.saveLanguage(lang);

        // 同步更新 applicationContext 的语言
        LocaleUtils.updateApplicationLanguage(MyApplication.applicationContext, lang);

        // The toast uses the application context, which outlives this activity, because the
        // activity finishes just after.
        Toast.makeText(MyApplication.applicationContext,
                getString(R.string.language_switch_success),
                Toast.LENGTH_SHORT).show();

        // 清空任务栈并回到欢迎页
        Intent intent = new Intent(mContext, WelcomeActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so the back stack
        // keeps no screen built with the old language.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
