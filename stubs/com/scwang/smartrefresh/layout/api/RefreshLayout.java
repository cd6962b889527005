// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project
// from the app's callers; only the members the app calls.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as the listeners see it. */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
