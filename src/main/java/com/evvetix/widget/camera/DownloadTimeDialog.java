/*
 * Shows a bottom dialog for choosing the start or end of a download window inside one recorded
 * device file, and returns the chosen time as a "yyyy-MM-dd'T'HH:mm:ss" string through a single
 * listener. The public method parses the current window and the file's bounds into calendars that
 * all click handlers capture and share. Mode 0 works only from a grid of preset durations, mode 1
 * edits the start with hour, minute and second pickers, and mode 2 edits the end with both.
 * generateAvailableDurations builds the presets and setupQuickSelectList handles taps on them.
 * Every candidate time must pass validateTimeRange before the listener is called and the dialog
 * dismissed.
 */
package com.evvetix.widget.camera;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evvetix.R;
import com.evvetix.activity.common.CommonSelectStatusListAdapter;
import com.evvetix.common.MyApplication;
import com.evvetix.databinding.DialogSelectDownloadTimeViewBinding;
import com.evvetix.model.CommonSelectStatusListModel;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static helpers, so nothing outlives one call except what the click lambdas capture.
 */
public class DownloadTimeDialog {

    /**
     * 1. 下载时间选择对话框
     *
     * @param mContext    上下文
     * @param deviceFile  设备文件信息
     * @param begin       下载时间起点
     * @param end         下载时间终点
     * @param selectStyle 时间选择样式（0：选择时长，1：修改起点，2：修改终点）
     */
    public static void showSelectDownloadLocalTimeDialog(Context mContext, EZDeviceRecordFile deviceFile, String begin, String end, int selectStyle, final OnShowSelectDownloadLocalTimeDialogListener onShowSelectDownloadLocalTimeDialogListener) {

        // 创建对话框
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);

        // 使用ViewBinding替代findViewById
        DialogSelectDownloadTimeViewBinding binding = DialogSelectDownloadTimeViewBinding.inflate(LayoutInflater.from(mContext));
        dialog.setContentView(binding.getRoot());

        // 设置对话框位置
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();

        // 时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

        Calendar cBegin = Calendar.getInstance();
        Calendar cEnd = Calendar.getInstance();
        // If parsing fails, the exception is only printed and the calendar keeps the current time
        // from Calendar.getInstance, so later arithmetic runs against now.
        try {
            cBegin.setTime(sdf.parse(begin));
            cEnd.setTime(sdf.parse(end));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 获取文件的开始和结束时间
        Calendar fileBeginC = Calendar.getInstance();
        Calendar fileEndC = Calendar.getInstance();
        try {
            // Same fallback as above: an unparsable file bound silently becomes the current time.
            fileBeginC.setTime(sdf.parse(deviceFile.getBegin()));
            fileEndC.setTime(sdf.parse(deviceFile.getEnd()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        NumberPicker hourPicker = binding.hourPicker;
        NumberPicker minutePicker = binding.minutePicker;
        NumberPicker secondPicker = binding.secondPicker;
        // The pickers hold only a clock time within one day; the date is rebuilt from cBegin or
        // cEnd when the user submits.
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        secondPicker.setMinValue(0);
        secondPicker.setMaxValue(59);

        // 使用原始毫秒数计算时长
        long currentDuration = (cEnd.getTimeInMillis() - cBegin.getTimeInMillis()) / 60000; // 转换为分钟

        // 根据选择样式设置不同的界面
        switch (selectStyle) {
            // The pickers are left unset here; tapping a preset computes the end and submits at
            // once.
            case 0: // 选择时长
                binding.title.setText(mContext.getString(R.string.camera_download_time_edit_duration));
                binding.notice.setText(mContext.getString(R.string.camera_download_time_quick_get_end));
                binding.title1.setText(mContext.getString(R.string.camera_download_time_select_duration));
                binding.title2.setVisibility(View.GONE);
                binding.lv2.setVisibility(View.GONE);
                // 根据文件时长生成选项
                List<CommonSelectStatusListModel> durationList2 = generateAvailableDurations(cBegin, fileEndC, currentDuration);
                setupQuickSelectList(binding, durationList2, cBegin, cEnd, hourPicker, minutePicker, secondPicker,
                        fileBeginC, fileEndC, selectStyle, onShowSelectDownloadLocalTimeDialogListener, dialog);

                break;

            // The preset grid is hidden, and the pickers start at the current start time.
            case 1: // 修改起点
                binding.title.setText(mContext.getString(R.string.camera_download_time_edit_start));
                binding.notice.setText(mContext.getString(R.string.camera_download_time_current_end, sdfTime.format(cEnd.getTime())));
                binding.title2.setText(mContext.getString(R.string.camera_time_start));
                binding.lv1.setVisibility(View.GONE);
                binding.title1.setVisibility(View.GONE);

                hourPicker.setValue(cBegin.get(Calendar.HOUR_OF_DAY));
                minutePicker.setValue(cBegin.get(Calendar.MINUTE));
                secondPicker.setValue(cBegin.get(Calendar.SECOND));
                break;
            // The pickers start at the current end time; here a preset tap only fills the pickers
            // and waits for submit.
            case 2: // 修改终点
                binding.title.setText(mContext.getString(R.string.camera_download_time_edit_end));
                binding.notice.setText(mContext.getString(R.string.camera_download_time_current_start, sdfTime.format(cBegin.getTime())));
                binding.title2.setText(mContext.getString(R.string.camera_time_end));

                hourPicker.setValue(cEnd.get(Calendar.HOUR_OF_DAY));
                minutePicker.setValue(cEnd.get(Calendar.MINUTE));
                secondPicker.setValue(cEnd.get(Calendar.SECOND));

                // 根据文件时长生成选项
                List<CommonSelectStatusListModel> durationList = generateAvailableDurations(cBegin, fileEndC, currentDuration);
                setupQuickSelectList(binding, durationList, cBegin, cEnd, hourPicker, minutePicker, secondPicker,
                        fileBeginC, fileEndC, selectStyle, onShowSelectDownloadLocalTimeDialogListener, dialog);
                // 文件剩余时长不足5分钟时隐藏快速选择
                if (((fileEndC.getTimeInMillis() - cBegin.getTimeInMillis()) / 60000) < 5) {
                    // E.g. with 3 minutes left, the list holds one 3-minute item from the fallback
                    // in generateAvailableDurations, but the grid is not shown.
                    binding.lv1.setVisibility(View.GONE);
                }
                break;
        }


        // 设置按钮事件
        binding.cancelBtn.setOnClickListener(v -> dialog.dismiss());
        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());

        binding.submitBtn.setOnClickListener(v -> {
            Calendar resultCal = Calendar.getInstance();

            // In mode 0 the submit button produces no result; only a preset tap or cancel ends the
            // dialog.
            if (selectStyle == 0) {
                return;
            } else if (selectStyle == 1) { // 修改起点
                // The new start keeps the calendar date of the current end, e.g. end 10:30:00 and
                // pickers at 10:05:00 give 10:05:00 on the end's day; a picked time after 10:30:00
                // fails validation because the upper bound becomes the current end.
                resultCal.setTime(cEnd.getTime());
                resultCal.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
                resultCal.set(Calendar.MINUTE, minutePicker.getValue());
                resultCal.set(Calendar.SECOND, secondPicker.getValue());
            } else { // 修改终点
                // The new end keeps the calendar date of the current start; only hour, minute and
                // second are replaced. A time earlier than the start moves to the next day.
                resultCal.setTime(cBegin.getTime());
                resultCal.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
                resultCal.set(Calendar.MINUTE, minutePicker.getValue());
                resultCal.set(Calendar.SECOND, secondPicker.getValue());
                // E.g. start 23:50:00 and pickers at 00:10:00 give 00:10:00 on the following day.
                if (resultCal.before(cBegin)) {
                    resultCal.add(Calendar.DAY_OF_MONTH, 1);
                }
            }

            // 验证时间范围
            if (!validateTimeRange(resultCal, cBegin, cEnd, fileBeginC, fileEndC, selectStyle, mContext)) {
                return;
            }

            String resultTime = sdf.format(resultCal.getTime());

            // Only the edited bound is reported; the caller keeps the other one.
            onShowSelectDownloadLocalTimeDialogListener.onSubmit(resultTime);
            dialog.dismiss();
        });

    }

    /**
     * 生成可用的时长选项列表
     */
    private static List<CommonSelectStatusListModel> generateAvailableDurations(Calendar cBegin, Calendar fileEndC, long currentDuration) {
        List<CommonSelectStatusListModel> list = new ArrayList<>();
        // Only presets no longer than the minutes left from start to file end are kept, e.g. 17
        // minutes left keeps 5, 10 and 15.
        int[] availableDurations = {5, 10, 15, 20, 25, 30};

        // 计算从开始时间到文件结束的剩余时长
        long fileDuration = (fileEndC.getTimeInMillis() - cBegin.getTimeInMillis()) / 60000;

        for (int duration : availableDurations) {
            if (duration <= 30 && duration <= fileDuration) { // 最大30分钟限制
                CommonSelectStatusListModel model = new CommonSelectStatusListModel();
                model.setId(duration);
                model.setName(MyApplication.applicationContext.getString(R.string.camera_download_time_minutes, duration));
                // Marks the preset that equals the current window length so the grid opens with it
                // selected.
                if (duration == currentDuration) {
                    model.setSelect(true);
                }
                list.add(model);
            }
        }

        // 如果列表为空但文件有剩余时间，添加最小可用时长
        if (list.isEmpty() && fileDuration > 0) {
            CommonSelectStatusListModel model = new CommonSelectStatusListModel();
            int minDuration = (int) Math.min(fileDuration, 30);
            model.setId(minDuration);
            model.setName(MyApplication.applicationContext.getString(R.string.camera_download_time_minutes, minDuration));
            if (minDuration == currentDuration) {
                model.setSelect(true);
            }
            list.add(model);
        }

        return list;
    }

    /**
     * 设置快速选择列表
     */
    private static void setupQuickSelectList(
            DialogSelectDownloadTimeViewBinding binding,
            List<CommonSelectStatusListModel> list,
            Calendar cBegin,
            Calendar cEnd,
            NumberPicker hourPicker,
            NumberPicker minutePicker,
            NumberPicker secondPicker,
            Calendar fileBeginC,
            Calendar fileEndC,
            int selectStyle, final OnShowSelectDownloadLocalTimeDialogListener onShowSelectDownloadLocalTimeDialogListener,
            Dialog centerDialog
    ) {

        CommonSelectStatusListAdapter adapter = new CommonSelectStatusListAdapter(R.layout.item_sx_status_view, list);
        // Presets are laid out in three vertical columns.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // 更新选中状态
            for (CommonSelectStatusListModel item : list) {
                item.setSelect(false);
            }
            CommonSelectStatusListModel selectedItem = list.get(position);
            selectedItem.setSelect(true);
            adapter.notifyDataSetChanged();

            // 基于开始时间计算
            Calendar resultCal = Calendar.getInstance();
            // The id holds the duration in minutes, as set in generateAvailableDurations.
            int selectedDuration = selectedItem.getId(); // 获取选中的时长

            if (selectStyle == 0) {
                // 时长选择模式：基于开始时间计算结束时间
                resultCal.setTime(cBegin.getTime());
                resultCal.add(Calendar.MINUTE, selectedDuration);

                // 验证时间是否在文件范围内
                if (!validateTimeRange(resultCal, cBegin, cEnd, fileBeginC, fileEndC, selectStyle,
                        binding.getRoot().getContext())) {
                    return;
                }

                String resultTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                        .format(resultCal.getTime());
                onShowSelectDownloadLocalTimeDialogListener.onSubmit(resultTime);
                centerDialog.dismiss();
            } else if (selectStyle == 2) {
                // 终点修改模式：将选中时长填入选择器，超出文件结束时间时截断
                resultCal.setTime(cBegin.getTime());
                resultCal.add(Calendar.MINUTE, selectedDuration);

                if (resultCal.getTimeInMillis() > fileEndC.getTimeInMillis()) {
                    resultCal.setTime(fileEndC.getTime());
                    Toast.makeText(binding.getRoot().getContext(),
                                    binding.getRoot().getContext().getString(R.string.camera_download_time_adjusted_max),
                                    Toast.LENGTH_SHORT)
                            .show();
                }

                // Only the time of day reaches the pickers; submit reapplies the start's date and
                // the next-day rule.
                hourPicker.setValue(resultCal.get(Calendar.HOUR_OF_DAY));
                minutePicker.setValue(resultCal.get(Calendar.MINUTE));
                secondPicker.setValue(resultCal.get(Calendar.SECOND));
            }
        });
    }

    /**
     * 验证时间范围
     */
    private static boolean validateTimeRange(
            Calendar resultCal,
            Calendar cBegin,
            Calendar cEnd,
            Calendar fileBeginC,
            Calendar fileEndC,
            int selectStyle,
            Context context
    ) {
        // Bounds are inclusive, e.g. file 09:00–11:00 with window 10:00–10:20 allows
        // 09:00:00–10:20:00 in mode 1 and 10:00:00–11:00:00 in mode 2.
        long targetTime = resultCal.getTimeInMillis();
        Calendar lower = fileBeginC;
        Calendar upper = fileEndC;
        // Mode 1 lowers the upper bound to the current end when that is earlier, and mode 2 raises
        // the lower bound to the current start when that is later; mode 0 uses the file bounds
        // alone.
        if (selectStyle == 1 && cEnd.before(upper)) {
            upper = cEnd;
        } else if (selectStyle == 2 && cBegin.after(lower)) {
            lower = cBegin;
        }

        // 使用文件时间范围验证
        if (targetTime < lower.getTimeInMillis() || targetTime > upper.getTimeInMillis()) {
            // The message shows only HH:mm:ss of each bound, without the date.
            CustomToast.showCustomToast(context, context.getString(R.string.camera_download_time_range_notice, new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                    .format(lower.getTime()), new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                    .format(upper.getTime())), Gravity.CENTER, 0, 0, 0);
            return false;
        }

        return true;
    }


    /**
     * onSubmit is called only after validation passes, just before the dialog is dismissed.
     */
    public interface OnShowSelectDownloadLocalTimeDialogListener {
        void onSubmit(String select);
    }

}
