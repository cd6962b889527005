/*
 * Static helpers that push a loaded batch of items into a caller-owned list and update the
 * matching RecyclerView, empty-state view and SmartRefreshLayout. The caller keeps the running
 * list and the page number. Each paged helper clears the list when it sees the first page, appends
 * the new batch and notifies the adapter. It then decides whether more pages can load, either from
 * the batch size against the page size or from an explicit flag. After a failed request,
 * handlePagedLoadFailure gives back the page number to keep.
 */
package com.evvetix.common;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

public class ListUtils {
    /**
     * A page load that failed or came back with another code than 200: both indicators stop, and
     * the page to keep is returned, one lower for a load-more page, so the next load asks for the
     * same page again.
     */
    public static int handlePagedLoadFailure(int page, SmartRefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // For example page 3 gives 2 and page 1 gives 1, since a failed first-page refresh is
        // simply retried as page 1.
        return page > 1 ? page - 1 : page;
    }

    /**
     * Applies one page of a one-based paged list; both indicators are finished first, so the
     * spinner stops whatever happens below.
     */
    public static <T> void handlePagedDataLoad(Context context, int page, int pageSize, List<T> newList, List<T> allList, BaseQuickAdapter<?, ?> adapter, SmartRefreshLayout refreshLayout, View llNotData, RecyclerView recyclerView, ClassicsHeader mClassicsHeader, ImageView mLoadingGif) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        Log.e("标签列表", "page:" + page);
        // Page 1 means a refresh: old items are dropped, the adapter is set on the RecyclerView
        // again, and a no-more-data state left by an earlier last page is reset so scrolling can
        // load again.
        if (page == 1) {
            allList.clear();
            recyclerView.setAdapter(adapter);
            refreshLayout.resetNoMoreData();
            refreshLayout.setEnableLoadMore(true);
        }
        Log.e("标签列表", "newList:" + (newList == null ? 0 : newList.size()));
        // A null or empty batch appends nothing and leaves the load-more state as it is, so on
        // page 1 load-more stays enabled from the reset above.
        if (newList != null && !newList.isEmpty()) {
            allList.addAll(newList);
            adapter.notifyDataSetChanged();
            // A short batch marks the end: with pageSize 20, a batch of 7 calls
            // finishLoadMoreWithNoMoreData, while a full batch of 20 keeps load-more on for the
            // next page.
            if (newList.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        Log.e("标签列表", "dataList:" + allList.size());
        // The empty view and the list swap visibility on the running total, not on this batch, so
        // an empty later page still shows the earlier items.
        llNotData.setVisibility(allList.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(allList.isEmpty() ? View.GONE : View.VISIBLE);
        // Header and footer are replaced on every call with fresh gray instances with title size
        // 14, no last-refresh time and a footer drawable size of 0.
        refreshLayout.setRefreshHeader(new ClassicsHeader(recyclerView.getContext()).setEnableLastTime(false).setTextSizeTitle(14).setAccentColor(Color.GRAY));
        refreshLayout.setRefreshFooter(new ClassicsFooter(recyclerView.getContext()).setTextSizeTitle(14).setAccentColor(Color.GRAY).setDrawableSize(0));
    }

    /**
     * Same flow as the overload above, for callers that pass no context, header or loading image.
     */
    public static <T> void handlePagedDataLoad(int page, int pageSize, List<T> newList, List<T> allList, BaseQuickAdapter<?, ?> adapter, SmartRefreshLayout refreshLayout, View llNotData, RecyclerView recyclerView) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        Log.e("列表数据", "page:" + page);
        if (page == 1) {
            allList.clear();
            recyclerView.setAdapter(adapter);
            refreshLayout.resetNoMoreData();
            refreshLayout.setEnableLoadMore(true);
        }
        Log.e("列表数据", "newList:" + (newList == null ? 0 : newList.size()));
        if (newList != null && !newList.isEmpty()) {
            allList.addAll(newList);
            adapter.notifyDataSetChanged();
            if (newList.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        Log.e("列表数据", "dataList:" + allList.size());
        llNotData.setVisibility(allList.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(allList.isEmpty() ? View.GONE : View.VISIBLE);
        refreshLayout.setRefreshHeader(new ClassicsHeader(recyclerView.getContext()).setEnableLastTime(false).setTextSizeTitle(14).setAccentColor(Color.GRAY));
        refreshLayout.setRefreshFooter(new ClassicsFooter(recyclerView.getContext()).setTextSizeTitle(14).setAccentColor(Color.GRAY).setDrawableSize(0));
    }

    /**
     * Variant where the caller already knows whether another page exists: hasNextPage replaces the
     * batch-size check, and it is applied even when the batch is empty or null.
     */
    public static <T> void handlePagedDataLoad(int page, int pageSize, List<T> newList, List<T> allList, BaseQuickAdapter<?, ?> adapter, SmartRefreshLayout refreshLayout, View llNotData, RecyclerView recyclerView, boolean hasNextPage) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        Log.e("列表数据", "page:" + page + " hasMore:" + hasNextPage);
        if (page == 1) {
            allList.clear();
            recyclerView.setAdapter(adapter);
            refreshLayout.resetNoMoreData();
            refreshLayout.setEnableLoadMore(true);
        }
        Log.e("列表数据", "newList:" + (newList == null ? 0 : newList.size()));
        if (newList != null && !newList.isEmpty()) {
            allList.addAll(newList);
            adapter.notifyDataSetChanged();
        }
        // A false flag closes load-more even on page 1; a true flag re-enables it, leaving any
        // no-more-data state behind.
        if (!hasNextPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        Log.e("列表数据", "dataList:" + allList.size());
        llNotData.setVisibility(allList.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(allList.isEmpty() ? View.GONE : View.VISIBLE);
        refreshLayout.setRefreshHeader(new ClassicsHeader(recyclerView.getContext()).setEnableLastTime(false).setTextSizeTitle(14).setAccentColor(Color.GRAY));
        refreshLayout.setRefreshFooter(new ClassicsFooter(recyclerView.getContext()).setTextSizeTitle(14).setAccentColor(Color.GRAY).setDrawableSize(0));
    }

    /**
     * For a list loaded in one request: the list is always replaced, never appended, and load-more
     * is switched off last, after the header and footer are reinstalled.
     */
    public static <T> void handleDataLoad(List<T> newList, List<T> allList, BaseQuickAdapter<?, ?> adapter, SmartRefreshLayout refreshLayout, View llNotData, RecyclerView recyclerView) {
        refreshLayout.finishRefresh();
        allList.clear();
        recyclerView.setAdapter(adapter);

        if (newList != null && !newList.isEmpty()) {
            allList.addAll(newList);
            adapter.notifyDataSetChanged();
        }
        llNotData.setVisibility(allList.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(allList.isEmpty() ? View.GONE : View.VISIBLE);
        refreshLayout.setRefreshHeader(new ClassicsHeader(recyclerView.getContext()).setEnableLastTime(false).setTextSizeTitle(14).setAccentColor(Color.GRAY));
        refreshLayout.setRefreshFooter(new ClassicsFooter(recyclerView.getContext()).setTextSizeTitle(14).setAccentColor(Color.GRAY).setDrawableSize(0));
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Minimal paged variant with no refresh layout or empty view: it resets on page 1, appends,
     * and hides the RecyclerView while the running list is empty.
     */
    public static <T> void handlePagedDataLoad(int page, int pageSize, List<T> newList, List<T> allList, BaseQuickAdapter<?, ?> adapter, RecyclerView recyclerView) {
        if (page == 1) {
            allList.clear();
            recyclerView.setAdapter(adapter);
        }
        Log.e("标签列表", "newList:" + (newList == null ? 0 : newList.size()));
        if (newList != null && !newList.isEmpty()) {
            allList.addAll(newList);
            adapter.notifyDataSetChanged();
        }
        Log.e("标签列表", "dataList:" + allList.size());
        recyclerView.setVisibility(allList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Zero-based version of the eight-argument paged loader: page 0, not page 1, is the refresh
     * that clears the list and resets load-more, and the rest of the flow is the same.
     */
    public static <T> void handlePagedDataLoad0(int page, int pageSize, List<T> newList, List<T> allList, BaseQuickAdapter<?, ?> adapter, SmartRefreshLayout refreshLayout, View llNotData, RecyclerView recyclerView) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        Log.e("标签列表", "page:" + page);
        if (page == 0) {
            allList.clear();
            recyclerView.setAdapter(adapter);
            refreshLayout.resetNoMoreData();
            refreshLayout.setEnableLoadMore(true);
        }
        Log.e("标签列表", "newList:" + (newList == null ? 0 : newList.size()));
        if (newList != null && !newList.isEmpty()) {
            allList.addAll(newList);
            adapter.notifyDataSetChanged();
            if (newList.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        Log.e("标签列表", "dataList:" + allList.size());
        llNotData.setVisibility(allList.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(allList.isEmpty() ? View.GONE : View.VISIBLE);
        refreshLayout.setRefreshHeader(new ClassicsHeader(recyclerView.getContext()).setEnableLastTime(false).setTextSizeTitle(14).setAccentColor(Color.GRAY));
        refreshLayout.setRefreshFooter(new ClassicsFooter(recyclerView.getContext()).setTextSizeTitle(14).setAccentColor(Color.GRAY).setDrawableSize(0));
    }

}
