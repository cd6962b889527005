/*
 * A builder-style bottom-sheet dialog for choosing a year and a month, reported as a zero-padded
 * "year-month" string. showDialog inflates the layout and swaps its date picker for two number
 * pickers: years within five of now, and months 1 to 12. They start at the current year and month,
 * or at a supplied value. The pickers are kept in fields so the submit handler can read them, and
 * onCancel fires only from the close and cancel buttons.
 */
package com.evvetix.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.evvetix.R;
import com.evvetix.databinding.DialogYearMonthViewBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class YearMonthDialog {
    /**
     * Assigned each time showDialog replaces the layout's picker; null until then.
     */
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    /**
     * Parsed as "yyyy-MM"; null or empty keeps the current year and month.
     */
    private String currentYearMonth;
    private OnYearMonthSelectedListener listener;

    public interface OnYearMonthSelectedListener {
        void onYearMonthSelected(String yearMonth);

        void onCancel();
    }

    // 链式调用方法
    public YearMonthDialog setCurrentYearMonth(String yearMonth) {
        this.currentYearMonth = yearMonth;
        return this;
    }

    public YearMonthDialog setOnYearMonthSelectedListener(OnYearMonthSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    // 显示弹窗
    public void showDialog(Context context, String title) {

        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        DialogYearMonthViewBinding binding = DialogYearMonthViewBinding.inflate(LayoutInflater.from(context));
        bottomDialog.setContentView(binding.getRoot());
        binding.title.setText(title);

        // 替换原有的 DatePicker
        replaceDatePickerWithNumberPickers(binding);

        // 关闭按钮点击事件
        binding.closeBtn.setOnClickListener(v -> {
            bottomDialog.dismiss();
            // Dismiss comes first, so the listener runs while the dialog is already closing.
            if (listener != null) {
                listener.onCancel();
            }
        });

        // 取消按钮点击事件
        binding.cancelBtn.setOnClickListener(v -> {
            bottomDialog.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });


        // 确认按钮点击事件
        binding.submitBtn.setOnClickListener(v -> {
            // If the picker swap did not happen, the fields stay null on a fresh instance, and
            // submit then does nothing and leaves the dialog open.
            if (yearPicker != null && monthPicker != null) {
                int year = yearPicker.getValue();
                int month = monthPicker.getValue();

                // Zero-padded: month 3 becomes 03, and the year has at least four digits.
                String yearMonth = String.format(Locale.getDefault(), "%04d-%02d", year, month);
                bottomDialog.dismiss();

                if (listener != null) {
                    listener.onYearMonthSelected(yearMonth);
                }
            }
        });

        CommonDialog.setWindow(bottomDialog, Gravity.BOTTOM);
        bottomDialog.show();
    }

    private void replaceDatePickerWithNumberPickers(DialogYearMonthViewBinding binding) {
        // 获取 DatePicker 的父容器
        ViewGroup parent = (ViewGroup) binding.datePicker.getParent();
        // Without a parent, the layout's own date picker stays and no number pickers are created.
        if (parent == null) return;

        // 移除原有的 DatePicker
        parent.removeView(binding.datePicker);

        // 创建水平LinearLayout容器
        LinearLayout container = new LinearLayout(parent.getContext());
        // The container is later added at the end of the parent, not at the removed picker's
        // index, so it comes after any sibling views.
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);

        // 创建年份选择器
        yearPicker = new NumberPicker(parent.getContext());
        LinearLayout.LayoutParams yearParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Margins are in pixels; 40 px separates the year wheel from the month wheel.
        yearParams.setMargins(0, 0, 40, 0); // 右侧留出间距
        yearPicker.setLayoutParams(yearParams);

        // 创建月份选择器
        monthPicker = new NumberPicker(parent.getContext());
        LinearLayout.LayoutParams monthParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        monthPicker.setLayoutParams(monthParams);

        // 设置年份范围（当前年份前后5年）
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Eleven selectable years: the current year plus or minus five.
        int startYear = currentYear - 5;
        int endYear = currentYear + 5;

        yearPicker.setMinValue(startYear);
        yearPicker.setMaxValue(endYear);
        yearPicker.setValue(currentYear);

        // 设置月份范围（1-12）
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar months are 0-based, hence the +1.
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);

        // 如果传入了当前年月，则设置初始值
        if (currentYearMonth != null && !currentYearMonth.isEmpty()) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                Date date = sdf.parse(currentYearMonth);
                if (date != null) {
                    calendar.setTime(date);
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH) + 1;

                    // 确保年份在范围内
                    if (year >= startYear && year <= endYear) {
                        yearPicker.setValue(year);
                    }
                    if (month >= 1 && month <= 12) {
                        monthPicker.setValue(month);
                    }
                }
            } catch (ParseException e) {
                // An unparseable string is logged and the current-date defaults remain.
                e.printStackTrace();
            }
        }

        // 添加到容器
        container.addView(yearPicker);
        container.addView(monthPicker);

        // 将容器添加到父容器
        parent.addView(container);
    }

    // 创建构建器实例的静态方法
    public static YearMonthDialog create() {
        // Returns an unconfigured instance so the setters can be chained before showDialog.
        return new YearMonthDialog();
    }

    // 快捷显示方法
    public static void show(Context context, String currentYearMonth, String title,
                            OnYearMonthSelectedListener listener) {
        // A one-shot helper: the instance is not kept anywhere except through the dialog's click
        // listeners.
        new YearMonthDialog()
                .setCurrentYearMonth(currentYearMonth)
                .setOnYearMonthSelectedListener(listener)
                .showDialog(context, title);
    }
}
