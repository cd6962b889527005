// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project
// from the app's callers; only the members the app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The pull-down header: state text and, unless turned off, the last refresh time. */
public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {
    private final TextView lastTimeText;
    private boolean enableLastTime = true;
    private Date lastTime;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 60);
        lastTimeText = new TextView(context);
        lastTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        lastTimeText.setTextColor(titleText.getCurrentTextColor());
        lastTimeText.setPadding(dp(10), 0, 0, 0);
        centre.addView(lastTimeText);
        onStateChanged(SmartRefreshLayout.STATE_NONE);
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        enableLastTime = enable;
        updateLastTime();
        return this;
    }

    @Override
    public ClassicsHeader setAccentColor(int accentColor) {
        lastTimeText.setTextColor(accentColor);
        return super.setAccentColor(accentColor);
    }

    @Override
    public void onStateChanged(int state) {
        switch (state) {
            case SmartRefreshLayout.STATE_RELEASE:
                show("释放立即刷新", false);
                break;
            case SmartRefreshLayout.STATE_BUSY:
                show("正在刷新...", true);
                break;
            case SmartRefreshLayout.STATE_FINISH_OK:
                // The time lives only in this view, so a new header shows no time until its first
                // successful refresh; the library's ClassicsHeader reads and saves the last
                // refresh time in SharedPreferences, so it carries over between instances.
                lastTime = new Date();
                show("刷新完成", false);
                break;
            case SmartRefreshLayout.STATE_FINISH_FAIL:
                show("刷新失败", false);
                break;
            default:
                show("下拉可以刷新", false);
        }
        updateLastTime();
    }

    private void updateLastTime() {
        boolean shown = enableLastTime && lastTime != null;
        lastTimeText.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) {
            lastTimeText.setText("上次更新 " + new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(lastTime));
        }
    }
}
