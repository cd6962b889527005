/*
 * Shows a bottom-sheet dialog for picking one day from a horizontal week strip plus a start and a
 * stop clock time, then reports the day and two full date-time strings. The incoming strings only
 * seed the controls: startTime, parsed with sdf1, sets the start clock and the day, and stopTime
 * sets the stop clock. A doDate that matches a strip entry takes priority as the selected day. The
 * chosen day lives in a one-element array shared by the parse step, the strip click handler and
 * the submit handler, while the clocks are read directly when submit is pressed.
 */
package com.evvetix.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.common.WeekListAdapter;
import com.evvetix.common.DateUtil;
import com.evvetix.databinding.DialogSelectTimeView2Binding;
import com.evvetix.model.WeekModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeSelectDialog {
    /**
     * sdf1 must parse startTime and stopTime after underscores become hyphens. sdf2 must produce
     * the same day strings the week list uses, because the selected day is compared with those
     * strings and replaced by them.
     */
    public static void showSelectTimeDialog2(Context context, String title, String doDate, String startTime, String stopTime, SimpleDateFormat sdf1, SimpleDateFormat sdf2, OnDialogSelectTime2Listener listener) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        DialogSelectTimeView2Binding binding = DialogSelectTimeView2Binding.inflate(LayoutInflater.from(context));
        bottomDialog.setContentView(binding.getRoot());


        // The strip is built around today's date formatted by sdf2, so the days on offer depend on
        // the current date, not on doDate.
        List<WeekModel> weekModelList = DateUtil.getWeekList(context, sdf2.format(new Date()), sdf2);
        binding.dateRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) binding.dateRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        WeekListAdapter weekListAdapter = new WeekListAdapter(R.layout.item_week_list_view, weekModelList);
        binding.dateRecyclerView.setAdapter(weekListAdapter);
        // Scrolls to the last day first; a doDate matched further down scrolls again to its own
        // index.
        if (weekListAdapter.getItemCount() > 0) {
            binding.dateRecyclerView.smoothScrollToPosition(weekListAdapter.getItemCount() - 1);
        }

        binding.title.setText(title);


        String[] timeStop = new String[]{stopTime};
        String[] timestart = new String[]{startTime};

        // A one-element array lets the lambdas below, which may only capture effectively final
        // locals, still replace the selected day.
        String[] selectedDoDate = new String[]{doDate};
        // 设置使用24小时制显示时间
        binding.startTimePicker.setIs24HourView(true);
        binding.stopTimePicker.setIs24HourView(true);


        try {
            // An empty or blank start time means today at 00:00; a matching doDate can still
            // replace the day later.
            if (startTime == null || startTime.trim().isEmpty()) {
                selectedDoDate[0] = sdf2.format(new Date());
                binding.startTimePicker.setHour(0);
                binding.startTimePicker.setMinute(0);


            } else {

                // Underscores are rewritten to hyphens, so inputs using either separator reach
                // sdf1 in one form. The parsed date supplies both the start clock and, through
                // sdf2, the selected day.
                Date startDate = sdf1.parse(startTime.replace("_", "-"));
                Calendar calendarStart = Calendar.getInstance();
                calendarStart.setTime(startDate);
                binding.startTimePicker.setHour(calendarStart.get(Calendar.HOUR_OF_DAY));
                binding.startTimePicker.setMinute(calendarStart.get(Calendar.MINUTE));

                selectedDoDate[0] = sdf2.format(startDate);


            }
            // An empty stop time defaults to 23:59, so together with the 00:00 start default the
            // range covers the whole day.
            if (stopTime == null || stopTime.trim().isEmpty()) {
                binding.stopTimePicker.setHour(23);
                binding.stopTimePicker.setMinute(59);
            } else {

                // 解析 stopTime
                Date stopDate = sdf1.parse(stopTime.replace("_", "-"));
                Calendar calendarStop = Calendar.getInstance();
                calendarStop.setTime(stopDate);
                // 设置结束时间选择器
                binding.stopTimePicker.setHour(calendarStop.get(Calendar.HOUR_OF_DAY));
                binding.stopTimePicker.setMinute(calendarStop.get(Calendar.MINUTE));
            }
        } catch (ParseException e) {

            // 如果日期格式解析错误，使用当前日期和默认时间
            e.printStackTrace();
            // Any parse failure resets everything to today, a 00:00 start and a 23:59 stop. This
            // includes a stop time that fails after the start time already succeeded.
            selectedDoDate[0] = sdf2.format(new Date());
            binding.startTimePicker.setHour(0);
            binding.startTimePicker.setMinute(0);
            binding.stopTimePicker.setHour(23);
            binding.stopTimePicker.setMinute(59);
        }


        // 设置时间监听器
        binding.startTimePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {

            timestart[0] = String.format("%02d:%02d", hourOfDay, minute);
        });

        binding.stopTimePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {
            timeStop[0] = String.format("%02d:%02d", hourOfDay, minute);
        });


        // 关闭按钮点击事件
        binding.closeBtn.setOnClickListener(v -> bottomDialog.dismiss());

        // 取消按钮点击事件
        binding.cancel.setOnClickListener(v -> bottomDialog.dismiss());

        // 确认按钮点击事件
        binding.submit.setOnClickListener(v -> {
            // With no listener the dialog just closes. Start seconds are fixed at 00 and end
            // seconds at 59, so picking 09:05 and 17:30 yields "<day> 09:05:00" and "<day>
            // 17:30:59".
            if (listener != null) {
                int startHour = binding.startTimePicker.getHour();
                int startMinute = binding.startTimePicker.getMinute();
                int endHour = binding.stopTimePicker.getHour();
                int endMinute = binding.stopTimePicker.getMinute();

                // 格式化时间字符串（日期 时:分:秒）

                String startTime1 = String.format("%s %02d:%02d:00", selectedDoDate[0], startHour, startMinute);
                String endTime = String.format("%s %02d:%02d:59", selectedDoDate[0], endHour, endMinute);

                // 通过监听器传递时间数据
                listener.onSubmit(selectedDoDate[0], startTime1, endTime);
            }

            bottomDialog.dismiss();
        });


        // Runs after parsing, so a doDate found in the strip wins over the day taken from
        // startTime. If no entry matches by exact string equality, every entry is cleared and the
        // parsed or default day stays selected.
        if (doDate != null && !doDate.trim().isEmpty()) {
            for (int i = 0; i < weekModelList.size(); i++) {
                if (weekModelList.get(i).getDate().equals(doDate)) {
                    weekModelList.get(i).setSelect(true);
                    selectedDoDate[0] = doDate;

                    binding.dateRecyclerView.smoothScrollToPosition(i);
                } else {
                    weekModelList.get(i).setSelect(false);
                }
            }
            // setList re-submits the same mutated list so the adapter redraws the selection marks.
            weekListAdapter.setList(weekModelList);
        }

        weekListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The day is read from the adapter's data, while the flags are set on
                // weekModelList at the same position. setList then pushes weekModelList back so
                // both agree.
                WeekModel weekModel = (WeekModel) adapter.getData().get(position);

                selectedDoDate[0] = weekModel.getDate();
                for (int i = 0; i < weekModelList.size(); i++) {
                    weekModelList.get(i).setSelect(false);
                }
                weekModelList.get(position).setSelect(true);
                weekListAdapter.setList(weekModelList);
            }
        });
        // Bottom placement is applied to the window before it is shown.
        CommonDialog.setWindow(bottomDialog, Gravity.BOTTOM);
        bottomDialog.show();
    }

    // 接口回调
    public interface OnDialogSelectTime2Listener {
        /**
         * date is the selected day; startTime and stopTime are that day joined with the two clock
         * times, with seconds.
         */
        void onSubmit(String date, String startTime, String stopTime);
    }
}
