/*
 * Shows a bottom-sheet dialog where the user sets up to three time ranges and receives them on
 * submit. showDialog copies the given list, pads it with empty TimeRange entries to three slots,
 * then builds the views. Each slot shows its "start-end" text; an empty slot shows a prompt label
 * instead, with its clear button hidden. Tapping a slot opens CommonDialog's time picker, seeded
 * from that slot's range, and writes the normalized result back into the slot's TimeRange. Submit
 * passes all three formatted strings to the listener, with "" for empty slots, then dismisses.
 */
package com.evvetix.widget.liveRoom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.evvetix.R;
import com.evvetix.databinding.DialogOpenTimeSetViewBinding;
import com.evvetix.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class OpenTimeSetDialog {

    /**
     * The layout has three slot views and onSubmit takes three arguments, so changing this value
     * alone does not add a slot.
     */
    private static final int TIME_SLOT_COUNT = 3;
    private static final int SLOT_1 = 0;
    private static final int SLOT_2 = 1;
    private static final int SLOT_3 = 2;

    private Dialog dialog;
    private Context context;
    private OnTimeSetCompleteListener listener;
    /**
     * Index i maps to slot view i+1; entries beyond the third are kept but never shown or
     * submitted.
     */
    private List<TimeRange> timeRanges = new ArrayList<>();
    /**
     * Read only when the dialog is cancelled, so it may be set before or after showDialog;
     * dismiss() does not fire the cancel callback, so the close, cancel and submit buttons never
     * reach it.
     */
    private OnDialogCancelListener cancelListener;

    /**
     * 显示弹窗
     */
    public void showDialog(Context context, List<TimeRange> timeRanges,
                           OnTimeSetCompleteListener listener) {
        this.context = context;
        this.listener = listener;
        // The list is copied so padding leaves the caller's list alone, but the TimeRange objects
        // are shared, so picking or clearing a slot also changes the caller's objects.
        this.timeRanges = timeRanges != null ? new ArrayList<>(timeRanges) : new ArrayList<>();
        // Padding must come first because the submit handler reads indexes 0 to 2 without a bounds
        // check.
        ensureTimeRangeSize();
        initDialog();
    }

    /**
     * 确保时间段数量
     */
    private void ensureTimeRangeSize() {
        while (timeRanges.size() < TIME_SLOT_COUNT) {
            timeRanges.add(new TimeRange("", ""));
        }
    }

    /**
     * 初始化弹窗
     */
    private void initDialog() {
        dialog = new Dialog(context, R.style.BottomDialog);
        DialogOpenTimeSetViewBinding binding = DialogOpenTimeSetViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        updateAllTimeDisplays(binding);
        setupTimeSlotButtons(binding);
        setupCloseButtons(binding);
        setupActionButtons(binding);

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        // Runs only on a cancel such as the back key, not when dismissDialog closes the dialog.
        dialog.setOnCancelListener(dialog -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
        dialog.show();
    }

    /**
     * 更新所有显示
     */
    private void updateAllTimeDisplays(DialogOpenTimeSetViewBinding binding) {
        updateTimeDisplay(binding, SLOT_1);
        updateTimeDisplay(binding, SLOT_2);
        updateTimeDisplay(binding, SLOT_3);
    }

    /**
     * 更新时间显示
     */
    private void updateTimeDisplay(DialogOpenTimeSetViewBinding binding, int slotIndex) {
        if (slotIndex < 0 || slotIndex >= timeRanges.size()) {
            return;
        }

        String formattedTime = timeRanges.get(slotIndex).getFormattedTime();
        // An empty slot shows the prompt string and hides its clear button, while a filled slot
        // blanks the label and shows the button; since getFormattedTime returns "" when either end
        // is missing, a half-set range also counts as empty.
        boolean isEmpty = formattedTime.isEmpty();

        switch (slotIndex) {
            case SLOT_1:
                binding.time1.setText(formattedTime);
                binding.set1.setText(isEmpty ? context.getString(R.string.common_setting_3) : "");
                binding.closeBtn1.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                break;

            case SLOT_2:
                binding.time2.setText(formattedTime);
                binding.set2.setText(isEmpty ? context.getString(R.string.common_setting_3) : "");
                binding.closeBtn2.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                break;

            case SLOT_3:
                binding.time3.setText(formattedTime);
                binding.set3.setText(isEmpty ? context.getString(R.string.common_setting_3) : "");
                binding.closeBtn3.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * 设置时间段按钮
     */
    private void setupTimeSlotButtons(DialogOpenTimeSetViewBinding binding) {
        View[] timeDisplays = {binding.time1, binding.time2, binding.time3};
        View[] setButtons = {binding.set1, binding.set2, binding.set3};

        for (int i = 0; i < timeDisplays.length; i++) {
            final int slotIndex = i;
            // The time text and the set label both open the picker for the same slot; slotIndex is
            // a final copy so each lambda keeps its own index.
            timeDisplays[i].setOnClickListener(v -> selectTime(slotIndex, binding));
            setButtons[i].setOnClickListener(v -> selectTime(slotIndex, binding));
        }
    }

    /**
     * 设置关闭按钮
     */
    private void setupCloseButtons(DialogOpenTimeSetViewBinding binding) {
        binding.closeBtn.setOnClickListener(v -> dismissDialog());
        binding.closeBtn1.setOnClickListener(v -> clearTimeSlot(SLOT_1, binding));
        binding.closeBtn2.setOnClickListener(v -> clearTimeSlot(SLOT_2, binding));
        binding.closeBtn3.setOnClickListener(v -> clearTimeSlot(SLOT_3, binding));
    }

    /**
     * 清除指定时间段
     */
    private void clearTimeSlot(int slotIndex, DialogOpenTimeSetViewBinding binding) {
        if (slotIndex >= 0 && slotIndex < timeRanges.size()) {
            // The shared TimeRange is emptied in place and only that slot is redrawn.
            timeRanges.get(slotIndex).clear();
            updateTimeDisplay(binding, slotIndex);
        }
    }

    /**
     * 设置操作按钮
     */
    private void setupActionButtons(DialogOpenTimeSetViewBinding binding) {
        binding.cancelBtn.setOnClickListener(v -> dismissDialog());

        binding.submitBtn.setOnClickListener(v -> {
            // Example: slots "08:00-12:00", empty and "14:00-18:00" are submitted as those
            // strings, with "" in the middle position.
            String[] times = new String[TIME_SLOT_COUNT];
            for (int i = 0; i < TIME_SLOT_COUNT; i++) {
                times[i] = timeRanges.get(i).getFormattedTime();
            }

            if (listener != null) {
                listener.onSubmit(times[0], times[1], times[2]);
            }
            dismissDialog();
        });
    }

    /**
     * 选择时间
     */
    private void selectTime(int slotIndex, DialogOpenTimeSetViewBinding binding) {
        if (slotIndex < 0 || slotIndex >= timeRanges.size()) {
            return;
        }

        TimeRange timeRange = timeRanges.get(slotIndex);
        String formattedTime = timeRange.getFormattedTime();

        // These defaults apply when the slot is empty or its text does not split into exactly two
        // parts on "-"; a slot holding "09:30-11:00" seeds the picker with "09:30" and "11:00".
        String defaultStartTime = "08:00";
        String defaultEndTime = "12:00";

        if (!formattedTime.isEmpty() && formattedTime.contains("-")) {
            String[] parts = formattedTime.split("-");
            if (parts.length == 2) {
                defaultStartTime = parts[0];
                defaultEndTime = parts[1];
            }
        }

        CommonDialog.showSelectTimeDialog(context,
                context.getString(R.string.live_time_slot),
                defaultStartTime,
                defaultEndTime,
                (startTime, endTime) -> {
                    // Picker results are normalized before storing, so slot text is always in
                    // HH:mm form; for example "7:5" becomes "07:05".
                    startTime = formatTime(startTime);
                    endTime = formatTime(endTime);

                    timeRange.setStartTime(startTime);
                    timeRange.setEndTime(endTime);
                    // timeRange is the object captured when the picker opened, so the result lands
                    // in that slot.
                    updateTimeDisplay(binding, slotIndex);
                });
    }

    /**
     * 格式化时间
     */
    private String formatTime(String time) {
        if (time == null || time.trim().isEmpty()) {
            return "00:00";
        }

        // Exactly one colon is required; input such as "7" or "1:2:3" falls back to "00:00".
        String[] parts = time.split(":");
        if (parts.length == 2) {
            try {
                int hour = Integer.parseInt(parts[0]);
                int minute = Integer.parseInt(parts[1]);
                // Out-of-range parts are clamped rather than rejected, so "25:70" becomes "23:59"
                // and "-1:30" becomes "00:30".
                hour = Math.max(0, Math.min(23, hour));
                minute = Math.max(0, Math.min(59, minute));
                return String.format("%02d:%02d", hour, minute);
            } catch (NumberFormatException e) {
                return "00:00";
            }
        }

        return "00:00";
    }

    /**
     * 关闭弹窗
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 时间段数据类
     */
    public static class TimeRange {
        private String startTime;
        private String endTime;

        public TimeRange(String startTime, String endTime) {
            // A null start or end is stored as "", so the getters never return null.
            this.startTime = startTime != null ? startTime : "";
            this.endTime = endTime != null ? endTime : "";
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime != null ? startTime : "";
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime != null ? endTime : "";
        }

        public String getFormattedTime() {
            // Text is produced only when both ends are set; for example "08:00" and "12:00" give
            // "08:00-12:00".
            if (startTime == null || endTime == null || startTime.isEmpty() || endTime.isEmpty()) {
                return "";
            }
            return startTime + "-" + endTime;
        }

        public void clear() {
            this.startTime = "";
            this.endTime = "";
        }
    }

    /**
     * 完成监听器
     */
    public interface OnTimeSetCompleteListener {
        void onSubmit(String time1, String time2, String time3);
    }

    // 取消监听器
    public interface OnDialogCancelListener {
        void onCancel();
    }

    public void setCancelListener(OnDialogCancelListener listener) {
        this.cancelListener = listener;
    }
}
