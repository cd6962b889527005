// Stand-in for ConvenientBanner 2.0.x (com.bigkoo.convenientbanner), written for this project
// from the app's callers; only the members the app calls.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged banner: a ViewPager whose pages come from the holder creator, a row of page dots, an
 * item click listener, and turning to the next page (back to the first after the last) every
 * interval while not touched.
 */
public class ConvenientBanner<T> extends RelativeLayout {
    public enum PageIndicatorAlign { ALIGN_PARENT_RIGHT }

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> data = new ArrayList<>();
    private CBViewHolderCreator<?> creator;
    private OnItemClickListener onItemClickListener;
    private ViewPager.OnPageChangeListener userPageListener;
    private long interval;
    private boolean turning;
    private boolean canTurn;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (turning && data.size() > 1) {
                // This turn goes from the last page back to page 0 by scrolling smoothly across
                // every page in between. The library's banner loops by default, so it moves
                // forward onto the first page instead.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size(), true);
                handler.postDelayed(this, interval);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.setMargins(dp(10), dp(10), dp(10), dp(10));
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markIndicator(position);
            }
        });
    }

    /** Shows one page per item of data, each made by a holder from the creator. */
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        creator = holderCreator;
        data.clear();
        if (datas != null) {
            data.addAll(datas);
        }
        viewPager.setAdapter(new BannerAdapter());
        indicator.removeAllViews();
        if (data.size() > 1) {
            for (int i = 0; i < data.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(dp(6), dp(6));
                dlp.setMargins(dp(3), 0, dp(3), 0);
                indicator.addView(dot, dlp);
            }
        }
        markIndicator(viewPager.getCurrentItem());
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.removeRule(CENTER_HORIZONTAL);
        // In this stub the dots always go to the right, whatever align is passed. The library
        // places them by the value given, which can be left, right or centred.
        lp.addRule(ALIGN_PARENT_RIGHT);
        indicator.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (userPageListener != null) {
            viewPager.removeOnPageChangeListener(userPageListener);
        }
        userPageListener = listener;
        if (listener != null) {
            viewPager.addOnPageChangeListener(listener);
        }
        return this;
    }

    /** Turns to the next page every interval milliseconds. */
    public ConvenientBanner startTurning(long autoTurningTime) {
        stopTurning();
        interval = autoTurningTime;
        canTurn = true;
        turning = true;
        handler.postDelayed(turn, interval);
        return this;
    }

    public void stopTurning() {
        turning = false;
        canTurn = false;
        handler.removeCallbacks(turn);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setcurrentitem(int index) {
        viewPager.setCurrentItem(index, false);
        markIndicator(index);
    }

    /** A finger on the banner pauses the turning; lifting it goes on. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (canTurn) {
            if (action == MotionEvent.ACTION_DOWN) {
                turning = false;
                handler.removeCallbacks(turn);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                turning = true;
                handler.removeCallbacks(turn);
                handler.postDelayed(turn, interval);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, interval);
        }
    }

    private void markIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? Color.WHITE : Color.argb(120, 255, 255, 255));
            indicator.getChildAt(i).setBackground(d);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Holder<T> holder = (Holder<T>) creator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), position, data.get(position));
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
