/*
 * Shows a bottom dialog with a DatePicker that starts at a preset yyyy-MM-dd date or at today. It
 * reports either the picked date as a yyyy-MM-dd string or a cancellation to a listener. The
 * chained setters only store values on the instance, and showDialog reads them when it builds the
 * view, so they must be set before that call. The close and cancel buttons behave the same, and
 * submit reads the picker before dismissing.
 */
package com.evvetix.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.DatePicker;

import com.evvetix.R;
import com.evvetix.databinding.DialogDateViewBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择弹窗类
 * 使用方式:
 * 1. 创建实例: DateDialog.create()
 * 2. 设置当前值: setCurrentDate("2024-01-01")
 * 3. 设置监听器: setOnDateSelectedListener(listener)
 * 4. 显示弹窗: showDialog(activity,title)
 */
public class DateDialog {
    /**
     * Preset date text; null or empty means the picker starts at today.
     */
    private String currentDate;
    private OnDateSelectedListener listener;

    
    /**
     * 设置当前日期
     * @param date 日期字符串，格式为 "yyyy-MM-dd"
     * @return 当前对象，用于链式调用
     */
    public DateDialog setCurrentDate(String date) {
        this.currentDate = date;
        return this;
    }
    
    /**
     * 设置日期选择监听器
     * @param listener 日期选择监听器
     * @return 当前对象，用于链式调用
     */
    public DateDialog setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
        return this;
    }
    
    /**
     * 显示日期选择弹窗
     * @param activity 组件实例
     * @param title 弹窗标题
     */
    public void showDialog(Context activity, String title) {
        final Dialog dialog = new Dialog(activity, R.style.BottomDialog);
        DialogDateViewBinding viewBinding = DialogDateViewBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(viewBinding.getRoot());
        viewBinding.title.setText(title);
        
        // 初始化日期选择器
        initDatePicker(viewBinding.datePicker);
        
        // 设置按钮点击事件
        viewBinding.closeBtn.setOnClickListener(v -> {
            // Close and cancel both dismiss and report onCancel. With a null listener the dialog
            // simply closes.
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        
        viewBinding.cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        
        viewBinding.submitBtn.setOnClickListener(v -> {
            // The date is read before dismiss, while the picker still holds the user's choice.
            String selectedDate = getSelectedDate(viewBinding.datePicker);
            dialog.dismiss();
            if (listener != null) {
                listener.onDateSelected(selectedDate);
            }
        });

        CommonDialog.setWindow(dialog,Gravity.BOTTOM);
        dialog.show();
    }

    
    /**
     * 初始化日期选择器
     */
    private void initDatePicker(DatePicker datePicker) {
        // 设置当前日期
        if (currentDate != null && !currentDate.isEmpty()) {
            try {
                // Parsing is lenient by default, so an out-of-range value such as 2024-13-01 rolls
                // over to 2025-01-01 instead of failing. Only text that does not fit the pattern
                // throws and falls back to today.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date date = sdf.parse(currentDate);
                if (date != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Calendar.MONTH is zero-based, as DatePicker.init expects, so no offset is
                    // applied. The null listener means picker changes are not observed.
                    datePicker.init(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),
                        null
                    );
                }
            } catch (ParseException e) {
                e.printStackTrace();
                setCurrentDate(datePicker);
            }
        } else {
            setCurrentDate(datePicker);
        }
    }
    
    /**
     * 设置当前日期
     */
    private void setCurrentDate(DatePicker datePicker) {
        // Unlike the public String setter with the same name, this overload takes a DatePicker and
        // sets it to the device's current date.
        Calendar calendar = Calendar.getInstance();
        datePicker.init(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            null
        );
    }
    
    /**
     * 获取选中的日期
     * @return 选中的日期字符串，格式为 "yyyy-MM-dd"
     */
    private String getSelectedDate(DatePicker datePicker) {
        // getMonth is zero-based, hence the +1. Example: year 2024, month 0, day 5 gives
        // 2024-01-05 with zero padding.
        return String.format(
            Locale.getDefault(),
            "%04d-%02d-%02d",
            datePicker.getYear(),
            datePicker.getMonth() + 1,
            datePicker.getDayOfMonth()
        );
    }

    /**
     * 日期选择监听器接口
     */
    public interface OnDateSelectedListener {
        /**
         * 确定选择时调用
         * @param date 选中的日期，格式为"yyyy-MM-dd"
         */
        void onDateSelected(String date);
        /**
         * 取消选择时调用
         */
        void onCancel();
    }
    
    /**
     * 创建日期选择弹窗
     * @return DateDialog实例
     */
    public static DateDialog create() {
        // Returns a fresh instance each time, so nothing is shared between dialogs.
        return new DateDialog();
    }
    
    /**
     * 静态方法，直接创建并显示日期选择
     * @param activity 组件实例
     * @param currentDate 当前日期，可为null
     * @param title 标题
     * @param listener 选择监听器
     */
    public static void show (Context activity, String currentDate, String title, OnDateSelectedListener listener) {
        // Runs the three steps in the order showDialog needs. currentDate may be null to start at
        // today.
        create()
            .setCurrentDate(currentDate)
            .setOnDateSelectedListener(listener)
            .showDialog(activity, title);
    }
}
