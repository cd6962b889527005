/*
 * Provides the shared skeleton for view-binding activities. onCreate inflates the subclass's
 * binding and sets it as content, pads the content view for the navigation bar and paints that bar
 * white. It then calls initData and after that initViews, so subclasses can read intent data
 * before building views. The default initViews makes the status bar translucent and light, and one
 * lazily created TaskManager is shared by every subclass.
 */
package com.evvetix.activity.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBinding;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.common.LocaleUtils;
import com.evvetix.common.TaskManager;

/**
 * 基础加载页面，其他Activity需要继承它
 */
public abstract class BaseNewActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = initBinding();
        setContentView(binding.getRoot());

        setupNavigationBarInsets();
        Window window = getWindow();
        window.setNavigationBarColor(Color.WHITE);
        initData();
        initViews();
    }

    /**
     * 设置导航栏的 insets 监听器
     */
    private void setupNavigationBarInsets() {
        View contentView = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            // Only the bottom padding follows the navigation-bar inset; the other sides keep their
            // existing padding, and the insets are returned unconsumed.
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), systemBars.bottom);
            return insets;
        });
    }

    protected abstract VB initBinding();

    protected void initData() {

    }

    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
    }

    private static TaskManager mTaskManager;

    /**
     * Synchronized so that callers racing on the first call still create one instance, which the
     * static field keeps across all activities.
     */
    protected static synchronized TaskManager getTaskManager() {
        if (mTaskManager == null) {
            mTaskManager = new TaskManager();
        }
        return mTaskManager;
    }
}
