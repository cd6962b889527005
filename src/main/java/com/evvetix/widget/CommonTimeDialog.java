/*
 * Shows bottom dialogs for picking times: one edits a start/end pair, the other a single date-time
 * value. In the pair dialog two Calendar objects hold the values, a boolean flag chooses which one
 * the shared DatePicker and TimePicker write into, and tapping the start or end block flips that
 * flag, loads that Calendar into the pickers and restyles both blocks. The mode constants decide
 * which pickers are visible, and date-only mode pins the start to 00:00:00 and the end to
 * 23:59:59. Inputs are parsed with the fixed "yyyy-MM-dd HH:mm:ss" pattern, while labels and the
 * submitted strings use the caller's formatDate.
 */
package com.evvetix.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.evvetix.R;
import com.evvetix.databinding.DialogSelectDateTimeView2Binding;
import com.evvetix.databinding.DialogSelectDateTimeViewBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CommonTimeDialog {

    // 定义模式常量
    public static final int MODE_DATE_TIME = 0;   // 年月日 + 时分
    /**
     * The mode argument is compared against these values; any other value leaves picker visibility
     * as the layout defines it.
     */
    public static final int MODE_DATE_ONLY = 1;   // 仅年月日
    public static final int MODE_TIME_ONLY = 2;  // 仅时分

    /**
     * Both values arrive already formatted with the caller's formatDate pattern.
     */
    public interface OnDialogSelectTimeListener {
        void onSubmit(String startTime, String endTime);
    }

    /**
     * 显示时间选择对话框
     * @param context 上下文
     * @param title 对话框标题
     * @param startTime 初始开始时间
     * @param stopTime 初始结束时间
     * @param mode 模式：0-年月日+时分，1-仅年月日，2-仅时分
     * @param formatDate 结果格式化字符串
     * @param listener 结果回调
     */
    public static void showSelectDateTimeDialog(Context context,
                                                String title,
                                                String startTime,
                                                String stopTime,
                                                int mode,// 模式控制
                                                String formatDate,// 返回格式
                                                OnDialogSelectTimeListener listener) {

        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogSelectDateTimeViewBinding binding = DialogSelectDateTimeViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        binding.title.setText(title);
        // Both Calendars start at the current moment; in date-only mode their time of day is
        // pinned before any parsing, so empty inputs still give a whole-day range.
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        if (mode == MODE_DATE_ONLY) {
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.SECOND, 0);
            endCalendar.set(Calendar.HOUR_OF_DAY, 23);
            endCalendar.set(Calendar.MINUTE, 59);
            endCalendar.set(Calendar.SECOND, 59);
        }

        // 解析完整的时间字符串（包含秒）
        SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Each string is parsed only when non-empty, so an empty one keeps the defaults above; if
        // either parse throws, both Calendars are reset to now and re-pinned, discarding a start
        // that had already parsed.
        try {
            if (!TextUtils.isEmpty(startTime)) {
                Date startDate = fullFormat.parse(startTime);
                startCalendar.setTime(startDate);
            }

            if (!TextUtils.isEmpty(stopTime)) {
                Date endDate = fullFormat.parse(stopTime);
                endCalendar.setTime(endDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 解析失败时使用当前时间
            startCalendar.setTime(new Date());
            endCalendar.setTime(new Date());
            if (mode == MODE_DATE_ONLY) {
                startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                startCalendar.set(Calendar.MINUTE, 0);
                startCalendar.set(Calendar.SECOND, 0);
                endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                endCalendar.set(Calendar.MINUTE, 59);
                endCalendar.set(Calendar.SECOND, 59);
            }
        }

        // 记录当前选中的是开始时间还是结束时间
        final boolean[] isStartSelected = {true};
        // The flag is a one-element array so the lambdas can flip it; true sends picker changes to
        // startCalendar. The caller's pattern formats both the labels and the submitted strings,
        // and an invalid pattern makes SimpleDateFormat throw here.
        SimpleDateFormat displayFormat = new SimpleDateFormat(formatDate, Locale.getDefault());

        // 根据mode设置UI
        setupMode(mode, binding);

        // 设置开始时间监听器
        binding.startTimeLv.setOnClickListener(v -> {
            // The flag is switched before the pickers are loaded, so any change event raised by
            // that load is routed to the Calendar just chosen.
            isStartSelected[0] = true;
            updatePickersFromCalendar2(binding.datePicker, binding.timePicker, startCalendar, mode);
            updateSelectionUI(context, binding.startTimeLv, binding.endTimeLv,
                    binding.startTimeTitle, binding.endTimeTitle,
                    binding.startTime, binding.endTime,
                    binding.startTimeIcon, binding.endTimeIcon, true);
        });

        // 设置结束时间监听器
        binding.endTimeLv.setOnClickListener(v -> {
            isStartSelected[0] = false;
            updatePickersFromCalendar2(binding.datePicker, binding.timePicker, endCalendar, mode);
            updateSelectionUI(context, binding.startTimeLv, binding.endTimeLv,
                    binding.startTimeTitle, binding.endTimeTitle,
                    binding.startTime, binding.endTime,
                    binding.startTimeIcon, binding.endTimeIcon, false);
        });

        // 设置日期选择器监听器
        if (binding.datePicker.getVisibility() == View.VISIBLE) {
            // setupMode has already run, so this check reflects the mode; in time-only mode no
            // date listener is attached and the date part keeps its parsed or current value. The
            // picker opens on the start date, matching the initial start selection.
            binding.datePicker.init(
                    startCalendar.get(Calendar.YEAR),
                    startCalendar.get(Calendar.MONTH),
                    startCalendar.get(Calendar.DAY_OF_MONTH),
                    (view, year, monthOfYear, dayOfMonth) -> {
                        // 根据当前选中的是哪个时间来更新
                        Calendar targetCalendar = isStartSelected[0] ? startCalendar : endCalendar;
                        targetCalendar.set(Calendar.YEAR, year);
                        targetCalendar.set(Calendar.MONTH, monthOfYear);
                        targetCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        
                        // MODE_DATE_ONLY 模式下，自动调整时间到开始/结束时刻
                        if (mode == MODE_DATE_ONLY) {
                            // In date-only mode a date change also resets the time, so a parsed
                            // start of 09:30 becomes 00:00:00 once its day is changed.
                            if (isStartSelected[0]) {
                                // 开始时间：设置为 00:00:00
                                targetCalendar.set(Calendar.HOUR_OF_DAY, 0);
                                targetCalendar.set(Calendar.MINUTE, 0);
                                targetCalendar.set(Calendar.SECOND, 0);
                            } else {
                                // 结束时间：设置为 23:59:59
                                targetCalendar.set(Calendar.HOUR_OF_DAY, 23);
                                targetCalendar.set(Calendar.MINUTE, 59);
                                targetCalendar.set(Calendar.SECOND, 59);
                            }
                        }
                        
                        // Both labels are refreshed, not only the edited one, so they always match
                        // the two Calendars.
                        updateTimeDisplay(binding.startTime, binding.endTime,
                                startCalendar, endCalendar, displayFormat);
                    }
            );
        }

        // 设置时间选择器监听器
        if (binding.timePicker != null && binding.timePicker.getVisibility() == View.VISIBLE) {
            // The 24-hour view gives hours 0 to 23, the same range HOUR_OF_DAY uses, so they are
            // stored without conversion.
            binding.timePicker.setIs24HourView(true);
            binding.timePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {
                Calendar targetCalendar = isStartSelected[0] ? startCalendar : endCalendar;
                targetCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                targetCalendar.set(Calendar.MINUTE, minute);
                // The picker has no seconds, so parsed seconds are dropped once the time is
                // edited; e.g. 10:15:42 becomes 10:15:00 after choosing 10:15.
                targetCalendar.set(Calendar.SECOND, 0);
                updateTimeDisplay(binding.startTime, binding.endTime,
                        startCalendar, endCalendar, displayFormat);
            });
        }

        // 取消按钮
        binding.cancel.setOnClickListener(v -> dialog.dismiss());
        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());

        // 确定按钮
        binding.submit.setOnClickListener(v -> {
            // With no listener the dialog only closes. Date-only mode re-pins both times here,
            // covering Calendars whose time came from parsed input and whose date was never
            // changed.
            if (listener != null) {
                String formattedStartTime;
                String formattedEndTime;
                // mode = 1 时，强制设置时分秒为固定值
                if (mode == MODE_DATE_ONLY) {
                    startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                    startCalendar.set(Calendar.MINUTE, 0);
                    startCalendar.set(Calendar.SECOND, 0);

                    endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                    endCalendar.set(Calendar.MINUTE, 59);
                    endCalendar.set(Calendar.SECOND, 59);
                }

                formattedStartTime = displayFormat.format(startCalendar.getTime());
                formattedEndTime = displayFormat.format(endCalendar.getTime());
                listener.onSubmit(formattedStartTime, formattedEndTime);
            }
            dialog.dismiss();
        });

        // 初始化UI状态
        updateSelectionUI(context, binding.startTimeLv, binding.endTimeLv,
                binding.startTimeTitle, binding.endTimeTitle,
                binding.startTime, binding.endTime,
                binding.startTimeIcon, binding.endTimeIcon, true);

        // Initial state: the start block is highlighted, both labels are filled and the pickers
        // show startCalendar, matching the flag's starting value of true.
        updateTimeDisplay(binding.startTime, binding.endTime,
                startCalendar, endCalendar, displayFormat);

        // 显示时从Calendar更新控件
        updatePickersFromCalendar2(binding.datePicker, binding.timePicker, startCalendar, mode);

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Sets only the two picker visibilities; the start and end blocks stay shown in every mode.
     */
    private static void setupMode(int mode, DialogSelectDateTimeViewBinding binding) {
        switch (mode) {
            case MODE_DATE_TIME:
                // 年月日 + 时分
                binding.datePicker.setVisibility(View.VISIBLE);
                binding.timePicker.setVisibility(View.VISIBLE);
                break;

            case MODE_DATE_ONLY:
                // 仅年月日
                binding.datePicker.setVisibility(View.VISIBLE);
                binding.timePicker.setVisibility(View.GONE);
                break;

            case MODE_TIME_ONLY:
                // 仅时分
                binding.datePicker.setVisibility(View.GONE);
                binding.timePicker.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Pushes a Calendar into whichever pickers are visible and leaves hidden ones as they are; the
     * month goes in zero-based as Calendar stores it, which is also what DatePicker takes.
     */
    private static void updatePickersFromCalendar2(DatePicker datePicker,
                                                   TimePicker timePicker,
                                                   Calendar calendar,
                                                   int mode) {
        if (datePicker != null && datePicker.getVisibility() == View.VISIBLE) {
            datePicker.updateDate(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
        }

        if (timePicker != null && timePicker.getVisibility() == View.VISIBLE) {
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
        }
    }

    /**
     * Both Calendars use one pattern; e.g. with "yyyy-MM-dd" only the day shows even though the
     * Calendars still carry hours.
     */
    private static void updateTimeDisplay(TextView startTime, TextView endTime,
                                          Calendar startCalendar, Calendar endCalendar,
                                          SimpleDateFormat format) {
        startTime.setText(format.format(startCalendar.getTime()));
        endTime.setText(format.format(endCalendar.getTime()));
    }

    /**
     * Highlights one block and dims the other: the selected side gets bg_effaff_10, #00a9fe text
     * and a visible icon, the other bg_f8f8f8_10, #333333 text and an INVISIBLE icon, which keeps
     * its space so the row does not shift.
     */
    private static void updateSelectionUI(Context context,
                                          LinearLayout startLayout,
                                          LinearLayout endLayout,
                                          TextView startTitle,
                                          TextView endTitle,
                                          TextView startTime,
                                          TextView endTime,
                                          ImageView startIcon,
                                          ImageView endIcon,
                                          boolean isStartSelected) {

        // 更新背景
        startLayout.setBackgroundResource(isStartSelected ?
                R.drawable.bg_effaff_10 : R.drawable.bg_f8f8f8_10);
        endLayout.setBackgroundResource(!isStartSelected ?
                R.drawable.bg_effaff_10 : R.drawable.bg_f8f8f8_10);

        // 更新文本颜色
        startTitle.setTextColor(Color.parseColor(isStartSelected ? "#00a9fe" : "#333333"));
        endTitle.setTextColor(Color.parseColor(!isStartSelected ? "#00a9fe" : "#333333"));
        startTime.setTextColor(Color.parseColor(isStartSelected ? "#00a9fe" : "#333333"));
        endTime.setTextColor(Color.parseColor(isStartSelected ? "#333333" : "#00a9fe"));

        // 更新图标可见性
        startIcon.setVisibility(isStartSelected ? View.VISIBLE : View.INVISIBLE);
        endIcon.setVisibility(isStartSelected ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Receives the single value formatted with the caller's formatDate.
     */
    public interface OnDialogSelectTime2Listener {
        void onSubmit(String dateTime);
    }

    /**
     * Single-value variant: one Calendar, parsed from dateTime with the same fixed pattern, is
     * edited by the pickers and formatted on submit. No mode is applied, so which pickers show is
     * left to the layout, and no label is refreshed while editing.
     */
    public static void showSelectDateTimeDialog2(Context context,
                                                 String title,
                                                 String dateTime,
                                                 String formatDate,
                                                 OnDialogSelectTime2Listener listener) {

        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogSelectDateTimeView2Binding binding = DialogSelectDateTimeView2Binding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        binding.title.setText(title);

        // 初始化时间
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        // An empty dateTime keeps the current moment, and a parse failure also falls back to now.
        try {
            if (!TextUtils.isEmpty(dateTime)) {
                calendar.setTime(dateTimeFormat.parse(dateTime));
            }
        } catch (Exception e) {
            e.printStackTrace();
            calendar.setTime(new Date());
        }

        // 创建一个局部变量存储日期格式
        SimpleDateFormat displayFormat = new SimpleDateFormat(formatDate, Locale.getDefault());

        // 设置日期选择器监听器
        if (binding.datePicker.getVisibility() == View.VISIBLE) {
            // The picker opens on the parsed or current date; each change is copied into the
            // shared Calendar and its time of day is kept.
            binding.datePicker.init(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    (view, year, monthOfYear, dayOfMonth) -> {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    }
            );
        }

        // 设置时间选择器监听器
        if (binding.timePicker != null && binding.timePicker.getVisibility() == View.VISIBLE) {
            binding.timePicker.setIs24HourView(true);
            binding.timePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                // Seconds are zeroed as in the pair dialog, since the picker cannot set them.
                calendar.set(Calendar.SECOND, 0);
            });
        }

        // 取消按钮
        binding.cancel.setOnClickListener(v -> dialog.dismiss());
        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());

        // 确定按钮
        binding.submit.setOnClickListener(v -> {
            // With no listener the dialog still closes; the value sent is what the Calendar holds,
            // which is the parsed or current moment if the pickers were never touched.
            if (listener != null) {
                String formattedDateTime = displayFormat.format(calendar.getTime());
                listener.onSubmit(formattedDateTime);
            }
            dialog.dismiss();
        });

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

}
