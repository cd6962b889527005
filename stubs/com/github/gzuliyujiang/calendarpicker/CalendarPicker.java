// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang), written for this project from the
// app's callers; only the members the app calls.
package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.dialog.ModalDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks a date range, one month at a time: the first tap picks the start day, the second the end
 * day (taps in the other order are swapped). 确定 hands the range (each day at 00:00) to the
 * listener. Days outside the range given by setRangeDate can't be picked.
 */
public class CalendarPicker extends ModalDialog {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private long minDay = Long.MIN_VALUE;
    private long maxDay = Long.MAX_VALUE;
    private long selStart;
    private long selEnd;
    private ColorScheme colorScheme = new ColorScheme();
    private OnRangeDatePickListener listener;
    private Calendar month;
    private TextView monthLabel;
    private TextView rangeLabel;
    private final TextView[] cells = new TextView[42];

    public CalendarPicker(Activity activity) {
        super(activity);
    }

    public void setRangeDate(Date minDate, Date maxDate) {
        minDay = dayStart(minDate.getTime());
        maxDay = dayStart(maxDate.getTime());
    }

    public void setSelectedDate(long startMillis, long endMillis) {
        selStart = startMillis == 0 ? 0 : dayStart(Math.min(startMillis, endMillis == 0 ? startMillis : endMillis));
        selEnd = endMillis == 0 ? 0 : dayStart(Math.max(startMillis, endMillis));
        refresh();
    }

    public void setColorScheme(ColorScheme scheme) {
        if (scheme != null) {
            colorScheme = scheme;
            refresh();
        }
    }

    public void setOnRangeDatePickListener(OnRangeDatePickListener listener) {
        this.listener = listener;
    }

    private static long dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    @Override
    protected View createBodyView() {
        month = Calendar.getInstance();
        long shown = selStart != 0 ? selStart : System.currentTimeMillis();
        shown = Math.max(minDay, Math.min(maxDay, shown));
        month.setTimeInMillis(dayStart(shown));
        month.set(Calendar.DAY_OF_MONTH, 1);

        LinearLayout body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(dp(8), dp(4), dp(8), dp(12));
        LinearLayout nav = new LinearLayout(activity);
        nav.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = cell("‹", 20);
        prev.setOnClickListener(v -> moveMonth(-1));
        monthLabel = cell("", 16);
        TextView next = cell("›", 20);
        next.setOnClickListener(v -> moveMonth(1));
        nav.addView(prev, new LinearLayout.LayoutParams(dp(48), dp(40)));
        nav.addView(monthLabel, new LinearLayout.LayoutParams(0, dp(40), 1f));
        nav.addView(next, new LinearLayout.LayoutParams(dp(48), dp(40)));
        body.addView(nav);
        body.addView(row(WEEK, null, 0));
        for (int r = 0; r < 6; r++) {
            body.addView(row(null, cells, r * 7));
        }
        rangeLabel = cell("", 13);
        rangeLabel.setTextColor(Color.parseColor("#666666"));
        body.addView(rangeLabel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(32)));
        refresh();
        return body;
    }

    private LinearLayout row(String[] texts, TextView[] into, int offset) {
        LinearLayout row = new LinearLayout(activity);
        for (int i = 0; i < 7; i++) {
            TextView t = cell(texts != null ? texts[i] : "", 14);
            if (texts != null) {
                t.setTextColor(Color.parseColor("#999999"));
            } else {
                into[offset + i] = t;
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(40), 1f);
            lp.setMargins(0, dp(1), 0, dp(1));
            row.addView(t, lp);
        }
        return row;
    }

    private TextView cell(String text, int sp) {
        TextView t = new TextView(activity);
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setTextColor(Color.parseColor("#333333"));
        return t;
    }

    private void moveMonth(int delta) {
        Calendar c = (Calendar) month.clone();
        c.add(Calendar.MONTH, delta);
        Calendar last = (Calendar) c.clone();
        last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
        if (dayStart(last.getTimeInMillis()) < minDay || c.getTimeInMillis() > maxDay) {
            return;
        }
        month = c;
        refresh();
    }

    private void pick(long day) {
        if (selStart == 0 || selEnd != 0) {
            selStart = day;
            selEnd = 0;
        } else if (day < selStart) {
            selEnd = selStart;
            selStart = day;
        } else {
            selEnd = day;
        }
        refresh();
    }

    private void refresh() {
        if (monthLabel == null) {
            return;
        }
        monthLabel.setText(new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(month.getTime()));
        int lead = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView t = cells[i];
            int d = i - lead + 1;
            t.setOnClickListener(null);
            t.setBackgroundColor(Color.TRANSPARENT);
            if (d < 1 || d > days) {
                t.setText("");
                continue;
            }
            Calendar c = (Calendar) month.clone();
            c.set(Calendar.DAY_OF_MONTH, d);
            long day = dayStart(c.getTimeInMillis());
            t.setText(String.valueOf(d));
            boolean end = day == selStart || day == selEnd;
            boolean between = selStart != 0 && selEnd != 0 && day > selStart && day < selEnd;
            if (day < minDay || day > maxDay) {
                t.setTextColor(Color.parseColor("#CCCCCC"));
                continue;
            }
            t.setTextColor(end ? Color.WHITE : Color.parseColor("#333333"));
            if (end) {
                t.setBackgroundColor(colorScheme.daySelectBackgroundColor());
            } else if (between) {
                t.setBackgroundColor(colorScheme.dayStressTextColor());
            }
            t.setOnClickListener(v -> pick(day));
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        rangeLabel.setText(selStart == 0 ? "" : f.format(new Date(selStart)) + " ~ " + (selEnd == 0 ? "" : f.format(new Date(selEnd))));
    }

    @Override
    protected void onOk() {
        if (selStart != 0 && listener != null) {
            listener.onRangeDatePicked(new Date(selStart), new Date(selEnd != 0 ? selEnd : selStart));
        }
    }
}
