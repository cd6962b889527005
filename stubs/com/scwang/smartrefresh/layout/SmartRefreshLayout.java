// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project
// from the app's callers; only the members the app calls.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds a content view with a header above and a footer below it. Pulling the content down past
 * the header height (when it can't scroll up) refreshes; pulling up at the end, or scrolling a
 * RecyclerView to its end, loads more. The listeners run, and finishRefresh / finishLoadMore end
 * the state and hide the header / footer again.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    /**
     * Plain int states go to the header and footer here; the library's 1.x headers and footers
     * instead get the RefreshState enum, with both the old and new state and the layout itself.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_RELEASE = 1;
    public static final int STATE_BUSY = 2;
    public static final int STATE_FINISH_OK = 3;
    public static final int STATE_FINISH_FAIL = 4;
    public static final int STATE_NO_MORE = 5;
    private static final int FINISH_SHOW_MS = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private View header;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float spinner;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;
    private RecyclerView watchedList;

    private final RecyclerView.OnScrollListener autoLoadMore = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(true);
    }

    // ---- the calls the app makes ----

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // A null listener turns load-more off here unless setEnableLoadMore was called first; the
        // library's setter only ever turns load-more on, so it stays enabled once set.
        if (!manualLoadMore) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) {
            removeView(header);
        }
        header = (View) newHeader;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        newHeader.onStateChanged(refreshing ? STATE_BUSY : STATE_NONE);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) {
            removeView(footer);
        }
        footer = (View) newFooter;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        newFooter.onStateChanged(loading ? STATE_BUSY : noMoreData ? STATE_NO_MORE : STATE_NONE);
        return this;
    }

    /** Opens the header and refreshes, as if the user had pulled; false when it can't start now. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        headerState(STATE_BUSY);
        animateSpinner(headerHeight());
        handler.post(() -> {
            if (refreshing && refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    public SmartRefreshLayout finishRefresh(boolean success) {
        if (refreshing) {
            refreshing = false;
            headerState(success ? STATE_FINISH_OK : STATE_FINISH_FAIL);
            handler.postDelayed(() -> {
                if (!refreshing) {
                    animateSpinner(0);
                    headerState(STATE_NONE);
                }
            }, FINISH_SHOW_MS);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (loading) {
            loading = false;
            footerState(noMoreData ? STATE_NO_MORE : success ? STATE_FINISH_OK : STATE_FINISH_FAIL);
            handler.postDelayed(() -> {
                if (!loading) {
                    animateSpinner(0);
                    footerState(noMoreData ? STATE_NO_MORE : STATE_NONE);
                }
            }, FINISH_SHOW_MS);
        }
        return this;
    }

    /** Ends a load-more and shows that there is nothing more to load. */
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        if (loading) {
            finishLoadMore(true);
        } else {
            footerState(STATE_NO_MORE);
        }
        return this;
    }

    public SmartRefreshLayout resetNoMoreData() {
        noMoreData = false;
        if (!loading) {
            footerState(STATE_NONE);
        }
        return this;
    }

    // ---- state ----

    private void startRefresh() {
        if (refreshing || loading || !enableRefresh) {
            animateSpinner(0);
            return;
        }
        refreshing = true;
        headerState(STATE_BUSY);
        animateSpinner(headerHeight());
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (refreshing || loading || !enableLoadMore || noMoreData) {
            animateSpinner(0);
            return;
        }
        loading = true;
        footerState(STATE_BUSY);
        animateSpinner(-footerHeight());
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void headerState(int state) {
        ensureHeaderAndFooter();
        ((RefreshHeader) header).onStateChanged(state);
    }

    private void footerState(int state) {
        ensureHeaderAndFooter();
        ((RefreshFooter) footer).onStateChanged(state);
    }

    private void ensureHeaderAndFooter() {
        if (header == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        if (footer == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
    }

    private int headerHeight() {
        return header == null ? 0 : Math.max(header.getMeasuredHeight(), header.getMinimumHeight());
    }

    private int footerHeight() {
        return footer == null ? 0 : Math.max(footer.getMeasuredHeight(), footer.getMinimumHeight());
    }

    private void animateSpinner(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(spinner, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> setSpinner((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void setSpinner(float value) {
        spinner = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
    }

    // ---- views and layout ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureHeaderAndFooter();
        View content = content();
        watchedList = content == null ? null : findList(content);
        if (watchedList != null) {
            watchedList.addOnScrollListener(autoLoadMore);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (watchedList != null) {
            watchedList.removeOnScrollListener(autoLoadMore);
            watchedList = null;
        }
        if (animator != null) {
            animator.cancel();
        }
        handler.removeCallbacksAndMessages(null);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the content (or the first scrollable view in it that is shown) can scroll that way. */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == header || child == footer) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(contentHeight, height) : contentHeight;
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = 0;
            for (int i = 0; i < getChildCount(); i++) {
                width = Math.max(width, getChildAt(i).getMeasuredWidth());
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == header) {
                child.layout(0, -h, w, 0);
            } else if (child == footer) {
                child.layout(0, height, w, height + h);
            } else {
                child.layout(0, 0, w, h);
            }
        }
        if (refreshing && spinner == 0) {
            setSpinner(headerHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    // ---- gestures ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only touches this layout intercepts move the header and footer; unlike the library, this
        // stub takes no nested scrolling from its children, such as a RecyclerView.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = content();
                if (content == null || refreshing || loading) {
                    break;
                }
                if (dy > touchSlop && enableRefresh && !canScroll(content, -1)) {
                    dragging = true;
                } else if (dy < -touchSlop && enableLoadMore && !canScroll(content, 1)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (refreshing || loading) {
                    return true;
                }
                // The pull follows the finger at half rate with no upper bound; the library also
                // drags at half rate by default, but damps the pull beyond the header height and
                // caps it.
                float pull = (ev.getY() - downY) * 0.5f;
                if (pull > 0 && enableRefresh) {
                    setSpinner(pull);
                    headerState(pull >= headerHeight() ? STATE_RELEASE : STATE_NONE);
                } else if (pull < 0 && enableLoadMore) {
                    setSpinner(pull);
                    footerState(noMoreData ? STATE_NO_MORE : -pull >= footerHeight() ? STATE_RELEASE : STATE_NONE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (refreshing || loading) {
                    return true;
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && spinner >= headerHeight() && spinner > 0) {
                    startRefresh();
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && -spinner >= footerHeight() && spinner < 0 && !noMoreData) {
                    startLoadMore();
                } else {
                    animateSpinner(0);
                    if (spinner > 0) {
                        headerState(STATE_NONE);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
