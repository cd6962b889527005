/*
 * Renders a month calendar as a single-item list. setMonth stores one Calendar offset from the
 * current month, and convert rebuilds a seven-column grid for it from leading blanks, one cell per
 * day and trailing blanks. Cells are square and are resized once the grid width is known. A day
 * shows a dot when recordList has a matching record for the current play type. Future days are
 * gray and can't be clicked, and tapping any other day stores the selection, redraws the grid and
 * reports the date through OperCallBack.
 */
package com.evvetix.activity.common;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.QueryMonthModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarAdapter extends BaseQuickAdapter<Calendar, BaseViewHolder> {

    // 播放方式
    private int cameraPlayType = 0;
    /**
     * All three stay -1 until a date is chosen, so no cell matches isSelected; selectedMonth is
     * zero-based like Calendar.MONTH.
     */
    private int selectedDay = -1;
    private int selectedMonth = -1;
    private int selectedYear = -1;
    private String textColor = "#383231";
    /**
     * Zero until the first grid is measured; it is never reset afterwards, so later months reuse
     * that first width.
     */
    private int cellWidth = 0; // 单元格宽度
    private List<QueryMonthModel.DataDTO.DataDTOS> recordList = new ArrayList<>();

    public CalendarAdapter(OperCallBack callBack) {
        super(R.layout.item_month_calendar);
        this.operCallBack = callBack;
    }

    public void setCameraPlayType(int cameraPlayType) {
        this.cameraPlayType = cameraPlayType;
        notifyDataSetChanged();
    }

    // 设置日期集合
    public void setRecordList(List<QueryMonthModel.DataDTO.DataDTOS> recordList) {
        // The list is held by reference, not copied; null is tolerated because hasRecordForDate
        // checks for it.
        this.recordList = recordList;
        notifyDataSetChanged();
    }

    public void setTextColor(String textColor) {
        // Nothing is refreshed here; the new color shows on the next bind.
        this.textColor = textColor;
    }

    public interface OperCallBack {
        void selectDate(String date);
    }

    private OperCallBack operCallBack;

    // 添加月份并设置默认选中日期
    public void setMonth(int curMonthNum, String defaultDate, boolean isSetDate) {
        List<Calendar> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // curMonthNum is an offset from the current month, for example -1 for the previous month;
        // the list built here always has exactly one Calendar.
        calendar.add(Calendar.MONTH, curMonthNum);
        list.add((Calendar) calendar.clone());

        // 设置默认选中日期
        if (isSetDate) {
            // This runs before setNewInstance, so the selection is already set when the new month
            // binds.
            setDefaultSelectedDate(defaultDate);
        }
        setNewInstance(list);
    }

    // 设置默认选中日期
    public void setDefaultSelectedDate(String defaultDateStr) {
        if (TextUtils.isEmpty(defaultDateStr))
            return;

        String[] dateParts = defaultDateStr.split("-");
        // Expects year-month-day split by hyphens. Any other part count is ignored, and a
        // non-numeric part makes Integer.parseInt throw NumberFormatException.
        if (dateParts.length == 3) {
            selectedYear = Integer.parseInt(dateParts[0]);
            // Calendar.MONTH 从0开始，所以需要减1
            selectedMonth = Integer.parseInt(dateParts[1]) - 1;
            selectedDay = Integer.parseInt(dateParts[2]);

            // 通知数据更新，刷新UI
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Calendar calendar) {
        GridLayout calendarGrid = helper.getView(R.id.calendar_grid);

        // 清除之前的单元格
        calendarGrid.removeAllViews();

        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        // Works on a clone so that moving to day 1 does not alter the bound item.
        Calendar tempCal = (Calendar) calendar.clone();
        tempCal.set(Calendar.DAY_OF_MONTH, 1);

        // 获取1号是星期几（1是周日，2是周一...7是周六）
        int firstDayOfWeek = tempCal.get(Calendar.DAY_OF_WEEK);

        // 添加空白单元格，使第一天正确放置
        for (int i = firstDayOfWeek; i > 1; i--) {
            // The grid starts on Sunday: a month whose 1st is a Wednesday (DAY_OF_WEEK 4) gets
            // three leading blanks.
            addEmptyDay(calendarGrid);
        }

        // 添加这个月的所有天数
        for (int i = 1; i <= daysInMonth; i++) {
            addDay(calendarGrid, i, month, year);
        }

        // 添加结尾空白单元格以对齐行
        int totalCellsUsed = (firstDayOfWeek - 1) + daysInMonth;
        // This pads the last row. With 3 leading blanks and 31 days, 34 cells are used and 34 % 7
        // = 6, so one blank is added to reach 35. A full last row gives 7, which the check skips.
        int remainingCells = 7 - (totalCellsUsed % 7);
        if (remainingCells < 7) {
            for (int i = 0; i < remainingCells; i++) {
                addEmptyDay(calendarGrid);
            }
        }

        // 计算单元格宽度
        if (cellWidth == 0) {
            // The width is known only after layout, so it is read in a posted task and then
            // applied to every child already in the grid, blanks included.
            calendarGrid.post(() -> {
                // 计算可用宽度并确定每个单元格的大小
                cellWidth = calendarGrid.getWidth() / 7;

                // 现在我们有了单元格宽度，更新所有已创建的单元格
                for (int i = 0; i < calendarGrid.getChildCount(); i++) {
                    View child = calendarGrid.getChildAt(i);
                    setCellLayoutParams(child);
                }
            });
        }
    }

    /***
     * 添加某一天
     */
    private void addDay(GridLayout calendarGrid, int day, int month, int year) {
        View dayView = LayoutInflater.from(getContext())
                .inflate(R.layout.item_day_calendar, calendarGrid, false);
        TextView dayText = dayView.findViewById(R.id.day_tv);
        View is_have_video = dayView.findViewById(R.id.is_have_video);

        Calendar today = Calendar.getInstance();
        Calendar currentDate = (Calendar) today.clone();
        // currentDate is cloned from today and keeps today's time of day; only the date fields
        // change, so after(today) is true exactly for later days and today stays clickable.
        currentDate.set(year, month, day);

        boolean isToday = isToday(currentDate, today);
        if (isToday) {
            // 今天显示文本
            dayText.setText(getContext().getString(R.string.common_today_short));
        } else {
            dayText.setText(String.valueOf(day));
        }
        // 设置布局参数
        dayText.setGravity(Gravity.CENTER);
        // The dot uses INVISIBLE rather than GONE so it still holds its space when hidden.
        is_have_video.setVisibility(hasRecordForDate(currentDate) ? View.VISIBLE : View.INVISIBLE);
        // 设置今天和选中状态的点击行为
        if (currentDate.after(today)) {
            // 未来日期 - 禁用点击
            dayText.setClickable(false);
            dayText.setTextColor(Color.parseColor("#999999"));
        } else {
            // 启用当前日期和选中日期的点击
            dayText.setClickable(true);
            dayText.setBackgroundColor(Color.TRANSPARENT);
            if (isToday) {
                // 高亮显示今天
                dayText.setTextColor(Color.parseColor("#FF7A47"));
            } else {
                // 普通日期
                dayText.setTextColor(Color.parseColor(textColor));
            }

            // Selecting rebinds the whole grid through notifyDataSetChanged. It then reports the
            // day as yyyy-MM-dd with the zero-based month shifted up, so month index 4 becomes 05.
            dayText.setOnClickListener(v -> {
                // 更新选中日期
                selectedDay = day;
                selectedMonth = month;
                selectedYear = year;

                // 通知更改以更新外观
                notifyDataSetChanged();

                // 日期选择回调
                if (operCallBack != null) {
                    operCallBack.selectDate(String.format("%04d-%02d-%02d", year, month + 1, day));
                }
            });
        }

        // 如果此日期被选中，则重叠此样式
        if (isSelected(currentDate)) {
            // Applied last, so the selected style overrides the today, normal and future colors;
            // it changes looks only, not clickability.
            dayText.setBackgroundResource(R.drawable.bg_00a9fe_50);
            dayText.setTextColor(Color.WHITE);
        }
        setCellLayoutParams(dayView);// 设置布局参数确保它填满单元格大小
        calendarGrid.addView(dayView);
    }

    /**
     * 添加空白单元格
     */
    private void addEmptyDay(GridLayout calendarGrid) {
        View emptyView = new View(getContext());
        // 为空视图创建适当的布局参数
        setCellLayoutParams(emptyView);
        calendarGrid.addView(emptyView);
    }

    // 辅助方法设置单元格布局参数
    private void setCellLayoutParams(View view) {
        // 如果宽度尚未计算，使用默认值
        int width = cellWidth > 0 ? cellWidth : (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 27, getContext().getResources().getDisplayMetrics());

        // Cells are square, using cellWidth for width and height, or 27dp converted to pixels
        // while the grid is still unmeasured.
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED)
        );
        layoutParams.width = width;
        layoutParams.height = width;  // 宽度和高度相同以保持方形外观
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.setGravity(Gravity.CENTER);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 判断是否为今天
     */
    private boolean isToday(Calendar date, Calendar today) {
        return date.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                date.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                date.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH);
    }

    // 判断是否为选中
    private boolean isSelected(Calendar date) {
        return date.get(Calendar.YEAR) == selectedYear
                && date.get(Calendar.MONTH) == selectedMonth
                && date.get(Calendar.DAY_OF_MONTH) == selectedDay;
    }

    private boolean hasRecordForDate(Calendar date) {
        if (recordList != null && !recordList.isEmpty()) {
            // 格式化当前日期，与记录日期进行比较
            String dateStr = String.format("%04d-%02d-%02d",
                    date.get(Calendar.YEAR),
                    date.get(Calendar.MONTH) + 1,
                    date.get(Calendar.DAY_OF_MONTH));
            for (QueryMonthModel.DataDTO.DataDTOS record : recordList) {
                // The record's recDay string must equal the yyyy-MM-dd form of the date, and the
                // first match decides. Play type 0 reads the local flag and play type 1 the cloud
                // flag, each true only when it equals 1. For any other play type a match does not
                // return, and the method ends false.
                if (record != null && !TextUtils.isEmpty(record.getRecDay()) && dateStr.equals(record.getRecDay())){
                    // 本地录像
                    if(this.cameraPlayType == 0){
                        return record.getLocal() != null && record.getLocal() == 1;
                    } else if(this.cameraPlayType == 1){
                        return record.getCloud() != null && record.getCloud() ==1;
                    }
                }
            }
        }
        return false;
    }
}
