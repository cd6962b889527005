// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project
// from the app's callers; only the members the app calls.
package com.scwang.smartrefresh.layout.api;

/** A header view; SmartRefreshLayout tells it its state (SmartRefreshLayout.STATE_*). */
public interface RefreshHeader {
    void onStateChanged(int state);
}
