// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project
// from the app's callers; only the members the app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/** The pull-up footer: load-more state text, or the no-more-data text. */
public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 50);
        onStateChanged(SmartRefreshLayout.STATE_NONE);
    }

    @Override
    public void onStateChanged(int state) {
        switch (state) {
            case SmartRefreshLayout.STATE_RELEASE:
                show("释放立即加载", false);
                break;
            case SmartRefreshLayout.STATE_BUSY:
                show("正在加载...", true);
                break;
            case SmartRefreshLayout.STATE_FINISH_OK:
                show("加载完成", false);
                break;
            case SmartRefreshLayout.STATE_FINISH_FAIL:
                show("加载失败", false);
                break;
            case SmartRefreshLayout.STATE_NO_MORE:
                show("没有更多数据了", false);
                break;
            default:
                show("上拉加载更多", false);
        }
    }
}
